/*
 * Applies one checked option to an Anycons icon-pack config that is held in a shared
 * Ref.ObjectRef, as a three-argument callback taking a result, a view and a checked flag. The
 * index given at construction picks the config type and field: 0 and 1 set Dots shape and color
 * palette, 2 and 3 set Material shade and thickness, 4 and 5 set OutlineChroma palette and
 * thickness, 6 sets Outline fill type, and any other index sets Outline thickness. When the value
 * really changes, the handler stores a copied config and calls refresh on the result. For Dots it
 * then rebuilds an IconDrawer into the binder ref; for the other types it runs an animation task
 * on the view and launches a coroutine job on the result's scope.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.view.View;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.theming.ThemeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One class serves every option kind. The integer index chooses the branch, so an instance's
 * index, option type and the runtime types of its holder, binder and owner must all match.
 */
public final class AnyconsOptionHandler implements Function3 {
    /**
     * Indexes 0 to 6 select their own branch, and any other value falls to the default branch,
     * which treats the config as an OutlineConfig.
     */
    public final int index;
    /**
     * The option is compared by reference with the current field, which is sufficient because enum
     * constants are singletons. The branch later casts it to its own enum type, so a mismatched
     * option throws ClassCastException.
     */
    public final Enum option;
    /**
     * The element is replaced with a new copy and never mutated in place, so every holder of this
     * same ref sees the updated config after a change.
     */
    public final Ref.ObjectRef holder;
    public final Object binder;
    public final Object owner;

    /**
     * The binder is an ObjectRef that receives an IconDrawer for indexes 0 and 1, and a
     * SupportDialogState for the others. The owner is an IconPackSuspendAction for 0 and 1 and an
     * IconDialogAdapter otherwise.
     */
    public AnyconsOptionHandler(Enum option, Ref.ObjectRef iconPackSource, Object binder, Object owner, int index) {
        this.index = index;
        this.option = option;
        this.holder = iconPackSource;
        this.binder = binder;
        this.owner = owner;
    }

    // When the option gets checked and differs from the current value, the config is replaced and the preview updated.
    @Override
    public final Object invoke(Object resultArg, Object viewArg, Object checkedArg) {
        Enum current;
        int i = this.index;
        Enum selected = this.option;
        Ref.ObjectRef iconPackSource = this.holder;
        Object ownerObject = this.owner;
        Object binderObject = this.binder;
        int initialValue = 0;
        // Every branch follows the same order: guard, copy the config, refresh, then either redraw
        // or run the animation and the job.
        switch (i) {
            case 0:
                PresentationResult presentationResult = (PresentationResult) resultArg;
                View view = (View) viewArg;
                // The checked flag is unboxed, so a null value would throw. If the flag is false,
                // or the shape already equals the selection, the method returns without a refresh
                // or a redraw.
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((DotsConfig) iconPackSource.element).shape))) {
                    // The copy keeps the current color palette and replaces only the shape.
                    iconPackSource.element = ((DotsConfig) iconPackSource.element).copy((AnyconsConfig$Dots$Shape) selected, ((DotsConfig) iconPackSource.element).colorPalette);
                    // The refresh runs before the drawer is rebuilt. The new IconDrawer takes the
                    // fresh config together with the owner's theme style and primary palette
                    // color.
                    presentationResult.refresh();
                    ((Ref.ObjectRef) binderObject).element = new IconDrawer((IconConfig) iconPackSource.element, Dialogs.resolveThemeStyle(((IconPackSuspendAction) ownerObject).handler), ((ThemeManager) ((IconPackSuspendAction) ownerObject).handler).getThemePalette().primary, DefaultPathFactory.create(), null);
                }
                // Function3 must return an Object, so each branch returns Unit.INSTANCE whether or
                // not anything changed.
                return Unit.INSTANCE;
            case 1:
                PresentationResult presentationResult2 = (PresentationResult) resultArg;
                View view2 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((DotsConfig) iconPackSource.element).colorPalette))) {
                    // This mirrors case 0, keeping the shape and swapping in the selected palette.
                    iconPackSource.element = ((DotsConfig) iconPackSource.element).copy(((DotsConfig) iconPackSource.element).shape, (AnyconsConfig$Dots$ColorPalette) selected);
                    presentationResult2.refresh();
                    ((Ref.ObjectRef) binderObject).element = new IconDrawer((IconConfig) iconPackSource.element, Dialogs.resolveThemeStyle(((IconPackSuspendAction) ownerObject).handler), ((ThemeManager) ((IconPackSuspendAction) ownerObject).handler).getThemePalette().primary, DefaultPathFactory.create(), null);
                }
                return Unit.INSTANCE;
            case 2:
                PresentationResult presentationResult3 = (PresentationResult) resultArg;
                View view3 = (View) viewArg;
                // Here the config is an IconMaterialVariant rather than a DotsConfig, so its
                // element type must match this index.
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((IconMaterialVariant) iconPackSource.element).shade))) {
                    // The shade is passed with a null thickness and a trailing 2. Case 3 swaps
                    // these, passing a null shade, the thickness and 1.
                    iconPackSource.element = IconMaterialVariant.copy((IconMaterialVariant) iconPackSource.element, (AnyconsConfig$Material$Shade) selected, null, 2);
                    // Once the refresh is done, the binder's factory runs an animation task on the
                    // clicked view before the job starts.
                    presentationResult3.refresh();
                    ((AnimationHost) ((SupportDialogState) binderObject).factory).createTask(1, new ActionDispatcher3(7)).perform(view3);
                    // The job runs on the result's own scope, so cancelling that scope cancels it.
                    // CoroutineStart.DEFAULT schedules the job right away instead of waiting for
                    // it to be awaited.
                    BuildersKt.launch(presentationResult3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaterialShadeJob((IconDialogAdapter) ownerObject, presentationResult3, null));
                }
                return Unit.INSTANCE;
            case 3:
                PresentationResult presentationResult4 = (PresentationResult) resultArg;
                View view4 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((IconMaterialVariant) iconPackSource.element).thickness))) {
                    // Only the thickness changes here, and the selected value is also passed to
                    // the animation action on the next line.
                    iconPackSource.element = IconMaterialVariant.copy((IconMaterialVariant) iconPackSource.element, null, (AnyconsConfig$Material$Thickness) selected, 1);
                    presentationResult4.refresh();
                    ((AnimationHost) ((SupportDialogState) binderObject).factory).createTask(1, new ActionLambda2(4, selected)).perform(view4);
                    // Launched the same way as the shade job, but with a separate coroutine class
                    // for thickness.
                    BuildersKt.launch(presentationResult4.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemLoadCoroutine((IconDialogAdapter) ownerObject, presentationResult4, null));
                }
                return Unit.INSTANCE;
            case 4:
                PresentationResult presentationResult5 = (PresentationResult) resultArg;
                View view5 = (View) viewArg;
                // The guard compares the OutlineChroma palette, so a repeated selection of the
                // same palette does nothing.
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((OutlineChromaConfig) iconPackSource.element).colorPalette))) {
                    // The copy takes its arguments in the order thickness then palette, so the
                    // current thickness is passed first.
                    iconPackSource.element = ((OutlineChromaConfig) iconPackSource.element).copy(((OutlineChromaConfig) iconPackSource.element).thickness, (AnyconsConfig$OutlineChroma$ColorPalette) selected);
                    presentationResult5.refresh();
                    ((AnimationHost) ((SupportDialogState) binderObject).factory).createTask(1, new ActionDispatcher3(8)).perform(view5);
                    // Starts the palette-specific job for OutlineChroma after the view animation.
                    BuildersKt.launch(presentationResult5.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutlineChromaColorJob((IconDialogAdapter) ownerObject, presentationResult5, null));
                }
                return Unit.INSTANCE;
            case 5:
                PresentationResult presentationResult6 = (PresentationResult) resultArg;
                View view6 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((OutlineChromaConfig) iconPackSource.element).thickness))) {
                    // Only the thickness is replaced, and the palette already on the config is
                    // kept.
                    iconPackSource.element = ((OutlineChromaConfig) iconPackSource.element).copy((AnyconsConfig$OutlineChroma$Thickness) selected, ((OutlineChromaConfig) iconPackSource.element).colorPalette);
                    presentationResult6.refresh();
                    ((AnimationHost) ((SupportDialogState) binderObject).factory).createTask(1, new ActionLambda2(5, selected)).perform(view6);
                    BuildersKt.launch(presentationResult6.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutlineChromaThicknessJob((IconDialogAdapter) ownerObject, presentationResult6, null));
                }
                return Unit.INSTANCE;
            case 6:
                PresentationResult presentationResult7 = (PresentationResult) resultArg;
                View view7 = (View) viewArg;
                // For Outline the guard checks the fill type, and case 6 is the last index with a
                // branch of its own.
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((OutlineConfig) iconPackSource.element).fillType))) {
                    // The copy takes fill type first and keeps the existing thickness.
                    iconPackSource.element = ((OutlineConfig) iconPackSource.element).copy((AnyconsConfig$Outline$FillType) selected, ((OutlineConfig) iconPackSource.element).thickness);
                    presentationResult7.refresh();
                    ((AnimationHost) ((SupportDialogState) binderObject).factory).createTask(1, new ActionDispatcher3(9)).perform(view7);
                    BuildersKt.launch(presentationResult7.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTaskCoroutine((IconDialogAdapter) ownerObject, presentationResult7, null));
                }
                return Unit.INSTANCE;
            // Catches index 7 and every unexpected index, each of which acts on Outline thickness.
            default:
                PresentationResult presentationResult8 = (PresentationResult) resultArg;
                View view8 = (View) viewArg;
                if (((Boolean) checkedArg).booleanValue() && (selected != (current = ((OutlineConfig) iconPackSource.element).thickness))) {
                    // Keeps the fill type and puts the selected thickness in the second argument.
                    iconPackSource.element = ((OutlineConfig) iconPackSource.element).copy(((OutlineConfig) iconPackSource.element).fillType, (AnyconsConfig$Outline$Thickness) selected);
                    presentationResult8.refresh();
                    ((AnimationHost) ((SupportDialogState) binderObject).factory).createTask(1, new ActionLambda2(6, selected)).perform(view8);
                    // The thickness job for Outline is launched last, after the refresh and the
                    // animation, on the same scope as the other jobs.
                    BuildersKt.launch(presentationResult8.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutlineThicknessJob((IconDialogAdapter) ownerObject, presentationResult8, null));
                }
                return Unit.INSTANCE;
        }
    }
}
