/*
 * Builds usage session rows from a batch of items, creating a stored id for each package not seen
 * before, then inserts every row in one call.
 */
package app.launcher

suspend fun AppUseDao.collectUsage(items: List<ItemRecord2>, gmsCode: Int) {
    // package name -> stored usage id
    val usageIds = LinkedHashMap<String, Long>()
    for (entity in this.getAppUseIds()) {
        usageIds[entity.packageName] = entity.internalId
    }
    val arrayList = ArrayList<AppUseSessionEntity>(items.size)
    for (obj in items) {
        val pkg = obj.packageName
        var usageId = usageIds[pkg]
        // The id from updateUsage is cached, so later items with the same package reuse it.
        if (usageId == null) {
            val app_use_id_entity = AppUseIdEntity(pkg, 0L)
            usageId = this.updateUsage(app_use_id_entity)
            usageIds[pkg] = usageId
        }
        arrayList.add(AppUseSessionEntity(gmsCode, usageId, obj.userId, DateUtils.formatDate(obj.timestamp)))
    }
    // Inserted only after all items have an id.
    this.insertRecords(arrayList)
}
