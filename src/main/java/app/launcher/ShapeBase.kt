/*
 * Top-level helpers shared across the launcher, covering Play Billing purchase and offer data,
 * OkHttp header and media type checks, view layout, insets and spring animations, fuzzy matching
 * of code point lists, Kotlin cast checks, and text joined from string resources.
 * selectCheapestOffer relies on isAllowedByRestrictions to filter offers and on parsePeriodDays to
 * turn billing periods into days. buildHeaders validates each name and value pair through
 * checkHeaderName and checkHeaderValue. getOrCreateViewProperty stores spring animations as view
 * tags, so repeated calls for the same view and property get the same animation.
 */
@file:JvmName("ShapeBase")

package app.launcher

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import dralalio.launcher.R
import dralalio.launcher.util.PeriodParser.PeriodParsingException
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.ProductDetails as ProductInfo
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as ItemInfo2
import com.android.billingclient.api.ProductDetails.PricingPhase as ItemTier
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.dynamicanimation.animation.DynamicAnimation.ViewProperty as ViewPropertyKind
import androidx.dynamicanimation.animation.SpringAnimation as ViewPropertyHolder
import androidx.dynamicanimation.animation.SpringForce as SpringConfig
import java.io.Closeable as CloseableResource
import kotlin.jvm.internal.FunctionBase as FunctionArity
import kotlin.jvm.internal.markers.KMappedMarker as CollectionMarker
import kotlin.jvm.internal.markers.KMutableMap as MutableMapMarker
import org.json.JSONObject
import okhttp3.Headers
import okhttp3.MediaType as TokenParser
import okhttp3.MediaType.Companion.toMediaType
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import okhttp3.internal.format
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Matcher
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmField
val REMOVED_TASK_STATE = RunState("REMOVED_TASK", 3)

@JvmField
val CLOSED_EMPTY_STATE = RunState("CLOSED_EMPTY", 3)

/**
 * String key under which the session id is stored in a DataStore preferences file.
 */
@JvmField
val SESSION_ID_KEY = stringPreferencesKey("session_id")

/**
 * Rounds a pixel value to a whole number of dp, then converts back to pixels. At density 2.625,
 * 10f becomes 3.81 dp, then 4 dp, then 10.5 px, which rounds to 11.
 */
fun snapToPixels(context: Context, f: Float): Int {
    val density = context.resources.displayMetrics.density
    return ((f / density).roundToInt() * density).roundToInt()
}

/**
 * Reads the raw purchase JSON. A "productIds" array takes priority over a single "productId". The
 * result is null when neither key is present or the array is empty.
 */
fun getPurchaseProductId(purchase: Purchase): String? {
    val arrayList = ArrayList<String>()
    val jSONObject = JSONObject(purchase.originalJson)
    if (jSONObject.has("productIds")) {
        val optJSONArray = jSONObject.optJSONArray("productIds")
        optJSONArray?.let {
            val length = it.length()
            for (i in 0 until length) {
                arrayList.add(it.optString(i))
            }
        }
    } else if (jSONObject.has("productId")) {
        arrayList.add(jSONObject.optString("productId"))
    }
    return arrayList.firstOrNull() as String?
}

/**
 * Takes alternating names and values, as in headersOf, and rejects an odd count or any null entry.
 * The array is cloned so the caller's copy is never trimmed in place.
 */
fun buildHeaders(vararg strArr: String?): Headers {
    if (strArr.size % 2 != 0) {
        throw IllegalArgumentException("Expected alternating header names and values")
    }
    val headers = strArr.clone() as Array<String?>
    var i = 0
    while (true) {
        val length = headers.size

        if (i >= length) {
            break
        }
        val header = headers[i] ?: throw IllegalArgumentException("Headers cannot be null")
        headers[i] = header.trim().toString()
        i++
    }
    val namesAndValues = headers as Array<String>
    var count = 0
    // This is the last even index. For 4 entries, (0..3 step 2).last is 2, so pairs 0 and 2 are
    // checked. With no entries it is -1, and the loop is skipped.
    val length2 = (0..namesAndValues.size - 1 step 2).last
    if (count <= length2) {
        while (true) {
            checkHeaderName(namesAndValues[count])
            checkHeaderValue(namesAndValues[count + 1], namesAndValues[count])
            if (count == length2) {
                break
            } else {
                count += 2
            }
        }
    }
    return Headers.headersOf(*namesAndValues)
}

/**
 * Top and bottom fall back to the view's current margins, or 0 when the params are not margin
 * params. Start and end must be given.
 */
fun setViewMargins(view: View, start: Int?, end: Int?, top: Int?, bottom: Int?) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    val marginStart = start!!
    val marginTop = top ?: (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val marginEnd = end!!
    val marginBottom =
        bottom ?: (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    layoutParams.setMarginStart(marginStart)
    layoutParams.topMargin = marginTop
    layoutParams.setMarginEnd(marginEnd)
    layoutParams.bottomMargin = marginBottom
    // Assigning the params back is what makes the view request a new layout with the changed
    // margins.
    view.layoutParams = layoutParams
}

/**
 * An offer counts as a trial only when its first pricing phase costs zero micros. The day count is
 * truncated, so "P1W" gives 7 and "P1M" gives 30 (from 30.4167).
 */
fun getFreeTrial(offer: ItemInfo2): TrialState {
    val firstTier = offer.pricingPhases.pricingPhaseList.firstOrNull() as ItemTier?
    if (firstTier != null && firstTier.priceAmountMicros == 0L) {
        val days = parsePeriodDays(firstTier).toInt()
        return FreeTrial(days)
    }
    return NoTrial
}

/**
 * The require throws IllegalArgumentException for anything other than a "subs" product. With an
 * empty restriction set, any offer carrying a "restriction-" tag is dropped. Null offer details
 * give an empty list.
 */
fun filterSubscriptions(product: ProductInfo): List<ItemInfo2> {
    val noRestrictions = emptySet<String>()
    require(product.productType == "subs")
    val offers = product.subscriptionOfferDetails
    if (offers != null) {
        return offers.filterTo(ArrayList()) { isAllowedByRestrictions(it, noRestrictions) }
    }
    return emptyList()
}

fun equalsNullSafe(o: Any?, o2: Any?): Boolean {
    // The identity check makes two nulls equal. Otherwise equals decides.
    return (o === o2) || (o != null && o == o2)
}

/**
 * Tries to match the needle at window index i only. The first code point must match by id exactly,
 * and later positions are compared one to one. Needle entries that run past the end of the window
 * count as mismatches up front. The match succeeds with Position(mismatches, i) only if the total
 * stays within i3.
 */
fun findSubsequenceMatch(needle: ArrayList<CodePoint>, window: ArrayList<CodePoint>, i: Int, i3: Int): Position? {
    if (needle.isEmpty()) {
        throw IllegalArgumentException("needle can not be empty for valid match")
    }
    if (i < window.size) {
        val pairId = window[i].id
        if (pairId == needle[0].id) {
            val needleTail = needle.subList(1, needle.size)
            val windowTail = window.subList(i + 1, window.size)
            // Example: with 3 needle entries left after the first and only 1 window entry after i,
            // 2 mismatches are charged before any comparison.
            var needIncCount = if (needleTail.size > windowTail.size) needleTail.size - windowTail.size else 0
            val count = kotlin.math.min(needleTail.size, windowTail.size)
            var mismatches: Int? = null
            if (needIncCount <= i3) {
                var num = 0
                var exceeded = false
                while (num < count) {
                    if (needleTail[num].id != windowTail[num].id && ++needIncCount > i3) {
                        exceeded = true
                        break
                    }
                    num++
                }
                if (!exceeded) {
                    mismatches = needIncCount
                }
            }
            if (mismatches != null) {
                return Position(mismatches, i)
            }
        }
    }
    return null
}

/**
 * A missing key, or a null stored under it, returns the last argument unchanged. A stored value
 * passes if its class is the expected class or a subclass. Any other type throws
 * IllegalStateException naming both classes.
 */
fun getBundleValue(bundle: Bundle, name: String, cls: Class<*>, typeMismatchLabel: Any?): Any? {
    val value = bundle.get(name)
    return if (value == null) {
        typeMismatchLabel
    } else {
        if (cls.isAssignableFrom(value.javaClass)) {
            value
        } else {
            val expectedType = cls.canonicalName
            val actualType = value.javaClass.canonicalName
            throw IllegalStateException("Invalid conditional user property field type. '$name' expected [" +
                    expectedType + "] but was [" + actualType + "]")
        }
    }
}

/**
 * Only offers that pass isAllowedByRestrictions for the given tags compete. When none or one
 * remains, it is returned without any pricing.
 */
fun selectCheapestOffer(product: ProductInfo, set: Set<String>): ItemInfo2? {
    val offers = product.subscriptionOfferDetails
    val offerSelected = offers?.filterTo(ArrayList()) { isAllowedByRestrictions(it, set) } ?: emptyList()

    if (offerSelected.size <= 1) {
        return offerSelected.firstOrNull() as ItemInfo2?
    }

    var cheapestPrice = 0.0
    var cheapestOffer: ItemInfo2? = null

    // Estimated cost over the first 730 days; on equal cost the earlier offer wins.
    for (offer in offerSelected) {
        val tiers = offer.pricingPhases.pricingPhaseList
        var totalPrice = 0.0
        // This is the budget of days still to be priced. Each tier consumes part of it.
        var maxDays = 730.0

        for (tier in tiers) {
            val mode = tier.recurrenceMode
            val priceMicros = tier.priceAmountMicros

            // Recurrence mode 2 is Play Billing's finite recurring phase. It covers period days
            // times cycle count, capped at the days left, and adds those days multiplied by its
            // price in micros.
            if (mode == 2) {
                val days = parsePeriodDays(tier) * tier.billingCycleCount
                val pastPricePortion: Double = if (days > maxDays) maxDays else days
                totalPrice += pastPricePortion * priceMicros
                maxDays -= days
                if (maxDays < 0.0) {
                    maxDays = 0.0
                }
            } else {
                // Any other mode is priced per day for all remaining days, and the budget drops to
                // zero, so later tiers add nothing. Example: after a free P1W trial, with 723 days
                // left, 9,990,000 micros per P1M gives about 328,438 per day and about 237.5
                // million in total.
                val dayPrice = priceMicros.toFloat() / parsePeriodDays(tier)
                totalPrice += dayPrice * maxDays
                maxDays = 0.0
            }
        }

        // Only a strictly lower total replaces the current pick. The first offer is always taken
        // as the starting pick.
        if (cheapestOffer == null || cheapestPrice.compareTo(totalPrice) > 0) {
            cheapestPrice = totalPrice
            cheapestOffer = offer
        }
    }

    return cheapestOffer
}

fun setViewHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams as ViewGroup.LayoutParams
    // The params are reassigned so the view requests layout with the new height.
    layoutParams.height = height
    view.layoutParams = layoutParams
}

/**
 * getDimensionPixelOffset truncates the dimension to an int pixel offset.
 */
fun getDimensionPixelOffsetValue(context: Context, resId: Int) = context.resources.getDimensionPixelOffset(resId)

/**
 * This is the purchase-history form of getPurchaseProductId, with the same key priority and the
 * same null result.
 */
fun getHistoryProductId(record: PurchaseHistoryRecord): String? {
    val arrayList = ArrayList<String>()
    val jSONObject = JSONObject(record.originalJson)
    if (jSONObject.has("productIds")) {
        val optJSONArray = jSONObject.optJSONArray("productIds")
        optJSONArray?.let {
            val length = it.length()
            for (i in 0 until length) {
                arrayList.add(it.optString(i))
            }
        }
    } else if (jSONObject.has("productId")) {
        arrayList.add(jSONObject.optString("productId"))
    }
    return arrayList.firstOrNull() as String?
}

/**
 * Only tags starting with "restriction-" (case-sensitive) matter, and each one must appear in the
 * set. Offers with no tags, or only other tags, are always allowed. Example: tags
 * ["restriction-students", "intro"] pass only if the set contains "restriction-students".
 */
fun isAllowedByRestrictions(offer: ItemInfo2, set: Set<String>): Boolean {
    if (offer.offerTags.isNotEmpty()) {
        for (element in offer.offerTags) {
            if (element.startsWith("restriction-", false) && set.contains(element).not()) {
                return false
            }
        }
        return true
    } else {
        return true
    }
}

/**
 * Walks the string with OkHttp's type and parameter patterns and throws IllegalArgumentException
 * at the first part that does not match. The returned MediaType comes from toMediaType on the
 * original string.
 */
fun parseMediaType(s: String): TokenParser {
    var pos = 0

    val typeMatcher: Matcher = TokenParser.typePattern.matcher(s)
    if (!typeMatcher.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$s\"")
    }
    typeMatcher.group(1).lowercase(Locale.US)
    typeMatcher.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = mutableListOf<String>()
    val parameterMatcher: Matcher = TokenParser.parameterPattern.matcher(s)
    pos = typeMatcher.end()
    while (pos < s.length) {
        parameterMatcher.region(pos, s.length)
        if (!parameterMatcher.lookingAt()) {
            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"" + s.substring(pos) + "\" for: \"" + s + "\"")
        }

        val parameterName = parameterMatcher.group(1)
        // A parameter match that captures no name is stepped over, and scanning resumes after it.
        if (parameterName == null) {
            pos = parameterMatcher.end()
            continue
        }
        var parameterValue = parameterMatcher.group(2)
        // Group 2 is tried first, then group 3. A value longer than two characters that is wrapped
        // in single quotes has the quotes stripped.
        parameterValue = if (parameterValue == null) {
            parameterMatcher.group(3)
        } else if (parameterValue.startsWith(
                "'",
                false) && parameterValue.endsWith("'") && parameterValue.length > 2) {
            parameterValue.substring(1, parameterValue.length - 1)
        } else {
            parameterValue
        }
        parameterNamesAndValues.add(parameterName)
        parameterNamesAndValues.add(parameterValue)
        pos = parameterMatcher.end()
    }

    return s.toMediaType()
}

/**
 * Each supported property maps to its own view tag id, so one view can hold a separate spring for
 * each property. Unknown properties throw.
 */
fun getOrCreateViewProperty(view: View, property: ViewPropertyKind): ViewPropertyHolder {
    val id: Int = when (property) {
        ViewPropertyHolder.TRANSLATION_X -> R.id.translation_x
        ViewPropertyHolder.TRANSLATION_Y -> R.id.translation_y
        ViewPropertyHolder.TRANSLATION_Z -> R.id.translation_z
        ViewPropertyHolder.SCALE_X -> R.id.scale_x
        ViewPropertyHolder.SCALE_Y -> R.id.scale_y
        ViewPropertyHolder.ROTATION -> R.id.rotation
        ViewPropertyHolder.ROTATION_X -> R.id.rotation_x
        ViewPropertyHolder.ROTATION_Y -> R.id.rotation_y
        ViewPropertyHolder.X -> R.id.x
        ViewPropertyHolder.Y -> R.id.y
        ViewPropertyHolder.Z -> R.id.z
        ViewPropertyHolder.ALPHA -> R.id.alpha
        ViewPropertyHolder.SCROLL_X -> R.id.scroll_x
        ViewPropertyHolder.SCROLL_Y -> R.id.scroll_y
        else -> throw IllegalAccessException("Unknown ViewProperty: $property")
    }
    // A cached animation is reused on later calls, so callers keep retargeting the same spring
    // rather than starting a second one on the same property.
    var propertyHolder = view.getTag(id) as? ViewPropertyHolder
    if (propertyHolder == null) {
        propertyHolder = ViewPropertyHolder(view, property)
        // New springs get damping ratio 0.75 and stiffness 200. A cached spring keeps whatever was
        // set on it since.
        propertyHolder.spring = SpringConfig().apply {
            setDampingRatio(0.75f)
            setStiffness(200f)
        }
        view.setTag(id, propertyHolder)
    }
    return propertyHolder
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so an entry with both null reports the null key.
    if (key == null) {
        throw NullPointerException("null key in entry: null" + "=" + value)
    } else if (value == null) {
        throw NullPointerException("null value in entry: " + key + "=" + "null")
    }
}

/**
 * Values carrying Kotlin's read-only map marker but not the mutable one are rejected with
 * ClassCastException, even when their class implements Map. Null passes through as null.
 */
fun asMutableMap(o: Any?): Map<Any?, Any?>? {
    if (o is CollectionMarker && o !is MutableMapMarker) {
        throwClassCast("kotlin.collections.MutableMap", o)
    }
    return try {
        o as Map<Any?, Any?>?
    } catch (e: ClassCastException) {
        // Before being rethrown, the failed cast's exception goes to StackTraces.sanitize with
        // this file's class name.
        StackTraces.sanitize(e, "app.launcher.ShapeBaseKt")
        throw e
    }
}

/**
 * Null is ignored and IOException from close is swallowed. Other exceptions still propagate.
 */
fun closeQuietly(resource: CloseableResource?) {
    if (resource != null) {
        try {
            resource.close()
        } catch (rethrown: IOException) {
        }

    }
}

/**
 * Turns an ISO 8601 billing period such as "P1Y2M10D" into days, counting a month as 30.4167 days
 * and a year as 365.25. That example gives 365.25 + 60.8334 + 10 = 436.0834.
 */
fun parsePeriodDays(tier: ItemTier): Double {
    val input = tier.billingPeriod
    val pattern = PeriodPatterns.pattern
    val matcher = pattern.matcher(input)
    if (matcher.matches()) {
        // The sign is -1 only when group 1 matched exactly one '-' character.
        val sign = if (matcher.start(1) >= 0 && matcher.end(1) == matcher.start(1) + 1 &&
            input[matcher.start(1)] == '-') -1 else 1

        val yearStart = matcher.start(2)
        val yearEnd = matcher.end(2)
        val monthStart = matcher.start(3)
        val monthEnd = matcher.end(3)
        val weekStart = matcher.start(4)
        val weekEnd = matcher.end(4)
        val dayStart = matcher.start(5)
        val dayEnd = matcher.end(5)

        // At least one of years, months, weeks or days must be present. Otherwise
        // PeriodParsingException is thrown.
        if (yearStart >= 0 || monthStart >= 0 || weekStart >= 0 || dayStart >= 0) {
            try {
                val years = PeriodPatterns.parseGroup(yearStart, yearEnd, sign, input)
                val months = PeriodPatterns.parseGroup(monthStart, monthEnd, sign, input)
                val weeks = PeriodPatterns.parseGroup(weekStart, weekEnd, sign, input)
                val days = PeriodPatterns.parseGroup(dayStart, dayEnd, sign, input)

                // Weeks become days in a Long. Each Int conversion is checked by converting back,
                // and an overflow throws ArithmeticException, which is not wrapped. "P2W" gives
                // 14.0.
                val weekDays = weeks.toLong() * 7
                val weekDaysInt = weekDays.toInt()
                if (weekDays != weekDaysInt.toLong()) {
                    throw ArithmeticException()
                }
                val totalDays = days + weekDaysInt.toLong()
                val totalDaysInt = totalDays.toInt()
                if (totalDays != totalDaysInt.toLong()) {
                    throw ArithmeticException()
                }

                return months * 30.4167 + years * 365.25 + totalDaysInt
            } catch (e: NumberFormatException) {
                throw PeriodParsingException(input, e)
            }
        }
    }
    throw PeriodParsingException(input, null)
}

fun getDimensionFloat(context: Context, resId: Int) = context.resources.getDimension(resId)

fun attachTouchListener(view: View, controller: ControllerRef) {
    view.setOnTouchListener(TouchHandler(view, controller))
}

/**
 * org.json's optString returns "" for a missing key. Missing and empty order ids both come back as
 * "", so the result is never null.
 */
fun getOrderId(purchase: Purchase): String {
    var orderId: String? = JSONObject(purchase.originalJson).optString("orderId")
    if (TextUtils.isEmpty(orderId)) {
        orderId = null
    }
    return orderId ?: ""
}

/**
 * Padding and margins are captured now, at call time, and handed to InsetsListener with the
 * callback and mode 1. applyViewInsetPadding passes 0.
 */
fun applyInsetPaddingToGroup(group: ViewGroup, onApplyInsets: Function4<*, *, *, *, *>) {
    val initialPadding = Rect(group.paddingLeft, group.paddingTop, group.paddingRight, group.paddingBottom)
    val initialMargins = group.getMarginRect()
    val listener = InsetsListener(onApplyInsets, initialPadding, initialMargins, 1)
    InsetsCompat.setOnApplyWindowInsetsListener(group, listener)
    // Insets are only dispatched to attached views. A detached group waits for attachment,
    // requests insets once, and then removes its attach listener.
    if (group.isAttachedToWindow) {
        group.requestApplyInsets()
    } else {
        group.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Same flow as applyInsetPaddingToGroup, but the listener is created with mode 0.
 */
fun applyViewInsetPadding(view: View, onApplyInsets: Function4<*, *, *, *, *>) {
    val initialPadding = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    val initialMargins = view.getMarginRect()
    val listener = InsetsListener(onApplyInsets, initialPadding, initialMargins, 0)
    InsetsCompat.setOnApplyWindowInsetsListener(view, listener)
    if (view.isAttachedToWindow) {
        view.requestApplyInsets()
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * The flags select defaults. Bit 8 loads the first part from resource result, or from id 0 when
 * bit 2 is set. Bit 16 loads the second part from i3, or from id 0 when bit 4 is set. Otherwise
 * the passed strings are used. Both parts fill format resource i.
 */
fun buildTextWithDefaults(context: Context, i: Int, result: Int, i3: Int, point: String?, point2: CharSequence?, flags: Int): String {
    val resolvedTime = if (flags and 4 != 0) 0 else i3
    val resolvedTitle = if (flags and 8 != 0) context.getString(if (flags and 2 != 0) 0 else result) else point
    val resolvedMessage: CharSequence? = if (flags and 16 != 0) context.getString(resolvedTime) else point2
    return context.getString(i, resolvedTitle, resolvedMessage)
}

fun throwClassCast(s: String, o: Any?) {
    // Builds the message in the JVM's cast wording, with "null" for a null value. This function
    // always throws.
    val e = ClassCastException((if (o == null) "null" else o.javaClass.name) + " cannot be cast to " + s)
    StackTraces.sanitize(e, "app.launcher.ShapeBaseKt")
    throw e
}

/**
 * An executor-backed dispatcher hands back its own executor. Any other dispatcher is wrapped by
 * kotlinx's asExecutor.
 */
fun asExecutor(dispatcher: CoroutineDispatcher): Executor {
    val executorDispatcher = dispatcher as? ExecutorCoroutineDispatcher
    if (executorDispatcher != null) {
        val executor = executorDispatcher.executor
        if (executor != null) {
            return executor
        }
    }
    return dispatcher.asExecutor()
}

fun describeBillingResult(status: BillingResult): String {
    return "Billing code " + status.responseCode + ": " + status.debugMessage
}

fun getDimensionPixelOffset(context: Context, resId: Int) = context.resources.getDimensionPixelOffset(resId)

/**
 * Builds a Firebase library-version component whose version string is computed from a Context by
 * the extractor. createSingleRequest gives a fixed version instead.
 */
fun createContextRequest(s: String, extractor: VersionExtractor<Context>): Component<*> {
    return LibraryVersionComponent.fromContext(s, extractor)
}

/**
 * Null passes. Anything that is not a function of arity i throws ClassCastException naming
 * kotlin.jvm.functions.Function followed by i.
 */
fun checkFunctionArity(i: Int, obj: Any?) {
    if (obj != null && !isFunctionOfArity(i, obj)) {
        throwClassCast("kotlin.jvm.functions.Function$i", obj)
    }
}

/**
 * Non-margin params, or no params at all, give an all-zero rect.
 */
fun View.getMarginRect(): Rect {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    if (params == null) {
        return Rect(0, 0, 0, 0)
    }
    return Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
}

/**
 * Double and Long values keep their type under "value". Every other type, Int and Float included,
 * is stored as its toString, so 5 becomes "5".
 */
fun putBundleValue(bundle: Bundle, value: Any) {
    if (value is Double) {
        bundle.putDouble("value", value)
        return
    }
    if (value is Long) {
        bundle.putLong("value", value)
        return
    }
    bundle.putString("value", value.toString())
}

/**
 * Lambdas and references extending FunctionBase report their own arity. Other objects are matched
 * against Function0 to Function4, then Function6, in that order, and the first match wins.
 * Anything unmatched reports -1.
 */
fun isFunctionOfArity(i: Int, obj: Any?): Boolean {
    return obj is Function<*> && (
            if (obj is FunctionArity<*>) {
                obj.arity
            } else when (obj) {
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function6<*, *, *, *, *, *, *> -> 6
                else -> -1
            }) == i
}

fun requireNonNegative(s: String, i: Int) {
    if (i < 0) throw IllegalArgumentException("$s cannot be negative but was: $i")
}

fun getDimensionFloatValue(context: Context, i: Int): Float = context.resources.getDimension(i)

/**
 * Returns null while detached. Otherwise the rect is in absolute screen pixels, with right and
 * bottom at left plus width and top plus height.
 */
fun getScreenBounds(view: View): Rect? {
    if (!view.isAttachedToWindow) return null
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    return Rect(left, top, left + view.width, top + view.height)
}

fun asDispatcher(executor: Executor): CoroutineDispatcher {
    // kotlinx's own conversion unwraps an executor that came from a dispatcher.
    return executor.asCoroutineDispatcher()
}

fun createSingleRequest(s: String, s2: String): Component<*> {
    return LibraryVersionComponent.create(s, s2)
}

fun isOreoOrLater(): Boolean = Build.VERSION.SDK_INT >= 26

/**
 * Slides the needle over every start in the window and counts id mismatches at each one. The
 * smallest count wins, and on ties the earliest start wins, because the check is strict. The
 * result is returned only if that count is at most k. Example: needle [a,b], window [x,a,c], k=1:
 * start 0 stops at 2, start 1 gives 1, so the result is Position(1, 1).
 */
fun findBestMatch(needle: List<CodePoint>, window: ArrayList<CodePoint>, k: Int): Position? {
    if (needle.size <= window.size) {
        var bestStart = -1
        var bestMismatches = Int.MAX_VALUE
        for (windowStart in 0..window.size - needle.size) {
            var mismatches = 0
            var i = 0
            // Counting stops once the mismatches exceed k.
            while (i < needle.size && (needle[i].id == window[windowStart + i].id || ++mismatches <= k)) {
                i++
            }
            if (mismatches < bestMismatches) {
                bestMismatches = mismatches
                bestStart = windowStart
            }
        }
        if (bestMismatches <= k) return Position(bestMismatches, bestStart)
    }
    return null
}

/**
 * Passing false for attachToRoot lets the parent supply layout params without adding the view to
 * it.
 */
fun inflateView(group: ViewGroup, i: Int): View = LayoutInflater.from(group.context).inflate(i, group, false)

/**
 * Returns at once if the view is already laid out. Otherwise it suspends until the first global
 * layout pass after which the view reports isLaidOut.
 */
suspend fun awaitLayout(view: View) {
    if (view.isLaidOut) return
    suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
        val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.isLaidOut) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The isActive check keeps a layout pass that races with cancellation from
                    // resuming a cancelled continuation.
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        }
        // This is registered before the listener is added, so cancellation at any point removes
        // the listener and the view tree does not keep it.
        continuation.invokeOnCancellation { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}

/**
 * The name must be non-empty and contain only visible ASCII from '!' to '~', so spaces and control
 * characters fail. The error gives the char in hex and its index.
 */
fun checkHeaderName(s: String) {
    if (s.length <= 0) throw IllegalArgumentException("name is empty")
    s.forEachIndexed { i: Int, ch: Char ->
        if (ch !in ('!'..'~')) {
            throw IllegalArgumentException(
                format("Unexpected char %#04x at %d in header name: %s", ch.code, i, s as Any))
        }
    }
}

/**
 * With no selection, a null array gives null, and an empty array falls through to return null. One
 * name returns the map entry itself, and several names are combined into a new node.
 */
fun mergeSelection(selection: SelectionNode?, strArr: Array<String>?, map: Map<String, SelectionNode>): SelectionNode? {
    if (selection == null) {
        if (strArr == null) {
            return null
        }
        if (strArr.size == 1) {
            return map[strArr[0]]
        }
        if (strArr.size > 1) {
            val merged = SelectionNode()
            strArr.forEach { merged.add(map[it]) }
            return merged
        }
    } else {
        // An existing selection is changed in place and returned. Unknown names pass null to add.
        if (strArr != null && strArr.size == 1) {
            selection.add(map[strArr[0]])
            return selection
        }
        if (strArr != null && strArr.size > 1) {
            strArr.forEach { selection.add(map[it]) }
        }
    }
    return selection
}

/**
 * Tab and ' ' to '~' are allowed. The value itself is appended to the error only when the header
 * name is not blank.
 */
fun checkHeaderValue(s: String, s2: String) {
    s.forEachIndexed { i: Int, ch: Char ->
        if (ch != '\t' && ch !in ' '..'~') {
            throw IllegalArgumentException(format(
                "Unexpected char %#04x at %d in %s value", ch.code, i, s2) + if (s2.isBlank()) "" else ": ".plus(s))
        }
    }
}

/**
 * getDimensionPixelSize rounds, and any non-zero dimension comes out as at least one pixel.
 */
fun dimenPx(context: Context, resId: Int) = context.resources.getDimensionPixelSize(resId)

fun getDimensionPixelSize(context: Context, resId: Int) = context.resources.getDimensionPixelSize(resId)

fun getDimensionPixelSizeValue(context: Context, resId: Int) = context.resources.getDimensionPixelSize(resId)

// The joins below are the same "two parts in a concatenation_* format" helper under the names its
// callers use; the last argument is the mask of defaulted parts (see buildTextWithDefaults).
fun concatResources(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun concatenate(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun concatString(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun buildText(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun buildTextSpan(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun buildAccessibilityText(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun buildJoinedText(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

fun joinWithSeparator(context: Context, separator: Int, firstRes: Int, secondRes: Int, first: CharSequence?, second: CharSequence?, mask: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, first?.toString(), second, mask)

// Both parts from resources (flags 8 and 16).
fun concatStrings(context: Context, separator: Int, firstRes: Int, secondRes: Int) =
    buildTextWithDefaults(context, separator, firstRes, secondRes, null, null, 24)

fun inflate(group: ViewGroup, layoutRes: Int): View = inflateView(group, layoutRes)

fun updateMargins(view: View, start: Int?, end: Int?, top: Int?, bottom: Int?) = setViewMargins(view, start, end, top, bottom)

/**
 * Relative padding puts start and end on the left or right according to the view's layout
 * direction.
 */
fun applySpacing(view: View, start: Int, top: Int, end: Int, bottom: Int) = view.setPaddingRelative(start, top, end, bottom)
