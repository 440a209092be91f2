/*
 * Builds the content of the Pro purchase screen as an ordered list of PurchaseListItem values, and
 * loads the review entries and the fair-price note that go with it. loadItems appends sections in
 * a fixed order: promo banner, quote carousel, benefits, reviews, FAQ and learn-more tiles. Each
 * section is gated by hidePromo or by a flag read from productId.remoteConfig. Whether productId
 * is a subscription variant decides the form of the benefits and reviews sections, adds a cancel
 * FAQ entry and drops the learn-more section. Resource loading runs inside suspend functions, and
 * some of it is moved to Dispatchers.IO.
 */
package app.launcher

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import app.ProductRepository

/**
 * Holds the host activity and the collaborators needed to build purchase-screen items, and takes
 * all item text from the activity's resources. Every ContentAction created here points back to
 * this instance with a numeric index: 0 for the review disclaimer, 1 to 3 for the learn-more tiles
 * and 4 to 6 for the benefit buttons.
 */
class ProPurchaseContent(
    val context: HostActivity,
    val hidePromo: Boolean,
    val productId: Goals,
    val paymentHandle: ProductRepository,
    val ratioCache: Contacts,
    val paymentLauncherProvider: Repository,
    val clipboard: FlowLauncher,
    val urlOpener: IconPackLoader,
    taskId: BroadcastHandler
) {
    /**
     * Built from the taskId constructor argument, which is not kept as a property of its own.
     */
    val itemsFlow: LazyValue = LazyValue(DispatchTask(1, taskId))

    suspend fun loadReviews(): List<ReviewItem> {
        // The path is parsed once per call and shared by all eight avatars built below.
        val shapeSmall = RadixChecker.parsePath("M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0")
        // Copies the current configuration before forcing English, so the activity's own
        // configuration is left untouched and only the copy reaches the English context.
        val conf = Configuration()
        conf.setTo(context.resources.configuration)
        conf.setLocale(Locale.ENGLISH)
        val enContext = LocalizedContext(context, 0).also {
            it.applyConfiguration(conf)
        }
        // Each ReviewItem id is its position in this list, 0 to 7, so reordering the entries
        // changes the ids.
        return listOf(
            ReviewSource(R.string.review_author_0, R.string.review_text_0, R.drawable.review_author_0, 0),
            ReviewSource(R.string.review_author_5, R.string.review_text_5, R.drawable.quote_author_david_pierce, R.drawable.logo_the_verge),
            ReviewSource(R.string.review_author_1, R.string.review_text_1, R.drawable.review_author_1, 0),
            ReviewSource(R.string.review_author_2, R.string.review_text_2, R.drawable.review_author_2, 0),
            ReviewSource(R.string.review_author_7, R.string.review_text_7, R.drawable.quote_author_lewis_hilsenteger, R.drawable.logo_unbox_therapy),
            ReviewSource(R.string.review_author_3, R.string.review_text_3, R.drawable.review_author_3, 0),
            ReviewSource(R.string.review_author_6, R.string.review_text_6, R.drawable.quote_author_marton_barcza, R.drawable.logo_tech_altar),
            ReviewSource(R.string.review_author_4, R.string.review_text_4, R.drawable.review_author_4, 0)
        ).mapIndexed { i, item ->
            // Author picture clipped to the round shape, with the outlet's logo if there is one
            val avatar = withContext(Dispatchers.IO) {
                // mapIndexed is inline, so this suspending switch to the IO dispatcher is allowed
                // inside its lambda. As a result the avatars are built one after another, not in
                // parallel.
                AvatarDrawable(context, item.avatarRes, item.logoRes, shapeSmall)
            }
            // The English string serves only for comparison. When the current locale has no
            // translation of its own, both strings match and the text is shown unchanged.
            val englishText = enContext.getString(item.textRes)
            val localizedText = context.getString(item.textRes)
            val authorName = context.getString(item.authorNameRes)
            // Reviews were written in English; mark texts shown in another language as translated
            val text = if (englishText != localizedText) {
                // Joins the localized text and the translated marker using the parenthesized
                // concatenation format.
                context.concatenateStrings(
                    R.string.concatenation_parentheses,
                    secondRes = R.string.quote_translated,
                    firstText = localizedText
                )
            } else {
                localizedText
            }
            ReviewItem(
                i,
                avatar,
                authorName,
                text
            )
        }
    }

    /**
     * Moves the resource lookup onto the IO dispatcher and returns whatever the activity gives for
     * the id. loadBenefits and loadFairPrices use it for their icons.
     */
    suspend fun loadDrawable(iconRes: Int): Drawable? {
        return withContext(Dispatchers.IO) {
            context.getDrawable(iconRes)
        }
    }

    /**
     * Every section appends to one list, so the order on screen comes from the order of these
     * blocks and not from ids. Ids are unique only within a section: the FAQ items and the
     * learn-more tiles both start at 1.
     */
    suspend fun loadItems(): List<PurchaseListItem> {
        val remoteConfig = productId.remoteConfig
        val items = ArrayList<PurchaseListItem>()
        // Info/promo banners at the top
        if (!hidePromo) {
            (paymentHandle as ProductRepository).promoConfig?.let { promo ->
                items += PromoBanner(context, promo)
            }
        }
        // A missing flag counts as true here, so the quotes show unless the flag is explicitly
        // false.
        if (remoteConfig.flag("purchase_screen_show_quotations") ?: true) {
            // Product quotes
            items += QuoteCarousel(context, quotes = listOf(
                QuoteSource(
                    R.string.quote_author_name_joe_fedewa,
                    R.string.quote_author_job_joe_fedewa,
                    R.string.quote_text_joe_fedewa,
                    R.drawable.quote_author_joe_fedewa
                ),
                QuoteSource(
                    R.string.quote_author_name_joe_maring,
                    R.string.quote_author_job_joe_maring,
                    R.string.quote_text_joe_maring,
                    R.drawable.quote_author_joe_maring
                ),
                QuoteSource(
                    R.string.quote_author_name_jr_raphael,
                    R.string.quote_author_job_jr_raphael,
                    R.string.quote_text_jr_raphael,
                    R.drawable.quote_author_jr_raphael
                ),
                QuoteSource(
                    R.string.quote_author_name_lewis_hilsenteger,
                    R.string.quote_author_job_lewis_hilsenteger,
                    R.string.quote_text_lewis_hilsenteger,
                    R.drawable.quote_author_lewis_hilsenteger
                ),
                QuoteSource(
                    R.string.quote_author_name_marton_barcza,
                    R.string.quote_author_job_marton_barcza,
                    R.string.quote_text_marton_barcza,
                    R.drawable.quote_author_marton_barcza
                ),
                QuoteSource(
                    R.string.quote_author_name_ryne_hager,
                    R.string.quote_author_job_ryne_hager,
                    R.string.quote_text_ryne_hager,
                    R.drawable.quote_author_ryne_hager
                ),
                QuoteSource(
                    R.string.quote_author_name_michael_fisher,
                    R.string.quote_author_job_michael_fisher,
                    R.string.quote_text_michael_fisher,
                    R.drawable.quote_author_michael_fisher
                )
            ))
        }
        // Benefits
        items += when (productId.isSubscriptionVariant()) {
            // Subscription variants get the flag-driven list from loadBenefits, and other products
            // get the fixed list built here.
            true -> loadBenefits()
            false -> {
                // Five palette slots cover the up to five benefit items. Index i colors item i,
                // and the guarantee takes slot 4.
                val palette = IconPalette(5)
                val section = PurchaseSection.BENEFITS
                val planYourDay = BenefitItem(
                    context, section, 0,
                    ColoredIconDrawable(context.getDrawable(R.drawable.ic_ip_act_calendar), palette.colorsAt(context, 0)),
                    R.string.purchase_pro_benefit_plan_your_day_title,
                    summaryRes = R.string.purchase_pro_benefit_plan_your_day_summary
                )
                val customization = BenefitItem(
                    context, section, 1,
                    ColoredIconDrawable(context.getDrawable(R.drawable.ic_ip_act_brush), palette.colorsAt(context, 1)),
                    R.string.purchase_pro_benefit_customization_title,
                    summaryRes = R.string.purchase_pro_benefit_customization_summary
                )
                val organized = BenefitItem(
                    context, section, 2,
                    ColoredIconDrawable(context.getDrawable(R.drawable.ic_ip_act_pop_up), palette.colorsAt(context, 2)),
                    R.string.purchase_pro_benefit_organized_title,
                    summaryRes = R.string.purchase_pro_benefit_organized_summary
                )
                val supportDevelopment = BenefitItem(
                    context, section, 3,
                    ColoredIconDrawable(context.getDrawable(R.drawable.ic_ip_act_heart), palette.colorsAt(context, 3)),
                    R.string.purchase_pro_benefit_support_development,
                    summaryRes = R.string.purchase_pro_benefit_support_development_summary
                )
                // Unlike the quotation and FAQ flags, a missing value hides the guarantee: only an
                // explicit true adds it, and listOfNotNull drops the null.
                val guarantee = if (remoteConfig.flag("purchase_screen_show_satisfaction_guarantee") == true) {
                    BenefitItem(
                        context, section, 4,
                        ColoredIconDrawable(context.getDrawable(R.drawable.ic_ip_act_smiley), palette.colorsAt(context, 4)),
                        R.string.purchase_satisfaction_guarantee_title,
                        summaryRes = R.string.purchase_satisfaction_guarantee_summary
                    )
                } else null
                listOfNotNull(planYourDay, customization, organized, supportDevelopment, guarantee)
            }
        }
        // Reviews
        if (productId.isSubscriptionVariant()) {
            val palette = IconPalette(5)
            val header: PurchaseListItem =
                PurchaseHeadlineTile(PurchaseSection.REVIEWS, context.getString(R.string.purchase_pro_review_header))
            items += buildList {
                // ratingBanner returns null when ratings are off or no count is known, and the
                // plain headline tile then takes the header slot.
                add(ratingBanner(palette.colorsAt(context, 0).foreground) ?: header)
                SpannableStringBuilder()
                    .append(context.getString(R.string.purchase_pro_review_disclaimer), StyleSpan(Typeface.ITALIC), 0)
                // For this variant all reviews sit in a single tile with id 1, placed after the
                // header.
                add(ReviewsTileSpec(PurchaseSection.REVIEWS, 1))
            }
        } else {
            val palette = IconPalette(5)
            val header: PurchaseListItem =
                PurchaseHeadlineTile(PurchaseSection.REVIEWS, context.getString(R.string.purchase_pro_review_header))
            // Each legacy review takes its rating from an integer resource and has no avatar
            // resource; the avatar is derived from the author name below.
            val reviews = listOf(
                LegacyReview(
                    author = context.getString(R.string.review_author_0_old),
                    text = context.getString(R.string.review_text_0_old),
                    rating = context.resources.getInteger(R.integer.review_rating_0_old)
                ),
                LegacyReview(
                    author = context.getString(R.string.review_author_1_old),
                    text = context.getString(R.string.review_text_1_old),
                    rating = context.resources.getInteger(R.integer.review_rating_1_old)
                ),
                LegacyReview(
                    author = context.getString(R.string.review_author_2_old),
                    text = context.getString(R.string.review_text_2_old),
                    rating = context.resources.getInteger(R.integer.review_rating_2_old)
                ),
                LegacyReview(
                    author = context.getString(R.string.review_author_3_old),
                    text = context.getString(R.string.review_text_3_old),
                    rating = context.resources.getInteger(R.integer.review_rating_3_old)
                ),
                LegacyReview(
                    author = context.getString(R.string.review_author_4_old),
                    text = context.getString(R.string.review_text_4_old),
                    rating = context.resources.getInteger(R.integer.review_rating_4_old)
                )
            )
            items += buildList {
                add(ratingBanner(palette.colorsAt(context, 0).foreground) ?: header)
                // Ids start at 1 because the header carries no numeric id here. The five cards
                // take 1 to 5, and the disclaimer added after the loop gets 6.
                var id = 1
                reviews.forEachIndexed { index, review ->
                    val colors = palette.colorsAt(context, index)
                    val reviewId = id++
                    val author = review.author
                    // Initials of the author, or a generic user icon when there are none
                    val initials = TextIconDrawable.initialsOf(author)
                    val avatar = if (initials == null) {
                        ColoredIconDrawable(context.getDrawable(R.drawable.ic_ip_act_user_circled), colors, 0.7222222f)
                    } else {
                        TextIconDrawable.create(initials, colors, paymentLauncherProvider)
                    }
                    // Both star drawables are fetched inside the loop and tinted with this
                    // review's foreground color, so each card's stars match its avatar.
                    val starFill = context.getDrawable(R.drawable.ic_star_round_fill)
                    val accent = colors.foreground
                    tintDrawable(starFill, accent)
                    val starOutline = context.getDrawable(R.drawable.ic_star_round_outline)
                    tintDrawable(starOutline, accent)
                    add(ReviewCard(reviewId, author, review.text, avatar, false, review.rating, starFill, starOutline))
                }
                val disclaimer = SpannableStringBuilder()
                disclaimer.append(context.getString(R.string.purchase_pro_review_disclaimer), StyleSpan(Typeface.ITALIC), 0)
                // The italic span covers the whole disclaimer text, and its action uses index 0 on
                // this instance.
                add(DisclaimerItem(id, disclaimer, ContentAction(this@ProPurchaseContent, 0)))
            }
        }
        // FAQ
        val showFaq = remoteConfig.flag("purchase_screen_show_faq") ?: true
        // The FAQ shows when the flag is missing and is dropped only when the flag is explicitly
        // false.
        items += if (!showFaq) {
            emptyList()
        } else {
            buildList {
                add(PurchaseHeadlineTile(PurchaseSection.FAQ, context.getString(R.string.pro_faq_header)))
                // Both price questions use id 1 and the same help article, so only the question
                // and answer texts differ. The replacement is off when the flag is missing.
                if (remoteConfig.flag("purchase_screen_faq_replace_price_item") ?: false) {
                    add(FaqItem(
                        1,
                        context.getString(R.string.pro_faq_why_charge_for_pro_question),
                        context.getString(R.string.pro_faq_why_charge_for_pro_answer),
                        "https://help.launcher.example/article/104-price-of-pro",
                        context.getString(R.string.button_learn_more)
                    ))
                } else {
                    add(FaqItem(
                        1,
                        context.getString(R.string.pro_faq_pro_expensive_question),
                        context.getString(R.string.pro_faq_pro_expensive_answer),
                        "https://help.launcher.example/article/104-price-of-pro",
                        context.getString(R.string.button_learn_more)
                    ))
                }
                // The if-expression both adds the cancel item and yields the next free id.
                // Subscriptions get cancel 2, purchase failed 3 and more questions 4; other
                // products get 2 and 3.
                val purchaseFailedId = if (productId.isSubscriptionVariant()) {
                    add(FaqItem(
                        2,
                        context.getString(R.string.pro_faq_cancel_question),
                        context.getString(R.string.pro_faq_cancel_answer),
                        "https://support.google.com/googleplay/answer/7018481",
                        context.getString(R.string.pro_faq_cancel_button)
                    ))
                    3
                } else {
                    2
                }
                val moreQuestionsId = purchaseFailedId + 1
                add(FaqItem(
                    purchaseFailedId,
                    context.getString(R.string.pro_faq_purchase_failed_question),
                    context.getString(R.string.pro_faq_purchase_failed_answer),
                    "https://support.google.com/googleplay/answer/1267137",
                    context.getString(R.string.pro_faq_purchase_failed_action)
                ))
                add(FaqItem(
                    moreQuestionsId,
                    context.getString(R.string.pro_faq_more_questions_question),
                    context.getString(R.string.pro_faq_more_questions_answer),
                    "https://community.example/support",
                    context.getString(R.string.pro_faq_more_questions_action)
                ))
            }
        }
        // Learn more
        val isSubscription = productId.isSubscriptionVariant()
        // The learn-more section appears only for non-subscription products; subscriptions get
        // their buttons from loadBenefits instead.
        items += if (!isSubscription) {
            val header = PurchaseHeadlineTile(PurchaseSection.LEARN_MORE, context.getString(R.string.button_learn_more))
            val allFeatures = PurchaseTileItem(
                1,
                context.getString(R.string.purchase_pro_button_all_features),
                R.drawable.ic_ip_act_launch,
                ContentAction(this, 1)
            )
            val announcement = PurchaseTileItem(
                2,
                context.getString(R.string.purchase_pro_button_announcement),
                R.drawable.ic_ip_act_launch,
                ContentAction(this, 2)
            )
            // The help flag counts as true when missing, so this tile is added only when the flag
            // is explicitly false.
            val help = if (!(remoteConfig.flag("purchase_screen_show_help_in_sheet") ?: true)) {
                PurchaseTileItem(
                    3,
                    context.getString(R.string.button_common_questions),
                    if (isSubscription) R.drawable.ic_ip_act_help else R.drawable.ic_ip_act_launch,
                    ContentAction(this, 3)
                )
            } else null
            listOfNotNull(header, allFeatures, announcement, help)
        } else {
            emptyList()
        }
        return items
    }

    /**
     * Builds the subscription benefits list around a running id counter. Kotlin evaluates
     * listOfNotNull arguments left to right, and a false condition yields null without running its
     * id++, so the ids stay contiguous. Example: with theme benefits on and the guarantee off, the
     * benefits get ids 0 to 4 and the counter ends at 5. Each icon goes through loadDrawable, so
     * the function suspends onto the IO dispatcher once per benefit.
     */
    suspend fun loadBenefits(): List<PurchaseListItem> {
        val remoteConfig = productId.remoteConfig
        // Theme benefits are off when the flag is missing, so the single full-customization item
        // shows unless the flag is explicitly true.
        val showThemeBenefits = remoteConfig.flag("purchase_screen_show_theme_benefits") ?: false
        val section = PurchaseSection.BENEFITS
        var id = 0
        // The divider reuses the current id, and the buttons take id + 1 to id + 3 without
        // advancing the counter. In the example above that gives divider 5 and buttons 6, 7 and 8.
        // The divider height is 8 dp converted to pixels: density 2.75 gives 22.
        return listOfNotNull(
            // The two theme items are shown only when showThemeBenefits is enabled; they replace the
            // full customization item.
            if (showThemeBenefits) BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_brush), R.string.purchase_pro_benefit_themes_access, summaryRes = R.string.purchase_pro_benefit_themes_access_summary) else null,
            if (showThemeBenefits) BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_suggestion), R.string.purchase_pro_benefit_themes_customization, summaryRes = R.string.purchase_pro_benefit_themes_customization_summary) else null,
            if (!showThemeBenefits) BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_brush), R.string.purchase_pro_benefit_unlock_full_customization, summaryRes = R.string.purchase_pro_benefit_unlock_full_customization_summary) else null,
            // --
            BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_flash), R.string.purchase_pro_benefit_boost_your_productivity, summaryRes = R.string.purchase_pro_benefit_boost_your_productivity_summary),
            BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_folder), R.string.purchase_pro_benefit_stay_organized, summaryRes = R.string.purchase_pro_benefit_stay_organized_summary),
            BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_heart), R.string.purchase_pro_benefit_support_development_v2, summaryRes = R.string.purchase_pro_benefit_support_development_summary),
            if (remoteConfig.flag("purchase_screen_show_satisfaction_guarantee") == true) {
                BenefitItem(context, section, id++, loadDrawable(R.drawable.ic_ip_act_smiley), R.string.purchase_satisfaction_guarantee_title, summaryRes = R.string.purchase_satisfaction_guarantee_summary)
            } else null,
            DividerItem(id, (context.resources.displayMetrics.density * 8.0).roundToInt()),
            PurchaseTileItem(
                PurchaseSection.BENEFITS_BUTTON,
                id + 1,
                context.getString(R.string.story_of_pro),
                R.drawable.ic_ip_cat_news,
                true,
                ContentAction(this, 4)
            ),
            PurchaseTileItem(
                PurchaseSection.BENEFITS_BUTTON,
                id + 2,
                context.getString(R.string.purchase_pro_button_all_features),
                R.drawable.ic_ip_act_suggestion,
                true,
                ContentAction(this, 5)
            ),
            if (!(remoteConfig.flag("purchase_screen_show_help_in_sheet") ?: true)) PurchaseTileItem(
                PurchaseSection.BENEFITS_BUTTON,
                id + 3,
                context.getString(R.string.button_common_questions),
                R.drawable.ic_ip_act_help,
                true,
                ContentAction(this, 6)
            ) else null
        )
    }

    /**
     * Returns the rating banner shown above the reviews, or null when ratings are disabled or the rating
     * count is unknown.
     */
    fun ratingBanner(color: Int): PurchaseListItem? {
        // When ratings are disabled, the method returns null whatever the variant.
        if (productId.ratingsEnabled) {
            val isSubscription = productId.isSubscriptionVariant()
            // Subscription variants return the summary text without consulting ratingCount and
            // ignore color. Only the other branch uses color, for both the star tint and the item.
            if (isSubscription) {
                // The count in this description is a fixed number formatted for the default
                // locale, not a value taken from productId.
                val description = context.getString(
                    R.string.overall_rating_description_v2,
                    NumberFormat.getNumberInstance().format(100000)
                )
                return RatingSummaryItem(description)
            }
            val ratingCount = productId.ratingCount
            if (ratingCount != null) {
                // Formatted with the default locale's grouping, so 12345 becomes 12,345 in
                // English.
                val formattedCount = NumberFormat.getNumberInstance().format(ratingCount)
                val description = context.getString(R.string.overall_rating_description)
                val star = context.getDrawable(R.drawable.ic_star_round_fill)
                tintDrawable(star, color)
                return RatingItem(color, star, formattedCount, description)
            }
        }
        return null
    }

    /**
     * Returns null when the offer has no pricing, when no currency code can be found, or when
     * priceRatiosByCurrency has no entry for that currency.
     */
    @Throws(IOException::class)
    suspend fun loadFairPrices(offer: ProductOffer): BenefitItem? {
        val pricing = offer.pricing() ?: return null
        // The currency comes from the first of primary, secondary and fallback that is present. If
        // that entry lacks a price or currency code, the result is null; the next entry is not
        // tried.
        val currencyCode = (pricing.primary ?: pricing.secondary ?: pricing.fallback)?.price?.currencyCode
            ?: return null
        val productRatio = priceRatiosByCurrency[currencyCode] ?: return null
        // Rounding down keeps the shown percentage from exceeding the ratio: 0.456 formats as 45%,
        // not 46%.
        val percentFormatter = NumberFormat.getPercentInstance().apply {
            roundingMode = RoundingMode.FLOOR
        }
        val discountPercent = percentFormatter.format(productRatio.ratio)
        val summary = SpannableStringBuilder().apply {
            append(context.getString(R.string.purchase_pro_fair_prices_text, discountPercent))
            append('\n')
            val iconDrawable = context.getDrawable(R.drawable.ic_unthemed_launch)
            // l marks where the link line starts. The icon span covers l to l + 1, the narrow
            // space sits at l + 1, and the link covers the label from l + 2. For example, with l =
            // 40 and a 10-character label, the link spans 42 to 52.
            val l = length
            val buttonLabel = context.getText(R.string.button_learn_more)
            // The first character is replaced by the icon span, followed by a narrow no-break space
            append("?").append('\u202f').append(buttonLabel)
            setSpan(
                LinkSpan(ConfigurableAction(5, context, "https://help.launcher.example/article/139-price-localization")),
                l + 2,
                l + 2 + buttonLabel.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(CenteredImageSpan(iconDrawable, 1.2f, true), l, l + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val isSubscription = productId.isSubscriptionVariant()
        val section = PurchaseSection.BENEFITS
        // Non-subscription products show the ratio's symbol as a black text icon beside the plain
        // title. Subscriptions use a drawable icon instead and append the symbol to the title.
        if (!isSubscription) {
            // The Int.MAX_VALUE id keeps this item apart from the counter ids, which start at 0,
            // used in loadBenefits.
            return BenefitItem(
                context,
                section,
                Int.MAX_VALUE,
                TextIconDrawable(productRatio.symbol(), IconColors(Color.BLACK, 0)),
                R.string.purchase_pro_fair_prices_title,
                summary = summary
            )
        }
        val icon = loadDrawable(R.drawable.ic_ip_act_hand_waving)
        // Joins the title resource and the ratio symbol with the dot concatenation format.
        val title = context.concatenateStrings(
            R.string.concatenation_dot,
            R.string.purchase_pro_fair_prices_title,
            secondText = productRatio.symbol()
        )
        return BenefitItem(context, section, Int.MAX_VALUE, icon, title = title, summary = summary)
    }

    companion object
}
