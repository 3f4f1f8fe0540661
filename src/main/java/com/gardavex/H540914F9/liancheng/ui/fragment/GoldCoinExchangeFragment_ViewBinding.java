/*
 * Connects the fragment's annotated fields and handlers to views in an inflated layout, and undoes
 * that on unbind. The constructor looks up each required id in source, casts it to the field's
 * type and assigns it on target. The three submit buttons and the back title get debouncing click
 * listeners that call the matching handler. The three amount fields get TextWatchers that forward
 * only afterTextChanged. Views and watchers that carry listeners are also kept in private fields
 * so that unbind can detach exactly those listeners after clearing the fragment's fields.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class GoldCoinExchangeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws instead of clearing twice.
   */
  private GoldCoinExchangeFragment target;

  /**
   * Private copies of views that received listeners; unbind nulls the fragment's own fields first,
   * so it needs these to reach the views again.
   */
  private View seedButtonView;
  private View exchange1View;
  private TextWatcher exchange1TextWatcher;
  private View seedButton2View;
  private View exchange2View;
  private TextWatcher exchange2TextWatcher;
  private View seedButton3View;
  private View exchange3View;
  private TextWatcher exchange3TextWatcher;
  private View titleLeftView;

  /**
   * Each lookup fails at once, with a message naming the field and method, when the id is missing
   * from the layout or the view has the wrong type.
   */
  public GoldCoinExchangeFragment_ViewBinding(final GoldCoinExchangeFragment target,
      View source) {
    this.target = target;

    View view;
    // The error text names both the field and the handler, because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.btn_gold_coin_exchange_fragment_seed, "field 'btnGoldCoinExchangeFragmentSeed' and method 'onBtnGoldCoinExchangeFragmentSeedClicked'");
    target.btnGoldCoinExchangeFragmentSeed = Utils.castView(view, R.id.btn_gold_coin_exchange_fragment_seed, "field 'btnGoldCoinExchangeFragmentSeed'", AppCompatButton.class);
    seedButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap sends one exchange
    // request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoldCoinExchangeFragmentSeedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_gold_coin_exchange_fragment_1, "field 'etGoldCoinExchangeFragment1' and method 'afterTextChanged1'");
    target.etGoldCoinExchangeFragment1 = Utils.castView(view, R.id.et_gold_coin_exchange_fragment_1, "field 'etGoldCoinExchangeFragment1'", AppCompatEditText.class);
    exchange1View = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the fragment asked
    // for. The other two callbacks are left empty on purpose.
    exchange1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged1(p0);
      }
    };
    ((TextView) view).addTextChangedListener(exchange1TextWatcher);
    // Views with no listener are looked up and cast in one step and are not kept here, because
    // unbind only has to null them on target.
    target.tvGoldCoinExchangeFragmentSeedRatio = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_seed_ratio, "field 'tvGoldCoinExchangeFragmentSeedRatio'", AppCompatTextView.class);
    target.tvGoldCoinExchangeFragmentRight1 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_right1, "field 'tvGoldCoinExchangeFragmentRight1'", AppCompatTextView.class);
    target.tvGoldCoinExchangeFragmentLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_left1, "field 'tvGoldCoinExchangeFragmentLeft1'", AppCompatTextView.class);
    // Second row, wired the same way as the first: button click to its handler.
    view = Utils.findRequiredView(source, R.id.btn_gold_coin_exchange_fragment_seed2, "field 'btnGoldCoinExchangeFragmentSeed2' and method 'onBtnGoldCoinExchangeFragmentSeed2Clicked'");
    target.btnGoldCoinExchangeFragmentSeed2 = Utils.castView(view, R.id.btn_gold_coin_exchange_fragment_seed2, "field 'btnGoldCoinExchangeFragmentSeed2'", AppCompatButton.class);
    seedButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoldCoinExchangeFragmentSeed2Clicked();
      }
    });
    // Second amount field, whose watcher forwards to afterTextChanged2.
    view = Utils.findRequiredView(source, R.id.et_gold_coin_exchange_fragment_2, "field 'etGoldCoinExchangeFragment2' and method 'afterTextChanged2'");
    target.etGoldCoinExchangeFragment2 = Utils.castView(view, R.id.et_gold_coin_exchange_fragment_2, "field 'etGoldCoinExchangeFragment2'", AppCompatEditText.class);
    exchange2View = view;
    exchange2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged2(p0);
      }
    };
    ((TextView) view).addTextChangedListener(exchange2TextWatcher);
    target.tvGoldCoinExchangeFragmentSeedRatio2 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_seed_ratio2, "field 'tvGoldCoinExchangeFragmentSeedRatio2'", AppCompatTextView.class);
    target.tvGoldCoinExchangeFragmentRight2 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_right2, "field 'tvGoldCoinExchangeFragmentRight2'", AppCompatTextView.class);
    target.tvGoldCoinExchangeFragmentLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_left2, "field 'tvGoldCoinExchangeFragmentLeft2'", AppCompatTextView.class);
    // Third row button, forwarding to its own click handler.
    view = Utils.findRequiredView(source, R.id.btn_gold_coin_exchange_fragment_seed3, "field 'btnGoldCoinExchangeFragmentSeed3' and method 'onBtnGoldCoinExchangeFragmentSeed3Clicked'");
    target.btnGoldCoinExchangeFragmentSeed3 = Utils.castView(view, R.id.btn_gold_coin_exchange_fragment_seed3, "field 'btnGoldCoinExchangeFragmentSeed3'", AppCompatButton.class);
    seedButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoldCoinExchangeFragmentSeed3Clicked();
      }
    });
    // Third amount field, whose watcher forwards to afterTextChanged3.
    view = Utils.findRequiredView(source, R.id.et_gold_coin_exchange_fragment_3, "field 'etGoldCoinExchangeFragment3' and method 'afterTextChanged3'");
    target.etGoldCoinExchangeFragment3 = Utils.castView(view, R.id.et_gold_coin_exchange_fragment_3, "field 'etGoldCoinExchangeFragment3'", AppCompatEditText.class);
    exchange3View = view;
    exchange3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged3(p0);
      }
    };
    ((TextView) view).addTextChangedListener(exchange3TextWatcher);
    target.tvGoldCoinExchangeFragmentSeedRatio3 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_seed_ratio3, "field 'tvGoldCoinExchangeFragmentSeedRatio3'", AppCompatTextView.class);
    target.tvGoldCoinExchangeFragmentRight3 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_right3, "field 'tvGoldCoinExchangeFragmentRight3'", AppCompatTextView.class);
    target.tvGoldCoinExchangeFragmentLeft3 = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_left3, "field 'tvGoldCoinExchangeFragmentLeft3'", AppCompatTextView.class);
    // The back title is bound as a plain TextView and gets the same debounced click wiring as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onLtMainTitleLeftClicked'");
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLtMainTitleLeftClicked();
      }
    });
    // tvMoney gets no listener here, because the fragment installs its click handler itself in
    // setListener.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin_exchange_fragment_want_money, "field 'tvMoney'", AppCompatTextView.class);
  }

  /**
   * Clears target first and then the fields, and only afterwards detaches listeners using the
   * private copies.
   */
  @Override
  public void unbind() {
    GoldCoinExchangeFragment target = this.target;
    // Fails on a repeated call instead of dereferencing null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding is marked spent even if a later step throws.
    this.target = null;

    // Nulling these drops the fragment's references to views from the destroyed layout.
    target.btnGoldCoinExchangeFragmentSeed = null;
    target.etGoldCoinExchangeFragment1 = null;
    target.tvGoldCoinExchangeFragmentSeedRatio = null;
    target.tvGoldCoinExchangeFragmentRight1 = null;
    target.tvGoldCoinExchangeFragmentLeft1 = null;
    target.btnGoldCoinExchangeFragmentSeed2 = null;
    target.etGoldCoinExchangeFragment2 = null;
    target.tvGoldCoinExchangeFragmentSeedRatio2 = null;
    target.tvGoldCoinExchangeFragmentRight2 = null;
    target.tvGoldCoinExchangeFragmentLeft2 = null;
    target.btnGoldCoinExchangeFragmentSeed3 = null;
    target.etGoldCoinExchangeFragment3 = null;
    target.tvGoldCoinExchangeFragmentSeedRatio3 = null;
    target.tvGoldCoinExchangeFragmentRight3 = null;
    target.tvGoldCoinExchangeFragmentLeft3 = null;
    target.ltMainTitleLeft = null;
    target.tvMoney = null;

    // The listeners and watchers capture target, so they are removed to stop the views from
    // keeping the fragment reachable. Each watcher is removed by the same instance that was added.
    seedButtonView.setOnClickListener(null);
    seedButtonView = null;
    ((TextView) exchange1View).removeTextChangedListener(exchange1TextWatcher);
    exchange1TextWatcher = null;
    exchange1View = null;
    seedButton2View.setOnClickListener(null);
    seedButton2View = null;
    ((TextView) exchange2View).removeTextChangedListener(exchange2TextWatcher);
    exchange2TextWatcher = null;
    exchange2View = null;
    seedButton3View.setOnClickListener(null);
    seedButton3View = null;
    ((TextView) exchange3View).removeTextChangedListener(exchange3TextWatcher);
    exchange3TextWatcher = null;
    exchange3View = null;
    // The back title's listener is removed last, completing the reverse of the constructor's
    // wiring.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
