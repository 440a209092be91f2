/*
 * Coroutine body that turns a place name into coordinates. It asks the platform Geocoder, in the
 * default locale, for up to three matches, keeps only those with latitude, longitude and a
 * non-empty address line, and wraps the first survivor's coordinates and Address in a
 * ForecastPayload. A null geocoder result or no surviving match yields null. invoke builds a fresh
 * copy through create and runs it at once, and any exception from the lookup propagates unchanged.
 */
package app.launcher;

import kotlin.collections.EmptyList;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class GeocodeLocationTask extends BaseSuspendFunction implements Function2 {

    public final WeatherRepository2 this$0;

    public final String $locationName;

    public GeocodeLocationTask(WeatherRepository2 forecastRepository, String locationName, Continuation continuation) {
        super(2, continuation);
        this.this$0 = forecastRepository;
        this.$locationName = locationName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure carried in the resumed result before any lookup starts.
            ResultKt.throwOnFailure(obj);
            LocationProvider2 locationProvider = (LocationProvider2) this.this$0.forecastRepository;
            // Acts only as a null check, throwing NullPointerException if the repository's
            // provider is null.
            locationProvider.getClass();
            // Synchronous Geocoder call that can block the calling thread; at most 3 results are
            // requested.
            List<Address> geocodeResults = new Geocoder(locationProvider.context, Locale.getDefault()).getFromLocationName(this.$locationName, 3);
            if (geocodeResults != null) {
                ArrayList filteredGeocodeResults = new ArrayList();
                for (Object obj2 : geocodeResults) {
                    Address address = (Address) obj2;
                    if (address.hasLatitude() && address.hasLongitude()) {
                        String addressLine = LinkResolver.getAddressLine(address);
                        // Entries with coordinates but a null or empty address line are dropped,
                        // e.g. of three matches where only the second passes both checks, the
                        // second becomes the result.
                        if (addressLine != null && addressLine.length() != 0) {

                            filteredGeocodeResults.add(obj2);
                        }
                    }
                }
                geocodeResults = filteredGeocodeResults;
            } else {
                geocodeResults = null;
            }
            // A null list is swapped for an empty one so firstOrNull returns null instead of
            // failing.
            Address geocodeResult = (Address) CollectionsKt.firstOrNull(geocodeResults == null ? EmptyList.INSTANCE : geocodeResults);
            if (geocodeResult == null) {
                return null;
            }
            // Latitude and longitude are doubles narrowed to float, keeping only about seven
            // significant digits.
            return new ForecastPayload(new GeoLocation((float) geocodeResult.getLatitude(), (float) geocodeResult.getLongitude()), geocodeResult);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Unit is passed as the starting result, so throwOnFailure lets the work begin directly.
        return ((GeocodeLocationTask) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GeocodeLocationTask(this.this$0, this.$locationName, continuation);
    }

    // Rethrows checked exceptions (such as the geocoder's I/O errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
