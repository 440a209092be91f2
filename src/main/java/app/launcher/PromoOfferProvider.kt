/*
 * Picks at most one promo offer for a free user by trying sources in a fixed priority (invite,
 * seasonal, welcome, then a price-increase notice) and returning the first non-null result. Each
 * source is gated by remote config values, and the welcome offer also uses two stored preferences:
 * the first start time and a flag that closes the offer for good. The offer type numbers passed
 * are 4 for invite, 1 for seasonal, 2 for welcome and 3 for the price increase.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException

/**
 * Checks if there is a promo offer (like a discount for new users or a seasonal sale).
 */
class PromoOfferProvider(
	val repository: ProPurchaseManager,
	val context: Context,
	val preferences: SharedPreferences,
	val config: RemoteConfig,
	val userState: UserState,
	val appInfo: AppInfo,
	val productSource: ProductSource,
	val inviteSource: InviteSource,
	val rewardInfo: RewardInfo,
){

	suspend fun getPromoOffer(): PromoOffer? {
		if (!userState.isFreeUser) return null // Already purchased
		if (!productSource.scope.isActive) return null

		// One timestamp is taken here and shared by the seasonal, welcome and price-increase
		// checks, so they all judge against the same instant.
		val time = System.currentTimeMillis()

		// If we have entitlements, the invite and welcome offers are skipped
		val hasPurchasedPro = appInfo.licenseManager.isEnabled

		// The purchase flag is passed as trialUsedAndExpired, so an enabled license manager
		// suppresses the invite offer.
		getInviteOffer(hasPurchasedPro)?.also { return it }

		// Seasonal offer before welcome offer
		getSeasonalOffer(time, hasPurchasedPro)?.also { return it }

		val welcomeOffer = if (hasPurchasedPro) null else {
			if (!preferences.getBoolean(KEY_WELCOME_OFFER_OVER, false) && "welcome_offer_enabled".let { key ->
					config.getBoolean(key) == true
			}) {
				// With no stored first start time the default 0 makes the window end timeSpan ms
				// after the epoch, so it is already past and the offer gets closed.
				val firstStartTime = preferences.getLong(KEY_FIRST_START_TIME, 0L)
				// Defaults to one day
				val timeSpan = config.getLong("welcome_offer_time_span") ?: 86400000L
				// Example: a first start at 1,000 with the default span gives a window of 1,000 to
				// 86,401,000; a time on either side of it fails takeIf.
				WelcomeOfferWindow(start = firstStartTime, end = firstStartTime + timeSpan)
					.takeIf { time <= it.end && firstStartTime <= time }
					?: run {
						// Once this flag is set, the flag check above short-circuits on every
						// later call, so the window never reopens, even if the clock moves back.
						preferences.putBoolean(KEY_WELCOME_OFFER_OVER, true)
						null
					}
			} else null
		}

		welcomeOffer?.also {
			return PromoOffer(
				2,
				context,
				remainingTime = it.end,
				titleResId = R.string.purchase_pro_welcome_offer_message,
				restrictions = setOf("restriction-new-user"),
			)
		}

		checkPriceIncrease(time)?.also { return it }

		return null
	}

	suspend fun getInviteOffer(trialUsedAndExpired: Boolean): PromoOffer? {
		if (trialUsedAndExpired) return null
		val inviteCode = inviteSource.resolveInviteCode()
		if (inviteCode != null){
			// Falls back to 50 trial days when the key yields null.
			val inviteRewardTrialDays = rewardInfo.trialDays.getInt("invite_reward_trial_days") ?: 50
			val inviteRewardDurationStr = rewardInfo.appContext.getString(R.string.invite_reward_placeholder,
				rewardInfo.appContext.dimension(inviteRewardTrialDays))
			return PromoOffer(
				4,
				context,
				titleResId = R.string.redeem_invite_title,
				message = context.getString(R.string.redeem_invite_message, inviteRewardDurationStr),
				restrictions = setOf("restriction-invite"),
			)
		}
		return null
	}

	suspend fun getSeasonalOffer(time: Long, hasPurchasedPro: Boolean): PromoOffer? {
		val seasonalOfferEndTime = config.getLong("seasonal_offer_end_date")
		// An unset end date or one already passed disables the seasonal offer.
		if (seasonalOfferEndTime == null || time > seasonalOfferEndTime) return null
		if (hasPurchasedPro && !"seasonal_offer_allow_if_trial_redeemed"
				.let { key -> config.getBoolean(key) == true }) return null
		// Only a seasonal offer type of 0, or an unset type, is handled here; any other value
		// returns null.
		if (("seasonal_offer_type"
				.let { key -> config.getLong(key) } ?: 0L) != 0L) return null
		val productId = repository.productIds.sku
		val productDetails = try {
			// A BrException during lookup is treated the same as a missing product.
			productSource.groupProductsByType(setOf(productId))[productId]
		} catch (e: BrException) {
			null
		}
		productDetails?.also { productDetails ->
			val basePurchaseOption = productDetails.purchaseOptionContext(emptySet(), null)
			val seasonalTerms = productDetails.purchaseOptionContext(setOf("restriction-seasonal"), null)
			val baseTerms = basePurchaseOption.config
			val seasonalOfferRemainingTime = seasonalTerms.config.remaining
			// Example: seasonal terms with 3 days left against base terms with 0 days left pass
			// both conditions.
			if (seasonalOfferRemainingTime > 0 && seasonalOfferRemainingTime > baseTerms.remaining) {
				val remainingTime = repository.getRemainingText(seasonalOfferRemainingTime, true)
				return PromoOffer(
					type = 1,
					context = context,
					remainingTime = seasonalOfferEndTime,
					title = if (remainingTime != null) context.getConcatenatedString(
						R.string.concatenation_dot,
						R.string.purchase_special_offer,
						secondText = remainingTime
					) else context.getString(R.string.purchase_special_offer),
					restrictions = setOf("restriction-seasonal"),
				)
			}
		}
		return null
	}

	suspend fun checkPriceIncrease(curTime: Long): PromoOffer? {
		// Check if price increments are over
		val deadline = config.getLong("upcoming_product_ids_deadline_ms") ?: return null
		if (deadline < curTime) return null

		val upcomingProducts = repository.appInfo
		val upcomingIds = upcomingProducts.ids.toSafeList()
		if (upcomingIds.isEmpty()) return null
		// Only current ids that are not among the upcoming ids are queried.
		val queryIds = repository.productIds.ids.subtract(upcomingIds)
		val products = try {
			productSource.groupProductsByType(queryIds)
		} catch (e: BrException) {
			return null
		}
		if (products.isEmpty()) return null

		val priceIncrementOffers = products.mapValues { entry ->
			val result = entry.value.purchaseOptionContext(
				restrictions = emptySet(),
				null,
			)
			result
		}

		// Remainder: it only informs about a future price increment
		val offers = priceIncrementOffers.createOfferList(
			repository.productIds,
			upcomingProducts
		)
		val offerList = listOf(offers.first, offers.second, offers.third).toSafeList()
		if (offerList.isEmpty()) return null
		for (it in offerList) {
			val curRegTerms = it.second ?: continue
			val regTerms = it.first
			// Example: a first basePrice of 4.99 against a second of 5.99 produces the notice;
			// pairs without a second term are skipped.
			if (regTerms.basePrice < curRegTerms.basePrice) {
				return PromoOffer(
					3,
					context,
					remainingTime = deadline,
					titleResId = R.string.purchase_price_increase_title,
					restrictions = emptySet(),
				)
			}
		}
		return null
	}

	companion object {
		private const val KEY_WELCOME_OFFER_OVER = "dralalio.launcher.key.WELCOME_OFFER_OVER"
		const val KEY_FIRST_START_TIME = "dralalio.launcher.key.FIRST_START_TIME"
		const val KEY_LAST_OPEN_TIME = "dralalio.launcher.key.LAST_OPEN_TIME"
		const val KEY_URI_LICENSE = "dralalio.launcher.key.URI_LICENSE"
	}
}
