package app.launcher

/**
 * One version of the category database, as DatabaseVersionProvider names it and LookupScore opens
 * it; CategoryDatabaseProvider only passes it on and logs it.
 */
interface DatabaseVersion
