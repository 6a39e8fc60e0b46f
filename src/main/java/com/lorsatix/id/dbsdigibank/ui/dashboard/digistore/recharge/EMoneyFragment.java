/*
 * Shows an e-money card screen in one of two states, an activate-NFC prompt or a tap-card
 * animation, chosen by whether NFC is on. A broadcast receiver registered in setUpFragmentUI and
 * unregistered in onDestroy moves the screen to the tap state when the adapter turns on. When a
 * tag is discovered while isReadingCard is set, its number, balance, type and status are taken
 * from cardReader and showCardResult finishes on the UI thread. The non-NFC button skips the card
 * and opens RechargeInputDetailsFragment for the first cached e-money biller.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class EMoneyFragment extends NfcBaseFragment implements View.OnFocusChangeListener {

    @BindView(2131365234)
    RoundedTextView activateNFC;

    @BindView(com.lorsatix.qris_extn.R.id.animation_view)
    LottieAnimationView animationView;

    @BindView(com.lorsatix.cc_sbi.R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(2131363540)
    DBSTextView emoneySubHeader;

    String trackingLabel;

    BillerDeltResponse selectedBiller;
    List<BillerDeltResponse> billerList;
    GetBillersCompositeResponse billersResponse;
    TopupTransactionResponse topupTransaction;
    TopupTransactionResponse selectedTransaction;

    // A tap is taken as a card read while the screen asks for one (NFC on, or reading started).
    boolean isReadingCard;
    /**
     * Created with this fragment and asked for its values after each accepted tag.
     */
    final EMoneyCardReader cardReader = new EMoneyCardReader(this);
    String cardType;
    Boolean cardStatus;

    // Switches the screen to the "tap card" state once NFC is turned on
    final BroadcastReceiver nfcStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                // A missing extra counts as off; only the switch to on is acted upon, and other
                // states leave the screen as it is.
                int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
                if (state == NfcAdapter.STATE_ON) {
                    dispatchNfcState(true);
                }
            }
        }
    };

    public EMoneyFragment() {

    }

    public static EMoneyFragment newInstance(Bundle args) {
        EMoneyFragment bottomFragment = new EMoneyFragment();
        bottomFragment.setArguments(args);
        return bottomFragment;
    }

    @Override
    public int layoutId() {
        return 2131558931;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setUpFragmentUI(@NonNull Intent intentArgs, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intentArgs, savedInstanceState, rootView);
        setTitle(getString(2131888735));

        launchSource = "FROM_EMONEY_FRAGMENT";
        setNfcUiState(nfcEnabled);

        IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
        // Registered on the activity and undone in onDestroy; getActivity must be non-null here or
        // requireNonNull throws.
        Objects.requireNonNull(getActivity()).registerReceiver(nfcStateReceiver, filter);
    }

    private void dispatchNfcState(final boolean enabled) {
        setNfcUiState(enabled);
    }

    /**
     * Arms card reading exactly when NFC is on, so NFC turned on through the receiver also makes
     * the next tap count. The two branches set the same four views in opposite ways, and the
     * animation is cancelled when hidden so it stops running.
     */
    private void setNfcUiState(boolean isNfcEnabled) {
        isReadingCard = isNfcEnabled;
        if (isNfcEnabled) {
            activateNFC.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.INVISIBLE);
            emoneySubHeader.setText(getString(2131888934));
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        } else {
            activateNFC.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            emoneySubHeader.setText(getString(2131888730));
            animationView.setVisibility(View.GONE);
            animationView.cancelAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onTagDiscovered(Tag tag) {
        super.onTagDiscovered(tag);
        // A tag seen while not reading goes only to the base class.
        if (isReadingCard) {
            cardNumber = cardReader.getCardNumber();
            cardBalance = cardReader.getCardBalance();
            cardType = cardReader.getCardType();
            cardStatus = cardReader.getCardStatus();
            // The values are read on this thread and showCardResult is posted to the UI thread.
            getActivity().runOnUiThread(this::showCardResult);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setUpFragmentUI; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        Objects.requireNonNull(getActivity()).unregisterReceiver(nfcStateReceiver);
    }

    @OnClick
    void OnActivateNfcClicked() {
        // With NFC off the system NFC settings screen opens; if the user turns NFC on there, the
        // receiver switches this screen, not this method.
        if (!isNfcEnabled()) {
            final Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(intent);
        } else
            startNfcReading();
    }

    @OnClick
    void onNonNfcClick() {
        trackingLabel = getString(2131888690);
        trackEvents("button click", trackingLabel);
        comingFrom = "e-Money";

        // The cached composite is read from preferences2; null or an empty e-money list leads to
        // the dialog instead.
        billersResponse = (GetBillersCompositeResponse) preferences2.getData("getBillersComposite");

        if (null != billersResponse && !isListEmpty(billersResponse.getEmoneyDataSet())) {
            billerList = billersResponse.getEmoneyDataSet();
            // Only the first biller is used: with a list [A, B], A's name, id and type fill the
            // transaction and B is ignored.
            selectedBiller = billerList.get(0);
            topupTransaction = new TopupTransactionResponse();
            topupTransaction.setIssuerName(selectedBiller.getBillerName());
            topupTransaction.setBillerId(selectedBiller.getBillerId());
            topupTransaction.setBillerType(selectedBiller.getBillerType());
            // selectedTransaction and topupTransaction end up as the same object.
            selectedTransaction = topupTransaction;
            Bundle bundle = new Bundle();
            bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTransaction);
            bundle.putString("IS_COMING_FROM", comingFrom);
            bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RechargeInputDetailsFragment.newInstance(bundle)
                    , getFragmentManager(), true, false);
        } else {
            showDialog(getString(2131889639)
                    , getString(2131889638), getString(2131890925), 2);
        }
    }

    @Override
    void startNfcReading() {
        // Set before super.startNfcReading so that a tag arriving while reading starts is already
        // accepted.
        isReadingCard = true;
        super.startNfcReading();
    }

    /**
     * Runs on the UI thread after a tap: the card read goes on to the balance-update inquiry. A
     * whole card ends the reading; a partial read leaves it on for the next tap.
     */
    void showCardResult() {
        if (Boolean.TRUE.equals(cardStatus)) {
            isReadingCard = false;
        }
        onCardInfoRefreshed();
    }

    /**
     * Null and a zero-size list both count as empty.
     */
    boolean isListEmpty(List list) {
        return null == list || list.size() == 0;
    }

}
