/*
 * Suspend block that runs one database action for a PurchaseManager. It takes the manager's scope
 * provider and performs ActionHandler(21) against its source through Room's
 * DBUtil.performBlocking. An SQLException becomes PrException with code 1. invoke creates a fresh
 * instance bound to the given continuation, runs it at once, and returns Unit.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.util.exception.PrException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseCoroutine extends BaseSuspendFunction implements Function2 {
  public final PurchaseManager database;

  public DatabaseCoroutine(PurchaseManager parcelableSnapshotMap, Continuation continuation) {
    super(2, continuation);
    this.database = parcelableSnapshotMap;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      // A failure passed in as the resume value is rethrown before any database work starts.
      ResultKt.throwOnFailure(obj);
      try {
        ProductListProvider provider = this.database.scope;
        // The flags passed are false and true; the work runs blocking on the calling thread inside
        // this suspend body.
        DBUtil.performBlocking(provider.source, false, true, new ActionHandler(21));
        return Unit.INSTANCE;
      } catch (SQLException e) {
        throw new PrException(1, e);
      }
    } catch (Throwable ex) {
      // Every throwable, PrException included, leaves through rethrowUnchecked unchanged, without
      // being wrapped.
      throw rethrowUnchecked(ex);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope) obj;
    // Each invoke gets its own instance from create, so the continuation passed here is the one
    // tied to this run; the result of invokeSuspend is discarded.
    DatabaseCoroutine databaseSnapshotSerializer = (DatabaseCoroutine) create(scope, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    databaseSnapshotSerializer.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Only the database reference carries over; the scope argument is ignored.
    return new DatabaseCoroutine(this.database, continuation);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as-is; the declared
    // return type exists only so callers can write throw.
    throw (T) thrown;
  }
}
