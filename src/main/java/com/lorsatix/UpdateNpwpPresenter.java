/*
 * Presenter that sends an NPWP update and a customer segment request through the injected api
 * client and reports the results to an UpdateNpwpView. showReport chooses one of two endpoints
 * depending on whether scores are enabled, and both routes send the same success and failure
 * callbacks to the view. showSummary posts the segment request with optional-auth headers. Each
 * subscription goes through addDisposable, and the handlers call getMvpView() without any null
 * check.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.UpdateNPWPResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class UpdateNpwpPresenter extends BasePresenter<UpdateNpwpView> implements ReportView<UpdateNpwpView> {

    @Inject
    public UpdateNpwpPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    @Override
    public void showReport(final PersonalDetailsRequest updateNpwpRequest) {
            // Both branches send DBID, ANY_ACTION, false and the current scores flag as headers.
            // They differ only in the endpoint and the header version: 1.6.0 for the alternate
            // call and 1.1.0 for the standard one.
            if(DigibankUtils.isScoresEnabled()) {
                // The scores variant goes to the alternate NPWP endpoint (the one ApiClient pairs with updateNpwp): chosen.
                addDisposable(apiService.updateNpwpAlternate(updateNpwpRequest,
                        ApiHeaders.appHeaders("DBID",
                                "ANY_ACTION", "1.6.0",
                                false, DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<UpdateNPWPResponse>(true, updateNpwpRequest, UpdateNPWPResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull UpdateNPWPResponse updateNPWPResponse) {
                        // Passes the parsed UpdateNPWPResponse to the view unchanged, without
                        // checking any of its fields.
                        UpdateNpwpPresenter.this.getMvpView().onUpdateNpwpSuccess(updateNPWPResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideProgress runs before onUpdateNpwpFailure, and accept does not call
                        // the superclass method.
                        UpdateNpwpPresenter.this.getMvpView().hideProgress();
                        UpdateNpwpPresenter.this.getMvpView().onUpdateNpwpFailure();
                    }
                }));
            } else{
                // Standard endpoint, used when scores are off, with the same callbacks as the
                // branch above.
                addDisposable(apiService.updateNpwp(updateNpwpRequest,
                        ApiHeaders.appHeaders("DBID",
                                "ANY_ACTION", "1.1.0",
                                false, DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<UpdateNPWPResponse>(true, updateNpwpRequest, UpdateNPWPResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull UpdateNPWPResponse updateNPWPResponse) {
                        UpdateNpwpPresenter.this.getMvpView().onUpdateNpwpSuccess(updateNPWPResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        UpdateNpwpPresenter.this.getMvpView().hideProgress();
                        UpdateNpwpPresenter.this.getMvpView().onUpdateNpwpFailure();
                    }
                }));
            }
    }

    @Override
    public void showSummary(final CustomerSegmentRequest segmentRequest) {

        // Uses optionalAuthHeaders with version 1.0.0 and true as the fourth argument, where
        // showReport passes false.
        addDisposable(apiService.submitCustomerSegment(segmentRequest,
                ApiHeaders.optionalAuthHeaders("DBID",
                        "ANY_ACTION", "1.0.0",
                        true,DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<BaseResponse>(true,segmentRequest,BaseResponse.class,getMvpView()) {
                            @Override
                            public void process(@NonNull BaseResponse baseResponse) {
                               // Any successful BaseResponse is passed to onBaseResponse, with no
                               // fields checked.
                               UpdateNpwpPresenter.this.getMvpView().onBaseResponse(baseResponse);

                            }
                        },new ApiErrorHandler(getMvpView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The error path hides progress and then calls showProgress5; the
                                // segment request has no separate failure callback.
                                UpdateNpwpPresenter.this.getMvpView().hideProgress();
                                UpdateNpwpPresenter.this.getMvpView().showProgress5();
                            }
                        }
                ));
    }
}
