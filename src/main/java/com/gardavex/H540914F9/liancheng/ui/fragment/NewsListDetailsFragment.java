/*
 * Shows one news article: its title twice (in the title bar and as a heading), its publish time,
 * its author name and its HTML body in a WebView. newInstance packs the four strings into the
 * argument bundle, onCreate copies them into fields, and initView binds the views and fills them,
 * so the fields must be set before initView runs. onDestroyView releases the view bindings at most
 * once.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.ImageTagUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jsoup.select.Elements;

/**
 * 新闻列表详情
 */
public class NewsListDetailsFragment extends BaseFragment2 {
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;
    @BindView(R.id.tv_news_details_content)
    WebView tvNewsDetailsContent;
    @BindView(R.id.tv_news_details_title)
    AppCompatTextView tvNewsDetailsTitle;
    @BindView(R.id.tv_news_details_time)
    AppCompatTextView tvNewsDetailsTime;
    @BindView(R.id.tv_news_details_name)
    AppCompatTextView tvNewsDetailsName;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them;
     * renaming only one side leaves the matching field null.
     */
    private static final String ARG_NEWS_TITLE = "newsTitle";
    private static final String ARG_NEWS_DATA = "newsData";
    private static final String ARG_NEWS_TIME = "newsTime";
    private static final String ARG_NEWS_NAME = "newsName";

    private String newsTitle;
    private String newsData;
    private String newsTime;
    private String newsName;
    private Unbinder unbinder;
    /**
     * Passed with the HTML to loadDataWithBaseURL so the WebView treats the string as UTF-8 HTML.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    String htmlString = "<html><body>";
    Elements link = null;

    public NewsListDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with the given news title, content,
     * time (in seconds) and author name.
     */
    public static NewsListDetailsFragment newInstance(String param1, String param2, String param3, String param4) {
        NewsListDetailsFragment fragment = new NewsListDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NEWS_TITLE, param1);
        args.putString(ARG_NEWS_DATA, param2);
        args.putString(ARG_NEWS_TIME, param3);
        args.putString(ARG_NEWS_NAME, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null; newsTime then reaches Long.parseLong in
        // initView, which throws NumberFormatException.
        if (getArguments() != null) {
            newsTitle = getArguments().getString(ARG_NEWS_TITLE);
            newsData = getArguments().getString(ARG_NEWS_DATA);
            newsTime = getArguments().getString(ARG_NEWS_TIME);
            newsName = getArguments().getString(ARG_NEWS_NAME);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // Binding has to come first, because every view field used below stays null until this
        // call assigns it.
        unbinder = ButterKnife.bind(this, mRootView);
        ltMainTitle.setText(newsTitle);
        tvNewsDetailsTitle.setText(newsTitle);
        // The pattern is formatted in the device's default time zone and locale, so the same
        // timestamp can show different clock times on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // newsTime holds whole seconds while Date takes milliseconds, so "1500" becomes 1500000
        // ms; a non-numeric string throws NumberFormatException.
        long millis = Long.parseLong(newsTime) * 1000;
        String reTime = sdf.format(new Date(millis));
        tvNewsDetailsTime.setText(reTime);
        tvNewsDetailsName.setText(newsName);
        String html = ImageTagUtils.documentBody(newsData);
        // loadDataWithBaseURL takes the markup as a string with the declared mime type and encoding
        // and no base URL, so relative links in the content have nothing to resolve against.
        tvNewsDetailsContent.loadDataWithBaseURL(null, html, mimeType, encoding, null);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list_details;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind keeps a second onDestroyView from calling unbind again, which would
        // throw because the binding is already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Bound to the title-bar left view by the generated binding class.
     */
    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        pop();
    }
}
