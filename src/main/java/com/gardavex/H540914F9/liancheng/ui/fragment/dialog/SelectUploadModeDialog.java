/*
 * Offers three upload choices in a bottom dialog that slides up when its view is built. The camera
 * and local choices both open WorkingaBroadUploadActivity and differ only in the boolean extra
 * "isRecodeMode". The live choice opens nothing and only shows a toast. Each choice then dismisses
 * the dialog. onCreateView binds the view fields and click handlers through ButterKnife, and
 * onDestroy releases that binding.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.ui.activity.WorkingaBroadUploadActivity;
import com.gardavex.H540914F9.liancheng.ui.widget.BottomDialogView;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;

public class SelectUploadModeDialog extends BottomDialogView {
    @BindView(R.id.tv_dialog_select_upload_mode_camera)
    AppCompatTextView tvDialogSelectUploadModeCamera;
    @BindView(R.id.tv_dialog_select_upload_mode_local)
    AppCompatTextView tvDialogSelectUploadModeLocal;
    @BindView(R.id.tv_dialog_select_upload_mode_live)
    AppCompatTextView tvDialogSelectUploadModeLive;
    private Unbinder unbinder;
    
    /**
     * Attaches an empty argument Bundle and passes no values in, so every instance starts the
     * same.
     */
    public static SelectUploadModeDialog getInstance() {
        Bundle args = new Bundle();
        SelectUploadModeDialog fragment = new SelectUploadModeDialog();
        fragment.setArguments(args);
        
        return fragment;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        return super.onCreateDialog(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold all three text views, because the bind on the next line throws for
        // any view that is missing.
        View view = inflater.inflate(R.layout.dialog_select_upload_mode, container);
        unbinder = ButterKnife.bind(this, view);
        
        slideToUp(view);
        
        return view;
    }
    
    @OnClick(R.id.tv_dialog_select_upload_mode_camera)
    public void onTvDialogSelectUploadModeCameraClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WorkingaBroadUploadActivity.class);
        // The receiving activity must read this exact key, spelled "isRecodeMode". The camera
        // choice sends true.
        intent.putExtra("isRecodeMode", true);
        startActivity(intent);
        dismiss();
        
    }
    
    @OnClick(R.id.tv_dialog_select_upload_mode_local)
    public void onTvDialogSelectUploadModeLocalClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WorkingaBroadUploadActivity.class);
        // Uses the same target and key as the camera choice but sends false, so the activity can
        // tell the two choices apart by this extra alone.
        intent.putExtra("isRecodeMode", false);
        startActivity(intent);
        dismiss();
        
    }
    
    @OnClick(R.id.tv_dialog_select_upload_mode_live)
    public void onTvDialogSelectUploadModeLiveClicked() {
        ToastUtils.getInstanc(getActivity()).showToast("敬请期待");
        dismiss();
    }
    
    @Override
    public void onDestroy() {
        // Unbinding clears the three view fields and detaches their click listeners. A second
        // unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }
    
    private void slideToUp(View view) {
        // Moves the view vertically from one full height of itself below its place (y factor 1.0)
        // up to its place (0.0), with x fixed. For a view 300 px tall, that is a 300 px rise over
        // 400 ms. Fill-after keeps the end position once the animation stops.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
                , Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(400);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
    }
    
    
}
