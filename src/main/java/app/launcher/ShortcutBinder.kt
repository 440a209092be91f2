/*
 * Backs a screen where the user picks and orders the items of one ShortcutSection. onAttached
 * copies the section's items into selectedItems, and loadItems turns that list plus sortedItems
 * into rows. Taps, drags and outside section updates all edit selectedItems and then refresh the
 * headers. dispatchCurrentScreen writes the selection back to the section and sets
 * isTransitioning, and from then on onItemsChanged and onSectionUpdated stop editing the
 * selection. The preference listener is registered in onAttached and removed in onDetached, so
 * these two calls must come in pairs.
 */
package app.launcher

import android.content.SharedPreferences
import android.view.View
import dralalio.launcher.R
import java.util.Collections
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The superclass gets the mapper's shared dependencies, the EDIT_FEED mode and an id set. That set
 * holds section.itemId only when section.flags is 0, and always holds 9. The isSingleSection
 * constructor parameter defaults to flags != 0 and goes only to the superclass, so it can differ
 * from the isSingleSection property below, which is a type check.
 */
abstract class ShortcutBinder(
    val section: ShortcutSection,
    val allowReorder: Boolean = true,
    val showHeaders: Boolean = true,
    val selectionMode: Int = 3,
    isSingleSection: Boolean = section.flags != 0,
    val dragAllowed: Boolean = false,
    mapper: ItemMapper,
) : BaseFragment(
    FragmentDependencies(
        mapper.launcherContext, mapper.preferencesStore, mapper.coroutineHandler, mapper.appsProvider,
        mapper.eventBus, mapper.iconProvider, mapper.themeProvider, mapper.layoutManager,
        mapper.userCacheProvider, mapper.dragController
    ),
    HomeScreenMode.EDIT_FEED,
    listOfNotNull(if (section.flags == 0) section.itemId else null, 9).toSet(),
    isSingleSection
), SharedPreferences.OnSharedPreferenceChangeListener, SectionListener {

    /**
     * Reset to null by selectItem and moveItem whenever the selection changes. moveItem also
     * refreshes the headers when it clears a non-null value.
     */
    var suggestionsCache: ArrayList<ItemInfo>? = null
    var dataLoaded = false
    /**
     * Set by loadItems from the scroll index its background step returns. In this class that step
     * always returns 0.
     */
    var resumeIndex = 0

    /**
     * Collaborators read from the mapper once at construction. Of these, this class's own code
     * uses only proBadgeController, navigator and itemBuilder.
     */
    val appListManager = mapper.appListManager
    val proBadgeController = mapper.proBadgeController
    val shortcutsManager = mapper.shortcutsManager
    val folderManager = mapper.folderManager
    val itemBuilder = mapper.itemBuilder
    val navigator = mapper.navigator
    val iconCache = mapper.iconCache
    val widgetManager = mapper.widgetManager
    val hiddenAppsManager = mapper.hiddenAppsManager
    val usageTracker = mapper.usageTracker
    val sectionManager = mapper.sectionManager

    /**
     * True only when the section object is a SingleSection. selectItem and the init check go by
     * this property, not by the constructor parameter of the same name.
     */
    val isSingleSection = section is SingleSection

    /**
     * Rows built by setSelected belong to this group by default. itemInteractive rejects events
     * from any other group, and selectItem only changes rows whose group matches the one passed
     * in.
     */
    val selectionGroup = CompletionHandle(this.isSingleSection, 0)

    /**
     * Mutable list of the items currently selected.
     * All modifications should be based on this list!
     */
    val selectedItems = ArrayList<ItemInfo>()

    open val reorderEnabled = true

    /**
     * Rows for these items are added after the selected ones with offset 1, and buildTitle
     * inspects the last element. The default is empty.
     */
    open val sortedItems: List<ItemInfo> = emptyList()

    /**
     * The same instance is returned by every provideHeaderInfo call.
     */
    val headerInfo = HeaderInfo(R.drawable.ic_ip_act_done, 3, context.getString(R.string.button_done), false)

    /** "Current selection" */
    val currentSectionItem =
        CaptionItem(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection))

    /** "Suggestions" */
    val suggestionsSectionItem =
        CaptionItem(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title))

    /** "Advanced" */
    val advancedSectionItem =
        CaptionItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced))

    /** "Blacklisted items" */
    val blacklistSectionItem =
        CaptionItem(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist))

    /** "Shortcuts" */
    val shortcutsSectionItem =
        CaptionItem(R.drawable.ic_ip_act_link_diagonal, context.getString(R.string.category_shortcuts))

    /** "Sort by usage" */
    val sortByUsageItem = itemBuilder.buildSesameEditButton(
        textRes = R.string.sort_apps_by_usage,
        iconRes = R.drawable.ic_ip_act_swap_vert,
        bindToCaption = currentSectionItem,
        enabled = true,
        onAction = ItemAction(this, 0)
    )

    /** "Restore original order" */
    val restoreOrderItem = itemBuilder.buildSesameEditButton(
        textRes = R.string.restore_order,
        iconRes = R.drawable.ic_ip_act_replay,
        bindToCaption = currentSectionItem,
        enabled = true,
        onAction = ItemAction(this, 1)
    )

    /** "Add shortcut" */
    val addShortcutItem = itemBuilder.buildSesameEditButton(
        textRes = R.string.pref_add_shortcut,
        iconRes = R.drawable.ic_ip_act_link_diagonal,
        bindToCaption = advancedSectionItem,
        enabled = false,
        onAction = ItemAction(this, 2)
    )

    /** "Select more shortcuts" */
    val selectMoreShortcutsItem = itemBuilder.buildSesameEditButton(
        textRes = R.string.app_options_select_more_shortcuts,
        iconRes = R.drawable.ic_ip_act_expand_more,
        bindToCaption = shortcutsSectionItem,
        enabled = true,
        separatorType = RequestType.INDENTED,
        onAction = ItemAction(this, 3)
    )

    /** "Create folder" */
    val createFolderItem = itemBuilder.buildSesameEditButton(
        textRes = R.string.pop_up_folder_create,
        iconRes = R.drawable.ic_ip_act_folder_create,
        bindToCaption = advancedSectionItem,
        enabled = false,
        onAction = ItemAction(this, 4)
    )

    /** "Hide apps" */
    val hideAppsItem = itemBuilder.buildSesameEditButton(
        textRes = R.string.hide_apps_select,
        iconRes = R.drawable.ic_ip_act_eye_crossed,
        bindToCaption = advancedSectionItem,
        enabled = false,
        onAction = ItemAction(this, 5)
    )

    /**
     * Every construction bumps the shared instance counter, even one that then fails the check.
     */
    init {
        ItemIds.instanceCounter.getAndIncrement()
        // Throws IllegalStateException for a SingleSection when reordering is allowed.
        // allowReorder defaults to true, so single-section subclasses must pass false explicitly.
        check(!(this.isSingleSection && allowReorder))
    }

    final override suspend fun loadItems(): LoadResult {
        // Both lists are copied on the calling thread before the switch to Dispatchers.Default, so
        // the background build iterates snapshots rather than lists that taps and moves keep
        // editing.
        val selected = ArrayList(selectedItems)
        val sorted = ArrayList(sortedItems)
        // Throws ClassCastException if the host is not a LauncherHost.
        val appModel = (host as LauncherHost).appModel
        val (builder, scrollIndex) = withContext(Dispatchers.Default) {
            val builder = ItemListBuilder(appModel)
            // Selected items go first with offset 0 and sorted items follow with offset 1. An item
            // in both lists gets two rows whose ids are built from different offsets.
            for (item in selected) builder.setSelected(item, hsiOffset = 0)
            for (item in sorted) builder.setSelected(item, hsiOffset = 1)
            // The scroll index is fixed at 0 here and becomes resumeIndex.
            Pair(builder, 0)
        }
        resumeIndex = scrollIndex
        return LoadResult(builder.items, builder.sections())
    }

    /**
     * Adds a selectable row for [item] to this builder.
     */
    fun ItemListBuilder.setSelected(
        item: ItemInfo,
        subtitle: String? = null,
        hsiOffset: Int,
        hsiType: HsiType = item.hsiType,
        highlighted: Boolean = false,
        group: CompletionHandle = selectionGroup,
        isSelected: Boolean = selectedItems.contains(item),
    ) {
        // The row id combines the offset with the item, so the offset decides which pass a row
        // belongs to.
        val hsiId = ItemIds.toHsiId(hsiOffset, item)
        // When isSelected is not passed, it defaults to whether selectedItems currently contains
        // the item, so rows for already chosen items start checked.
        add(
            ItemSelectItem(
                context, item, subtitle, hsiId, hsiType, this@ShortcutBinder, group, isSelected, highlighted,
                userCache
            )
        )
    }

    final override fun onDetached() {
        // This undoes the registration in onAttached and runs before the superclass detaches.
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDetached()
    }

    override fun buildTitle(): ToolbarState {
        val count = selectedItems.size
        // The plural form is chosen from the selection size, which is also the format argument.
        // With 3 items selected, the quantity string for 3 is used with 3 filled in.
        val title = context.resources.getQuantityString(
            R.plurals.select_apps, count, count
        )
        val item = sortedItems.lastOrNull()
        // The second value is 1 when the last sorted item is an ActionItem, and null otherwise. An
        // empty sortedItems gives null.
        return ToolbarState(
            title,
            if ((item as? ActionItem) != null) 1 else null,
            accentIcon = false,
            subtitle = null
        )
    }

    open suspend fun loadSuggestions(apps: ArrayList<ItemInfo>): List<ItemInfo> {
        // The LinkedHashSet drops duplicates. An app that is both a favorite and on the popular
        // list appears only once.
        val suggestions = LinkedHashSet<ItemInfo>()
        // Current favorites are always included, whether or not they appear in apps.
        suggestions.addAll((host as LauncherHost).favorites.currentItems())
        // Well-known apps that are suggested when they appear in [apps].
        val popularPackages = setOf(
            "com.whatsapp", "com.sh.smart.caller",
            "com.beeper.android", "com.google.android.dialer", "com.readdle.spark", "com.tencent.mm",
            "com.whatsapp.w4b", "com.vivaldi.browser", "org.mozilla.fenix", "com.fastmail.app",
            "com.nothing.camera", "com.zing.zalo", "eu.faircode.email", "com.hmdglobal.app.camera",
            "org.cromite.cromite", "org.mozilla.firefox_beta", "com.fampay.in", "xyz.penpencil.physicswala",
            "com.android.dialer", "com.samsung.android.dialer", "org.mozilla.firefox", "com.spotify.music",
            "com.oplus.camera", "com.huawei.camera", "com.dts.freefireth", "com.sonyericsson.android.camera",
            "com.sbs.diet", "org.withouthat.acalendarplus", "com.kakao.talk", "com.dywx.larkplayer",
            "com.dts.freefiremax", "com.mobile.legends", "tw.nekomimi.nekogram", "com.android.camera",
            "com.ticktick.task", "com.google.android.youtube", "com.transsion.camera",
            "io.homeassistant.companion.android", "com.textra", "org.tasks", "me.bluemail.mail", "com.todoist",
            "com.motorola.camera3", "com.ouraring.oura", "com.brave.browser", "com.eg.android.AlipayGphone",
            "com.android.chrome", "com.tencent.weread", "com.livescore", "com.tencent.mobileqq",
            "jp.naver.line.android", "com.sec.android.app.camera", "com.google.android.gm",
            "org.codeaurora.snapcam", "com.community.mbox.ke", "com.oppo.camera", "com.laurencedawson.reddit_sync",
            "com.oneplus.camera", "team.opay.pay", "com.instagram.android", "com.android.contacts",
            "money.super.payments", "com.zhiliaoapp.musically", "com.coloros.gallery3d", "com.imo.android.imoim",
            "com.realbyteapps.moneymanagerfree", "com.google.android.apps.messaging", "deezer.android.app",
            "com.easilydo.mail", "jp.konami.pesam", "reddit.news", "net.thunderbird.android", "com.android.camera2",
            "com.getupnote.android", "com.oppo.music", "ru.yandex.music", "com.ecosia.android",
            "com.facebook.katana", "com.kiwibrowser.browser", "com.chrome.beta", "com.pubg.imobile",
            "com.facebook.orca", "com.quran.labs.androidquran", "free.tube.premium.advanced.tuber", "com.opera.gx",
            "com.apple.android.music", "app.mihon", "musicplayer.musicapps.music.mp3player",
            "deckers.thibault.aves", "com.gallery20", "com.yazio.android", "company.thebrowser.arc",
            "partl.Diarium", "com.youneedabudget.evergreen.app", "com.vivo.gallery", "com.afmobi.boomplayer",
            "com.fsck.k9", "com.enflick.android.TextNow", "com.microsoft.android.smsorganizer",
            "works.jubilee.timetree", "com.readermobile", "com.miniclip.carrom", "com.rubenmayayo.reddit",
            "com.tencent.ig", "ch.threema.app", "com.anydo", "com.community.oneroom", "com.snapchat.android",
            "com.safaricom.mpesa.lifestyle", "com.video.fun.app", "md.obsidian", "com.roehl.habitkit",
            "com.google.android.GoogleCamera", "com.appgenix.bizcal", "com.techlogix.mobilinkcustomer",
            "com.dayoneapp.dayone", "com.fitnow.loseit", "com.sonymobile.photopro",
            "com.sirma.mobile.bible.android", "com.mediatek.camera", "com.truecaller", "io.unorderly.structured",
            "com.oneplus.mms", "in.krosbits.musicolet", "com.yandex.browser", "com.transsion.smartmessage",
            "com.cronometer.android.gold", "my.com.tngdigital.ewallet", "org.isoron.uhabits", "com.opera.browser",
            "com.logseq.app", "com.google.android.GoogleCameraEng", "com.firsttouchgames.dls7",
            "com.teslamotors.tesla", "com.audiomack", "org.thoughtcrime.securesms", "com.asus.dialer",
            "com.callapp.contacts", "com.microsoft.emmx", "com.bambuna.podcastaddict", "com.sec.android.gallery3d",
            "com.playit.videoplayer", "org.telegram.messenger", "app.netmirror.netmirror", "app.bible.lite.offline",
            "com.nononsenseapps.feeder.play", "org.wakingup.android", "de.dwins.financeguru",
            "com.ea.gp.fifamobile", "com.apps.adrcotfas.goodtime", "it.fast4x.rimusic", "com.habitnow",
            "com.mycompany.app.soulbrowser", "com.bilibili.app.in", "net.thunderbird.android.beta",
            "com.google.android.apps.maps", "org.howwefeel.moodmeter", "mark.via.gp", "com.futo.platformplayer",
            "org.thunderdog.challegram", "com.nhn.android.nmap", "notion.id", "com.budget.tracker_app",
            "com.commbank.netbank", "com.community.mbox.ng", "com.finch.finch", "com.mobillium.papara",
            "com.microsoft.office.outlook", "com.innologica.inoreader",
            "com.socialnmobile.dictapps.notepad.color.note", "com.UCMobile.intl", "org.readera.premium",
            "com.autonavi.minimap", "ml.docilealligator.infinityforreddit", "com.android.gallery3d",
            "oss.krtirtho.spotube", "com.viber.voip", "au.com.shiftyjelly.pocketcasts", "com.mobilefootie.wc2010",
            "com.phonepe.app", "com.nemo.vidmate", "fm.castbox.audiobook.radio.podcast", "com.miui.gallery",
            "com.alightcreative.motion", "com.grupet.web.app", "com.openai.chatgpt", "com.mixplorer.silver",
            "com.samsung.android.contacts", "com.tencent.wework", "com.twitter.android",
            "com.idamob.tinkoff.android", "com.supercell.clashofclans", "com.fatsecret.android", "com.aspiro.tidal",
            "com.duckduckgo.mobile.android", "todolist.scheduleplanner.dailyplanner.todo.reminders",
            "com.safaricom.mysafaricom", "me.piebridge.brevent", "com.nearme.themespace", "cc.forestapp",
            "com.tencent.qqmusic", "com.habitrpg.android.habitica", "co.uk.getmondo", "com.flyersoft.moonreaderp",
            "xyz.jmir.tachiyomi.mi", "com.urbandroid.ddc", "com.renshuu.renshuu_org", "jp.gocro.smartnews.android",
            "com.sillens.shapeupclub", "com.oneplus.gallery", "com.vkontakte.android", "com.netease.cloudmusic",
            "com.digipom.easyvoicerecorder.pro", "com.samsung.android.messaging",
            "com.simplemobiletools.gallery.pro", "de.tutao.tutanota", "ai.perplexity.app.android", "com.td",
            "statussaver.statusdownloader.downloadstatus.videoimagesaver", "io.anytype.app",
            "xyz.easypro.httpcustom", "com.transsion.fmradio", "com.discord", "ru.sberbankmobile",
            "org.koitharu.kotatsu", "com.android.music", "com.monarchmoney.mobile",
            "air.com.rosettastone.mobile.CoursePlayer", "com.google.android.apps.photosgo",
            "com.northcube.sleepcycle", "com.ichi2.anki", "com.deepseek.chat", "com.transsion.calculator",
            "net.metaquotes.metatrader5", "com.Slack", "com.tcx.sipphone14", "com.vpn.free.hotspot.secure.vpnify",
            "pk.com.telenor.phoenix", "com.superlist.superlist", "com.bKash.customerapp",
            "com.boostedproductivity.app", "com.sec.android.app.sbrowser.beta", "com.google.android.keep",
            "com.ansangha.drdriving", "com.coloros.onekeylockscreen", "com.android.mms", "org.fossify.gallery",
            "com.android.messaging", "com.google.android.calendar", "droom.sleepIfUCan", "com.piyush.music",
            "com.macrovideo.v380pro", "id.dana", "com.bca", "ch.protonmail.android", "com.asus.camera",
            "com.dewmobile.kuaiya.play", "com.dencreak.dlcalculator", "com.microsoft.todos",
            "com.google.android.apps.photos", "ch.sbb.mobile.android.b2c", "com.maxmpz.audioplayer",
            "com.google.android.apps.youtube.music", "com.samsung.android.spaymini", "com.mixplorer",
            "com.android.vending", "org.mozilla.focus", "de.danoeh.antennapod", "com.google.android.apps.tasks",
            "com.transsion.phoenix", "com.snaptube.premium", "com.standardnotes",
            "com.google.android.apps.nbu.paisa.user", "com.miui.calculator", "me.proton.android.calendar",
            "com.aimp.player", "com.hmdglobal.app.fmradio", "io.appground.blek", "com.cricfy.tv", "com.hevy",
            "pdf.reader.pdfviewer.pdfeditor", "jp.ne.paypay.android.app", "com.android.browser",
            "com.amdroidalarmclock.amdroid", "com.kubi.kucoin", "ai.topicfinder.podcastdiscovery",
            "meditofoundation.medito", "com.duolingo", "com.bankid.bus", "com.miHoYo.GenshinImpact",
            "com.daraz.android", "eu.livesport.FlashScore_com", "com.sdu.didi.psnger", "com.onedebit.chime",
            "com.riseupgames.proshot2", "com.digibites.calendar", "com.devhd.feedly", "org.domestika",
            "com.lonelycatgames.Xplore", "com.naviapp", "com.streetwriters.notesnook", "xyz.blueskyweb.app",
            "com.garmin.android.apps.connectmobile", "com.king.candycrushsaga", "com.wunderground.android.weather",
            "com.globe.gcash.android", "com.xingin.xhs", "com.offshore.pikachu",
            "com.yahoo.mobile.client.android.mail", "com.alibaba.android.rimet", "grit.storytel.app",
            "com.headway.books", "com.wssc.simpleclock", "com.transsion.magicshow", "com.busuu.android.enc",
            "eu.kanade.tachiyomi", "com.nextbillion.groww", "com.onepassword.android", "com.roblox.client",
            "com.cron.calendar", "com.shopee.my", "de.schildbach.oeffi", "com.google.android.googlequicksearchbox",
            "com.sec.android.app.sbrowser", "com.google.android.apps.kids.familylinkhelper",
            "com.cisco.wx2.android", "com.dreamgames.royalmatch", "com.rockstargames.gtasa",
            "com.instructure.candroid", "com.portonics.mygp", "com.anilab.android", "com.v2ray.ang",
            "com.transsion.filemanagerx", "com.alphainventor.filemanager", "com.samsung.android.lool",
            "com.paymaya", "com.quark.browser", "com.reddit.frontpage", "co.mangotechnologies.clickup",
            "com.maertsno.m", "com.tradingview.tradingviewapp", "dev.daily", "com.reader.books",
            "com.spotlightsix.zentimerlite2", "com.msf.angelmobile", "com.nu.production",
            "files.fileexplorer.filemanager", "com.miui.bugreport", "com.espn.fantasy.lm.football",
            "com.dreame.smartlife", "com.datacamp", "com.scotiabank.banking", "cn.xender",
            "menloseweight.loseweightappformen.weightlossformen", "voicerecorder.audiorecorder.voice",
            "com.soundcorset.client.android", "com.dreamplug.androidapp", "com.cricbuzz.android",
            "ai.character.app", "fit.cure.android", "com.razeeman.util.simpletimetracker", "com.avg.cleaner",
            "com.meitu.wink", "com.transsion.notebook", "com.android.bbkcalculator", "com.polywise.lucid",
            "com.tozelabs.tvshowtime", "com.konasl.nagad", "com.samsung.android.email.provider", "com.shopee.id",
            "com.coloros.calculator", "com.waze", "com.mm.android.DMSS", "com.bandlab.bandlab",
            "it.dbtecno.pizzaboygbapro", "mp3videoconverter.videotomp3.videotomp3converter",
            "com.ninegag.android.app", "com.droid4you.application.wallet", "id.co.bri.brimo", "com.pinterest",
            "com.deepstash", "com.superelement.pomodoro", "app.phantom", "com.android.settings",
            "com.github.jamesgay.fitnotes", "com.merriamwebster", "com.obreey.reader", "pl.mbank",
            "com.avast.android.cleaner", "de.dwd.warnapp", "com.mxtech.videoplayer.ad", "com.sankuai.meituan",
            "com.sec.android.app.music", "com.amazon.kindle", "com.moodle.moodlemobile", "com.estrongs.android.pop",
            "com.liuzh.deviceinfo", "com.nglreactnative", "pl.solidexplorer2", "com.samsung.android.app.notes",
            "com.myfitnesspal.android", "com.lenovo.anyshare.gps", "com.coloros.filemanager",
            "com.cxinventor.file.explorer", "com.boursorama.android.clients", "ru.dublgis.dgismobile",
            "com.garena.game.codm", "me.ash.reader", "net.gsantner.markor", "com.abdula.pranabreath",
            "com.levelinfinite.sgameGlobal", "com.rumble.battles", "ai.regainapp", "com.shopee.ph",
            "alldocumentreader.office.viewer.filereader", "com.splendapps.voicerec",
            "com.bigwinepot.nwdn.international", "com.transsion.phonemaster", "wp.wattpad", "com.huawei.calculator",
            "jp.pokemon.pokemontcgp", "app.zophop", "com.ea.games.r3_row", "com.guardian", "com.calculator.hideu",
            "com.android.calculator2", "com.blinkslabs.blinkist.android", "com.urbandroid.sleep",
            "com.android.bbk.lockscreen3", "com.wealthsimple.trade", "com.sec.android.app.popupcalculator",
            "com.airtel.africa.selfcare", "com.supportware.Buienradar", "so.circle.circle", "com.storymatrix.drama",
            "com.pandora.android", "me.jmh.authenticatorpro", "com.coloros.note", "com.cibc.android.mobi",
            "com.fitbit.FitbitMobile", "com.hmdglobal.support", "com.apkpure.aegon", "com.citymapper.app.release",
            "com.drakeet.purewriter", "us.nobarriers.elsa", "com.google.android.apps.googlevoice",
            "ipnossoft.rma.free", "com.ezviz", "com.zoho.notebook", "com.amazon.mp3", "com.android.bbkmusic",
            "com.trassion.infinix.xclub", "com.pomodrone.app", "com.samsung.memorysaver",
            "com.huami.watch.hmwatchmanager", "com.nis.app", "com.squareup.cash", "com.google.android.calculator",
            "com.hotmart.sparkle", "de.wetteronline.wetterapp", "com.nbaimd.gametime.nba2011", "com.asus.gallery",
            "com.supercell.clashroyale", "com.worldcoin", "indwin.c3.shareapp", "com.weather.Weather",
            "com.cerdillac.proccd", "com.microsoft.teams", "org.joinmastodon.android", "com.anthropic.claude",
            "com.bybit.app", "com.android.filemanager", "org.readera", "com.overdrive.mobile.android.libby",
            "ridmik.keyboard", "com.kroger.mobile", "com.talpa.hibrowser", "com.ss.android.tt.creator",
            "com.radio.pocketfm", "all.in.one.calculator", "com.philips.lighting.hue2", "com.ludo.king",
            "com.block.juggle", "com.transsion.healthlife", "com.sonymobile.gameenhancer", "com.sololearn",
            "com.connect.enduser", "com.sec.android.app.clockpackage", "com.riotgames.league.teamfighttactics",
            "com.andrwq.recorder", "com.chess", "com.bsbportal.music", "com.baidu.BaiduMap", "ch.publisheria.bring",
            "me.zhanghai.android.files", "ak.alizandro.smartaudiobookplayer", "net.daylio",
            "com.oneplus.calculator", "com.github.kr328.clash", "nl.nos.app"
        )
        // Only entries of apps are tested. A popular package that is missing from apps is never
        // suggested, and the match is by package name, so every component of a matching package
        // qualifies.
        suggestions.addAll(apps.filter { it.componentKey.packageName in popularPackages })
        // The set is copied into a list so it can be sorted. After SMART_ORDER sorting, favorites
        // are no longer guaranteed to come first.
        val sorted = ArrayList(suggestions)
        sorted.sortWith(ItemInfo.SMART_ORDER)
        return sorted.toList()
    }

    /**
     * Hook with an empty default body, for subclasses.
     */
    open fun onItemAdded(builder: ItemListBuilder) {
    }

    final override fun onDataChanged() {
        // The flag is set before the write-back, so section and item callbacks triggered by
        // dispatchCurrentScreen leave selectedItems alone.
        isTransitioning = true
        dispatchCurrentScreen()
        super.onDataChanged()
    }

    /**
     * Hook with an empty default body, for subclasses.
     */
    open fun onItemRemoved(builder: ItemListBuilder) {
    }

    /**
     * toAdd is ignored here. Only updates and removals change the selection, and new items must be
     * picked by the user.
     */
    override fun onItemsChanged(
        toAdd: Set<ItemInfo>,
        toUpdate: Set<ItemInfo>,
        toRemove: Set<ItemInfo>
    ) {
        if (isTransitioning) return // Do not update item selection while transitioning data.

        if (toUpdate.isNotEmpty()) {
            // Updated items replace their counterparts in the selection.
            for (item in toUpdate) {
                // indexOf matches by equals, so an updated item that equals its old version takes
                // its place and keeps its position in the order.
                val index = selectedItems.indexOf(item)
                if (index != -1) {
                    selectedItems[index] = item
                }
            }
        }

        // Items removed: always remove from selection.
        if (toRemove.isNotEmpty()) {
            // removeAll removes every equal entry, duplicates included.
            selectedItems.removeAll(toRemove)
        }
        // Runs even when both sets were empty.
        updateHeaders()
    }

    /**
     * Returns true only when selectItem has already run synchronously. Deferred selections and
     * rejected pro-only presses return false.
     */
    override fun itemInteractive(
        info: ItemInfo, pressed: Boolean, group: CompletionHandle
    ): Boolean {
        // Events from rows outside this screen's selection group are rejected untouched.
        if (group != selectionGroup) {
            return false
        }
        if (info is ShortcutAction2) {
            if (pressed && info.isViewAction) {
                // Pressing a view action when selectionMode is 1 throws IllegalArgumentException.
                require(selectionMode != 1)
                // In mode 2, a user without pro is sent to the pro feature screen and the press is
                // rejected. The cast throws if the controller is not a ProBadgeManager.
                if (selectionMode == 2 && !(proBadgeController as ProBadgeManager).state().isPro) {
                    navigator.navigateToProFeature()
                    return false
                }
            }
            // For this action type, a press on itemId 0 and any release are handled in a coroutine
            // on scopeHandler. These cases return false right away, before the selection changes.
            if (pressed && info.itemId == 0) {
                scopeHandler.launch { selectItem(info, true, group) }
                return false
            }
            if (!pressed) {
                scopeHandler.launch { selectItem(info, false, group) }
                return false
            }
        }
        selectItem(info, pressed, group)
        return true
    }

    /**
     * Items in the private space cannot be selected. Subclasses may narrow this further.
     */
    open fun isSelectable(item: ItemInfo): Boolean {
        return !item.isPrivateSpace
    }

    open fun moveItem(from: Int, to: Int, fromItem: IconListItem, toItem: IconListItem): Boolean {
        // Moves are refused when reordering is off, which is always the case for SingleSection
        // screens because of the init check.
        if (allowReorder) {
            val first = fromItem.info
            // Adapter positions and selection indices differ because captions and buttons sit
            // between rows. The selection indices are looked up from the items themselves.
            val firstIndex = selectedItems.indexOf(first)
            val second = toItem.info
            val secondIndex = selectedItems.indexOf(second)
            // Both rows must be selected, which also rules out an indexOf result of -1 in the swap
            // below. Dragging onto an unselected row returns false.
            if (selectedItems.contains(first) && selectedItems.contains(second)) {
                Collections.swap(items, from, to)
                // The adapter list and the selection are swapped together, so the on-screen order
                // and the saved order stay in step.
                Collections.swap(selectedItems, firstIndex, secondIndex)
                // Neighbouring moves are animated, larger jumps resubmit the whole list.
                if (abs(from - to) <= 1) {
                    listController().adapter.notifyItemMoved(from, to)
                } else {
                    listController().submitItems(items, false)
                }
                // A reorder outdates any cached suggestions. Headers are refreshed only when there
                // was a cache to drop.
                if (suggestionsCache != null) {
                    suggestionsCache = null
                    updateHeaders()
                }
                return true
            }
        }
        return false
    }

    /**
     * Hook with an empty default body, for subclasses.
     */
    open fun setItems(items: ArrayList<ItemInfo>) {
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // When the flag is on, inset application is requested in the view scope after creation.
        // The toolbar is refreshed either way.
        if (FeatureFlags.requestInsetsOnCreate) {
            viewScope.launch { view.requestApplyInsets() }
        }
        refreshToolbar()
    }

    /**
     * Two binders are equal only when the superclass agrees and both edit an equal section.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShortcutBinder) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return section == other.section
    }

    override fun onAttached() {
        super.onAttached()
        // The selection is rebuilt from the section on every attach, so changes that were never
        // dispatched are lost when the screen is re-attached.
        selectedItems.clear()
        selectedItems.addAll(section)
        // Paired with the unregister call in onDetached.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    final override fun hashCode(): Int {
        // Kept consistent with equals by combining the same two parts.
        return 31 * super.hashCode() + section.hashCode()
    }

    open fun dispatchCurrentScreen() {
        // The flag is set before the section is written to, so the updates this causes are skipped
        // by onItemsChanged and onSectionUpdated.
        isTransitioning = true
        // The live selection list is passed along with false.
        section.adapterScope(selectedItems, false)
    }

    /**
     * Updates the visible rows first and then the selection list. Headers refresh only when the
     * list actually changes.
     */
    fun selectItem(item: ItemInfo, selected: Boolean, group: CompletionHandle) {
        val list = items
        for (i in list.indices) {
            val listItem = list[i]
            if (listItem is ItemSelectItem && listItem.item == item) {
                if (listItem.group == group) {
                    // The row flag follows its own state, not the selected argument. An unchecked
                    // row becomes checked, and a checked row stays checked only if its viewType is
                    // 49.
                    listItem.isSelected = if (listItem.isSelected) listItem.viewType == 49 else true
                    // Payload 1 asks the adapter for a partial rebind of just that row.
                    listController().adapter.notifyItemChanged(i, 1)
                }
            }
        }
        // The suggestions cache is dropped on every call, even when the list does not change.
        suggestionsCache = null
        if (selected) {
            // A single-section screen clears the list first, so at most one item is ever selected.
            if (isSingleSection) {
                selectedItems.clear()
            }
            // Selecting an item that is already selected adds nothing and skips the header
            // refresh.
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
                updateHeaders()
            }
        } else if (selectedItems.remove(item)) {
            updateHeaders()
        }
    }

    final override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?, key: String?
    ) {
        // Only this preference key matters. A null key, as sent when preferences are cleared, does
        // not match and is ignored.
        if (key == "dralalio.launcher.key.SHOW_WORK_SECTION") {
            updateHeaders()
        }
    }

    override fun onSectionUpdated(
        section: ShortcutSection, all: List<ItemInfo>, toUpdate: List<ItemInfo>,
        toAdd: List<ItemInfo>, toRemove: List<ItemInfo>, blankReset: Boolean
    ) {
        // Updates for this screen's own section are handled here and never reach the superclass.
        // Other sections are passed up.
        if (section == this.section) {
            // Updates are skipped while a write-back is in progress or when the update is a blank
            // reset.
            if (!isTransitioning && !blankReset) {
                if (section is SingleSection) {
                    // Replace current selection.
                    selectedItems.clear()
                    if (toAdd.isNotEmpty()) selectedItems.add(toAdd.first())
                } else {
                    // Additions are appended before removals are applied, so an item in both lists
                    // ends up removed.
                    if (toAdd.isNotEmpty()) selectedItems.addAll(toAdd)
                    if (toRemove.isNotEmpty()) selectedItems.removeAll(toRemove)
                }
                updateHeaders()
            }
            return
        }
        super.onSectionUpdated(section, all, toUpdate, toAdd, toRemove, blankReset)
    }

    final override fun provideHeaderInfo(): HeaderInfo {
        return headerInfo
    }

    /**
     * The default returns null. Subclasses may return a prebuilt list with a scroll index.
     */
    open fun buildCustomItems(list: List<ItemInfo>): Pair<ItemListBuilder, Int>? {
        return null
    }

    final override fun onItemMove(from: Int, to: Int): Boolean {
        // Only IconListItem rows can be moved. Dragging a caption or button, or onto one, returns
        // false without touching either list.
        val fromItem = items[from] as? IconListItem
        if (fromItem != null) {
            val toItem = items[to] as? IconListItem
            if (toItem != null) {
                return moveItem(from, to, fromItem, toItem)
            }
        }
        return false
    }

    companion object
}
