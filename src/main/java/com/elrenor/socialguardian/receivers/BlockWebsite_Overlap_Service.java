/*
 * Shows a full-screen overlay window saying a site or keyword was blocked, after first sending the
 * user to the home screen. Block_Web_Service writes the shared preferences this service reads
 * (browser package, blocked name, block type) and then starts it. onCreate inflates the layout,
 * fills it in initUI from those preferences, and adds it to the WindowManager. Below the message
 * the overlay shows a banner ad, a profile image or a self-scrolling pager of built-in promotions,
 * chosen by payment and trial flags. The close button clears the stored package, sets OPEN_APP to
 * false and stops the service, whose onDestroy cancels the scrolling and removes the window.
 */
package com.elrenor.socialguardian.receivers;

import static com.elrenor.socialguardian.Utils.BLOCK_APP_TYPE;
import static com.elrenor.socialguardian.Utils.BLOCK_MESSAGE;
import static com.elrenor.socialguardian.Utils.IMAGE_PATH;
import static com.elrenor.socialguardian.Utils.IsNotNull;
import static com.elrenor.socialguardian.Utils.OPEN_APP;
import static com.elrenor.socialguardian.Utils.PAKAGE_NAME;
import static com.elrenor.socialguardian.Utils.PAYMENT_CONFIRMATION;
import static com.elrenor.socialguardian.Utils.TWO_DAY_FREE;
import static com.elrenor.socialguardian.Utils.WEBSITE_NAME;
import static com.elrenor.socialguardian.Utils.getPrefrenc_boolean;
import static com.elrenor.socialguardian.Utils.getPrefrence;
import static com.elrenor.socialguardian.Utils.setPrefrence;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.adapter.AdsPagerAdapter;
import com.elrenor.socialguardian.model.AdsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A started service that is never bound. The overlay view exists from onCreate until onDestroy,
 * and a start while it is already running does not reread the preferences.
 */
public class BlockWebsite_Overlap_Service extends Service implements View.OnClickListener {
    AppCompatButton iv_close;
    ImageView ivAppIcon, iv_profile;
    TextView tvMessage, tv_appblock, tv_block_text;
    AdView mAdView;
    RelativeLayout lv_addview;
    ViewPager vp_custome_ads;
    /**
     * initUI appends three promotion entries to this list, and the pager adapter in both fallback
     * paths is built over it.
     */
    List<AdsModel> adsModels = new ArrayList<>();
    /**
     * Index of the page that auto-scroll last requested. It starts at 0 and wraps modulo the
     * adapter's page count.
     */
    private int currentPage = 0;

    /**
     * Created on the service's main thread, so the scroll runnable runs there and may touch the
     * views.
     */
    private final Handler handler = new Handler();

    private View item_view;
    private WindowManager windowManager;
    private static final long AUTO_SCROLL_DELAY = 5000;
    /**
     * Moves the pager one page forward and reposts itself every AUTO_SCROLL_DELAY ms; with three
     * pages the order is 0, 1, 2, 0. It keeps rescheduling itself until onDestroy removes it.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (vp_custome_ads != null) {
                int count = vp_custome_ads.getAdapter().getCount();
                currentPage = (currentPage + 1) % count;
                vp_custome_ads.setCurrentItem(currentPage, true);
            }
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };
    FrameLayout ffAnimation;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Inflated with no parent because the view is added straight to the WindowManager as its
        // own window. initUI looks up its children, so this must come first.
        item_view = LayoutInflater.from(this).inflate(R.layout.web_overlay_layout, null);

        initUI();

// Kill the current app immediately
        killCurrentApp();

// Redirect to the home screen
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        // CATEGORY_HOME resolves to the launcher, which puts the blocked browser into the
        // background.
        intent1.addCategory(Intent.CATEGORY_HOME);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  // To start the home screen as a new task
        startActivity(intent1);

// Exclude from recent tasks to ensure it doesn't appear in the app switcher
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this application's own tasks, so the first of them is hidden from
        // recents. With none listed, nothing changes.
        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null && tasks.size() > 0) {
                ActivityManager.AppTask task = tasks.get(0);
                task.setExcludeFromRecents(true);  // Exclude from recent apps list
            }
        }

        // Configure the OverlayView
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission. FLAG_NOT_FOCUSABLE
        // keeps key input going to the window behind, while touches on the overlay still reach it.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        // With TOP|START gravity, x and y are offsets from the top-left corner, so the window
        // starts 100 pixels below the top edge.
        layoutParams.y = 100;

        // Add the custom view to the window
        windowManager.addView(item_view, layoutParams);
    }

    /**
     * Shows a short toast for the block kind in BLOCK_APP_TYPE. Block_Web_Service writes "12" for
     * a site match and "13" for a keyword match; any other value or an empty one shows nothing.
     */
    public void SetMessageType() {
        if (Utils.IsNotNull(Utils.getPrefrence(getApplicationContext(), BLOCK_APP_TYPE))) {
            String BLOCK_APP_TYPE1 = Utils.getPrefrence(getApplicationContext(), BLOCK_APP_TYPE);

            if (BLOCK_APP_TYPE1.equalsIgnoreCase("12")) {
                Toast.makeText(getApplicationContext(), " WEBSITE BLOCK CODE ", Toast.LENGTH_SHORT).show();
            } else if (BLOCK_APP_TYPE1.equalsIgnoreCase("13")) {
                Toast.makeText(getApplicationContext(), "KEYWORD BLOCK CODE", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Finishes and removes the first task that getAppTasks reports for this application. An empty
     * list is left alone.
     */
    private void killCurrentApp() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        if (tasks.size() > 0) {
            ActivityManager.AppTask appTask = tasks.get(0);
            appTask.finishAndRemoveTask();
        }
    }

    /**
     * Binds the views inside item_view, starts the rotating animation, then fills the views from
     * shared preferences. The icon comes from PAKAGE_NAME, the message from BLOCK_MESSAGE or a
     * default string, and the two block lines from WEBSITE_NAME.
     */
    private void initUI() {

        ffAnimation = item_view.findViewById(R.id.ffAnimation);
        ivAppIcon = item_view.findViewById(R.id.ivAppIcon);
        tvMessage = item_view.findViewById(R.id.tvMessage);
        tv_appblock = item_view.findViewById(R.id.tv_appblock);
        iv_close = item_view.findViewById(R.id.iv_close);
        tv_block_text = item_view.findViewById(R.id.tv_block_text);
        iv_profile = item_view.findViewById(R.id.iv_profile);
        lv_addview = item_view.findViewById(R.id.lv_addview);
        mAdView = item_view.findViewById(R.id.mediumRectangleBannerAd);
        vp_custome_ads = item_view.findViewById(R.id.vp_custome_ads);

        iv_close.setOnClickListener(this);

        Animation ani = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
        ffAnimation.startAnimation(ani);

        // A package that is not installed gives a null drawable, which leaves the icon view empty.
        ivAppIcon.setImageDrawable(getAppIconByPackageName(Utils.getPrefrence(getApplicationContext(), PAKAGE_NAME)));
        // Lets a long stored message scroll inside its text view.
        tvMessage.setMovementMethod(new ScrollingMovementMethod());

        if (IsNotNull(getPrefrence(getApplicationContext(), BLOCK_MESSAGE))) {
            tvMessage.setText(getPrefrence(getApplicationContext(), BLOCK_MESSAGE));
        } else {
            tvMessage.setText(getResources().getString(R.string.pay_attention));
        }

        // Holds the blocked name, not a package: a site entry, or "<keyword> keyword" for a
        // keyword match. For example, "news keyword" gives "news keyword is blocked by the
        // <app_name> app."
        String mPakag_name = getPrefrence(getApplicationContext(), WEBSITE_NAME);
        if (IsNotNull(mPakag_name)) {
            // "App Not Found" is the text getAppNameFromPackageName returns for a missing package.
            // This value and an empty one both get the settings/uninstall wording.
            if (mPakag_name.equalsIgnoreCase("App Not Found")) {
                tv_appblock.setText("App settings/uninstalling is blocked by " + getResources().getString(R.string.app_name));
            } else {
                tv_appblock.setText(mPakag_name + " is blocked by the " + getResources().getString(R.string.app_name) + " app.");
            }
        } else {
            tv_appblock.setText("App settings/uninstalling is blocked by " + getResources().getString(R.string.app_name));
        }

        // When WEBSITE_NAME is empty, tv_block_text keeps whatever text the layout gives it.
        if (IsNotNull(mPakag_name)) {
            tv_block_text.setText(mPakag_name + " is restricted.");
        }

        // Three fixed entries, each a link and a bundled image, back the promotion pager.
        adsModels.add(new AdsModel("https://www.promo-one.example/", getResources().getDrawable(R.drawable.sendbuzz)));
        adsModels.add(new AdsModel("https://www.promo-two.example/", getResources().getDrawable(R.drawable.linkedin)));
        adsModels.add(new AdsModel("https://www.promo-three.example/", getResources().getDrawable(R.drawable.inboxigniter)));

        // Ads show only when neither the payment flag nor the free-trial flag is set. Otherwise a
        // stored profile image replaces the ad area, and without one the promotion pager is shown
        // instead of the banner.
        if (!getPrefrenc_boolean(getApplicationContext(), PAYMENT_CONFIRMATION) && !getPrefrenc_boolean(getApplicationContext(), TWO_DAY_FREE)) {
            lv_addview.setVisibility(View.VISIBLE);
            iv_profile.setVisibility(View.GONE);
            add_banner();
        } else {

            if (IsNotNull(getPrefrence(getApplicationContext(), IMAGE_PATH))) {
                lv_addview.setVisibility(View.GONE);
                iv_profile.setVisibility(View.VISIBLE);
                // Glide loads the stored image path and rounds its corners with a 10-pixel radius.
                Glide.with(getApplicationContext()).load(getPrefrence(getApplicationContext(), IMAGE_PATH)).apply(new RequestOptions().transform(new RoundedCorners(10))).into(iv_profile);
            } else {
                lv_addview.setVisibility(View.VISIBLE);
                iv_profile.setVisibility(View.GONE);
                vp_custome_ads.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                // This path builds the adapter with the service as context; the ad-failure path
                // uses the application context.
                AdsPagerAdapter adsPagerAdapter = new AdsPagerAdapter(BlockWebsite_Overlap_Service.this, adsModels);
                vp_custome_ads.setAdapter(adsPagerAdapter);
                startAutoScroll();
            }
        }
    }

    /**
     * Starts Mobile Ads initialisation and loads the banner at once, without waiting for the
     * completion callback. If the load fails, the banner is swapped for the promotion pager.
     */
    public void add_banner() {

        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            // Apart from onAdFailedToLoad, these callbacks only pass through to AdListener.
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Does the same as the paid-without-image path in initUI: shows the pager, hides
                // the banner and starts auto-scroll.
                vp_custome_ads.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                AdsPagerAdapter adsPagerAdapter = new AdsPagerAdapter(getApplicationContext(), adsModels);
                vp_custome_ads.setAdapter(adsPagerAdapter);
                startAutoScroll();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });
    }

    // Start the auto scroll
    private void startAutoScroll() {
        // The first page change comes 5000 ms after this call, and the runnable then schedules
        // each later one.
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
    }

    /**
     * Returns the installed app's label. If the package manager has no such package, it returns
     * the literal "App Not Found".
     */
    public String getAppNameFromPackageName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "App Not Found";
        }
    }

    /**
     * Returns the package's icon as loaded by the package manager, or null when the package is not
     * installed.
     */
    public Drawable getAppIconByPackageName(String packageName) {
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found: no icon
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable first stops page changes on a pager whose window is about to be
        // removed.
        handler.removeCallbacks(autoScrollRunnable);
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The null checks skip removal when onCreate did not get as far as creating these.
        // removeView takes the overlay window off the screen.
        if (item_view != null && windowManager != null) {
            windowManager.removeView(item_view);
        }
    }

    @Override
    public void onClick(View view) {
        // Clearing PAKAGE_NAME and setting OPEN_APP to "false" marks the block as dismissed.
        // Stopping the service then triggers onDestroy, which removes the window.
        if (view.getId() == R.id.iv_close) {
            setPrefrence(getApplicationContext(), PAKAGE_NAME, "");
            setPrefrence(getApplicationContext(), OPEN_APP, "false");
            stopService(new Intent(this, BlockWebsite_Overlap_Service.class));
        }
    }
}
