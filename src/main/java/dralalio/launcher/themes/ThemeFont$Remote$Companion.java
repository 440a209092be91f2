package dralalio.launcher.themes;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the remote theme font (app.launcher.RemoteFontRequest): hands out its serializer.
 */
public final class ThemeFont$Remote$Companion {

    public final KSerializer serializer() {
        return ThemeFont$Remote$$serializer.INSTANCE;
    }
}
