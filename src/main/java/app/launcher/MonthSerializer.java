/*
 * kotlinx serializer for Months, written as a structure with one int element at index 0. Both
 * directions fetch the same lazily built descriptor through getDescriptor. serialize opens the
 * structure, writes the months value and closes it. deserialize reads element indices until the
 * decoder reports the end, and returns a Months only if index 0 was seen.
 */
package app.launcher;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MonthSerializer implements KSerializer {
    public static final MonthSerializer instance = new MonthSerializer();
    public static final Object          descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Months value = (Months) obj;
        ElementEncoder encodeStructure = encoder.beginStructure(getDescriptor());
        MonthSerializer monthSerializer = MonthSerializer.instance;
        encodeStructure.encodeIntElement(0, value.months, monthSerializer.getDescriptor());
        encodeStructure.endStructure();
    }

    static {
        // PUBLICATION mode may run the supplier more than once under contention, but only one
        // resulting descriptor is kept and returned.
        descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ValueFactory.descriptorSupplier);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int monthsValue = 0;
        boolean braceVal = false;
        int coll = 0;
        while (true) {
            coll = composite.decodeElementIndex(MonthSerializer.instance.getDescriptor());
            // -1 is the decoder's end-of-structure index.
            if (coll == -1) {
                break;
            }
            if (coll == 0) {
                monthsValue = composite.decodeIntElement(MonthSerializer.instance.getDescriptor(), 0);
                // The flag tells a stream that lacks the field apart from one holding 0.
                braceVal    = true;
            } else {
                // Any index other than 0 goes to ListFactory.unknownField, and the throw null ends
                // the method if that call returns.
                ListFactory.unknownField(coll);
                throw null;
            }
        }
        // The structure is closed before the missing-field check, so both outcomes consume the
        // whole structure.
        composite.endStructure(descriptor);
        if (braceVal) {
            return new Months(monthsValue);
        }
        throw new MissingFieldException("months", getDescriptor().getSerialName());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) ((Lazy) descriptor).getValue();
    }
}
