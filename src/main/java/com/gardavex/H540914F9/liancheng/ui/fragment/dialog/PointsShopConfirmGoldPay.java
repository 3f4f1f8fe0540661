/*
 * Asks the user to confirm a points-shop gold payment. getInstance packs four ints into the
 * arguments; onCreateView reads them back and shows gold and goldLast in two text views. OK posts
 * a PointShopPayOrder on the default EventBus for whichever subscriber performs the payment, then
 * dismisses. Cancel only dismisses. The window is widened to full width in onActivityCreated,
 * which runs after onCreateView, so the dialog and its content already exist by then.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.domain.entity.event.PointShopPayOrder;

import org.greenrobot.eventbus.EventBus;

public class PointsShopConfirmGoldPay extends AppCompatDialogFragment {
    private Unbinder unbinder;
    @BindView(R.id.btn_points_shop_confirm_gold_pay_ok)
    AppCompatButton btnPointsShopConfirmGoldPayOk;
    @BindView(R.id.btn_points_shop_confirm_gold_pay_cancel)
    AppCompatButton btnPointsShopConfirmGoldPayCancel;
    @BindView(R.id.tv_points_shop_confirm_gold_pay2)
    AppCompatTextView tvPointsShopConfirmGoldPay2;
    @BindView(R.id.tv_points_shop_confirm_gold_pay)
    AppCompatTextView tvPointsShopConfirmGoldPay;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width fills the parent and height wraps the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For example, getInstance(50, 0, 150, 0) stores these values under their keys, and the dialog
     * later shows 50 and 150.
     */
    public static PointsShopConfirmGoldPay getInstance(int gold, int score, int goldLast, int scoreLast) {
        Bundle bundle = new Bundle();
        bundle.putInt("gold", gold);
        bundle.putInt("score", score);
        bundle.putInt("goldLast", goldLast);
        bundle.putInt("scoreLast", scoreLast);
        PointsShopConfirmGoldPay instance = new PointsShopConfirmGoldPay();
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No-title must be requested before the dialog gets its content (the view made here),
        // because requestFeature fails after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        View view = inflater.inflate(R.layout.dialog_points_shop_confirm_gold_pay,container);
        unbinder = ButterKnife.bind(this,view);
        // Without arguments, all four fields keep their default of 0, so both texts show "0".
        if (getArguments() != null) {
            gold = getArguments().getInt("gold", 0);
            score = getArguments().getInt("score", 0);
            goldLast = getArguments().getInt("goldLast", 0);
            scoreLast = getArguments().getInt("scoreLast", 0);
        }

        // Each int is converted to text as-is, with no formatting or unit.
        tvPointsShopConfirmGoldPay.setText(String.valueOf(gold));
        tvPointsShopConfirmGoldPay2.setText(String.valueOf(goldLast));
        return view;
    }

    /**
     * Filled from the arguments in onCreateView and read only after that point.
     */
    private int gold;
    private int score;
    private int goldLast;
    private int scoreLast;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the stock dialog unchanged. The no-title request happens later in onCreateView.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // null if onCreateView never bound the views. Unbinding nulls the four view fields.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }


    @OnClick(R.id.btn_points_shop_confirm_gold_pay_ok)
    public void onBtnPointsShopConfirmGoldPayOkClicked() {
        // The event is posted without setting anything on it, and the dialog closes, so one
        // confirmation pays once.
        PointShopPayOrder pointShopPayOrder = new PointShopPayOrder();
        EventBus.getDefault().post(pointShopPayOrder);
        dismiss();
    }

    @OnClick(R.id.btn_points_shop_confirm_gold_pay_cancel)
    public void onBtnPointsShopConfirmGoldPayCancelClicked() {
        dismiss();
    }

    private void queryGold(){
    }
}
