/*
 * Fills a preview view for a pinned widget or shortcut request held by AddItemActivity, picking
 * the branch from mode. Both branches find the same icon and text views in the view passed as the
 * second argument. Each then starts a coroutine on the activity's lifecycle scope to load content,
 * so that work ends with the activity's lifecycle. The shortcut branch sets its label before
 * launching.
 */
package app.launcher;

import androidx.lifecycle.LifecycleOwnerKt;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.LauncherApps;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import launcher.TrackerHost;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShortcutPreviewBinder implements Function2 {
    public final int mode;
    public final AddItemActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the view is used.
        int i = this.mode;
        AddItemActivity addItemActivity = this.activity;

        Unit unit = Unit.INSTANCE;
        View view = (View) obj2;
        switch (i) {
            case 0:
                final AppCompatImageView iconImageView = view.findViewById(R.id.icon_image_view);
                final TextView contentTextView = view.findViewById(R.id.content_text_view);
                LauncherApps.PinItemRequest pinItemRequest = addItemActivity.pinItemRequest;
                // The widget provider info is read from the activity's pin request on the calling
                // thread before launching, so the loader receives an already resolved value.
                AppWidgetProviderInfo widgetProviderInfo = (pinItemRequest == null ? null : pinItemRequest).getAppWidgetProviderInfo(addItemActivity);

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addItemActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetPreviewLoader(iconImageView, contentTextView, addItemActivity, widgetProviderInfo, null));
                break;
            default:
                AppCompatImageView appCompatImageView = view.findViewById(R.id.icon_image_view);
                TextView textView = view.findViewById(R.id.content_text_view);
                LauncherApps.PinItemRequest shortcutRequest;
                // Every mode other than 0 takes this branch and treats the request as a shortcut,
                // wrapping its ShortcutInfo together with the two values obtained from the
                // activity.
                ShortcutInfoItem shortcutItemModel = new ShortcutInfoItem((UserProfileCache) addItemActivity.widgetFactoryProvider.getValue(), (TrackerHost) addItemActivity.shortcutErrorReporter.getValue(), PinRequestUtils.getShortcutInfo((shortcutRequest = addItemActivity.pinItemRequest) == null ? null : shortcutRequest));
                // The label is set synchronously, so it shows before the icon coroutine finishes.
                textView.setText(WorkUtils.getDisplayText(shortcutItemModel));
                final IconLoadContinuation3 iconLoadContinuation3 = new IconLoadContinuation3(appCompatImageView, addItemActivity, shortcutItemModel, null);

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(addItemActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, iconLoadContinuation3);

        }


        // Unit is returned whichever branch ran.
        return unit;
    }

    /**
     * The activity comes first and the mode second, the reverse of the field order.
     */
    public ShortcutPreviewBinder(AddItemActivity addItemActivity, int i) {
        this.mode = i;
        this.activity = addItemActivity;
    }

}
