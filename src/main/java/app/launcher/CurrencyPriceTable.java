/*
 * Builds a single lookup, CURRENCY_RATES, from seventeen currency codes to PriceEntry records,
 * once, when the class is initialized. Each PriceEntry pairs a two-letter code with four numbers.
 * The static block wraps each entry in an ObjectPair keyed by a three-letter code, then hands all
 * the pairs to MapFactory.ofPairs. The class is abstract and has no instances, so callers read
 * only the static field.
 */
package app.launcher;

public abstract class CurrencyPriceTable {

    /**
     * Typed as Object, so readers must cast it to whatever MapFactory.ofPairs returns; it is
     * assigned exactly once, at the end of the static block.
     */
    public static final Object CURRENCY_RATES;

    static {
        // In every entry the PriceEntry code equals the first two letters of its currency key, for
        // example AU for AUD and SG for SGD, and no key repeats. The numbers fall in very
        // different ranges from entry to entry, from 14.99 for AUD to 64990.0 for IDR.
        PriceEntry priceEntry = new PriceEntry("AU", 14.99d, 21.68d, 49.99d, 66.75d);
        ObjectPair pair = new ObjectPair("AUD", priceEntry);
        PriceEntry priceEntry1 = new PriceEntry("BG", 12.0d, 25.41d, 36.0d, 78.21d);
        ObjectPair pair1 = new ObjectPair("BGN", priceEntry1);
        PriceEntry priceEntry2 = new PriceEntry("BR", 24.99d, 79.56d, 79.99d, 244.91d);
        ObjectPair pair2 = new ObjectPair("BRL", priceEntry2);
        PriceEntry priceEntry3 = new PriceEntry("CA", 14.99d, 19.49d, 45.99d, 60.0d);
        ObjectPair pair3 = new ObjectPair("CAD", priceEntry3);
        PriceEntry priceEntry4 = new PriceEntry("CN", 49.98d, 98.25d, 159.98d, 302.47d);
        ObjectPair pair4 = new ObjectPair("CNY", priceEntry4);
        PriceEntry priceEntry5 = new PriceEntry("HK", 80.0d, 105.59d, 245.0d, 325.06d);
        ObjectPair pair5 = new ObjectPair("HKD", priceEntry5);
        PriceEntry priceEntry6 = new PriceEntry("ID", 64990.0d, 219582.96d, 199990.0d, 675990.96d);
        ObjectPair pair6 = new ObjectPair("IDR", priceEntry6);
        PriceEntry priceEntry7 = new PriceEntry("IN", 140.0d, 1172.52d, 420.0d, 3609.62d);
        ObjectPair pair7 = new ObjectPair("INR", priceEntry7);
        PriceEntry priceEntry8 = new PriceEntry("JP", 1200.0d, 2108.24d, 3600.0d, 6490.28d);
        ObjectPair pair8 = new ObjectPair("JPY", priceEntry8);
        PriceEntry priceEntry9 = new PriceEntry("KE", 350.0d, 1747.93d, 1100.0d, 5381.05d);
        ObjectPair pair9 = new ObjectPair("KES", priceEntry9);
        PriceEntry priceEntry10 = new PriceEntry("KR", 12900.0d, 19600.22d, 39900.0d, 60339.71d);
        ObjectPair pair10 = new ObjectPair("KRW", priceEntry10);
        PriceEntry priceEntry11 = new PriceEntry("MX", 140.0d, 278.68d, 470.0d, 857.93d);
        ObjectPair pair11 = new ObjectPair("MXN", priceEntry11);
        PriceEntry priceEntry12 = new PriceEntry("NG", 999.0d, 20615.13d, 3249.0d, 63464.13d);
        ObjectPair pair12 = new ObjectPair("NGN", priceEntry12);
        PriceEntry priceEntry13 = new PriceEntry("PH", 180.0d, 792.4d, 540.0d, 2439.43d);
        ObjectPair pair13 = new ObjectPair("PHP", priceEntry13);
        PriceEntry priceEntry14 = new PriceEntry("PK", 400.0d, 3775.57d, 1200.0d, 11623.19d);
        ObjectPair pair14 = new ObjectPair("PKR", priceEntry14);
        PriceEntry priceEntry15 = new PriceEntry("PL", 29.99d, 54.6d, 84.99d, 168.09d);
        ObjectPair pair15 = new ObjectPair("PLN", priceEntry15);
        PriceEntry priceEntry16 = new PriceEntry("SG", 12.98d, 18.31d, 39.98d, 56.38d);
        // The SGD pair is built inline as the last argument. If anything in this block throws,
        // class initialization fails and CURRENCY_RATES is never set.
        Object objectOf = MapFactory.ofPairs(
                pair,
                pair1,
                pair2,
                pair3,
                pair4,
                pair5,
                pair6,
                pair7,
                pair8,
                pair9,
                pair10,
                pair11,
                pair12,
                pair13,
                pair14,
                pair15,
                new ObjectPair("SGD", priceEntry16));
        CURRENCY_RATES = objectOf;
    }
}
