/*
 * Shows a web page whose address arrives in the arguments, with a back button and the page's own
 * title as the screen title. parseArguments stores the url. findViews then configures the WebView,
 * installs a client that keeps navigation inside it, and starts loading.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment;

public class WebFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    private String url;

    public static WebFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        // Null when the arguments have no "url" entry.
        url = arguments.getString("url");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on, and the wide viewport with overview mode fits
        // wide pages to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView, and returning true keeps the system
                // from handling it, so no outside browser opens.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is updated each time a page finishes, including on later navigations.
                setTitle(view.getTitle());
            }
        });
        // Loading starts only after the settings and client are in place, so the first page uses
        // them.
        webView.loadUrl(url);
    }
}
