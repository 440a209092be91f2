/*
 * Bundles the arguments for an audio focus request and, on API 26 and later, prebuilds the
 * matching platform request object from them. Below API 26 the listener is wrapped in a
 * HandlerFocusChangeListener together with the handler, and no platform object is made. Equality
 * and hashing compare the gain, the stored listener, the handler and the attributes holder, but
 * never the platform object.
 */
package app.launcher;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequest {
	public final int focusGain;
	public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
	public final Handler handler;
	public final AudioAttributesHolder audioAttributesProvider;
	public final Object platformRequest;

	public AudioFocusRequest(int focusGain, AudioManager.OnAudioFocusChangeListener focusChangeListener, Handler handler, AudioAttributesHolder audioAttributesProvider) {
		this.focusGain = focusGain;
		this.handler = handler;
		this.audioAttributesProvider = audioAttributesProvider;
		// On API 26 and later the raw listener is kept, because the handler is handed to the
		// platform builder alongside it instead.
		this.focusChangeListener = MathUtils2.sdkInt < 26 ? new HandlerFocusChangeListener(focusChangeListener, handler) : focusChangeListener;
		if (MathUtils2.sdkInt >= 26) {
			this.platformRequest = FocusRequestBuilders.build(FocusRequestBuilders.configure(FocusRequestBuilders.newBuilder(focusGain).setAudioAttributes((AudioAttributes)audioAttributesProvider.getImpl().audioAttributes)).setOnAudioFocusChangeListener(focusChangeListener, handler));
		} else {
			this.platformRequest = null;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(other instanceof AudioFocusRequest) {
			AudioFocusRequest o = (AudioFocusRequest)other;
			if(this.focusGain == o.focusGain && Objects.equals(this.focusChangeListener, o.focusChangeListener) && Objects.equals(this.handler, o.handler) && Objects.equals(this.audioAttributesProvider, o.audioAttributesProvider))
				return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The trailing constant false adds the same amount to every hash, so objects that are
		// equal by the four compared fields still hash alike.
		return Objects.hash(this.focusGain, this.focusChangeListener, this.handler, this.audioAttributesProvider, false);
	}
}
