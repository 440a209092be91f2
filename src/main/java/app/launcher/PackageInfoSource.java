/*
 * Pairs a ComponentName with a UserHandle as a value key. equals and hashCode use both parts and
 * tolerate a null user through the Objects helpers, so instances can serve as hash map or set
 * keys.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An app component in one user profile: the key of a launchable activity or widget provider.
 */
public final class PackageInfoSource {
    public static final Companion Companion = new Companion();

    public final ComponentName component;
    public final UserHandle user;

    public PackageInfoSource(ComponentName component, UserHandle user) {
        this.component = component;
        this.user = user;
    }

    public PackageInfoSource(String packageName, String className, UserHandle user) {
        // Builds the ComponentName from the package and class names before delegating to the main
        // constructor.
        this(new ComponentName(packageName, className), user);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageInfoSource)) return false;
        PackageInfoSource that = (PackageInfoSource) other;
        // component is dereferenced directly and must not be null, whereas user is compared
        // null-safely.
        return component.equals(that.component) && Objects.equals(user, that.user);
    }

    @Override
    public int hashCode() {
        // A null user hashes to 0, so the result is then just the component hash times 31.
        return component.hashCode() * 31 + Objects.hashCode(user);
    }

    @Override
    public String toString() {
        // Produces the flattened "package/class" form, then "#", then the user, or "null" when
        // there is no user.
        return component.flattenToString() + "#" + user;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
