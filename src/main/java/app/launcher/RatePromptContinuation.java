/*
 * Shows an in-app review prompt from a HostActivity as a two-argument suspend lambda. invoke
 * passes the activity to create, which copies manager and promptFlow into a new instance holding
 * that activity, then runs that instance's invokeSuspend at once and returns Unit. invokeSuspend
 * reads the current prompt state and, unless that state says to skip, starts the Play Core dialog
 * wrapper activity. The launch intent carries the confirmation intent, the window's UI visibility
 * flags and a result receiver on the main handler. In both cases it stores the current time in
 * preferences and dispatches a "rate_prompt_requested" event.
 */
package app.launcher;

import kotlin.Lazy;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class RatePromptContinuation extends BaseSuspendFunction implements Function2 {
    public final InAppReviewManager manager;
    public final DataHolder promptFlow;
    public Object activity;

    public RatePromptContinuation(InAppReviewManager manager, DataHolder promptFlow, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.promptFlow = promptFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The activity is set by create before this runs; a non-HostActivity receiver
        // fails this cast.
        final Activity baseLauncherActivity = (HostActivity) activity;
        ResultKt.throwOnFailure(result);
        final InAppReviewManager reviewManager = manager;
        // Reading the Lazy value creates the main-thread holder on first use and reuses the same
        // holder after that.
        final MainThreadHolder mainThread = (MainThreadHolder) ((Lazy) reviewManager.lazyReviewInfo).getValue();
        final PromptState state = (PromptState) promptFlow.getState();
        mainThread.getClass();
        // The prompt state must be a PromptData; any other PromptState subtype throws
        // ClassCastException here.
        final PromptData promptData = (PromptData) state;
        if (promptData.shouldSkip) {
            Tasks.forResult(null);
        }
        else {
            final Intent intent = new Intent(baseLauncherActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", promptData.confirmationIntent);
            intent.putExtra("window_flags", baseLauncherActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            final ReceiverCallback callback = new ReceiverCallback();
            Handler handler = mainThread.mainHandler;
            // The proxy is given the main-thread handler and ReceiverCallback, and whatever the
            // launched activity sends back passes through them.
            intent.putExtra("result_receiver", new ResultReceiverProxy(handler, callback, 2));
            baseLauncherActivity.startActivity(intent);
        }
        // The timestamp is saved whether or not the prompt was skipped, so a skipped prompt
        // records the time just as a shown one does.
        long now = System.currentTimeMillis();
        final SharedPreferences sharedPreferences = reviewManager.preferences;
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong("dralalio.launcher.key.LAST_RATE_PROMPT_SHOWN_DATE", now);
        // apply queues the write to disk instead of blocking the way commit would.
        edit.apply();
        ActionDispatcher.dispatch(reviewManager.callback, "rate_prompt_requested");
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        final HostActivity baseLauncherActivity = (HostActivity) receiver;
        final RatePromptContinuation continuation = (RatePromptContinuation) this.create(baseLauncherActivity, (Continuation) completion);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object activity, Continuation completion) {
        final RatePromptContinuation continuation = new RatePromptContinuation(manager, promptFlow, completion);
        continuation.activity = activity;
        return continuation;
    }
}
