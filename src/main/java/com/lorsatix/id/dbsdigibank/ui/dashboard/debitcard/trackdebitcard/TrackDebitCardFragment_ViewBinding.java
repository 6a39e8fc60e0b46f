/*
 * Connects TrackDebitCardFragment to its inflated layout. The constructor looks up each view by id
 * in the source view and stores it in the fragment's matching field. It also attaches click
 * listeners that forward to onBlockCardClicked and onContinueButtonClicked. unbind reverses all of
 * this, clearing every field and listener, and can succeed only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSBadge;

public class TrackDebitCardFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private TrackDebitCardFragment target;

  /**
   * Kept so unbind can detach the listener from the block badge, which is both a field and a click
   * target.
   */
  private View blockCardView;

  /**
   * The continue button has no fragment field, so this reference is the only handle for removing
   * its listener.
   */
  private View continueButtonView;

  @UiThread
  public TrackDebitCardFragment_ViewBinding(final TrackDebitCardFragment target, View source) {
    // The base binding runs first, so the parent class's views are bound before this class's.
    super(target, source);

    this.target = target;

    // The quoted text names the field or method that each lookup serves.
    target.monthText = ViewFinder.findRequiredViewAsType(source, R.id.card_track_month, "field 'monthText'", DBSTextView.class);
    target.dateText = ViewFinder.findRequiredViewAsType(source, R.id.card_track_date_number, "field 'dateText'", DBSTextView.class);
    View view;
    // Found as a plain View first, so the same view can be cast for the field and can also receive
    // the click listener.
    view = ViewFinder.findRequiredView(source, R.id.action_btn, "field 'blockCard' and method 'onBlockCardClicked'");
    target.blockCard = ViewFinder.castView(view, R.id.action_btn, "field 'blockCard'", DBSBadge.class);
    blockCardView = view;
    // The listener forwards each onDebouncedClick to onBlockCardClicked with the clicked view.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBlockCardClicked(v);
      }
    });
    target.headerTitle = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_title2, "field 'headerTitle'", DBSTextView.class);
    target.cardDeliveryCode = ViewFinder.findRequiredViewAsType(source, R.id.card_delivery_code, "field 'cardDeliveryCode'", DBSTextView.class);
    target.cardTrackDate1 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_date_1, "field 'cardTrackDate1'", DBSTextView.class);
    target.cardTrackDate2 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_date_2, "field 'cardTrackDate2'", DBSTextView.class);
    target.cardTrackDate3 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_date_3, "field 'cardTrackDate3'", DBSTextView.class);
    target.cardTrackDate4 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_date_4, "field 'cardTrackDate4'", DBSTextView.class);
    target.iconOne = ViewFinder.findRequiredViewAsType(source, R.id.track_icon_one, "field 'iconOne'", ImageView.class);
    target.iconTwo = ViewFinder.findRequiredViewAsType(source, R.id.track_icon_two, "field 'iconTwo'", ImageView.class);
    target.iconThree = ViewFinder.findRequiredViewAsType(source, R.id.track_icon_three, "field 'iconThree'", ImageView.class);
    target.iconFour = ViewFinder.findRequiredViewAsType(source, R.id.track_icon_four, "field 'iconFour'", ImageView.class);
    target.description4 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_description_4, "field 'description4'", DBSTextView.class);
    target.cardTrackDeliveredHeader = ViewFinder.findRequiredViewAsType(source, R.id.card_track_delivered_header, "field 'cardTrackDeliveredHeader'", DBSTextView.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", DBSTextView.class);
    target.description = ViewFinder.findRequiredViewAsType(source, R.id.card_track_description_1, "field 'description'", DBSTextView.class);
    target.title2 = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.title2, "field 'title2'", DBSTextView.class);
    target.title3 = ViewFinder.findRequiredViewAsType(source, R.id.title_3, "field 'title3'", DBSTextView.class);
    target.description2 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_description_2, "field 'description2'", DBSTextView.class);
    target.description3 = ViewFinder.findRequiredViewAsType(source, R.id.card_track_description_3, "field 'description3'", DBSTextView.class);
    target.mStep1 = ViewFinder.findRequiredViewAsType(source, R.id.dc_track_status_step_one, "field 'mStep1'", DBSTextView.class);
    target.mStep2 = ViewFinder.findRequiredViewAsType(source, R.id.dc_track_status_step_two, "field 'mStep2'", DBSTextView.class);
    target.mStep3 = ViewFinder.findRequiredViewAsType(source, R.id.dc_track_status_step_three, "field 'mStep3'", DBSTextView.class);
    target.mStep4 = ViewFinder.findRequiredViewAsType(source, R.id.dc_track_status_step_four, "field 'mStep4'", DBSTextView.class);
    // The continue button is looked up only for its click listener, which forwards to
    // onContinueButtonClicked.
    view = ViewFinder.findRequiredView(source, R.id.buttonContinue, "method 'onContinueButtonClicked'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onContinueButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrackDebitCardFragment target = this.target;
    // A second call throws IllegalStateException, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    // Nulling every view field drops the fragment's references to the layout; the fragment must
    // not use these views afterwards.
    target.monthText = null;
    target.dateText = null;
    target.blockCard = null;
    target.headerTitle = null;
    target.cardDeliveryCode = null;
    target.cardTrackDate1 = null;
    target.cardTrackDate2 = null;
    target.cardTrackDate3 = null;
    target.cardTrackDate4 = null;
    target.iconOne = null;
    target.iconTwo = null;
    target.iconThree = null;
    target.iconFour = null;
    target.description4 = null;
    target.cardTrackDeliveredHeader = null;
    target.title = null;
    target.description = null;
    target.title2 = null;
    target.title3 = null;
    target.description2 = null;
    target.description3 = null;
    target.mStep1 = null;
    target.mStep2 = null;
    target.mStep3 = null;
    target.mStep4 = null;

    // Listeners are removed so the views no longer call into the fragment, and the base binding is
    // released last, in the reverse of the constructor's order.
    blockCardView.setOnClickListener(null);
    blockCardView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
