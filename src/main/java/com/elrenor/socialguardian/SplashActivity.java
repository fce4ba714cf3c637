/*
 * Runs the onboarding screen, which auto-scrolls a three-page pager, then walks the user through
 * granting usage access and draw-over-other-apps permission before sending them on to another
 * screen. A Timer thread posts a page change onto the pager every three seconds, and onDestroy
 * cancels it. Get Started swaps the pager for an access-grant image and shows Continue. Continue
 * and onResume both check usage access through getGrantStatus and then overlay permission, and
 * onActivityResult handles the return from the overlay settings screen. Once both are granted,
 * stored preferences pick the password, attention or dashboard screen.
 */
package com.elrenor.socialguardian;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elrenor.socialguardian.adapter.MyViewPagerAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    ViewPager viewPager;
    MyViewPagerAdapter myViewPagerAdapter;
    ImageView ivVisible1, ivVisible2, ivVisible3;
    AppCompatButton btnContinue;
    /**
     * The pager's page drawables. Its length of 3 also bounds the timer's wraparound and
     * showNextImage's index, so the three indicator views line up with exactly three entries.
     */
    private int[] images = {R.drawable.property_1, R.drawable.property_2, R.drawable.property_3};
    /**
     * A second drawable for each page, handed to the adapter with images and matched to it by
     * index.
     */
    int[] imageText = {
            R.drawable.fr_01, R.drawable.fr_02, R.drawable.fr_03
    };
    /**
     * Created in initUI and cancelled in onDestroy, so its background thread stops posting to the
     * pager once the activity is gone.
     */
    Timer timer;
    private static final int REQUEST_CODE_OVERLAY_PERMISSION = 1234;
    /**
     * Set the first time onResume opens the overlay settings screen. Coming back from that screen
     * without granting then does not reopen it in a loop, but Continue can still ask again.
     */
    private boolean overlayRequested = false;

    ImageView btnGetStarted, ivViewImage;
    ImageSwitcher ivImage;
    /**
     * The index shown by showNextImage in ivImage. It is separate from the pager's own current
     * item.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Utils.GetWifiy(getApplicationContext());
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(SplashActivity.this, R.color.action_theme_color));

        initUI();

    }

    private void initUI() {
        btnContinue = findViewById(R.id.btnContinue);
        ivViewImage = findViewById(R.id.ivViewImage);
        viewPager = findViewById(R.id.viewPager);
        ivVisible1 = findViewById(R.id.ivVisible1);
        ivVisible2 = findViewById(R.id.ivVisible2);
        ivVisible3 = findViewById(R.id.ivVisible3);
        btnGetStarted = findViewById(R.id.btnGetStarted);
        ivImage = findViewById(R.id.ivImage);


        myViewPagerAdapter = new MyViewPagerAdapter(getApplicationContext(), images, imageText);
        viewPager.setAdapter(myViewPagerAdapter);

        // Advance the onboarding pager every 3 seconds
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        // TimerTask runs off the main thread, so the page change is posted to the
                        // view. The modulo wraps the last page to the first, e.g. (2 + 1) % 3 = 0.
                        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.length);
                    }
                });
            }
        };
        timer = new Timer();
        // The first advance comes after 3000 ms, and then one every 3000 ms until the timer is
        // cancelled.
        timer.schedule(timerTask, 3000, 3000);

        btnGetStarted.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
    }

    /**
     * Moves ivImage forward one image and shows the matching indicator. At the last index (2) it
     * wraps to 0 and shows the first indicator again.
     */
    public void showNextImage(View view) {
        // With three images the increment only happens from 0 or 1, so currentIndex is 1 or 2
        // afterwards.
        if (currentIndex < images.length - 1) {
            currentIndex++;
            ivImage.setImageResource(images[currentIndex]);
            if (currentIndex == 0) {
                ivVisible1.setVisibility(View.VISIBLE);
                ivVisible2.setVisibility(View.GONE);
                ivVisible3.setVisibility(View.GONE);
            } else if (currentIndex == 1) {
                ivVisible1.setVisibility(View.GONE);
                ivVisible2.setVisibility(View.VISIBLE);
                ivVisible3.setVisibility(View.GONE);
            } else if (currentIndex == 2) {
                ivVisible1.setVisibility(View.GONE);
                ivVisible2.setVisibility(View.GONE);
                ivVisible3.setVisibility(View.VISIBLE);
            } else {
                ivVisible1.setVisibility(View.VISIBLE);
                ivVisible2.setVisibility(View.GONE);
                ivVisible3.setVisibility(View.GONE);
            }
        } else {
            currentIndex = 0;
            ivVisible1.setVisibility(View.VISIBLE);
            ivVisible2.setVisibility(View.GONE);
            ivVisible3.setVisibility(View.GONE);
            ivImage.setImageResource(images[currentIndex]);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnContinue) {
            // Usage access is checked first. Without it the system usage-access list opens instead
            // of the overlay request.
            if (getGrantStatus()) {
                boolean overlayEnabled = Settings.canDrawOverlays(this);

                if (!overlayEnabled) {
                    // Request the overlay permission
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_CODE_OVERLAY_PERMISSION);
                }else {
                    // Both permissions are already held. This path leaves this activity on the
                    // back stack, unlike the onActivityResult path, which finishes it.
                    Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                    startActivity(intent);
                    Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_PERMISION, true);
                }
            } else {
                // Opens the system screen where the user turns on usage access. onResume checks
                // again when the user comes back.
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.btnGetStarted) {
            // Switches from the onboarding pager to the permission step. The timer keeps advancing
            // the pager while it is hidden.
            btnContinue.setVisibility(View.VISIBLE);
            btnGetStarted.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            ivViewImage.setVisibility(View.VISIBLE);
            Glide.with(SplashActivity.this).load(R.drawable.access_grant).into(ivViewImage);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request uses this code, so results for any other request are ignored.
        if (requestCode == REQUEST_CODE_OVERLAY_PERMISSION) {
            // The grant is judged by calling canDrawOverlays again, not by resultCode.
            if (Settings.canDrawOverlays(this)) {
                // Overlay permission granted
                Utils.setPrefrence(getApplicationContext(), Utils.FIRST_TIME, "true");
                Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                startActivity(intent);
                Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_PERMISION, true);
                finish();
            } else {
                // Overlay permission denied
                Toast.makeText(this, "Overlay permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports whether the usage-stats app op is allowed for this app. MODE_DEFAULT falls back to
     * the PACKAGE_USAGE_STATS permission check, and any other mode except MODE_ALLOWED gives
     * false.
     */
    private boolean getGrantStatus() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), getPackageName());

        // In default mode the usage access depends on the granted permission
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the activity, including back from the usage-access and overlay
        // settings screens. Granting there therefore moves the flow on without another tap.
        if (getGrantStatus()) {
            // OnResume We are doing Runtime permission for draw overlay apps list
            boolean overlayEnabled = Settings.canDrawOverlays(this);

            if (!overlayEnabled) {
                // Request the overlay permission once; after that the Continue button asks again
                if (!overlayRequested) {
                    overlayRequested = true;
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_CODE_OVERLAY_PERMISSION);
                }
            }else {
                 // FIRST_TIME is written as "true" here, just before the last branch below tests
                 // it.
                 Utils.setPrefrence(getApplicationContext(), Utils.FIRST_TIME, "true");
                 // Order of precedence: a non-empty SET_PASSWORD opens the password screen,
                 // otherwise OPEN_APP equal to "true" opens the attention screen, otherwise the
                 // dashboard opens. Only the password branch leaves this activity unfinished.
                 if (!Utils.getPrefrence(getApplicationContext(), Utils.SET_PASSWORD).equals("")) {
                     Intent intent = new Intent(getApplicationContext(), EnterPasswordActivity.class);
                     startActivity(intent);
                 }else if (Utils.getPrefrence(getApplicationContext(), Utils.OPEN_APP).equals("true")) {
                     Intent intent = new Intent(SplashActivity.this, AttentionActivity.class);
                     startActivity(intent);
                     finish();
                 }else if (Utils.getPrefrence(getApplicationContext(), Utils.FIRST_TIME).equals("true")) {
                     Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
                     startActivity(intent);
                     Utils.setPrefrence_boolean(getApplicationContext(), Utils.ON_PERMISION, true);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer that initUI always creates in onCreate. Otherwise its thread would keep
        // posting to a view of the destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
