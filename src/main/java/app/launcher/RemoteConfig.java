package app.launcher;

import android.content.SharedPreferences;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's remote configuration: values fetched from the server, kept in their own preferences
 * file. A key that was never fetched reads as null, so callers fall back to their defaults.
 */
public final class RemoteConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences values;
    public final CopyOnWriteArrayList<RemoteConfigListener> listeners = new CopyOnWriteArrayList<>();
    // Reads the values that are stored as JSON objects (key_event_revenue_values).
    public final JsonFormat format = new JsonFormat();
    // The values the listeners last heard about.
    private Map<String, ?> notified;

    public RemoteConfig(SharedPreferences values) {
        this.values = values;
        this.notified = new HashMap<>(values.getAll());
        values.registerOnSharedPreferenceChangeListener(this);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.getAll().get(key);
    }

    public Boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if ("true".equalsIgnoreCase(text)) {
                return Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(text)) {
                return Boolean.FALSE;
            }
        }
        return null;
    }

    public Long getLong(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public Integer getInt(String key) {
        Long value = getLong(key);
        return value != null ? Integer.valueOf(value.intValue()) : null;
    }

    public String getString(String key) {
        Object value = get(key);
        return value != null ? value.toString() : null;
    }

    // List values are stored as JSON arrays.
    public List<String> getList(String key) {
        String text = getString(key);
        if (text == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            ArrayList<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Tells the listeners to read their values again. A forced refresh does so even when no value
     * changed since the last one.
     */
    public void refresh(boolean force) {
        if (force || !values.getAll().equals(notified)) {
            notifyListeners();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        notifyListeners();
    }

    public static final class JsonFormat {
        public <T> T decode(String text, DeserializationStrategy<T> deserializer) {
            return Json.Default.decodeFromString(deserializer, text);
        }
    }

    private void notifyListeners() {
        notified = new HashMap<>(values.getAll());
        for (RemoteConfigListener listener : listeners) {
            listener.onRemoteConfigUpdated();
        }
    }
}
