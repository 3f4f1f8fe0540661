/*
 * Connects a RecommendationRecordFragment to its inflated layout. The constructor looks up each
 * required view under the given root and stores it in the fragment's matching field, and makes the
 * left title view call the fragment's onViewClicked when clicked. unbind reverses this by nulling
 * every field and detaching the click listener, and it may be called only once per binding.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class RecommendationRecordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private RecommendationRecordFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View ltMainTitleLeftView;

  @UiThread
  public RecommendationRecordFragment_ViewBinding(final RecommendationRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft' and method 'onViewClicked'");
    // The view is fetched once and then cast, because it serves both as the TextView field and as
    // the click source.
    target.ltMainTitleLeft = Utils.castView(view, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    ltMainTitleLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These text fields have no handlers, so each is found and typed in one step; a wrong view
    // type in the layout fails here rather than on first use.
    target.tvRecommendationRecordTarget = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_target, "field 'tvRecommendationRecordTarget'", AppCompatTextView.class);
    target.tvRecommendationRecordName = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_name, "field 'tvRecommendationRecordName'", AppCompatTextView.class);
    target.tvRecommendationRecordSex = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_sex, "field 'tvRecommendationRecordSex'", AppCompatTextView.class);
    target.tvRecommendationRecordAge = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_age, "field 'tvRecommendationRecordAge'", AppCompatTextView.class);
    target.tvRecommendationRecordPhone = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_phone, "field 'tvRecommendationRecordPhone'", AppCompatTextView.class);
    target.tvRecommendationRecordPlace = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_place, "field 'tvRecommendationRecordPlace'", AppCompatTextView.class);
    target.tvRecommendationRecordGold = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_gold, "field 'tvRecommendationRecordGold'", AppCompatTextView.class);
    target.tvRecommendationRecordCompany = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_company, "field 'tvRecommendationRecordCompany'", AppCompatTextView.class);
    target.tvRecommendationRecordLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_recommendation_record_level2, "field 'tvRecommendationRecordLevel2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationRecordFragment target = this.target;
    // A second unbind call fails loudly instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltMainTitleLeft = null;
    target.tvRecommendationRecordTarget = null;
    target.tvRecommendationRecordName = null;
    target.tvRecommendationRecordSex = null;
    target.tvRecommendationRecordAge = null;
    target.tvRecommendationRecordPhone = null;
    target.tvRecommendationRecordPlace = null;
    target.tvRecommendationRecordGold = null;
    target.tvRecommendationRecordCompany = null;
    target.tvRecommendationRecordLevel2 = null;

    // Removing the listener stops the view from calling back into a fragment whose view fields are
    // now null.
    ltMainTitleLeftView.setOnClickListener(null);
    ltMainTitleLeftView = null;
  }
}
