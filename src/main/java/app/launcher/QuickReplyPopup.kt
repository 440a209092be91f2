/*
 * Shows a popup anchored at a screen point that lists an app's items in a RecyclerView with
 * swipe-to-dismiss, and has an inline reply field that sends typed text through a notification's
 * RemoteInput pending intent. The constructor wires views, click and text listeners, LiveData
 * observers and an optional widget resize slider, and dismiss() removes those registrations before
 * animating the window away. Layout changes and content invalidation both call updatePosition(),
 * which clamps the window between the top inset and the keyboard or bottom inset, and starts a
 * one-time reveal animation on the first pass made while attached. Unsent reply text is kept as a
 * draft on the scheduler object when the reply field hides, and restored when the field shows
 * again.
 */
package app.launcher

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogDismissView
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import dralalio.launcher.ui.MaxLinearLayout
import com.google.android.material.slider.Slider
import kotlin.math.max
import kotlin.math.min

class QuickReplyPopup(
    activity: ActivityContext,
    repository: LauncherRepository,
    scheduler: Scheduler,
    appStateRepo: AppStateRepo,
    holder: HomeItemDecoration,
    featureSwitches: FeatureSwitches,
    dispatcher: BubbleAction,
    coroutineLauncher: CoroutineLauncher,
    itemCache: ItemCache,
    widgetHostProvider: WidgetHostProvider
) : ActionHostState(activity, repository, featureSwitches), View.OnLayoutChangeListener, TextWatcher,
    AppChangeListener {

    /**
     * Read by updatePosition: false makes a position change jump straight to the target, true
     * animates it.
     */
    var useAnimation = false
    /**
     * Guards the one-time reveal; it becomes true on the first updatePosition call made while
     * rootView is attached to a window.
     */
    var entranceStarted = false
    val animationScheduler = scheduler
    val stateRepo = appStateRepo
    val dispatcherHolder = holder
    val dispatcherRef = dispatcher
    val coroutineLauncher = coroutineLauncher
    val itemCacheRef = itemCache
    val widgetHostProvider = widgetHostProvider
    val rootView: View = holder.root
    val dialogWindow: MaxLinearLayout = holder.contentLayout
    val dragDismissLayout: ElasticDragDismissFrameLayout = holder.dragDismissLayout
    @JvmField
    val recyclerView: RecyclerView = holder.recyclerView
    val headerText: TextView = rootView.findViewById(R.id.header_text_view)
    val clearAllView: View = rootView.findViewById(R.id.clear_all_view)
    val dismissView: DialogDismissView = rootView.findViewById(R.id.dismiss_view)
    val replyGroup: View = rootView.findViewById(R.id.reply_group)
    val replySendButton: View = rootView.findViewById(R.id.reply_send_button)
    val replySendButtonIcon: AppCompatImageView = rootView.findViewById(R.id.reply_send_button_icon)
    val replyEditText: EditText = holder.replyEditText
    /**
     * Both callbacks share one class and differ only by the integer tag; init registers them on
     * repository.items and repository.activeReplyAction.
     */
    val itemsCallback = PopupObserverCallback(this, 0)
    val replyActionCallback = PopupObserverCallback(this, 1)
    /**
     * Set only when the resize layout is visible and the widget group is non-empty; dismiss clears
     * its change listeners.
     */
    var resizeSlider: Slider? = null
    val touchHelper: SwipeTouchHelper

    init {
        holder.attached = true
        // Applies the current layout info once up front, so the window has a max height before its
        // first layout pass.
        onLayoutInfoChanged(layoutInfo)

        // Open towards the side of the screen opposite to the anchor.
        val halfWidth = rootView.width / 2
        // For example, with a 1080px-wide root the midpoint is 540: an anchor at x=700 gives END
        // and an anchor at x=300 gives START.
        val horizontalGravity = if (repository.anchorPoint.x > halfWidth) Gravity.END else Gravity.START
        val params = dialogWindow.layoutParams as FrameLayout.LayoutParams
        params.gravity = horizontalGravity or Gravity.TOP
        dialogWindow.layoutParams = params

        // Each registration made here and below is undone in dismiss(), so any new registration
        // needs a matching removal there.
        dragDismissLayout.notifier.register(this)
        dialogWindow.addOnLayoutChangeListener(this)
        (itemCacheRef as DefaultItemCache).appListeners.register(this)
        clearAllView.setOnClickListener(RepositoryClickListener(8, repository))
        replySendButton.setOnClickListener(PopupClickListener(this, 1))
        dismissView.setOnClickListener(PopupClickListener(this, 2))
        // observeForever observers are not bound to a lifecycle, so they stay active until
        // dismiss() removes them.
        repository.activeReplyAction.observeForever(ObserverAdapter(1, replyActionCallback))
        repository.items.observeForever(ObserverAdapter(1, itemsCallback))

        val showResize = repository.showWidgetResize
        // An already-inflated resize layout is only shown or hidden; otherwise the ViewStub is
        // inflated only when resizing is wanted, which leaves resizeLayout null when it is not.
        var resizeLayout: View? = rootView.findViewById<ViewGroup>(R.id.action_widget_resize_layout)
        if (resizeLayout != null) {
            resizeLayout.visibility = if (showResize) View.VISIBLE else View.GONE
        } else if (showResize) {
            resizeLayout = rootView.findViewById<ViewStub>(R.id.action_widget_resize_stub).inflate() as ViewGroup
        }

        // The !! makes a non-null widget group a precondition of construction, even when resizing
        // is off.
        val widgets = repository.widgetGroup!!.widgets
        // Yields one entry per widget in the same order: the live host view, or null when there is
        // no widget host, no view for that appWidgetId, or only an ErrorWidgetView.
        val hostViews = widgets.map { widget ->
            val host = (this.widgetHostProvider as WidgetHostManager).getWidgetHost()
            if (host != null) {
                val hostView = host.views.get(widget.appWidgetId) as WidgetHostView?
                if (hostView == null || hostView is ErrorWidgetView) null else hostView
            } else {
                null
            }
        }

        if (resizeLayout != null && resizeLayout.visibility == View.VISIBLE && widgets.isNotEmpty()) {
            val slider = resizeLayout.findViewById<Slider>(R.id.action_widget_resize_slider)
            resizeSlider = slider
            val doneButton = resizeLayout.findViewById<View>(R.id.action_widget_resize_done_button)
            // A null resize spec ends construction with an IllegalStateException.
            val resizeSpec = WidgetResizeLoader.load(this.widgetHostProvider, widgets, hostViews)
                ?: throw IllegalStateException("Failed to load widget resize dimensions")
            val range = resizeSpec.dimensions.range
            // The slider's bounds come from the spec's range, and the thumb starts at the widgets'
            // current value.
            slider.valueFrom = range.minValue
            slider.valueTo = range.maxValue
            slider.value = resizeSpec.currentValue
            val resizeListener = WidgetResizeListener(this, widgets)
            slider.addOnChangeListener(resizeListener)
            doneButton.setOnClickListener(PopupClickListener(this, 0))
        }

        // INVISIBLE, unlike GONE, still takes part in layout, so the window is measured and can be
        // positioned by updatePosition while it stays hidden.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        rootView.visibility = View.VISIBLE
        recyclerView.requestLayout()
        rootView.visibility = View.INVISIBLE
        val adapter = repository.adapter
        recyclerView.adapter = adapter

        val header = SpannableStringBuilder()
        // The header is an optional prefix from the holder followed by the app label; long-press
        // is wired only when the app can show app info.
        HeaderSpans.appendPrefix(header, dispatcherHolder.headerPrefix)
        val app = repository.app
        header.append(app.label)
        headerText.text = header
        if (app.canShowAppInfo()) {
            headerText.setOnLongClickListener(HeaderLongClickListener(1, this, app))
        }

        // Swipe gestures are routed through the adapter, with the feature switches passed to the
        // callback.
        val swipeCallback = SwipeDismissCallback(adapter, this.featureSwitches)
        val helper = SwipeTouchHelper(swipeCallback)
        helper.attachToRecyclerView(recyclerView)
        touchHelper = helper

        replyEditText.setOnEditorActionListener(ReplyEditorActionListener(this))
        // View.setOnScrollChangeListener exists only from API 23, and dismiss() clears the
        // listener under the same check.
        if (SdkLevel.isAtLeastM) {
            val scrollTracker = ScrollTracker()
            recyclerView.setOnScrollChangeListener(ScrollChangeListener(this, scrollTracker))
        }
        // Started after every view and listener is wired, so the load job finds the popup fully
        // set up.
        CoroutineBuilders.launch(coroutineScope, null, InitialLoadJob(this, null), 3)
        dialogWindow.requestFocus()
    }

    /**
     * Worked example at density 2.5: screen 2000, top inset 60, bottom inset 100, keyboard 800
     * gives actionSpace 160 and available 2000-(800+160+60)=980, inside the clamp range 200..1250;
     * with no keyboard, available is 1680 and is clamped to 1250.
     */
    override fun onLayoutInfoChanged(newInfo: LayoutInfo) {
        val info = newInfo as ScreenLayoutInfo
        val screenHeight = info.screenHeight
        val insets = info.systemInsets
        val top = insets.top
        val actionSpace = (64 * info.density).toInt()
        val available = screenHeight - (max(insets.bottom, info.keyboardHeight) + actionSpace + top)
        val density = info.density
        val maxHeight = available.coerceIn((80 * density).toInt(), (500 * density).toInt())
        dialogWindow.setMaxHeight(maxHeight)
    }

    override fun onAppListChanged(snapshot: AppSnapshot) {}

    /**
     * Computes the window's top Y and applies it by reveal, jump or animation. Example with no
     * keyboard, density 2.5, screen 2000, insets top 60 and bottom 100, topOffset 0, height 800,
     * anchorY 1500: bottomLimit=1740, desiredTop=max(1100, 60)=1100, lowestTop=940, so targetY=940
     * and the window's bottom sits exactly at 1740.
     */
    fun updatePosition() {
        val repository = popupState as LauncherRepository
        val anchorY = repository.anchorPoint.y
        val window: View = dialogWindow
        val height = window.height
        val info = layoutInfo as ScreenLayoutInfo
        val insets = info.systemInsets
        var maxTop = insets.top
        val screenHeight = info.screenHeight
        val actionSpace = (64 * info.density).toInt()
        val bottomLimit = screenHeight - (max(insets.bottom, info.keyboardHeight) + actionSpace)
        // Prefers centring the window on the anchor, but never above the top inset.
        val desiredTop = max(
            anchorY - height / 2,
            max(maxTop, min(info.systemInsets.top + info.topOffset, anchorY))
        )
        val lowestTop = bottomLimit - height
        // When the window is taller than the space between the top inset and bottomLimit,
        // lowestTop falls below the inset and the cap stays at the inset, so the top edge wins.
        // With height 1800 in the example above, lowestTop is -60 and targetY becomes 60.
        if (lowestTop >= maxTop) {
            maxTop = lowestTop
        }
        val targetY = (if (desiredTop > maxTop) maxTop else desiredTop).toFloat()

        // When rootView is not yet attached, this falls through to the plain positioning below,
        // and the reveal is tried again on a later call.
        if (!entranceStarted) {
            val view = rootView
            if (view.isAttachedToWindow) {
                // First layout: place the window and reveal it from the anchor point.
                entranceStarted = true
                window.y = targetY
                val point = repository.anchorPoint
                val animator = UiUtils.createRevealAnimator(view, point.x, point.y)
                animator.duration = 300L
                animator.addListener(RevealAnimatorListener(0, this))
                // Handing the animator to view.post runs it on a later main-thread turn rather
                // than inside this layout callback.
                view.post(DeferredRunnable(26, animator))
                val effectSpec = EffectSpec(11)
                (featureSwitches as DefaultFeatureSwitches).effect(1, effectSpec).applyTo(view)
                return
            }
        }
        // Skipping an unchanged target keeps repeated layout callbacks from restarting the move
        // animation.
        if (targetY == window.y) {
            return
        }
        if (!useAnimation) {
            window.y = targetY
            return
        }
        // Animates only the Y translation; PopupEndAction with tag 0 runs when the move finishes.
        window.animate().setInterpolator(MoveInterpolators.DEFAULT).y(targetY)
            .withEndAction(PopupEndAction(this, 0))
    }

    override fun onContentInvalidated() {
        updatePosition()
    }

    /**
     * Null or empty text does nothing. Otherwise, if a reply action is active, the text goes into
     * a results Bundle under the RemoteInput's result key and is attached as a fill-in intent
     * before the notification's pending intent is sent. The field is cleared and the stored draft
     * dropped whether or not an action was active.
     */
    fun sendReply(editable: Editable?) {
        if (!editable.isNullOrEmpty()) {
            val replyAction = (popupState as LauncherRepository).activeReplyAction.value as ReplyAction?
            if (replyAction != null) {
                val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val results = Bundle()
                results.putString(replyAction.remoteInput.resultKey, editable.toString())
                RemoteInput.addResultsToIntent(replyAction.action.remoteInputs, intent, results)
                val launcherActivity = context
                // Where the SDK has a background start mode, the options explicitly allow a
                // background activity start; otherwise they are built from the launcher context.
                val options = if (SdkLevel.hasBackgroundStartMode) {
                    ActivityOptionsBundles.toBundle(
                        ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic())
                    )
                } else {
                    UiUtils.makeActivityOptions(launcherActivity, null)
                }
                val pendingIntent = replyAction.pendingIntent
                if (SdkLevel.isAtLeastM) {
                    try {
                        ApiHelper23.sendPendingIntent(pendingIntent, launcherActivity, intent, options)
                    } catch (e: PendingIntent.CanceledException) {
                        // The notification's reply intent is no longer valid.
                    }
                } else {
                    try {
                        pendingIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        // The notification's reply intent is no longer valid.
                    }
                }
                // Logged after either send branch, including when the pending intent was canceled.
                Analytics.logEvent(coroutineLauncher, "quick_reply_sent")
            }
            replyEditText.setText("")
            animationScheduler.replyDraft = null
        }
    }

    /**
     * Returns early when the field's visibility already matches whether an action is given, so
     * repeated calls with the same state do nothing.
     */
    fun showReplyAction(replyAction: ReplyAction?) {
        val group = replyGroup
        if ((group.visibility == View.VISIBLE) == (replyAction != null)) {
            return
        }
        group.visibility = if (replyAction != null) View.VISIBLE else View.GONE
        var draftText = ""
        val state = popupState
        val draftStore = animationScheduler
        val context = this.context
        val editText = replyEditText
        if (replyAction == null) {
            (context as LauncherActivity).getInputMethodManager().hideSoftInputFromWindow(editText.windowToken, 0)
            val repository = state as LauncherRepository
            val text = EditTexts.textOf(editText)
            // Keep unsent text so it can be restored when the reply field is shown again.
            if (!text.isNullOrEmpty()) {
                // The draft stores the app key, the current time and the text; empty text leaves
                // any earlier draft untouched.
                draftStore.replyDraft = ReplyDraft(repository.app.key, System.currentTimeMillis(), text)
            }
            // The field is cleared while this watcher is still attached, so onTextChanged disables
            // the send button before the watcher is removed.
            editText.setText("")
            editText.removeTextChangedListener(this)
            return
        }
        val draft = draftStore.replyDraft
        if (draft != null) {
            // Any stored draft is restored here, whichever app key it was saved under.
            draftText = draft.text as String
        }
        // The text is set before the watcher is added, so the send button state is applied by the
        // explicit updateSendButton call instead of by onTextChanged.
        editText.setText(draftText)
        editText.hint = replyAction.action.title
        updateSendButton(draftText.length > 0)
        val repository = state as LauncherRepository
        // The keyboard opens only when an action is still active and auto-show is on, and the
        // cursor goes to the end so typing continues after a restored draft.
        if (repository.activeReplyAction.value != null && repository.autoShowKeyboard) {
            editText.visibility = View.VISIBLE
            editText.requestFocus()
            (context as LauncherActivity).getInputMethodManager()
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            editText.setSelection(editText.text.length)
        }
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun dismiss() {
        val repository = popupState as LauncherRepository
        // Hiding the reply field first saves any unsent draft and closes the keyboard before the
        // window shrinks.
        if (repository.activeReplyAction.value != null) {
            showReplyAction(null)
        }
        val anchor = repository.anchorPoint
        val location = IntArray(2)
        val window: View = dialogWindow
        window.getLocationOnScreen(location)
        val windowPosition = Point(location[0], location[1])
        // Shrink towards the anchor point.
        window.pivotX = (anchor.x - windowPosition.x).toFloat()
        window.pivotY = (anchor.y - windowPosition.y).toFloat()
        window.animate().scaleX(0.2f).scaleY(0.2f).alpha(0.0f).setDuration(250L)
            .setInterpolator(DismissInterpolators.DEFAULT).withEndAction(PopupEndAction(this, 1))
            .start()
        // Listeners are cleared as soon as the exit animation starts, so taps during the 250ms
        // shrink do nothing.
        clearAllView.setOnClickListener(null)
        replySendButton.setOnClickListener(null)
        dismissView.setOnClickListener(null)
        val header: View = headerText
        if (header.isLongClickable) {
            // A shared fallback listener replaces the app-info one, and long-click is turned off.
            header.setOnLongClickListener(FALLBACK_LONG_CLICK_LISTENER)
            header.isLongClickable = false
        }
        window.removeOnLayoutChangeListener(this)
        dragDismissLayout.notifier.unregister(this)
        replyEditText.setOnEditorActionListener(null)
        repository.items.removeObserver(ObserverAdapter(1, itemsCallback))
        repository.activeReplyAction.removeObserver(ObserverAdapter(1, replyActionCallback))
        (itemCacheRef as DefaultItemCache).appListeners.unregister(this)
        if (SdkLevel.isAtLeastM) {
            ApiHelper23.clearScrollListener(recyclerView)
        }
        resizeSlider?.clearOnChangeListeners()
        // The parent's dismiss runs last, after this popup's own registrations are removed.
        super.dismiss()
    }

    fun updateSendButton(enabled: Boolean) {
        // The enabled state picks the accent color and the disabled state the secondary color, and
        // the button's clickability follows the same flag.
        val colorAttr = if (enabled) R.attr.primaryColorThin else R.attr.onBackgroundSecondaryColor
        val colors = ColorStateList.valueOf(ThemeAttrs.resolveColor(replyEditText.context, colorAttr))
        TintHelper.setImageTint(replySendButtonIcon, colors)
        replySendButton.isEnabled = enabled
    }

    override fun onAppChanged(appKey: AppKey, user: UserKey, updated: Boolean) {
        val repository = popupState as LauncherRepository
        // A change to the target app starts a refresh job, whether or not the app also appears in
        // the popup's list.
        if (appKey == repository.targetApp.key) {
            val refreshJob = AppRefreshJob(this, null)
            CoroutineBuilders.launch(coroutineScope, null, refreshJob, 3)
        }
        // Changes to apps that are not shown in this popup need no list rebuild.
        if (repository.apps.none { it.key == appKey }) {
            return
        }
        val adapter = repository.adapter
        val loaded = adapter.hasLoaded()
        val items = repository.buildItems()
        val hasNotifications = items.any { it is NotificationListItem }
        // Nothing left to show: close the popup.
        if (loaded && !hasNotifications && adapter.pendingRemovals.isEmpty()) {
            repository.popupCloser.close()
            return
        }
        repository.adapter.submitItems(recyclerView, items = items)
    }

    override fun onAppEvent(event: Int, data: AppEventData) {}

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        updatePosition()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Enables send for any non-empty text and disables it when the field becomes empty.
        updateSendButton(!s.isNullOrEmpty())
    }

    /**
     * Sending runs in a coroutine, and the method returns true whatever the job's outcome.
     */
    override fun onReplyRequested(replyAction: ReplyAction, text: CharSequence): Boolean {
        val sendJob = SendReplyJob(this, replyAction, text, null)
        CoroutineBuilders.launch(coroutineScope, null, sendJob, 3)
        return true
    }

    companion object {
        /**
         * Held in the companion object, so one listener instance is shared by every popup.
         */
        val FALLBACK_LONG_CLICK_LISTENER = QuickReplyListener()
    }
}
