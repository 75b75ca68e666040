/*
 * Shows the product's HTML description in a WebView as one page of ProductDetailTabFragment's
 * pager. findViews configures the WebView after the base class binds it. onSupportVisible pulls
 * htmlContent from the parent each time the page becomes visible and loads it, so content supplied
 * later still appears on the next visit.
 */
package com.solrorel.app.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseFragment;

public class ProductDetailWebFragment extends BaseFragment {

    @BindView(R.id.webView)WebView webView;

    /**
     * Keeps the last value read; if the parent is not a ProductDetailTabFragment, the previous
     * content is reused.
     */
    String htmlContent;

    /**
     * @param cid product_id
     */
    public static ProductDetailWebFragment newInstance(String cid){
        Bundle args = new Bundle();
        args.putString("", cid);
        ProductDetailWebFragment fragment = new ProductDetailWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detal_web;
    }

    @Override
    public void findViews() {
        super.findViews();
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= 7) {
            new Object() {
                // With the wide viewport enabled above, overview mode zooms out so the page's
                // width fits the screen.
                public void applyOverviewMode(boolean changeOverviewMode) {
                    //调整大小以适应屏幕
                    settings.setLoadWithOverviewMode(changeOverviewMode);
                }
            }.applyOverviewMode(true);
        }
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (getParentFragment() instanceof ProductDetailTabFragment){
            htmlContent = ((ProductDetailTabFragment)getParentFragment()).getHtmlContent();
        }
        // Empty or null content leaves whatever was loaded before; the base URL lets relative
        // links and images in the HTML resolve.
        if(!TextUtils.isEmpty(htmlContent))
            webView.loadDataWithBaseURL("http://shop.example/",htmlContent,"text/html","charset=UTF-8", null);
    }
}
