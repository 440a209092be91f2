/*
 * Packs three unrelated callbacks into one function object, and its integer kind picks the
 * behavior when invoke runs. Kind 0 queries App rows for a package and user on a SQLite connection
 * and maps each row into an AppEntry2. Kind 1 sets up a GET request whose URL is built from a
 * lazily loaded base, an item id and the user id, then attaches a header derived from a digest.
 * Any other kind titles a dialog and installs its content view with a listener. The constructor
 * fixes payload, extra and userId, and invoke casts them to the types its kind expects.
 */
package app.launcher;

import dralalio.launcher.R;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is immutable, and what payload and extra mean depends on kind, so objects of the
 * wrong type for the kind fail with ClassCastException inside invoke.
 */
public final class LauncherTask implements Function1 {

    public final int kind;
    public final long userId;
    public final Object extra;
    public final Object payload;

    /**
     * Shortcut for kind 0, where payload is the package name and extra is the DAO.
     */
    public LauncherTask(String packageName, long userId, AppDao cc) {
        kind = 0;
        this.payload = packageName;
        this.userId = userId;
        this.extra = cc;
    }

    /**
     * General form: for kind 1, payload is the Client and extra the RemoteItem; for any other
     * kind, payload is the dialog title and extra a DependencySnapshot.
     */
    public LauncherTask(Object payload, Object extra, long userId, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object src) {
        // Any Throwable, checked or not, is rethrown unchanged through rethrow, since
        // Function1.invoke cannot declare checked exceptions.
        try {
            switch (kind) {
                case 0: {
                    String packageName = (String) payload;
                    AppDao cc = (AppDao) extra;
                    String sql = "\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        ";
                    // The statement is closed in the finally block, so it is released even if
                    // binding or mapping throws.
                    SQLiteStatement s = ((SQLiteConnection) src).prepare(sql);
                    try {
                        s.bindText(1, packageName);
                        s.bindLong(2, userId);
                        // Indices are looked up by column name rather than taken from the order of
                        // SELECT *, so each field reads the right column wherever it sits.
                        int idIdx = SQLiteStatementUtil.getColumnIndex(s, "id");
                        int pkgIdx = SQLiteStatementUtil.getColumnIndex(s, "package_name");
                        int clsIdx = SQLiteStatementUtil.getColumnIndex(s, "class_name");
                        int userIdx = SQLiteStatementUtil.getColumnIndex(s, "user");
                        int flagsIdx = SQLiteStatementUtil.getColumnIndex(s, "flags");
                        int versionIdx = SQLiteStatementUtil.getColumnIndex(s, "version_code");
                        int installIdx = SQLiteStatementUtil.getColumnIndex(s, "install_date");
                        int dbDateIdx = SQLiteStatementUtil.getColumnIndex(s, "added_to_db_date");
                        int updDateIdx = SQLiteStatementUtil.getColumnIndex(s, "last_updated_date");
                        int usageIdx = SQLiteStatementUtil.getColumnIndex(s, "usage");
                        int categoriesIdx = SQLiteStatementUtil.getColumnIndex(s, "categories");
                        int iconFileIdx = SQLiteStatementUtil.getColumnIndex(s, "custom_icon_id");
                        int iconIdx = SQLiteStatementUtil.getColumnIndex(s, "icon");
                        int labelIdx = SQLiteStatementUtil.getColumnIndex(s, "label");
                        int normalizedLabelIdx = SQLiteStatementUtil.getColumnIndex(s, "normalized_label");
                        int sectionLabelIdx = SQLiteStatementUtil.getColumnIndex(s, "section_label");
                        int storeCatIdx = SQLiteStatementUtil.getColumnIndex(s, "store_cat");
                        int rankIdx = SQLiteStatementUtil.getColumnIndex(s, "rank");
                        int iconColorIdx = SQLiteStatementUtil.getColumnIndex(s, "icon_color");
                        List<AppEntry2> result = new ArrayList<>();
                        // Adds one AppEntry2 per matching row; with no match the loop never runs
                        // and an empty list is returned.
                        while (s.step()) {
                            int id = (int) s.getLong(idIdx);
                            String pkg = s.getText(pkgIdx);
                            String cls = s.getText(clsIdx);
                            long user = s.getLong(userIdx);
                            int flags = (int) s.getLong(flagsIdx);
                            long version = s.getLong(versionIdx);
                            long install = s.getLong(installIdx);
                            long dbDate = s.getLong(dbDateIdx);
                            long updDate = s.getLong(updDateIdx);
                            int usage = (int) s.getLong(usageIdx);
                            long categories = s.getLong(categoriesIdx);
                            // Checked with isNull first so a NULL custom_icon_id stays null
                            // instead of being read as a number.
                            Long iconFile = s.isNull(iconFileIdx) ? null : s.getLong(iconFileIdx);
                            byte[] icon = s.getBlob(iconIdx);
                            AppEntry2 item = new AppEntry2(id, pkg, cls, user, flags, version, install, dbDate, updDate, usage, categories, iconFile, icon);
                            item.label = s.getText(labelIdx);
                            String label = s.getText(normalizedLabelIdx);
                            Catalog catalog = cc.catalog;
                            AppCategory.Companion.getClass();
                            // The category is parsed from the normalized_label column, not from
                            // label.
                            item.category = CategoryParser.parse(label);
                            item.sectionLabel = s.getText(sectionLabelIdx);
                            item.storeCategory = (int) s.getLong(storeCatIdx);
                            item.rank = (int) s.getLong(rankIdx);
                            item.iconColor = (int) s.getLong(iconColorIdx);
                            result.add(item);
                        }
                        return result;
                    } finally {
                        s.close();
                    }
                }
                case 1: {
                    HttpRequest request = (HttpRequest) src;
                    request.setMethod("GET", null);
                    request.client = (Client) payload;
                    LazyValue b = FlowBuilder.base;
                    String baseUrl = (String) b.getValue();
                    RemoteItem ms = (RemoteItem) extra;
                    // Plain concatenation with no separators, so an id of "ab" and userId 7 append
                    // "ab7" to the base.
                    String url = baseUrl + ms.id + userId;
                    MessageDigest digestUtil = DigestHolder.digest;
                    // The shared digest is reset before each round so that input left from earlier
                    // use cannot enter this hash.
                    digestUtil.reset();
                    LazyValue lazy = DigestHolder.keyLazy;
                    digestUtil.update(((Key) lazy.getValue()).prefix);
                    digestUtil.update(url.getBytes(uOd2QE9CYF.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz));
                    byte[] urlBytes = digestUtil.digest();
                    // The second round hashes the key suffix followed by the first round's bytes,
                    // so the result depends on prefix, URL and suffix together.
                    digestUtil.reset();
                    digestUtil.update(((Key) lazy.getValue()).suffix);
                    digestUtil.update(urlBytes);
                    byte[] digestBytes = digestUtil.digest();
                    // Hex of the first 15 digest bytes, laid out like a UUID with "4" and "9" marker digits.
                    StringBuilder sb = new StringBuilder();
                    // Needs a digest of at least 15 bytes, which give 30 hex characters.
                    for (int i = 0; i < 15; i++) {
                        String hex = String.format(null, "%02x", Arrays.copyOf(new Object[]{Byte.valueOf(digestBytes[i])}, 1));
                        sb.append(hex);
                    }
                    // Each insert shifts later positions, so every index counts the characters
                    // already added; after all four the string is 36 characters long, grouped
                    // 8-4-4-4-12.
                    sb.insert(8, "-");
                    sb.insert(13, "-4");
                    sb.insert(18, "-9");
                    sb.insert(23, "-");
                    String etag = sb.toString();
                    LazyValue lv = DigestHolder.value;
                    String headerName = (String) lv.getValue();
                    Storage headers = request.storage;
                    // getClass only forces a NullPointerException here if the request has no
                    // storage.
                    headers.getClass();
                    // Name and value are validated before put, so an invalid header throws without
                    // changing the stored headers.
                    ShapeBase.checkHeaderName(headerName);
                    ShapeBase.checkHeaderValue(etag, headerName);
                    headers.put(headerName, etag);
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Any kind other than 0 or 1 ends up here and treats src as the dialog
                    // builder.
                    DialogBuilder builder = (DialogBuilder) src;
                    builder.setTitle((String) payload);
                    DependencySnapshot deps = (DependencySnapshot) extra;
                    // The listener gets the dependency snapshot, the builder itself and the user
                    // id.
                    builder.setContentView(R.layout.usage_dialog, new DialogListener(deps, builder, userId));
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked exception escape without a throws
     * clause; the method always throws, and its RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
