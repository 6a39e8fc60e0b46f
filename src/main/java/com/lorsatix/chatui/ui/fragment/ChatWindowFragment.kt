/*
 * Hosts a chat screen made of a message list, a quick-reply strip, a compose bar and a quick-menu
 * list, all driven by an activity-scoped ChatViewModel. onViewCreated sets things up in a fixed
 * order: it fetches the view model and observes its LiveData, attaches the compose bar, builds the
 * adapter and list, configures quick menus, and then calls the onViewModelReady hook. Chats arrive
 * through chatsLiveData into updateChats. User input goes back to the view model through
 * sharedTextHandler or the event dispatcher: typed messages, quick replies and imBack menus.
 * Between view recreations, the ChatUiManager singleton holds the pending compose text and the
 * list scroll state, which onDestroyView saves and later code restores.
 */
package com.lorsatix.chatui.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.appdynamics.eumagent.runtime.b
import com.lorsatix.BusEvent
import com.lorsatix.ButtonItem
import com.lorsatix.Chat
import com.lorsatix.ChatAdapterUtils
import com.lorsatix.Button2
import com.lorsatix.EventDispatcher2
import com.lorsatix.ChatItemDecoration
import com.lorsatix.ChatMessageClickListener
import com.lorsatix.ChatMessageFactory
import com.lorsatix.ChatOpener
import com.lorsatix.ChatUiEvent
import com.lorsatix.ChatUiManager
import com.lorsatix.ChatViewModel
import com.lorsatix.IdleEvent
import com.lorsatix.ItemCreator
import com.lorsatix.ItemTypeRegistry
import com.lorsatix.LoginEventHandler
import com.lorsatix.MessageHolder
import com.lorsatix.ChatMessageFactory2
import com.lorsatix.QuickMenu
import com.lorsatix.QuickMenuState
import com.lorsatix.QuickMenusController
import com.lorsatix.QuickReply
import com.lorsatix.R
import com.lorsatix.SharedTextHandlerImpl
import com.lorsatix.SpacerItem
import com.lorsatix.TypedProcessor
import com.lorsatix.ViewUtils3
import com.lorsatix.openInCustomTab
import com.lorsatix.chatui.ui.components.ComposeMessageView
import com.lorsatix.chatui.ui.components.QuickReplyView
import com.lorsatix.Item

open class ChatWindowFragment : Fragment(), ChatOpener, ComposeMessageView.ComposeMessageHost {

    private lateinit var mViewModel: ChatViewModel
    private lateinit var chatViewLayoutManager: LinearLayoutManager
    protected lateinit var chatAdapter: ItemTypeRegistry
    private lateinit var sharedTextHandler: SharedTextHandlerImpl
    /**
     * Receives every ChatUiEvent that dispatchEvent gets except IdleEvent; while it is null those
     * events are dropped.
     */
    protected open var eventListener: ((ChatUiEvent) -> Unit)? = null
    private lateinit var quickMenusController: QuickMenusController
    /**
     * The first item group handed to the adapter when it is built in setUpChatList.
     */
    private val greetingSection = ChatMessageFactory2()

    // True while the adapter is applying a chat update
    private var isUpdatingChats = false
    /**
     * Delayed main-thread work is posted here so that onDestroyView can cancel all of it at once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only invalidates the chat list's item decorations so ChatItemDecoration offsets are
     * recomputed; when the fragment has no view the safe call makes it do nothing.
     */
    private val scrollToBottomAction: () -> Unit = { view?.findViewById<RecyclerView>(R.id.chatRecyclerView)?.invalidateItemDecorations() }
    /**
     * A single lazily created spacer appended after the mapped chat items on every update, so the
     * same instance always ends the list.
     */
    private val quickMenuSection: SpacerItem by lazy { SpacerItem() }

    protected open fun onViewModelReady(fragment: Fragment, viewModel: ChatViewModel?) {}

    /**
     * Depends on initViewModel having set mViewModel; if that failed, it backs out of the activity
     * and returns before any lateinit view-model field is read.
     */
    private fun setUpChatList() {

        if(!::mViewModel.isInitialized){
            requireActivity().onBackPressed()
            return
        }

        val initialSections: List<ItemCreator<*>> = mutableListOf(greetingSection)

        // Bus events raised by list items are forwarded to the view model; the handler registered
        // below uses this fragment as its opener and overlay click target.
        val eventDispatcher = EventDispatcher2(
            object : TypedProcessor<BusEvent>(BusEvent::class.java) {
                override fun process(e: BusEvent) {
                    mViewModel.forward(e)
                }
            }
        )
        eventDispatcher.register(
            LoginEventHandler(mViewModel).setOpener(this)
                .setDeeplinkInteractor(ChatMessageFactory(requireContext()))
                .setOverlayOpener(ChatMessageClickListener(this))
        )

        chatAdapter = ItemTypeRegistry(initialSections, eventDispatcher)
        chatAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Each insertion schedules a decoration refresh 500 ms later. A saved scroll state
                // is applied once and then cleared, so every later insertion jumps to the last
                // item instead.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    mainHandler.postDelayed({ scrollToBottomAction() }, 500)

                    //Check if SavedInstance has been set
                    if (ChatUiManager.getInstance().savedState != null) {
                        chatViewLayoutManager.onRestoreInstanceState(ChatUiManager.getInstance().savedState)
                        ChatUiManager.getInstance().savedState = null
                    } else {
                        scrollToLastPosition()
                    }

                }

            }
        )

        // Clicking any chat item drops focus from the compose bar.
        chatAdapter.setOnItemClickListener{item, view -> hideComposeOnItemClick(item, view)}

        setUpChatRecyclerView()

        this.requireView().findViewById<QuickReplyView>(R.id.quickRepliesRecyclerView)
                .onItemClickListener = object : QuickReplyView.OnItemClickListener2 {
                    override fun onItemClick(quickReply: QuickReply) {
                        // A quick reply whose type equals "openUrl", ignoring case, opens its
                        // payload as a link, and that payload must be non-null or the !! throws;
                        // every other reply is sent as a message.
                        if ("openUrl".equals(quickReply.type, true)) {
                            openLink(quickReply.payload!!)
                        } else {
                            sharedTextHandler.dispatch(quickReply)
                        }
                    }
                }
    }

    fun clearComposeInput() {
        requireView().findViewById<ComposeMessageView>(R.id.composeMessageView).clearInput()
    }

    @VisibleForTesting
    fun refreshChatAdapter() {
        ChatAdapterUtils.refresh(chatAdapter)
    }

    private fun setUpQuickMenus() {
        quickMenusController = QuickMenusController(
                ChatUiManager.getInstance().getCallback(),
                this::handleClickingQuickMenu
        )

        // The state is built from the current views and the callback's timing. Menus are enabled
        // only while less than timeout ms have passed since lastShown: with timeout 60000 and
        // lastShown 30 s ago, 30000 < 60000 gives true. A null callback makes the test now - 0 <
        // 0, which is false.
        val quickMenuState = QuickMenuState(
                composeBar = requireView().findViewById(R.id.composeMessageView),
                quickMenusList = requireView().findViewById(R.id.menuRecyclerView),
                timeout = ChatUiManager.getInstance().getCallback()?.timeout ?: 0L,
                quickMenusEnabled = System.currentTimeMillis() - (ChatUiManager.getInstance().getCallback()?.lastShown
                        ?: 0L) < ChatUiManager.getInstance().getCallback()?.timeout ?: 0L
        )
        quickMenusController.update(quickMenuState)
    }

    /**
     * Open for subclasses. An imBack menu is sent like a button press of type "imBack" carrying
     * its label and payload; other menus go to the view model as carousel menus.
     */
    protected open fun handleClickingQuickMenu(menu: QuickMenu) {
        if (menu.isImBack) {
            sharedTextHandler.dispatch(ButtonItem(Button2(menu.label, "imBack", menu.payload)))
        } else {
            mViewModel.addCarouselQuickMenu(menu)
        }
    }

    /**
     * Inflates chat_loading_spinner, and every lookup in onViewCreated expects that layout to
     * contain the toolbar, chat list, compose bar, quick-reply and menu views.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.chat_loading_spinner, container, false)
    }

    /**
     * The factory comes from ChatUiManager, and the ViewModel is scoped to the activity so it
     * outlives this fragment's view. Observers are bound to viewLifecycleOwner, so they stop when
     * the view is destroyed. mViewModel and sharedTextHandler are assigned only after initStream
     * returns; any exception leaves both uninitialized and backs out of the activity.
     */
    private fun initViewModel() {
        val presenter = ChatUiManager.getInstance().createViewModelFactory()
        try {
            val viewModel = ViewModelProviders.of(requireActivity(), presenter).get(ChatViewModel::class.java)
            //Observe liveData with observer
            viewModel.chatsLiveData.observe(viewLifecycleOwner, Observer(this::onChatsChanged))
            viewModel.quickRepliesLiveData.observe(viewLifecycleOwner, Observer(this::onQuickRepliesChanged))
            viewModel.eventLiveData.observe(viewLifecycleOwner, Observer(this::onEventChanged))
            viewModel.initStream()
            this.mViewModel = viewModel
            this.sharedTextHandler = SharedTextHandlerImpl(viewModel)
        }catch (e: Exception){
            Log.e(ChatWindowFragment::class.java.simpleName, e.toString())
            if(requireActivity()!= null)
                requireActivity().onBackPressed()
        }
    }

    private fun onChatsChanged(chats: List<Chat>) {
        updateChats(chats)
    }

    private fun onQuickRepliesChanged(quickReplies: List<QuickReply>?) {
        updateQuickReplies(quickReplies)
    }

    private fun onEventChanged(t: ChatUiEvent) {
        dispatchEvent(t)
    }

    private fun onNavigateUp(view: View) {
        activity?.finish()
    }

    private fun scrollToLastPosition() {
        chatViewLayoutManager.scrollToPosition(chatAdapter.itemCount - 1)
    }

    @VisibleForTesting
    @Synchronized
    fun updateChats(chats: List<Chat>) {
        isUpdatingChats = true
        chatAdapter.updateGroups(
                chatAdapter.mapItems(chats)
                        .toMutableList()
                        .apply { add(quickMenuSection) },
                false, { isUpdatingChats = false }
        )
    }

    @VisibleForTesting
    fun dispatchEvent(event: ChatUiEvent) {
        // An IdleEvent only refreshes the adapter and never reaches eventListener.
        if (event is IdleEvent) {
            refreshChatAdapter()
        } else {
            eventListener?.invoke(event)
        }
    }

    final override fun onMessageSent(message: String) {
        sharedTextHandler.dispatch(MessageHolder(message))
    }

    /**
     * Focusing the input closes any open quick menu and jumps the list to its last item.
     */
    final override fun onInputFocused() {
        onMenuClosed()
        scrollToLastPosition()
    }

    override fun onPause() {
        b.k(this)
        super.onPause()
    }

    override fun onResume() {
        b.n(this)
        super.onResume()
    }

    override fun onStart() {
        b.q(this)
        super.onStart()
    }

    override fun onStop() {
        b.t(this)
        super.onStop()
    }

    /**
     * Gives the first AppCompatImageButton child of the toolbar the platform closeButton id; the
     * loop stops at the first match and changes nothing if there is none.
     */
    private fun assignCloseButtonId() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)

        for (index in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(index)

            if (view is AppCompatImageButton) {

                view.id = android.R.id.closeButton

                break
            }
        }
    }

    final override fun onMenuOpened() {
        quickMenusController.openMenu()
    }

    /**
     * The order matters: setUpChatList checks mViewModel, and it creates chatAdapter and
     * chatViewLayoutManager, which later calls use. onViewModelReady receives null when the view
     * model could not be created. Pending compose text is consumed last and so applies only once.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        view.findViewById<ComposeMessageView>(R.id.composeMessageView).attachHost(this)
        setUpChatList()
        setUpQuickMenus()
        assignCloseButtonId()
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(this::onNavigateUp)
        onViewModelReady(this, if (::mViewModel.isInitialized) mViewModel else null)
        view.findViewById<ComposeMessageView>(R.id.composeMessageView)
                .setLastInputText(ChatUiManager.getInstance().consumePendingText())
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    final override fun openLink(link: String) {
        (requireContext() as AppCompatActivity).openInCustomTab(url = link)
    }

    /**
     * A null list is shown as empty, which clears the strip.
     */
    fun updateQuickReplies(quickReplies: List<QuickReply>?) {
        requireView().findViewById<QuickReplyView>(R.id.quickRepliesRecyclerView)
                .setQuickReplies(quickReplies ?: emptyList())
    }

    final override fun onMenuClosed() {
        quickMenusController.close()
    }

    final override fun isMenuOpen(): Boolean = quickMenusController.isOpen

    /**
     * Open for subclasses; here menus are always reported as enabled.
     */
    override fun isMenuEnabled(): Boolean = true

    /**
     * Cancels pending delayed work and stores the compose text in ChatUiManager. Scroll state is
     * saved only if the list was set up, and the next view's first insertion restores it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacksAndMessages(null)
        ChatUiManager.getInstance().apply {
            setPendingText(this@ChatWindowFragment.requireView().findViewById<ComposeMessageView>(R.id.composeMessageView)
                    .lastInputText)
            if (this@ChatWindowFragment::chatViewLayoutManager.isInitialized)
                savedState = chatViewLayoutManager.onSaveInstanceState()
        }
    }

    fun setUpChatRecyclerView() {
        chatViewLayoutManager = LinearLayoutManager(requireContext())
        val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        recyclerView.layoutManager = chatViewLayoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        recyclerView.addItemDecoration(ChatItemDecoration(requireContext()))

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var scrolledByUser = false

            // True while the visible window ends more than the maximum compose height above the
            // end of the content. For example, with range 5000, extent 1000 and compose height
            // 200, it is true for any offset below 3800.
            private val isNearBottom: Boolean
                get() = (recyclerView.computeVerticalScrollOffset()
                        < recyclerView.computeVerticalScrollRange()
                        - recyclerView.computeVerticalScrollExtent() - ViewUtils3.getMaxComposeHeight())

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = chatViewLayoutManager.childCount
                val totalItemCount = chatViewLayoutManager.itemCount
                val firstVisibleItemPosition = chatViewLayoutManager.findFirstVisibleItemPosition()
                val quickReplies = this@ChatWindowFragment.requireView().findViewById<QuickReplyView>(R.id.quickRepliesRecyclerView)
                // Quick replies show only when the last item is within the visible range and
                // isNearBottom is false. With the numbers above, an offset of 3900 with the last
                // item visible shows them.
                val isAtBottom = firstVisibleItemPosition + visibleItemCount >= totalItemCount && !isNearBottom
                quickReplies.setVisibility(if (isAtBottom) View.VISIBLE else View.GONE)
            }

            // scrolledByUser makes the drag handling run once per gesture until the list is idle
            // again. On the first drag, running item animations are finished, compose focus is
            // dropped and the quick menu closes.
            override fun onScrollStateChanged(view: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    scrolledByUser = false
                }
                else if (RecyclerView.SCROLL_STATE_DRAGGING == newState && !scrolledByUser) {
                    scrolledByUser = true

                    (requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).itemAnimator)?.endAnimations()

                    requireView().findViewById<ComposeMessageView>(R.id.composeMessageView)
                            .clearInputFocus(false)
                    this@ChatWindowFragment.onMenuClosed()
                }
            }
        })
        recyclerView.adapter = chatAdapter
        recyclerView.addOnLayoutChangeListener(this::scrollOnBottomChange)
    }

    /**
     * When the list's bottom edge moves up, for example from 1800 to 1100 px, it jumps to the last
     * item after 100 ms; growth or no change is ignored.
     */
    private fun scrollOnBottomChange(v: View, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
        if (bottom < bottomWas) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
            recyclerView.postDelayed({scrollToLastPosition()}, 100)
        }
    }

    private fun hideComposeOnItemClick(item: Item<*>, view: View){
        requireView().findViewById<ComposeMessageView>(R.id.composeMessageView).clearInputFocus(false)
    }

}
