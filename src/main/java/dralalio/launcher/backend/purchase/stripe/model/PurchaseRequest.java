/*
 * Wraps the licence type chosen for a purchase as a serializable request body. Both serializer()
 * accessors return the one $serializer, whose descriptor holds a single required element,
 * "licenseType". The element is written and read through ProLicenseType's own serializer, fetched
 * from ProLicenseType.Companion. As a result, the wire form is that enum's serial name, "lifetime"
 * or "yearly", rather than the Java constant name. Equality, hashing and the string form all rest
 * on that one field.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PurchaseRequest {
    public static final Companion Companion = new Companion();
    /**
     * Compared in equals with Objects.equals; enum constants are singletons, so equal types are
     * always the same constant.
     */
    public final ProLicenseType licenseType;


    public PurchaseRequest(ProLicenseType licenseType) {
        this.licenseType = licenseType;
    }

    public static KSerializer<PurchaseRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer<PurchaseRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PurchaseRequest> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest", INSTANCE, 1);
            desc.addElement("licenseType", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns the same serializer that the encode and decode calls below use.
            // ProLicenseType builds it lazily, so the first call here or in serialize may be the
            // one that creates it.
            return new KSerializer<?>[]{ProLicenseType.Companion.serializer()};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, PurchaseRequest value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // For YEARLY, this writes the serial name "yearly" as the licenseType element.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) ProLicenseType.Companion.serializer(), value.licenseType);
            output.endStructure(descriptor);
        }

        @Override
        public PurchaseRequest deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ProLicenseType licenseType = null;
            int seen = 0;
            while (true) {
                int index = input.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        // The value decoded so far, null on the first pass, is passed to the enum
                        // serializer as the previous value.
                        licenseType = (ProLicenseType) input.decodeSerializableElement(descriptor, 0, (KSerializer) ProLicenseType.Companion.serializer(), licenseType);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // If the one required element is absent, seen stays 0 and the missing-field exception
            // is built from this descriptor.
            if ((seen & 1) != 1) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new PurchaseRequest(licenseType);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseRequest)) {
            return false;
        }
        PurchaseRequest that = (PurchaseRequest) other;
        return Objects.equals(licenseType, that.licenseType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(licenseType);
    }

    @Override
    public String toString() {
        return "PurchaseRequest(licenseType=" + licenseType + ")";
    }
}
