package com.veltatec.ipu;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;

/**
 * Shows the agreement page whose address the caller passes as "url", under its own title,
 * following its links in place.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webView);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, "", true, null, null);
        webView.setWebViewClient(new WebViewClient());
        // The page's own title heads the screen.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                ((TextView) findViewById(R.id.text_common_title)).setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
