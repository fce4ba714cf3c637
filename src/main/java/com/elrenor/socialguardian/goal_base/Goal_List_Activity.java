/*
 * Shows the goals read from Utils.getGoal_Model, rebuilding the list and its adapter on each
 * resume and switching between the RecyclerView and an empty-state block. The add icon, the
 * empty-state icon and its text all run one debounced handler that wipes the goal draft, marks
 * GOAL_FLAG as "add" and opens Goal_Activity. no_website lets GoalListAdapter show the empty
 * state, and onDestroy releases the static view references only when they still hold this
 * instance's views. When the "open_app" preference reads "true" on resume, the screen hands over
 * to AttentionActivity and closes instead of loading.
 */
package com.elrenor.socialguardian.goal_base;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.GoalListAdapter;
import com.elrenor.socialguardian.interfaces.Websiteinterfaces;
import com.elrenor.socialguardian.model.Goal_Base_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved goals. Add clears the goal draft and opens Goal_Activity in "add" mode; edit and
 * delete are handled by GoalListAdapter.
 */
public class Goal_List_Activity extends AppCompatActivity implements View.OnClickListener, Websiteinterfaces {
    ImageView ivBack, ivAdd, imagenoscheduleIcon;
    TextView tvNoData;
    /**
     * Static because GoalListAdapter switches the empty state through them after a delete.
     */
    public static RecyclerView rv_website;
    public static LinearLayout llNoScheduleIcon;
    RecyclerView.LayoutManager goal_layout_manager;
    List<Goal_Base_Model> goal_list = new ArrayList<>();
    GoalListAdapter goalListAdapter;
    /**
     * Time of the last accepted add tap, in SystemClock.elapsedRealtime milliseconds.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal_list);

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(Goal_List_Activity.this, R.color.action_theme_color));

        initUI();
    }

    private void initUI() {
        ivBack = findViewById(R.id.ivBack);
        ivAdd = findViewById(R.id.ivAdd);
        rv_website = findViewById(R.id.rv_website);
        tvNoData = findViewById(R.id.tvNoData);
        llNoScheduleIcon = findViewById(R.id.llNoScheduleIcon);
        imagenoscheduleIcon = findViewById(R.id.imagenoscheduleIcon);
        goal_layout_manager = new LinearLayoutManager(Goal_List_Activity.this);
        rv_website.setLayoutManager(goal_layout_manager);
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvNoData.setOnClickListener(this);
        imagenoscheduleIcon.setOnClickListener(this);
    }

    /**
     * Reloads the goals on every resume, so goals saved in Goal_Activity show up on return.
     */
    public void setAdapter() {
        // A fresh list on each call, so goals from the previous resume are never appended a second
        // time.
        goal_list = new ArrayList<>();
        goal_list.addAll(Utils.getGoal_Model(getApplicationContext()));
        // With zero goals, the empty block is shown and the list hidden; an adapter set by an
        // earlier resume stays attached to the hidden list.
        if (goal_list.size() != 0) {
            llNoScheduleIcon.setVisibility(View.GONE);
            rv_website.setVisibility(View.VISIBLE);
            // A new adapter per reload, so the rows always match what was just read from storage.
            goalListAdapter = new GoalListAdapter(Goal_List_Activity.this, goal_list, this);
            rv_website.setAdapter(goalListAdapter);
        } else {
            llNoScheduleIcon.setVisibility(View.VISIBLE);
            rv_website.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.ivAdd || v.getId() == R.id.imagenoscheduleIcon || v.getId() == R.id.tvNoData) {
            // Drops a second tap within Utils.CLICK_EVENT_DELAY, so one burst of taps does not
            // open Goal_Activity twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            addGoal();
        }
    }

    /**
     * Goal_Activity resets nothing itself, so the draft left by an earlier goal is cleared here.
     */
    private void addGoal() {
        Utils.setBlockList_Goal(getApplicationContext(), new ArrayList<>());
        Utils.setBlockList_Goal_Increase(getApplicationContext(), new ArrayList<>());
        Utils.setActive_Time_Model_List(getApplicationContext(), new ArrayList<>());
        // The goal's usage time starts at 0 and its text fields at "", so no value carries over
        // from an earlier goal.
        Utils.setPrefrence_long(getApplicationContext(), Utils.USAGE_TIME_GOAL, 0L);
        Utils.setPrefrence(getApplicationContext(), Utils.OLD_USAGE_TIME_GOAL, "");
        Utils.setPrefrence(getApplicationContext(), Utils.USAGE_TIME_DAY_HOUR_GOAL, "");
        // Set after the draft is emptied, marking what the next screen opens as a new goal.
        Utils.setPrefrence(getApplicationContext(), Utils.GOAL_FLAG, "add");
        startActivity(new Intent(Goal_List_Activity.this, Goal_Activity.class));
    }

    @Override
    public void no_website() {
        // Callback from GoalListAdapter through Websiteinterfaces; shows the same empty state
        // setAdapter uses for zero goals.
        llNoScheduleIcon.setVisibility(View.VISIBLE);
        rv_website.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // finish runs before the default back handling, which then has this activity already
        // finishing.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While "open_app" is "true", this screen gives way to AttentionActivity.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(Goal_List_Activity.this, AttentionActivity.class));
            finish();
            // Returning here skips setAdapter, since this screen is closing.
            return;
        }
        // Runs on the first resume too, so the list is first filled here rather than in onCreate.
        setAdapter();
    }

    @Override
    protected void onDestroy() {
        // Clear the shared view references only if they still point at this screen's views.
        if (rv_website == findViewById(R.id.rv_website)) {
            rv_website = null;
        }
        if (llNoScheduleIcon == findViewById(R.id.llNoScheduleIcon)) {
            llNoScheduleIcon = null;
        }
        // The static references are cleared before the superclass teardown.
        super.onDestroy();
    }
}
