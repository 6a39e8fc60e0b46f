package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.CardStatusRequest;
import com.lorsatix.DashboardPresenter;
import com.lorsatix.ValueCallback2;
import com.lorsatix.FiveStarFeedbackView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the alert cards kept in the session store. Tapping a card sends a status update, and
 * onData then opens the detail dialog for that card.
 */
public class AlertFragment extends AppBaseFragment<ValueCallback2>implements NotificationListAdapter.OnNotificationActionListener,FiveStarFeedbackView {
    @Inject
    DashboardPresenter notificationService;

    @BindView(com.lorsatix.fd_create.R.id.rvOnboardingData)
    @Nullable
    RecyclerView rvOnboardingData;

    @BindView(com.lorsatix.fd_create.R.id.emptyResults)
     View emptyResults;
    @BindView(com.lorsatix.fd_create.R.id.tv_empty_msg)
     DBSTextView tvEmptyMsg;
    @BindView(com.lorsatix.fd_create.R.id.llList) LinearLayout llList;
    /**
     * Kept only so it can be passed back to notificationFragment after a status update. The cards
     * shown here come from "alertList".
     */
    private NotificationFragmentResponse notificationResponse;
    private NotificationFragmentResponse.CardList selectedCard;
    private NotificationFragment notificationFragment;


    public static AlertFragment newInstance(Bundle args) {
        AlertFragment fragment = new AlertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559025;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(notificationService);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent starterIntent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Both values are read from the session store each time the UI is set up, so the list
        // reflects what was last stored there.
        notificationResponse = (NotificationFragmentResponse) sessionStore.get("retrieveInappCorrespondenceNewList");
        ArrayList<NotificationFragmentResponse.CardList> alertCardList = (ArrayList<NotificationFragmentResponse.CardList>) sessionStore.get("alertList");

        // A missing "alertList" counts as empty and shows the empty-state message.
        if (!CollectionUtils.isEmpty(alertCardList)) {
            rvOnboardingData.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOnboardingData.setItemAnimator(new DefaultItemAnimator());

            NotificationListAdapter notificationBankingCardListAdapter = new NotificationListAdapter(getActivity(), alertCardList, this);
            rvOnboardingData.setAdapter(notificationBankingCardListAdapter);
            llList.setVisibility(View.VISIBLE);
            emptyResults.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.GONE);
            emptyResults.setVisibility(View.VISIBLE);
            tvEmptyMsg.setText(getString(2131890797));
        }
    }

    @Override
    public void onNotificationAction(int position, NotificationFragmentResponse.CardList cardList) {
        selectedCard = cardList;
        CardStatusRequest cardStatusRequest = new CardStatusRequest();
        cardStatusRequest.setCardId(cardList.getCardId());

        // getStatus() must be non-null here. The three dismiss spellings are matched
        // case-insensitively and sent as "DISMISSED". Every other status, including unknown ones,
        // is sent as "READ".
        if (cardList.getStatus().equalsIgnoreCase("DISMISSED") || cardList.getStatus().equalsIgnoreCase("DISMISS") ||cardList.getStatus().equalsIgnoreCase("D")) {
            cardStatusRequest.setStatus("DISMISSED");
        }
        else {
            cardStatusRequest.setStatus("READ");
        }
        notificationService.updateCardStatus(cardStatusRequest);
        // If setNotificationFragment was never called, the status update is still sent but the
        // parent list is not redrawn.
        if (notificationFragment!=null) {
            notificationFragment.showNotifications(notificationResponse);
        }

    }



    /**
     * Depends on selectedCard from an earlier onNotificationAction. The card reaches the dialog
     * through the session store under "cardList", since args stays empty. The result goes to
     * notificationFragment with request code 1001.
     */
    @Override
    public void onData(Object data) {
        Bundle args = new Bundle();
        sessionStore.put("cardList",selectedCard);
        NotificationDetailsFragment notificationDetailsFragment = new NotificationDetailsFragment();
        notificationDetailsFragment=NotificationDetailsFragment.newInstance(args);
        notificationDetailsFragment.setTargetFragment(notificationFragment, 1001);
        notificationDetailsFragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public void onTimeCalculated(AppTimeCalculationResponse appTimeCalculationResponse) {

    }
    /**
     * Must be set before a card is tapped, or the parent refresh is skipped and the dialog has no
     * target fragment.
     */
    public void setNotificationFragment(NotificationFragment notificationFragment) {
        this.notificationFragment = notificationFragment;
    }
}
