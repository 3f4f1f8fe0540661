package com.gardavex.H540914F9.liancheng.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gardavex.H540914F9.liancheng.app.CLApplication;

/**
 * Shows short toasts. Callable from any thread and with a null context: the toast is shown on the
 * main thread, with the application's context.
 */
public class ToastUtils {

    private final Context context;

    private ToastUtils(Context context) {
        this.context = context;
    }

    public static ToastUtils getInstanc(Context context) {
        return new ToastUtils(context != null ? context.getApplicationContext() : CLApplication.getCLApplication());
    }

    public void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
