/*
 * Shows a full-width dialog with three fixed choices in a single-select FlowView, and passes the
 * chosen string to a listener when OK is pressed. onCreateView inflates the layout, binds the
 * views through ButterKnife, and sets up the FlowView so that each tap stores the tapped item's
 * text in selectedValue. The OK handler, wired by the generated binding, hands selectedValue to
 * the listener set with setDialogClickListener and then dismisses. If no listener was set, OK does
 * nothing and the dialog stays open. onDestroyView releases the bindings made in onCreateView.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.lzt.flowviews.global.OnFlowClickListener;
import com.lzt.flowviews.view.FlowView;

public class JobIntensionSelectDialog extends AppCompatDialogFragment {
    private Unbinder unbinder;
    @BindView(R.id.selector_item_small_talent_pool_job_intension)
    FlowView selectorItemSmallTalentPoolJobIntension;
    @BindView(R.id.btn_selector_item_small_talent_pool_job_intension_ok)
    AppCompatButton btnSelectorItemSmallTalentPoolJobIntensionOk;
    /**
     * These are the choices in display order. Entry 0 equals the starting selectedValue, so the
     * default and the first button agree.
     */
    private static String[] intension = new String[]{"国内","国外","其他"};

    public JobIntensionSelectDialog() {}

    /**
     * The arguments Bundle is empty and only gives the fragment a non-null arguments object.
     */
    public static JobIntensionSelectDialog getInstance(){
        Bundle bundle = new Bundle();
        JobIntensionSelectDialog jobIntentionSelectDialog = new JobIntensionSelectDialog();
        jobIntentionSelectDialog.setArguments(bundle);
        return jobIntentionSelectDialog;
    }

    private onDialogClickListener mListener;

    /**
     * Called once per OK press with the currently selected text.
     */
    public interface onDialogClickListener{
        void onSureClick(String s);
    }

    public void setDialogClickListener(onDialogClickListener onDialogClickListener){
        mListener = onDialogClickListener;
    }


    @Override
    public void onStart() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the display width in pixels, while height keeps whatever value the window
        // attributes already hold. This runs before super.onStart.
        getDialog().getWindow().setLayout(dm.widthPixels,getDialog().getWindow().getAttributes().height);//dialogFragment全屏
        super.onStart();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog gets its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("求职意向");
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_job_intension_select,container);
        unbinder = ButterKnife.bind(this,v);
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        // This styles unselected and selected items and adds the choices as single-select views.
        // setOneLineCount(3) fits all three choices on one row. The click listener records each
        // tap.
        selectorItemSmallTalentPoolJobIntension
                .setAttr(R.color.color_dddddd, R.drawable.radius_button_white_6px)
                .setSelectedAttr(R.color.white, R.drawable.radius_button_6px)
                .addViewSingle(intension, R.layout.textview_job_intension, 0,1,false)//添加view
                .setUseSelected(true)//使用被选中后的属性
                .setOneLineCount(3)//设置每行多少个
                .setOnFlowClickListener(new OnFlowClickListener() {
                    @Override
                    public void onClickedView(View view, Object o, int selected, int position) {
                        // String.valueOf turns the tapped item object into text. A null item would
                        // become the string "null".
                        selectedValue = String.valueOf(o);
                    }
                });
        return v;
    }

    /**
     * Starts at the first choice, so pressing OK without tapping anything returns intension[0].
     */
    private String selectedValue = "国内";
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // unbinder is still null if onCreateView never ran, and unbind would throw if called a
        // second time.
        if(unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_selector_item_small_talent_pool_job_intension_ok)
    public void onViewClicked() {
        // Both the callback and the dismiss sit inside this check, so without a listener the press
        // is ignored.
        if(mListener != null){
            mListener.onSureClick(selectedValue);
            dismiss();
        }
    }
}
