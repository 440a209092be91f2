/*
 * Builds launcher dialogs, forwards a view click, or loads one shortcut from the database, the
 * choice fixed by the variant set at construction. The three constructors pair each variant with
 * the target and number it needs, and VAe9DFh0SFKRDnAH60CbRdBMXR5Qz casts obj and target to match:
 * a missing-icons list dialog, a click passed to ProductRepository, an enable-setting content
 * dialog, or a query mapping a Shortcut row onto a ShortcutInfo. Any failure inside is rethrown
 * unchecked through sneakyThrow.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import app.launcher.DxXCdNdA500V5OQcBboP0naXz4MO;
import app.launcher.Qv4GN8Sa5g;
import app.launcher.TyEC94AuBvdE;
import app.launcher.bUy9D278Nj;
import app.launcher.ff5hArOWCMUyMVCQF;
import app.launcher.kS4rwy8to1vHTVI3dkN;
import app.launcher.uHDsluH20oVGvuJ0cFXdWaeajZ4yj;
import dralalio.launcher.R;
import app.ProductRepository;

public final class ShortcutDialogHandler implements TyEC94AuBvdE {
    // Selects the body that runs: 0 missing-icons dialog, 1 view click, 2 enable-setting dialog, else shortcut lookup.
    public final int variant;
    /**
     * Holds a different type per variant: DispatchOwner for 0, ProductRepository for 1, the
     * kS4rwy8to1vHTVI3dkN callback for 2, and ShortcutDatabase otherwise; the casts in the switch
     * throw ClassCastException on a mismatch.
     */
    public final Object target;
    /**
     * Meaning depends on variant: the missing-icon count for 0, the second onItemClick argument
     * for 1, a string resource id used as title for 2, and the row id bound into the query
     * otherwise.
     */
    public final int number;

    /**
     * General constructor; the caller must pair variant with a target of the matching type.
     */
    public ShortcutDialogHandler(int number, int variant, Object target) {
        this.variant = variant;
        this.number = number;
        this.target = target;
    }

    /**
     * Fixes variant 2; onConfirm must also be a kS4rwy8to1vHTVI3dkN, or the cast throws here
     * rather than when the dialog is built.
     */
    public ShortcutDialogHandler(int number, bUy9D278Nj onConfirm) {
        this.variant = 2;
        this.number = number;
        this.target = (kS4rwy8to1vHTVI3dkN) onConfirm;
    }

    /**
     * Fixes variant 1, which forwards view clicks to the repository.
     */
    public ShortcutDialogHandler(ProductRepository productRepository, int number) {
        this.variant = 1;
        this.target = productRepository;
        this.number = number;
    }

    /**
     * Dispatches on variant; obj is a ListDialogBuilder, View, ContentDialogBuilder or
     * ff5hArOWCMUyMVCQF respectively. The dialog and click branches return the same constant from
     * uHDsluH20oVGvuJ0cFXdWaeajZ4yj, while the lookup branch returns a ShortcutInfo or null.
     */
    @Override
    public final Object VAe9DFh0SFKRDnAH60CbRdBMXR5Qz(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ListDialogBuilder dialog = (ListDialogBuilder) obj;
                    Context context = dialog.context;
                    // number is both the plural quantity and the format argument, so with 5 the
                    // title uses the plural form chosen for 5 and shows 5.
                    dialog.setTitle(context.getResources().getQuantityString(R.plurals.missing_icons_title, this.number, Integer.valueOf(this.number)), null);
                    DispatchOwner owner = (DispatchOwner) this.target;
                    // The message embeds the current icon pack's label taken from the owner's
                    // repository.
                    Dialogs.addMessage(dialog, context.getString(R.string.missing_icons_message, ((IconPackRepository) owner.repository).getPackLabel()), false, 14);
                    boolean iconAssistantEnabled = ((PackNameSource) owner.settings).iconAssistantEnabled;
                    Dialogs.addSwitchTile(dialog, MissingIconAction.REPLACE_MANUALLY, context.getText(R.string.missing_icons_button_manual), null, dialog.createNumberedItem(R.drawable.ic_ip_act_edit), null, null, false, false, null, null, 1012);
                    // The assistant option is offered only while the assistant is off, so the
                    // dialog shows two tiles when it is on and three when it is off.
                    if (!iconAssistantEnabled) {
                        Dialogs.addSwitchTile(dialog, MissingIconAction.ENABLE_ICON_ASSISTANT, context.getText(R.string.missing_icons_button_automatic_v2), context.getText(R.string.reset_individual_icons_button_enable_icon_assistant), dialog.createNumberedItem(R.drawable.ic_ip_act_pen_tool), null, null, false, false, null, null, 1008);
                    }
                    Dialogs.addSwitchTile(dialog, MissingIconAction.USE_DEFAULT_ICONS, context.getText(R.string.missing_icons_button_do_not_replace), null, dialog.createNumberedItem(R.drawable.ic_ip_act_clear), null, null, false, false, null, null, 1012);
                    return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
                case 1:
                    View view = (View) obj;
                    ((ProductRepository) this.target).onItemClick(view, this.number);
                    return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
                case 2:
                    ContentDialogBuilder builder = (ContentDialogBuilder) obj;
                    Context builderContext = builder.context;
                    // number is read as a string resource id here, not as a count.
                    builder.setTitle(builderContext.getText(this.number));
                    builder.setContentView(R.layout.dialog_content_enable_setting, new EnableSettingListener(25));
                    // The stored callback goes to setTitleAndIcon together with the okay label.
                    Dialogs.setTitleAndIcon(builder, builderContext.getText(R.string.button_okay), null, false, false, (bUy9D278Nj) (kS4rwy8to1vHTVI3dkN) this.target, 30);
                    builder.setCancelButton(null);
                    return uHDsluH20oVGvuJ0cFXdWaeajZ4yj.VAe9DFh0SFKRDnAH60CbRdBMXR5Qz;
                default:
                    ShortcutDatabase database = (ShortcutDatabase) this.target;
                    // Prepares a single-row lookup by id from the Shortcut table; the finally
                    // block closes the statement whether the lookup finds a row, finds none, or
                    // throws.
                    Qv4GN8Sa5g statement = ((ff5hArOWCMUyMVCQF) obj).K2CdvTUNTt9C5zqBQH("SELECT * FROM Shortcut WHERE id = (?)");
                    ShortcutInfo shortcutInfo;
                    try {
                        // Binds number to the only placeholder, index 1.
                        statement.KVVJfYRaJSzRxiTViO(1, this.number);
                        // Each column index is resolved by name from the statement, so the reads
                        // below do not depend on the column order that SELECT * returns.
                        int idColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "id");
                        int packageNameColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "package_name");
                        int classNameColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "class_name");
                        int userColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "user");
                        int shortcutIdColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "shortcut_id");
                        int launchIntentsColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "launch_intents");
                        int categoriesColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "categories");
                        int labelColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "label");
                        int originalLabelColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "original_label");
                        int normalizedLabelColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "normalized_label");
                        int sectionLabelColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "section_label");
                        int flagsColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "flags");
                        int originalIconColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "original_icon");
                        int timeStampColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "time_stamp");
                        int typeColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "type");
                        int fallbackAppIdColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "fallback_app_id");
                        int appIdColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "app_id");
                        int usageColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "usage");
                        int iconResColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "icon_res");
                        int longLabelColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "long_label");
                        int rankColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "rank");
                        int customIconIdColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "custom_icon_id");
                        int iconColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "icon");
                        int iconNotBadgedColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "icon_not_badged");
                        int originalIconColorColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "original_icon_color");
                        int iconColorColumn = DxXCdNdA500V5OQcBboP0naXz4MO.KVVJfYRaJSzRxiTViO(statement, "icon_color");
                        // A true result leads to reading the columns into a ShortcutInfo; false
                        // yields null.
                        if (statement.BJkrVsUwrASh30Ue7RI()) {
                            // Integer columns come back as long and are narrowed with an int cast,
                            // which keeps only the low 32 bits.
                            int id = (int) statement.aEhOziPbOAO(idColumn);
                            String packageName = statement.trJKHJ3lXCU8YZjZ(packageNameColumn);
                            // Nullable columns are tested with HYJ9vgvpNI first and become null
                            // when it returns true; the other text columns are read directly.
                            String className = statement.HYJ9vgvpNI(classNameColumn) ? null : statement.trJKHJ3lXCU8YZjZ(classNameColumn);
                            long user = statement.aEhOziPbOAO(userColumn);
                            String shortcutId = statement.trJKHJ3lXCU8YZjZ(shortcutIdColumn);
                            String launchIntents = statement.trJKHJ3lXCU8YZjZ(launchIntentsColumn);
                            String categories = statement.trJKHJ3lXCU8YZjZ(categoriesColumn);
                            String label = statement.trJKHJ3lXCU8YZjZ(labelColumn);
                            String originalLabel = statement.HYJ9vgvpNI(originalLabelColumn) ? null : statement.trJKHJ3lXCU8YZjZ(originalLabelColumn);
                            String normalizedLabel = statement.trJKHJ3lXCU8YZjZ(normalizedLabelColumn);
                            Catalog catalog = database.catalog;
                            // The normalized label is stored parsed as an AppCategory via
                            // CategoryParser rather than as the raw string.
                            AppCategory parsedLabel = CategoryParser.parse(normalizedLabel);
                            String sectionLabel = statement.trJKHJ3lXCU8YZjZ(sectionLabelColumn);
                            int flags = (int) statement.aEhOziPbOAO(flagsColumn);
                            byte[] originalIcon = statement.HYJ9vgvpNI(originalIconColumn) ? null : statement.HLD4Fgl5HecCOgN349yiTTOE(originalIconColumn);
                            long timeStamp = statement.aEhOziPbOAO(timeStampColumn);
                            int type = (int) statement.aEhOziPbOAO(typeColumn);
                            int fallbackAppId = (int) statement.aEhOziPbOAO(fallbackAppIdColumn);
                            int appId = (int) statement.aEhOziPbOAO(appIdColumn);
                            int usage = (int) statement.aEhOziPbOAO(usageColumn);
                            String iconRes = statement.HYJ9vgvpNI(iconResColumn) ? null : statement.trJKHJ3lXCU8YZjZ(iconResColumn);
                            String longLabel = statement.HYJ9vgvpNI(longLabelColumn) ? null : statement.trJKHJ3lXCU8YZjZ(longLabelColumn);
                            int rank = (int) statement.aEhOziPbOAO(rankColumn);
                            // customIconId is boxed so that a null column stays distinguishable
                            // from 0.
                            Long customIconId = statement.HYJ9vgvpNI(customIconIdColumn) ? null : Long.valueOf(statement.aEhOziPbOAO(customIconIdColumn));
                            shortcutInfo = new ShortcutInfo(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, parsedLabel, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank, customIconId);
                            // icon, iconNotBadged and the two color fields are not constructor
                            // parameters, so they are assigned on the built object afterwards.
                            if (statement.HYJ9vgvpNI(iconColumn)) {
                                shortcutInfo.icon = null;
                            } else {
                                shortcutInfo.icon = statement.HLD4Fgl5HecCOgN349yiTTOE(iconColumn);
                            }
                            if (statement.HYJ9vgvpNI(iconNotBadgedColumn)) {
                                shortcutInfo.iconNotBadged = null;
                            } else {
                                shortcutInfo.iconNotBadged = statement.HLD4Fgl5HecCOgN349yiTTOE(iconNotBadgedColumn);
                            }
                            shortcutInfo.originalIconColor = (int) statement.aEhOziPbOAO(originalIconColorColumn);
                            shortcutInfo.iconColor = (int) statement.aEhOziPbOAO(iconColorColumn);
                        } else {
                            shortcutInfo = null;
                        }
                    } finally {
                        statement.close();
                    }
                    // May return null when no row matched; callers must handle that.
                    return shortcutInfo;
            }
        } catch (Throwable throwable) {
            // Any throwable from the branches, including checked ones from the statement calls, is
            // rethrown unchanged; throwing sneakyThrow's return value only satisfies the compiler,
            // since it never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates as
        // is.
        throw (T) thrown;
    }
}
