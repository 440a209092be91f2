/*
 * A Kotlin property reference to DistanceSource.distance. The shared INSTANCE reads the field
 * directly from the receiver, which must be a DistanceSource or the cast throws.
 */
package app.launcher;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DistanceProperty extends PropertyReference1Impl {
   public static final DistanceProperty INSTANCE = new DistanceProperty(DistanceSource.class, "distance", "getDistance()I", 0);

   @Override
   public final Object get(Object receiver) {
      return ((DistanceSource)receiver).distance;
   }

   public DistanceProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
