package com.elrenor.socialguardian.strickmode;

import android.os.Bundle;
import android.view.View;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.WifiListActivity1;

/**
 * Wi-Fi condition of a schedule (ScheduleFragment copy of WifiListActivity1). WifiListAdapter stores
 * the checked names itself; there are no wizard steps, and save, the back icon and back return to
 * ScheduleFragment.
 */
public class WifiListActivity extends WifiListActivity1 {

    @Override
    protected int layout() {
        return R.layout.activity_wifi_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.lv_pre).setVisibility(View.GONE);
        findViewById(R.id.lv_next).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave || view.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
