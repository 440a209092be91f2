/*
 * An immutable set of transition settings that acts as a Transition factory. It holds four
 * Animations, two Timing values, start and end delays, a scale, keyframes and an autoReverse flag.
 * create builds a TweenImpl from the owner, the listener and this style, so each call yields a new
 * tween sharing the same settings.
 */
package app.launcher;

import java.util.ArrayList;

public final class TransitionStyle implements Transition {
    public final String title;
    public final int sortOrder;
    public final Animation enterAnimation;
    public final Animation exitAnimation;
    public final Animation changeAnimation;
    public final Animation alphaAnimation;
    public final Timing timing;
    public final int startDelay;
    public final int endDelay;
    public final float scale;
    public final ArrayList keyframes;
    public final Timing easing;
    public final boolean autoReverse;

    public TransitionStyle(String title, int sortOrder, Animation enterAnimation, Animation exitAnimation, Animation changeAnimation, Animation alphaAnimation, Timing timing, int startDelay, int endDelay, float scale, ArrayList keyframes, Timing easing, boolean autoReverse) {
        this.title = title;
        this.sortOrder = sortOrder;
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.changeAnimation = changeAnimation;
        this.alphaAnimation = alphaAnimation;
        this.timing = timing;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.scale = scale;
        this.keyframes = keyframes;
        this.easing = easing;
        this.autoReverse = autoReverse;
    }

    @Override
    public Tween create(Owner owner, Options options, Listener listener) {
        // The options argument is not used here, and every tween created gets this same style
        // instance.
        return new TweenImpl(owner, listener, this);
    }
}
