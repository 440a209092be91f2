/*
 * Pairs a location's coordinates with an optional geocoded Address and turns them into display
 * text: formatCoordinates renders unsigned degrees with hemisphere letters, and preferredName
 * falls back from locality to sub-admin area to those coordinates. Equality and hashing cover both
 * fields.
 */
package app.launcher;

import android.location.Address;

import java.text.DecimalFormat;
import java.text.Format;
import kotlin.jvm.internal.Intrinsics;

public final class ForecastPayload {
    public final GeoLocation coordinates;
    public final Address address;

    /**
     * Coordinates must not be null, since formatCoordinates and hashCode read it directly; address
     * may be null.
     */
    public ForecastPayload(GeoLocation updatableLocation, Address address) {
        this.coordinates = updatableLocation;
        this.address = address;
    }

    public final String formatCoordinates() {
        GeoLocation location = this.coordinates;
        float latitude = location.latitude;
        float longitude = location.longitude;

        // Zero counts as north or east, so the equator and prime meridian get N and E.
        String northSouth = latitude >= 0.0f ? "N" : "S";
        String eastWest = longitude >= 0.0f ? "E" : "W";

        // The sign lives only in the letter, so absolute values are formatted to two decimals; for
        // example, -33.8688, 151.2093 becomes 33.87°S 151.21°E.
        Format decimalFormat = new DecimalFormat("0.00");
        String latString = decimalFormat.format(Float.valueOf(Math.abs(latitude)));
        String longString = decimalFormat.format(Float.valueOf(Math.abs(longitude)));

        StringBuilder sb = new StringBuilder();
        sb.append(latString);
        sb.append("°");
        sb.append(northSouth);
        sb.append(" ");
        sb.append(longString);

        return StringBuilderUtils.appendToString(sb, "°", eastWest);
    }

    /**
     * The name the location is shown under without a full address line: the geocoded place
     * (locality, else its sub-admin area) when there is one, else the coordinates.
     */
    public final String preferredName() {
        Address address = this.address;
        if (address != null) {
            // Only null falls through to the next choice; an empty locality string would still be
            // returned.
            if (address.getLocality() != null) {
                return address.getLocality();
            }
            if (address.getSubAdminArea() != null) {
                return address.getSubAdminArea();
            }
        }
        return formatCoordinates();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForecastPayload)) {
            return false;
        }
        ForecastPayload other = (ForecastPayload) o;
        if (!Intrinsics.areEqual(this.coordinates, other.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with a missing address contributing zero.
        int result = this.coordinates.hashCode() * 31;
        Address address = this.address;
        return result + (address == null ? 0 : address.hashCode());
    }

    @Override
    public final String toString() {
        return "CustomAddress(coordinates=" + this.coordinates + ", address=" + this.address + ")";
    }
}
