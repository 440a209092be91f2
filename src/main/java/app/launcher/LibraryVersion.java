/*
 * Holds an immutable pair of a library name and a version string, and equality, hashing and the
 * text form use both fields.
 */
package app.launcher;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked, so libraryName must be non-null for equals and hashCode to
        // work.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) o;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow, so both hash codes feed the mix without error.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName).append(", version=");
        // Yields text such as LibraryVersion{libraryName=a, version=b}.
        return StringBuilderUtils.appendToString(sb, this.version, "}");
    }
}
