package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * Holds only static members and is abstract, so it is never instantiated. The icon table is filled
 * by passing a map to populateIcons, not by creating an instance.
 */
public abstract class AppIconRegistry {
    /**
     * Raw LinkedHashMap, so the compiler checks neither key nor value types. Callers must treat
     * the keys as Strings and the values as Integer resource ids.
     */
    public static final LinkedHashMap categoryIconsSecondary = new LinkedHashMap();

    // Maps package names to their icon drawables. The helper calls each register two more packages;
    // putIntegerPair also returns the newly given icon so the following entries can reuse it.
    public static void populateIcons(LinkedHashMap map) {
        map.put("com.mi.globalminusscreen", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);
        // Boxing the drawable id once lets every alias below share one Integer value. The map
        // stores Integer values, so an int would be boxed again on each put anyway.
        Integer mastodonIcon = R.drawable.ic_ip_app_org_joinmastodon_android;
        map.put("com.keylesspalace.tusky", mastodonIcon);
        map.put("org.joinmastodon.android.moshinda", mastodonIcon);
        map.put("org.joinmastodon.android.sk", mastodonIcon);
        map.put("com.decad3nce.trunks", mastodonIcon);
        map.put("org.joinmastodon.android.moshinda.nightly", mastodonIcon);
        map.put("app.fedilab.android", mastodonIcon);
        // The result of putIntegerPair becomes simToolkitIcon for the puts that follow. The call
        // must therefore run before those lines. The Mastodon icon is passed in so this helper can
        // register its entries in the same step.
        Integer simToolkitIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_android_stk, map,
                "fr.gouv.etalab.mastodon", "ph.com.globe.gomo", mastodonIcon);
        map.put("com.pure.indosat.care", simToolkitIcon);
        map.put("com.smart.consumer.app", simToolkitIcon);
        map.put("com.mobillium.airalo", simToolkitIcon);
        map.put("de.congstar.meincongstar", simToolkitIcon);
        // Here putMixedEntries takes an already boxed icon, simToolkitIcon, followed by a fresh
        // drawable id. Both of its package groups are added in one call.
        StringHelpers.putMixedEntries(map, "com.sinovatech.unicom.ui", simToolkitIcon,
                R.drawable.ic_ip_app_com_android_chrome, "app.vanadium.browser");
        // putTwoIcons receives two fresh drawable ids and returns nothing that is used here. None
        // of the lines below depend on its result.
        StringHelpers.putTwoIcons(R.drawable.ic_ip_app_com_spotify_music, map,
                "com.spotify.musix", R.drawable.ic_ip_app_com_google_android_youtube, "yt.rvx.noname.exe");
        map.put("com.aeroinsta.android", R.drawable.ic_ip_app_com_instagram_android);
        Integer telegramIcon = R.drawable.ic_ip_app_org_telegram_messenger;
        map.put("com.exteragram.messenger", telegramIcon);
        StringHelpers.putMixedEntries(map, "com.c3r5b8.telegram_monet", telegramIcon,
                R.drawable.ic_ip_app_com_discord, "dev.beefers.vendetta");
        Integer tiktokIcon = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        map.put("com.ss.android.ugc.aweme", tiktokIcon);
        map.put("com.ss.android.ugc.aweme.mobile", tiktokIcon);
        map.put("com.zhiliaoapp.musically.go", tiktokIcon);
        map.put("allen.town.focus.reddit", R.drawable.ic_ip_app_com_reddit_frontpage);
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        map.put("app.revanced.android.apps.youtube.music", youtubeMusicIcon);
        map.put("app.rvx.android.apps.youtube.music", youtubeMusicIcon);
        // Java evaluates arguments left to right, and the inner putIntegerPair is an argument of
        // the outer one. So the Firefox entries go into the map before the Disney ones. The outer
        // result becomes disneyIcon, which line 49 and the call at line 50 both depend on.
        Integer disneyIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_disney_disneyplus,
                map, "us.spotco.fennec_dos", "com.disneyplus.ph",
                StringHelpers.putIntegerPair(R.drawable.ic_ip_app_org_mozilla_firefox, map,
                "com.vanced.android.apps.youtube.music", "org.mozilla.fennec_fdroid", youtubeMusicIcon));
        map.put("in.startv.hotstar.dplus", disneyIcon);
        // The nested putIntegerPair is evaluated as an argument before putMixedEntries runs. Its
        // Pokemon entries therefore land in the map ahead of the "jp.pokemon.pokemoncafemix" and
        // Reddit entries. Its returned icon is the one handed to putMixedEntries.
        StringHelpers.putMixedEntries(map, "jp.pokemon.pokemoncafemix",
                StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_nianticlabs_pokemongo, map,
                "com.disney.wdpro.dlr", "jp.pokemon.pokemonsleep", disneyIcon),
                R.drawable.ic_ip_app_com_rubenmayayo_reddit, "com.rubenmayayo.lemmy");
        Integer steamIcon = R.drawable.ic_ip_app_com_valvesoftware_android_steam_community;
        map.put("com.valvesoftware.android.steam.friendsui", steamIcon);
        map.put("com.valvesoftware.steamlink", steamIcon);
        // Both icons here are fresh drawable ids, not a variable shared from above. This call
        // begins a new group and reuses no earlier icon.
        StringHelpers.putMixedEntries(map, "com.mxtech.videoplayer.pro",
                R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, R.drawable.ic_ip_app_com_hbo_hbonow, "com.wbd.stream");
        StringHelpers.putTwoIcons(R.drawable.ic_ip_app_com_mercadolibre, map,
                "com.mercadopago.wallet", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly.classic");
        map.put("org.wikipedia.beta", R.drawable.ic_ip_app_org_wikipedia);
        // Every package from here to line 99 shares this one boxed id. Changing the drawable here
        // changes all of those entries together.
        Integer ikeaIcon = R.drawable.ic_ip_app_com_ingka_ikea_app;
        map.put("com.ikea.kompis", ikeaIcon);
        map.put("com.magiclick.ikea", ikeaIcon);
        map.put("id.co.ikea.android", ikeaIcon);
        map.put("com.ikea.tradfri.lighting", ikeaIcon);
        map.put("com.ikea.ikano.store", ikeaIcon);
        map.put("com.ikea.ksa.kompis", ikeaIcon);
        map.put("com.ikea.alfuttaim.store", ikeaIcon);
        map.put("com.bitbox.inspire", ikeaIcon);
        map.put("com.finconsum.ikea", ikeaIcon);
        map.put("com.ikea.egypt.store", ikeaIcon);
        map.put("eu.ikea.family", ikeaIcon);
        map.put("com.bitbox.ikeafamily", ikeaIcon);
        map.put("gr.mobile.ikea", ikeaIcon);
        map.put("com.ikea.inter.homesmart.system2", ikeaIcon);
        map.put("com.ikea.oman.store", ikeaIcon);
        map.put("com.ewave.ewavemobile.ewavemobile", ikeaIcon);
        map.put("com.ikea.inter.ma.com", ikeaIcon);
        map.put("com.ikea.qatar.store", ikeaIcon);
        map.put("com.ikea.pbj.bl", ikeaIcon);
        map.put("hk.ikea.android", ikeaIcon);
        map.put("tw.com.ikea.android", ikeaIcon);
        map.put("ch.ikea.ikeafamilyapp", ikeaIcon);
        map.put("com.ikea.inter.kw.com", ikeaIcon);
        map.put("lt.ikea.app.android", ikeaIcon);
        map.put("com.ikea.inter.jo.com", ikeaIcon);
        map.put("lv.ikea.app.android", ikeaIcon);
        map.put("pr.ikea.android", ikeaIcon);
        map.put("com.ikano.pay.mobile", ikeaIcon);
        map.put("dom.com.ikea.android", ikeaIcon);
        map.put("gr.mobile.ikea.bulgaria", ikeaIcon);
        map.put("ee.ikea.app.android", ikeaIcon);
        map.put("com.tradfrilux.lux", ikeaIcon);
        map.put("pt.caixabankpaymentsconsumer.ikeacredito", ikeaIcon);
        map.put("com.yavuzcalisir.homie", ikeaIcon);
        map.put("com.ikea.inter.indonesia.android.lite", ikeaIcon);
        map.put("is.ikea.app.android", ikeaIcon);
        // This call ends the IKEA group and starts the rail group. ikeaIcon is passed in so the
        // helper can register its entries in the same step.
        StringHelpers.putMixedEntries(map, "ikano.bank.ipay", ikeaIcon,
                R.drawable.ic_ip_app_de_hafas_android_db, "com.deutschebahn.bahnbonus");
        Integer xboxIcon = R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass;
        map.put("com.microsoft.xboxone.smartglass.beta", xboxIcon);
        map.put("com.gamepass.beta", xboxIcon);
        map.put("com.microsoft.xboxfamily", xboxIcon);
        Integer genshinIcon = R.drawable.ic_ip_app_com_mihoyo_genshinimpact;
        map.put("com.miHoYo.GI.samsung", genshinIcon);
        map.put("com.miHoYo.Yuanshen", genshinIcon);
        map.put("com.miraisoft.shiori", genshinIcon);
        Integer bilibiliIcon = R.drawable.ic_ip_app_com_bilibili_app_in;
        map.put("tv.danmaku.bili", bilibiliIcon);
        map.put("com.bstar.intl", bilibiliIcon);
        map.put("com.bilibili.comic", bilibiliIcon);
        map.put("com.guozhigq.pilipala", bilibiliIcon);
        StringHelpers.putMixedEntries(map, "tv.danmaku.bilibilihd", bilibiliIcon,
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.connectiq");
        map.put("com.google.android.apps.assistant", R.drawable.ic_ip_app_com_google_android_apps_googleassistant);
        // All banking packages through line 133 reuse this value. Adding another package to the
        // group takes only one more put with ingIcon.
        Integer ingIcon = R.drawable.ic_ip_app_com_ing_mobile;
        map.put("au.com.ingdirect.android", ingIcon);
        map.put("com.comarch.security.mobilebanking", ingIcon);
        map.put("com.ing.banking", ingIcon);
        map.put("com.ing.investment", ingIcon);
        map.put("com.ing.lu.mobile", ingIcon);
        map.put("com.ingbanktr.ingmobil", ingIcon);
        map.put("com.ingcb.mobile.cbportal", ingIcon);
        map.put("de.ingdiba.bankingapp", ingIcon);
        map.put("it.ing.banking", ingIcon);
        map.put("it.ingdirect.app", ingIcon);
        map.put("lu.ing.mying.app", ingIcon);
        map.put("pl.ing.ingksiegowosc", ingIcon);
        map.put("pl.ing.mojeing", ingIcon);
        map.put("ro.ing.business", ingIcon);
        map.put("ro.ing.mobile.banking.android.activity", ingIcon);
        StringHelpers.putMixedEntries(map, "www.ingdirect.nativeframe", ingIcon,
                R.drawable.ic_ip_app_app_mihon, "app.mihon.debug");
        Integer nytimesIcon = R.drawable.ic_ip_app_com_nytimes_android;
        map.put("com.nytimes.crossword", nytimesIcon);
        map.put("com.nytimes.cooking", nytimesIcon);
        map.put("com.nytimes.cn", nytimesIcon);
        StringHelpers.putMixedEntries(map, "com.amego.nyt", nytimesIcon,
                R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, "com.formulaone.production");
        // Shared by every entry through line 185. The helper call at line 184 also receives it, so
        // that call must stay after this assignment.
        Integer mcdonaldsIcon = R.drawable.ic_ip_app_com_mcdonalds_mobileapp;
        map.put("ar.com.tuvideocv.mcdonalds", mcdonaldsIcon);
        map.put("com.antunes.mpt", mcdonaldsIcon);
        map.put("com.closecomms.mcdonalds", mcdonaldsIcon);
        map.put("com.fastfood.restaurant.burguer.mcpe", mcdonaldsIcon);
        map.put("com.foodbooking.mcdeliverysu", mcdonaldsIcon);
        map.put("com.il.mcdelivery", mcdonaldsIcon);
        map.put("com.mcd.gut", mcdonaldsIcon);
        map.put("com.mcdo.mcdonalds", mcdonaldsIcon);
        map.put("com.mcdonalds.app", mcdonaldsIcon);
        map.put("com.mcdonalds.app.uk", mcdonaldsIcon);
        map.put("com.mcdonalds.au.gma", mcdonaldsIcon);
        map.put("com.mcdonalds.employeeapp", mcdonaldsIcon);
        map.put("com.mcdonalds.gma.cn", mcdonaldsIcon);
        map.put("com.mcdonalds.gma.hongkong", mcdonaldsIcon);
        map.put("com.mcdonalds.happystudio.apac", mcdonaldsIcon);
        map.put("com.mcdonalds.happystudio.eu", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldsgt", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldshn", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldsni", mcdonaldsIcon);
        map.put("com.mcdonalds.mcdonaldssv", mcdonaldsIcon);
        map.put("com.mcdonalds.superapp", mcdonaldsIcon);
        map.put("com.md.mcdonalds.gomcdo", mcdonaldsIcon);
        map.put("com.mobile.app.mcdelivery", mcdonaldsIcon);
        map.put("com.orderPay", mcdonaldsIcon);
        map.put("cy.mcdonalds.delivery", mcdonaldsIcon);
        map.put("de.mcdonalds.mcdonaldsinfoapp", mcdonaldsIcon);
        map.put("eg.mcdonalds.delivery", mcdonaldsIcon);
        map.put("gutscheine.mcdonalds.gutschein", mcdonaldsIcon);
        map.put("id.mcdonalds.delivery", mcdonaldsIcon);
        map.put("il.co.inmanage.mcdonalds", mcdonaldsIcon);
        map.put("jp.co.mcdonalds.android", mcdonaldsIcon);
        map.put("kodo.app.mcdhk", mcdonaldsIcon);
        map.put("kodo.app.mcdjp", mcdonaldsIcon);
        map.put("lb.mcdonalds.delivery", mcdonaldsIcon);
        map.put("lk.mcdonalds.delivery", mcdonaldsIcon);
        map.put("mcdonalds.employee", mcdonaldsIcon);
        map.put("my.com.mcdonalds.delivery", mcdonaldsIcon);
        map.put("nl.speakap.mctalk", mcdonaldsIcon);
        map.put("ph.mobext.mcdelivery", mcdonaldsIcon);
        map.put("pk.com.mcdelivery", mcdonaldsIcon);
        map.put("sg.com.mcdelivery", mcdonaldsIcon);
        map.put("tw.com.mcdonalds.delivery", mcdonaldsIcon);
        // The returned value is kfcIcon, which the puts through line 243 rely on. The chain
        // continues the same way: each putIntegerPair receives the previous brand's icon and
        // returns the next brand's icon.
        Integer kfcIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_kfc_us_mobile, map,
                "vn.mcdonalds.delivery", "com.yum.kfc", mcdonaldsIcon);
        map.put("ru.kfc.kfc_delivery", kfcIcon);
        map.put("com.kfc_polska", kfcIcon);
        map.put("com.kfcecuador.kfc", kfcIcon);
        map.put("com.kfc.malaysia", kfcIcon);
        map.put("com.yum.colonelsclub", kfcIcon);
        map.put("com.kfc.egypt", kfcIcon);
        map.put("com.kfc.ksa", kfcIcon);
        map.put("com.kfc.sa", kfcIcon);
        map.put("com.kfcaus.ordering", kfcIcon);
        map.put("es.kfc.spain", kfcIcon);
        map.put("com.kfc.me", kfcIcon);
        map.put("io.bramerz.kfc", kfcIcon);
        map.put("com.kfc.de.mobileapp", kfcIcon);
        map.put("com.cts.kfcthailand", kfcIcon);
        map.put("com.kfc.mobile", kfcIcon);
        map.put("com.kfc.mexico", kfcIcon);
        map.put("com.nanoequipment.kfc", kfcIcon);
        map.put("kfc_ko.kore.kg.kfc_korea", kfcIcon);
        map.put("com.foodbooking.kfcsuriname", kfcIcon);
        map.put("com.kfc_cs", kfcIcon);
        map.put("com.kfc.it.mobileapp", kfcIcon);
        map.put("com.kfc.kwt", kfcIcon);
        map.put("com.kfc.qatar", kfcIcon);
        map.put("com.kineticcafe.kfccolonelsclub", kfcIcon);
        map.put("com.kfc.kfcrewards", kfcIcon);
        map.put("com.kfc_hu", kfcIcon);
        map.put("com.kfcturkiye.app", kfcIcon);
        map.put("fr.kfc.mobileapp", kfcIcon);
        map.put("com.telexpress.kfctaiwanapps", kfcIcon);
        map.put("com.kfc.philippines", kfcIcon);
        map.put("kfc.vietnam", kfcIcon);
        map.put("com.kfc.oman", kfcIcon);
        map.put("com.kfc.nl.mobileapp", kfcIcon);
        map.put("com.kz.kfc", kfcIcon);
        map.put("com.yum.kfc.ro", kfcIcon);
        map.put("com.kfcnz.orderserv", kfcIcon);
        map.put("com.kfchk.app.and2021", kfcIcon);
        map.put("com.sirma.kfc", kfcIcon);
        map.put("com.kfc.tt", kfcIcon);
        map.put("com.kfc.bahrain", kfcIcon);
        map.put("com.aamra.kfc.bd.kfc_bd", kfcIcon);
        map.put("com.jumiakfc.android", kfcIcon);
        map.put("com.kfc.jordan", kfcIcon);
        map.put("com.ellecta.kfc", kfcIcon);
        map.put("com.ellecta.dot.kfc_cro", kfcIcon);
        map.put("com.kfcapp.sv", kfcIcon);
        map.put("com.kfchk.app.crm", kfcIcon);
        map.put("com.by.kfc", kfcIcon);
        map.put("com.kfctn", kfcIcon);
        map.put("com.gr.kfc", kfcIcon);
        map.put("com.kfc.brasil", kfcIcon);
        map.put("com.kfc_kenya", kfcIcon);
        map.put("com.lsretail.omni.hospitality.loyalty.android.kfc", kfcIcon);
        map.put("com.grupoatwork.uq.kfc.pt.release", kfcIcon);
        map.put("com.kanshpkkfckosova.app", kfcIcon);
        map.put("com.kfc_rs", kfcIcon);
        // Depends on kfcIcon having been assigned at line 184. Moving this call earlier would not
        // compile, because the variable would not yet be defined.
        Integer burgerKingIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk,
                map, "nu.kfc.order.app", "burgerking.com.br.appandroid", kfcIcon);
        map.put("de.burgerking.kingfinder", burgerKingIcon);
        map.put("es.burgerking.android", burgerKingIcon);
        map.put("in.burgerking.android", burgerKingIcon);
        map.put("it.burgerking.android", burgerKingIcon);
        map.put("air.com.unit9.bkFrApp", burgerKingIcon);
        map.put("com.nosmk.burgerking", burgerKingIcon);
        map.put("ar.burgerking", burgerKingIcon);
        map.put("com.emn8.mobilem8.nativeapp.bkuk", burgerKingIcon);
        map.put("burgerking.id.android", burgerKingIcon);
        map.put("com.bk.pt", burgerKingIcon);
        map.put("jp.co.burgerkingjapan", burgerKingIcon);
        map.put("com.crazycake.burgerkingchile", burgerKingIcon);
        map.put("com.expremio.burgerking", burgerKingIcon);
        map.put("com.burgerking.kingfinder", burgerKingIcon);
        map.put("com.skylinedynamics.bk", burgerKingIcon);
        map.put("com.emn8.mobilem8.nativeapp.bkca", burgerKingIcon);
        map.put("com.burgerkingpl", burgerKingIcon);
        map.put("za.co.wigroup.burgerking", burgerKingIcon);
        map.put("com.tapston.burgerking", burgerKingIcon);
        map.put("nl.burgerking.app", burgerKingIcon);
        map.put("ph.burgerking", burgerKingIcon);
        map.put("com.emn8.mobilem8.nativeapp.bknz", burgerKingIcon);
        map.put("com.tillster.bk_kw_mobile", burgerKingIcon);
        map.put("com.bzbs.burgerking", burgerKingIcon);
        map.put("com.bk.ch", burgerKingIcon);
        map.put("be.burgerbrandsbelgium.burgerking", burgerKingIcon);
        map.put("com.proacit.burgerkingcolombia", burgerKingIcon);
        map.put("com.whopper", burgerKingIcon);
        map.put("no.burgerking.app", burgerKingIcon);
        map.put("uy.com.burgerking", burgerKingIcon);
        map.put("com.smt.BurguerKing", burgerKingIcon);
        map.put("dk.burgerking.app", burgerKingIcon);
        map.put("re.burgerking.royaume", burgerKingIcon);
        map.put("com.ajvierci.burgerking", burgerKingIcon);
        map.put("com.burgerkingcz", burgerKingIcon);
        map.put("se.burgerking.ordersapp", burgerKingIcon);
        map.put("led.android.burgerkingisrael", burgerKingIcon);
        map.put("fi.restel.bk.android", burgerKingIcon);
        map.put("com.oddle.burkerkingcustomerapp", burgerKingIcon);
        map.put("bo.burgerking", burgerKingIcon);
        map.put("at.burgerking.kingfinder.app", burgerKingIcon);
        map.put("nz.burgerking.kingfinder", burgerKingIcon);
        map.put("ie.whopper.android", burgerKingIcon);
        map.put("com.frakton.burgerking", burgerKingIcon);
        map.put("com.techworks.burgerking", burgerKingIcon);
        map.put("com.ajvierci.burgerkingpanma", burgerKingIcon);
        map.put("dk.burgerking.orderapp", burgerKingIcon);
        map.put("com.dom.burgerking", burgerKingIcon);
        map.put("com.burgerking.mt", burgerKingIcon);
        map.put("blc.burgerking", burgerKingIcon);
        map.put("hr.remaris.burgerkingcroatia", burgerKingIcon);
        // Continues the chain. burgerKingIcon is passed in, and the returned value becomes
        // dominosIcon for the puts through line 341.
        Integer dominosIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_dominos, map,
                "com.voucher.foodburger", "com.dominospizza", burgerKingIcon);
        map.put("uk.co.dominos.android", dominosIcon);
        map.put("com.molo.dominos", dominosIcon);
        map.put("tr.com.dominos", dominosIcon);
        map.put("kr.co.d2.dominos", dominosIcon);
        map.put("com.phonegap.dominos", dominosIcon);
        map.put("com.dominos.international", dominosIcon);
        map.put("com.boloid.dominos", dominosIcon);
        map.put("com.dominos.latin.america", dominosIcon);
        map.put("com.dominos.dominossite", dominosIcon);
        map.put("ca.dominospizza", dominosIcon);
        map.put("com.dominos.my", dominosIcon);
        map.put("de.dominos.android", dominosIcon);
        map.put("nl.dominos.android", dominosIcon);
        map.put("br.com.dominos.mobile", dominosIcon);
        map.put("eu.dominos.offers", dominosIcon);
        map.put("au.com.dominos.offers", dominosIcon);
        map.put("com.dominos.bd", dominosIcon);
        map.put("com.dominos.srilanka", dominosIcon);
        map.put("pk.com.dominos", dominosIcon);
        map.put("ua.com.coxo.dominos", dominosIcon);
        map.put("dominos.main", dominosIcon);
        map.put("au.com.dominos.olo.android.app.nz", dominosIcon);
        map.put("jp.dominos.offers", dominosIcon);
        map.put("by.mc.dominos.com", dominosIcon);
        map.put("com.dominos.ng", dominosIcon);
        map.put("cl.dominospizza.dominoschile", dominosIcon);
        map.put("be.dominos.android", dominosIcon);
        map.put("com.dominos.pacific", dominosIcon);
        map.put("com.dominos.ph", dominosIcon);
        map.put("is.stokkur.dominos", dominosIcon);
        map.put("com.iproject.dominos.ro", dominosIcon);
        map.put("ch.dominos.pizzaapp", dominosIcon);
        map.put("com.dominos.mindordering", dominosIcon);
        map.put("com.dominos.byod.inventory", dominosIcon);
        map.put("com.clickeat.dominospizzasv", dominosIcon);
        map.put("com.dominos.sv", dominosIcon);
        map.put("com.dominos.mu", dominosIcon);
        map.put("com.dpizza", dominosIcon);
        map.put("se.dominossweden.app", dominosIcon);
        map.put("com.dominos.hr", dominosIcon);
        map.put("com.iproject.dominos.mk", dominosIcon);
        map.put("dk.dominos.android", dominosIcon);
        map.put("com.dominos.ke", dominosIcon);
        map.put("com.co.dominos", dominosIcon);
        // Continues the chain from dominosIcon. The result becomes pizzaHutIcon for the puts
        // through line 393.
        Integer pizzaHutIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_yum_pizzahut, map,
                "com.dominos.inventory", "com.phdv.universal", dominosIcon);
        map.put("com.pizzahut.phd", pizzaHutIcon);
        map.put("com.pizzahutuk.orderingApp", pizzaHutIcon);
        map.put("com.pizzahut", pizzaHutIcon);
        map.put("com.pizzahut.malaysia", pizzaHutIcon);
        map.put("com.pizzahutapp", pizzaHutIcon);
        map.put("com.socialsnack.pizzahutcr", pizzaHutIcon);
        map.put("com.nanoequipment.pizzahut", pizzaHutIcon);
        map.put("com.pizzahutpl", pizzaHutIcon);
        map.put("com.pizzahut.canada", pizzaHutIcon);
        map.put("lk.gamma.pizzakraft.PizzaHut", pizzaHutIcon);
        map.put("com.ph.egypt", pizzaHutIcon);
        map.put("com.yum.deliveryonline", pizzaHutIcon);
        map.put("com.pizzahut.kuwait", pizzaHutIcon);
        map.put("pra.hizzahut.com.sv", pizzaHutIcon);
        map.put("nz.co.pizzahut", pizzaHutIcon);
        map.put("pra.pizzahutgtapp.com.gt", pizzaHutIcon);
        map.put("services.pizzahut.app", pizzaHutIcon);
        map.put("com.pizzahut.app.vn", pizzaHutIcon);
        map.put("com.expremio.pizzahutcipru", pizzaHutIcon);
        map.put("com.pizzahut.ph", pizzaHutIcon);
        map.put("com.sam.ph_mob_app_bd", pizzaHutIcon);
        map.put("com.pizzahutau", pizzaHutIcon);
        map.put("com.pizzahut.ksa", pizzaHutIcon);
        map.put("com.pizzahut.qatar", pizzaHutIcon);
        map.put("com.s4d.pizzahut_mx.prd", pizzaHutIcon);
        map.put("bn.com.pizzahut.OSPHB", pizzaHutIcon);
        map.put("com.expremio.pizzahut", pizzaHutIcon);
        map.put("com.pizzahut.oman", pizzaHutIcon);
        map.put("pt.wingman.pizzahut", pizzaHutIcon);
        map.put("com.banshai.pizzahutrd", pizzaHutIcon);
        map.put("se.leeroygroup.pizzahut", pizzaHutIcon);
        map.put("com.yum.android.PizzaHut", pizzaHutIcon);
        map.put("com.imc.pizzahut", pizzaHutIcon);
        map.put("com.pizzahut.ecuador", pizzaHutIcon);
        map.put("com.pizzahut.bhr", pizzaHutIcon);
        map.put("com.pizzahut.rsa", pizzaHutIcon);
        map.put("tr.com.pizzahut", pizzaHutIcon);
        map.put("tw.com.pizzahut.webapp", pizzaHutIcon);
        map.put("com.pizzahut.trinidadandtobago", pizzaHutIcon);
        map.put("com.pizzahut.kh", pizzaHutIcon);
        map.put("com.pizzahut.ng", pizzaHutIcon);
        map.put("com.pizzahut.chile", pizzaHutIcon);
        map.put("com.pizzahuthu", pizzaHutIcon);
        map.put("com.s4d.pizzahut_es.prd", pizzaHutIcon);
        map.put("com.libelulasoft.pizzahut", pizzaHutIcon);
        map.put("com.pizzahutcz", pizzaHutIcon);
        map.put("com.pizzahut.germany", pizzaHutIcon);
        map.put("ie.pizzahutdelivery", pizzaHutIcon);
        map.put("de.simplydelivery.pizzahut", pizzaHutIcon);
        map.put("com.yum.pizzahutsg", pizzaHutIcon);
        // Continues the chain from pizzaHutIcon. The result becomes starbucksIcon for the puts
        // through line 435.
        Integer starbucksIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_starbucks_mobilecard,
                map, "py.com.pizzahut", "com.starbucks.mx", pizzaHutIcon);
        map.put("com.starbucks.jp", starbucksIcon);
        map.put("com.starbucks.tr", starbucksIcon);
        map.put("com.starbucks.in", starbucksIcon);
        map.put("com.starbucks.tw", starbucksIcon);
        map.put("com.starbucks.id", starbucksIcon);
        map.put("com.starbucks.my", starbucksIcon);
        map.put("com.starbucks.uk", starbucksIcon);
        map.put("com.starbucks.ph", starbucksIcon);
        map.put("com.starbucks.br", starbucksIcon);
        map.put("com.starbucks.thailand", starbucksIcon);
        map.put("com.starbucks.ar", starbucksIcon);
        map.put("com.starbucks.cl", starbucksIcon);
        map.put("com.starbucks.singapore", starbucksIcon);
        map.put("com.starbucks.hk", starbucksIcon);
        map.put("com.sepiasoftware.secretmenuforstarbucks", starbucksIcon);
        map.put("com.starbucks.peru", starbucksIcon);
        map.put("com.anthemventures.secretmenu", starbucksIcon);
        map.put("com.starbucks.cee", starbucksIcon);
        map.put("com.starbucks.fr", starbucksIcon);
        map.put("com.starbucks.de", starbucksIcon);
        map.put("com.starbucks.ae", starbucksIcon);
        map.put("com.starbucks.es", starbucksIcon);
        map.put("com.starbucks.sa", starbucksIcon);
        map.put("com.starbucks.au", starbucksIcon);
        map.put("com.starbucks.za", starbucksIcon);
        map.put("com.starbucks.cn", starbucksIcon);
        map.put("com.starbucks.gt", starbucksIcon);
        map.put("com.starbucks.ru", starbucksIcon);
        map.put("com.starbucks.pe", starbucksIcon);
        map.put("com.starbucks.vn", starbucksIcon);
        map.put("com.starbucks.nz", starbucksIcon);
        map.put("com.starbucks.ch", starbucksIcon);
        map.put("com.starbucks.kw", starbucksIcon);
        map.put("com.starbucks.ie", starbucksIcon);
        map.put("com.starbucksglobalacademy.courses", starbucksIcon);
        map.put("com.starbucks.at", starbucksIcon);
        map.put("com.starbucks.pt", starbucksIcon);
        map.put("com.starbucks.kh", starbucksIcon);
        map.put("com.starbucks.kz", starbucksIcon);
        map.put("com.starbucks.roastery.milan", starbucksIcon);
        // Continues the chain from starbucksIcon. The result becomes subwayIcon for the puts
        // through line 452.
        Integer subwayIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03,
                map, "com.Starbucks.Partner.Hours", "com.subway.subway", starbucksIcon);
        map.put("au.com.subcard.app", subwayIcon);
        map.put("subway.schoox", subwayIcon);
        map.put("com.wahalla.subwaybr", subwayIcon);
        map.put("com.altaine.subway", subwayIcon);
        map.put("com.subway.employeeapp", subwayIcon);
        map.put("com.loyaltyplant.partner.subway", subwayIcon);
        map.put("com.tillster.sub_kw_mobile", subwayIcon);
        map.put("com.subway.mobile.emea.FL", subwayIcon);
        map.put("com.urbanpiper.subway", subwayIcon);
        map.put("com.urbanpiper.subwayindia", subwayIcon);
        map.put("delivery.amo.subwaygoianesia", subwayIcon);
        map.put("com.altaine.subwayau", subwayIcon);
        map.put("nz.co.subcard.app", subwayIcon);
        map.put("com.subway.feed", subwayIcon);
        map.put("ru.FoodSoul.NoyabrskSubway", subwayIcon);
        // Continues the chain from subwayIcon. The result becomes papaJohnsIcon for the puts
        // through line 470.
        Integer papaJohnsIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_papajohns_android,
                map, "uk.co.hungrrr.subwaybarbados", "cl.com.papajohns", subwayIcon);
        map.put("ru.papajohns.app", papaJohnsIcon);
        map.put("uk.co.papajohns.ppjqg", papaJohnsIcon);
        map.put("es.com.papajohns", papaJohnsIcon);
        map.put("com.loyaltyplant.partner.papajohns", papaJohnsIcon);
        map.put("cr.com.papajohns", papaJohnsIcon);
        map.put("pa.com.papajohns", papaJohnsIcon);
        map.put("com.app.p9196FJ", papaJohnsIcon);
        map.put("com.papajohnssv", papaJohnsIcon);
        map.put("com.abilitymobile.papajohns", papaJohnsIcon);
        map.put("gt.com.papajohns", papaJohnsIcon);
        map.put("com.papa.johns.pizza.app.sa", papaJohnsIcon);
        map.put("ho.papajohns", papaJohnsIcon);
        map.put("il.co.amazing.papa", papaJohnsIcon);
        map.put("com.sekiz.papajohns", papaJohnsIcon);
        map.put("com.papa.johns.pizza.app.qa", papaJohnsIcon);
        map.put("kz.papajohns.app", papaJohnsIcon);
        // Continues the chain from papaJohnsIcon. The result becomes grubhubIcon for the puts
        // through line 489.
        Integer grubhubIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_grubhub_android,
                map, "de.simplydelivery.papajohns", "com.grubhub.driver", papaJohnsIcon);
        map.put("com.grubhub.android.gfr", grubhubIcon);
        map.put("com.justeat.app.uk", grubhubIcon);
        map.put("com.justeat.app.it", grubhubIcon);
        map.put("com.justeat.app.es", grubhubIcon);
        map.put("com.menulog.m", grubhubIcon);
        map.put("com.justeat.app.ie", grubhubIcon);
        map.put("nz.co.menulog.m", grubhubIcon);
        map.put("eat.ch.driver.app", grubhubIcon);
        map.put("com.justeattakeaway.jetevents", grubhubIcon);
        map.put("uk.takeaway.android", grubhubIcon);
        map.put("com.takeaway.delivered4all", grubhubIcon);
        map.put("com.justeattakeaway.liveorders", grubhubIcon);
        map.put("com.takeaway.android", grubhubIcon);
        map.put("com.yourdelivery.pyszne", grubhubIcon);
        map.put("com.takeaway.driver", grubhubIcon);
        map.put("com.yopeso.lieferando", grubhubIcon);
        map.put("sk.azet.bistro", grubhubIcon);
        // Continues the chain from grubhubIcon. The result becomes starfinanzIcon for the two puts
        // that follow and for line 493.
        Integer starfinanzIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                map, "sk.azet.bistrodriver", "com.starfinanz.mobile.android.pushtan", grubhubIcon);
        map.put("com.starfinanz.mobile.android.sbusiness", starfinanzIcon);
        map.put("de.starfinanz.fico2.xamarin", starfinanzIcon);
        // Last link in the chain. The result becomes amexIcon, which every remaining put uses.
        // Nothing is chained after it, so the method ends with plain puts.
        Integer amexIcon = StringHelpers.putIntegerPair(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us,
                map, "com.starfinanz.mobile.android.invest", "br.com.santander.amex", starfinanzIcon);
        map.put("com.americanexpress.android", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.at", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.au", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.be", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.ca", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.de", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.es", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.fi", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.fr", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.hk", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.icc", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.in", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.it", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.japan", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.mx", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.nl", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.no", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.nz", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.se", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.sg", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.tw", amexIcon);
        map.put("com.americanexpress.android.acctsvcs.uk", amexIcon);
        map.put("com.americanexpress.android.amexgo", amexIcon);
        map.put("com.americanexpress.android.amexpayargentina", amexIcon);
        map.put("com.americanexpress.android.argentinamobile", amexIcon);
        map.put("com.americanexpress.android.testemulator", amexIcon);
        map.put("com.americanexpress.receiptmatch.activities", amexIcon);
        map.put("com.amex.sa", amexIcon);
        map.put("com.AmexApp", amexIcon);
        map.put("com.amexnu", amexIcon);
        map.put("com.kabbage.mobile", amexIcon);
        map.put("com.mttnow.android.gbt.prod", amexIcon);
        map.put("pf.ofina.moof", amexIcon);
    }
}
