package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * UI metadata for apps and categories: category icons, package labels and package colors.
 */
public abstract class AppIconRegistry {
    /**
     * Raw map types, so readers must cast values themselves: String keys to Integer drawable IDs
     * here and in the next three maps, String to String in packageLabels, and String to Integer in
     * packageColors.
     */
    public static final LinkedHashMap categoryIcons;
    public static final LinkedHashMap categoryIconsPrimary;
    public static final LinkedHashMap categoryIconsSecondary;
    /**
     * Filled from the same two helpers as categoryIconsPrimary (populatePackageIcons and
     * addAppIcons), but into its own map instance, so changing one map does not affect the other.
     */
    public static final LinkedHashMap appIcons;
    /**
     * Keys are package names. Some values repeat, such as "Clock" and "Beeper", so a label cannot
     * be mapped back to a single package.
     */
    public static final LinkedHashMap packageLabels;
    /**
     * Keys are the same kind of package names as packageLabels, but the two key sets are filled
     * separately. A package can appear in one map and not the other.
     */
    public static final LinkedHashMap packageColors;

    static {
        final LinkedHashMap<String, Integer> categories = new LinkedHashMap<>();
        // The arguments read icon, map, name, icon, name, which is the reverse of put(name, icon).
        // Keep this order when adding a pair.
        MapPairs.putPair(R.drawable.ic_ip_cat_air_travel, categories, "air travel",
                R.drawable.ic_ip_cat_app_store, "app store");
        MapPairs.putPair(R.drawable.ic_ip_cat_audio_recorder, categories, "audio recorder",
                R.drawable.ic_ip_cat_authenticator, "authenticator");
        MapPairs.putPair(R.drawable.ic_ip_cat_banking, categories, "banking",
                R.drawable.ic_ip_cat_books, "books");
        MapPairs.putPair(R.drawable.ic_ip_cat_calculator, categories, "calculator",
                R.drawable.ic_ip_cat_calendar, "calendar");
        MapPairs.putPair(R.drawable.ic_ip_cat_calling, categories, "calling",
                R.drawable.ic_ip_cat_cars, "cars");
        MapPairs.putPair(R.drawable.ic_ip_cat_children, categories, "children",
                R.drawable.ic_ip_cat_clock_and_sleep, "clock and sleep");
        MapPairs.putPair(R.drawable.ic_ip_cat_cloud_storage, categories, "cloud storage",
                R.drawable.ic_ip_cat_comics_and_manga, "comics and manga");
        MapPairs.putPair(R.drawable.ic_ip_cat_contacts, categories, "contacts",
                R.drawable.ic_ip_cat_cryptocurrency, "cryptocurrency");
        MapPairs.putPair(R.drawable.ic_ip_cat_dating, categories, "dating",
                R.drawable.ic_ip_cat_download, "download");
        MapPairs.putPair(R.drawable.ic_ip_cat_education, categories, "education",
                R.drawable.ic_ip_cat_email, "email");
        MapPairs.putPair(R.drawable.ic_ip_cat_files, categories, "files",
                R.drawable.ic_ip_cat_fitness, "fitness");
        MapPairs.putPair(R.drawable.ic_ip_cat_food, categories, "food",
                R.drawable.ic_ip_cat_health, "health");
        MapPairs.putPair(R.drawable.ic_ip_cat_home, categories, "home",
                R.drawable.ic_ip_cat_humor, "humor");
        MapPairs.putPair(R.drawable.ic_ip_cat_icon_pack, categories, "icon pack",
                R.drawable.ic_ip_cat_image_gallery, "image gallery");
        MapPairs.putPair(R.drawable.ic_ip_cat_insurance, categories, "insurance",
                R.drawable.ic_ip_cat_jobs, "jobs");
        MapPairs.putPair(R.drawable.ic_ip_cat_keyboard, categories, "keyboard",
                R.drawable.ic_ip_cat_kustom_app, "kustom app");
        // The arguments wrap across lines here, but the shape is still icon, map, name, icon,
        // name.
        MapPairs.putPair(R.drawable.ic_ip_cat_language_education, categories,
                "language education", R.drawable.ic_ip_cat_launcher, "launcher");
        MapPairs.putPair(R.drawable.ic_ip_cat_maps_and_navigation, categories,
                "maps and navigation", R.drawable.ic_ip_cat_measurement, "measurement");
        MapPairs.putPair(R.drawable.ic_ip_cat_movies, categories, "movies",
                R.drawable.ic_ip_cat_music, "music");
        MapPairs.putPair(R.drawable.ic_ip_cat_network_connectivity, categories,
                "network connectivity", R.drawable.ic_ip_cat_news, "news");
        MapPairs.putPair(R.drawable.ic_ip_cat_office, categories, "office",
                R.drawable.ic_ip_cat_painting, "painting");
        MapPairs.putPair(R.drawable.ic_ip_cat_personal_assistant, categories,
                "personal assistant", R.drawable.ic_ip_cat_password_manager, "password manager");
        MapPairs.putPair(R.drawable.ic_ip_cat_photography, categories, "photography",
                R.drawable.ic_ip_cat_privacy_and_security, "privacy and security");
        MapPairs.putPair(R.drawable.ic_ip_cat_programming, categories, "programming",
                R.drawable.ic_ip_cat_public_transport, "public transport");
        MapPairs.putPair(R.drawable.ic_ip_cat_radio, categories, "radio",
                R.drawable.ic_ip_cat_religious_text, "religious text");
        MapPairs.putPair(R.drawable.ic_ip_cat_remote_control, categories, "remote control",
                R.drawable.ic_ip_cat_scanner, "scanner");
        MapPairs.putPair(R.drawable.ic_ip_cat_shopping, categories, "shopping",
                R.drawable.ic_ip_cat_social_media, "social media");
        MapPairs.putPair(R.drawable.ic_ip_cat_sports_news, categories, "sports news",
                R.drawable.ic_ip_cat_stickers, "stickers");
        MapPairs.putPair(R.drawable.ic_ip_cat_taxi_and_rideshare, categories,
                "taxi and rideshare", R.drawable.ic_ip_cat_text_messaging, "text messaging");
        MapPairs.putPair(R.drawable.ic_ip_cat_theme, categories, "theme",
                R.drawable.ic_ip_cat_tips, "tips");
        MapPairs.putPair(R.drawable.ic_ip_cat_todo_list, categories, "todo list",
                R.drawable.ic_ip_cat_tools, "tools");
        MapPairs.putPair(R.drawable.ic_ip_cat_trading, categories, "trading",
                R.drawable.ic_ip_cat_travel, "travel");
        MapPairs.putPair(R.drawable.ic_ip_cat_virtual_reality, categories,
                "virtual reality", R.drawable.ic_ip_cat_video_player, "video player");
        MapPairs.putPair(R.drawable.ic_ip_cat_vpn, categories, "vpn",
                R.drawable.ic_ip_cat_wallpaper, "wallpaper");
        MapPairs.putPair(R.drawable.ic_ip_cat_watch_face, categories, "watch face",
                R.drawable.ic_ip_cat_weather, "weather");
        // "game" sits between the general categories and the game subcategories. Moving it changes
        // where it appears when the map is iterated.
        MapPairs.putPair(R.drawable.ic_ip_cat_web_browser, categories, "web browser",
                R.drawable.ic_ip_cat_game, "game");
        MapPairs.putPair(R.drawable.ic_ip_cat_american_football_game, categories,
                "american football game", R.drawable.ic_ip_cat_arcade_game, "arcade game");
        MapPairs.putPair(R.drawable.ic_ip_cat_baby_care_game, categories, "baby care game",
                R.drawable.ic_ip_cat_baseball_game, "baseball game");
        MapPairs.putPair(R.drawable.ic_ip_cat_basketball_game, categories,
                "basketball game", R.drawable.ic_ip_cat_battle_royale_game, "battle royale game");
        MapPairs.putPair(R.drawable.ic_ip_cat_billiards_game, categories, "billiards game",
                R.drawable.ic_ip_cat_bingo_game, "bingo game");
        MapPairs.putPair(R.drawable.ic_ip_cat_blackjack_game, categories, "blackjack game",
                R.drawable.ic_ip_cat_block_puzzle_game, "block puzzle game");
        MapPairs.putPair(R.drawable.ic_ip_cat_board_game, categories, "board game",
                R.drawable.ic_ip_cat_bowling_game, "bowling game");
        MapPairs.putPair(R.drawable.ic_ip_cat_boxing_game, categories, "boxing game",
                R.drawable.ic_ip_cat_brain_training_game, "brain training game");
        MapPairs.putPair(R.drawable.ic_ip_cat_bubble_shooter_game, categories,
                "bubble shooter game", R.drawable.ic_ip_cat_car_game, "car game");
        MapPairs.putPair(R.drawable.ic_ip_cat_car_racing_game, categories,
                "car racing game", R.drawable.ic_ip_cat_card_game, "card game");
        MapPairs.putPair(R.drawable.ic_ip_cat_casino_game, categories, "casino game",
                R.drawable.ic_ip_cat_checkers_game, "checkers game");
        MapPairs.putPair(R.drawable.ic_ip_cat_chess_game, categories, "chess game",
                R.drawable.ic_ip_cat_city_building_game, "city building game");
        MapPairs.putPair(R.drawable.ic_ip_cat_cricket_game, categories, "cricket game",
                R.drawable.ic_ip_cat_crossword_game, "crossword game");
        MapPairs.putPair(R.drawable.ic_ip_cat_dating_simulation_game, categories,
                "dating simulation game", R.drawable.ic_ip_cat_dentist_game, "dentist game");
        MapPairs.putPair(R.drawable.ic_ip_cat_dice_game, categories, "dice game",
                R.drawable.ic_ip_cat_doctor_game, "doctor game");
        MapPairs.putPair(R.drawable.ic_ip_cat_drawing_game, categories, "drawing game",
                R.drawable.ic_ip_cat_dress_up_game, "dress up game");
        MapPairs.putPair(R.drawable.ic_ip_cat_drums_game, categories, "drums game",
                R.drawable.ic_ip_cat_educational_game, "educational game");
        MapPairs.putPair(R.drawable.ic_ip_cat_escape_the_room_game, categories,
                "escape the room game", R.drawable.ic_ip_cat_farming_game, "farming game");
        MapPairs.putPair(R.drawable.ic_ip_cat_flight_simulator_game, categories,
                "flight simulator game", R.drawable.ic_ip_cat_go_game, "go game");
        MapPairs.putPair(R.drawable.ic_ip_cat_golf_game, categories, "golf game",
                R.drawable.ic_ip_cat_guitar_game, "guitar game");
        MapPairs.putPair(R.drawable.ic_ip_cat_hack_and_slash_game, categories,
                "hack and slash game", R.drawable.ic_ip_cat_hair_salon_game, "hair salon game");
        MapPairs.putPair(R.drawable.ic_ip_cat_hockey_game, categories, "hockey game",
                R.drawable.ic_ip_cat_horror_game, "horror game");
        MapPairs.putPair(R.drawable.ic_ip_cat_horses_game, categories, "horses game",
                R.drawable.ic_ip_cat_hunting_game, "hunting game");
        MapPairs.putPair(R.drawable.ic_ip_cat_kart_racing_game, categories,
                "kart racing game", R.drawable.ic_ip_cat_language_game, "language game");
        MapPairs.putPair(R.drawable.ic_ip_cat_life_simulation_game, categories,
                "life simulation game", R.drawable.ic_ip_cat_logo_quiz_game, "logo quiz game");
        MapPairs.putPair(R.drawable.ic_ip_cat_ludo_game, categories, "ludo game",
                R.drawable.ic_ip_cat_mahjong_game, "mahjong game");
        MapPairs.putPair(R.drawable.ic_ip_cat_make_up_game, categories, "make up game",
                R.drawable.ic_ip_cat_martial_arts_game, "martial arts game");
        MapPairs.putPair(R.drawable.ic_ip_cat_match_3_game, categories, "match 3 game",
                R.drawable.ic_ip_cat_mathematics_game, "mathematics game");
        MapPairs.putPair(R.drawable.ic_ip_cat_merge_game, categories, "merge game",
                R.drawable.ic_ip_cat_music_game, "music game");
        MapPairs.putPair(R.drawable.ic_ip_cat_nail_salon_game, categories,
                "nail salon game", R.drawable.ic_ip_cat_pair_matching_game, "pair matching game");
        MapPairs.putPair(R.drawable.ic_ip_cat_party_game, categories, "party game",
                R.drawable.ic_ip_cat_piano_game, "piano game");
        MapPairs.putPair(R.drawable.ic_ip_cat_poker_game, categories, "poker game",
                R.drawable.ic_ip_cat_puzzle_game, "puzzle game");
        MapPairs.putPair(R.drawable.ic_ip_cat_quiz_game, categories, "quiz game",
                R.drawable.ic_ip_cat_racquet_sports_game, "racquet sports game");
        MapPairs.putPair(R.drawable.ic_ip_cat_rummy_game, categories, "rummy game",
                R.drawable.ic_ip_cat_runner_game, "runner game");
        // "settings" is paired with a game entry but is not a game category. Its position in
        // insertion order is still this one.
        MapPairs.putPair(R.drawable.ic_ip_cat_sandbox_game, categories, "sandbox game",
                R.drawable.ic_ip_cat_settings, "settings");
        MapPairs.putPair(R.drawable.ic_ip_cat_shedding_game, categories, "shedding game",
                R.drawable.ic_ip_cat_shooter_game, "shooter game");
        MapPairs.putPair(R.drawable.ic_ip_cat_slot_machine_game, categories,
                "slot machine game", R.drawable.ic_ip_cat_soccer_game, "soccer game");
        MapPairs.putPair(R.drawable.ic_ip_cat_solitaire_game, categories, "solitaire game",
                R.drawable.ic_ip_cat_strategy_game, "strategy game");
        MapPairs.putPair(R.drawable.ic_ip_cat_survival_game, categories, "survival game",
                R.drawable.ic_ip_cat_teen_patti_game, "teen patti game");
        MapPairs.putPair(R.drawable.ic_ip_cat_tower_defense_game, categories,
                "tower defense game", R.drawable.ic_ip_cat_train_simulator_game, "train simulator game");
        MapPairs.putPair(R.drawable.ic_ip_cat_truck_game, categories, "truck game",
                R.drawable.ic_ip_cat_tycoon_game, "tycoon game");
        MapPairs.putPair(R.drawable.ic_ip_cat_vehicle_shooter_game, categories,
                "vehicle shooter game", R.drawable.ic_ip_cat_vehicle_simulation_game, "vehicle simulation game");
        MapPairs.putPair(R.drawable.ic_ip_cat_winter_sports_game, categories,
                "winter sports game", R.drawable.ic_ip_cat_word_puzzle_game, "word puzzle game");
        // The entry count is odd, so the last entry cannot form a pair and uses a plain put. Keys
        // and values are in put order here.
        categories.put("wrestling game", R.drawable.ic_ip_cat_wrestling_game);
        // The typed local is assigned to the raw field, so the generic types are lost for callers.
        categoryIcons = categories;

        // Four helpers fill one map in a fixed order. With LinkedHashMap, a repeated key keeps the
        // position of its first insertion but takes the value from the last put. Reordering these
        // calls can therefore change both the values and the iteration order.
        final LinkedHashMap categoriesPrimary = new LinkedHashMap<>();
        populatePackageIcons(categoriesPrimary);
        populateMoreIcons(categoriesPrimary);
        addAppIcons(categoriesPrimary);
        populateIcons(categoriesPrimary);
        categoryIconsPrimary = categoriesPrimary;

        // Built only from addAppIcons, so this map holds a subset of the sources used for
        // categoryIconsPrimary.
        final LinkedHashMap categoriesSecondary = new LinkedHashMap<>();
        addAppIcons(categoriesSecondary);
        categoryIconsSecondary = categoriesSecondary;

        // A separate map from categoriesPrimary, even though both start from populatePackageIcons
        // and addAppIcons.
        final LinkedHashMap icons = new LinkedHashMap<>();
        populatePackageIcons(icons);
        addAppIcons(icons);
        appIcons = icons;

        // One entry per package. A second put with the same key would replace the label but keep
        // the key's original position.
        final LinkedHashMap<String, String> labels = new LinkedHashMap<>();
        labels.put("dralalio.launcher", "Niagara Launcher");
        labels.put("com.android.vending", "Google Play");
        labels.put("com.samsung.android.game.gamehome", "Samsung Game Launcher");
        labels.put("org.jellyfin.mobile", "Jellyfin");
        labels.put("com.patreon.android", "Patreon");
        labels.put("com.jio.myjio", "MyJio");
        labels.put("com.vivo.website", "vivo.com");
        labels.put("com.samsung.sree", "Samsung Global Goals");
        labels.put("com.mi.android.globalminusscreen", "App vault");
        labels.put("com.motorola.motodisplay", "Moto Display");
        labels.put("sen.drafting", "Drafting");
        labels.put("sen.typinghero", "Text Expander (Typing Hero)");
        labels.put("android.apps.wellbeing", "Digital Wellbeing");
        labels.put("com.google.android.apps.safetyhub", "Personal Safety");
        labels.put("com.ashwhale.sepush.eskom", "Loadshedding");
        labels.put("com.google.android.apps.betterbug", "Android Beta Feedback");
        labels.put("com.android.stk", "SIM Toolkit");
        labels.put("com.samsung.android.app.reminder", "Reminder");
        labels.put("org.joinmastodon.android", "Mastodon");
        labels.put("com.myairtelapp", "Airtel");
        labels.put("com.medium.reader", "Medium");
        labels.put("com.epicgames.fortnite", "Fortnite");
        labels.put("com.samsung.android.arzone", "Samsung AR Zone");
        labels.put("com.samsung.android.app.spage", "Samsung Free");
        labels.put("tw.nekomimi.nekogram", "Nekogram");
        labels.put("com.android.egg", "Android Easter Egg");
        labels.put("com.digilocker.android", "DigiLocker");
        labels.put("com.mventus.selfcare.activity", "Vi");
        labels.put("com.realme.link", "realme Link");
        labels.put("com.thetileapp.tile", "Tile");
        labels.put("com.samsung.android.smartsuggestions", "Smart Suggestions");
        labels.put("com.alphainventor.filemanager", "File Manager");
        labels.put("com.instagram.barcelona", "Threads");
        // The key starts with "~" and is not a normal package name. Lookups must use this exact
        // string.
        labels.put("~pwa.intelligence", "The Intelligence Insider");
        labels.put("com.whatsapp", "WhatsApp");
        labels.put("com.android.chrome", "Google Chrome");
        labels.put("com.spotify.music", "Spotify");
        labels.put("com.google.android.youtube", "YouTube");
        labels.put("com.google.android.gm", "Gmail");
        labels.put("com.instagram.android", "Instagram");
        labels.put("com.google.android.dialer", "Phone by Google");
        labels.put("com.facebook.katana", "Facebook");
        labels.put("com.facebook.orca", "Messenger");
        labels.put("com.google.android.apps.maps", "Google Maps");
        labels.put("com.google.android.googlequicksearchbox", "Google");
        labels.put("com.google.android.apps.messaging", "Messages");
        labels.put("com.twitter.android", "X (ex Twitter)");
        labels.put("org.telegram.messenger", "Telegram");
        labels.put("com.discord", "Discord");
        labels.put("com.google.android.apps.photos", "Google Photos");
        labels.put("com.netflix.mediaclient", "Netflix");
        labels.put("com.snapchat.android", "Snapchat");
        labels.put("com.zhiliaoapp.musically", "TikTok");
        labels.put("com.microsoft.office.outlook", "Microsoft Outlook");
        labels.put("com.reddit.frontpage", "Reddit");
        labels.put("com.sec.android.gallery3d", "Samsung Gallery");
        labels.put("com.google.android.calendar", "Google Calendar");
        labels.put("com.google.android.apps.youtube.music", "YouTube Music");
        labels.put("org.thoughtcrime.securesms", "Signal");
        labels.put("com.amazon.mShop.android.shopping", "Amazon Shopping");
        labels.put("com.google.android.keep", "Google Keep");
        labels.put("com.google.android.deskclock", "Clock");
        labels.put("com.google.android.apps.magazines", "Google News");
        labels.put("org.mozilla.firefox", "Firefox");
        labels.put("tv.twitch.android.app", "Twitch");
        labels.put("com.sec.android.app.sbrowser", "Samsung Internet");
        labels.put("com.microsoft.teams", "Microsoft Teams");
        labels.put("com.pinterest", "Pinterest");
        labels.put("com.brave.browser", "Brave Browser");
        labels.put("com.amazon.avod.thirdpartyclient", "Amazon Prime Video");
        labels.put("com.google.android.apps.docs", "Google Drive");
        labels.put("com.google.android.calculator", "Google Calculator");
        labels.put("com.google.android.apps.translate", "Google Translate");
        labels.put("com.truecaller", "Truecaller");
        labels.put("com.sec.android.app.popupcalculator", "Samsung Calculator");
        labels.put("com.waze", "Waze");
        labels.put("com.Slack", "Slack");
        labels.put("com.linkedin.android", "LinkedIn");
        labels.put("com.microsoft.emmx", "Microsoft Edge");
        labels.put("com.google.android.apps.nbu.files", "Files by Google");
        labels.put("com.sec.android.app.myfiles", "Samsung My Files");
        labels.put("com.google.android.apps.tachyon", "Google Meet");
        labels.put("com.disney.disneyplus", "Disney+");
        labels.put("com.nianticlabs.pokemongo", "Pokémon GO");
        labels.put("com.google.android.apps.chromecast.app", "Google Home");
        labels.put("com.duckduckgo.mobile.android", "DuckDuckGo");
        labels.put("com.miui.calculator", "Xiaomi Calculator");
        labels.put("com.facebook.lite", "Facebook Lite");
        labels.put("com.duolingo", "Duolingo");
        labels.put("com.amazon.kindle", "Amazon Kindle");
        labels.put("com.activision.callofduty.shooter", "Call of Duty Mobile");
        labels.put("com.oneplus.gallery", "OnePlus Gallery");
        labels.put("com.samsung.android.app.notes", "Samsung Notes");
        labels.put("com.google.android.apps.nbu.paisa.user", "Google Pay");
        labels.put("com.opera.browser", "Opera Browser");
        labels.put("com.samsung.android.email.provider", "Samsung Email");
        labels.put("org.videolan.vlc", "VLC for Android");
        labels.put("com.google.android.contacts", "Contacts");
        labels.put("com.ubercab", "Uber");
        labels.put("jp.naver.line.android", "LINE");
        labels.put("com.whatsapp.w4b", "WhatsApp Business");
        labels.put("com.google.android.apps.classroom", "Google Classroom");
        labels.put("com.viber.voip", "Viber");
        labels.put("com.google.android.apps.authenticator2", "Google Authenticator");
        labels.put("com.rubenmayayo.reddit", "Boost for reddit");
        labels.put("us.zoom.videomeetings", "Zoom");
        labels.put("com.tencent.mm", "WeChat");
        labels.put("com.google.android.apps.podcasts", "Google Podcasts");
        labels.put("com.audible.application", "Audible");
        labels.put("com.amazon.mp3", "Amazon Music");
        labels.put("com.mi.android.globalFileexplorer", "Xiaomi File Manager");
        labels.put("com.google.android.play.games", "Google Play Games");
        labels.put("au.com.shiftyjelly.pocketcasts", "Pocket Casts");
        labels.put("com.oneplus.mms", "OnePlus Messages");
        labels.put("com.supercell.clashroyale", "Clash Royale");
        labels.put("com.binance.dev", "Binance");
        labels.put("com.shazam.android", "Shazam");
        labels.put("com.valvesoftware.android.steam.community", "Steam");
        labels.put("com.supercell.clashofclans", "Clash of Clans");
        labels.put("notion.id", "Notion");
        labels.put("com.alibaba.aliexpresshd", "AliExpress");
        labels.put("com.mxtech.videoplayer.ad", "MX Player");
        labels.put("com.phonepe.app", "PhonePe");
        labels.put("com.microsoft.skydrive", "Microsoft OneDrive");
        labels.put("com.azure.authenticator", "Microsoft Authenticator");
        labels.put("com.hbo.hbonow", "HBO Max");
        labels.put("com.ebay.mobile", "eBay");
        labels.put("com.mercadolibre", "Mercado Libre");
        labels.put("com.soundcloud.android", "SoundCloud");
        labels.put("com.google.android.apps.fitness", "Google Fit");
        labels.put("com.nu.production", "Nubank");
        labels.put("com.mojang.minecraftpe", "Minecraft");
        labels.put("com.vivaldi.browser", "Vivaldi Browser");
        labels.put("com.laurencedawson.reddit_sync.pro", "Sync for Reddit (Pro)");
        labels.put("ml.docilealligator.infinityforreddit", "Infinity for Reddit");
        labels.put("com.mobile.legends", "Mobile Legends");
        labels.put("com.google.android.apps.walletnfcrel", "Google Wallet");
        labels.put("com.chess", "Chess");
        labels.put("com.tinder", "Tinder");
        labels.put("org.mozilla.fenix", "Firefox Nightly");
        labels.put("com.samsung.knox.securefolder", "Secure Folder");
        labels.put("com.x8bit.bitwarden", "Bitwarden");
        labels.put("com.tencent.mobileqq", "QQ");
        labels.put("com.philips.lighting.hue2", "Philips Hue");
        labels.put("com.taobao.taobao", "Taobao");
        labels.put("com.andrewshu.android.reddit", "rif is fun for Reddit");
        labels.put("net.one97.paytm", "Paytm");
        labels.put("com.readdle.spark", "Spark Mail");
        labels.put("io.homeassistant.companion.android", "Home Assistant");
        labels.put("org.mozilla.firefox_beta", "Firefox Beta");
        labels.put("com.devhd.feedly", "Feedly");
        labels.put("ch.protonmail.android", "Proton Mail");
        labels.put("free.reddit.news", "Relay for reddit");
        labels.put("org.mozilla.focus", "Firefox Focus");
        labels.put("com.laurencedawson.reddit_sync", "Sync for Reddit");
        labels.put("reddit.news", "Relay for reddit (Pro)");
        labels.put("com.eg.android.AlipayGphone", "Alipay");
        labels.put("org.thunderdog.challegram", "Telegram X");
        labels.put("com.andrewshu.android.redditdonation", "rif is fun golden platinum");
        labels.put("com.textra", "Textra SMS");
        labels.put("com.paypal.android.p2pmobile", "PayPal");
        labels.put("com.urbandroid.sleep", "Sleep as Android");
        labels.put("ninja.sesame.app.edge", "Sesame Search");
        labels.put("com.bumble.app", "Bumble");
        labels.put("com.bereal.ft", "BeReal.");
        labels.put("pl.solidexplorer2", "Solid Explorer");
        labels.put("com.kiwibrowser.browser", "Kiwi Browser");
        labels.put("com.aspiro.tidal", "TIDAL Music");
        labels.put("in.startv.hotstar", "Hotstar");
        labels.put("com.miHoYo.GenshinImpact", "Genshin Impact");
        labels.put("com.fitbit.FitbitMobile", "Fitbit");
        labels.put("com.bilibili.app.in", "bilibili");
        labels.put("com.microsoft.todos", "Microsoft To Do");
        labels.put("com.revolut.revolut", "Revolut");
        labels.put("com.amazon.dee.app", "Amazon Alexa");
        labels.put("com.google.android.apps.docs.editors.sheets", "Google Sheets");
        labels.put("com.apple.android.music", "Apple Music");
        labels.put("com.ubercab.eats", "Uber Eats");
        labels.put("com.chrome.beta", "Chrome Beta");
        labels.put("com.garmin.android.apps.connectmobile", "Garmin Connect");
        labels.put("eu.faircode.email", "FairEmail");
        labels.put("com.google.ar.lens", "Google Lens");
        labels.put("in.swiggy.android", "Swiggy");
        labels.put("com.simplemobiletools.gallery.pro", "Simple Gallery Pro");
        labels.put("o.o.joey", "Joey for Reddit");
        labels.put("com.todoist", "Todoist");
        labels.put("com.samsung.android.app.watchmanager", "Galaxy Wearable (Samsung Gear)");
        labels.put("com.opera.gx", "Opera GX");
        labels.put("com.google.android.apps.tasks", "Google Tasks");
        labels.put("com.plexapp.android", "Plex");
        labels.put("com.flipkart.android", "Flipkart");
        labels.put("com.google.android.apps.googlevoice", "Google Voice");
        labels.put("com.imdb.mobile", "IMDb");
        labels.put("com.sec.android.app.shealth", "Samsung Health");
        labels.put("com.grindrapp.android", "Grindr");
        labels.put("com.application.zomato", "Zomato");
        labels.put("com.microsoft.office.onenote", "Microsoft OneNote");
        labels.put("com.grabtaxi.passenger", "Grab Superapp");
        labels.put("com.facebook.mlite", "Messenger Lite");
        labels.put("com.authy.authy", "Authy");
        labels.put("ch.threema.app", "Threema");
        labels.put("com.tumblr", "Tumblr");
        labels.put("com.google.android.apps.docs.editors.docs", "Google Docs");
        labels.put("com.microsoft.office.officehubrow", "Microsoft 365 (Office)");
        labels.put("com.google.android.videos", "Google TV");
        labels.put("org.zwanoo.android.speedtest", "Speedtest by Ookla");
        labels.put("com.google.android.apps.paidtasks", "Google Opinion Rewards");
        labels.put("com.google.android.apps.subscriptions.red", "Google One");
        labels.put("com.niksoftware.snapseed", "Snapseed");
        labels.put("com.github.android", "GitHub");
        labels.put("com.google.android.apps.books", "Google Play Books");
        labels.put("com.google.android.apps.googleassistant", "Google Assistant");
        labels.put("com.sony.songpal.mdr", "Sony");
        labels.put("com.airbnb.android", "Airbnb");
        labels.put("com.xiaomi.smarthome", "Xiaomi Home");
        labels.put("com.adobe.lrmobile", "Lightroom");
        labels.put("com.venmo", "Venmo");
        labels.put("com.adobe.reader", "Adobe Acrobat Reader");
        labels.put("com.booking", "Booking.com");
        labels.put("com.sec.android.app.voicenote", "Samsung Voice Recorder");
        labels.put("com.adobe.scan.android", "Adobe Scan");
        labels.put("com.samsung.android.oneconnect", "SmartThings");
        labels.put("org.wikipedia", "Wikipedia");
        labels.put("com.strava", "Strava");
        labels.put("org.kustom.widget", "KWGT Kustom Widget Maker");
        labels.put("com.google.android.apps.photosgo", "Gallery");
        labels.put("com.microsoft.bing", "Bing");
        labels.put("com.xiaomi.hm.health", "Zepp Life");
        labels.put("com.maxmpz.audioplayer", "Poweramp Music Player (Trial)");
        labels.put("com.dropbox.android", "Dropbox");
        labels.put("com.canva.editor", "Canva");
        labels.put("com.dd.doordash", "DoorDash");
        labels.put("com.oneplus.filemanager", "OnePlus File Manager");
        labels.put("com.google.android.inputmethod.latin", "Gboard");
        labels.put("com.ticktick.task", "TickTick");
        labels.put("net.zedge.android", "ZEDGE");
        labels.put("com.scee.psxandroid", "PlayStation App");
        labels.put("com.microsoft.office.word", "Microsoft Word");
        labels.put("com.digibites.accubattery", "Accu Battery");
        labels.put("com.Splitwise.SplitwiseMobile", "Splitwise");
        labels.put("com.google.android.apps.adm", "Google Find My Device");
        labels.put("com.termux", "Termux");
        labels.put("com.chase.sig.android", "Chase Mobile");
        labels.put("com.olacabs.customer", "Ola");
        labels.put("ch.protonvpn.android", "Proton VPN");
        labels.put("com.microsoft.office.officelens", "Microsoft Lens");
        labels.put("com.microsoft.xboxone.smartglass", "Xbox");
        labels.put("com.dreamplug.androidapp", "CRED");
        labels.put("deezer.android.app", "Deezer");
        labels.put("eu.thedarken.sdm", "SD Maid");
        labels.put("com.teslacoilsw.launcher", "Nova Launcher");
        labels.put("com.squareup.cash", "Cash App");
        labels.put("com.skype.raider", "Skype");
        labels.put("com.lazada.android", "Lazada");
        labels.put("com.google.android.apps.kids.familylink", "Google Family Link");
        labels.put("com.ideashower.readitlater.pro", "Pocket");
        labels.put("com.intsig.camscanner", "CamScanner");
        labels.put("com.google.android.apps.dynamite", "Google Chat");
        labels.put("de.hafas.android.db", "DB Navigator");
        labels.put("com.ingka.ikea.app", "IKEA");
        labels.put("com.crunchyroll.crunchyroid", "Crunchyroll");
        labels.put("com.oneplus.note", "OnePlus Notes");
        labels.put("com.tuya.smartlife", "Smart Life");
        labels.put("com.huawei.health", "Huawei Health");
        labels.put("com.deepl.mobiletranslator", "DeepL Translate");
        labels.put("com.sirma.mobile.bible.android", "YouVersion Bible App");
        labels.put("com.lastpass.lpandroid", "LastPass Password Manager");
        labels.put("com.lemon.lvoverseas", "CapCut");
        labels.put("com.microsoft.office.excel", "Microsoft Excel");
        labels.put("com.sec.android.app.music", "Samsung Music");
        labels.put("mega.privacy.android.app", "MEGA");
        labels.put("com.bt.bms", "BookMyShow");
        labels.put("com.ebay.kleinanzeigen", "Kleinanzeigen");
        labels.put("org.lichess.mobileapp", "lichess");
        labels.put("com.myntra.android", "Myntra");
        labels.put("com.samsung.android.spay", "Samsung Wallet (Samsung Pay)");
        labels.put("com.picsart.studio", "Picsart");
        labels.put("com.etsy.android", "Etsy");
        labels.put("com.goodreads", "Goodreads");
        labels.put("de.dhl.paket", "Post & DHL");
        labels.put("com.yahoo.mobile.client.android.mail", "Yahoo Mail");
        labels.put("com.openai.chatgpt", "ChatGPT");
        labels.put("com.sec.android.app.clockpackage", "Clock");
        labels.put("com.samsung.android.calendar", "Samsung Calendar");
        labels.put("md.obsidian", "Obsidian");
        labels.put("com.einnovation.temu", "Temu");
        labels.put("com.coloros.filemanager", "My Files");
        labels.put("com.oplus.games", "Games");
        labels.put("com.beeper.chat", "Beeper");
        labels.put("com.google.earth", "Google Earth");
        labels.put("com.life360.android.safetymapd", "Life360");
        labels.put("com.lidl.eci.lidlplus", "Lidl Plus");
        labels.put("ru.zdevs.zarchiver", "ZArchiver");
        labels.put("ee.mtakso.client", "Bolt");
        labels.put("xyz.blueskyweb.app", "Bluesky");
        labels.put("com.google.android.apps.youtube.creator", "YouTube Studio");
        labels.put("co.hinge.app", "Hinge");
        labels.put("com.samsung.android.voc", "Samsung Members");
        labels.put("com.nianticlabs.monsterhunter", "Monster Hunter Now");
        labels.put("com.jingdong.app.mall", "京东");
        labels.put("com.xingin.xhs", "小红书");
        labels.put("com.mcdonalds.mobileapp", "McDonald's");
        labels.put("com.autonavi.minimap", "高德地图");
        labels.put("com.HoYoverse.hkrpgoversea", "Honkai: Star Rail");
        labels.put("com.jio.media.ondemand", "JioCinema");
        labels.put("org.torproject.torbrowser", "Tor Browser");
        labels.put("com.ing.mobile", "ING Banking");
        labels.put("shondha.devapps.walls", "Shondha Walls");
        labels.put("com.google.android.apps.bard", "Google Gemini");
        labels.put("moe.shizuku.privileged.api", "Shizuku");
        labels.put("com.beemdevelopment.aegis", "Aegis Authenticator");
        labels.put("com.ichi2.anki", "AnkiDroid Flashcards");
        labels.put("com.microsoft.copilot", "Microsoft Copilot");
        labels.put("com.samsung.android.goodlock", "Samsung Good Lock");
        labels.put("com.samsung.android.dialer", "Samsung Phone");
        labels.put("de.danoeh.antennapod", "AntennaPod");
        labels.put("net.dinglisch.android.taskerm", "Tasker");
        labels.put("app.mihon", "Mihon");
        labels.put("com.sec.android.app.camera", "Samsung Camera");
        labels.put("com.looker.droidify", "Droid-ify");
        labels.put("proton.android.pass", "Proton Pass");
        labels.put("org.fdroid.fdroid", "F-Droid");
        labels.put("com.letterboxd.letterboxd", "Letterboxd");
        labels.put("com.samruston.buzzkill", "BuzzKill");
        labels.put("com.google.android.apps.recorder", "Recorder");
        labels.put("com.mihoyo.hoyolab", "HoYoLAB");
        labels.put("tv.plex.labs.plexamp", "Plexamp");
        labels.put("org.cromite.cromite", "Cromite");
        labels.put("com.bandcamp.android", "Bandcamp");
        labels.put("ai.perplexity.app.android", "Perplexity");
        labels.put("com.starfinanz.smob.android.sfinanzstatus", "Sparkasse");
        labels.put("com.kfc.us.mobile", "KFC");
        labels.put("com.emn8.mobilem8.nativeapp.bk", "Burger King");
        labels.put("com.Dominos", "Domino's Pizza");
        labels.put("com.starbucks.mobilecard", "Starbucks");
        labels.put("com.subway.mobile.subwayapp03", "Subway");
        labels.put("com.papajohns.android", "Papa Johns Pizza");
        labels.put("com.topjohnwu.magisk", "Magisk Manager");
        labels.put("com.grubhub.android", "Grubhub");
        labels.put("com.onepassword.android", "1Password");
        labels.put("com.samsung.android.messaging", "Samsung Messages");
        labels.put("com.google.android.GoogleCamera", "Pixel Camera");
        labels.put("net.daylio", "Daylio Journal");
        labels.put("com.naver.linewebtoon", "WEBTOON");
        labels.put("com.youneedabudget.evergreen.app", "YNAB");
        labels.put("com.hulu.plus", "Hulu");
        labels.put("com.globe.gcash.android", "GCash");
        labels.put("com.softpauer.f1timingapp2014.basic", "Formula 1 / F1 TV");
        labels.put("com.overdrive.mobile.android.libby", "Libby");
        labels.put("com.teslamotors.tesla", "Tesla");
        labels.put("com.udemy.android", "Udemy");
        labels.put("com.nytimes.android", "The New York Times");
        labels.put("com.zerodha.kite3", "Zerodha Kite");
        labels.put("co.uk.getmondo", "Monzo");
        labels.put("com.target.ui", "Target");
        labels.put("com.sonos.acr2", "Sonos");
        labels.put("com.android.camera", "Xiaomi Camera");
        labels.put("com.instructure.candroid", "Canvas Student");
        labels.put("com.snapwork.hdfc", "HDFC Bank");
        labels.put("com.bambuna.podcastaddict", "Podcast Addict");
        labels.put("com.transferwise.android", "Wise");
        labels.put("com.americanexpress.android.acctsvcs.us", "Amex");
        labels.put("cc.forestapp", "Forest");
        labels.put("eu.kanade.tachiyomi", "Tachiyomi");
        labels.put("br.com.brainweb.ifood", "iFood");
        labels.put("com.walmart.android", "Walmart");
        labels.put("com.blizzard.messenger", "Battle.net");
        labels.put("com.nextcloud.client", "Nextcloud");
        labels.put("com.disney.starplus", "Star+");
        labels.put("com.sbi.lotusintouch", "YONO SBI");
        labels.put("de.komoot.android", "komoot");
        labels.put("com.robtopx.geometryjump", "Geometry Dash");
        labels.put("com.fsck.k9", "K-9 Mail");
        labels.put("com.ninegag.android.app", "9GAG");
        labels.put("com.konylabs.capitalone", "Capital One Mobile");
        labels.put("com.citymapper.app.release", "Citymapper");
        labels.put("com.stremio.one", "Stremio");
        labels.put("com.espn.score_center", "ESPN");
        labels.put("com.nintendo.znca", "Nintendo Switch Online");
        labels.put("com.evernote", "Evernote");
        labels.put("com.tokopedia.tkpd", "Tokopedia");
        labels.put("com.yum.pizzahut", "Pizza Hut");
        labels.put("com.fluidtouch.noteshelf2", "Noteshelf");
        labels.put("com.tophatch.concepts", "Concepts");
        labels.put("com.endel.endel", "Endel");
        labels.put("com.spotlightsix.zentimerlite2", "Insight Timer");
        labels.put("xyz.appmaker.kibcko", "Lex");
        labels.put("ai.muditalabs", "Mudita Labs");
        labels.put("com.screenzen", "ScreenZen");
        labels.put("com.xodo.pdf.reader", "Xodo PDF");
        labels.put("org.wakingup.android", "Waking Up");
        labels.put("com.sec.android.easyMover", "Samsung Smart Switch Mobile");
        labels.put("com.sec.android.app.samsungapps", "Samsung Galaxy Store (Galaxy Apps)");
        labels.put("com.google.android.apps.docs.editors.slides", "Google Slides");
        labels.put("com.android.deskclock", "Xiaomi Clock");
        labels.put("com.miui.gallery", "Xiaomi Gallery");
        labels.put("com.touchtype.swiftkey", "Microsoft SwiftKey");
        labels.put("com.microsoft.appmanager", "Link to Windows");
        labels.put("company.thebrowser.arc", "Arc Search");
        labels.put("jp.pokemon.pokemontcgp", "Pokémon TCG Pocket");
        labels.put("com.android.mms", "Xiaomi Messaging");
        labels.put("com.beeper.android", "Beeper");
        // Two different keys here and at the "com.beeper.chat" entry both map to "Beeper".
        labels.put("com.google.android.apps.weather", "Google Weather");
        labels.put("org.schabi.newpipe", "NewPipe");
        labels.put("com.samsung.android.app.routines", "Samsung Modes and Routines ");
        labels.put("com.anthropic.claude", "Claude by Anthropic");
        labels.put("com.coloros.gallery3d", "OPPO Photos");
        labels.put("com.miui.securitycenter", "Xiaomi Security");
        labels.put("com.microsoft.office.powerpoint", "Microsoft PowerPoint");
        labels.put("com.miui.notes", "Xiaomi Notes");
        labels.put("com.xiaomi.midrop", "ShareMe");
        labels.put("com.samsung.android.sidegesturepad", "One Hand Operation +");
        labels.put("com.app.tgtg", "Too Good To Go");
        labels.put("com.miui.weather2", "Xiaomi Weather");
        labels.put("com.android.thememanager", "Xiaomi Themes");
        labels.put("com.miui.player", "Mi Music");
        labels.put("com.rarlab.rar", "RAR");
        labels.put("com.samsung.android.samsungpass", "Samsung Pass");
        labels.put("com.lgeha.nuts", "LG ThinQ");
        labels.put("com.shopify.arrive", "Shop");
        labels.put("com.miui.miservice", "Xiaomi Services & Feedback");
        labels.put("com.oceanwing.soundcore", "Soundcore");
        labels.put("com.google.android.apps.photos.scanner", "PhotoScan");
        labels.put("com.tplink.iot", "TP-Link Tapo");
        labels.put("com.samsung.android.soundassistant", "Samsung Sound Assistant");
        labels.put("org.kde.kdeconnect_tp", "KDE Connect");
        labels.put("cn.wps.moffice_eng", "WPS Office");
        labels.put("com.sec.penup", "PENUP");
        labels.put("com.xiaomi.scanner", "Xiaomi Scanner");
        labels.put("com.miui.compass", "Xiaomi Compass");
        labels.put("com.android.soundrecorder", "Xiaomi Recorder");
        labels.put("com.samsung.android.lool", "Device Care");
        labels.put("com.oneplus.deskclock", "OneplusClock");
        labels.put("com.hp.printercontrol", "HP Smart");
        labels.put("com.google.android.apps.wallpaper", "Google Wallpapers");
        labels.put("com.supercell.brawlstars", "Brawl Stars");
        labels.put("org.readera", "ReadEra");
        labels.put("com.myfitnesspal.android", "MyFitnessPal");
        labels.put("com.cloudflare.onedotonedotonedotone", "1.1.1.1 + WARP");
        labels.put("com.flightradar24free", "Flightradar24");
        labels.put("com.sec.android.daemonapp", "Samsung Weather Widget");
        labels.put("com.oneplus.calculator", "OnePlus Calculator");
        labels.put("com.backdrops.wallpapers", "Backdrops");
        labels.put("com.tplink.tether", "TP-Link Tether");
        labels.put("com.duokan.phone.remotecontroller", "Mi Remote controller");
        labels.put("fr.vinted", "Vinted");
        labels.put("com.flyersoft.moonreaderp", "Moon+ Reader Pro");
        labels.put("com.motorola.camera3", "Moto Camera 3");
        labels.put("com.coloros.alarmclock", "Clock");
        labels.put("com.miui.videoplayer", "Mi Video");
        labels.put("com.deepseek.chat", "DeepSeek");
        labels.put("com.samsung.android.themedesigner", "Theme Park");
        labels.put("com.samsung.android.app.cameraassistant", "Camera Assistant");
        labels.put("com.samsung.android.bixby.agent", "Bixby");
        labels.put("com.werewolfapps.online", "Wolvesville");
        labels.put("com.startpage.app", "Startpage");
        labels.put("com.kagi.search", "Kagi");
        packageLabels = labels;

        // Colors used by several packages share one boxed instance.
        final LinkedHashMap<String, Integer> colors = new LinkedHashMap<>();
        // Put directly because this entry is not part of a pair.
        colors.put("dralalio.launcher", -16580276);
        Integer googleBlue = -12417548;
        colors.put("com.android.vending", googleBlue);
        // Same argument shape as putPair above: color, map, package, color, package.
        MapPairs.putPair(-9605678, colors, "com.samsung.android.game.gamehome",
                -16774363, "org.jellyfin.mobile");
        Integer black = -16777216;
        // The SharedFirst variant takes the map first, then the first package with a shared boxed
        // color, then the second color and package.
        MapPairs.putPairSharedFirst(colors, "com.patreon.android", black, -1899245, "com.jio.myjio");
        MapPairs.putPair(-12492801, colors, "com.vivo.website", -212213,
                "com.samsung.sree");
        MapPairs.putPair(-12151304, colors, "com.mi.android.globalminusscreen",
                -14386977, "com.motorola.motodisplay");
        MapPairs.putPair(-14586834, colors, "sen.drafting", -568541, "sen.typinghero");
        MapPairs.putPair(-11751600, colors, "android.apps.wellbeing", -15112238,
                "com.google.android.apps.safetyhub");
        MapPairs.putPair(-769226, colors, "com.ashwhale.sepush.eskom", -12723068,
                "com.google.android.apps.betterbug");
        MapPairs.putPair(-77237, colors, "com.android.stk", -12164153,
                "com.samsung.android.app.reminder");
        MapPairs.putPair(-592390, colors, "org.joinmastodon.android", -1835008,
                "com.myairtelapp");
        MapPairs.putPairSharedFirst(colors, "com.medium.reader", black, -8708190,
                "com.epicgames.fortnite");
        MapPairs.putPair(-7457803, colors, "com.samsung.android.arzone", -1179264,
                "com.samsung.android.app.spage");
        MapPairs.putPair(-3875073, colors, "tw.nekomimi.nekogram", -10274052,
                "com.digilocker.android");
        MapPairs.putPair(-1169609, colors, "com.mventus.selfcare.activity", -5871873,
                "com.realme.link");
        Integer white = -1;
        MapPairs.putPairSharedFirst(colors, "com.thetileapp.tile", white, -879360,
                "com.samsung.android.smartsuggestions");
        // The SharedLast variant takes color, map, first package, second package, then the shared
        // boxed color for the second package.
        MapPairs.putPairSharedLast(-735100, colors, "com.alphainventor.filemanager",
                "com.instagram.barcelona", black);
        MapPairs.putPair(-2031872, colors, "~pwa.intelligence", -12129181,
                "com.whatsapp");
        MapPairs.putPairSharedFirst(colors, "com.android.chrome", googleBlue, -13576355,
                "com.spotify.music");
        Integer red = -65536;
        MapPairs.putPairSharedFirst(colors, "com.google.android.youtube", red, -1424843,
                "com.google.android.gm");
        // Single entries like this one break the pairing. Later calls resume pairing from the next
        // package.
        colors.put("com.instagram.android", -65442);
        Integer darkBlue = -16754740;
        // darkBlue is reused for the dialer, messaging and contacts entries.
        colors.put("com.google.android.dialer", darkBlue);
        MapPairs.putPair(-15226114, colors, "com.facebook.katana", -7454977,
                "com.facebook.orca");
        MapPairs.putPairSharedLast(-13326254, colors, "com.google.android.apps.maps",
                "com.google.android.googlequicksearchbox", googleBlue);
        // Same darkBlue instance as the dialer entry. Changing the local changes all three.
        colors.put("com.google.android.apps.messaging", darkBlue);
        MapPairs.putPairSharedFirst(colors, "com.twitter.android", black, -13456153,
                "org.telegram.messenger");
        MapPairs.putPair(-10983950, colors, "com.discord", -740352,
                "com.google.android.apps.photos");
        MapPairs.putPair(-5305319, colors, "com.netflix.mediaclient", -1024,
                "com.snapchat.android");
        MapPairs.putPair(-14289682, colors, "com.zhiliaoapp.musically", -15763244,
                "com.microsoft.office.outlook");
        MapPairs.putPair(-43770, colors, "com.reddit.frontpage", -4128704,
                "com.sec.android.gallery3d");
        // Reuses googleBlue instead of a fresh literal, so all googleBlue entries share one
        // Integer instance.
        colors.put("com.google.android.calendar", googleBlue);
        MapPairs.putPairSharedFirst(colors, "com.google.android.apps.youtube.music", red,
                -12945680, "org.thoughtcrime.securesms");
        MapPairs.putPair(-2575757, colors, "com.amazon.mShop.android.shopping", -17920,
                "com.google.android.keep");
        // This is a plain literal, not the mediumBlue local, even though it is close to other
        // blues. It gets its own boxed Integer.
        colors.put("com.google.android.deskclock", -11760652);
        // mediumBlue is shared by magazines, chromecast and the keyboard entry.
        Integer mediumBlue = -12089100;
        colors.put("com.google.android.apps.magazines", mediumBlue);
        MapPairs.putPair(-27392, colors, "org.mozilla.firefox", -7256321,
                "tv.twitch.android.app");
        MapPairs.putPair(-8879361, colors, "com.sec.android.app.sbrowser", -8682517,
                "com.microsoft.teams");
        MapPairs.putPair(-1703901, colors, "com.pinterest", -57344,
                "com.brave.browser");
        MapPairs.putPairSharedLast(-16737577, colors, "com.amazon.avod.thirdpartyclient",
                "com.google.android.apps.docs", googleBlue);
        MapPairs.putPairSharedFirst(colors, "com.google.android.calculator", googleBlue, -11760651,
                "com.google.android.apps.translate");
        MapPairs.putPair(-14317057, colors, "com.truecaller", -7884797,
                "com.sec.android.app.popupcalculator");
        MapPairs.putPair(-13578753, colors, "com.waze", -2089382, "com.Slack");
        MapPairs.putPair(-16095550, colors, "com.linkedin.android", -16614443,
                "com.microsoft.emmx");
        MapPairs.putPairSharedFirst(colors, "com.google.android.apps.nbu.files", googleBlue, -1662926,
                "com.sec.android.app.myfiles");
        // green is shared by tachyon, the Sheets editor and the chat entry.
        Integer green = -16733113;
        MapPairs.putPairSharedFirst(colors, "com.google.android.apps.tachyon", green, -15579752,
                "com.disney.disneyplus");
        MapPairs.putPairSharedLast(-1885668, colors, "com.nianticlabs.pokemongo",
                "com.google.android.apps.chromecast.app", mediumBlue);
        MapPairs.putPair(-2205645, colors, "com.duckduckgo.mobile.android", -160456,
                "com.miui.calculator");
        MapPairs.putPair(-15173646, colors, "com.facebook.lite", -8861696,
                "com.duolingo");
        MapPairs.putPair(-12809288, colors, "com.amazon.kindle", -11093275,
                "com.activision.callofduty.shooter");
        MapPairs.putPair(-14830348, colors, "com.oneplus.gallery", -1483984,
                "com.samsung.android.app.notes");
        MapPairs.putPairSharedFirst(colors, "com.google.android.apps.nbu.paisa.user", googleBlue, -46261,
                "com.opera.browser");
        MapPairs.putPair(-1819595, colors, "com.samsung.android.email.provider",
                -30720, "org.videolan.vlc");
        colors.put("com.google.android.contacts", darkBlue);
        MapPairs.putPairSharedFirst(colors, "com.ubercab", black, -14501297,
                "jp.naver.line.android");
        // This literal has the same value as the "com.whatsapp" entry but is boxed separately,
        // since it is not taken from a shared local.
        MapPairs.putPair(-12129181, colors, "com.whatsapp.w4b", -11427735,
                "com.google.android.apps.classroom");
        MapPairs.putPairSharedLast(-7837962, colors, "com.viber.voip",
                "com.google.android.apps.authenticator2", googleBlue);
        MapPairs.putPair(-895144, colors, "com.rubenmayayo.reddit", -16753670,
                "us.zoom.videomeetings");
        MapPairs.putPair(-16523924, colors, "com.tencent.mm", -345848,
                "com.google.android.apps.podcasts");
        MapPairs.putPair(-30198, colors, "com.audible.application", -14298662,
                "com.amazon.mp3");
        MapPairs.putPair(-19712, colors, "com.mi.android.globalFileexplorer",
                -15171528, "com.google.android.play.games");
        MapPairs.putPair(-770505, colors, "au.com.shiftyjelly.pocketcasts", -16075366,
                "com.oneplus.mms");
        MapPairs.putPair(-43173, colors, "com.supercell.clashroyale", -735711,
                "com.binance.dev");
        MapPairs.putPair(-16742145, colors, "com.shazam.android", -15587754,
                "com.valvesoftware.android.steam.community");
        MapPairs.putPairSharedLast(-11398030, colors, "com.supercell.clashofclans",
                "notion.id", white);
        MapPairs.putPair(-1692156, colors, "com.alibaba.aliexpresshd", -12808976,
                "com.mxtech.videoplayer.ad");
        MapPairs.putPair(-10541665, colors, "com.phonepe.app", -15360793,
                "com.microsoft.skydrive");
        MapPairs.putPair(-16420409, colors, "com.azure.authenticator", -16767000,
                "com.hbo.hbonow");
        MapPairs.putPair(-16751406, colors, "com.ebay.mobile", -6656,
                "com.mercadolibre");
        MapPairs.putPair(-39424, colors, "com.soundcloud.android", -15433275,
                "com.google.android.apps.fitness");
        MapPairs.putPair(-8254767, colors, "com.nu.production", -15761393,
                "com.mojang.minecraftpe");
        MapPairs.putPair(-1099463, colors, "com.vivaldi.browser", -33242,
                "com.laurencedawson.reddit_sync.pro");
        MapPairs.putPair(-15981498, colors, "ml.docilealligator.infinityforreddit",
                -13083702, "com.mobile.legends");
        MapPairs.putPairSharedFirst(colors, "com.google.android.apps.walletnfcrel", googleBlue, -8542640,
                "com.chess");
        MapPairs.putPair(-182667, colors, "com.tinder", -9092379, "org.mozilla.fenix");
        MapPairs.putPair(-14578991, colors, "com.samsung.knox.securefolder", -15245860,
                "com.x8bit.bitwarden");
        MapPairs.putPair(-1564897, colors, "com.tencent.mobileqq", -16032041,
                "com.philips.lighting.hue2");
        MapPairs.putPair(-44032, colors, "com.taobao.taobao", -8800287,
                "com.andrewshu.android.reddit");
        MapPairs.putPair(-16729867, colors, "net.one97.paytm", -12726020,
                "com.readdle.spark");
        // This literal has the same value as the firefox entry but is written again instead of
        // shared.
        MapPairs.putPair(-12468747, colors, "io.homeassistant.companion.android",
                -27392, "org.mozilla.firefox_beta");
        MapPairs.putPair(-14633914, colors, "com.devhd.feedly", -9614593,
                "ch.protonmail.android");
        MapPairs.putPair(-13142305, colors, "free.reddit.news", -10471236,
                "org.mozilla.focus");
        MapPairs.putPair(-33242, colors, "com.laurencedawson.reddit_sync", -13142305,
                "reddit.news");
        MapPairs.putPair(-16736023, colors, "com.eg.android.AlipayGphone", -9205342,
                "org.thunderdog.challegram");
        MapPairs.putPair(-8800287, colors, "com.andrewshu.android.redditdonation",
                -15108398, "com.textra");
        MapPairs.putPair(-16764793, colors, "com.paypal.android.p2pmobile", -1312774,
                "com.urbandroid.sleep");
        MapPairs.putPair(-14662519, colors, "ninja.sesame.app.edge", -473292,
                "com.bumble.app");
        MapPairs.putPair(-4408388, colors, "com.bereal.ft", -16540699,
                "pl.solidexplorer2");
        MapPairs.putPairSharedLast(-9775400, colors, "com.kiwibrowser.browser",
                "com.aspiro.tidal", black);
        MapPairs.putPair(-14993536, colors, "in.startv.hotstar", -137264,
                "com.miHoYo.GenshinImpact");
        MapPairs.putPair(-16731975, colors, "com.fitbit.FitbitMobile", -16732436,
                "com.bilibili.app.in");
        MapPairs.putPair(-15181123, colors, "com.microsoft.todos", -15197153,
                "com.revolut.revolut");
        MapPairs.putPairSharedLast(-16670254, colors, "com.amazon.dee.app",
                "com.google.android.apps.docs.editors.sheets", green);
        MapPairs.putPair(-381370, colors, "com.apple.android.music", -16334489,
                "com.ubercab.eats");
        MapPairs.putPairSharedFirst(colors, "com.chrome.beta", googleBlue, -16207634,
                "com.garmin.android.apps.connectmobile");
        MapPairs.putPairSharedLast(-16540957, colors, "eu.faircode.email",
                "com.google.ar.lens", googleBlue);
        MapPairs.putPair(-230893, colors, "in.swiggy.android", -689152,
                "com.simplemobiletools.gallery.pro");
        MapPairs.putPair(-12945685, colors, "o.o.joey", -2080463, "com.todoist");
        MapPairs.putPair(-11701779, colors, "com.samsung.android.app.watchmanager",
                -65464, "com.opera.gx");
        MapPairs.putPair(-14252804, colors, "com.google.android.apps.tasks", -1331456,
                "com.plexapp.android");
        MapPairs.putPair(-530384, colors, "com.flipkart.android", -13326253,
                "com.google.android.apps.googlevoice");
        MapPairs.putPair(-670191, colors, "com.imdb.mobile", -16656235,
                "com.sec.android.app.shealth");
        // yellow is shared by grindr, the DHL entry and the McDonald's entry.
        Integer yellow = -13312;
        MapPairs.putPairSharedFirst(colors, "com.grindrapp.android", yellow, -53180,
                "com.application.zomato");
        MapPairs.putPair(-3513110, colors, "com.microsoft.office.onenote", -16731825,
                "com.grabtaxi.passenger");
        MapPairs.putPair(-7389953, colors, "com.facebook.mlite", -905402,
                "com.authy.authy");
        MapPairs.putPair(-16406977, colors, "ch.threema.app", -11436570, "com.tumblr");
        // This first color has the same value as the tasks entry but is written as its own
        // literal.
        MapPairs.putPair(-14252804, colors,
                "com.google.android.apps.docs.editors.docs", -12086820, "com.microsoft.office.officehubrow");
        MapPairs.putPairSharedFirst(colors, "com.google.android.videos", googleBlue, -14013632,
                "org.zwanoo.android.speedtest");
        MapPairs.putPairSharedLast(-12154892, colors,
                "com.google.android.apps.paidtasks", "com.google.android.apps.subscriptions.red", googleBlue);
        MapPairs.putPair(-7617975, colors, "com.niksoftware.snapseed", -14999773,
                "com.github.android");
        MapPairs.putPairSharedLast(-12526594, colors, "com.google.android.apps.books",
                "com.google.android.apps.googleassistant", googleBlue);
        MapPairs.putPair(-867770, colors, "com.sony.songpal.mdr", -51108,
                "com.airbnb.android");
        MapPairs.putPair(-15021946, colors, "com.xiaomi.smarthome", -16769482,
                "com.adobe.lrmobile");
        MapPairs.putPair(-16740865, colors, "com.venmo", -5043456, "com.adobe.reader");
        MapPairs.putPair(-16761963, colors, "com.booking", -1952732,
                "com.sec.android.app.voicenote");
        MapPairs.putPair(-16741203, colors, "com.adobe.scan.android", -14971942,
                "com.samsung.android.oneconnect");
        MapPairs.putPairSharedFirst(colors, "org.wikipedia", white, -234714, "com.strava");
        MapPairs.putPair(-12089910, colors, "org.kustom.widget", -740352,
                "com.google.android.apps.photosgo");
        MapPairs.putPair(-13320450, colors, "com.microsoft.bing", -29696,
                "com.xiaomi.hm.health");
        MapPairs.putPair(-15850185, colors, "com.maxmpz.audioplayer", -16752130,
                "com.dropbox.android");
        MapPairs.putPair(-16727091, colors, "com.canva.editor", -53240,
                "com.dd.doordash");
        MapPairs.putPairSharedLast(-22474, colors, "com.oneplus.filemanager",
                "com.google.android.inputmethod.latin", mediumBlue);
        MapPairs.putPair(-12094726, colors, "com.ticktick.task", -8897104,
                "net.zedge.android");
        MapPairs.putPair(-16679716, colors, "com.scee.psxandroid", -12474898,
                "com.microsoft.office.word");
        MapPairs.putPair(-11804160, colors, "com.digibites.accubattery", -14892385,
                "com.Splitwise.SplitwiseMobile");
        MapPairs.putPairSharedLast(-14769310, colors, "com.google.android.apps.adm",
                "com.termux", black);
        MapPairs.putPair(-16622424, colors, "com.chase.sig.android", -2629853,
                "com.olacabs.customer");
        MapPairs.putPair(-7044865, colors, "ch.protonvpn.android", -2606335,
                "com.microsoft.office.officelens");
        MapPairs.putPairSharedLast(-15696880, colors, "com.microsoft.xboxone.smartglass",
                "com.dreamplug.androidapp", black);
        MapPairs.putPair(-15592938, colors, "deezer.android.app", -6632608,
                "eu.thedarken.sdm");
        MapPairs.putPair(-13282978, colors, "com.teslacoilsw.launcher", -16722383,
                "com.squareup.cash");
        MapPairs.putPair(-16736026, colors, "com.skype.raider", -15049763,
                "com.lazada.android");
        MapPairs.putPairSharedFirst(colors, "com.google.android.apps.kids.familylink", googleBlue,
                -1097642, "com.ideashower.readitlater.pro");
        MapPairs.putPairSharedLast(-14302044, colors, "com.intsig.camscanner",
                "com.google.android.apps.dynamite", green);
        MapPairs.putPair(-1310698, colors, "de.hafas.android.db", -272108,
                "com.ingka.ikea.app");
        MapPairs.putPair(-756447, colors, "com.crunchyroll.crunchyroid", -22750,
                "com.oneplus.note");
        MapPairs.putPair(-14713089, colors, "com.tuya.smartlife", -29143,
                "com.huawei.health");
        MapPairs.putPair(-15783098, colors, "com.deepl.mobiletranslator", -4244941,
                "com.sirma.mobile.bible.android");
        MapPairs.putPairSharedLast(-2936019, colors, "com.lastpass.lpandroid",
                "com.lemon.lvoverseas", white);
        MapPairs.putPair(-15696831, colors, "com.microsoft.office.excel", -11231233,
                "com.sec.android.app.music");
        MapPairs.putPair(-1570286, colors, "mega.privacy.android.app", -1623987,
                "com.bt.bms");
        MapPairs.putPair(-4855743, colors, "com.ebay.kleinanzeigen", -262917,
                "org.lichess.mobileapp");
        MapPairs.putPair(-713549, colors, "com.myntra.android", -14857790,
                "com.samsung.android.spay");
        MapPairs.putPair(-16711698, colors, "com.picsart.studio", -957410,
                "com.etsy.android");
        MapPairs.putPairSharedLast(-724501, colors, "com.goodreads", "de.dhl.paket",
                yellow);
        MapPairs.putPairSharedLast(-8955393, colors,
                "com.yahoo.mobile.client.android.mail", "com.openai.chatgpt", white);
        MapPairs.putPair(-12892984, colors, "com.sec.android.app.clockpackage",
                -16740691, "com.samsung.android.calendar");
        MapPairs.putPair(-11853154, colors, "md.obsidian", -37632,
                "com.einnovation.temu");
        MapPairs.putPair(-16681228, colors, "com.coloros.filemanager", -12241716,
                "com.oplus.games");
        MapPairs.putPairSharedLast(-13161872, colors, "com.beeper.chat",
                "com.google.earth", googleBlue);
        MapPairs.putPair(-7974145, colors, "com.life360.android.safetymapd", -16756566,
                "com.lidl.eci.lidlplus");
        MapPairs.putPair(-9915123, colors, "ru.zdevs.zarchiver", -15347594,
                "ee.mtakso.client");
        MapPairs.putPair(-15287057, colors, "xyz.blueskyweb.app", -56064,
                "com.google.android.apps.youtube.creator");
        MapPairs.putPair(-259, colors, "co.hinge.app", -14517761,
                "com.samsung.android.voc");
        MapPairs.putPair(-1294, colors, "com.nianticlabs.monsterhunter", -53222,
                "com.jingdong.app.mall");
        MapPairs.putPairSharedLast(-56254, colors, "com.xingin.xhs",
                "com.mcdonalds.mobileapp", yellow);
        MapPairs.putPair(-16739331, colors, "com.autonavi.minimap", -8259841,
                "com.HoYoverse.hkrpgoversea");
        MapPairs.putPair(-2555763, colors, "com.jio.media.ondemand", -10866325,
                "org.torproject.torbrowser");
        MapPairs.putPair(-38912, colors, "com.ing.mobile", -1024170,
                "shondha.devapps.walls");
        MapPairs.putPair(-13527332, colors, "com.google.android.apps.bard", -11706693,
                "moe.shizuku.privileged.api");
        MapPairs.putPair(-16752994, colors, "com.beemdevelopment.aegis", -15032609,
                "com.ichi2.anki");
        MapPairs.putPair(-15624470, colors, "com.microsoft.copilot", -51824,
                "com.samsung.android.goodlock");
        MapPairs.putPair(-13527461, colors, "com.samsung.android.dialer", -15946248,
                "de.danoeh.antennapod");
        MapPairs.putPair(-26342, colors, "net.dinglisch.android.taskerm", -16754528,
                "app.mihon");
        MapPairs.putPair(-1827758, colors, "com.sec.android.app.camera", -8791908,
                "com.looker.droidify");
        MapPairs.putPair(-9024769, colors, "proton.android.pass", -15566893,
                "org.fdroid.fdroid");
        MapPairs.putPair(-14012103, colors, "com.letterboxd.letterboxd", -8340,
                "com.samruston.buzzkill");
        MapPairs.putPair(-1424587, colors, "com.google.android.apps.recorder",
                -10125320, "com.mihoyo.hoyolab");
        MapPairs.putPair(-1855724, colors, "tv.plex.labs.plexamp", -14053026,
                "org.cromite.cromite");
        MapPairs.putPair(-15815207, colors, "com.bandcamp.android", -197383,
                "ai.perplexity.app.android");
        MapPairs.putPairSharedFirst(colors, "com.starfinanz.smob.android.sfinanzstatus", red,
                -1834965, "com.kfc.us.mobile");
        MapPairs.putPair(-30925, colors, "com.emn8.mobilem8.nativeapp.bk", -15574611,
                "com.Dominos");
        MapPairs.putPair(-16738212, colors, "com.starbucks.mobilecard", -870400,
                "com.subway.mobile.subwayapp03");
        MapPairs.putPair(-2479844, colors, "com.papajohns.android", -16732517,
                "com.topjohnwu.magisk");
        MapPairs.putPair(-29440, colors, "com.grubhub.android", -15062945,
                "com.onepassword.android");
        MapPairs.putPairSharedLast(-16739863, colors, "com.samsung.android.messaging",
                "com.google.android.GoogleCamera", googleBlue);
        MapPairs.putPair(-15353968, colors, "net.daylio", -16722588,
                "com.naver.linewebtoon");
        MapPairs.putPair(-13082917, colors, "com.youneedabudget.evergreen.app",
                -14817405, "com.hulu.plus");
        MapPairs.putPair(-16745217, colors, "com.globe.gcash.android", -2030080,
                "com.softpauer.f1timingapp2014.basic");
        MapPairs.putPair(-10282443, colors, "com.overdrive.mobile.android.libby",
                -3407872, "com.teslamotors.tesla");
        MapPairs.putPair(-5950736, colors, "com.udemy.android", -526345,
                "com.nytimes.android");
        MapPairs.putPair(-637414, colors, "com.zerodha.kite3", -15654095,
                "co.uk.getmondo");
        // The target color repeats the Tesla value as a separate literal.
        MapPairs.putPair(-3407872, colors, "com.target.ui", -2580136, "com.sonos.acr2");
        MapPairs.putPair(-59625, colors, "com.android.camera", -1953508,
                "com.instructure.candroid");
        MapPairs.putPair(-1303516, colors, "com.snapwork.hdfc", -752343,
                "com.bambuna.podcastaddict");
        MapPairs.putPair(-7869860, colors, "com.transferwise.android", -16748593,
                "com.americanexpress.android.acctsvcs.us");
        MapPairs.putPair(-7550700, colors, "cc.forestapp", -13794370,
                "eu.kanade.tachiyomi");
        MapPairs.putPair(-1370328, colors, "br.com.brainweb.ifood", -16748068,
                "com.walmart.android");
        MapPairs.putPair(-16747296, colors, "com.blizzard.messenger", -15886366,
                "com.nextcloud.client");
        MapPairs.putPair(-14936532, colors, "com.disney.starplus", -14155663,
                "com.sbi.lotusintouch");
        MapPairs.putPair(-7615147, colors, "de.komoot.android", -16221024,
                "com.robtopx.geometryjump");
        MapPairs.putPairSharedLast(-54958, colors, "com.fsck.k9",
                "com.ninegag.android.app", black);
        MapPairs.putPair(-3398617, colors, "com.konylabs.capitalone", -11877837,
                "com.citymapper.app.release");
        MapPairs.putPair(-8692747, colors, "com.stremio.one", -2293760,
                "com.espn.score_center");
        MapPairs.putPair(-1638390, colors, "com.nintendo.znca", -16734163,
                "com.evernote");
        MapPairs.putPair(-527001, colors, "com.tokopedia.tkpd", -1098174,
                "com.yum.pizzahut");
        MapPairs.putPair(-16619311, colors, "com.fluidtouch.noteshelf2", -20468,
                "com.tophatch.concepts");
        MapPairs.putPair(-16515072, colors, "com.endel.endel", -2981586,
                "com.spotlightsix.zentimerlite2");
        MapPairs.putPair(-24107, colors, "xyz.appmaker.kibcko", -6944568,
                "ai.muditalabs");
        MapPairs.putPair(-9280029, colors, "com.screenzen", -3592896,
                "com.xodo.pdf.reader");
        MapPairs.putPair(-14473637, colors, "org.wakingup.android", -10845697,
                "com.sec.android.easyMover");
        MapPairs.putPair(-1105042, colors, "com.sec.android.app.samsungapps", -17920,
                "com.google.android.apps.docs.editors.slides");
        MapPairs.putPair(-14570544, colors, "com.android.deskclock", -8223234,
                "com.miui.gallery");
        MapPairs.putPair(-12621839, colors, "com.touchtype.swiftkey", -14967326,
                "com.microsoft.appmanager");
        MapPairs.putPair(-14416726, colors, "company.thebrowser.arc", -16746806,
                "jp.pokemon.pokemontcgp");
        MapPairs.putPair(-13184, colors, "com.android.mms", -14461448,
                "com.beeper.android");
        MapPairs.putPair(-9410, colors, "com.google.android.apps.weather", -3333856,
                "org.schabi.newpipe");
        MapPairs.putPair(-12163896, colors, "com.samsung.android.app.routines",
                -2461360, "com.anthropic.claude");
        MapPairs.putPair(-13088018, colors, "com.coloros.gallery3d", -15021689,
                "com.miui.securitycenter");
        MapPairs.putPair(-2928080, colors, "com.microsoft.office.powerpoint", -14247,
                "com.miui.notes");
        MapPairs.putPair(-16734223, colors, "com.xiaomi.midrop", -13386241,
                "com.samsung.android.sidegesturepad");
        MapPairs.putPair(-16752289, colors, "com.app.tgtg", -14302977,
                "com.miui.weather2");
        MapPairs.putPair(-285364, colors, "com.android.thememanager", -45472,
                "com.miui.player");
        MapPairs.putPair(-12682273, colors, "com.rarlab.rar", -14796092,
                "com.samsung.android.samsungpass");
        MapPairs.putPair(-65513, colors, "com.lgeha.nuts", -11258901,
                "com.shopify.arrive");
        MapPairs.putPair(-1033156, colors, "com.miui.miservice", -15221777,
                "com.oceanwing.soundcore");
        MapPairs.putPair(-11614985, colors, "com.google.android.apps.photos.scanner",
                -14697985, "com.tplink.iot");
        MapPairs.putPair(-7901185, colors, "com.samsung.android.soundassistant",
                -657931, "org.kde.kdeconnect_tp");
        MapPairs.putPair(-904144, colors, "cn.wps.moffice_eng", -16603407,
                "com.sec.penup");
        MapPairs.putPair(-14798252, colors, "com.xiaomi.scanner", -7097657,
                "com.miui.compass");
        MapPairs.putPair(-46775, colors, "com.android.soundrecorder", -15492466,
                "com.samsung.android.lool");
        MapPairs.putPair(-14341835, colors, "com.oneplus.deskclock", -15100205,
                "com.hp.printercontrol");
        MapPairs.putPair(-11760651, colors, "com.google.android.apps.wallpaper",
                -14021, "com.supercell.brawlstars");
        MapPairs.putPair(-16752195, colors, "org.readera", -16750866,
                "com.myfitnesspal.android");
        MapPairs.putPair(-939214, colors, "com.cloudflare.onedotonedotonedotone",
                -13468234, "com.flightradar24free");
        MapPairs.putPair(-10437889, colors, "com.sec.android.daemonapp", -499672,
                "com.oneplus.calculator");
        MapPairs.putPair(-15385773, colors, "com.backdrops.wallpapers", -15212312,
                "com.tplink.tether");
        MapPairs.putPair(-12679981, colors, "com.duokan.phone.remotecontroller",
                -16738655, "fr.vinted");
        MapPairs.putPair(-10970628, colors, "com.flyersoft.moonreaderp", -15391156,
                "com.motorola.camera3");
        MapPairs.putPair(-14539213, colors, "com.coloros.alarmclock", -14363649,
                "com.miui.videoplayer");
        MapPairs.putPair(-11111426, colors, "com.deepseek.chat", -29838,
                "com.samsung.android.themedesigner");
        MapPairs.putPair(-16743473, colors, "com.samsung.android.app.cameraassistant",
                -14300712, "com.samsung.android.bixby.agent");
        MapPairs.putPair(-49023, colors, "com.werewolfapps.online", -14669499,
                "com.startpage.app");
        // Trailing single entry, so it is put directly.
        colors.put("com.kagi.search", -19687);
        // packageColors is assigned last. Every other static field is already set by the time it
        // is.
        packageColors = colors;
    }
}
