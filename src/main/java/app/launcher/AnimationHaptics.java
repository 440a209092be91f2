/*
 * Immutable pairing of a progress point with the effect to run there, with value-based equality,
 * hashing and a readable string.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationHaptics {

	public final float progress;
	public final AnimationTask effect;

	public AnimationHaptics(float progress, AnimationTask effect) {
		this.progress = progress;
		this.effect = effect;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AnimationHaptics)) {
			return false;
		}
		AnimationHaptics that = (AnimationHaptics) other;
		
		// Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, matching
		// floatToIntBits in hashCode.
		if (Float.compare(progress, that.progress) != 0) {
			return false;
		}
		if (!Intrinsics.areEqual(effect, that.effect)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		
		int result = Float.floatToIntBits(progress);
		
		return (result * 31) + effect.hashCode();
	}

	@Override
	public final String toString() {
		return "AnimationHaptics(progress=" + progress + ", effect=" + effect + ")";
	}
}
