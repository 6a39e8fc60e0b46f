/*
 * Binds the verification request screen's views to its fragment and routes clicks on back,
 * learn-more, meet-agent and visit-booth to the matching handlers. The constructor assigns the
 * fragment's view fields and attaches listeners, and unbind reverses every step once before
 * releasing the superclass binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class BioVerificationRequestFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private BioVerificationRequestFragment target;

  private View backButtonView;

  private View learnMoreView;

  private View meetAgentView;

  private View visitBoothView;

  @UiThread
  public BioVerificationRequestFragment_ViewBinding(final BioVerificationRequestFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextCustRefNum = ViewFinder.findRequiredViewAsType(source, R.id.textCustRefNum, "field 'mTextCustRefNum'", DBSTextView.class);
    target.textVerify = ViewFinder.findRequiredViewAsType(source, R.id.text_verify, "field 'textVerify'", DBSTextView.class);
    target.dbsPageHeaderView = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'dbsPageHeaderView'", DBSPageHeaderView.class);
    target.referenceLayout = ViewFinder.findRequiredViewAsType(source, R.id.referenceLayout, "field 'referenceLayout'", RelativeLayout.class);
    // The back button is both a field and a click target, so one lookup feeds the cast for
    // mBtnBack and the listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onClickCloseButton'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickCloseButton();
      }
    });
    // Only the title may be absent from the layout; the fragment's field is annotated nullable to
    // match.
    target.title = ViewFinder.findOptionalViewAsType(source, R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
    target.divider = ViewFinder.findRequiredViewAsType(source, R.id.divider_horizonal2, "field 'divider'", LinearLayout.class);
    // The learn-more, meet-agent and visit-booth views have no fragment field; they are held only
    // here so unbind can detach their listeners.
    view = ViewFinder.findRequiredView(source, R.id.learn_more_tv, "method 'onClickLearnMore'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickLearnMore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.meet_agent_btn, "method 'onClickMeetAgent'");
    meetAgentView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickMeetAgent();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_visit_booth_now, "method 'onClickVisitBooth'");
    visitBoothView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickVisitBooth();
      }
    });
  }

  @Override
  public void unbind() {
    BioVerificationRequestFragment target = this.target;
    // Clearing target before the rest makes a second call throw instead of dereferencing views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCustRefNum = null;
    target.textVerify = null;
    target.dbsPageHeaderView = null;
    target.referenceLayout = null;
    target.mBtnBack = null;
    target.title = null;
    target.divider = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which refer back to
    // the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    meetAgentView.setOnClickListener(null);
    meetAgentView = null;
    visitBoothView.setOnClickListener(null);
    visitBoothView = null;

    super.unbind();
  }
}
