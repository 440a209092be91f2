/*
 * Adapts the project's launcher types to the names and calls that ProductRepository uses. Most
 * members only rename a field or forward one call. The Ads.create extension builds a card from the
 * callback's event and context, and ListenerRegistry.update re-checks the repository for its two
 * events. The PromoOffer getters feed selectOffer, and IconHost's listeners and state give the Pro
 * status.
 */
package app

import android.view.View
import app.launcher.Ads
import app.launcher.Analytics3
import app.launcher.BatchActionResult
import app.launcher.BatchEvent
import app.launcher.ErrorReporter
import app.launcher.IconHost
import app.launcher.ItemProvider
import app.launcher.ItemViewType
import app.launcher.ListenerRegistry
import app.launcher.OnboardingLifecycle
import app.launcher.PromoOffer
import app.launcher.PromoOfferProvider
import app.launcher.ProviderCallback
import app.launcher.ThemeEvent

// ProductRepository.kt names these classes of the project by other names.
typealias TipProvider = ItemProvider
typealias Tip = BatchEvent
typealias TipRegistry = ListenerRegistry
typealias TipHandler = ProviderCallback
typealias TipView = ItemViewType
typealias PromoConfig = PromoOffer
typealias PromoOfferRepository = PromoOfferProvider
typealias ProChecker = IconHost
typealias ProStatusListener = OnboardingLifecycle
typealias UserStatus = ThemeEvent
typealias Reporter = ErrorReporter

val ProviderCallback.tipFactory: Ads get() = ads

// A card for the callback's event: the message (or the text of titleRes), an optional button and icon.
fun Ads.create(
    callback: ProviderCallback,
    titleRes: Int = 0,
    message: CharSequence? = null,
    buttonRes: Int = 0,
    iconRes: Int = 0,
    onClick: (View) -> Unit,
): BatchActionResult {
    // message wins; titleRes is read only when message is null.
    val text = message ?: callback.context.getString(titleRes)
    // buttonRes 0 gives a null button text, so the card has no button.
    val buttonText = if (buttonRes != 0) callback.context.getString(buttonRes) else null
    // The card argument of the click is dropped, and only the view reaches onClick.
    return BatchActionResult(callback.event, text, buttonText, iconRes) { _: BatchActionResult, view: View -> onClick(view) }
}

// The registry decides per event whether the provider's card shows; the repository offers these two.
fun ListenerRegistry.update(provider: ProductRepository) {
    // There is one updateListener call per event, so both cards are re-checked for this provider.
    updateListener(BatchEvent.PURCHASE_VERIFICATION_FAILED, provider)
    updateListener(BatchEvent.PRO_PROMOTION, provider)
}

fun ListenerRegistry.show(tip: BatchEvent, provider: ItemProvider) = updateListener(tip, provider)

fun Analytics3.trackEvent(event: String) = logEvent(event, null)

val PromoOffer.message: CharSequence? get() = title
val PromoOffer.iconRes: Int get() = icon
val PromoOffer.type: Int get() = kind
/**
 * Null tags become the empty set, so selectOffer then keeps only offers without tags, such as the
 * base plan; the elements are not checked to be strings.
 */
@Suppress("UNCHECKED_CAST")
val PromoOffer.offerTags: Set<String> get() = (tags ?: emptySet<String>()) as Set<String>

fun IconHost.addListener(listener: OnboardingLifecycle) = listeners.add(listener)
fun IconHost.proState(): ThemeEvent = state
val ThemeEvent.isActive: Boolean get() = isPro
