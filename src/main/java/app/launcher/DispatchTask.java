/*
 * Runs one of many small actions picked by an integer id, each against a payload of the type that
 * id expects, and returns the action's result from get(). The id and payload are fixed at
 * construction, so an instance always performs the same action, and the payload is cast again on
 * every call. Some branches build and return an object, such as an icon drawer, a compiled SQL
 * statement or an update manager. The rest cause UI or dispatch side effects and return Unit. Any
 * throwable, checked ones included, leaves get() unchanged through sneakyThrow.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.room.RoomDatabase;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;
import common.DockLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchTask implements LazyProvider2 {
    /**
     * Selects the branch in get(); ids with no case of their own, such as 2 or 5, run the
     * ResultHolder branch.
     */
    public final int taskId;
    /**
     * Must be an instance of the type the chosen branch casts to, or get() throws
     * ClassCastException.
     */
    public final Object payload;

    public DispatchTask(int i, Object obj) {
        this.taskId = i;
        this.payload = obj;
    }

    @Override
    public final Object get() {
        try {
            switch (this.taskId) {
                case 0:
                    QuickReplyPopup popup = (QuickReplyPopup) this.payload;
                    // Hides the empty view (4 is View.INVISIBLE) and clears the adapter's data,
                    // then detaches the adapter and empties the recycled pool so old item views
                    // are not reused.
                    popup.emptyView.setVisibility(4);
                    popup.notificationAdapter.clear(null);
                    RecyclerView recyclerView = popup.recyclerView;
                    recyclerView.setAdapter(null);
                    recyclerView.getRecycledViewPool().clear();
                    return Unit.INSTANCE;
                case 1:
                    Object obj = this.payload;
                    // The same payload is cast to both BroadcastHandler and ThemeManager, so it
                    // must implement both; a new drawer is built on every call.
                    return new IconDrawer(new StickerStyle(AnyconsConfig$Sticker$ColorPalette.OPAL), Dialogs.resolveThemeStyle((BroadcastHandler) obj), ((ThemeManager) obj).getThemePalette().primary, DefaultPathFactory.create(), null);
                case 3:
                    ((Runnable) this.payload).run();
                    return Unit.INSTANCE;
                case 4:
                    // Checked exceptions from call() reach the caller unchanged through the catch
                    // below.
                    return ((Callable) this.payload).call();
                case 6:
                    ValueProvider5 subject = (ValueProvider5) this.payload;
                    // The payload is also cast to SavedStateRegistryOwner, so it must implement
                    // both types; the Recreator observes whatever getValue() returns.
                    subject.getValue().addObserver(new Recreator((SavedStateRegistryOwner) subject));
                    return Unit.INSTANCE;
                case 7:
                    AppComponents3 workSchedulerImpl = ((SearchBarController2) this.payload).sessionState;
                    // getClass() throws NullPointerException when sessionState is null, before the
                    // callback is built or posted.
                    workSchedulerImpl.getClass();
                    SearchSettingsCallback block = new SearchSettingsCallback(workSchedulerImpl, 0);
                    ((EventBus) workSchedulerImpl.coroutineScopeHolder).post(block);
                    return Unit.INSTANCE;
                case 8:
                    ((IconPackResult) this.payload).onResult(null);
                    return Unit.INSTANCE;
                case 9:
                    AppCategory sortableName = (AppCategory) this.payload;
                    String str2 = sortableName.name;
                    int nameLength = str2.length();
                    // The 16 limits only the initial capacity; longer names grow the builder and
                    // are never truncated, so a 20-character name with nothing removed comes back
                    // whole.
                    StringBuilder builder = new StringBuilder(nameLength > 16 ? 16 : nameLength);
                    int length = str2.length();
                    // drop 0x17 control characters from the name
                    for (int i = 0; i < length; i++) {
                        char charAt = str2.charAt(i);
                        if (charAt != '\u0017') {
                            builder.append(charAt);
                        }
                    }
                    return builder.toString();
                case 10:
                    GeneratedSerialDescriptor itemsHolder = (GeneratedSerialDescriptor) this.payload;
                    // Hashes the descriptor together with its type parameters.
                    return PluginGeneratedSerialDescriptorKt.hashCodeImpl(itemsHolder, itemsHolder.typeParameters);
                case 11:
                    DatabaseQuery databaseQuery = (DatabaseQuery) this.payload;
                    String query = databaseQuery.getQuery();
                    final RoomDatabase roomDatabase = (RoomDatabase) databaseQuery.helper;
                    // Both Room checks run before the writable database is opened, so a call on
                    // the main thread or inside a suspending transaction throws before anything is
                    // compiled.
                    roomDatabase.assertNotMainThread();
                    roomDatabase.assertNotSuspendingTransaction();
                    return roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(query);
                case 12:
                    BaseSheetDialog baseSheetDialog = (BaseSheetDialog) this.payload;
                    // A dialog already marked removed gets no onHidden call.
                    boolean mKilled = baseSheetDialog.removed;
                    if (!mKilled) {
                        baseSheetDialog.onHidden();
                    }
                    return Unit.INSTANCE;
                case 13:
                    // Returns the started view itself, so the caller holds the running animation.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ((LoadingHost) this.payload).root.findViewById(R.id.loading_animation_view);
                    AnimationHelper.start(lottieAnimationView);
                    return lottieAnimationView;
                case 14:
                    ActionDispatcher.dispatch(((ShortcutAnimator) this.payload).context, "terms_migration_clicked_links");
                    return Unit.INSTANCE;
                case 15:
                    final SearchBarController searchBarController = (SearchBarController) this.payload;
                    final String obj2 = TextTrimmer.trim(searchBarController.toolbarText);
                    final ScreenStackController screenStackController = searchBarController.callbacks;
                    // Does nothing unless the search screen is current.
                    if (screenStackController.getCurrentScreen() == HomeScreenMode.SEARCH) {
                        final HomeActivity homeActivity = searchBarController.hostActivity;
                        // Text starting with '/' is parsed as a command without the slash, e.g.
                        // "/abc" passes "abc"; plain text, or a command that parses to null, calls
                        // focusNthItem with 1 instead.
                        if (obj2.length() > 0 && obj2.charAt(0) == '/') {
                            String substring2 = obj2.substring(1);
                            SecretCommandCompanion companion = SecretCommand.Companion;
                            SheetHost sheetHost = searchBarController.listener;
                            companion.getClass();
                            SecretCommand parse = SecretCommandCompanion.parse(substring2, sheetHost);
                            if (parse != null) {
                                // The command runs in the activity's lifecycle scope, so it is
                                // cancelled if the activity is destroyed.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCommandAction(searchBarController, parse, null));
                            } else {
                                DockLayout dockLayout = homeActivity.dockLayout;
                                screenStackController.focusNthItem(dockLayout != null ? dockLayout : null, 1);
                            }
                        } else {
                            DockLayout dockLayout2 = homeActivity.dockLayout;
                            screenStackController.focusNthItem(dockLayout2 != null ? dockLayout2 : null, 1);
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    Context context = ((UpdateTipManager) this.payload).context;
                    // A new update manager is created on each call.
                    return AppUpdateManagerFactory.create(context);
                case 17:
                    return ((AppContext) this.payload).config.get();
                case 18:
                    WallpaperCollectionActivity activity = (WallpaperCollectionActivity) this.payload;
                    LoadingController loadingController = activity.loadingController;
                    if (loadingController == null) {
                        loadingController = null;
                    }
                    // The loading view and expanded wallpaper are cleared before the reload
                    // coroutine starts in the activity's lifecycle scope.
                    loadingController.hide();
                    activity.hideExpandedWallpaper();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCollectionBlock(activity, null));
                    return Unit.INSTANCE;
                case 19:
                    WallpaperCompanion wallpaperCompanion = WallpaperCollectionActivity.Companion;
                    ExpandedWallpaperInfo info = (ExpandedWallpaperInfo) this.payload;
                    // Both views start fully transparent and fade to opaque over 300 ms with the
                    // shared interpolator; view animators start on their own.
                    info.primaryView.setAlpha(0.0f);
                    info.secondaryView.setAlpha(0.0f);
                    info.primaryView.animate().alpha(1.0f).setInterpolator(AnimationInterpolators.interpolator).setDuration(300L);
                    info.secondaryView.animate().alpha(1.0f).setInterpolator(AnimationInterpolators.interpolator).setDuration(300L);
                    return Unit.INSTANCE;
                case 20:
                // Id 20, ids 2 and 5, and any id above 20 or below 0 all end here.
                default:
                    ResultHolder result = (ResultHolder) this.payload;
                    // getClass() throws NullPointerException on a null payload before anything is
                    // dispatched.
                    result.getClass();
                    ResultDispatcher.dispatch(result);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends the method for Java's flow
            // rules, and the original throwable, checked or not, propagates as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
