/*
 * Lets the user create a new goal or edit a stored one, then saves it into the goal list kept by
 * Utils. onCreate loads that list once and reads the GOAL_FLAG preference to pick add or edit
 * mode. The rows open sub-screens that write their choices into shared preferences. onResume
 * re-reads those preferences each time the screen returns, to redraw the app icons, the usage
 * limit and the active days. The schedule button checks that every part is set, then builds a
 * Goal_Base_Model from the same preferences and writes the whole list back.
 */
package com.elrenor.socialguardian.goal_base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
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

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Goal_Base_Model;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Goal_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The remove icons sit beside each row. The iv_name, iv_app_block and iv_single_app
     * placeholders are shown or hidden depending on whether their row has content.
     */
    ImageView iv_block_remove, iv_time_remove, iv_usage_remove, iv_block_remove1,iv_name,iv_app_block,iv_single_app;
    LinearLayout llgoal, llapplist, llBarber, llTime, llUsage, llapplist1, llBarber_1;
    /**
     * Holds a working copy of every stored goal, filled in onCreate. Saving adds to or replaces an
     * entry in this copy, then writes the full list back, so goals stored elsewhere after onCreate
     * are not picked up before saving.
     */
    List<Goal_Base_Model> goal_base_models;
    EditText edtGoaleName;
    /**
     * These are the first three icon slots of the blocked-app row and of the usage-app row, in
     * that order. ivApp4 and ivApp4_1 show the "+N" overflow count.
     */
    CircleImageView ivApp1, ivApp2, ivApp3, ivApp1_1, ivApp2_1, ivApp3_1;
    TextView ivApp4, ivApp5, tvTime, tvUsage, ivApp4_1, ivApp5_1;
    AppCompatButton btnSchedule;
    Goal_Base_Model only_goalBaseModel = new Goal_Base_Model();
    /**
     * Starts as "add" but is always overwritten in onCreate from the GOAL_FLAG preference. Only
     * the exact value "edit" selects the replace path on save.
     */
    String flag = "add";
    ImageView ivBack;
    /**
     * Index into goal_base_models of the goal being edited. It is read from preferences only in
     * edit mode and is 0 otherwise.
     */
    int item_position =0;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_goal);
        initUI();
        goal_base_models= new ArrayList<>();
        // The stored list is copied into a fresh ArrayList so the edit path can remove and add
        // entries without touching the list Utils returned.
        goal_base_models.addAll(Utils.getGoal_Model(this));
        flag = Utils.getPrefrence(getApplicationContext(), Utils.GOAL_FLAG);
       // In edit mode the stored name is shown and locked, because saving replaces the entry at
       // item_position and keeps no other link to the old goal. The apps, times and limit are not
       // loaded here; they come from whatever the preferences hold when onResume runs.
       if (flag.equals("edit")){
           item_position =   Utils.getPrefrenc_int(getApplicationContext(), Utils.GOAL_POSTION);
           edtGoaleName.setEnabled(false);
           edtGoaleName.setText(goal_base_models.get(item_position).getName());
           btnSchedule.setText(getString(R.string.update_gold));
           iv_name.setVisibility(View.INVISIBLE);

       }
    }


    /**
     * Looks up every view once, and attaches this activity as the click listener only to the rows
     * and buttons that onClick handles.
     */
    private void initUI() {
        ivBack = findViewById(R.id.ivBack);
        iv_block_remove = findViewById(R.id.iv_block_remove);
        iv_time_remove = findViewById(R.id.iv_time_remove);
        iv_usage_remove = findViewById(R.id.iv_usage_remove);
        iv_block_remove1 = findViewById(R.id.iv_block_remove1);
        iv_name = findViewById(R.id.iv_name);
        iv_app_block = findViewById(R.id.iv_app_block);
        iv_single_app = findViewById(R.id.iv_single_app);

        llgoal = findViewById(R.id.llgoal);
        llapplist = findViewById(R.id.llapplist);
        llBarber = findViewById(R.id.llBarber);
        llTime = findViewById(R.id.llTime);
        llUsage = findViewById(R.id.llUsage);
        llapplist1 = findViewById(R.id.llapplist1);
        llBarber_1 = findViewById(R.id.llBarber_1);
        edtGoaleName = findViewById(R.id.edtGoaleName);

        ivApp1 = findViewById(R.id.ivApp1);
        ivApp2 = findViewById(R.id.ivApp2);
        ivApp3 = findViewById(R.id.ivApp3);
        ivApp1_1 = findViewById(R.id.ivApp1_1);
        ivApp2_1 = findViewById(R.id.ivApp2_1);
        ivApp3_1 = findViewById(R.id.ivApp3_1);
        ivApp4 = findViewById(R.id.ivApp4);
        ivApp5 = findViewById(R.id.ivApp5);
        tvTime = findViewById(R.id.tvTime);
        tvUsage = findViewById(R.id.tvUsage);
        ivApp4_1 = findViewById(R.id.ivApp4_1);
        ivApp5_1 = findViewById(R.id.ivApp5_1);
        btnSchedule = findViewById(R.id.btnSchedule);
        ivBack.setOnClickListener(this);
        btnSchedule.setOnClickListener(this);
        llapplist.setOnClickListener(this);
        llapplist1.setOnClickListener(this);
        llUsage.setOnClickListener(this);
        iv_usage_remove.setOnClickListener(this);
        llTime.setOnClickListener(this);
        iv_time_remove.setOnClickListener(this);

    }

    /**
     * Handles every row and button through one listener. Each action except back is debounced
     * against mLastClickTime, so taps within 1000 ms of the last accepted one are dropped. For
     * example, an accepted tap at 5000 ms causes a tap at 5600 ms to return early.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();

        } else if (v.getId() == R.id.llapplist) {
            // The debounce stamp is shared by all buttons, so a fast tap on a different row is
            // also ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent13 = new Intent(this.getApplicationContext(), AppBlockActivity_Goal.class);
            this.startActivity(intent13);
        } else if (v.getId() == R.id.llapplist1) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
           // The usage-app screen opens only once a blocked-app list exists and has at least one
           // selected app. Both failures show the same toast.
           if (Utils.IsNotNull(Utils.getBlockedAppList_Goal(this.getApplicationContext()))){
               if (!Utils.Selected_Goal_Block_App(this.getApplicationContext()).isEmpty()){
                   Intent intent1 = new Intent(this.getApplicationContext(), Inscrese_AppBlockActivity.class);
                   this.startActivity(intent1);
               } else {
                   Toast.makeText(this, " Select block app first ", Toast.LENGTH_SHORT).show();
               }
            }else {
               Toast.makeText(this, " Select block app first ", Toast.LENGTH_SHORT).show();
           }

        } else if (v.getId() == R.id.llUsage) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent13 = new Intent(this.getApplicationContext(), Goal_UsageTimeActivity.class);
            this.startActivity(intent13);
        } else if (v.getId() == R.id.iv_usage_remove) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            setdilogbox("iv_usage_remove");
        } else if (v.getId() == R.id.llTime) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent13 = new Intent(this.getApplicationContext(), Goal_TimeBlockActivity.class);
            this.startActivity(intent13);


        } else if (v.getId() == R.id.iv_time_remove) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            setdilogbox("iv_time_remove");
        } else if (v.getId() == R.id.btnSchedule) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The checks run in a fixed order: name, blocked apps, active time, usage limit text,
            // then usage apps. Only the first missing part is reported, and nothing is saved until
            // all five pass.
            if (!Utils.IsNotNull(edtGoaleName.getText().toString())) {

                Toast.makeText(getApplicationContext(), "Enter goal name", Toast.LENGTH_SHORT).show();

            } else if (Utils.Selected_Goal_Block_App(getApplicationContext()).size() == 0) {
                Toast.makeText(getApplicationContext(), "Add block app first", Toast.LENGTH_SHORT).show();
            }

            else if (Utils.getActive_Time_Model_List(this).size() == 0) {

                Toast.makeText(getApplicationContext(), "Add time", Toast.LENGTH_SHORT).show();

            } else if (!Utils.IsNotNull(Utils.getPrefrence(this, Utils.OLD_USAGE_TIME_GOAL))){
                Toast.makeText(getApplicationContext(), "Add usage limit", Toast.LENGTH_SHORT).show();
            }
            else if (Utils.Selected_Increase_Goal_Block_App(getApplicationContext()).size() == 0) {

                Toast.makeText(getApplicationContext(), "Add usage app", Toast.LENGTH_SHORT).show();

            }  else {
             // Editing removes the old entry and appends the rebuilt one, so an edited goal moves
             // to the end of the list and gets a new create time. With three goals, editing index
             // 0 gives the order old1, old2, edited.
             if (flag.equals("edit")){

                    // Removing must happen before adding, because item_position refers to the list
                    // as it was loaded.
                    goal_base_models.remove(item_position);

                    Goal_Base_Model goal_base_model1 = new Goal_Base_Model();
                    goal_base_model1.setName(edtGoaleName.getText().toString());
                    goal_base_model1.setSingle_app_bock(Utils.Selected_Goal_Block_App(this.getApplicationContext()));
                    goal_base_model1.setMultiple_app_use(Utils.Selected_Increase_Goal_Block_App(this.getApplicationContext()));
                    goal_base_model1.setTime_modelList(Utils.getActive_Time_Model_List(this));
                    goal_base_model1.setUsage_day(Utils.getPrefrenc_long(this.getApplicationContext(), Utils.USAGE_TIME_GOAL));
                    goal_base_model1.setUsage_day_string(Utils.getPrefrence(this.getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL));
                    goal_base_model1.setCreate_time(System.currentTimeMillis());
                    goal_base_model1.setUsage_time_day_hour(Utils.getPrefrence(this, Utils.USAGE_TIME_DAY_HOUR_GOAL));

                    goal_base_models.add(goal_base_model1);

                    // The whole list is persisted, then the screen closes. The preferences used to
                    // build the goal are not cleared here.
                    Utils.setGoal_Model(this.getApplicationContext(), goal_base_models);
                    finish();
               }
                 else{
                    // The new-goal path builds the same fields from the same preferences as the
                    // edit path and appends the goal at the end.
                    Goal_Base_Model goal_base_model = new Goal_Base_Model();
                    goal_base_model.setName(edtGoaleName.getText().toString());
                    goal_base_model.setSingle_app_bock(Utils.Selected_Goal_Block_App(this.getApplicationContext()));
                    goal_base_model.setMultiple_app_use(Utils.Selected_Increase_Goal_Block_App(this.getApplicationContext()));
                    goal_base_model.setTime_modelList(Utils.getActive_Time_Model_List(this));
                    goal_base_model.setUsage_day(Utils.getPrefrenc_long(this.getApplicationContext(), Utils.USAGE_TIME_GOAL));
                    goal_base_model.setUsage_day_string(Utils.getPrefrence(this.getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL));
                    goal_base_model.setUsage_time_day_hour(Utils.getPrefrence(this, Utils.USAGE_TIME_DAY_HOUR_GOAL));
                    goal_base_model.setCreate_time(System.currentTimeMillis());

                    goal_base_models.add(goal_base_model);

                    Utils.setGoal_Model(this.getApplicationContext(), goal_base_models);
                    finish();

                }
            }
        }

    }

    /**
     * The last accepted tap time, in elapsedRealtime milliseconds. Starting at 0 lets the first
     * tap pass once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;

    /**
     * Runs after each sub-screen closes, and re-reads every setting from preferences so the
     * summaries match what those screens saved. An outer catch logs any exception, which skips the
     * rest of the refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The icon row is drawn only when a list exists and has entries. Otherwise the
            // placeholder icon is shown again.
            if (Utils.IsNotNull(Utils.getBlockedAppList_Goal(this))) {
                if (Utils.Selected_Goal_Block_App(this.getApplicationContext()).size() != 0) {
                    // An icon lookup failure arrives as a RuntimeException from setapp_list. It is
                    // caught here so the row is still made visible and the usage-app section below
                    // still refreshes.
                    try {
                        setapp_list(Utils.Selected_Goal_Block_App(this.getApplicationContext()));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    llBarber.setVisibility(View.VISIBLE);
                    iv_single_app.setVisibility(View.GONE);

                } else {
                    llBarber.setVisibility(View.GONE);
                    iv_single_app.setVisibility(View.VISIBLE);
                }

            }
            // This mirrors the blocked-app section for the apps chosen on the usage screen, using
            // the second icon row and the iv_app_block placeholder.
            if (Utils.IsNotNull(Utils.getBlockedAppList_Goal_Increase(this))) {
                if (Utils.Selected_Increase_Goal_Block_App(this.getApplicationContext()).size() != 0) {
                    try {
                        setapp_list1(Utils.Selected_Increase_Goal_Block_App(this.getApplicationContext()));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    llBarber_1.setVisibility(View.VISIBLE);
                    iv_app_block.setVisibility(View.GONE);
                } else {
                    llBarber_1.setVisibility(View.GONE);
                    iv_app_block.setVisibility(View.VISIBLE);
                }
            }
            // The limit text is formatted by unit. For "day", a value starting with "0" shows only
            // the part after the colon as minutes, so "0:30" becomes "30 m". Any other day value
            // is shown whole with " h", and a non-day unit is shown whole with " m".
            if (Utils.IsNotNull(Utils.getPrefrence(this,Utils.OLD_USAGE_TIME_GOAL))) {
                iv_usage_remove.setVisibility(View.VISIBLE);
                if (Utils.getPrefrence(this,Utils.USAGE_TIME_DAY_HOUR_GOAL).equalsIgnoreCase("day")) {
                    if (Utils.getPrefrence(this,Utils.OLD_USAGE_TIME_GOAL).startsWith("0")) {
                        String arr[] = Utils.getPrefrence(this,Utils.OLD_USAGE_TIME_GOAL).split(":");
                        tvUsage.setText(arr[1] + " m ");
                    } else {
                        tvUsage.setText(Utils.getPrefrence(this,Utils.OLD_USAGE_TIME_GOAL) + " h ");

                    }
                } else {
                    tvUsage.setText(Utils.getPrefrence(this,Utils.OLD_USAGE_TIME_GOAL) + " m ");

                }


            } else {
                iv_usage_remove.setVisibility(View.GONE);
                tvUsage.setText("");
            }
            // Builds the active-days label from every stored time model, and shows the remove icon
            // only when at least one model exists.
            if (Utils.IsNotNull(Utils.getActive_Time_Model_List(this))) {
                List<Active_Time_Model> active_time_models = Utils.getActive_Time_Model_List(this);
                if (active_time_models.size()!=0){
                    iv_time_remove.setVisibility(View.VISIBLE);
                    String data="";
                    for (int i =0; i<active_time_models.size(); i++){
                        // The "Every week this day" type replaces the text built so far instead of
                        // appending to it. Weekday names found in earlier models are lost, while
                        // later models can still append their days after it.
                        if (active_time_models.get(i).getType().equalsIgnoreCase("Every week this day")){
                            data="Every week this day";
                        }else {
                            // A day is listed only when its entry exists and holds at least one
                            // time range. For example, a model with ranges on Monday and Friday
                            // gives " Monday  Friday ", with the spaces kept as written.
                            if (Utils.IsNotNull(active_time_models.get(i).getMonday())){
                                if (active_time_models.get(i).getMonday().getTime_modelList().size()!=0){
                                    data += " Monday ";
                                }
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getTuesday())){
                                if (active_time_models.get(i).getTuesday().getTime_modelList().size()!=0){
                                    data += " Tuesday ";
                                }
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getWednesday())){
                                if (active_time_models.get(i).getWednesday().getTime_modelList().size()!=0){
                                    data += " Wednesday ";
                                }
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getThursday())){
                                if (active_time_models.get(i).getThursday().getTime_modelList().size()!=0){
                                    data += " Thursday ";
                                }
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getFriday())){
                                if (active_time_models.get(i).getFriday().getTime_modelList().size()!=0){
                                    data += " Friday ";
                                }
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getSaturday())){
                                if (active_time_models.get(i).getSaturday().getTime_modelList().size()!=0){
                                    data += " Saturday ";
                                }
                            }
                            if (Utils.IsNotNull(active_time_models.get(i).getSunday())){
                                if (active_time_models.get(i).getSunday().getTime_modelList().size()!=0){
                                    data += " Sunday ";
                                }
                            }
                        }
                    }
                    tvTime.setText(data);
                }else {
                    iv_time_remove.setVisibility(View.GONE);
                }



            }

       // When the "open_app" preference is "true", this screen hands over to AttentionActivity and
       // closes itself. That check runs after every summary has been refreshed.
       if (Utils.getPrefrence(getApplicationContext(),"open_app").equals("true")){
           startActivity(new Intent(Goal_Activity.this, AttentionActivity.class));
           finish();
       }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fills the blocked-app row, with up to three icons followed by a "+N" count. Each index hides
     * the slots after it, so a shorter list does not leave icons from a longer earlier one
     * visible. An empty list changes nothing; onResume only calls this when the list is non-empty.
     */
    public void setapp_list(List<Appdata> appList) {
        try {
            Drawable icon;
            for (int i = 0; i < appList.size(); i++) {
                if (i == 0) {
                    icon = getPackageManager().getApplicationIcon(appList.get(0).getPackageName());
                    ivApp1.setImageDrawable(icon);
                    ivApp1.setVisibility(View.VISIBLE);
                    ivApp2.setVisibility(View.GONE);
                    ivApp3.setVisibility(View.GONE);
                    ivApp4.setVisibility(View.GONE);

                } else if (i == 1) {
                    icon = getPackageManager().getApplicationIcon(appList.get(1).getPackageName());
                    ivApp2.setImageDrawable(icon);
                    ivApp2.setVisibility(View.VISIBLE);
                    ivApp3.setVisibility(View.GONE);
                    ivApp4.setVisibility(View.GONE);
                } else if (i == 2) {
                    icon = getPackageManager().getApplicationIcon(appList.get(2).getPackageName());
                    ivApp3.setImageDrawable(icon);
                    ivApp3.setVisibility(View.VISIBLE);
                    ivApp4.setVisibility(View.GONE);
                } else {
                    ivApp4.setVisibility(View.VISIBLE);
                    int count = appList.size() - 3;
                    ivApp4.setText("+" + count);

                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package aborts the row. When called from onResume, the exception is
            // logged there and the remaining refresh continues.
            throw new RuntimeException(e);
        }

    }

    /**
     * This is the same three-icons-plus-count layout as setapp_list, applied to the usage-app row
     * and its _1 views.
     */
    public void setapp_list1(List<Appdata> appList) {
        try {
            Drawable icon;
            for (int i = 0; i < appList.size(); i++) {
                if (i == 0) {
                    icon = getPackageManager().getApplicationIcon(appList.get(0).getPackageName());
                    ivApp1_1.setImageDrawable(icon);
                    ivApp1_1.setVisibility(View.VISIBLE);
                    ivApp2_1.setVisibility(View.GONE);
                    ivApp3_1.setVisibility(View.GONE);
                    ivApp4_1.setVisibility(View.GONE);

                } else if (i == 1) {
                    icon = getPackageManager().getApplicationIcon(appList.get(1).getPackageName());
                    ivApp2_1.setImageDrawable(icon);
                    ivApp2_1.setVisibility(View.VISIBLE);
                    ivApp3_1.setVisibility(View.GONE);
                    ivApp4_1.setVisibility(View.GONE);
                } else if (i == 2) {
                    icon = getPackageManager().getApplicationIcon(appList.get(2).getPackageName());
                    ivApp3_1.setImageDrawable(icon);
                    ivApp3_1.setVisibility(View.VISIBLE);
                    ivApp4_1.setVisibility(View.GONE);
                } else {
                    ivApp4_1.setVisibility(View.VISIBLE);
                    int count = appList.size() - 3;
                    ivApp4_1.setText("+" + count);

                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, which the try around the onResume
            // call catches so the rest of the refresh goes on.
            throw new RuntimeException(e);
        }

    }

    /**
     * Shows a Yes/Cancel confirmation, and on Yes clears the setting named by message: either
     * "iv_time_remove" or "iv_usage_remove". Any other message only closes the dialog.
     */
    public void setdilogbox(final String message) {
        LayoutInflater factory = LayoutInflater.from(this);
        final View saveDialog = factory.inflate(R.layout.save_time_dialog1, null);
        final AlertDialog saveDialog1 = new AlertDialog.Builder(this).create();
        // The window background is made transparent so only the inflated layout's own background
        // shows. requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(saveDialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        saveDialog1.setView(saveDialog);

        TextView tvSet = saveDialog.findViewById(R.id.tvSet);
        TextView tvCancel = saveDialog.findViewById(R.id.tvCancel);
        TextView at_title = saveDialog.findViewById(R.id.at_title);
        at_title.setText("Are you sure you want to delete?");
        tvSet.setText("Yes");
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                saveDialog1.dismiss();
                // Clearing the time stores an empty model list, which the save check then rejects
                // until a time is added again. The row returns to its hint text.
                if (message.equalsIgnoreCase("iv_time_remove")) {
                    Utils.setActive_Time_Model_List(getApplicationContext(),new ArrayList<>());
                    tvTime.setText("");
                    tvTime.setHint("e.g. working hours, weekend");
                    iv_time_remove.setVisibility(View.GONE);


                } else if (message.equalsIgnoreCase("iv_usage_remove")) {

                    // All three usage preferences are reset together, so the display string, the
                    // numeric limit and the day/hour unit stay in agreement. Leaving the string
                    // empty makes both onResume and the save check treat the limit as unset.
                    Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL, "");
                    Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME_GOAL, 0L);
                    Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL, "");
                    iv_usage_remove.setVisibility(View.GONE);
                    tvUsage.setText("");
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel only closes the dialog and changes no setting.
                saveDialog1.dismiss();


            }
        });
        saveDialog1.show();
    }

}
