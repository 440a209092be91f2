/*
 * Value type wrapping a non-null name string. Equality, hash and text form all depend on the name
 * alone.
 */
package app.launcher;

/**
 * Identifies an encoding by its name.
 */
public final class EncodingName {
  public final String name;

  public EncodingName(String str) {
    if (str == null) throw new NullPointerException("name is null");
    this.name = str;
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof EncodingName)) return false;
    return name.equals(((EncodingName) obj).name);
  }

  @Override public final int hashCode() {
    // Equal names always give equal hashes, as equals requires.
    return 1000003 ^ name.hashCode();
  }

  @Override public final String toString() {
    return StringBuilderUtils.appendToString(new StringBuilder("Encoding{name=\""), name, "\"}");
  }
}
