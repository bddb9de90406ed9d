/*
 * Robolectric test that launches MainActivity through its lifecycle and checks that the bridge's
 * WebView has loaded the local app URL.
 */
package in.renverex.app;

import android.content.pm.PackageInfo;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsApp() {
        // A WebView provider package is registered with the shadow before the activity is built,
        // because the activity's WebView is created during setup.
        PackageInfo provider = new PackageInfo();
        provider.packageName = "com.android.webview";
        provider.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(provider);
        // setup() runs create, start, resume and visible, so the URL is read only after the
        // activity has finished launching.
        Assert.assertEquals("https://localhost",
            Robolectric.buildActivity(MainActivity.class).setup().get().getBridge().getWebView().getUrl());
    }
}
