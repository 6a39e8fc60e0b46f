/*
 * Builds what the pre-login screen shows: a screen configuration, a peek-balance stream, a
 * card-offer item and a quick-link grid. The grid comes from CMS JSON cached in preferences, or
 * from fixed defaults. The constructor reads the activity, the app init response and the stored
 * random number, registers a manager with the application, attaches itself and picks the image for
 * the current hour. fetchCmsQuickLinks calls the CMS, and processCmsResponse then rewrites the
 * cached JSON and posts rebuilt values to the two LiveData fields that getScreenState and
 * getQuickLinks return. navigateToPreLogin hands a callback to the manager, and
 * handleNavigationEvent turns its events into activity launches, analytics calls or
 * unregistration.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.Meta;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.PreLoginImageContainer;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse.QuickLinksContainer;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import io.reactivex.Observable;

public class PreLoginPresenter implements PreLoginContract {
    private final Context context;
    private final AppBaseActivity<?> activity;
    private final Gson gson;
    private final BasePresenter repository;
    /**
     * Read once in the constructor. An empty value hides the peek-balance view in buildScreenState
     * and is still sent unchanged by getPeekBalance.
     */
    private final String peekBalanceRandomNumber;
    private final DBIDApplication application;
    /**
     * Registered with the application in the constructor and unregistered by detachListener or by
     * navigation event 1; it also receives the overflow options built in buildQuickLinks and the
     * navigation callback.
     */
    private final LogoutManager quickLinkAdapterManager;
    /**
     * May be null; each read of it in this class checks for null first.
     */
    private final AppInitResponse appInitResponse;

    /**
     * The same instance is returned by every getScreenState call; getScreenState fills it with
     * setValue, while processCmsResponse uses postValue from inside the network observer.
     */
    private final MutableLiveData<HomeItemConfig> consumer = new MutableLiveData();
    /**
     * Same pattern as the screen-state field, but for the quick-link grid.
     */
    private final MutableLiveData<List<MenuOption>> quickLinksLiveData = new MutableLiveData();

    /**
     * Reads the weak reference once, so it must still hold the activity when this runs.
     * updatePreLoginImage is called last so that preLoginImgUrl is current before the first
     * buildScreenState.
     */
    public PreLoginPresenter(WeakReference<? extends AppBaseActivity<?>> activitybase, BasePresenter basePresenter) {
        this.activity = activitybase.get();
        this.repository = basePresenter;
        gson = new Gson();
        this.context = this.activity.getContext2();
        appInitResponse = activity.getAppInitResponse();
        peekBalanceRandomNumber = PreferenceUtils.getPreference(context,"PEEK_BALANCE_RANDOM_NUMBER", "");
        application = ((DBIDApplication) activity.getApplication());
        application.getServiceComponent().setLocale("in", "ID");
        quickLinkAdapterManager = new LogoutManager();
        application.registerInjector(quickLinkAdapterManager);
        quickLinkAdapterManager.getAppComponent().attach(this);
        updatePreLoginImage();
    }

    @Override
    public CardOffersItem getCardOffers() {
        CardOffersItem cardPromoItem = new CardOffersItem();
        cardPromoItem.setCardOffersLbl(context.getString(R.string.title_view_all));
        cardPromoItem.setCardOffersdesc(context.getString(R.string.card_offer_pleasein_text));
        cardPromoItem.setCardOffersSubTitle(context.getString(R.string.idu_login_desc));
        cardPromoItem.setPromoOffersTitle(context.getString(R.string.title_view_all));
        // Without app init data or its config, the offer item gets no web URL.
        if (appInitResponse != null && appInitResponse.getAppConfig() != null) {
            cardPromoItem.setPromoWebViewUrl(appInitResponse.getAppConfig().getCmsSharePwebURL());
        }
        return cardPromoItem;
    }

    /**
     * Emits Loading first and then one Success. Because onErrorReturn sits after map, a failed
     * request or a failure inside mapPeekBalance becomes the fallback Success, so subscribers get
     * no onError from this chain.
     */
    @Override
    public Observable<AsyncResult<SummaryResponse>> getPeekBalance() {
        RetrievePeekBalanceRequest request = new RetrievePeekBalanceRequest();
        request.setRandomNumber(peekBalanceRandomNumber);
        return repository.apiService.retrievePeekBalance(request)
                .toObservable()
                .map(this::mapPeekBalance)
                .onErrorReturn(this::peekBalanceFallback)
                .startWith(new AsyncResult.Loading());
    }

    /**
     * Removes every 'Rp' from the amount, so 'Rp1.250.000' becomes '1.250.000'. When
     * StringUtils2.isNotEmpty rejects the amount, the balance display stays an empty string.
     */
    private AsyncResult<SummaryResponse> mapPeekBalance(RetrievePeekBalanceResponse result) throws Exception {
        String balance = "";
        if (StringUtils2.isNotEmpty(result.getAmount())) {
            balance = result.getAmount().replace("Rp", "");
        }
        SummaryResponse response = new SummaryResponse();
        response.setSuccess(true);
        response.setTotalBalanceDisplay(balance);
        response.setAvailableBalanceCcy(context.getString(2131888341));
        response.setAsOfDateDisplay(result.getDisplayDate());
        return new AsyncResult.Success<SummaryResponse>(response);
    }


    /**
     * Marks the response successful so the view shows placeholder text from string resources
     * instead of an error state.
     */
    private AsyncResult<SummaryResponse> peekBalanceFallback(Throwable e) throws Exception {
        SummaryResponse response = new SummaryResponse();
        response.setSuccess(true);
        response.setTotalBalanceDisplay(context.getString(2131891105));
        response.setAsOfDateDisplay(context.getString(R.string.view_all_transaction_as_of_adt));
        return new AsyncResult.Success<SummaryResponse>(response);
    }


    /**
     * Rebuilds the state on every call and publishes it with setValue, so it must be called on the
     * main thread; the same LiveData instance comes back each time.
     */
    @Override
    public MutableLiveData<HomeItemConfig> getScreenState() {
        HomeItemConfig buildScreenState = buildScreenState();
        consumer.setValue(buildScreenState);
        return consumer;
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return ChatMfeLauncher.observeChatBotEnabled();
    }

    /**
     * Works like getScreenState: rebuilds the grid, sets it on the main thread and returns the
     * shared LiveData.
     */
    @Override
    public MutableLiveData<List<MenuOption>> getQuickLinks() {
        List<MenuOption> buildQuickLinks = buildQuickLinks();
        quickLinksLiveData.setValue(buildQuickLinks);
        return quickLinksLiveData;
    }

    private HomeItemConfig buildScreenState() {
        HomeItemConfig config = new HomeItemConfig();
        config.setNotificationIconVisible(false);
        config.setLocalisationVisible(false);
        config.setNearestBranchesVisible(false);
        config.setBackgroundAnimation(false);
        config.setKasistoIconVisible(true);
        // The peek-balance view is shown only when a random number was saved.
        config.setPeekBalanceViewVisible(StringUtils2.isNotEmpty(peekBalanceRandomNumber));
        config.setDefaultImageId(R.drawable.home_banner);
        config.setBottomViewType(1);
        config.setServerMaintMessage(appInitResponse != null ? appInitResponse.getNotifMsg() : "");
        // Four columns, matching the moreSpanCount of 4 passed in navigateToPreLogin.
        config.setQuickLinkSpanCount(4);
        // Both image fields come from preLoginImgUrl, written by updatePreLoginImage. The bitmap
        // is null when no URL is saved or no cached file matches.
        config.setDownloadedImage(loadCachedBitmap(PreferenceUtils.getPreference(context,
                "preLoginImgUrl", "")));
        config.setPreviousImageUrl(PreferenceUtils.getPreference(context,
                "preLoginImgUrl", ""));
        return config;
    }

    /**
     * Falls back to defaultQuickLinks when the cached JSON is empty or parses to an empty list.
     * Otherwise it builds a login tile, the sorted CMS tiles and, when there is overflow, a more
     * tile.
     */
    private List<MenuOption> buildQuickLinks() {

        String cmsQuickLinkLayout = PreferenceUtils.getPreference(context,
                "QUICK_LINK_CONTAINER", "");
        if (StringUtils2.isNotEmpty(cmsQuickLinkLayout)) {
            Type type = new TypeToken<List<QuickLinksContainer>>() {
            }.getType();
            List<QuickLinksContainer> cmsOptions = gson.fromJson(cmsQuickLinkLayout, type);
            if (!CollectionUtils.isEmpty(cmsOptions)) {
                List<MenuOption> quickLinks = new ArrayList<>();
                // Sorts the parsed list in place by ascending display sequence before it is split.
                Collections.sort(cmsOptions,
                        (obj1, obj2) -> compareByDisplaySequence(obj1, obj2)
                );
                List<QuickLinksContainer> optionsMain;
                List<QuickLinksContainer> optionsMore = null;
                boolean scrollToMore = false;
                // More than seven links: the first six are shown, the rest go behind "more"
                if (cmsOptions.size() > 7) {
                    // With ten links, indices 0 to 5 go to the grid and 6 to 9 go to the more
                    // list: login, six links and more make eight tiles. With seven links all of
                    // them stay in the grid, which also gives eight tiles. Both sublists are views
                    // of the sorted list.
                    optionsMain = cmsOptions.subList(0, 6);
                    optionsMore = cmsOptions.subList(6, cmsOptions.size());
                    scrollToMore = true;
                } else {
                    optionsMain = cmsOptions;
                }
                // The login tile comes first whatever the CMS sends.
                MenuOption login = new MenuOption();
                login.setOptionName(context.getString(R.string.login_text));
                login.setOptionImage(R.drawable.preloginlogin);
                login.setOptionCode("launchLogin");
                quickLinks.add(login);
                for (QuickLinksContainer quickLinksContainer : optionsMain) {
                    quickLinks.add(toQuickLinkItem(quickLinksContainer));
                }
                if (scrollToMore) {
                    MenuOption more = new MenuOption();
                    more.setOptionName(context.getString(R.string.more));
                    more.setOptionImage(R.drawable.more);
                    more.setOptionCode("launchMore");
                    quickLinks.add(more);
                    // All overflow items go into one category of view type 1.
                    List<OptionCategory> optionsList = new ArrayList<>();
                    OptionCategory categoryItem = new OptionCategory();
                    categoryItem.setViewType(1);
                    ArrayList<OptionItem> optionsItemList = new ArrayList<>();
                    for (QuickLinksContainer option : optionsMore) {
                        optionsItemList.add(toPreLoginOption(option));
                    }
                    categoryItem.setOptions(optionsItemList);
                    optionsList.add(categoryItem);
                    // Called only when there is overflow; with seven or fewer links the manager's
                    // more options are left as they were.
                    quickLinkAdapterManager.getAppComponent().setMoreOptions(optionsList);
                }
                return quickLinks;
            } else {
                return defaultQuickLinks();
            }
        } else {
            return defaultQuickLinks();
        }
    }

    /**
     * Used when no CMS quick links are cached. It returns login plus two tiles whose option codes
     * come from string resources; trackQuickLinkClick matches those codes to pick fixed analytics
     * labels.
     */
    private List<MenuOption> defaultQuickLinks() {
        List<MenuOption> quickLinksList = new ArrayList<>();
        MenuOption login = new MenuOption();
        login.setOptionName(context.getString(R.string.login_text));
        login.setOptionImage(R.drawable.preloginlogin);
        login.setOptionCode("launchLogin");
        quickLinksList.add(login);

        MenuOption creditCardDefault = new MenuOption();
        creditCardDefault.setOptionName(context.getString(R.string.creditcard_text));
        creditCardDefault.setOptionImage(R.drawable.preloginapply);
        creditCardDefault.setOptionCode(context.getString(R.string.dflt_prelogin_card_apply));
        quickLinksList.add(creditCardDefault);

        MenuOption niagaxDefault = new MenuOption();
        niagaxDefault.setOptionName(context.getString(R.string.niaga_askmanstr_title));
        niagaxDefault.setOptionImage(R.drawable.manstr);
        niagaxDefault.setOptionCode(context.getString(R.string.dflt_prelogin_niagax));
        quickLinksList.add(niagaxDefault);
        return quickLinksList;
    }

    /**
     * Stores the URL of the pre-login image whose time window covers the current hour.
     */
    private void updatePreLoginImage(){
        String preLoginImageModel = PreferenceUtils.getPreference(context,
                "PRE_LOGIN_IMAGE", "");
        String selectedImageUrl = "";
        if (StringUtils2.isNotEmpty(preLoginImageModel)) {
            Type type = new TypeToken<List<PreLoginImageContainer>>() {
            }.getType();
            List<PreLoginImageContainer> preLoginImageContainerList = gson.fromJson(preLoginImageModel, type);
            if (!CollectionUtils.isEmpty(preLoginImageContainerList)) {
                // Windows use whole hours with an exclusive end, and minutes after the colon are
                // ignored, so 06:00 to 18:00 matches hours 6 to 17. When the start hour is larger,
                // the window wraps past midnight: 18:00 to 06:00 matches 18 to 23 and 0 to 5.
                // Equal hours match nothing, and the first matching entry wins.
                int currentHours = AnalyticsTracker.getCurrentHour();
                for (PreLoginImageContainer preLoginImageContainer : preLoginImageContainerList) {
                    String[] fromTimeSplit = preLoginImageContainer.getStartTime().split(":");
                    String[] toTimeSplit = preLoginImageContainer.getEndTime().split(":");
                    int fromHour = Integer.parseInt(fromTimeSplit[0]);
                    int toHour = Integer.parseInt(toTimeSplit[0]);
                    if (fromHour > toHour) {
                        if (currentHours >= fromHour || currentHours < toHour) {
                            selectedImageUrl = preLoginImageContainer.getImageURL();
                            break;
                        }
                    } else if (currentHours >= fromHour && currentHours < toHour) {
                        selectedImageUrl = preLoginImageContainer.getImageURL();
                        break;
                    }
                }
                // If no window matches, nothing is saved and the previously stored preLoginImgUrl
                // stays in use.
                if (StringUtils2.isNotEmpty(selectedImageUrl)) {
                    // The CMS gives a relative path, which is joined directly to the base URL from
                    // AnalyticsTracker.
                    String imageUrlPath = String.format("%s%s", AnalyticsTracker.getDbsWebsiteUrl(), selectedImageUrl);
                    PreferenceUtils.savePreference(context,
                            "preLoginImgUrl", imageUrlPath);
                }
            }
        }
    }

    /**
     * Uses the URL's last path segment as the file name, so '.../banners/night.png' gives
     * 'night.png'. It looks for that file under CMS_IMAGES_STORAGE_PATH plus the saved
     * lastModifiedDate, the same path layout processCmsResponse clears. Returns null for an empty
     * URL, a missing file or a file that BitmapFactory cannot decode.
     */
    private Bitmap loadCachedBitmap(String imageUrl) {
        if (StringUtils2.isNotEmpty(imageUrl)) {
            int index = imageUrl.lastIndexOf('/');
            String fileName = imageUrl.substring(index + 1);
            StringBuilder folderPath = new StringBuilder();
            folderPath.append("CMS_IMAGES_STORAGE_PATH");
            folderPath.append(File.separator);
            folderPath.append(PreferenceUtils.getPreference(context,
                    "lastModifiedDate", ""));
            File imageDirectory = AnalyticsTracker.getCmsImageFile(context, folderPath.toString(), fileName);
            if (imageDirectory != null && imageDirectory.exists()) {
                Bitmap imageBitmap = BitmapFactory.decodeFile(imageDirectory.getAbsolutePath());
                return imageBitmap;
            }
        }
        return null;
    }

    /**
     * The new badge needs newIcon equal to 'Y' in any case and a date check. With both dates the
     * window runs from start to end; with only an end date it runs from now to end; with no end
     * date the item is never new. Dates are parsed with the dd-MMM-yyyy pattern.
     */
    private OptionItem toPreLoginOption(QuickLinksContainer optionsItem) {
        boolean isNew = false;
        if (StringUtils2.isNotEmpty(optionsItem.getStartDate()) && StringUtils2.isNotEmpty(optionsItem.getEndDate())) {
            Date startDate = AnalyticsTracker.parseDateWithPattern(optionsItem.getStartDate(), "dd-MMM-yyyy");
            Date endDate = AnalyticsTracker.parseDateWithPattern(optionsItem.getEndDate(), "dd-MMM-yyyy");
            isNew = AnalyticsTracker.isDateInRange(startDate, endDate);
        } else if (StringUtils2.isNotEmpty(optionsItem.getEndDate())) {
            Date endDate = AnalyticsTracker.parseDateWithPattern(optionsItem.getEndDate(), "dd-MMM-yyyy");
            Date startDate = Calendar.getInstance(Locale.ENGLISH).getTime();
            isNew = AnalyticsTracker.isDateInRange(startDate, endDate);
        }
        OptionItem preLoginOption = new OptionItem();
        preLoginOption.setOptionName(optionsItem.getIconText());
        preLoginOption.setOptionCode(optionsItem.getScreenCode());
        if (optionsItem.getNewIcon().equalsIgnoreCase("Y") && isNew) {
            preLoginOption.setNew(true);
        }
        // Every '.png' in the icon path becomes '.svg', so 'icons/pay.png' is requested as
        // 'icons/pay.svg' under the base URL.
        String imageUrlPath = String.format("%s%s", AnalyticsTracker.getDbsWebsiteUrl(), optionsItem.getIconURL().replace(".png", ".svg"));
        preLoginOption.setOptionUrl(imageUrlPath);
        return preLoginOption;
    }

    /**
     * Same badge and icon rules as toPreLoginOption, but builds a grid tile and sets its new-tag
     * flag.
     */
    private MenuOption toQuickLinkItem(QuickLinksContainer quickLinksContainer) {
        boolean isNew = false;
        if (StringUtils2.isNotEmpty(quickLinksContainer.getStartDate()) && StringUtils2.isNotEmpty(quickLinksContainer.getEndDate())) {
            Date startDate = AnalyticsTracker.parseDateWithPattern(quickLinksContainer.getStartDate(), "dd-MMM-yyyy");
            Date endDate = AnalyticsTracker.parseDateWithPattern(quickLinksContainer.getEndDate(), "dd-MMM-yyyy");
            isNew = AnalyticsTracker.isDateInRange(startDate, endDate);
        } else if (StringUtils2.isNotEmpty(quickLinksContainer.getEndDate())) {
            Date endDate = AnalyticsTracker.parseDateWithPattern(quickLinksContainer.getEndDate(), "dd-MMM-yyyy");
            Date startDate = Calendar.getInstance(Locale.ENGLISH).getTime();
            isNew = AnalyticsTracker.isDateInRange(startDate, endDate);
        }
        MenuOption menuOption = new MenuOption();
        menuOption.setOptionName(quickLinksContainer.getIconText());
        menuOption.setOptionCode(quickLinksContainer.getScreenCode());
        if (quickLinksContainer.getNewIcon().equalsIgnoreCase("Y") && isNew) {
            menuOption.setNewTagVisible(true);
        }
        String imageUrlPath = String.format("%s%s", AnalyticsTracker.getDbsWebsiteUrl(), quickLinksContainer.getIconURL().replace(".png", ".svg"));
        menuOption.setOptionUrl(imageUrlPath);
        return menuOption;
    }

    /**
     * Undoes the constructor's registerInjector call.
     */
    public void detachListener() {
        application.unregisterInjector(quickLinkAdapterManager);
    }

    /**
     * The callback is registered before restoreInstance so that events from the restored screen
     * reach handleNavigationEvent. The activity is then finished, the launch traces are closed and
     * the login-initiation trace starts.
     */
    public void navigateToPreLogin(boolean fromLogout) {
        quickLinkAdapterManager.registerLifecycle((code, bundle) -> this.handleNavigationEvent(code, bundle));
        Bundle bundle = new Bundle();
        bundle.putBoolean("logout", fromLogout);
        bundle.putInt("moreSpanCount", 4);
        quickLinkAdapterManager.restoreInstance(activity, bundle);
        activity.finish();
        DataTraceLogger.recordTraceEnd(context, AppContext2.instance.tracer,
                "IDSAppLaunchToPL");
        PerformanceTraceHelper.stopTrace("IDSAppLaunchToSplash");
        DataTraceLogger.recordTraceStart(AppContext2.instance.tracer, "IDUInitiateLogin");
    }

    /**
     * Event 2 is a tap: a non-empty launchType or moreOptionType opens PreLoginQuickLinkActivity
     * with that code and finishes the activity. The exception is launchType 'launchKasisto', which
     * calls launchKasistoScreen instead. Event 1 unregisters the manager, and other event codes
     * are ignored.
     */
    private void handleNavigationEvent(int eventType, Bundle bundle) {
        if (eventType == 2) {
            String launchType = bundle.getString("launchType", "");
            String moreOptionType = bundle.getString("moreOptionType", "");
            String trackingEvent = bundle.getString("aalogoutevents", "");
            String trackingScreen = bundle.getString("aalogoutscreen", "");
            if (StringUtils2.isNotEmpty(launchType)) {
                if (launchType.equals("launchKasisto")) {
                    activity.launchKasistoScreen(repository);
                } else {
                    trackQuickLinkClick(launchType);
                    Intent intent = new Intent(activity, PreLoginQuickLinkActivity.class);
                    intent.putExtra("launchType", launchType);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
            if (StringUtils2.isNotEmpty(moreOptionType)) {
                trackQuickLinkClick(moreOptionType);
                Intent intent = new Intent(activity, PreLoginQuickLinkActivity.class);
                intent.putExtra("launchType", moreOptionType);
                activity.startActivity(intent);
                activity.finish();
            }
            // With an event name, a button click is logged against the screen; with only a screen
            // name, a screen-level tracking call is made.
            if (StringUtils2.isNotEmpty(trackingEvent)) {
                activity.trackEvents(trackingScreen, "button click", trackingEvent);
            } else if (StringUtils2.isNotEmpty(trackingScreen)) {
                activity.trackAdobeAnalytic(trackingScreen);
            }
        } else if (eventType == 1) {
            application.unregisterInjector(quickLinkAdapterManager);
        }
    }

    /**
     * Codes match without regard to case. Login also records a trace, and the two default codes
     * use fixed labels. Any other code is labelled with a prefix string followed by the screen
     * name looked up from the code.
     */
    private void trackQuickLinkClick(String screenCode) {
        if (screenCode.equalsIgnoreCase("launchLogin")) {
            AppContext2 appContext = AppContext2.instance;
            DataTraceLogger.recordTraceBoth(appContext, appContext.tracer,
                    "IDULoginPInitiate");
            activity.trackEvents("PreLoginFragment", "button click",
                    context.getString(R.string.adobe_login));
        } else if (screenCode.equalsIgnoreCase(context.getString(R.string.dflt_prelogin_card_apply))) {
            activity.trackEvents("PreLoginFragment", "button click",
                    context.getString(R.string.adobe_card_application));
        } else if (screenCode.equalsIgnoreCase(context.getString(R.string.dflt_prelogin_niagax))) {
            activity.trackEvents("PreLoginFragment", "button click",
                    context.getString(R.string.adobe_niagax));
        } else {
            activity.trackEvents("PreLoginFragment", "button click", String.format("%s%s", context.getString(2131886983), AnalyticsTracker.getScreenNameByCode(screenCode)));
        }
    }

    /**
     * Success and error both go to processCmsResponse. An error passes null, which changes
     * nothing, so the cached quick links remain. segment becomes userType, and only 'Prelogin' in
     * any case is processed.
     */
    public void fetchCmsQuickLinks(String countryCode, String segment, String flag) {
        String cmsUrl = AnalyticsTracker.getCmsUrl(flag);
        com.google.gson.JsonObject bodyText = AnalyticsTracker.buildCmsQueryJson(countryCode, segment);
        BasePresenter presenter = this.repository;
        presenter.apiService.getCmsQuickLinks(cmsUrl, bodyText).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<CmsQuickLinkResponse>() {

            @Override
            public void onSuccess(CmsQuickLinkResponse response) {
                handleQuickLinkResponse(PreLoginPresenter.this, response, segment);
            }

            @Override
            public void onError(Throwable e) {
                handleQuickLinkResponse(PreLoginPresenter.this, null, segment);
            }
        });
    }

    /**
     * Orders ascending by display sequence converted to Integer.
     */
    private static int compareByDisplaySequence(QuickLinksContainer obj1, QuickLinksContainer obj2) {
        return Integer.valueOf(obj1.getDisplaySequence()).compareTo(Integer.valueOf(obj2.getDisplaySequence()));
    }

    /**
     * Reads only the first hit, and acts only when AnalyticsTracker.isQuickLinkModified reports a
     * change and result data is present.
     */
    private void processCmsResponse(CmsQuickLinkResponse response, String userType) {
        if (null != response && null != response.getHits() && !CollectionUtils.isEmpty(response.getHits().getHits())) {
            if (null != response.getHits().getHits().get(0).getSource() &&
                    userType.equalsIgnoreCase("Prelogin")) {
                Meta meta = response.getHits().getHits().get(0).getSource().getMeta();
                if (AnalyticsTracker.isQuickLinkModified(response, new WeakReference<Context>(context))) {
                    if (null != response.getHits().getHits().get(0).getSource().getResultsData()) {
                        StringBuilder folderPath = new StringBuilder();
                        folderPath.append("CMS_IMAGES_STORAGE_PATH");
                        folderPath.append(File.separator);
                        folderPath.append(PreferenceUtils.getPreference(context,
                                "lastModifiedDate", ""));
                        // Runs before lastModifiedDate is overwritten, because the folder path
                        // above is built from the old date.
                        AnalyticsTracker.deleteCachedFile(new WeakReference<Context>(context), folderPath.toString());
                        PreferenceUtils.savePreference(context,
                                "previousCustSegment", response.getHits().getHits().get(0).getSource().getResultsData().getSegment());
                        PreferenceUtils.savePreference(context,
                                "lastModifiedDate", meta.getLastModifiedDate());
                        PreferenceUtils.savePreference(context,
                                "PRE_LOGIN_IMAGE", gson.toJson(response.getHits().getHits().get(0).getSource().getResultsData().getPreLoginImageContainerList()));
                        PreferenceUtils.savePreference(context,
                                "QUICK_LINK_CONTAINER", gson.toJson(response.getHits().getHits().get(0).getSource().getResultsData().getQuickLinksContainerList()));
                        // Must follow the PRE_LOGIN_IMAGE save, since it reads that key to pick
                        // the image URL.
                        updatePreLoginImage();
                        AnalyticsTracker.downloadQuickLinkImages(context, meta.getLastModifiedDate(),
                                response.getHits().getHits().get(0).getSource().getResultsData().getPreLoginImageContainerList());
                        // postValue is used because this runs inside the network observer;
                        // observers then receive the rebuilt state and grid.
                        consumer.postValue(buildScreenState());
                        quickLinksLiveData.postValue(buildQuickLinks());
                    }
                }
            }
        }
    }

    /**
     * Static bridge through which the anonymous observer in fetchCmsQuickLinks reaches
     * processCmsResponse.
     */
    static void handleQuickLinkResponse(PreLoginPresenter presenter, CmsQuickLinkResponse response, String userType) {
        presenter.processCmsResponse(response, userType);
    }

    /**
     * Same as calling navigateToPreLogin directly.
     */
    public void proceedToLogin(boolean fromLogout) {
        navigateToPreLogin(fromLogout);
    }
}
