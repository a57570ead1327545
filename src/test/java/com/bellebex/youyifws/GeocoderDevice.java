package com.bellebex.youyifws;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's geocoder for runs and tests (robolectric.properties): it names the address that the
 * last {@code locate} step gave for the fix (none when the step gave none), where Robolectric's own
 * geocoder answers only what is set on each new instance.
 */
@Implements(Geocoder.class)
public class GeocoderDevice {
    /**
     * Static, so every Geocoder instance names the same address until the next locate step.
     */
    private static String address;
    private static String place;

    /** The address line and place (feature) name the geocoder names for any position; a null address: none. */
    static void name(String addressLine, String featureName) {
        address = addressLine;
        place = featureName;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // maxResults is not used; the answer has at most one address.
        if (address == null) return Collections.emptyList();
        Address a = new Address(Locale.CHINA);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setAddressLine(0, address);
        a.setFeatureName(place);
        // The locality runs up to and including the first 市; e.g. "上海市浦东新区" gives "上海市".
        if (address.contains("市")) a.setLocality(address.substring(0, address.indexOf("市") + 1));   // the city, as the geocoder names it
        return Collections.singletonList(a);
    }
}
