/*
 * Shows a reward-amount picker as a full-width dialog, with six preset amounts in a four-column
 * grid plus cancel and confirm buttons. Grid taps reach this class through
 * SingleSelectAdapter.OnItemListener, which moves the highlight and stores the chosen string in
 * selectedAmount. Confirm hands that string to the listener set by setDialogClickListener and
 * closes the dialog. Cancel only closes it.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.adapter.SingleSelectAdapter;

import java.util.Arrays;

public class StartServiceDetailRewardDialog extends AppCompatDialogFragment implements SingleSelectAdapter.OnItemListener {
    /**
     * Six choices in four columns lay out as two rows, with four items and then two. The adapter
     * wraps this static array through Arrays.asList, so both read the same values.
     */
    private static final String[] amounts = {"1", "5", "10", "50", "88", "188"};
    private SingleSelectAdapter adapter;
    /**
     * Stays null until setDialogClickListener is called, and confirm depends on it.
     */
    private onDialogClickListener mListener;
    @BindView(R.id.iv_dialog_star_service_detail_reward)
    AppCompatImageView ivDialogStarServiceDetailReward;
    @BindView(R.id.rv_dialog_star_service_detail_reward)
    RecyclerView rvDialogStarServiceDetailReward;
    @BindView(R.id.btn_reward_dialog_cancel)
    AppCompatButton btnRewardDialogCancel;
    @BindView(R.id.btn_reward_dialog_ok)
    AppCompatButton btnRewardDialogOk;
    private Unbinder unbinder;
    /**
     * Must equal amounts[0], the item selected by default in onCreateView. Confirming without a tap
     * therefore sends "1".
     */
    private String selectedAmount = "1";
    
    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public StartServiceDetailRewardDialog() {
    
    }
    
    public static StartServiceDetailRewardDialog getInstance() {
        Bundle args = new Bundle();
        StartServiceDetailRewardDialog fragment = new StartServiceDetailRewardDialog();
        fragment.setArguments(args);
        
        return fragment;
    }
    
    
    @Override
    public void onStart() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width becomes the full display width in pixels, and the height stays as the window
        // already has it. For example, on a screen 1080 px wide the window becomes 1080 px wide.
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
        super.onStart();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_dialog_start_service_detail_reward, container);
        unbinder = ButterKnife.bind(this, view);
        adapter = new SingleSelectAdapter(Arrays.asList(amounts), getActivity());
        rvDialogStarServiceDetailReward.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvDialogStarServiceDetailReward.setAdapter(adapter);
        adapter.setOnItemListener(this);
        // Highlights index 0 so that the grid agrees with selectedAmount's starting value.
        adapter.setDefSelect(0);
        return view;
    }
    
    @Override
    public void onDestroyView() {
        // Covers the case where onCreateView did not run and no binding exists.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
    
    @Override
    public void onClick(View view, int position) {
        // Called by the adapter with the tapped index. For example, position 4 highlights that
        // cell and sets selectedAmount to "88".
        adapter.setDefSelect(position);
        // position must lie in 0..5, the bounds of amounts. Any other value throws
        // ArrayIndexOutOfBoundsException.
        selectedAmount = amounts[position];
    }
    
    public void setDialogClickListener(onDialogClickListener listener) {
        mListener = listener;
    }
    
    @OnClick(R.id.btn_reward_dialog_cancel)
    public void onBtnRewardDialogCancelClicked() {
        dismiss();
    }
    
    @OnClick(R.id.btn_reward_dialog_ok)
    public void onBtnRewardDialogOkClicked() {
        // With no listener set, confirm does nothing and the dialog stays open.
        if (mListener != null) {
            mListener.onSureClick(selectedAmount);
            dismiss();
        }
    }
    
    public interface onDialogClickListener {
        /**
         * num receives one of the amounts strings, such as "10", not a numeric value.
         */
        void onSureClick(String num);
    }
    
    
}
