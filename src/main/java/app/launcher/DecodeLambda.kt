/*
 * Lets one class fill many callback and listener roles. The Int kind picked by a constructor
 * decides which object delegate holds. Each method casts delegate to the single type that its role
 * needs, so calling a method that doesn't match the instance's delegate throws ClassCastException.
 * The roles include building memory-cache keys and reading and writing cached images for an image
 * loader, wrapping a ContentInfo builder, and counting down a latch when a task succeeds, fails or
 * is cancelled. Others report child bounds for a layout manager, fling a RecyclerView, measure an
 * extended FAB, parse server responses, route menu and activity results, and act as a not-null
 * property holder.
 */
package app.launcher

import android.content.ClipData
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.recyclerview.widget.RecyclerView

import dralalio.launcher.screen.CustomExtendedFab
import dralalio.launcher.util.exception.ParseServerResponseException

import java.nio.charset.Charset
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import kotlin.NoWhenBranchMatchedException

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlin.jvm.internal.Intrinsics

// The role of an instance is selected by [kind]; [delegate] holds the object that role works on.
class DecodeLambda(val kind: Int, var delegate: Any?) : PageChangeListener,
    SizeProvider, TriggerHandler, ResponseParser, ContentInfoBuilder, FailureListener,
    CancelListener, SuccessListener, ChildBoundsCallback, ActivityResultListener, ErrorChecker,
    FlingTarget, TaskContinuation, MenuCallback {

    companion object {
        /**
         * Shared plugin that the kind 1 constructor places second in its plugin array.
         */
        @JvmField
        val placeholder = DefaultPlugin()

        /**
         * Marked volatile, so a write on one thread is seen by reads on other threads; no method
         * of this class reads or writes it.
         */
        @JvmField
        @Volatile
        var sharedInstance: DecodeLambda? = null
    }

    /**
     * The Char parameter only selects this overload; delegate stays null until something assigns
     * it.
     */
    constructor(marker: Char, kind: Int) : this(kind, null as Any?)

    /**
     * Kind 23; delegate holds what Extras.sharedCache returns for a zero-filled IntArray of the
     * given size.
     */
    constructor(size: Int) : this(
        23,
        Extras.sharedCache(IntArray(size))
    )

    /**
     * The Byte parameter only selects this overload; kind picks what delegate holds. Any kind not
     * listed gets a HashSet, which is the set that elements() reads.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null as Any?) {
        when (kind) {
            1 -> {
                val mode = PluginMode.DEFAULT
                // The built-in core plugin comes first and the shared placeholder second.
                val plugins = arrayOf<Plugin>(
                    BuiltInPlugins.core,
                    placeholder
                )
                val pluginSet = PluginSet(plugins)
                val charset: Charset = TextEncodings.defaultCharset
                delegate = pluginSet
            }

            9 -> {
                // A count of one means the first countDown from onSuccess, onFailure or onCanceled
                // releases every waiting thread, and later countDown calls have no further effect.
                delegate = CountDownLatch(1)
            }

            13 -> {
                // Starts with an initial capacity of 16 entries.
                delegate = ConcurrentHashMap<Any, Any>(16)
            }

            24 -> {
                delegate = FlagRegistry()
            }

            else -> {
                delegate = HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 10; delegate is the ContentInfo builder that build, setLinkUri, setExtras and setFlags
     * work on.
     */
    constructor(clipData: ClipData, source: Int) : this(
        10,
        ContentInfoApi31.createBuilder(
            clipData,
            source
        )
    )

    /**
     * Kind 14; delegate wraps the given EditText in a helper.
     */
    constructor(text: EditText) : this(14, EditTextHelper(text))
    /**
     * Kind 21; only core is stored, and newCacheKey, getCacheValue and setCacheValue cast delegate
     * to ImageLoaderCore.
     */
    constructor(core: ImageLoaderCore, service: RequestService) : this(
        21,
        core
    )

    /**
     * Kind 5; delegate is set to built AudioAttributes once the body has run.
     */
    constructor(attributes: AudioAttributesSpec) : this(5, null as Any?) {
        val builder: AudioAttributes.Builder = AudioAttributes.Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
        val sdkInt = PlatformInfo.sdkInt
        // The API-level steps are cumulative: on SDK 32 or higher, both the 29 and the 32
        // configuration run in that order before build().
        if (sdkInt >= 29) {
            AudioAttributesApi29.configure(builder)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.configure(builder)
        }
        delegate = builder.build()
    }

    /**
     * Kind 25; delegate is the holder's content, cast to HolderContent.
     */
    constructor(holder: ValueHolder) : this(25, holder.content as HolderContent)

    override fun onPageScrolled(position: Int, offset: Float) {}

    /**
     * Builds the memory-cache key for a load. An explicit memoryCacheKey on the request wins
     * outright. Otherwise the first registered keyer that accepts data and returns a non-null
     * string supplies the key. The result is null when no keyer produces one, which means the load
     * is not memory-cached.
     */
    fun newCacheKey(
        request: LoadRequest,
        data: Any?,
        options: LoadOptions,
        listener: LoadListener
    ): CacheKey? {
        val memoryCacheKey = request.memoryCacheKey
        var copyExtras = request.memoryCacheKeyExtras
        if (memoryCacheKey != null) {
            return CacheKey(memoryCacheKey, copyExtras)
        }
        // keyers is an ordered list of (Keyer, ClassMatcher) pairs, so registration order decides
        // which keyer is tried first.
        val keyers = (delegate as ImageLoaderCore).components.keyers
        var s: String? = null
        val size = keyers.size
        for (i in 0 until size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as Keyer
            if ((pair.second as ClassMatcher).isInstance(data)) {
                // Keyer type 0 only keys android.resource URIs. It appends uiMode masked with
                // 0x30, so the same resource under different configurations gets distinct keys;
                // for example, uiMode 0x21 gives a suffix of ":32".
                val standard: String? = when (keyer.type) {
                    0 -> {
                        val uri = data as ImageUri
                        if (Intrinsics.areEqual(uri.scheme, "android.resource")) {
                            val text = uri.toString()
                            val configuration: Configuration =
                                options.context.getResources().getConfiguration()
                            val configs = BitmapConfigs.values
                            text + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }

                    // Keyer type 1 counts a URI as a plain file when the scheme is null or "file"
                    // and the path is set, unless it is a file URI whose first path segment is
                    // android_asset. A null scheme passes because the first test is already true.
                    1 -> {
                        val uri = data as ImageUri
                        val scheme = uri.scheme
                        val isPlainFile: Boolean
                        if ((scheme == null || scheme == "file") && uri.path != null) {
                            val configs = BitmapConfigs.values
                            isPlainFile = !Intrinsics.areEqual(uri.scheme, "file") ||
                                !Intrinsics.areEqual(
                                    ListUtils.firstOrNull(Helpers.pathSegments(uri)),
                                    "android_asset"
                                )
                        } else {
                            isPlainFile = false
                        }
                        var fileKey: String? = null
                        // A key exists only when the addLastModified option is true. It is the
                        // URI, a dash and the file's last-modified time, so editing the file
                        // produces a new key. Otherwise the result is null and the loop tries the
                        // next keyer.
                        if (isPlainFile && Extras.optionExtra(
                                options,
                                ExtraKeys.addLastModified
                            ) as Boolean
                        ) {
                            val filePath = Helpers.filePath(uri)
                            if (filePath != null) {
                                val separator = FilePaths.separator
                                val path = PathParser.parse(filePath, false)
                                val metadata: FileMetadata = options.fileSystem.metadata(path)
                                fileKey = "$uri-" + (metadata.lastModifiedAtMillis as Long?)
                            }
                        }
                        fileKey
                    }

                    else -> (data as ImageUri).uriString
                }
                // A null result means this keyer declined; the loop only stops at the first
                // non-null key.
                if (standard != null) {
                    s = standard
                    break
                }
            }
        }
        // No keyer matched, so there is no key and the caller skips the memory cache.
        if (s == null) {
            return null
        }
        // With transformations present, the target size is added to the extras so results for
        // different sizes don't share an entry. toMutableMap builds a new map, so the request's
        // own extras stay unchanged.
        copyExtras = if ((Extras.requestExtra(
                request,
                ExtraKeys.transformations
            ) as List<*>).isNotEmpty()
        ) {
            copyExtras.toMutableMap().also { it["coil#size"] = options.size.toString() }
        } else {
            copyExtras
        }
        return CacheKey(s, copyExtras)
    }

    /**
     * Asks for wrap_content in both width and height.
     */
    override fun contentLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Posts a RunnerTask created with argument 4 to the runner's executor, so the work runs there;
     * false is returned at once either way.
     */
    override fun onTriggered(trigger: Trigger): Boolean {
        val runner =
            (delegate as TaskHost).runner as Runner
        val task = RunnerTask(runner, 4)
        (runner.executor as Executor).execute(task)
        return false
    }

    /**
     * Reads the whole response body as text, then decodes it with the serializer held in delegate.
     * Only SerializationException is wrapped, with code 2; other exceptions pass through
     * unchanged.
     */
    @Throws(ParseServerResponseException::class)
    override fun parseBody(response: ServerResponse, decoder: BodyDecoder): Any? {
        val body = ResponseBodies.readText(response)
        return try {
            decoder.decode(
                body,
                delegate as KSerializer<Any?>
            )
        } catch (e: SerializationException) {
            throw ParseServerResponseException(2, e)
        }
    }

    /**
     * The lock only covers creating the wrapper. The result is an unmodifiable view, not a copy,
     * so later changes to the set show through it and iterating it is not guarded by the lock.
     */
    fun elements(): Set<*> =
        synchronized(delegate as HashSet<*>) {
            Collections.unmodifiableSet(delegate as HashSet<*>)
        }

    override fun build(): ContentInfoWrapper =
        ContentInfoWrapper(
            PlatformContentInfo(
                ContentInfoApi31.buildInfo(
                    delegate as ContentInfo.Builder
                )
            )
        )

    override fun setLinkUri(uri: Uri) {
        ContentInfoApi31.applyLinkUri(
            delegate as ContentInfo.Builder,
            uri
        )
    }

    /**
     * Kind 9 only releases its latch. Every other kind expects a CompletionSource and hands it the
     * exception.
     */
    override fun onFailure(exception: Exception) {
        if (kind != 9) {
            (delegate as CompletionSource).setException(exception)
            return
        }
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Returns the cached value only when it fits this request. It returns null when cache reads
     * are disabled, there is no store or no entry, a bitmap's config is rejected, a size extra
     * doesn't match, or the size and precision check fails.
     */
    fun getCacheValue(
        request: LoadRequest,
        key: CacheKey,
        size: TargetSize,
        scale: Int
    ): CachedValue? {
        if (!CoreUtils.readEnabled(request.memoryCachePolicy)) {
            return null
        }
        val store =
            (delegate as ImageLoaderCore).memoryCache.lazyValue.value as MemoryCacheStore?
        val cachedValue = store?.get(key) ?: return null
        val image = cachedValue.image
        val bitmapImage = image as? BitmapImage
        // Only bitmap images have their config checked, and a bitmap whose config is null is
        // treated as ARGB_8888.
        if (!(bitmapImage == null || RequestService.isConfigValid(
                request,
                bitmapImage.bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
            ))
        ) {
            return null
        }
        // When newCacheKey added a size extra, it must equal the requested size exactly, and the
        // ratio check below is skipped.
        val sizeKey = key.extras["coil#size"] as String?
        if (sizeKey != null) {
            if (sizeKey != size.toString()) {
                return null
            }
        } else {
            // Without a size extra, the dimensions are checked if the cached image was sampled, or
            // if the request is not ORIGINAL and precision is not 2.
            val isSampled = cachedValue.properties["coil#is_sampled"] as? Boolean ?: false
            val precision = request.precision
            if (isSampled || (!Intrinsics.areEqual(
                    size,
                    TargetSize.ORIGINAL
                ) && precision != 2)
            ) {
                val width = image.pixelWidth()
                val height = image.pixelHeight()
                // The maxBitmapSize cap applies only to bitmap images; any other image is capped
                // by ORIGINAL.
                val maxSize = if (image is BitmapImage) {
                    Extras.requestExtra(
                        request,
                        ExtraKeys.maxBitmapSize
                    ) as TargetSize
                } else {
                    TargetSize.ORIGINAL
                }
                // A dimension that is not a PixelDimension counts as unbounded (Int.MAX_VALUE),
                // and each limit is the smaller of the requested and the maximum value.
                val requestedWidth = size.width
                val widthLimit =
                    if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                val maxWidth = maxSize.width
                val minWidth = minOf(
                    widthLimit,
                    if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE
                )
                val requestedHeight = size.height
                val heightLimit =
                    if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                val maxHeight = maxSize.height
                val minHeight = minOf(
                    heightLimit,
                    if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE
                )
                // Scale factors from the cached size to the target size: a 200x100 image with a
                // 100x100 target gives ratio 0.5 and heightRatio 1.0.
                var ratio = minWidth.toDouble() / width
                val heightRatio = minHeight.toDouble() / height
                // The caller's scale is used only when both limits are bounded; otherwise 2 is
                // passed to ordinalOf.
                val mode =
                    CoreUtils.ordinalOf(
                        if (minWidth != Int.MAX_VALUE && minHeight != Int.MAX_VALUE) scale else 2
                    )
                val difference: Int
                when (mode) {
                    // Mode 0 keeps the larger ratio: for 200x100 into 100x100, the difference is
                    // |100-100| = 0 and the ratio becomes 1.0.
                    0 -> {
                        if (ratio > heightRatio) {
                            difference = Math.abs(minWidth - width)
                        } else {
                            difference = Math.abs(minHeight - height)
                            ratio = heightRatio
                        }
                    }

                    // Mode 1 keeps the smaller ratio: for the same example, the difference is
                    // |100-200| = 100 and the ratio stays 0.5.
                    1 -> {
                        if (ratio < heightRatio) {
                            difference = Math.abs(minWidth - width)
                        } else {
                            difference = Math.abs(minHeight - height)
                            ratio = heightRatio
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // A difference of at most one pixel is accepted whatever the precision. Otherwise,
                // precision ordinal 0 needs the ratio to be exactly 1.0. Ordinal 1 accepts any
                // ratio up to 1.0, so the 0.5 case above passes under ordinal 1 and is rejected
                // under ordinal 0.
                if (difference > 1) {
                    when (CoreUtils.ordinalOf(precision)) {
                        0 -> if (ratio != 1.0) {
                            return null
                        }

                        1 -> if (!(ratio <= 1.0)) {
                            return null
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return cachedValue
    }

    override fun contentPaddingStart(): Int =
        (delegate as CustomExtendedFab).extendedPaddingStart

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * A cancellation releases the latch just as a success does.
     */
    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * Bottom of the usable area: the layout manager's height minus its bottom padding. parentStart
     * gives the top edge.
     */
    override fun parentEnd(): Int {
        val layoutManager = delegate as ChildLayoutManager
        return layoutManager.heightPx - layoutManager.paddingBottom()
    }

    override fun childAt(index: Int): View =
        (delegate as ChildLayoutManager).childAtIndex(index)

    override fun parentStart(): Int =
        (delegate as ChildLayoutManager).paddingTop()

    /**
     * A loader failure is thrown before the stale-manifest error is checked, so the loader's error
     * takes priority.
     */
    override fun maybeThrowError() {
        val source = delegate as ManifestSource
        source.loader.throwIfFailed()
        val staleError: DashManifestStaleException? = source.manifestStaleError
        if (staleError != null) {
            throw staleError
        }
    }

    /**
     * The first check on lx41USzOcBH6PPv that holds decides which field is negated and returned;
     * when neither holds, the result is 0.
     */
    override fun scaledScrollFactor(): Float {
        return if (((delegate as RecyclerView).lx41USzOcBH6PPv.QqXuOucJegExM3pFFewVny7k8()))
            -(delegate as RecyclerView).OmbLf4rehvajL43itm
        else if (((delegate as RecyclerView).lx41USzOcBH6PPv.xC80nHLrqEtEKXe1q()))
            -(delegate as RecyclerView).BBRXCnIbga
        else 0.0f
    }

    /**
     * Top edge including the child's top margin: the decorated top minus topMargin.
     */
    override fun childStart(view: View): Int {
        val layoutParams = view.getLayoutParams() as ChildLayoutParams
        delegate as ChildLayoutManager
        return ChildLayoutManager.decoratedTop(view) - layoutParams.topMargin
    }

    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * A null result completes at once with nothing activated. Otherwise the controller is prepared
     * first, then the current snapshot is activated and the completion is given a null result.
     */
    override fun then(result: Any?): PendingTask {
        if (result as FetchResult? == null) {
            return Helpers.completedTask(null)
        }
        val state: SyncState = delegate as SyncState
        SyncController.prepare(state.controller as SyncController)
        val controller = state.controller as SyncController

        controller.settings.activate(
            (controller.current.snapshot as ConfigSnapshot),
            null
        )
        controller.completion.trySetResult(null)

        return Helpers.completedTask(null)
    }

    override fun contentHeight(): Int =
        (delegate as CustomExtendedFab).measuredHeight

    override fun setExtras(bundle: Bundle) {
        ContentInfoApi31.applyExtras(
            delegate as ContentInfo.Builder,
            bundle
        )
    }

    /**
     * Stores a decoded image in the strong memory cache. It returns false without storing when the
     * key is null, cache writes are disabled, the image is not shareable, or no store exists.
     */
    fun setCacheValue(
        key: CacheKey?,
        request: LoadRequest,
        result: DecodeResult
    ): Boolean {
        if (key == null || !CoreUtils.writeEnabled(request.memoryCachePolicy) ||
            !result.image.isShareable()
        ) {
            return false
        }
        val store =
            (delegate as ImageLoaderCore).memoryCache.lazyValue.value as MemoryCacheStore?
                ?: return false
        val linkedHashMap: MutableMap<String, Any?> = LinkedHashMap()
        // is_sampled is always recorded, because getCacheValue reads it back to decide whether the
        // size must be checked. The disk cache key is added only when there is one.
        linkedHashMap["coil#is_sampled"] = result.isSampled
        val diskCacheKey = result.diskCacheKey
        if (diskCacheKey != null) {
            linkedHashMap["coil#disk_cache_key"] = diskCacheKey
        }
        val value = MapUtils.toImmutable(linkedHashMap)
        val image = result.image
        val lock = store.lock

        // Measuring the size and putting the entry both happen under the store's lock. A negative
        // byte count throws IllegalStateException before anything is stored.
        synchronized(lock) {
            val byteCount = image.byteCount()
            if (byteCount < 0) {
                throw IllegalStateException("Image size must be non-negative: $byteCount")
            }
            store.strongCache.put(
                key,
                image,
                value,
                byteCount
            )
        }
        return true
    }

    override fun onPageSelected(position: Int) {}

    /**
     * The velocity goes to y when the first check on lx41USzOcBH6PPv holds, otherwise to x when
     * the second holds. toInt truncates toward zero, so a velocity below 1 in magnitude returns
     * false without touching the view. Example: 0.8 becomes 0.
     */
    override fun startFling(velocity: Float): Boolean {
        val recyclerView: RecyclerView = delegate as RecyclerView
        val y: Int
        val x: Int
        if (recyclerView.lx41USzOcBH6PPv.QqXuOucJegExM3pFFewVny7k8()) {
            y = velocity.toInt()
            x = 0
        } else {
            x = if (recyclerView.lx41USzOcBH6PPv.xC80nHLrqEtEKXe1q()) velocity.toInt() else 0
            y = 0
        }
        if (x == 0 && y == 0) {
            return false
        }
        // OmbLf4rehvajL43itm() is called before i9XZHM6FRE8DcNa, whose result with 0 and
        // Int.MAX_VALUE is returned.
        recyclerView.OmbLf4rehvajL43itm()
        return recyclerView.i9XZHM6FRE8DcNa(x, y, 0, Int.MAX_VALUE)
    }

    /**
     * Example: a measured width of 200 with collapsed padding 16 and extended paddings 24 and 20
     * gives 200 - 32 + 24 + 20 = 212.
     */
    override fun contentWidth(): Int {
        val customExtendedFab = delegate as CustomExtendedFab
        return customExtendedFab.measuredWidth - customExtendedFab.getCollapsedPadding() * 2 +
            customExtendedFab.extendedPaddingStart + customExtendedFab.extendedPaddingEnd
    }

    /**
     * Wraps the source and items in one UpdateEvent and posts it to the sink.
     */
    fun publish(source: UpdateSource, items: List<*>) {
        (delegate as EventSink).post(
            UpdateEvent(
                source,
                items
            )
        )
    }

    /**
     * The Nothing return type means this call never returns normally; it can only end by throwing,
     * including by cancellation.
     */
    suspend fun collect(collector: ValueCollector): Nothing =
        (delegate as SharedValues).collectInto(collector)

    /**
     * pollLast takes the most recent pending launch and removes it even when no screen matches its
     * who. The result is dropped when there is no launch or no screen. A null result with a
     * matching screen throws NullPointerException.
     */
    override fun onActivityResult(result: Any?) {
        val outcome = result as ActivityOutcome?
        val manager: ScreenManager = delegate as ScreenManager
        val launch = manager.pendingLaunches.pollLast() as LaunchInfo?
        if (launch != null) {
            val who = launch.who
            val screen = manager.screenStore.findByWho(who)
            if (screen != null) {
                val resultCode = outcome!!.resultCode
                screen.deliverResult(launch.requestCode, resultCode, outcome.data)
                return
            }
        }
    }

    /**
     * Bottom edge including the child's bottom margin: the decorated bottom plus bottomMargin.
     */
    override fun childEnd(view: View): Int {
        val layoutParams = view.getLayoutParams() as ChildLayoutParams
        delegate as ChildLayoutManager
        return ChildLayoutManager.decoratedBottom(view) + layoutParams.bottomMargin
    }

    override fun stopFling() {
        (delegate as RecyclerView).OmbLf4rehvajL43itm()
    }

    /**
     * Returns true as soon as one provider entry reports that it handles selection; false when no
     * listener is set or no entry does. The CopyOnWriteArrayList is iterated over a snapshot, so
     * adding or removing entries during the loop doesn't throw.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener: MenuItemClickListener? =
            (delegate as ActionMenuView).DvNbJ2TyQyJzsFxQjSvLPxc
        if (listener != null) {
            val toolbar: Toolbar = (listener as ToolbarMenuListener).toolbar as Toolbar
            for (entry in toolbar.HYJ9vgvpNI.fr5iD2Kag1ycnOi as CopyOnWriteArrayList<MenuProviderEntry>) {
                if (entry.provider.handlesSelection()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Kind 22 shows the held number; for example, delegate 5 gives "NotNullProperty(value=5)".
     * Every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            22 -> {
                val value: Number? = delegate as Number?
                StringHelpers.appendClosing(
                    StringBuilder("NotNullProperty("),
                    if (value != null) "value=$value" else "value not initialized yet",
                    ')'
                )
            }

            else -> super.toString()
        }
    }

    /**
     * Nothing happens when BI1rEcQV3vCd is null.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        (delegate as ActionMenuView).BI1rEcQV3vCd?.onModeChange(menu)
    }

    /**
     * Only enabling changes the registry; passing false leaves it unchanged.
     */
    fun setFlag(flag: Int, enabled: Boolean) {
        val registry: FlagRegistry = delegate as FlagRegistry
        if (enabled) {
            registry.enable(flag)
        }
    }

    /**
     * Returns the number held in delegate. When it is still null, it throws IllegalStateException
     * with a message naming the property, for example "Property count should be initialized before
     * get."
     */
    fun getValue(property: PropertyRef): Any {
        val number = delegate as Number?
        if (number == null) {
            throw IllegalStateException(
                CoreUtils.concat(
                    StringBuilder("Property "),
                    (property as PropertyReferenceImpl).name,
                    " should be initialized before get."
                )
            )
        }
        return number
    }

    override fun contentPaddingEnd(): Int =
        (delegate as CustomExtendedFab).extendedPaddingEnd

    /**
     * Passes the flags straight to the ContentInfo builder that delegate holds.
     */
    override fun setFlags(flags: Int) {
        ContentInfoApi31.applyFlags(
            delegate as ContentInfo.Builder,
            flags
        )
    }
}
