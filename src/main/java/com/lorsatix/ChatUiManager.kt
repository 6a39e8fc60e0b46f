/*
 * Holds the chat UI's process-wide state in a lazily created singleton: the message store, a Gson
 * whose polymorphic adapter maps type labels to content classes, settings, a callback, and event
 * and status streams. initialize opens the store and enable builds Gson, and
 * createViewModelFactory returns a factory only after both have run. Until then the forwarder and
 * content registrations can change, and afterwards those calls are ignored. clear resets this
 * state, deletes stored messages on a new thread and drops the singleton, so the next getInstance
 * builds a fresh manager.
 */
package com.lorsatix

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import io.reactivex.Single

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.chatui.persistence.MessageDatabase
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

class ChatUiManager private constructor() : ChatUi {

    private lateinit var messageDataSource: TaskStore
    private lateinit var gson: Gson
    /**
     * Held weakly so the static singleton does not keep the context from being collected.
     */
    private var contextRef: WeakReference<Context>? = null
    private var forwarder: ChatSettings = ChatSettings.Default()
    /**
     * Reads the "type" JSON field to pick a ConversionResult subtype, and registerContent can add
     * labels until the manager is ready.
     */
    private val adapterFactory = PolymorphicTypeAdapterFactory.of(ConversionResult::class.java, "type")
        .registerSubtype(GreetingHeader::class.java, MessageType.WELCOME)
        .registerSubtype(MessagePart::class.java, MessageType.TEXT)
        .registerSubtype(EventContent::class.java, MessageType.EVENT)
        .registerSubtype(ButtonTextViewPayloads::class.java, MessageType.BUTTON_TEXT)
        .registerSubtype(ButtonImageViewPayloads::class.java, MessageType.BUTTON_IMAGE)
        .registerSubtype(ContentGroupItem::class.java, MessageType.TEXT_CAROUSEL)
        .registerSubtype(FaqItem::class.java, MessageType.FAQ)
        .registerSubtype(CardCarouselContent::class.java, MessageType.CARD_CAROUSEL)

    private var callback: QuickMenuConfig? = null
    private val events = PublishSubject.create<ChatUiEvent>()
    override val disposables: LongSet = LongSet()
    /**
     * A BehaviorSubject replays the latest status to each new subscriber.
     */
    private val statusSubject = BehaviorSubject.create<Boolean>()
    private var pendingText: String = ""
    private val initialized = AtomicBoolean(false)

    fun setContext(context: Context) {
        // A new weak reference is made only when the context differs from the one already held.
        if (context != getContext()) contextRef = WeakReference(context)
    }

    override fun sendMessage(message: ChatMessage): Single<Long> =
        messageDataSource.insert(message).doOnSuccess { l ->
            emitAfterCheck(message, l)
        }

    private fun emitAfterCheck(message: ChatMessage, l: Long?) {
        // Emits only when the held context is not a resumed AppCompatActivity, and the value is
        // true just for messages of type -1. For example, while the chat activity is resumed,
        // nothing is emitted.
        if (getContext() !is AppCompatActivity || !(getContext() as AppCompatActivity).isAtLeastResumed())
            statusSubject.onNext(message.type == -1)
    }

    override fun notifyIdle() = events.onNext(IdleEvent)

    fun getContext(): Context? = contextRef?.get()
    override fun withCallback(callback: QuickMenuConfig?): ChatUi {
        this.callback = callback
        return this
    }

    override fun clear() {
        contextRef?.clear()
        disposables.clear()
        forwarder = ChatSettings.Default()
        initialized.set(false)
        // Deletion runs on a new thread, and it is skipped if initialize never ran.
        if (this::messageDataSource.isInitialized) thread { messageDataSource.deleteAll() }
        savedState = null
        // The next getInstance creates a fresh manager, and this object is no longer returned.
        instance = null
    }

    fun getStatus(): BehaviorSubject<Boolean> = statusSubject
    override fun postEvent(event: ChatUiEvent) = events.onNext(event)

    override fun enable(): ChatUi {
        if (isReady()) return this
        gson =
            Gson().newBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .registerTypeAdapterFactory(adapterFactory)
                .create()
        initialized.set(true)
        return this
    }

    override fun withForwarder(value: ChatSettings): ChatUi {
        if (isReady()) return this
        forwarder = value
        return this
    }

    override fun registerContent(type: Class<out ConversionResult<*>>, label: String): ChatUi {
        if (isReady()) return this
        try {
            adapterFactory.registerSubtype(type, label)
        } catch (e: IllegalArgumentException) {
            // A subtype or label the factory rejects is only logged, so chained setup continues.
            Log.d("ChatUi::regUiContent", e.message)
        }
        return this
    }

    fun initialize(context: Application): ChatUi =
        if (isReady()) this else apply {
            AppInitializer.init(context)
            // The not-null assertion throws before messageDataSource is set, which leaves the
            // manager not ready.
            val database = MessageDatabase.getDatabase(context)!!
            val dao = database.messageDao()
            val source = RoomTaskStore(dao)
            messageDataSource = source
        }

    fun setPendingText(pendingText: String) {
        this.pendingText = pendingText
    }

    /**
     * Each call builds a new repository over the shared store and Gson.
     */
    fun createViewModelFactory(): ViewModelFactory2? =
        if (isReady())
            ViewModelFactory2(
                forwarder,
                MessageRepository(messageDataSource, gson),
                events
            )
        else
            null

    fun releaseContext() {
        contextRef?.clear()
    }

    /**
     * Readiness needs both the enable flag and the store set by initialize, and either alone is
     * not enough.
     */
    private fun isReady(): Boolean = initialized.get() && this::messageDataSource.isInitialized

    fun consumePendingText(): String = pendingText.also { pendingText = "" }

    var savedState: Parcelable? = null

    fun getCallback(): QuickMenuConfig? = callback

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ChatUiManager? = null

        @JvmStatic
        fun getInstance(): ChatUiManager {
            // Double-checked locking means the volatile read skips the lock once an instance
            // exists, and the second check inside the lock stops two threads from each creating
            // one.
            val current = instance
            if (current != null) return current
            synchronized(ChatUiManager::class.java) {
                return instance ?: ChatUiManager().also { instance = it }
            }
        }
    }
}
