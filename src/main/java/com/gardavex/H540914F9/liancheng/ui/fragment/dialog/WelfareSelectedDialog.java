/*
 * Lets the user pick up to four labels from a list shown in a FlowView inside a bottom popup, add
 * new labels typed into an edit field, and publish the picks. On confirm, the selected indexes are
 * turned back into strings from dataList. They are posted as a WelfareSelected event on the
 * default EventBus, so subscribers receive the list instead of a callback. dataList and the
 * FlowView must stay index-aligned, which is why every add rebuilds the FlowView from the whole
 * list.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.event.WelfareSelected;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzt.flowviews.view.FlowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WelfareSelectedDialog extends BottomPopupView {
    /**
     * The second constructor replaces this with the caller's list. Adds below then change that
     * caller-owned list, so it must allow add.
     */
    private List<String> dataList = new ArrayList<>();
    @BindView(R.id.fv_welfare_selected)
    FlowView fvWelfareSelected;
    @BindView(R.id.et_welfare_selected)
    AppCompatEditText etWelfareSelected;
    @BindView(R.id.tv_welfare_selected_cancel)
    AppCompatTextView tvWelfareSelectedCancel;
    @BindView(R.id.tv_welfare_selected_ok)
    AppCompatTextView tvWelfareSelectedOk;
    @BindView(R.id.btn_welfare_selected_add)
    AppCompatTextView btnWelfareSelectedAdd;
    /**
     * Passed to the FlowView at setup and on each rebuild.
     */
    private List<Integer> selectedList = new ArrayList<>();
    private Unbinder unbinder;
    
    public WelfareSelectedDialog(Context context) {
        super(context);
        
        
    }
    
    public WelfareSelectedDialog(Context context, List<String> dataList) {
        super(context);
        this.dataList = dataList;
        
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding with this popup as the source matches the one-argument constructor of
        // WelfareSelectedDialog_ViewBinding.
        unbinder = ButterKnife.bind(this);
        fvWelfareSelected.setAttr(R.color.gray, R.drawable.radius_edittext_3_border)
                .setSelectedAttr(R.color.white, R.drawable.radius_button_6px)
                .addViewMutile(dataList.toArray(new String[dataList.size()]), R.layout.textview_welfare_selected, selectedList, 1, false)
                .setUseSelected(true)
                .setUseGrid(true)
                .setOneLineCount(4);
        
    }
    
    @Override
    protected int getImplLayoutId() {
        
        return R.layout.dialog_welfare_selected;
    }
    
    @Override
    protected int getMaxWidth() {
        
        return super.getMaxWidth();
    }
    
    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    
    @OnClick({R.id.btn_welfare_selected_add, R.id.tv_welfare_selected_cancel, R.id.tv_welfare_selected_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_welfare_selected_add:
                // Empty input shows a toast and adds nothing. The same text may be added more than
                // once, and the field is not cleared afterwards.
                if (!TextUtils.isEmpty(etWelfareSelected.getText())) {
                    dataList.add(etWelfareSelected.getText().toString());
                    fvWelfareSelected.addViewMutile(dataList.toArray(new String[dataList.size()]), R.layout.textview_welfare_selected, selectedList, 1);
                    
                } else {
                    ToastUtils.getInstanc(getContext()).showToast("请补全必填信息");
                }
                
                break;
            case R.id.tv_welfare_selected_cancel:
                dismiss();
                break;
            case R.id.tv_welfare_selected_ok:
                // Zero to four selections pass, so confirming with none posts an empty list. For
                // example, dataList [a, b, c] with selections 0 and 2 posts [a, c].
                if (fvWelfareSelected.getSelecteds().size() <= 4) {
                    WelfareSelected selected = new WelfareSelected();
                    List<String> list = new ArrayList<>();
                    for (Integer i : fvWelfareSelected.getSelecteds()) {
                        list.add(dataList.get(i));
                    }
                    selected.setData(list);
                    EventBus.getDefault().post(selected);
                    dismiss();
                    
                } else {
                    // With more than four selections, the popup stays open and nothing is posted.
                    ToastUtils.getInstanc(getContext()).showToast("最多选取四个标签");
                }
                break;
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The null check covers a popup destroyed before onCreate
        // bound its views.
        if (unbinder != null) {
            unbinder.unbind();
            
        }
    }
    
    
}
