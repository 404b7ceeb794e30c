/*
 * Checks that WebViewActivity loads into its WebView the URL it is given in the "url" extra. The
 * test runs under a plain Application rather than the app's own.
 */
package com.veltatec.ipu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheAgreementItIsGiven() {
        String url = "http://127.0.0.1/ipu/scfs/download/en/Terms-Conditions.html";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url))
                .setup().get();
        // The shadow's last loaded URL must equal the extra unchanged.
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
