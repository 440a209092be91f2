package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Abstract only so that it is never instantiated; everything here is static and belongs to the
 * class.
 */
public abstract class AppIconRegistry {

    /**
     * Shared, mutable registry held as a raw LinkedHashMap, so keys and values go unchecked at
     * compile time. Nothing shown here fills it; addAppIcons writes only to the map it is handed.
     */
    public static final LinkedHashMap appIcons = new LinkedHashMap();

    // Fills the map with package names and their icon resources.
    public static void addAppIcons(LinkedHashMap map) {
        // Each call adds two entries in the order drawable, map, package, drawable, package. Going
        // by the resource names, each drawable is paired with the package name that follows it.
        // Keep that order when adding lines, or icons land on the wrong package.
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_sec_android_easymover, map,
                "com.sec.android.easyMover", R.drawable.ic_ip_app_com_sec_android_app_samsungapps,
                "com.sec.android.app.samsungapps");
        // Order across calls is kept by LinkedHashMap, so iteration follows this listing as long
        // as IconMapUtil inserts in argument order.
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_slides,
                map, "com.google.android.apps.docs.editors.slides", R.drawable.ic_ip_app_com_android_deskclock,
                "com.android.deskclock");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_miui_gallery, map,
                "com.miui.gallery", R.drawable.ic_ip_app_com_touchtype_swiftkey, "com.touchtype.swiftkey");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_microsoft_appmanager, map,
                "com.microsoft.appmanager", R.drawable.ic_ip_app_company_thebrowser_arc, "company.thebrowser.arc");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_jp_pokemon_pokemontcgp, map,
                "jp.pokemon.pokemontcgp", R.drawable.ic_ip_app_com_android_mms, "com.android.mms");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_beeper_android, map,
                "com.beeper.android", R.drawable.ic_ip_app_com_google_android_apps_weather,
                "com.google.android.apps.weather");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_org_schabi_newpipe, map,
                "org.schabi.newpipe", R.drawable.ic_ip_app_com_samsung_android_app_routines,
                "com.samsung.android.app.routines");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_anthropic_claude, map,
                "com.anthropic.claude", R.drawable.ic_ip_app_com_coloros_gallery3d, "com.coloros.gallery3d");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_miui_securitycenter, map,
                "com.miui.securitycenter", R.drawable.ic_ip_app_com_microsoft_office_powerpoint,
                "com.microsoft.office.powerpoint");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_miui_notes, map, "com.miui.notes",
                R.drawable.ic_ip_app_com_xiaomi_midrop, "com.xiaomi.midrop");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_samsung_android_sidegesturepad,
                map, "com.samsung.android.sidegesturepad", R.drawable.ic_ip_app_com_app_tgtg, "com.app.tgtg");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_miui_weather2, map,
                "com.miui.weather2", R.drawable.ic_ip_app_com_android_thememanager, "com.android.thememanager");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_miui_player, map,
                "com.miui.player", R.drawable.ic_ip_app_com_rarlab_rar, "com.rarlab.rar");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_samsung_android_samsungpass, map,
                "com.samsung.android.samsungpass", R.drawable.ic_ip_app_com_lgeha_nuts, "com.lgeha.nuts");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_shopify_arrive, map,
                "com.shopify.arrive", R.drawable.ic_ip_app_com_miui_miservice, "com.miui.miservice");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_oceanwing_soundcore, map,
                "com.oceanwing.soundcore", R.drawable.ic_ip_app_com_google_android_apps_photos_scanner,
                "com.google.android.apps.photos.scanner");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_tplink_iot, map, "com.tplink.iot",
                R.drawable.ic_ip_app_com_samsung_android_soundassistant, "com.samsung.android.soundassistant");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_org_kde_kdeconnect_tp, map,
                "org.kde.kdeconnect_tp", R.drawable.ic_ip_app_cn_wps_moffice_eng, "cn.wps.moffice_eng");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_sec_penup, map, "com.sec.penup",
                R.drawable.ic_ip_app_com_xiaomi_scanner, "com.xiaomi.scanner");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_miui_compass, map,
                "com.miui.compass", R.drawable.ic_ip_app_com_android_soundrecorder, "com.android.soundrecorder");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_samsung_android_lool, map,
                "com.samsung.android.lool", R.drawable.ic_ip_app_com_oneplus_deskclock, "com.oneplus.deskclock");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_hp_printercontrol, map,
                "com.hp.printercontrol", R.drawable.ic_ip_app_com_google_android_apps_wallpaper,
                "com.google.android.apps.wallpaper");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_supercell_brawlstars, map,
                "com.supercell.brawlstars", R.drawable.ic_ip_app_org_readera, "org.readera");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_myfitnesspal_android, map,
                "com.myfitnesspal.android", R.drawable.ic_ip_app_com_cloudflare_onedotonedotonedotone,
                "com.cloudflare.onedotonedotonedotone");
        IconMapUtil.putIcons(R.drawable.ic_ip_app_com_flightradar24free, map,
                "com.flightradar24free", R.drawable.ic_ip_app_com_startpage_app, "com.startpage.app");
        // The list has an odd number of entries, so the last one is added directly instead of
        // through the two-at-a-time helper. Map.put replaces the value for a key already present,
        // so a package listed twice keeps its last icon. A LinkedHashMap also keeps that key's
        // original position, not the position of the later line.
        map.put("com.kagi.search", R.drawable.ic_ip_app_com_kagi_search);
    }
}
