/*
 * Builds, once at class initialization, string-keyed lookup tables: category names to category
 * drawables, package names to app drawables, package names to display labels, and package names to
 * color ints. A single static block fills each table through DialogActions helper calls and plain
 * puts, then assigns it to a public static final field. LinkedHashMap keeps first-insertion order,
 * so iteration follows the order of the source. The four public populate methods only write
 * package-to-drawable entries into the map they receive. The static block layers them differently
 * for each field, so the methods that fed a table decide which alias packages it knows.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.LinkedHashMap;

/**
 * UI metadata for apps and categories: category icons, package labels and package colors.
 */
public abstract class AppIconRegistry {
    /**
     * Maps a category name to a category drawable id, for example "air travel" or "wrestling
     * game". The field is a raw LinkedHashMap, although the map built for it was typed, so get
     * returns Object and callers must cast. Nothing checks what is put into it later. Iteration
     * order is the order of the helper calls in the static block. LinkedHashMap keeps a key in the
     * slot of its first insertion even when the key is put again.
     */
    public static final LinkedHashMap categoryIcons;
    /**
     * Despite the word category in its name, this maps package names to drawable ids. The static
     * block fills it by calling populatePackageIcons, populateAppIcons, addAppIcons and
     * populateIcons, in that order. It is the only table that receives the alias groups from
     * populateAppIcons and populateIcons. So a lookup of "com.ikea.kompis" finds a drawable here
     * but returns null from appIcons.
     */
    public static final LinkedHashMap categoryIconsPrimary;
    /**
     * Holds only what addAppIcons writes: its 25 helper calls and the plain "com.kagi.search" put.
     * A package that only populatePackageIcons registers, such as "com.whatsapp", is absent from
     * this table, and get returns null for it.
     */
    public static final LinkedHashMap categoryIconsSecondary;
    /**
     * Maps package names to drawable ids. It is built from populatePackageIcons followed by
     * addAppIcons, which are the first and third steps used for categoryIconsPrimary, but without
     * the alias methods. If a key were written by both methods, the addAppIcons value would win
     * because it is put later, while the key would keep its first position.
     */
    public static final LinkedHashMap appIcons;
    /**
     * Maps package names to labels through 457 plain put calls. Keys are matched with
     * String.equals, so lookups are case-sensitive: "com.Slack" and "com.slack" are different
     * keys. Labels are values, so they can repeat across keys. For example, "Clock" is stored for
     * three different packages.
     */
    public static final LinkedHashMap packageLabels;
    /**
     * Maps package names to color ints. Most of its keys match packageLabels, and they are
     * inserted in much the same sequence. The two tables are filled independently, though, so a
     * labelled package need not have a color. get returns null for any key that was never put.
     */
    public static final LinkedHashMap packageColors;

    static {
        // The local is typed, unlike the field, so the compiler checks every put made through it.
        // Building into a local and assigning the field once, at the end, satisfies the rule that
        // a static final without an initializer must be assigned exactly once in static
        // initialization.
        final LinkedHashMap<String, Integer> categories = new LinkedHashMap<>();
        // Each call names two categories. The arguments go: a drawable, the map, the first name, a
        // second drawable, the second name. The resource names follow the text, so
        // ic_ip_cat_air_travel sits beside "air travel" and ic_ip_cat_app_store beside "app
        // store". Keep this slot order when adding categories. Swapping the two drawables or the
        // two names still compiles, because the types match, and the mistake only appears as wrong
        // icons.
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_air_travel, categories, "air travel",
                R.drawable.ic_ip_cat_app_store, "app store");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_audio_recorder, categories, "audio recorder",
                R.drawable.ic_ip_cat_authenticator, "authenticator");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_banking, categories, "banking",
                R.drawable.ic_ip_cat_books, "books");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_calculator, categories, "calculator",
                R.drawable.ic_ip_cat_calendar, "calendar");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_calling, categories, "calling",
                R.drawable.ic_ip_cat_cars, "cars");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_children, categories, "children",
                R.drawable.ic_ip_cat_clock_and_sleep, "clock and sleep");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_cloud_storage, categories, "cloud storage",
                R.drawable.ic_ip_cat_comics_and_manga, "comics and manga");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_contacts, categories, "contacts",
                R.drawable.ic_ip_cat_cryptocurrency, "cryptocurrency");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_dating, categories, "dating",
                R.drawable.ic_ip_cat_download, "download");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_education, categories, "education",
                R.drawable.ic_ip_cat_email, "email");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_files, categories, "files",
                R.drawable.ic_ip_cat_fitness, "fitness");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_food, categories, "food",
                R.drawable.ic_ip_cat_health, "health");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_home, categories, "home",
                R.drawable.ic_ip_cat_humor, "humor");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_icon_pack, categories, "icon pack",
                R.drawable.ic_ip_cat_image_gallery, "image gallery");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_insurance, categories, "insurance",
                R.drawable.ic_ip_cat_jobs, "jobs");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_keyboard, categories, "keyboard",
                R.drawable.ic_ip_cat_kustom_app, "kustom app");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_language_education, categories,
                "language education", R.drawable.ic_ip_cat_launcher, "launcher");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_maps_and_navigation, categories,
                "maps and navigation", R.drawable.ic_ip_cat_measurement, "measurement");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_movies, categories, "movies",
                R.drawable.ic_ip_cat_music, "music");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_network_connectivity, categories,
                "network connectivity", R.drawable.ic_ip_cat_news, "news");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_office, categories, "office",
                R.drawable.ic_ip_cat_painting, "painting");
        // Entries go in by call order and are not sorted: "personal assistant" is inserted before
        // "password manager" here. A consumer that wants an alphabetical list must sort the keys
        // itself rather than rely on iteration order.
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_personal_assistant, categories,
                "personal assistant", R.drawable.ic_ip_cat_password_manager, "password manager");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_photography, categories, "photography",
                R.drawable.ic_ip_cat_privacy_and_security, "privacy and security");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_programming, categories, "programming",
                R.drawable.ic_ip_cat_public_transport, "public transport");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_radio, categories, "radio",
                R.drawable.ic_ip_cat_religious_text, "religious text");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_remote_control, categories, "remote control",
                R.drawable.ic_ip_cat_scanner, "scanner");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_shopping, categories, "shopping",
                R.drawable.ic_ip_cat_social_media, "social media");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_sports_news, categories, "sports news",
                R.drawable.ic_ip_cat_stickers, "stickers");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_taxi_and_rideshare, categories,
                "taxi and rideshare", R.drawable.ic_ip_cat_text_messaging, "text messaging");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_theme, categories, "theme",
                R.drawable.ic_ip_cat_tips, "tips");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_todo_list, categories, "todo list",
                R.drawable.ic_ip_cat_tools, "tools");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_trading, categories, "trading",
                R.drawable.ic_ip_cat_travel, "travel");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_virtual_reality, categories,
                "virtual reality", R.drawable.ic_ip_cat_video_player, "video player");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_vpn, categories, "vpn",
                R.drawable.ic_ip_cat_wallpaper, "wallpaper");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_watch_face, categories, "watch face",
                R.drawable.ic_ip_cat_weather, "weather");
        // The generic "game" category is the last entry before the run of specific game
        // categories. From the next call to the end of the block, every name inserted ends in
        // "game", except one.
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_web_browser, categories, "web browser",
                R.drawable.ic_ip_cat_game, "game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_american_football_game, categories,
                "american football game", R.drawable.ic_ip_cat_arcade_game, "arcade game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_baby_care_game, categories, "baby care game",
                R.drawable.ic_ip_cat_baseball_game, "baseball game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_basketball_game, categories,
                "basketball game", R.drawable.ic_ip_cat_battle_royale_game, "battle royale game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_billiards_game, categories, "billiards game",
                R.drawable.ic_ip_cat_bingo_game, "bingo game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_blackjack_game, categories, "blackjack game",
                R.drawable.ic_ip_cat_block_puzzle_game, "block puzzle game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_board_game, categories, "board game",
                R.drawable.ic_ip_cat_bowling_game, "bowling game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_boxing_game, categories, "boxing game",
                R.drawable.ic_ip_cat_brain_training_game, "brain training game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_bubble_shooter_game, categories,
                "bubble shooter game", R.drawable.ic_ip_cat_car_game, "car game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_car_racing_game, categories,
                "car racing game", R.drawable.ic_ip_cat_card_game, "card game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_casino_game, categories, "casino game",
                R.drawable.ic_ip_cat_checkers_game, "checkers game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_chess_game, categories, "chess game",
                R.drawable.ic_ip_cat_city_building_game, "city building game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_cricket_game, categories, "cricket game",
                R.drawable.ic_ip_cat_crossword_game, "crossword game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_dating_simulation_game, categories,
                "dating simulation game", R.drawable.ic_ip_cat_dentist_game, "dentist game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_dice_game, categories, "dice game",
                R.drawable.ic_ip_cat_doctor_game, "doctor game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_drawing_game, categories, "drawing game",
                R.drawable.ic_ip_cat_dress_up_game, "dress up game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_drums_game, categories, "drums game",
                R.drawable.ic_ip_cat_educational_game, "educational game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_escape_the_room_game, categories,
                "escape the room game", R.drawable.ic_ip_cat_farming_game, "farming game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_flight_simulator_game, categories,
                "flight simulator game", R.drawable.ic_ip_cat_go_game, "go game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_golf_game, categories, "golf game",
                R.drawable.ic_ip_cat_guitar_game, "guitar game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_hack_and_slash_game, categories,
                "hack and slash game", R.drawable.ic_ip_cat_hair_salon_game, "hair salon game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_hockey_game, categories, "hockey game",
                R.drawable.ic_ip_cat_horror_game, "horror game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_horses_game, categories, "horses game",
                R.drawable.ic_ip_cat_hunting_game, "hunting game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_kart_racing_game, categories,
                "kart racing game", R.drawable.ic_ip_cat_language_game, "language game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_life_simulation_game, categories,
                "life simulation game", R.drawable.ic_ip_cat_logo_quiz_game, "logo quiz game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_ludo_game, categories, "ludo game",
                R.drawable.ic_ip_cat_mahjong_game, "mahjong game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_make_up_game, categories, "make up game",
                R.drawable.ic_ip_cat_martial_arts_game, "martial arts game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_match_3_game, categories, "match 3 game",
                R.drawable.ic_ip_cat_mathematics_game, "mathematics game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_merge_game, categories, "merge game",
                R.drawable.ic_ip_cat_music_game, "music game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_nail_salon_game, categories,
                "nail salon game", R.drawable.ic_ip_cat_pair_matching_game, "pair matching game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_party_game, categories, "party game",
                R.drawable.ic_ip_cat_piano_game, "piano game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_poker_game, categories, "poker game",
                R.drawable.ic_ip_cat_puzzle_game, "puzzle game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_quiz_game, categories, "quiz game",
                R.drawable.ic_ip_cat_racquet_sports_game, "racquet sports game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_rummy_game, categories, "rummy game",
                R.drawable.ic_ip_cat_runner_game, "runner game");
        // "settings" is inserted among the game categories, so iteration yields it between
        // "sandbox game" and "shedding game". Putting the key again later would not move it. Only
        // moving this call changes its position.
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_sandbox_game, categories, "sandbox game",
                R.drawable.ic_ip_cat_settings, "settings");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_shedding_game, categories, "shedding game",
                R.drawable.ic_ip_cat_shooter_game, "shooter game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_slot_machine_game, categories,
                "slot machine game", R.drawable.ic_ip_cat_soccer_game, "soccer game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_solitaire_game, categories, "solitaire game",
                R.drawable.ic_ip_cat_strategy_game, "strategy game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_survival_game, categories, "survival game",
                R.drawable.ic_ip_cat_teen_patti_game, "teen patti game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_tower_defense_game, categories,
                "tower defense game", R.drawable.ic_ip_cat_train_simulator_game, "train simulator game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_truck_game, categories, "truck game",
                R.drawable.ic_ip_cat_tycoon_game, "tycoon game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_vehicle_shooter_game, categories,
                "vehicle shooter game", R.drawable.ic_ip_cat_vehicle_simulation_game, "vehicle simulation game");
        DialogActions.addIconPairs(R.drawable.ic_ip_cat_winter_sports_game, categories,
                "winter sports game", R.drawable.ic_ip_cat_word_puzzle_game, "word puzzle game");
        // Each of the 78 helper calls above names two categories, and this last category has no
        // partner. It uses a plain put, with the key first and the drawable second. That is the
        // reverse of the helper's drawable-first order.
        categories.put("wrestling game", R.drawable.ic_ip_cat_wrestling_game);
        // After this assignment the categories local is not written again, so the table is
        // complete when the field gets its value.
        categoryIcons = categories;

        // Raw local. Passing it to populatePackageIcons and populateAppIcons, which declare
        // LinkedHashMap<String, Integer>, compiles with only an unchecked warning. populateIcons
        // and addAppIcons take raw maps outright.
        final LinkedHashMap categoriesPrimary = new LinkedHashMap<>();
        // The order of these four calls matters. For a key that more than one step writes,
        // LinkedHashMap keeps the position from the first put but the value from the last. So
        // populatePackageIcons fixes the early key order, and populateIcons, called last, has the
        // final say on any value it also writes.
        populatePackageIcons(categoriesPrimary);
        populateAppIcons(categoriesPrimary);
        addAppIcons(categoriesPrimary);
        populateIcons(categoriesPrimary);
        // The field is assigned only after all four writers return. Until this line it is still
        // null, which matters only to code that runs during class initialization and reads the
        // field.
        categoryIconsPrimary = categoriesPrimary;

        final LinkedHashMap categoriesSecondary = new LinkedHashMap<>();
        // A fresh map, separate from the one built for categoryIconsPrimary. addAppIcons is called
        // on three different LinkedHashMap instances in this block, so later changes to one of
        // these tables do not appear in the others.
        addAppIcons(categoriesSecondary);
        categoryIconsSecondary = categoriesSecondary;

        final LinkedHashMap icons = new LinkedHashMap<>();
        // populatePackageIcons runs before addAppIcons, as it does for categoryIconsPrimary. For
        // those two steps both tables get the same values, unless a later alias step writes the
        // same key into categoryIconsPrimary.
        populatePackageIcons(icons);
        addAppIcons(icons);
        appIcons = icons;

        // Labels are stored exactly as written, including capitals, punctuation, a trailing space
        // and non-Latin text. The source file must therefore be compiled with an encoding that
        // keeps characters such as the Chinese labels further down intact.
        final LinkedHashMap<String, String> labels = new LinkedHashMap<>();
        // This is the package of the imported R class. As the first put, it is the first key in
        // iteration order.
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
        // Unlike the dotted package names around it, this key starts with a tilde. The maps accept
        // any string key, so it is looked up like the others, and the same spelling is used for
        // its drawable and color entries.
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
        // "Clock" is stored here and again for "com.sec.android.app.clockpackage" and
        // "com.coloros.alarmclock". Because labels are values, the duplicates are allowed, but a
        // reverse search from label to package would match several keys.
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
        // Capitalised package name. Since keys are compared with String.equals, the other tables
        // must use the same spelling, and the drawable and color entries for it do pass
        // "com.Slack".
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
        // Capitalised "com.Dominos". The regional aliases written in populateIcons use other,
        // lower-case names such as "com.dominospizza". The drawable and color entries for this key
        // repeat the capital D.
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
        // Shares the label "Beeper" with "com.beeper.chat" above. They are two separate keys with
        // equal values, so each keeps its own drawable and color entry.
        labels.put("com.beeper.android", "Beeper");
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
        // packageLabels is assigned here, and the labels local is not touched after this line.
        packageLabels = labels;

        // Colors used by several packages share one boxed instance.
        final LinkedHashMap<String, Integer> colors = new LinkedHashMap<>();
        // Plain put, the first color entry. Like the labels, the key order here starts with the
        // package of the imported R class.
        colors.put("dralalio.launcher", -16580276);
        // googleBlue is boxed once and the same Integer object is handed to every later call that
        // names it, both plain puts and helper calls. The value -12417548 lies outside the -128 to
        // 127 range that Integer.valueOf always caches. Boxing the literal at each site could
        // therefore produce separate objects, so callers should compare colors with equals, not
        // ==.
        Integer googleBlue = -12417548;
        colors.put("com.android.vending", googleBlue);
        // addIconPairs is used on the colors map as well. Here the int slots carry colors rather
        // than drawables, and the slot order stays value, map, name, value, name.
        DialogActions.addIconPairs(-9605678, colors, "com.samsung.android.game.gamehome",
                -16774363, "org.jellyfin.mobile");
        // black holds -16777216, which is 0xFF000000: the top byte is all ones and the lower three
        // bytes are zero. It is reused by several putMixedEntries and putEntries calls below.
        Integer black = -16777216;
        // putMixedEntries has its own slot order: the map, a name, the shared Integer, a literal
        // int, then a second name. A String placed in an int slot fails to compile. But exchanging
        // the two names, or the shared value and the literal, compiles and pairs colors with the
        // wrong packages. Check the positions when copying lines between helpers.
        DialogActions.putMixedEntries(colors, "com.patreon.android", black, -1899245, "com.jio.myjio");
        DialogActions.addIconPairs(-12492801, colors, "com.vivo.website", -212213,
                "com.samsung.sree");
        DialogActions.addIconPairs(-12151304, colors, "com.mi.android.globalminusscreen",
                -14386977, "com.motorola.motodisplay");
        DialogActions.addIconPairs(-14586834, colors, "sen.drafting", -568541, "sen.typinghero");
        DialogActions.addIconPairs(-11751600, colors, "android.apps.wellbeing", -15112238,
                "com.google.android.apps.safetyhub");
        DialogActions.addIconPairs(-769226, colors, "com.ashwhale.sepush.eskom", -12723068,
                "com.google.android.apps.betterbug");
        DialogActions.addIconPairs(-77237, colors, "com.android.stk", -12164153,
                "com.samsung.android.app.reminder");
        DialogActions.addIconPairs(-592390, colors, "org.joinmastodon.android", -1835008,
                "com.myairtelapp");
        DialogActions.putMixedEntries(colors, "com.medium.reader", black, -8708190,
                "com.epicgames.fortnite");
        DialogActions.addIconPairs(-7457803, colors, "com.samsung.android.arzone", -1179264,
                "com.samsung.android.app.spage");
        DialogActions.addIconPairs(-3875073, colors, "tw.nekomimi.nekogram", -10274052,
                "com.digilocker.android");
        DialogActions.addIconPairs(-1169609, colors, "com.mventus.selfcare.activity", -5871873,
                "com.realme.link");
        // white holds -1, which is 0xFFFFFFFF. This value is inside the range Integer.valueOf
        // always caches, so every boxing of -1 already yields the same object. The local mainly
        // lets later calls name the value.
        Integer white = -1;
        DialogActions.putMixedEntries(colors, "com.thetileapp.tile", white, -879360,
                "com.samsung.android.smartsuggestions");
        // putEntries is the third slot order: a literal int, the map, two names, and a shared
        // Integer last. Between them, the literal -735100 and black cover
        // "com.alphainventor.filemanager" and "com.instagram.barcelona".
        DialogActions.putEntries(-735100, colors, "com.alphainventor.filemanager",
                "com.instagram.barcelona", black);
        DialogActions.addIconPairs(-2031872, colors, "~pwa.intelligence", -12129181,
                "com.whatsapp");
        DialogActions.putMixedEntries(colors, "com.android.chrome", googleBlue, -13576355,
                "com.spotify.music");
        // red holds -65536, which is 0xFFFF0000. It is reused below for the YouTube Music and
        // sfinanzstatus entries.
        Integer red = -65536;
        DialogActions.putMixedEntries(colors, "com.google.android.youtube", red, -1424843,
                "com.google.android.gm");
        colors.put("com.instagram.android", -65442);
        // darkBlue is shared by three packages: the dialer here, and the messaging and contacts
        // entries further down. Each of them uses a plain put with this same Integer.
        Integer darkBlue = -16754740;
        colors.put("com.google.android.dialer", darkBlue);
        DialogActions.addIconPairs(-15226114, colors, "com.facebook.katana", -7454977,
                "com.facebook.orca");
        // The literal -13326254 and googleBlue cover the maps and search packages in one
        // putEntries call. As in every putEntries call, the literal comes before the map and the
        // shared Integer comes last.
        DialogActions.putEntries(-13326254, colors, "com.google.android.apps.maps",
                "com.google.android.googlequicksearchbox", googleBlue);
        colors.put("com.google.android.apps.messaging", darkBlue);
        DialogActions.putMixedEntries(colors, "com.twitter.android", black, -13456153,
                "org.telegram.messenger");
        DialogActions.addIconPairs(-10983950, colors, "com.discord", -740352,
                "com.google.android.apps.photos");
        DialogActions.addIconPairs(-5305319, colors, "com.netflix.mediaclient", -1024,
                "com.snapchat.android");
        DialogActions.addIconPairs(-14289682, colors, "com.zhiliaoapp.musically", -15763244,
                "com.microsoft.office.outlook");
        DialogActions.addIconPairs(-43770, colors, "com.reddit.frontpage", -4128704,
                "com.sec.android.gallery3d");
        colors.put("com.google.android.calendar", googleBlue);
        DialogActions.putMixedEntries(colors, "com.google.android.apps.youtube.music", red,
                -12945680, "org.thoughtcrime.securesms");
        DialogActions.addIconPairs(-2575757, colors, "com.amazon.mShop.android.shopping", -17920,
                "com.google.android.keep");
        colors.put("com.google.android.deskclock", -11760652);
        // mediumBlue is shared by the magazines entry here, the chromecast entry in a putEntries
        // call and the inputmethod entry further down.
        Integer mediumBlue = -12089100;
        colors.put("com.google.android.apps.magazines", mediumBlue);
        DialogActions.addIconPairs(-27392, colors, "org.mozilla.firefox", -7256321,
                "tv.twitch.android.app");
        DialogActions.addIconPairs(-8879361, colors, "com.sec.android.app.sbrowser", -8682517,
                "com.microsoft.teams");
        DialogActions.addIconPairs(-1703901, colors, "com.pinterest", -57344,
                "com.brave.browser");
        DialogActions.putEntries(-16737577, colors, "com.amazon.avod.thirdpartyclient",
                "com.google.android.apps.docs", googleBlue);
        DialogActions.putMixedEntries(colors, "com.google.android.calculator", googleBlue, -11760651,
                "com.google.android.apps.translate");
        DialogActions.addIconPairs(-14317057, colors, "com.truecaller", -7884797,
                "com.sec.android.app.popupcalculator");
        DialogActions.addIconPairs(-13578753, colors, "com.waze", -2089382, "com.Slack");
        DialogActions.addIconPairs(-16095550, colors, "com.linkedin.android", -16614443,
                "com.microsoft.emmx");
        DialogActions.putMixedEntries(colors, "com.google.android.apps.nbu.files", googleBlue, -1662926,
                "com.sec.android.app.myfiles");
        // green is shared by the tachyon entry, the docs-editors sheets entry and the dynamite
        // entry. Each use is passed as the Integer slot of a helper call.
        Integer green = -16733113;
        DialogActions.putMixedEntries(colors, "com.google.android.apps.tachyon", green, -15579752,
                "com.disney.disneyplus");
        DialogActions.putEntries(-1885668, colors, "com.nianticlabs.pokemongo",
                "com.google.android.apps.chromecast.app", mediumBlue);
        DialogActions.addIconPairs(-2205645, colors, "com.duckduckgo.mobile.android", -160456,
                "com.miui.calculator");
        DialogActions.addIconPairs(-15173646, colors, "com.facebook.lite", -8861696,
                "com.duolingo");
        DialogActions.addIconPairs(-12809288, colors, "com.amazon.kindle", -11093275,
                "com.activision.callofduty.shooter");
        DialogActions.addIconPairs(-14830348, colors, "com.oneplus.gallery", -1483984,
                "com.samsung.android.app.notes");
        DialogActions.putMixedEntries(colors, "com.google.android.apps.nbu.paisa.user", googleBlue, -46261,
                "com.opera.browser");
        DialogActions.addIconPairs(-1819595, colors, "com.samsung.android.email.provider",
                -30720, "org.videolan.vlc");
        colors.put("com.google.android.contacts", darkBlue);
        DialogActions.putMixedEntries(colors, "com.ubercab", black, -14501297,
                "jp.naver.line.android");
        // The literal -12129181 repeats the value given to "com.whatsapp" above. Repeated literals
        // are written out again at each site rather than hoisted into a named local, but they
        // still compare equal with equals.
        DialogActions.addIconPairs(-12129181, colors, "com.whatsapp.w4b", -11427735,
                "com.google.android.apps.classroom");
        DialogActions.putEntries(-7837962, colors, "com.viber.voip",
                "com.google.android.apps.authenticator2", googleBlue);
        DialogActions.addIconPairs(-895144, colors, "com.rubenmayayo.reddit", -16753670,
                "us.zoom.videomeetings");
        DialogActions.addIconPairs(-16523924, colors, "com.tencent.mm", -345848,
                "com.google.android.apps.podcasts");
        DialogActions.addIconPairs(-30198, colors, "com.audible.application", -14298662,
                "com.amazon.mp3");
        DialogActions.addIconPairs(-19712, colors, "com.mi.android.globalFileexplorer",
                -15171528, "com.google.android.play.games");
        DialogActions.addIconPairs(-770505, colors, "au.com.shiftyjelly.pocketcasts", -16075366,
                "com.oneplus.mms");
        DialogActions.addIconPairs(-43173, colors, "com.supercell.clashroyale", -735711,
                "com.binance.dev");
        DialogActions.addIconPairs(-16742145, colors, "com.shazam.android", -15587754,
                "com.valvesoftware.android.steam.community");
        // putEntries with white as its shared value. The literal -11398030 and white cover
        // "com.supercell.clashofclans" and "notion.id".
        DialogActions.putEntries(-11398030, colors, "com.supercell.clashofclans",
                "notion.id", white);
        DialogActions.addIconPairs(-1692156, colors, "com.alibaba.aliexpresshd", -12808976,
                "com.mxtech.videoplayer.ad");
        DialogActions.addIconPairs(-10541665, colors, "com.phonepe.app", -15360793,
                "com.microsoft.skydrive");
        DialogActions.addIconPairs(-16420409, colors, "com.azure.authenticator", -16767000,
                "com.hbo.hbonow");
        DialogActions.addIconPairs(-16751406, colors, "com.ebay.mobile", -6656,
                "com.mercadolibre");
        DialogActions.addIconPairs(-39424, colors, "com.soundcloud.android", -15433275,
                "com.google.android.apps.fitness");
        DialogActions.addIconPairs(-8254767, colors, "com.nu.production", -15761393,
                "com.mojang.minecraftpe");
        DialogActions.addIconPairs(-1099463, colors, "com.vivaldi.browser", -33242,
                "com.laurencedawson.reddit_sync.pro");
        DialogActions.addIconPairs(-15981498, colors, "ml.docilealligator.infinityforreddit",
                -13083702, "com.mobile.legends");
        DialogActions.putMixedEntries(colors, "com.google.android.apps.walletnfcrel", googleBlue, -8542640,
                "com.chess");
        DialogActions.addIconPairs(-182667, colors, "com.tinder", -9092379, "org.mozilla.fenix");
        DialogActions.addIconPairs(-14578991, colors, "com.samsung.knox.securefolder", -15245860,
                "com.x8bit.bitwarden");
        DialogActions.addIconPairs(-1564897, colors, "com.tencent.mobileqq", -16032041,
                "com.philips.lighting.hue2");
        DialogActions.addIconPairs(-44032, colors, "com.taobao.taobao", -8800287,
                "com.andrewshu.android.reddit");
        DialogActions.addIconPairs(-16729867, colors, "net.one97.paytm", -12726020,
                "com.readdle.spark");
        DialogActions.addIconPairs(-12468747, colors, "io.homeassistant.companion.android",
                -27392, "org.mozilla.firefox_beta");
        DialogActions.addIconPairs(-14633914, colors, "com.devhd.feedly", -9614593,
                "ch.protonmail.android");
        DialogActions.addIconPairs(-13142305, colors, "free.reddit.news", -10471236,
                "org.mozilla.focus");
        // Both literals repeat earlier ones: -33242 was given to
        // "com.laurencedawson.reddit_sync.pro" and -13142305 to "free.reddit.news". Changing one
        // of those colors does not change these, because each site holds its own literal.
        DialogActions.addIconPairs(-33242, colors, "com.laurencedawson.reddit_sync", -13142305,
                "reddit.news");
        DialogActions.addIconPairs(-16736023, colors, "com.eg.android.AlipayGphone", -9205342,
                "org.thunderdog.challegram");
        DialogActions.addIconPairs(-8800287, colors, "com.andrewshu.android.redditdonation",
                -15108398, "com.textra");
        DialogActions.addIconPairs(-16764793, colors, "com.paypal.android.p2pmobile", -1312774,
                "com.urbandroid.sleep");
        DialogActions.addIconPairs(-14662519, colors, "ninja.sesame.app.edge", -473292,
                "com.bumble.app");
        DialogActions.addIconPairs(-4408388, colors, "com.bereal.ft", -16540699,
                "pl.solidexplorer2");
        DialogActions.putEntries(-9775400, colors, "com.kiwibrowser.browser",
                "com.aspiro.tidal", black);
        DialogActions.addIconPairs(-14993536, colors, "in.startv.hotstar", -137264,
                "com.miHoYo.GenshinImpact");
        DialogActions.addIconPairs(-16731975, colors, "com.fitbit.FitbitMobile", -16732436,
                "com.bilibili.app.in");
        DialogActions.addIconPairs(-15181123, colors, "com.microsoft.todos", -15197153,
                "com.revolut.revolut");
        DialogActions.putEntries(-16670254, colors, "com.amazon.dee.app",
                "com.google.android.apps.docs.editors.sheets", green);
        DialogActions.addIconPairs(-381370, colors, "com.apple.android.music", -16334489,
                "com.ubercab.eats");
        DialogActions.putMixedEntries(colors, "com.chrome.beta", googleBlue, -16207634,
                "com.garmin.android.apps.connectmobile");
        DialogActions.putEntries(-16540957, colors, "eu.faircode.email",
                "com.google.ar.lens", googleBlue);
        DialogActions.addIconPairs(-230893, colors, "in.swiggy.android", -689152,
                "com.simplemobiletools.gallery.pro");
        DialogActions.addIconPairs(-12945685, colors, "o.o.joey", -2080463, "com.todoist");
        DialogActions.addIconPairs(-11701779, colors, "com.samsung.android.app.watchmanager",
                -65464, "com.opera.gx");
        DialogActions.addIconPairs(-14252804, colors, "com.google.android.apps.tasks", -1331456,
                "com.plexapp.android");
        DialogActions.addIconPairs(-530384, colors, "com.flipkart.android", -13326253,
                "com.google.android.apps.googlevoice");
        DialogActions.addIconPairs(-670191, colors, "com.imdb.mobile", -16656235,
                "com.sec.android.app.shealth");
        // yellow holds -13312. It is shared by the grindr entry here and by the putEntries calls
        // for goodreads/dhl and xhs/mcdonalds below.
        Integer yellow = -13312;
        DialogActions.putMixedEntries(colors, "com.grindrapp.android", yellow, -53180,
                "com.application.zomato");
        DialogActions.addIconPairs(-3513110, colors, "com.microsoft.office.onenote", -16731825,
                "com.grabtaxi.passenger");
        DialogActions.addIconPairs(-7389953, colors, "com.facebook.mlite", -905402,
                "com.authy.authy");
        DialogActions.addIconPairs(-16406977, colors, "ch.threema.app", -11436570, "com.tumblr");
        DialogActions.addIconPairs(-14252804, colors,
                "com.google.android.apps.docs.editors.docs", -12086820, "com.microsoft.office.officehubrow");
        DialogActions.putMixedEntries(colors, "com.google.android.videos", googleBlue, -14013632,
                "org.zwanoo.android.speedtest");
        DialogActions.putEntries(-12154892, colors,
                "com.google.android.apps.paidtasks", "com.google.android.apps.subscriptions.red", googleBlue);
        DialogActions.addIconPairs(-7617975, colors, "com.niksoftware.snapseed", -14999773,
                "com.github.android");
        DialogActions.putEntries(-12526594, colors, "com.google.android.apps.books",
                "com.google.android.apps.googleassistant", googleBlue);
        DialogActions.addIconPairs(-867770, colors, "com.sony.songpal.mdr", -51108,
                "com.airbnb.android");
        DialogActions.addIconPairs(-15021946, colors, "com.xiaomi.smarthome", -16769482,
                "com.adobe.lrmobile");
        DialogActions.addIconPairs(-16740865, colors, "com.venmo", -5043456, "com.adobe.reader");
        DialogActions.addIconPairs(-16761963, colors, "com.booking", -1952732,
                "com.sec.android.app.voicenote");
        DialogActions.addIconPairs(-16741203, colors, "com.adobe.scan.android", -14971942,
                "com.samsung.android.oneconnect");
        DialogActions.putMixedEntries(colors, "org.wikipedia", white, -234714, "com.strava");
        DialogActions.addIconPairs(-12089910, colors, "org.kustom.widget", -740352,
                "com.google.android.apps.photosgo");
        DialogActions.addIconPairs(-13320450, colors, "com.microsoft.bing", -29696,
                "com.xiaomi.hm.health");
        DialogActions.addIconPairs(-15850185, colors, "com.maxmpz.audioplayer", -16752130,
                "com.dropbox.android");
        DialogActions.addIconPairs(-16727091, colors, "com.canva.editor", -53240,
                "com.dd.doordash");
        DialogActions.putEntries(-22474, colors, "com.oneplus.filemanager",
                "com.google.android.inputmethod.latin", mediumBlue);
        DialogActions.addIconPairs(-12094726, colors, "com.ticktick.task", -8897104,
                "net.zedge.android");
        DialogActions.addIconPairs(-16679716, colors, "com.scee.psxandroid", -12474898,
                "com.microsoft.office.word");
        DialogActions.addIconPairs(-11804160, colors, "com.digibites.accubattery", -14892385,
                "com.Splitwise.SplitwiseMobile");
        DialogActions.putEntries(-14769310, colors, "com.google.android.apps.adm",
                "com.termux", black);
        DialogActions.addIconPairs(-16622424, colors, "com.chase.sig.android", -2629853,
                "com.olacabs.customer");
        DialogActions.addIconPairs(-7044865, colors, "ch.protonvpn.android", -2606335,
                "com.microsoft.office.officelens");
        DialogActions.putEntries(-15696880, colors, "com.microsoft.xboxone.smartglass",
                "com.dreamplug.androidapp", black);
        DialogActions.addIconPairs(-15592938, colors, "deezer.android.app", -6632608,
                "eu.thedarken.sdm");
        DialogActions.addIconPairs(-13282978, colors, "com.teslacoilsw.launcher", -16722383,
                "com.squareup.cash");
        DialogActions.addIconPairs(-16736026, colors, "com.skype.raider", -15049763,
                "com.lazada.android");
        DialogActions.putMixedEntries(colors, "com.google.android.apps.kids.familylink", googleBlue,
                -1097642, "com.ideashower.readitlater.pro");
        DialogActions.putEntries(-14302044, colors, "com.intsig.camscanner",
                "com.google.android.apps.dynamite", green);
        DialogActions.addIconPairs(-1310698, colors, "de.hafas.android.db", -272108,
                "com.ingka.ikea.app");
        DialogActions.addIconPairs(-756447, colors, "com.crunchyroll.crunchyroid", -22750,
                "com.oneplus.note");
        DialogActions.addIconPairs(-14713089, colors, "com.tuya.smartlife", -29143,
                "com.huawei.health");
        DialogActions.addIconPairs(-15783098, colors, "com.deepl.mobiletranslator", -4244941,
                "com.sirma.mobile.bible.android");
        DialogActions.putEntries(-2936019, colors, "com.lastpass.lpandroid",
                "com.lemon.lvoverseas", white);
        DialogActions.addIconPairs(-15696831, colors, "com.microsoft.office.excel", -11231233,
                "com.sec.android.app.music");
        DialogActions.addIconPairs(-1570286, colors, "mega.privacy.android.app", -1623987,
                "com.bt.bms");
        DialogActions.addIconPairs(-4855743, colors, "com.ebay.kleinanzeigen", -262917,
                "org.lichess.mobileapp");
        DialogActions.addIconPairs(-713549, colors, "com.myntra.android", -14857790,
                "com.samsung.android.spay");
        DialogActions.addIconPairs(-16711698, colors, "com.picsart.studio", -957410,
                "com.etsy.android");
        DialogActions.putEntries(-724501, colors, "com.goodreads", "de.dhl.paket",
                yellow);
        DialogActions.putEntries(-8955393, colors,
                "com.yahoo.mobile.client.android.mail", "com.openai.chatgpt", white);
        DialogActions.addIconPairs(-12892984, colors, "com.sec.android.app.clockpackage",
                -16740691, "com.samsung.android.calendar");
        DialogActions.addIconPairs(-11853154, colors, "md.obsidian", -37632,
                "com.einnovation.temu");
        DialogActions.addIconPairs(-16681228, colors, "com.coloros.filemanager", -12241716,
                "com.oplus.games");
        DialogActions.putEntries(-13161872, colors, "com.beeper.chat",
                "com.google.earth", googleBlue);
        DialogActions.addIconPairs(-7974145, colors, "com.life360.android.safetymapd", -16756566,
                "com.lidl.eci.lidlplus");
        DialogActions.addIconPairs(-9915123, colors, "ru.zdevs.zarchiver", -15347594,
                "ee.mtakso.client");
        DialogActions.addIconPairs(-15287057, colors, "xyz.blueskyweb.app", -56064,
                "com.google.android.apps.youtube.creator");
        DialogActions.addIconPairs(-259, colors, "co.hinge.app", -14517761,
                "com.samsung.android.voc");
        DialogActions.addIconPairs(-1294, colors, "com.nianticlabs.monsterhunter", -53222,
                "com.jingdong.app.mall");
        DialogActions.putEntries(-56254, colors, "com.xingin.xhs",
                "com.mcdonalds.mobileapp", yellow);
        DialogActions.addIconPairs(-16739331, colors, "com.autonavi.minimap", -8259841,
                "com.HoYoverse.hkrpgoversea");
        DialogActions.addIconPairs(-2555763, colors, "com.jio.media.ondemand", -10866325,
                "org.torproject.torbrowser");
        DialogActions.addIconPairs(-38912, colors, "com.ing.mobile", -1024170,
                "shondha.devapps.walls");
        DialogActions.addIconPairs(-13527332, colors, "com.google.android.apps.bard", -11706693,
                "moe.shizuku.privileged.api");
        DialogActions.addIconPairs(-16752994, colors, "com.beemdevelopment.aegis", -15032609,
                "com.ichi2.anki");
        DialogActions.addIconPairs(-15624470, colors, "com.microsoft.copilot", -51824,
                "com.samsung.android.goodlock");
        DialogActions.addIconPairs(-13527461, colors, "com.samsung.android.dialer", -15946248,
                "de.danoeh.antennapod");
        DialogActions.addIconPairs(-26342, colors, "net.dinglisch.android.taskerm", -16754528,
                "app.mihon");
        DialogActions.addIconPairs(-1827758, colors, "com.sec.android.app.camera", -8791908,
                "com.looker.droidify");
        DialogActions.addIconPairs(-9024769, colors, "proton.android.pass", -15566893,
                "org.fdroid.fdroid");
        DialogActions.addIconPairs(-14012103, colors, "com.letterboxd.letterboxd", -8340,
                "com.samruston.buzzkill");
        DialogActions.addIconPairs(-1424587, colors, "com.google.android.apps.recorder",
                -10125320, "com.mihoyo.hoyolab");
        DialogActions.addIconPairs(-1855724, colors, "tv.plex.labs.plexamp", -14053026,
                "org.cromite.cromite");
        DialogActions.addIconPairs(-15815207, colors, "com.bandcamp.android", -197383,
                "ai.perplexity.app.android");
        // red is used again here, this time as the Integer slot of putMixedEntries for the
        // sfinanzstatus package.
        DialogActions.putMixedEntries(colors, "com.starfinanz.smob.android.sfinanzstatus", red,
                -1834965, "com.kfc.us.mobile");
        DialogActions.addIconPairs(-30925, colors, "com.emn8.mobilem8.nativeapp.bk", -15574611,
                "com.Dominos");
        DialogActions.addIconPairs(-16738212, colors, "com.starbucks.mobilecard", -870400,
                "com.subway.mobile.subwayapp03");
        DialogActions.addIconPairs(-2479844, colors, "com.papajohns.android", -16732517,
                "com.topjohnwu.magisk");
        DialogActions.addIconPairs(-29440, colors, "com.grubhub.android", -15062945,
                "com.onepassword.android");
        DialogActions.putEntries(-16739863, colors, "com.samsung.android.messaging",
                "com.google.android.GoogleCamera", googleBlue);
        DialogActions.addIconPairs(-15353968, colors, "net.daylio", -16722588,
                "com.naver.linewebtoon");
        DialogActions.addIconPairs(-13082917, colors, "com.youneedabudget.evergreen.app",
                -14817405, "com.hulu.plus");
        DialogActions.addIconPairs(-16745217, colors, "com.globe.gcash.android", -2030080,
                "com.softpauer.f1timingapp2014.basic");
        DialogActions.addIconPairs(-10282443, colors, "com.overdrive.mobile.android.libby",
                -3407872, "com.teslamotors.tesla");
        DialogActions.addIconPairs(-5950736, colors, "com.udemy.android", -526345,
                "com.nytimes.android");
        DialogActions.addIconPairs(-637414, colors, "com.zerodha.kite3", -15654095,
                "co.uk.getmondo");
        // -3407872 repeats the literal given to "com.teslamotors.tesla" two calls earlier. Like
        // the other repeated literals, it is a separate value at each call site.
        DialogActions.addIconPairs(-3407872, colors, "com.target.ui", -2580136, "com.sonos.acr2");
        DialogActions.addIconPairs(-59625, colors, "com.android.camera", -1953508,
                "com.instructure.candroid");
        DialogActions.addIconPairs(-1303516, colors, "com.snapwork.hdfc", -752343,
                "com.bambuna.podcastaddict");
        DialogActions.addIconPairs(-7869860, colors, "com.transferwise.android", -16748593,
                "com.americanexpress.android.acctsvcs.us");
        DialogActions.addIconPairs(-7550700, colors, "cc.forestapp", -13794370,
                "eu.kanade.tachiyomi");
        DialogActions.addIconPairs(-1370328, colors, "br.com.brainweb.ifood", -16748068,
                "com.walmart.android");
        DialogActions.addIconPairs(-16747296, colors, "com.blizzard.messenger", -15886366,
                "com.nextcloud.client");
        DialogActions.addIconPairs(-14936532, colors, "com.disney.starplus", -14155663,
                "com.sbi.lotusintouch");
        DialogActions.addIconPairs(-7615147, colors, "de.komoot.android", -16221024,
                "com.robtopx.geometryjump");
        DialogActions.putEntries(-54958, colors, "com.fsck.k9",
                "com.ninegag.android.app", black);
        DialogActions.addIconPairs(-3398617, colors, "com.konylabs.capitalone", -11877837,
                "com.citymapper.app.release");
        DialogActions.addIconPairs(-8692747, colors, "com.stremio.one", -2293760,
                "com.espn.score_center");
        DialogActions.addIconPairs(-1638390, colors, "com.nintendo.znca", -16734163,
                "com.evernote");
        DialogActions.addIconPairs(-527001, colors, "com.tokopedia.tkpd", -1098174,
                "com.yum.pizzahut");
        DialogActions.addIconPairs(-16619311, colors, "com.fluidtouch.noteshelf2", -20468,
                "com.tophatch.concepts");
        DialogActions.addIconPairs(-16515072, colors, "com.endel.endel", -2981586,
                "com.spotlightsix.zentimerlite2");
        DialogActions.addIconPairs(-24107, colors, "xyz.appmaker.kibcko", -6944568,
                "ai.muditalabs");
        DialogActions.addIconPairs(-9280029, colors, "com.screenzen", -3592896,
                "com.xodo.pdf.reader");
        DialogActions.addIconPairs(-14473637, colors, "org.wakingup.android", -10845697,
                "com.sec.android.easyMover");
        // -17920 repeats the literal passed for "com.google.android.keep" near the top of the
        // block.
        DialogActions.addIconPairs(-1105042, colors, "com.sec.android.app.samsungapps", -17920,
                "com.google.android.apps.docs.editors.slides");
        DialogActions.addIconPairs(-14570544, colors, "com.android.deskclock", -8223234,
                "com.miui.gallery");
        DialogActions.addIconPairs(-12621839, colors, "com.touchtype.swiftkey", -14967326,
                "com.microsoft.appmanager");
        DialogActions.addIconPairs(-14416726, colors, "company.thebrowser.arc", -16746806,
                "jp.pokemon.pokemontcgp");
        DialogActions.addIconPairs(-13184, colors, "com.android.mms", -14461448,
                "com.beeper.android");
        DialogActions.addIconPairs(-9410, colors, "com.google.android.apps.weather", -3333856,
                "org.schabi.newpipe");
        DialogActions.addIconPairs(-12163896, colors, "com.samsung.android.app.routines",
                -2461360, "com.anthropic.claude");
        DialogActions.addIconPairs(-13088018, colors, "com.coloros.gallery3d", -15021689,
                "com.miui.securitycenter");
        DialogActions.addIconPairs(-2928080, colors, "com.microsoft.office.powerpoint", -14247,
                "com.miui.notes");
        DialogActions.addIconPairs(-16734223, colors, "com.xiaomi.midrop", -13386241,
                "com.samsung.android.sidegesturepad");
        DialogActions.addIconPairs(-16752289, colors, "com.app.tgtg", -14302977,
                "com.miui.weather2");
        DialogActions.addIconPairs(-285364, colors, "com.android.thememanager", -45472,
                "com.miui.player");
        DialogActions.addIconPairs(-12682273, colors, "com.rarlab.rar", -14796092,
                "com.samsung.android.samsungpass");
        DialogActions.addIconPairs(-65513, colors, "com.lgeha.nuts", -11258901,
                "com.shopify.arrive");
        DialogActions.addIconPairs(-1033156, colors, "com.miui.miservice", -15221777,
                "com.oceanwing.soundcore");
        DialogActions.addIconPairs(-11614985, colors, "com.google.android.apps.photos.scanner",
                -14697985, "com.tplink.iot");
        DialogActions.addIconPairs(-7901185, colors, "com.samsung.android.soundassistant",
                -657931, "org.kde.kdeconnect_tp");
        DialogActions.addIconPairs(-904144, colors, "cn.wps.moffice_eng", -16603407,
                "com.sec.penup");
        DialogActions.addIconPairs(-14798252, colors, "com.xiaomi.scanner", -7097657,
                "com.miui.compass");
        DialogActions.addIconPairs(-46775, colors, "com.android.soundrecorder", -15492466,
                "com.samsung.android.lool");
        DialogActions.addIconPairs(-14341835, colors, "com.oneplus.deskclock", -15100205,
                "com.hp.printercontrol");
        // -11760651 repeats the literal used for the translate entry, which sits next to
        // googleBlue in an earlier putMixedEntries call.
        DialogActions.addIconPairs(-11760651, colors, "com.google.android.apps.wallpaper",
                -14021, "com.supercell.brawlstars");
        DialogActions.addIconPairs(-16752195, colors, "org.readera", -16750866,
                "com.myfitnesspal.android");
        DialogActions.addIconPairs(-939214, colors, "com.cloudflare.onedotonedotonedotone",
                -13468234, "com.flightradar24free");
        DialogActions.addIconPairs(-10437889, colors, "com.sec.android.daemonapp", -499672,
                "com.oneplus.calculator");
        DialogActions.addIconPairs(-15385773, colors, "com.backdrops.wallpapers", -15212312,
                "com.tplink.tether");
        DialogActions.addIconPairs(-12679981, colors, "com.duokan.phone.remotecontroller",
                -16738655, "fr.vinted");
        DialogActions.addIconPairs(-10970628, colors, "com.flyersoft.moonreaderp", -15391156,
                "com.motorola.camera3");
        DialogActions.addIconPairs(-14539213, colors, "com.coloros.alarmclock", -14363649,
                "com.miui.videoplayer");
        DialogActions.addIconPairs(-11111426, colors, "com.deepseek.chat", -29838,
                "com.samsung.android.themedesigner");
        DialogActions.addIconPairs(-16743473, colors, "com.samsung.android.app.cameraassistant",
                -14300712, "com.samsung.android.bixby.agent");
        DialogActions.addIconPairs(-49023, colors, "com.werewolfapps.online", -14669499,
                "com.startpage.app");
        // Plain put for the last color, which has no partner to share a helper call with.
        colors.put("com.kagi.search", -19687);
        // packageColors is the last of the six fields this block assigns. Once this line runs,
        // every table the block builds is reachable through its field.
        packageColors = colors;
    }

    // Maps package names to their icon drawables. The helper calls each register two more packages;
    // putIntegerPair also returns the newly given icon so the following entries can reuse it.
    public static void populateIcons(LinkedHashMap map) {
        // In this class the method runs once, as the last of the four writers for
        // categoryIconsPrimary, so its value wins for any key an earlier writer also put. The map
        // parameter is raw, so its puts are unchecked. Calling it again on the same map leaves the
        // size and key order unchanged, since re-putting a key only replaces its value.
        map.put("com.mi.globalminusscreen", R.drawable.ic_ip_app_com_mi_android_globalminusscreen);
        // mastodonIcon boxes the Mastodon drawable once. The six plain puts below and the next
        // helper call all reuse this Integer, so the group's drawable is chosen in one place.
        Integer mastodonIcon = R.drawable.ic_ip_app_org_joinmastodon_android;
        map.put("com.keylesspalace.tusky", mastodonIcon);
        map.put("org.joinmastodon.android.moshinda", mastodonIcon);
        map.put("org.joinmastodon.android.sk", mastodonIcon);
        map.put("com.decad3nce.trunks", mastodonIcon);
        map.put("org.joinmastodon.android.moshinda.nightly", mastodonIcon);
        map.put("app.fedilab.android", mastodonIcon);
        // This call is the seam between two groups. Its last argument is the outgoing Mastodon
        // Integer and its first is the incoming SIM toolkit drawable. The return value is stored
        // as simToolkitIcon and reused by the puts that follow. Swapping the two names compiles
        // either way, so check the slot positions before moving a name.
        Integer simToolkitIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_android_stk, map,
                "fr.gouv.etalab.mastodon", "ph.com.globe.gomo", mastodonIcon);
        map.put("com.pure.indosat.care", simToolkitIcon);
        map.put("com.smart.consumer.app", simToolkitIcon);
        map.put("com.mobillium.airalo", simToolkitIcon);
        map.put("de.congstar.meincongstar", simToolkitIcon);
        // putMixedEntries closes the SIM toolkit group with simToolkitIcon and writes a one-entry
        // Chrome group from a literal drawable. Its result is not stored, so no later line reuses
        // the Chrome drawable.
        DialogActions.putMixedEntries(map, "com.sinovatech.unicom.ui", simToolkitIcon,
                R.drawable.ic_ip_app_com_android_chrome, "app.vanadium.browser");
        // Two one-off entries in a single call. Both drawables are literals because neither is
        // needed again in this method.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_spotify_music, map,
                "com.spotify.musix", R.drawable.ic_ip_app_com_google_android_youtube, "yt.rvx.noname.exe");
        // Single put with a literal drawable. In this method the Instagram drawable covers only
        // this alias.
        map.put("com.aeroinsta.android", R.drawable.ic_ip_app_com_instagram_android);
        // telegramIcon is used by one plain put and then by the Integer slot of the
        // putMixedEntries call below.
        Integer telegramIcon = R.drawable.ic_ip_app_org_telegram_messenger;
        map.put("com.exteragram.messenger", telegramIcon);
        // The last Telegram entry is paired with a one-off Discord entry for
        // "dev.beefers.vendetta". Neither value continues to a later group.
        DialogActions.putMixedEntries(map, "com.c3r5b8.telegram_monet", telegramIcon,
                R.drawable.ic_ip_app_com_discord, "dev.beefers.vendetta");
        // tiktokIcon covers three plain puts and is not passed to any helper afterwards.
        Integer tiktokIcon = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        map.put("com.ss.android.ugc.aweme", tiktokIcon);
        map.put("com.ss.android.ugc.aweme.mobile", tiktokIcon);
        map.put("com.zhiliaoapp.musically.go", tiktokIcon);
        map.put("allen.town.focus.reddit", R.drawable.ic_ip_app_com_reddit_frontpage);
        // youtubeMusicIcon is used for two puts and then becomes the last argument of the inner
        // call in the next statement.
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        map.put("app.revanced.android.apps.youtube.music", youtubeMusicIcon);
        map.put("app.rvx.android.apps.youtube.music", youtubeMusicIcon);
        // Read this nested chain from the inside out. Java evaluates arguments before the call, so
        // the inner putIntegerPair with the Firefox drawable and youtubeMusicIcon finishes before
        // the outer call with the Disney drawable starts. The inner result is never stored. It
        // only fills the outer call's last slot, and the outer result becomes disneyIcon.
        Integer disneyIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_disney_disneyplus,
                map, "us.spotco.fennec_dos", "com.disneyplus.ph",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_org_mozilla_firefox, map,
                "com.vanced.android.apps.youtube.music", "org.mozilla.fennec_fdroid", youtubeMusicIcon));
        // Single put reusing disneyIcon before that Integer is passed into the next statement.
        map.put("in.startv.hotstar.dplus", disneyIcon);
        // Three steps in one statement. The putIntegerPair with the Pokémon GO drawable runs first
        // and consumes disneyIcon. Its result becomes the Integer slot of putMixedEntries, and
        // only then are the "jp.pokemon.pokemoncafemix" and "com.rubenmayayo.lemmy" entries
        // written. disneyIcon is not used after this line.
        DialogActions.putMixedEntries(map, "jp.pokemon.pokemoncafemix",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_nianticlabs_pokemongo, map,
                "com.disney.wdpro.dlr", "jp.pokemon.pokemonsleep", disneyIcon),
                R.drawable.ic_ip_app_com_rubenmayayo_reddit, "com.rubenmayayo.lemmy");
        // steamIcon covers two plain puts and is not passed on.
        Integer steamIcon = R.drawable.ic_ip_app_com_valvesoftware_android_steam_community;
        map.put("com.valvesoftware.android.steam.friendsui", steamIcon);
        map.put("com.valvesoftware.steamlink", steamIcon);
        // Here the Integer slot of putMixedEntries gets a literal drawable rather than a stored
        // local. The MX Player and HBO drawables are each used once, and no group continues from
        // this call.
        DialogActions.putMixedEntries(map, "com.mxtech.videoplayer.pro",
                R.drawable.ic_ip_app_com_mxtech_videoplayer_ad, R.drawable.ic_ip_app_com_hbo_hbonow, "com.wbd.stream");
        // Two one-off pairs through addIconPairs: a Mercado Pago alias with the Mercado Libre
        // drawable, and a classic Feedly alias with the Feedly drawable.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_mercadolibre, map,
                "com.mercadopago.wallet", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly.classic");
        map.put("org.wikipedia.beta", R.drawable.ic_ip_app_org_wikipedia);
        // ikeaIcon feeds a long run of plain puts, one alias key each, and ends as the Integer
        // slot of putMixedEntries. Adding a key that is already present only overwrites the same
        // value, without changing the map's size or order.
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
        // Closes the IKEA group with ikeaIcon and adds one Deutsche Bahn alias from a literal
        // drawable.
        DialogActions.putMixedEntries(map, "ikano.bank.ipay", ikeaIcon,
                R.drawable.ic_ip_app_de_hafas_android_db, "com.deutschebahn.bahnbonus");
        // xboxIcon covers three alias puts and is not passed on.
        Integer xboxIcon = R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass;
        map.put("com.microsoft.xboxone.smartglass.beta", xboxIcon);
        map.put("com.gamepass.beta", xboxIcon);
        map.put("com.microsoft.xboxfamily", xboxIcon);
        // genshinIcon covers three alias puts, including "com.miraisoft.shiori", and is not passed
        // on.
        Integer genshinIcon = R.drawable.ic_ip_app_com_mihoyo_genshinimpact;
        map.put("com.miHoYo.GI.samsung", genshinIcon);
        map.put("com.miHoYo.Yuanshen", genshinIcon);
        map.put("com.miraisoft.shiori", genshinIcon);
        // bilibiliIcon covers four plain puts and then the first name of the putMixedEntries call
        // below.
        Integer bilibiliIcon = R.drawable.ic_ip_app_com_bilibili_app_in;
        map.put("tv.danmaku.bili", bilibiliIcon);
        map.put("com.bstar.intl", bilibiliIcon);
        map.put("com.bilibili.comic", bilibiliIcon);
        map.put("com.guozhigq.pilipala", bilibiliIcon);
        // That putMixedEntries call pairs the last bilibili alias with a Garmin alias that uses a
        // literal drawable.
        DialogActions.putMixedEntries(map, "tv.danmaku.bilibilihd", bilibiliIcon,
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.connectiq");
        // Single put with a literal drawable for the assistant alias.
        map.put("com.google.android.apps.assistant", R.drawable.ic_ip_app_com_google_android_apps_googleassistant);
        // ingIcon covers fifteen plain puts, all ING banking aliases, and then the Integer slot of
        // the putMixedEntries call that ends the group.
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
        // Ends the ING group and adds the Mihon debug alias with a literal drawable.
        DialogActions.putMixedEntries(map, "www.ingdirect.nativeframe", ingIcon,
                R.drawable.ic_ip_app_app_mihon, "app.mihon.debug");
        // nytimesIcon covers three puts, then "com.amego.nyt" through putMixedEntries, which also
        // adds a Formula One alias with a literal drawable.
        Integer nytimesIcon = R.drawable.ic_ip_app_com_nytimes_android;
        map.put("com.nytimes.crossword", nytimesIcon);
        map.put("com.nytimes.cooking", nytimesIcon);
        map.put("com.nytimes.cn", nytimesIcon);
        DialogActions.putMixedEntries(map, "com.amego.nyt", nytimesIcon,
                R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, "com.formulaone.production");
        // mcdonaldsIcon starts a relay that runs to the end of the method. Each later group's
        // Integer is returned by a putIntegerPair that also takes the previous group's Integer,
        // from McDonald's through KFC, Burger King, Domino's, Pizza Hut, Starbucks, Subway, Papa
        // John's, Grubhub and Starfinanz to Amex. Removing or reordering a group means rewiring
        // its neighbours, because a local such as kfcIcon exists only as the result of the call
        // that consumes mcdonaldsIcon.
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
        // First link of the relay: the call takes mcdonaldsIcon as its last argument and the KFC
        // drawable as its first. Its result, kfcIcon, serves the long list of KFC aliases below.
        Integer kfcIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_kfc_us_mobile, map,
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
        // Second link: kfcIcon goes in last and the Burger King drawable goes in first. The
        // returned burgerKingIcon is shared by the following aliases.
        Integer burgerKingIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk,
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
        // Third link: burgerKingIcon goes in and dominosIcon comes out. Note that the lower-case
        // "com.dominospizza" written here is a different key from "com.Dominos" in
        // populatePackageIcons.
        Integer dominosIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_dominos, map,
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
        // Fourth link: dominosIcon is consumed and pizzaHutIcon is returned for the Pizza Hut
        // aliases that follow.
        Integer pizzaHutIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_yum_pizzahut, map,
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
        // Fifth link: pizzaHutIcon goes in and starbucksIcon comes out. It serves the
        // country-suffixed Starbucks keys below.
        Integer starbucksIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_starbucks_mobilecard,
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
        // Sixth link: starbucksIcon is consumed and subwayIcon is returned.
        Integer subwayIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03,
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
        // Seventh link: subwayIcon goes in and papaJohnsIcon comes out for the following aliases.
        Integer papaJohnsIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_papajohns_android,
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
        // Eighth link: papaJohnsIcon is consumed and grubhubIcon is returned. The keys after it
        // include Just Eat and Takeaway package names that share that drawable.
        Integer grubhubIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_grubhub_android,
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
        // Ninth link: grubhubIcon goes in and starfinanzIcon comes out, serving two plain puts
        // before the final seam.
        Integer starfinanzIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                map, "sk.azet.bistrodriver", "com.starfinanz.mobile.android.pushtan", grubhubIcon);
        map.put("com.starfinanz.mobile.android.sbusiness", starfinanzIcon);
        map.put("de.starfinanz.fico2.xamarin", starfinanzIcon);
        // Last link: starfinanzIcon is consumed and amexIcon is returned. Nothing after the puts
        // below depends on amexIcon, so this group can be extended without touching other calls.
        Integer amexIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us,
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
        // Final put of the method. Its value is the last one written into categoryIconsPrimary
        // during the static block.
        map.put("pf.ofina.moof", amexIcon);
    }

    /**
     * Typed parameter, so these puts are checked at compile time, yet the static block passes a
     * raw map and gets only an unchecked warning. In this class the method runs once, as the
     * second writer for categoryIconsPrimary. Its values replace populatePackageIcons' for any
     * shared key, and addAppIcons or populateIcons can still replace its own.
     */
    public static void populateAppIcons(LinkedHashMap<String, Integer> icons) {
        // This local is used by a single put only. It does not feed any helper call.
        Integer globalMinusScreenIcon = R.drawable.ic_ip_app_com_mi_android_globalminusscreen;

        icons.put("com.mi.android.globalpersonalassistant", globalMinusScreenIcon);
        // jellyfinIcon begins the first relay in this method. The relay runs through wellbeing,
        // SIM toolkit, Chrome, Spotify and YouTube and ends at the putMixedEntries with the Gmail
        // drawable.
        Integer jellyfinIcon = R.drawable.ic_ip_app_org_jellyfin_mobile;

        icons.put("org.jellyfin.androidtv", jellyfinIcon);
        icons.put("dev.jdtech.jellyfin", jellyfinIcon);
        // Seam: jellyfinIcon goes in last and the wellbeing drawable goes in first. The returned
        // wellbeingIcon serves the next put and the next seam.
        Integer wellbeingIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_android_apps_wellbeing, icons,
                "org.jellyfin.mobile.debug", "com.samsung.android.wellbeing", jellyfinIcon);

        icons.put("com.samsung.android.forest", wellbeingIcon);
        // This simToolkitIcon is a local of this method, separate from the one of the same name in
        // populateIcons, although both are built from the same drawable constant.
        Integer simToolkitIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_android_stk, icons,
                "com.google.android.apps.wellbeing", "com.android.stk2", wellbeingIcon);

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
        // Seam from the SIM toolkit group to the Chrome group. chromeIcon covers one put and the
        // next seam.
        Integer chromeIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_android_chrome, icons,
                "de.eplus.mappecc.client.android.alditalk", "com.chrome.canary", simToolkitIcon);

        icons.put("com.chrome.dev", chromeIcon);
        // Seam from Chrome to Spotify. spotifyIcon serves five plain puts before it is passed on.
        Integer spotifyIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_spotify_music, icons,
                "org.chromium.chrome", "com.spotify.s4a", chromeIcon);

        icons.put("com.spotify.tv.android", spotifyIcon);
        icons.put("com.spotify.kids", spotifyIcon);
        icons.put("io.bettylabs.disco", spotifyIcon);
        icons.put("com.spotify.lite", spotifyIcon);
        icons.put("com.developments.samu.muteforspotify", spotifyIcon);
        // Seam from Spotify to YouTube. youtubeIcon covers the YouTube client keys below, then the
        // Integer slot of putMixedEntries.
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
        // Ends the first relay. The Gmail drawable for "com.google.android.gm.lite" is a literal,
        // so nothing after this uses it.
        DialogActions.putMixedEntries(icons, "cc.astron.player", youtubeIcon,
                R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm.lite");

        // instagramIcon is a fresh local used by two puts only. The chain that follows does not
        // start from it.
        Integer instagramIcon = R.drawable.ic_ip_app_com_instagram_android;

        icons.put("com.instagram.lite", instagramIcon);
        icons.put("com.instander.android", instagramIcon);
        // Nested chain, evaluated from the inside out. The inner call, with the search drawable,
        // gets the maps drawable constant as its last argument instead of an earlier Integer, so
        // this relay has no preceding group. Its result feeds the outer call with the Twitter
        // drawable, whose result becomes twitterIcon.
        Integer twitterIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_twitter_android, icons,
                "com.android.quicksearchbox", "com.twitter.android.lite",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, icons,
                        "com.google.android.apps.mapslite", "com.google.android.apps.searchlite",
                        R.drawable.ic_ip_app_com_google_android_apps_maps));

        icons.put("com.robertodoering.harpy.free", twitterIcon);
        icons.put("com.robertodoering.harpy.pro", twitterIcon);
        icons.put("com.plexer0.nitter", twitterIcon);
        // Seam from twitterIcon to telegramIcon. telegramIcon then serves the long list of
        // Telegram-based clients below.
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
        // Seam from Telegram to Discord. discordIcon covers one put and becomes the innermost
        // argument of the next statement.
        Integer discordIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_discord, icons,
                "ir.ilmili.telegraph", "com.aliucord", telegramIcon);

        icons.put("com.aliucord.installer", discordIcon);
        // Three levels deep: the Netflix call runs first with discordIcon, its result goes to the
        // Snapchat call, and that result goes to the TikTok call. Only the outermost result is
        // stored, as tiktokIcon. The Netflix and Snapchat Integers exist only as arguments.
        Integer tiktokIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_zhiliaoapp_musically, icons,
                "com.snapchat.nightly", "com.zhiliao.musically.livewallpaper",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_snapchat_android, icons,
                        "com.netflix.android_vr", "com.snapchat.android.alpha",
                        DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_netflix_mediaclient, icons,
                                "com.bluecord", "com.netflix.ninja", discordIcon)));

        icons.put("com.tiktok.tv", tiktokIcon);
        // Ends the second relay with tiktokIcon, and adds an Outlook alias with a literal
        // drawable.
        DialogActions.putMixedEntries(icons, "com.ss.android.ugc.trill", tiktokIcon,
                R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.outlooklite");

        // redditIcon is a fresh local for the Reddit client aliases. It ends in the
        // putMixedEntries below without feeding a relay.
        Integer redditIcon = R.drawable.ic_ip_app_com_reddit_frontpage;

        icons.put("com.phyora.apps.reddit_now", redditIcon);
        icons.put("me.ccrama.redditslide", redditIcon);
        icons.put("com.onelouder.baconreader", redditIcon);
        icons.put("com.onelouder.baconreader.premium", redditIcon);
        icons.put("com.kirkbushman.redditoria", redditIcon);
        icons.put("aculix.viddit.downloader", redditIcon);
        icons.put("com.cosmos.unreddit", redditIcon);
        icons.put("org.quantumbadger.redreader", redditIcon);
        // Closes the Reddit group and adds a Samsung picture-frame widget key with the Samsung
        // gallery drawable as a literal.
        DialogActions.putMixedEntries(icons, "com.devgary.ready", redditIcon,
                R.drawable.ic_ip_app_com_sec_android_gallery3d, "com.samsung.android.widget.pictureframe");

        // youtubeMusicIcon starts the third relay of the method: YouTube Music, Amazon, Firefox,
        // Twitch, Pinterest, Brave, and finally the LinkedIn literal.
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;

        icons.put("com.kapp.youtube.final", youtubeMusicIcon);
        icons.put("com.google.android.youtube.tvmusic", youtubeMusicIcon);
        icons.put("com.google.android.apps.youtube.music.pwa", youtubeMusicIcon);
        // Seam from YouTube Music to Amazon. amazonIcon covers one put and then the inner call of
        // the next statement.
        Integer amazonIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, icons,
                "com.google.android.music", "in.amazon.mShop.android.shopping", youtubeMusicIcon);

        icons.put("com.amazon.mShop.android.business.shopping", amazonIcon);
        // The inner call, with the Firefox drawable, consumes amazonIcon and runs first. Its
        // unnamed result feeds the outer call with the Twitch drawable, whose result is kept as
        // twitchIcon.
        Integer twitchIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_tv_twitch_android_app, icons,
                "io.github.forkmaintainers.iceraven", "com.tommychow.frosty",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_org_mozilla_firefox, icons,
                        "in.amazon.mShop.android.business.shopping", "org.mozilla.klar", amazonIcon));

        icons.put("com.github.andreyasadchy.xtra", twitchIcon);
        icons.put("com.telkomsel.telkomselcm", twitchIcon);
        icons.put("tv.twitch.android.viewer", twitchIcon);
        icons.put("com.perflyst.twire", twitchIcon);
        // The innermost Pinterest call consumes twitchIcon, the Brave call consumes its result,
        // and the Brave result fills the Integer slot of putMixedEntries. Only after both inner
        // calls finish are the Brave nightly and LinkedIn Learning entries written. No local keeps
        // the Pinterest or Brave Integer.
        DialogActions.putMixedEntries(icons, "com.brave.browser_nightly",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_brave_browser, icons,
                        "com.pinterest.dev", "com.brave.browser_beta",
                        DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_pinterest, icons,
                                "com.orangemuffin.impulse", "com.pinterest.twa", twitchIcon)),
                R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android.learning");

        // edgeIcon is a fresh local for two Edge channel keys and does not continue into a relay.
        Integer edgeIcon = R.drawable.ic_ip_app_com_microsoft_emmx;

        icons.put("com.microsoft.emmx.dev", edgeIcon);
        icons.put("com.microsoft.emmx.canary", edgeIcon);
        // pokemonIcon starts the last relay: Pokémon, Opera, HBO, Minecraft, Vivaldi, Sync, and
        // then the SD Maid literal.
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
        // Seam from pokemonIcon to operaIcon, which serves four Opera keys.
        Integer operaIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_opera_browser, icons,
                "net.wikidex.www.wikidex", "com.opera.mini.native", pokemonIcon);

        icons.put("com.opera.app.news", operaIcon);
        icons.put("com.opera.mini.native.beta", operaIcon);
        icons.put("com.opera.browser.beta", operaIcon);
        icons.put("com.opera.touch", operaIcon);
        // Seam from Opera to HBO. hboIcon covers one put and the next seam.
        Integer hboIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_hbo_hbonow, icons,
                "com.opera.cryptobrowser", "sg.hbo.hbogo", operaIcon);

        icons.put("eu.hboportugal.android", hboIcon);
        // Seam from HBO to Minecraft. minecraftIcon covers two launcher keys before it is passed
        // on.
        Integer minecraftIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_mojang_minecraftpe, icons,
                "com.hbo.android.app", "com.mojang.minecrafttrialpe", hboIcon);

        icons.put("com.mojang.minecraftedu", minecraftIcon);
        icons.put("net.kdt.pojavlaunch", minecraftIcon);
        // Seam from Minecraft to Vivaldi. vivaldiIcon serves one put and then the inner call
        // below.
        Integer vivaldiIcon = DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_vivaldi_browser, icons,
                "net.kdt.pojavlaunch.debug", "com.vivaldi.browser.snapshot", minecraftIcon);

        icons.put("com.polestar.vivaldi.production.android", vivaldiIcon);
        // The inner call, with the Sync drawable, consumes vivaldiIcon and returns the Integer for
        // putMixedEntries, which also adds an SD Maid key from a literal drawable. This ends the
        // relay.
        DialogActions.putMixedEntries(icons, "io.syncapps.lemmy_sync",
                DialogActions.putIntegerPair(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, icons,
                        "com.vivaldi.browser.automotive.renault", "com.laurencedawson.reddit_sync.dev", vivaldiIcon),
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.darken.sdmse");

        // Two one-off pairs with literal drawables: a Deutsche Bahn key and a Nova Launcher prime
        // key.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_de_hafas_android_db, icons,
                "com.deutschebahn.app.android", R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime");

        // A single key that uses the Skype drawable.
        icons.put("com.microsoft.office.lync15", R.drawable.ic_ip_app_com_skype_raider);

        // This is a category drawable (ic_ip_cat_settings) stored under package keys. The package
        // tables and the category table can therefore share drawable ids.
        Integer settingsIcon = R.drawable.ic_ip_cat_settings;

        icons.put("com.android.settings", settingsIcon);
        icons.put("com.google.android.settings.intelligence", settingsIcon);
        icons.put("com.android.settings.intelligence", settingsIcon);
    }

    public static final LinkedHashMap<String, Integer> packageIcons = new LinkedHashMap<>();

    // Maps known package names to their bundled icon drawables.
    public static void populatePackageIcons(LinkedHashMap<String, Integer> map) {
        // The base package table: 195 addIconPairs calls of two packages each, all with literal
        // drawables and no shared locals, followed by one plain put. In the static block it runs
        // first for both categoryIconsPrimary and appIcons. The keys it writes therefore fix the
        // start of both tables' iteration order, even when a later method replaces their values.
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
        // The tilde key used by the labels and colors tables gets its drawable here, spelled
        // identically, since all three lookups are exact string matches.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_instagram_barcelona, map, "com.instagram.barcelona", R.drawable.ic_ip_app_the_intelligence_insider, "~pwa.intelligence");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_whatsapp, map, "com.whatsapp", R.drawable.ic_ip_app_com_android_chrome, "com.android.chrome");
        // Spotify and YouTube drawables for the main packages. The alias methods reuse these same
        // drawable constants, so in categoryIconsPrimary an alias and its main package resolve to
        // the same id.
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
        DialogActions.addIconPairs(R.drawable.ic_ip_app_io_homeassistant_companion_android, map, "io.homeassistant.companion.android", R.drawable.ic_ip_app_org_mozilla_firefox_beta, "org.mozilla.firefox_beta");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_devhd_feedly, map, "com.devhd.feedly", R.drawable.ic_ip_app_ch_protonmail_android, "ch.protonmail.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_free_reddit_news, map, "free.reddit.news", R.drawable.ic_ip_app_org_mozilla_focus, "org.mozilla.focus");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, map, "com.laurencedawson.reddit_sync", R.drawable.ic_ip_app_reddit_news, "reddit.news");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_eg_android_alipaygphone, map, "com.eg.android.AlipayGphone", R.drawable.ic_ip_app_org_thunderdog_challegram, "org.thunderdog.challegram");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_andrewshu_android_redditdonation, map, "com.andrewshu.android.redditdonation", R.drawable.ic_ip_app_com_textra, "com.textra");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_paypal_android_p2pmobile, map, "com.paypal.android.p2pmobile", R.drawable.ic_ip_app_com_urbandroid_sleep, "com.urbandroid.sleep");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_ninja_sesame_app_edge, map, "ninja.sesame.app.edge", R.drawable.ic_ip_app_com_bumble_app, "com.bumble.app");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_bereal_ft, map, "com.bereal.ft", R.drawable.ic_ip_app_pl_solidexplorer2, "pl.solidexplorer2");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_kiwibrowser_browser, map, "com.kiwibrowser.browser", R.drawable.ic_ip_app_com_aspiro_tidal, "com.aspiro.tidal");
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
        // The main "com.ingka.ikea.app" entry is written here, while the many IKEA alias keys live
        // only in populateIcons. Those aliases therefore reach categoryIconsPrimary and not
        // appIcons.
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
        // The main fast-food packages sit in a few consecutive calls here. Their regional aliases
        // come from the relay at the end of populateIcons, which uses the same drawable constants.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_kfc_us_mobile, map, "com.kfc.us.mobile", R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk, "com.emn8.mobilem8.nativeapp.bk");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_dominos, map, "com.Dominos", R.drawable.ic_ip_app_com_starbucks_mobilecard, "com.starbucks.mobilecard");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_subway_mobile_subwayapp03, map, "com.subway.mobile.subwayapp03", R.drawable.ic_ip_app_com_papajohns_android, "com.papajohns.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_topjohnwu_magisk, map, "com.topjohnwu.magisk", R.drawable.ic_ip_app_com_grubhub_android, "com.grubhub.android");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_onepassword_android, map, "com.onepassword.android", R.drawable.ic_ip_app_com_samsung_android_messaging, "com.samsung.android.messaging");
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
        // One entry is left over after the pairs above, so it is added with a plain put. Note the
        // reversed slot order: key first, drawable second.
        map.put("com.yum.pizzahut", R.drawable.ic_ip_app_com_yum_pizzahut);
    }

    // Fills the map with package names and their icon resources.
    public static void addAppIcons(LinkedHashMap map) {
        // Called three times by the static block, each time on a fresh map. It is the only writer
        // shared by categoryIconsPrimary, categoryIconsSecondary and appIcons. A package added
        // here appears in all three, while one added to populatePackageIcons never reaches
        // categoryIconsSecondary.
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sec_android_easymover, map,
                "com.sec.android.easyMover", R.drawable.ic_ip_app_com_sec_android_app_samsungapps,
                "com.sec.android.app.samsungapps");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_slides,
                map, "com.google.android.apps.docs.editors.slides", R.drawable.ic_ip_app_com_android_deskclock,
                "com.android.deskclock");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_gallery, map,
                "com.miui.gallery", R.drawable.ic_ip_app_com_touchtype_swiftkey, "com.touchtype.swiftkey");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_microsoft_appmanager, map,
                "com.microsoft.appmanager", R.drawable.ic_ip_app_company_thebrowser_arc, "company.thebrowser.arc");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_jp_pokemon_pokemontcgp, map,
                "jp.pokemon.pokemontcgp", R.drawable.ic_ip_app_com_android_mms, "com.android.mms");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_beeper_android, map,
                "com.beeper.android", R.drawable.ic_ip_app_com_google_android_apps_weather,
                "com.google.android.apps.weather");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_schabi_newpipe, map,
                "org.schabi.newpipe", R.drawable.ic_ip_app_com_samsung_android_app_routines,
                "com.samsung.android.app.routines");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_anthropic_claude, map,
                "com.anthropic.claude", R.drawable.ic_ip_app_com_coloros_gallery3d, "com.coloros.gallery3d");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_securitycenter, map,
                "com.miui.securitycenter", R.drawable.ic_ip_app_com_microsoft_office_powerpoint,
                "com.microsoft.office.powerpoint");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_notes, map, "com.miui.notes",
                R.drawable.ic_ip_app_com_xiaomi_midrop, "com.xiaomi.midrop");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_sidegesturepad,
                map, "com.samsung.android.sidegesturepad", R.drawable.ic_ip_app_com_app_tgtg, "com.app.tgtg");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_weather2, map,
                "com.miui.weather2", R.drawable.ic_ip_app_com_android_thememanager, "com.android.thememanager");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_player, map,
                "com.miui.player", R.drawable.ic_ip_app_com_rarlab_rar, "com.rarlab.rar");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_samsungpass, map,
                "com.samsung.android.samsungpass", R.drawable.ic_ip_app_com_lgeha_nuts, "com.lgeha.nuts");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_shopify_arrive, map,
                "com.shopify.arrive", R.drawable.ic_ip_app_com_miui_miservice, "com.miui.miservice");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_oceanwing_soundcore, map,
                "com.oceanwing.soundcore", R.drawable.ic_ip_app_com_google_android_apps_photos_scanner,
                "com.google.android.apps.photos.scanner");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_tplink_iot, map, "com.tplink.iot",
                R.drawable.ic_ip_app_com_samsung_android_soundassistant, "com.samsung.android.soundassistant");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_org_kde_kdeconnect_tp, map,
                "org.kde.kdeconnect_tp", R.drawable.ic_ip_app_cn_wps_moffice_eng, "cn.wps.moffice_eng");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_sec_penup, map, "com.sec.penup",
                R.drawable.ic_ip_app_com_xiaomi_scanner, "com.xiaomi.scanner");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_miui_compass, map,
                "com.miui.compass", R.drawable.ic_ip_app_com_android_soundrecorder, "com.android.soundrecorder");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_samsung_android_lool, map,
                "com.samsung.android.lool", R.drawable.ic_ip_app_com_oneplus_deskclock, "com.oneplus.deskclock");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_hp_printercontrol, map,
                "com.hp.printercontrol", R.drawable.ic_ip_app_com_google_android_apps_wallpaper,
                "com.google.android.apps.wallpaper");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_supercell_brawlstars, map,
                "com.supercell.brawlstars", R.drawable.ic_ip_app_org_readera, "org.readera");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_myfitnesspal_android, map,
                "com.myfitnesspal.android", R.drawable.ic_ip_app_com_cloudflare_onedotonedotonedotone,
                "com.cloudflare.onedotonedotonedotone");
        DialogActions.addIconPairs(R.drawable.ic_ip_app_com_flightradar24free, map,
                "com.flightradar24free", R.drawable.ic_ip_app_com_startpage_app, "com.startpage.app");
        // Left over after 25 paired calls, so it is added with a plain put. It is the last key
        // inserted into categoryIconsSecondary and into appIcons.
        map.put("com.kagi.search", R.drawable.ic_ip_app_com_kagi_search);
    }
}
