/*
 * Runs one of nine launcher tasks, selected by caseId, as a single suspend function object:
 * recording default-launcher state, loading tile drawables, running a block through a JobFactory,
 * wrapping an AwaitRunner result, emitting a held value, loading or collecting items, and sharing
 * one cached async load per key. Each instance holds two untyped slots, savedArg and arg, which
 * the chosen branch casts to the types it expects. The constructor must therefore pair caseId with
 * matching arguments, or the casts fail at invoke time.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * Suspend block shared by several launcher tasks; [caseId] selects the task that runs.
 */
class DefaultLauncherCoroutine(
    @JvmField val savedArg: Any?,
    @JvmField val arg: Any?,
    @JvmField val caseId: Int
) : suspend () -> Any? {

    /**
     * savedArg is null here, so this constructor only suits cases whose branch ignores savedArg,
     * such as 0 or 4.
     */
    constructor(arg: Any?, caseId: Int) : this(null, arg, caseId)

    /**
     * Puts the factory in savedArg and the block in arg, in the order case 3 casts them.
     */
    constructor(block: suspend () -> Any?, jobFactory: JobFactory) : this(jobFactory, block, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val this_ = arg
        when (caseId) {
            0 -> {
                val it = this_ as PreferencesStore
                val tracker = GlobalContext.get().get<DefaultLauncherTracker>()
                // The date is written only when this call returns true and no date is stored yet
                // (0L); in that case the tracker's first start date is saved.
                val isFirst = tracker.updateDefaultState(true)
                if (isFirst) {
                    if (tracker.lastSetAsDefaultDate == 0L) {
                        val p = it.preferences.edit()
                        p.putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", tracker.firstStartDate)
                        p.apply()
                    }
                }
                return Unit
            }
            1 -> {
                val pair = savedArg as DrawableSource
                val drawable: Drawable = pair.load((this_ as BaseTileHolder).context)
                // Stores the loaded drawable on the source so later reads can reuse it.
                pair.drawable = drawable
                return drawable
            }
            2 -> {
                val state = savedArg as LoaderState
                val loader = DrawableLoader(state, this_ as BaseTileHolder, null)
                // Loading runs on the IO dispatcher, and the state is updated after it returns.
                val drawable: Drawable = withContext(Dispatchers.IO, loader)
                state.drawable = drawable
                return drawable
            }
            3 -> {
                val it = savedArg as JobFactory
                val coroutine = JobFactoryBlock(null, this_ as suspend () -> Any?, it)
                return it.run(false, coroutine)
            }
            4 -> {
                val runner = this_ as AwaitRunner
                val result: RunResult = try {
                    AwaitRunner.execute(runner, true)
                } catch (th: Throwable) {
                    // On failure the runner's current status code is reported with the error
                    val code: Int = runner.statusProvider().statusCode()
                    RunFailure(code, th)
                }
                // Success and failure both come back wrapped with true, so callers always get a
                // RunResult.
                return ObjectPair(result, true)
            }
            5 -> {
                val source = this_ as Ref.ObjectRef<Any?>
                val version = source.element
                // The marker stands for a null value that was stored
                val intOrNull = (if (version === EmptyValue.MARKER) null else version)
                (savedArg as FlowCollector<Any?>).emit(intOrNull)
                // Clearing the holder means a second run emits null rather than the same value
                // again.
                source.element = null
                return Unit
            }
            6 -> {
                val info = this_ as ItemInfo
                val processor = savedArg as ItemProcessor
                val loader = processor.itemLoader
                return loader.load(info, true)
            }
            7 -> {
                val list = this_ as ArrayList<*>
                Dialogs.collectItems(savedArg as ItemCollector, list)
                return Unit
            }
            else -> {
                val info = this_ as ItemInfo
                val adapter = savedArg as ThemeItemsAdapter
                val cache = adapter.userCache
                val key = ClassKeys2(info.m_bCanSpool, info.rotate)
                // One shared load per key; a concurrently stored job wins over the new one
                val deferred = cache[key] ?: adapter.scope.async(block = CachedItemLoader(adapter, info, null)).let { created ->
                    cache.putIfAbsent(key, created) ?: created
                }
                // Every caller with the same key awaits the same job; if that job failed, await
                // rethrows its exception to each of them.
                return (deferred as Deferred<*>).await()
            }
        }
    }
}
