/*
 * This is the callback NewUserDialog invokes on OK, just before it dismisses.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment.dialog;

public interface NewUserDialogInterface {
    void jump2PersonalCenter();
}
