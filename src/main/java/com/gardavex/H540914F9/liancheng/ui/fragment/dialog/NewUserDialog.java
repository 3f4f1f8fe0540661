/*
 * Builds a frameless dialog sized to its content. Its text shows a flower count read from shared
 * preferences under "get_flower". Creating the view also writes "0" under "is_new_user", so
 * showing the dialog is what records that the user is no longer new. Both buttons are handled by
 * the fragment's own onClick. The callback interface is set once through
 * setNewUserDialogInterface, which returns the dialog so the call can be chained after
 * newInstance.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.utils.SharedPreferencesUtils;

/**
 * Offers the new-user flower reward. OK calls jump2PersonalCenter on the interface and closes; cancel only
 * closes.
 */
public class NewUserDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Stays null until setNewUserDialogInterface supplies a value, and is never replaced after
     * that.
     */
    private NewUserDialogInterface newUserDialogInterface = null;
    public static NewUserDialog newInstance() {
        Bundle args = new Bundle();
        NewUserDialog noticeDialog = new NewUserDialog();
        noticeDialog.setArguments(args);
        return noticeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle must run before super.onCreate so that the style applies when the dialog is
        // later created.
        setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, R.style.Theme_No_Frame);//没有边框保持dialog样式
        super.onCreate(savedInstanceState);
    }

    /**
     * Assigns only while the field is null. A later call with a different interface is ignored,
     * but a call after a null argument can still set it.
     */
    public NewUserDialog setNewUserDialogInterface(NewUserDialogInterface newUserDialogInterface) {
        if(this.newUserDialogInterface == null){
            this.newUserDialogInterface = newUserDialogInterface;
        }
        return this;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after the window is shown, sizing it to wrap its content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private AppCompatTextView buttonYes;
    private AppCompatTextView buttonNo;
    private AppCompatTextView flowers;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content view is attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        View v = inflater.inflate(R.layout.dialog_new_user,container,false);
        flowers = v.findViewById(R.id.new_ueser_title3);
        buttonYes = v.findViewById(R.id.btn_new_user_ok);
        buttonNo = v.findViewById(R.id.btn_new_user_cancel);
        buttonYes.setOnClickListener(this);
        buttonNo.setOnClickListener(this);
        // If the key is absent, the default "0" is returned, giving "打开获得0朵鲜花". The cast assumes
        // the value was stored as a String.
        String get_flowers = (String) SharedPreferencesUtils.getParam(getActivity(),"get_flower","0");
        // Only an empty stored string falls back to the fixed count of 100. The "0" default is not
        // empty, so it does not take this branch.
        if (TextUtils.isEmpty(get_flowers)){
            flowers.setText("打开获得100朵鲜花");
        }else {
            flowers.setText(String.format("打开获得%s朵鲜花",get_flowers));
        }
        // Written with the application context on every onCreateView, including recreations.
        SharedPreferencesUtils.setParam(CLApplication.getCLApplication(),"is_new_user","0");
        return v;
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through and does nothing.
        switch (v.getId()){
            case R.id.btn_new_user_cancel:
                dismiss();
                break;
            case R.id.btn_new_user_ok:
                // The interface is not kept when the dialog is recreated, so it may be null here.
                if (newUserDialogInterface != null) {
                    newUserDialogInterface.jump2PersonalCenter();
                }
                dismiss();
                break;
        }
    }
}
