/*
 * Holds a content-compared description of an Android app: package name, version name, build
 * version, details of the current process and a list of process details. The device manufacturer
 * is not stored; it is read from Build.MANUFACTURER whenever equals, hashCode or toString need it.
 * All fields are final and set once in the constructor. The hand-written equals, hashCode and
 * toString make instances compare and print by value.
 */
package app.launcher;

import android.os.Build;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidApplicationInfo
{
	public final String packageName;
	public final String versionName;
	public final String appBuildVersion;
	public final ProcessDetails currentProcessDetails;
	public final ArrayList appProcessDetails;

	public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails)
	{
		String deviceManufacturer = Build.MANUFACTURER;
		this.packageName = packageName;
		this.versionName = versionName;
		this.appBuildVersion = appBuildVersion;
		this.currentProcessDetails = currentProcessDetails;
		this.appProcessDetails = appProcessDetails;
	}

	/**
	 * Returns true at once for the same reference. Otherwise the other object must be an
	 * AndroidApplicationInfo whose package name, version strings and process details all match.
	 * Version strings are compared through Intrinsics.areEqual.
	 */
	public boolean equals(Object other)
	{
		if (this != other) {
			if (!(other instanceof AndroidApplicationInfo)) {
				return false;
			} else {
				AndroidApplicationInfo q = (AndroidApplicationInfo)other;
				if (!this.packageName.equals(q.packageName) || !Intrinsics.areEqual(this.versionName, q.versionName) || !Intrinsics.areEqual(this.appBuildVersion, q.appBuildVersion)) {
					return false;
				}
				String deviceManufacturer = Build.MANUFACTURER;
				if (!Intrinsics.areEqual(deviceManufacturer, deviceManufacturer) || !this.currentProcessDetails.equals(q.currentProcessDetails) || !this.appProcessDetails.equals(q.appProcessDetails)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Folds each field into the result with the usual multiply-by-31 step. The manufacturer sits
	 * between appBuildVersion and currentProcessDetails.
	 */
	public int hashCode() {
		int result = this.packageName.hashCode();
		result = result * 31 + this.versionName.hashCode();
		result = result * 31 + this.appBuildVersion.hashCode();
		String deviceManufacturer = Build.MANUFACTURER;
		result = result * 31 + deviceManufacturer.hashCode();
		result = result * 31 + this.currentProcessDetails.hashCode();
		result = result * 31 + this.appProcessDetails.hashCode();
		return result;
	}

	/**
	 * Prints fields in the same order they are hashed, including the live manufacturer value.
	 */
	public String toString() {
		String deviceManufacturer = Build.MANUFACTURER;
		return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + deviceManufacturer + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
	}
}
