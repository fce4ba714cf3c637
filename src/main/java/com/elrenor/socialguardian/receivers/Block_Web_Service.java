/*
 * Watches the screen through accessibility events. When a listed browser's address bar shows a
 * blocked site or keyword, it opens a placeholder page in that browser, starts
 * BlockWebsite_Overlap_Service, and then sends the user home. For each window event it picks the
 * browser config by package, reads the address-bar text by view id, and runs two passes: sites
 * from Utils.getWebsite_Block, then keywords from Utils.getKeywordModelList. The fields
 * browserApp, browserUrl and keywordUrl remember the last text checked, so repeated events for the
 * same page are ignored. A match writes the preferences the overlay reads and then starts it, and
 * a click on an ImageView stops the overlay if it is running.
 */
package com.elrenor.socialguardian.receivers;

import static com.elrenor.socialguardian.Utils.BLOCK_APP_TYPE;
import static com.elrenor.socialguardian.Utils.OPEN_APP;
import static com.elrenor.socialguardian.Utils.PAKAGE_NAME;
import static com.elrenor.socialguardian.Utils.SCHEDULE_FLAG_SERVISE;
import static com.elrenor.socialguardian.Utils.WEBSITE_NAME;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Patterns;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.KeywordModel;
import com.elrenor.socialguardian.model.Website_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below carry state from one event to the next, so each check depends on what earlier
 * events left in them.
 */
public class Block_Web_Service extends AccessibilityService {
    /**
     * Package of the browser last seen with URL-shaped text. A change of package forces a site
     * check even if the text is the same.
     */
    public String browserApp = "";
    /**
     * Address-bar text last run through the site pass. For the same browser, only a different
     * value triggers a new check.
     */
    public String browserUrl = "";
    // Last address bar text checked against the keyword list.
    private String keywordUrl = "";

    /**
     * Delays the return-home step in openUrlInSpecificBrowser. It runs on the thread that created
     * the service.
     */
    private final Handler handler = new Handler();

    @Override
    public void onAccessibilityEvent(final AccessibilityEvent event) {
        // Only window-change events are searched for the address bar; clicks are handled in the
        // case below.
        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
            case AccessibilityEvent.TYPE_WINDOWS_CHANGED:
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                try {
                    // The event's source node is the root of the search, and a null source ends
                    // handling for this event.
                    AccessibilityNodeInfo rootNode = event.getSource();
                    if (rootNode == null)
                        return;
                    String packageName = event.getPackageName().toString();
                    String className = event.getClassName().toString();

                    List<SupportedBrowserConfig> browsers = getSupportedBrowsers();
                    SupportedBrowserConfig browserConfig = null;
                    // Browser package names in the list are unique, so at most one config matches.
                    // Events from any other app end here.
                    for (SupportedBrowserConfig supportedConfig : browsers) {
                        if (supportedConfig.packageName.equals(packageName)) {
                            browserConfig = supportedConfig;
                        }
                    }
                    if (browserConfig == null) {
                        return;
                    }

                    // Null when the address-bar id is not found under this node, or when its text
                    // is null.
                    String capturedUrl = captureUrl(rootNode, browserConfig);

                    // Recycled only after captureUrl has finished searching under it.
                    rootNode.recycle();

                    if (capturedUrl == null)
                        return;

                    // Two passes over the same text: i == 0 checks blocked sites and i == 1 checks
                    // keywords. A site match does not skip the keyword pass, so both can fire for
                    // one event.
                    for (int i = 0; i < 2; i++) {
                        if (i == 0) {
                            // Read fresh on every event, so changes to the list take effect
                            // without restarting the service.
                            List<Website_Data> mBlockedForever = Utils.getWebsite_Block(getApplicationContext());

                            // New browser: the text is checked even if it equals browserUrl. Both
                            // fields update only when the text matches Patterns.WEB_URL, so plain
                            // search text in the bar is not checked.
                            if (!packageName.equals(browserApp)) {
                                if (Patterns.WEB_URL.matcher(capturedUrl).matches()) {
                                    browserApp = packageName;
                                    browserUrl = capturedUrl;

                                    for (int check_block_app = 0; check_block_app < mBlockedForever.size(); check_block_app++) {
                                        boolean https = containshttps(mBlockedForever.get(check_block_app).getWebsite_url());
                                        boolean www = containsWww(mBlockedForever.get(check_block_app).getWebsite_url());
                                        boolean http = containshttp(mBlockedForever.get(check_block_app).getWebsite_url());

                                        if (https) {
                                            if (capturedUrl.contains(mBlockedForever.get(check_block_app).getWebsite_url().replace("https://www.", ""))) {
                                                if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                    openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                    Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                    // Stops at the first enabled match, so each pass
                                                    // makes at most one redirect and one overlay start.
                                                    break;
                                                }
                                            }
                                        } else if (http) {
                                            if (capturedUrl.contains(mBlockedForever.get(check_block_app).getWebsite_url().replace("https://", "").replace("http://", ""))) {
                                                if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                    openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                    Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                    break;
                                                }
                                            }
                                        } else if (www) {
                                            if (capturedUrl.contains(mBlockedForever.get(check_block_app).getWebsite_url().replace("www.", ""))) {
                                                if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                    openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                    Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                    break;
                                                }
                                            }
                                        } else {
                                            if (capturedUrl.toString().trim().contains(mBlockedForever.get(check_block_app).getWebsite_url())) {
                                                if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                    openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                    Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Same browser: the check runs only when the text changed since
                                // the last one, and browserUrl updates only for URL-shaped text.
                                if (!capturedUrl.equals(browserUrl)) {
                                    if (Patterns.WEB_URL.matcher(capturedUrl).matches()) {
                                        browserUrl = capturedUrl;

                                        // Uses the same per-entry reduction and matching as the
                                        // new-browser branch above.
                                        for (int check_block_app = 0; check_block_app < mBlockedForever.size(); check_block_app++) {
                                            boolean https = containshttps(mBlockedForever.get(check_block_app).getWebsite_url());
                                            boolean www = containsWww(mBlockedForever.get(check_block_app).getWebsite_url());
                                            boolean http = containshttp(mBlockedForever.get(check_block_app).getWebsite_url());

                                            if (https) {
                                                if (capturedUrl.contains(mBlockedForever.get(check_block_app).getWebsite_url().replace("https://www.", ""))) {
                                                    if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                        openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                        Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                        break;
                                                    }
                                                }
                                            } else if (http) {
                                                if (capturedUrl.contains(mBlockedForever.get(check_block_app).getWebsite_url().replace("https://", "").replace("http://", ""))) {
                                                    if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                        openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                        Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                        break;
                                                    }
                                                }
                                            } else if (www) {
                                                if (capturedUrl.contains(mBlockedForever.get(check_block_app).getWebsite_url().replace("www.", ""))) {
                                                    if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                        openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                        Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                        break;
                                                    }
                                                }
                                            } else {
                                                if (capturedUrl.toString().trim().contains(mBlockedForever.get(check_block_app).getWebsite_url())) {
                                                    if (mBlockedForever.get(check_block_app).isWebsite_enable()) {
                                                        openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                                        Open_OverlapService(packageName, mBlockedForever.get(check_block_app).getWebsite_url());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (i == 1 && !capturedUrl.equals(keywordUrl)) {
                            // Like the site pass, this reruns only when the address bar text
                            // changes. A keyword matches by case-sensitive substring anywhere in
                            // the address bar text.
                            keywordUrl = capturedUrl;
                            List<KeywordModel> listKeywordModel = Utils.getKeywordModelList(getApplicationContext());
                            for (int check_block_app = 0; check_block_app < listKeywordModel.size(); check_block_app++) {
                                // Disabled keywords are skipped.
                                if (listKeywordModel.get(check_block_app).getKeyBoolean()) {
                                    if (capturedUrl.contains(listKeywordModel.get(check_block_app).getKeywordName())) {
                                        openUrlInSpecificBrowser("https://www.blocker-home.example/welcome/", packageName);
                                        Open_OverlapService_keyword(packageName, listKeywordModel.get(check_block_app).getKeywordName());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading nodes or preferences is printed, and the
                    // rest of this event is dropped.
                    e.printStackTrace();
                }
                break;
            // A click whose source class is exactly android.widget.ImageView, in any app, stops
            // the overlay if it is running.
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                if (event.getClassName() != null) {
                    CharSequence viewClass = event.getClassName();
                    if (viewClass.equals("android.widget.ImageView")) {
                        if (Utils.isMyServiceRunning(this, BlockWebsite_Overlap_Service.class)) {
                            Intent serviceIntent = new Intent(this, BlockWebsite_Overlap_Service.class);
                            stopService(serviceIntent);
                        }
                    }
                }
                break;
        }
    }

    /**
     * True for "www" anywhere in the text, not only as a prefix.
     */
    public static boolean containsWww(String text) {
        return text.contains("www");
    }

    public static boolean containshttps(String text) {
        return text.contains("https://www");
    }

    public static boolean containshttp(String text) {
        return text.contains("https://") || text.contains("http://");
    }

    @Override
    public void onServiceConnected() {

    }

    @Override
    public void onInterrupt() {

    }

    /**
     * Writes OPEN_APP, PAKAGE_NAME (the browser, whose icon the overlay shows), WEBSITE_NAME and
     * BLOCK_APP_TYPE "12" before starting the overlay, which reads them in onCreate. If the
     * overlay is already running, startService does not rerun onCreate, so it keeps the text from
     * the earlier start.
     */
    public void Open_OverlapService(String packageName, String websitename) {
        Utils.setPrefrence(getApplicationContext(), OPEN_APP, "true");
        Utils.setPrefrence(getApplicationContext(), PAKAGE_NAME, packageName);
        Utils.setPrefrence(getApplicationContext(), WEBSITE_NAME, websitename);
        Utils.setPrefrence(getApplicationContext(), SCHEDULE_FLAG_SERVISE, "false");
        Utils.setPrefrence(getApplicationContext(), BLOCK_APP_TYPE, "12");
        startService(new Intent(getApplicationContext(), BlockWebsite_Overlap_Service.class));
    }

    /**
     * Same as Open_OverlapService, except the type is "13" and WEBSITE_NAME becomes "<keyword>
     * keyword".
     */
    public void Open_OverlapService_keyword(String packageName, String keywordname) {
        Utils.setPrefrence(getApplicationContext(), OPEN_APP, "true");
        Utils.setPrefrence(getApplicationContext(), PAKAGE_NAME, packageName);
        Utils.setPrefrence(getApplicationContext(), WEBSITE_NAME, keywordname + " keyword");
        Utils.setPrefrence(getApplicationContext(), SCHEDULE_FLAG_SERVISE, "false");
        Utils.setPrefrence(getApplicationContext(), BLOCK_APP_TYPE, "13");
        startService(new Intent(getApplicationContext(), BlockWebsite_Overlap_Service.class));
    }

    // Opens the URL in the given browser, then closes the task and returns home after a delay
    private void openUrlInSpecificBrowser(final String url, final String packageName) {
        // A single 1000 ms countdown with an empty onTick works as a one-second delay before the
        // browser intent. The caller starts the overlay right after this returns, so the overlay
        // appears before the redirect.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // setPackage limits resolution to the browser that showed the matched text, so no
                // other app can handle the intent.
                intent.setPackage(packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // Two seconds after the page is opened, about three seconds after the match, the
                // user is sent home and this app's first task is hidden from recents.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        killCurrentApp();
                        Intent intent1 = new Intent(Intent.ACTION_MAIN);
                        intent1.addCategory(Intent.CATEGORY_HOME);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  // To start the home screen as a new task
                        startActivity(intent1);
                        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        if (activityManager != null) {
                            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
                            if (tasks != null && tasks.size() > 0) {
                                ActivityManager.AppTask task = tasks.get(0);
                                task.setExcludeFromRecents(true);  // Exclude from recent apps list
                            }
                        }
                    }
                }, 2000);
            }
        }.start();
    }

    /**
     * Finishes the first task that getAppTasks lists for this application. Nothing happens when
     * there is none.
     */
    private void killCurrentApp() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        if (tasks.size() > 0) {
            ActivityManager.AppTask appTask = tasks.get(0);
            appTask.finishAndRemoveTask();
        }
    }


    // List of supported browsers
    private static List<SupportedBrowserConfig> getSupportedBrowsers() {
        // Each entry pairs a browser package with the full resource id of its address-bar view. A
        // new browser needs both to be detected.
        List<SupportedBrowserConfig> browsers = new ArrayList<>();
        browsers.add(new SupportedBrowserConfig("com.android.chrome", "com.android.chrome:id/url_bar"));
        browsers.add(new SupportedBrowserConfig("org.mozilla.firefox", "org.mozilla.firefox:id/mozac_browser_toolbar_url_view"));
        browsers.add(new SupportedBrowserConfig("com.opera.browser", "com.opera.browser:id/url_field"));
        browsers.add(new SupportedBrowserConfig("com.opera.mini.native", "com.opera.mini.native:id/url_field"));
        browsers.add(new SupportedBrowserConfig("com.duckduckgo.mobile.android", "com.duckduckgo.mobile.android:id/omnibarTextInput"));
        browsers.add(new SupportedBrowserConfig("com.microsoft.emmx", "com.microsoft.emmx:id/url_bar"));
        return browsers;
    }

    // Reads the URL text from the browser's address bar
    private String captureUrl(AccessibilityNodeInfo nodeInfo, SupportedBrowserConfig browserConfig) {
        // Searches by full resource id, and only the first matching node is read.
        List<AccessibilityNodeInfo> nodes = nodeInfo.findAccessibilityNodeInfosByViewId(browserConfig.addressBarId);
        if (nodes != null && nodes.size() > 0) {
            AccessibilityNodeInfo addressBarNodeInfo = nodes.get(0);
            String url = addressBarNodeInfo.getText() != null ? addressBarNodeInfo.getText().toString() : null;
            addressBarNodeInfo.recycle();
            return url;
        }
        return null;
    }

    /**
     * Holds one browser's package and address-bar view id. getSupportedBrowsers builds a fresh
     * list of these on every call, once per window event.
     */
    private static class SupportedBrowserConfig {
        public String packageName, addressBarId;

        public SupportedBrowserConfig(String packageName, String addressBarId) {
            this.packageName = packageName;
            this.addressBarId = addressBarId;
        }
    }
}
