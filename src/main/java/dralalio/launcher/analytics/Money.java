/*
 * Holds an amount as a double and a currency code as a string, serialized by kotlinx.serialization
 * under the short names "a" and "c". The serializer writes the amount then the currency.
 * Deserializing sets one bit per element read, and the constructor requires both bits, so input
 * missing either field fails rather than keeping a default. equals orders amounts with
 * Double.compare, and hashCode uses the same bit pattern, so the two stay consistent.
 */
package dralalio.launcher.analytics;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Money {

    public final double amount;
    public final String currency;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();

    /**
     * Bit 1 is amount and bit 2 is currency; e.g. input with only "a" gives seen 1, 1 & 3 = 1,
     * which is not 3, so the missing-field exception fires.
     */
    public Money(int seen, double amount, String currency) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The call above always throws; this throw keeps both final fields from being left
            // unassigned on this branch.
            throw null;
        } else {
            this.amount = amount;
            this.currency = currency;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.analytics.Money", INSTANCE, 2);
            // These names are the keys in the encoded form, so changing them stops values encoded
            // before from decoding.
            generatedDescriptor.addElement("a", false);
            generatedDescriptor.addElement("c", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder output, Money value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder structureEncoder = output.beginStructure(desc);
            // Element indices 0 and 1 must match the order the descriptor added them.
            structureEncoder.encodeDoubleElement(desc, 0, value.amount);
            structureEncoder.encodeStringElement(desc, 1, value.currency);
            structureEncoder.endStructure(desc);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            serialize(output, (Money) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: the double at 0, the string at 1.
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Money deserialize(Decoder input) {
            int index;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = input.beginStructure(desc);
            boolean done = false;
            // These values are only placeholders; the constructor rejects them unless the matching
            // bit in seen is set.
            double amount = 0.0D;
            String currency = null;
            int seen = 0;
            while (!done) {
                index = dec.decodeElementIndex(desc);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    amount = dec.decodeDoubleElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    currency = dec.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    // An index past 1 means a field the descriptor does not declare.
                    throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            return new Money(seen, amount, currency);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Money)) {
            return false;
        }
        Money that = (Money)other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        int amountOrder = Double.compare(this.amount, that.amount);
        if (amountOrder != 0) {
            return false;
        }
        String ownCurrency = this.currency;
        String otherCurrency = that.currency;
        if (!Intrinsics.areEqual(ownCurrency, otherCurrency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.amount);
        // Folds the 64 bits into 32 by XOR of the halves; e.g. 1.0 has bits 0x3FF0000000000000,
        // giving 0x3FF00000.
        int amountHash = (int) (bits ^ bits >>> 32);
        // Amounts equal under Double.compare have identical bits here, so equal Money values
        // always hash alike.
        return this.currency.hashCode() + amountHash * 31;
    }

    @Override
    public final String toString() {
        return "Money(amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
