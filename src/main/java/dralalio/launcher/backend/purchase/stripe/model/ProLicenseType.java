package dralalio.launcher.backend.purchase.stripe.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The licence kinds sold outside the store; serialized as "lifetime" and "yearly".
 */
public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final Companion Companion = new Companion();
    /** The serializer is made on first use; as ObjectFactory case 13 makes it. */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createMarkedEnumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType",
                    values(), new String[]{"lifetime", "yearly"}, new java.lang.annotation.Annotation[][]{null, null}));

    public static final class Companion {
        public final KSerializer<ProLicenseType> serializer() {
            return (KSerializer<ProLicenseType>) $cachedSerializer$delegate.getValue();
        }
    }
}
