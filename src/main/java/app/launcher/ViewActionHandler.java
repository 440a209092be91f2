/*
 * Dispatches two-argument callbacks from one class: the id fixed at construction picks a switch
 * branch, and captured holds the object that branch casts and acts on. The call arguments p0 and
 * p1 change type from branch to branch and may be views, dialogs, events or coroutine context
 * elements. Most branches launch a coroutine in the captured object's scope or start an activity,
 * then return the unit value. A few return a computed value instead: a node, a Boolean, a count or
 * a factory result. Callers must pair each id with the captured and argument types its branch
 * expects, because the branches cast without checking.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import launcher.TrackerHost;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ViewActionHandler implements Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 reaches the default branch.
     */
    public final int id;
    /**
     * The branch-specific object, cast to a different type in each case, so it must match what the
     * chosen id expects.
     */
    public final Object captured;

    public ViewActionHandler(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    // Wraps a dialog content block; handled by the default branch.
    public ViewActionHandler(BaseSuspendFunction function) {
        this.id = 29;
        this.captured = (ContentBlock) function;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Shared scratch value: case 14 uses it as a success flag and case 27 uses it as the loop
        // index when applying the matched items.
        int i = 0;
        // Only case 25 uses this; it stays null unless the parent walk finds a matching task.
        CoroutineTask resolvedParent = null;
        // Returned by every branch that has no result of its own.
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.captured;
        switch (this.id) {
            case 0: {
                ShortcutTypeF shortcut = (ShortcutTypeF) target;
                // Default start schedules the task right away, and the call returns before the
                // task finishes.
                BuildersKt.launch(shortcut.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutTypeFTask(shortcut, null));
                return unit;
            }
            case 1: {
                ShortcutTypeE shortcut = (ShortcutTypeE) target;
                BuildersKt.launch(shortcut.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutTypeETask(shortcut, null));
                return unit;
            }
            case 2: {
                View view = (View) p1;
                ItemInfo info = (ItemInfo) target;
                // A null intent is possible, so the branch falls back to an error toast instead of
                // launching.
                Intent intent = (Intent) info.launchIntent.getValue();
                Context context = info.context;
                if (intent != null) {
                    IntentLauncher.startActivity(intent, context, view);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.error_unknown, 0).show();
                }
                return unit;
            }
            case 3: {
                ElementOwner owner = (ElementOwner) p0;
                ElementSpec spec = (ElementSpec) p1;
                return new ElementNode(spec, owner, ((ElementFactory) target).config);
            }
            case 4: {
                // Any button other than POSITIVE leaves the preferences and the state untouched.
                if ((DialogButton) p1 == DialogButton.POSITIVE) {
                    OnboardingEmitter emitter = (OnboardingEmitter) target;
                    ((OnboardingManager) emitter.preferences).setFlag(true, 8L);
                    OnboardingState state = emitter.state;
                    // The event carries the state value read after the flag is set.
                    emitter.emit(new OnboardingEvent(state.value));
                }
                return unit;
            }
            case 5: {
                View view = (View) p0;
                CalendarEvent event = (CalendarEvent) p1;
                long startTime = event.startTime;
                // Opens the calendar app at the event's start time
                Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
                builder.appendPath("time");
                ContentUris.appendId(builder, startTime);
                Uri uri = builder.build();
                Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                EventsPopup popup = (EventsPopup) target;
                // The popup is dismissed only after the launch call returns.
                IntentLauncher.startActivity(intent, popup.context, view);
                popup.dismiss();
                return unit;
            }
            case 6: {
                ShortcutHolder holder = (ShortcutHolder) target;
                BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShortcutHolderTask(holder, null));
                return unit;
            }
            case 7: {
                ChangelogAction action = (ChangelogAction) target;
                action.handler.onAction(action);
                return unit;
            }
            case 8: {
                DefaultLauncherReminder reminder = (DefaultLauncherReminder) target;
                BuildersKt.launch(reminder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultLauncherReminderTask(reminder, null));
                return unit;
            }
            case 9: {
                // The large FAB is looked up inside the view passed as p1, so that view must
                // contain R.id.large_fab.
                ImageView fab = (FloatingActionButton) ((View) p1).findViewById(R.id.large_fab);
                ColorPalette palette = ((ThemeManager) ((ThemeHost) target).themeManager).getThemePalette();
                // The icon takes the palette's onPrimary colour and the button background takes
                // primary, which keeps the icon readable against its fill.
                fab.getDrawable().setTint(palette.onPrimary);
                TintUtils.setBackgroundTintList(fab, ColorStateList.valueOf(palette.primary));
                return unit;
            }
            case 10: {
                WellbeingSurveyInitiator initiator = (WellbeingSurveyInitiator) target;
                BuildersKt.launch(initiator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WellbeingSurveyTask(initiator, null));
                return unit;
            }
            case 11: {
                SurveyPolicy policy = (SurveyPolicy) target;
                // Here the policy's clock field serves as the coroutine scope for the launch.
                BuildersKt.launch(policy.clock, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurveyPolicyTask(policy, null));
                return unit;
            }
            case 12: {
                ScopedDialog dialog = (SimpleSheetDialog) p0;
                View view = (View) p1;
                AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                TextView contentView = (TextView) view.findViewById(R.id.content_text_view);
                FlipShortcut shortcut;
                // The icon loads asynchronously in the dialog's scope while the label is set
                // synchronously, so the text can appear before the icon does.
                BuildersKt.launch(dialog.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlipShortcutIconLoader(shortcut = (FlipShortcut) target, view, iconView, null));
                contentView.setText(shortcut.label);
                return unit;
            }
            case 13: {
                MostUsedTutorial tutorial = (MostUsedTutorial) target;
                // Clears the in-memory flag and then persists false, so the tutorial stays hidden
                // after a restart.
                tutorial.visible = false;
                PreferenceWriter.putBoolean(tutorial.preferences,
                        "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return unit;
            }
            case 14: {
                View view = (View) p0;
                WeatherRepository2 repository = (WeatherRepository2) ((WeatherRequestHolder) target).repository;
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    // Targets one fixed activity by package and class name; if that app is not
                    // installed, startActivityOrThrow throws.
                    intent.setClassName("uk.co.openweather", "uk.co.openweather.MainActivity");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    IntentLauncher.startActivityOrThrow(intent, repository.context, view);
                    // This is reached only when the launch did not throw, so the branch returns
                    // true on success and false otherwise.
                    i = 1;
                } catch (ActivityLaunchFailedException e) {
                    // The weather app could not be opened; reported through the result
                }
                // Unlike most branches, this one returns a Boolean instead of the unit value.
                return i != 0;
            }
            case 15: {
                TrackerHost host = (TrackerHost) ((AppActions) target).trackerHost;
                IntentSender sender = IntentSenders.create(host.appKey);
                Context context = host.context;
                // A null sender means no intent could be built for the tracker's appKey, which
                // gets its own message.
                if (sender == null) {
                    Toast.makeText(context, R.string.error_app_not_available, 0).show();
                } else {
                    try {
                        // The sender is fired with no fill-in intent and a request code of 0; any
                        // exception it raises becomes a generic error toast.
                        sender.sendIntent(null, 0, null, null, null);
                    } catch (Exception e) {
                        Toast.makeText(context, R.string.error_unknown, 0).show();
                    }
                }
                return unit;
            }
            case 16: {
                View view = (View) p1;
                ((DefaultLauncherPresenter) (LauncherPresenter) target).showDialog(view);
                return unit;
            }
            case 17: {
                // Returns the factory's result for the captured scope rather than the unit value.
                return PreferenceKeysFactory.create((CoroutineScope) target);
            }
            case 18: {
                MediaPermissionController controller = (MediaPermissionController) target;
                MediaPermissionRequestTask task = new MediaPermissionRequestTask(controller, false, null);
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return unit;
            }
            case 19: {
                // Intentionally does nothing and returns the unit value.
                return unit;
            }
            case 20: {
                ((DefaultNetworkHost) (NetworkHost) target).handleClick();
                return unit;
            }
            case 21: {
                NotificationBatcher batcher = (NotificationBatcher) target;
                BatchSettings settings = batcher.settings;
                // The update is built from the settings value read at click time, before the task
                // is launched.
                BatchUpdate update = new BatchUpdate(batcher, null, settings.value);
                BatchUpdateTask task = new BatchUpdateTask(update, batcher, null);
                BuildersKt.launch(batcher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return unit;
            }
            case 22: {
                SimpleSheetDialog dialog = (SimpleSheetDialog) p0;
                ViewGroup contentWrapper = (ViewGroup) ((View) p1).findViewById(R.id.content_wrapper);
                TextView headerView = (TextView) contentWrapper.findViewById(R.id.header_text_view);
                AppCompatTextView contentView = (AppCompatTextView) contentWrapper.findViewById(R.id.content_text_view);
                ImageView iconView = (ImageView) contentWrapper.findViewById(R.id.icon_image_view);
                View expandButton = contentWrapper.findViewById(R.id.expand_button_image);
                // The wrapper starts fully transparent, with the content text and expand button
                // GONE (visibility 8), so the launched loader decides what to reveal.
                contentWrapper.setAlpha(0.0F);
                contentView.setVisibility(8);
                expandButton.setVisibility(8);
                BuildersKt.launch(dialog.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DigestContentLoader((NotificationDigestController) target, iconView, contentWrapper, dialog,
                                headerView, contentView, expandButton, null));
                return unit;
            }
            case 23: {
                ((PermissionUsageActivity) target).finish();
                return unit;
            }
            case 24: {
                PromptArgs args = (PromptArgs) p1;
                HostActivity host = ((RatingAdapter) target).host;
                String text = args.text;
                // A prompt without text fails fast with an exception instead of showing an empty
                // toast.
                if (text == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ToastPrompt.showText(host, text);
                return unit;
            }
            case 25: {
                // Counts context elements and checks that emissions stay in the collector's coroutine
                int count = (Integer) p0;
                ContextElement element = (ContextElement) p1;
                ContextKey key = element.getKey();
                // Gets the collector's element for the same key, which is null when the
                // collector's context has no such element.
                ContextElement collectorElement = ((CheckedCollector) target).collectContext.get(key);
                // The job element gets a parent check instead of an identity check, because an
                // emission from a child of the collector's job is still allowed.
                if (key == TaskKey.INSTANCE) {
                    CoroutineTask expectedParent = (CoroutineTask) collectorElement;
                    CoroutineTask candidate = (CoroutineTask) element;
                    // Walks up from the emitting job, stepping through ScopedTask wrappers by way
                    // of the handle registered for each; the walk stops at the expected parent or
                    // at the first task that is not a ScopedTask.
                    while (candidate != null) {
                        if (candidate == expectedParent || !(candidate instanceof ScopedTask)) {
                            resolvedParent = candidate;
                            break;
                        }
                        ScopedTask scoped = (ScopedTask) candidate;
                        TaskLink link = (TaskLink) ActiveJob.handles.get(scoped);
                        if (link != null) {
                            candidate = link.getParent();
                            continue;
                        }
                        // With no registered link the chain ends, and resolvedParent stays null.
                        candidate = null;
                    }
                    // A null expected parent with a walk ending in null passes this check; any
                    // other mismatch throws.
                    if (resolvedParent != expectedParent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + resolvedParent + ", expected child of " + expectedParent
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (expectedParent != null) {
                        // The job element counts only when the collector has one, so counts from
                        // both contexts line up.
                        count++;
                    }
                } else if (element != collectorElement) {
                    // Any other element that differs from the collector's poisons the count;
                    // MIN_VALUE stays negative for any realistic number of later increments, so
                    // the total can never match.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 26: {
                IconAction action = ((IconEntry) p1).event;
                // An entry without an action is ignored silently.
                if (action != null) {
                    // The captured view, not an argument, is passed to the action.
                    action.perform((View) target);
                }
                return unit;
            }
            case 27: {
                View view = (View) p0;
                SelectableItem item = (SelectableItem) p1;
                CompletionState completion = item.completion;
                boolean active = completion.active;
                HeaderAdapter owner = (HeaderAdapter) target;
                // An active completion means the item is already part of a selection, so it is
                // re-applied rather than added.
                if (active) {
                    // A non-grouped item pulls in every item that shares its completion and is
                    // either grouped or the item itself, so the whole group is refreshed together.
                    if (!item.grouped) {
                        // Re-resolve every item of the same group and apply them all
                        ItemList items = owner.items;
                        ArrayList<SelectableItem> matching = new ArrayList<>();
                        int next;
                        // The next index is computed inside the body, so the loop visits each
                        // position once, in order.
                        for (int index = 0; index < items.size; index = next) {
                            if (index >= items.size) {
                                throw new NoSuchElementException();
                            }
                            next = index + 1;
                            GuideItem candidate = (GuideItem) items.get(index);
                            SelectableItem selectable;
                            SelectableItem resolved;
                            if (candidate instanceof SelectableItem
                                    && Intrinsics.areEqual((selectable = (SelectableItem) candidate).completion, completion)
                                    && (selectable.grouped || Intrinsics.areEqual(candidate, item))) {
                                // Only matching candidates are resolved; the rest are skipped
                                // through the null check below.
                                resolved = selectable.resolve();
                            } else {
                                resolved = null;
                            }
                            if (resolved != null) {
                                matching.add(resolved);
                            }
                        }
                        // The list gets the resolved items before any of them is applied.
                        owner.items.update(matching);
                        int size = matching.size();
                        // Reuses i, still 0 here, as the index, and applies the items in the order
                        // they were found.
                        while (i < size) {
                            SelectableItem entry = matching.get(i);
                            i++;
                            entry.apply(owner.presenter, view);
                        }
                    } else {
                        item.apply(owner.presenter, view);
                    }
                } else {
                    // An inactive item is resolved into a new entry, appended and applied on its
                    // own.
                    SelectableItem newItem = item.resolve();
                    owner.items.add(newItem);
                    newItem.apply(owner.presenter, view);
                }
                // Runs on every path of this branch, so the listener always sees the list after
                // the change.
                owner.listener.notifyChanged(owner.items);
                return unit;
            }
            case 28: {
                ScopedBanner banner = (PurchaseProBanner) p0;
                // The banner supplies only the scope; the navigator captured in this handler
                // drives the task.
                BuildersKt.launch(banner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccessDeniedNavigationTask((AccessDeniedNavigator) target, null));
                return unit;
            }
            default: {
                SimpleSheetDialog dialog = (SimpleSheetDialog) p0;
                View view = (View) p1;
                // Used by the content-block constructor; p0 must be the dialog whose scope runs
                // the block and p1 the view it fills.
                BuildersKt.launch(dialog.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogContentTask(view, (BaseSuspendFunction) (ContentBlock) target, dialog, null));
                return unit;
            }
        }
    }
}
