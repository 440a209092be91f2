/*
 * Turns launcher item icons into square bitmaps that are `density` pixels on each side. Entry
 * points such as createAppIcon, createIconForItem and loadAppIcon each pick a source drawable: a
 * custom icon key, an IconProvider, or a fallback lambda or drawable. They hand it to renderIcon,
 * which may wrap it for theming, shrink it by the factor getIconScale measures from its opaque
 * pixels, letterbox it when it isn't square, and badge it for users other than the launcher's own.
 * getIconScale reuses shared scratch buffers under their lock, while renderIcon locks the instance
 * because every render draws through one shared Canvas.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.UserHandle

import dralalio.launcher.R

import java.nio.ByteBuffer
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import app.launcher.BitmapHolder as BitmapWrapper

/**
 * density is used as the edge length in pixels of each rendered bitmap, not as a dpi value.
 */
class AppIconCreator(
    val context: Context,
    val options: UserProfileCache,
    val scope: IconScope,
    val density: Int,
) : CalendarSelection {

    companion object {
        /**
         * Packages in this set never get the app overlay in createIconForItem; the set is built
         * once, on first access.
         */
        private val skippedPackages: Set<String> by lazy(LazyInitializers(22))
    }

    /**
     * A density bucket in dpi, from 120 to 640, chosen in init and passed when loading drawables
     * from other apps' resources.
     */
    val iconSize: Int

    val packageManager: PackageManager = context.packageManager
    /**
     * Reused by getIconScale for every measurement, so it is only touched while holding its lock.
     */
    val scratchBuffers: ScratchBuffers = ScratchBuffers(density)

    /**
     * Shared by every renderIcon call and only used inside synchronized(this); the filter clears
     * the flags of its first argument and sets those of its second on each draw.
     */
    val canvas: Canvas = Canvas().apply {
        drawFilter = PaintFlagsDrawFilter(4, 2)
    }

    val shadowRenderer: ShadowRenderer = ShadowRenderer(density, 6)

    init {
        // Picks the lowest density whose 48dp icon still covers the requested size
        val densities = intArrayOf(120, 160, 213, 240, 320, 480, 640)
        // Stays 640 when no bucket is large enough, which is any density above 192 px.
        var result = 640
        // Walking from the largest bucket down leaves the smallest match in result. With density
        // 144, 480 gives 480*48/160 = 144 ≥ 144 while 320 gives only 96, so iconSize becomes 480.
        for (index in densities.indices.reversed()) {
            val candidate = densities[index]
            if (candidate * 48.0f / 160 >= density) {
                result = candidate
            }
        }
        this.iconSize = result
    }

    /**
     * A non-empty package name yields a resource-based key, but only if a resource name is also
     * present, else null. An empty package name yields a label-based key, which the render paths
     * treat as themeable.
     */
    fun createIconKey(provider: CustomIconEntity): DatabaseQuery? {
        return when {
            provider.packageName != "" -> {
                val key = provider.resourceName ?: return null
                IconKeyByResource(provider.packageName, provider.iconUri, key, provider.label, provider.key)
            }
            else -> IconKeyByLabel(null, provider.label, provider.key)
        }
    }

    // Measures the opaque outline of the drawable to find how far it has to shrink
    fun getIconScale(drawable: Drawable, render: Boolean): Float {
        // Unmeasured renders, and ProgressState drawables that refuse scaling, keep their full
        // size.
        if (!render || drawable is ProgressState && !drawable.isScalable()) {
            return 1.0f
        }
        // The scratch bitmap, canvas and arrays are shared, so measurements are serialized.
        // Because synchronized is inline, the early return inside leaves the whole method.
        return synchronized(scratchBuffers) {
            var width = drawable.intrinsicWidth
            var height = drawable.intrinsicHeight
            if (width > 0 && height > 0) {
                // Large drawables are shrunk to fit the scratch square with their aspect kept:
                // 300×150 in a 100 px buffer becomes 100×50.
                if (width > scratchBuffers.size || height > scratchBuffers.size) {
                    val largest = max(width, height)
                    width = width * scratchBuffers.size / largest
                    height = scratchBuffers.size * height / largest
                }
            } else {
                // A side without a usable intrinsic size falls back to the full buffer.
                if (width <= 0 || width > scratchBuffers.size) {
                    width = scratchBuffers.size
                }
                if (height <= 0 || height > scratchBuffers.size) {
                    height = scratchBuffers.size
                }
            }
            // Clearing first keeps pixels left by an earlier, larger drawable from counting as
            // opaque.
            scratchBuffers.bitmap.eraseColor(0)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(scratchBuffers.canvas)
            val pixels = scratchBuffers.pixels
            val byteBuffer = ByteBuffer.wrap(pixels)
            byteBuffer.rewind()
            scratchBuffers.bitmap.copyPixelsToBuffer(byteBuffer)
            val leftEdges = scratchBuffers.leftEdges
            val rightEdges = scratchBuffers.rightEdges
            var left = scratchBuffers.size + 1
            // Buffer rows are scratchBuffers.size bytes long but only width of them were drawn, so
            // the rest of each row is skipped.
            val rowPadding = scratchBuffers.size - width
            var top = -1
            var right = -1
            var bottom = -1
            var offset = 0
            for (y in 0 until height) {
                var rowRight = -1
                var rowLeft = -1
                for (x in 0 until width) {
                    // Each byte is one pixel; only values above 40 count as opaque, which ignores
                    // faint edge pixels.
                    if ((pixels[offset].toInt() and 0xff) > 40) {
                        if (rowLeft == -1) {
                            rowLeft = x
                        }
                        rowRight = x
                    }
                    offset++
                }
                offset += rowPadding
                // Empty rows are stored as -1 so the later passes can tell them apart.
                leftEdges[y] = rowLeft.toFloat()
                rightEdges[y] = rowRight.toFloat()
                if (rowLeft != -1) {
                    if (top == -1) {
                        top = y
                    }
                    left = min(left, rowLeft)
                    right = max(right, rowRight)
                    bottom = y
                }
            }
            // A fully transparent drawable is left unscaled.
            if (top == -1 || right == -1) {
                return 1.0f
            }
            ScratchBuffers.propagate(1, top, bottom, leftEdges)
            ScratchBuffers.propagate(-1, top, bottom, rightEdges)
            var area = 0.0f
            // area sums each row's covered width between its left and right edge, skipping rows
            // still marked -1.
            for (y in 0 until height) {
                val rowLeft = leftEdges[y]
                if (!(rowLeft <= -1.0f)) {
                    area = rightEdges[y] - rowLeft + 1.0f + area
                }
            }
            // Compares the filled area with the bounding box, so a filled square gives 1 and
            // rounder shapes give less.
            val hullRatio = area / ((right + 1 - left) * (bottom + 1 - top))
            // Shapes below this threshold get a fixed coverage target; others get a target
            // computed from hullRatio.
            val targetCoverage = if (hullRatio < 0.7853982f) {
                0.6597222f
            } else {
                ActionDispatcher.evaluate(1.0f, hullRatio, 0.16988818f, 0.6232639f)
            }
            val coverage = area / (width * height)
            // Area shrinks with the square of the scale, hence the root: coverage 0.8 against
            // target 0.6597222 gives sqrt(0.8247) ≈ 0.908, while icons at or under the target stay
            // at 1.
            if (coverage > targetCoverage) sqrt(targetCoverage / coverage) else 1.0f
        }
    }

    /**
     * Returns null when the key yields no drawable, so callers can fall back. Only label-based
     * keys with allowThemes render as themeable, and the bitmap is badged when the item's user is
     * not the launcher's own.
     */
    suspend fun loadAppIcon(provider: PromoDetails, customIconEntity: DatabaseQuery, allowThemes: Boolean, outBounds: Drawable, useBadge: Boolean): Bitmap? {
        val key = IconCacheKey.keyFor(provider)
        val drawable = customIconEntity.create(scope, { outBounds }, density, IconCacheKey(provider.title, key), useBadge)
            ?: return null
        val user = options.getUserForSerial(provider.timestamp)
        var themeable = false
        if (customIconEntity is IconKeyByLabel && allowThemes) {
            themeable = true
        }
        return renderIcon(drawable, user, themeable, true)
    }

    /**
     * Tries the custom icon, then the provider's icon, and finally groupDrawable, so it never
     * returns null.
     */
    suspend fun createIconForItem(groupDrawable: Drawable, iconKey: PromoDetails, customIcon: DatabaseQuery?, iconProvider: IconProvider?, actionsHelper: ActionsHelper, allowThemes: Boolean, useBadge: Boolean): Bitmap {
        if (customIcon != null) {
            val bitmap = loadAppIcon(iconKey, customIcon, allowThemes, groupDrawable, useBadge)
            if (bitmap != null) {
                return bitmap
            }
        }
        val userForSerial = options.getUserForSerial(iconKey.timestamp)
        val drawable2 = iconProvider?.loadIcon(iconKey, groupDrawable, density, useBadge)
        // A non-themed provider icon is final and is rendered at once, badge included.
        if (drawable2 != null && iconProvider != null && !iconProvider.isThemed()) {
            return renderIcon(drawable2, userForSerial, false, true)
        }
        // Otherwise the provider icon is rendered and badged for the item's user here, because the
        // last render below uses the launcher's own user and adds no badge.
        var drawable3: Drawable = if (drawable2 != null) {
            toBitmapWrapper(drawable2, userForSerial, false)
        } else {
            groupDrawable
        }
        val packageName = iconKey.title
        val priority = iconKey.priority
        // Items with priority 3, 1 or 4, and packages in skippedPackages, keep their icon without
        // the app overlay.
        if (priority != 3 && priority != 1 && priority != 4) {
            if (!skippedPackages.contains(packageName)) {
                drawable3 = overlayAppIcon(drawable3, GroupKey(packageName, userForSerial), iconKey.subtitle, actionsHelper)
            }
        }
        // With render false, getIconScale returns 1, so the composed icon is not shrunk again.
        return renderIcon(drawable3, options.myUserHandle, false, false)
    }

    /**
     * Pairs drawable with the owning app's icon: the matching activity's icon when the third
     * argument names one of its classes, otherwise the application icon. When neither loads,
     * drawable comes back unchanged.
     */
    fun overlayAppIcon(drawable: Drawable, key: GroupKey, packageName: String?, actionsHelper: ActionsHelper): Drawable {
        val user = key.user
        val appPackage = key.packageName
        var icon: Drawable? = null
        if (packageName != null) {
            val componentName = ComponentName(appPackage, packageName)
            val activityInfo = (actionsHelper as ActivityLookup)
                .getActivities(componentName.packageName, user)
                .firstOrNull { it.componentName == componentName }
            if (activityInfo != null) {
                // Asks for a smaller density than iconSize; with iconSize 480 this is (int)213.12
                // + 1 = 214.
                val shortcutDensity = (iconSize * 0.444f).toInt() + 1
                // Failures while loading the activity icon fall through to the application icon
                // instead of propagating.
                icon = try {
                    activityInfo.getIcon(shortcutDensity)
                } catch (e: SecurityException) {
                    null
                } catch (e: Resources.NotFoundException) {
                    null
                } catch (e: IndexOutOfBoundsException) {
                    null
                }
            }
        }
        if (icon == null) {
            val applicationIcon = try {
                context.packageManager.getApplicationIcon(appPackage)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (applicationIcon == null) {
                return drawable
            }
            icon = applicationIcon
        }
        // The overlay icon is rendered with theming allowed and badged for the key's user.
        return PairedDrawable(drawable, toBitmapWrapper(icon, user, true))
    }

    /**
     * Source order is the key's drawable, then the provider's package icon, then injectorPrefix;
     * the result is null only when all three give nothing.
     */
    suspend fun createAppIcon(packageName: PackageInfoSource, injectorPrefix: () -> Drawable?, iosStyleClassName: IconProvider?, headerTitle: DatabaseQuery?, priority: Boolean, excludeDomains: Boolean, useBadge: Boolean): Bitmap? {
        var themeable = false
        var drawable: Drawable? = null
        if (headerTitle != null) {
            drawable = headerTitle.create(scope, injectorPrefix, density, IconCacheKey(packageName.component.packageName, packageName), useBadge)
        }
        // A label-based key marks the result themeable even when its drawable was null and a
        // fallback supplies the icon.
        if (headerTitle is IconKeyByLabel) {
            themeable = true
        }
        if (drawable == null) {
            if (iosStyleClassName != null) {
                drawable = iosStyleClassName.loadPackageIcon(packageName, injectorPrefix, density, useBadge)
            }
            if (drawable == null) {
                drawable = injectorPrefix() ?: return null
                // The injected fallback drawable is always treated as themeable.
                themeable = true
            }
        }

        // Theming applies only when priority is also true.
        val bmAppIcon = renderIcon(drawable, packageName.user, themeable && priority, true)

        if (excludeDomains) {
            val user = packageName.user
            // Only icons of the primary user get the cloud storage badge
            if (user == null || user == options.myUserHandle) {
                // The cloud drawable is tinted, scaled by 1/1.5 and rendered without a user, so it
                // gets no badge of its own, then is layered over the app bitmap.
                val sparkleBitmap = renderIcon(TintedDrawable(context.getDrawable(R.drawable.ic_unthemed_cloud_storage), ColorPair(ColorResources.get(context, R.color.grey_900), -1), 1 / 1.5f), null, false, true)
                val combined = PairedDrawable(BitmapWrapper(bmAppIcon), BitmapWrapper(sparkleBitmap))

                return BitmapUtils.toBitmap(combined, 0, 3)
            }
        }

        return bmAppIcon
    }

    /**
     * Renders with measurement on, so the wrapped bitmap is already shrunk and badged; d is passed
     * on as isThemed.
     */
    fun toBitmapWrapper(drawable: Drawable, user: UserHandle?, d: Boolean): BitmapWrapper {
        return BitmapWrapper(renderIcon(drawable, user, d, true))
    }

    /**
     * Loads a drawable from another app's resources by its full resource name at iconSize density;
     * getIdentifier returns 0 for unknown names. A missing package yields null silently, and any
     * other failure is reported and also yields null.
     */
    fun loadShortcutIcon(source: Intent.ShortcutIconResource): Drawable? {
        try {
            val pkgManager = packageManager.getResourcesForApplication(source.packageName)
            val identifier = pkgManager.getIdentifier(source.resourceName, null, null)
            return if (identifier != 0) {
                val ratio = pkgManager.getDrawableForDensity(identifier, iconSize, null) ?: return null
                ratio
            } else null
        } catch (_: PackageManager.NameNotFoundException) {
            return null
        } catch (e: Exception) {
            ErrorReporter2.report(e)
            return null
        }
    }

    /**
     * With themed icons on, adaptive icons are split into their layers and icons needing theme are
     * wrapped in ThemedShortcutIcon at 0.7222222 times their measured scale. Pre-themed or
     * unthemed icons pass through as they are.
     */
    fun renderIcon(icon: Drawable, user: UserHandle?, isThemed: Boolean, render: Boolean): Bitmap {
        val maskedDrawable: Drawable = if (FeatureFlags.themedIcons) when {
            icon is AdaptiveIconDrawable -> RenderResult(
                AdaptiveLayers.foreground(icon),
                AdaptiveLayers.background(icon),
                true
            )

            icon is PreThemedDrawable || !isThemed -> icon
            else -> {
                val scale = getIconScale(icon, render)
                ThemedShortcutIcon(icon, ColorPair(0, ColorResources.get(context, R.color.white)), 0.7222222f * scale)
            }
        } else icon
        // Locks the instance because the shared canvas is rebound to each new bitmap.
        val result = synchronized(this) {
            val aspect = maskedDrawable.intrinsicHeight.toFloat()
            // A height of zero or less counts as square.
            val aspectRatio = if (aspect > 0) maskedDrawable.intrinsicWidth / aspect else 1f

            // The longer side fills density; for example, density 192 with a 200×100 drawable
            // gives aspect 2, so 192×96.
            val drawableWidth = when {
                aspectRatio < 1f -> (density * aspectRatio).toInt()
                else -> density
            }
            val drawableHeight = when {
                aspectRatio > 1f -> (density / aspectRatio).toInt()
                else -> density
            }
            // A PaintDrawable is given the fitted size as its intrinsic size, and a bitmap without
            // a density gets the display's density as its target.
            when (maskedDrawable) {
                is PaintDrawable -> {
                    maskedDrawable.intrinsicWidth = drawableWidth
                    maskedDrawable.intrinsicHeight = drawableHeight
                }
                is BitmapDrawable -> maskedDrawable.bitmap?.let { bitmap ->
                    if (bitmap.density == Bitmap.DENSITY_NONE) {
                        maskedDrawable.setTargetDensity(context.resources.displayMetrics)
                    }
                }
            }
            val scale = getIconScale(maskedDrawable, render)
            val placeholder = if (maskedDrawable is ProgressState) maskedDrawable.isPlaceholder() else false
            // The plain drawToBitmap path is kept for square, unscaled, non-placeholder drawables;
            // everything else is drawn by hand.
            if (scale != 1f || placeholder || aspectRatio != 1f) {
                val transientBitmap = Bitmap.createBitmap(density, density, Bitmap.Config.ARGB_8888)
                with(canvas) {
                    setBitmap(transientBitmap)
                    if (scale != 1f) {
                        val i = this@AppIconCreator.density / 2
                        val f = i.toFloat()
                        // Scaling around the bitmap's centre keeps a shrunk icon centred.
                        this.scale(scale, scale, f, i.toFloat())
                    }
                    val toDrawsContentWidth = width
                    val drawsContentHeight = height
                    if (aspectRatio == 1f) {
                        maskedDrawable.setBounds(0, 0, toDrawsContentWidth, drawsContentHeight)
                    } else if (aspectRatio > 1f) {
                        val scaledHeight = drawsContentHeight / aspectRatio
                        val verticalOffset = ((drawsContentHeight - scaledHeight) / 2).toInt()
                        maskedDrawable.setBounds(0, verticalOffset, toDrawsContentWidth, verticalOffset + scaledHeight.toInt())
                    } else if (aspectRatio < 1f) {
                        val scaledWidth = toDrawsContentWidth * aspectRatio
                        val horizontalOffset = ((toDrawsContentWidth - scaledWidth) / 2).toInt()
                        maskedDrawable.setBounds(horizontalOffset, 0, horizontalOffset + scaledWidth.toInt(), drawsContentHeight)
                    }
                    maskedDrawable.draw(this)
                    setBitmap(null)
                    if (placeholder) {
                        setBitmap(transientBitmap)
                        // The shadow reads from a copy because it draws into the same bitmap.
                        shadowRenderer.render(Bitmap.createBitmap(transientBitmap), this, 30, 61, Color.BLACK)
                        setBitmap(null)
                    }
                }
                transientBitmap
            } else {
                BitmapUtils.drawToBitmap(maskedDrawable, density, true)
            }
        }
        // Only icons of another user are badged, and the badged drawable is redrawn into a new
        // bitmap.
        return if (user != null && user != options.myUserHandle) {
            val drawable = packageManager.getUserBadgedIcon(SimpleBitmapDrawable(null, result), user)
            BitmapUtils.toBitmap(drawable, 0, 3)
        } else result
    }
}
