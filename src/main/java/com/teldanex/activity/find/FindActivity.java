/*
 * Shows the find page in a WebView, with a tappable empty-page text as the fallback when there is
 * no network or loading fails. Every onResume calls loadFindPage, which loads only while mIsLoaded
 * is false. WebPageClient sets that flag once a page starts and clears it on a load error, so the
 * next resume or a tap on the empty text tries again. initViews must run before initData, because
 * initData attaches the click listener and the client to views found in initViews.
 */
package com.teldanex.activity.find;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.web.BaseHtmlActivity;
import com.teldanex.view.HeadView;

/**
 * 发现
 */
public class FindActivity extends BaseHtmlActivity {

    private HeadView mHeadView;
    private TextView mLoadingText;
    /**
     * Stops a reload on every resume; written only by the WebPageClient callbacks and read by
     * loadFindPage.
     */
    private boolean mIsLoaded = false;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_html_find);
        mHeadView = (HeadView) findViewById(AppResources.Id.headview);
        mLoadingText = (TextView) findViewById(AppResources.Id.common_empty_text);
        initWebView();
    }

    @Override
    protected void initData() {
        mLoadingText.setOnClickListener(this);
        mHeadView.setTitle(AppResources.StringRes.s_main_tab_find);
        webView.setWebViewClient(new WebPageClient());
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        loadFindPage();
    }

    /**
     * 页面尚未加载时：有网络则加载发现页，否则显示空页提示
     */
    private void loadFindPage() {
        // Once a page has started, a resume leaves the WebView and its current content as they
        // are.
        if (!mIsLoaded) {

            if (checkNetwork()) {
                mLoadingText.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                loadPage(new StringBuffer("http://yx.campus.example:83/find/findhome.html?"));
            }
            else {
                mLoadingText.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == AppResources.Id.common_empty_text) {
            loadFindPage();
        }
    }

    protected class WebPageClient extends WebViewClient {
        public WebPageClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https links stay in this WebView; any other scheme becomes an ACTION_VIEW
            // intent for another app.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            }

            // Otherwise allow the OS to handle it
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing the component and the selector leaves only the URI and the browsable
            // category to choose the target activity.
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                // When no app handles the scheme, the error is only logged; true is still
                // returned, so the WebView does not navigate either.
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The flag is set when the page starts, not when it finishes, so a page still loading
            // counts as loaded and is not requested again on resume.
            mIsLoaded = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Clearing the flag lets the next resume or empty-text tap retry, and the fallback
            // text replaces the WebView.
            mIsLoaded = false;
            mLoadingText.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean shouldInitStatusBar() {
        return false;
    }
}
