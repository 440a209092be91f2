/*
 * Coroutine body that writes a captured item list for one AppListNode through the repository's
 * Room database with a blocking call, then completes with Unit. create copies the captured list,
 * manager and node into a new instance bound to the given completion, and invoke runs that fresh
 * instance straight away, so each launch runs the body once on its own instance. An SQLException
 * from the write is reported, and the task still completes normally.
 */
package app.launcher;

import android.database.SQLException;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;

/**
 * Saves a snapshot of a feed node's items as the node's rows of the Feed table, in one
 * transaction (launched by AppListManager.onFeedChanged).
 */
public final class SaveFeedTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList items;
   public final AppListManager feedManager;
   public final AppListNode node;

   public SaveFeedTask(ArrayList items, AppListManager feedManager, AppListNode node, Continuation completion) {
      // Arity 2 matches Function2: a scope and a completion.
      super(2, completion);
      this.items = items;
      this.feedManager = feedManager;
      this.node = node;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume value is rethrown here, before any database work.
      ResultKt.throwOnFailure(result);
      FeedRepository repository = this.feedManager.repository;
      try {
         DBUtil.performBlocking(repository.database, false, true, new FeedRefreshAction(repository, this.node.id, this.node.variant, this.items));
      } catch (SQLException e) {
         // Only SQLException is caught; any other exception from the write escapes the coroutine.
         ErrorReporter2.reportError(e);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveFeedTask(this.items, this.feedManager, this.node, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body starts directly, with Unit as the resume value.
      return ((SaveFeedTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
