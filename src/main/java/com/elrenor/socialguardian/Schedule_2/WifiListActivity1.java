/*
 * Lists nearby Wi-Fi network names for the schedule editor, with search filtering and buttons to
 * the neighbouring steps. On start, Wi-Fi is switched on and requestLocationPermission controls
 * scanning: without fine location it asks for the permission, with the permission but location off
 * it opens location settings, and only with both does scanResult fill the list. After a grant,
 * onRequestPermissionsResult runs the same check again, and onResume retries the scan while no
 * adapter exists, which covers coming back from settings. Typed search text goes to the adapter's
 * filter, the arrows move to MapsActivity1 or UsageTimeActivity1, and save or back return to
 * Schedule_Activity.
 */
package com.elrenor.socialguardian.Schedule_2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.WifiListAdapter;

import java.util.ArrayList;
import java.util.List;

public class WifiListActivity1 extends AppCompatActivity implements TextWatcher, View.OnClickListener {
    //Recycleview Initialization
    LinearLayoutManager linearLayoutManager;
    RecyclerView rvData;
    EditText edtSearch;
    WifiListAdapter wifiListAdapter;
    ProgressBar progressbar;
    /**
     * Only ever appended to, never cleared. An SSID seen from several access points gets a single
     * entry, and blank SSIDs are skipped.
     */
    ArrayList<String> wifiList = new ArrayList<>();
    LinearLayout lv_next, lv_pre;
    //wifi variable
    private WifiManager wifiManager;
    ImageView ivBack, ivSearch, ivSClose;
    TextView tv_titale;
    AppCompatButton btnSave;
    /**
     * This code is matched in onRequestPermissionsResult to pick out the answer to this activity's
     * own request.
     */
    private static final int PERMISSION_REQUEST_CODE = 123;

    protected int layout() {
        return R.layout.activity_wifi_list1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(WifiListActivity1.this, R.color.action_theme_color));
        setContentView(layout());
        // wifiManager is fetched before initUI and the permission check because scanResult reads
        // it.
        wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        initUI();
        // On Android 10 and later, setWifiEnabled has no effect for ordinary apps and returns
        // false, so Wi-Fi may stay off.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        requestLocationPermission();

    }

    private void initUI() {
        tv_titale = findViewById(R.id.tv_titale);
        edtSearch = findViewById(R.id.edtSearch);
        progressbar = findViewById(R.id.progressbar);
        // The progress bar is shown from the start and hidden only in scanResult, so it stays
        // visible while the permission or location is missing.
        progressbar.setVisibility(View.VISIBLE);
        ivBack = findViewById(R.id.ivBack);
        ivSearch = findViewById(R.id.ivSearch);
        rvData = findViewById(R.id.rvData);
        linearLayoutManager = new LinearLayoutManager(this);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemAnimator(new DefaultItemAnimator());
        btnSave = findViewById(R.id.btnSave);
        ivSClose = findViewById(R.id.ivSClose);

        ivSClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        lv_pre=findViewById(R.id.lv_pre);
        lv_next=findViewById(R.id.lv_next);

        lv_pre.setOnClickListener(this);
        lv_next.setOnClickListener(this);
        edtSearch.addTextChangedListener(this);
        ivSearch.setOnClickListener(this);
    }

    private void scanResult() {
        // startScan only asks for a new scan; getScanResults called right after returns the
        // results of the last completed scan, so this list may be old or empty.
        wifiManager.startScan();
        if (wifiManager != null) {

            List<ScanResult> scanResultList = wifiManager.getScanResults();
            for (ScanResult scanResult : scanResultList) {
                // contains is a linear search, so each result is compared against every name
                // gathered so far; for results "Home", "Home", "" and "Cafe", only "Home" and
                // "Cafe" are added.
                if (scanResult.SSID == null || scanResult.SSID.isEmpty() || wifiList.contains(scanResult.SSID)) {
                    continue;
                }
                wifiList.add(scanResult.SSID);
            }
            // A new adapter is built over the shared wifiList on each scan, and onResume treats a
            // non-null adapter as meaning the scan has already run.
            wifiListAdapter = new WifiListAdapter(this, wifiList);
            rvData.setAdapter(wifiListAdapter);
            rvData.setVisibility(View.VISIBLE);
            progressbar.setVisibility(View.GONE);

        }
    }

    // Check if location services are enabled
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so with location on but GPS off this returns false and
        // the settings screen is opened.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    // Open the system location settings so the user can enable location services
    private void showLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    // Request location permission
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted, request it
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_REQUEST_CODE);
        } else {
            // Permission is already granted, check if location services are enabled
            if (!isLocationEnabled()) {
                // Open location settings to enable location services
                showLocationSettings();
            } else {
                scanResult();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // A denied request, or a cancelled one with empty grantResults, does nothing further;
            // after a grant, requestLocationPermission checks location services before scanning.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, check if location services are enabled before scanning
                requestLocationPermission();
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both branches pass the text to the filter, including an empty string, so clearing the
        // box runs the filter again as well.
        if (charSequence.length() > 0) {
            if (wifiListAdapter != null) {
                wifiListAdapter.getFilter().filter(charSequence);
            }
            ivSearch.setVisibility(View.GONE);
            ivSClose.setVisibility(View.VISIBLE);
        } else {
            if (wifiListAdapter != null) {
                wifiListAdapter.getFilter().filter(charSequence);
            }
            ivSearch.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View view) {
        // Save and back both return to Schedule_Activity and finish this screen.
        if (view.getId() == R.id.btnSave) {
            startActivity(new Intent(getApplicationContext(),Schedule_Activity.class));
            finish();
        } else if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.ivSClose) {
            // Closing search calls setText(""), which fires onTextChanged with empty text and
            // resets the filter before the box is hidden.
            tv_titale.setVisibility(View.GONE);
            ivSearch.setVisibility(View.VISIBLE);
            ivSClose.setVisibility(View.GONE);
            edtSearch.setText("");
            edtSearch.setVisibility(View.GONE);
            tv_titale.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.ivSearch) {
            ivSClose.setVisibility(View.VISIBLE);
            edtSearch.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
            tv_titale.setVisibility(View.GONE);
            // Clearing the text when search opens also runs the filter with an empty string, so
            // the search starts from the full list.
            edtSearch.setText("");
            ivSearch.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ivBack) {
            startActivity(new Intent(getApplicationContext(),Schedule_Activity.class));
            finish();

        } else if (view.getId() == R.id.lv_next) {

            // Next step in the editor flow; this screen is finished, so Back from the next step
            // does not return here.
            startActivity(new Intent(getApplicationContext(), UsageTimeActivity1.class));
            finish();
        } else if (view.getId() == R.id.lv_pre) {
            // Previous step in the editor flow, reached the same way by finishing this screen.
            startActivity(new Intent(getApplicationContext(), MapsActivity1.class));
            finish();
        }


    }
    @Override
    protected void onResume() {
        super.onResume();
        // This is the same "open_app" redirect to AttentionActivity used by the schedule list
        // screen.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {

            startActivity(new Intent(this, AttentionActivity.class));
            finish();

        } else if (wifiListAdapter == null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && isLocationEnabled()) {
            scanResult();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // System back also leads to Schedule_Activity instead of only closing this screen.
        startActivity(new Intent(getApplicationContext(),Schedule_Activity.class));
        finish();
    }
}
