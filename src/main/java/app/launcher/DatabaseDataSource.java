/*
 * A DataSource whose behaviour depends on which constructor ran. Mode 0 wraps a savesystem
 * Database and mode 1 wraps an Executor2, both in the same database field. isBlank and load both
 * branch on mode. load returns a FlowDelegate over a continuation built with this source, and its
 * extra argument is not used.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

public final class DatabaseDataSource extends DataSource
{
  public final Context context;
  /**
   * Holds a Database in mode 0 or an Executor2 in mode 1, so readers must check mode before
   * casting.
   */
  public final Object database;
  public final TaskExecutor cache;
  public final Cache2 source;
  public final int mode;

  public DatabaseDataSource(android.content.Context context, TaskExecutor cache, Cache2 source, Executor2 activity) {
    this.mode = 1;
    super();
    this.context = context;
    this.cache = cache;
    this.source = source;
    this.database = activity;
  }

  public DatabaseDataSource(android.content.Context context, dralalio.launcher.savesystem.Database database, TaskExecutor cache, Cache2 source) {
    this.mode = 0;
    super();
    this.context = context;
    this.database = database;
    this.cache = cache;
    this.source = source;
  }

  @Override
  public boolean isBlank(String address) {
    if (this.mode != 0) {
      if (address.length() != 0)
        return false;
      // In mode 1 an empty address counts as blank only once the wrapped host, cast to
      // DisplayHost, reports ready.
      return ((DisplayHost) (Executor2) database).isReady();
    } else {
      return address.length() == 0;
    }
  }

  @Override
  public Transformer load(String address, String extra) {
    if (this.mode != 0) {
      RecentAppsContinuation continuation = new RecentAppsContinuation(this, null);
      return new FlowDelegate(continuation);
    } else {
      DatabaseLoadFunction continuation = new DatabaseLoadFunction(this, null);
      return new FlowDelegate(continuation);
    }
  }
}
