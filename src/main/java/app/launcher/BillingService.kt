/*
 * Holds several unrelated roles in one class; each constructor picks a role by setting variant and
 * fills five untyped slots with that role's state. The roles shown include a timed-text cue
 * source, a component container that only serves declared dependencies, a string queue persisted
 * in SharedPreferences, a layered icon renderer, a keyed saved-state map and three provider
 * variants read by the no-argument get(). Each method casts the slots to the types one constructor
 * stored, so it must be called on an instance built for that role. The queue variant is meant to
 * be built through createInstance, which loads stored entries under the same lock that remove and
 * peek use.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.view.ContextThemeWrapper
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import dralalio.launcher.R
import dralalio.launcher.ui.MotionLayoutRubberBandChild

import com.google.firebase.components.DependencyException

import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Collections
import java.util.Random
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlinx.coroutines.Deferred

/**
 * No method except the no-argument get() checks variant, so a method called on an instance built
 * for another role fails at its first slot cast.
 */
class BillingService : CueSource, SessionListener, IconRenderer, DependencyContainer, RuntimeComponent, InstanceFactory {
    // Selects which of the merged roles this instance plays; the five slots below hold that role's state.
    @JvmField val variant: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null
    @JvmField var quinary: Any? = null

    /**
     * Variant 16 builds three ConstraintStateTracker instances with kinds 0, 1 and 2 plus one
     * connectivity tracker, all bound to the application context rather than the passed context.
     */
    constructor(context: Context, taskExecutor: WorkTaskExecutor) {
        this.variant = 16
        val firstTracker = ConstraintStateTracker(context.applicationContext, taskExecutor, 0)
        val secondTracker = ConstraintStateTracker(context.applicationContext, taskExecutor, 1)
        val applicationContext = context.applicationContext
        val networkThreshold = NetworkTrackers.sdkThreshold
        // API 24 and above gets CallbackConnectivityTracker; older releases get
        // BroadcastConnectivityTracker, and both are stored in the same slot.
        val networkTracker: ConnectivityTracker = if (Build.VERSION.SDK_INT >= 24)
            CallbackConnectivityTracker(applicationContext, taskExecutor)
        else
            BroadcastConnectivityTracker(applicationContext, taskExecutor)
        val thirdTracker = ConstraintStateTracker(context.applicationContext, taskExecutor, 2)
        this.primary = context
        this.secondary = firstTracker
        this.tertiary = secondTracker
        this.quaternary = networkTracker
        this.quinary = thirdTracker
    }

    /**
     * Variant 2 wraps the same view context in three themes so that renderIcon can load one icon
     * resource three times, each copy styled by its own theme: stamp stroke in secondary, mixed
     * fill (the subtle one when stickerPaint.isSubtle()) in tertiary, and stroke in quaternary.
     */
    constructor(viewContext: Context, stickerPaint: StickerPaint) {
        this.variant = 2
        this.primary = stickerPaint
        val selectedItemStyle = R.style.AnyconsStampStroke
        this.secondary = ContextThemeWrapper(viewContext, selectedItemStyle)
        val highlightStyle = if (stickerPaint.isSubtle()) R.style.AnyconsSubtleMixedFill else R.style.AnyconsMixedFill
        this.tertiary = ContextThemeWrapper(viewContext, highlightStyle)
        this.quaternary = ContextThemeWrapper(viewContext, R.style.AnyconsStroke15)
        this.quinary = ReusableCanvas(3)
    }

    /**
     * Variant 14 starts with an empty deque; stored entries are only loaded by createInstance,
     * which reads the preferences key in secondary and splits on the separator in tertiary.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        this.variant = 14
        this.quaternary = ArrayDeque<String>()
        this.primary = preferences
        this.secondary = "topic_operation_queue"
        this.tertiary = ","
        this.quinary = executor
    }

    /**
     * Variant 8 only gets an asset manager in quaternary when the callback is a View; any other
     * callback, including null, leaves quaternary null after the warning is logged.
     */
    constructor(callback: Drawable.Callback?) {
        this.variant = 8
        this.primary = FontKey()
        this.secondary = HashMap<Any?, Any?>()
        this.tertiary = HashMap<Any?, Any?>()
        this.quinary = ".ttf"
        if (callback !is View) {
            DrawableLog.warning("LottieDrawable must be inside of a view for images to work.")
            this.quaternary = null
        } else {
            this.quaternary = callback.context.assets
        }
    }

    /**
     * Variant 18 requires non-null globalStyles, as the !! throws otherwise. Event times pass
     * through a TreeSet, so the array in secondary is sorted ascending with duplicates removed:
     * node times 0, 500, 500 and 1200 become [0, 500, 1200], which getNextEventTimeIndex then
     * binary-searches.
     */
    constructor(root: TimedTextNode, globalStyles: HashMap<*, *>?, regionMap: HashMap<*, *>?, imageMap: HashMap<*, *>?) {
        this.variant = 18
        this.primary = root
        this.quaternary = regionMap
        this.quinary = imageMap
        this.tertiary = Collections.unmodifiableMap(globalStyles!!)
        val eventTimes = TreeSet<Long>()
        var index = 0
        root.collectEventTimes(eventTimes, false)
        val times = LongArray(eventTimes.size)
        val iterator = eventTimes.iterator()
        while (iterator.hasNext()) {
            times[index] = iterator.next()
            index++
        }
        this.secondary = times
    }

    /**
     * Variant 5 copies the registry's lists into new ArrayLists, so addMapper and
     * addFetcherFactory append to these copies. Fetcher factories are wrapped in ListSupplier and
     * decoder factories in DecoderSupplier.
     */
    constructor(registry: LoaderRegistry) {
        this.variant = 5
        this.primary = ArrayList(registry.interceptors)
        this.secondary = ArrayList(registry.mappers)
        this.tertiary = ArrayList(registry.keyers)
        val iterable = registry.fetcherFactories.value as List<TypedEntry>
        val lst = ArrayList<Any?>()
        for (item in iterable) {
            lst.add(ListSupplier(11, item))
        }
        this.quaternary = lst
        val iterable2 = registry.decoderFactories.value as List<DecoderEntry>
        val lst2 = ArrayList<Any?>()
        for (item2 in iterable2) {
            lst2.add(DecoderSupplier(item2, 0))
        }
        this.quinary = lst2
    }

    /**
     * Variant 0 registers itself as the controller's listener before the constructor returns, so
     * the controller holds this reference from then on; a source that is not a SessionController
     * makes the cast throw.
     */
    constructor(
        owner: SessionOwner,
        store: SessionStore?,
        config: SessionConfig?,
        state: SessionState?,
        flow: SessionFlow,
        source: SessionSource
    ) {
        this.variant = 0
        this.primary = owner
        this.secondary = store
        this.tertiary = config
        this.quaternary = state
        this.quinary = SessionFlow.observe(flow, SessionCallback(8, this), 15)
        // Register this instance as the controller's listener
        (source as SessionController).listener = this
    }

    /**
     * Variant 11 sorts each declared dependency by injection and type. Injection 0 goes to the get
     * set (primary), or to the setOf set (quaternary) when type is 2; injection 2 goes to the
     * getDeferred set (tertiary); other injections with a type other than 2 go to the getProvider
     * set (secondary). For example, a dependency with injection 1 and type 0 can be fetched with
     * getProvider, but get throws for it.
     */
    constructor(spec: ComponentSpec, delegate: DependencyContainer) {
        this.variant = 11
        val set = HashSet<QualifiedKey>()
        val set2 = HashSet<QualifiedKey>()
        val set3 = HashSet<QualifiedKey>()
        val set4 = HashSet<QualifiedKey>()
        val set5 = HashSet<QualifiedKey>()
        for (dependency in spec.dependencies as Set<ComponentDependency>) {
            val injection = dependency.injection
            val isDirectInjection = injection == 0
            val type = dependency.type
            val dependencyInterface = dependency.anInterface
            if (isDirectInjection) {
                if (type == 2) set4.add(dependencyInterface) else set.add(dependencyInterface)
            } else if (injection == 2) {
                set3.add(dependencyInterface)
            } else if (type == 2) {
                set5.add(dependencyInterface)
            } else {
                set2.add(dependencyInterface)
            }
        }
        // A component that publishes events may always request EventPublisher through get, whether
        // or not it declared it.
        if (!spec.publishedEvents.isEmpty()) {
            set.add(QualifiedKey.of(EventPublisher::class.java))
        }
        this.primary = Collections.unmodifiableSet(set)
        this.secondary = Collections.unmodifiableSet(set2)
        this.tertiary = Collections.unmodifiableSet(set3)
        this.quaternary = Collections.unmodifiableSet(set4)
        Collections.unmodifiableSet(set5)
        this.quinary = delegate
    }

    /**
     * Variant 19 keeps the child in primary and two empty lists in secondary and quinary.
     */
    constructor(child: MotionLayoutRubberBandChild) {
        this.variant = 19
        this.secondary = ArrayList<Any?>()
        this.quinary = ArrayList<Any?>()
        this.primary = child
    }

    /**
     * Variant 3 creates one handler on looper and one on callbackLooper; target is stored in both
     * quaternary and quinary.
     */
    constructor(target: Any?, looper: Looper, callbackLooper: Looper, handlerFactory: HandlerFactory, callback: ListenerCallback?) {
        this.variant = 3
        this.primary = handlerFactory.createHandler(looper, null)
        this.secondary = handlerFactory.createHandler(callbackLooper, null)
        this.quaternary = target
        this.quinary = target
        this.tertiary = callback
    }

    /**
     * Variants with no dedicated constructor, such as 6 and 10 read by get(), receive their slots
     * here in the given order.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, quinary: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * Variant 12 keeps a copy of the initial map in primary; tertiary and quaternary start empty
     * and hold observers that set() updates by key.
     */
    constructor(map: Map<*, *>) {
        this.variant = 12
        this.primary = LinkedHashMap<Any?, Any?>(map)
        this.secondary = LinkedHashMap<Any?, Any?>()
        this.tertiary = LinkedHashMap<Any?, Any?>()
        this.quaternary = LinkedHashMap<Any?, Any?>()
        this.quinary = SavedStateSupplier(3, this)
    }

    /**
     * Image cues come first and text cues after, one per region. Region lookups use !!, so a
     * region id missing from regionMap throws.
     */
    override fun getCues(timeUs: Long): List<ScreenCue> {
        val root = primary as TimedTextNode
        val imageCues = ArrayList<Pair<String, String>>()
        root.collectImageCues(timeUs, root.regionId, imageCues)
        val textCues = TreeMap<String, CueBuilder>()
        root.collectTextCues(timeUs, false, root.regionId, textCues)
        val regionMap = quaternary as HashMap<Any?, Any?>
        root.applyStyles(timeUs, tertiary as Map<*, *>, regionMap, root.regionId, textCues)
        val cues = ArrayList<ScreenCue>()
        for (pair in imageCues) {
            // An image reference with no encoded data in the image map is skipped, not reported.
            val encoded = (quinary as HashMap<Any?, Any?>)[pair.second] as String? ?: continue
            // The image data is Base64 text; the decoded bytes go through BitmapFactory, which
            // yields null for bytes it cannot decode.
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regionMap[pair.first]!! as CueRegion
            cues.add(
                ScreenCue(
                    null, null, null, bitmap, region.line, 0,
                    region.lineAnchor, region.position, 0, Int.MIN_VALUE, -3.4028235E38f, region.width,
                    region.height, false, -16777216, region.verticalType, 0.0f
                )
            )
        }
        for ((regionId, cueBuilder) in textCues) {
            val region = regionMap[regionId]!! as CueRegion
            val builder = cueBuilder.text!! as SpannableStringBuilder
            // Text marked with RemovedTextSpan is deleted before whitespace is normalized, so
            // spaces left around it are collapsed below.
            for (span in builder.getSpans(0, builder.length, RemovedTextSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space
            var index = 0
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    // For "a   b", index 1 is a space, end stops at 4, runStart is 2 and
                    // extraSpaces is 2; deleting [1, 3) leaves "a b".
                    var end = index + 1
                    val runStart = end
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val extraSpaces = end - runStart
                    if (extraSpaces > 0) {
                        builder.delete(index, extraSpaces + index)
                    }
                }
                index++
            }
            // After collapsing, at most one leading space can remain, so a single delete is
            // enough.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // Drop a space that follows a line break
            index = 0
            // The bound length - 1 keeps the next index in range; the length is read again on each
            // pass because deletes shrink the text.
            while (index < builder.length - 1) {
                if (builder[index] == '\n') {
                    val next = index + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, index + 2)
                    }
                }
                index++
            }
            // Only one trailing space can remain after collapsing, so one delete removes it.
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Drop a space that precedes a line break
            index = 0
            while (index < builder.length - 1) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    if (builder[next] == '\n') {
                        // Deleting [index, next) removes just the space; the newline moves to
                        // index and is stepped over by index++.
                        builder.delete(index, next)
                    }
                }
                index++
            }
            // Only a single trailing line break is removed; a text that was only whitespace ends
            // up empty.
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Position and size come from the cue's region and overwrite any values already on the
            // builder before build().
            cueBuilder.line = region.line
            cueBuilder.lineType = region.lineType
            cueBuilder.lineAnchor = region.lineAnchor
            cueBuilder.position = region.position
            cueBuilder.size = region.width
            cueBuilder.textSizeType = region.textSizeType
            cueBuilder.textSize = region.textSize
            cueBuilder.verticalType = region.verticalType
            cues.add(cueBuilder.build())
        }
        return cues
    }

    /**
     * Stores the value in primary, then pushes it to any observer registered under the same key in
     * tertiary and in quaternary; keys with no observer are only stored.
     */
    fun set(key: String, value: Any?) {
        (primary as LinkedHashMap<Any?, Any?>).put(key, value)
        val liveValue = (tertiary as LinkedHashMap<Any?, Any?>)[key] as ObservableValue?
        if (liveValue != null) {
            (liveValue as MutableObservableValue).setValue(value)
        }
        val flowValue = (quaternary as LinkedHashMap<Any?, Any?>)[key] as ObservableValue?
        if (flowValue != null) {
            (flowValue as MutableObservableValue).setValue(value)
        }
    }

    /**
     * Counts distinct event times, since duplicates were removed when the array was built.
     */
    override fun getEventTimeCount(): Int {
        return (secondary as LongArray).size
    }

    override fun onChanged(update: SessionUpdate) {}

    /**
     * An index equal to the array size means no event time lies at or after timeUs, and that case
     * returns -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = secondary as LongArray
        val index = SearchUtils.binarySearchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Locks on the deque, the same monitor as peek and createInstance. QueueSyncTask is submitted
     * to the executor only when an element was actually removed.
     */
    fun remove(element: Any?): Boolean {
        synchronized(quaternary as ArrayDeque<*>) {
            val removed = (quaternary as ArrayDeque<Any?>).remove(element)
            if (removed) {
                val syncTask = QueueSyncTask(4, this)
                (quinary as ScheduledThreadPoolExecutor).execute(syncTask)
            }
            return removed
        }
    }

    /**
     * Wraps the class in a QualifiedKey, so the declared-set check in getDeferred(key) applies.
     */
    fun getDeferred(anInterface: Class<*>): DeferredValue {
        return getDeferred(QualifiedKey.of(anInterface))
    }

    /**
     * Only keys declared as provider dependencies pass; any other key throws DependencyException
     * before the delegate is consulted.
     */
    override fun getProvider(key: QualifiedKey): ComponentProvider {
        if (!(secondary as Set<*>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency Provider<$key>.")
        }
        return (quinary as DependencyContainer).getProvider(key)
    }

    override fun onCleared() {}

    /**
     * Appends to the copy made in the constructor, so the LoaderRegistry passed in is left
     * unchanged.
     */
    fun addMapper(mapper: DataMapper, type: TypeKey) {
        val entry = TypedEntry(mapper, type)
        (secondary as ArrayList<Any?>).add(entry)
    }

    /**
     * index must be in 0 until getEventTimeCount(); values outside that range throw from the array
     * access.
     */
    override fun getEventTime(index: Int): Long {
        return (secondary as LongArray)[index]
    }

    /**
     * The key must be in the declared get set. A request for EventPublisher returns a new
     * RestrictedEventPublisher instead of the delegate's instance, and the cast above it throws if
     * that instance is not an EventPublisher.
     */
    override fun get(anInterface: Class<*>): Any? {
        val key = QualifiedKey.of(anInterface)
        if (!(primary as Set<*>).contains(key)) {
            val message = "Attempting to request an undeclared dependency $anInterface."
            throw DependencyException(message)
        }
        val instance = (quinary as DependencyContainer).get(anInterface)
        if (anInterface != EventPublisher::class.java) {
            return instance
        }
        instance as EventPublisher
        return RestrictedEventPublisher()
    }

    fun setOf(anInterface: Class<*>): Set<*> {
        return setOf(QualifiedKey.of(anInterface))
    }

    /**
     * Appends to the wrapped fetcher list built in the constructor.
     */
    fun addFetcherFactory(factory: FetcherFactory, type: TypeKey) {
        val supplier = EntryListSupplier(1, factory, type)
        (quaternary as ArrayList<Any?>).add(supplier)
    }

    /**
     * The providers are awaited one after another in the order tertiary, secondary, quaternary,
     * quinary, so a provider that suspends delays the ones after it.
     */
    suspend fun loadSettings(): LauncherSettings {
        val context = primary as Context
        val preferences = (tertiary as SuspendingProvider).get() as SharedPreferences
        val launcherConfig = (secondary as SuspendingProvider).get() as LauncherConfig
        val themeConfig = (quaternary as SuspendingProvider).get() as ThemeConfig
        val loaded = (quinary as SuspendingProvider).get() as LoadedValue
        return LauncherSettings(preferences, launcherConfig, themeConfig, loaded.value)
    }

    /**
     * Starts SyncJob in the owner's scope; the call returns without waiting for the job.
     */
    override fun onActivated() {
        val scope = (primary as ScopedOwner).scope
        val callback = quinary as SyncCallback
        val configProvider = secondary as SuspendingProvider
        val repository = tertiary as SyncRepository
        val store = quaternary as SyncStore
        CoroutineStarter.launch(scope, null, SyncJob(configProvider, repository, store, callback, null), 3)
    }

    override fun getProvider(anInterface: Class<*>): ComponentProvider {
        return getProvider(QualifiedKey.of(anInterface))
    }

    /**
     * Returns the head without removing it, or null when the deque is empty, under the same lock
     * as remove.
     */
    fun peek(): String? {
        synchronized(quaternary as ArrayDeque<*>) {
            return (quaternary as ArrayDeque<*>).peek() as String?
        }
    }

    /**
     * Returns whatever the block stored in result once execute returns; if the block stores
     * nothing, the holder's initial value comes back.
     */
    suspend fun loadResult(): Any? {
        val result = ResultHolder()
        val block = QueryBlock(6, this, result)
        (tertiary as DatabaseRunner).execute(9, block)
        return result.value
    }

    /**
     * Variant 6 builds a TransportScheduler and variant 10 an EventDatabase; every other variant
     * falls through to ScheduledUploader, so the slots must match that branch's casts.
     */
    override fun get(): Any {
        when (variant) {
            6 -> {
                val executor = (primary as ValueProvider).get() as Executor
                val backends = (secondary as ValueProvider).get() as BackendLookup
                val retryScheduler = (tertiary as SchedulerProvider).get() as RetryScheduler
                val eventStorage = (quaternary as ValueProvider).get() as EventStorage
                val storageGuard = (quinary as ValueProvider).get() as StorageGuard
                return TransportScheduler(executor, backends, retryScheduler, eventStorage, storageGuard)
            }
            10 -> {
                val wallClock = (primary as FixedProvider).instance as WallClock
                val uptimeClock = (secondary as FixedProvider).instance as UptimeClock
                val storeConfig = (tertiary as ValueProvider).get() as StoreConfig
                val schemaHelper = (quaternary as ValueProvider).get() as SchemaHelper
                val lazyProvider = quinary as ValueProvider
                // A provider that is already a LazyValue is used as is; any other is wrapped in
                // CachingLazyValue.
                val lazyValue: LazyValue = if (lazyProvider is LazyValue) lazyProvider else CachingLazyValue(lazyProvider)
                return EventDatabase(uptimeClock, storeConfig, schemaHelper, lazyValue)
            }
            else -> {
                val contextHolder = (primary as FixedProvider).instance as TransportContextHolder
                val uptimeClock = (secondary as FixedProvider).instance as UptimeClock
                val metricsStore = (tertiary as ValueProvider).get() as HealthMetricsStore
                val reportScheduler = (quaternary as ValueProvider).get() as ReportScheduler
                val wallClock = (quinary as FixedProvider).instance as WallClock
                return ScheduledUploader(contextHolder, uptimeClock, metricsStore, reportScheduler, wallClock)
            }
        }
    }

    /**
     * The key must be in the declared get set; otherwise DependencyException is thrown.
     */
    override fun get(key: QualifiedKey): Any? {
        if (!(primary as Set<*>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency $key.")
        }
        return (quinary as DependencyContainer).get(key)
    }

    /**
     * Paints the fill layer into a new size-by-size ARGB bitmap through the shared canvas, then
     * detaches the bitmap. The stamp copy sits behind a foreground of fill plus stroke scaled to
     * 0.7; with size 96 the fill bounds are 0..96.
     */
    override suspend fun renderIcon(iconRes: Int, spec: IconSpec, size: Int, random: Random): Any {
        val stickerPaint = primary as StickerPaint
        val palette = stickerPaint.resolvePalette(spec) as IconPalette
        val canvasHolder = quinary as ReusableCanvas
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = canvasHolder.canvas as Canvas
        canvas.setBitmap(bitmap)
        val painter = IconPainter(canvasHolder, size)
        val fillDrawable = (tertiary as ContextThemeWrapper).getDrawable(iconRes)
        val bounds = Rect(0, 0, size, size)
        stickerPaint.applyPalette(palette, painter)
        IconPainter.drawBitmap(painter, IconDrawables.toBitmap(fillDrawable, size, 2), bounds, 12)
        // Detaching the bitmap stops later drawing on the reused canvas from writing into this
        // icon's bitmap.
        canvas.setBitmap(null)
        val fillLayer = BitmapIconDrawable(bitmap)
        val stampDrawable = (secondary as ContextThemeWrapper).getDrawable(iconRes)
        IconDrawables.tint(stampDrawable, palette.stampColor)
        val strokeDrawable = (quaternary as ContextThemeWrapper).getDrawable(iconRes)
        IconDrawables.tint(strokeDrawable, palette.strokeColor)
        val foregroundLayers = arrayOf<Drawable?>(fillLayer, strokeDrawable)
        val foreground = LayerDrawable(foregroundLayers)
        val layers = arrayOf<Drawable?>(stampDrawable, ScaledDrawable(foreground, 0.7f))
        val layered = LayerDrawable(layers)
        return RenderedIcon(layered, true)
    }

    /**
     * A null transformer throws before any record is built. The record takes its event and uptime
     * values from the runtime's clocks and gets a product id only when productInfo is present.
     * ScheduleTask runs on the scheduler's executor, so this returns without waiting.
     */
    fun schedule(event: TransportEvent, callback: ScheduleCallback) {
        val target = primary as TransportTarget
        val transportName = secondary as String
        val transformer = quaternary as PayloadTransformer?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        val encoding = tertiary as PayloadEncoding
        val runtime = quinary as TransportRuntime
        val prioritizedTarget = target.withPriority(event.priority)
        val builder = EventRecordBuilder()
        builder.metadata = HashMap()
        builder.eventMillis = runtime.eventClock.now()
        builder.uptimeMillis = runtime.uptimeClock.now()
        builder.transportName = transportName
        builder.payload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
        builder.code = null
        val productInfo = event.productInfo
        if (productInfo != null) {
            builder.productId = productInfo.productId
        }
        val record = builder.build()
        val scheduler = runtime.scheduler as TransportScheduler
        val task = ScheduleTask(scheduler, prioritizedTarget, callback, record, 1)
        scheduler.executor.execute(task)
    }

    /**
     * Only keys declared for deferred injection pass; others throw DependencyException.
     */
    override fun getDeferred(key: QualifiedKey): DeferredValue {
        if (!(tertiary as Set<*>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency Deferred<$key>.")
        }
        return (quinary as DependencyContainer).getDeferred(key)
    }

    /**
     * Only keys declared as set dependencies pass; others throw DependencyException.
     */
    override fun setOf(key: QualifiedKey): Set<*> {
        if (!(quaternary as Set<*>).contains(key)) {
            throw DependencyException("Attempting to request an undeclared dependency Set<$key>.")
        }
        return (quinary as DependencyContainer).setOf(key)
    }

    companion object {
        @JvmStatic
        fun addSharedValueListener(binding: ValueBinding) {
            val sharedValues = ConstraintLayout.getSharedValues()
            val valueId = binding.valueId
            val listener = SharedValueListener(5)
            val listenersById = sharedValues.listenersById
            var listeners = listenersById[valueId] as HashSet<Any?>?
            if (listeners == null) {
                listeners = HashSet()
                listenersById[valueId] = listeners
            }
            listeners.add(WeakReference(listener))
        }

        @JvmStatic
        fun createInstance(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): BillingService {
            val queue = BillingService(preferences, executor)
            synchronized(queue.quaternary as ArrayDeque<*>) {
                (queue.quaternary as ArrayDeque<*>).clear()
                val stored = (queue.primary as SharedPreferences).getString(queue.secondary as String, "")
                if (TextUtils.isEmpty(stored) || !stored!!.contains(queue.tertiary as String)) {
                    return queue
                }
                val parts = stored.split(Regex(queue.tertiary as String))
                for (part in parts) {
                    if (!TextUtils.isEmpty(part)) {
                        (queue.quaternary as ArrayDeque<String>).add(part)
                    }
                }
            }
            return queue
        }
    }
}
