package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Maps app package names to their matching icon drawables.
 */
public abstract class AppIconRegistry {

    /**
     * This map is static and shared by the whole process. A LinkedHashMap keeps keys in insertion
     * order, and putting an existing key again replaces its value but keeps its first position.
     */
    public static final LinkedHashMap<String, Integer> categoryIcons = new LinkedHashMap<>();

    /**
     * This fills the given map in place, so whatever the map already holds stays unless a key here
     * overwrites it. The same package name given twice keeps the value from the last write. The
     * map must not be null, because the first put would throw.
     */
    public static void populateAppIcons(LinkedHashMap<String, Integer> icons) {
        // The drawable id is boxed to Integer once and the same value is shared by every package
        // in its group.
        Integer globalMinusScreenIcon = R.drawable.ic_ip_app_com_mi_android_globalminusscreen;

        icons.put("com.mi.android.globalpersonalassistant", globalMinusScreenIcon);
        Integer jellyfinIcon = R.drawable.ic_ip_app_org_jellyfin_mobile;

        icons.put("org.jellyfin.androidtv", jellyfinIcon);
        icons.put("dev.jdtech.jellyfin", jellyfinIcon);
        // The value returned by the putIntegerPair call becomes the icon for the puts that follow.
        // The previous group's icon is passed as the last argument, so each call links two
        // neighbouring groups. Moving a call means rechecking which icon variable each following
        // line uses.
        Integer wellbeingIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_android_apps_wellbeing, icons,
                "org.jellyfin.mobile.debug", "com.samsung.android.wellbeing", jellyfinIcon);

        // Packages are grouped under one local variable, so swapping a group's icon only needs the
        // variable's initial value changed.
        icons.put("com.samsung.android.forest", wellbeingIcon);
        Integer simToolkitIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_android_stk, icons,
                "com.google.android.apps.wellbeing", "com.android.stk2", wellbeingIcon);

        // Many unrelated package names share simToolkitIcon. Adding a package to this group only
        // needs one more put with that variable.
        icons.put("au.com.amaysim.android", simToolkitIcon);
        icons.put("com.apps.MyXL", simToolkitIcon);
        icons.put("com.appvillis.esim", simToolkitIcon);
        icons.put("com.arena.banglalinkmela.app", simToolkitIcon);
        icons.put("com.milowi.app", simToolkitIcon);
        icons.put("com.gabrielepmattia.ilias", simToolkitIcon);
        icons.put("com.yesimmobile", simToolkitIcon);
        icons.put("jp.uqmobile.uqmobileportalapp", simToolkitIcon);
        icons.put("com.huawei.android.StkLauncher", simToolkitIcon);
        icons.put("com.mtni.myirancell", simToolkitIcon);
        icons.put("com.tiennt.android.simcardmgr", simToolkitIcon);
        icons.put("ir.mci.ecareapp", simToolkitIcon);
        icons.put("com.orange.myorange.obe", simToolkitIcon);
        icons.put("com.mydito", simToolkitIcon);
        icons.put("ph.gomo.gomoph", simToolkitIcon);
        icons.put("com.giffgaffmobile.controller", simToolkitIcon);
        icons.put("com.google.android.ims", simToolkitIcon);
        icons.put("com.mediatek.StkSelection", simToolkitIcon);
        icons.put("nl.simyo.mijnsimyo", simToolkitIcon);
        icons.put("fi.dna.omadna", simToolkitIcon);
        icons.put("com.hutchison3g.planet3", simToolkitIcon);
        icons.put("de.sim.servicewelt", simToolkitIcon);
        Integer chromeIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_android_chrome, icons,
                "de.eplus.mappecc.client.android.alditalk", "com.chrome.canary", simToolkitIcon);

        icons.put("com.chrome.dev", chromeIcon);
        Integer spotifyIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_spotify_music, icons,
                "org.chromium.chrome", "com.spotify.s4a", chromeIcon);

        icons.put("com.spotify.tv.android", spotifyIcon);
        icons.put("com.spotify.kids", spotifyIcon);
        icons.put("io.bettylabs.disco", spotifyIcon);
        icons.put("com.spotify.lite", spotifyIcon);
        icons.put("com.developments.samu.muteforspotify", spotifyIcon);
        Integer youtubeIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_google_android_youtube, icons,
                "com.spotify.mobile.android.ui", "com.google.android.apps.youtube.kids", spotifyIcon);

        icons.put("com.google.android.youtube.tv", youtubeIcon);
        icons.put("com.google.android.apps.youtube.mango", youtubeIcon);
        icons.put("com.google.android.apps.youtube.unplugged", youtubeIcon);
        icons.put("com.vanced.android.youtube", youtubeIcon);
        icons.put("com.vanced.manager", youtubeIcon);
        icons.put("app.revanced.android.youtube", youtubeIcon);
        icons.put("app.rvx.android.youtube", youtubeIcon);
        icons.put("app.revanced.manager.flutter", youtubeIcon);
        icons.put("com.github.libretube", youtubeIcon);
        // putMixedEntries is given two icon values and two package names in one call. Its result
        // is not used, so the next group starts from a fresh R.drawable constant.
        DialogActions.putMixedEntries(icons, "cc.astron.player", youtubeIcon,
                R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm.lite");

        // This starts a new group from a plain drawable constant instead of a putIntegerPair
        // result, so no earlier icon flows into it.
        Integer instagramIcon = R.drawable.ic_ip_app_com_instagram_android;

        icons.put("com.instagram.lite", instagramIcon);
        icons.put("com.instander.android", instagramIcon);
        // These calls are nested, so the inner putIntegerPair runs first and its result becomes
        // the last argument of the outer call. Reordering the arguments changes which drawable
        // each package receives.
        Integer twitterIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_twitter_android, icons,
                "com.android.quicksearchbox", "com.twitter.android.lite",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, icons,
                        "com.google.android.apps.mapslite", "com.google.android.apps.searchlite",
                        R.drawable.ic_ip_app_com_google_android_apps_maps));

        icons.put("com.robertodoering.harpy.free", twitterIcon);
        icons.put("com.robertodoering.harpy.pro", twitterIcon);
        icons.put("com.plexer0.nitter", twitterIcon);
        Integer telegramIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_org_telegram_messenger, icons,
                "com.jonjomckay.fritter", "org.telegram.plus", twitterIcon);

        icons.put("org.telegram.messenger.web", telegramIcon);
        icons.put("org.telegram.android.beta", telegramIcon);
        icons.put("org.telegram.BifToGram", telegramIcon);
        icons.put("org.aka.messenger", telegramIcon);
        icons.put("com.iMe.android", telegramIcon);
        icons.put("ellipi.messenger", telegramIcon);
        icons.put("org.telegram.mdgram", telegramIcon);
        icons.put("org.telegram.mdgramyou", telegramIcon);
        icons.put("nekox.messenger", telegramIcon);
        icons.put("org.telegram.messenger.erick", telegramIcon);
        icons.put("it.owlgram.android", telegramIcon);
        icons.put("ua.itaysonlab.messenger", telegramIcon);
        icons.put("app.nicegram", telegramIcon);
        icons.put("org.vidogram.messenger", telegramIcon);
        Integer discordIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_discord, icons,
                "ir.ilmili.telegraph", "com.aliucord", telegramIcon);

        icons.put("com.aliucord.installer", discordIcon);
        // There are three levels of nesting here. The innermost call takes discordIcon, and each
        // level's result feeds the level above it. Only the outermost result is kept as
        // tiktokIcon.
        Integer tiktokIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_zhiliaoapp_musically, icons,
                "com.snapchat.nightly", "com.zhiliao.musically.livewallpaper",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_snapchat_android, icons,
                        "com.netflix.android_vr", "com.snapchat.android.alpha",
                        DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_netflix_mediaclient, icons,
                                "com.bluecord", "com.netflix.ninja", discordIcon)));

        icons.put("com.tiktok.tv", tiktokIcon);
        DialogActions.putMixedEntries(icons, "com.ss.android.ugc.trill", tiktokIcon,
                R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.outlooklite");

        Integer redditIcon = R.drawable.ic_ip_app_com_reddit_frontpage;

        icons.put("com.phyora.apps.reddit_now", redditIcon);
        icons.put("me.ccrama.redditslide", redditIcon);
        icons.put("com.onelouder.baconreader", redditIcon);
        icons.put("com.onelouder.baconreader.premium", redditIcon);
        icons.put("com.kirkbushman.redditoria", redditIcon);
        icons.put("aculix.viddit.downloader", redditIcon);
        icons.put("com.cosmos.unreddit", redditIcon);
        icons.put("org.quantumbadger.redreader", redditIcon);
        DialogActions.putMixedEntries(icons, "com.devgary.ready", redditIcon,
                R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.samsung.android.widget.pictureframe");

        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;

        icons.put("com.kapp.youtube.final", youtubeMusicIcon);
        icons.put("com.google.android.youtube.tvmusic", youtubeMusicIcon);
        icons.put("com.google.android.apps.youtube.music.pwa", youtubeMusicIcon);
        Integer amazonIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, icons,
                "com.google.android.music", "in.amazon.mShop.android.shopping", youtubeMusicIcon);

        icons.put("com.amazon.mShop.android.business.shopping", amazonIcon);
        Integer twitchIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_tv_twitch_android_app, icons,
                "io.github.forkmaintainers.iceraven", "com.tommychow.frosty",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_org_mozilla_firefox, icons,
                        "in.amazon.mShop.android.business.shopping", "org.mozilla.klar", amazonIcon));

        icons.put("com.github.andreyasadchy.xtra", twitchIcon);
        icons.put("com.telkomsel.telkomselcm", twitchIcon);
        icons.put("tv.twitch.android.viewer", twitchIcon);
        icons.put("com.perflyst.twire", twitchIcon);
        // The result of the nested putIntegerPair goes straight into putMixedEntries and is not
        // stored in a variable. Any later line that needs that icon must name its R.drawable
        // constant again.
        DialogActions.putMixedEntries(icons, "com.brave.browser_nightly",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_brave_browser, icons,
                        "com.pinterest.dev", "com.brave.browser_beta",
                        DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_pinterest, icons,
                                "com.orangemuffin.impulse", "com.pinterest.twa", twitchIcon)),
                R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android.learning");

        Integer edgeIcon = R.drawable.ic_ip_app_com_microsoft_emmx;

        icons.put("com.microsoft.emmx.dev", edgeIcon);
        icons.put("com.microsoft.emmx.canary", edgeIcon);
        Integer pokemonIcon = R.drawable.ic_ip_app_com_nianticlabs_pokemongo;

        icons.put("com.nianticlabs.pokemongo.ares", pokemonIcon);
        icons.put("eu.pokemmo.client", pokemonIcon);
        icons.put("jp.pokemon.pokemonhome", pokemonIcon);
        icons.put("com.talzz.datadex", pokemonIcon);
        icons.put("tesmath.calcy", pokemonIcon);
        icons.put("jp.pokemon.koiking", pokemonIcon);
        icons.put("com.dena.a12026418", pokemonIcon);
        icons.put("com.cjin.pokegenie.standard", pokemonIcon);
        icons.put("jp.pokemon.pokemonunite", pokemonIcon);
        icons.put("dev.poketype", pokemonIcon);
        Integer operaIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_opera_browser, icons,
                "net.wikidex.www.wikidex", "com.opera.mini.native", pokemonIcon);

        icons.put("com.opera.app.news", operaIcon);
        icons.put("com.opera.mini.native.beta", operaIcon);
        icons.put("com.opera.browser.beta", operaIcon);
        icons.put("com.opera.touch", operaIcon);
        Integer hboIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_hbo_hbonow, icons,
                "com.opera.cryptobrowser", "sg.hbo.hbogo", operaIcon);

        icons.put("eu.hboportugal.android", hboIcon);
        Integer minecraftIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_mojang_minecraftpe, icons,
                "com.hbo.android.app", "com.mojang.minecrafttrialpe", hboIcon);

        icons.put("com.mojang.minecraftedu", minecraftIcon);
        icons.put("net.kdt.pojavlaunch", minecraftIcon);
        Integer vivaldiIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_vivaldi_browser, icons,
                "net.kdt.pojavlaunch.debug", "com.vivaldi.browser.snapshot", minecraftIcon);

        icons.put("com.polestar.vivaldi.production.android", vivaldiIcon);
        DialogActions.putMixedEntries(icons, "io.syncapps.lemmy_sync",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, icons,
                        "com.vivaldi.browser.automotive.renault", "com.laurencedawson.reddit_sync.dev", vivaldiIcon),
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.darken.sdmse");

        // putResourcePair takes two drawable ids, each paired with one package name. Its return
        // value is ignored.
        DialogActions.putResourcePair(R.drawable.ic_ip_app_de_hafas_android_db, icons,
                "com.deutschebahn.app.android", R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime");

        // This single mapping uses the drawable directly instead of a shared variable, because no
        // other package reuses it here.
        icons.put("com.microsoft.office.lync15", R.drawable.ic_ip_app_com_skype_raider);

        // The settings entries come last, so they override any earlier put of the same package
        // names.
        Integer settingsIcon = R.drawable.ic_ip_cat_settings;

        icons.put("com.android.settings", settingsIcon);
        icons.put("com.google.android.settings.intelligence", settingsIcon);
        icons.put("com.android.settings.intelligence", settingsIcon);
    }
}
