/*
 * Fills a bottom-sheet dialog for customizing a dots icon pack when invoked with the dialog state.
 * It builds a preview IconDrawer from the pack config currently held in the shared ObjectRef, then
 * adds the preview item and a description. Next it adds one section of switch tiles for the shapes
 * and one for the colour palettes, each with its own group object. A tile starts checked when it
 * matches the current selection. Premium users get a continue hint wired to the shared BooleanRef
 * through FlagSettingLambda; other users get the link option instead.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.theming.ThemeManager;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IconPackDotsDialogAction implements Function1 {
    public final IconPackSuspendAction state;
    public final Ref.ObjectRef holder;
    public final DotsConfig selection;
    public final Ref.BooleanRef continueAction;

    public IconPackDotsDialogAction(IconPackSuspendAction dataSource2, Ref.ObjectRef iconPackSource, DotsConfig dotsConfig, Ref.BooleanRef callbackTarget) {
        this.state = dataSource2;
        this.holder = iconPackSource;
        this.selection = dotsConfig;
        this.continueAction = callbackTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportDialogState bottomSheetBuilder = (SupportDialogState) obj;

        // The drawer lives in a Ref rather than a local, so the preview binder and every option
        // handler receive the same mutable holder.
        Ref.ObjectRef drawerHolder = new Ref.ObjectRef();
        Ref.ObjectRef iconPackSource = this.holder;
        final DotsPackConfig dsContent = (DotsPackConfig) iconPackSource.element;
        BroadcastHandler themeManager = this.state.handler;
        drawerHolder.element = new IconDrawer(dsContent, Dialogs.resolveThemeStyle(themeManager), ((ThemeManager) themeManager).getThemePalette().primary, null, 0, 8 );
        bottomSheetBuilder.fullWidth = false;
        Context context = bottomSheetBuilder.context;
        bottomSheetBuilder.setTitle(context.getText(R.string.anycons_customize_title), null);
        bottomSheetBuilder.dirty = true;
        bottomSheetBuilder.cancelable = true;

        // The preview is bound through a CacheLoader over drawerHolder, which is the same holder
        // the tile handlers get.
        bottomSheetBuilder.addItem(R.layout.dialog_content_dots_icon_pack, new PreviewItemBinder(1, this.state, new CacheLoader(1, drawerHolder)));
        Dialogs.addDescription(bottomSheetBuilder, context.getText(R.string.icon_pack_dots_summary), false, 12);
        IconPackSuspendAction dataSource2 = this.state;
        // Separate group objects keep the shape tiles and the palette tiles in distinct groups.
        CompletionHandle shapeGroup = new CompletionHandle(true, 0);
        CompletionHandle paletteGroup = new CompletionHandle(true, 0);

        Dialogs.addSectionHeader(bottomSheetBuilder, context.getText(R.string.anycons_dots_shape));
        Iterator it = ((List) AnyconsConfig$Dots$Shape.getEntries()).iterator();
        while ( it.hasNext()) {
            AnyconsConfig$Dots$Shape shape = (AnyconsConfig$Dots$Shape) it.next();
            CharSequence title = context.getText(  shape.getNameRes());
            // Shape tiles pass 1 here and 0 to AnyconsOptionHandler; palette tiles pass 2 and 1.
            // These are the only constants that tell the two kinds apart.
            IconPackActionCoroutine loadHandler = new IconPackActionCoroutine(  dataSource2, iconPackSource, shape, null, 1 );

            AnyconsOptionHandler tileHandler = new AnyconsOptionHandler(shape,iconPackSource, drawerHolder ,dataSource2, 0);

            // The checked state compares by identity with the saved selection, which is enough
            // because Kotlin enum entries are singletons.
            Dialogs.addSwitchTile(
                    bottomSheetBuilder,
                    shape,
                    title,
                    null,
                    loadHandler,
                    tileHandler,
                    null,
                    shape == this.selection.shape,
                    false,
                    shapeGroup,
                    null,
                    676
            );
        }

        Dialogs.addSectionHeader(bottomSheetBuilder, context.getText( R.string.anycons_color_palette));
        Iterator it2= ((List) AnyconsConfig$Dots$ColorPalette.getEntries()).iterator();
        while ( it2.hasNext()) {
            AnyconsConfig$Dots$ColorPalette palette = (AnyconsConfig$Dots$ColorPalette) it2.next();
            CharSequence title = context.getText(  palette.getNameRes());
            IconPackActionCoroutine loadHandler = new IconPackActionCoroutine(  dataSource2, iconPackSource, palette, null, 2 );
            AnyconsOptionHandler tileHandler = new AnyconsOptionHandler(palette, iconPackSource, drawerHolder, dataSource2, 1);


            Dialogs.addSwitchTile(
                    bottomSheetBuilder,
                    palette,
                    title,
                    null,
                    loadHandler,
                    tileHandler,
                    null,
                    palette == this.selection.palette,
                    false,
                    paletteGroup,
                    null,
                    676
            );
        }

        // Premium status is read once, while the sheet is built, so the closing action shows the
        // status at that moment.
        boolean isPremium = ((IconHost) dataSource2.host).getState().premium;
        if (isPremium) {
            Dialogs.showHint(
                    bottomSheetBuilder,
                    context.getText(R.string.button_continue),
                    new FlagSettingLambda(this.continueAction, null, 1),
                    2
            );
        } else {
            bottomSheetBuilder.addLinkOption(dataSource2.linkOption);
        }


        return UnitValue.INSTANCE;
    }
}
