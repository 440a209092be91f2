/*
 * Suspending wrapper returning the receiver's loadRecords result for the given scope.
 */
package app.launcher

private suspend fun PageDatabase.LoadRecordsCoroutine(scope: RecordScope): Any? = loadRecords(scope)
