// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.launcher

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager

import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.ui.HomeActivity

import java.io.Serializable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [extra]
 * hold the objects that the selected behaviour works on.
 */
class SuspendAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    /**
     * Builds kind 5: the downstream collector goes into target and the action into extra, so the
     * action runs on each value before that value is forwarded.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(5, downstream, action)

    /**
     * Takes extra first and kind last, the reverse of the primary constructor, and checks nothing
     * about whether target and extra suit that kind.
     */
    constructor(extra: Serializable, target: Any?, kind: Int) : this(kind, target, extra)

    /**
     * Dispatches on kind at every emission; each branch casts target, extra and value to the types
     * it expects, so whoever picked kind must pass matching objects, or the first emission throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emitting comes before storing, so an item whose downstream emit throws is never
            // added to the list.
            0 -> emitAndStore(value as ResultItem)
            1 -> {
                // Remember a failure thrown downstream before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (extra as Ref.ObjectRef<Any?>).element = e
                    // Rethrowing keeps the failure travelling upstream; the ObjectRef only holds
                    // it for later reading.
                    throw e
                }
            }
            2 -> {
                // Skips the first value, forwards the rest.
                val skipped = extra as Ref.IntRef
                // The counter starts wherever the IntRef starts; from 0 the first value raises it
                // to 1 and is dropped, and later values see 1 and pass, so it never grows past 1.
                val count = skipped.element
                if (count >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            3 -> {
                // Forwards values while the predicate holds.
                if ((extra as suspend (Any?) -> Boolean)(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate is not forwarded, and throwing ends
                    // the collection.
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                // Stores the first value matching the predicate and stops collecting.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (extra as Ref.ObjectRef<Any?>).element = value
                    // If no value ever matches, the ObjectRef keeps whatever it held before
                    // collection.
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                (extra as suspend (Any?) -> Unit)(value)
                (target as FlowCollector<Any?>).emit(value)
            }
            6 -> {
                // Chooses the action by the enum constant's ordinal, so reordering HomeCommand's
                // constants changes which action each command runs.
                val ordinal = (value as HomeCommand).ordinal
                val activity = target as HomeActivity
                when (ordinal) {
                    0 -> activity.binding.pager.scrollToPage(0)
                    1 -> {
                        val recyclerView = activity.appList.binding.recyclerView
                        // Scrolls to position 0 only when a layout manager is set; otherwise the
                        // command does nothing.
                        recyclerView.layoutManager?.smoothScrollToPosition(recyclerView, null, 0)
                    }
                    2 -> activity.binding.pager.openPanel()
                    3 -> activity.appList.setExpanded(false)
                    4 -> {
                        val appList = activity.appList
                        val dropHandler = extra as DropHandler
                        val pendingItem = dropHandler.pendingItem
                        // Both pending fields are cleared before the drop task launches, so a
                        // repeated command cannot drop the same item twice; an item with no slot
                        // is just cleared.
                        if (pendingItem != null) {
                            dropHandler.pendingItem = null
                            val pendingSlot = dropHandler.pendingSlot
                            if (pendingSlot != null) {
                                dropHandler.pendingSlot = null
                                dropHandler.container.removeSlot(pendingSlot)
                                dropHandler.scope.launch(block = DropTask(pendingSlot, appList, pendingItem, null))
                            }
                        }
                    }
                    5 -> activity.binding.pager.requestDisallowInterceptTouchEvent(true)
                    6 -> activity.binding.pager.requestDisallowInterceptTouchEvent(false)
                    // Commands 7 and 8 are ignored while the overlay is disabled; they differ only
                    // in the first argument, false for 7 and true for 8.
                    7 -> if (activity.isOverlayEnabled) {
                        activity.showOverlay(false, false)
                    }
                    8 -> if (activity.isOverlayEnabled) {
                        activity.showOverlay(true, false)
                    }
                    9 -> {
                        activity.binding.pager.openPanel()
                        val searchBar = activity.searchBar
                        val inputView = searchBar.inputView
                        // The input view takes focus first because the input method manager shows
                        // the keyboard for the focused view.
                        inputView.requestFocus()
                        searchBar.host.inputMethodManager().showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
                    }
                    10 -> {
                        // Dependencies are resolved through Koin each time this command arrives,
                        // and the dialog is built without being kept here.
                        val deps = activity.get<OptionsDialogDeps>()
                        OptionsDialog(
                            activity,
                            deps.context,
                            deps.appRepository,
                            deps.iconRepository,
                            deps.layoutStore,
                            deps.backupManager,
                            deps.preferences,
                            deps.tracker,
                            deps.purchases
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                // Only an AppEntry can yield a drawable; any other item, an unresolved key, a
                // failed load or a non-adaptive icon emits nothing.
                val item = value as LauncherItem
                var drawable: AdaptiveIconDrawable? = null
                if (item is AppEntry) {
                    val iconLoader = extra as IconLoader
                    val info = (iconLoader.resolver as LauncherAppResolver).resolve(item.key)
                    if (info != null) {
                        val density = (iconLoader.density as DensitySource).iconDensity()
                        var icon: Drawable? = null
                        try {
                            // Only these three exceptions are swallowed and leave icon null; any
                            // other exception from getIcon propagates out of emit.
                            icon = info.getIcon(density)
                        } catch (e: SecurityException) {
                            // icon not available
                        } catch (e: Resources.NotFoundException) {
                            // icon not available
                        } catch (e: IndexOutOfBoundsException) {
                            // icon not available
                        }
                        if (icon is AdaptiveIconDrawable) {
                            drawable = icon
                        }
                    }
                }
                if (drawable != null) {
                    (target as FlowCollector<Any?>).emit(drawable)
                }
            }
            // The emitted value is ignored; every emission selects the same entry held in extra.
            8 -> (target as SettingsActivity).viewModel.onEntrySelected(extra as SettingsEntry)
            9 -> {
                // Emits the known names that match the given ones, ignoring case.
                val names = value as Set<String>
                // Compares every known name with every given name, keeping the spelling from
                // extra; with extra ["Mail","Maps"] and value {"mail","MAIL"} the set becomes
                // {"Mail"}.
                val matches = buildSet {
                    for (known in extra as Array<String>) {
                        for (name in names) {
                            if (known.equals(name, ignoreCase = true)) {
                                add(known)
                            }
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                // An empty match set turns into null, so no empty set is ever sent downstream.
                if (matches != null) {
                    (target as FlowCollector<Any?>).emit(matches)
                }
            }
            10 -> {
                val item = value as ResultItem
                val results = extra as ArrayList<ResultItem>
                // The shared list keeps growing with each item, while ResultList gets its own
                // copy, so later additions do not alter a list already set on the controller.
                results.add(item)
                val resultList = ResultList(ArrayList(results))
                val controller = target as SearchController
                controller.results = resultList
                // Refreshes only when an update is pending or the query is non-empty, and clears
                // the flag before refresh runs.
                if (controller.pendingUpdate || controller.query.length > 0) {
                    controller.pendingUpdate = false
                    controller.refresh()
                }
            }
            11 -> {
                val preferences = value as PreferenceSnapshot
                // the mapper must be present
                extra as LabelMapper
                // The label stored under this key must be a String; a missing value or one of
                // another type throws here.
                val label = preferences.get(PreferenceKeys.LABEL) as String
                (target as FlowCollector<Any?>).emit(LabelState(label))
            }
            else -> {
                // The else branch catches every kind not listed above, negative numbers included.
                val update = value as Update
                val source = extra as UpdateSource
                (target as UpdateListener).onUpdate(source, update)
            }
        }
    }

    /** Emits [item] downstream, then records it in the list held by [extra]. */
    suspend fun emitAndStore(item: ResultItem) {
        (target as FlowCollector<Any?>).emit(item)
        (extra as ArrayList<ResultItem>).add(item)
    }
}
