/*
 * Holds one immutable app-use session record: the app, its start time, its duration and the
 * time-zone offset that applied. equals and hashCode both use all four fields, so two records
 * match only when every value is the same. toString lists each field and ends with a constant
 * flags value of zero.
 */
package app.launcher;

public final class AppUseSessionEntity {
   public final long appId;
   public final long startTimeMillis;
   public final long durationMillis;
   public final int timeZoneOffsetMillis;

   /**
    * The time-zone offset comes first in the parameter list, unlike the field order, so callers
    * must pass it before the app id.
    */
   public AppUseSessionEntity(int timeZoneOffsetMillis, long appId, long startTimeMillis, long durationMillis) {
      this.appId = appId;
      this.startTimeMillis = startTimeMillis;
      this.durationMillis = durationMillis;
      this.timeZoneOffsetMillis = timeZoneOffsetMillis;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof AppUseSessionEntity) {
         AppUseSessionEntity entity = (AppUseSessionEntity)obj;
         return this.appId == entity.appId
            && this.startTimeMillis == entity.startTimeMillis
            && this.durationMillis == entity.durationMillis
            && this.timeZoneOffsetMillis == entity.timeZoneOffsetMillis;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long appIdVal = this.appId;
      // Folds the 64-bit id into an int by xoring its high and low halves, the same mix
      // Long.hashCode uses.
      int resultHash = (int)(appIdVal ^ appIdVal >>> 32);
      long startTimeVal = this.startTimeMillis;
      resultHash = resultHash * 31 + (int)(startTimeVal ^ startTimeVal >>> 32);
      long durationVal = this.durationMillis;
      // Ends with a constant zero term, the same flags value of 0 that toString prints, so the
      // result depends only on the four fields.
      return ((resultHash * 31 + (int)(durationVal ^ durationVal >>> 32)) * 31 + this.timeZoneOffsetMillis) * 31 + 0;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("AppUseSessionEntity(appId=");
      sb.append(this.appId);
      sb.append(", startTimeMillis=");
      sb.append(this.startTimeMillis);
      sb.append(", durationMillis=");
      sb.append(this.durationMillis);
      sb.append(", timeZoneOffsetMillis=");
      return ActionDispatcher.appendIntAndChar(sb, this.timeZoneOffsetMillis, ", flags=0)");
   }
}
