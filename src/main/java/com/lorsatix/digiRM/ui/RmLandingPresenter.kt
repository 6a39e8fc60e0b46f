/*
 * Runs the six RmContract.Presenter requests against DigiRmRepository and reports their results to
 * one RmContract.View. Every method follows the same path: show progress with an empty message,
 * subscribe a DisposableSingleObserver to the repository's Single, dismiss progress on either
 * outcome, then pass the result on. On success the data goes to the matching View callback; on
 * error it goes to onFailure with the repository constant that names the request. All
 * subscriptions are added to one CompositeDisposable, which onCleared empties when the owner no
 * longer wants results.
 */
package com.lorsatix.digiRM.ui

import io.reactivex.disposables.CompositeDisposable
import com.lorsatix.digiRM.DigiRmRepository
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.BookslotReq
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.TimeSlotResponse

class RmLandingPresenter(
    var digiRmRepository: DigiRmRepository,
    var rmContractView: RmContract.View
) : RmContract.Presenter {

    /**
     * Holds every in-flight request. It is shared by all methods and emptied only by onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    override fun loadRmDetails() {
        rmContractView.showProgress("")

        // The !! requires getRmDetails to return a non-null Single; otherwise a
        // NullPointerException is thrown after showProgress and no dismissProgress follows.
        val disposable = digiRmRepository.getRmDetails()!!.subscribeWith(
            object : io.reactivex.observers.DisposableSingleObserver<RmDetailsResponse>() {
                override fun onSuccess(t: RmDetailsResponse) {
                    // Dismissing before handing on means each completed request pairs its
                    // showProgress with exactly one dismissProgress, whichever way it ends.
                    rmContractView.dismissProgress()
                    rmContractView.onRmDetailsSuccess(t)
                }

                override fun onError(e: Throwable) {
                    rmContractView.dismissProgress()
                    // RM_DETAILS tells the view which request failed; each method passes its own
                    // constant.
                    rmContractView.onFailure(DigiRmRepository.RM_DETAILS, e)
                }
            }
        )
        // Adding the observer lets onCleared cancel it; an unadded subscription would still
        // deliver to the view later.
        compositeDisposable.add(disposable)
    }

    override fun loadDefaultRmDetails() {
        rmContractView.showProgress("")

        val disposable = digiRmRepository.getDefaultRmDetails()!!.subscribeWith(
            object : io.reactivex.observers.DisposableSingleObserver<DefaultRmDetailsResponse>() {
                override fun onSuccess(t: DefaultRmDetailsResponse) {
                    rmContractView.dismissProgress()
                    rmContractView.onDefaultRmDetailsSuccess(t)
                }

                override fun onError(e: Throwable) {
                    rmContractView.dismissProgress()
                    rmContractView.onFailure(DigiRmRepository.RM_DEFAULT_DETAILS, e)
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun loadSlots() {
        rmContractView.showProgress("")

        val disposable = digiRmRepository.getAvailableSlots()!!.subscribeWith(
            object : io.reactivex.observers.DisposableSingleObserver<TimeSlotResponse>() {
                override fun onSuccess(t: TimeSlotResponse) {
                    rmContractView.dismissProgress()
                    rmContractView.onSlotsSuccess(t)
                }

                override fun onError(e: Throwable) {
                    rmContractView.dismissProgress()
                    rmContractView.onFailure(DigiRmRepository.AVAILABLE_SLOTS, e)
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun scheduleAppointment(bookslotReq: BookslotReq) {
        rmContractView.showProgress("")

        // The booking request is passed by named argument; the success data reaches the view
        // through onAppointmentScheduled.
        val disposable = digiRmRepository.bookRmSlot(bookslotReq = bookslotReq)!!.subscribeWith(
            object : io.reactivex.observers.DisposableSingleObserver<BookSlotResponse>() {
                override fun onSuccess(t: BookSlotResponse) {
                    rmContractView.dismissProgress()
                    rmContractView.onAppointmentScheduled(t)
                }

                override fun onError(e: Throwable) {
                    rmContractView.dismissProgress()
                    rmContractView.onFailure(DigiRmRepository.BOOK_APPOINTMENT, e)
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    override fun getAppointments() {
        rmContractView.showProgress("")

        val disposable = digiRmRepository.getAppointments()!!.subscribeWith(
            object : io.reactivex.observers.DisposableSingleObserver<BookSlotResponse>() {
                override fun onSuccess(t: BookSlotResponse) {
                    rmContractView.dismissProgress()
                    rmContractView.onAppointmentListSuccess(t)
                }

                override fun onError(e: Throwable) {
                    rmContractView.dismissProgress()
                    rmContractView.onFailure(DigiRmRepository.APPOINTMENT_LIST, e)
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Sends the whole response of a booked appointment as the cancel request and reports the
     * server's reply through onAppointmentCancelled.
     */
    override fun cancelAppointment(bookSlotResp: BookSlotResponse) {
        rmContractView.showProgress("")

        val disposable = digiRmRepository.cancelAppointment(bookSlotResp)!!.subscribeWith(
            object : io.reactivex.observers.DisposableSingleObserver<BookSlotResponse>() {
                override fun onSuccess(t: BookSlotResponse) {
                    rmContractView.dismissProgress()
                    rmContractView.onAppointmentCancelled(t)
                }

                override fun onError(e: Throwable) {
                    rmContractView.dismissProgress()
                    rmContractView.onFailure(DigiRmRepository.CANCEL_APPOINTMENT, e)
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * clear disposes every pending request so neither onSuccess nor onError runs, which also means
     * their dismissProgress is skipped. The container stays usable, so later calls can still add
     * requests.
     */
    fun onCleared() {
        compositeDisposable.clear()
    }
}
