package dralalio.launcher.backend.takeout.model;

import app.launcher.TakeoutErrorCode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Companion of the takeout error enum (app.launcher.TakeoutErrorCode, serial name
 * dralalio.launcher.backend.takeout.model.TakeoutRequestError).
 */
public final class TakeoutRequestError$Companion {
    public final KSerializer<TakeoutErrorCode> serializer() {
        return (KSerializer<TakeoutErrorCode>) ((Lazy) TakeoutErrorCode.$cachedSerializer$delegate).getValue();
    }
}
