/*
 * Fetches CMS content through the inherited apiService and hands each result either to the view or
 * to the inherited sessionStore. Every call resolves its endpoint from flag with
 * AnalyticsTracker.getCmsUrl. Quick-link and static-content requests also build a query from
 * severNodeUrl and sectionName. Each subscription is registered with addDisposable so the base
 * presenter can release it. Quick-link and static-content failures are logged and still reach the
 * view as a null response with the same sectionName, so the view must treat null as a failed load.
 */
package com.lorsatix.id.dbsdigibank.ui.cmsorcmp;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ApiClient;
import com.lorsatix.BasePresenter;
import com.lorsatix.CmsContentView;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CmsPresenter extends BasePresenter<CmsContentView> {

    private static final String TAG = "com.lorsatix.id.dbsdigibank.ui.cmsorcmp.a";

    /**
     * Receives five named ApiClient instances by injection and passes them to BasePresenter in the
     * same order.
     */
    @Inject
    public CmsPresenter(@Named("api") ApiClient api, @Named("google") ApiClient gclient, @Named("offers") ApiClient offers,
                        @Named("cconboarding") ApiClient cconboarding, @Named("cmsOffers") ApiClient cms) {
        super(api, gclient, offers, cconboarding, cms);
    }

    /**
     * A blank severNodeUrl fetches the saving banner and only caches it in sessionStore. Otherwise it
     * fetches quick links for sectionName and always reports back to the view.
     */
    public void loadCmsContent(String severNodeUrl, String sectionName, String flag) {
        String url = AnalyticsTracker.getCmsUrl(flag);
        if (StringUtils2.isBlank(severNodeUrl)) {
            addDisposable(apiService.getCmsSavingBanner(url).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<CmsSavingBannerResponse>() {
                @Override
                public void onSuccess(CmsSavingBannerResponse cmsSavingBannerResponse) {
                    // The banner is stored under the key CMS_BANNER_RESPONSE for later readers;
                    // this branch never calls the view, on success or on failure.
                    sessionStore.put("CMS_BANNER_RESPONSE", cmsSavingBannerResponse);
                }

                @Override
                public void onError(Throwable e) {

                }
            }));
        } else {
            addDisposable(apiService.getCmsQuickLinks(url, AnalyticsTracker.buildCmsQueryJson(severNodeUrl, sectionName))
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<CmsQuickLinkResponse>() {
                        @Override
                        public void onSuccess(CmsQuickLinkResponse cmsQuickLinkResponse) {
                            // Only the hit total is logged. The full response goes to the view
                            // together with sectionName, so the view can tell which section the
                            // links belong to.
                            Logger2.debugFormat(TAG, String.valueOf(cmsQuickLinkResponse.getHits().getTotal()));
                            getView().showQuickLinks(cmsQuickLinkResponse, sectionName);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger2.errorChunked(TAG, e.getMessage());
                            // Null marks the failure, and the view still gets the same sectionName
                            // it would get on success.
                            getView().showQuickLinks(null, sectionName);
                        }
                    }));
        }
    }

    public void loadCmsStaticContent(String severNodeUrl, String sectionName, String flag) {
        String url = AnalyticsTracker.getCmsUrl(flag);
        // Unlike loadCmsContent, there is no branch for a blank severNodeUrl: it always goes into
        // the query.
        addDisposable(apiService.getCmsStaticContent(url, AnalyticsTracker.buildCmsQueryJson(severNodeUrl, sectionName))
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<CmsStaticContentResponse>() {
                    @Override
                    public void onSuccess(CmsStaticContentResponse cmsStaticContentResponse) {
                        getView().showStaticContent(cmsStaticContentResponse, sectionName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged under a fixed tag instead of TAG.
                        Logger2.errorChunked("invokeCmsStaticService", e.getMessage());
                        getView().showStaticContent(null, sectionName);
                    }
                }));
    }

    /**
     * Delegates unchanged to loadCmsStaticContent, so both entry points issue the same request and
     * reach the same view callbacks.
     */
    public void fetchContent(String severNodeUrl, String sectionName, String flag) {
        loadCmsStaticContent(severNodeUrl, sectionName, flag);
    }
}
