/*
 * Binds the feedback fragment's views and forwards all three text-change stages of the content
 * field to the fragment through one TextWatcher. The watcher and its view are kept so that unbind
 * can remove exactly that listener. The other four views are plain field lookups.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;

public class RecommendationFeedbackFragment_ViewBinding implements Unbinder {
    private RecommendationFeedbackFragment target;
    private View view7f0a0691;
    /**
     * Kept so removeTextChangedListener gets the same instance that was added; a new instance
     * would not be found.
     */
    private TextWatcher view7f0a0691TextWatcher;

    public RecommendationFeedbackFragment_ViewBinding(final RecommendationFeedbackFragment target, View source) {
        this.target = target;
        target.etFragmentRecommendationFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_fragment_recommendation_feedback_phone, "field 'etFragmentRecommendationFeedbackPhone'", AppCompatEditText.class);
        // One lookup serves the field and three methods, which is why the description lists all of
        // them for the error message.
        View view = Utils.findRequiredView(source, R.id.et_fragment_recommendation_feedback_content, "field 'etFragmentRecommendationFeedbackContent', method 'editTextDetailAfterChanged', method 'editTextDetailBeforChange', and method 'editTextDetailChanged'");
        target.etFragmentRecommendationFeedbackContent = Utils.castView(view, R.id.et_fragment_recommendation_feedback_content, "field 'etFragmentRecommendationFeedbackContent'", AppCompatEditText.class);
        this.view7f0a0691 = view;
        // Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each
        // edit. So the fragment's before_length and cursor are set before its trim runs.
        this.view7f0a0691TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.editTextDetailChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                target.editTextDetailBeforChange(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.editTextDetailAfterChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.view7f0a0691TextWatcher);
        target.tvFragmentRecommendationFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_recommendation_feedback_count, "field 'tvFragmentRecommendationFeedbackCount'", AppCompatTextView.class);
        target.fragmentRecommendationFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.fragment_recommendation_feedback_phone, "field 'fragmentRecommendationFeedbackPhone'", AppCompatTextView.class);
        target.ltMainTitleLeft = Utils.findRequiredViewAsType(source, R.id.lt_main_title_left, "field 'ltMainTitleLeft'", TextView.class);
    }

    /**
     * Clears the fragment's fields, detaches the watcher and drops references; a second call
     * throws because target is already null.
     */
    @Override
    public void unbind() {
        RecommendationFeedbackFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.etFragmentRecommendationFeedbackPhone = null;
            target.etFragmentRecommendationFeedbackContent = null;
            target.tvFragmentRecommendationFeedbackCount = null;
            target.fragmentRecommendationFeedbackPhone = null;
            // The watcher is removed before its field is nulled, since the anonymous watcher holds
            // the fragment and would keep forwarding edits to a fragment whose fields are now
            // null.
            target.ltMainTitleLeft = null;
            ((TextView) this.view7f0a0691).removeTextChangedListener(this.view7f0a0691TextWatcher);
            this.view7f0a0691TextWatcher = null;
            this.view7f0a0691 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
