/*
 * Builds the Anycons customization bottom sheet for one of three icon styles. The style is chosen
 * by kind, and each style gets a first option group and a line-thickness group, with one switch
 * tile per entry of the matching config type. invoke is applied to a SupportDialogState and sets
 * the sheet's flags and title. It then attaches an IconDialogAdapter built over items and prefs,
 * and wires every tile to coroutines that share that adapter and the same prefs holder. The sheet
 * ends with a continue hint when the host state is enabled, and with the pack's link option
 * otherwise.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * All fields are final and set once by the constructor. config must be the subtype that kind
 * expects, or invoke throws ClassCastException: IconMaterialVariant for 0,
 * IconOutlineChromaVariant for 1, and IconOutlineVariant for any other value.
 */
public final class AnyconsCustomizeStep implements Function1 {
    // 0: Material dialog, 1: Outline Chroma dialog, anything else: Outline dialog
    public final int kind;
    /**
     * Passed unchanged to the item source of whichever branch runs; it is not read anywhere else.
     */
    public final Collection items;
    public final IconPackSuspendAction iconPack;
    public final IconConfig config;
    /**
     * Reaches only the ContinueActionCoroutine behind the continue hint, so it is never handed on
     * when the host state is disabled.
     */
    public final Ref.BooleanRef continueAction;
    /**
     * Style handed to every tile in the thickness group, whatever the kind.
     */
    public final CompletionHandle thicknessStyle;
    /**
     * Style handed to every tile in the first group (shade, palette or fill type).
     */
    public final CompletionHandle itemStyle;
    /**
     * One mutable box shared by the item source and by every tile's coroutines, so a value stored
     * through one is seen by all the others.
     */
    public final Ref.ObjectRef prefs;

    /**
     * Parameter order differs from the field order: the fifth argument becomes itemStyle, the
     * sixth becomes thicknessStyle, and the seventh becomes continueAction.
     */
    public AnyconsCustomizeStep(IconPackSuspendAction iconPackSuspendAction, Collection collection, Ref.ObjectRef iconPackSource, IconConfig iconConfig, CompletionHandle completionHandle, CompletionHandle completionHandle2, Ref.BooleanRef callbackTarget, int i) {
        this.kind = i;
        this.iconPack = iconPackSuspendAction;
        this.items = collection;
        this.prefs = iconPackSource;
        this.config = iconConfig;
        this.itemStyle = completionHandle;
        this.thicknessStyle = completionHandle2;
        this.continueAction = callbackTarget;
    }

    /**
     * obj must be a SupportDialogState, or the cast in every branch fails. Every branch returns
     * UnitValue.INSTANCE, so callers get no result beyond the side effects on the sheet.
     */
    @Override // app.launcher.Action
    public final Object invoke(Object obj) {
        // The three branches differ only in the item source class, the config subtype, the first
        // group's header and entries, the trailing integers passed to the coroutines, and the
        // adaptive-colour tip, which only case 0 adds.
        switch (this.kind) {
            case 0:
                SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;
                // The sheet flags and the title are set before any content is added; every branch
                // repeats the same four settings.
                bottomSheetBuilder.fullWidth = false;
                ContextThemeWrapper contextThemeWrapper = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(contextThemeWrapper.getText(R.string.anycons_customize_title), null);
                bottomSheetBuilder.dirty = true;
                bottomSheetBuilder.cancelable = true;
                IconPackSuspendAction iconPackSuspendAction = this.iconPack;
                // The adapter is created before the tiles because each tile's
                // IconPackOperationCoroutine receives this same adapter instance.
                IconDialogAdapter iconDialogAdapter = new IconDialogAdapter(new ShadeItemSource(iconPackSuspendAction, this.items, this.prefs, null));
                int i = iconPackSuspendAction.factory;
                BottomSheetAdapters.attachAdapter(bottomSheetBuilder, iconDialogAdapter, i);
                Dialogs.addHeader(bottomSheetBuilder, contextThemeWrapper.getText(R.string.anycons_material_shade));
                List entries = (List) AnyconsConfig$Material$Shade.getEntries();
                // Cast once outside the loop. A kind of 0 with any other config subtype fails
                // here.
                IconMaterialVariant iconConfig = (IconMaterialVariant) this.config;
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    final AnyconsConfig$Material$Shade anyconsConfig$Material$Shade = (AnyconsConfig$Material$Shade) it.next();
                    CharSequence text = contextThemeWrapper.getText(anyconsConfig$Material$Shade.getNameRes());
                    Object variant = iconConfig.shade;
                    // The checked state uses ==, so a tile starts checked only when its entry is
                    // the very object stored in config.shade. If shade is null or not one of the
                    // entries, no shade tile starts checked.
                    Dialogs.addSwitchTile(bottomSheetBuilder, anyconsConfig$Material$Shade, text, null, new IconPackActionCoroutine(this.iconPack, this.prefs, anyconsConfig$Material$Shade, null, 3), new IconPackOperationCoroutine(anyconsConfig$Material$Shade, this.prefs, bottomSheetBuilder, iconDialogAdapter, 2), null, anyconsConfig$Material$Shade == variant, false, this.itemStyle, null, 676);
                }
                Dialogs.addHeader(bottomSheetBuilder, contextThemeWrapper.getText(R.string.anycons_material_line_thickness));
                Iterator it2 = ((List) AnyconsConfig$Material$Thickness.getEntries()).iterator();
                while (it2.hasNext()) {
                    final AnyconsConfig$Material$Thickness anyconsConfig$Material$Thickness = (AnyconsConfig$Material$Thickness) it2.next();
                    CharSequence text2 = contextThemeWrapper.getText(anyconsConfig$Material$Thickness.getNameRes());
                    Ref.ObjectRef iconPackSource = this.prefs;
                    // Same wiring as the shade tiles, but compared against config.thickness and
                    // styled with thicknessStyle rather than itemStyle.
                    Dialogs.addSwitchTile(bottomSheetBuilder, anyconsConfig$Material$Thickness, text2, null, new IconPackActionCoroutine(this.iconPack, iconPackSource, anyconsConfig$Material$Thickness, null, 4), new IconPackOperationCoroutine(anyconsConfig$Material$Thickness, iconPackSource, bottomSheetBuilder, iconDialogAdapter, 3), null, anyconsConfig$Material$Thickness == iconConfig.thickness, false, this.thicknessStyle, null, 676);
                }
                // Joins three preference titles (title, look category, theme colour) into the text
                // that the tip below points to.
                CharSequence joinTitle = TextHelper.joinTitle(contextThemeWrapper, R.string.pref_title, R.string.pref_category_look, R.string.pref_theme_color);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(contextThemeWrapper.getText(R.string.anycons_material_adaptive_color_tip));
                // The resulting text is the tip, a line break, then the joined path in
                // parentheses: for a path P it reads "tip\n(P)".
                spannableStringBuilder.append((CharSequence) "\n(");
                spannableStringBuilder.append(joinTitle);
                spannableStringBuilder.append((CharSequence) ")");
                Dialogs.addSpannable(bottomSheetBuilder, spannableStringBuilder, false, 14);
                // host is cast to IconHost, and its current state decides the footer: enabled adds
                // a continue hint bound to continueAction, disabled adds iconPack's link option
                // instead.
                if (((IconHost) iconPackSuspendAction.host).getState().enabled) {
                    Dialogs.showHint(bottomSheetBuilder, contextThemeWrapper.getText(R.string.button_continue), new ContinueActionCoroutine(this.continueAction, null, 2), 2);
                } else {
                    bottomSheetBuilder.addLinkOption(iconPackSuspendAction.linkOption);
                }
                return UnitValue.INSTANCE;
            case 1:
                SupportDialogState bottomSheetBuilder2 = (SupportDialogState) obj;
                bottomSheetBuilder2.fullWidth = false;
                Context context = bottomSheetBuilder2.context;
                bottomSheetBuilder2.setTitle(context.getText(R.string.anycons_customize_title), null);
                bottomSheetBuilder2.dirty = true;
                bottomSheetBuilder2.cancelable = true;
                IconPackSuspendAction iconPackSuspendAction2 = this.iconPack;
                // Same layout as case 0, but items are supplied by PaletteItemSource and the first
                // group lists colour palettes.
                IconDialogAdapter iconDialogAdapter2 = new IconDialogAdapter(new PaletteItemSource(iconPackSuspendAction2, this.items, this.prefs, null));
                int i2 = iconPackSuspendAction2.factory;
                BottomSheetAdapters.attachAdapter(bottomSheetBuilder2, iconDialogAdapter2, i2);
                Dialogs.addHeader(bottomSheetBuilder2, context.getText(R.string.anycons_color_palette));
                List entries2 = (List) AnyconsConfig$OutlineChroma$ColorPalette.getEntries();
                // A kind of 1 requires an IconOutlineChromaVariant here; any other subtype throws.
                IconOutlineChromaVariant iconConfig2 = (IconOutlineChromaVariant) this.config;
                Iterator it3 = entries2.iterator();
                while (it3.hasNext()) {
                    final AnyconsConfig$OutlineChroma$ColorPalette anyconsConfig$OutlineChroma$ColorPalette = (AnyconsConfig$OutlineChroma$ColorPalette) it3.next();
                    CharSequence text3 = context.getText(anyconsConfig$OutlineChroma$ColorPalette.getNameRes());
                    Object variant2 = iconConfig2.palette;
                    // A palette tile starts checked only when its entry is the same object as
                    // config.palette.
                    Dialogs.addSwitchTile(bottomSheetBuilder2, anyconsConfig$OutlineChroma$ColorPalette, text3, null, new IconPackActionCoroutine(this.iconPack, this.prefs, anyconsConfig$OutlineChroma$ColorPalette, null, 5), new IconPackOperationCoroutine(anyconsConfig$OutlineChroma$ColorPalette, this.prefs, bottomSheetBuilder2, iconDialogAdapter2, 4), null, anyconsConfig$OutlineChroma$ColorPalette == variant2, false, this.itemStyle, null, 676);
                }
                // The thickness header reuses the Material thickness string.
                Dialogs.addHeader(bottomSheetBuilder2, context.getText(R.string.anycons_material_line_thickness));
                Iterator it4 = ((List) AnyconsConfig$OutlineChroma$Thickness.getEntries()).iterator();
                while (it4.hasNext()) {
                    final AnyconsConfig$OutlineChroma$Thickness anyconsConfig$OutlineChroma$Thickness = (AnyconsConfig$OutlineChroma$Thickness) it4.next();
                    CharSequence text4 = context.getText(anyconsConfig$OutlineChroma$Thickness.getNameRes());
                    Ref.ObjectRef iconPackSource2 = this.prefs;
                    Dialogs.addSwitchTile(bottomSheetBuilder2, anyconsConfig$OutlineChroma$Thickness, text4, null, new IconPackActionCoroutine(this.iconPack, iconPackSource2, anyconsConfig$OutlineChroma$Thickness, null, 6), new IconPackOperationCoroutine(anyconsConfig$OutlineChroma$Thickness, iconPackSource2, bottomSheetBuilder2, iconDialogAdapter2, 5), null, anyconsConfig$OutlineChroma$Thickness == iconConfig2.thickness, false, this.thicknessStyle, null, 676);
                }
                // Unlike case 0, no adaptive-colour tip is added before the footer.
                if (((IconHost) iconPackSuspendAction2.host).getState().enabled) {
                    Dialogs.showHint(bottomSheetBuilder2, context.getText(R.string.button_continue), new ContinueActionCoroutine(this.continueAction, null, 3), 2);
                } else {
                    bottomSheetBuilder2.addLinkOption(iconPackSuspendAction2.linkOption);
                }
                return UnitValue.INSTANCE;
            default:
                // Reached for every kind other than 0 and 1, for example 2 or -1.
                SupportDialogState bottomSheetBuilder3 = (SupportDialogState) obj;
                bottomSheetBuilder3.fullWidth = false;
                Context context3 = bottomSheetBuilder3.context;
                bottomSheetBuilder3.setTitle(context3.getText(R.string.anycons_customize_title), null);
                bottomSheetBuilder3.dirty = true;
                bottomSheetBuilder3.cancelable = true;
                IconPackSuspendAction iconPackSuspendAction3 = this.iconPack;
                // FillTypeItemSource supplies the adapter's items for the outline style.
                IconDialogAdapter iconDialogAdapter3 = new IconDialogAdapter(new FillTypeItemSource(iconPackSuspendAction3, this.items, this.prefs, null));
                int i3 = iconPackSuspendAction3.factory;
                BottomSheetAdapters.attachAdapter(bottomSheetBuilder3, iconDialogAdapter3, i3);
                Dialogs.addHeader(bottomSheetBuilder3, context3.getText(R.string.anycons_outline_type));
                List entries3 = (List) AnyconsConfig$Outline$FillType.getEntries();
                // Any kind outside 0 and 1 requires an IconOutlineVariant here.
                IconOutlineVariant iconConfig3 = (IconOutlineVariant) this.config;
                Iterator it5 = entries3.iterator();
                while (it5.hasNext()) {
                    final AnyconsConfig$Outline$FillType anyconsConfig$Outline$FillType = (AnyconsConfig$Outline$FillType) it5.next();
                    CharSequence text5 = context3.getText(anyconsConfig$Outline$FillType.getNameRes());
                    Object variant3 = iconConfig3.fillType;
                    // A fill-type tile starts checked only when its entry is the same object as
                    // config.fillType.
                    Dialogs.addSwitchTile(bottomSheetBuilder3, anyconsConfig$Outline$FillType, text5, null, new IconPackActionCoroutine(this.iconPack, this.prefs, anyconsConfig$Outline$FillType, null, 7), new IconPackOperationCoroutine(anyconsConfig$Outline$FillType, this.prefs, bottomSheetBuilder3, iconDialogAdapter3, 6), null, anyconsConfig$Outline$FillType == variant3, false, this.itemStyle, null, 676);
                }
                Dialogs.addHeader(bottomSheetBuilder3, context3.getText(R.string.anycons_material_line_thickness));
                Iterator it6 = ((List) AnyconsConfig$Outline$Thickness.getEntries()).iterator();
                while (it6.hasNext()) {
                    final AnyconsConfig$Outline$Thickness anyconsConfig$Outline$Thickness = (AnyconsConfig$Outline$Thickness) it6.next();
                    CharSequence text6 = context3.getText(anyconsConfig$Outline$Thickness.getNameRes());
                    Ref.ObjectRef iconPackSource3 = this.prefs;
                    Dialogs.addSwitchTile(bottomSheetBuilder3, anyconsConfig$Outline$Thickness, text6, null, new IconPackActionCoroutine(this.iconPack, iconPackSource3, anyconsConfig$Outline$Thickness, null, 8), new IconPackOperationCoroutine(anyconsConfig$Outline$Thickness, iconPackSource3, bottomSheetBuilder3, iconDialogAdapter3, 7), null, anyconsConfig$Outline$Thickness == iconConfig3.thickness, false, this.thicknessStyle, null, 676);
                }
                // The same footer rule as the other branches, with its own trailing integer passed
                // to ContinueActionCoroutine.
                if (((IconHost) iconPackSuspendAction3.host).getState().enabled) {
                    Dialogs.showHint(bottomSheetBuilder3, context3.getText(R.string.button_continue), new ContinueActionCoroutine(this.continueAction, null, 4), 2);
                } else {
                    bottomSheetBuilder3.addLinkOption(iconPackSuspendAction3.linkOption);
                }
                return UnitValue.INSTANCE;
        }
    }
}
