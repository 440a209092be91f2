/*
 * Implements a two-argument callback that picks one of many unrelated behaviours by the integer
 * kind fixed at construction, using the two stored objects as its working data. dispatch casts
 * those objects, and the two call arguments, to the types the chosen branch expects. The caller
 * must therefore pair each kind with matching target and payload types. Branches update icon
 * settings, forward settings actions, open share choosers, bind sheet rows, launch coroutine jobs,
 * collapse and expand list entries, measure widget heights and animate a wallpaper preview. All of
 * them return Unit.
 */
package app.launcher;

import androidx.media3.common.MediaItem;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Two-argument callback whose behaviour is selected by {@link #kind}; {@link #target} and
 * {@link #payload} hold the values that behaviour works on.
 */
public final class SwitchCallback implements Function2 {
   /**
    * Branch selector read by dispatch; values 0 to 17 have their own branch and every other value
    * runs the default branch.
    */
   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Nothing is checked here; a target or payload of the wrong type for kind only fails with
    * ClassCastException when dispatch casts it.
    */
   public SwitchCallback(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Fixes kind 13, the branch that starts the content-reveal job for a sheet row, storing the
    * callback as target and the text as payload.
    */
   public SwitchCallback(Function2 callback, CharSequence contentDescription) {
      this.kind = 13;
      this.target = (BoundCallback) callback;
      this.payload = contentDescription;
   }

   @Override
   public final Object dispatch(Object first, Object second) {
      ImageView expandedView = null;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      Object target = this.target;
      switch(this.kind) {
         case 0: {
            PresentationResult row = (PresentationResult)first;
            IconConfig config = (IconConfig)second;
            FallbackDrawable holder = (FallbackDrawable)target;
            // The job is relaunched only when the new config differs from the one stored in the
            // holder, and the holder is updated first so a repeated identical config does nothing.
            if (!config.equals((IconConfig)holder.kind)) {
               holder.kind = config;
               CoroutineScope scope = row.scope;
               IconDialogAdapter adapter = (IconDialogAdapter)payload;
               BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IconUpdateJob(adapter, row, null));
            }
            break;
         }
         case 1: {
            // Kinds 1 and 2 do no work of their own; they hand the item, the stored action or
            // choice, and the clicked view to the handler reached through target.
            View view = (View)first;
            SettingsItem2 item = (SettingsItem2)second;
            ((Continuation)target).handler.handleAction(item, (SettingsAction)payload, view);
            break;
         }
         case 2: {
            View view = (View)first;
            SettingsItem2 item = (SettingsItem2)second;
            ((Continuation)target).handler.handleChoice(item, (SettingsChoice)payload, view);
            break;
         }
         case 3: {
            PresentationResult row = (PresentationResult)first;
            View view = (View)second;
            // The chooser title is the share_backup string, read from the dialog held in payload,
            // and the chooser wraps the intent held in target.
            CharSequence title = ((SimpleSheetDialog)payload).context.getText(R.string.share_backup);
            Intent chooser = Intent.createChooser((Intent)target, title);
            IntentLauncher.startActivitySafely(chooser, row.context, null);
            break;
         }
         case 4: {
            PresentationResult row = (PresentationResult)first;
            View view = (View)second;
            ArrayList intents = (ArrayList)target;
            // remove(0) takes the first intent out of the stored list as the chooser's main
            // target, so each call consumes one entry; with three intents, the first becomes the
            // target and the other two are offered alongside it.
            Intent chooser = Intent.createChooser((Intent)intents.remove(0), ((SimpleSheetDialog)payload).context.getText(R.string.upload_backup));
            // The initial-intents extra takes a Parcelable array, so the remaining list is copied
            // into a typed Intent array.
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])intents.toArray(new Intent[0]));
            IntentLauncher.startActivitySafely(chooser, row.context, null);
            break;
         }
         case 5: {
            IconSheetRow row = (IconSheetRow)first;
            View view = (View)second;
            // Kinds 5 and 11 bind a sheet row the same way: the label comes from target and the
            // drawable from payload, and only the title's source type differs.
            AppCompatImageView iconView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
            ((TextView)view.findViewById(R.id.content_text_view)).setText(((IconPackEntry)target).title);
            iconView.setImageDrawable((Drawable)payload);
            break;
         }
         case 6: {
            WidgetUpdate update = (WidgetUpdate)first;
            View view = (View)second;
            // When the build flag is set and the notification permission is not granted, a
            // permission request job is launched; otherwise a kind-10 runnable carrying the stored
            // status is posted to the export's runner.
            boolean permissionRequired = BuildFlags.requiresNotificationPermission;
            Export export = (Export)target;
            if (permissionRequired && !((AppSettings)export.settings).hasPermission("android.permission.POST_NOTIFICATIONS")) {
               PermissionRequestJob job = new PermissionRequestJob(export, update, null);
               BuildersKt.launch(export.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            } else {
               TaskRunner runner = export.runner;
               NotificationStatus status = (NotificationStatus)payload;
               UiUtils.post(
                  runner, new SwitchRunnable(10, status, export)
               );
            }
            break;
         }
         case 7: {
            PageBase page = (Page)first;
            View view = (View)second;
            // The job runs in a scope derived from the page's lifecycle owner rather than a scope
            // held by the callback.
            OwnerScope scope = ResultUtils.scopeOf(page.lifecycleOwner);
            AppInfo app = (AppInfo)target;
            ErrorReporter reporter = (ErrorReporter)payload;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppActionJob(app, reporter, null));
            break;
         }
         case 8: {
            View view = (View)first;
            ExpandableEntry clicked = (ExpandableEntry)second;
            // The entry's state is captured before any update because entries are replaced with
            // new copies, and expand is simply its inverse.
            boolean wasExpanded = clicked.expanded;
            boolean expand = !wasExpanded;
            RatingAdapter adapter = (RatingAdapter)target;
            AnimatorSpec animator = adapter.expandAnimator;
            ItemBinding binding = (ItemBinding)payload;
            ConstraintLayout container = (ConstraintLayout)binding.container;
            ((ExpandAnimator)animator).setExpanded(container, expand);
            ((SystemClockSource)adapter.clock).getClass();
            // One timestamp is read once and stamped on every entry replaced by this click, so the
            // collapsed and expanded copies share it.
            long now = SystemClock.elapsedRealtime();
            ObservableItemList items = adapter.items;
            // Only opening an entry closes the others; closing an entry leaves the rest untouched.
            // For example, with A expanded and C clicked while collapsed, A gets a collapsed copy
            // and C an expanded copy.
            if (!wasExpanded) {
               items.getClass();
               // collapse every other expanded entry before this one opens
               int next;
               for (int index = 0; index < items.size; index = next) {
                  if (index >= items.size) {
                     throw new NoSuchElementException();
                  }
                  next = index + 1;
                  ListEntry entry = (ListEntry)items.get(index);
                  if (entry instanceof ExpandableEntry && !Intrinsics.areEqual(entry, clicked)) {
                     ExpandableEntry other = (ExpandableEntry)entry;
                     if (other.expanded) {
                        String title = other.title;
                        String summary = other.summary;
                        int id = other.id;
                        String body = other.body;
                        String details = other.details;
                        // A copy with the same id and text and expanded false is handed to update;
                        // entries that are already collapsed, and the clicked entry itself, are
                        // skipped.
                        items.update(new ExpandableEntry(id, title, summary, body, details, false, now));
                     }
                  }
               }
            }

            String title = clicked.title;
            String summary = clicked.summary;
            int id = clicked.id;
            String body = clicked.body;
            String details = clicked.details;
            // The clicked entry is always replaced, with expanded set to the toggled value.
            items.update(new ExpandableEntry(id, title, summary, body, details, expand, now));
            // Only on opening, the details container gets a 300 ms translate whose offset is 20 dp
            // in pixels; at density 2.75 that is 55 px.
            if (!wasExpanded) {
               ViewAnimations.translate(
                  0.0F,
                  adapter.context.getResources().getDisplayMetrics().density * 20,
                  10,
                  (ConstraintLayout)binding.details,
                  false
               ).setDuration(300L);
            }
            break;
         }
         case 9: {
            MeasureInput input = (MeasureInput)first;
            SizeState state = (SizeState)second;
            WidgetPanel panel = (WidgetPanel)target;
            WidgetEntry entry = ((WidgetCreator)panel.widgetCreator).entryFor(input);
            // The height is the distance between the anchor position and the entry layout, divided
            // by density before Dimensions.toDp; for example, 420 at density 2.0 passes 210.
            state.heightDp = Dimensions.toDp(Geometry.distance(((WidgetAnchor)payload).position,
               entry.layout) / panel.context.getResources().getDisplayMetrics().density);
            break;
         }
         case 10: {
            PresentationResult row = (PresentationResult)first;
            View view = (View)second;
            ItemActions actions = (ItemActions)target;
            CoroutineScope scope = actions.scope;
            ItemInfo item = (ItemInfo)payload;
            // The job gets the actions object and the item from payload; the row and view are not
            // passed on.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemActionJob(actions, item, null));
            break;
         }
         case 11: {
            IconSheetRow row = (IconSheetRow)first;
            View view = (View)second;
            AppCompatImageView iconView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
            ((TextView)view.findViewById(R.id.content_text_view)).setText(((ItemInfo)target).label);
            iconView.setImageDrawable((Drawable)payload);
            break;
         }
         case 12: {
            PresentationResult row = (PresentationResult)first;
            View view = (View)second;
            HostActivity activity = row.context;
            // Start, top and end spacing come from the material16 dimension and bottom from
            // material8, and are applied to the view before the popup is built around it.
            int spacingEnd = ShapeBase.dimenPx(activity, R.dimen.material16);
            int spacingBottom = ShapeBase.dimenPx(activity, R.dimen.material8);
            int spacingStart = ShapeBase.dimenPx(activity, R.dimen.material16);
            int spacingTop = ShapeBase.dimenPx(activity, R.dimen.material16);
            ShapeBase.applySpacing(view, spacingStart, spacingTop, spacingEnd, spacingBottom);
            Account2 account = (Account2)target;
            MediaItem sheetKind = (MediaItem)payload;
            Folder folder = account.folder;
            Handler2 handler = account.handler;
            Gestures gestures = account.gestures;
            ActionRegistry actions = account.actions;
            AnimatorSpec animator = account.animator;
            CoroutineScope scope = row.scope;
            // The controller is built only for what its constructor does; the instance is not
            // kept.
            new PopupController(row, view, scope, sheetKind, false, null, gestures, actions, animator, folder, handler);
            break;
         }
         case 13: {
            SheetRow row = (IconSheetRow)first;
            View view = (View)second;
            AppCompatImageView iconView = (AppCompatImageView)view.findViewById(R.id.icon_image_view);
            TextView textView = (TextView)view.findViewById(R.id.content_text_view);
            View animatedContainer = view.findViewById(R.id.container_to_animate);
            CoroutineScope scope = row.scope;
            BoundCallback callback = (BoundCallback)target;
            CharSequence text = (CharSequence)payload;
            // The job receives the three views found above, the stored callback and the stored
            // text, and runs in the row's scope.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentRevealJob(animatedContainer, (Function2)callback, view, iconView, textView, text, null));
            break;
         }
         case 14: {
            PresentationResult row = (PresentationResult)first;
            View view = (View)second;
            ScreenState state = (ScreenState)target;
            ScreenStackController stack = state.stackController;
            ScreenConfig config = state.config;
            CoroutineScopeHolder scopeHolder = config.scopeHolder;
            ListBuilders listBuilders = config.listBuilders;
            // A screen entry built from the config's scope holder and list builders is pushed
            // before navigating, and the state is marked hidden last.
            stack.push(new ScreenEntry(scopeHolder, listBuilders));
            UiUtils.navigate(state.navigation, ((SimpleSheetDialog)payload).owner, false, null, 4);
            state.setShown(false);
            break;
         }
         case 15: {
            PresentationResult row = (PresentationResult)first;
            View view = (View)second;
            HostContext.openLink(row.context, (String)target);
            // The link in target is opened first, then the click is logged to the tracker of the
            // sheet in payload.
            UiUtils.logEvent(((TermsSheet)payload).tracker, "terms_migration_clicked_changes_summary");
            break;
         }
         case 16: {
            WidgetUpdate update = (WidgetUpdate)first;
            View view = (View)second;
            UpdateTipManager manager = (UpdateTipManager)target;
            CoroutineScope scope = manager.scope;
            UpdateTip tip = (UpdateTip)payload;
            // The tip, the manager and the widget update all go to the dismiss job, which runs in
            // the manager's scope.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TipDismissJob(manager, tip, update, null));
            break;
         }
         case 17: {
            View view = (View)first;
            WallpaperItem item = (WallpaperItem)second;
            WallpaperCollectionActivity activity = ((WallpaperCollectionAdapter)target).activity;
            // The flag is cleared and the secondary visibility state is set before the tapped
            // holder from payload is recorded as the expanded wallpaper.
            activity.pendingLayoutFlag = false;
            RecyclerView recyclerView = activity.recyclerView;
            recyclerView.OmbLf4rehvajL43itm();
            VisibilityState visibilityState = activity.secondaryVisibilityState;
            visibilityState.set(true);
            ImageView wallpaperImage = (activity.expandedWallpaper = (WallpaperHolder)payload).imageView;
            // The expand animation runs only when the tapped thumbnail currently shows a
            // WallpaperDrawable; otherwise a kind-18 action is posted through the activity's UI
            // scope.
            if (DrawableUtils.drawableOf(wallpaperImage) != null
                  && DrawableUtils.drawableOf(wallpaperImage) instanceof WallpaperDrawable) {
               ImageView targetView = activity.expandedWallpaperView;
               float width = targetView.getWidth();
               View sizeView = activity.expandedWallpaperView;
               // Aspect ratio is width over height of the expanded view; a 1080 by 1920 view gives
               // 0.5625.
               Float aspectRatio = width / sizeView.getHeight();
               WallpaperInfo wallpaper = item.wallpaper;
               // The full wallpaper loads into the expanded view; the returned request goes to the
               // kind-13 task that the animator listener receives for the end of the animation.
               LoadRequest request = WallpaperLoader.load(
                  targetView, wallpaper, 2, null, aspectRatio, new SwitchLoadCallback(3, activity, wallpaper), 4
               );
               ImageView currentView = activity.expandedWallpaperView;
               if (currentView != null) {
                  expandedView = currentView;
               }

               SwitchTask onAnimationEnd = new SwitchTask(13, activity, request);
               ViewTransitionBounds bounds = ListFactory.computeBounds(wallpaperImage, expandedView);
               // A top-left pivot makes scaling grow from the corner that the X and Y animators
               // move, so the view's corner follows the start bounds toward the end bounds.
               expandedView.setPivotX(0.0F);
               expandedView.setPivotY(0.0F);
               AnimatorSet set = new AnimatorSet();
               // The corner radius is 16 dp divided by the start scale because the view starts
               // scaled down. At density 3 and scale 0.25, that is 48 / 0.25 = 192 view pixels,
               // which shows as 48 on screen.
               float cornerRadius = 16 * expandedView.getResources().getDisplayMetrics().density;
               float scale = bounds.scale;
               RectF clipStart = bounds.clipStart;
               RectF endBounds = bounds.endBounds;
               AnimatorSet.Builder builder = set.play(ListFactory.clipAnimator(expandedView,
                  clipStart, endBounds, cornerRadius / scale, 0.0F));
               RectF startBounds = bounds.startBounds;
               // X, Y and both scale axes animate from the start bounds and scale to the end
               // bounds at scale 1, playing together with the clip animator.
               builder.with(ObjectAnimator.ofFloat(expandedView, View.X, new float[]{startBounds.left, endBounds.left}));
               builder.with(ObjectAnimator.ofFloat(expandedView, View.Y, new float[]{startBounds.top, endBounds.top}));
               builder.with(ObjectAnimator.ofFloat(expandedView, View.SCALE_X, new float[]{scale, 1.0F}));
               builder.with(ObjectAnimator.ofFloat(expandedView, View.SCALE_Y, new float[]{scale, 1.0F}));
               set.addListener(new SwitchAnimatorListener(0, expandedView, onAnimationEnd));
               set.setInterpolator(new DecelerateInterpolator());
               set.setDuration(300L);
               set.start();
               // The view is shown only after start(), by which time the animators have set their
               // start values, so it first appears at the thumbnail's bounds.
               expandedView.setVisibility(0);
            } else {
               SwitchAction action = new SwitchAction(18, activity);
               UiUtils.post(activity.uiScope(), new SwitchObserver(1, action));
            }
            break;
         }
         default: {
            MeasureInput input = (MeasureInput)first;
            SizeState state = (SizeState)second;
            PurchaseScreenCallbacks callbacks = (PurchaseScreenCallbacks)target;
            WidgetEntry entry = ((WidgetCreator)callbacks.widgetCreator).entryFor(input);
            // Same as kind 9, except the start point comes from the placement of the entry held in
            // payload and density from the callbacks' context.
            Placement placement = ((WidgetEntry)payload).layout;
            LayoutBounds bounds = entry.layout;
            state.heightDp = Dimensions.toDp(Geometry.distance(placement.position,
               bounds) / callbacks.context.getResources().getDisplayMetrics().density);
         }
      }

      // Each branch ends here, so every kind returns Unit.INSTANCE.
      return unit;
   }
}
