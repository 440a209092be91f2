package app.launcher

// id 0 runs load, any other id runs loadIcon
internal suspend fun ItemInfoTask(
  app: ItemInfo,
  result: DefaultTileHolder,
  id: Int,
): Any? {
  // Both branches receive the same rank as context.
  val context = result.rank
  if (id == 0) {
    return app.load(context)
  } else {
    return app.loadIcon(context)
  }
}
