/*
 * Connects a PersonalCenterFragment to the views of an inflated layout and later disconnects it.
 * The constructor looks up each view by its R.id in the source hierarchy, stores it in the
 * matching fragment field, and gives the clickable ones a debouncing listener that sends every
 * click to the fragment's single onViewClicked(View) method. It also keeps its own reference to
 * each clickable view, so that unbind() can still detach the listeners after the fragment's fields
 * have been cleared. Call the constructor once the layout holding every listed id has been
 * inflated, and call unbind() exactly once, when those views are being released.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardavex.H540914F9.liancheng.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the owner can keep this object and call unbind() without knowing which
 * views were bound.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null in unbind(), and that null value is
   * the only record that the bindings have already been cleared.
   */
  private PersonalCenterFragment target;

  /**
   * One field per clickable view, 19 in all, each assigned right after its listener is set.
   * unbind() reads these fields rather than the fragment's fields, because by that point the
   * fragment's fields are already null.
   */
  private View view7f0a0476;
  private View view7f0a0477;
  private View view7f0a047d;
  private View view7f0a0473;
  private View view7f0a0471;
  private View view7f0a047f;
  private View view7f0a047a;
  private View view7f0a046f;
  private View view7f0a0475;
  private View view7f0a047e;
  private View view7f0a0478;
  private View view7f0a0479;
  private View view7f0a047b;
  private View view7f0a047c;
  private View view7f0a0474;
  private View view7f0a0470;
  private View view7f0a052e;
  private View view7f0a0484;
  private View view7f0a075f;

  /**
   * Every lookup is required, so an id that is missing from source makes the constructor fail
   * partway through, with the description string in the error. The fields bound before the failure
   * stay set on the fragment.
   */
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // A view that is not clicked gets one call, findRequiredViewAsType, which finds the view and
    // casts it to the given widget class in a single step.
    target.tvFragmentPersonalHeadUsername = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_head_username, "field 'tvFragmentPersonalHeadUsername'", AppCompatTextView.class);
    // A clickable view is first fetched as a plain View, so the same reference can be stored and
    // given a listener. The description names both the field and onViewClicked, so a failure
    // message points at both bindings.
    View view = Utils.findRequiredView(source, R.id.btn_fragment_personal_my_profile, "field 'btnFragmentPersonalMyProfile' and method 'onViewClicked'");
    // castView checks that the found view really is an AppCompatButton. If the layout uses an
    // incompatible widget for this id, the binding fails here and does not fail later in the
    // fragment.
    target.btnFragmentPersonalMyProfile = Utils.castView(view, R.id.btn_fragment_personal_my_profile, "field 'btnFragmentPersonalMyProfile'", AppCompatButton.class);
    // Keeps the button so unbind() can remove its listener.
    view7f0a0476 = view;
    // DebouncingOnClickListener drops further clicks, on any view that uses one of these
    // listeners, until the re-enable it posts to the main thread has run. Two fast taps therefore
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, and v is the view that was tapped. For
        // example, a tap on the my-profile button passes that button as v, so the fragment must
        // tell the views apart from v itself. The anonymous class captures target, so while the
        // listener is attached it holds a reference to the fragment.
        target.onViewClicked(v);
      }
    });
    // The local variable view is reused for each clickable view. Each block stores the view in its
    // own field before the next lookup replaces the local.
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_point_record, "field 'btnFragmentPersonalPointRecord' and method 'onViewClicked'");
    target.btnFragmentPersonalPointRecord = Utils.castView(view, R.id.btn_fragment_personal_point_record, "field 'btnFragmentPersonalPointRecord'", AppCompatButton.class);
    view7f0a0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_star_certification, "field 'btnFragmentPersonalStarCertification' and method 'onViewClicked'");
    target.btnFragmentPersonalStarCertification = Utils.castView(view, R.id.btn_fragment_personal_star_certification, "field 'btnFragmentPersonalStarCertification'", AppCompatButton.class);
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_integration_task, "field 'btnFragmentPersonalIntegrationTask' and method 'onViewClicked'");
    target.btnFragmentPersonalIntegrationTask = Utils.castView(view, R.id.btn_fragment_personal_integration_task, "field 'btnFragmentPersonalIntegrationTask'", AppCompatButton.class);
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_exchange, "field 'btnFragmentPersonalExchange' and method 'onViewClicked'");
    target.btnFragmentPersonalExchange = Utils.castView(view, R.id.btn_fragment_personal_exchange, "field 'btnFragmentPersonalExchange'", AppCompatButton.class);
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_withdraw, "field 'btnFragmentPersonalWithdraw' and method 'onViewClicked'");
    target.btnFragmentPersonalWithdraw = Utils.castView(view, R.id.btn_fragment_personal_withdraw, "field 'btnFragmentPersonalWithdraw'", AppCompatButton.class);
    view7f0a047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Seller center and buyer center follow the same find, cast, store and listen steps. A change
    // to how clicks are dispatched has to be repeated in every one of these blocks.
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_seller_center, "field 'btnFragmentPersonalSellerCenter' and method 'onViewClicked'");
    target.btnFragmentPersonalSellerCenter = Utils.castView(view, R.id.btn_fragment_personal_seller_center, "field 'btnFragmentPersonalSellerCenter'", AppCompatButton.class);
    view7f0a047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_buyer_center, "field 'btnFragmentPersonalBuyerCenter' and method 'onViewClicked'");
    target.btnFragmentPersonalBuyerCenter = Utils.castView(view, R.id.btn_fragment_personal_buyer_center, "field 'btnFragmentPersonalBuyerCenter'", AppCompatButton.class);
    view7f0a046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_my_collection, "field 'btnFragmentPersonalMyCollection' and method 'onViewClicked'");
    target.btnFragmentPersonalMyCollection = Utils.castView(view, R.id.btn_fragment_personal_my_collection, "field 'btnFragmentPersonalMyCollection'", AppCompatButton.class);
    view7f0a0475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_system_notification, "field 'btnFragmentPersonalSystemNotification' and method 'onViewClicked'");
    target.btnFragmentPersonalSystemNotification = Utils.castView(view, R.id.btn_fragment_personal_system_notification, "field 'btnFragmentPersonalSystemNotification'", AppCompatButton.class);
    view7f0a047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_question, "field 'btnFragmentPersonalQuestion' and method 'onViewClicked'");
    target.btnFragmentPersonalQuestion = Utils.castView(view, R.id.btn_fragment_personal_question, "field 'btnFragmentPersonalQuestion'", AppCompatButton.class);
    view7f0a0478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_recommend, "field 'btnFragmentPersonalRecommend' and method 'onViewClicked'");
    target.btnFragmentPersonalRecommend = Utils.castView(view, R.id.btn_fragment_personal_recommend, "field 'btnFragmentPersonalRecommend'", AppCompatButton.class);
    view7f0a0479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_service, "field 'btnFragmentPersonalService' and method 'onViewClicked'");
    target.btnFragmentPersonalService = Utils.castView(view, R.id.btn_fragment_personal_service, "field 'btnFragmentPersonalService'", AppCompatButton.class);
    view7f0a047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The small and large talent pool buttons each have their own id and field, but both still go
    // to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_small_talent_pool, "field 'btnFragmentPersonalSmallTalentPool' and method 'onViewClicked'");
    target.btnFragmentPersonalSmallTalentPool = Utils.castView(view, R.id.btn_fragment_personal_small_talent_pool, "field 'btnFragmentPersonalSmallTalentPool'", AppCompatButton.class);
    view7f0a047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_large_talent_pool, "field 'btnFragmentPersonalLargeTalentPool' and method 'onViewClicked'");
    target.btnFragmentPersonalLargeTalentPool = Utils.castView(view, R.id.btn_fragment_personal_large_talent_pool, "field 'btnFragmentPersonalLargeTalentPool'", AppCompatButton.class);
    view7f0a0474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_personal_data_monitoring, "field 'btnFragmentPersonalDataMonitoring' and method 'onViewClicked'");
    target.btnFragmentPersonalDataMonitoring = Utils.castView(view, R.id.btn_fragment_personal_data_monitoring, "field 'btnFragmentPersonalDataMonitoring'", AppCompatButton.class);
    view7f0a0470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view that only shows text is bound without a listener, so unbind() only needs to clear its
    // fragment field.
    target.tvFragmentPersonalUserId = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_user_id, "field 'tvFragmentPersonalUserId'", AppCompatTextView.class);
    // The head image is clickable like the buttons, but it is cast to CircleImageView, so the
    // layout must use that class or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.civ_fragment_personal_head, "field 'civFragmentPersonalHead' and method 'onViewClicked'");
    target.civFragmentPersonalHead = Utils.castView(view, R.id.civ_fragment_personal_head, "field 'civFragmentPersonalHead'", CircleImageView.class);
    view7f0a052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These header views, the sex image, the gold, flower, seed and integral texts, and the vip
    // image, are read-only. They are bound by type, and no listener or view field is kept for
    // them.
    target.civFragmentPersonalSex = Utils.findRequiredViewAsType(source, R.id.civ_fragment_personal_sex, "field 'civFragmentPersonalSex'", CircleImageView.class);
    target.tvFragmentPersonalHeadGold = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_head_gold, "field 'tvFragmentPersonalHeadGold'", MaterialTextView.class);
    target.tvFragmentPersonalHeadFlower = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_head_flower, "field 'tvFragmentPersonalHeadFlower'", MaterialTextView.class);
    target.tvFragmentPersonalHeadSeed = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_head_seed, "field 'tvFragmentPersonalHeadSeed'", MaterialTextView.class);
    target.tvFragmentPersonalHeadIntegral = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_head_integral, "field 'tvFragmentPersonalHeadIntegral'", MaterialTextView.class);
    target.ivFragmentPersonalHeadVip = Utils.findRequiredViewAsType(source, R.id.iv_fragment_personal_head_vip, "field 'ivFragmentPersonalHeadVip'", AppCompatImageView.class);
    // The lookup uses the R.id constant exactly as spelled,
    // btn_fragmentt_personal_position_management, so the layout must declare that same id, even
    // though the field name is spelled differently.
    view = Utils.findRequiredView(source, R.id.btn_fragmentt_personal_position_management, "field 'btnFragmentPersonalPositionManagement' and method 'onViewClicked'");
    target.btnFragmentPersonalPositionManagement = Utils.castView(view, R.id.btn_fragmentt_personal_position_management, "field 'btnFragmentPersonalPositionManagement'", AppCompatButton.class);
    view7f0a0484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFragmentPersonalAgreement = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_agreement, "field 'tvFragmentPersonalAgreement'", AppCompatTextView.class);
    // The id fragment_personal_setting is bound to a field typed AppCompatTextView. The setting
    // entry must therefore be a text view, not a button, although it is clicked like the others.
    view = Utils.findRequiredView(source, R.id.fragment_personal_setting, "field 'tvFragmentPersonalSetting' and method 'onViewClicked'");
    target.tvFragmentPersonalSetting = Utils.castView(view, R.id.fragment_personal_setting, "field 'tvFragmentPersonalSetting'", AppCompatTextView.class);
    view7f0a075f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local variable so the fragment's fields can still be cleared after
    // this.target is set to null.
    PersonalCenterFragment target = this.target;
    // A second call finds target null and throws. For example, unbind(), then unbind() again,
    // gives an IllegalStateException saying "Bindings already cleared." on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even the first call marks this binding as used
    // up before the views are released.
    this.target = null;

    // Sets every bound field on the fragment to null, so the fragment no longer points at views
    // from a layout that is being released. Code in the fragment that runs after unbind() must
    // check these fields for null.
    target.tvFragmentPersonalHeadUsername = null;
    target.btnFragmentPersonalMyProfile = null;
    target.btnFragmentPersonalPointRecord = null;
    target.btnFragmentPersonalStarCertification = null;
    target.btnFragmentPersonalIntegrationTask = null;
    target.btnFragmentPersonalExchange = null;
    target.btnFragmentPersonalWithdraw = null;
    target.btnFragmentPersonalSellerCenter = null;
    target.btnFragmentPersonalBuyerCenter = null;
    target.btnFragmentPersonalMyCollection = null;
    target.btnFragmentPersonalSystemNotification = null;
    target.btnFragmentPersonalQuestion = null;
    target.btnFragmentPersonalRecommend = null;
    target.btnFragmentPersonalService = null;
    target.btnFragmentPersonalSmallTalentPool = null;
    target.btnFragmentPersonalLargeTalentPool = null;
    target.btnFragmentPersonalDataMonitoring = null;
    target.tvFragmentPersonalUserId = null;
    target.civFragmentPersonalHead = null;
    target.civFragmentPersonalSex = null;
    target.tvFragmentPersonalHeadGold = null;
    target.tvFragmentPersonalHeadFlower = null;
    target.tvFragmentPersonalHeadSeed = null;
    target.tvFragmentPersonalHeadIntegral = null;
    target.ivFragmentPersonalHeadVip = null;
    target.btnFragmentPersonalPositionManagement = null;
    target.tvFragmentPersonalAgreement = null;
    target.tvFragmentPersonalSetting = null;

    // Detaching each listener breaks the link from view to listener to fragment that the captured
    // target creates. Without this, a view that outlives the fragment would keep the fragment
    // reachable.
    view7f0a0476.setOnClickListener(null);
    // Clearing the stored view after its listener is removed leaves this object holding no views
    // once unbind() returns.
    view7f0a0476 = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
    view7f0a047f.setOnClickListener(null);
    view7f0a047f = null;
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
    view7f0a046f.setOnClickListener(null);
    view7f0a046f = null;
    view7f0a0475.setOnClickListener(null);
    view7f0a0475 = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a047b.setOnClickListener(null);
    view7f0a047b = null;
    view7f0a047c.setOnClickListener(null);
    view7f0a047c = null;
    view7f0a0474.setOnClickListener(null);
    view7f0a0474 = null;
    view7f0a0470.setOnClickListener(null);
    view7f0a0470 = null;
    // The head image is detached the same way as the buttons, because it also received a click
    // listener in the constructor.
    view7f0a052e.setOnClickListener(null);
    view7f0a052e = null;
    view7f0a0484.setOnClickListener(null);
    view7f0a0484 = null;
    // The setting view is the last clickable view bound, and after this line none of the 19 stored
    // views still has a listener from this object.
    view7f0a075f.setOnClickListener(null);
    view7f0a075f = null;
  }
}
