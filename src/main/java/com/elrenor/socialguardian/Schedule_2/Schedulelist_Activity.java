/*
 * Hosts two tabs, templates and the user's own schedules, in a ViewPager2, with tab labels taken
 * from MyPagerAdapter titles through TabLayoutMediator. The add button clears every part of the
 * draft schedule that Utils keeps in preferences (map, Wi-Fi list, block list, launch and usage
 * limits, active times, name). It then marks the draft as a new "add" at position 0 and opens
 * AppBlockActivity1. Users with a payment or the two-day trial can always add, others only while
 * they have no normal schedules, and the back and resume paths reset or read preference flags
 * shared with other screens.
 */
package com.elrenor.socialguardian.Schedule_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.adapter.Schedule_ViewPagerAdapter1;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.MyPagerAdapter;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;

public class Schedulelist_Activity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback {



    ImageView ivBack, ivAdd;
    TabLayout tabLayout;
    ViewPager2 viewPager;
  Schedule_ViewPagerAdapter1 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(Schedulelist_Activity.this, R.color.action_theme_color));


        setContentView(R.layout.fragment_schedule_tab1);
        initUI();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tb_select_txt));
        // ON_BACK_EVENT is reset to false each time this screen is created.
        Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_BACK_EVENT, false);
        MyPagerAdapter myPagerAdapter1 = new MyPagerAdapter(this);
        // The order of addFragment calls sets the tab order: index 0 is Templates and index 1 is
        // My schedules, and the mediator reads titles by the same index.
        myPagerAdapter1.addFragment(new ScheduleTempFragment1(), "Templates");
        myPagerAdapter1.addFragment(new ScheduleListFragment1(), "My schedules");
        viewPager.setAdapter(myPagerAdapter1);

        // attach() must come after setAdapter so the mediator can create one tab per page, and the
        // lambda copies the page title for position i onto that tab.
        new TabLayoutMediator(tabLayout, viewPager, ((tab, i) -> {
            tab.setText(myPagerAdapter1.getPageTitle(i).toString());

        })).attach();

    }

    private void initUI(){
        ivAdd = findViewById(R.id.ivAdd);
        ivAdd.setOnClickListener(this);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivAdd) {
            // Either flag allows unlimited adds; the else branch is the free path, which is
            // limited by the count of normal schedules.
            if (Utils.getPrefrenc_boolean(this,Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(this,Utils.TWO_DAY_FREE)) {

                // The draft is reset so the editor starts empty: each OLD_* string is blanked and
                // its paired numeric value is set to 0.
                Utils.setMapModel(this, new MapModel());
                Utils.saveWifiData(this, new ArrayList<>());
                Utils.setBlockList(this, new ArrayList<>());

                Utils.setPrefrence(this, Utils.OLD_LAUNCH_TIME,"");
                Utils.setPrefrence_long(this, Utils.LAUNCH_TIME,0);

                Utils.setPrefrence(this, Utils.OLD_USAGE_TIME,"");
                Utils.setPrefrence_long(this, Utils.USAGE_TIME,0);

                Utils.setPrefrence(this, Utils.OLD_USAGE_DAY,"");
                Utils.setPrefrence_long(this, Utils.USAGE_DAY,0);

                Utils.setPrefrence(this, Utils.OLD_LAUNCH_DAY,"");
                Utils.setPrefrence_long(this, Utils.LAUNCH_DAY,0);

                // SCHEDULE_FLAG "add" together with position 0 records that the draft is a new
                // schedule rather than one at an existing index.
                Utils.setPrefrence(this, Utils.SCHEDULE_FLAG,"add");
                Utils.setPrefrence_int(this, Utils.SCHEDULE_POSTION,0);

                Utils.setActive_Time_Model_List(this, new ArrayList<>());
                Utils.setSchedule_Model_only(this, new Schedule_Model());
                Utils.setPrefrence(getApplicationContext(), Utils.SCHEDULE_NAME,"");
                // SCHEDULE_FIRST is set to true last, just before AppBlockActivity1 is started.
                Utils.setPrefrence_boolean(getApplicationContext(),Utils.SCHEDULE_FIRST,true);

                startActivity(new Intent(getApplicationContext(),AppBlockActivity1.class));
                // finish() removes this list from the back stack once the editor has been started.
                finish();

            } else {
                // Free users get one normal schedule. With 0 stored, the same reset and navigation
                // run as above; with 1 or more, the premium dialog is shown instead.
                if (Utils.get_schedule_Normal(this).size() < 1) {


                    Utils.setMapModel(this, new MapModel());
                    Utils.saveWifiData(this, new ArrayList<>());
                    Utils.setBlockList(this, new ArrayList<>());

                    Utils.setPrefrence(this, Utils.OLD_LAUNCH_TIME,"");
                    Utils.setPrefrence_long(this, Utils.LAUNCH_TIME,0);

                    Utils.setPrefrence(this, Utils.OLD_USAGE_TIME,"");
                    Utils.setPrefrence_long(this, Utils.USAGE_TIME,0);

                    Utils.setPrefrence(this, Utils.OLD_USAGE_DAY,"");
                    Utils.setPrefrence_long(this, Utils.USAGE_DAY,0);

                    Utils.setPrefrence(this, Utils.OLD_LAUNCH_DAY,"");
                    Utils.setPrefrence_long(this, Utils.LAUNCH_DAY,0);

                    Utils.setPrefrence(this, Utils.SCHEDULE_FLAG,"add");
                    Utils.setPrefrence_int(this, Utils.SCHEDULE_POSTION,0);

                    Utils.setActive_Time_Model_List(this, new ArrayList<>());
                    Utils.setSchedule_Model_only(this, new Schedule_Model());
                    Utils.setPrefrence(getApplicationContext(), Utils.SCHEDULE_NAME,"");
                    Utils.setPrefrence_boolean(getApplicationContext(),Utils.SCHEDULE_FIRST,true);

                    startActivity(new Intent(getApplicationContext(),AppBlockActivity1.class));
                    finish();

                } else {
                    //Get premium logic
                    Utils.getDialogPremum(this);
                }
            }

        } else if (view.getId() == R.id.ivBack) {
            // ON_PERMISION is cleared on the back icon, and onBackPressed clears it the same way.
            Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_PERMISION, false);
            finish();



        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_PERMISION, false);
        finish();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the stored "open_app" preference equals "true", this screen is replaced by
        // AttentionActivity on resume.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {

            startActivity(new Intent(getApplicationContext(), AttentionActivity.class));
            finish();

        }
    }

    @Override
    public void onRewardedAdCompleted() {



    }
}
