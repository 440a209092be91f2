/*
 * Holds an id and a group id as an immutable pair with value semantics: equals compares both
 * fields, hashCode combines both, and toString and the component methods expose them in
 * id-then-groupId order.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

final public class IconPackEvenData {
  final public String groupId;
  final public String id;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IconPackEvenData)) {
      return false;
    }
    IconPackEvenData iconPackEvenData = (IconPackEvenData) obj;
    // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
    if (!Intrinsics.areEqual((Object) this.id, (Object) iconPackEvenData.id) || !Intrinsics.areEqual((Object) this.groupId, (Object) iconPackEvenData.groupId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: a groupId hash of 5 and an id hash of 2 give 5 + 2*31 = 67.
    return this.groupId.hashCode() + (this.id.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("IconPackEvenData(id=");
    sb.append(this.id);
    sb.append(", groupId=");
    return DialogActions.appendTwoStrings(sb, this.groupId, ")");
  }

  // Destructuring order of the data class: id, then groupId.
  public final String component1() {
    return this.id;
  }

  public final String component2() {
    return this.groupId;
  }

  /**
   * Arguments come in id, groupId order, matching component1 and component2.
   */
  public IconPackEvenData(String id, String groupId) {
    this.id = id;
    this.groupId = groupId;
  }

}
