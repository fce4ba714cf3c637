/*
 * Takes a new user from the dashboard into the site and keyword block screens, turning the app's
 * accessibility service on by writing the secure setting, then adds a site or keyword through the
 * screen. A Chrome window holding the address bar is then sent to Block_Web_Service as an
 * accessibility event. The tests check the stored block type and that BlockWebsite_Overlap_Service
 * was started. ShadowBrowserNode is installed for the class so the service can find the address
 * bar by view id.
 */
package com.elrenor.socialguardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elrenor.socialguardian.receivers.BlockWebsite_Overlap_Service;
import com.elrenor.socialguardian.receivers.Block_Web_Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 11 and 12: a site or keyword added from Home is blocked when a browser shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebBlockTest.ShadowBrowserNode.class)
public class WebBlockTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void siteAddedInDialogIsBlockedInBrowser() {
        // The screen is built from the intent the app itself started, so it gets the same extras.
        Web_Block_Activity web = Robolectric.buildActivity(Web_Block_Activity.class, openFromHome(R.id.lv_web_block, Web_Block_Activity.class)).setup().get();
        web.findViewById(R.id.ivAdd).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtWebname)).setText("Example");
        ((EditText) dialog.findViewById(R.id.edtWeburl)).setText("not a url");
        dialog.findViewById(R.id.tvSave).performClick();
        assertEquals("Please add valid URL", ShadowToast.getTextOfLatestToast());
        assertTrue(Utils.getWebsite_Block(app).isEmpty());

        ((EditText) dialog.findViewById(R.id.edtWeburl)).setText("www.example.com");
        dialog.findViewById(R.id.tvSave).performClick();
        // The URL is stored as typed, with no scheme, and starts enabled.
        assertEquals("www.example.com", Utils.getWebsite_Block(app).get(0).getWebsite_url());
        assertTrue(Utils.getWebsite_Block(app).get(0).isWebsite_enable());

        // The shown address has a scheme and a path on the stored host and must still match.
        browse("https://www.example.com/news");
        // A site match stores block type 12; the keyword test expects 13.
        assertEquals("12", Utils.getPrefrence(app, Utils.BLOCK_APP_TYPE));
        assertOverlayStarted();
    }

    @Test
    public void keywordAddedOnceIsBlockedInBrowser() {
        ManageKeywordActivity keywords = Robolectric.buildActivity(ManageKeywordActivity.class, openFromHome(R.id.ll_manage_keyword, ManageKeywordActivity.class)).setup().get();
        // The same keyword is added twice; the second add is refused and the list keeps one entry.
        for (int i = 0; i < 2; i++) {
            ((EditText) keywords.findViewById(R.id.edtAddKeyword)).setText("casino");
            keywords.findViewById(R.id.ivAddKeyword).performClick();
        }
        assertEquals("keyword already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Utils.getKeywordModelList(app).size());

        // The keyword sits inside the URL path, with no scheme.
        browse("www.example.com/casino-games");
        assertEquals("13", Utils.getPrefrence(app, Utils.BLOCK_APP_TYPE));
        assertOverlayStarted();
    }

    // From Home, as a new user: the app sends them to the system's accessibility settings, where
    // they turn its service on, and opens the screen on their return.
    private Intent openFromHome(int entry, Class<?> screen) {
        // Each call builds a fresh dashboard, after running the startup initializers.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.llHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(entry).performClick();
        // tvButton2 on the prompt sends the user to the system accessibility settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvButton2).performClick();
        Intent settings = started(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // Writing package/service into ENABLED_ACCESSIBILITY_SERVICES marks the service as turned
        // on.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + Block_Web_Service.class.getName());
        // The settings result makes the dashboard start the requested screen, whose intent is
        // returned.
        shadowOf(dashboard).receiveResult(settings, Activity.RESULT_OK, null);
        return started(screen.getName());
    }

    // The next screen the app started with this class name or action.
    private Intent started(String screen) {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !screen.equals(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        assertTrue(screen + " was not started", next != null);
        return next;
    }

    // Chrome's window: a root node holding the address bar.
    private void browse(String url) {
        // The child carries Chrome's address bar id, with the URL as its text.
        AccessibilityNodeInfo urlBar = AccessibilityNodeInfo.obtain();
        urlBar.setViewIdResourceName("com.android.chrome:id/url_bar");
        urlBar.setText(url);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        ((ShadowAccessibilityNodeInfo) Shadow.extract(root)).addChild(urlBar);
        // A content change from com.android.chrome, with the root as its source node.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName("com.android.chrome");
        event.setClassName("android.widget.FrameLayout");
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(root);
        // A newly set up service handles the event directly.
        Robolectric.setupService(Block_Web_Service.class).onAccessibilityEvent(event);
    }

    private void assertOverlayStarted() {
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !BlockWebsite_Overlap_Service.class.getName().equals(service.getComponent().getClassName()));
        assertTrue("the overlay was not started", service != null);
        // OPEN_APP is expected to be set to true along with starting the overlay.
        assertEquals("true", Utils.getPrefrence(app, Utils.OPEN_APP));
    }

    /** The host has no browser process to query: a node finds the children holding a view id. */
    @Implements(AccessibilityNodeInfo.class)
    public static class ShadowBrowserNode extends ShadowAccessibilityNodeInfo {
        @RealObject
        AccessibilityNodeInfo node;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String viewId) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            for (int i = 0; i < node.getChildCount(); i++) {
                if (viewId.equals(node.getChild(i).getViewIdResourceName())) {
                    found.add(node.getChild(i));
                }
            }
            return found;
        }
    }
}
