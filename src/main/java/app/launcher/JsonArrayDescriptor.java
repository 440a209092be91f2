/*
 * Serial descriptor for the JSON array type, shared through a single instance. It reports list
 * kind, a fixed serial name and no annotations, and forwards element descriptor and index lookups
 * to a wrapper around the array serializer's own descriptor.
 */
package app.launcher;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.CollectionsKt;

public final class JsonArrayDescriptor implements SerialDescriptor {

    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    public final DescriptorWrapper delegate;

    public JsonArrayDescriptor() {
        delegate = new DescriptorWrapper(JsonArraySerializer.INSTANCE.getDescriptor());
    }

    @Override
    public final int getElementsCount() {
        // A list is described by one element slot for its item type, so the count stays one
        // whatever the array's length.
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        // Names are the decimal index, so element 2 is named "2".
        return String.valueOf(i);
    }

    @Override
    public final boolean QfTEYEphYP1() {
        return false;
    }

    @Override
    public final DescriptorKind getKind() {
        return ListKind.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return delegate.getElementDescriptor(i);
    }

    @Override
    public final int getElementIndex(String str) {
        return delegate.getElementIndex(str);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean odGuxofRFRk() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // the delegate validates the index
        delegate.getElementAnnotations(i);
        return CollectionsKt.emptyList();
    }
}
