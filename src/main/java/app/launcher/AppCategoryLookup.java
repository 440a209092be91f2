/*
 * Maps a query string to an app category by hashing it and binary-searching a packed table of hash
 * prefixes. The constructor receives the buffer, the prefix length and the record count. lookup
 * salts and SHA-256 hashes the UTF-8 query, cuts the digest to the prefix length, and searches
 * fixed-size records, each a prefix followed by one category byte. That byte indexes the
 * categories array, so the table contents and the array order must agree.
 */
package app.launcher;

import timber.log.Timber;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.text.Charsets;

public final class AppCategoryLookup implements LookupService {
    public static final CategoryLookupCompanion Companion = new CategoryLookupCompanion();
    /**
     * Appended after the query bytes before hashing, so table digests must be built from the same
     * bytes in the same order.
     */
    public static final byte[] salt = ":5-3->-8-A:/41>-:E/;:?".getBytes(Charsets.UTF_8);
    /**
     * Order matters: the category byte stored in each table record is an index into this array, so
     * inserting or reordering entries changes every decoded result.
     */
    public static final LookupResult[] categories = {
        LookupResult.AIR_TRAVEL,
        LookupResult.APP_STORE,
        LookupResult.AUDIO_RECORDER,
        LookupResult.AUTHENTICATOR,
        LookupResult.BANKING,
        LookupResult.BOOKS,
        LookupResult.CALCULATOR,
        LookupResult.CALENDAR,
        LookupResult.CALLING,
        LookupResult.CARS,
        LookupResult.CHILDREN,
        LookupResult.CLOCK_AND_SLEEP,
        LookupResult.CLOUD_STORAGE,
        LookupResult.COMICS_AND_MANGA,
        LookupResult.CONTACTS,
        LookupResult.CRYPTOCURRENCY,
        LookupResult.DATING,
        LookupResult.DOWNLOAD,
        LookupResult.EDUCATION,
        LookupResult.EMAIL,
        LookupResult.FILES,
        LookupResult.FITNESS,
        LookupResult.FOOD,
        LookupResult.GAME,
        LookupResult.HEALTH,
        LookupResult.HOME,
        LookupResult.HUMOR,
        LookupResult.ICON_PACK,
        LookupResult.IMAGE_GALLERY,
        LookupResult.INSURANCE,
        LookupResult.JOBS,
        LookupResult.KEYBOARD,
        LookupResult.KUSTOM_APP,
        LookupResult.LANGUAGE_EDUCATION,
        LookupResult.LAUNCHER,
        LookupResult.MAPS_AND_NAVIGATION,
        LookupResult.MEASUREMENT,
        LookupResult.MOVIES,
        LookupResult.MUSIC,
        LookupResult.NETWORK_CONNECTIVITY,
        LookupResult.NEWS,
        LookupResult.OFFICE,
        LookupResult.PAINTING,
        LookupResult.PASSWORD_MANAGER,
        LookupResult.PERSONAL_ASSISTANT,
        LookupResult.PHOTOGRAPHY,
        LookupResult.PRIVACY_AND_SECURITY,
        LookupResult.PROGRAMMING,
        LookupResult.PUBLIC_TRANSPORT,
        LookupResult.RADIO,
        LookupResult.RELIGIOUS_TEXT,
        LookupResult.REMOTE_CONTROL,
        LookupResult.SCANNER,
        LookupResult.SETTINGS,
        LookupResult.SHOPPING,
        LookupResult.SOCIAL_MEDIA,
        LookupResult.SPORTS_NEWS,
        LookupResult.STICKERS,
        LookupResult.TAXI_AND_RIDESHARE,
        LookupResult.TEXT_MESSAGING,
        LookupResult.THEME,
        LookupResult.TIPS,
        LookupResult.TODO_LIST,
        LookupResult.TOOLS,
        LookupResult.TRADING,
        LookupResult.TRAVEL,
        LookupResult.VIDEO_PLAYER,
        LookupResult.VIRTUAL_REALITY,
        LookupResult.VPN,
        LookupResult.WALLPAPER,
        LookupResult.WATCH_FACE,
        LookupResult.WEATHER,
        LookupResult.WEB_BROWSER
    };
    /**
     * Shared by all lookups; lookup searches a duplicate, so each call has its own position and
     * never moves this buffer's position.
     */
    public final ByteBuffer table;
    public final int digestLength;
    /**
     * Number of records; the search covers record indices 0 through count-1.
     */
    public final long count;
    public final int recordSize;

    public AppCategoryLookup(int digestLength, long count, ByteBuffer buffer) {
        this.table = buffer;
        this.digestLength = digestLength;
        this.count = count;
        // Each record is the digest prefix plus one category byte. For example, digestLength 4
        // gives 5-byte records, so record 3 starts at byte 15 and its category byte is byte 19.
        this.recordSize = digestLength + 1;
    }

    /**
     * Returns the matching category, UNKNOWN when a record matches but its byte has no entry in
     * categories, or null when no record matches. Exceptions from creating the digest are rethrown
     * unchanged through sneakyThrow.
     */
    public final LookupResult lookup(String query) {
        try {
            Timber.d(WorkUtils.concatPair("Querying ", query));
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(query.getBytes(Charsets.UTF_8));
            md.update(salt);
            byte[] digestFull = md.digest();
            int digestLen = this.digestLength;
            // Only the first digestLength bytes are compared; copyOf pads with zeros if
            // digestLength exceeds the 32-byte SHA-256 output.
            byte[] digestPrefix = Arrays.copyOf(digestFull, digestLen);
            byte[] record = new byte[digestPrefix.length];
            int low = 0;
            int high = (int) this.count - 1;
            ByteBuffer buffer = table.duplicate();
            Integer result = null;
            // Binary search over sorted records: a digest prefix followed by one category byte
            while (low <= high) {
                int mid = (low + high) / 2;
                ((Buffer) buffer).position(mid * this.recordSize);
                buffer.get(record);
                int cmp = 0;
                for (int i = 0; i < digestLen; i++) {
                    // Bytes compare as unsigned values 0 to 255, so the table must be sorted by
                    // unsigned lexicographic order of prefixes. A signed comparison would misplace
                    // records whose bytes are 0x80 or above.
                    int a = digestPrefix[i] & 0xFF;
                    int b = record[i] & 0xFF;
                    cmp = a - b;
                    if (cmp != 0) break;
                }
                if (cmp == 0) {
                    // This relative get reads the category byte directly after the prefix just
                    // read.
                    byte b = buffer.get();
                    result = b & 0xFF;
                    break;
                } else if (cmp < 0) {
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            }
            if (result != null) {
                // The masked byte is never negative, so only values at or past categories.length
                // fall through to UNKNOWN.
                if (result >= 0 && result < categories.length) {
                    LookupResult category = categories[result];
                    Timber.d("Result for " + query + ": " + category);
                    return category;
                }
                return LookupResult.UNKNOWN;
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The type parameter T lets the compiler treat the throw as unchecked, so lookup can rethrow
     * any Throwable without wrapping it. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
