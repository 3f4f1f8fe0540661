package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.view.FlowView;

import java.util.HashMap;
import java.util.Map;

/**
 * A dialog fragment stretched to the full screen width, with the title feature removed.
 */
public class ExpressNumberDialog extends AppCompatDialogFragment {
    @BindView(R.id.selector_item_small_talent_pool_job_intension)
    FlowView selectorItemSmallTalentPoolJobIntension;
    @BindView(R.id.btn_selector_item_small_talent_pool_job_intension_ok)
    AppCompatButton btnSelectorItemSmallTalentPoolJobIntensionOk;
    private Unbinder unbinder;

    /**
     * 构造
     */
    private ExpressNumberDialog() {
    }

    /**
     * The constructor is private, so this is the only way to get an instance. The empty Bundle
     * ensures getArguments is non-null.
     */
    public static ExpressNumberDialog getInstance() {
        Bundle bundle = new Bundle();
        ExpressNumberDialog fragment = new ExpressNumberDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        // The width comes from the display metrics, so the dialog spans the screen width while
        // keeping its current height attribute.
        DisplayMetrics dm = new DisplayMetrics();
        // 获取屏幕的宽度与高度
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获得当前窗体
        Window window = getDialog().getWindow();
        // getDialog() is non-null here because onCreateDialog has already run.
        window.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This must be requested before any content is set, which holds for the freshly created
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("请填写快递单号以及快递名称");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_job_intension_select, container);
        unbinder = ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    private void saveExpressNumber() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_TOKEN");
    }
}
