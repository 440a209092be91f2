package app.launcher

/**
 * How CategoryDatabaseProvider may get its database: IMMEDIATELY takes only one already loaded and
 * fails otherwise (reason 1); ALLOW_FETCHING loads or downloads it when needed.
 */
enum class FetchMode {
    IMMEDIATELY,
    ALLOW_FETCHING,
}
