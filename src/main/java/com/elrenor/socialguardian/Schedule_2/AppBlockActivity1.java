/*
 * Screen for picking which apps a schedule blocks. onCreate reads the SCHEDULE_FIRST preference to
 * choose the button and navigation layout, then restores any stored blocked list. It then observes
 * the view model's app list and builds an AppBlockAdapter from it. The adapter reports each
 * selection change back through Save_applist, which updates save_appdata and update_app. btnSave
 * writes that list with Utils.setBlockList and moves on to TimeBlockActivity1 or
 * Schedule_Activity, chosen by the same flag. loadStatistics and showAppsUsage build the same
 * adapter directly from UsageStatsManager data.
 */
package com.elrenor.socialguardian.Schedule_2;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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
import com.elrenor.socialguardian.adapter.AppBlockAdapter;
import com.elrenor.socialguardian.interfaces.Block_AddAppinterfaces;
import com.elrenor.socialguardian.model.App;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.mvvm.Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Receives selection changes from the adapter through Block_AddAppinterfaces, and clicks from the
 * back icon, the save button and the next row through View.OnClickListener.
 */
public class AppBlockActivity1 extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback, Block_AddAppinterfaces {

    RecyclerView rvData;
    ImageView iv_back;
    AppCompatButton btnSave;
    Today_viewmodel todayViewmodel;
    TextView tv_notext,tv_app_count;
    ProgressBar progressbar;
    LinearLayout lv_main_layout,lv_pre,lv_next;
    LinearLayoutManager linearLayoutManager;
    /**
     * Latest selection to persist: either the stored blocked list restored in onCreate or the list
     * last passed to Save_applist; btnSave writes exactly this list.
     */
    List<Appdata> save_appdata=new ArrayList<>();

    /**
     * Gate for btnSave: while false a save tap does nothing, and it becomes true once a list has
     * been restored or reported by the adapter.
     */
    boolean update_app=false;
    /**
     * True only when the APK path lies under /system/app or /system/priv-app; a package that is
     * not installed returns false instead of throwing.
     */
    public static boolean isSystemPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            return (ai.sourceDir.startsWith("/system/app") || ai.sourceDir.startsWith("/system/priv-app"));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(AppBlockActivity1.this, R.color.action_theme_color));
        setContentView(R.layout.activity_app_block1);
        initUI();

        // On the SCHEDULE_FIRST path the save button starts hidden and reads "continue", with
        // previous/next navigation hidden; otherwise both navigation rows show, the previous row
        // is disabled and the button reads "save".
        if (Utils.getPrefrenc_boolean(AppBlockActivity1.this,Utils.SCHEDULE_FIRST)){
            btnSave.setVisibility(GONE);
            btnSave.setText(getResources().getString(R.string.continue1));
            lv_next.setVisibility(GONE);
            lv_pre.setVisibility(GONE);
        }else {
            lv_pre.setVisibility(VISIBLE);
            lv_next.setVisibility(VISIBLE);
            btnSave.setText(getResources().getString(R.string.save1));
            lv_pre.setEnabled(false);
        }

        // A stored list with at least one selected entry is preloaded so Save works without any
        // new tap; this shows the button and relabels it "continue" whichever branch ran above.
        if (Utils.Selected_Block_App1(getApplicationContext(), Utils.getBlockedAppList(AppBlockActivity1.this)).size()!=0){
            save_appdata=Utils.getBlockedAppList(AppBlockActivity1.this);
            update_app=true;
            btnSave.setVisibility(VISIBLE);
            btnSave.setText(getResources().getString(R.string.continue1));
        }
        Today_Repository mainrepository = new Today_Repository();
        Today_viewmodelFactory factory = new Today_viewmodelFactory(mainrepository);
        // The provider keeps one Today_viewmodel per activity, so the factory and repository built
        // here are only used when none exists yet.
        todayViewmodel= new ViewModelProvider(this, factory).get(Today_viewmodel.class);

        Utils.setPrefrence_boolean(AppBlockActivity1.this,Utils.ON_BACK_EVENT,true);
        // Each emission replaces the adapter with a new one built from the emitted lists; an empty
        // app list shows the "no apps" text and hides the main layout instead.
        todayViewmodel.get_App_List(AppBlockActivity1.this,false).observe(this, model -> {
            if (model.getAppsList().size()>0){
                progressbar.setVisibility(GONE);
                rvData.setVisibility(VISIBLE);

                if (Utils.Selected_Block_App1(getApplicationContext(), model.getAppdata()).size()>0){
                    // The badge shows how many apps are selected, e.g. three selected entries give
                    // "(3)".
                    tv_app_count.setText("("+Utils.Selected_Block_App1(getApplicationContext(), model.getAppdata()).size()+")");
                    tv_app_count.setVisibility(VISIBLE);
                }else {
                    tv_app_count.setVisibility(GONE);
                }
                tv_notext.setVisibility(GONE);
                lv_main_layout.setVisibility(VISIBLE);
                // Passing this activity as the interface argument is what routes the adapter's
                // selection changes to Save_applist.
                AppBlockAdapter adapter = new AppBlockAdapter(AppBlockActivity1.this, model.getAppsList(), model.getAppdata(),AppBlockActivity1.this);
                rvData.setAdapter(adapter);

            }else {
                progressbar.setVisibility(GONE);
                tv_app_count.setText("");
                tv_app_count.setVisibility(GONE);
                tv_notext.setVisibility(VISIBLE);
                lv_main_layout.setVisibility(GONE);
            }
        });



    }

    private void initUI() {
        progressbar=findViewById(R.id.progressbar);
        tv_app_count=findViewById(R.id.tv_app_count);
        btnSave=findViewById(R.id.btnSave);
        rvData=findViewById(R.id.rvData);
        lv_main_layout=findViewById(R.id.lv_main_layout);
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_notext=findViewById(R.id.tv_notext);
        linearLayoutManager=new LinearLayoutManager(this);
        rvData.setHasFixedSize(true);
        rvData.setItemAnimator(new DefaultItemAnimator());
        rvData.setLayoutManager(linearLayoutManager);
        // Keeps up to 500 off-screen rows bound, so scrolling back does not rebind them.
        rvData.setItemViewCacheSize(500);
        btnSave.setOnClickListener(this);
        lv_pre=findViewById(R.id.lv_pre);
        lv_next=findViewById(R.id.lv_next);
        // Hidden here but made visible again in onCreate on the non-first path; only lv_next gets
        // a click listener.
        lv_pre.setVisibility(GONE);
        lv_next.setOnClickListener(this);
        iv_back.setVisibility(VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the "open_app" preference holds the string "true", this screen is replaced by
        // AttentionActivity each time it resumes.
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")){
            startActivity(new Intent(AppBlockActivity1.this, AttentionActivity.class));
            finish();
        }

    }

    /**
     * Queries daily buckets covering the last DAY_IN_MILLIS and keeps only apps with some
     * foreground time. Results are keyed by package in a TreeMap, so when two buckets share a
     * package the later one overwrites the earlier.
     */
    public void loadStatistics() {
        //Calling the UsageStatsManager to show us all the apps with their info
        UsageStatsManager usm = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        //Usage stats from the last 24 hours
        List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - Utils.DAY_IN_MILLIS, System.currentTimeMillis());

        //Keep only the apps that were in the foreground at all
        List<UsageStats> stats_list = stats.stream()
                .filter(e -> e.getTotalTimeInForeground() > 0)
                .collect(Collectors.toList());

        if (stats_list.size() > 0) {
            Map<String, UsageStats> statsMap = new TreeMap<>();

            for (UsageStats usageStats : stats_list) {
                //We add all the apps and the info from those apps to a map
                statsMap.put(usageStats.getPackageName(), usageStats);
            }
            showAppsUsage(statsMap);
        }
    }

    /**
     * Builds two parallel lists, App rows for display and Appdata entries for selection, from
     * usage stats. It skips uninstalled packages, packages flagged by Utils.isSystemPackage1 and
     * this app itself.
     */
    public void showAppsUsage(Map<String, UsageStats> usageStatsList) {

        ArrayList<App> app_list = new ArrayList<>();
        List<Appdata> appdataList=new ArrayList<>();
        //Sort the apps by foreground time, most used first
        List<UsageStats> sortedAppUsage = new ArrayList<>(usageStatsList.values());
        Collections.sort(sortedAppUsage,
                (o1, o2) -> Long.compare(o2.getTotalTimeInForeground(), o1.getTotalTimeInForeground()));

        // A sum, not a maximum: the total foreground time of all entries, used as the percentage
        // denominator. It must be nonzero, which holds for input from loadStatistics because every
        // kept entry has positive time.
        long max = sortedAppUsage.stream().map(UsageStats::getTotalTimeInForeground).mapToLong(Long::longValue).sum();

        for(UsageStats stats : sortedAppUsage){
            try {
                String packageName = stats.getPackageName();
                Drawable icon = getDrawable(R.drawable.ic_launcher_background);

                //Fallback name: the last segment of the package name
                String getAppName = packageName.split("\\.")[packageName.split("\\.").length - 1].trim();

                //Next we get the icon of the app
                //We use an object ApplicationInfo to get the icon with a PackageManager
                if (isAppInfoAvailable(stats)) {
                    ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);


                    if (!Utils.isSystemPackage1(getApplicationContext(), info.packageName)&&!packageName.equals(getPackageName())) {

                        Utils.Selected_App(getApplicationContext());
                        icon = getPackageManager().getApplicationIcon(info);
                        //This line adds the correct app name instead of the process name
                        getAppName = getPackageManager().getApplicationLabel(info).toString();

                        //Time spent in the app today, from midnight to the end of the day
                        long now = System.currentTimeMillis();

                        // Today's window runs from local midnight to 23:59:59.999, independent of
                        // the 24-hour window used for the stats query.
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.setTimeInMillis(now);
                        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        startCalendar.set(Calendar.MINUTE, 0);
                        startCalendar.set(Calendar.SECOND, 0);
                        startCalendar.set(Calendar.MILLISECOND, 0);
                        long startTimestamp = startCalendar.getTimeInMillis();

                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTimeInMillis(now);
                        endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                        endCalendar.set(Calendar.MINUTE, 59);
                        endCalendar.set(Calendar.SECOND, 59);
                        endCalendar.set(Calendar.MILLISECOND, 999);
                        long endTimestamp = endCalendar.getTimeInMillis();

                        Map<String, Integer> appUsageMap = Utils.getTimeSpent(this, packageName, startTimestamp, endTimestamp);

                        // Retrieve the usage time for the package
                        Integer currentTime =appUsageMap.get(packageName);
                        // If the package is not in the map, assign a default value of 0
                        if (currentTime == null) {
                            currentTime = 0;
                        }

                        // The map value is treated as seconds and scaled to milliseconds in an
                        // int. A full day, 86,400 s, gives 86,400,000 ms, which fits; 90 s becomes
                        // 90,000 ms and is shown as "01m".
                        int convertedTime = currentTime * 1000;
                        long app_use= convertedTime;

                        // Percentage of the summed total, in integer division: 90,000 ms against a
                        // total of 3,600,000 ms gives 9,000,000 / 3,600,000 = 2.
                        app_list.add(new App(icon, getAppName, (int) ((convertedTime * 100L) / max), millisecondsToTime1(app_use), packageName,app_use));

                        Appdata appdata= new Appdata();
                        appdata.setAppName(getAppName);
                        appdata.setPackageName(packageName);
                        appdata.setApp_use(app_use);
                        // The stored blocked list is re-read for every app, and the selected flag
                        // is copied only from an entry with the same package whose flag is already
                        // true.
                        List<Appdata> data = Utils.getBlockedAppList(this);
                        for (int i=0;i<data.size();i++){
                            if (data.get(i).getPackageName().equals(packageName)&&data.get(i).isFlag()){
                                appdata.setFlag(true);
                                break;
                            }
                        }
                        appdataList.add(appdata);
                    }
                }

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
    }

        if (app_list.size() > 0) {
                if (Utils.Selected_Block_App1(getApplicationContext(), appdataList).size()>0){
                tv_app_count.setText("("+Utils.Selected_Block_App1(getApplicationContext(), appdataList).size()+")");
                tv_app_count.setVisibility(VISIBLE);
            }else {
                tv_app_count.setVisibility(GONE);
            }

            tv_notext.setVisibility(GONE);
            lv_main_layout.setVisibility(VISIBLE);
            // Both lists are ordered most-used first before they go to the adapter together.
            Collections.sort(app_list, (lhs, rhs) -> Long.compare(rhs.getKminiseconds(), lhs.getKminiseconds()));
            Collections.sort(appdataList, (lhs, rhs) -> Long.compare(rhs.getApp_use(), lhs.getApp_use()));
            AppBlockAdapter adapter = new AppBlockAdapter(AppBlockActivity1.this, app_list, appdataList,AppBlockActivity1.this);
            rvData.setAdapter(adapter);
        } else {
            tv_app_count.setText("");
            tv_app_count.setVisibility(GONE);
            tv_notext.setVisibility(VISIBLE);
            lv_main_layout.setVisibility(GONE);
        }


    }
    private boolean isAppInfoAvailable(UsageStats usageStats) {
        try {
            getPackageManager().getApplicationInfo(usageStats.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Shows only the largest nonzero unit, with hours not wrapped: 3,900,000 ms gives "01h",
     * 90,000 ms gives "01m" and 0 gives "00s".
     */
    public String millisecondsToTime1(long milliseconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours>0)
            return String.format("%02dh", hours);

        if (minutes>0)
            return String.format("%02dm", minutes);

        return String.format("%02ds", seconds);
    }

    /**
     * Rejects negative input and returns hours and minutes with trailing spaces, e.g. 5,400,000 ms
     * gives "1 h 30 m ".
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
        // Both flag branches persist save_appdata and only differ in destination. With no selected
        // app a toast asks the user to select apps, and nothing happens at all while update_app is
        // false.
        if (v.getId() == R.id.btnSave) {
            if (Utils.getPrefrenc_boolean(AppBlockActivity1.this, Utils.SCHEDULE_FIRST)) {
                if (update_app){
                    if (Utils.Selected_Block_App1(getApplicationContext(), save_appdata).size() > 0) {

                        Utils.setBlockList(getApplicationContext(), save_appdata);

                        startActivity(new Intent(AppBlockActivity1.this, TimeBlockActivity1.class));
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Apps", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                if (update_app){
                    if (Utils.Selected_Block_App1(getApplicationContext(), save_appdata).size() > 0) {

                        Utils.setBlockList(getApplicationContext(), save_appdata);

                        startActivity(new Intent(AppBlockActivity1.this, Schedule_Activity.class));
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Select Apps", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }
        else if (v.getId()==R.id.lv_next){
            // Advances to the time step without writing the current selection.
            startActivity(new Intent(AppBlockActivity1.this,TimeBlockActivity1.class));
            finish();
        }

        else if (v.getId()==R.id.iv_back){

            // Same routing as onBackPressed: the schedule list on the SCHEDULE_FIRST path, the
            // schedule screen otherwise.
            if (Utils.getPrefrenc_boolean(AppBlockActivity1.this, Utils.SCHEDULE_FIRST)) {
                startActivity(new Intent(getApplicationContext(), Schedulelist_Activity.class));
                finish();
            }
            else{
                startActivity(new Intent(getApplicationContext(),Schedule_Activity.class));
                finish();
            }

        }

    }

    @Override
    public void onBackPressed() {
        if (Utils.getPrefrenc_boolean(AppBlockActivity1.this, Utils.SCHEDULE_FIRST)) {
            startActivity(new Intent(getApplicationContext(), Schedulelist_Activity.class));
            finish();
        }
        else{
            startActivity(new Intent(getApplicationContext(),Schedule_Activity.class));
            finish();
        }
        // The destination is started and this activity finished before the default back handling
        // runs.
        super.onBackPressed();
    }



    /**
     * No action is taken when a rewarded ad completes.
     */
    @Override
    public void onRewardedAdCompleted() {

    }

    /**
     * Called by the adapter with the current selection. update_app becomes true even for an empty
     * list, but then the save button and badge are hidden, so nothing can be saved until a later
     * call brings entries back.
     */
    @Override
    public void Save_applist(List<Appdata> data) {

        if (data.size()>0){
            if (Utils.Selected_Block_App1(getApplicationContext(), data).size()>0){
                // Count of selected entries, not of all entries passed in, so a list of five with
                // two selected shows "(2)".
                tv_app_count.setText("("+Utils.Selected_Block_App1(getApplicationContext(), data).size()+")");
                tv_app_count.setVisibility(VISIBLE);
            }else {
                tv_app_count.setVisibility(GONE);
            }
            save_appdata=new ArrayList<>();
            btnSave.setVisibility(View.VISIBLE);
            save_appdata=data;
            update_app=true;
        }
        else {
            save_appdata=new ArrayList<>();
            btnSave.setVisibility(View.GONE);
            save_appdata=data;
            update_app=true;
            tv_app_count.setVisibility(GONE);
        }
    }



}
