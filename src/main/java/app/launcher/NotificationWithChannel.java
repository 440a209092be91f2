/*
 * Pairs a notification record with its channel so one object can act as a notification item, a
 * settings item and a batchable notification. Queries about the notification itself (ongoing,
 * clearable, priority, category, group summary, silent, color) read the record. Channel name, id,
 * group, blocked state and backup read the channel. Equality and hashing cover both parts.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationCategory;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationWithChannel
    implements NotificationItem,
      SettingsItem,
      BatchableNotification {
  public final NotificationRecord notification;

  public final NotificationChannelEntity channel;

  public NotificationWithChannel(NotificationRecord notification, NotificationChannelEntity channel) {

    this.notification = notification;
    this.channel = channel;
  }

  @Override
  public final boolean isOngoing() {
    return this.notification.isOngoing();
  }

  @Override
  public final boolean isClearable() {
    return this.notification.isClearable();
  }

  @Override
  public final int getPriority() {
    return this.notification.priority;
  }

  /**
   * Only the channel is backed up; the notification record is not passed to the backup.
   */
  @Override
  public final BackupEntry toBackup(BackupContext backup) {
    return this.channel.toBackup(backup);
  }

  @Override
  public final CharSequence getChannelName() {
    return this.channel.name;
  }

  @Override
  public final String getChannelId() {
    return this.channel.id;
  }

  @Override
  public final NotificationCategory getCategory() {
    return this.notification.category;
  }

  @Override
  public final boolean isGroupSummary() {
    return this.notification.isGroupSummary();
  }

  @Override
  public final boolean isBlocked() {
    return this.channel.isBlocked();
  }

  /**
   * Two wrappers are equal only when their records and their channels both compare equal through
   * areEqual.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationWithChannel)) {
      return false;
    }
    NotificationWithChannel other = (NotificationWithChannel) o;
    NotificationRecord notification = other.notification;
    NotificationRecord notification2 = this.notification;
        if (!(Intrinsics.areEqual(
            notification2, notification))) {
          return false;
        }

    NotificationChannelEntity channel = other.channel;
    NotificationChannelEntity channel2 = this.channel;
        if (!(Intrinsics.areEqual(
            channel2, channel))) {
          return false;
        }

    return true;
  }

  @Override
  public final String getGroupId() {
    return this.channel.groupId;
  }

  @Override
  public final int hashCode() {
    // Adds the channel hash to 31 times the record hash, using the same two fields that equals
    // compares, so equal wrappers get the same hash.
    return this.channel.hashCode() + (this.notification.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "NotificationWithChannel(notification=" + this.notification + ", channel=" + this.channel + ")";
  }

  @Override
  public final boolean isSilent() {
    return this.notification.isSilent();
  }

  @Override
  public final int getColor() {
    return this.notification.color;
  }
}
