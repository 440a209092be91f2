/*
 * Serializes a crash session item field by field into an ObjectWriter, using one shared instance
 * and a fixed set of named keys. Six fields go through write, and uiOrientation goes through
 * writeInt as an int.
 */
package app.launcher;

import java.io.IOException;

public final class CrashSessionEncoder implements ObjectEncoder {
    public static final CrashSessionEncoder INSTANCE = new CrashSessionEncoder();
    public static final ConfigKey EXECUTION = ConfigKey.INSTANCE("execution");
    public static final ConfigKey CUSTOM_ATTRIBUTES = ConfigKey.INSTANCE("customAttributes");
    public static final ConfigKey INTERNAL_KEYS = ConfigKey.INSTANCE("internalKeys");
    public static final ConfigKey BACKGROUND = ConfigKey.INSTANCE("background");
    public static final ConfigKey CURRENT_PROCESS_DETAILS = ConfigKey.INSTANCE("currentProcessDetails");
    public static final ConfigKey APP_PROCESS_DETAILS = ConfigKey.INSTANCE("appProcessDetails");
    public static final ConfigKey UI_ORIENTATION = ConfigKey.INSTANCE("uiOrientation");

    @Override
    public final void encode(Object o, Object obj) throws IOException {
        // Both arguments arrive untyped, so a value that is not a SessionItem or not an
        // ObjectWriter fails here with ClassCastException.
        AbstractMarker abstractMarker = (AbstractMarker) o;
        ObjectWriter objectWriter = (ObjectWriter) obj;
        SessionItem sessionItem = (SessionItem) abstractMarker;
        // Fields are written in the same order as the keys are declared, ending with the
        // orientation.
        objectWriter.write(EXECUTION, sessionItem.execution);
        objectWriter.write(CUSTOM_ATTRIBUTES, sessionItem.customAttributes);
        objectWriter.write(INTERNAL_KEYS, sessionItem.internalKeys);
        objectWriter.write(BACKGROUND, sessionItem.background);
        objectWriter.write(CURRENT_PROCESS_DETAILS, sessionItem.currentProcessDetails);
        objectWriter.write(APP_PROCESS_DETAILS, sessionItem.appProcessDetails);
        objectWriter.writeInt(UI_ORIENTATION, sessionItem.uiOrientation);
    }
}
