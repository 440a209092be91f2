/*
 * Reads a record value under a key as a Date, or null when the key is absent; the stored seconds
 * become milliseconds.
 */
package app.launcher;

import java.util.Date;

public final class DateFieldReader {
    public static Date getDate(ParsedRecord record, String key) {
        EmptyResult query = record.values;
        if (!query.containsKey(key)) {
            return null;
        }
        JsonBean jsonBean = (JsonBean) query.get(key);
        return new Date(jsonBean.getTimestamp() * ((long) 1000));
    }
}
