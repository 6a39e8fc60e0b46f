/*
 * Info screen that lists three fixed items, each with an image, title and description, in a
 * RecyclerView with dividers. Before that, it swaps the back button's icon for a close icon and
 * hides a second header button. transform tags analytics events with a product subcategory read
 * from the FLOW_TYPE preference. The companion ViewBinding connects the clicks. The back button
 * calls showBottomSheetOptions, the savings call to action only records an event, and maybe-later
 * records an event and replaces this screen with RegistrationSuccessFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.InfoItem2;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.id.dbsdigibank.ui.base.adpaters.InfoAdapter;

import java.util.ArrayList;

public  class RegistrationCCAndCLCreateAccountInfoFragment extends BaseMvpFragment2<ViewCallbacks> {

  @BindView(com.lorsatix.digiprime_extn.R.id.info_recycler_view)
  RecyclerView mInfoRecyclerView;

  @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
  ImageButton mBackBtn;

  @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisashop)
  ImageButton mKasistoBtn;

  @Override
  public int layoutId() {
    return 2131559063;
  }

  @Override
  public void setUpFragmentUI(
      final @NonNull Intent requestIntent, final @Nullable Bundle savedInstanceState,
      @NonNull View inflatedView) {
    super.setUpFragmentUI(requestIntent, savedInstanceState, inflatedView);



    mBackBtn.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
    // INVISIBLE, unlike GONE, keeps the button's space in the header layout.
    mKasistoBtn.setVisibility(View.INVISIBLE);


    // Layout initialization
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    mInfoRecyclerView.setLayoutManager(layoutManager);
    mInfoRecyclerView.setNestedScrollingEnabled(true);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), 2131231377));
    mInfoRecyclerView.addItemDecoration(dividerItemDecoration);

    // The adapter is attached while empty, and setData at the end of this method supplies the
    // three items.
    InfoAdapter adapter = new InfoAdapter(getContext());
    mInfoRecyclerView.setAdapter(adapter);

    // Data initialization
    ArrayList<InfoItem2> mInfoItems = new ArrayList<>();
    InfoItem2 info1 = new InfoItem2();
    info1.setImageResource(2131231505);
    info1.setTitle(getString(2131891669));
    info1.setDesc(getString(2131891664));

    InfoItem2 info2 = new InfoItem2();
    info2.setImageResource(2131231504);
    info2.setTitle(getString(2131891670));
    info2.setDesc(getString(2131891665));

    InfoItem2 info3 = new InfoItem2();
    info3.setImageResource(2131232185);
    info3.setTitle(getString(2131891671));
    info3.setDesc(getString(2131891666));

    mInfoItems.add(info1);
    mInfoItems.add(info2);
    mInfoItems.add(info3);
    adapter.setData(mInfoItems);
  }

  /**
   * Matches FLOW_TYPE ignoring case; for example, regCC sets the subcategory to credit card. A
   * missing value, which defaults to an empty string, or any value that does not match leaves the
   * event unchanged. The same event object is returned.
   */
  @Override
  public AnalyticsEvent transform(AnalyticsEvent event) {

    final String flowType = preferences2.getString("FLOW_TYPE", "");
    if (flowType.equalsIgnoreCase("regDC")) {
      event.setAppScreeninfoSubcategory("debit card");
    } else if (flowType.equalsIgnoreCase("regATM")) {
      event.setAppScreeninfoSubcategory("dbs atm");
    } else if (flowType.equalsIgnoreCase("regCC")) {
      event.setAppScreeninfoSubcategory("credit card");
    } else if (flowType.equalsIgnoreCase("regCashline")) {
      event.setAppScreeninfoSubcategory("cashline card");
    }
    return event;
  }

  @OnClick
  @Optional
  public void showLogOutDialog() {

    showBottomSheetOptions();
  }

  /**
   * Runs only when the layout contains the optional savings call-to-action view, and it only
   * records an analytics event.
   */
  @OnClick
  @Optional
  public void onOpenDigiSavingsClicked() {
    trackEvents("button click", "onboarding:button click:" + "buka digibank savings");
  }

  @OnClick
  @Optional
  public void onMaybeLaterClicked() {
    trackEvents("button click", "onboarding:button click:" + "nanti saja");
    // The success screen is created with null arguments.
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationSuccessFragment.newInstance(null), getFragmentManager(), true, false);

  }
}
