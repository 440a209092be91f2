/*
 * Supplies serializer-related arrays for a ClassDescriptor when asked, with the branch chosen by
 * kind. Kind 0 gives child serializers, kind 1 gives descriptors of the type-parameter
 * serializers, and any other kind builds a result from the owner's lazily resolved type
 * parameters.
 */
package app.launcher;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

public final class LazyDescriptors implements LazyProvider2 {

  public final int kind;
  public final ClassDescriptor owner;

  public LazyDescriptors(ClassDescriptor objectSerialDescriptor, int i) {
    this.kind = i;
    this.owner = objectSerialDescriptor;
  }

  @Override
  final public Object serializers() {
    int i = this.kind;
    // Kind 0 falls back to the shared empty array when there is no serializer or it returns null.
    if (i == 0) {
      hU3vcqkhVAh generated = this.owner.serializer;
      if (generated != null) {
        KSerializer[] childSerializers = generated.childSerializers();
        if (childSerializers != null) {
          return childSerializers;
        }
      }
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    // Every kind other than 0 and 1 takes this branch. Reading typeParams through Lazy.getValue
    // forces it to be computed on first use.
    if (i != 1) {
      ClassDescriptor objectSerialDescriptor = this.owner;
      return ListBuilders.create(objectSerialDescriptor, (SerialDescriptor[]) ((Lazy) objectSerialDescriptor.typeParams).getValue());
    }
    hU3vcqkhVAh generated2 = this.owner.serializer;
    KSerializer[] typeSerializers;
    ArrayList arrayList = null;
    // arrayList stays null when there is no serializer or no type-parameter serializers. In that
    // case compactArray receives null.
    if (!(generated2 == null || (typeSerializers = generated2.typeParametersSerializers()) == null)) {
      ArrayList arrayList2 = new ArrayList(typeSerializers.length);
      // Each type-parameter serializer contributes its descriptor, in the same order.
      for (KSerializer serializer : typeSerializers) {
        arrayList2.add(serializer.getDescriptor());
      }
      arrayList = arrayList2;
    }
    return Platform_commonKt.compactArray(arrayList);
  }
}
