/*
 * SerialDescriptor that forwards its structural queries to a descriptor obtained from a LazyValue
 * wrapping the given LazyProvider2. Kind, element count, names, indices, element descriptors,
 * element annotations, optionality and serial name all come from that delegate. Nullability and
 * inline status are always false, and the descriptor's own annotations are always an empty list;
 * these three answers never touch the delegate.
 */
package app.launcher;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.collections.CollectionsKt;

/**
 * A lazy delegate for [SerialDescriptor].
 */
public final class LazySerialDescriptorDelegate implements SerialDescriptor {
    public final LazyValue delegate;

    public LazySerialDescriptorDelegate(LazyProvider2 provider) {
        this.delegate = new LazyValue(provider);
    }

    public final SerialDescriptor getDelegate() {
        // Every forwarding method reads the delegate through here, casting the held value to
        // SerialDescriptor.
        return (SerialDescriptor) this.delegate.getValue();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final SerialKind getKind() {
        return getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return getDelegate().getElementsCount();
    }

    @Override
    public final int getElementIndex(String name) {
        return getDelegate().getElementIndex(name);
    }

    @Override
    public final String getElementName(int index) {
        return getDelegate().getElementName(index);
    }

    @Override
    public final List getAnnotations() {
        // Unlike element annotations, the descriptor's own annotations are not taken from the
        // delegate.
        return CollectionsKt.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return getDelegate().getElementDescriptor(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return getDelegate().getElementAnnotations(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return getDelegate().isElementOptional(index);
    }

    @Override
    public final String getSerialName() {
        return getDelegate().getSerialName();
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
