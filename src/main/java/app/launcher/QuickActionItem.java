/*
 * Launcher item for a built-in action chosen by an integer type. The constructor gets the title
 * and layout for the type from the companion and picks a group key: type 6 uses the search app's
 * package, and every other type uses the launcher's item-info key, both for the group's user.
 * bindItem runs the action for the type and then logs the launch. Type 24 is the only type that is
 * not persisted and the only one for which resolveInfo starts a timed dispatch.
 */
package app.launcher;

import launcher.TrackerHost;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;
import app.ProductRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class QuickActionItem extends LauncherItem {
    public static final QuickActionItemCompanion Companion = new QuickActionItemCompanion();
    public final int type;
    public final boolean showsLabel;

    public QuickActionItem(int i, Groups groups) {
        // The boolean argument is true only for type 24, the inverse of showsLabel.
        super(groups, 0, QuickActionItemCompanion.getTitle(groups.context, i), QuickActionItemCompanion.getLayoutId(i), null, new ItemOptions(1), i, i == 24, i == 6 ? new GroupKey("com.google.android.googlequicksearchbox", groups.userHandle) : new GroupKey("dralalio.launcher.item_info", groups.userHandle), 18);
        this.type = i;
        this.showsLabel = i != 24;
    }

    @Override
    public final boolean isPersistable() {
        return this.showsLabel;
    }

    @Override
    public final Object resolveInfo(TaskExecutor tempJob, SuspendContinuation continuation) {
        if (this.type == 24) {
            // The Integer 8 and the constant duration are passed through unchanged; every other
            // type returns null here.
            return ActionDispatcher.runWithTimeout(tempJob, 1209600000L, new Integer(8), null, continuation, 4);
        }
        return null;
    }

    @Override
    public final void bindItem(AppActionsListener holder, View bubbleTextView, ItemViewType itemViewType, Bundle bundle) {
        AppActions appItemAction = (AppActions) holder;
        // The current screen is read before the action runs, so the final log records where the
        // action started even when type 1 resets to home.
        HomeScreenMode screen = ((ScreenStackController) appItemAction.lazyBinding.getValue()).getCurrentScreen();
        int i = this.type;
        if (i == 1) {
            ((ScreenStackController) appItemAction.lazyBinding.getValue()).resetToHome();
        } else if (i == 2) {
            appItemAction.iconCache.refresh();
        } else if (i == 3) {
            // Type 3 sends a voice command intent with no target package, so the system resolves
            // the handler; type 4 below is pinned to the search app.
            Context context = appItemAction.context;
            IntentLauncher.launch(new Intent("android.intent.action.VOICE_COMMAND"), context, bubbleTextView);
        } else if (i == 4) {
            Context context2 = appItemAction.context;
            IntentLauncher.launch(new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST").setPackage("com.google.android.googlequicksearchbox"), context2, bubbleTextView);
        } else if (i != 6) {
            // Types 7, 32 and 25 start their work in coroutines that return at once, so the launch
            // is logged before that work finishes.
            CoroutineScope coroutineScope2 = appItemAction.scope;
            if (i == 7) {
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkProfileSuspend(appItemAction, null));
            } else if (i != 20) {
                if (i != 21) {
                    if (i != 24) {
                        if (i != 25) {
                            // Type 90 runs no action and only reaches the launch log.
                            if (i != 90) {
                                // Types 16 and 17 call setHidePrivateSpace with true and false for
                                // the work profile, and 30 and 31 call it with false and true for
                                // the private space. Type 18 throws IllegalArgumentException and
                                // any unlisted type throws SwitchCaseException, both before the
                                // log.
                                ProfileType profileType = ProfileType.PRIVATE_SPACE;
                                switch (i) {
                                    case 16:
                                        appItemAction.setHidePrivateSpace(Boolean.TRUE, ProfileType.WORK);
                                        break;
                                    case 17:
                                        appItemAction.setHidePrivateSpace(Boolean.FALSE, ProfileType.WORK);
                                        break;
                                    case 18:
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    default:
                                        switch (i) {
                                            case 30:
                                                appItemAction.setHidePrivateSpace(Boolean.FALSE, profileType);
                                                break;
                                            case 31:
                                                appItemAction.setHidePrivateSpace(Boolean.TRUE, profileType);
                                                break;
                                            case 32:
                                                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivateSpaceSuspend(appItemAction, null));
                                                break;
                                            case 33:
                                                // Type 33 acts only while FeatureFlags.enabled is
                                                // set; otherwise it does nothing but is still
                                                // logged.
                                                if (FeatureFlags.enabled) {
                                                    ((TrackerHost) appItemAction.appsCallback).launchPackage(null);
                                                    break;
                                                }
                                                break;
                                            default:
                                                throw new SwitchCaseException(i);
                                        }
                                }
                            }
                        } else {
                            DefaultLauncherPresenter aiUiPresenter = (DefaultLauncherPresenter) appItemAction.pageRouter;
                            ViewRefreshTask viewRefreshTask = new ViewRefreshTask(aiUiPresenter, bubbleTextView, null);
                            BuildersKt.launch(aiUiPresenter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, viewRefreshTask);
                        }
                    } else if (bubbleTextView != null) {
                        // Type 24 needs the tapped view to schedule its work. Without a view, a
                        // short toast with the generic error string is shown instead (duration 0
                        // is Toast.LENGTH_SHORT).
                        appItemAction.coroutineRunner.scheduleAfterDelay(this, appItemAction, itemViewType, bubbleTextView);
                    } else {
                        Toast.makeText(appItemAction.context, R.string.error_unknown, 0).show();
                    }
                } else {
                    SettingsActivity.Companion.start(appItemAction.context, bubbleTextView);
                }
            } else {
                // Type 20 builds a banner through createProBanner with arguments 2 and true and
                // passes the tapped view to show.
                BannerInfo voicePurchaseBanner = ((ProductRepository) appItemAction.dialogHost).createProBanner(2, true);
                PopupBanner purchaseBanner = voicePurchaseBanner.banner;
                purchaseBanner.show(bubbleTextView);
            }
        } else {
            Context context3 = appItemAction.context;
            // Type 6 starts the search app's main launcher activity by explicit component.
            ComponentName component = new ComponentName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
            Intent package2 = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(component);
            try {
                // Lets the catch clause below compile
                if (false) {
                    throw (ActivityLaunchFailedException) null;
                }
                IntentLauncher.launch(package2, context3, bubbleTextView);
            } catch (ActivityLaunchFailedException e) {
                Intent data = new Intent("android.intent.action.VIEW").setData(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", "com.google.android.googlequicksearchbox").build());
                Intent putExtra = data.putExtra("android.intent.extra.REFERRER", new Uri.Builder().scheme("android-app").authority(context3.getPackageName()).build());
                IntentLauncher.launch(putExtra, context3, bubbleTextView);
            }
        }
        appItemAction.logAppLaunch(screen, this, itemViewType, 0);
    }
}
