/*
 * Shows the block screen that appears when a watched app is opened, naming the app, its icon and a
 * reason read from shared preferences. onCreate fills the views, picks the promotional area (a
 * profile image, an in-house pager or a banner ad), starts a ten-second progress fill that unlocks
 * the continue button, and runs a break countdown when the blocked package is this app itself. The
 * close button, back key and leaving the screen all clear the PAKAGE_NAME and OPEN_APP
 * preferences, remove this task and go to the home screen. Continue records the attempt and
 * relaunches the blocked app; the static on_pause flag stops onPause from running the exit path
 * during that relaunch.
 */
package com.elrenor.socialguardian;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.elrenor.socialguardian.adapter.AdsPagerAdapter;
import com.elrenor.socialguardian.model.AdsModel;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Break_model;
import com.elrenor.socialguardian.model.LaunchCountModel;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;
import com.elrenor.socialguardian.self_block.Self_Model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Block screen activity; it listens to its own buttons and to rewarded-ad completion, which
 * reveals the main layout and loads a banner.
 */
public class AttentionActivity extends AppCompatActivity implements View.OnClickListener, RewardedAdManager.RewardedAdCallback {
    /**
     * Read once in onCreate from Utils.getAddapplist.
     */
    List<Appdata> save_list;
    ImageView ivAppIcon;
    AppCompatButton iv_close;
    AppCompatButton iv_continew;
    TextView tvMessage;
    ImageView iv_profile;
    LinearLayout lv_button, lv_progress, lv_time, lv_main_layout;
    FrameLayout fm_continew;
    TextView tv_appblock;
    TextView tv_block_text;
    TextView tv_time;
    TextView tv_delete;
    TextView tv_self_delete;
    /**
     * Written by the background thread in Set_Progress_bar and read by the runnables it posts to
     * the main thread; it runs from 0 to 200.
     */
    int progressStatus = 0;
    /**
     * Counts up alongside progressStatus and is shown in tv_second_count.
     */
    int second_progressStatus = 0;
    FrameLayout ffAnimation;
    RelativeLayout lv_addview;
    ViewPager vp_custome_ads;
    /**
     * Main-thread handler that drives the pager auto-scroll; onDestroy removes its callbacks.
     */
    private final Handler handler = new Handler();
    /**
     * In-house promo pages; onCreate fills it before any adapter is built from it.
     */
    List<AdsModel> adsModels = new ArrayList<>();
    private static final long AUTO_SCROLL_DELAY = 5000;
    private int currentPage = 0;
    /**
     * Static, so it is shared by every instance. Set to true by the continue button so that
     * onPause skips the exit path, and reset to false in onResume.
     */
    public static boolean on_pause = false;
    TextView tv_second_count;
    AdView mAdView;

    /**
     * Advances the promo pager one page and schedules itself again, so it keeps looping until
     * onDestroy removes it.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (vp_custome_ads != null) {
                int totalItems = vp_custome_ads.getAdapter().getCount();
                // Wraps around the end of the pager: with 3 pages the index goes 0, 1, 2, 0 and so
                // on, one step every 5000 ms.
                currentPage = (currentPage + 1) % totalItems;
                vp_custome_ads.setCurrentItem(currentPage, true);
            }
            // Re-posting here keeps the loop alive; without it the pager would move only once.
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };
    ProgressBar pv_timeprogress;

    /**
     * Starts the launcher activity of the given package with no extra flags; does nothing when the
     * package has no launch intent.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Builds the block screen. The order matters: Lunch_count writes tv_block_text first, and the
     * branches below may replace it with the restriction text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.action_theme_color));
        // The list is loaded here but not read again in this activity.
        save_list = Utils.getAddapplist(getApplicationContext());
        initUI();
        // The blocked package comes from the PAKAGE_NAME preference; an uninstalled package falls
        // back to the settings icon.
        ivAppIcon.setImageDrawable(getAppIconByPackageName(Utils.getPrefrence(getApplicationContext(), Utils.PAKAGE_NAME)));
        String app_name = getAppNameFromPackageName(getApplicationContext(), Utils.getPrefrence(getApplicationContext(), Utils.PAKAGE_NAME));

        // Writes today's attempt count into tv_block_text before the message branches run.
        Lunch_count();
        // A null or empty name, or the "App Not Found" marker from getAppNameFromPackageName,
        // means the package could not be resolved, so the screen is worded as a settings or
        // uninstall block.
        if (Utils.IsNotNull(app_name)) {
            if (app_name.equalsIgnoreCase("App Not Found")) {
                tv_appblock.setText("App settings/uninstalling is blocked by " + getResources().getString(R.string.app_name));
                iv_continew.setText("Continue on App");
                tv_block_text.setText("Uninstallation is restricted.");
            } else {

                // A user goal message, when stored, takes priority over the generic text and the
                // reason chosen by SetMessageType.
                if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.GOAL_MESSAGE))) {
                    tv_appblock.setText(Utils.getPrefrence(getApplicationContext(), Utils.GOAL_MESSAGE));
                } else {
                    tv_appblock.setText(app_name + " is blocked by the " + getResources().getString(R.string.app_name) + " app.");
                    iv_continew.setText("Continue on App");
                    SetMessageType(app_name);
                }
            }
        } else {
            tv_appblock.setText("App settings/uninstalling is blocked by " + getResources().getString(R.string.app_name));
            iv_continew.setText("Continue on App");
            tv_block_text.setText("Uninstallation is restricted.");

        }
        adsModels.add(new AdsModel("https://www.promo-one.example/", (getResources().getDrawable(R.drawable.sendbuzz))));
        adsModels.add(new AdsModel("https://www.promo-two.example/", (getResources().getDrawable(R.drawable.linkedin))));
        adsModels.add(new AdsModel("https://www.promo-three.example/", (getResources().getDrawable(R.drawable.inboxigniter))));
        // Paid or free-trial users never get the banner ad: they see their profile image if one is
        // stored, otherwise the in-house pager.
        if (Utils.getPrefrenc_boolean(getApplicationContext(), Utils.PAYMENT_CONFIRMATION) || Utils.getPrefrenc_boolean(getApplicationContext(), Utils.TWO_DAY_FREE)) {

            // With an image path, the whole ad area is hidden and the image is shown with corners
            // rounded by 10 px.
            if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.IMAGE_PATH))) {
                lv_addview.setVisibility(View.GONE);
                iv_profile.setVisibility(View.VISIBLE);

                Glide.with(AttentionActivity.this)
                        .load(Utils.getPrefrence(getApplicationContext(), Utils.IMAGE_PATH))
                        .apply(new RequestOptions().transform(new RoundedCorners(10)))
                        .into(iv_profile);
            } else {
                // No stored image: the in-house pager replaces the banner view and starts
                // auto-scrolling.
                lv_addview.setVisibility(View.VISIBLE);
                iv_profile.setVisibility(View.GONE);
                vp_custome_ads.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                AdsPagerAdapter adapter = new AdsPagerAdapter(AttentionActivity.this, adsModels);
                vp_custome_ads.setAdapter(adapter);
                startAutoScroll();
            }
        } else {
            // Other users get the banner; add_banner falls back to the pager when the ad fails to
            // load.
            lv_addview.setVisibility(View.VISIBLE);
            iv_profile.setVisibility(View.GONE);
            add_banner();

        }
        // If starting the progress fails, the button row is shown and the progress row hidden so
        // the user can still leave.
        try {
            Set_Progress_bar();
        } catch (Exception ex) {
            ex.printStackTrace();

            lv_button.setVisibility(View.VISIBLE);
            lv_progress.setVisibility(View.GONE);

        }

        // Only when the blocked package's label equals this app's own name does the break
        // countdown start, replacing both message texts.
        if (app_name.equalsIgnoreCase(getResources().getString(R.string.app_name))) {
            Timmer_Add_Call();
        }

    }


    /**
     * Sets tv_appblock from the BLOCK_APP_TYPE preference, matched as text against "1" to "11"
     * ignoring case; types 7, 9, 10 and 11 leave it empty, and any other value leaves the current
     * text. Each branch also sets the continue label.
     */
    public void SetMessageType(String app_name) {


        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_APP_TYPE))) {
            String block_type = Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_APP_TYPE);

            if (block_type.equalsIgnoreCase("1")) {
                tv_appblock.setText(" You've reached your daily time limit for " + app_name + " app.");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("2")) {
                tv_appblock.setText("Access to " + app_name + " application is restricted in your current location.");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("3")) {
                tv_appblock.setText(app_name + " is blocked on this Wi-Fi network");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("4")) {
                tv_appblock.setText("You've reached your set time limit for " + app_name + " today. Please take a break and come back tomorrow. Your usage will reset then.");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("5")) {
                tv_appblock.setText("Looks like you've reached your " + app_name + " open limit for today. Take a breather and come back tomorrow");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("6")) {
                tv_appblock.setText("IN SCHEDULE APP USE TIME BASE BLOCK");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("7")) {
                tv_appblock.setText("");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("8")) {
                tv_appblock.setText(app_name + " is blocked by the " + getResources().getString(R.string.app_name) + " app.");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("9")) {
                tv_appblock.setText("");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("10")) {
                tv_appblock.setText("");
                iv_continew.setText("Continue on App");
            } else if (block_type.equalsIgnoreCase("11")) {
                tv_appblock.setText("");
                iv_continew.setText("Continue on App");
            }

        }
    }

    /**
     * Sets up the break screen: the remaining time is the stored break end time minus now, shown
     * as hh:mm:ss.
     */
    public void Timmer_Add_Call() {
        tv_appblock.setText(getResources().getString(R.string.app_name) + " block by " + getResources().getString(R.string.add_break) + ".");
        tv_block_text.setText(getResources().getString(R.string.add_break) + " is restricted.");
        // A break end already in the past gives a negative value here.
        timeLeftInMillis = (Utils.getBreak(getApplicationContext()).getTime_stand() - System.currentTimeMillis());
        // The isTimerRunning guard keeps a second call from starting a second CountDownTimer.
        if (!isTimerRunning) startTimer();
        updateTimerText();
        tv_time.setVisibility(View.VISIBLE);
        lv_time.setVisibility(View.VISIBLE);
    }

    //######## set Progress
    public void Set_Progress_bar() {
        //#######     Simple Progress
        progressStatus = 0;
        // Resets both counters, then a background thread raises them by one every 50 ms until 200,
        // about ten seconds in total.
        second_progressStatus = 0;
        pv_timeprogress.setProgress(0);
        // Handler on the calling (main) thread, so the posted runnables may touch the views.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            public void run() {
                // Stops at 200, which is the value at which the posted runnable unlocks the
                // continue button.
                while (progressStatus < 200) {
                    progressStatus++;
                    second_progressStatus++;
                    // The counters are read when the runnable runs, not when it is posted, so the
                    // displayed number may skip ahead of the loop.
                    handler.post(new Runnable() {
                        public void run() {
                            pv_timeprogress.setProgress(progressStatus);
                            tv_second_count.setText(String.valueOf(second_progressStatus));
                            // At 200 the bar is hidden and the continue button, disabled in
                            // initUI, is enabled and restyled.
                            if (progressStatus == 200) {
                                pv_timeprogress.setVisibility(View.GONE);
                                iv_continew.setEnabled(true);
                                iv_continew.setTextColor(AttentionActivity.this.getColor(R.color.black));
                                iv_continew.setBackgroundDrawable(AttentionActivity.this.getDrawable(R.drawable.btn_continew));
                            }
                        }
                    });

                    // The 50 ms pause sets the fill speed: 200 steps × 50 ms = 10,000 ms.
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * The first page change comes after one 5000 ms delay; later ones are scheduled by the
     * runnable itself.
     */
    private void startAutoScroll() {

        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
    }


    /**
     * Initializes the mobile ads SDK, requests a banner for mAdView and sets a listener; only a
     * load failure changes the screen.
     */
    public void add_banner() {

        // The completion callback is empty; the ad request below is sent without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                // Code to be executed when an ad request fails.
                vp_custome_ads.setVisibility(View.VISIBLE);
                // On failure the banner is hidden and the in-house pager is shown with
                // auto-scroll, so the ad area is never left blank.
                mAdView.setVisibility(View.GONE);
                AdsPagerAdapter adapter = new AdsPagerAdapter(AttentionActivity.this, adsModels);
                vp_custome_ads.setAdapter(adapter);
                startAutoScroll();
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });

    }

    /**
     * Leaving the screen any other way than through continue clears the blocked package, removes
     * this task and goes to the home screen, so the blocked app is not left in front.
     */
    @Override
    protected void onPause() {
        // Skipped while on_pause is true, during the relaunch started by the continue button.
        if (!on_pause) {
            try {
                // An empty PAKAGE_NAME and an OPEN_APP of "false" mark that no block is in
                // progress.
                Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "");
                Utils.setPrefrence(getApplicationContext(), Utils.OPEN_APP, "false");
                // Finishes and removes this app's first task before the home screen is launched.
                killCurrentApp();
                // FLAG_ACTIVITY_NEW_TASK is added because the home activity belongs to another
                // task.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                // Hides whichever task is first from the recents list; an empty list is skipped.
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

                if (activityManager != null) {
                    List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

                    if (appTasks != null && appTasks.size() > 0) {
                        ActivityManager.AppTask appTask = appTasks.get(0);
                        appTask.setExcludeFromRecents(true); // Exclude the app from Recent Apps
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    /**
     * Cleans up the scroll loop, the countdown and the block preferences; this also runs after
     * finish() from the delete buttons.
     */
    @Override
    protected void onDestroy() {
        // Without this the auto-scroll runnable would keep re-posting itself after the activity is
        // gone.
        handler.removeCallbacks(autoScrollRunnable); // Stop auto-scrolling when the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isTimerRunning = false;
        }
        Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "");
        Utils.setPrefrence(getApplicationContext(), Utils.OPEN_APP, "false");
        super.onDestroy();
    }

    /**
     * Binds the views and click listeners; the continue button starts disabled until the progress
     * reaches 200.
     */
    private void initUI() {
        pv_timeprogress = findViewById(R.id.pv_timeprogress);
        tv_second_count = findViewById(R.id.tv_second_count);
        lv_progress = findViewById(R.id.lv_progress);
        lv_button = findViewById(R.id.lv_button);
        fm_continew = findViewById(R.id.fm_continew);
        ffAnimation = findViewById(R.id.ffAnimation);
        vp_custome_ads = findViewById(R.id.vp_custome_ads);
        lv_addview = findViewById(R.id.lv_addview);
        lv_main_layout = findViewById(R.id.lv_main_layout);
        tvMessage = findViewById(R.id.tvMessage);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        ivAppIcon = findViewById(R.id.ivAppIcon);
        iv_close = findViewById(R.id.iv_close);
        tv_appblock = findViewById(R.id.tv_appblock);
        tv_block_text = findViewById(R.id.tv_block_text);
        iv_continew = findViewById(R.id.iv_continew);
        iv_profile = findViewById(R.id.iv_profile);
        mAdView = findViewById(R.id.mediumRectangleBannerAd);
        iv_close.setOnClickListener(this);
        iv_continew.setOnClickListener(this);
        iv_continew.setEnabled(false);
        tv_time = findViewById(R.id.tv_time);
        lv_time = findViewById(R.id.lv_time);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);

        tv_self_delete = findViewById(R.id.tv_self_delete);
        tv_self_delete.setOnClickListener(this);


        // A stored block message takes priority over the default pay-attention text.
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE))) {
            tvMessage.setText(Utils.getPrefrence(getApplicationContext(), Utils.BLOCK_MESSAGE));
        } else {
            tvMessage.setText(getResources().getString(R.string.pay_attention));
        }

        // The rotating animation starts at once and is not stopped in this class.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
        ffAnimation.startAnimation(rotateAnimation);
    }

    /**
     * Back runs the same exit path as the close button, then the default back handling.
     */
    @Override
    public void onBackPressed() {
        try {


            // Clears the blocked package before leaving so that the next open of the app starts a
            // fresh block.
            Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "");
            Utils.setPrefrence(getApplicationContext(), Utils.OPEN_APP, "false");
            killCurrentApp();
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();

                if (appTasks != null && appTasks.size() > 0) {
                    ActivityManager.AppTask appTask = appTasks.get(0);
                    appTask.setExcludeFromRecents(true); // Exclude the app from Recent Apps
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the exit steps; it also serves as the end action of the countdown timer.
        super.onBackPressed();
    }

    /**
     * Created by startTimer and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private boolean isTimerRunning = false;
    /**
     * Overwritten by Timmer_Add_Call before the timer starts, and updated on each tick.
     */
    private long timeLeftInMillis = 60000; // 1 minute in milliseconds

    /**
     * Counts down from timeLeftInMillis, updating the text once per second.
     */
    private void startTimer() {
        // The start value is read here, so timeLeftInMillis must be set before this call.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimerText();
            }

            @Override
            public void onFinish() {
                // When the break ends the screen exits as if back had been pressed.
                onBackPressed();
                isTimerRunning = false;
            }
        }.start();
        // Set after start(), so the guard in Timmer_Add_Call sees a running timer.
        isTimerRunning = true;
    }

    /**
     * Formats timeLeftInMillis as hh:mm:ss. Example: 3,725,000 ms is 3725 s and 62 min, giving 1
     * h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so "01:02:05".
     */
    private void updateTimerText() {
        // Calculate hours, minutes, and seconds
        long seconds = timeLeftInMillis / 1000;
        // Whole minutes and hours are taken first; the remainders below give the clock fields.
        long minutes = seconds / 60;
        long hours = minutes / 60;
        // Hours are not wrapped, so a value over a day shows more than 24 hours.
        seconds = seconds % 60;
        minutes = minutes % 60;

        // Format the time as hh:mm:ss
        String timeLeftFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);

        // Update the TextView with the formatted time
        tv_time.setText(timeLeftFormatted);
    }
    //#######   get launch count

    public void Lunch_count() {
        // Start and end of the current day
        Calendar startOfDayCalendar = Calendar.getInstance();
        // Counts today's launches of the blocked package between 00:00:00.000 and 23:59:59.999 of
        // the current day and writes the count into tv_block_text.
        startOfDayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startOfDayCalendar.set(Calendar.MINUTE, 0);
        startOfDayCalendar.set(Calendar.SECOND, 0);
        startOfDayCalendar.set(Calendar.MILLISECOND, 0);
        // The start value must be read here, before the edits below, because endOfDayCalendar
        // refers to the same Calendar object.
        long startOfDayMillis = startOfDayCalendar.getTimeInMillis();

        // Same object as startOfDayCalendar, not a copy; only its time of day moves to
        // 23:59:59.999.
        Calendar endOfDayCalendar = startOfDayCalendar;
        endOfDayCalendar.set(Calendar.HOUR_OF_DAY, 23);
        endOfDayCalendar.set(Calendar.MINUTE, 59);
        endOfDayCalendar.set(Calendar.SECOND, 59);
        endOfDayCalendar.set(Calendar.MILLISECOND, 999);
        long endOfDayMillis = endOfDayCalendar.getTimeInMillis();

        String app_name = getAppNameFromPackageName(getApplicationContext(), Utils.getPrefrence(getApplicationContext(), Utils.PAKAGE_NAME));
        // The count is narrowed to int for display.
        int count = (int) Utils.getLuanchCount_home_oneapp(this, startOfDayMillis, endOfDayMillis, Utils.getPrefrence(getApplicationContext(), Utils.PAKAGE_NAME));
        tv_block_text.setText("Please note: You made " + count + " attempts to open " + app_name + " within the last 24 hours ");
    }

    /**
     * Handles the close, continue and two delete buttons, matched by view id.
     */
    @Override
    public void onClick(View view) {
        // Close: same exit steps as back, without the default back handling.
        if (view.getId() == R.id.iv_close) {

            String app_name = Utils.getPrefrence(getApplicationContext(), Utils.PAKAGE_NAME);
            // The value read into app_name above is not used in this branch.
            Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "");
            Utils.setPrefrence(getApplicationContext(), Utils.OPEN_APP, "false");
            // Removes this task first, then sends the user to the home screen.
            killCurrentApp();
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null && appTasks.size() > 0) {
                    ActivityManager.AppTask appTask = appTasks.get(0);
                    appTask.setExcludeFromRecents(true); // Exclude the app from Recent Apps
                }
            }


        } else if (view.getId() == R.id.iv_continew) {
            // Set before anything else so that the onPause caused by opening the other app skips
            // the exit path.
            on_pause = true;
            String app_name = Utils.getPrefrence(getApplicationContext(), Utils.PAKAGE_NAME);
            // Stores one record for this attempt before the app is opened.
            Launchcountget(app_name);
            // The package is read before the preference is cleared on the next lines.
            openApp(getApplicationContext(), app_name);
            Utils.setPrefrence(getApplicationContext(), Utils.PAKAGE_NAME, "");
            Utils.setPrefrence(getApplicationContext(), Utils.OPEN_APP, "false");

            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null && appTasks.size() > 0) {
                    ActivityManager.AppTask appTask = appTasks.get(0);
                    appTask.setExcludeFromRecents(true); // Exclude the app from Recent Apps
                }
            }
            // Removes this task last, after the blocked app has been started.
            killCurrentApp();

        } else if (view.getId() == R.id.tv_delete) {
            // Replaces the stored break with an empty Break_model and closes the screen.
            Utils.setBreak(getApplicationContext(), new Break_model());
            finish();
        } else if (view.getId() == R.id.tv_self_delete) {
            // Replaces the stored self block with an empty Self_Model and closes the screen.
            Utils.setSelf_Break(getApplicationContext(), new Self_Model());
            finish();
        }
    }

    /**
     * Returns the installed label for the package; when it is not installed it returns the "App
     * Not Found" marker that onCreate checks for.
     */
    public String getAppNameFromPackageName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Get application info using the package name
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            // Get the application label (app name) from the ApplicationInfo object
            return packageManager.getApplicationLabel(appInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Package not installed: return a fixed marker text
            e.printStackTrace();
            // This exact text is what onCreate compares against, ignoring case.
            return "App Not Found";
        }
    }


    /**
     * Finishes and removes the first of this app's tasks; when the list is empty it does nothing.
     */
    private void killCurrentApp() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> taskList = am.getAppTasks();
        // Only the first task is removed; any others stay.
        if (taskList.size() > 0) {
            taskList.get(0).finishAndRemoveTask();
        }
    }

    /**
     * Instance variant of openApp that adds FLAG_ACTIVITY_NEW_TASK before starting the launch
     * intent; it is not called in this class.
     */
    public void OpenApp(String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);

        if (intent != null) {
            // Does nothing when the package has no launch intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
    }

    /**
     * Loads the installed app icon, or the settings drawable when the package is not found.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
            return appInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            // Package not installed: fall back to the settings icon
            return getDrawable(R.drawable.setting);
        }
    }


    /**
     * Appends a record (package, count 1, current time) to the stored avoided-launch list and
     * writes the whole list back.
     */
    public void Launchcountget(String packagename) {
        long currentTime = System.currentTimeMillis();

        // Get the current LaunchCountModelList from the shared preferences
        List<LaunchCountModel> model_avoid = Utils.getLaunchCountModelList_Avoided(AttentionActivity.this);

        // Create a new LaunchCountModel object
        LaunchCountModel newModel = new LaunchCountModel();
        // Each call adds a new entry with count 1, so repeated attempts become separate records
        // rather than one raised count.
        newModel.setApp_name(packagename);
        newModel.setLaunchcount(1);
        newModel.setTime_stand(currentTime);

        // Add the new object to the list
        model_avoid.add(newModel);

        // Update the shared preferences with the updated list
        Utils.setLaunchCountModelList_Avoided(AttentionActivity.this, model_avoid);

    }


    /**
     * Applies the CONTINEW_BUTTON preference to the continue frame each time the screen returns,
     * and resets the shared flags.
     */
    @Override
    protected void onResume() {
        // Shows the continue frame only when the preference is true; any other case hides it.
        if (Utils.IsNotNull(Utils.getPrefrenc_boolean(getApplicationContext(), Utils.CONTINEW_BUTTON))) {
            if (Utils.getPrefrenc_boolean(getApplicationContext(), Utils.CONTINEW_BUTTON)) {
                fm_continew.setVisibility(View.VISIBLE);
            } else {
                fm_continew.setVisibility(View.GONE);

            }
        } else {
            fm_continew.setVisibility(View.GONE);
        }
        // Clears BLOCK_SOCIAL_APP each time the block screen is shown again.
        Utils.setPrefrence_boolean(getApplicationContext(), Utils.BLOCK_SOCIAL_APP, false);
        // Restores normal onPause behaviour after a continue that did not leave the screen.
        on_pause = false;
        super.onResume();
    }

    /**
     * After a rewarded ad is watched, the main layout is revealed and a banner is requested.
     */
    @Override
    public void onRewardedAdCompleted() {

        lv_main_layout.setVisibility(View.VISIBLE);
        add_banner();
    }
}
