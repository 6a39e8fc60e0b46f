/*
 * Exposes the repository's chat messages and quick replies as LiveData, and funnels UI events and
 * every stream error, as ErrorEvent, into one event LiveData. No subscription starts until
 * initStream is called, so calling it twice duplicates them. All subscriptions go into one
 * composite that onCleared disposes. ChatSettings forwarding goes straight to the injected
 * delegate.
 */
package com.lorsatix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable as RxFlowable
import io.reactivex.Observable as RxObservable
import java.util.concurrent.TimeUnit

class ChatViewModel(
    private val delegatedForwarder: ChatSettings,
    private val messageStream: MessageRepository,
    private val eventObservable: RxObservable<ChatUiEvent>
) : ViewModel(), ChatSettings {

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    val chatsLiveData = MutableLiveData<List<Chat>>()
    val quickRepliesLiveData = MutableLiveData<List<QuickReply>>()
    private val event = MutableLiveData<ChatUiEvent>()
    /**
     * Only its delayMillis is read, as the delay for each carousel message.
     */
    private val quickMenuRateLimiter = DelayProvider(1000L)

    val eventLiveData: LiveData<ChatUiEvent>
        get() = event

    /**
     * Menus that are not carousels are ignored. Each carousel message is saved as its own
     * completable, and the subscription is held in the composite, so pending saves stop when the
     * model is cleared.
     */
    fun addCarouselQuickMenu(quickMenu: QuickMenu) {
        // Each message is delayed by the rate limiter before it is saved
        if (quickMenu.isCarousel)
            compositeDisposable.addDisposable(
                RxFlowable.fromIterable(quickMenu.createMessages(messageStream.gson))
                    .flatMap { RxFlowable.just(it).delay(quickMenuRateLimiter.delayMillis, TimeUnit.MILLISECONDS) }
                    .subscribeOn(Schedulers2.io())
                    .flatMapCompletable { messageStream.saveMessage(it) }
                    .applyCompletableSchedulers(Schedulers2.computation())
                    .subscribe())
    }

    override fun forward(e: BusEvent) {
        delegatedForwarder.forward(e)
    }

    fun initStream() {
        compositeDisposable.apply {
            addDisposable(
                messageStream.message()
                    .applySchedulers()
                    .subscribe({ chatsLiveData.setValue(it) })
                    { event.setValue(ErrorEvent(it)) }
            )
            addDisposable(
                messageStream.quickReplies()
                    .applySchedulers()
                    .subscribe({ quickRepliesLiveData.setValue(it) })
                    { event.setValue(ErrorEvent(it)) })
            addDisposable(
                eventObservable.applyObservableSchedulers()
                    .subscribe(
                        { event.setValue(it) }
                    ) { event.setValue(ErrorEvent(it)) })
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
