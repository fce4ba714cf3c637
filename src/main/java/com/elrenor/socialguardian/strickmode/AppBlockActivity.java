/*
 * Lists installed, non-system apps that had foreground time in the last 24 hours, most-used first,
 * and lets the user choose which ones to block. Each onResume rebuilds the list: loadStatistics
 * queries usage stats, showAppsUsage turns them into rows, and AppBlockAdapter displays them. Each
 * row's blocked state is read from Utils.getBlockedAppList. The adapter reports the choice through
 * Save_applist, which stores the list and reveals the Save button. Save writes the list with
 * Utils.setBlockList only when Utils.Selected_Block_App1 returns a non-empty result for it.
 */
package com.elrenor.socialguardian.strickmode;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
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
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class AppBlockActivity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback, Block_AddAppinterfaces{

    AppCompatButton btnSave;
    ImageView iv_back;
    RecyclerView rvData;
    LinearLayout lv_main_layout;
    LinearLayoutManager linearLayoutManager;
    TextView tv_notext;

    /**
     * The latest selection received through Save_applist. It is what Save writes out.
     */
    List<Appdata> save_appdata = new ArrayList<>();

    /**
     * Becomes true after the first Save_applist call. Until then Save does nothing.
     */
    boolean update_app = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_block);

        initUI();

        // The Save button stays hidden until the adapter reports a selection through Save_applist.
        btnSave.setVisibility(View.GONE);
    }

    private void initUI() {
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
        // Keeps up to 500 off-screen row views cached, so scrolling back does not rebind them.
        rvData.setItemViewCacheSize(500);

        btnSave.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is rebuilt on every resume, so apps used or installed while the user was away
        // appear on return.
        loadStatistics();
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(this, AttentionActivity.class));
            finish();
        }

    }

    public void loadStatistics() {
        UsageStatsManager usm = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);

        // The window is the last 24 hours. Entries with zero foreground time are dropped, which
        // keeps totalUsageTime in showAppsUsage above zero.
        List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, System.currentTimeMillis() - Utils.DAY_IN_MILLIS, System.currentTimeMillis())
                .stream().filter(u -> u.getTotalTimeInForeground() > 0)
                .collect(Collectors.toList());

        // When no entry has foreground time, showAppsUsage is not called, so the list and
        // placeholder keep their previous visibility.
        if (appList.size() > 0) {
            // Keyed by package name, so a package that appears in several daily buckets keeps only
            // the last entry put.
            Map<String, UsageStats> mySortedMap = new TreeMap<>();
            for (UsageStats usageStats : appList) {
                mySortedMap.put(usageStats.getPackageName(), usageStats);
            }

            showAppsUsage(mySortedMap);
        }
    }

    public void showAppsUsage(Map<String, UsageStats> mySortedMap) {

        ArrayList<App> appsList = new ArrayList<>();
        List<Appdata> appdataModels = new ArrayList<>();

        Collection<UsageStats> statsCollection = mySortedMap.values();
        List<UsageStats> usageStatsList = new ArrayList<>(statsCollection);
        // The arguments are compared in reverse, so the sort is descending: an app with 50 minutes
        // of use comes before one with 10 minutes.
        Collections.sort(usageStatsList, (usageStats, time) -> {
            return Long.compare(time.getTotalTimeInForeground(), usageStats.getTotalTimeInForeground());
        });
        // This sum covers every entry, including system apps skipped below, so the percentages of
        // the shown rows can add up to less than 100.
        long totalUsageTime = usageStatsList.stream().map(us -> us.getTotalTimeInForeground()).mapToLong(i -> i).sum();

        int count = 0;
        for (UsageStats u : usageStatsList) {

            try {
                String packageName = u.getPackageName();
                Drawable icon = getDrawable(R.drawable.ic_launcher_background);
                String[] pack = packageName.split("\\.");
                String appName = pack[pack.length - 1].trim();

                // Packages that are no longer installed fail this check and get no row.
                if (isAppInfoAvailable(u)) {
                    ApplicationInfo ai = getPackageManager().getApplicationInfo(packageName, 0);
                    // Pre-installed apps and this app itself are left out, so they can never be
                    // chosen for blocking.
                    if (isSystemPackage(getApplicationContext(), ai.packageName)
                            || packageName.equals(getPackageName())) {
                        continue;
                    }

                    Utils.Selected_App(getApplicationContext());
                    icon = getPackageManager().getApplicationIcon(ai);
                    appName = getPackageManager().getApplicationLabel(ai).toString();
                    String duration = getDurationBreakdown(u.getTotalTimeInForeground());
                    // Share of total foreground time as a whole percentage, truncated by integer
                    // division. For example, 30 minutes out of 120 gives 1,800,000 × 100 /
                    // 7,200,000 = 25.
                    count = (int) ((u.getTotalTimeInForeground() * 100) / totalUsageTime);

                    appsList.add(new App(icon, appName, count, duration, packageName, u.getTotalTimeInForeground()));
                    Appdata appdata = new Appdata();
                    appdata.setAppName(appName);
                    appdata.setPackageName(packageName);

                    // The stored block list is read again for each app. A row is marked blocked
                    // only if the stored list has the same package with its flag set.
                    List<Appdata> list = Utils.getBlockedAppList(this);

                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getPackageName().equals(packageName) && list.get(i).isFlag()) {
                            appdata.setFlag(true);
                            break;
                        }
                    }
                    appdataModels.add(appdata);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }

        // When every entry was skipped, the placeholder text replaces the list.
        if (appsList.size() != 0) {
            tv_notext.setVisibility(View.GONE);
            lv_main_layout.setVisibility(View.VISIBLE);
            AppBlockAdapter appBlockAdapter = new AppBlockAdapter(this, appsList, appdataModels, this);
            rvData.setAdapter(appBlockAdapter);
        } else {
            tv_notext.setVisibility(View.VISIBLE);
            lv_main_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Decides by where the app's files are installed: paths under /system/app or /system/priv-app
     * count as system. A package that cannot be found counts as not a system app.
     */
    public static boolean isSystemPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return ((info.sourceDir.startsWith("/system/app")) || (info.sourceDir.startsWith("/system/priv-app")));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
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
     * Splits the time into whole hours, then minutes, then seconds, and drops any milliseconds
     * left over. For example, 3,725,000 ms gives "1 h 2 m 5 s". Negative input throws.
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
        sb.append(seconds);
        sb.append(" s");
        return (sb.toString());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSave) {
            if (update_app) {

                // Selected_Block_App1 is used only to check for an empty result. The whole
                // save_appdata list is what gets stored.
                List<Appdata> data = Utils.Selected_Block_App1(getApplicationContext(), save_appdata);
                if (data.size() != 0) {
                    Utils.setBlockList(getApplicationContext(), save_appdata);
                    finish();
                    Toast.makeText(getApplicationContext(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Select Apps", Toast.LENGTH_SHORT).show();
                }

            }
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called before the default back handling, so the activity closes whatever the
        // super call does.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onRewardedAdCompleted() {

    }

    @Override
    public void Save_applist(List<Appdata> appdata) {
        save_appdata = new ArrayList<>();
        btnSave.setVisibility(View.VISIBLE);
        save_appdata = appdata;
        update_app = true;
    }
}
