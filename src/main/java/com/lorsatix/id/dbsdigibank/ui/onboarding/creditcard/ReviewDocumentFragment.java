/*
 * Shows a captured supporting document, either an image or the first page of a PDF, for review,
 * and uploads it on request. setUpFragmentUI reads the arguments that fix the document type, the
 * re-upload mode and the source; uploadDocument then encodes the bitmap or cached file off the
 * main thread and hands a request to the presenter. The presenter's callbacks,
 * onDocumentUploadSuccess and showError, choose the next screen or dialog from the response's
 * status codes and state. For wet signatures, a progress popup is driven by a polling thread that
 * posts timeout checks to the main thread until cancelTimer stops it or the countdown finishes.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BitmapUtils;
import com.lorsatix.BaseLocationFragment;
import com.lorsatix.CountdownListener;
import com.lorsatix.DateUtils2;
import com.lorsatix.DialogActionData;
import com.lorsatix.DialogCallback;
import com.lorsatix.DocumentUploadView;
import com.lorsatix.FileKind;
import com.lorsatix.IncomeProofStatus;
import com.lorsatix.Logger2;
import com.lorsatix.SessionManager2;
import com.lorsatix.StringUtils2;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.VirtualCardUploadPresenter;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.ReUploadDocumentRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReviewDocumentFragment extends BaseLocationFragment implements DocumentUploadView,
        BaseLocationFragment.LocationCallbackListener, AppLifecycleListener {
    // Dialog code of the e-verify rejection dialog: value chosen, distinct from this screen's 0, 1, 15 and 100.
    private static final int errorDialogCode = 16;
    /**
     * Extra headers for the first-time upload request. They are filled with channel and
     * transaction ids only when the isEverify preference is set, and are never cleared, so they
     * persist for any later upload from this instance.
     */
    private final Map<String, String> headers = new HashMap<>();

    @Inject
    VirtualCardUploadPresenter presenter;

    @BindView(2131362984)
    ImageView mDocument;
    @BindView(2131362945)
    DBSButton mConfirm;
    @BindView(2131363366)
    DBSTextView mWarningText1;



    private Boolean uploadOnlyIncomeProof;
    /**
     * Chooses between the re-upload request and the first-time upload request, and decides
     * navigation on success; setUpFragmentUI sets it from the RE_UPLOAD argument.
     */
    private Boolean reUpload;
    /**
     * Read from the arguments only in re-upload mode; otherwise it stays null.
     */
    private String cardId;
    private String applicationRefNo;


    private Thread tickThread;
    private Runnable tickTask;
    private Handler handler;
    /**
     * Cache copy of the PDF, kept after rendering because encodeFile reads it again at upload
     * time.
     */
    private File documentFile;
    private Bitmap documentBitmap;
    private FileKind sourceType;
    private SupportingDocumentType docType;
    private PdfRenderer.Page pdfPage;
    private PdfRenderer pdfRenderer;
    /**
     * Set once the countdown finishes so that a late error from the upload does not stack a second
     * dialog on the timeout dialog.
     */
    private boolean cancelled;
    private long startTime = 0;
    /**
     * Checked by checkTimeout on every posted tick; cancelTimer clears it so ticks already queued
     * on the main thread become no-ops.
     */
    private boolean running = true;

    /**
     * Pairs of string resource ids (title, message) that onCountdownTick indexes by time bucket;
     * they are filled by startProgressTimer.
     */
    private int[] progressMessages;
    public static ReviewDocumentFragment newInstance() {
        ReviewDocumentFragment fragment = new ReviewDocumentFragment();
        return fragment;
    }

    /**
     * Copies the URI into the cache file id.pdf, overwriting any earlier copy, then renders only
     * page 0 into a bitmap the size of the page and shows it. The file stays on disk for the later
     * upload.
     */
    private void loadPdf(Uri pdf) throws IOException {
        documentFile = new File(getContext().getCacheDir(), "id.pdf");

        copyUriToFile(documentFile, pdf);

        ParcelFileDescriptor parcelFileDescriptor =
                ParcelFileDescriptor.open(
                        documentFile, ParcelFileDescriptor.MODE_READ_ONLY);

        pdfRenderer = new PdfRenderer(parcelFileDescriptor);

        pdfPage = pdfRenderer.openPage(0);

        documentBitmap =
                Bitmap.createBitmap(
                        pdfPage.getWidth(),
                        pdfPage.getHeight(),
                        Bitmap.Config.ARGB_8888);

        // With a null clip and a null transform, the whole page is drawn scaled to the bitmap. The
        // page must be closed before the renderer, because the renderer cannot be closed while a
        // page is still open.
        pdfPage.render(documentBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
        pdfPage.close();
        pdfRenderer.close();

        mDocument.setImageBitmap(documentBitmap);
    }

    private void trackControlClick(String controlName) {
        // Formats a localized template with the control name and logs it as a button-click event
        // for the current screen.
        trackEvents(getScreenName(), "button click", String.format(getString(2131886795), controlName));
    }

    @Override
    public void onLocationLoaded(String latitude, String longitude) {}


    /**
     * Wet-signature progress is stopped first. In re-upload mode, statusCode "0" unwinds to
     * CCLDetailsFragment and any other code just goes back. Otherwise an httpStatusCode other than
     * "200" shows the error dialog. On "200", income proof goes to handleUploadState; a wet
     * signature either shows the pending final step, when SKIP_INCOME_DOC_UPLOAD is set, or also
     * goes to handleUploadState. Other document types do nothing on "200".
     */
    @Override
    public void onDocumentUploadSuccess(DocumentUploadResponse response) {
        if (docType == SupportingDocumentType.WET_SIGNATURE) {
            setProgressVisible(false);
            cancelTimer();
        }
        if (reUpload) {
            if ("0".equals(response.getStatusCode())) {
                clearFragmentsTillName(CCLDetailsFragment.class.getSimpleName(), getFragmentManager());
                popBackStackImmediate2(CCLDetailsFragment.class.getSimpleName(), getFragmentManager(),
                        1, -1, null);
            } else {
                super.doBackButtonAction();
            }

        } else {
            if ("200".equals(response.getHttpStatusCode())) {
                if (docType == SupportingDocumentType.INCOME_PROOF) {
                    handleUploadState(response.getState());
                } else if (docType == SupportingDocumentType.WET_SIGNATURE) {
                    // When income-document upload was skipped, this builds a pending-status final
                    // screen whose title may show the days left.
                    if (preferences2.getBoolean("SKIP_INCOME_DOC_UPLOAD", false)) {

                        DialogActionData info = new DialogActionData();
                        Bundle bundle = new Bundle();
                        Fragment fragment = CCProcessFinalStepFragment.newInstance();
                        LoginResponse loginResponse = getLoginResponse();
                        info.setTitle(getString(2131888832));
                        if (null != loginResponse.getChannelAccessDetailsInstance()) {
                            if (StringUtils2.isNotEmpty(loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat())
                                    && StringUtils2.isNotEmpty(loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDate())) {

                                // Today is formatted and then parsed with the access-granted
                                // format, so both dates carry the same precision before the days
                                // between them are counted.
                                String currentdate = AnalyticsTracker.formatDate(DigibankUtils.getCurrentDate(), loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat());
                                long days = AnalyticsTracker.daysBetween(
                                        AnalyticsTracker.parseDate(loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDate(), loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat()),
                                        AnalyticsTracker.parseDate(currentdate, loginResponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat()));
                                // Days left out of 25, counted from the access-granted date. For
                                // example, if access was granted 10 days ago, then 25 − 10 = 15
                                // and the title shows 15. After 25 or more days, dayFinal ≤ 0 and
                                // the default title set above stays.
                                long dayFinal = 25L - Math.abs(days);

                                if (dayFinal > 0L) {
                                    info.setTitle(String.format(getString(2131888831), dayFinal));
                                }
                            }
                        }
                        info.setIconResId(2131231379);
                        info.setDescription(getString(2131889483));
                        info.setActionType(2);
                        bundle.putParcelable("model", info);
                        bundle.putSerializable("process_status", IncomeProofStatus.INCOME_PROOF_PENDING);
                        fragment.setArguments(bundle);
                        replaceFragmentInternal(R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), true, false);
                    } else {
                        handleUploadState(response.getState());
                    }
                }
            } else {
                showError(null);
            }
        }
    }

    @Override
    public void onLocationSkipped() {

    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        // Logs out whatever request and result codes arrive; onClose2 does the same.
        logout();
    }

    @Override
    public void handleBackPressed() {
        super.handleBackPressed();
        trackControlClick(getString(2131887545));
    }

    @Override
    public void cancelTimer() {
        // Cleared first so that any tick already posted to the main thread returns without acting.
        running = false;

        if (handler != null) {
            // Removes the pending tick, and nulls the handler so the poll loop stops posting even
            // before the interrupt is seen. The popup is dismissed only when a timer was actually
            // running.
            handler.removeCallbacks(tickTask);
            handler = null;
            dismissPopup();
        }

        if (null != tickThread) {
            // If the thread is not sleeping at this moment, the interrupt flag stays set and its
            // next sleep throws at once, so the loop still ends.
            tickThread.interrupt();
        }
    }


    @Override
    public void handleResponse(BaseResponse response) {
        // Opstatus 9001 gets its own dialog, request code 1; every other status is handled by the
        // base class.
        if (response.getOpstatus() == Integer.parseInt("9001")) {
            showDialog(getString(2131891815),
                    getString(2131891814),
                    getString(2131888987), 1);
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    public void onRetakeConfirmed() {
        // Logs the click and starts the upload; this is the method that calls uploadDocument.
        trackControlClick(getString(2131886808));
        uploadDocument();
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Adds the customer segment to every event. The screen name and hierarchy are set only for
        // income proof and wet signature, and other types keep what the event already has.
        event.setCustomerSegment(String.format(getString(2131887003), AnalyticsTracker.getCustomerSegment(getLoginResponse())));
        if (docType == SupportingDocumentType.INCOME_PROOF) {
            event.setAppScreeninfoName(getString(2131892876));
            event.setAppScreeninfoHierarchy(getString(2131892875));
        } else if (docType == SupportingDocumentType.WET_SIGNATURE) {
            event.setAppScreeninfoName(getString(2131892328));
            event.setAppScreeninfoHierarchy(getString(2131892327));
        }
        return event;
    }

    /**
     * The error text is ignored; a fixed dialog is shown whose positive button goes back.
     */
    @Override
    public void showError(String error) {
        if (docType == SupportingDocumentType.WET_SIGNATURE) {
            setProgressVisible(false);
            cancelTimer();
        }
        // Suppressed after the countdown has finished, because its own dialog is already on
        // screen.
        if (!cancelled) {
            showDialogWithCallbackId(0, getString(2131887865),
                    getString(2131887864), getString(2131892333), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            doBackButtonAction();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
        }
    }

    @Override
    public void appInBackground() {
        // Tracked only while the fragment is attached and visible, so background transitions on
        // other screens are not attributed here.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppInBackground("1");
            trackWithVb(getScreenName(), event, getString(2131886271));
        }
    }

    @Override
    public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppInForeground("1");
            trackWithVb(getScreenName(), event, getString(2131886380));
        }
    }

    @OnClick(2131362945)
    public void confirmDocAndNextStep() {
        boolean _nStepLoc = false;
        // Starts the location flow with a false flag. Both location callbacks in this class are
        // empty, so the upload is not started from here.
        beginLocationFlow(this, _nStepLoc);
    }

    @Override
    public int layoutId() {
        return 2131559079;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base fragment.
        setPresenters(presenter);
    }


    @OnClick(2131362953)
    public void reTake() {
        trackControlClick(getString(2131886809));
        try {
            super.doBackButtonAction();
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
    }

    public void onCountdownFinished() {
        // Set before the dialog so that a late error response will not show a second one. Request
        // code 15 marks this timeout dialog.
        cancelled = true;
        showDialog(getString(2131892865),
                getString(2131892864),
                getString(2131890925), 15);
        cancelTimer();
    }

    /**
     * Arguments missing for the booleans default to false. An image under dbidDocument takes
     * precedence over pdf_uri. sourceType is set even when loading fails, in which case the error
     * is only logged.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        setTitle(getContext().getString(2131891826));
        docType = (SupportingDocumentType) getArguments().getSerializable("docType");
        reUpload = getArguments().getBoolean("RE_UPLOAD");
        uploadOnlyIncomeProof = getArguments().getBoolean("UPLOAD_ONLY_INCOME_PROOF");
        if (reUpload) {
            cardId = getArguments().getString("CREDIT_CARD_ID", null);
            applicationRefNo = getArguments().getString("APPLICATION_REF_NO", null);
        }
        if (docType == SupportingDocumentType.INCOME_PROOF) {
            // The warning text depends on the document type; other types leave the layout's text.
            mWarningText1.setText(getString(2131890195));
        } else if (docType == SupportingDocumentType.WET_SIGNATURE) {
            mWarningText1.setText(getString(2131890196));
        }

        if (getArguments().getParcelable("dbidDocument") != null) {
            Uri uri = (Uri) getArguments().getParcelable("dbidDocument");
            try {
                documentBitmap = BitmapUtils.loadBitmap(
                        getContext(), uri, false);
            } catch (IOException e) {
                Logger2.printTrace(e);
            }

            sourceType = FileKind.IMG;

            mDocument.setImageBitmap(documentBitmap);
        } else if (getArguments().get("pdf_uri") != null) {
            sourceType = FileKind.PDF;

            try {
                loadPdf((Uri) getArguments().get("pdf_uri"));
            } catch (IOException e) {
                Logger2.printTrace(e);
            }
        }
    }

    /**
     * Maps the time bucket from DateUtils2 to a message pair: 60 uses indices 6 and 7, 44 uses 4
     * and 5, 24 uses 2 and 3, and any other value uses 0 and 1. For example, with
     * startProgressTimer's array, 44 picks the fifth and sixth ids. The popup is updated only when
     * both ids are nonzero.
     */
    public void onCountdownTick(final int _maxSecondes) {
        if(progressMessages == null && progressMessages.length == 0){
            return;
        }
        int first = 0, secondes=0;
        switch (_maxSecondes) {
            case 60:
                first = progressMessages[6];
                secondes = progressMessages[7];
                break;
            case 44:
                first = progressMessages[4];
                secondes = progressMessages[5];
                break;
            case 24:
                first = progressMessages[2];
                secondes = progressMessages[3];
                break;
            default:
                first = progressMessages[0];
                secondes = progressMessages[1];
                break;
        }

        if(first!=0 && secondes!=0) {
            setPopupTexts(getStringRes(first), getStringRes(secondes));
        }
    }


    @Override
    public void onClose2(int requestCode, int resultCode) {
        logout();
    }

    /**
     * Wet signatures get the countdown popup; other types get the plain loading indicator. A
     * single placeholder item is emitted on a new thread, mapped to the encoded document by
     * applyEncoder, and delivered on the main thread, where the request is built.
     */
    private void uploadDocument() {
        if (docType == SupportingDocumentType.WET_SIGNATURE) {
            setProgressVisible(true);
            startProgressTimer();
        } else {
            showProgress("loading");
        }

        Observable
                .just("")
                .subscribeOn(Schedulers.newThread())
                .compose(this::applyEncoder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.printTrace(e);
                        // The loading indicator is hidden here; for wet signatures, showError also
                        // stops the timer and the popup.
                        hideProgress();
                        showError(null);
                    }

                    @Override
                    public void onNext(String ds) {
                        LoginResponse loginResponse = getLoginResponse();
                        // True for every document type except wet signature, and passed through to
                        // the presenter unchanged.
                        boolean isWetSignatureRequired = false;
                        if (docType != SupportingDocumentType.WET_SIGNATURE) {
                            isWetSignatureRequired = true;
                        }
                        if (reUpload) {
                            // Re-upload requests carry the card id and application reference read
                            // in setUpFragmentUI, plus an event name that depends on the document
                            // type.
                            ReUploadDocumentRequest request = new ReUploadDocumentRequest();
                            request.setDocContent(ds);
                            request.setFiletype(sourceType.name());
                            request.setCardID(cardId);
                            request.setApplnRefNum(applicationRefNo);
                            if (docType == SupportingDocumentType.INCOME_PROOF) {
                                request.setEvent("IncomeDocument");
                            } else {
                                request.setEvent("Signature");
                                AnalyticsEvent event = AnalyticsManager.INSTANCE.getEvent("CheckLoanEligibilityForCC");
                                // On re-upload, the eligibility event passes through transform,
                                // which adds the segment and screen info; the first-time path
                                // below adds only the segment.
                                trackWithVbOnly("CheckLoanEligibilityForCC", transform(event));
                            }
                            presenter.uploadDocument(request, isWetSignatureRequired);
                        } else {
                            // First-time upload requests carry the application id and type taken
                            // from the login response.
                            final DocumentUploadRequest request = new DocumentUploadRequest();
                            request.setDocContent(ds);
                            request.setFiletype(sourceType.name());
                            request.setApplicationId(loginResponse.getApplicationId());
                            if (docType == SupportingDocumentType.INCOME_PROOF) {
                                request.setEvent("incomeDocUpload");
                            } else {
                                final AnalyticsEvent event = AnalyticsManager.INSTANCE.getEvent("CheckLoanEligibilityForCC");
                                event.setCustomerSegment(String.format(getString(2131887003),
                                        AnalyticsTracker.getCustomerSegment(getLoginResponse())));
                                trackWithVbOnly("CheckLoanEligibilityForCC", event);
                                request.setEvent("wetSignDocUpload");
                            }

                            // The e-verify headers are added before the call and are sent together
                            // with the request fields.
                            if (preferences2.getBoolean("isEverify", false)) {
                                headers.put("channelId", "DBMB");
                                headers.put("thirdPartyTransactionId", SessionManager2.getInstance().getTransactionId());
                            }
                            request.setApplicationType(loginResponse.getApplicationType());
                            presenter.uploadDocumentWithFields(request, headers, isWetSignatureRequired);
                        }
                    }
                });
    }

    /**
     * Picks the encoder when uploadDocument composes the stream. IMG encodes the in-memory bitmap;
     * any other sourceType, including PDF, encodes documentFile.
     */
    private Observable applyEncoder(final Observable observable) {
        Func1<String, String> encoderFunc = sourceType == FileKind.IMG ? this::encodeBitmap : this::encodeFile;
        return observable.map(encoderFunc);
    }

    /**
     * The argument is the placeholder item and is ignored; encodeFile does the same.
     */
    private String encodeBitmap(final String pEmpty) {
        return AnalyticsTracker.encodeBitmapToString(documentBitmap);
    }

    private String encodeFile(final String pEmpty) {
        return AnalyticsTracker.encodeFileToString(documentFile);
    }

    private void startProgressTimer(){
        // Four title/message pairs in the order expected by onCountdownTick.
        progressMessages = new int[]{2131892869, 2131892867, 2131892871, 2131892867, 2131892870, 2131892867, 2131892868, 2131892866};
        startTime = System.currentTimeMillis();
        running = true;
        tickTask = () -> checkTimeout();
        // The Handler is created on the calling thread, the main thread when started from
        // uploadDocument, so posted ticks run there. A handler left from a run whose cancelTimer
        // did not null it is reused.
        if (handler == null) {
            handler = new Handler();
        }
        // A new polling thread is started on every call.
        tickThread = new Thread(() -> pollProgressLoop());
        tickThread.start();
    }

    private void checkTimeout(){
        if(!running){
            return;
        }
        // Runs on the main thread for each posted tick. DateUtils2 compares the elapsed time since
        // startTime and calls back onTick or onFinished.
        DateUtils2.notifyTimeBucket(startTime, countdownListener);

    }

    /**
     * Bridges DateUtils2's callbacks to the fragment's own tick and finish handlers.
     */
    CountdownListener countdownListener = new CountdownListener() {
        @Override
        public void onTick(int seconds) {
            onCountdownTick(seconds);
        }

        @Override
        public void onFinished() {
            onCountdownFinished();
        }
    };

    // Posts the timeout check to the main thread every 10 ms until cancelTimer() interrupts it.
    private void pollProgressLoop(){
        while(true){
            try {
                Thread.sleep(10L);
                // The handler is read again on every pass, so the null set by cancelTimer stops
                // the posting.
                if(handler !=null && tickTask != null){ handler.post(tickTask); }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e){Logger2.printTrace(e);}
        }
    }


    /**
     * INCOME_DOC_UPLOADED opens the wet-signature upload screen under the back-stack tag
     * "UploadWET_SIGNATURE". CIF_CREATED shows the success final step. REJECTED shows dialog 16
     * only when isEverify is set. Every other state, including null or REJECTED without e-verify,
     * goes to a generic screen with request code 100.
     */
    public void handleUploadState(String state) {

        if ("INCOME_DOC_UPLOADED".equals(state)) {
            Fragment fragment = UploadDocumentFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("docType", SupportingDocumentType.WET_SIGNATURE);
            bundle.putString("docTitle",
                    getString(2131893617));
            bundle.putString("doctHeaderText",
                    getString(2131892537));
            bundle.putString("docLable",
                    getString(2131892325));
            fragment.setArguments(bundle);
            replaceFragment(R.id.content_frame, fragment,
                    getActivity().getSupportFragmentManager(), true, false, "Upload" + SupportingDocumentType.WET_SIGNATURE.name());
        } else if ("CIF_CREATED".equals(state)) {
            DialogActionData data = new DialogActionData();
            data.setIconResId(2131232173);
            data.setTitle(getString(2131889491));
            data.setDescription(getString(2131889806));
            data.setActionType(2);
            Bundle bundle = new Bundle();
            bundle.putParcelable("model", data);
            bundle.putSerializable("process_status", IncomeProofStatus.SUCCESS);
            Fragment fragment = CCProcessFinalStepFragment.newInstance();
            fragment.setArguments(bundle);
            replaceFragmentInternal(R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), false, false);
        } else if ("REJECTED".equals(state) && preferences2.getBoolean("isEverify", false)) {
            showDialog(getString(2131887868), getString(2131887867),
                    getString(2131890925), errorDialogCode);
        } else {
            navigateToScreen(getString(2131893660), getString(2131887177), getString(2131890925),
                    8, -1, 100);
        }
    }

    /**
     * Streams the content URI into the file in 1 KB chunks, replacing its contents.
     * Try-with-resources closes both streams even when the read or write throws.
     */
    void copyUriToFile(File destinationFile, Uri sourceUri) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(sourceUri);
             FileOutputStream out = new FileOutputStream(destinationFile)) {
            byte[] buffer = new byte[1024];
            int read;

            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
