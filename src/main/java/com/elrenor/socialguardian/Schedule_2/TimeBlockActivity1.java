/*
 * Edits a weekly schedule of time ranges, kept as one list of start and end strings per weekday,
 * and stores it through Utils as a one-element list of Active_Time_Model before opening the next
 * screen. onCreate restores a stored schedule or falls back to today's weekday. A tap on a day tab
 * binds that day's list to the recycler and sets selected_day, which every per-day branch switches
 * on. Ranges come from a TimerDialog through setData, the all-day switch swaps a day's ranges for
 * one fixed block, and the repeat dialog copies the selected day's ranges onto ticked days.
 * keepRepeatState snapshots the shared lists and flags so restoreRepeatState can undo the repeat
 * path.
 */
package com.elrenor.socialguardian.Schedule_2;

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
import com.elrenor.socialguardian.adapter.TimesAdapter;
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
 * One onClick handles every click on the screen itself and tells the sources apart by view id. The
 * seven day tabs each have their own if, and the add, save, next, previous, back and repeat views
 * share one else-if chain after them. The dialog ticks, the repeat option rows and the all-day
 * switch use their own anonymous listeners, and those listeners write the same shared fields that
 * onClick reads.
 */
public class TimeBlockActivity1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Time of the last accepted tap on the add-time button or the repeat row, taken from
     * SystemClock.elapsedRealtime in milliseconds. Both buttons share it, so a tap on one within
     * Utils.CLICK_EVENT_DELAY of an accepted tap on the other is dropped as well. Starting at 0
     * lets the first tap through once the device has been up longer than the delay.
     */
    private long mLastClickTime = 0;
    ImageView ivAddTime, ivBack;
    AppCompatButton btnSave;
    /**
     * Day ticks inside the repeat dialog. Repeat_Dilog looks them up again in the freshly inflated
     * dialog layout each time it runs, so they stay null until the dialog has opened once and
     * afterwards point at the views of the most recent dialog.
     */
    TextView tv_tuesday1, tv_wednesday1, tv_thursday1, tv_friday1, tv_saturday1, tv_sunday1, tv_monday1;
    /**
     * The seven day tabs on the screen. A selected tab gets the filled background with black text
     * and the others the border background with white text, except where a restored custom
     * schedule or the repeat dialog fills several at once.
     */
    TextView tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday, tv_saturday, tv_sunday;
    /**
     * One list per day. The Tuesday button shows tue_list_time and the Thursday button shows
     * thursday_list_time. Every per-day branch below picks its list by selected_day, so a new day
     * needs a matching case in each of them.
     */
    List<Time_model> monday_list_time = new ArrayList<>();
    List<Time_model> tue_list_time = new ArrayList<>();
    List<Time_model> wen_list_time = new ArrayList<>();
    List<Time_model> thursday_list_time = new ArrayList<>();
    List<Time_model> firady_list_time = new ArrayList<>();
    List<Time_model> sat_list_time = new ArrayList<>();
    List<Time_model> sun_list_time = new ArrayList<>();
    /**
     * Lowercase English name of the day in focus, or empty before any tab is chosen. The per-day
     * branches compare it with equalsIgnoreCase, so an empty or unknown value makes all of them do
     * nothing; setAllDaySwitch relies on this by blanking it while the switch moves.
     */
    String selected_day = "";
    /**
     * Schedule read from Utils in onCreate and rebuilt from nothing by the save and next paths.
     * Only index 0 is ever read, and each save path puts at most one model into the list before
     * storing it.
     */
    List<Active_Time_Model> active_time_models = new ArrayList<>();
    /**
     * Kept in a field so the onOKClick callback can dismiss the dialog once a range is accepted; a
     * refused duplicate leaves the dialog open.
     */
    TimerDialog customDialog;
    /**
     * The row that leads to the repeat dialog. initUI assigns it on each creation, and the switch
     * listener, the time dialog callback and onResume show or hide it depending on whether the
     * selected day holds a range.
     */
    public static LinearLayout layout_repete;
    LinearLayout llScheduleTimeList, lv_next, lv_pre, lv_schedules;
    LinearLayout lv_repeat;
    RecyclerView rvScheduleTimeList;
    /**
     * Turns true the first time any day tab is clicked and is not set back to false here. Until
     * then the all-day switch snaps back off, and add time, save and next only show the Select Day
     * toast.
     */
    boolean check_value = false;
    /**
     * Repeat option picked in the dialog: "custom", "Every week this day" or "Once". It keeps its
     * value between openings of the dialog and starts as "once", and the save button applies that
     * stored value when the dialog opens on a type matching none of the three rows.
     */
    String selcted_txt = "once";
    TextView tv_type;
    /**
     * Tick flags, one per day, naming the days a custom schedule covers. The dialog ticks toggle
     * them, getSelectted_List sets the selected day's flag to true, and the save and next paths
     * put a day into a custom schedule only when its flag is set and its list is not empty.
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
     * Index 0 is Monday through index 6 Sunday in all four snapshots, the same order
     * restoreRepeatState walks to put each value back on the matching day.
     */
    boolean[] kept_ticks;
    Drawable[] kept_tabs;
    int[] kept_colors;
    /**
     * Its listener rewrites the selected day's ranges on every change of state, so the tab clicks
     * show a stored flag on it through setAllDaySwitch to avoid that rewrite.
     */
    SwitchCompat allDayLongSwitch;

    /**
     * All-day state per day. onCreate loads these from the stored model, clear_list and setData
     * copy the switch into the selected day's flag, setAllDaySwitch shows a day's flag on the
     * switch when the day is picked, and the save paths store each flag next to that day's ranges.
     */
    boolean monday_all_day = false;
    boolean tuesday_all_day = false;
    boolean wednesday_all_day = false;
    boolean thursday_all_day = false;
    boolean friday_all_day = false;
    boolean saturday_all_day = false;
    boolean sunday_all_day = false;
    String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_time_block1);

        // Views and listeners must exist before the restore below, which calls setAdapter,
        // performClick and setChecked on them; the switch listener attached in initUI already runs
        // during that restore.
        initUI();
        flag = Utils.getPrefrence(this, Utils.SCHEDULE_FLAG);
        // With a stored schedule, its first model supplies the type text and all seven all-day
        // flags before any day is restored, so the tab clicks and setAllDaySwitch calls that
        // follow show the stored flags on the switch.
        if (Utils.IsNotNull(Utils.getActive_Time_Model_List(getApplicationContext()))) {
            try {
                active_time_models = Utils.getActive_Time_Model_List(getApplicationContext());
                tv_type.setText(active_time_models.get(0).getType());
                monday_all_day = active_time_models.get(0).isMonday_all_day();
                tuesday_all_day = active_time_models.get(0).isTuesday_all_day();
                wednesday_all_day = active_time_models.get(0).isWednesday_all_day();
                thursday_all_day = active_time_models.get(0).isThursday_all_day();
                friday_all_day = active_time_models.get(0).isFriday_all_day();
                saturday_all_day = active_time_models.get(0).isSaturday_all_day();
                sunday_all_day = active_time_models.get(0).isSunday_all_day();


                // The type is compared case-insensitively here, so "Custom" and "custom" both
                // restore every stored day, while the day tabs' own test for "custom" in onClick
                // is exact.
                if (tv_type.getText().toString().equalsIgnoreCase("Custom")) {
                    // Custom schedules mark every stored day; the last one stays selected
                    Active_Time_Model active_time_model = active_time_models.get(0);
                    if (Utils.IsNotNull(active_time_model.getMonday())) {
                        tv_monday1_falg = true;
                        this.monday_list_time = active_time_model.getMonday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, monday_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "monday";
                        check_value = true;
                        tv_monday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        tv_monday.setTextColor(getColor(R.color.k_black));
                        allDayLongSwitch.setChecked(monday_all_day);

                    }
                    // Each stored day replaces the adapter and selection set by the days before
                    // it, but earlier tabs and ticks are not reset. Example: with Monday and
                    // Thursday stored, both tabs end up filled and both ticks set, while
                    // Thursday's list is shown and Thursday is selected_day.
                    if (Utils.IsNotNull(active_time_model.getTuesday())) {
                        tv_tuesday1_falg = true;
                        this.tue_list_time = active_time_model.getTuesday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, tue_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "tuesday";
                        check_value = true;
                        tv_tuesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        // setAllDaySwitch moves the switch while selected_day is empty, so the
                        // listener, which runs because check_value is already true, neither clears
                        // the list just loaded nor appends an all-day block to it.
                        setAllDaySwitch(tuesday_all_day, "tuesday");

                        tv_tuesday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getWednesday())) {
                        tv_wednesday1_falg = true;
                        this.wen_list_time = active_time_model.getWednesday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, wen_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "wednesday";
                        check_value = true;
                        tv_wednesday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(wednesday_all_day, "wednesday");

                        tv_wednesday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getThursday())) {
                        tv_thursday1_falg = true;
                        this.thursday_list_time = active_time_model.getThursday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, thursday_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "thursday";
                        check_value = true;
                        tv_thursday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(thursday_all_day, "thursday");

                        tv_thursday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getFriday())) {
                        tv_friday1_falg = true;
                        this.firady_list_time = active_time_model.getFriday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, firady_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "friday";
                        check_value = true;
                        tv_friday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(friday_all_day, "friday");

                        tv_friday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getSaturday())) {
                        tv_saturday1_falg = true;
                        this.sat_list_time = active_time_model.getSaturday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sat_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "saturday";
                        check_value = true;
                        tv_saturday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(saturday_all_day, "saturday");

                        tv_saturday.setTextColor(getColor(R.color.k_black));

                    }
                    if (Utils.IsNotNull(active_time_model.getSunday())) {
                        tv_sunday1_falg = true;
                        this.sun_list_time = active_time_model.getSunday().getTime_modelList();
                        TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sun_list_time);
                        rvScheduleTimeList.setAdapter(timesAdapter);
                        selected_day = "sunday";
                        check_value = true;
                        tv_sunday.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
                        setAllDaySwitch(sunday_all_day, "sunday");

                        tv_sunday.setTextColor(getColor(R.color.k_black));

                    }
                } else {
                    // Any other type restores just the first stored day in Monday to Sunday order.
                    // Its list is stored in the field first, and performClick then runs onClick
                    // for that tab, which binds the list, sets selected_day and check_value, fills
                    // the tab and shows the day's all-day flag. Example: with Tuesday and Friday
                    // stored, only Tuesday is loaded.
                    Active_Time_Model active_time_model = active_time_models.get(0);
                    if (Utils.IsNotNull(active_time_model.getMonday())) {
                        this.monday_list_time = active_time_model.getMonday().getTime_modelList();
                        tv_monday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getTuesday())) {
                        this.tue_list_time = active_time_model.getTuesday().getTime_modelList();
                        tv_tuesday.performClick();


                    } else if (Utils.IsNotNull(active_time_model.getWednesday())) {
                        this.wen_list_time = active_time_model.getWednesday().getTime_modelList();
                        tv_wednesday.performClick();

                    } else if (Utils.IsNotNull(active_time_model.getThursday())) {
                        this.thursday_list_time = active_time_model.getThursday().getTime_modelList();
                        tv_thursday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getFriday())) {
                        this.firady_list_time = active_time_model.getFriday().getTime_modelList();
                        tv_friday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getSaturday())) {
                        this.sat_list_time = active_time_model.getSaturday().getTime_modelList();
                        tv_saturday.performClick();
                    } else if (Utils.IsNotNull(active_time_model.getSunday())) {
                        this.sun_list_time = active_time_model.getSunday().getTime_modelList();
                        tv_sunday.performClick();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7
                final String[] days = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
                int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                // Example: on a Wednesday DAY_OF_WEEK is 4, so days[3] gives "wednesday".
                selected_day = days[dayOfWeek - 1];
                selectd_dayvalue(selected_day);
            }
        } else {
            // With nothing stored the screen opens on today's tab with an empty list, using the
            // same lookup as the catch block. Example: on a Friday DAY_OF_WEEK is 6 and days[5] is
            // "friday".
            final String[] days = new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            selected_day = days[dayOfWeek - 1];
            selectd_dayvalue(selected_day);
        }

        // SCHEDULE_FIRST marks the first pass through setup: the main button reads continue and
        // the next and previous links are hidden. Each successful save or next sets it to false,
        // and onBackPressed reads it to choose the screen to open.
        if (Utils.getPrefrenc_boolean(this, Utils.SCHEDULE_FIRST)) {
            btnSave.setText(getResources().getString(R.string.continue1));
            lv_next.setVisibility(View.GONE);
            lv_pre.setVisibility(View.GONE);
        } else {
            lv_pre.setVisibility(View.VISIBLE);
            lv_next.setVisibility(View.VISIBLE);
            btnSave.setText(getResources().getString(R.string.save1));
        }
    }

    /**
     * Opens a day with an empty range list. The field is replaced by a new list before the tab's
     * performClick, so onClick binds the new empty list rather than whatever the field held. The
     * name is matched case-insensitively, and a name that is none of the seven changes nothing.
     */
    public void selectd_dayvalue(String days) {
        if (days.equalsIgnoreCase("monday")) {
            monday_list_time = new ArrayList<>();
            tv_monday.performClick();


        } else if (days.equalsIgnoreCase("tuesday")) {
            tue_list_time = new ArrayList<>();
            tv_tuesday.performClick();


        } else if (days.equalsIgnoreCase("wednesday")) {
            wen_list_time = new ArrayList<>();
            tv_wednesday.performClick();

        } else if (days.equalsIgnoreCase("thursday")) {

            thursday_list_time = new ArrayList<>();
            tv_thursday.performClick();
        } else if (days.equalsIgnoreCase("friday")) {

            firady_list_time = new ArrayList<>();
            tv_friday.performClick();
        } else if (days.equalsIgnoreCase("saturday")) {

            sat_list_time = new ArrayList<>();
            tv_saturday.performClick();
        } else if (days.equalsIgnoreCase("sunday")) {

            sun_list_time = new ArrayList<>();
            tv_sunday.performClick();
        }
    }

    /**
     * Binds the views and wires their listeners; onCreate calls it before touching any view. The
     * repeat row goes into the static layout_repete, and lv_next and lv_pre are looked up after
     * the first group of listeners is set but before their own.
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

        // The recycler gets a vertical linear layout manager once here; all later code only swaps
        // adapters on it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvScheduleTimeList.setLayoutManager(layoutManager);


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

        // Rewrites the selected day whenever the switch changes state. CompoundButton.setChecked
        // only fires this when the value really changes. It reads selected_day, which
        // setAllDaySwitch blanks, so showing a stored flag leaves the lists alone while the
        // visibility of the range list and repeat row still follows the switch.
        allDayLongSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (check_value) {
                    if (isChecked) {
                        llScheduleTimeList.setVisibility(View.GONE);
                        lv_schedules.setVisibility(View.GONE);


                        // clear_list runs before setData so the day ends up holding only the
                        // all-day block, and it copies the already checked switch into the day's
                        // all-day flag. Example: Monday with two ranges becomes one range from
                        // 00:01 AM to 11:59 PM with monday_all_day true.
                        clear_list();
                        // All day is stored as a single near-24h block
                        setData("00:01 AM", "11:59 PM");
                        // The day now holds a range, so the repeat row becomes available to copy
                        // it onto other days.
                        layout_repete.setVisibility(View.VISIBLE);
                    } else {

                        llScheduleTimeList.setVisibility(View.VISIBLE);
                        lv_schedules.setVisibility(View.VISIBLE);

                        // Turning all day off empties the day, the all-day block included, and
                        // records the flag as false; with nothing left to copy, the repeat row is
                        // hidden.
                        clear_list();
                        layout_repete.setVisibility(View.GONE);
                    }

                } else {
                    // Undoes a flip made before any tab was chosen. The call re-enters this
                    // listener with isChecked false and check_value still false, so it calls
                    // setChecked(false) again, which changes nothing and fires no further
                    // callback.
                    allDayLongSwitch.setChecked(false);

                }

            }
        });
    }

    /**
     * Shows a day's all-day flag on the switch with no day selected while it moves, so the
     * listener leaves the stored lists as they are; then selects the day.
     */
    private void setAllDaySwitch(boolean allDay, String day) {
        selected_day = "";
        // The listener only fires if the switch actually changes. With selected_day empty it still
        // sets visibility: moving to a day whose flag is true hides the range list and shows the
        // repeat row, moving to a false one does the reverse, while clear_list and setData match
        // no day and change no list.
        allDayLongSwitch.setChecked(allDay);
        selected_day = day;
    }

    /**
     * Empties the selected day's ranges, rebinds the recycler, and copies the switch state into
     * that day's all-day flag, so callers set the switch first when the flag matters, as the
     * switch listener does. With selected_day empty or unknown nothing happens.
     */
    public void clear_list() {
        if (selected_day.equalsIgnoreCase("monday")) {
            // clear() empties this same list object in place, so every holder of it, including an
            // adapter built on it, sees it empty. The repeat dialog's save works from a copy taken
            // by getSelectted_List, so the ranges it copies survive this call.
            monday_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, monday_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            monday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            tue_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, tue_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            tuesday_all_day = allDayLongSwitch.isChecked();


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            wen_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, wen_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            wednesday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("thursday")) {

            thursday_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, thursday_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            thursday_all_day = allDayLongSwitch.isChecked();
        } else if (selected_day.equalsIgnoreCase("friday")) {

            firady_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, firady_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            friday_all_day = allDayLongSwitch.isChecked();
        } else if (selected_day.equalsIgnoreCase("saturday")) {

            sat_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sat_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            saturday_all_day = allDayLongSwitch.isChecked();

        } else if (selected_day.equalsIgnoreCase("sunday")) {

            sun_list_time.clear();
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sun_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            sunday_all_day = allDayLongSwitch.isChecked();
        }
    }

    /**
     * Dispatches every screen click by view id. The day tabs are separate ifs, so after one of
     * them runs the chain for the remaining views is still tested and matches nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_monday) {
            // A new adapter over the live Monday list; later changes through setData or clear_list
            // build and bind a fresh adapter again.
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, monday_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
            selected_day = "monday";
            // From here on the all-day switch, add time, save, next and repeat paths are enabled.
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

            // The switch is updated after selected_day and the tab looks are set, through
            // setAllDaySwitch, so it shows Monday's stored flag without the listener clearing
            // Monday's ranges.
            setAllDaySwitch(monday_all_day, "monday");

            // The test uses equals on the text, which is exact and case-sensitive, unlike the
            // equalsIgnoreCase tests elsewhere; when it matches, picking a single tab turns the
            // type back to "Once".
            if (tv_type.getText().equals("custom")) {
                tv_type.setText("Once");
            }


        }
        // Tuesday repeats Monday's steps with its own list, tab and flag. Here the type test runs
        // before setAllDaySwitch, and the order makes no difference because neither step reads
        // what the other writes.
        if (v.getId() == R.id.tv_tuesday) {
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, tue_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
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
            setAllDaySwitch(tuesday_all_day, "tuesday");


        }
        if (v.getId() == R.id.tv_wednesday) {
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, wen_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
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
            setAllDaySwitch(wednesday_all_day, "wednesday");


        }
        if (v.getId() == R.id.tv_thursday) {
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, thursday_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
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
            setAllDaySwitch(thursday_all_day, "thursday");


        }
        if (v.getId() == R.id.tv_friday) {
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, firady_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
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
            setAllDaySwitch(friday_all_day, "friday");


        }
        if (v.getId() == R.id.tv_saturday) {
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sat_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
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
            setAllDaySwitch(saturday_all_day, "saturday");


        }
        // Sunday is the last tab branch; a tap on any other view passes all seven ifs and is
        // handled by the chain below.
        if (v.getId() == R.id.tv_sunday) {
            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sun_list_time);
            rvScheduleTimeList.setAdapter(timesAdapter);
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
            setAllDaySwitch(sunday_all_day, "sunday");


        }
        if (v.getId() == R.id.ivAddTime) {
            // Debounce shared with the repeat row. Example: if CLICK_EVENT_DELAY is 1000, taps at
            // 5000 and 5400 ms of uptime open one dialog, and a tap at 6100 opens another because
            // it is measured from 5000, the last accepted tap.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A range needs a selected day to land in; without one only the Select Day toast
            // appears.
            if (check_value) {
                showCustomDialog();
            } else {
                Toast.makeText(this, " Select Day ", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.btnSave) {
            // The list is rebuilt from the day fields, so what onCreate loaded is written back
            // only as far as it is still in those fields. If nothing is added below, the empty
            // list leads to the Select Time toast.
            active_time_models = new ArrayList<>();
            if (check_value) {
                // A custom schedule collects every ticked day into one model. The type text is
                // stored as shown, so it reads "custom" after the repeat dialog or whatever text
                // onCreate loaded.
                if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
                    Active_Time_Model active_time_model = new Active_Time_Model();
                    active_time_model.setType(tv_type.getText().toString());
                    // A day goes in only if ticked and non-empty. Example: Monday ticked with no
                    // ranges and Wednesday holding ranges but unticked are both left out, while
                    // Friday ticked with two ranges goes in together with friday_all_day.
                    if (tv_monday1_falg) {
                        if (monday_list_time.size() != 0) {
                            Monday monday = new Monday();
                            monday.setTime_modelList(monday_list_time);
                            active_time_model.setMonday_all_day(monday_all_day);
                            active_time_model.setMonday(monday);
                        }
                    }
                    // The remaining days pass the same two tests. A day's all-day flag is stored
                    // only when the day itself is attached, so a left-out day's flag is not saved.
                    if (tv_tuesday1_falg) {
                        if (tue_list_time.size() != 0) {
                            Tuesday tuesday = new Tuesday();
                            tuesday.setTime_modelList(tue_list_time);
                            active_time_model.setTuesday_all_day(tuesday_all_day);
                            active_time_model.setTuesday(tuesday);
                        }
                    }
                    if (tv_wednesday1_falg) {
                        if (wen_list_time.size() != 0) {
                            Wednesday wednesday = new Wednesday();
                            wednesday.setTime_modelList(wen_list_time);
                            active_time_model.setWednesday_all_day(wednesday_all_day);
                            active_time_model.setWednesday(wednesday);
                        }
                    }
                    if (tv_thursday1_falg) {
                        if (thursday_list_time.size() != 0) {
                            Thursday thursday = new Thursday();
                            thursday.setTime_modelList(thursday_list_time);
                            active_time_model.setThursday_all_day(thursday_all_day);

                            active_time_model.setThursday(thursday);
                        }
                    }
                    if (tv_friday1_falg) {
                        if (firady_list_time.size() != 0) {
                            Friday friday = new Friday();
                            friday.setTime_modelList(firady_list_time);
                            active_time_model.setFriday_all_day(friday_all_day);

                            active_time_model.setFriday(friday);
                        }
                    }

                    if (tv_saturday1_falg) {
                        if (sat_list_time.size() != 0) {
                            Saturday saturday = new Saturday();
                            saturday.setTime_modelList(sat_list_time);
                            active_time_model.setSaturday_all_day(saturday_all_day);
                            active_time_model.setSaturday(saturday);
                        }
                    }
                    // Sunday's day object is attached before its flag, the reverse of the other
                    // days; the resulting model is the same.
                    if (tv_sunday1_falg) {
                        if (sun_list_time.size() != 0) {
                            Sunday sunday = new Sunday();
                            sunday.setTime_modelList(sun_list_time);
                            active_time_model.setSunday(sunday);
                            active_time_model.setSunday_all_day(sunday_all_day);
                        }
                    }
                    active_time_models.add(active_time_model);
                    if (active_time_models.size() != 0) {
                        // Both branches do the same three things: store the list through Utils,
                        // clear SCHEDULE_FIRST, then open Schedule_Activity and finish this
                        // screen.
                        if (Utils.getPrefrenc_boolean(this, Utils.SCHEDULE_FIRST)) {
                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                            finish();
                        } else {

                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                            finish();
                        }

                    } else {

                        Toast.makeText(this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Other types save the selected day alone, with its all-day flag and the type
                    // text, even if other days still hold ranges. An empty selected day adds
                    // nothing, and the Select Time toast follows.
                    if (selected_day.equalsIgnoreCase("monday")) {
                        if (monday_list_time.size() != 0) {
                            Monday monday = new Monday();
                            monday.setTime_modelList(monday_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setMonday(monday);
                            active_time_model.setMonday_all_day(monday_all_day);
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            // The recycler is rebound to the same day just before leaving; this
                            // does not change what is stored.
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, monday_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);
                        }
                    } else if (selected_day.equalsIgnoreCase("tuesday")) {

                        if (tue_list_time.size() != 0) {
                            Tuesday tuesday = new Tuesday();
                            tuesday.setTime_modelList(tue_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setTuesday(tuesday);
                            active_time_model.setTuesday_all_day(tuesday_all_day);
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, tue_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);
                        }


                    } else if (selected_day.equalsIgnoreCase("wednesday")) {

                        if (wen_list_time.size() != 0) {
                            Wednesday wednesday = new Wednesday();
                            wednesday.setTime_modelList(wen_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setWednesday(wednesday);
                            active_time_model.setWednesday_all_day(wednesday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, wen_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);
                        }

                    } else if (selected_day.equalsIgnoreCase("thursday")) {
                        if (thursday_list_time.size() != 0) {
                            Thursday thursday = new Thursday();
                            thursday.setTime_modelList(thursday_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setThursday(thursday);
                            active_time_model.setThursday_all_day(thursday_all_day);
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, thursday_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    } else if (selected_day.equalsIgnoreCase("friday")) {

                        if (firady_list_time.size() != 0) {
                            Friday friday = new Friday();
                            friday.setTime_modelList(firady_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setFriday(friday);
                            active_time_model.setFriday_all_day(friday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, firady_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    } else if (selected_day.equalsIgnoreCase("saturday")) {
                        if (sat_list_time.size() != 0) {
                            Saturday saturday = new Saturday();
                            saturday.setTime_modelList(sat_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setSaturday(saturday);
                            active_time_model.setSaturday_all_day(saturday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sat_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    } else if (selected_day.equalsIgnoreCase("sunday")) {

                        if (sun_list_time.size() != 0) {
                            Sunday sunday = new Sunday();
                            sunday.setTime_modelList(sun_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setSunday(sunday);
                            active_time_model.setSunday_all_day(sunday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sun_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    }
                    if (active_time_models.size() != 0) {
                        if (Utils.getPrefrenc_boolean(this, Utils.SCHEDULE_FIRST)) {
                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                            finish();
                        } else {

                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                            finish();
                        }

                    } else {

                        Toast.makeText(this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, " Select Day ", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.lv_next) {
            // Next builds the schedule exactly as save does. Only the destination differs: during
            // first setup it opens Schedule_Activity, afterwards MapsActivity1.
            active_time_models = new ArrayList<>();
            if (check_value) {
                if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
                    Active_Time_Model active_time_model = new Active_Time_Model();
                    active_time_model.setType(tv_type.getText().toString());
                    if (tv_monday1_falg) {
                        if (monday_list_time.size() != 0) {
                            Monday monday = new Monday();
                            monday.setTime_modelList(monday_list_time);
                            active_time_model.setMonday_all_day(monday_all_day);
                            active_time_model.setMonday(monday);
                        }
                    }
                    if (tv_tuesday1_falg) {
                        if (tue_list_time.size() != 0) {
                            Tuesday tuesday = new Tuesday();
                            tuesday.setTime_modelList(tue_list_time);
                            active_time_model.setTuesday_all_day(tuesday_all_day);
                            active_time_model.setTuesday(tuesday);
                        }
                    }
                    if (tv_wednesday1_falg) {
                        if (wen_list_time.size() != 0) {
                            Wednesday wednesday = new Wednesday();
                            wednesday.setTime_modelList(wen_list_time);
                            active_time_model.setWednesday_all_day(wednesday_all_day);
                            active_time_model.setWednesday(wednesday);
                        }
                    }
                    if (tv_thursday1_falg) {
                        if (thursday_list_time.size() != 0) {
                            Thursday thursday = new Thursday();
                            thursday.setTime_modelList(thursday_list_time);
                            active_time_model.setThursday_all_day(thursday_all_day);

                            active_time_model.setThursday(thursday);
                        }
                    }
                    if (tv_friday1_falg) {
                        if (firady_list_time.size() != 0) {
                            Friday friday = new Friday();
                            friday.setTime_modelList(firady_list_time);
                            active_time_model.setFriday_all_day(friday_all_day);

                            active_time_model.setFriday(friday);
                        }
                    }

                    if (tv_saturday1_falg) {
                        if (sat_list_time.size() != 0) {
                            Saturday saturday = new Saturday();
                            saturday.setTime_modelList(sat_list_time);
                            active_time_model.setSaturday_all_day(saturday_all_day);
                            active_time_model.setSaturday(saturday);
                        }
                    }
                    if (tv_sunday1_falg) {
                        if (sun_list_time.size() != 0) {
                            Sunday sunday = new Sunday();
                            sunday.setTime_modelList(sun_list_time);
                            active_time_model.setSunday(sunday);
                            active_time_model.setSunday_all_day(sunday_all_day);
                        }
                    }
                    active_time_models.add(active_time_model);
                    if (active_time_models.size() != 0) {

                        if (Utils.getPrefrenc_boolean(this, Utils.SCHEDULE_FIRST)) {
                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                            finish();
                        } else {

                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            // Outside first setup, next continues to MapsActivity1 instead of the
                            // schedule list.
                            startActivity(new Intent(getApplicationContext(), MapsActivity1.class));
                            finish();
                        }

                    } else {

                        Toast.makeText(this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Next's single-day branches match save's: only selected_day is stored, and
                    // only when its list holds ranges.
                    if (selected_day.equalsIgnoreCase("monday")) {
                        if (monday_list_time.size() != 0) {
                            Monday monday = new Monday();
                            monday.setTime_modelList(monday_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setMonday(monday);
                            active_time_model.setMonday_all_day(monday_all_day);
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, monday_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);
                        }
                    } else if (selected_day.equalsIgnoreCase("tuesday")) {

                        if (tue_list_time.size() != 0) {
                            Tuesday tuesday = new Tuesday();
                            tuesday.setTime_modelList(tue_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setTuesday(tuesday);
                            active_time_model.setTuesday_all_day(tuesday_all_day);
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, tue_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);
                        }


                    } else if (selected_day.equalsIgnoreCase("wednesday")) {

                        if (wen_list_time.size() != 0) {
                            Wednesday wednesday = new Wednesday();
                            wednesday.setTime_modelList(wen_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setWednesday(wednesday);
                            active_time_model.setWednesday_all_day(wednesday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, wen_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);
                        }

                    } else if (selected_day.equalsIgnoreCase("thursday")) {
                        if (thursday_list_time.size() != 0) {
                            Thursday thursday = new Thursday();
                            thursday.setTime_modelList(thursday_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setThursday(thursday);
                            active_time_model.setThursday_all_day(thursday_all_day);
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, thursday_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    } else if (selected_day.equalsIgnoreCase("friday")) {

                        if (firady_list_time.size() != 0) {
                            Friday friday = new Friday();
                            friday.setTime_modelList(firady_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setFriday(friday);
                            active_time_model.setFriday_all_day(friday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, firady_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    } else if (selected_day.equalsIgnoreCase("saturday")) {
                        if (sat_list_time.size() != 0) {
                            Saturday saturday = new Saturday();
                            saturday.setTime_modelList(sat_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setSaturday(saturday);
                            active_time_model.setSaturday_all_day(saturday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sat_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    } else if (selected_day.equalsIgnoreCase("sunday")) {

                        if (sun_list_time.size() != 0) {
                            Sunday sunday = new Sunday();
                            sunday.setTime_modelList(sun_list_time);
                            Active_Time_Model active_time_model = new Active_Time_Model();
                            active_time_model.setType(tv_type.getText().toString());
                            active_time_model.setSunday(sunday);
                            active_time_model.setSunday_all_day(sunday_all_day);
                            active_time_models = new ArrayList<>();
                            active_time_models.add(active_time_model);
                            TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sun_list_time);
                            rvScheduleTimeList.setAdapter(timesAdapter);


                        }
                    }
                    if (active_time_models.size() != 0) {
                        if (Utils.getPrefrenc_boolean(this, Utils.SCHEDULE_FIRST)) {
                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
                            finish();
                        } else {

                            Utils.setActive_Time_Model_List(getApplicationContext(), active_time_models);
                            Utils.setPrefrence_boolean(getApplicationContext(), Utils.SCHEDULE_FIRST, false);
                            // Same destinations as the custom branch: Schedule_Activity while
                            // SCHEDULE_FIRST is set, MapsActivity1 after it is cleared.
                            startActivity(new Intent(getApplicationContext(), MapsActivity1.class));
                            finish();

                        }

                    } else {

                        Toast.makeText(this, " Select Time  ", Toast.LENGTH_SHORT).show();
                    }

                }

            } else {
                Toast.makeText(this, " Select Day ", Toast.LENGTH_SHORT).show();
            }


        } else if (v.getId() == R.id.lv_pre) {
            // Previous returns to AppBlockActivity1 without writing anything through Utils, so
            // ranges added here and not saved go away with this screen.
            startActivity(new Intent(this, AppBlockActivity1.class));
            finish();
        } else if (v.getId() == R.id.ivBack) {
            // Routed through onBackPressed so the back arrow and the system back key take the same
            // path and reach the same screen.
            onBackPressed();
        } else if (v.getId() == R.id.lv_repeat) {
            // getSelectted_List1 runs before the debounce and check_value tests and clears every
            // day except the selected one. keepRepeatState takes them first, so an ignored tap,
            // the toast for an empty selected day and a cancelled dialog put them back.
            keepRepeatState();
            // A zero size means the selected day holds no ranges yet or no day is selected, and
            // the Select Schedules toast is shown instead of the dialog.
            if (getSelectted_List1().size() != 0) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    restoreRepeatState();
                    return;
                }
                // The time is recorded only once a tap passes, so dropped taps do not extend the
                // wait.
                mLastClickTime = SystemClock.elapsedRealtime();
                if (check_value) {
                    // All ticks start cleared so the dialog shows only the selected day ticked,
                    // which getSelectted_List sets and disables while the dialog is built;
                    // kept_ticks still holds the earlier ticks in case of a cancel.
                    tv_monday1_falg = false;
                    tv_tuesday1_falg = false;
                    tv_wednesday1_falg = false;
                    tv_thursday1_falg = false;
                    tv_friday1_falg = false;
                    tv_saturday1_falg = false;
                    tv_sunday1_falg = false;
                    Repeat_Dilog();
                }

            } else {
                restoreRepeatState();
                Toast.makeText(this, "Select Schedules ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Snapshots the seven lists, ticks, tab backgrounds and tab text colours, in Monday to Sunday
     * order, before the repeat path changes them. Each call overwrites the previous snapshot.
     */
    private void keepRepeatState() {
        // Each list is copied into a new ArrayList, so clearing the live lists afterwards leaves
        // the snapshot intact.
        kept_lists = Arrays.asList(new ArrayList<>(monday_list_time), new ArrayList<>(tue_list_time), new ArrayList<>(wen_list_time), new ArrayList<>(thursday_list_time), new ArrayList<>(firady_list_time), new ArrayList<>(sat_list_time), new ArrayList<>(sun_list_time));
        kept_ticks = new boolean[]{tv_monday1_falg, tv_tuesday1_falg, tv_wednesday1_falg, tv_thursday1_falg, tv_friday1_falg, tv_saturday1_falg, tv_sunday1_falg};
        // Backgrounds are kept as the Drawable objects themselves and colours as the current text
        // colour, and restoreRepeatState sets those same values back on the same tabs.
        kept_tabs = new Drawable[]{tv_monday.getBackground(), tv_tuesday.getBackground(), tv_wednesday.getBackground(), tv_thursday.getBackground(), tv_friday.getBackground(), tv_saturday.getBackground(), tv_sunday.getBackground()};
        kept_colors = new int[]{tv_monday.getCurrentTextColor(), tv_tuesday.getCurrentTextColor(), tv_wednesday.getCurrentTextColor(), tv_thursday.getCurrentTextColor(), tv_friday.getCurrentTextColor(), tv_saturday.getCurrentTextColor(), tv_sunday.getCurrentTextColor()};
    }

    /**
     * Puts back what keepRepeatState took. Only the days that were cleared get their ranges again,
     * so the selected day keeps the list its adapter shows.
     */
    private void restoreRepeatState() {
        // The live list objects are wrapped, not copied, so addAll refills the very lists that the
        // fields and adapters point at. Example: Wednesday is selected with one range while Monday
        // had three; getSelectted_List1 cleared Monday, so on cancel Monday is empty and gets its
        // three back, and Wednesday, not empty, is left alone.
        List<List<Time_model>> lists = Arrays.asList(monday_list_time, tue_list_time, wen_list_time, thursday_list_time, firady_list_time, sat_list_time, sun_list_time);
        TextView[] tabs = {tv_monday, tv_tuesday, tv_wednesday, tv_thursday, tv_friday, tv_saturday, tv_sunday};
        for (int i = 0; i < tabs.length; i++) {
            if (lists.get(i).isEmpty()) {
                lists.get(i).addAll(kept_lists.get(i));
            }
            tabs[i].setBackgroundDrawable(kept_tabs[i]);
            tabs[i].setTextColor(kept_colors[i]);
        }
        // Ticks return to their values from before the row was tapped, undoing both the reset in
        // onClick and the tick that getSelectted_List set.
        tv_monday1_falg = kept_ticks[0];
        tv_tuesday1_falg = kept_ticks[1];
        tv_wednesday1_falg = kept_ticks[2];
        tv_thursday1_falg = kept_ticks[3];
        tv_friday1_falg = kept_ticks[4];
        tv_saturday1_falg = kept_ticks[5];
        tv_sunday1_falg = kept_ticks[6];
    }

    /**
     * Builds and shows the repeat dialog: three options for the type, a row of day ticks under the
     * custom option, and save and cancel. Save applies the choice to the screen's lists and tabs;
     * a cancel restores the snapshot taken by keepRepeatState. onClick resets every tick before
     * calling it.
     */
    public void Repeat_Dilog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TimeBlockActivity1.this, R.style.MyBottomSheetDialogTheme);
        View view1 = LayoutInflater.from(TimeBlockActivity1.this).inflate(R.layout.custom_repeat_alert_dialog, null);
        // The tick views come from this dialog's own layout and go into the activity fields that
        // getSelectted_List and the tick listeners use, so getSelectted_List has to run after
        // these lookups.
        tv_monday1 = view1.findViewById(R.id.tv_monday1);
        tv_tuesday1 = view1.findViewById(R.id.tv_tuesday1);
        tv_wednesday1 = view1.findViewById(R.id.tv_wednesday1);
        tv_thursday1 = view1.findViewById(R.id.tv_thursday1);
        tv_friday1 = view1.findViewById(R.id.tv_friday1);
        tv_saturday1 = view1.findViewById(R.id.tv_saturday1);
        tv_sunday1 = view1.findViewById(R.id.tv_sunday1);

        // Option rows with their check marks for once, every week and custom; lv_sub_custom holds
        // the day ticks.
        ImageView iv_custome = view1.findViewById(R.id.iv_custome);
        ImageView iv_every = view1.findViewById(R.id.iv_every);
        ImageView iv_once = view1.findViewById(R.id.iv_once);
        LinearLayout lv_custom = view1.findViewById(R.id.lv_custom);
        LinearLayout lv_every = view1.findViewById(R.id.lv_every);
        LinearLayout lv_onece = view1.findViewById(R.id.lv_onece);
        LinearLayout lv_sub_custom = view1.findViewById(R.id.lv_sub_custom);

        final TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
        final TextView tv_save = view1.findViewById(R.id.tv_save);
        // Also marks the currently selected day as fixed in the dialog
        final List<Time_model> time_modelList = getSelectted_List();

        // Each option row records its text in selcted_txt and shows only its own check mark. The
        // day ticks show only under the custom option; the other options hide them with INVISIBLE,
        // which keeps their space in the layout.
        lv_custom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selcted_txt = "custom";
                iv_custome.setVisibility(View.VISIBLE);
                iv_every.setVisibility(View.GONE);
                iv_once.setVisibility(View.GONE);
                lv_sub_custom.setVisibility(View.VISIBLE);
            }
        });
        lv_every.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selcted_txt = "Every week this day";
                iv_custome.setVisibility(View.GONE);
                iv_every.setVisibility(View.VISIBLE);
                iv_once.setVisibility(View.GONE);
                lv_sub_custom.setVisibility(View.INVISIBLE);
            }
        });
        lv_onece.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selcted_txt = "Once";
                iv_custome.setVisibility(View.GONE);
                iv_every.setVisibility(View.GONE);
                iv_once.setVisibility(View.VISIBLE);
                lv_sub_custom.setVisibility(View.INVISIBLE);
            }
        });

        // Opens the dialog on the current type by clicking its row, compared case-insensitively. A
        // type matching none of the three clicks nothing, and selcted_txt keeps its last value.
        if (tv_type.getText().toString().equalsIgnoreCase("custom")) {
            lv_custom.performClick();
        } else if (tv_type.getText().toString().equalsIgnoreCase("Once")) {
            lv_onece.performClick();
        } else if (tv_type.getText().toString().equalsIgnoreCase("Every week this day")) {
            lv_every.performClick();
        }

        // Each tick toggles its day's flag and swaps between the filled and the border look. The
        // selected day's tick was disabled by getSelectted_List, so it stays ticked.
        tv_monday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        tv_tuesday1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
        alertDialog.setView(view1);
        alertDialog.setCancelable(true);
        final AlertDialog alertDialog1 = alertDialog.create();
        // Cancel, back or an outside tap puts back the days as they were before the dialog opened.
        alertDialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                restoreRepeatState();
            }
        });
        // The save and cancel listeners are set after show(); they are plain listeners on views
        // inside the dialog layout, so the order makes no difference.
        alertDialog1.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel(), unlike dismiss(), runs the OnCancelListener, which puts the snapshot
                // back.
                alertDialog1.cancel();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Custom applies the copied ranges to every ticked day. clear_list first empties
                // the selected day and records its all-day flag from the switch; the other days
                // were already emptied by getSelectted_List1. Example: Tuesday selected with two
                // ranges, Tuesday and Thursday ticked: Tuesday is refilled with its two, Thursday
                // gets the same two, and the other five stay empty.
                if (selcted_txt.equalsIgnoreCase("custom")) {
                    tv_type.setText(selcted_txt);
                    clear_list();
                    if (tv_monday1_falg) {
                        monday_list_time.addAll(time_modelList);
                        // Ticked days get the filled tab look, so several tabs can be filled while
                        // selected_day still names one of them. Only ranges are copied; the ticked
                        // days' all-day flags keep their own values.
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

                    // dismiss() skips the cancel listener, so the snapshot is not restored and the
                    // changes stay.
                    alertDialog1.dismiss();

                } else {
                    // Once and every week only change the type text. The other days stay as
                    // getSelectted_List1 left them, empty and with plain tabs, and closing with
                    // dismiss() keeps it that way.
                    tv_type.setText(selcted_txt);
                    alertDialog1.dismiss();
                }


            }
        });
    }

    /**
     * Returns a copy of the selected day's ranges and marks that day in the repeat dialog: ticked,
     * filled, and disabled so it cannot be unticked. It writes to the dialog tick fields, so it
     * needs Repeat_Dilog's lookups done first. With no day selected it returns an empty list and
     * marks nothing.
     */
    public List<Time_model> getSelectted_List() {
        List<Time_model> time_modelList = new ArrayList<>();
        if (selected_day.equalsIgnoreCase("monday")) {
            time_modelList.addAll(monday_list_time);
            tv_monday1_falg = true;
            tv_monday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_monday1.setTextColor(getColor(R.color.k_black));
            tv_monday1.setEnabled(false);
        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            time_modelList.addAll(tue_list_time);
            tv_tuesday1_falg = true;
            tv_tuesday1.setTextColor(getColor(R.color.k_black));
            tv_tuesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_tuesday1.setEnabled(false);


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            time_modelList.addAll(wen_list_time);
            tv_wednesday1_falg = true;
            tv_wednesday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_wednesday1.setEnabled(false);
            tv_wednesday1.setTextColor(getColor(R.color.k_black));

        } else if (selected_day.equalsIgnoreCase("thursday")) {
            time_modelList.addAll(thursday_list_time);
            tv_thursday1_falg = true;
            tv_thursday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_thursday1.setEnabled(false);
            tv_thursday1.setTextColor(getColor(R.color.k_black));

        } else if (selected_day.equalsIgnoreCase("friday")) {
            time_modelList.addAll(firady_list_time);
            tv_friday1_falg = true;
            tv_friday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_friday1.setEnabled(false);
            tv_friday1.setTextColor(getColor(R.color.k_black));

        } else if (selected_day.equalsIgnoreCase("saturday")) {
            time_modelList.addAll(sat_list_time);
            tv_saturday1_falg = true;
            tv_saturday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_saturday1.setEnabled(false);
            tv_saturday1.setTextColor(getColor(R.color.k_black));

        } else if (selected_day.equalsIgnoreCase("sunday")) {
            time_modelList.addAll(sun_list_time);
            tv_sunday1_falg = true;
            tv_sunday1.setBackgroundDrawable(getDrawable(R.drawable.top_usage_bg_with_color1));
            tv_sunday1.setEnabled(false);
            tv_sunday1.setTextColor(getColor(R.color.k_black));

        }
        return time_modelList;
    }

    // Returns the selected day's times and clears every other day
    public List<Time_model> getSelectted_List1() {
        // The result is a new list, so clearing days or the selected list later does not change
        // it. The tabs are reset so only the selected day looks filled. With selected_day empty
        // nothing is cleared and the list comes back empty.
        List<Time_model> time_modelList = new ArrayList<>();
        if (selected_day.equalsIgnoreCase("monday")) {
            // Monday's ranges are copied, the six other lists are cleared in place, and only the
            // Monday tab is filled; each other branch does the same for its own day.
            time_modelList.addAll(monday_list_time);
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
            time_modelList.addAll(tue_list_time);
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
            time_modelList.addAll(wen_list_time);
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
            time_modelList.addAll(thursday_list_time);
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
            time_modelList.addAll(firady_list_time);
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
            time_modelList.addAll(sat_list_time);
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
            time_modelList.addAll(sun_list_time);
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


        return time_modelList;
    }


    /**
     * Opens the time picker for the selected day. On OK the range is checked against the day's
     * existing ranges, added through setData if new, and the repeat row is then shown or hidden.
     */
    private void showCustomDialog() {

        customDialog = new TimerDialog(TimeBlockActivity1.this, new TimerDialog.OnDialogClickListener() {
            @Override
            public void onOKClick(String start_time, String end_time) {
                // Reject a time range that already exists for the selected day
                if (selected_day.equalsIgnoreCase("monday")) {
                    // Both ends are compared case-insensitively and as whole strings, so only an
                    // exact repeat is refused. Example: with 09:00 AM to 10:00 AM present, 09:00
                    // am to 10:00 am is refused, while 09:30 AM to 10:30 AM is added although it
                    // overlaps.
                    boolean check = false;
                    for (int i = 0; i < monday_list_time.size(); i++) {
                        if (monday_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                monday_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        // The dialog closes only after a range is accepted; a refused one leaves
                        // it open behind the Same Time toast.
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();
                    }


                } else if (selected_day.equalsIgnoreCase("tuesday")) {
                    boolean check = false;
                    for (int i = 0; i < tue_list_time.size(); i++) {
                        if (tue_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                tue_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();

                    }

                } else if (selected_day.equalsIgnoreCase("wednesday")) {
                    boolean check = false;
                    for (int i = 0; i < wen_list_time.size(); i++) {
                        if (wen_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                wen_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();

                    }


                } else if (selected_day.equalsIgnoreCase("thursday")) {
                    boolean check = false;
                    for (int i = 0; i < thursday_list_time.size(); i++) {
                        if (thursday_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                thursday_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();

                    }


                } else if (selected_day.equalsIgnoreCase("friday")) {
                    boolean check = false;
                    for (int i = 0; i < firady_list_time.size(); i++) {
                        if (firady_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                firady_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();

                    }


                } else if (selected_day.equalsIgnoreCase("saturday")) {
                    boolean check = false;
                    for (int i = 0; i < sat_list_time.size(); i++) {
                        if (sat_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                sat_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();

                    }


                } else if (selected_day.equalsIgnoreCase("sunday")) {
                    boolean check = false;
                    for (int i = 0; i < sun_list_time.size(); i++) {
                        if (sun_list_time.get(i).getStart_time().equalsIgnoreCase(start_time) &&
                                sun_list_time.get(i).getEnd_time().equalsIgnoreCase(end_time)) {
                            check = true;
                        }
                    }

                    if (!check) {
                        setData(start_time, end_time);
                        customDialog.dismiss();
                    } else {
                        Toast.makeText(getApplicationContext(), "Same Time ", Toast.LENGTH_SHORT).show();

                    }

                }

                // Runs after every OK, accepted or refused. getSelectted_List1 is called for its
                // size, but it also empties every other day's list and resets the tabs to the
                // single selected one, so after adding a range only the selected day holds ranges.
                if (getSelectted_List1().size() != 0) {
                    layout_repete.setVisibility(View.VISIBLE);
                } else {
                    layout_repete.setVisibility(View.GONE);
                }

            }
        });
        customDialog.show();


    }

    /**
     * Appends one range to the selected day, rebinds the recycler on that list, and copies the
     * switch into the day's all-day flag. With selected_day empty nothing is added, which is what
     * lets setAllDaySwitch move the switch without changing any list.
     */
    public void setData(String start_time, String end_time) {
        Time_model time_model = new Time_model();
        time_model.setStart_time(start_time);
        time_model.setEnd_time(end_time);
        if (selected_day.equalsIgnoreCase("monday")) {
            // A range is stored only when Utils.IsNotNull accepts both ends; otherwise the list,
            // adapter and flag stay untouched.
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                monday_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, monday_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                // The flag follows the switch at the time of the add: true when the switch
                // listener adds the all-day block, and whatever the switch shows when the range
                // comes from the time dialog.
                monday_all_day = allDayLongSwitch.isChecked();
            }

        } else if (selected_day.equalsIgnoreCase("tuesday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                tue_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, tue_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                tuesday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("wednesday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                wen_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, wen_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                wednesday_all_day = allDayLongSwitch.isChecked();
            }

        } else if (selected_day.equalsIgnoreCase("thursday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                thursday_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, thursday_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                thursday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("friday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                firady_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, firady_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                friday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("saturday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                sat_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sat_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                saturday_all_day = allDayLongSwitch.isChecked();
            }


        } else if (selected_day.equalsIgnoreCase("sunday")) {
            if (Utils.IsNotNull(time_model.getEnd_time()) && Utils.IsNotNull(time_model.getStart_time())) {
                sun_list_time.add(time_model);
                TimesAdapter timesAdapter = new TimesAdapter(TimeBlockActivity1.this, sun_list_time);
                rvScheduleTimeList.setAdapter(timesAdapter);
                sunday_all_day = allDayLongSwitch.isChecked();
            }

        }
    }

    @Override
    protected void onResume() {
        // When the open_app preference reads "true" this screen hands over to AttentionActivity.
        // finish() does not return, so the visibility check and super.onResume below still run.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }
        // This also runs right after onCreate. The recycler shows the selected day's list; the
        // other days' lists stay as restored.
        if (rvScheduleTimeList.getAdapter() != null && rvScheduleTimeList.getAdapter().getItemCount() != 0) {
            // The repeat row appears only when the recycler has items and a day has been chosen;
            // an empty or missing adapter hides it.
            if (check_value) {
                layout_repete.setVisibility(View.VISIBLE);
            }
        } else {
            layout_repete.setVisibility(View.GONE);
        }

        // super.onResume runs last, after the view work, and is reached on every path through this
        // method.
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and by default finishes this screen. The next screen is
        // then chosen by SCHEDULE_FIRST: AppBlockActivity1 during first setup, Schedule_Activity
        // otherwise.
        super.onBackPressed();
        if (Utils.getPrefrenc_boolean(this, Utils.SCHEDULE_FIRST)) {
            startActivity(new Intent(getApplicationContext(), AppBlockActivity1.class));

            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), Schedule_Activity.class));
            finish();
        }

    }
}
