/*
 * A fixed SerialDescriptor assembled from a builder's collected element names, descriptors,
 * annotations and optionality flags. The constructor copies these into arrays and builds a map
 * from each element name to its position, so lookups by index and by name both use these arrays
 * and the map. Equality compares the serial name, type parameters, element count and each element
 * descriptor's serial name and kind. hashCode reads its value from a LazyValue wrapped around this
 * descriptor.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GeneratedSerialDescriptor implements SerialDescriptor, KeySetProvider {
    public final List annotations;
    public final HashSet elementNames;
    public final String[] elementNameArray;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final Map elementIndices;
    public final SerialDescriptor[] typeParameters;
    public final LazyValue hashCodeValue;
    public final int elementsCount;
    public final SerialKind kind;

    public final String serialName;

    /**
     * elementsCount is taken as given rather than from the name list. equals indexes
     * elementDescriptors up to this count, so it must not exceed that array's length.
     */
    public GeneratedSerialDescriptor(String serialName, SerialKind kind, int elementsCount, List typeParameters, JsonTypeRegistry builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList names = builder.elementNames;
        // The set removes duplicate names and backs keys(); elementNameArray keeps every name in
        // its original order for index lookups.
        HashSet nameSet = new HashSet(MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(names, 12)));
        CollectionsKt.toCollection(names, nameSet);
        this.elementNames = nameSet;
        this.elementNameArray = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = DescriptorUtils.compactArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList optionality = builder.elementOptionality;
        boolean[] optionalFlags = new boolean[optionality.size()];
        int flagIndex = 0;
        int size = optionality.size();
        int position = 0;

        // position and flagIndex advance together, so flag i lands in slot i. A null flag fails
        // with NullPointerException when it is unboxed.
        while (position < size) {
            Object flag = optionality.get(position);
            position++;
            optionalFlags[flagIndex] = (Boolean) flag;
            ++flagIndex;
        }

        // Each name is paired with its position, for example names [a, b] become pairs (a, 0) and
        // (b, 1).
        CacheLoader nameSource = new CacheLoader(5, this.elementNameArray);
        IndexedIterable indexedNames = new IndexedIterable(1, nameSource);
        ArrayList pairs = new ArrayList(IterableUtils.collectionSizeOrDefault(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();

        // maps each element name to its index
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                break;
            }

            IndexedValue entry = (IndexedValue) indexedIterator.next();
            Object value = entry.value;
            Integer index = entry.index;
            pairs.add(new ObjectPair(value, index));
        }

        this.elementIndices = MapUtils.toMap(pairs);
        this.typeParameters = DescriptorUtils.compactArray(typeParameters);
        DispatchTask hashTask = new DispatchTask(10, this);
        this.hashCodeValue = new LazyValue(hashTask);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int id) {
        // An id outside the descriptor array throws ArrayIndexOutOfBoundsException; no range check
        // is done here.
        return this.elementDescriptors[id];
    }

    @Override
    public final int getElementIndex(String name) {
        Integer id = (Integer) this.elementIndices.get(name);
        // A name absent from the map yields -3 instead of an index.
        return id != null ? id : -3;
    }

    @Override
    public final String getElementName(int id) {
        return this.elementNameArray[id];
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final Set keys() {
        return this.elementNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GeneratedSerialDescriptor)) {
                return false;
            }

            SerialDescriptor otherDescriptor = (SerialDescriptor) other;
            String otherName = otherDescriptor.getSerialName();
            if (!Intrinsics.areEqual(getSerialName(), otherName)) {
                return false;
            }

            if (!Arrays.equals(this.typeParameters, ((GeneratedSerialDescriptor) other).typeParameters)) {
                return false;
            }

            int otherCount = otherDescriptor.getElementsCount();
            if (getElementsCount() != otherCount) {
                return false;
            }

            // Element annotations and element names are not compared, only each element's serial
            // name and kind.
            for (int i = 0; i < getElementsCount(); ++i) {
                String elementName = this.elementDescriptors[i].getSerialName();
                if (!Intrinsics.areEqual(elementName, otherDescriptor.getElementDescriptor(i).getSerialName())) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.elementDescriptors[i].getKind(), otherDescriptor.getElementDescriptor(i).getKind())) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final int hashCode() {
        // The value comes from the LazyValue built in the constructor around a task that holds
        // this descriptor.
        LazyValue lazyHash = this.hashCodeValue;
        return ((Number) lazyHash.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int id) {
        return this.elementAnnotations[id];
    }

    @Override
    public final String toString() {
        return ListBuilders.describe(this);
    }
}
