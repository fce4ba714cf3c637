/*
 * Web page viewer screen. onCreate sets the status bar colour and binds the views, then reads the
 * launching intent: its title goes in the header and its URL loads into the WebView. The progress
 * bar is hidden by the WebViewClient once a page finishes, or right away when no URL was given.
 * The back icon and the system back both end in onBackPressed, so they behave the same.
 */
package com.elrenor.socialguardian;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Shows the "title" extra and loads the "URL" extra in a WebView. Back steps through the page
 * history first, then closes.
 */
public class BrowserActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView ivBack;
    ProgressBar progressbar;
    TextView tvTitle;
    WebView webData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(BrowserActivity.this, R.color.action_theme_color));
        setContentView(R.layout.activity_web);
        initUI();

        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("URL");
        // A null or empty URL loads nothing, so no page would ever finish; hiding the bar here
        // keeps it from spinning with nothing to wait for.
        if (Utils.IsNotNull(url)) {
            webData.loadUrl(url);
        } else {
            progressbar.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        ivBack = findViewById(R.id.ivBack);
        progressbar = findViewById(R.id.progressbar);
        tvTitle = findViewById(R.id.tvTitle);
        webData = findViewById(R.id.webData);
        webData.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView; the progress bar hides once a page has loaded.
        webData.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressbar.setVisibility(View.GONE);
            }
        });
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Once the WebView history holds an earlier page, Back returns to it; on the first loaded
        // page Back closes the screen.
        if (webData.canGoBack()) {
            webData.goBack();
        } else {
            finish();
        }
    }
}
