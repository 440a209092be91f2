/*
 * Immutable description of one configuration entry (key, type, value, enabled and required flags)
 * that also acts as a factory: create passes itself, the scope and the callback to a new
 * ConfigEntryHandler, and ignores the options.
 */
package app.launcher;

public final class ConfigEntry implements EntryFactory {
    public final String key;
    public final ItemSource2 type;
    public final EntryValue value;
    public final boolean isEnabled;
    public final boolean isRequired;

    public ConfigEntry(String key, ItemSource2 type, EntryValue value, boolean enabled, boolean required) {
        this.key = key;
        this.type = type;
        this.value = value;
        this.isEnabled = enabled;
        this.isRequired = required;
    }

    @Override
    public final EntryHandler create(EntryScope scope, EntryOptions options, EntryCallback callback) {
        return new ConfigEntryHandler(scope, callback, this);
    }
}
