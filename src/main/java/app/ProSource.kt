package app

// Where the purchase screen was opened from; Java callers passed the ordinal.
enum class ProSource {
    OTHER,
    BOTTOM_HSI,
    SETTINGS,
    FEATURE_DISCOVERY,
    ACTION_CENTER,
    THEME_STORE,
}
