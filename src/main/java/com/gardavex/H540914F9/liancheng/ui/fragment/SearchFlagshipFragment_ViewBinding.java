/*
 * Connects a SearchFlagshipFragment to its layout. The constructor stores the search field, the
 * two radio buttons, the radio group and the RecyclerView in the fragment, and attaches a
 * TextWatcher that passes each new text to searchFlagship. unbind nulls those fields and removes
 * that same watcher, and fails if it is called twice.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.green.hand.mylibrary.CenterEdittext;

public class SearchFlagshipFragment_ViewBinding implements Unbinder {
  private SearchFlagshipFragment target;

  private View etFgSearchFlagshipView;
  /**
   * The exact watcher instance must be kept, because removeTextChangedListener matches the
   * instance it was given.
   */
  private TextWatcher etFgSearchFlagshipTextWatcher;

  @UiThread
  public SearchFlagshipFragment_ViewBinding(final SearchFlagshipFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_fg_search_flagship, "field 'etFgSearchFlagship' and method 'searchFlagship'");
    target.etFgSearchFlagship = Utils.castView(view, R.id.et_fg_search_flagship, "field 'etFgSearchFlagship'", CenterEdittext.class);
    etFgSearchFlagshipView = view;
    etFgSearchFlagshipTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchFlagship(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etFgSearchFlagshipTextWatcher);
    target.rbFgSearchFlagshipLocation = Utils.findRequiredViewAsType(source, R.id.rb_fg_search_flagship_location, "field 'rbFgSearchFlagshipLocation'", AppCompatRadioButton.class);
    target.rbFgSearchFlagshipSpace = Utils.findRequiredViewAsType(source, R.id.rb_fg_search_flagship_space, "field 'rbFgSearchFlagshipSpace'", AppCompatRadioButton.class);
    target.rgFgSearchFlagship = Utils.findRequiredViewAsType(source, R.id.rg_fg_search_flagship, "field 'rgFgSearchFlagship'", RadioGroup.class);
    target.rvFgSearchFlagship = Utils.findRequiredViewAsType(source, R.id.rv_fg_search_flagship, "field 'rvFgSearchFlagship'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFlagshipFragment target = this.target;
    // A null target marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFgSearchFlagship = null;
    target.rbFgSearchFlagshipLocation = null;
    target.rbFgSearchFlagshipSpace = null;
    target.rgFgSearchFlagship = null;
    target.rvFgSearchFlagship = null;

    ((TextView) etFgSearchFlagshipView).removeTextChangedListener(etFgSearchFlagshipTextWatcher);
    etFgSearchFlagshipTextWatcher = null;
    etFgSearchFlagshipView = null;
  }
}
