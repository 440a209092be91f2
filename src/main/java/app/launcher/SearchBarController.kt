/*
 * Slides a search toolbar in from above the home list or back out, depending on two LiveData
 * values and on how far the list has scrolled. The fabState observer sets searchEnabled, and
 * scroll events recompute scrolledPastLimit when an itemLimit is set. Both feed
 * updateToolbarVisibility, which shows the box only when search is enabled and scrolledPastLimit
 * is false. While the text field has focus, about 0.7 cm of net scrolling hides the soft keyboard.
 * Text edits and IME actions are passed to the listener.
 */
package app.launcher

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import java.util.EnumSet

class SearchBarController(
    activity: HomeActivity,
    recyclerView: RecyclerView,
    launcherLayoutStateHolder: LauncherLayoutStateHolder,
    val uiState: AuthService,
    val searchViewModel: FabStateHolder,
    val dimens: ToolbarConfig,
    @JvmField val callbacks: ScreenStackController,
    val searchStateModel: AudioTaskDefault,
    @JvmField val listener: SheetHost
) : ScrollListener2() {

    @JvmField val hostActivity = activity
    val recyclerView = recyclerView
    val launcherLayoutStateHolder: Any = launcherLayoutStateHolder
    val toolbarBox = activity.rootContainer.findViewById<View>(R.id.toolbar_box)
    @JvmField val toolbarText = activity.rootContainer.findViewById<SearchEditText>(R.id.toolbar_text)
    val toolbarButton = activity.rootContainer.findViewById<AppCompatImageView>(R.id.toolbar_button)

    var searchEnabled = false
    var scrolledPastLimit = false
    var itemLimit: Int? = null
    var scrollAccumulator = 0
    /**
     * ydpi / 2.54 gives pixels per centimetre, so this is 0.7 cm: at 420 dpi, about 165.4 px/cm
     * times 0.7 is about 115.8 px.
     */
    val scrollThresholdPx = run {
        val dpi = activity.resources.displayMetrics.ydpi
        dpi / 2.54f * 0.7f
    }

    init {
        updateLayoutParams()
        searchViewModel.fabState.observe(activity, Observer {
            // Only the EnteringSearch and Search states count as search enabled.
            searchEnabled = searchViewModel.fabState?.value!!.run { this is FabState.EnteringSearch || this is FabState.Search }
            updateToolbarVisibility()
        })
        searchStateModel.searchActive.observe(activity, Observer { updateToolbarVisibility() })
        toolbarText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) callbacks.setHints(EnumSet.noneOf(FlagKeyboardState::class.java))
        }
        // Reacts to the search and unspecified (enter) IME actions
        toolbarText.setOnEditorActionListener(ImeEnterListener(intArrayOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED)) {
            // With search active, Enter submits the text, with empty text sent as null. Otherwise
            // Enter only closes the keyboard.
            if (searchStateModel.searchActive.value!!) {
                val text = toolbarText.text.toString()
                listener.onSubmitSearch(if (text.isEmpty()) null else text)
            } else {
                callbacks.closeKeyboard()
            }
        })
        toolbarText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Edits are synced only while search is enabled.
                if (searchEnabled) { listener.onSyncSearchQuery() }
            }
        })
    }

    fun updateToolbarVisibility() {
        hostActivity.refreshToolbarState()

        if (searchEnabled && !scrolledPastLimit) {
            toolbarBox.run {
                visibility = View.VISIBLE
                animate().translationY(0f).setDuration(400).setInterpolator(AnimationInterpolators.showInterpolator).start()
            }
        } else if (toolbarBox.visibility == View.VISIBLE) {
            toolbarBox.run {
                // Translating up by the box's own bottom puts its bottom edge at the parent's top,
                // so it ends fully above view.
                animate().translationY(-bottom.toFloat()).setStartDelay(100).setDuration(250).setInterpolator(AnimationInterpolators.hideInterpolator).withEndAction( TaskRunnable(8, this@SearchBarController)).start()
            }
        }
    }

    fun updateLayoutParams() {
        (toolbarBox.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = dimens.columnCount
            height = dimens.topPaddingMin
            // Reassigning the params makes the new margin and height take effect.
            toolbarBox.layoutParams = this
        }

        if (toolbarBox.visibility == View.INVISIBLE) {
            // Bottom is final only when the box is laid out with no pending layout. Otherwise the
            // offset waits for the next layout pass.
            if (toolbarBox.isLaidOut && !toolbarBox.isLayoutRequested) {
                toolbarBox.translationY = -toolbarBox.bottom.toFloat()
            } else {
                toolbarBox.addOnLayoutChangeListener(LayoutChangeListener())
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (itemLimit != null) {
            updateScrollState()
        }
        // dy is signed, so opposite scrolls cancel out. The sum grows only while the field has
        // focus: dy 60 then 60 gives 120, which passes 115.8, so the keyboard hides and the sum
        // resets.
        if (toolbarText.hasFocus() && Math.abs(scrollAccumulator + dy).also { scrollAccumulator += dy } > scrollThresholdPx) {
            scrollAccumulator = 0
            hostActivity.inputMethodManager.hideSoftInputFromWindow(toolbarText.getWindowToken(), 0)
        }
    }

    fun updateScrollState() {
        val itemLimitAtAction = itemLimit
        val isSearchActive = searchStateModel.searchActive.value!!
        // The bar hides while search is active or while the first visible item is above itemLimit.
        val hideSearchBar = isSearchActive || (itemLimitAtAction != null && (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < itemLimitAtAction)

        // Visibility is updated only on a change, so the animation is not restarted on every
        // scroll frame.
        if (hideSearchBar != scrolledPastLimit) {
            scrolledPastLimit = hideSearchBar
            updateToolbarVisibility()
        }
    }

    /** Hides the still invisible toolbar box above its bottom edge once it has been laid out. */
    inner class LayoutChangeListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself so the offset is applied after a single layout.
            v.removeOnLayoutChangeListener(this)
            toolbarBox.translationY = -toolbarBox.bottom.toFloat()
        }
    }

    companion object {
    }
}
