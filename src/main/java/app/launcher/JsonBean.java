package app.launcher;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Base for values that can be read as a few primitive types and printed as lenient JSON.
 */
public abstract class JsonBean {
    /**
     * These accessors fail by default and name the concrete class, so a subclass overrides only
     * the types it can supply.
     */
    public String getName() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getCount() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean isEnabled() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getTimestamp() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
            // Lenient output accepts values a strict writer would reject.
            jsonWriter.lenient = true;
            JsonElementAdapter adapter = JsonDefaults.options;
            JsonAdapters.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing to a StringWriter cannot fail, so an IOException here is a broken
            // assumption.
            throw new AssertionError(e); // No I/O writing a String.
        }
    }
}
