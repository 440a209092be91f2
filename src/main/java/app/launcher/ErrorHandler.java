/*
 * Sorts failures into known and unknown. handleKnown looks for a known exception along the cause
 * chain. An outdated client triggers WorkUtils.processOperation on the activity. An unreachable
 * server or a recoverable BrException launches a RetryAction that carries the current
 * connectivity. Anything else is logged and sent to the reporter as a DispatchFunction together
 * with the pending action id. handleError is the same path with no action id.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.util.exception.BrException;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import dralalio.launcher.util.exception.ServerUnreachableException;

public final class ErrorHandler implements ErrorReporter {
  public final Context appContext;
  public final AuthService reporter;
  public final Marker4 settings;
  public final Orientation activity;
  public final Dispatcher callback;

  public ErrorHandler(
          Context appContext,
          AuthService reporter,
          Marker4 settings,
          Orientation activity,
          Dispatcher callback
  ) {
    this.appContext = appContext;
    this.reporter = reporter;
    this.settings = settings;
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public final void handle(String pendingActionId, Throwable throwable) {
    if (!handleKnown(pendingActionId, throwable)) {
      ErrorReporter2.log(throwable);

      // Reached only when no exception in the chain was recognised.
      ActionDispatcher.launch(reporter, new DispatchFunction(
              pendingActionId, this, throwable, 4));
    }
  }

  public final void handleError(Throwable throwable) {
    handle(null, throwable);
  }

  public final boolean handleKnown(String pendingActionId, Throwable throwable) {
    Throwable cause = throwable.getCause();
    // The cause is checked before the exception itself, so a known inner cause wins over the
    // wrapper around it.
    if (cause != null && handleKnown(pendingActionId, cause)) {
      return true;
    }
    if (throwable instanceof ClientIsOutdatedException) {
      WorkUtils.processOperation(activity);
      return true;
    }
    if (throwable instanceof ServerUnreachableException
            || (throwable instanceof BrException
            && ((BrException) throwable).isRecoverable(settings))) {
      Marker4 settings = this.settings;
      // The settings object must be an HttpNetworkClient, or this cast throws. The retry is told
      // whether the device is online.
      boolean hasInternetConnection = ((HttpNetworkClient) settings).hasInternetConnection();
      ActionDispatcher.launch(reporter, new RetryAction(
              hasInternetConnection, pendingActionId,this));
      return true;
    }
    return false;
  }
  
}
