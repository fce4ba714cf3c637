/*
 * Edits a weekly schedule of time ranges. It keeps one list of start and end pairs per weekday and
 * shows the selected day's list in a RecyclerView. onCreate restores the first stored
 * Active_Time_Model through Utils, or selects today if nothing is stored. Day tabs set
 * selected_day and push that day's all-day flag into the switch, whose listener can replace the
 * day's list with a single 00:01 AM to 11:59 PM entry. The add icon opens a TimerDialog whose
 * accepted pairs reach the day's list through setData. The repeat row opens a dialog that sets the
 * schedule type and, for custom, copies the selected day's ranges onto ticked days;
 * keepRepeatState and restoreRepeatState undo its side effects when it is cancelled. Save packs
 * either the ticked days or the selected day alone into a model, stores it with Utils and
 * finishes.
 */
package com.elrenor.socialguardian.goal_base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.dialogs.TimerDialog;
import com.elrenor.socialguardian.model.Active.Friday;
import com.elrenor.socialguardian.model.Active.Monday;
import com.elrenor.socialguardian.model.Active.Saturday;
import com.elrenor.socialguardian.model.Active.Sunday;
import com.elrenor.socialguardian.model.Active.Thursday;
import com.elrenor.socialguardian.model.Active.Tuesday;
import com.elrenor.socialguardian.model.Active.Wednesday;
import com.elrenor.socialguardian.model.Active_Time_Model;
import com.elrenor.socialguardian.model.Time_model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick serves the seven day tabs, the add
 * icon, Save, back and the repeat row. The switch, the repeat dialog and the time picker use their
 * own anonymous listeners.
 */
public class Goal_TimeBlockActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * ivAddTime opens the time picker once a day is chosen, ivBack leaves through onBackPressed,
     * and btnSave runs the Save branch of onClick.
     */
    ImageView ivAddTime, ivBack;
    AppCompatButton btnSave;
    /**
     * tv_monday to tv_sunday are the day tabs on the screen, restyled by onClick,
     * getSelectted_List1 and the repeat dialog's Save. The names ending in 1 are the day chips
     * inside the repeat dialog; Repeat_Dilog looks them up again each time it inflates the dialog,
     * so they are null until the first dialog opens. tv_type shows the schedule type, which picks
     * the Save branch and is stored with the model.
     */
    TextView tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday, tv_saturday, tv_sunday, tv_type,
            tv_monday1, tv_tuesday1, tv_wednesday1, tv_thursday1, tv_friday1, tv_saturday1, tv_sunday1;

    /**
     * llScheduleTimeList and lv_schedules are hidden while the all-day switch is on and shown
     * again when it is turned off.
     */
    LinearLayout llScheduleTimeList;
    RecyclerView rvScheduleTimeList;
    String flag;
    /**
     * Time of the last accepted tap on the add icon or the repeat row, taken from
     * SystemClock.elapsedRealtime in milliseconds. Both controls share this one value, so a tap on
     * either within Utils.CLICK_EVENT_DELAY of a tap on the other is also ignored.
     */
    private long mLastClickTime = 0;
    /**
     * lv_repeat opens the repeat dialog. lv_next and lv_pre are hidden in initUI.
     */
    LinearLayout lv_schedules, lv_repeat, lv_next, lv_pre;
    /**
     * Static, so it always refers to the view from the most recently created instance of this
     * activity. It is cleared when that instance is destroyed.
     */
    public static LinearLayout layout_repete;
    /**
     * Held in a field so that the OK callback can dismiss the dialog after it accepts a pair; a
     * rejected duplicate leaves the dialog open.
     */
    TimerDialog customDialog;

    /**
     * Turning the switch on makes the selected day all-day. Its listener acts only once
     * check_value is true and forces the switch off otherwise.
     */
    SwitchCompat allDayLongSwitch;
    /**
     * Times for each weekday. The adapter on screen and any model built by Save hold these same
     * list objects, so clearing or adding in place changes what both see. onCreate may replace a
     * list with the stored one, and selectd_dayvalue may replace it with a fresh empty one.
     */
    List<Time_model> monday_list_time = new ArrayList<>();


    /**
     * The other six days follow the same rules. Each tap on the repeat row runs
     * getSelectted_List1, which empties every list except the selected day's.
     */
    List<Time_model> tue_list_time = new ArrayList<>();
    List<Time_model> wen_list_time = new ArrayList<>();
    List<Time_model> thursday_list_time = new ArrayList<>();
    List<Time_model> firady_list_time = new ArrayList<>();
    List<Time_model> sat_list_time = new ArrayList<>();
    List<Time_model> sun_list_time = new ArrayList<>();


    /**
     * Lowercase name of the chosen day, empty until one is chosen. Every per-day branch compares
     * it ignoring case. With no match, the switch, clear, add and repeat paths change no list, and
     * selectedDayTimes returns a new empty list.
     */
    String selected_day = "";
    /**
     * Stored schedule read in onCreate, of which only element 0 is used. The Save branch replaces
     * it with a fresh list holding at most one model before storing it.
     */
    List<Active_Time_Model> active_time_models = new ArrayList<>();

    /**
     * Becomes true once a day has been selected, either by a tab click or by the custom load in
     * onCreate, and no code here resets it. The switch, the add icon, Save and the repeat row all
     * check it first.
     */
    boolean check_value = false;
    /**
     * Repeat option picked in the dialog: "custom", "Every week this day" or "Once". The dialog's
     * Save writes it into tv_type. It starts as "once" and is not reset between dialogs, so a
     * dialog that preselects nothing saves the last pick.
     */
    String selcted_txt = "once";

    /**
     * Tick flags for the repeat dialog's day chips. For a custom schedule they also decide which
     * days Save writes, so a day that has times but no tick is left out. onCreate sets them for
     * stored custom days, and the repeat row clears all seven just before the dialog opens.
     */
    boolean tv_monday1_falg = false;
    boolean tv_tuesday1_falg = false;
    boolean tv_wednesday1_falg = false;
    boolean tv_thursday1_falg = false;
    boolean tv_friday1_falg = false;
    boolean tv_saturday1_falg = false;
    boolean tv_sunday1_falg = false;
    /**
     * The days' ranges, ticks and tab looks as they were before the repeat row was tapped, so
     * that a cancelled dialog can put them back.
     */
    List<List<Time_model>> kept_lists;
    /**
     * Each kept array is indexed 0 for Monday through 6 for Sunday, the same order in which
     * restoreRepeatState walks its lists and tabs.
     */
    boolean[] kept_ticks;
    Drawable[] kept_tabs;
    int[] kept_colors;


    /**
     * Whether each day was last set as all-day. clear_list and setData copy the switch state into
     * the selected day's flag, a tab click pushes the flag back into the switch, and Save stores
     * it beside that day's list.
     */
    boolean monday_all_day = false;
    boolean tuesday_all_day = false;
    boolean wednesday_all_day = false;
    boolean thursday_all_day = false;
    boolean friday_all_day = false;
    boolean saturday_all_day = false;
    boolean sunday_all_day = false;

    /**
     * Builds the screen, then restores the stored schedule or, if none is stored, selects today.
     * Any exception while reading the stored model is caught and also falls back to today. An
     * empty stored list causes such an exception at get(0).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the status bar the theme's action colour before the layout is set.
        getWindow().setStatusBarColor(ContextCompat.getColor(Goal_TimeBlockActivity.this, R.color.action_theme_color));
        setContentView(R.layout.activity_time_block_goal);
        // initUI must run first. Everything below clicks tabs or sets the switch, and initUI
        // installs the listeners those calls trigger.
        initUI();


        flag = Utils.getPrefrence(Goal_TimeBlockActivity.this, Utils.SCHEDULE_FLAG);


        // Utils reads the stored schedule twice: once for this check and again into
        // active_time_models inside the try.
        if (Utils.IsNotNull(Utils.getActive_Time_Model_List(getApplicationContext()))) {

            try {
                active_time_models = Utils.getActive_Time_Model_List(getApplicationContext());
                // Only the first stored model is read. Its type decides between loading every
                // stored day and loading a single day.
                tv_type.setText(active_time_models.get(0).getType());
                monday_all_day = active_time_models.get(0).isMonday_all_day();
                tuesday_all_day = active_time_models.get(0).isTuesday_all_day();
                wednesday_all_day = active_time_models.get(0).isWednesday_all_day();
                thursday_all_day = active_time_models.get(0).isThursday_all_day();
                friday_all_day = active_time_models.get(0).isFriday_all_day();
                saturday_all_day = active_time_models.get(0).isSaturday_all_day();
                sunday_all_day = active_time_models.get(0).isSunday_all_day();


                // A custom schedule can span several days. Each stored day is loaded, ticked and
                // highlighted in Monday to Sunday order without resetting the other tabs. Every
                // stored day's tab therefore stays highlighted, while the last one ends up in
                // selected_day and in the adapter. Example: with Monday and Thursday stored, both
                // tabs are highlighted and Thursday's ranges are shown.
                if (tv_type.getText().toString().equalsIgnoreCase("Custom")) {
                    Active_Time_Model active_time_model = active_time_models.get(0);

                    if (Utils.IsNotNull(active_time_model.getMonday())) {
                        // Marks Monday as ticked, so the custom Save writes it again even if the
                        // repeat dialog is never reopened.
                        tv_monday1_falg = true;
                        monday_list_time = active_time_model.getMonday().getTime_modelList();
                        // A fresh adapter is bound for each stored day; only the one bound last
                        // stays on screen.
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, monday_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        selected_day = "monday";
                        check_value = true;
                        tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_monday.setTextColor(getColor(R.color.k_black));

                        // setChecked runs the switch listener whenever the state changes, and
                        // check_value is already true at this point. A checked switch replaces
                        // this day's list with the single all-day entry. An unchecked one clears
                        // the list of whichever day selected_day names, but only when that day is
                        // marked all-day. selected_day must therefore be set before this call.
                        allDayLongSwitch.setChecked(monday_all_day);


                    }
                    if (Utils.IsNotNull(active_time_model.getTuesday())) {
                        tv_tuesday1_falg = true;
                        tue_list_time = active_time_model.getTuesday().getTime_modelList();
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, tue_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        // selected_day is set before the setChecked below, as the Monday branch
                        // requires. A later stored day overwrites both it and the adapter.
                        selected_day = "tuesday";
                        check_value = true;
                        tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        allDayLongSwitch.setChecked(tuesday_all_day);
                        tv_tuesday.setTextColor(getColor(R.color.k_black));


                    }
                    if (Utils.IsNotNull(active_time_model.getWednesday())) {
                        tv_wednesday1_falg = true;
                        wen_list_time = active_time_model.getWednesday().getTime_modelList();
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, wen_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        selected_day = "wednesday";
                        check_value = true;
                        tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));

                        // If Wednesday is stored as all-day and Tuesday was not, this change fires
                        // the listener, which rebuilds Wednesday's list as the single all-day
                        // entry.
                        allDayLongSwitch.setChecked(wednesday_all_day);
                        tv_wednesday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getThursday())) {
                        tv_thursday1_falg = true;
                        thursday_list_time = active_time_model.getThursday().getTime_modelList();
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, thursday_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        selected_day = "thursday";
                        check_value = true;
                        tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        allDayLongSwitch.setChecked(thursday_all_day);

                        tv_thursday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getFriday())) {
                        tv_friday1_falg = true;
                        firady_list_time = active_time_model.getFriday().getTime_modelList();
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, firady_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        selected_day = "friday";
                        check_value = true;
                        tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        allDayLongSwitch.setChecked(friday_all_day);

                        tv_friday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getSaturday())) {
                        tv_saturday1_falg = true;
                        sat_list_time = active_time_model.getSaturday().getTime_modelList();
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sat_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        selected_day = "saturday";
                        check_value = true;
                        tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        allDayLongSwitch.setChecked(saturday_all_day);
                        tv_saturday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getSunday())) {
                        tv_sunday1_falg = true;
                        sun_list_time = active_time_model.getSunday().getTime_modelList();
                        TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sun_list_time);
                        rvScheduleTimeList.setAdapter(adaper);
                        selected_day = "sunday";
                        check_value = true;

                        tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        allDayLongSwitch.setChecked(sunday_all_day);
                        tv_sunday.setTextColor(getColor(R.color.k_black));


                    }
                } else {
                    // Any other type stores a single day, so only the first non-null day in Monday
                    // to Sunday order is loaded. The stored list is assigned before performClick
                    // because the tab click binds the adapter to that field and syncs the switch
                    // with the all-day flag loaded above.
                    Active_Time_Model active_time_model = active_time_models.get(0);


                    if (Utils.IsNotNull(active_time_model.getMonday())) {
                        monday_list_time = active_time_model.getMonday().getTime_modelList();
                        tv_monday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getTuesday())) {
                        tue_list_time = active_time_model.getTuesday().getTime_modelList();
                        tv_tuesday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getWednesday())) {
                        wen_list_time = active_time_model.getWednesday().getTime_modelList();
                        tv_wednesday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getThursday())) {
                        thursday_list_time = active_time_model.getThursday().getTime_modelList();
                        tv_thursday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getFriday())) {
                        firady_list_time = active_time_model.getFriday().getTime_modelList();
                        tv_friday.performClick();

                    } else if (Utils.IsNotNull(active_time_model.getSaturday())) {
                        sat_list_time = active_time_model.getSaturday().getTime_modelList();
                        tv_saturday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getSunday())) {
                        sun_list_time = active_time_model.getSunday().getTime_modelList();
                        tv_sunday.performClick();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Calendar.DAY_OF_WEEK runs from SUNDAY as 1 to SATURDAY as 7, which is why the
                // array starts at sunday and one is subtracted. A Friday gives 6, and
                // daysOfWeek[5] is "friday".
                int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

                String[] daysOfWeek = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
                String currentDay = daysOfWeek[day - 1];
                selected_day = currentDay;
                selectd_dayvalue(currentDay);

            }
        } else {
            // Nothing is stored, so the screen starts on today's tab with an empty list, using the
            // same day lookup as the catch above.
            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            String[] daysOfWeek = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
            String currentDay = daysOfWeek[day - 1];
            selected_day = currentDay;
            selectd_dayvalue(currentDay);

        }


    }

    /**
     * Gives the named day a fresh empty list and clicks its tab. The click selects the day, binds
     * the empty list and syncs the switch with that day's all-day flag. A name that matches none
     * of the seven days does nothing. The old list object is dropped rather than cleared, so
     * anything still holding it keeps its items.
     */
    public void selectd_dayvalue(String day) {
        if (day.equalsIgnoreCase("monday")) {
            monday_list_time = new ArrayList<>();

            tv_monday.performClick();
        } else if (day.equalsIgnoreCase("tuesday")) {
            tue_list_time = new ArrayList<>();

            tv_tuesday.performClick();

        } else if (day.equalsIgnoreCase("wednesday")) {
            wen_list_time = new ArrayList<>();
            tv_wednesday.performClick();

        } else if (day.equalsIgnoreCase("thursday")) {
            thursday_list_time = new ArrayList<>();
            tv_thursday.performClick();

        } else if (day.equalsIgnoreCase("friday")) {
            firady_list_time = new ArrayList<>();
            tv_friday.performClick();

        } else if (day.equalsIgnoreCase("saturday")) {
            sat_list_time = new ArrayList<>();
            tv_saturday.performClick();

        } else if (day.equalsIgnoreCase("sunday")) {
            sun_list_time = new ArrayList<>();
            tv_sunday.performClick();

        }
    }


    /**
     * Looks up the views, attaches this activity as click listener and installs the all-day switch
     * listener. It loads no data; the switch keeps whatever state the layout gives it until a tab
     * click or the stored schedule sets it.
     */
    private void initUI() {
        layout_repete = findViewById(R.id.layout_repete);
        ivAddTime = findViewById(R.id.ivAddTime);
        allDayLongSwitch = findViewById(R.id.allDayLongSwitch);
        btnSave = findViewById(R.id.btnSave);
        tv_monday = findViewById(R.id.tv_monday);
        tv_tuesday = findViewById(R.id.tv_tuesday);
        tv_wednesday = findViewById(R.id.tv_wednesday);
        tv_thursday = findViewById(R.id.tv_thursday);
        tv_friday = findViewById(R.id.tv_friday);
        tv_saturday = findViewById(R.id.tv_saturday);
        tv_sunday = findViewById(R.id.tv_sunday);
        rvScheduleTimeList = findViewById(R.id.rvScheduleTimeList);
        lv_schedules = findViewById(R.id.lv_schedules);
        llScheduleTimeList = findViewById(R.id.llScheduleTimeList);
        tv_type = findViewById(R.id.tv_type);
        ivBack = findViewById(R.id.ivBack);
        lv_repeat = findViewById(R.id.lv_repeat);
        // A RecyclerView shows nothing without a layout manager. This one lays out the adapters
        // bound on each day change as a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvScheduleTimeList.setLayoutManager(linearLayoutManager);


        // The seven tabs, the add icon, Save, back and the repeat row all go to onClick, which
        // tells them apart by view id.
        tv_monday.setOnClickListener(this);
        tv_tuesday.setOnClickListener(this);
        tv_wednesday.setOnClickListener(this);
        tv_thursday.setOnClickListener(this);
        tv_friday.setOnClickListener(this);
        tv_saturday.setOnClickListener(this);
        tv_sunday.setOnClickListener(this);
        ivAddTime.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        lv_repeat.setOnClickListener(this);

        lv_next = findViewById(R.id.lv_next);
        lv_pre = findViewById(R.id.lv_pre);

        lv_next.setOnClickListener(this);
        lv_pre.setOnClickListener(this);

        lv_next.setVisibility(View.GONE);
        lv_pre.setVisibility(View.GONE);


        // all day switch handler on / off
        allDayLongSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // With no day chosen yet, any change is undone by forcing the switch off. That
                // nested call sees isChecked false and check_value still false, and setting false
                // again changes nothing, so the recursion stops there.
                if (check_value) {
                    // Turning the switch on replaces the selected day's ranges with one entry
                    // covering the day. Example: Monday with 9:00 to 10:00 and 14:00 to 15:00 ends
                    // with just 00:01 AM to 11:59 PM, and monday_all_day is set true by both
                    // clear_list and setData.
                    if (isChecked) {
                        llScheduleTimeList.setVisibility(View.GONE);
                        lv_schedules.setVisibility(View.GONE);

                        // clear_list must come before setData, so that the all-day entry becomes
                        // the day's only range instead of being appended to the existing ones.
                        clear_list();
                        setData("00:01 AM", "11:59 PM");
                        // The repeat row is shown because the day now holds a range that can be
                        // copied to other days.
                        layout_repete.setVisibility(View.VISIBLE);


                    } else {
                        llScheduleTimeList.setVisibility(View.VISIBLE);
                        lv_schedules.setVisibility(View.VISIBLE);
                        // Turning the switch off on a day marked all-day discards its times,
                        // including the all-day entry, and records false as the day's all-day flag.
                        // A day not marked all-day keeps its times.
                        if (isSelectedDayAllDay()) {
                            clear_list();
                        }
                        // The repeat row is hidden even when the day keeps its ranges; onResume or
                        // the next accepted time shows it again.
                        layout_repete.setVisibility(View.GONE);

                    }
                } else {
                    // The forced false keeps the switch off until a tab click or the stored load
                    // sets check_value.
                    allDayLongSwitch.setChecked(false);
                }

            }
        });


    }


    /**
     * Empties the selected day's list in place, rebinds the adapter to it and copies the switch
     * state into that day's all-day flag. Because the same list object is kept, every holder of it
     * sees it empty; the repeat dialog's Save depends on having copied the ranges out beforehand.
     * A selected_day that matches no day does nothing.
     */
    public void clear_list() {
        if (selected_day.equalsIgnoreCase("monday")) {
            monday_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, monday_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            // The flag follows the switch: true when called from turning it on, false when turning
            // it off, and whatever the switch shows when the repeat dialog saves.
            monday_all_day = allDayLongSwitch.isChecked();
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            tue_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, tue_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            tuesday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            wen_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, wen_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            wednesday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("thursday")) {
            thursday_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, thursday_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            thursday_all_day = allDayLongSwitch.isChecked();


        } else if (selected_day.equalsIgnoreCase("friday")) {
            firady_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, firady_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            friday_all_day = allDayLongSwitch.isChecked();


        } else if (selected_day.equalsIgnoreCase("saturday")) {
            sat_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sat_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            saturday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("sunday")) {
            sun_list_time.clear();
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sun_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            sunday_all_day = allDayLongSwitch.isChecked();


        }

    }

    /**
     * Dispatches every click registered in initUI by view id. A day tab binds the adapter to that
     * day's list, sets selected_day and check_value, highlights only that tab and pushes the day's
     * all-day flag into the switch. The other ids run the add, Save, back and repeat actions.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_monday) {
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, monday_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            // selected_day must change before the setChecked below, since the switch listener
            // clears and fills whichever day it names.
            selected_day = "monday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_black));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));
            // This change fires the switch listener against the day just selected. If the state
            // differs from the previous day's and this day is marked all-day, this day's list is
            // cleared and refilled with the all-day entry.
            allDayLongSwitch.setChecked(monday_all_day);

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }

        } else if (view.getId() == R.id.tv_tuesday) {

            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, tue_list_time);
            rvScheduleTimeList.setAdapter(adaper);
            selected_day = "tuesday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_black));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            // If tuesday_all_day equals the switch's current state, setChecked fires nothing.
            // Moving from one all-day day to another therefore leaves the list views hidden and
            // each day's entry as it was.
            allDayLongSwitch.setChecked(tuesday_all_day);

        } else if (view.getId() == R.id.tv_wednesday) {
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, wen_list_time);
            rvScheduleTimeList.setAdapter(adaper);

            selected_day = "wednesday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_black));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            // If the previous day was all-day and Wednesday is not, the listener sees false for
            // Wednesday, keeps its ranges and shows the list views again.
            allDayLongSwitch.setChecked(wednesday_all_day);

        } else if (view.getId() == R.id.tv_thursday) {
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, thursday_list_time);
            rvScheduleTimeList.setAdapter(adaper);

            selected_day = "thursday";
            check_value = true;

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_black));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            // Thursday follows the same pattern, and its lists stay where they were if the switch
            // state does not change.
            allDayLongSwitch.setChecked(thursday_all_day);

        } else if (view.getId() == R.id.tv_friday) {
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, firady_list_time);
            rvScheduleTimeList.setAdapter(adaper);

            selected_day = "friday";
            check_value = true;
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_black));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            allDayLongSwitch.setChecked(friday_all_day);

        } else if (view.getId() == R.id.tv_saturday) {
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sat_list_time);
            rvScheduleTimeList.setAdapter(adaper);

            selected_day = "saturday";
            check_value = true;

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_black));
            tv_sunday.setTextColor(getColor(R.color.k_white));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            allDayLongSwitch.setChecked(saturday_all_day);

        } else if (view.getId() == R.id.tv_sunday) {
            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sun_list_time);
            rvScheduleTimeList.setAdapter(adaper);

            selected_day = "sunday";
            check_value = true;

            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_black));

            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }
            // The tab look is set before the switch is synced. The listener changes only lists,
            // visibility and flags, never tab styling, so this order is safe to keep.
            allDayLongSwitch.setChecked(sunday_all_day);

        } else if (view.getId() == R.id.ivAddTime) {

            // Taps closer together than Utils.CLICK_EVENT_DELAY are dropped. If the delay were
            // 1000 and the last accepted tap came at 5000, a tap at 5600 returns here, while one
            // at 6100 goes through and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Times can be added only after a day is chosen, because setData files each pair under
            // selected_day.
            if (check_value) {
                showCustomDialog();

            } else {
                Toast.makeText(Goal_TimeBlockActivity.this, " Select Day ", Toast.LENGTH_SHORT).show();
            }


        } else if (view.getId() == R.id.btnSave) {

            // Starts from an empty list so the schedule read in onCreate is not stored again.
            // Whatever is stored is rebuilt from the current day lists.
            active_time_models = new ArrayList<>();


            if (check_value) {
                // A custom schedule writes one model holding every ticked day that has at least
                // one range, each with its all-day flag. Example: with Monday and Wednesday
                // ticked, two ranges on Monday and none on Wednesday, only Monday is stored.
                if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
                    Active_Time_Model model = new Active_Time_Model();
                    // The type is copied from tv_type: "custom" after the repeat dialog, or the
                    // text loaded in onCreate.
                    model.setType(tv_type.getText().toString());

                    // Both the tick and a non-empty list are needed. A ticked but empty day stays
                    // null in the model, so on the next load it is neither ticked nor shown.
                    if (tv_monday1_falg && monday_list_time.size() != 0) {
                        Monday monday = new Monday();
                        monday.setTime_modelList(monday_list_time);
                        // A day's all-day flag is written only together with its list; a skipped
                        // day keeps whatever the model holds by default.
                        model.setMonday_all_day(monday_all_day);
                        model.setMonday(monday);

                    }
                    if (tv_tuesday1_falg && tue_list_time.size() != 0) {
                        Tuesday monday = new Tuesday();
                        monday.setTime_modelList(tue_list_time);
                        model.setTuesday_all_day(tuesday_all_day);

                        model.setTuesday(monday);
                    }
                    if (tv_wednesday1_falg && wen_list_time.size() != 0) {
                        Wednesday monday = new Wednesday();
                        monday.setTime_modelList(wen_list_time);
                        model.setWednesday_all_day(wednesday_all_day);

                        model.setWednesday(monday);
                    }
                    if (tv_thursday1_falg && thursday_list_time.size() != 0) {
                        Thursday monday = new Thursday();
                        monday.setTime_modelList(thursday_list_time);
                        model.setThursday_all_day(thursday_all_day);

                        model.setThursday(monday);
                    }
                    if (tv_friday1_falg && firady_list_time.size() != 0) {
                        Friday monday = new Friday();
                        monday.setTime_modelList(firady_list_time);
                        model.setFriday_all_day(friday_all_day);

                        model.setFriday(monday);
                    }
                    if (tv_saturday1_falg && sat_list_time.size() != 0) {
                        Saturday monday = new Saturday();
                        monday.setTime_modelList(sat_list_time);


                        model.setSaturday_all_day(saturday_all_day);
                        model.setSaturday(monday);
                    }
                    if (tv_sunday1_falg && sun_list_time.size() != 0) {
                        Sunday monday = new Sunday();
                        monday.setTime_modelList(sun_list_time);


                        model.setSunday(monday);


                        model.setSunday_all_day(sunday_all_day);

                    }


                    // The model holds this activity's list objects, not copies. It is added only
                    // when at least one day was set.
                    if (model.getMonday() != null || model.getTuesday() != null || model.getWednesday() != null
                            || model.getThursday() != null || model.getFriday() != null
                            || model.getSaturday() != null || model.getSunday() != null) {
                        active_time_models.add(model);
                    }

                    // An empty result means no ticked day had ranges, so the screen stays open
                    // with a toast. Unlike the single-day path below, this path does not write
                    // SCHEDULE_FIRST.
                    if (active_time_models.size() != 0) {
                        Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                        finish();


                    } else {
                        Toast.makeText(Goal_TimeBlockActivity.this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // The Once and Every week this day types store only the selected day, in a new
                    // model typed from tv_type. Other days' lists are not saved, even if they hold
                    // ranges. An empty selected day leaves active_time_models empty and leads to
                    // the toast below.
                    if (selected_day.equalsIgnoreCase("monday")) {
                        if (monday_list_time.size() != 0) {
                            Monday monday = new Monday();
                            monday.setTime_modelList(monday_list_time);

                            Active_Time_Model model = new Active_Time_Model();
                            // The model gets the live Monday list, so it shares items with the
                            // screen until the activity finishes.
                            model.setMonday(monday);
                            model.setMonday_all_day(monday_all_day);


                            model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(model);


                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, monday_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    } else if (selected_day.equalsIgnoreCase("tuesday")) {
                        if (tue_list_time.size() != 0) {
                            Tuesday monday = new Tuesday();
                            monday.setTime_modelList(tue_list_time);
                            Active_Time_Model model = new Active_Time_Model();
                            model.setTuesday(monday);

                            model.setTuesday_all_day(tuesday_all_day);


                            model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();

                            active_time_models.add(model);

                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, tue_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    } else if (selected_day.equalsIgnoreCase("wednesday")) {
                        if (wen_list_time.size() != 0) {
                            Wednesday monday = new Wednesday();
                            monday.setTime_modelList(wen_list_time);
                            Active_Time_Model model = new Active_Time_Model();

                            model.setType(tv_type.getText().toString());
                            model.setWednesday(monday);

                            model.setWednesday_all_day(wednesday_all_day);


                            active_time_models = new ArrayList<>();

                            active_time_models.add(model);


                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, wen_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    } else if (selected_day.equalsIgnoreCase("thursday")) {
                        if (thursday_list_time.size() != 0) {
                            Thursday monday = new Thursday();
                            monday.setTime_modelList(thursday_list_time);
                            Active_Time_Model model = new Active_Time_Model();
                            model.setThursday(monday);

                            model.setThursday_all_day(thursday_all_day);


                            model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(model);


                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, thursday_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    } else if (selected_day.equalsIgnoreCase("friday")) {
                        if (firady_list_time.size() != 0) {
                            Friday monday = new Friday();
                            monday.setTime_modelList(firady_list_time);
                            Active_Time_Model model = new Active_Time_Model();
                            model.setType(tv_type.getText().toString());
                            model.setFriday(monday);

                            model.setFriday_all_day(friday_all_day);

                            active_time_models = new ArrayList<>();
                            active_time_models.add(model);


                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, firady_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    } else if (selected_day.equalsIgnoreCase("saturday")) {
                        if (sat_list_time.size() != 0) {
                            Saturday monday = new Saturday();
                            monday.setTime_modelList(sat_list_time);
                            Active_Time_Model model = new Active_Time_Model();
                            model.setType(tv_type.getText().toString());
                            model.setSaturday(monday);

                            model.setSaturday_all_day(saturday_all_day);

                            active_time_models = new ArrayList<>();
                            active_time_models.add(model);


                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sat_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    } else if (selected_day.equalsIgnoreCase("sunday")) {
                        if (sun_list_time.size() != 0) {
                            Sunday monday = new Sunday();
                            monday.setTime_modelList(sun_list_time);

                            Active_Time_Model model = new Active_Time_Model();
                            model.setType(tv_type.getText().toString());
                            model.setSunday(monday);
                            model.setSunday_all_day(sunday_all_day);


                            active_time_models = new ArrayList<>();
                            active_time_models.add(model);


                            TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sun_list_time);
                            rvScheduleTimeList.setAdapter(adaper);


                        }

                    }


                    // Stores the single-day model, sets the SCHEDULE_FIRST preference to false and
                    // closes the screen.
                    if (active_time_models.size() != 0) {
                        Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                        Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                        finish();

                    } else {
                        Toast.makeText(Goal_TimeBlockActivity.this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }
                }


            } else {
                // No day has been selected yet, so there is nothing to save.
                Toast.makeText(Goal_TimeBlockActivity.this, " Select Day ", Toast.LENGTH_SHORT).show();
            }


        } else if (view.getId() == R.id.ivBack) {
            // Goes through onBackPressed, which also finishes the activity.
            onBackPressed();

        } else if (view.getId() == R.id.lv_repeat) {


            // The size check is not read-only. getSelectted_List1 clears every other day's list
            // and repaints the day buttons before the debounce check runs. keepRepeatState takes
            // them first, so an ignored tap, the toast for an empty selected day and a cancelled
            // dialog put them back.
            keepRepeatState();
            if (getSelectted_List1().size() == 0) {
                restoreRepeatState();
                Toast.makeText(Goal_TimeBlockActivity.this, "Select Schedules ", Toast.LENGTH_SHORT).show();
            } else {

                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY.intValue()) {
                    restoreRepeatState();
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                if (check_value) {
                    // All seven repeat ticks start cleared each time the dialog opens. Only the
                    // selected day is ticked again, by getSelectted_List inside Repeat_Dilog.
                    // Ticks loaded from storage in onCreate come back only if the dialog is
                    // cancelled.
                    tv_monday1_falg = false;
                    tv_tuesday1_falg = false;
                    tv_wednesday1_falg = false;
                    tv_thursday1_falg = false;
                    tv_friday1_falg = false;
                    tv_saturday1_falg = false;
                    tv_sunday1_falg = false;


                    // From here the dialog decides the outcome. Its Save keeps the cleared days
                    // cleared, and its cancel path calls restoreRepeatState.
                    Repeat_Dilog();
                }
            }


        }
    }

    /**
     * Snapshots what getSelectted_List1 and the repeat dialog change: a copy of each day's list,
     * the seven tick flags, and each tab's background and text colour. The lists are copied
     * because the live ones are cleared in place, but the Time_model items inside are the same
     * objects. It must run before getSelectted_List1, and each call overwrites the previous
     * snapshot.
     */
    private void keepRepeatState() {
        kept_lists = Arrays.asList(new ArrayList<>(monday_list_time), new ArrayList<>(tue_list_time), new ArrayList<>(wen_list_time), new ArrayList<>(thursday_list_time), new ArrayList<>(firady_list_time), new ArrayList<>(sat_list_time), new ArrayList<>(sun_list_time));
        kept_ticks = new boolean[]{tv_monday1_falg, tv_tuesday1_falg, tv_wednesday1_falg, tv_thursday1_falg, tv_friday1_falg, tv_saturday1_falg, tv_sunday1_falg};
        kept_tabs = new Drawable[]{tv_monday.getBackground(), tv_tuesday.getBackground(), tv_wednesday.getBackground(), tv_thursday.getBackground(), tv_friday.getBackground(), tv_saturday.getBackground(), tv_sunday.getBackground()};
        kept_colors = new int[]{tv_monday.getCurrentTextColor(), tv_tuesday.getCurrentTextColor(), tv_wednesday.getCurrentTextColor(), tv_thursday.getCurrentTextColor(), tv_friday.getCurrentTextColor(), tv_saturday.getCurrentTextColor(), tv_sunday.getCurrentTextColor()};
    }

    /**
     * Puts back what keepRepeatState took. Only the days that were cleared get their ranges again,
     * so the selected day keeps the list its adapter shows.
     */
    private void restoreRepeatState() {
        // Walks the days from 0 to 6, Monday first, to match the kept arrays. Example: Tuesday is
        // selected with two ranges and Friday has one. After getSelectted_List1 Friday is empty
        // and gets its one range back, while Tuesday, which is not empty, is left alone.
        List<List<Time_model>> lists = Arrays.asList(monday_list_time, tue_list_time, wen_list_time, thursday_list_time, firady_list_time, sat_list_time, sun_list_time);
        TextView[] tabs = {tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday, tv_saturday, tv_sunday};
        for (int i = 0; i < tabs.length; i++) {
            if (lists.get(i).isEmpty()) {
                lists.get(i).addAll(kept_lists.get(i));
            }
            // Tab looks come back for all seven days, undoing the repaint done by
            // getSelectted_List1 and any tab highlighting.
            tabs[i].setBackgroundDrawable(kept_tabs[i]);
            tabs[i].setTextColor(kept_colors[i]);
        }
        // The ticks come back as well, so the custom Save still writes the days that were ticked
        // before the dialog opened.
        tv_monday1_falg = kept_ticks[0];
        tv_tuesday1_falg = kept_ticks[1];
        tv_wednesday1_falg = kept_ticks[2];
        tv_thursday1_falg = kept_ticks[3];
        tv_friday1_falg = kept_ticks[4];
        tv_saturday1_falg = kept_ticks[5];
        tv_sunday1_falg = kept_ticks[6];
    }


    /**
     * Shows the repeat dialog for the selected day. The user picks Once, Every week this day or
     * custom, and for custom ticks extra days. Save writes the choice into tv_type and, for
     * custom, copies the selected day's ranges onto each ticked day. Callers must clear the tick
     * flags and run keepRepeatState first, as the repeat row branch of onClick does.
     */
    public void Repeat_Dilog() {
        // The view is inflated with no parent and handed to the builder, which hosts it in the
        // dialog styled by MyBottomSheetDialogTheme.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Goal_TimeBlockActivity.this, R.style.MyBottomSheetDialogTheme);
        View view = LayoutInflater.from(Goal_TimeBlockActivity.this).inflate(R.layout.custom_repeat_alert_dialog, null);


        // The chips are kept in fields because getSelectted_List and the chip listeners read them.
        // They must be looked up before getSelectted_List runs below.
        tv_monday1 = view.findViewById(R.id.tv_monday1);
        tv_tuesday1 = view.findViewById(R.id.tv_tuesday1);
        tv_wednesday1 = view.findViewById(R.id.tv_wednesday1);

        tv_thursday1 = view.findViewById(R.id.tv_thursday1);
        tv_friday1 = view.findViewById(R.id.tv_friday1);
        tv_saturday1 = view.findViewById(R.id.tv_saturday1);
        tv_sunday1 = view.findViewById(R.id.tv_sunday1);

        // Only one of the three check images is visible at a time; it marks the option currently
        // held in selcted_txt.
        ImageView iv_custome = view.findViewById(R.id.iv_custome);
        ImageView iv_every = view.findViewById(R.id.iv_every);
        ImageView iv_once = view.findViewById(R.id.iv_once);


        LinearLayout lv_custom = view.findViewById(R.id.lv_custom);
        LinearLayout lv_every = view.findViewById(R.id.lv_every);
        LinearLayout lv_onece = view.findViewById(R.id.lv_onece);

        // lv_sub_custom holds the day chips. It is shown only for custom; the other options make
        // it INVISIBLE, so it keeps its space in the layout.
        LinearLayout lv_sub_custom = view.findViewById(R.id.lv_sub_custom);


        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);

        // A copy taken now, before Save clears the selected day. It still holds the day's ranges
        // when they are copied into each ticked day. Calling it also ticks and disables the
        // selected day's chip.
        List<Time_model> time_modelList = getSelectted_List();


        lv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing custom reveals the chips. The copying happens only if the dialog is
                // saved with this option.
                selcted_txt = "custom";
                iv_custome.setVisibility(View.VISIBLE);
                iv_every.setVisibility(View.GONE);
                iv_once.setVisibility(View.GONE);
                lv_sub_custom.setVisibility(View.VISIBLE);


            }
        });
        lv_every.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This text is what ends up in tv_type, so it has to match the string the
                // preselection below compares against.
                selcted_txt = "Every week this day";


                iv_custome.setVisibility(View.GONE);
                iv_every.setVisibility(View.VISIBLE);
                iv_once.setVisibility(View.GONE);
                lv_sub_custom.setVisibility(View.INVISIBLE);


            }
        });
        lv_onece.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selcted_txt = "Once";


                iv_custome.setVisibility(View.GONE);
                iv_every.setVisibility(View.GONE);
                iv_once.setVisibility(View.VISIBLE);
                lv_sub_custom.setVisibility(View.INVISIBLE);


            }
        });

        // Preselects the option that matches tv_type by clicking its row, so selcted_txt and the
        // check image agree. If tv_type holds some other text, nothing is marked and selcted_txt
        // keeps its last value, "once" at first.
        if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
            lv_custom.performClick();

        } else if (tv_type.getText().toString().equalsIgnoreCase("Once")) {
            lv_onece.performClick();

        } else if (tv_type.getText().toString().equalsIgnoreCase("Every week this day")) {
            lv_every.performClick();

        }

        // Each chip toggles its day's tick flag and look. The selected day's chip was disabled by
        // getSelectted_List, so it stays ticked.
        tv_monday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_monday1_falg) {
                    tv_monday1_falg = true;
                    tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_monday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_monday1_falg = false;
                    tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_monday1.setTextColor(getColor(R.color.k_white));


                }


            }
        });
        // Toggling Tuesday here only changes the flag and the chip. Tuesday's list is touched only
        // if the dialog is saved with custom chosen.
        tv_tuesday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_tuesday1_falg) {
                    tv_tuesday1_falg = true;
                    tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_tuesday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_tuesday1_falg = false;
                    tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_tuesday1.setTextColor(getColor(R.color.k_white));


                }


            }
        });
        tv_wednesday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_wednesday1_falg) {
                    tv_wednesday1_falg = true;
                    tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_wednesday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_wednesday1_falg = false;
                    tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_wednesday1.setTextColor(getColor(R.color.k_white));
                }


            }
        });
        tv_thursday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_thursday1_falg) {
                    tv_thursday1_falg = true;
                    tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_thursday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_thursday1_falg = false;
                    tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_thursday1.setTextColor(getColor(R.color.k_white));
                }


            }
        });
        tv_friday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_friday1_falg) {
                    tv_friday1_falg = true;
                    tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_friday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_friday1_falg = false;
                    tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_friday1.setTextColor(getColor(R.color.k_white));
                }


            }
        });
        tv_saturday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_saturday1_falg) {
                    tv_saturday1_falg = true;
                    tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_saturday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_saturday1_falg = false;
                    tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_saturday1.setTextColor(getColor(R.color.k_white));
                }

            }
        });
        tv_sunday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!tv_sunday1_falg) {
                    tv_sunday1_falg = true;
                    tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                    tv_sunday1.setTextColor(getColor(R.color.k_black));
                } else {
                    tv_sunday1_falg = false;
                    tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
                    tv_sunday1.setTextColor(getColor(R.color.k_white));
                }

            }
        });

        // The builder takes the inflated view, so the listeners attached above stay live in the
        // dialog.
        alertDialogBuilder.setView(view);
        // Cancel, back or an outside tap leaves tv_type unchanged and puts back the day lists and
        // chip flags as they were before the dialog opened. selcted_txt keeps whatever was chosen.
        alertDialogBuilder.setCancelable(true);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                restoreRepeatState();
            }
        });
        // tv_cancel and tv_save get their listeners after show. They run only on later taps, by
        // which time both listeners are set.
        alertDialog.show();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // cancel rather than dismiss, so the cancel listener runs restoreRepeatState just
                // as it does for back or an outside tap.
                alertDialog.cancel();
            }
        });


        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (selcted_txt.equalsIgnoreCase("custom")) {

                    // tv_type becomes lowercase "custom", which the Save branch of onClick matches
                    // ignoring case.
                    tv_type.setText(selcted_txt);

                    // Empties the selected day and records its all-day flag from the switch. The
                    // ranges survive in time_modelList and come back below through that day's
                    // tick, which getSelectted_List set and locked.
                    clear_list();


                    // Example: Monday is selected with ranges A and B, and Wednesday and Friday
                    // are ticked. Afterwards Monday, Wednesday and Friday each hold A and B,
                    // sharing the same Time_model objects, and the other days stay empty from
                    // getSelectted_List1. Ticked tabs are highlighted without unhighlighting the
                    // rest.
                    if (tv_monday1_falg) {
                        monday_list_time.addAll(time_modelList);
                        tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));

                        tv_monday.setTextColor(getColor(R.color.k_black));
                    }
                    if (tv_tuesday1_falg) {
                        tue_list_time.addAll(time_modelList);

                        tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_tuesday.setTextColor(getColor(R.color.k_black));

                    }
                    if (tv_wednesday1_falg) {
                        wen_list_time.addAll(time_modelList);

                        tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_wednesday.setTextColor(getColor(R.color.k_black));
                    }
                    if (tv_thursday1_falg) {
                        thursday_list_time.addAll(time_modelList);
                        tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_thursday.setTextColor(getColor(R.color.k_black));
                    }
                    if (tv_friday1_falg) {
                        firady_list_time.addAll(time_modelList);

                        tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_friday.setTextColor(getColor(R.color.k_black));
                    }
                    if (tv_saturday1_falg) {
                        sat_list_time.addAll(time_modelList);
                        tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_saturday.setTextColor(getColor(R.color.k_black));
                    }
                    if (tv_sunday1_falg) {
                        sun_list_time.addAll(time_modelList);
                        tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_sunday.setTextColor(getColor(R.color.k_black));
                    }
                    // dismiss, unlike cancel, does not call the cancel listener, so the copied and
                    // cleared lists stay as they are.
                    alertDialog.dismiss();
                } else {
                    // Once or Every week this day changes only tv_type. The other days' lists,
                    // emptied by getSelectted_List1, stay empty, and only the selected day's tick
                    // remains set.
                    tv_type.setText(selcted_txt);
                    alertDialog.dismiss();
                }


            }
        });

    }


    /**
     * Returns a copy of the selected day's ranges, ticks that day's chip in the dialog and
     * disables it so it cannot be unticked. It reads tv_monday1 to tv_sunday1, so it must run
     * after Repeat_Dilog has looked them up. A selected_day that matches no day returns an empty
     * list and ticks nothing.
     */
    public List<Time_model> getSelectted_List() {
        List<Time_model> list = new ArrayList<>();


        if (selected_day.equalsIgnoreCase("monday")) {

            list.addAll(monday_list_time);

            tv_monday1_falg = true;
            tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));

            tv_monday1.setTextColor(getColor(R.color.k_black));
            tv_monday1.setEnabled(false);

        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            list.addAll(tue_list_time);

            tv_tuesday1_falg = true;
            tv_tuesday1.setTextColor(getColor(R.color.k_black));
            tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday1.setEnabled(false);


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            list.addAll(wen_list_time);

            tv_wednesday1_falg = true;
            tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday1.setEnabled(false);
            tv_wednesday1.setTextColor(getColor(R.color.k_black));
        } else if (selected_day.equalsIgnoreCase("thursday")) {
            list.addAll(thursday_list_time);

            tv_thursday1_falg = true;
            tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday1.setEnabled(false);
            tv_thursday1.setTextColor(getColor(R.color.k_black));
        } else if (selected_day.equalsIgnoreCase("friday")) {
            list.addAll(firady_list_time);

            tv_friday1_falg = true;
            tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday1.setEnabled(false);
            tv_friday1.setTextColor(getColor(R.color.k_black));
        } else if (selected_day.equalsIgnoreCase("saturday")) {
            list.addAll(sat_list_time);

            tv_saturday1_falg = true;
            tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday1.setEnabled(false);
            tv_saturday1.setTextColor(getColor(R.color.k_black));
        } else if (selected_day.equalsIgnoreCase("sunday")) {
            list.addAll(sun_list_time);

            tv_sunday1_falg = true;
            tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday1.setEnabled(false);
            tv_sunday1.setTextColor(getColor(R.color.k_black));
        }


        return list;
    }

    // Returns the selected day's times and clears the lists of all other days
    public List<Time_model> getSelectted_List1() {
        // The returned list is a copy made before the other days are cleared. The clears work in
        // place on the field lists, which is why keepRepeatState copies them first. The tabs are
        // repainted so that only the selected day looks selected. Example: with Wednesday selected
        // holding one range and Monday holding three, the result has one item and Monday becomes
        // empty.
        List<Time_model> list = new ArrayList<>();


        if (selected_day.equalsIgnoreCase("monday")) {

            list.addAll(monday_list_time);
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_black));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));


        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            list.addAll(tue_list_time);
            monday_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_black));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            list.addAll(wen_list_time);
            monday_list_time.clear();
            tue_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_black));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));


        } else if (selected_day.equalsIgnoreCase("thursday")) {
            list.addAll(thursday_list_time);
            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_black));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));

        } else if (selected_day.equalsIgnoreCase("friday")) {
            list.addAll(firady_list_time);
            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            sat_list_time.clear();
            sun_list_time.clear();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_black));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_white));

        } else if (selected_day.equalsIgnoreCase("saturday")) {
            list.addAll(sat_list_time);
            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sun_list_time.clear();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_black));
            tv_sunday.setTextColor(getColor(R.color.k_white));

        } else if (selected_day.equalsIgnoreCase("sunday")) {
            list.addAll(sun_list_time);
            monday_list_time.clear();
            tue_list_time.clear();
            wen_list_time.clear();
            thursday_list_time.clear();
            firady_list_time.clear();
            sat_list_time.clear();
            tv_sunday.performLongClick();
            tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_border_bg1));
            tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_monday.setTextColor(getColor(R.color.k_white));
            tv_tuesday.setTextColor(getColor(R.color.k_white));
            tv_wednesday.setTextColor(getColor(R.color.k_white));
            tv_thursday.setTextColor(getColor(R.color.k_white));
            tv_friday.setTextColor(getColor(R.color.k_white));
            tv_saturday.setTextColor(getColor(R.color.k_white));
            tv_sunday.setTextColor(getColor(R.color.k_black));
        }


        return list;
    }


    /**
     * Opens a TimerDialog for the selected day. On OK, the pair is rejected if the day already
     * holds the same start and end, compared ignoring case; the dialog then stays open with a
     * toast. Otherwise setData adds the pair and the dialog closes.
     */
    private void showCustomDialog() {

        customDialog = new TimerDialog(Goal_TimeBlockActivity.this, new TimerDialog.OnDialogClickListener() {
            @Override
            public void onOKClick(String startTime, String endTime) {
                // Only exact repeats count. With 09:00 AM to 10:00 AM stored, the same pair or
                // 09:00 am to 10:00 AM is rejected, while 09:00 AM to 11:00 AM is added even
                // though it overlaps.
                if (selected_day.equalsIgnoreCase("monday")) {

                    boolean paremvalue = false;
                    // The loop keeps going after a match; paremvalue only records whether any
                    // entry matched.
                    for (int i = 0; i < monday_list_time.size(); i++) {
                        if (monday_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && monday_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;

                        }
                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        // The dialog is dismissed only on success, so a rejected duplicate can be
                        // changed in place.
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }
                } else if (selected_day.equalsIgnoreCase("tuesday")) {
                    boolean paremvalue = false;
                    for (int i = 0; i < tue_list_time.size(); i++) {
                        if (tue_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && tue_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;

                        }
                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }

                } else if (selected_day.equalsIgnoreCase("wednesday")) {
                    boolean paremvalue = false;
                    for (int i = 0; i < wen_list_time.size(); i++) {
                        if (wen_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && wen_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;

                        }
                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }

                } else if (selected_day.equalsIgnoreCase("thursday")) {
                    boolean paremvalue = false;
                    for (int i = 0; i < thursday_list_time.size(); i++) {
                        if (thursday_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && thursday_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;

                        }
                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }

                } else if (selected_day.equalsIgnoreCase("friday")) {
                    boolean paremvalue = false;
                    for (int i = 0; i < firady_list_time.size(); i++) {
                        if (firady_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && firady_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;

                        }
                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }

                } else if (selected_day.equalsIgnoreCase("saturday")) {
                    boolean paremvalue = false;
                    for (int i = 0; i < sat_list_time.size(); i++) {
                        if (sat_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && sat_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;

                        }
                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }

                } else if (selected_day.equalsIgnoreCase("sunday")) {
                    boolean paremvalue = false;
                    for (int i = 0; i < sun_list_time.size(); i++) {
                        if (sun_list_time.get(i).getStart_time().equalsIgnoreCase(startTime) && sun_list_time.get(i).getEnd_time().equalsIgnoreCase(endTime)) {
                            paremvalue = true;
                        }


                    }
                    if (!paremvalue) {
                        setData(startTime, endTime);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();


                    }

                }


                // This runs after every OK, whether or not the pair was accepted. It shows the
                // repeat row only while the selected day has times.
                if (selectedDayTimes().size() != 0) {
                    layout_repete.setVisibility(View.VISIBLE);

                } else {
                    layout_repete.setVisibility(View.GONE);
                }


            }
        });
        customDialog.show();
    }

    /**
     * Appends one range to the selected day, rebinds the adapter and copies the switch state into
     * that day's all-day flag. Both times must pass Utils.IsNotNull, or nothing changes. It is
     * called by the time picker and by the switch listener, which passes the all-day pair.
     */
    public void setData(String startTime, String endTime) {


        Time_model timemodel = new Time_model();

        timemodel.setStart_time(startTime);
        timemodel.setEnd_time(endTime);

        if (selected_day.equalsIgnoreCase("monday")) {
            // The check runs on the model's getters, which return the values just set, so in
            // effect it checks the arguments.
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                monday_list_time.add(timemodel);

                // A new adapter is bound on each add, so the list is redrawn with the new range.
                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, monday_list_time);
                rvScheduleTimeList.setAdapter(adaper);
                // Example: adding a range on Monday with the switch off sets monday_all_day to
                // false, so a later click on Monday's tab leaves the switch off.
                monday_all_day = allDayLongSwitch.isChecked();

            }
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                tue_list_time.add(timemodel);

                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, tue_list_time);
                rvScheduleTimeList.setAdapter(adaper);
                tuesday_all_day = allDayLongSwitch.isChecked();


            }

        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                wen_list_time.add(timemodel);

                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, wen_list_time);
                rvScheduleTimeList.setAdapter(adaper);

                wednesday_all_day = allDayLongSwitch.isChecked();


            }

        } else if (selected_day.equalsIgnoreCase("thursday")) {
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                thursday_list_time.add(timemodel);

                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, thursday_list_time);
                rvScheduleTimeList.setAdapter(adaper);

                thursday_all_day = allDayLongSwitch.isChecked();


            }


        } else if (selected_day.equalsIgnoreCase("friday")) {
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                firady_list_time.add(timemodel);

                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, firady_list_time);
                rvScheduleTimeList.setAdapter(adaper);

                friday_all_day = allDayLongSwitch.isChecked();


            }


        } else if (selected_day.equalsIgnoreCase("saturday")) {
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                sat_list_time.add(timemodel);

                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sat_list_time);
                rvScheduleTimeList.setAdapter(adaper);

                saturday_all_day = allDayLongSwitch.isChecked();


            }

        } else if (selected_day.equalsIgnoreCase("sunday")) {
            if (Utils.IsNotNull(timemodel.getEnd_time()) && Utils.IsNotNull(timemodel.getStart_time())) {

                sun_list_time.add(timemodel);


                TimesAdapter1 adaper = new TimesAdapter1(Goal_TimeBlockActivity.this, sun_list_time);
                rvScheduleTimeList.setAdapter(adaper);

                sunday_all_day = allDayLongSwitch.isChecked();


            }


        }
    }


    /**
     * When the open_app preference reads "true", AttentionActivity is started and this screen is
     * finished. In every case the repeat row is then synced with the selected day's times, and
     * super.onResume runs last.
     */
    @Override
    protected void onResume() {

        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            // finish follows startActivity, so back from AttentionActivity does not return to this
            // screen.
            Intent i = new Intent(Goal_TimeBlockActivity.this, AttentionActivity.class);
            startActivity(i);
            Goal_TimeBlockActivity.this.finish();


        }


        // onResume also runs right after onCreate and after every return to this screen. Only
        // the selected day's times are read here; the other days' lists are left as they are.
        if (selectedDayTimes().size() != 0) {
            // If the day has times but check_value is false, the row keeps its current visibility.
            if (check_value) {
                layout_repete.setVisibility(View.VISIBLE);
            }

        } else {
            layout_repete.setVisibility(View.GONE);

        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling, so the screen closes even if that handling
        // did not finish it.
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onDestroy() {
        // The static field may already point at a newer instance's view. Clearing it only when it
        // holds this instance's own view stops a late destroy of an old screen from nulling the
        // new one.
        if (layout_repete == findViewById(R.id.layout_repete)) {
            layout_repete = null;
        }
        super.onDestroy();
    }

    /**
     * Reports the all-day flag of selected_day. With no matching day it returns false, so the
     * switch listener then clears nothing when the switch is turned off.
     */
    private boolean isSelectedDayAllDay() {
        if (selected_day.equalsIgnoreCase("monday")) {
            return monday_all_day;
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            return tuesday_all_day;
        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            return wednesday_all_day;
        } else if (selected_day.equalsIgnoreCase("thursday")) {
            return thursday_all_day;
        } else if (selected_day.equalsIgnoreCase("friday")) {
            return friday_all_day;
        } else if (selected_day.equalsIgnoreCase("saturday")) {
            return saturday_all_day;
        } else if (selected_day.equalsIgnoreCase("sunday")) {
            return sunday_all_day;
        }
        return false;
    }

    /**
     * Returns the selected day's live list, not a copy, so a caller that changes it changes that
     * day. With no matching day it returns a new empty list, which onResume and the picker
     * callback treat as a day with no times.
     */
    private List<Time_model> selectedDayTimes() {
        if (selected_day.equalsIgnoreCase("monday")) {
            return monday_list_time;
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            return tue_list_time;
        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            return wen_list_time;
        } else if (selected_day.equalsIgnoreCase("thursday")) {
            return thursday_list_time;
        } else if (selected_day.equalsIgnoreCase("friday")) {
            return firady_list_time;
        } else if (selected_day.equalsIgnoreCase("saturday")) {
            return sat_list_time;
        } else if (selected_day.equalsIgnoreCase("sunday")) {
            return sun_list_time;
        }
        return new ArrayList<>();
    }
}
