/*
 * Acts as a single lazy provider that builds one of many unrelated objects, chosen by the integer
 * passed to the constructor. The selector is fixed at construction, and each get() call runs the
 * matching switch branch again. Depending on the branch, this yields HTTP clients, a spring
 * animation setup, a user-agent string, serializers for purchase, referrer, takeout and theme
 * models, service-style lists, a cache or a regex pattern. One branch creates further instances of
 * this class with selector 5, so that branch also depends on the HTTP client wrapper case.
 */
package app.launcher;

import android.os.Build;
import android.util.LruCache;

import androidx.dynamicanimation.animation.SpringForce;
import coil3.util.DecoderServiceLoaderTarget;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.ProLicenseType;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeWallpaper;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.regex.Pattern;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ObjectFactory implements LazyProvider2 {
    /**
     * Chooses the switch branch in get(); values of 28 and above, and negative values, fall
     * through to the default branch.
     */
    public final int selector;

    public ObjectFactory(int selector) {
        this.selector = selector;
    }

    /**
     * The branches differ in what they return: some build a new object on every call, while others
     * hand back existing static instances such as EmptyInstance.instance or the serializers
     * returned by companion objects.
     */
    @Override
    public Object get() {
        switch (selector) {
            case 0: {
                // Reading a companion field forces its owning class to be initialised before the
                // client is built, even though the local is never used.
                AppCompanion appCompanion = LauncherApplication.Companion;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Interceptor.Companion launcher = Interceptor.Companion;
                TransactionScript transactionScript = new TransactionScript(2);
                // Adding to interceptors() registers TransactionScript as an application
                // interceptor, which OkHttp runs before its own network handling on every call
                // made by this client.
                builder.interceptors().add(transactionScript);
                return new OkHttpClient(builder);
            }
            case 1: {
                AppCompanion appCompanion = LauncherApplication.Companion;
                return new DefaultRegistry();
            }
            case 2: {
                return EmptyInstance.instance;
            }
            case 3: {
                // A final position of 0 with damping 0.75 and stiffness 200 matches SpringForce's
                // DAMPING_RATIO_LOW_BOUNCY and STIFFNESS_LOW constants, giving a soft, slightly
                // bouncy motion.
                SpringForce tuning = new SpringForce(0.0F);
                tuning.setDampingRatio(0.75F);
                tuning.setStiffness(200.0F);
                return tuning;
            }
            case 4: {
                UserAgent userAgent = new UserAgent();
                int sdkInt = Build.VERSION.SDK_INT;
                String manufacturer = Build.MANUFACTURER;
                // The three tokens are joined with single spaces, for example "NL/... SDK/34
                // MF/...". A limit of -1 means nothing is cut off, so the "..." marker is never
                // used.
                String[] parts = new String[3];
                parts[0] = "NL/" + userAgent;
                parts[1] = "SDK/" + sdkInt;
                parts[2] = manufacturer != null ? "MF/".concat(manufacturer) : null;
                return ArraysKt.joinToString(parts, " ", "", "", -1, "...", null);
            }
            case 5: {
                // A client built from a default Builder has no interceptors, unlike the client in
                // case 0.
                OkHttpClient pipeline = new OkHttpClient(new OkHttpClient.Builder());
                return new PipelineWrapper(pipeline);
            }
            case 6: {
                return Assertions.checkRange(Integer.MAX_VALUE, 0, 6);
            }
            case 7: {
                PlayPurchaseSignInRequest.Companion companion = PlayPurchaseSignInRequest.Companion;
                int discriminator = 1;
                // Cases 7 to 11 differ only in the companion they touch and in the argument passed
                // to ArgSerializer. Discriminator values 1 and 0 are each used twice, so equal
                // arguments produce serializers built the same way.
                ArgSerializer intArraySerializer = new ArgSerializer(discriminator);
                return intArraySerializer;
            }
            case 8: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                int discriminator = 0;
                ArgSerializer intArraySerializer = new ArgSerializer(discriminator);
                return intArraySerializer;
            }
            case 9: {
                PriceEntry.Companion companion = PriceEntry.Companion;
                int discriminator = 2;
                ArgSerializer intArraySerializer = new ArgSerializer(discriminator);
                return intArraySerializer;
            }
            case 10: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                int discriminator = 3;
                ArgSerializer intArraySerializer = new ArgSerializer(discriminator);
                return intArraySerializer;
            }
            case 11: {
                PricingOverviewRequest.Companion companion = PricingOverviewRequest.Companion;
                int discriminator = 1;
                ArgSerializer intArraySerializer = new ArgSerializer(discriminator);
                return intArraySerializer;
            }
            case 12: {
                PricingOverviewResponse.Companion companion = PricingOverviewResponse.Companion;
                KSerializer serializer = ProLicenseType.Companion.serializer();
                KSerializer serializer2 = PurchaseOffer.$serializer.INSTANCE;
                // Builds a map serializer with ProLicenseType keys and PurchaseOffer values.
                // LinkedHashMapSerializer decodes into a LinkedHashMap, so entries keep the order
                // in which they appear in the input.
                LinkedHashMapSerializer pairSerializer = new LinkedHashMapSerializer(serializer, serializer2);
                return pairSerializer;
            }
            case 13: {
                String className = "dralalio.launcher.backend.purchase.stripe.model.ProLicenseType";
                ProLicenseType[] values = ProLicenseType.values();
                // Serial names are matched to values() by position, so the first constant is
                // written as "lifetime" and the second as "yearly". Reordering the enum constants
                // without reordering this array would swap them on the wire.
                String[] names = new String[]{"lifetime", "yearly"};
                // One null entry per constant means no constant carries its own serial
                // annotations.
                Annotation[][] annotationArr = new Annotation[][]{null, null};
                return EnumsKt.createMarkedEnumSerializer(className, values, names, annotationArr);
            }
            case 14: {
                PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                KSerializer serializer = ProLicenseType.Companion.serializer();
                return serializer;
            }
            case 15: {
                List list = Holders.instance.getValue();
                MultiKeyComparator keyComparator = new MultiKeyComparator(2);
                // Each element of the sorted list produces one Pair, holding a fresh
                // HttpLinkHandler backed by a selector-5 factory and the ParsedUri class. The
                // result therefore has exactly as many entries as Holders.instance.
                List list2 = CollectionsKt.sortedWith(list, keyComparator);
                ArrayList arrayList = new ArrayList();
                int i = 0;
                int iterSize = list2.size();
                while (i < iterSize) {
                    TypeHolder holder = (TypeHolder) list2.get(i);
                    // Each iteration creates its own factory, so the handlers never share a
                    // provider instance.
                    ObjectFactory factory = new ObjectFactory(5);
                    HttpLinkHandler uriAdapter = new HttpLinkHandler(factory, null, 6);
                    KClass characterLookup = Reflection.getOrCreateKotlinClass(ParsedUri.class);
                    Pair wrapper = new Pair(uriAdapter, characterLookup);
                    arrayList.add(wrapper);
                    i++;
                }
                return arrayList;
            }
            case 16: {
                List list = Holders.other.getValue();
                MultiKeyComparator keyComparator = new MultiKeyComparator(3);
                List list2 = CollectionsKt.sortedWith(list, keyComparator);
                ArrayList arrayList = new ArrayList();
                if (list2.size() > 0) {
                    // no element of this list can have the type mapped here
                    list2.get(0).getClass();
                    throw new ClassCastException();
                }
                return arrayList;
            }
            case 17: {
                ReferrerDetails.Companion companion = ReferrerDetails.Companion;
                KSerializer referrerHolder = StringSerializer.INSTANCE;
                // Both keys and values use the string serializer, which gives a plain
                // string-to-string map.
                LinkedHashMapSerializer pairSerializer = new LinkedHashMapSerializer(referrerHolder, referrerHolder);
                return pairSerializer;
            }
            case 18: {
                CaptionItem quality = new CaptionItem(0, "Secret commands", 0L, 0, 29);
                SectionHeader wordsSection = new SectionHeader(quality);
                return wordsSection;
            }
            case 19: {
                return new EmptyRegistry();
            }
            case 20: {
                Iterator iterator;
                try {
                    // This follows the ServiceLoader pattern, but from a fixed one-element array.
                    // Any failure while building the element is rethrown as
                    // ServiceConfigurationError, the same error type ServiceLoader raises.
                    TypeHolder[] array = new TypeHolder[1];
                    TypeHolder holder = new TypeHolder();
                    array[0] = holder;
                    List list = Arrays.asList(array);
                    iterator = list.iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // constrainOnce makes the sequence throw if it is iterated a second time. toList
                // consumes it once and returns an independent list.
                return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
            }
            case 21: {
                Iterator iterator;
                try {
                    // The array is empty, so this branch always returns an empty list of decoder
                    // targets.
                    DecoderServiceLoaderTarget[] array = new DecoderServiceLoaderTarget[0];
                    List list = Arrays.asList(array);
                    iterator = list.iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
            }
            case 22: {
                // LruCache's default sizeOf counts every entry as 1, so this cache holds at most
                // 64 entries and evicts the least recently used one beyond that.
                LruCache lruCache = new LruCache(64);
                return lruCache;
            }
            case 23: {
                // decodes the bytes in place before building the string
                byte[] bytes = {86, 14, 49, 91, 100, 82, 86, 79, 73, 114, 74, 93, 90, 31, 41, 53};
                int num = 246;
                int index = 0;
                while (index < 16) {
                    byte value = bytes[index];
                    // The running value is recomputed before each byte is shifted, so each byte is
                    // offset by a different amount. The % 256 is applied before the narrowing cast
                    // to byte.
                    num = num * 71 % 37;
                    bytes[index] = (byte) ((value + num) % 256);
                    index++;
                }
                // The shifted bytes are interpreted as UTF-8 to form the returned string.
                return new String(bytes, Charsets.UTF_8);
            }
            case 24: {
                // Matches runs of one or more whitespace characters, which suits splitting text
                // into words regardless of how many spaces separate them.
                Pattern compile = Pattern.compile("\\s+");
                return compile;
            }
            case 25: {
                TakeoutErrorCode[] values = TakeoutErrorCode.values();
                // When built this way, EnumSerializer uses each constant's declared name as its
                // serial name, unlike the explicit names given in case 13.
                EnumSerializer enumArraySerializer = new EnumSerializer("dralalio.launcher.backend.takeout.model.TakeoutRequestError", values);
                return enumArraySerializer;
            }
            case 26: {
                TakeoutRequestErrorResponse.Companion companion = TakeoutRequestErrorResponse.Companion;
                KSerializer serializer = TakeoutErrorCode.Companion.serializer();
                return serializer;
            }
            case 27: {
                ThemeDefinition.Companion companion = ThemeDefinition.Companion;
                KSerializer serializer = ThemeWallpaper.Companion.serializer();
                return serializer;
            }
            case 28: {
                ThemeDefinition.Companion companion = ThemeDefinition.Companion;
                KSerializer serializer = FontRequest.themeFont.serializer();
                return serializer;
            }
            // Identical to case 28, so any selector outside 0 to 27 also returns the theme font
            // serializer rather than failing.
            default: {
                ThemeDefinition.Companion companion = ThemeDefinition.Companion;
                KSerializer serializer = FontRequest.themeFont.serializer();
                return serializer;
            }
        }
    }
}
