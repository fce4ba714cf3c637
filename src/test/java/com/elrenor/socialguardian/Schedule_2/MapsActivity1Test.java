/*
 * Tests the address step of MapsActivity1. A custom shadow replaces the blocking Geocoder lookup
 * with a static list that each test sets. A known address is saved as a MapModel with its radius
 * and coordinates, and Schedule_Activity is started. An empty address, or one the lookup cannot
 * find, only shows a toast and stores nothing. save() moves the looper clock past the click guard
 * before each tap.
 */
package com.elrenor.socialguardian.Schedule_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.MapModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsActivity1Test.ShadowAddressLookup.class)
public class MapsActivity1Test {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The device's address lookup. Robolectric's own ShadowGeocoder answers only the listener form
     * of getFromLocationName, not the blocking form the screen calls.
     */
    @Implements(Geocoder.class)
    public static class ShadowAddressLookup {
        static List<Address> found = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Ignores both arguments and returns the list as it was set.
            return found;
        }
    }

    @Before
    public void noAddressKnown() {
        // Starts each test with an empty result, so an address is unknown unless a test sets one.
        ShadowAddressLookup.found = new ArrayList<>();
    }

    @Test
    public void anAddressIsStoredWithItsRadius() {
        Address found = new Address(Locale.UK);
        found.setLatitude(51.5007);
        found.setLongitude(-0.1246);
        found.setAddressLine(0, "Westminster, London");
        // A single match; the screen is expected to use this address's line and coordinates.
        ShadowAddressLookup.found = List.of(found);
        MapsActivity1 maps = Robolectric.buildActivity(MapsActivity1.class).setup().get();

        ((EditText) maps.findViewById(R.id.tv_address)).setText("Big Ben");
        ((SeekBar) maps.findViewById(R.id.rv_range)).setProgress(800);
        // Runs the lookup for "Big Ben", which returns the prepared Westminster address.
        save(maps);

        MapModel stored = Utils.getMapModel(app);
        assertEquals("Westminster, London", stored.getAddress());
        // The radius is stored as text, so a seek bar progress of 800 is saved as "800".
        assertEquals("800", stored.getRange());
        // Compares the coordinates within 1e-6 degrees.
        assertEquals(51.5007, stored.getLatLng().latitude, 1e-6);
        assertEquals(-0.1246, stored.getLatLng().longitude, 1e-6);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Schedule_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyOrUnknownAddressIsNotStored() {
        MapsActivity1 maps = Robolectric.buildActivity(MapsActivity1.class).setup().get();

        save(maps);
        // Empty input is refused before any lookup.
        assertEquals("Please enter address", ShadowToast.getTextOfLatestToast());
        ((EditText) maps.findViewById(R.id.tv_address)).setText("Nowhere at all");
        save(maps);
        // An empty lookup result gives this message.
        assertEquals("Address not found", ShadowToast.getTextOfLatestToast());

        // Neither refused save stored a map model or closed the screen.
        assertNull(Utils.getMapModel(app));
        assertFalse(maps.isFinishing());
    }

    private void save(MapsActivity1 maps) {
        // Without moving the clock past CLICK_EVENT_DELAY, a second save in the same test could be
        // dropped by the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Utils.CLICK_EVENT_DELAY));
        maps.findViewById(R.id.tv_save).performClick();
    }
}
