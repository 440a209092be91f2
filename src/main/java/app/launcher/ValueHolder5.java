/*
 * Immutable wrapper around a single AnimationState reference.
 */
package app.launcher;

public final class ValueHolder5 {
    public final AnimationState value;

    public ValueHolder5(AnimationState animationState) {
        this.value = animationState;
    }
}
