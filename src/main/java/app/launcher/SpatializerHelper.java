/*
 * Static wrappers around Android's Spatializer API. A caller obtains a Spatializer from an
 * AudioManager, then asks whether given attributes and format can be spatialized or registers a
 * state-change listener.
 */
package app.launcher;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import java.util.concurrent.Executor;

public abstract class SpatializerHelper {
    public static void useAutoSpatialization(AudioAttributes.Builder builder) {
        // 0 is the platform's automatic spatialization behavior value.
        builder.setSpatializationBehavior(0);
    }

    public static Spatializer obtainSpatializer(AudioManager audioManager) {
        return audioManager.getSpatializer();
    }

    public static Spatializer castSpatializer(Object obj) {
        // Throws ClassCastException when obj is not a Spatializer.
        return (Spatializer) obj;
    }

    public static boolean canBeSpatialized(Spatializer spatializer, AudioAttributes audioAttributes, AudioFormat audioFormat) {
        return spatializer.canBeSpatialized(audioAttributes, audioFormat);
    }

    public static void addStateListener(Spatializer spatializer, Executor executor, Spatializer.OnSpatializerStateChangedListener listener) {
        // Listener callbacks run on the supplied executor.
        spatializer.addOnSpatializerStateChangedListener(executor, listener);
    }
}
