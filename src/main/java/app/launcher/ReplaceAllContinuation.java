/*
 * A coroutine body that writes a list of items into the feed repository for an index range as one
 * blocking database call. invoke builds a fresh instance through create and runs invokeSuspend
 * directly, so the work happens on the caller's thread and returns Unit when done. SQL failures
 * are reported rather than thrown.
 */
package app.launcher;

import android.database.SQLException;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;

public final class ReplaceAllContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList items;
   public final AppListManager feedManager;
   public final IndexRange range;

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown before any database work.
      ResultKt.throwOnFailure(result);
      ArrayList items = this.items;
      AppListManager feedManager = this.feedManager;
      IndexRange range = this.range;

      try {
         // The list must not contain duplicates
         if (CollectionsKt.distinct(items).size() == items.size()) {
            FeedRepository repository = feedManager.repository;
            int start = range.start;
            int end = range.end;
            MaptypeArrayList batch = new MaptypeArrayList(repository, start, end, items);
            DBUtil.performBlocking(repository.database, false, true, batch);
         } else {
            // For example, [a, b, a] has 2 distinct items out of 3, so this throws.
            // IllegalArgumentException is not an SQLException, so it escapes the catch below.
            throw new IllegalArgumentException("Failed requirement.");
         }
      } catch (SQLException e) {
         // Only android.database.SQLException is caught and reported; the coroutine still
         // completes with Unit.
         ErrorReporter2.reportError(e);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AppListManager feedManager = this.feedManager;
      IndexRange range = this.range;
      // Each invocation gets its own instance holding the same items, manager and range, with the
      // new completion.
      return new ReplaceAllContinuation(this.items, feedManager, range, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ReplaceAllContinuation continuation = (ReplaceAllContinuation)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   public ReplaceAllContinuation(ArrayList items, AppListManager feedManager, IndexRange range, Continuation completion) {
      // Arity 2 matches the two-argument invoke.
      super(2, completion);
      this.items = items;
      this.feedManager = feedManager;
      this.range = range;
   }
}
