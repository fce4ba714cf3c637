package com.elrenor.socialguardian.Schedule_2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.strickmode.MapsActivity;

/**
 * Location step of schedule creation, the wizard form of strickmode.MapsActivity. lv_pre goes to
 * TimeBlockActivity1, lv_next to WifiListActivity1, and save or back returns to Schedule_Activity.
 */
public class MapsActivity1 extends MapsActivity {
    AppCompatButton btnSave;
    LinearLayout lv_pre, lv_next;

    @Override
    protected int layout() {
        return R.layout.activity_map1;
    }

    @Override
    protected void initUI() {
        super.initUI();
        btnSave = findViewById(R.id.btnSave);
        lv_pre = findViewById(R.id.lv_pre);
        lv_next = findViewById(R.id.lv_next);
        btnSave.setOnClickListener(this);
        lv_pre.setOnClickListener(this);
        lv_next.setOnClickListener(this);
    }

    @Override
    protected void done() {
        startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lv_next) {
            // The location is optional: with no address the wizard moves on and keeps the draft.
            if (!Utils.IsNotNull(tv_address.getText().toString().trim()) || saveLocation()) {
                startActivity(new Intent(getApplicationContext(), WifiListActivity1.class));
                finish();
            }
        } else if (v.getId() == R.id.lv_pre) {
            startActivity(new Intent(getApplicationContext(), TimeBlockActivity1.class));
            finish();
        } else {
            super.onClick(v);
        }
    }
}
