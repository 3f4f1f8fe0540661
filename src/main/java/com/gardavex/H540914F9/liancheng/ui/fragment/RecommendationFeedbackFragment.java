/*
 * Holds a feedback form whose content field is capped at 200 characters. The three text-change
 * callbacks run before, during and after each edit and share before_length and cursor, so the last
 * one can trim only the newly inserted overflow. The middle callback also refreshes the counter
 * label as the current length over 200.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;

public class RecommendationFeedbackFragment extends BaseFragment2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Text length captured just before an edit; after the edit it gives how many characters were
     * added.
     */
    private int before_length;
    @BindView(R.id.et_fragment_recommendation_feedback_content)
    AppCompatEditText etFragmentRecommendationFeedbackContent;
    @BindView(R.id.et_fragment_recommendation_feedback_phone)
    AppCompatEditText etFragmentRecommendationFeedbackPhone;
    @BindView(R.id.fragment_recommendation_feedback_phone)
    AppCompatTextView fragmentRecommendationFeedbackPhone;
    private boolean islMaxCount;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_fragment_recommendation_feedback_count)
    AppCompatTextView tvFragmentRecommendationFeedbackCount;
    private Unbinder unbinder;
    private final int limit = 200;
    /**
     * Start offset of the latest edit, which the trim uses to locate the inserted run.
     */
    private int cursor = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommendation_feedback;
    }

    /**
     * The two strings travel in the arguments bundle, so they are still there when onCreate reads
     * them after the fragment is recreated.
     */
    public static RecommendationFeedbackFragment newInstance(String param1, String param2) {
        RecommendationFeedbackFragment fragment = new RecommendationFeedbackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.mParam1 = getArguments().getString(ARG_PARAM1);
            this.mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED, value = {R.id.et_fragment_recommendation_feedback_content})
    public void editTextDetailBeforChange(CharSequence s, int start, int count, int after) {
        this.before_length = s.length();
    }

    @OnTextChanged(callback = OnTextChanged.Callback.TEXT_CHANGED, value = {R.id.et_fragment_recommendation_feedback_content})
    public void editTextDetailChanged(CharSequence s, int start, int before, int count) {
        this.cursor = start;
        // The label's 200 is written literally, so it must change together with limit.
        this.tvFragmentRecommendationFeedbackCount.setText(s.length() + "/200");
    }

    // Cuts the characters just typed beyond the 200-character limit and keeps the cursor there
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_fragment_recommendation_feedback_content})
    public void editTextDetailAfterChanged(Editable str) {
        // Example: with 198 characters, pasting 5 at offset 10 gives length 203, countDiff 5,
        // overflowCount 3 and last 2. Offsets 12 to 15 are deleted, 200 characters stay and the
        // cursor lands at 12.
        int length = str.length();
        if (length > limit) {
            int countDiff = length - this.before_length;
            int overflowCount = length - limit;
            int last = countDiff - overflowCount;
            // The cursor is copied here because the delete and setText below re-enter these
            // watcher callbacks, which overwrite this.cursor and before_length. The nested pass
            // sees length 200 and does not trim again.
            int cursor = this.cursor;
            Editable editable = str.delete((countDiff - overflowCount) + this.cursor, countDiff + this.cursor);
            // Setting the text replaces the whole content and moves the cursor, so the selection
            // is put back at the end of the kept part of the insertion.
            this.etFragmentRecommendationFeedbackContent.setText(editable.toString());
            this.etFragmentRecommendationFeedbackContent.setSelection(last + cursor);
        }
    }
}
