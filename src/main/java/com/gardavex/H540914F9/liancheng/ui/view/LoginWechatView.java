/*
 * A marker interface that declares no methods, so implementers take on no obligations.
 */
package com.gardavex.H540914F9.liancheng.ui.view;

public interface LoginWechatView {
}
