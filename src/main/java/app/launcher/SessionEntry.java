/*
 * Wraps one posted StatusBarNotification and its RankedNotification as a launcher notification
 * item. At construction it derives the category, whether the entry can be dismissed, its messaging
 * state and a sort priority. Content and an expanded model (actions, inline reply, conversation,
 * text, icon, picture) are built lazily and cached, then bound into popup and preview tiles by the
 * bind methods. Dismissals and content clicks go through the registered NotificationListener, and
 * the first dismiss reason and time are recorded on the entry. compareByTime sets the ordering,
 * and compareForSort puts group-summary and sort-key rules ahead of it.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Equality and hashing use only the notification key. Entries rebuilt with new ranking data for
 * the same key are equal, while isSameNotification still tells them apart.
 */
public final class SessionEntry implements NotificationItem, Comparable {
    public static final SessionEntryCompanion Companion = new SessionEntryCompanion();
    /**
     * Categories that keep a badged, dismissible, non-messaging entry at priority 1 instead of
     * raising it to 2.
     */
    public static final Set ignoredCategories;
    /**
     * Template class names for which the constructor computes a priority; any other non-null
     * template forces priority 0.
     */
    public static final Set knownStyleClasses;
    /**
     * Maps each NotificationCategory's string form to the enum and is filled in the static block.
     * A category string with no entry, or a null category, resolves to NONE in the constructor.
     */
    public static final HashMap categoriesByName;
    public final StatusBarNotification statusBarNotification;
    public final boolean isHeadsUp;
    /**
     * Package name plus user. getPackageKey returns it whatever cache is passed, and
     * openAppSettings compares its user with the current one.
     */
    public final GroupKey appKey;
    public final Notification notification;
    /**
     * The notification's extras, or Bundle.EMPTY when reading them failed during construction. The
     * template, title, message and picture lookups read this field.
     */
    public final Bundle extras;
    /**
     * The android.template extra; null for a notification with no style.
     */
    public final String template;
    public final NotificationCategory category;
    /**
     * Hash of the notification key, cached so hashCode, equals and isSameNotification can rule out
     * a mismatch without comparing key strings.
     */
    public final int keyHash;
    /**
     * Ranges 0 to 3, and a higher value sorts first in compareByTime; the constructor shows how
     * each value is reached.
     */
    public final int priority;
    public final Context context;
    public final RankedNotification data;
    /**
     * Built on the first getContent call by the initializer of kind 0. The title, text and subtext
     * binding all share it.
     */
    public final LazyValue lazyContent;
    /**
     * Extra ActionEntry objects that buildExpandedModel appends after the notification and
     * smart-reply actions, outside the three- and four-action caps.
     */
    public final Collection extraActions;
    /**
     * Holds the first ExpandedModel that buildExpandedModel stores. Later calls return that model
     * unchanged, so a changed notification needs a new entry.
     */
    public final AtomicReference cachedModel;
    /**
     * Lazy built with the initializer of kind 1 and LazyThreadSafetyMode.NONE, so its first access
     * is not synchronized.
     */
    public final Object lazyIcon;
    /**
     * True when the ranking has a group key, the category is MESSAGE or the template is
     * MessagingStyle. It raises the priority to 3 and gives preview text three lines.
     */
    public final boolean isMessagingStyle;
    /**
     * Can only be true for messaging entries. It decides between one merged message text and
     * per-sender items in buildExpandedModel.
     */
    public final boolean isGroupConversation;
    public final boolean groupSummary;
    /**
     * False when bit 2 of the notification flags is set. dismiss refuses such entries, and the
     * constructor never ranks them above 1.
     */
    public final boolean isDismissible;
    /**
     * When set, it is used as the expanded model id; otherwise each model draws a fresh id from
     * HsiIdGenerator.SUB_ID_BASE.
     */
    public Long stableId;
    /**
     * Set together with dismissReason on the first dismissInternal call only, so later dismissals
     * keep the original time and reason.
     */
    public Long firstDismissTime;
    public Integer dismissReason;
    public boolean isAlerting;
    // Whether the notification carries a media session; read lazily, since unparcelling the token
    // is costly.
    public final LazyValue enabled = new LazyValue(() -> this.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION) != null);

    /**
     * Convenience constructor with no extra actions. isHeadsUp is true unless bit 16 of i is set:
     * i = 0 gives a heads-up entry, i = 16 does not.
     */
    public SessionEntry(Context context, StatusBarNotification sbn, RankedNotification data, int i) {
        this(context, sbn, data, EmptyList.INSTANCE, (i & 16) == 0);
    }

    public SessionEntry(Context context, StatusBarNotification statusBarNotification, RankedNotification rankedNotification, Collection collection, boolean z) {
        Notification notification;
        boolean booleanValue;
        Bundle bundleValue;
        this.context = context;
        this.statusBarNotification = statusBarNotification;
        this.data = rankedNotification;
        this.extraActions = collection;
        this.isHeadsUp = z;
        // Built from the package name and user, the pair that openAppSettings later checks against
        // the current user.
        this.appKey = new GroupKey(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        notification = statusBarNotification.getNotification();
        this.notification = notification;
        // Reading a key forces the extras to unparcel now. If that throws
        // IllegalArgumentException, the entry uses Bundle.EMPTY, so later lookups return defaults
        // instead of throwing.
        try {
            bundleValue = notification.extras;
            bundleValue.getInt("");
        } catch (IllegalArgumentException e) {
            bundleValue = Bundle.EMPTY;
        }
        this.extras = bundleValue;
        this.template = extras.getString("android.template");
        // notification.category may be null; HashMap.get(null) then returns null and the entry's
        // category becomes NONE.
        NotificationCategory category = (NotificationCategory) categoriesByName.get(notification.category);
        this.category = category == null ? NotificationCategory.NONE : category;
        // The key is stored as a hash here, while equals still compares full key strings after the
        // hashes match.
        this.keyHash = statusBarNotification.getKey().hashCode();
        // A group summary needs both a group and bit 512 in the flags; a notification with the bit
        // but no group is not treated as a summary.
        this.groupSummary = notification.getGroup() != null && (notification.flags & 512) == 512;
        booleanValue = (notification.flags & 2) == 2;
        this.isDismissible = !booleanValue;
        SessionEntryInitializer initializer = new SessionEntryInitializer(0, this);
        // No content is built yet; the initializer runs on the first getContent call from a bind
        // method, buildExpandedModel or toString.
        this.lazyContent = new LazyValue(initializer);
        this.cachedModel = new AtomicReference();

        this.isMessagingStyle = data.groupKey != null
                || this.category == NotificationCategory.MESSAGE
                || Intrinsics.areEqual(this.template, "android.app.Notification$MessagingStyle");
        // Under groupConversationFlag, the isGroupConversation extra decides. Otherwise, with
        // messagingFlag on, any conversation title marks a group conversation. Non-messaging
        // entries are never group conversations.
        if (isMessagingStyle) {
            if (FeatureFlags.groupConversationFlag) {
                booleanValue = extras.getBoolean("android.isGroupConversation");
            } else {
                booleanValue = FeatureFlags.messagingFlag && extras.containsKey("android.conversationTitle");
            }
        } else {
            booleanValue = false;
        }
        this.isGroupConversation = booleanValue;
        SessionEntryInitializer iconInitializer = new SessionEntryInitializer(1, this);
        this.lazyIcon = LazyKt.lazy(LazyThreadSafetyMode.NONE, iconInitializer);

        // Worked examples: null template, not suspended or conversation, badge shown, dismissible,
        // importance 3 and category MESSAGE gives 3. The same with category PROMO and no group key
        // stays at 1. A template outside knownStyleClasses gives 0, as does any suspended or
        // conversation entry.
        int rank = 1;
        if (template == null || knownStyleClasses.contains(template)) {
            if (data.suspended || data.conversation) {
                rank = 0;
            } else if (data.showBadge && isDismissible
                    // 1 is the minimum importance
                    && data.importance != 1) {
                if (isMessagingStyle) {
                    rank = 3;
                } else if (!ignoredCategories.contains(this.category)) {
                    rank = 2;
                }
            }
        } else {
            rank = 0;
        }
        priority = rank;
    }

    /**
     * Rebuilds an entry for the same StatusBarNotification. Bit 2 of i keeps other's ranking data
     * instead of the new one, bit 4 keeps other's extra actions, and the copy is never heads-up.
     * Derived fields, caches and dismiss state all start fresh.
     */
    public SessionEntry(SessionEntry other, RankedNotification rankedNotification,
                        Collection collection, int i) {
        this(other.context, other.statusBarNotification,
                (i & 2) == 0 ? rankedNotification : other.data,
                (i & 4) == 0 ? collection : other.extraActions, false);
    }

    @Override
    public final boolean isGroupSummary() {
        return groupSummary;
    }

    @Override
    public final boolean isDismissibleFlag() {
        return isDismissible;
    }

    @Override
    public final boolean hasSummary() {
        return data.groupKey != null;
    }

    @Override
    public final NotificationCategory getCategory() {
        return category;
    }

    @Override
    public final boolean isClearable() {
        // Priority 0 is reached by suspended or conversation entries and by those with a template
        // outside knownStyleClasses.
        return priority == 0;
    }

    @Override
    public final int getSeenCount() {
        // Returns the ranking's lockscreenVisibility value, the same value compareByTime uses as
        // its second key.
        return data.lockscreenVisibility;
    }

    @Override
    public final boolean isMessaging() {
        return isMessagingStyle;
    }

    @Override
    public final String getPackageName() {
        return appKey.packageName;
    }

    @Override
    public final GroupKey getPackageKey(UserProfileCache userProfileCache) {
        // The cache argument is not consulted; the key is fixed at construction.
        return appKey;
    }

    @Override
    public final CharSequence getTitle() {
        // Returns the ranking's channel name, not a title read from the notification's extras.
        return data.channelName;
    }

    @Override
    public final int getRank() {
        // Returns the ranking importance, the third key in compareByTime.
        return data.importance;
    }

    public final ContentState getContent() {
        return (ContentState) lazyContent.getValue();
    }

    @Override
    public final String getGroupKey() {
        // An entry without a channel id reports an empty string rather than null.
        String channelId = data.channelId;
        if (channelId != null) {
            return channelId;
        }
        return "";
    }

    /**
     * Stricter than equals: besides the key, the post time and ranking data must match. A repost
     * or a ranking update under the same key therefore counts as a different notification.
     */
    public final boolean isSameNotification(SessionEntry other) {
        return this == other || ((keyHash == other.keyHash
                && statusBarNotification.getKey()
                .equals(other.statusBarNotification.getKey()))
                && statusBarNotification.getPostTime()
                == other.statusBarNotification.getPostTime()
                && Intrinsics.areEqual(this.data, other.data));
    }

    /**
     * Compares only how many smart replies and smart actions each side has, not their contents;
     * two entries with two different replies each still match.
     */
    public final boolean hasSameStructure(SessionEntry other) {
        return data.smartReplies.size() == other.data.smartReplies.size()
                && data.smartActions.size() == other.data.smartActions.size();
    }

    @Override
    public final int hashCode() {
        return keyHash;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches on the key alone, consistent with hashCode; ranking data and post time are
        // ignored here.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEntry)) {
            return false;
        }
        SessionEntry notificationEntry = (SessionEntry) obj;
        if (keyHash != notificationEntry.keyHash) {
            return false;
        }
        return statusBarNotification.getKey().equals(notificationEntry.statusBarNotification.getKey());
    }

    /**
     * Sorts descending by priority, lockscreenVisibility and importance. Ties go to entries with a
     * category before NONE, then to the newer when, and finally to ascending key so distinct keys
     * never tie. Example: priorities 3 and 2 put the 3 first; with all else equal, when 2000 sorts
     * before when 1000.
     */
    public final int compareByTime(SessionEntry notificationEntry) {
        RankedNotification rankedNotification = this.data;
        int compareInts = Intrinsics.compare(priority, notificationEntry.priority);
        if (compareInts != 0) {
            return -compareInts;
        }
        int compareInts2 = Intrinsics.compare(rankedNotification.lockscreenVisibility,
                notificationEntry.data.lockscreenVisibility);
        if (compareInts2 != 0) {
            return -compareInts2;
        }
        int compareInts3 = Intrinsics.compare(rankedNotification.importance,
                notificationEntry.data.importance);
        if (compareInts3 != 0) {
            return -compareInts3;
        }
        // Boolean.compare orders false before true, so a categorized entry (false) comes ahead of
        // a NONE entry without negating the result.
        int compare = Boolean.compare(
                category == NotificationCategory.NONE,
                notificationEntry.category == NotificationCategory.NONE);
        if (compare != 0) {
            return compare;
        }
        int compareWhen = Intrinsics.compare(
                notification.when, notificationEntry.notification.when);
        if (compareWhen != 0) {
            return -compareWhen;
        }
        return statusBarNotification.getKey()
                .compareTo(notificationEntry.statusBarNotification.getKey());
    }

    /**
     * Returns false only when no listener is registered; cancellation failures are reported and
     * still return true. The reason i is kept only from the first call.
     */
    public final boolean dismissInternal(Marker3 dynamicNotificationsController, int i) {
        if (dismissReason == null) {
            dismissReason = i;
            firstDismissTime = System.currentTimeMillis();
        }
        ((NotificationDotsController) dynamicNotificationsController).getClass();
        NotificationListener.Companion.getClass();
        NotificationListener listener = NotificationListenerRegistry.getInstance();
        if (listener == null) {
            ErrorReporter2.report(new IllegalStateException("Listener is null"));
            return false;
        }

        // A heads-up entry is handed to the summary batcher instead of being cancelled; with no
        // batcher, nothing is cancelled.
        if (isHeadsUp) {
            NotificationBatcher batcher = listener.summaryBatcher;
            if (batcher != null) {
                batcher.deferNotification(this, false);
            }
        } else {
            try {
                // A child in a group first cancels the group's summary, found through the
                // listener, and then cancels itself. A summary or an ungrouped entry cancels only
                // its own key.
                if (!groupSummary && notification.getGroup() != null) {
                    SessionEntry summary = listener.findSummary(this);
                    if (summary != null) {
                        String key = summary.statusBarNotification.getKey();
                        listener.cancelNotification(key);
                    }
                }
                listener.cancelNotification(statusBarNotification.getKey());
            } catch (Exception e) {
                listener.onEntryFailed(this, null);
                ErrorReporter2.report(e);
            }
        }
        return true;
    }

    /**
     * Returns true once an intent was sent. It returns false with an error toast when there is no
     * content or full-screen intent, or when sending throws CanceledException.
     */
    public final boolean onContentClick(Marker3 dynamicNotificationsController, View view) {
        PendingIntent pendingIntent = notification.contentIntent;
        if (pendingIntent == null) {
            pendingIntent = notification.fullScreenIntent;
        }
        Context context = this.context;
        if (pendingIntent == null) {
            Toast.makeText(context, R.string.error_app_not_available, 0).show();
            return false;
        }
        // The options are built before the send path is chosen, but only the carExtenderFlag
        // branch passes them on; the other branch sends the intent with no options.
        Bundle options = FeatureFlags.basicActivityOptions
                ? IntentLauncher.toBundleCompat(
                PlatformBridge.allowBackgroundActivityStart(ActivityOptions.makeBasic()
                ))
                : ActivityOptionsFactory.makeOptions(context, view);
        boolean carExtenderFlag = FeatureFlags.carExtenderFlag;
        try {
            if (carExtenderFlag) {
                BackgroundDrawableHolder.sendIntent(pendingIntent, context, null, options);
            } else {
                pendingIntent.send();
            }
            // When bit 16 of the flags is set, the entry dismisses itself after a successful send.
            // It uses reason -3 for heads-up and -6 otherwise, distinct from the -2 and -5 that
            // dismiss uses.
            if ((notification.flags & 16) != 0) {
                dismissInternal(dynamicNotificationsController, isHeadsUp ? -3 : -6);
            }
            return true;
        } catch (PendingIntent.CanceledException e) {
            Toast.makeText(context, R.string.error_app_not_available, 0).show();
            return false;
        }
    }

    /**
     * A non-dismissible entry returns false without touching the listener; otherwise the result
     * comes from dismissInternal.
     */
    public final boolean dismiss(Marker3 dynamicNotificationsController) {
        if (!isDismissible) {
            return false;
        }
        return dismissInternal(dynamicNotificationsController, isHeadsUp ? -2 : -5);
    }

    /**
     * Binds title, subtext, icon, text, picture, conversation rows and action chips into a popup
     * tile. When expanded, content comes from the model. When not expanded, title and text come
     * from getContent, and the picture, conversation rows and chips are cleared. Existing child
     * views are reused and only grown or trimmed to the needed count.
     */
    public final void bindPopupTile(AppIconSizeProvider iconSizeProvider, TypefaceProvider typefaceProvider,
            Marker3 dynamicNotificationsController, ExpandedModel model, NotificationPopupTile tile,
            boolean inlineReply, boolean expanded, boolean showActions) {
        CharSequence title;
        if (expanded) {
            title = model.title;
        } else {
            title = getContent().title;
        }
        // titleKey is the fallback when the chosen title is empty, so the title row hides only
        // when both are empty.
        String fallbackTitle = getContent().titleKey;
        boolean titleEmpty = title == null || title.length() == 0;
        boolean hasTitle = !titleEmpty || (fallbackTitle != null && fallbackTitle.length() != 0);
        TextView titleView = tile.titleView;
        titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        if (hasTitle) {
            titleView.setText(titleEmpty ? fallbackTitle : title);
        }
        bindSubText(tile);
        BitmapHolder picture;
        if (expanded) {
            picture = model.picture;
        } else {
            picture = null;
        }
        CharSequence text;
        if (expanded) {
            text = model.text;
        } else {
            text = getContent().text;
        }
        boolean hasPicture = picture != null;
        ImageView iconView = tile.iconView;
        iconView.setVisibility(View.VISIBLE);
        // The icon always comes from the model, even when not expanded.
        iconView.setImageDrawable(model.icon);
        TextView bigTextView = tile.bigTextView;
        TextView textView = tile.textView;
        // Expanded text goes into bigTextView and collapsed text into textView, and the unused
        // view is hidden in each case.
        if (expanded) {
            textView.setVisibility(View.GONE);
            boolean hasText = text.length() > 0;
            bigTextView.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                bigTextView.setText(text);
            }
        } else {
            boolean hasText = text != null && text.length() != 0;
            textView.setVisibility(hasText ? View.VISIBLE : View.GONE);
            if (hasText) {
                textView.setText(text);
            }
            bigTextView.setVisibility(View.GONE);
        }
        ImageView pictureView = tile.pictureView;
        pictureView.setVisibility(hasPicture ? View.VISIBLE : View.GONE);
        if (hasPicture) {
            pictureView.setImageDrawable(picture);
            pictureView.setContentDescription(model.pictureDescription);
        }
        List messages = model.messages;
        int size = messages.size();
        ViewGroup conversationContainer = tile.conversationContainer;
        if (expanded && size != 0) {
            // Conversation rows are recycled. With 5 messages and 2 rows, three rows are inflated,
            // each tagged with the ConversationItemHolder that the loop below reads. With 1
            // message and 4 rows, removeViews(1, 3) drops the surplus rows from the end.
            int missing = size - conversationContainer.getChildCount();
            if (missing != 0) {
                if (missing > 0) {
                    for (int i = 0; i < missing; i++) {
                        View itemView = ShapeBase.inflate(conversationContainer,
                                R.layout.popup_tile_notification_conversation_item);
                        itemView.setTag(new ConversationItemHolder(iconSizeProvider, itemView));
                        conversationContainer.addView(itemView);
                    }
                } else {
                    conversationContainer.removeViews(size, -missing);
                }
            }
            for (int i = 0; i < size; i++) {
                PackageItem item = (PackageItem) messages.get(i);
                ConversationItemHolder holder = (ConversationItemHolder) ViewGroupKt.get(conversationContainer, i).getTag();
                holder.avatarView.setImageDrawable(item.avatar);
                CharSequence name = item.name;
                boolean hasName = name != null && name.length() != 0;
                TextView nameView = holder.nameView;
                nameView.setVisibility(hasName ? View.VISIBLE : View.GONE);
                if (hasName) {
                    nameView.setText(name);
                }
                String messageText = item.text;
                boolean hasMessageText = messageText != null && messageText.length() != 0;
                TextView messageView = holder.textView;
                messageView.setVisibility(hasMessageText ? View.VISIBLE : View.GONE);
                if (hasMessageText) {
                    messageView.setText(messageText);
                }
            }
        } else if (conversationContainer.getChildCount() > 0) {
            conversationContainer.removeAllViews();
        }
        ViewGroup chipGroup = tile.replyChipGroup;
        if (expanded && showActions) {
            NotificationActionHolder replyHolder = model.replyHolder;
            // the reply action is first in the list; it is left out when replying inline
            int skipped = replyHolder != null && inlineReply ? 1 : 0;
            Context context = tile.rootView.getContext();
            ArrayList actions = model.actions;
            // Worked example: 3 actions, an inline reply holder and 3 choices give skipped 1,
            // actionCount 2 and chipCount 5. Chips 0 and 1 show actions 1 and 2, and chips 2 to 4
            // show the three choices. This relies on buildExpandedModel putting the reply action
            // first.
            int actionCount = actions.size() - skipped;
            List choices;
            if (replyHolder != null) {
                choices = replyHolder.choices;
            } else {
                choices = null;
            }
            int chipCount = (choices != null ? choices.size() : 0) + actionCount;
            int missing = chipCount - chipGroup.getChildCount();
            if (missing != 0) {
                if (missing > 0) {
                    for (int i = 0; i < missing; i++) {
                        Chip chip = new Chip(context, null);
                        FontSet fontSet = ((dralalio.launcher.text.FontManager) typefaceProvider).fontSet;
                        chip.setTypeface(fontSet.body.typeface);
                        chipGroup.addView(chip);
                    }
                } else {
                    // Surplus chips are removed from the end, as with the conversation rows, so
                    // the remaining chips keep their positions.
                    chipGroup.removeViews(chipCount, -missing);
                }
            }
            int childCount = chipGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Action chips have no stroke, show the action icon and carry the ActionEntry as
                // their tag. Reply-choice chips have a stroke from a dimension resource, no icon,
                // and carry the choice text as their tag.
                if (i < actionCount) {
                    ActionEntry entry = (ActionEntry) actions.get(i + skipped);
                    Chip chip = (Chip) ViewGroupKt.get(chipGroup, i);
                    chip.setText(entry.title);
                    chip.setTag(entry);
                    chip.setChipIcon(entry.icon);
                    chip.setChipStrokeWidth(0.0F);
                    chip.setOnClickListener(new ActionChipClickListener(this, dynamicNotificationsController, model, entry, 0));
                } else {
                    float strokeWidth = ShapeBase.getDimensionFloat(context,
                            R.dimen.notification_reply_chip_stroke_width);
                    CharSequence choice = (CharSequence) choices.get(i - actionCount);
                    Chip chip = (Chip) ViewGroupKt.get(chipGroup, i);
                    chip.setText(choice);
                    chip.setTag(choice);
                    chip.setChipIcon(null);
                    chip.setChipStrokeWidth(strokeWidth);
                    chip.setOnClickListener(new ReplyChipClickListener(dynamicNotificationsController, replyHolder, chip, 1));
                }
            }
        } else if (chipGroup.getChildCount() > 0) {
            chipGroup.removeAllViews();
        }
    }

    /**
     * Builds the model that the expanded popup binds, or returns the one already cached. Steps run
     * in order: actions, then the inline reply, conversation, header and text, icon and picture.
     */
    public final ExpandedModel buildExpandedModel() {
        AtomicReference atomicReference = cachedModel;
        ExpandedModel cached = (ExpandedModel) atomicReference.get();
        if (cached != null) {
            return cached;
        }
        NotificationTextExtractor contentHelper = new NotificationTextExtractor();
        Long id = stableId;
        // A stableId keeps the id fixed across entries; without one, each built model takes the
        // next value of a shared counter.
        long modelId = id != null ? id.longValue() : HsiIdGenerator.SUB_ID_BASE.getAndIncrement();
        ContentState snapshot = getContent();
        Bundle bundle = extras;
        CharSequence bigTitle = bundle.getCharSequence("android.title.big");
        ArrayList actions = new ArrayList<>();
        boolean messagingFlag = FeatureFlags.messagingFlag;
        Notification notification = this.notification;
        // Wearable-extender actions are used when messagingFlag is off. Only the first three are
        // examined, and any without a non-empty title is dropped, so fewer than three may remain.
        if (!messagingFlag && notification.extras.containsKey("android.wearable.EXTENSIONS")) {
            List<Notification.Action> wearableActions = new Notification.WearableExtender(notification).getActions();
            if (wearableActions != null && !wearableActions.isEmpty()) {
                int count = Math.min(wearableActions.size(), 3);
                for (int i = 0; i < count; i++) {
                    Notification.Action action = wearableActions.get(i);
                    ActionEntry entry;
                    if (action != null) {
                        CharSequence title = action.title;
                        if (title != null) {
                            if (title.length() == 0) {
                                title = null;
                            }
                            if (title != null) {
                                PendingIntent actionIntent = action.actionIntent;
                                entry = new ActionEntry(action, title, null, actionIntent);
                            } else {
                                entry = null;
                            }
                        } else {
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        actions.add(entry);
                    }
                }
            }
        }
        // Regular actions are used only when no wearable action remained, with the same
        // first-three and non-empty-title rules; both sources leave the drawable null.
        if (actions.isEmpty()) {
            Notification.Action[] normalActions = notification.actions;
            if (normalActions != null && normalActions.length != 0) {
                int count = Math.min(normalActions.length, 3);
                for (int i = 0; i < count; i++) {
                    Notification.Action action = normalActions[i];
                    ActionEntry entry;
                    if (action != null) {
                        CharSequence title = action.title;
                        if (title != null) {
                            if (title.length() == 0) {
                                title = null;
                            }
                            if (title != null) {
                                PendingIntent actionIntent = action.actionIntent;
                                entry = new ActionEntry(action, title, null, actionIntent);
                            } else {
                                entry = null;
                            }
                        } else {
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        actions.add(entry);
                    }
                }
            }
        }

        // Smart replies fill up to two slots within a total of four actions. With 3 actions
        // freeSlots is 1; with 0, 1 or 2 actions it is 2.
        int freeSlots = Math.min(4 - actions.size(), 2);
        Context context = this.context;
        RankedNotification notificationData = this.data;
        if (freeSlots > 0) {
            List smartReplies = notificationData.smartReplies;
            if (!smartReplies.isEmpty() && FeatureFlags.smartRepliesFlag) {
                // Only smart replies get a drawable, loaded through NotificationHelper.loadIcon
                // when the action has an icon.
                int count = Math.min(smartReplies.size(), freeSlots);
                for (int i = 0; i < count; i++) {
                    Notification.Action action = (Notification.Action) smartReplies.get(i);
                    CharSequence title = action.title;
                    ActionEntry entry;
                    if (title != null) {
                        if (title.length() == 0) {
                            title = null;
                        }
                        if (title != null) {
                            Icon icon = action.getIcon();
                            Drawable drawable = icon != null ? NotificationHelper.loadIcon(icon, context) : null;
                            PendingIntent actionIntent = action.actionIntent;
                            entry = new ActionEntry(action, title, drawable, actionIntent);
                        } else {
                            entry = null;
                        }
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        actions.add(entry);
                    }
                }
            }
        }
        // Extra actions are appended after the caps, so their count is unlimited.
        Collection collection = this.extraActions;
        if (!collection.isEmpty()) {
            actions.addAll(collection);
        }

        // the first action taking free-form input becomes the inline reply
        NotificationActionHolder replyHolder = null;
        if (!actions.isEmpty()) {
            int size = actions.size();
            int i = 0;
            while (i < size) {
                ActionEntry entry = (ActionEntry) actions.get(i);
                i++;
                Notification.Action action = entry.action;
                if (action == null) {
                    continue;
                }
                // Only free-form remote inputs qualify. An action whose inputs offer only fixed
                // choices, or that has no intent, is passed over.
                RemoteInput[] remoteInputs = action.getRemoteInputs();
                if (remoteInputs == null) {
                    continue;
                }
                RemoteInput freeFormInput = null;
                for (RemoteInput input : remoteInputs) {
                    if (input.getAllowFreeFormInput()) {
                        freeFormInput = input;
                        break;
                    }
                }
                if (freeFormInput == null) {
                    continue;
                }
                PendingIntent actionIntent = action.actionIntent;
                if (actionIntent == null) {
                    continue;
                }
                // The ranking's smartActions take precedence as reply choices; otherwise the
                // remote input's own choices are used, or an empty list. At most three are kept:
                // five choices show the first three.
                List choices = notificationData.smartActions;
                if (choices.isEmpty()) {
                    CharSequence[] inputChoices = freeFormInput.getChoices();
                    if (inputChoices != null) {
                        choices = ArraysKt.asList(inputChoices);
                    } else {
                        choices = null;
                    }
                    if (choices == null) {
                        choices = EmptyList.INSTANCE;
                    }
                }
                List shownChoices = choices.size() > 3 ? choices.subList(0, 3) : choices;
                replyHolder = new NotificationActionHolder(this, entry, action, actionIntent, freeFormInput, shownChoices);
                break;
            }
        }
        // Moving the reply action to index 0 lets bindPopupTile skip it, by dropping the first
        // action, when replying inline.
        if (replyHolder != null && !actions.isEmpty()) {
            Object first = CollectionsKt.first(actions);
            ActionEntry label = replyHolder.label;
            if (first != label) {
                actions.remove(label);
                actions.add(0, label);
            }
        }
        String style = template;
        boolean isMessaging = Intrinsics.areEqual(style,
                "android.app.Notification$MessagingStyle");
        Defaults3 conversation;
        if (FeatureFlags.messagingFlag && isMessaging) {
            // The color is resolved once for single-sender and header avatars; the per-group loop
            // resolves its own with the same arguments.
            int avatarColor = ContrastColors.resolveColor(notification.color, -1, 1, true, 3.0);
            Parcelable[] messageArray = bundle.getParcelableArray("android.messages");
            if (messageArray != null) {
                CharSequence conversationTitle = bundle.getCharSequence("android.conversationTitle");
                // The fallback sender is built from the bundle only when a group without a sender
                // needs it, and at most once.
                Lazy fallbackSender = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BundleFunction(20, bundle));
                ArrayList parsedMessages = MessagingBundleParser.parseMessages(messageArray);
                List groups;
                if (parsedMessages.size() < 2) {
                    if (!parsedMessages.isEmpty()) {
                        ParsedMessage onlyMessage = (ParsedMessage) CollectionsKt.first(parsedMessages);
                        groups = Collections.singletonList(new MessageGroup(onlyMessage));
                    } else {
                        groups = EmptyList.INSTANCE;
                    }
                } else {
                    // consecutive messages of the same sender share a group
                    ArrayList groupedMessages = new ArrayList<>(6);
                    groups = groupedMessages;
                    int size = parsedMessages.size();
                    CharSequence lastSenderKey = null;
                    MessageGroup currentGroup = null;
                    int i = 0;
                    while (i < size) {
                        ParsedMessage message = (ParsedMessage) parsedMessages.get(i);
                        i++;
                        MessageSender sender = message.sender;
                        CharSequence senderKey;
                        if (sender == null) {
                            senderKey = null;
                        } else {
                            // The sender key is the uri when present, else the name, and messages
                            // with no sender have a null key. Consecutive senderless messages
                            // therefore share a group too. Example: senders A, A, B, A give three
                            // groups.
                            String uri = sender.uri;
                            if (uri == null) {
                                senderKey = sender.name;
                            } else {
                                senderKey = uri;
                            }
                        }
                        if (currentGroup != null && TextUtils.equals(senderKey, lastSenderKey)) {
                            currentGroup.messages.add(message);
                        } else {
                            currentGroup = new MessageGroup(message);
                            groupedMessages.add(currentGroup);
                            lastSenderKey = senderKey;
                        }
                    }
                }
                int groupCount = groups.size();
                boolean groupConversation = isGroupConversation;
                // One group in a non-group conversation becomes a single merged text: the messages
                // joined by newlines with no trailing newline. It is titled by the conversation
                // title, or else by the sender's name or the fallback sender's name.
                if (groupCount == 1 && !groupConversation) {
                    StringBuilder builder = new StringBuilder();
                    MessageGroup group = (MessageGroup) CollectionsKt.single(groups);
                    Drawable avatar;
                    // Under groupConversationFlag, the avatar is the sender's icon. When the
                    // sender has no icon or loading it gives null, the avatar is generated from
                    // the sender and the color.
                    if (FeatureFlags.groupConversationFlag) {
                        MessageSender sender = group.sender;
                        if (sender == null) {
                            avatar = null;
                        } else {
                            IconCompat senderIcon = sender.icon;
                            if (senderIcon != null) {
                                avatar = senderIcon.loadDrawable(context);
                                if (avatar == null) {
                                    avatar = NotificationContentHelperCompanion.createAvatar(context, sender,
                                            avatarColor, false);
                                }
                            } else {
                                avatar = NotificationContentHelperCompanion.createAvatar(context, sender, avatarColor,
                                        false);
                            }
                        }
                    } else {
                        avatar = null;
                    }
                    if (conversationTitle == null || conversationTitle.length() == 0) {
                        MessageSender sender = group.sender;
                        if (sender == null) {
                            sender = (MessageSender) fallbackSender.getValue();
                        }
                        conversationTitle = sender != null ? sender.name : null;
                    }
                    int lastIndex = CollectionsKt.getLastIndex(group.messages);
                    ArrayList groupMessages = group.messages;
                    int messageCount = groupMessages.size();
                    int index = 0;
                    int i = 0;
                    while (i < messageCount) {
                        Object message = groupMessages.get(i);
                        i++;
                        int nextIndex = index + 1;
                        // index drops below zero only on int overflow, and then an exception is
                        // thrown.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        builder.append(((ParsedMessage) message).text);
                        if (index != lastIndex) {
                            builder.append('\n');
                        }
                        index = nextIndex;
                    }
                    conversation = new Defaults3(avatar, conversationTitle, builder, EmptyList.INSTANCE, 5);
                } else {
                    ArrayList items = new ArrayList<>();
                    // only the last six groups are shown
                    int i = groups.size() - 6;
                    if (i < 0) {
                        i = 0;
                    }
                    // Example: 8 groups start at index 2 and yield six items; 4 groups yield four.
                    // Each item carries the sender's avatar, the sender's name and the group's
                    // messages joined by newlines.
                    int groupsSize = groups.size();
                    for (; i < groupsSize; i++) {
                        MessageGroup group = (MessageGroup) groups.get(i);
                        MessageSender sender = group.sender;
                        if (sender == null) {
                            sender = (MessageSender) fallbackSender.getValue();
                        }
                        ArrayList groupMessages = group.messages;
                        CollectionsKt.getLastIndex(groupMessages);
                        Drawable avatar;
                        if (sender != null) {
                            IconCompat senderIcon = sender.icon;
                            if (senderIcon == null
                                    || (avatar = senderIcon.loadDrawable(context)) == null) {
                                int senderColor = ContrastColors.resolveColor(notification.color, -1, 1,
                                        true, 3.0);
                                avatar = NotificationContentHelperCompanion.createAvatar(context, sender, senderColor,
                                        true);
                            }
                        } else {
                            avatar = null;
                        }
                        CharSequence name = sender != null ? sender.name : null;
                        String groupText = CollectionsKt.joinToString(groupMessages, "\n", "", "", -1, "...",
                                new ActionDispatcher2(29));
                        items.add(new PackageItem(avatar, name, groupText));
                    }
                    Drawable avatar;
                    // In a non-group conversation, the header avatar is that of the first group
                    // with a sender, using the conversation color. In a group conversation it is
                    // the notification's large icon.
                    if (!groupConversation) {
                        Iterator iterator = groups.iterator();
                        MessageGroup groupWithSender = null;
                        while (iterator.hasNext()) {
                            MessageGroup group = (MessageGroup) iterator.next();
                            if (group.sender != null) {
                                groupWithSender = group;
                                break;
                            }
                        }
                        if (groupWithSender == null) {
                            avatar = null;
                        } else {
                            MessageSender sender = groupWithSender.sender;
                            if (sender == null) {
                                avatar = null;
                            } else {
                                IconCompat senderIcon = sender.icon;
                                if (senderIcon == null
                                        || (avatar = senderIcon.loadDrawable(context)) == null) {
                                    avatar = NotificationContentHelperCompanion.createAvatar(context, sender,
                                            avatarColor, false);
                                }
                            }
                        }
                    } else {
                        Icon largeIcon = NotificationHelper.getLargeIcon(notification);
                        if (largeIcon == null) {
                            avatar = null;
                        } else {
                            avatar = NotificationHelper.loadIcon(largeIcon, context);
                        }
                    }
                    conversation = new Defaults3(avatar, conversationTitle, null, items, 5);
                }
            } else {
                conversation = null;
            }
        } else {
            conversation = null;
        }
        Object conversationMessages;
        if (conversation != null) {
            conversationMessages = conversation.messages;
        } else {
            conversationMessages = null;
        }
        // An entry without a conversation has an empty message list, which makes bindPopupTile
        // clear its conversation rows.
        Object messages = conversationMessages == null ? EmptyList.INSTANCE : conversationMessages;
        CharSequence title;
        // A non-empty conversation title wins. Otherwise a non-empty big title is used, unless it
        // equals the content's titleKey, which leaves no title. Otherwise the content title is
        // used.
        if (conversation == null || (title = (CharSequence) conversation.title) == null
                || title.length() == 0) {
            if (bigTitle != null && bigTitle.length() != 0) {
                if (Intrinsics.areEqual(snapshot.titleKey, bigTitle)) {
                    title = null;
                } else {
                    title = bigTitle;
                }
            } else {
                title = snapshot.title;
            }
        }
        // Example: title Inbox with subtext Work becomes the concatenation_dot string of both. A
        // subtext with an empty title becomes the header alone, and no subtext makes the title the
        // header. The model receives this header, not the bare title.
        CharSequence headerText = bundle.getCharSequence("android.subText");
        if (headerText != null && headerText.length() != 0) {
            if (title != null && title.length() != 0) {
                title = context.getString(R.string.concatenation_dot, title, headerText);
                headerText = title;
            }
        } else {
            headerText = title;
        }
        CharSequence text;
        // The conversation text is the merged single-sender text; multi-group conversations have
        // null text and get an empty string.
        if (conversation != null) {
            CharSequence conversationText = (StringBuilder) conversation.text;
            text = conversationText == null ? "" : conversationText;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            textBuilt: {
                // Car-extender unread conversations apply only with messagingFlag off and
                // carExtenderFlag on, and only when both participants and messages are non-empty.
                // The text is then the participant names in a StyleSpan, a blank line, the
                // messages with separators and the summary. The style-based text is skipped.
                if (!FeatureFlags.messagingFlag && FeatureFlags.carExtenderFlag
                        && bundle.containsKey("android.car.EXTENSIONS")) {
                    Notification.CarExtender.UnreadConversation unreadConversation = NotificationHelper.getUnreadConversation(NotificationHelper.getCarExtender(notification));
                    if (unreadConversation != null) {
                        String[] participants = NotificationHelper.getParticipants(unreadConversation);
                        String[] unreadMessages = unreadConversation.getMessages();
                        if (participants != null && participants.length != 0 && unreadMessages != null && unreadMessages.length != 0) {
                            StringBuilder participantNames = new StringBuilder();
                            int i = 0;
                            for (String participant : participants) {
                                if (participant != null && participant.length() != 0) {
                                    participantNames.append(participant);
                                    if (i < NotificationHelper.getParticipants(unreadConversation).length - 1) {
                                        participantNames.append(", ");
                                    }
                                }
                                i++;
                            }
                            if (participantNames.length() > 0) {
                                builder.append(participantNames, new StyleSpan(1), 0).append('\n');
                                if (unreadMessages.length != 0) {
                                    builder.append('\n');
                                }
                            }
                            int index = 0;
                            for (String message : unreadMessages) {
                                if (message != null && message.length() != 0) {
                                    builder.append(message);
                                    if (index < unreadMessages.length - 1) {
                                        KoinHolder.appendSeparator(builder);
                                    }
                                }
                                index++;
                            }
                            NotificationTextExtractor.appendSummary(bundle, builder);
                            break textBuilt;
                        }
                    }
                }
                // For inbox style, the lines with separators plus the summary. For big-text and
                // big-picture styles, the big text (or the title when it is empty) plus the
                // summary. For other or absent styles, the title alone.
                if (style != null) {
                    switch (style) {
                        case "android.app.Notification$InboxStyle": {
                            CharSequence[] textLines = bundle.getCharSequenceArray("android.textLines");
                            if (textLines != null && textLines.length != 0) {
                                int i = 0;
                                for (CharSequence line : textLines) {
                                    if (line != null && line.length() != 0) {
                                        builder.append(line);
                                        if (i < textLines.length - 1) {
                                            KoinHolder.appendSeparator(builder);
                                        }
                                    }
                                    i++;
                                }
                            }
                            NotificationTextExtractor.appendSummary(bundle, builder);
                            break;
                        }
                        case "android.app.Notification$BigPictureStyle":
                        case "android.app.Notification$BigTextStyle": {
                            CharSequence bigText = bundle.getCharSequence("android.bigText");
                            if (bigText != null && bigText.length() != 0) {
                                builder.append(bigText);
                            } else {
                                NotificationTextExtractor.appendTitle(bundle, builder);
                            }
                            NotificationTextExtractor.appendSummary(bundle, builder);
                            break;
                        }
                        default:
                            NotificationTextExtractor.appendTitle(bundle, builder);
                            break;
                    }
                } else {
                    NotificationTextExtractor.appendTitle(bundle, builder);
                }
            }
            // The app's TextAppearanceSpans are removed so the tile's own text appearance applies;
            // other spans, such as the participant span, stay.
            TextAppearanceSpan[] spans = builder.getSpans(0, builder.length(), TextAppearanceSpan.class);
            for (TextAppearanceSpan span : spans) {
                builder.removeSpan(span);
            }
            text = builder;
        }
        Drawable icon;
        iconResolved: {
            // Under shortcutFlag, the shortcut icon is tried first. A NougatShortcutOpException
            // while getting the helpers, or any exception from the load, falls through with icon
            // null.
            if (FeatureFlags.shortcutFlag) {
                ShortcutInfo shortcutInfo = notificationData.shortcutInfo;
                if (shortcutInfo != null) {
                    shortcutLookup: {
                        int launcherDpi;
                        NougatShortcutHelper shortcutHelper;
                        try {
                            ShortcutHelper helper = (ShortcutHelper) ((Lazy) contentHelper.lazyMain)
                                    .getValue();
                            launcherDpi = ((AppIconSizeProviderImpl) (AppIconSizeProvider) ((Lazy) contentHelper.lazySecond)
                                    .getValue()).getLauncherDpi();
                            shortcutHelper = (NougatShortcutHelper) helper;
                        } catch (NougatShortcutOpException e) {
                            break shortcutLookup;
                        }
                        try {
                            icon = ShortcutIconLoader.loadIcon(shortcutHelper.launcherApps,
                                    shortcutInfo, launcherDpi);
                            break iconResolved;
                        } catch (Exception e) {
                            // a failed shortcut icon lookup falls back to the notification's icons
                        }
                    }
                }
            }
            icon = null;
        }
        boolean isBigPicture = Intrinsics.areEqual(style,
                "android.app.Notification$BigPictureStyle");
        // The fallbacks run in order: the conversation avatar, then for big-picture style the big
        // large icon (an Icon via the helper or a Bitmap in a BitmapHolder), and otherwise the
        // large icon under carExtenderFlag.
        if (icon == null) {
            if ((conversation != null ? (Drawable) conversation.icon : null) != null) {
                icon = (Drawable) conversation.icon;
            } else if (isBigPicture) {
                if (bundle.containsKey("android.largeIcon.big")) {
                    Parcelable largeIconBig;
                    if (FeatureFlags.largeIconFlag) {
                        largeIconBig = (Parcelable) IntentExtras.getLargeIconBig(bundle);
                    } else {
                        largeIconBig = bundle.getParcelable("android.largeIcon.big");
                    }
                    if (largeIconBig != null) {
                        if (FeatureFlags.carExtenderFlag
                                && BackgroundDrawableHolder.isIcon(largeIconBig)) {
                            icon = NotificationHelper.loadIcon(NotificationHelper.iconFromParcelable(largeIconBig),
                                    context);
                        } else if (largeIconBig instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) largeIconBig;
                            icon = new BitmapHolder(bitmap);
                        } else {
                            icon = null;
                        }
                    } else {
                        icon = null;
                    }
                } else {
                    Icon largeIcon;
                    if (FeatureFlags.carExtenderFlag
                            && (largeIcon = NotificationHelper.getLargeIcon(notification)) != null) {
                        icon = NotificationHelper.loadIcon(largeIcon, context);
                    } else {
                        icon = null;
                    }
                }
            } else {
                Icon largeIcon;
                if (FeatureFlags.carExtenderFlag
                        && (largeIcon = NotificationHelper.getLargeIcon(notification)) != null) {
                    icon = NotificationHelper.loadIcon(largeIcon, context);
                } else {
                    icon = null;
                }
            }
        }
        // Last resort: the small icon, or the bell drawable when it is unavailable, passed through
        // mutateDrawable and wrapped in a TintedDrawable whose colors come from the notification
        // color.
        if (icon == null) {
            Icon smallIcon;
            Drawable smallDrawable;
            if (FeatureFlags.carExtenderFlag
                    && (smallIcon = NotificationHelper.getSmallIcon(notification)) != null) {
                smallDrawable = NotificationHelper.loadIcon(smallIcon, context);
            } else {
                smallDrawable = null;
            }
            Drawable baseIcon = smallDrawable == null ? context.getDrawable(R.drawable.ic_unthemed_bell) : smallDrawable;
            int tintColor = ContrastColors.resolveColor(notification.color, -1, 1, true, 3.0);
            ColorPair colors = new ColorPair(-1, tintColor);
            Drawable mutated = CommonUtilsKt.mutateDrawable(baseIcon);
            icon = new TintedDrawable(mutated, colors, 0.5F);
        }
        BitmapHolder picture;
        // A picture exists only for big-picture style with an android.picture extra, and a null
        // bitmap leaves it null.
        if (isBigPicture) {
            if (bundle.containsKey("android.picture")) {
                Bitmap bitmap = (Bitmap) (FeatureFlags.largeIconFlag
                        ? (Parcelable) ShaderApiHelper.getPicture(bundle)
                        : bundle.getParcelable("android.picture"));
                if (bitmap != null) {
                    picture = new BitmapHolder(bitmap);
                } else {
                    picture = null;
                }
            } else {
                picture = null;
            }
        } else {
            picture = null;
        }
        // The picture's content description is read only for big-picture style under shortcutFlag.
        String pictureDescription = isBigPicture && FeatureFlags.shortcutFlag
                ? bundle.getString("android.pictureContentDescription") : null;
        ExpandedModel model = new ExpandedModel(modelId, headerText, text, (List) messages, icon, picture, pictureDescription,
                actions, replyHolder);
        // retries only while no model is stored; this model is returned either way
        while (!atomicReference.compareAndSet(null, model) && atomicReference.get() == null) {}
        return model;
    }

    /**
     * Binds the preview from getContent. The header title comes from the item info; the content
     * title goes into textView and the content text into bigTextView, and both stay hidden when z
     * is false.
     */
    public final void bindExpandedText(ItemInfo iconWithBadgeInfo, NotificationPreviewTile cardContentHolder, boolean z) {
        ContentState snapshot = getContent();
        CharSequence title = snapshot.title;
        CharSequence text = snapshot.text;
        bindSubText(cardContentHolder);
        cardContentHolder.titleView.setText(iconWithBadgeInfo.title);
        boolean show1 = title != null && title.length() != 0 && z;
        boolean show2 = text.length() > 0 && z;
        int bigTextVisibility = show1 ? 0 : 8;
        cardContentHolder.textView.setVisibility(bigTextVisibility);
        if (show1) {
            cardContentHolder.textView.setText(title);
        }
        bigTextVisibility = (show2) ? View.VISIBLE : View.GONE;
        cardContentHolder.bigTextView.setVisibility(bigTextVisibility);
        if ((show2)) {
            if (isMessagingStyle) {
                // Max lines change only when different, so rebinding an unchanged tile makes no
                // setMaxLines call. Messaging entries get three lines, others one.
                if (cardContentHolder.bigTextView.getMaxLines() != 3) {
                    cardContentHolder.bigTextView.setMaxLines(3);
                }
            } else if (cardContentHolder.bigTextView.getMaxLines() != 1) {
                cardContentHolder.bigTextView.setMaxLines(1);
            }
            cardContentHolder.bigTextView.setText(text);
        }
    }

    /**
     * The sub text is read fresh from its source on each bind. The bullet-prefixed string is
     * rebuilt only when the text differs from the last one, and is stored on the shared content
     * object for later binds.
     */
    public final void bindSubText(NotificationPreviewTile cardContentHolder) {
        ContentState snapshot = this.getContent();
        SubTextSource subTextSource = snapshot.subTextSource;
        CharSequence selectedText;
        if (subTextSource == null) {
            selectedText = null;
        } else {
            CharSequence subText = subTextSource.getSubText();
            if (Intrinsics.areEqual(subText, snapshot.lastSubText)) {
                selectedText = snapshot.subTextDecorated;
            } else {
                snapshot.lastSubText = subText;
                selectedText = snapshot.subTextDecorated = " \u2022 " + subText;
            }
        }
        boolean visible = selectedText != null && selectedText.length() != 0;
        int visibility = visible ? View.VISIBLE : View.GONE;
        cardContentHolder.subTextView.setVisibility(visibility);
        if (visible) {
            cardContentHolder.subTextView.setText(selectedText);
        }
    }

    /**
     * Opens the channel's notification settings only for an entry of the current user that has a
     * channel id; otherwise it returns false without starting anything.
     */
    public static boolean openAppSettings(SessionEntry notificationEntry, UserProfileCache userProfileCache, View view) {
        GroupKey packageKey = notificationEntry.appKey;
        if (!Intrinsics.areEqual(packageKey.user, userProfileCache.myUserHandle)) {
            return false;
        }
        String channelId = notificationEntry.data.channelId;
        if (channelId == null) {
            return false;
        }
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        Bundle bundle = new Bundle();
        // The channel id is passed both as a direct extra and inside the show_fragment_args bundle
        // under the same key.
        intent.putExtra(":settings:fragment_args_key", channelId);
        bundle.putString(":settings:fragment_args_key", channelId);
        intent.putExtra(":settings:show_fragment_args", bundle);
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageKey.packageName);
        IntentLauncher.startActivitySafely(intent, notificationEntry.context, view);
        return true;
    }

    @Override
    public final int compareTo(Object notificationItem) {
        // The cast is unchecked, so comparing with an item that is not a SessionEntry throws
        // ClassCastException.
        return compareByTime((SessionEntry) notificationItem);
    }

    /**
     * Group summaries come first, then entries with a sort key ahead of those without, then
     * ascending sort keys, and then compareByTime. Example: keys a and b put a first whatever the
     * priorities.
     */
    public final int compareForSort(SessionEntry notificationEntry) {
        int cmp = Boolean.compare(groupSummary, notificationEntry.groupSummary);
        if (cmp != 0) {
            return -cmp;
        }
        String sortKey = notification.getSortKey();
        String otherSortKey = notificationEntry.notification.getSortKey();
        if (sortKey != null) {
            if (otherSortKey == null) {
                return -1;
            }
            cmp = sortKey.compareTo(otherSortKey);
            if (cmp != 0) {
                return cmp;
            }
        } else if (otherSortKey != null) {
            return 1;
        }
        return compareByTime(notificationEntry);
    }

    @Override
    public final String toString() {
        // Reports the package, the content and both intents, each described through
        // KoinHolder.describeIntent, or null when absent.
        PendingIntent contentIntent = notification.contentIntent;
        PendingIntent fullScreenIntent = notification.fullScreenIntent;
        return "Ln(pn="
                + appKey.packageName + ", cc="
                + getContent() + ", ci="
                + (contentIntent != null ? KoinHolder.describeIntent(contentIntent) : null) + ", fci="
                + (fullScreenIntent != null ? KoinHolder.describeIntent(fullScreenIntent) : null)
                + ")";
    }

    static {
        ignoredCategories = SetsKt.setOf(new NotificationCategory[]{
                NotificationCategory.PROMO,
                NotificationCategory.SYSTEM,
                NotificationCategory.PROGRESS,
                NotificationCategory.ERROR,
                NotificationCategory.SERVICE
        });
        knownStyleClasses = SetsKt.setOf(new String[]{
                "android.app.Notification$Style",
                "android.app.Notification$MessagingStyle",
                "android.app.Notification$BigTextStyle",
                "android.app.Notification$InboxStyle",
                "android.app.Notification$BigPictureStyle",
                "android.app.Notification$DecoratedCustomViewStyle"
        });
        // categoriesByName is built by iterating every enum entry keyed by getAsString; if two
        // entries shared a string, the later one would be kept.
        NotificationCategory.Companion.getClass();
        HashMap map = new HashMap<>();
        List entries = (List) NotificationCategory.getEntries();
        IndexedListIterator iterator = new IndexedListIterator(0, entries);
        while (iterator.hasNext()) {
            NotificationCategory category = (NotificationCategory) iterator.next();
            map.put(category.getAsString(), category);
        }
        categoriesByName = map;
    }

    // Names the notification listener reads.
    public final StatusBarNotification getSbn() {
        return statusBarNotification;
    }

    /**
     * Returns the current ranking data that the entry was built with.
     */
    public final RankedNotification getPrevious() {
        return data;
    }

    /**
     * Same value as isGroupSummary.
     */
    public final boolean isSummary() {
        return groupSummary;
    }

    /**
     * Returns firstDismissTime, which the first dismissal sets; setRankedAt below writes the same
     * field.
     */
    public final Long getRankedAt() {
        return firstDismissTime;
    }

    public final void setRankedAt(Long time) {
        firstDismissTime = time;
    }
}
