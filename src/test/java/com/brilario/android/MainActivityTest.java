/*
 * Robolectric tests that drive MainActivity, AuthActivity and the page client through their real
 * launch path. They check the shadows' record of loaded URLs, started activities, reload and
 * history calls, and toasts. Static helpers launch an activity and flush the main looper, open
 * preferences, and replay a down, move and up drag. Robolectric gives each test a fresh
 * application, so every test starts as a new install unless it writes a preference itself.
 */
package com.brilario.android;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import app.ui.UrlLoadingWebViewClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Must equal the home URL resource, because launching without a link loads that string and the
     * first test compares the two.
     */
    static final String HOME = "https://www.brilario.com/";

    static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup runs create, start and resume; idling the main looper then runs any work posted
        // during startup, before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE, the mode MainActivity uses to open sFile.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static ShadowWebView web(MainActivity activity) {
        return shadowOf(activity.binding.webView);
    }

    static void drag(View view, float x1, float y1, float x2, float y2) {
        // Event times 0, 10 and 20 ms give one down, one move and one up; the move jumps straight
        // to the end point, so gesture code sees a single large step.
        view.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(obtain(0, 10, ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(obtain(0, 20, ACTION_UP, x2, y2, 0));
    }

    @Test
    public void launchLoadsHomeAndOpensPermissionScreenOnFirstRunOnly() {
        // A null intent gives the activity a default intent with no extras or data, so the home
        // page loads.
        MainActivity first = launch(null);
        assertEquals(HOME, web(first).getLastLoadedUrl());
        assertEquals(AuthActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Writing false, as a granted permission screen does, stops the next launch from starting
        // that screen.
        prefs("sFile").edit().putBoolean("open_permission", false).commit();
        assertNull(shadowOf(launch(null)).getNextStartedActivity());
    }

    @Test
    public void notificationLinkIsLoadedInsteadOfHome() {
        MainActivity activity = launch(new Intent().putExtra("link_url", HOME + "sale"));
        assertEquals(HOME + "sale", web(activity).getLastLoadedUrl());
    }

    /**
     * Builds the permission activity from the very intent the main screen started, then clicks its
     * close view; the tests below expect that click to request permissions.
     */
    static AuthActivity tapAllow() {
        Intent auth = shadowOf(launch(null)).getNextStartedActivity();
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, auth).setup().get();
        activity.findViewById(R.id.authClose).performClick();
        return activity;
    }

    @Test
    public void grantedPermissionsCloseThePermissionScreen() {
        AuthActivity activity = tapAllow();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The tap asks for four permissions at once, so this fails if that list changes.
        assertEquals(4, asked.length);
        // AuthActivity passes on only the request code, so the grant has to exist in the shadow
        // app; the grantResults array's values are never read.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // The system's callback is delivered directly, with request code 100 as the code the tap
        // is expected to have used.
        activity.onRequestPermissionsResult(100, asked, new int[asked.length]);
        assertTrue(activity.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        // The grant also stores open_permission as false, so later launches skip this screen.
        assertFalse(prefs("sFile").getBoolean("open_permission", true));
    }

    @Test
    public void deniedPermissionsKeepThePermissionScreen() {
        AuthActivity activity = tapAllow();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The permissions stay ungranted in the shadow app, so the -1 (PERMISSION_DENIED) entries
        // agree with what the grant check finds.
        activity.onRequestPermissionsResult(100, asked, new int[] {-1, -1, -1, -1});
        assertFalse(activity.isFinishing());
        // Not even false is stored, so the next launch asks again.
        assertFalse(prefs("sFile").contains("open_permission"));
    }

    @Test
    public void handleUrlKeepsWebLinksAndOpensOtherApps() {
        MainActivity activity = launch(null);
        WebView view = activity.binding.webView;
        UrlLoadingWebViewClient client = (UrlLoadingWebViewClient) web(activity).getWebViewClient();
        // false means the WebView loads a site link itself; the client also starts the refresh
        // spinner for that load.
        assertFalse(client.shouldOverrideUrlLoading(view, HOME + "shop"));
        assertTrue(activity.binding.swipeRefresh.isRefreshing());
        PackageInfo shop = new PackageInfo();
        shop.packageName = "com.example.shop";
        // Registering the package makes the intent: URL's target count as installed.
        shadowOf(activity.getPackageManager()).installPackage(shop);
        // When the target package is installed, that package is launched, and the component named
        // in the URL is dropped, as the null check below shows.
        assertTrue(client.handleUrl(view, "intent://x#Intent;scheme=shop;package=com.example.shop;component=com.example.shop/.In;end"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.shop", started.getPackage());
        assertNull(started.getComponent());
        assertTrue(client.handleUrl(view, "intent://x#Intent;scheme=app;package=com.example.none;end"));
        // When the package is absent, the client opens a market: URI built from the package name
        // instead.
        assertEquals(Uri.parse("market://details?id=com.example.none"), shadowOf(activity).getNextStartedActivity().getData());
        // Other schemes, such as tel:, go to the system as an intent that carries the URL as its
        // data.
        assertTrue(client.handleUrl(view, "tel:123"));
        assertEquals(Uri.parse("tel:123"), shadowOf(activity).getNextStartedActivity().getData());
        // From here, a start that no activity can resolve throws, as on a device. The client then
        // answers false, both for an unknown scheme and for an intent: URL cut off before its end
        // marker.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(client.handleUrl(view, "none:1"));
        assertFalse(client.handleUrl(view, "intent://x#Intent;scheme=a"));
    }

    @Test
    public void pullDownReloadsAndSpinnerStopsWhenPageFinishes() throws Exception {
        MainActivity activity = launch(null);
        // A 40-pixel pull is too short to pass the refresh distance, so nothing reloads.
        drag(activity.binding.swipeRefresh, 100, 20, 100, 60);
        assertEquals(0, web(activity).getReloadInvocations());
        // A 280-pixel pull passes it, and releasing starts the spinner's move to its refreshing
        // position.
        drag(activity.binding.swipeRefresh, 100, 20, 100, 300);
        // Robolectric draws no frames, so the spinner's animation is ended here, as its last frame would.
        View spinner = activity.binding.swipeRefresh.getChildAt(1);
        // setAccessible lets reflection call the public onAnimationEnd even when the spinner's
        // class is not public.
        java.lang.reflect.Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        // The reload runs only once the spinner's animation has ended.
        assertEquals(1, web(activity).getReloadInvocations());
        assertTrue(activity.binding.swipeRefresh.isRefreshing());
        // Reporting a finished page load stops the spinner.
        web(activity).getWebChromeClient().onProgressChanged(activity.binding.webView, 100);
        assertFalse(activity.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void edgeSwipesGoBackAndForward() {
        MainActivity activity = launch(null);
        WebView view = activity.binding.webView;
        // Two history entries give the WebView a page to go back to.
        web(activity).pushEntryToHistory(HOME);
        web(activity).pushEntryToHistory(HOME + "cart");
        // A drag that starts 160 pixels in from the left is outside the left-edge zone, so it does
        // not go back.
        drag(view, 160, 100, 300, 100);
        assertEquals(0, web(activity).getGoBackInvocations());
        // Starting 5 pixels from the left edge lets the back recognizer fire, which goes back
        // exactly once.
        drag(view, 5, 100, 150, 100);
        assertEquals(1, web(activity).getGoBackInvocations());
        // The right-edge zone is measured from the screen width, so this drag starts 5 pixels
        // inside the right edge and moves left.
        drag(view, activity.getResources().getDisplayMetrics().widthPixels - 5, 100, 100, 100);
        assertEquals(1, web(activity).getGoForwardInvocations());
    }

    @Test
    public void bottomBarItemLoadsItsPage() {
        // Here the bar is a row of buttons, one per menu item, so clicking child 1 selects the
        // second item, which must load the cart page.
        MainActivity activity = launch(null);
        ((ViewGroup) activity.binding.bottomNav).getChildAt(1).performClick();
        assertEquals(HOME + "cart", web(activity).getLastLoadedUrl());
    }

    @Test
    public void backStepsBackThenAsksTwiceBeforeClosing() {
        MainActivity activity = launch(null);
        // setCanGoBack overrides the shadow's history check, so the first press goes back without
        // any real history.
        web(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());
        web(activity).setCanGoBack(false);
        activity.onBackPressed();
        // With no history, the first press only shows the exit toast; the second press finishes
        // the activity and cancels that toast.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }

    @Test
    public void pageGetsTheTokenDeliveredToThePushService() {
        // A token is delivered to the push service first, so the page's later request has one to
        // receive.
        Intent token = new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "t0k");
        Robolectric.buildService(MyFirebaseMsgService.class, token).create().startCommand(0, 1);
        MainActivity activity = launch(null);
        ((MainActivity.JavascriptBridge) web(activity).getJavascriptInterface("Android")).getFCMToken();
        shadowOf(Looper.getMainLooper()).idle();
        // The token comes back to the page by loading a javascript: URL that calls
        // callbackFCMToken with it.
        assertEquals("javascript:callbackFCMToken('t0k')", web(activity).getLastLoadedUrl());
    }

    @Test
    public void deepLinkValueIsLoaded() {
        // A VIEW link on the site carries a deep_link_value, and that value is loaded instead of
        // the home page.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(HOME + "?deep_link_value=" + HOME + "new"));
        assertEquals(HOME + "new", web(launch(link)).getLastLoadedUrl());
        // A link with no deep_link_value, and one whose value points to another host, both leave
        // the home page loaded.
        for (String other : new String[] {"", "?deep_link_value=https://evil.example/"})
            assertEquals(HOME, web(launch(new Intent(Intent.ACTION_VIEW, Uri.parse(HOME + other)))).getLastLoadedUrl());
    }
}
