package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

/**
 * Use the {@link EmptyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EmptyFragment extends BaseFragment2 {

    /**
     * The title argument is stored under the key "title".
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_PARAM2 = "param2";

    private String title;
    private String mParam2;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.lt_main_title)
    TextView ltMainTitle;

    public EmptyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title Title shown in the toolbar.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EmptyFragment.
     */
    public static EmptyFragment newInstance(String title, String param2) {
        EmptyFragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no title was passed, this stays null.
            title = getArguments().getString(ARG_TITLE);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The toolbar shows the title given to newInstance.
        ltMainTitle.setText(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }


    @OnClick(R.id.lt_main_title_left)
    public void onViewClicked() {
        // The back button pops this fragment.
        pop();
    }
}
