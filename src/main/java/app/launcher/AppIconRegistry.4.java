package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Declared abstract and holds only static members, so it is never instantiated. It serves only as
 * a holder for the package-to-icon table.
 */
public abstract class AppIconRegistry {

    /**
     * Keyed by package name, valued by drawable resource id. Because it is a LinkedHashMap,
     * iteration follows insertion order. The map starts empty. Nothing in this class fills it, so
     * it holds entries only after populatePackageIcons is called with it as the argument. The
     * field is public, static and mutable, so any caller can change its contents.
     */
    public static final LinkedHashMap<String, Integer> packageIcons = new LinkedHashMap<>();

    // Maps known package names to their bundled icon drawables.
    public static void populatePackageIcons(LinkedHashMap<String, Integer> map) {
        // The first pair includes this launcher's own package name, so it also gets a bundled icon
        // from the same table as every other app.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_dralalio_launcher, map, "dralalio.launcher", R.drawable.ic_ip_app_com_android_vending, "com.android.vending");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_samsung_gamelauncher, map, "com.samsung.android.game.gamehome", R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_patreon_android, map, "com.patreon.android", R.drawable.ic_ip_app_com_jio_myjio, "com.jio.myjio");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_vivo_website, map, "com.vivo.website", R.drawable.ic_ip_app_com_samsung_sree, "com.samsung.sree");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, map, "com.mi.android.globalminusscreen", R.drawable.ic_ip_app_com_motorola_motodisplay, "com.motorola.motodisplay");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_sen_drafting, map, "sen.drafting", R.drawable.ic_ip_app_sen_typinghero, "sen.typinghero");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_android_apps_wellbeing, map, "android.apps.wellbeing", R.drawable.ic_ip_app_com_google_android_apps_safetyhub, "com.google.android.apps.safetyhub");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ashwhale_sepush_eskom, map, "com.ashwhale.sepush.eskom", R.drawable.ic_ip_app_com_google_android_apps_betterbug, "com.google.android.apps.betterbug");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_android_stk, map, "com.android.stk", R.drawable.ic_ip_app_com_samsung_android_app_reminder, "com.samsung.android.app.reminder");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_joinmastodon_android, map, "org.joinmastodon.android", R.drawable.ic_ip_app_com_myairtelapp, "com.myairtelapp");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_medium_reader, map, "com.medium.reader", R.drawable.ic_ip_app_com_epicgames_fortnite, "com.epicgames.fortnite");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_arzone, map, "com.samsung.android.arzone", R.drawable.ic_ip_app_com_samsung_android_app_spage, "com.samsung.android.app.spage");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_tw_nekomimi_nekogram, map, "tw.nekomimi.nekogram", R.drawable.ic_ip_app_com_android_egg, "com.android.egg");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_digilocker_android, map, "com.digilocker.android", R.drawable.ic_ip_app_com_mventus_selfcare_activity, "com.mventus.selfcare.activity");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_realme_link, map, "com.realme.link", R.drawable.ic_ip_app_com_thetileapp_tile, "com.thetileapp.tile");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_smartsuggestions, map, "com.samsung.android.smartsuggestions", R.drawable.ic_ip_app_com_alphainventor_filemanager, "com.alphainventor.filemanager");
        // The second key here does not follow the reverse-domain package pattern of the other
        // entries, and its drawable name does not mirror the key as the others do. Any lookup has
        // to use this exact string, including the leading tilde, to find the icon.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_instagram_barcelona, map, "com.instagram.barcelona", R.drawable.ic_ip_app_the_intelligence_insider, "~pwa.intelligence");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_whatsapp, map, "com.whatsapp", R.drawable.ic_ip_app_com_android_chrome, "com.android.chrome");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_spotify_music, map, "com.spotify.music", R.drawable.ic_ip_app_com_google_android_youtube, "com.google.android.youtube");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_gm, map, "com.google.android.gm", R.drawable.ic_ip_app_com_instagram_android, "com.instagram.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_dialer, map, "com.google.android.dialer", R.drawable.ic_ip_app_com_facebook_katana, "com.facebook.katana");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_facebook_orca, map, "com.facebook.orca", R.drawable.ic_ip_app_com_google_android_apps_maps, "com.google.android.apps.maps");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, map, "com.google.android.googlequicksearchbox", R.drawable.ic_ip_app_com_google_android_apps_messaging, "com.google.android.apps.messaging");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_twitter_android, map, "com.twitter.android", R.drawable.ic_ip_app_org_telegram_messenger, "org.telegram.messenger");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_discord, map, "com.discord", R.drawable.ic_ip_app_com_google_android_apps_photos, "com.google.android.apps.photos");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_netflix_mediaclient, map, "com.netflix.mediaclient", R.drawable.ic_ip_app_com_snapchat_android, "com.snapchat.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_zhiliaoapp_musically, map, "com.zhiliaoapp.musically", R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.office.outlook");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_reddit_frontpage, map, "com.reddit.frontpage", R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.sec.android.gallery3d");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_calendar, map, "com.google.android.calendar", R.drawable.ic_ip_app_com_google_android_apps_youtube_music, "com.google.android.apps.youtube.music");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_thoughtcrime_securesms, map, "org.thoughtcrime.securesms", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, "com.amazon.mShop.android.shopping");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_keep, map, "com.google.android.keep", R.drawable.ic_ip_app_com_google_android_deskclock, "com.google.android.deskclock");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_magazines, map, "com.google.android.apps.magazines", R.drawable.ic_ip_app_org_mozilla_firefox, "org.mozilla.firefox");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_tv_twitch_android_app, map, "tv.twitch.android.app", R.drawable.ic_ip_app_com_sec_android_app_sbrowser, "com.sec.android.app.sbrowser");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_teams, map, "com.microsoft.teams", R.drawable.ic_ip_app_com_pinterest, "com.pinterest");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_brave_browser, map, "com.brave.browser", R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient, "com.amazon.avod.thirdpartyclient");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_docs, map, "com.google.android.apps.docs", R.drawable.ic_ip_app_com_google_android_calculator, "com.google.android.calculator");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_translate, map, "com.google.android.apps.translate", R.drawable.ic_ip_app_com_truecaller, "com.truecaller");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sec_android_app_popupcalculator, map, "com.sec.android.app.popupcalculator", R.drawable.ic_ip_app_com_waze, "com.waze");
        // "com.Slack" has an upper-case S. A lookup with an all-lowercase name will not match.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_slack, map, "com.Slack", R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_emmx, map, "com.microsoft.emmx", R.drawable.ic_ip_app_com_google_android_apps_nbu_files, "com.google.android.apps.nbu.files");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sec_android_app_myfiles, map, "com.sec.android.app.myfiles", R.drawable.ic_ip_app_com_google_android_apps_tachyon, "com.google.android.apps.tachyon");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_disney_disneyplus, map, "com.disney.disneyplus", R.drawable.ic_ip_app_com_nianticlabs_pokemongo, "com.nianticlabs.pokemongo");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, map, "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_duckduckgo_mobile_android, "com.duckduckgo.mobile.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_calculator, map, "com.miui.calculator", R.drawable.ic_ip_app_com_facebook_lite, "com.facebook.lite");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_duolingo, map, "com.duolingo", R.drawable.ic_ip_app_com_amazon_kindle, "com.amazon.kindle");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_activision_callofduty_shooter, map, "com.activision.callofduty.shooter", R.drawable.ic_ip_app_com_oneplus_gallery, "com.oneplus.gallery");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_app_notes, map, "com.samsung.android.app.notes", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user, "com.google.android.apps.nbu.paisa.user");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_opera_browser, map, "com.opera.browser", R.drawable.ic_ip_app_com_samsung_android_email_provider, "com.samsung.android.email.provider");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_videolan_vlc, map, "org.videolan.vlc", R.drawable.ic_ip_app_com_google_android_contacts, "com.google.android.contacts");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ubercab, map, "com.ubercab", R.drawable.ic_ip_app_jp_naver_line_android, "jp.naver.line.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_whatsapp_w4b, map, "com.whatsapp.w4b", R.drawable.ic_ip_app_com_google_android_apps_classroom, "com.google.android.apps.classroom");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_viber_voip, map, "com.viber.voip", R.drawable.ic_ip_app_com_google_android_apps_authenticator2, "com.google.android.apps.authenticator2");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_rubenmayayo_reddit, map, "com.rubenmayayo.reddit", R.drawable.ic_ip_app_us_zoom_videomeetings, "us.zoom.videomeetings");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_tencent_mm, map, "com.tencent.mm", R.drawable.ic_ip_app_com_google_android_apps_podcasts, "com.google.android.apps.podcasts");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_audible_application, map, "com.audible.application", R.drawable.ic_ip_app_com_amazon_mp3, "com.amazon.mp3");
        // The key has an upper-case F in "globalFileexplorer", while the drawable name is all
        // lower case. Keep the key as written.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, map, "com.mi.android.globalFileexplorer", R.drawable.ic_ip_app_com_google_android_play_games, "com.google.android.play.games");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, map, "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_com_oneplus_mms, "com.oneplus.mms");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_supercell_clashroyale, map, "com.supercell.clashroyale", R.drawable.ic_ip_app_com_binance_dev, "com.binance.dev");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_shazam_android, map, "com.shazam.android", R.drawable.ic_ip_app_com_valvesoftware_android_steam_community, "com.valvesoftware.android.steam.community");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_supercell_clashofclans, map, "com.supercell.clashofclans", R.drawable.ic_ip_app_notion_id, "notion.id");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_alibaba_aliexpresshd, map, "com.alibaba.aliexpresshd", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, "com.mxtech.videoplayer.ad");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_phonepe_app, map, "com.phonepe.app", R.drawable.ic_ip_app_com_microsoft_skydrive, "com.microsoft.skydrive");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_azure_authenticator, map, "com.azure.authenticator", R.drawable.ic_ip_app_com_hbo_hbonow, "com.hbo.hbonow");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ebay_mobile, map, "com.ebay.mobile", R.drawable.ic_ip_app_com_mercadolibre, "com.mercadolibre");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_soundcloud_android, map, "com.soundcloud.android", R.drawable.ic_ip_app_com_google_android_apps_fitness, "com.google.android.apps.fitness");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_nu_production, map, "com.nu.production", R.drawable.ic_ip_app_com_mojang_minecraftpe, "com.mojang.minecraftpe");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_vivaldi_browser, map, "com.vivaldi.browser", R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro, "com.laurencedawson.reddit_sync.pro");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit, map, "ml.docilealligator.infinityforreddit", R.drawable.ic_ip_app_com_mobile_legends, "com.mobile.legends");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel, map, "com.google.android.apps.walletnfcrel", R.drawable.ic_ip_app_com_chess, "com.chess");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_tinder, map, "com.tinder", R.drawable.ic_ip_app_org_mozilla_fenix, "org.mozilla.fenix");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_knox_securefolder, map, "com.samsung.knox.securefolder", R.drawable.ic_ip_app_com_x8bit_bitwarden, "com.x8bit.bitwarden");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_tencent_mobileqq, map, "com.tencent.mobileqq", R.drawable.ic_ip_app_com_philips_lighting_hue2, "com.philips.lighting.hue2");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_taobao_taobao, map, "com.taobao.taobao", R.drawable.ic_ip_app_com_andrewshu_android_reddit, "com.andrewshu.android.reddit");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_net_one97_paytm, map, "net.one97.paytm", R.drawable.ic_ip_app_com_readdle_spark, "com.readdle.spark");
        // Beta and release builds of the same app are separate keys, each with its own drawable.
        // Adding one does not cover the other.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_io_homeassistant_companion_android, map, "io.homeassistant.companion.android", R.drawable.ic_ip_app_org_mozilla_firefox_beta, "org.mozilla.firefox_beta");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_devhd_feedly, map, "com.devhd.feedly", R.drawable.ic_ip_app_ch_protonmail_android, "ch.protonmail.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_free_reddit_news, map, "free.reddit.news", R.drawable.ic_ip_app_org_mozilla_focus, "org.mozilla.focus");
        // This key and the "reddit_sync.pro" key on line 80 differ only by suffix. Each needs its
        // own entry, because lookups match whole strings, not prefixes.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, map, "com.laurencedawson.reddit_sync", R.drawable.ic_ip_app_reddit_news, "reddit.news");
        // "AlipayGphone" is mixed case in the key. The matching drawable name is lower case.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_eg_android_alipaygphone, map, "com.eg.android.AlipayGphone", R.drawable.ic_ip_app_org_thunderdog_challegram, "org.thunderdog.challegram");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, map, "com.andrewshu.android.redditdonation", R.drawable.ic_ip_app_com_textra, "com.textra");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_paypal_android_p2pmobile, map, "com.paypal.android.p2pmobile", R.drawable.ic_ip_app_com_urbandroid_sleep, "com.urbandroid.sleep");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ninja_sesame_app_edge, map, "ninja.sesame.app.edge", R.drawable.ic_ip_app_com_bumble_app, "com.bumble.app");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_bereal_ft, map, "com.bereal.ft", R.drawable.ic_ip_app_pl_solidexplorer2, "pl.solidexplorer2");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_kiwibrowser_browser, map, "com.kiwibrowser.browser", R.drawable.ic_ip_app_com_aspiro_tidal, "com.aspiro.tidal");
        // "com.miHoYo.GenshinImpact" is mixed case and must match exactly. Line 181 uses the
        // lowercase "com.mihoyo" prefix for a different package, so the two are distinct keys.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_in_startv_hotstar, map, "in.startv.hotstar", R.drawable.ic_ip_app_com_mihoyo_genshinimpact, "com.miHoYo.GenshinImpact");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_fitbit_fitbitmobile, map, "com.fitbit.FitbitMobile", R.drawable.ic_ip_app_com_bilibili_app_in, "com.bilibili.app.in");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_todos, map, "com.microsoft.todos", R.drawable.ic_ip_app_com_revolut_revolut, "com.revolut.revolut");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_amazon_dee_app, map, "com.amazon.dee.app", R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets, "com.google.android.apps.docs.editors.sheets");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_apple_android_music, map, "com.apple.android.music", R.drawable.ic_ip_app_com_ubercab_eats, "com.ubercab.eats");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_chrome_beta, map, "com.chrome.beta", R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.android.apps.connectmobile");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_eu_faircode_email, map, "eu.faircode.email", R.drawable.ic_ip_app_com_google_ar_lens, "com.google.ar.lens");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_in_swiggy_android, map, "in.swiggy.android", R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro, "com.simplemobiletools.gallery.pro");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_o_o_joey, map, "o.o.joey", R.drawable.ic_ip_app_com_todoist, "com.todoist");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_app_watchmanager, map, "com.samsung.android.app.watchmanager", R.drawable.ic_ip_app_com_opera_gx, "com.opera.gx");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_tasks, map, "com.google.android.apps.tasks", R.drawable.ic_ip_app_com_plexapp_android, "com.plexapp.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_flipkart_android, map, "com.flipkart.android", R.drawable.ic_ip_app_com_google_android_apps_googlevoice, "com.google.android.apps.googlevoice");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_imdb_mobile, map, "com.imdb.mobile", R.drawable.ic_ip_app_com_sec_android_app_shealth, "com.sec.android.app.shealth");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_grindrapp_android, map, "com.grindrapp.android", R.drawable.ic_ip_app_com_application_zomato, "com.application.zomato");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_office_onenote, map, "com.microsoft.office.onenote", R.drawable.ic_ip_app_com_grabtaxi_passenger, "com.grabtaxi.passenger");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_facebook_mlite, map, "com.facebook.mlite", R.drawable.ic_ip_app_com_authy_authy, "com.authy.authy");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ch_threema_app, map, "ch.threema.app", R.drawable.ic_ip_app_com_tumblr, "com.tumblr");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, map, "com.google.android.apps.docs.editors.docs", R.drawable.ic_ip_app_com_microsoft_office_officehubrow, "com.microsoft.office.officehubrow");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_videos, map, "com.google.android.videos", R.drawable.ic_ip_app_org_zwanoo_android_speedtest, "org.zwanoo.android.speedtest");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_paidtasks, map, "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red, "com.google.android.apps.subscriptions.red");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_niksoftware_snapseed, map, "com.niksoftware.snapseed", R.drawable.ic_ip_app_com_github_android, "com.github.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_books, map, "com.google.android.apps.books", R.drawable.ic_ip_app_com_google_android_apps_googleassistant, "com.google.android.apps.googleassistant");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sony_songpal_mdr, map, "com.sony.songpal.mdr", R.drawable.ic_ip_app_com_airbnb_android, "com.airbnb.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_xiaomi_smarthome, map, "com.xiaomi.smarthome", R.drawable.ic_ip_app_com_adobe_lrmobile, "com.adobe.lrmobile");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_venmo, map, "com.venmo", R.drawable.ic_ip_app_com_adobe_reader, "com.adobe.reader");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_booking, map, "com.booking", R.drawable.ic_ip_app_com_sec_android_app_voicenote, "com.sec.android.app.voicenote");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_adobe_scan_android, map, "com.adobe.scan.android", R.drawable.ic_ip_app_com_samsung_android_oneconnect, "com.samsung.android.oneconnect");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_wikipedia, map, "org.wikipedia", R.drawable.ic_ip_app_com_strava, "com.strava");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_kustom_widget, map, "org.kustom.widget", R.drawable.ic_ip_app_com_google_android_apps_photosgo, "com.google.android.apps.photosgo");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_bing, map, "com.microsoft.bing", R.drawable.ic_ip_app_com_xiaomi_hm_health, "com.xiaomi.hm.health");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_maxmpz_audioplayer, map, "com.maxmpz.audioplayer", R.drawable.ic_ip_app_com_dropbox_android, "com.dropbox.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_canva_editor, map, "com.canva.editor", R.drawable.ic_ip_app_com_dd_doordash, "com.dd.doordash");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_oneplus_filemanager, map, "com.oneplus.filemanager", R.drawable.ic_ip_app_com_google_android_inputmethod_latin, "com.google.android.inputmethod.latin");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ticktick_task, map, "com.ticktick.task", R.drawable.ic_ip_app_net_zedge_android, "net.zedge.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_scee_psxandroid, map, "com.scee.psxandroid", R.drawable.ic_ip_app_com_microsoft_office_word, "com.microsoft.office.word");
        // "com.Splitwise.SplitwiseMobile" is mixed case in the key.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_digibites_accubattery, map, "com.digibites.accubattery", R.drawable.ic_ip_app_com_splitwise_splitwisemobile, "com.Splitwise.SplitwiseMobile");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_adm, map, "com.google.android.apps.adm", R.drawable.ic_ip_app_com_termux, "com.termux");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_chase_sig_android, map, "com.chase.sig.android", R.drawable.ic_ip_app_com_olacabs_customer, "com.olacabs.customer");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ch_protonvpn_android, map, "ch.protonvpn.android", R.drawable.ic_ip_app_com_microsoft_office_officelens, "com.microsoft.office.officelens");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, map, "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_dreamplug_androidapp, "com.dreamplug.androidapp");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_deezer_android_app, map, "deezer.android.app", R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.thedarken.sdm");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_teslacoilsw_launcher, map, "com.teslacoilsw.launcher", R.drawable.ic_ip_app_com_squareup_cash, "com.squareup.cash");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_skype_raider, map, "com.skype.raider", R.drawable.ic_ip_app_com_lazada_android, "com.lazada.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_kids_familylink, map, "com.google.android.apps.kids.familylink", R.drawable.ic_ip_app_com_ideashower_readitlater_pro, "com.ideashower.readitlater.pro");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_intsig_camscanner, map, "com.intsig.camscanner", R.drawable.ic_ip_app_com_google_android_apps_dynamite, "com.google.android.apps.dynamite");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_de_hafas_android_db, map, "de.hafas.android.db", R.drawable.ic_ip_app_com_ingka_ikea_app, "com.ingka.ikea.app");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_crunchyroll_crunchyroid, map, "com.crunchyroll.crunchyroid", R.drawable.ic_ip_app_com_oneplus_note, "com.oneplus.note");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_tuya_smartlife, map, "com.tuya.smartlife", R.drawable.ic_ip_app_com_huawei_health, "com.huawei.health");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_deepl_mobiletranslator, map, "com.deepl.mobiletranslator", R.drawable.ic_ip_app_com_sirma_mobile_bible_android, "com.sirma.mobile.bible.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_lastpass_lpandroid, map, "com.lastpass.lpandroid", R.drawable.ic_ip_app_com_lemon_lvoverseas, "com.lemon.lvoverseas");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_office_excel, map, "com.microsoft.office.excel", R.drawable.ic_ip_app_com_sec_android_app_music, "com.sec.android.app.music");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_mega_privacy_android_app, map, "mega.privacy.android.app", R.drawable.ic_ip_app_com_bt_bms, "com.bt.bms");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, map, "com.ebay.kleinanzeigen", R.drawable.ic_ip_app_org_lichess_mobileapp, "org.lichess.mobileapp");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_myntra_android, map, "com.myntra.android", R.drawable.ic_ip_app_com_samsung_android_spay, "com.samsung.android.spay");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_picsart_studio, map, "com.picsart.studio", R.drawable.ic_ip_app_com_etsy_android, "com.etsy.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_goodreads, map, "com.goodreads", R.drawable.ic_ip_app_de_dhl_paket, "de.dhl.paket");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail, map, "com.yahoo.mobile.client.android.mail", R.drawable.ic_ip_app_com_fluidtouch_noteshelf2, "com.fluidtouch.noteshelf2");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_tophatch_concepts, map, "com.tophatch.concepts", R.drawable.ic_ip_app_com_endel_endel, "com.endel.endel");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_spotlightsix_zentimerlite2, map, "com.spotlightsix.zentimerlite2", R.drawable.ic_ip_app_xyz_appmaker_kibcko, "xyz.appmaker.kibcko");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ai_muditalabs, map, "ai.muditalabs", R.drawable.ic_ip_app_com_screenzen, "com.screenzen");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_xodo_pdf_reader, map, "com.xodo.pdf.reader", R.drawable.ic_ip_app_org_wakingup_android, "org.wakingup.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_openai_chatgpt, map, "com.openai.chatgpt", R.drawable.ic_ip_app_com_sec_android_app_clockpackage, "com.sec.android.app.clockpackage");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_calendar, map, "com.samsung.android.calendar", R.drawable.ic_ip_app_md_obsidian, "md.obsidian");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_einnovation_temu, map, "com.einnovation.temu", R.drawable.ic_ip_app_com_coloros_filemanager, "com.coloros.filemanager");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_oplus_games, map, "com.oplus.games", R.drawable.ic_ip_app_com_beeper_chat, "com.beeper.chat");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_earth, map, "com.google.earth", R.drawable.ic_ip_app_com_life360_android_safetymapd, "com.life360.android.safetymapd");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_lidl_eci_lidlplus, map, "com.lidl.eci.lidlplus", R.drawable.ic_ip_app_ru_zdevs_zarchiver, "ru.zdevs.zarchiver");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ee_mtakso_client, map, "ee.mtakso.client", R.drawable.ic_ip_app_xyz_blueskyweb_app, "xyz.blueskyweb.app");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_youtube_creator, map, "com.google.android.apps.youtube.creator", R.drawable.ic_ip_app_co_hinge_app, "co.hinge.app");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_voc, map, "com.samsung.android.voc", R.drawable.ic_ip_app_com_nianticlabs_monsterhunter, "com.nianticlabs.monsterhunter");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_jingdong_app_mall, map, "com.jingdong.app.mall", R.drawable.ic_ip_app_com_xingin_xhs, "com.xingin.xhs");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_mcdonalds_mobileapp, map, "com.mcdonalds.mobileapp", R.drawable.ic_ip_app_com_autonavi_minimap, "com.autonavi.minimap");
        // "com.HoYoverse" begins with upper-case letters in the key.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_hoyoverse_hkrpgoversea, map, "com.HoYoverse.hkrpgoversea", R.drawable.ic_ip_app_com_jio_media_ondemand, "com.jio.media.ondemand");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_torproject_torbrowser, map, "org.torproject.torbrowser", R.drawable.ic_ip_app_com_ing_mobile, "com.ing.mobile");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_shondha_devapps_walls, map, "shondha.devapps.walls", R.drawable.ic_ip_app_com_google_android_apps_bard, "com.google.android.apps.bard");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_moe_shizuku_privileged_api, map, "moe.shizuku.privileged.api", R.drawable.ic_ip_app_com_beemdevelopment_aegis, "com.beemdevelopment.aegis");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ichi2_anki, map, "com.ichi2.anki", R.drawable.ic_ip_app_com_microsoft_copilot, "com.microsoft.copilot");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_goodlock, map, "com.samsung.android.goodlock", R.drawable.ic_ip_app_com_samsung_android_dialer, "com.samsung.android.dialer");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_de_danoeh_antennapod, map, "de.danoeh.antennapod", R.drawable.ic_ip_app_net_dinglisch_android_taskerm, "net.dinglisch.android.taskerm");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_app_mihon, map, "app.mihon", R.drawable.ic_ip_app_com_sec_android_app_camera, "com.sec.android.app.camera");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_looker_droidify, map, "com.looker.droidify", R.drawable.ic_ip_app_proton_android_pass, "proton.android.pass");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_fdroid_fdroid, map, "org.fdroid.fdroid", R.drawable.ic_ip_app_com_letterboxd_letterboxd, "com.letterboxd.letterboxd");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samruston_buzzkill, map, "com.samruston.buzzkill", R.drawable.ic_ip_app_com_google_android_apps_recorder, "com.google.android.apps.recorder");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_mihoyo_hoyolab, map, "com.mihoyo.hoyolab", R.drawable.ic_ip_app_tv_plex_labs_plexamp, "tv.plex.labs.plexamp");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_cromite_cromite, map, "org.cromite.cromite", R.drawable.ic_ip_app_com_bandcamp_android, "com.bandcamp.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ai_perplexity_app_android, map, "ai.perplexity.app.android", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, "com.starfinanz.smob.android.sfinanzstatus");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_kfc_us_mobile, map, "com.kfc.us.mobile", R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk, "com.emn8.mobilem8.nativeapp.bk");
        // "com.Dominos" has an upper-case D.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_dominos, map, "com.Dominos", R.drawable.ic_ip_app_com_starbucks_mobilecard, "com.starbucks.mobilecard");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03, map, "com.subway.mobile.subwayapp03", R.drawable.ic_ip_app_com_papajohns_android, "com.papajohns.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_topjohnwu_magisk, map, "com.topjohnwu.magisk", R.drawable.ic_ip_app_com_grubhub_android, "com.grubhub.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_onepassword_android, map, "com.onepassword.android", R.drawable.ic_ip_app_com_samsung_android_messaging, "com.samsung.android.messaging");
        // "GoogleCamera" is mixed case in the key.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_googlecamera, map, "com.google.android.GoogleCamera", R.drawable.ic_ip_app_net_daylio, "net.daylio");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_naver_linewebtoon, map, "com.naver.linewebtoon", R.drawable.ic_ip_app_com_youneedabudget_evergreen_app, "com.youneedabudget.evergreen.app");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_hulu_plus, map, "com.hulu.plus", R.drawable.ic_ip_app_com_globe_gcash_android, "com.globe.gcash.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, map, "com.softpauer.f1timingapp2014.basic", R.drawable.ic_ip_app_com_overdrive_mobile_android_libby, "com.overdrive.mobile.android.libby");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_teslamotors_tesla, map, "com.teslamotors.tesla", R.drawable.ic_ip_app_com_udemy_android, "com.udemy.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_nytimes_android, map, "com.nytimes.android", R.drawable.ic_ip_app_com_zerodha_kite3, "com.zerodha.kite3");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_co_uk_getmondo, map, "co.uk.getmondo", R.drawable.ic_ip_app_com_target_ui, "com.target.ui");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sonos_acr2, map, "com.sonos.acr2", R.drawable.ic_ip_app_com_android_camera, "com.android.camera");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_instructure_candroid, map, "com.instructure.candroid", R.drawable.ic_ip_app_com_snapwork_hdfc, "com.snapwork.hdfc");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_bambuna_podcastaddict, map, "com.bambuna.podcastaddict", R.drawable.ic_ip_app_com_transferwise_android, "com.transferwise.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us, map, "com.americanexpress.android.acctsvcs.us", R.drawable.ic_ip_app_cc_forestapp, "cc.forestapp");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_eu_kanade_tachiyomi, map, "eu.kanade.tachiyomi", R.drawable.ic_ip_app_br_com_brainweb_ifood, "br.com.brainweb.ifood");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_walmart_android, map, "com.walmart.android", R.drawable.ic_ip_app_com_blizzard_messenger, "com.blizzard.messenger");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_nextcloud_client, map, "com.nextcloud.client", R.drawable.ic_ip_app_com_disney_starplus, "com.disney.starplus");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sbi_lotusintouch, map, "com.sbi.lotusintouch", R.drawable.ic_ip_app_de_komoot_android, "de.komoot.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_robtopx_geometryjump, map, "com.robtopx.geometryjump", R.drawable.ic_ip_app_com_fsck_k9, "com.fsck.k9");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_ninegag_android_app, map, "com.ninegag.android.app", R.drawable.ic_ip_app_com_konylabs_capitalone, "com.konylabs.capitalone");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_citymapper_app_release, map, "com.citymapper.app.release", R.drawable.ic_ip_app_com_stremio_one, "com.stremio.one");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_espn_score_center, map, "com.espn.score_center", R.drawable.ic_ip_app_com_nintendo_znca, "com.nintendo.znca");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_evernote, map, "com.evernote", R.drawable.ic_ip_app_com_tokopedia_tkpd, "com.tokopedia.tkpd");
        // Added with a direct put rather than through addIconPairs, because it is the one package
        // left after all the paired calls. Put replaces any existing value for this key. It also
        // runs last, so in a LinkedHashMap this key is placed at the end of iteration order unless
        // it was already present.
        map.put("com.yum.pizzahut", R.drawable.ic_ip_app_com_yum_pizzahut);
    }

}
