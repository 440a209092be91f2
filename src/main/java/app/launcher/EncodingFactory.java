/*
 * Creates BillingService instances for a requested encoding name, after checking that the name is
 * in the supported set given at construction. Every service it creates shares the same converter
 * and codec factory.
 */
package app.launcher;

import java.util.Set;

public final class EncodingFactory implements EncodingProvider {
    public final Set supportedEncodings;
    public final Converter converter;
    public final CodecFactory codecFactory;
    public EncodingFactory(Set supportedEncodings, Converter converter, CodecFactory codecFactory) {
        this.supportedEncodings = supportedEncodings;
        this.converter = converter;
        this.codecFactory = codecFactory;
    }

    public final BillingService createEncoder(String purchaseText, EncodingName encodingName, EncodingOptions encodingOptions) {
        Set supportedSet = this.supportedEncodings;
        // An unsupported name fails with IllegalArgumentException listing the supported set;
        // membership relies on the set's equals and hashCode.
        if (!supportedSet.contains(encodingName)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encodingName, supportedSet));
        } else {
            return new BillingService(this.converter, purchaseText, encodingName, encodingOptions, this.codecFactory, 17);
        }
    }
}
