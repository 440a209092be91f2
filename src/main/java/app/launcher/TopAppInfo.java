/*
 * Immutable record pairing an ItemInfo with a position and three usage figures: launch count,
 * notification-open count and estimated usage duration. It has value-based equals, hashCode and
 * toString. The duration is a raw long that is compared, hashed and printed only through
 * DurationUtils.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class TopAppInfo {

	public final ItemInfo itemInfo;

	public final int index;

	public final int appLaunchCount;

	public final int notificationOpenCount;

	/**
	 * Kept as a raw long, so any comparison or display should go through DurationUtils, as the
	 * methods below do.
	 */
	public final long estimatedUsageDuration;

	public TopAppInfo(ItemInfo itemInfo, int index, int appLaunchCount, int notificationOpenCount, long estimatedUsageDuration) {
		this.itemInfo = itemInfo;
		this.index = index;
		this.appLaunchCount = appLaunchCount;
		this.notificationOpenCount = notificationOpenCount;
		this.estimatedUsageDuration = estimatedUsageDuration;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (!(object instanceof TopAppInfo))
			return false;
		TopAppInfo topAppInfo = (TopAppInfo) object;
		// ItemInfo is compared by value through Intrinsics.areEqual, not by reference.
		if (!Intrinsics.areEqual(itemInfo, topAppInfo.itemInfo))
			return false;
		if (index != topAppInfo.index)
			return false;
		if (appLaunchCount != topAppInfo.appLaunchCount)
			return false;
		if (notificationOpenCount != topAppInfo.notificationOpenCount)
			return false;
		// The durations are compared with DurationUtils.isEqual rather than a plain == on the
		// longs.
		if (!DurationUtils.isEqual(estimatedUsageDuration, topAppInfo.estimatedUsageDuration))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Standard 31-multiplier chain, with overflow wrapping silently. For example, key hash 1,
		// index 2, counts 3 and 4, and duration hash 5 give 33, then 1026, then 31810, then
		// 986115. Only itemInfo.key enters the hash, not the whole ItemInfo.
		return (((((itemInfo.key.hashValue() * 31 + index) * 31 + appLaunchCount) * 31) + notificationOpenCount) * 31) + DurationUtils.hash(estimatedUsageDuration);
	}

	@Override
	public final String toString() {
		// The duration is printed through DurationUtils.format rather than as the raw long.
		return "TopAppInfo(itemInfo=" + itemInfo + ", index=" + index + ", appLaunchCount=" + appLaunchCount + ", notificationOpenCount=" + notificationOpenCount + ", estimatedUsageDuration=" + DurationUtils.format(estimatedUsageDuration) + ")";
	}
}
