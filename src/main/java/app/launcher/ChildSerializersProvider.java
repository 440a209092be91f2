/*
 * Extends a kotlinx serializer with access to the serializers of its child elements and of its
 * type parameters.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public interface ChildSerializersProvider extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
