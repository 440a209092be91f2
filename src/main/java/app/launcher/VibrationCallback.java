/*
 * Runs one of three actions, chosen by kind. Kind 0 plays a predefined vibration effect and kind 1
 * plays a composition of one primitive, both on the held vibrator. Any other kind clamps a pixel
 * size into a cached widget's height range and writes it to the update in dp.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import kotlin.Unit;

public final class VibrationCallback implements Function2 {

	public final int kind;
	public final int amplitude;
	public final Object target;


	/**
	 * Takes amplitude before kind, the reverse of the field order.
	 */
	public VibrationCallback (int amplitude, int kind, Object target2) {
		this.kind = kind;
		this.target = target2;
		this.amplitude = amplitude;
	}

	/**
	 * Fixes kind at 1, so this constructor always uses the composition path.
	 */
	public VibrationCallback (int amplitude, Vibrator vibrator) {
		this.kind = 1;
		this.amplitude = amplitude;
		this.target = vibrator;
	}

	@Override
	public final Object invoke (Object arg1, Object arg2) {
		switch (kind) {
		case 0: {
			PresentationResult presentationResult = (PresentationResult) arg1;
			View view = (View) arg2;
			// Here amplitude is passed as the predefined effect id.
			VibrationEffect effect = VibrationEffect.createPredefined(amplitude);
			ApiShims.vibrateEffect((Vibrator) target, effect);
			return Unit.INSTANCE;
		}
		case 1: {
			PresentationResult presentationResult = (PresentationResult) arg1;
			View view = (View) arg2;
			VibrationEffect.Composition composition = VibrationEffect.startComposition();
			ApiCompat2.addPrimitiveFullScale(composition, amplitude);
			VibrationEffect effect = composition.compose();
			ApiShims.vibrateEffect((Vibrator) target, effect);
			return Unit.INSTANCE;
		}
		default: {
			ListItem2 item = (ListItem2) arg1;
			WidgetUpdate update = (WidgetUpdate) arg2;
			QuickReplyPopup popup = (QuickReplyPopup) target;
			IntRange conditionCode = ((WidgetCreator) popup.getWidgetHostProvider()).getCachedWidget(item).heightRange;
			// Convert the pixel size to dp
			float sizeDp = RangesKt.coerceIn(amplitude, conditionCode) / popup.getRootView().getResources().getDisplayMetrics().density;
			// With amplitude 300, range 100..250 and density 2.0, the size clamps to 250 and
			// becomes 125 dp.
			update.sizeDp = MathKt.roundToInt(sizeDp);
			return Unit.INSTANCE;
		}
		}
	}
}
