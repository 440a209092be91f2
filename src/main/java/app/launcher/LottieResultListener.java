/*
 * Handles a load result for a LottieAnimationView held only through a WeakReference, so the
 * listener does not keep the view reachable. kind selects the role: 0 treats the result as a
 * Throwable, and any other value treats it as a Composition. If the view has been collected, the
 * result is dropped.
 */
package app.launcher;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultListener {
    public final int kind;
    public final WeakReference viewRef;

    public LottieResultListener(LottieAnimationView lottieanimationview, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                viewRef = new WeakReference(lottieanimationview);
                return;
            default:
                viewRef = new WeakReference(lottieanimationview);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) viewRef.get();
                if (lottieAnimationView == null) {
                } else {
                // A nonzero VPTfMMF1ibIHNOTR9TOQSF is shown as an image resource before the error
                // is passed on; zero leaves the image unchanged.
                if (lottieAnimationView.VPTfMMF1ibIHNOTR9TOQSF != 0) {
                        lottieAnimationView.setImageResource(lottieAnimationView.VPTfMMF1ibIHNOTR9TOQSF);
                }
                ResultListener resultlistener = lottieAnimationView.HLD4Fgl5HecCOgN349yiTTOE;
                // Uses the static wEM2tczzVKYUUf listener when the view has none set, so the
                // throwable always reaches some listener.
                if (resultlistener == null) {
                        resultlistener = LottieAnimationView.wEM2tczzVKYUUf;
                }
                resultlistener.onResult(throwable);
                return;
                }
                return;
            default:
                Composition composition = (Composition) obj;
                LottieAnimationView lottieAnimationView1 = (LottieAnimationView) viewRef.get();
                if (lottieAnimationView1 == null) {
                } else {
                lottieAnimationView1.setComposition(composition);
                return;
                }
                return;
        }
    }
}
