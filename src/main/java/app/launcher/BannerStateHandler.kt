/*
 * Implements one Collector whose behaviour is picked by an integer kind: passing only changed
 * values, dropping values while a predicate holds, a 24-value limit, a Room query per value,
 * adaptive icon lookup from an icon pack, context-bound emission, and banner UI events. Each
 * constructor fills the same three untyped fields, owner, param and target, in its own argument
 * order, and emit casts them according to kind. emit either forwards, transforms or filters values
 * to the downstream collector in target or, for kinds outside 0 to 5, hands them to handleEvent,
 * which drives the preview views.
 */
package app.launcher
import kotlinx.coroutines.CoroutineScope

import android.content.ComponentName
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.SystemClock
import android.view.ViewPropertyAnimator

import androidx.work.impl.WorkDatabase_Impl

import dralalio.launcher.R

import java.io.Serializable

import kotlin.NoWhenBranchMatchedException
import androidx.room.util.performSuspending

class BannerStateHandler : Collector {
    // selects which of the collectors below this instance acts as
    val kind: Int
    /**
     * What owner, param and target hold depends on kind; if the constructor stored something that
     * kind does not expect, the casts in emit throw ClassCastException.
     */
    val owner: Any?
    val param: Any?
    val target: Any?

    constructor(downstream: Collector, context: ExecutionContext) {
        // This constructor always gives kind 5: param is the element count of context, folded from
        // 0, and the downstream collector is wrapped in an EmitBlock.
        kind = 5
        this.owner = context
        param = context.fold(0, ContextFolds.COUNT_ELEMENTS)
        target = EmitBlock(downstream, null)
    }

    constructor(collector: Collector, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        target = collector
        owner = first
        param = second
    }

    constructor(serializable: Serializable, collector: Collector, other: Any?, kind: Int) {
        this.kind = kind
        owner = serializable
        target = collector
        param = other
    }

    constructor(first: Any?, serializable: Serializable, other: Any?, kind: Int) {
        this.kind = kind
        owner = first
        param = serializable
        target = other
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // passes a value on only when it differs from the previous one
                val previous = param as ObjectHolder
                val old = previous.value
                // The NONE sentinel means nothing has been emitted yet, so the first value always
                // passes; the check uses equals, so an equal but distinct object is dropped.
                if (old === Sentinels.NONE || old != value) {
                    previous.value = value
                    (target as Collector).emit(value)
                }
            }
            1 -> {
                // skips values while the predicate holds, then passes everything on
                if ((owner as BooleanHolder).value) {
                    (target as Collector).emit(value)
                    return
                }
                // Once the predicate first fails, the flag stays true, and every later value takes
                // the early return above without testing the predicate.
                val matched = (param as SuspendPredicate).test(value) as Boolean
                if (!matched) {
                    (owner as BooleanHolder).value = true
                    (target as Collector).emit(value)
                }
            }
            2 -> {
                // the 24th value is passed on and the flow is stopped
                val count = ++(owner as IntHolder).value
                val downstream = target as Collector
                // If the counter starts at 0, values 1 to 23 are forwarded normally and the 24th
                // goes through emitAndStop with param.
                if (count >= 24) {
                    FlowLimits.emitAndStop(downstream, value, param)
                    return
                }
                downstream.emit(value)
            }
            3 -> {
                val downstream = target as Collector
                val database = owner as WorkDatabase_Impl
                // The incoming value is ignored: each emission runs the query block against the
                // database and forwards its result instead.
                val result = performSuspending(database, true, false, param as QueryBlock)
                downstream.emit(result)
            }
            4 -> {
                val entry = value as LauncherEntry
                val downstream = target as Collector
                var drawable: AdaptiveIconDrawable? = null
                // Entries that are not AppEntry, components the resolver has no name for, and
                // icons that are not adaptive all emit nothing.
                if (entry is AppEntry) {
                    val component: ComponentName = entry.app.componentName
                    val iconName = (owner as IconPackResolver).resolveIconName(component)
                    if (iconName != null) {
                        // The icon loads on BackgroundDispatcher, and this call suspends until
                        // loading returns.
                        val loaded = ContextSwitch.run(
                            BackgroundDispatcher,
                            LoadIconBlock(param as IconPack, iconName, null)
                        )
                        drawable = if (IconChecks.isAdaptiveIcon(loaded)) {
                            loaded as AdaptiveIconDrawable
                        } else {
                            null
                        }
                    }
                }
                if (drawable != null) {
                    downstream.emit(drawable)
                }
            }
            5 -> {
                CommonUtils.emitInContext(owner as ExecutionContext, value, param, target as EmitBlock)
            }
            else -> handleEvent(value as BannerEvent)
        }
    }

    /**
     * Reached for kinds outside 0 to 5; param holds the time the content was shown, owner the view
     * holder, and LoadFailed also needs target to be a CoroutineScope.
     */
    suspend fun handleEvent(event: BannerEvent) {
        val shownAt = param as LongHolder
        val holder = owner as PreviewViewHolder
        when (event) {
            ContentReady -> {
                holder.contentView.animate().alpha(1.0f)
                    .setInterpolator(Interpolators.FADE_IN)
                    .setDuration(300L)
                holder.contentView.start()
                // The elapsedRealtime clock is used so that Finished can measure how long the
                // content has been visible.
                shownAt.value = SystemClock.elapsedRealtime()
            }
            Finished -> {
                val tracker = holder.tracker
                val action = ActionCode(5)
                (tracker as TrackerImpl).record(3, action).sendTo(holder.origin)
                holder.hideLoading()
                // wait until at least 270 ms have passed since the content was shown
                val minimum = 270L
                // For example, content shown 100 ms ago gives 270 - 100 = 170 ms to wait.
                val remaining = minimum - (SystemClock.elapsedRealtime() - shownAt.value)
                Timers.delay(remaining)
                val pager = holder.pager
                // The pager is prepared before it switches to page 1, and the content is revealed
                // only after that switch.
                pager.prepare()
                pager.setPage(1, true)
                holder.revealContent()
            }
            NoConnection -> {
                holder.hideLoading()
                holder.hidePlayer()
                holder.showError(
                    R.drawable.ic_ip_act_no_internet_connection,
                    holder.context.getString(R.string.error_no_network_v2)
                )
                (holder.networkMonitor as NetworkMonitorImpl).awaitConnection()
                // awaitConnection above suspends, so these fades and stopping the pager happen
                // only after connectivity returns.
                val animator: ViewPropertyAnimator = holder.labelView.animate().alpha(0.0f)
                val interpolator = Interpolators.FADE_OUT
                animator.setInterpolator(interpolator).setDuration(250L)
                holder.detailView.animate().alpha(0.0f).setInterpolator(interpolator).setDuration(250L)
                holder.buttonView.animate().alpha(0.0f).setInterpolator(interpolator)
                    .setDuration(250L)
                holder.pager.stop()
            }
            Outdated -> {
                holder.hideLoading()
                holder.hidePlayer()
                holder.showError(
                    R.drawable.ic_ip_act_alert,
                    holder.context.getString(R.string.update_prompt_outdated_title)
                )
            }
            is LoadFailed -> {
                holder.hideLoading()
                holder.hidePlayer()
                holder.showError(
                    R.drawable.ic_ip_act_alert,
                    ErrorReporter2.buildReport(event.error, null, 1).toString()
                )
                ErrorReporter2.logError(event.error)
                // The scope in target is cancelled only after the error is shown and logged.
                ScopeControl.cancel(target as CoroutineScope, null)
            }
            Idle -> {
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
