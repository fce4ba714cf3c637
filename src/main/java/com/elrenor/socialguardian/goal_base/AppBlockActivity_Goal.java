/*
 * Shows the installed apps a user can pick for goal-based blocking, and keeps a count of how many
 * are selected. The view model fetches the app list asynchronously, and the observer in onCreate
 * switches between the list and an empty-state message. The adapter reports each selection change
 * back through Save_applist, which recomputes the count label. onCreate also checks the stored
 * goal block list for selected apps to decide whether the screen is in update mode. onResume sends
 * the user to AttentionActivity whenever the "open_app" preference reads "true".
 */
package com.elrenor.socialguardian.goal_base;

import android.app.usage.UsageStats;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class AppBlockActivity_Goal extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback, Block_AddAppinterfaces {

    ImageView iv_back;

    Today_viewmodel todayViewmodel;
    RecyclerView rvData;

    TextView tv_app_count,tv_notext;

    /**
     * Starts empty and is replaced by the stored goal block list only when that list already has
     * selected apps.
     */
    List<Appdata> save_appdata=new ArrayList<>();

    /**
     * Set to true in onCreate when a stored selection exists, meaning the user is editing an
     * earlier choice.
     */
    boolean update_app=false;
    ProgressBar

            progressbar;
    LinearLayoutManager linearLayoutManager;

    AppCompatButton btnSave;
    LinearLayout lv_main_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        setContentView(R.layout.activity_app_block_goal);

        initUI();

        // The selected count is the size of what Utils.Selected_Block_App1 returns for the stored
        // list, so any nonzero size puts the screen in update mode and hides the save button.
        if (Utils.Selected_Block_App1(getApplicationContext(),Utils.getBlockedAppList_Goal(AppBlockActivity_Goal.this)).size()!=0){
            save_appdata=Utils.getBlockedAppList_Goal(AppBlockActivity_Goal.this);
            update_app=true;
           btnSave.setVisibility(View.GONE);
            btnSave.setText(getResources().getString(R.string.continue1));
        }

        Today_Repository repository = new Today_Repository();
        Today_viewmodelFactory factory = new Today_viewmodelFactory(repository);
         // A ViewModelProvider scoped to this activity returns the same view model after a
         // configuration change, so the factory and repository only matter on the first creation.
         todayViewmodel = new ViewModelProvider(this,factory).get(Today_viewmodel.class);


        Utils.setPrefrence_boolean(this, Utils.ON_BACK_EVENT,true);
        // The observer runs on every emission and builds a new adapter each time, so each list
        // delivered by the view model replaces the rows currently shown.
        todayViewmodel.get_App_List_goal(AppBlockActivity_Goal.this,true).observe(this, model -> {
            if (model.getAppsList().size() > 0) {
                progressbar.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);

                if (Utils.Selected_Block_App1(getApplicationContext(),model.getAppdata()).size()>0){
                    // The count is shown in brackets, so three selected apps display as "(3)".
                    tv_app_count.setText("("+Utils.Selected_Block_App1(getApplicationContext(),model.getAppdata()).size()+")" );
                    tv_app_count.setVisibility(View.VISIBLE);
                }else{
                    tv_app_count.setVisibility(View.GONE);

                }


                tv_notext.setVisibility(View.GONE);
                lv_main_layout.setVisibility(View.VISIBLE);
                // Passing this activity as the Block_AddAppinterfaces callback is what routes
                // selection changes to Save_applist.
                Goal_AppBlockAdapter adapter=new Goal_AppBlockAdapter(AppBlockActivity_Goal.this,model.getAppsList(),model.getAppdata(),this);
                rvData.setAdapter(adapter);

            } else {
                // When the list is empty, the count text is cleared and the whole list layout is
                // hidden in favour of the no-data text.
                progressbar.setVisibility(View.GONE);
                tv_app_count.setText("");
                tv_app_count.setVisibility(View.GONE);
                tv_notext.setVisibility(View.VISIBLE);
                lv_main_layout.setVisibility(View.GONE);

            }
        });


    }

    /**
     * initialize all view
     */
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
        // Fixed size means adapter updates never trigger a relayout of the RecyclerView itself,
        // and the cache keeps up to 500 off-screen rows bound so they are not rebound on scroll.
        rvData.setHasFixedSize(true);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setItemViewCacheSize(500);
        btnSave.setOnClickListener(this);
        iv_back.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The "open_app" preference is matched against the string "true". On a match, the activity
        // finishes after starting AttentionActivity, so going back does not return here.
        if (Utils.getPrefrence(getApplicationContext(),"open_app").equals("true")){

           startActivity(new Intent(AppBlockActivity_Goal.this, AttentionActivity.class));
            finish();

        }
    }

    /**
     * Returns false only when the package manager throws NameNotFoundException, which happens when
     * the package in the stats entry is no longer installed.
     */
    private boolean isAppInfoAvailable(UsageStats usageStats) {
        try {
            getPackageManager().getApplicationInfo(usageStats.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only the largest nonzero unit is kept, as two digits. For example, 5,400,000 ms gives "01h"
     * with its 30 minutes dropped, 90,000 ms gives "01m", and 0 gives "00s".
     */
    public String millisecondsToTime1(long milliseconds) {

        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        String s;
        if (hours > 0) {
            s = (String.format("%02dh", hours));
        } else if (minutes > 0) {
            s = (String.format("%02dm", minutes));
        } else {
            s = (String.format("%02ds", seconds));
        }
        return s;
    }


    /**
     * Whole hours are subtracted first, then whole minutes. For example, 3,725,000 ms gives 1
     * hour, the remaining 125,000 ms gives 2 minutes, and the result is "1 h 2 m " with a trailing
     * space and no seconds.
     */
    private String getDurationBreakdown(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("Duration must be greater than zero!");
        }

        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        StringBuilder sb = new StringBuilder(64);

        sb.append(hours);
        sb.append(" h ");
        sb.append(minutes);
        sb.append(" m ");


        return (sb.toString());
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has a branch here.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * when press back button listener
     */
    @Override
    public void onBackPressed() {
            finish();
            super.onBackPressed();
    }


    /**
     * rewarded video ads listener
     */
    @Override
    public void onRewardedAdCompleted() {

    }

    @Override
    public void Save_applist(List<Appdata> appdatalist) {

        // Mirrors the count logic in onCreate. An empty list or zero selected apps hides the
        // label, and otherwise the label shows the bracketed count.
        if (appdatalist.size()>0){
            if (Utils.Selected_Block_App1(getApplicationContext(),appdatalist).size()>0){
                tv_app_count.setText("("+Utils.Selected_Block_App1(getApplicationContext(),appdatalist).size()+")" );
                tv_app_count.setVisibility(View.VISIBLE);
            }else{
                tv_app_count.setVisibility(View.GONE);

            }
        }else{
            tv_app_count.setVisibility(View.GONE);

        }
    }
}
