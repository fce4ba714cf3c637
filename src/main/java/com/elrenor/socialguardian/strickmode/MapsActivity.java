/*
 * Edits the location condition of a schedule draft: a geocoded point, a radius from the seek bar
 * and an inverse flag. Three paths set latLng and searched_address: the draft loaded in onCreate,
 * searchAddress (forward geocoding from the search icon or a submitted query) and currentLocation
 * (newest last-known fix plus reverse geocoding). saveLocation compares the address field with
 * searched_address, so text edited after a lookup is geocoded again before the MapModel is written
 * with Utils.setMapModel. Subclasses can change the layout, view binding, saving and exit step
 * through the protected layout, initUI, saveLocation and done methods.
 */
package com.elrenor.socialguardian.strickmode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.MapModel;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Location condition of a schedule (ScheduleFragment copy): an address found by search or by the
 * current location, a radius in metres and an inverse switch (block outside the area). Save stores
 * it in the draft with Utils.setMapModel and returns to ScheduleFragment.
 */
public class MapsActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SearchView.OnQueryTextListener {
    SearchView idSearchView;
    ImageView iv_back, iv_current_lc, iv_search;
    SeekBar rv_range;
    SwitchCompat sw_inverse;
    protected EditText tv_address;
    TextView tv_save, tv_total_count;
    /**
     * Point of the last address that was found; searched_address is the text it was found for.
     */
    LatLng latLng;
    /**
     * Starts empty and latLng starts null, so a first save always runs a lookup unless a draft or
     * search has set both.
     */
    String searched_address = "";
    /**
     * Matched in onRequestPermissionsResult to tell this permission request apart.
     */
    private static final int LOCATION_REQUEST_CODE = 124;
    /**
     * Seek bar bounds in metres; a value outside 100..5000 passed to setProgress is clamped into
     * this range by the SeekBar.
     */
    private static final int MIN_RANGE = 100;
    private static final int MAX_RANGE = 5000;
    private static final int DEFAULT_RANGE = 500;
    /**
     * Time of the last accepted save tap, used to drop a second tap that comes within
     * Utils.CLICK_EVENT_DELAY.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(MapsActivity.this, R.color.action_theme_color));
        setContentView(layout());
        initUI();

        // When the draft already has a location, it is shown for editing.
        MapModel mapModel = Utils.getMapModel(this);
        // The default is set before the draft is read, so a draft with no range or an unparsable
        // one still shows 500 m.
        rv_range.setProgress(DEFAULT_RANGE);
        if (Utils.IsNotNull(mapModel)) {
            // Both the address text and the point are needed; an address without a point is not
            // restored, so saving would geocode it again.
            if (Utils.IsNotNull(mapModel.getAddress()) && mapModel.getLatLng() != null) {
                latLng = mapModel.getLatLng();
                searched_address = mapModel.getAddress();
                tv_address.setText(mapModel.getAddress());
            }
            if (Utils.IsNotNull(mapModel.getRange())) {
                try {
                    rv_range.setProgress(Integer.parseInt(mapModel.getRange()));
                } catch (NumberFormatException e) {
                    // A non-numeric stored range leaves the 500 m default in place.
                    e.printStackTrace();
                }
            }
            sw_inverse.setChecked(mapModel.isReverse_or_not());
        }
        // Sets the label even when setProgress left the value unchanged and so fired no
        // onProgressChanged callback.
        tv_total_count.setText(rv_range.getProgress() + " m");
    }

    protected int layout() {
        return R.layout.activity_map;
    }

    /**
     * Where save and back lead: back to ScheduleFragment.
     */
    protected void done() {
        // The base exit only closes the screen; subclasses override this to go elsewhere after
        // save or back.
        finish();
    }

    protected void initUI() {
        idSearchView = findViewById(R.id.idSearchView);
        iv_back = findViewById(R.id.iv_back);
        iv_current_lc = findViewById(R.id.iv_current_lc);
        iv_search = findViewById(R.id.iv_search);
        rv_range = findViewById(R.id.rv_range);
        sw_inverse = findViewById(R.id.sw_inverse);
        tv_address = findViewById(R.id.tv_address);
        tv_save = findViewById(R.id.tv_save);
        tv_total_count = findViewById(R.id.tv_total_count);
        rv_range.setMin(MIN_RANGE);
        rv_range.setMax(MAX_RANGE);
        rv_range.setOnSeekBarChangeListener(this);
        idSearchView.setOnQueryTextListener(this);
        iv_back.setOnClickListener(this);
        iv_current_lc.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            done();
        } else if (v.getId() == R.id.iv_search) {
            // The search box text is used first, otherwise the typed address.
            String query = idSearchView.getQuery().toString().trim();
            // When the search box has no query, the text in the address field is geocoded instead.
            if (!Utils.IsNotNull(query)) {
                query = tv_address.getText().toString().trim();
            }
            searchAddress(query);
        } else if (v.getId() == R.id.iv_current_lc) {
            // Without fine location permission the request is made, and currentLocation runs later
            // from onRequestPermissionsResult if it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        LOCATION_REQUEST_CODE);
            } else {
                currentLocation();
            }
        } else if (v.getId() == R.id.tv_save || v.getId() == R.id.btnSave) {
            // A second save tap inside the delay is ignored, so the model is not written and
            // done() not run twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // done() runs only after a successful save; on failure the screen stays open with the
            // toast already shown.
            if (saveLocation()) {
                done();
            }
        }
    }

    /**
     * Stores the location in the draft. Returns false, after a toast, when there is no address or
     * it cannot be found.
     */
    protected boolean saveLocation() {
        String address = tv_address.getText().toString().trim();
        if (!Utils.IsNotNull(address)) {
            Toast.makeText(getApplicationContext(), "Please enter address", Toast.LENGTH_SHORT).show();
            return false;
        }
        // An address typed after the last search is looked up again.
        if (latLng == null || !address.equals(searched_address)) {
            if (!searchAddress(address)) {
                return false;
            }
        }
        MapModel mapModel = new MapModel();
        mapModel.setLatLng(latLng);
        mapModel.setRange(String.valueOf(rv_range.getProgress()));
        mapModel.setReverse_or_not(sw_inverse.isChecked());
        // Read again after a possible lookup, so the stored address is the geocoder's line rather
        // than the text the user typed.
        mapModel.setAddress(tv_address.getText().toString().trim());
        Utils.setMapModel(getApplicationContext(), mapModel);
        return true;
    }

    private boolean searchAddress(String query) {
        if (!Utils.IsNotNull(query)) {
            Toast.makeText(getApplicationContext(), "Please enter address", Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            // Asks for at most one match; an IOException (no geocoder service or network) or an
            // IllegalArgumentException is caught below and ends as "Address not found".
            List<Address> addressList = new Geocoder(this).getFromLocationName(query, 1);
            if (addressList != null && addressList.size() > 0) {
                Address address = addressList.get(0);
                latLng = new LatLng(address.getLatitude(), address.getLongitude());
                String line = address.getAddressLine(0);
                // Falls back to the query text when the match has no first address line.
                searched_address = Utils.IsNotNull(line) ? line : query;
                // Writing the resolved text into the field makes it equal searched_address, so a
                // later save skips a second lookup.
                tv_address.setText(searched_address);
                return true;
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached both for an empty result list and after a caught exception.
        Toast.makeText(getApplicationContext(), "Address not found", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Both callers run this only after the fine location permission check or grant.
     */
    @SuppressLint("MissingPermission")
    private void currentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (locationManager != null) {
            // Only enabled providers are asked, and the fix with the latest time wins: a GPS fix
            // at time 1000 loses to a network fix at time 2000.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        }
        // Only cached fixes are used; no fresh location is requested, so a device with none yet
        // gets the toast.
        if (location == null) {
            Toast.makeText(getApplicationContext(), "Current location not found", Toast.LENGTH_SHORT).show();
            return;
        }
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Without a geocoder result the coordinates stand in for the address.
        searched_address = location.getLatitude() + ", " + location.getLongitude();
        try {
            List<Address> addressList = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addressList != null && addressList.size() > 0 && Utils.IsNotNull(addressList.get(0).getAddressLine(0))) {
                searched_address = addressList.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        tv_address.setText(searched_address);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is ACCESS_FINE_LOCATION given the order of the
        // requested permissions.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            currentLocation();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true tells the SearchView the submit was handled here.
        searchAddress(query.trim());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // False leaves typing to the SearchView's default handling; no lookup happens until
        // submit.
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for drags and for setProgress calls alike, keeping the label in step with the value
        // saved.
        tv_total_count.setText(progress + " m");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // While "open_app" is "true", this screen gives way to AttentionActivity.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(getApplicationContext(), AttentionActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // done() runs after the default back handling, so a subclass's exit step also runs on
        // back.
        super.onBackPressed();
        done();
    }
}
