/*
 * Temporal query whose result is whatever SystemApiHelper.offsetFrom returns for the given
 * accessor.
 */
package app.launcher;

import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class TemporalQueryAdapter implements TemporalQuery {
   @Override
   public final Object queryFrom(TemporalAccessor accessor) {
      return SystemApiHelper.offsetFrom(accessor);
   }
}
