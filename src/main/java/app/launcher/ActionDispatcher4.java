/*
 * Implements one Function1 whose behaviour is picked by the branch code given at construction.
 * Each case casts the single invoke argument and the four captured objects to the types that case
 * expects. The cases restore widget ids through a writer, fill a dialog builder, update floating
 * action button state, or bind a theme preview item. The captures are set once and never
 * reassigned, so the same instance can be invoked many times. The caller must pair each branch
 * code with captures of matching types, or the casts throw ClassCastException; every path that
 * returns yields Unit.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import dralalio.launcher.themes.ThemeWallpaper;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.HttpException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import coil3.Image;
import coil3.Image_androidKt;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionDispatcher4 implements Function1 {
    /**
     * Selects the case in invoke: 0 through 8 have their own cases, and any other value falls to
     * the default weather location dialog.
     */
    public final int branch;
    /**
     * The four captures are typed only per case; in case 0, for instance, the first two are
     * parallel int arrays of new and old widget ids.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * The branch code comes last in the argument list, after the four captures in their field
     * order.
     */
    public ActionDispatcher4(Object first, Object second, Object third, Object fourth, int branch) {
        this.branch = branch;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object self = this.firstCapture;
        Object fourth = this.fourthCapture;
        switch (this.branch) {
            case 0: {
                ModelWriter writer = (ModelWriter) arg;
                int stateCode = AppWidgetsRestoredReceiver.stateCode;
                int[] ids1 = (int[]) self;
                int length = ids1.length;
                // Walks the first array by index and reads the second at the same index, so the
                // second array must be at least as long as the first. Otherwise an
                // ArrayIndexOutOfBoundsException ends the loop partway, after earlier items were
                // already written.
                for (int index = 0; index < length; index++) {
                    int newId = ids1[index];
                    int oldId = ((int[]) second)[index];
                    String msg = DialogActions.formatRestoreMessage(newId, oldId, "Widget state restore id ", " => ");
                    Timber.d(msg);
                    // The widget manager is looked up through the receiver's lazy holder on every
                    // pass; a null manager gives no provider info, so the mode falls to 2.
                    AppWidgetManager manager = ((WidgetCreator) ((Lazy) ((AppWidgetsRestoredReceiver) third).widgetHostLazy)
                            .getValue()).appWidgetManager;
                    AppWidgetProviderInfo widgetInfo = manager != null ? manager.getAppWidgetInfo(oldId) : null;
                    // a widget whose provider is known gets flag 4, otherwise 2
                    int mode = (widgetInfo != null ? widgetInfo.provider : null) != null ? 4 : 2;
                    ArrayList customizable = (ArrayList) fourth;
                    int size = customizable.size();
                    int i = 0;
                    Object match;
                    // Linear search for the first customizable item whose id equals the new id;
                    // with duplicate ids only the first is used, and with no match nothing is
                    // written for this id.
                    while (true) {
                        if (i >= size) {
                            match = null;
                            break;
                        }
                        Object e = customizable.get(i);
                        i++;
                        if (((ListItem2) e).id == newId) {
                            match = e;
                            break;
                        }
                    }
                    ListItem2 found = (ListItem2) match;
                    if (found != null) {
                        WidgetUpdate item4 = found.getInfo();
                        // OR-ing keeps flags already set, so flags 1 with mode 4 become 5, and
                        // repeating the write adds nothing new.
                        item4.flags = item4.flags | mode;
                        // The item is matched on the new id but stores the old id, and only then
                        // is it handed to the writer.
                        item4.widgetId = oldId;
                        writer.write(item4);
                    }
                }
                return unit;
            }

            case 1: {
                // Builds the calendar filter dialog from the list of calendar entries in the
                // second capture.
                SupportDialogState builder = (SupportDialogState) arg;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.pref_calendar_filter), null);
                builder.dirty = true;
                builder.fullWidth = false;
                CalendarFilterState calendarFilter = (CalendarFilterState) self;
                CalendarSelection iconCache = ((IconPackLoader) calendarFilter.loader).getIconCache();
                int color = ContextCompat.getColor(context, R.color.niagara_river);
                String custom = context.getString(R.string.events_placeholder_name);
                // Headers are added only when an entry's account name differs from the one before
                // it. An unsorted list such as accounts A, B, A therefore yields three headers.
                Iterator it = ((List) second).iterator();
                String str = null;
                while (it.hasNext()) {
                    CalendarEntry entry = (CalendarEntry) it.next();
                    String title = entry.accountName;
                    // The previous title starts as null, so the first entry always opens a header;
                    // a null account name would throw here.
                    if (!title.equals(str)) {
                        Dialogs.addHeader(builder, title);
                        str = title;
                    }
                    String subtitle = entry.subtitle;
                    // The subtitle falls back to the placeholder text when it is empty or repeats
                    // the account name.
                    String name = subtitle.length() == 0 || subtitle.equals(title) ? null : subtitle;
                    if (name == null) {
                        name = custom;
                    }
                    String subtitle2 = name;
                    int rawColor = entry.color;
                    // A stored color of 0 counts as unset and is replaced by the resource color,
                    // so a fully transparent black calendar color cannot be shown.
                    Integer color2 = rawColor != 0 ? rawColor : null;
                    int iconColor = color2 == null ? color : color2.intValue();
                    CalendarColorItem col = new CalendarColorItem(iconCache, iconColor, null);
                    long id = entry.calendarId;
                    // Each calendar adds one row keyed by its calendar id, with the row's icon
                    // drawn in the chosen color.
                    Dialogs.showWarning(builder, id, subtitle2, null, col, 500);
                    // The third capture is walked again for every calendar entry, so n entries and
                    // m extras make n times m refreshMatching calls.
                    Iterator extras = ((List) thirdCapture).iterator();
                    while (extras.hasNext()) {
                        builder.refreshMatching(extras.next());
                    }
                }
                // The same boolean holder goes to both the okay action and the dismiss listener,
                // so a value set by one is seen by the other.
                Ref.BooleanRef target = new Ref.BooleanRef();
                Dialogs.showHint(builder, context.getText(R.string.button_okay), new OkayAction(target, builder, calendarFilter, null), 2);
                Dialogs.addCancelButton(builder);
                ArrayList list = (ArrayList) fourth;
                // The dismiss callback is attached after the buttons and gets the filter state and
                // the list from the fourth capture.
                builder.callback = new DismissListener(target, calendarFilter, list, 1);
                builder.hasIcon = false;
                return unit;
            }

            case 2: {
                // Builds the video sheet dialog; its title and message come from resource ids held
                // on the labeled item.
                DialogBuilder builder2 = (DialogBuilder) arg;
                LabeledItem item3 = (LabeledItem) self;
                Context context2 = builder2.context;
                builder2.setTitle(context2.getText(item3.titleRes));
                Dialogs.setMessage(builder2, context2.getText(item3.messageRes), 6);
                // The video source is looked up from the item's title, not from a separate id
                // field.
                VideoSource src = VideoSource.fromId(item3.title);
                SettingsTarget target2 = (SettingsTarget) second;
                SettingsItem2 videoSettings = target2.item;
                DialogAction2 action = (DialogAction2) thirdCapture;
                // This handler is passed into the sheet content rather than to a button, so the
                // content view drives it.
                ShareAction videoHandler = new ShareAction(target2, action, item3, 0);
                String videoSub = item3.subtitle;
                builder2.setContentView(R.layout.dialog_sheet_video, new VideoSheetContent(videoSettings, src, videoSub, videoHandler, 2));
                // The learn more button uses listener variant 1, while the animation case uses
                // variant 0 of the same listener class.
                Dialogs.setTitleAndIcon(builder2, context2.getText(R.string.button_learn_more), null, false, false, new LearnMoreListener(item3, target2, action, null, 1), 30);
                CharSequence learnMoreText = context2.getText(R.string.button_dismiss);
                // The dismiss action comes from the fourth capture, apart from the learn more
                // action in the third.
                DialogAction2 dismissTarget = (DialogAction2) fourthCapture;
                ActionLambda listener2 = new ActionLambda(dismissTarget, item3, null, 1);
                Dialogs.setMessageText(builder2, learnMoreText, listener2, 2);
                return unit;
            }

            case 3: {
                // Mirrors the video case but fills the animation layout from the parameters
                // object.
                DialogBuilder builder3 = (DialogBuilder) arg;
                AnimationParams params = (AnimationParams) self;
                Context context3 = builder3.context;
                builder3.setTitle(context3.getText(params.titleRes));
                Dialogs.setMessage(builder3, context3.getText(params.messageRes), 6);
                // Loop, reverse, animation and duration are passed to the content in that order;
                // the local names do not match every field they read.
                boolean animLoop = params.loop;
                boolean animEnabled = params.reverse;
                Action animSource = params.animation;
                int animDuration = params.duration;
                builder3.setContentView(R.layout.dialog_content_animation, new AnimationSheetContent(animLoop, animEnabled, animSource, animDuration));
                CharSequence learnMoreLabel = context3.getText(R.string.button_learn_more);
                SettingsTarget target3 = (SettingsTarget) second;
                DialogAction2 learnMoreAction = (DialogAction2) thirdCapture;
                Dialogs.setTitleAndIcon(builder3, learnMoreLabel, null, false, false, new LearnMoreListener(params, target3, learnMoreAction, null, 0), 30);
                CharSequence dismissText = context3.getText(R.string.button_dismiss);
                DialogAction2 dismissTarget3 = (DialogAction2) fourthCapture;
                // The dismiss action uses variant 0, matching the learn more listener above.
                ActionLambda dismissAction = new ActionLambda(dismissTarget3, params, null, 0);
                Dialogs.setMessageText(builder3, dismissText, dismissAction, 2);
                return unit;
            }

            case 4: {
                DialogBuilder builder4 = (DialogBuilder) arg;
                Context context4 = builder4.context;
                builder4.setTitle(context4.getText(R.string.account_email_sent_dialog_title));
                // The message is the sent text formatted with the address from the second capture,
                // then a blank line, then the notice.
                CharSequence msg4 = new StringBuilder()
                        .append(context4.getString(R.string.account_email_sent_dialog_text, (String) second))
                        .append("\n\n").append(context4.getText(R.string.account_email_sent_dialog_notice));
                Dialogs.setMessage(builder4, msg4, 6);
                EmailVerifier verifier = (EmailVerifier) thirdCapture;
                Intent emailIntent = (Intent) fourthCapture;
                IconPackActionCoroutine emailAction = new IconPackActionCoroutine(verifier, emailIntent, null);
                // The button label is the string from the first capture, and its click runs the
                // action built from the verifier and the intent.
                Dialogs.setTitleAndIcon(builder4, (String) self, null, true, false, emailAction, 26);
                return unit;
            }

            case 5: {
                // The badge argument may be null; a null badge clears the icon and both content
                // descriptions.
                BadgeInfo info = (BadgeInfo) arg;
                // A missing count leaves the holder icon null instead of building a clock sync
                // target.
                Number count = info != null ? info.count : null;
                HomeActivity activity = (HomeActivity) fourthCapture;
                ClockSyncTarget clockSync = count != null ? new ClockSyncTarget(activity, count.intValue()) : null;
                FabStateHolder backup2 = (FabStateHolder) self;
                backup2.icon = clockSync;
                String badgeText = info != null ? info.label : null;
                FloatingActionButton fab = (FloatingActionButton) second;
                fab.setContentDescription(badgeText);
                CustomExtendedFab extendedFab = (CustomExtendedFab) thirdCapture;
                extendedFab.setContentDescription(badgeText);
                ButtonToggle fabDrawableChecker = new ButtonToggle(8, fab, backup2);
                boolean fabVisible = fab.KVVJfYRaJSzRxiTViO();
                MutableLiveData fabStateLiveData = backup2.state;
                BadgeInfo currentState = (BadgeInfo) fabStateLiveData.getValue();
                // Mode 1 is read from the holder's current live data value, not from the argument.
                boolean n12 = (currentState != null ? currentState.mode : 0) == 1;
                // The four combinations of current visibility and mode 1 each take a separate
                // call; only a visible button in mode 1 passes a hide callback.
                if (fabVisible) {
                    if (n12) {
                        HideCallback callback = new HideCallback(activity, backup2, fabDrawableChecker, 17, false);
                        fab.HwSUh3ZJA4b19(callback, true);
                    } else {
                        fab.gj6swDzB0ia00W();
                    }
                } else {
                    // When the button is not visible, the drawable check runs before any show or
                    // hide call.
                    fabDrawableChecker.update();
                    if (n12) {
                        fab.dNxGtGQbCbYJPFD0JNcKLwUJb(true);
                    } else {
                        fab.gj6swDzB0ia00W();
                    }
                }
                Dismissable emailVerifierCoroutine = new Dismissable(extendedFab, backup2, badgeText, info, 1);
                boolean shouldExpand = extendedFab.isExtended;
                BadgeInfo extendedState = (BadgeInfo) fabStateLiveData.getValue();
                int mode = extendedState != null ? extendedState.mode : 0;
                // Modes 2 and 3 both count as the extended target; any other mode, or a missing
                // value, counts as collapsed.
                boolean n13 = mode == 3 || mode == 2;
                // An already extended button is always collapsed with motion 1 and marked not
                // extended. Only in modes 2 or 3 is an animation event carrying the dismissable
                // passed along.
                if (shouldExpand) {
                    if (n13) {
                        AnimationEvent invokable = new AnimationEvent(activity, backup2, emailVerifierCoroutine, extendedFab, 10);
                        extendedFab.performMotion(1, invokable);
                        extendedFab.isExtended = false;
                    } else {
                        extendedFab.performMotion(1, null);
                        extendedFab.isExtended = false;
                    }
                } else {
                    // When the button is collapsed, the dismissable runs at once, before the
                    // motion; motion 0 with the flag set true is used only for modes 2 or 3.
                    emailVerifierCoroutine.dismiss();
                    if (n13) {
                        extendedFab.performMotion(0, null);
                        extendedFab.isExtended = true;
                    } else {
                        extendedFab.performMotion(1, null);
                        extendedFab.isExtended = false;
                    }
                }
                return unit;
            }

            case 6: {
                // Forwards the text plus three captures to the function held in the first capture,
                // in a fixed argument order.
                CharSequence charSequence = (CharSequence) arg;
                ((ActionFunction) self).invoke((SimpleSheetDialog) second, charSequence, (TextInputLayout) thirdCapture, (EditText) fourthCapture);
                return unit;
            }

            case 7: {
                // Binds a theme preview item: a primary image from the option's preview drawable,
                // an image target and load job, and a secondary color image.
                ThemeItem item5 = (ThemeItem) arg;
                ThemeOption option = (ThemeOption) self;
                ColorDrawable defaultDrawable2 = option.preview;
                ColorProvider colorProvider = ColorUtils2.INSTANCE;
                // The option's preview drawable is wrapped as a coil Image for the primary slot.
                Image primary = Image_androidKt.asImage(defaultDrawable2);
                item5.primaryDrawable = new ActionLambda2(27, primary);
                ThemePreviewViewHolder holder = (ThemePreviewViewHolder) second;
                ImageView imageView = holder.imageView;
                ThemeItemsAdapter adapter = (ThemeItemsAdapter) thirdCapture;
                PreviewImageTarget imageTarget = new PreviewImageTarget(holder, adapter, imageView);
                item5.imageTarget = imageTarget;
                CoroutineScope colors = adapter.getScope();
                ThemeWallpaper callbacks = (ThemeWallpaper) fourthCapture;
                IconJobListener completion = new IconJobListener(holder, callbacks, null);
                // The job is launched in the adapter's scope with default start, so it is
                // scheduled right away. It is then kept, together with the target, in the object
                // stored on the item.
                Job job = BuildersKt.launch(colors, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, completion);
                BillingService binding = new BillingService(adapter, job, option, holder, imageTarget, 15);
                item5.billing = binding;
                // Text theme mode 0 picks the dark neutral attribute and 1 the light one; any
                // other ordinal throws NoWhenBranchMatchedException.
                int ordinal = option.settings.textThemeMode.ordinal();
                int secondId;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        secondId = R.attr.neutral2_0050;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    secondId = R.attr.neutral2_0800;
                }
                Context ctx = holder.imageView.getContext();
                // The attribute is resolved against the image view's context, so the color follows
                // that view's theme.
                int nav = ColorResolver2.resolveColor(ctx, secondId, null, 6);
                Image secondary = Image_androidKt.asImage(new ColorDrawable(nav));
                item5.secondaryDrawable = new ActionLambda2(27, secondary);
                return unit;
            }

            case 8: {
                DialogBuilder builder5 = (DialogBuilder) arg;
                String title2 = (String) self;
                builder5.setTitle(title2);
                // Sets the title from the first capture before choosing the body by the error
                // kind's ordinal.
                DialogKind type = ((ErrorState) second).kind.type;
                HostActivity ctx2 = builder5.context;
                switch (type.ordinal()) {
                    // Ordinal 4 shows the clock text with a settings link action and removes the
                    // cancel button.
                    case 4: {
                        CharSequence text = DialogActions.updateTextSpan(ctx2, R.string.analytics_request_clock_not_in_sync, builder5, 6, R.string.analytics_request_open_clock_settings);
                        SettingsLinkAction onClick = new SettingsLinkAction(3, 2, null);
                        Dialogs.setTitleAndIcon(builder5, text, null, false, false, onClick, 30);
                        builder5.setCancelButton(null);
                        return unit;
                    }

                    // Ordinal 5 shows the nothing processed text with no click action.
                    case 5: {
                        CharSequence text2 = DialogActions.updateTextSpan(ctx2, R.string.analytics_request_data_nothing_processed, builder5, 6, R.string.button_okay);
                        Dialogs.setTitleAndIcon(builder5, text2, null, false, false, null, 62);
                        return unit;
                    }

                    // Every other kind adds no body here and hands the title and the HTTP
                    // exception to the handler taken from the analytics manager.
                    default: {
                        ErrorHandler handler = (ErrorHandler) ((UsageAnalyticsManager) thirdCapture).surveyRepository;
                        handler.handle(title2, (HttpException) fourthCapture);
                        return unit;
                    }
                }
            }

            // Reached by any branch code outside 0 through 8, and builds the fixed weather
            // location dialog.
            default: {
                DialogBuilder builder6 = (DialogBuilder) arg;
                Context context5 = builder6.context;
                builder6.setTitle(context5.getText(R.string.weather_location_fixed));
                builder6.tag = "WEATHER_LOCATION";
                // The pattern keeps at most two decimals and drops trailing zeros, so 48.1372
                // shows as 48.14 and 48.10 as 48.1.
                DecimalFormat coordinateFormat = new DecimalFormat("#.##");
                builder6.decimalEnabled = true;
                // The object reference is shared with the listener, so a value the listener sets
                // there is visible to whoever created the reference.
                Ref.ObjectRef config = (Ref.ObjectRef) fourthCapture;
                GeoLocation location = (GeoLocation) self;
                WeatherRepository2 weatherApi = (WeatherRepository2) second;
                NumberFormat numberFormat = (NumberFormat) thirdCapture;
                WeatherLocationDialogListener listener3 = new WeatherLocationDialogListener(coordinateFormat, location, weatherApi, numberFormat, config, 1);
                builder6.setContentView(R.layout.dialog_content_double_text_input, listener3);
                String url = "https://help.app.example/article/137-cannot-enter-weather-location";
                // The note text is set together with a learn more link to the help article.
                builder6.setMessageWithLearnMore(context5.getText(R.string.enter_coordinates_note), url);
                return unit;
            }
        }
    }
}
