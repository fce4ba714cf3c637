/*
 * Hosts the app's bottom-tab dashboard. Five LinearLayout tabs go through onClick, which sets the
 * static navItemIndex and CURRENT_TAG, refreshes the ad banner and tab styling, and calls
 * displayView to swap the matching fragment into R.id.container. onCreate starts Block_Service, a
 * battery-change receiver and a daily WorkManager job, and records first-run timestamps and trial
 * flags. It then picks the first tab by whether any app has been selected. Chart fragments hand
 * results back through the many OnDataPass callbacks, and each one relays them to whatever
 * fragment fills the container. Billing, Play in-app updates and trial dialogs run alongside; the
 * update manager made in onCreate is reused by onResume and released in onDestroy.
 */
package com.elrenor.socialguardian;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.elrenor.socialguardian.fragments.ActivateListFragment;
import com.elrenor.socialguardian.fragments.AppFullStatisticsFragment;
import com.elrenor.socialguardian.fragments.HomeFragment;
import com.elrenor.socialguardian.fragments.Monthly_BarChartFragment;
import com.elrenor.socialguardian.fragments.Notification_Monthly_BarChartFragment;
import com.elrenor.socialguardian.fragments.Notification_Today_BarChartFragment;
import com.elrenor.socialguardian.fragments.Notification_Weekly_BarChartFragment;
import com.elrenor.socialguardian.fragments.Pickup_Monthly_BarChartFragment;
import com.elrenor.socialguardian.fragments.Pickup_Today_BarChartFragment;
import com.elrenor.socialguardian.fragments.Pickup_Weekly_BarChartFragment;
import com.elrenor.socialguardian.fragments.SecureFragment;
import com.elrenor.socialguardian.fragments.SettingFragment;
import com.elrenor.socialguardian.fragments.StatsDataBarFragment;
import com.elrenor.socialguardian.fragments.Stats_Monthly_BarChartFragment;
import com.elrenor.socialguardian.fragments.Stats_Today_BarChartFragment;
import com.elrenor.socialguardian.fragments.Stats_Weekly_BarChartFragment;
import com.elrenor.socialguardian.fragments.Today_BarChartFragment;
import com.elrenor.socialguardian.fragments.Weekly_BarChartFragment;
import com.elrenor.socialguardian.interfaces.FragmentIconSetter;
import com.elrenor.socialguardian.interfaces.HomeClick;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Avoided_data;
import com.elrenor.socialguardian.model.Break_model;
import com.elrenor.socialguardian.model.Home_App;
import com.elrenor.socialguardian.mvvm.Avoided_intervention.Avoided_Monthly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Avoided_intervention.Avoided_Today_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Avoided_intervention.Avoided_Weekly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time.Screen_Monthly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time.Screen_Today_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time.Screen_Weekly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time_Singale_App.OneApp_Screen_Today_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time_Singale_App.Singel_Screen_Monthly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Screen_time_Singale_App.Single_Screen_Weekly_BarChartFragment;
import com.elrenor.socialguardian.mvvm.Today_Repository;
import com.elrenor.socialguardian.mvvm.Today_viewmodel;
import com.elrenor.socialguardian.mvvm.Today_viewmodelFactory;
import com.elrenor.socialguardian.otherClass.MyNotificationListenerService;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;
import com.elrenor.socialguardian.receivers.Block_Service;
import com.elrenor.socialguardian.receivers.MyWorker;
import com.elrenor.socialguardian.receivers.PlugInControlReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Implements every chart fragment's data-pass interface so those fragments can call back into this
 * activity when they are attached to it. Each callback does no work of its own beyond looking up
 * the fragment in R.id.container and forwarding the arguments to it.
 */
public class DashboardActivity extends AppCompatActivity implements View.OnClickListener, FragmentIconSetter, RewardedAdManager.RewardedAdCallback, HomeClick, Today_BarChartFragment.OnDataPassListener, Weekly_BarChartFragment.OnDataPassListener_Weekly, Monthly_BarChartFragment.OnDataPassListener_monthly, Stats_Today_BarChartFragment.OnDataPassListener_Stats, Stats_Weekly_BarChartFragment.OnDataPassListener_Stats_Weekly, Stats_Monthly_BarChartFragment.OnDataPassListener_stats_monthly, Screen_Today_BarChartFragment.OnDataPassListener_Screen, Screen_Weekly_BarChartFragment.OnDataPassListener_Screen_Weekly, Screen_Monthly_BarChartFragment.OnDataPassListener_Screen_monthly, OneApp_Screen_Today_BarChartFragment.OnDataPassListener_Single_Screen, Single_Screen_Weekly_BarChartFragment.OnDataPassListener_Single_Screen_Weekly, Singel_Screen_Monthly_BarChartFragment.OnDataPassListener_Single_Screen_monthly, Avoided_Today_BarChartFragment.OnDataPassListener_Avoided, Avoided_Weekly_BarChartFragment.OnDataPassListener_Avoid_Weekly, Avoided_Monthly_BarChartFragment.OnDataPassListener_Avoided_monthly, Pickup_Today_BarChartFragment.OnDataPassListener_Pickup, Pickup_Weekly_BarChartFragment.OnDataPassListener_Pickup_Weekly, Pickup_Monthly_BarChartFragment.OnDataPassListener_Pickup_monthly, Notification_Today_BarChartFragment.OnDataPassListener_Notification, Notification_Weekly_BarChartFragment.OnDataPassListener_Notification_Weekly, Notification_Monthly_BarChartFragment.OnDataPassListener_Notification_monthly {
    private final boolean shouldLoadHomeFragOnBackPress = true;
    NotificationManager notificationManager;
    // Request code that tags the fine-location permission request, whether it is made from
    // onCreate or from requestLocationPermission.
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 1001;
    TextView tvHome;
    TextView tvStatics;
    TextView tvAdd;
    TextView tvStrict;
    TextView tvSetting;
    ImageView ivSetting;
    ImageView ivStrict;
    ImageView ivAdd;
    ImageView ivStatics;
    ImageView ivHome;
    FrameLayout container;
    LinearLayout llSetting;
    LinearLayout llStrict;
    LinearLayout llAdd;
    LinearLayout llStatics;
    LinearLayout llHome;
    private final long mLastClickTime = 0;
    Today_viewmodel todayViewmodel;
    LinearLayout iv_banner;
    private BillingClient billingClient;
    RelativeLayout fm_mainlayout;
    // Static, so every instance of this activity shares it and it outlives a single instance
    // within the process. Values: 0 home, 1 statistics, 2 add apps, 3 strict, 4 settings.
    // displayView maps any other value to HomeFragment.
    public static int navItemIndex = 0;
    // Armed by the first Back press on the home tab and cleared by a delayed runnable 2000 ms
    // later. A second press while it is true leaves the activity.
    boolean doubleBackToExitPressedOnce = false;
    // Replaced in onCreate by Utils.Selected_App. When that list is empty, the first screen on a
    // fresh start is the add-apps tab rather than home.
    List<Appdata> appdata_list = new ArrayList<>();

    // tags used to attach the fragments
    String TAG_HOME = "Home";
    String TAG_STATICS = "statics";
    String TAG_ADD_APPS = "add_apps";
    String TAG_SETTING = "setting";
    String TAG_STRICT = "strict";
    // Tag given to the fragment that displayView adds. Callers set it together with navItemIndex
    // before calling displayView, so the tag and the fragment type match.
    String CURRENT_TAG = TAG_HOME;
    // Created by checkForAppUpdate during onCreate. onResume dereferences it, relying on the
    // lifecycle running onCreate first.
    private AppUpdateManager appUpdateManager;
    // Request code shared by the flexible and immediate update flows. onActivityResult checks it
    // to drop the install listener when the flow returns anything other than RESULT_OK.
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    // Set in checkForAppUpdate, registered only when a flexible update starts, and removed through
    // unregisterInstallStateUpdListener. That method tolerates it being null.
    private InstallStateUpdatedListener installStateUpdatedListener;

    // Setup runs in a fixed order. initUI must come before listeners and before any performClick,
    // because both use the views it looks up. checkForAppUpdate must run here because onResume
    // uses the manager it creates.
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.action_theme_color));
        notificationManager = getSystemService(NotificationManager.class);
        appdata_list = Utils.Selected_App(this);
        initUI();
        listeners();
        // Builds the billing clients and starts the subscription query. The result arrives
        // asynchronously and does not hold up the rest of onCreate.
        billingMethod();
        // checkLocationPermission returns false whenever fine location is not granted. It may
        // already have requested it itself, and this line sends a request as well.
        if (!checkLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);

        }
        // Starts Block_Service only when isMyServiceRunning finds no running service with its
        // class name. On API 26 and later a service started from here must go through
        // startForegroundService and then promote itself to the foreground.
        if (!isMyServiceRunning(Block_Service.class)) {
            Intent serviceIntent = new Intent(this, Block_Service.class);
            serviceIntent.putExtra("inputExtra", "Service in Running");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so PlugInControlReceiver gets the current
        // battery state right after registration and then every change. onDestroy unregisters this
        // same receiver.
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        chargingReceiver = new PlugInControlReceiver();
        this.registerReceiver(chargingReceiver, ifilter);
        // Schedules MyWorker once a day under the unique name "MyWorker". KEEP leaves an already
        // scheduled job untouched, so reopening the dashboard neither duplicates it nor restarts
        // its period.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(MyWorker.class, 1, TimeUnit.DAYS).build();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("MyWorker", ExistingPeriodicWorkPolicy.KEEP, workRequest);
        // Only on a fresh start, since after recreation the FragmentManager restores the previous
        // fragment itself. performClick runs onClick for the chosen tab, which already sets
        // navItemIndex and CURRENT_TAG and calls displayView. The lines after it set the same
        // values and display a new fragment of the same type again.
        if (savedInstanceState == null) {
            if (appdata_list.size() == 0) {
                navItemIndex = 2;
                llAdd.performClick();
                CURRENT_TAG = TAG_ADD_APPS;
                displayView();
            } else {
                navItemIndex = 0;
                llHome.performClick();
                CURRENT_TAG = TAG_HOME;
                displayView();
            }
            // Clears the activation settings when levels are not active, as each tab click also
            // does.
            removeActivations();
        }
        // A stored installation time of 0 marks the first launch. This block seeds the schedule
        // template and trial state, and relies on saveInstallationTime storing a non-zero value so
        // that later launches skip it.
        if (Utils.getInstallationTime(DashboardActivity.this) == 0) {
            Today_Repository repository = new Today_Repository();

            Today_viewmodelFactory factory = new Today_viewmodelFactory(repository);

            todayViewmodel = new ViewModelProvider(this, factory).get(Today_viewmodel.class);
            try {
                // The template is an observable bound to this activity's lifecycle, so
                // Utils.setSchedule_Model stores the schedule whenever it is delivered, possibly
                // after the rest of onCreate. The try only covers building and subscribing to it.
                todayViewmodel.SetTemplate_Schedule(DashboardActivity.this).observe(this, (schedule) -> {
                    Utils.setSchedule_Model(DashboardActivity.this, schedule);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            Utils.saveInstallationTime(DashboardActivity.this);
            Utils.saveInstallationTime1(DashboardActivity.this);
            Utils.saveScheduleStrictTime(DashboardActivity.this);
            // Trial flags at first launch: neither the start-of-trial dialog (OF_DAY) nor the
            // trial-ending dialog (OS_DAY) has been acknowledged. TWO_DAY_FREE marks the free
            // period as active, which hides the banner below.
            Utils.setPrefrence_boolean(getApplicationContext(), Utils.OF_DAY, false);
            Utils.setPrefrence_boolean(getApplicationContext(), Utils.OS_DAY, false);
            Utils.setPrefrence_boolean(getApplicationContext(), Utils.TWO_DAY_FREE, true);
        }
        // When ON_PERMISION is set, this either opens the notification-listener settings screen
        // or, if access is already granted, starts MyNotificationListenerService. onCreate is
        // already on the main thread, so runOnUiThread runs the body at once.
        if (Utils.getPrefrenc_boolean(getApplicationContext(), Utils.ON_PERMISION)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isNotificationListenerEnabled()) {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                        startActivity(intent);
                    } else {
                        startService(new Intent(DashboardActivity.this, MyNotificationListenerService.class));
                    }
                }
            });
        }
        // Ads show only when there is neither a confirmed payment nor an active free period. This
        // is decided before checkDateDialogs, so a trial that checkDateDialogs ends during this
        // call changes the banner only at the next tab click or launch.
        if (!Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
            add_banner();
            iv_banner.setVisibility(View.VISIBLE);
        } else {
            iv_banner.setVisibility(View.GONE);
        }
        // Resets REWARD_LOAD to false on each creation of the activity.
        Utils.setPrefrence_boolean(getApplicationContext(), Utils.REWARD_LOAD, false);
        // Must follow the first-run block, because it reads the installation times that block may
        // have just saved.
        checkDateDialogs();
        // If notifications are off for this app, sends the user to its settings page on every
        // creation until they are turned on.
        if (!Utils.areNotificationsEnabled(this)) {
            Utils.openAppSettings(this);
        }
        // Creates appUpdateManager. onResume calls checkNewAppVersionState, which needs that
        // manager, right after onCreate.
        checkForAppUpdate();
        // Starts the 1.5 s window during which a WeeklyChartNotification extra still reaches
        // HomeFragment.
        redirectNotification();
        // Builds the home app list and stores it through Utils for other screens to read.
        ArrayList<Appdata> Home_App_list = Utils.Home_Applist(this);
        Utils.setHome_Addapplist(getApplicationContext(), Home_App_list);


    }

    // Shows a one-item showcase over the add-apps tab. Building the sequence with an id makes the
    // library single-use, so it appears only once per id. Dismissing that item, at position 0,
    // clicks the home tab.
    private void showTutor() {
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "sequenceId1");
        MaterialShowcaseView.Builder builder2 = new MaterialShowcaseView.Builder(this).setTarget(llAdd).setDismissText("GOT IT").setContentText("Select apps to minimize usage. You will receive a block screen on these apps to prevent you from using those apps for longer period of times.").setDismissTextColor(getColor(R.color.tb_select_txt));
        sequence.addSequenceItem(builder2.build());
        sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
                if (position == 0) {
                    llHome.performClick();

                }
            }
        });
        sequence.start();
    }

    // Two-step showcase: the statistics tab, then the strict tab. Dismissing step 0 clicks the
    // strict tab so the second highlight matches the open screen. Dismissing step 1 stores
    // ENABLE_INTRO as "false" and returns to home. It is called on every statistics click, and the
    // "sequenceId3" id limits it to one showing.
    private void showTutor1() {
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "sequenceId3");
        MaterialShowcaseView.Builder builder2 = new MaterialShowcaseView.Builder(this).setTarget(llStatics).setDismissText("GOT IT").setContentText("This will give you insightful information about your phone usage patters. Take their help and improve your focus.").setDismissTextColor(getColor(R.color.tb_select_txt));
        MaterialShowcaseView.Builder builder5 = new MaterialShowcaseView.Builder(this).setTarget(llStrict).setDismissText("GOT IT").setContentText("Customize your strictness levels to improve your blocking experience.").setDismissTextColor(getColor(R.color.tb_select_txt));
        sequence.addSequenceItem(builder2.build());
        sequence.addSequenceItem(builder5.build());
        sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
                if (position == 0) {
                    llStrict.performClick();
                } else if (position == 1) {
                    Utils.setPrefrence(getApplicationContext(), Utils.ENABLE_INTRO, "false");
                    llHome.performClick();
                }
            }
        });
        sequence.start();
    }


    // Keeps the WeeklyChartNotification extra on the launching intent for 1.5 s and then removes
    // it. displayView's home case reads that extra, so only home displays within that window pass
    // it to HomeFragment; later returns to home build a plain HomeFragment.
    private void redirectNotification() {
        if (getIntent().getStringExtra("WeeklyChartNotification") != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DashboardActivity.this.getIntent().removeExtra("WeeklyChartNotification");
                }
            }, 1500);
        }
    }

    // Compares the fully qualified class name with each running service's component class.
    // Integer.MAX_VALUE asks for the whole list, and a match anywhere returns true.
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Returns true only when fine location is granted. Otherwise it calls
    // requestLocationPermission and then returns false.
    private boolean checkLocationPermission() {
        int select = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (select != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
            return false;
        } else {
            return true;
        }

    }

    // Requests only when shouldShowRequestPermissionRationale is false. That is the case before
    // the first request and after the user has chosen not to be asked again. When a rationale is
    // due, nothing is requested here.
    private void requestLocationPermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
    }

    // Initializes the Mobile Ads SDK and loads a new ad into R.id.adView on every call, so each
    // qualifying tab click sends a fresh ad request. The initialization callback is empty, so
    // loading does not wait for it.
    public void add_banner() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    // Looks up every tab view and draws the unselected icons, with home drawn selected
    // (ic_k_s_home) to match the default tab. It also publishes this activity's fragment manager
    // through Utils.getfragment.
    private void initUI() {
        container = findViewById(R.id.container);
        fm_mainlayout = findViewById(R.id.fm_mainlayout);
        tvHome = findViewById(R.id.tvHome);
        tvStatics = findViewById(R.id.tvStatics);
        tvAdd = findViewById(R.id.tvAdd);
        tvStrict = findViewById(R.id.tvStrict);
        tvSetting = findViewById(R.id.tvSetting);
        ivSetting = findViewById(R.id.ivSetting);
        ivStrict = findViewById(R.id.ivStrict);
        ivAdd = findViewById(R.id.ivAdd);
        ivStatics = findViewById(R.id.ivStatics);
        ivHome = findViewById(R.id.ivHome);
        llSetting = findViewById(R.id.llSetting);
        llStrict = findViewById(R.id.llStrict);
        llAdd = findViewById(R.id.llAdd);
        llStatics = findViewById(R.id.llStatics);
        llHome = findViewById(R.id.llHome);
        ivAdd.setImageResource(R.drawable.ic_k_add);
        ivSetting.setImageResource(R.drawable.ic_k_setting);
        ivStatics.setImageResource(R.drawable.ic_k_statics);
        ivStrict.setImageResource(R.drawable.ic_k_strick);
        ivHome.setImageResource(R.drawable.ic_k_s_home);
        iv_banner = findViewById(R.id.iv_banner);
        Utils.getfragment = getSupportFragmentManager();

    }

    // The secure setting lists enabled listener components in one string. The substring check
    // counts any enabled listener from this package, and a null setting, meaning none is enabled,
    // gives false.
    private boolean isNotificationListenerEnabled() {
        String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (flat != null) {

            return flat.contains(getPackageName());
        }
        return false;
    }

    // One listener, this activity, handles all five tabs; onClick tells them apart by view id.
    private void listeners() {
        llSetting.setOnClickListener(this);
        llStrict.setOnClickListener(this);
        llAdd.setOnClickListener(this);
        llStatics.setOnClickListener(this);
        llHome.setOnClickListener(this);
    }


    // Integer division truncates and hours are not capped. For example, 5,430,000 ms gives hours
    // 5430000/3600000 = 1 and minutes 5430000/60000 = 90, and 90 % 60 = 30, so "01h 30m".
    // 360,000,000 ms gives "100h 00m", since %02d only pads to two digits.
    @SuppressLint("DefaultLocale")
    public String millisecondsToTime(long milliseconds) {
        long seconds = milliseconds / 1000 % 60;
        long minutes = milliseconds / (1000 * 60) % 60;
        long hours = milliseconds / (1000 * 60 * 60);
        return String.format("%02dh %02dm", hours, minutes);
    }

    // Unregisters the update listener, which does nothing when none was set, and the battery
    // receiver registered in onCreate. Each registration needs exactly one unregister.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterInstallStateUpdListener();
        unregisterReceiver(chargingReceiver);
    }

    // From any tab except home, Back returns to home instead of leaving. On home, the first press
    // shows a toast and arms doubleBackToExitPressedOnce for 2000 ms, and a second press in that
    // window does the normal back action. Presses 1.5 s apart exit; presses 2.5 s apart only show
    // the toast again.
    @Override
    public void onBackPressed() {
        if (navItemIndex != 0) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            // performClick already runs the home branch of onClick, which displays HomeFragment.
            // The displayView below replaces it with another new HomeFragment.
            llHome.performClick();
            displayView();
            removeActivations();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    // Battery receiver registered in onCreate and unregistered in onDestroy. It is kept as a field
    // so the same instance is released.
    private BroadcastReceiver chargingReceiver;

    // Builds a new fragment for navItemIndex each time, even for the tab already shown, and
    // replaces the contents of R.id.container under CURRENT_TAG. commitAllowingStateLoss lets the
    // swap happen after onSaveInstanceState without throwing, but such a change may not be
    // restored.
    private void displayView() {
        Fragment fragment = null;
        switch (navItemIndex) {
            case 0:
                // Forwards the notification extra as a fragment argument only while
                // redirectNotification has not yet removed it from the intent.
                if (getIntent().getStringExtra("WeeklyChartNotification") != null) {
                    fragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("WeeklyChartNotification", getIntent().getStringExtra("WeeklyChartNotification"));
                    fragment.setArguments(bundle);
                } else {
                    fragment = new HomeFragment();
                }
                break;
            case 1:
                fragment = new StatsDataBarFragment();
                break;
            case 2:
                fragment = new ActivateListFragment();
                break;
            case 3:
                fragment = new SecureFragment();
                break;
            case 4:
                fragment = new SettingFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, CURRENT_TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // Each tab branch follows one pattern: refresh the banner, set navItemIndex and CURRENT_TAG,
    // show the fragment, clear the inactive activation settings, then draw only the chosen tab
    // with its selected icon and white text. The chosen tab is made unclickable so a user tap on
    // it does nothing, and every other tab becomes clickable again.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llHome) {
            // Same banner rule as onCreate: load and show an ad only without payment and outside
            // the free period, and otherwise hide the banner.
            if (!Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
                add_banner();
                iv_banner.setVisibility(View.VISIBLE);
            } else {
                iv_banner.setVisibility(View.GONE);
            }
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            displayView();
            removeActivations();
            ivAdd.setImageResource(R.drawable.ic_k_add);
            llAdd.setClickable(true);
            ivSetting.setImageResource(R.drawable.ic_k_setting);
            llSetting.setClickable(true);
            ivStatics.setImageResource(R.drawable.ic_k_statics);
            llStatics.setClickable(true);
            ivStrict.setImageResource(R.drawable.ic_k_strick);
            llStrict.setClickable(true);
            ivHome.setImageResource(R.drawable.ic_k_s_home);
            // setClickable(false) blocks only user taps. View.performClick still calls the
            // listener, so homeMethod and the tutorials can switch to home even while it is
            // selected.
            llHome.setClickable(false);
            tvHome.setTextColor(getResources().getColor(R.color.k_white));
            tvStatics.setTextColor(getResources().getColor(R.color.white_50));
            tvAdd.setTextColor(getResources().getColor(R.color.white_50));
            tvStrict.setTextColor(getResources().getColor(R.color.white_50));
            tvSetting.setTextColor(getResources().getColor(R.color.white_50));
        } else if (v.getId() == R.id.llSetting) {
            if (!Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
                add_banner();
                iv_banner.setVisibility(View.VISIBLE);
            } else {
                iv_banner.setVisibility(View.GONE);
            }
            navItemIndex = 4;
            CURRENT_TAG = TAG_SETTING;
            displayView();
            removeActivations();
            ivAdd.setImageResource(R.drawable.ic_k_add);
            llAdd.setClickable(true);
            ivSetting.setImageResource(R.drawable.ic_k_s_setting);
            llSetting.setClickable(false);
            ivStatics.setImageResource(R.drawable.ic_k_statics);
            llStatics.setClickable(true);
            ivStrict.setImageResource(R.drawable.ic_k_strick);
            llStrict.setClickable(true);
            ivHome.setImageResource(R.drawable.ic_k_home);
            llHome.setClickable(true);
            tvHome.setTextColor(getResources().getColor(R.color.white_50));
            tvStatics.setTextColor(getResources().getColor(R.color.white_50));
            tvAdd.setTextColor(getResources().getColor(R.color.white_50));
            tvStrict.setTextColor(getResources().getColor(R.color.white_50));
            tvSetting.setTextColor(getResources().getColor(R.color.k_white));

        } else if (v.getId() == R.id.llStrict) {
            // Unlike the other branches, this one loads an ad without touching iv_banner's
            // visibility. The banner keeps whatever state the previously chosen tab left it in.
            if (!Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
                add_banner();
            }
            navItemIndex = 3;
            CURRENT_TAG = TAG_STRICT;
            displayView();
            removeActivations();
            ivAdd.setImageResource(R.drawable.ic_k_add);
            llAdd.setClickable(true);
            ivSetting.setImageResource(R.drawable.ic_k_setting);
            llSetting.setClickable(true);
            ivStatics.setImageResource(R.drawable.ic_k_statics);
            llStatics.setClickable(true);
            ivStrict.setImageResource(R.drawable.ic_k_s_strict);
            llStrict.setClickable(false);
            ivHome.setImageResource(R.drawable.ic_k_home);
            llHome.setClickable(true);
            tvHome.setTextColor(getResources().getColor(R.color.white_50));
            tvStatics.setTextColor(getResources().getColor(R.color.white_50));
            tvAdd.setTextColor(getResources().getColor(R.color.white_50));
            tvStrict.setTextColor(getResources().getColor(R.color.k_white));
            tvSetting.setTextColor(getResources().getColor(R.color.white_50));
        } else if (v.getId() == R.id.llAdd) {
            // Posts showTutor one second later instead of showing it during the click, after the
            // add-apps fragment transaction has been queued. Because the tutorial's dismissal
            // clicks home, the tab changes once the user dismisses it.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTutor();
                }
            }, 1000);
            if (!Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
                add_banner();
                iv_banner.setVisibility(View.VISIBLE);
            } else {
                iv_banner.setVisibility(View.GONE);
            }
            navItemIndex = 2;
            CURRENT_TAG = TAG_ADD_APPS;
            displayView();
            removeActivations();
            ivAdd.setImageResource(R.drawable.ic_k_s_add);
            llAdd.setClickable(false);
            ivSetting.setImageResource(R.drawable.ic_k_setting);
            llSetting.setClickable(true);
            ivStatics.setImageResource(R.drawable.ic_k_statics);
            llStatics.setClickable(true);
            ivStrict.setImageResource(R.drawable.ic_k_strick);
            llStrict.setClickable(true);
            ivHome.setImageResource(R.drawable.ic_k_home);
            llHome.setClickable(true);
            tvHome.setTextColor(getResources().getColor(R.color.white_50));
            tvStatics.setTextColor(getResources().getColor(R.color.white_50));
            tvAdd.setTextColor(getResources().getColor(R.color.k_white));
            tvStrict.setTextColor(getResources().getColor(R.color.white_50));
            tvSetting.setTextColor(getResources().getColor(R.color.white_50));
        } else if (v.getId() == R.id.llStatics) {
            // Started before the fragment swap. Its first dismissal clicks the strict tab, so the
            // user moves through statistics and strict in order.
            showTutor1();
            if (!Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {
                add_banner();
                iv_banner.setVisibility(View.VISIBLE);
            } else {
                iv_banner.setVisibility(View.GONE);
            }
            navItemIndex = 1;
            CURRENT_TAG = TAG_STATICS;
            displayView();
            removeActivations();
            ivAdd.setImageResource(R.drawable.ic_k_add);
            llAdd.setClickable(true);
            ivSetting.setImageResource(R.drawable.ic_k_setting);
            llSetting.setClickable(true);
            ivStatics.setImageResource(R.drawable.ic_k_s_statics);
            llStatics.setClickable(false);
            ivStrict.setImageResource(R.drawable.ic_k_strick);
            llStrict.setClickable(true);
            ivHome.setImageResource(R.drawable.ic_k_home);
            llHome.setClickable(true);
            tvHome.setTextColor(getResources().getColor(R.color.white_50));
            tvStatics.setTextColor(getResources().getColor(R.color.k_white));
            tvAdd.setTextColor(getResources().getColor(R.color.white_50));
            tvStrict.setTextColor(getResources().getColor(R.color.white_50));
            tvSetting.setTextColor(getResources().getColor(R.color.white_50));
        }
    }

    // Runs on every return to the activity. If open_app is "true", it hands over to
    // AttentionActivity and returns before anything else. Otherwise it may redirect for an active
    // break, and then checks the in-app update state.
    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.getPrefrence(getApplicationContext(), "open_app").equals("true")) {
            startActivity(new Intent(DashboardActivity.this, AttentionActivity.class));
            finish();
            return;
        }
        // A break counts as active when its time_stand lies in the future and BLOCK_SOCIAL_APP is
        // unset. Then this app's own package is stored under PAKAGE_NAME, AttentionActivity starts
        // and this activity finishes.
        Break_model breakModel = Utils.getBreak(getApplicationContext());
        if (Utils.IsNotNull(breakModel)) {
            if (Utils.IsNotNull(breakModel.getTime_stand_string())) {
                long timeStand = breakModel.getTime_stand();
                if (System.currentTimeMillis() < timeStand && !Utils.getPrefrenc_boolean(getApplicationContext(), Utils.BLOCK_SOCIAL_APP)) {
                    Utils.setPrefrence_boolean(getApplicationContext(), Utils.CONTINEW_BUTTON, false);
                    Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "com.elrenor.socialguardian");
                    startActivity(new Intent(this, AttentionActivity.class));
                    // finish() does not end this method, so the preferences below are still
                    // written and checkNewAppVersionState still runs.
                    finish();
                    Utils.setPrefrence(getApplicationContext(), Utils.SCHEDULE_FLAG_SERVISE, "false");
                    Utils.setPrefrence_boolean(getApplicationContext(), Utils.BLOCK_SOCIAL_APP, false);
                    Utils.setPrefrence(getApplicationContext(), Utils.BLOCK_APP_TYPE, "9");


                }
            }
        }
        checkNewAppVersionState();
    }

    // Callback from fragments to move to the add-apps tab. It simulates the tap, so the banner,
    // tab styling and delayed tutorial all follow.
    @Override
    public void setFragmentIcon() {
        llAdd.performClick();
    }

    @Override
    public void setFragmentIcon1() {
        llStatics.performClick();
    }

    // Makes the main layout visible once RewardedAdManager reports that the rewarded ad has
    // finished.
    @Override
    public void onRewardedAdCompleted() {
        fm_mainlayout.setVisibility(View.VISIBLE);
    }


    // Compares calendar days, not instants: all three timestamps are formatted as yyyy-MM-dd in
    // the default locale and time zone. On the installation day it shows the start-of-trial dialog
    // until OF_DAY is set. On the day of the second stored time it shows the trial-ending dialog
    // until OS_DAY is set. On any other day it clears TWO_DAY_FREE, ending the free period.
    void checkDateDialogs() {
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = sdf.format(date);
        Date installationDate = new Date(Utils.getInstallationTime(this));
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String InstallationDate = sdf.format(installationDate);
        Date installationDate1 = new Date(Utils.getInstallationTime1(this));
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String InstallationDate1 = sdf.format(installationDate1);
        // The installation-day branch is checked first, so if both stored times fall on the same
        // day, only the start-of-trial dialog can appear.
        if (currentDate.equalsIgnoreCase(InstallationDate)) {
            boolean open_of = Utils.getPrefrenc_boolean(getApplicationContext(), Utils.OF_DAY);
            if (!open_of) {
                getOSDayDialog("Social Guardian Pro is Yours!", "Enjoy your 2-days free trial and explore all the premium features without any restrictions!", "", "Start my free trial!");
            }
        } else if (currentDate.equalsIgnoreCase(InstallationDate1)) {
            boolean open_os = Utils.getPrefrenc_boolean(getApplicationContext(), Utils.OS_DAY);
            if (!open_os) {
                getOSDayDialog("Hold up! Your Trial is Ending Tomorrow!", "All your app preferences, settings and custom blocking will be removed tomorrow. To avoid setting up all over again and run unrestricted blocking s, get the premium plan today.", "No, thanks!", "See Pricing");
            }
        } else {
            Utils.setPrefrence_boolean(getApplicationContext(), Utils.TWO_DAY_FREE, false);
        }
    }

    // Builds a non-cancelable dialog from dialog_freepaid. The button labels also act as action
    // keys: the click handlers compare the texts, so changing a label at a call site changes what
    // the button does.
    private void getOSDayDialog(String title, String message, String strNagativeButton, String strPositiveButton) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_freepaid, null);
        TextView tvMessage1 = dialogView.findViewById(R.id.tvMessage1);
        TextView tvMessage2 = dialogView.findViewById(R.id.tvMessage2);
        tvMessage1.setText(title);
        tvMessage2.setText(message);
        TextView tvButton1 = dialogView.findViewById(R.id.tvButton1);
        TextView tvButton2 = dialogView.findViewById(R.id.tvButton2);
        // The start-of-trial call passes "Start my free trial!", which matches here ignoring case.
        // That hides the negative button, whose text is then empty.
        if (strPositiveButton.equalsIgnoreCase("Start my Free Trial!")) {
            tvButton1.setVisibility(View.GONE);
        } else {
            tvButton1.setVisibility(View.VISIBLE);
        }
        tvButton1.setText(strNagativeButton);
        tvButton2.setText(strPositiveButton);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Transparent window background so only the inflated layout's own shape shows.
        // requireNonNull fails fast if the dialog has no window.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setView(dialogView);
        // Back and outside taps are ignored, so the dialog closes only through a button branch
        // that calls dismiss.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the "No, thanks!" label the dialog only closes and OS_DAY stays unset, so
                // the trial-ending dialog returns at the next checkDateDialogs that day. Any other
                // label sets OS_DAY without closing the dialog.
                if (tvButton1.getText().toString().equalsIgnoreCase("No, thanks!")) {
                    alertDialog.dismiss();
                } else {
                    Utils.setPrefrence_boolean(getApplicationContext(), Utils.OS_DAY, true);
                }
            }
        });
        tvButton2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // "See Pricing" opens PurchaseActivity and marks the trial-ending dialog as seen.
                // "Start my Free Trial!" marks the start dialog as seen. Both then close the
                // dialog.
                if (tvButton2.getText().toString().trim().equalsIgnoreCase("See Pricing")) {
                    startActivity(new Intent(getApplicationContext(), PurchaseActivity.class));
                    Utils.setPrefrence_boolean(getApplicationContext(), Utils.OS_DAY, true);
                    alertDialog.dismiss();
                } else if (tvButton2.getText().toString().trim().equalsIgnoreCase("Start my Free Trial!")) {
                    Utils.setPrefrence_boolean(getApplicationContext(), Utils.OF_DAY, true);
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.show();
    }

    // Builds a client whose purchase listener shows toasts on the UI thread for cancel,
    // already-owned and other failures. This client is not connected here, and checkSubscription,
    // called at the end, replaces the billingClient field with its own client.
    void billingMethod() {
        billingClient = BillingClient.newBuilder(DashboardActivity.this).enablePendingPurchases().setListener((billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show());
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Already Purchased", Toast.LENGTH_SHORT).show());
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                });

            }
        }).build();
        checkSubscription();
    }

    // Connects a second client and, once setup reports OK, asks for the user's subscription
    // purchases. An OK result with an empty list clears the stored purchaseToken on the UI thread.
    // A non-empty list leaves stored state unchanged, and a failed setup or query does nothing.
    void checkSubscription() {
        BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener((billingResult, list) -> {
        }).build();
        this.billingClient = billingClient;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult1, list) -> {
                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (list.size() > 0) {
                                for (Purchase purchase : list) {

                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.setPrefrence(getApplicationContext(), "purchaseToken", "");
                                    }
                                });

                            }
                        }
                    });
                }
            }
        });
    }

    // When ACTIVATE_LEVELS is "false" or empty, clears the six strictness-related preferences to
    // empty strings. Any other value leaves them unchanged. It runs after every tab switch and on
    // a fresh start.
    private void removeActivations() {
        if (Utils.getPrefrence(getApplicationContext(), Utils.ACTIVATE_LEVELS).equals("false") || Utils.getPrefrence(getApplicationContext(), Utils.ACTIVATE_LEVELS).equals("")) {
            Utils.setPrefrence(getApplicationContext(), Utils.LEVELS, "");
            Utils.setPrefrence(getApplicationContext(), Utils.LL_A_TIME, "");
            Utils.setPrefrence(getApplicationContext(), Utils.BAT_CHARGE, "");
            Utils.setPrefrence(getApplicationContext(), Utils.PIN_CHANGE_BO, "");
            Utils.setPrefrence(getApplicationContext(), Utils.PIN_CHANGE, "");
            Utils.setPrefrence(getApplicationContext(), Utils.LL_A_SCHEDULE, "");

        }
    }

    // Safe to call repeatedly or before checkForAppUpdate: both fields are null-checked, so it
    // does nothing until a listener exists.
    private void unregisterInstallStateUpdListener() {
        if (appUpdateManager != null && installStateUpdatedListener != null)
            appUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    // Called from onResume. An update already downloaded through the flexible flow gets the reload
    // snackbar. An immediate update that was interrupted, for example by leaving the app, is
    // relaunched with startAppUpdateImmediate.
    private void checkNewAppVersionState() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            //FLEXIBLE:
            //If the update is downloaded but not installed,
            //notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdateAndUnregister();
            }

            //IMMEDIATE:
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                //If an in-app update is already running, resume the update.
                startAppUpdateImmediate(appUpdateInfo);
            }
        });
    }

    //FLEXIBLE:
    private void popupSnackbarForCompleteUpdateAndUnregister() {
        // The snackbar is indefinite, so it stays until the user acts. "Reload" calls
        // completeUpdate, which installs the downloaded update and restarts the app.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Social Guardian just downloaded and update", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Reload", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.compared_down_percentage_red));
        snackbar.show();

        // The download has finished, so no further install states are needed. The listener is
        // removed while the snackbar stays visible.
        unregisterInstallStateUpdListener();
    }

    //FLEXIBLE:
    private void startAppUpdateFlexible(AppUpdateInfo appUpdateInfo) {
        // If the flow cannot be launched, the listener registered just before in checkForAppUpdate
        // is removed, since no download will report to it.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, DashboardActivity.this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            unregisterInstallStateUpdListener();
        }
    }

    //IMMEDIATE:
    private void startAppUpdateImmediate(AppUpdateInfo appUpdateInfo) {
        // Used for a new immediate update and for resuming one in onResume. A launch failure is
        // only printed, and no listener is involved in this path.
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DashboardActivity.this, REQ_CODE_VERSION_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    // Creates the update manager and listener, then queries availability asynchronously. When an
    // update is available, FLEXIBLE is preferred, and the listener is registered before that flow
    // starts so the DOWNLOADED state can raise the snackbar. IMMEDIATE is tried only when flexible
    // is not allowed, and any other availability registers nothing.
    private void checkForAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Returns a task that resolves to the current update info.
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();

        // Create a listener to track request state updates.
        InstallStateUpdatedListener listener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(@NonNull InstallState state) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    //FLEXIBLE:
                    popupSnackbarForCompleteUpdateAndUnregister();
                }
            }
        };
        this.installStateUpdatedListener = listener;

        // Checks whether the platform allows the specified type of update.
        appUpdateInfo.addOnSuccessListener(appUpdateInfoObj -> {
            if (appUpdateInfoObj.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                //Check FLEXIBLE update type:
                if (appUpdateInfoObj.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.registerListener(installStateUpdatedListener);
                    startAppUpdateFlexible(appUpdateInfoObj);
                } else if (appUpdateInfoObj.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                    //Check IMMEDIATE update type:
                    startAppUpdateImmediate(appUpdateInfoObj);
                }
            }
        });
    }

    // A cancelled or failed update flow comes back with a result other than RESULT_OK. The
    // listener is then dropped, since the flexible download it waits for will not run.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode != RESULT_OK) {
            unregisterInstallStateUpdListener();
        }
    }

    // Callback from fragments to return home. performClick already shows home, and the explicit
    // lines repeat that and display another HomeFragment.
    @Override
    public void homeMethod() {
        navItemIndex = 0;
        llHome.performClick();
        CURRENT_TAG = TAG_HOME;
        displayView();
    }

    // The daily, weekly and monthly home-chart callbacks all pass the same arguments to
    // HomeFragment.receiveData. The container's current fragment is cast to the expected type. If
    // another fragment is showing, the cast throws ClassCastException, the catch prints it, and
    // the data is dropped.
    @Override
    public void onDataPass(String startTime, List<Home_App> list) {
        try {
            HomeFragment monthly_screenFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.receiveData(startTime, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Weekly(String startTime, List<Home_App> list) {
        try {
            HomeFragment monthly_screenFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.receiveData(startTime, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_monthly(String startTime, List<Home_App> list) {
        try {
            HomeFragment monthly_screenFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.receiveData(startTime, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Statistics chart callbacks carry a label, the app list and the period's start and end. Each
    // period has its own receiver on StatsDataBarFragment: receiveData, weekly_receiveData or
    // monthly_receiveData.
    @Override
    public void onDataPass_Stats_Today(String time, List<Home_App> appList, long start, long end) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.receiveData(time, appList, start, end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Stats_Weekly(String time, List<Home_App> appList, long start, long end) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.weekly_receiveData(time, appList, start, end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_stats_monthly(String time, List<Home_App> appList, long start, long end) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.monthly_receiveData(time, appList, start, end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Screen-time callbacks pass a total time and the per-app list to StatsDataBarFragment. Today,
    // week and month each go to a separate receiver method.
    @Override
    public void onDataPass_Screen_Today(long time, List<Home_App> apps) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Today_receiveData_screen(time, apps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Screem_Weekly(long time, List<Home_App> apps) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Weekly_receiveData_screen(time, apps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Screen_monthly(long time, List<Home_App> apps) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Month_receiveData_screen(time, apps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Single-app screen-time callbacks carry only a time value. They go to
    // AppFullStatisticsFragment, so they arrive only while that fragment fills the container.
    @Override
    public void onDataPass_Screen_Single_Today(long time) {
        try {
            AppFullStatisticsFragment monthly_screenFragment = (AppFullStatisticsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Today_receiveData_screen(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Single_Screen_Weekly(long time) {
        try {
            AppFullStatisticsFragment monthly_screenFragment = (AppFullStatisticsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Weekly_receiveData_screen(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Single_Screen_monthly(long time) {
        try {
            AppFullStatisticsFragment monthly_screenFragment = (AppFullStatisticsFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.month_receiveData_screen(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Avoided-intervention callbacks pass a time and Avoided_data entries to the matching period
    // receiver on StatsDataBarFragment.
    @Override
    public void onDataPass_Avoided_Today(long time, List<Avoided_data> list) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.today_receiveData_avoided(time, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Avoid_Weekly(long time, List<Avoided_data> list) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Weekly_receiveData_avoided(time, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Avoided_monthly(long time, List<Avoided_data> list) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.month_receiveData_avoided(time, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // All three pickup callbacks, daily, weekly and monthly, forward the single start time to
    // StatsDataBarFragment.Pickup_Today.
    @Override
    public void onDataPass_Pickup_Today(long startTime) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Pickup_Today(startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Pickup_Weekly(long startTime) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Pickup_Today(startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnDataPassListener_Pickup_monthly(long startTime) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Pickup_Today(startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // All three notification callbacks forward the time and app list to
    // StatsDataBarFragment.Notification_Today, whatever the period.
    @Override
    public void onDataPass_Notification_Today(long time, List<Home_App> apps) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Notification_Today(time, apps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataPass_Notification_Weekly(long time, List<Home_App> apps) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Notification_Today(time, apps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnDataPassListener_Notification_monthly(long time, List<Home_App> apps) {
        try {
            StatsDataBarFragment monthly_screenFragment = (StatsDataBarFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            if (monthly_screenFragment != null) {
                monthly_screenFragment.Notification_Today(time, apps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
