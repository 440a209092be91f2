/*
 * An immutable value pairing a package name with a user serial number. Because equals and hashCode
 * use both, two requests for the same package and serial are interchangeable as map or set keys.
 */
package app.launcher;

/**
 * One package of one user (by user serial number) whose items must be reloaded.
 */
public final class PackageUpdateRequest {
    public final String packageName;
    public final long serialNumber;

    public PackageUpdateRequest(String packageName, long serialNumber) {
        this.packageName = packageName;
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageUpdateRequest)) return false;
        PackageUpdateRequest that = (PackageUpdateRequest) other;
        // The serial is compared first as a cheap long check, and packageName is dereferenced, so
        // it must not be null.
        return serialNumber == that.serialNumber && packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        // For example, a name hash of 10 and serial 5 give 10*31+5 = 315, since Long.hashCode(5)
        // is 5.
        return packageName.hashCode() * 31 + Long.hashCode(serialNumber);
    }

    @Override
    public String toString() {
        return "PackageUpdateRequest(packageName=" + packageName + ", serialNumber=" + serialNumber + ")";
    }
}
