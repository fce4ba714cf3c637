/*
 * Lets the user pick apps to block for a goal and stores that choice. onCreate preloads any stored
 * list into save_appdata, then observes the view model's app list and builds an
 * Inc_AppBlockAdapter from each emission. The adapter can report changes back through
 * Save_applist, which replaces save_appdata and updates the count label and the Save button.
 * Tapping Save stores save_appdata through Utils.setBlockList_Goal_Increase and closes the screen.
 * onResume may send the user to AttentionActivity instead.
 */
package com.elrenor.socialguardian.goal_base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.AttentionActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.mvvm.Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Inscrese_AppBlockActivity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback, Block_AddAppinterfaces {


    ProgressBar progressbar;
    AppCompatButton btnSave;
    RecyclerView rvData;
    TextView tv_app_count;
    ImageView iv_back;
    TextView tv_notext;
    LinearLayout lv_main_layout;
    LinearLayoutManager linearLayoutManager;
    /**
     * The list that Save persists. It is held by reference, so it is the very list last passed to
     * Save_applist, not a copy.
     */
    List<Appdata> save_appdata = new ArrayList<>();
    boolean update_app = false;

     Today_viewmodel todayViewmodel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_inscrease_app_block);
        initUI();


        // A stored list only counts when Utils.Selected_Block_App1 returns entries for it. In that
        // case it becomes the starting save_appdata and Save shows the continue label, so
        // reopening the screen and tapping Save without changes stores the same list again.
        List<Appdata> data = Utils.Selected_Block_App1(getApplicationContext(), Utils.getBlockedAppList_Goal_Increase(this));

        if (data.size() != 0) {
            save_appdata = Utils.getBlockedAppList_Goal_Increase(this);
            update_app = true;
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setText(getResources().getString(R.string.continue1));
        }


        Today_Repository today_repository = new Today_Repository();
        // ** View model
        Today_viewmodelFactory todayViewmodelFactory = new Today_viewmodelFactory(today_repository);
        todayViewmodel = (new ViewModelProvider(this, todayViewmodelFactory)).get(Today_viewmodel.class);
        Utils.setPrefrence_boolean(this, Utils.ON_BACK_EVENT, true);
        // The observer runs on every emission and builds a fresh adapter each time, replacing the
        // previous one. An empty apps list hides the main layout and shows the no-data text
        // instead.
        todayViewmodel.get_App_List_goal(this, false).observe(this, applistModel -> {
            if (applistModel.getAppsList().size() > 0) {

                progressbar.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);

                // The count label shows the size of what Selected_Block_App1 returns, in
                // parentheses. For example, three entries give (3), and zero entries hide the
                // label.
                if (Utils.Selected_Block_App1(getApplicationContext(), applistModel.getAppdata()).size() > 0) {
                    tv_app_count.setText("(" + Utils.Selected_Block_App1(getApplicationContext(), applistModel.getAppdata()).size() + ")");
                    tv_app_count.setVisibility(View.VISIBLE);
                } else {
                    tv_app_count.setVisibility(View.GONE);
                }
                tv_notext.setVisibility(View.GONE);
                lv_main_layout.setVisibility(View.VISIBLE);

                // The activity is handed to the adapter twice. Because it implements
                // Block_AddAppinterfaces, the adapter can report selection changes through
                // Save_applist.
                Inc_AppBlockAdapter adapter = new Inc_AppBlockAdapter(this, applistModel.getAppsList(), applistModel.getAppdata(), this);
                rvData.setAdapter(adapter);
            } else {
                progressbar.setVisibility(View.GONE);
                tv_app_count.setText("");
                tv_app_count.setVisibility(View.GONE);
                tv_notext.setVisibility(View.VISIBLE);
                lv_main_layout.setVisibility(View.GONE);
            }
        });
    }

    private void initUI() {
        progressbar = findViewById(R.id.progressbar);
        tv_app_count = findViewById(R.id.tv_app_count);
        btnSave = findViewById(R.id.btnSave);
        rvData = findViewById(R.id.rvData);
        lv_main_layout = findViewById(R.id.lv_main_layout);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_notext = findViewById(R.id.tv_notext);
        linearLayoutManager = new LinearLayoutManager(this);
        rvData.setHasFixedSize(true);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setLayoutManager(linearLayoutManager);
        // Keeps up to 500 off-screen rows bound instead of recycling them.
        rvData.setItemViewCacheSize(500);
        btnSave.setOnClickListener(this);

        iv_back.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, including the first one after onCreate. A stored open_app value
        // of true replaces this screen with AttentionActivity.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            Intent _intent = new Intent(Inscrese_AppBlockActivity.this, AttentionActivity.class);
            startActivity(_intent);
            finish();
        }
    }

    @Override
    public void onRewardedAdCompleted() {

    }

    /**
     * Keeps only the largest nonzero unit, zero-padded to two digits. For example, 5,400,000 ms
     * gives 01h, 90,000 ms gives 01m, 45,000 ms gives 45s and 0 gives 00s.
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours > 0) {
            return String.format("%02dh", hours);
        } else if (minutes > 0) {
            return String.format("%02dm", minutes);
        } else {
            return String.format("%02ds", seconds);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
           // Save persists only when Selected_Block_App1 finds entries in save_appdata. Otherwise
           // a toast asks for a selection and the screen stays open.
           if (Utils.Selected_Block_App1(getApplicationContext(), save_appdata).size() > 0) {
               Utils.setBlockList_Goal_Increase(getApplicationContext(), save_appdata);
               finish();
           } else {
               Toast.makeText(getApplicationContext(), "Select Apps", Toast.LENGTH_SHORT).show();
           }

        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();

    }


    @Override
    public void Save_applist(List<Appdata> savelist) {
        if (savelist.size() > 0) {
            if (Utils.Selected_Block_App1(getApplicationContext(), savelist).size() > 0) {
                tv_app_count.setText("(" + Utils.Selected_Block_App1(getApplicationContext(), savelist).size() + ")");
                tv_app_count.setVisibility(View.VISIBLE);
            } else {
                tv_app_count.setVisibility(View.GONE);
            }
            save_appdata = new ArrayList<>();
            btnSave.setVisibility(View.VISIBLE);
            save_appdata = savelist;
            update_app = true;
        } else {
            save_appdata = new ArrayList<>();
            btnSave.setVisibility(View.GONE);
            save_appdata = savelist;
            update_app = true;
            tv_app_count.setVisibility(View.GONE);
        }
    }
}
