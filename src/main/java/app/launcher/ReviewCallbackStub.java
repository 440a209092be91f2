/*
 * Binder stub for callbacks from the Play Core in-app review service. The constructor registers
 * the stub under the callback interface descriptor and keeps the review client, a logger tagged
 * OnRequestInstallCallback and the pending task.
 */
package app.launcher;

public final class ReviewCallbackStub extends BinderStub {
    public final ReviewClient listener;
    public final PlayCoreLogger callbackName;
    public final PendingTask taskSource;

    public ReviewCallbackStub(ReviewClient listener, PendingTask taskSource) {
        super(5);
        this.listener = listener;
        PlayCoreLogger callback = new PlayCoreLogger("OnRequestInstallCallback", 6);
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.callbackName = callback;
        this.taskSource = taskSource;
    }
}
