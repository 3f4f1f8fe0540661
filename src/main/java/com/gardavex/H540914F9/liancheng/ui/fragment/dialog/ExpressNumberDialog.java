/*
 * Drives the shipping dialog. Creating the view starts a request for the courier list, whose names
 * fill mailNames and the single-choice FlowView. The OK button then reads the selected index back
 * into mailNames and sends that name with the typed number. Both requests run on the io scheduler,
 * report on the main thread and are held in disposables, which onDestroyView clears so no result
 * arrives after the view is gone.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.MailName;
import com.gardavex.H540914F9.liancheng.domain.service.ISellerCenterService;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.lzt.flowviews.view.FlowView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A dialog fragment stretched to the full screen width, with the title feature removed: the seller
 * picks the courier (mail/mailName) and enters the tracking number of an order, which
 * mail/saveMailNumber ships.
 */
public class ExpressNumberDialog extends AppCompatDialogFragment {
    /**
     * Shows the courier names; its selected index points into mailNames.
     */
    @BindView(R.id.selector_item_small_talent_pool_job_intension)
    FlowView selectorItemSmallTalentPoolJobIntension;
    @BindView(R.id.btn_selector_item_small_talent_pool_job_intension_ok)
    AppCompatButton btnSelectorItemSmallTalentPoolJobIntensionOk;
    private Unbinder unbinder;
    private EditText etDialogExpressNumber;
    /**
     * Empty until the courier list loads, and saveExpressNumber refuses to send while it is empty.
     */
    private String[] mailNames = new String[0];
    /**
     * Holds both requests so that one clear call cancels whichever is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Told when the order has been shipped; the fragment that shows the dialog implements it.
     */
    public interface OnShippedListener {
        void onShipped(int orderId);
    }

    /**
     * 构造
     */
    public ExpressNumberDialog() {
    }

    /**
     * The Bundle carries the order to ship, so it survives recreation of the dialog.
     */
    public static ExpressNumberDialog getInstance(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_id", orderId);
        ExpressNumberDialog fragment = new ExpressNumberDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        DisplayMetrics dm = new DisplayMetrics();
        // 获取屏幕的宽度与高度
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获得当前窗体
        Window window = getDialog().getWindow();
        // Width becomes the full screen width; height keeps the window's current value.
        window.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("请填写快递单号以及快递名称");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_express_number, container);
        unbinder = ButterKnife.bind(this, view);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        etDialogExpressNumber = view.findViewById(R.id.et_dialog_express_number);
        btnSelectorItemSmallTalentPoolJobIntensionOk.setOnClickListener(v -> saveExpressNumber());
        loadMailNames();
        return view;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Shows the couriers, the first one selected.
     */
    private void loadMailNames() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_API_TOKEN");
        params.put("uid", CLApplication.getUserId());
        disposables.add(RetrofitClient.getInstance().create(ISellerCenterService.class).getMailName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mailName -> {
                    // On any code other than 200 the server message is shown and mailNames keeps
                    // its previous contents.
                    if (mailName.getCode() != 200) {
                        ToastUtils.getInstanc(getActivity()).showToast(mailName.getMsg());
                        return;
                    }
                    List<MailName.ResultBean> result = mailName.getResult();
                    // Names keep the server's order: three couriers fill indices 0 to 2, matching
                    // the positions in the FlowView.
                    mailNames = new String[result.size()];
                    for (int i = 0; i < mailNames.length; i++) {
                        mailNames[i] = result.get(i).getName();
                    }
                    selectorItemSmallTalentPoolJobIntension
                            .setAttr(R.color.work_tag_text, R.color.work_tag_bg)
                            .setSelectedAttr(R.color.white, R.color.colorPrimary)
                            .setUseSelected(true)
                            .addViewSingle(mailNames, R.layout.textview_job_intension, 0, 8, false);
                }, throwable -> {
                    Timber.e(throwable);
                    ToastUtils.getInstanc(getActivity()).showToast("获取快递公司失败");
                }));
    }

    /**
     * Sends the selected courier and the tracking number of the order; on 200 the order is shipped
     * and the dialog closes.
     */
    private void saveExpressNumber() {
        String number = etDialogExpressNumber.getText().toString().trim();
        // Both a loaded courier list and a non-blank number are required; otherwise nothing is
        // sent.
        if (mailNames.length == 0 || TextUtils.isEmpty(number)) {
            ToastUtils.getInstanc(getActivity()).showToast("请选择快递公司并填写快递单号");
            return;
        }
        // Set by getInstance; Bundle.getInt gives 0 if the key is absent.
        int orderId = getArguments().getInt("order_id");
        Map<String, Object> params = new HashMap<>();
        params.put("token", "YOUR_TOKEN");
        params.put("uid", CLApplication.getUserId());
        params.put("order_id", orderId);
        // The first selected index picks the name, so selecting the second tag sends mailNames[1].
        params.put("mail_name", mailNames[selectorItemSmallTalentPoolJobIntension.getSelecteds().get(0)]);
        params.put("mail_number", number);
        disposables.add(RetrofitClient.getInstance().create(ISellerCenterService.class).saveMailNumber(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    // The server message is shown whatever the code, so failures also reach the
                    // user.
                    ToastUtils.getInstanc(getActivity()).showToast(saved.getMsg());
                    if (saved.getCode() == 200) {
                        // The callback runs only when the parent fragment implements the
                        // interface; the dialog closes on 200 either way.
                        if (getParentFragment() instanceof OnShippedListener) {
                            ((OnShippedListener) getParentFragment()).onShipped(orderId);
                        }
                        dismiss();
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    ToastUtils.getInstanc(getActivity()).showToast("发货失败");
                }));
    }
}
