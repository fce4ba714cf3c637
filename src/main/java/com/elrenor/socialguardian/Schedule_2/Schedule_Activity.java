/*
 * Builds one blocking schedule, either a new one or an edit of a stored one, from conditions that
 * separate editor screens keep in storage through Utils. onCreate wires the views and loads the
 * cached schedule list, the edit state and the draft name. onResume rereads each stored condition
 * (blocked apps, location, active times, Wi-Fi networks, usage limit, launch limit) and shows a
 * summary with a remove icon. onClick checks the draft, copies every stored condition into
 * schedule_model and writes the whole list back, or hands off to an editor screen and finishes.
 * setdilogbox clears a single condition after the user confirms.
 */
package com.elrenor.socialguardian.Schedule_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.Schedule_Block_Adapter;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.MapModel;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Schedule_Activity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback {
    /**
     * Each ll* row opens the editor for one condition, and each tv* view shows its summary; all
     * are filled from storage, not from this object's state.
     */
    LinearLayout llSchedule,llTime,llLocation,llWiFi,llUsage,llLaunchCount,llapplist;
    TextView tvTime,tvLocation,tvWiFi,tvUsage,tvLaunchCount,ivApp4,tv_ScheduleName;
    CircleImageView ivApp1,ivApp2,ivApp3;
    AppCompatButton btnSchedule;
    EditText edtScheduleName;
    RecyclerView rv_app_list;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The schedule being built or edited: a fresh instance for a new schedule, or the one loaded
     * from storage in edit mode.
     */
    Schedule_Model schedule_model;
    /**
     * Whole schedule list, loaded once in onCreate; on save it is changed in memory and written
     * back as a unit.
     */
    List<Schedule_Model> schedule_models;
    /**
     * Mode read from the SCHEDULE_FLAG preference in onCreate; "edit" updates the entry at
     * position, and any other value appends a new schedule.
     */
    String flag="add";
    /**
     * Index into schedule_models of the schedule being edited; it is read only in edit mode.
     */
    int position=0;
    /**
     * Remove icons, one per condition; each is visible only while onResume finds its condition
     * stored.
     */
    ImageView iv_time_remove,iv_block_remove,iv_location_remove
            , iv_wifi_remove,iv_usage_remove,iv_lunch_remove,ivBack
    ,iv_name;
    /**
     * Time of the last accepted save press, from SystemClock.elapsedRealtime, shared by all three
     * save paths so a second press within 1000 ms is dropped.
     */
    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this,
                R.color.action_theme_color));
        setContentView(R.layout.fragment_schedule);

        edtScheduleName = findViewById(R.id.edtScheduleName);
        llSchedule = findViewById(R.id.llSchedule);
        llTime = findViewById(R.id.llTime);
        tvTime = findViewById(R.id.tvTime);
        llLocation = findViewById(R.id.llLocation);
        tvLocation = findViewById(R.id.tvLocation);
        llWiFi = findViewById(R.id.llWiFi);
        tvWiFi = findViewById(R.id.tvWiFi);
        llUsage = findViewById(R.id.llUsage);
        tvUsage = findViewById(R.id.tvUsage);
        llapplist= findViewById(R.id.llapplist);
        llLaunchCount = findViewById(R.id.llLaunchCount);
        tvLaunchCount = findViewById(R.id.tvLaunchCount);
        ivApp1 = findViewById(R.id.ivApp1);
        ivApp2 = findViewById(R.id.ivApp2);
        ivApp3 = findViewById(R.id.ivApp3);
        ivApp4 = findViewById(R.id.ivApp4);
        iv_name=findViewById(R.id.iv_name);
        tv_ScheduleName=findViewById(R.id.tv_ScheduleName);
        btnSchedule = findViewById(R.id.btnSchedule);
        rv_app_list = findViewById(R.id.rv_app_list);
        // RecyclerView Layout Manager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_app_list.setLayoutManager(layoutManager);
        btnSchedule.setOnClickListener(this);
        llTime.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        llWiFi.setOnClickListener(this);
        llUsage.setOnClickListener(this);
        llLaunchCount.setOnClickListener(this);
        llapplist.setOnClickListener(this);
        // Cached here so the save paths can add to or replace entries in one list and persist it
        // with a single setSchedule_Model call.
        schedule_models=Utils.getSchedule_Model(this);
        schedule_model=new Schedule_Model();
        // Must be read before the edit check below; the Save button's branch in onClick depends on
        // it as well.
        flag=Utils.getPrefrence(this,Utils.SCHEDULE_FLAG);
        iv_time_remove=findViewById(R.id.iv_time_remove);
        iv_time_remove.setOnClickListener(this);
        iv_block_remove=findViewById(R.id.iv_block_remove);
        iv_block_remove.setOnClickListener(this);
        iv_location_remove=findViewById(R.id.iv_location_remove);
        iv_location_remove.setOnClickListener(this);
        iv_wifi_remove=findViewById(R.id.iv_wifi_remove);
        iv_wifi_remove.setOnClickListener(this);
        iv_usage_remove=findViewById(R.id.iv_usage_remove);
        iv_usage_remove.setOnClickListener(this);
        iv_lunch_remove=findViewById(R.id.iv_lunch_remove);
        iv_lunch_remove.setOnClickListener(this);
        ivBack=findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        Utils.getBlockedAppList(this);
        Utils.getActive_Time_Model_List(getApplicationContext());
        // The draft name comes from storage, not from the Intent, so a name typed before opening
        // an editor screen is back when this screen is recreated.
        edtScheduleName.setText(Utils.getPrefrence(getApplicationContext(),Utils.SCHEDULE_NAME));
        tv_ScheduleName.setText(Utils.getPrefrence(getApplicationContext(),Utils.SCHEDULE_NAME));
        // Edit mode swaps the fresh model for the stored one and relabels the button; template
        // schedules keep their name locked.
        if(flag.equals("edit")){
            // Saved by the list screen along with the schedule; the edit save removes the entry at
            // this index.
            position=Utils.getPrefrenc_int(this,Utils.SCHEDULE_POSTION);
            schedule_model=Utils.getSchedule_Model_only(this);
            edtScheduleName.setEnabled(!schedule_model.isTemplate_flag());





            btnSchedule.setText("Update Schedule");
        }
        // Templates show their name as fixed text; own schedules show the editable field with its
        // icon. The same model drives this in both modes.
        if(schedule_model.isTemplate_flag()){
            iv_name.setVisibility(View.INVISIBLE);
            tv_ScheduleName.setVisibility(View.VISIBLE);
            edtScheduleName.setVisibility(View.GONE);
        }else{
            iv_name.setVisibility(View.VISIBLE);
            tv_ScheduleName.setVisibility(View.GONE);
            edtScheduleName.setVisibility(View.VISIBLE);
        }

        // Every keystroke writes the name back to SCHEDULE_NAME. Each editor row finishes this
        // activity, so this stored copy is the only way the name survives until the next onCreate.
        edtScheduleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Utils.setPrefrence(getApplicationContext(),Utils.SCHEDULE_NAME,edtScheduleName.getText().toString());

            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Shows the icons of the first three apps in the three round views. A fourth or later app only
     * shows a count of the rest, e.g. five apps give "+2". A package that can no longer be found
     * is skipped and its view is left as it was.
     */
    public void setapp_list(List<Appdata> addapplist){
        // Walks the whole list, but only indices 0 to 2 load icons; every later index writes the
        // same overflow count.
        for (int i = 0 ; i < addapplist.size(); i++){
            try {
            if ( i == 0 ){
                    Drawable drawable = getPackageManager().getApplicationIcon( addapplist.get(0).getPackageName() );
                    ivApp1.setImageDrawable( drawable );
                    ivApp1.setVisibility( View.VISIBLE );
                }else if ( i == 1 ) {
                    Drawable drawable = getPackageManager().getApplicationIcon( addapplist.get(1).getPackageName() );
                    ivApp2.setImageDrawable( drawable );
                    ivApp2.setVisibility( View.VISIBLE );
                }else if ( i == 2 ) {
                Drawable drawable = getPackageManager().getApplicationIcon( addapplist.get(2).getPackageName() );
                ivApp3.setImageDrawable( drawable );
                ivApp3.setVisibility( View.VISIBLE );
            }else {
                    // For 7 apps, indices 3 to 6 each set the text to "+" + (7 - 3), which is
                    // "+4".
                    ivApp4.setVisibility( View.VISIBLE );
                    ivApp4.setText("+"+(addapplist.size()-3));
                }
            }catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs again each time the screen comes back, so the summaries always reflect what the editor
     * screens last stored.
     */
    @Override
    public void onResume() {
        // A single try covers every section: an exception in one section skips all the sections
        // after it and only prints the trace.
        try {
            // The remove icon follows the stored block list, while the icons and the adapter are
            // built from Selected_Block_App.
            if (Utils.IsNotNull(Utils.getBlockedAppList(this))) {
                iv_block_remove.setVisibility(View.VISIBLE);
                setapp_list(Utils.Selected_Block_App(getApplicationContext()));
                Schedule_Block_Adapter adapter = new Schedule_Block_Adapter(this , Utils.Selected_Block_App(getApplicationContext()));
                rv_app_list.setAdapter(adapter);
            } else {
                iv_block_remove.setVisibility(View.GONE);
            }
            // Shows the stored address; the remove icon appears only if that address is non-null
            // as well.
            if (Utils.IsNotNull(Utils.getMapModel(this))) {
                MapModel mapModel = Utils.getMapModel(this);
                tvLocation.setText(mapModel.getAddress());
                if (Utils.IsNotNull(mapModel.getAddress())) {
                    iv_location_remove.setVisibility(View.VISIBLE);

                } else {
                    iv_location_remove.setVisibility(View.GONE);
                }
            } else {
                iv_location_remove.setVisibility(View.GONE);
            }
            // Builds a day summary across all stored time entries. The text view is updated only
            // when the list is non-empty.
            if (Utils.IsNotNull(Utils.getActive_Time_Model_List(this))) {
                List<Active_Time_Model> active_time_models = Utils.getActive_Time_Model_List(this);
                if (active_time_models.size() != 0) {
                    iv_time_remove.setVisibility(View.VISIBLE);
                    String time_days_str = "";
                    for (int i = 0; i < active_time_models.size(); i++) {
                        // A weekly entry replaces everything gathered so far with its label;
                        // entries after it append their days to that label.
                        if (active_time_models.get(i).getType().equalsIgnoreCase("Every week this day")) {
                            time_days_str = "Every week this day";
                        } else {
                            // A day counts only when its object exists and holds at least one time
                            // range. For example, Monday and Friday set gives " Monday  Friday ",
                            // because each name adds its own spaces.
                            if (Utils.IsNotNull(active_time_models.get(i).getMonday())&& active_time_models.get(i).getMonday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Monday ";
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getTuesday())&& active_time_models.get(i).getTuesday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Tuesday ";
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getWednesday())&& active_time_models.get(i).getWednesday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Wednesday ";
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getThursday())&& active_time_models.get(i).getThursday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Thursday ";
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getFriday())&& active_time_models.get(i).getFriday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Friday ";
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getSaturday())&& active_time_models.get(i).getSaturday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Saturday ";
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getSunday())&& active_time_models.get(i).getSunday().getTime_modelList().size()!=0) {
                                time_days_str = time_days_str + " Sunday ";
                            }
                        }
                    }
                    tvTime.setText(time_days_str);
                }else{
                    iv_time_remove.setVisibility(View.GONE);
                }
            }
            // Stored network names are joined with commas, e.g. two networks show as "A,B"; an
            // empty joined string hides the remove icon.
            if (Utils.IsNotNull(Utils.loadWifiList(this))) {
                String wifi_join_str = TextUtils.join(",", Utils.loadWifiList(this));
                tvWiFi.setText(wifi_join_str);
                if (Utils.IsNotNull(wifi_join_str)) {
                    iv_wifi_remove.setVisibility(View.VISIBLE);
                } else {
                    iv_wifi_remove.setVisibility(View.GONE);
                }
            } else {
                iv_wifi_remove.setVisibility(View.GONE);
            }
            // The displayed usage value is OLD_USAGE_TIME. The unit suffix follows
            // USAGE_TIME_DAY_HOUR: "day" gives " h " and any other value gives " m ", so "2" with
            // "day" shows "2 h ".
            if (Utils.IsNotNull(Utils.getPrefrence(this, Utils.OLD_USAGE_TIME))) {
                iv_usage_remove.setVisibility(View.VISIBLE);
                String usage_str = "";
                if (Utils.getPrefrence(this, Utils.USAGE_TIME_DAY_HOUR).equalsIgnoreCase("day")) {
                    usage_str = Utils.getPrefrence(this, Utils.OLD_USAGE_TIME) + " h ";
                } else {
                    usage_str = Utils.getPrefrence(this, Utils.OLD_USAGE_TIME) + " m ";
                }
                tvUsage.setText(usage_str);
            } else {
                iv_usage_remove.setVisibility(View.GONE);
            }
            // Launch limit is summarized from OLD_LAUNCH_DAY only, e.g. "5" shows "5 times a day
            // ".
            if (Utils.IsNotNull(Utils.getPrefrence(this, Utils.OLD_LAUNCH_DAY))) {

                tvLaunchCount.setText(Utils.getPrefrence(this, Utils.OLD_LAUNCH_DAY) + " times a day ");
                iv_lunch_remove.setVisibility(View.VISIBLE);
            } else {
                iv_lunch_remove.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the summaries are filled, not before as is usual; the order doesn't change
        // what is shown here.
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Save runs three checks in order: a non-blank name, at least one selected blocked app,
        // then at least one condition counted by Count_condition. The first check that fails shows
        // its toast and stops.
        if(view.getId()==R.id.btnSchedule){

            String schedule_string=edtScheduleName.getText().toString().trim();
            if(schedule_string.equals("")){
                Toast.makeText(this, "Enter Schedule Name", Toast.LENGTH_SHORT).show();
            }   else if(Utils.Selected_Block_App(this).size()==0){
                Toast.makeText(this, "Add block app", Toast.LENGTH_SHORT).show();
            }else if(Count_condition(schedule_model)==0){
                Toast.makeText(this, "Add Block Data ", Toast.LENGTH_SHORT).show();
            }else{
                // Edit, new-without-entitlement and new-with-entitlement each copy the same stored
                // keys into schedule_model. Only the edit path keeps the create time and replaces
                // an entry instead of appending one.
                if(flag.equals("edit")){
                    // Проверка на двойной клик
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Every condition is reread from storage at save time, not taken from the text
                    // views, so a value cleared by setdilogbox is saved as cleared.
                    schedule_model.setMapModel(Utils.getMapModel(this));
                    schedule_model.setWifiList(Utils.loadWifiList(this));
                    schedule_model.setLaunch_time(Utils.getPrefrenc_long(this,Utils.LAUNCH_TIME));
                    schedule_model.setLaunch_time_string(Utils.getPrefrence(this,Utils.OLD_LAUNCH_TIME));
                    schedule_model.setUsage_time(Utils.getPrefrenc_long(this,Utils.USAGE_TIME));
                    schedule_model.setUsage_time_string(Utils.getPrefrence(this,Utils.OLD_USAGE_TIME));
                    schedule_model.setScheduleName(edtScheduleName.getText().toString());
                    schedule_model.setTime_modelList(Utils.getActive_Time_Model_List(this));
                    schedule_model.setLaunch_day(Utils.getPrefrenc_long(this,Utils.LAUNCH_DAY));
                    schedule_model.setUsage_day(Utils.getPrefrenc_long(this,Utils.USAGE_DAY));
                    schedule_model.setUsage_day_string(Utils.getPrefrence(this,Utils.OLD_USAGE_DAY));
                    schedule_model.setLaunch_day_string(Utils.getPrefrence(this,Utils.OLD_LAUNCH_DAY));
                    schedule_model.setUsage_time_day_hour(Utils.getPrefrence(this,Utils.USAGE_TIME_DAY_HOUR));
                    long time= System.currentTimeMillis();
                    schedule_model.setUpdate_time(time);
                    schedule_model.setBlockedList(Utils.getBlockedAppList(this));
                    // Removing at position and appending moves the edited schedule to the end of
                    // the list. For example, editing index 1 of [A,B,C] stores [A,C,B].
                    schedule_models.remove(position);
                    schedule_models.add(schedule_model);
                    Utils.setSchedule_Model(this,schedule_models);

                    // Marks each app in the stored app list whose package matches a flagged
                    // blocked app, ignoring case. Flags are only ever set to true here and never
                    // cleared.
                    List<Appdata> localapplist = Utils.getAddapplist(Schedule_Activity.this);
                    for (int i = 0; i < schedule_model.getBlockedList().size(); i++) {
                        for (int j = 0; j < localapplist.size(); j++) {

                            if (((Appdata) schedule_model.getBlockedList().get(i)).getPackageName().equalsIgnoreCase(localapplist.get(j).getPackageName())) {
                                if(((Appdata) schedule_model.getBlockedList().get(i)).isFlag()){
                                    localapplist.get(j).setFlag(true);
                                    // Ends the inner loop at the first match, so only the first
                                    // matching app-list entry is marked for each blocked app.
                                    break;
                                }
                            }

                        }
                    }
                    Utils.setAddapplist(getApplicationContext(), localapplist);
                    if(getApplicationContext()!=null){
                        // The ad is started and navigation follows at once; nothing waits for
                        // onRewardedAdCompleted.
                        if(!Utils.getPrefrenc_boolean(this,Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(this, Utils.TWO_DAY_FREE)) {
                            new RewardedAdManager(this).showRewardedVideoAd();
                        }
                        // Returns to the schedule list and finishes, so Back cannot reopen this
                        // filled form.
                        Intent intent = new Intent(getApplicationContext(), Schedulelist_Activity.class);
                        startActivity(intent);
                        finish();
                    }


                }else{
                    // Entitlement is true when either PAYMENT_CONFIRMATION or TWO_DAY_FREE is set;
                    // the ad calls below test the same pair of flags.
                    if(!Utils.getPrefrenc_boolean(this,Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(this, Utils.TWO_DAY_FREE)){
                        // Without a confirmed payment or the two-day free flag, adding is allowed
                        // only while no own schedule is stored yet; any further one opens the premium
                        // dialog instead. The count is read fresh from storage, not from the list
                        // cached in onCreate.
                        if(Utils.get_schedule_Normal(this).size()<1){
                            // Проверка на двойной клик
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            schedule_model.setMapModel(Utils.getMapModel(this));
                            schedule_model.setWifiList(Utils.loadWifiList(this));
                            schedule_model.setLaunch_time(Utils.getPrefrenc_long(this,Utils.LAUNCH_TIME));
                            schedule_model.setLaunch_time_string(Utils.getPrefrence(this,Utils.OLD_LAUNCH_TIME));
                            schedule_model.setUsage_time(Utils.getPrefrenc_long(this,Utils.USAGE_TIME));
                            schedule_model.setUsage_time_string(Utils.getPrefrence(this,Utils.OLD_USAGE_TIME));
                            schedule_model.setScheduleName(edtScheduleName.getText().toString());
                            schedule_model.setLaunch_day(Utils.getPrefrenc_long(this,Utils.LAUNCH_DAY));
                            schedule_model.setUsage_day(Utils.getPrefrenc_long(this,Utils.USAGE_DAY));
                            schedule_model.setUsage_day_string(Utils.getPrefrence(this,Utils.OLD_USAGE_DAY));
                            schedule_model.setLaunch_day_string(Utils.getPrefrence(this,Utils.OLD_LAUNCH_DAY));
                            schedule_model.setTime_modelList(Utils.getActive_Time_Model_List(this));
                            schedule_model.setUsage_time_day_hour(Utils.getPrefrence(this,Utils.USAGE_TIME_DAY_HOUR));
                            long time= System.currentTimeMillis();
                            // A new schedule gets the same value for its create and update times;
                            // later edits change only the update time.
                            schedule_model.setCreate_time(time);
                            schedule_model.setUpdate_time(time);
                            schedule_model.setBlockedList(Utils.getBlockedAppList(this));
                            // Appended to the list cached in onCreate, then the whole list is
                            // persisted.
                            schedule_models.add(schedule_model);
                            Utils.setSchedule_Model(this,schedule_models);

                            List<Appdata> localapplist = Utils.getAddapplist(Schedule_Activity.this);
                            for (int i = 0; i < schedule_model.getBlockedList().size(); i++) {
                                for (int j = 0; j < localapplist.size(); j++) {

                                    if (((Appdata) schedule_model.getBlockedList().get(i)).getPackageName().equalsIgnoreCase(localapplist.get(j).getPackageName())) {
                                        if(((Appdata) schedule_model.getBlockedList().get(i)).isFlag()){
                                            localapplist.get(j).setFlag(true);
                                            break;
                                        }
                                    }

                                }
                            }
                            Utils.setAddapplist(getApplicationContext(), localapplist);

                            // This test always passes here, because this branch is reached only
                            // when both entitlement flags are false.
                            if(!Utils.getPrefrenc_boolean(this,Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(this,Utils.TWO_DAY_FREE)){
                                new RewardedAdManager(this).showRewardedVideoAd();
                            }

                            Intent intent = new Intent(getApplicationContext(), Schedulelist_Activity.class);
                            startActivity(intent);
                            finish();
                        }else{
                            // DIALOG OPEN PUCHASE
                            Utils.getDialogPremum(this);

                        }
                    }else{
                        // Проверка на двойной клик
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                        // Same copy as the unpaid path, but it reads storage through the
                        // application context; no schedule count limit applies here.
                        schedule_model.setMapModel(Utils.getMapModel(getApplicationContext()));
                        schedule_model.setWifiList(Utils.loadWifiList(getApplicationContext()));
                        schedule_model.setLaunch_time(Utils.getPrefrenc_long(getApplicationContext(),Utils.LAUNCH_TIME));
                        schedule_model.setLaunch_time_string(Utils.getPrefrence(getApplicationContext(),Utils.OLD_LAUNCH_TIME));
                        schedule_model.setUsage_time(Utils.getPrefrenc_long(getApplicationContext(),Utils.USAGE_TIME));
                        schedule_model.setUsage_time_string(Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_TIME));
                        schedule_model.setScheduleName(edtScheduleName.getText().toString());
                        schedule_model.setLaunch_day(Utils.getPrefrenc_long(getApplicationContext(),Utils.LAUNCH_DAY));
                        schedule_model.setUsage_day(Utils.getPrefrenc_long(getApplicationContext(),Utils.USAGE_DAY));
                        schedule_model.setUsage_day_string(Utils.getPrefrence(getApplicationContext(),Utils.OLD_USAGE_DAY));
                        schedule_model.setLaunch_day_string(Utils.getPrefrence(getApplicationContext(),Utils.OLD_LAUNCH_DAY));
                        schedule_model.setTime_modelList(Utils.getActive_Time_Model_List(getApplicationContext()));
                        schedule_model.setUsage_time_day_hour(Utils.getPrefrence(getApplicationContext(),Utils.USAGE_TIME_DAY_HOUR));
                        long time= System.currentTimeMillis();
                        schedule_model.setCreate_time(time);
                        schedule_model.setUpdate_time(time);
                        schedule_model.setBlockedList(Utils.getBlockedAppList(getApplicationContext()));
                        schedule_models.add(schedule_model);
                        Utils.setSchedule_Model(getApplicationContext(),schedule_models);

                        List<Appdata> localapplist = Utils.getAddapplist(Schedule_Activity.this);
                        for (int i = 0; i < schedule_model.getBlockedList().size(); i++) {
                            for (int j = 0; j < localapplist.size(); j++) {

                                if (((Appdata) schedule_model.getBlockedList().get(i)).getPackageName().equalsIgnoreCase(localapplist.get(j).getPackageName())) {
                                    if(((Appdata) schedule_model.getBlockedList().get(i)).isFlag()){
                                        localapplist.get(j).setFlag(true);
                                        break;
                                    }
                                }

                            }
                        }
                        Utils.setAddapplist(getApplicationContext(), localapplist);
                        // No count limit applies on this path; the ad check repeats the
                        // entitlement test, so it cannot pass in this branch.
                        if(getApplicationContext()!=null){
                            if(!Utils.getPrefrenc_boolean(getApplicationContext(),Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(),Utils.TWO_DAY_FREE)) {
                                new RewardedAdManager(this).showRewardedVideoAd();
                            }
                            Intent intent = new Intent(getApplicationContext(), Schedulelist_Activity.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
                // Set after any save attempt that passed validation, including the case where the
                // premium dialog was shown. It is not reached when the double-click guard returns
                // early.
                Utils.setPrefrence_boolean(getApplicationContext(),Utils.FIRST_TIME_SCHEDULE_MODE,true);
            }

        }else if(view.getId()==R.id.llTime){
            // Each editor row finishes this activity; the summary is rebuilt from storage when
            // this screen is next created.
            Intent intent=new Intent(getApplicationContext(),TimeBlockActivity1.class);
            startActivity(intent);
            finish();
        }else if(view.getId()==R.id.llLocation){
            // Opens the map only if GPS is already on; otherwise it asks to enable GPS and stays
            // here, so the user must tap again.
            if(checkAndRequestGps()) {
                Intent intent = new Intent(getApplicationContext(), MapsActivity1.class);
                startActivity(intent);
                finish();
            }
        }else if(view.getId()==R.id.llWiFi){
            Intent intent=new Intent(getApplicationContext(),WifiListActivity1.class);
            startActivity(intent);
            finish();
        }else if(view.getId()==R.id.llUsage){
            Intent intent=new Intent(getApplicationContext(), UsageTimeActivity1.class);
            startActivity(intent);
            finish();
        }else if(view.getId()==R.id.llLaunchCount){
            Intent intent=new Intent(getApplicationContext(), LaunchCountActivity1.class);
            startActivity(intent);
            finish();
        }else if(view.getId()==R.id.llapplist){
            if(getApplicationContext()!=null) {
            Intent intent=new Intent(getApplicationContext(), AppBlockActivity1.class);
            startActivity(intent);
            finish();}
        }else if(view.getId()==R.id.iv_time_remove){
            // Each remove icon passes its own id name as a string, and setdilogbox matches that
            // string to decide what to clear.
            setdilogbox("iv_time_remove");
        }else if(view.getId()==R.id.iv_block_remove){
            setdilogbox("iv_block_remove");
        }else if(view.getId()==R.id.iv_location_remove){
            setdilogbox("iv_location_remove");
        }else if(view.getId()==R.id.iv_wifi_remove){
            setdilogbox("iv_wifi_remove");
        }else if(view.getId()==R.id.iv_usage_remove){
            setdilogbox("iv_usage_remove");
        }else if(view.getId()==R.id.iv_lunch_remove){
            setdilogbox("iv_lunch_remove");
        }else if(view.getId()==R.id.ivBack){
            if(getApplicationContext()!=null){
                if(!Utils.getPrefrenc_boolean(getApplicationContext(),Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(),Utils.TWO_DAY_FREE)) {
                    new RewardedAdManager(this).showRewardedVideoAd();}
                Intent intent=new Intent(getApplicationContext(),Schedulelist_Activity.class);
                startActivity(intent);
                finish();
            }

        }

    }
    /**
     * Returns the GPS state as it was when tapped; the enable request does not change the returned
     * value.
     */
    private boolean checkAndRequestGps() {
        boolean isGpsOn = Utils.isGpsEnabled(this);

        if (!isGpsOn) {
            Utils.requestGpsEnabled(this);
        }
        return isGpsOn;
    }

    /**
     * Counts how many of the five conditions are stored, giving a value from 0 to 5. It reads
     * storage directly, so the result matches what save will copy. A location counts only when
     * both the model and its range are non-null; Wi-Fi and time count when their lists are
     * non-empty.
     */
    public int Count_condition(Schedule_Model schedule_model){
        int count=0;
        if(Utils.loadWifiList(this).size()!=0){
            count++;
        }
        if(Utils.IsNotNull(Utils.getMapModel(this)) && Utils.IsNotNull(Utils.getMapModel(this).getRange())){
            count++;
        }
        if(Utils.getActive_Time_Model_List(this).size()!=0){
            count++;
        }
        if(Utils.IsNotNull(Utils.getPrefrence(this,Utils.OLD_USAGE_TIME))){
            count++;
        }
        if(Utils.IsNotNull(Utils.getPrefrence(this,Utils.OLD_LAUNCH_DAY))){
            count++;
        }
        return count;
    }
    /**
     * Asks for confirmation, then clears one condition in storage and resets its summary and
     * remove icon. The request from onClick picks which one; an unmatched string only closes the
     * dialog.
     */
    public void setdilogbox(String remove_flag){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.save_time_dialog1, null);
        AlertDialog saveDialog = new AlertDialog.Builder(this).create();
        // Transparent window background so only the inflated layout's own shape is visible.
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(dialogView);

        TextView tvSet = dialogView.findViewById(R.id.tvSet);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView at_title = dialogView.findViewById(R.id.at_title);
        at_title.setText("Are you sure you want to delete?");
        tvSet.setText("Yes");

        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first, so the dialog closes even if clearing storage throws.
                saveDialog.dismiss();
                if(remove_flag.equalsIgnoreCase("iv_time_remove")) {
                    // time empty
                    Utils.setActive_Time_Model_List(getApplicationContext(), new ArrayList<Active_Time_Model>());
                    tvTime.setText("");
                    tvTime.setHint("e.g. working hours, weekend");
                    iv_time_remove.setVisibility(View.GONE);
                }
                else if(remove_flag.equalsIgnoreCase("iv_block_remove")) {
                    // select block app empty
                    iv_block_remove.setVisibility(View.GONE);
                    // Clearing stores an empty list, and the adapter is rebuilt from
                    // Selected_Block_App. The icon row filled by setapp_list is not reset here.
                    Utils.setBlockList(getApplicationContext(),new ArrayList<Appdata>());
                    Schedule_Block_Adapter adapter=new Schedule_Block_Adapter(getApplicationContext(),Utils.Selected_Block_App(getApplicationContext()));
                    rv_app_list.setAdapter(adapter);

                }else if(remove_flag.equalsIgnoreCase("iv_location_remove")) {
                    // location empty
                    iv_location_remove.setVisibility(View.GONE);
                    // Stores an empty MapModel, not nothing, so onResume still finds a model and
                    // hides the icon because its address is null or empty.
                    Utils.setMapModel(getApplicationContext(),new MapModel());
                    tvLocation.setHint("e.g. workplace or campus");
                    tvLocation.setText("");



                }else if(remove_flag.equalsIgnoreCase("iv_wifi_remove")) {
                    // wifi empty
                    Utils.saveWifiData(getApplicationContext(), new ArrayList<String>());
                    tvWiFi.setText("");
                    tvWiFi.setHint("e.g. workplace or campus");
                    iv_wifi_remove.setVisibility(View.GONE);


                }else if(remove_flag.equalsIgnoreCase("iv_usage_remove")) {
                    // usage time empty
                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME, "");
                    // Clears the display string and the numeric limit together; OLD_USAGE_TIME is
                    // the key that onResume and Count_condition test.
                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME, 0);
                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR, "");
                    iv_usage_remove.setVisibility(View.GONE);
                    tvUsage.setText("");
                }
                else if(remove_flag.equalsIgnoreCase("iv_lunch_remove")) {
                    // launch count empty
                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_LAUNCH_DAY, "");
                    // Clears the two launch keys that onResume and Count_condition test; the
                    // launch time keys written on save are left as they are.
                    Utils.setPrefrence_long(getApplicationContext(), Utils.LAUNCH_DAY, 0);
                    tvLaunchCount.setText("");
                    iv_lunch_remove.setVisibility(View.GONE);
                }
            }
        });
        // Cancel only closes the dialog, and nothing in storage changes.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();

            }
        });
        saveDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then still opens the schedule list; unlike ivBack, no ad
        // is shown.
        super.onBackPressed();
        Intent intent=new Intent(getApplicationContext(),Schedulelist_Activity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Called back by RewardedAdManager; no action is tied to ad completion, and navigation has
     * already happened when the ad was shown.
     */
    @Override
    public void onRewardedAdCompleted() {

    }
}
