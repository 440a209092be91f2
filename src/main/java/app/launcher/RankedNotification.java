/*
 * Immutable snapshot of the ranking attributes of one status bar notification, built either from
 * explicit values or from a StatusBarNotification with its Ranking. The second constructor reads
 * each attribute only when the matching FeatureFlags switch is on and falls back to a fixed
 * default otherwise. equals and hashCode compare the smart reply and smart action lists by size
 * only, and include the shortcut id only while FeatureFlags.useShortcuts is set, so two snapshots
 * can match while their list contents differ.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RankedNotification {
    public static final ImportanceMapper Companion = new ImportanceMapper();
    public final boolean conversation;
    public final String groupKey;
    public final boolean hasUserSetImportance;
    public final int importance;
    public final int lockscreenVisibility;
    public final List smartActions;
    public final List smartReplies;
    public final boolean suspended;

    public final String channelId;

    public final CharSequence channelName;

    public final ShortcutInfo shortcutInfo;
    public final boolean showBadge;

    /**
     * Arguments map to fields in parameter order; the lists are stored as given and must not be
     * null, since equals and hashCode call size on them.
     */
    public RankedNotification(boolean z, boolean z2, boolean z3, String str, String str2, CharSequence charSequence, boolean z4, int i, List list, List list2, int i2, ShortcutInfo shortcutInfo) {
        this.showBadge = z;
        this.suspended = z2;
        this.conversation = z3;
        this.channelId = str;
        this.groupKey = str2;
        this.channelName = charSequence;
        this.hasUserSetImportance = z4;
        this.lockscreenVisibility = i;
        this.smartReplies = list;
        this.smartActions = list2;
        this.importance = i2;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedNotification)) {
            return false;
        }
        RankedNotification rankedNotification = (RankedNotification) obj;
        // The cheap list-size checks run before the string comparisons; Intrinsics.areEqual treats
        // two nulls as equal.
        if (this.smartActions.size() != rankedNotification.smartActions.size() || this.smartReplies.size() != rankedNotification.smartReplies.size() || this.showBadge != rankedNotification.showBadge || this.suspended != rankedNotification.suspended || this.conversation != rankedNotification.conversation || !Intrinsics.areEqual(this.channelId, rankedNotification.channelId) || !Intrinsics.areEqual(this.groupKey, rankedNotification.groupKey) || !Intrinsics.areEqual(this.channelName, rankedNotification.channelName) || this.hasUserSetImportance != rankedNotification.hasUserSetImportance || this.lockscreenVisibility != rankedNotification.lockscreenVisibility || this.importance != rankedNotification.importance) {
            return false;
        }
        // With shortcuts off, shortcutInfo is ignored; with them on, two snapshots match only if
        // both shortcut ids are equal or both are absent.
        if (!FeatureFlags.useShortcuts) {
            return true;
        }
        ShortcutInfo shortcutInfo = this.shortcutInfo;
        String id = shortcutInfo != null ? shortcutInfo.getId() : null;
        ShortcutInfo shortcutInfo2 = rankedNotification.shortcutInfo;
        return Intrinsics.areEqual(id, shortcutInfo2 != null ? shortcutInfo2.getId() : null);
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237, the values Boolean.hashCode uses, folded in with the
        // usual multiply-by-31 step.
        int m = (((this.showBadge ? 1231 : 1237) * 31 + (this.suspended ? 1231 : 1237)) * 31 + (this.conversation ? 1231 : 1237)) * 31;
        String str = this.channelId;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.groupKey;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        CharSequence charSequence = this.channelName;
        int hashCode3 = (((hashCode2 + (charSequence == null ? 0 : charSequence.hashCode())) * 31 + (this.hasUserSetImportance ? 1231 : 1237)) * 31 + this.lockscreenVisibility) * 31;
        int withReplies = (this.smartReplies.size() + hashCode3) * 31;
        int i = (this.smartActions.size() + withReplies) * 31 + this.importance;
        // Mixes in the shortcut id only under the same flag that equals checks, so equal snapshots
        // keep equal hashes; a null shortcutInfo leaves i unchanged.
        if (FeatureFlags.useShortcuts) {
            ShortcutInfo shortcutInfo = this.shortcutInfo;
            if (shortcutInfo != null) {
                return shortcutInfo.getId().hashCode() + i * 31;
            }
        }
        return i;
    }

    public RankedNotification(StatusBarNotification statusBarNotification, NotificationListenerService.Ranking ranking) {
        NotificationChannel channel;
        // Badges default to shown when channel data is off.
        boolean canShowBadge = !FeatureFlags.useChannels ? true : ranking.canShowBadge();
        boolean z2 = FeatureFlags.useSuspended;
        boolean isSuspended = z2 ? ranking.isSuspended() : false;
        // Sets conversation when bit 256 of the suppressed visual effects is set, and only when
        // useSuspended is on.
        boolean z3 = z2 && (LocaleListHelper.getSuppressedVisualEffects(ranking) & 256) == 256;
        String channelId = (!FeatureFlags.useChannels || (channel = AndroidApiHelper.getRankingChannel(ranking)) == null) ? null : AndroidApiHelper.getChannelId(channel);
        NotificationChannel channel2 = FeatureFlags.useConversations ? AndroidApiHelper.getRankingChannel(ranking) : null;
        // groupKey is filled with the parent channel id of the ranking's channel.
        String parentId = channel2 != null ? ApiCompat2.parentChannelId(channel2) : null;
        NotificationChannel channel3 = FeatureFlags.useChannels ? AndroidApiHelper.getRankingChannel(ranking) : null;
        CharSequence channelName = channel3 != null ? AndroidApiHelper.getChannelName(channel3) : null;
        boolean z4 = FeatureFlags.useSmartFeatures;
        boolean hasUserSetImportance = false;
        if (z4) {
            NotificationChannel channel4 = AndroidApiHelper.getRankingChannel(ranking);
            if (channel4 != null) {
                hasUserSetImportance = channel4.hasUserSetImportance();
            }
        }
        // User sentiment, stored in lockscreenVisibility, defaults to -2 when useSuspended is off.
        int userSentiment = z2 ? ApiCompat.getUserSentiment(ranking) : -2;
        List smartReplies = z4 ? ranking.getSmartReplies() : null;
        // Null lists become EmptyList so equals and hashCode can call size on them.
        if (smartReplies == null) {
            smartReplies = EmptyList.INSTANCE;
        }
        List smartActions = z4 ? PlatformApis.smartActionsOf(ranking) : null;
        if (smartActions == null) {
            smartActions = EmptyList.INSTANCE;
        }
        // Importance stays 1 unless a known value maps higher: from channel importance, 2 stays 2,
        // 3 stays 3, and 4 or 5 become 4; from legacy priority, -1 becomes 2, 0 becomes 3, and 1
        // or 2 become 4. For example, priority -2 or channel importance 0 leaves 1.
        int importance = 1;
        if (FeatureFlags.useChannels) {
            int channelImportance = ranking.getImportance();
            if (channelImportance == 2) {
                importance = 2;
            } else if (channelImportance == 3) {
                importance = 3;
            } else if (channelImportance == 4 || channelImportance == 5) {
                importance = 4;
            }
        } else {
            int i = statusBarNotification.getNotification().priority;
            if (i == -1) {
                importance = 2;
            } else if (i == 0) {
                importance = 3;
            } else if (i == 1 || i == 2) {
                importance = 4;
            }
        }
        ShortcutInfo shortcutInfo = FeatureFlags.useShortcuts ? ShortcutInfoHelper.getShortcutInfo(ranking) : null;
        this.showBadge = canShowBadge;
        this.suspended = isSuspended;
        this.conversation = z3;
        this.channelId = channelId;
        this.groupKey = parentId;
        this.channelName = channelName;
        this.hasUserSetImportance = hasUserSetImportance;
        this.lockscreenVisibility = userSentiment;
        this.smartReplies = smartReplies;
        this.smartActions = smartActions;
        this.importance = importance;
        this.shortcutInfo = shortcutInfo;
    }
}
