/*
 * Routes link strings from the app to actions. dispatchUrl sends "tel" links to the dialer, links
 * in the app's own scheme to dispatchScheme, and http or https links to a WebFragment, and accepts
 * anything else with no action. dispatchScheme picks a target from the URI host and first path
 * segment. It then posts a fragment over EventBus through postFragment, pops the current
 * SupportActivity's fragment stack, posts a tab event, or shows a confirm dialog before an order
 * request. buildJumpUrl and buildProductUrl produce links in the same scheme that dispatchScheme
 * reads.
 */
package com.solrorel.app.helper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.solrorel.app.data.entity.PayInfoEntityForOrder;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.request.OrderRequest;
import com.solrorel.app.event.TabSelectEvent;
import com.solrorel.app.ui.dialog.ActionSheetListener;
import com.solrorel.app.ui.dialog.ConfirmDialog;
import com.solrorel.app.ui.fragment.BindPhoneFragment;
import com.solrorel.app.ui.fragment.CouponFragment;
import com.solrorel.app.ui.fragment.GoodsTabListFragment;
import com.solrorel.app.ui.fragment.LoginFragment;
import com.solrorel.app.ui.fragment.MainFragment;
import com.solrorel.app.ui.fragment.ModifyUserInfoFragment;
import com.solrorel.app.ui.fragment.OrderDetailFragment;
import com.solrorel.app.ui.fragment.OrderTabListFragment;
import com.solrorel.app.ui.fragment.ProductDetailTabFragment;
import com.solrorel.app.ui.fragment.RechargeOrPayFragment;
import com.solrorel.app.ui.fragment.SelectAddressFragment;
import com.solrorel.app.ui.fragment.SettingFragment;
import com.solrorel.app.ui.fragment.TabMineFragment;
import com.solrorel.app.ui.fragment.WebFragment;
import com.solrorel.app.ui.fragment.WriteCommentFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.event.EventMessage;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.lorrora.android.toolkit.common.LogUtils;
import com.talrolin.lib.toolkit.util.NumberUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

public class UrlJumpHelper {
    /**
     * Matched by a plain prefix test in isJumpUrl, without "://", so any string starting with
     * these letters counts as an app link.
     */
    public static final String SCHEME = "shuguoxian";

    /**
     * Host names are compared against Uri.getHost(); HOST_SETTING is the only one holding a host
     * plus a path, and it is compared with host + "/" + first segment.
     */
    public static final String HOST_CATEGORY = "catagory";
    public static final String HOST_PRODUCT = "product";
    public static final String HOST_TAB = "tab";
    public static final String HOST_WINDOW_CLOSE = "current_windowClose";
    public static final String HOST_LOGIN = "login";
    public static final String HOST_SETTING = "setting/root";
    public static final String HOST_MY = "my";
    public static final String HOST_ADDRESS = "address";
    public static final String HOST_GOODS = "goods";
    public static final String HOST_PERSONAL = "personal";

    public static final String HOST_COUPON = "coupon";
    public static final String HOST_RECHARGE = "recharge";
    /**
     * Path values are compared against the first path segment of the link.
     */
    public static final String PATH_DETAIL = "detail";
    public static final String PATH_VIEW = "view";

    public static final String PATH_BIND_PHONE = "bindPhone";
    public static final String HOST_ORDER = "order";

    public static final String PATH_MANAGER = "manager";

    public static final String PATH_CENTER = "center";

    public static final String PATH_PAY = "pay";
    public static final String PATH_COMPLETE = "complete";
    public static final String PATH_CANCEL = "cancel";
    public static final String PATH_REVIEW = "review";

    public static final String SCHEME_TEL = "tel";

    /**
     * Returns false only for an empty url or an app-scheme link that dispatchScheme rejects. The
     * order of checks matters: "tel" links also satisfy isJumpUrl, so they are dialed here before
     * they can reach dispatchScheme.
     */
    public static boolean dispatchUrl(Context context, String url) {
        boolean result;

        if (TextUtils.isEmpty(url)) {
            result = false;
            LogUtils.log("jump url==null");
        } else if (url.startsWith(SCHEME_TEL)) {
            dialPhone(context, url);
            result = true;
        } else if (isJumpUrl(url)) {
            result = dispatchScheme(context, url);
        } else if (URLUtil.isNetworkUrl(url)) {
            postFragment(WebFragment.newInstance(url));
            result = true;
        } else {
            // Unrecognised links are still reported as handled.
            result = true;
        }
        return result;
    }

    /**
     * With CALL_PHONE granted the number is called directly; otherwise the dialer opens with the
     * number filled in, using FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start it. Any
     * exception from the first attempt falls back to the dialer, but the fallback's own
     * startActivity is not wrapped, so a failure there reaches the caller.
     */
    private static void dialPhone(Context context, String url) {
        Uri uri = Uri.parse(url);
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                context.startActivity(new Intent(Intent.ACTION_CALL, uri));
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Also true for "tel" links, so a caller that goes straight to dispatchScheme ends up in its
     * tel branch.
     */
    public static boolean isJumpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith(SCHEME) || url.startsWith(SCHEME_TEL));
    }

    /**
     * Returns false when the url cannot be parsed (with a toast) or has no host; any other link
     * returns true, even when no branch below matches it.
     */
    private static boolean dispatchScheme(Context context, String url) {
        boolean result;
        Uri uri = null;
        if (!TextUtils.isEmpty(url)) {
            uri = parseUriSafely(url);
        }
        if (uri == null) {
            result = false;
            Toast.makeText(context, "跳转链接不正确", Toast.LENGTH_SHORT).show();
        } else {
            String host = uri.getHost();
            String authority = uri.getAuthority();
            String pathString = uri.getPath();
            if (!ListUtils.isEmpty(uri.getPathSegments())) {
                pathString = uri.getPathSegments().get(0);
            }

            if (TextUtils.isEmpty(host)) {
                result = false;

            } else {
                result = true;
                LogUtils.log("dispatchScheme: url = " + url);
                LogUtils.log("dispatchScheme: host = " + host);
                LogUtils.log("dispatchScheme: Authority = " + authority);

                if (TextUtils.equals(uri.getScheme(), SCHEME_TEL)) {
                    try {
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            context.startActivity(new Intent(Intent.ACTION_CALL, uri));
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (TextUtils.equals(host, HOST_TAB) && TextUtils.equals(pathString, PATH_VIEW)) {
                    // popTo(MainFragment, false) keeps MainFragment itself. If the top is still
                    // not MainFragment, the loop pops backStackEntryCount - 1 times, so with 4
                    // entries it pops 3 and leaves the bottom one.
                    if (context instanceof SupportActivity) {
                        ((SupportActivity) context).popTo(MainFragment.class, false);
                        if (!(((SupportActivity) context).getTopFragment() instanceof MainFragment)) {

                            int backStack = ((SupportActivity) context).getSupportFragmentManager().getBackStackEntryCount();
                            for (int i = 1; i < backStack; i++) {
                                ((SupportActivity) context).pop();
                            }
                        }
                    }
                    // Posted whether or not the context is a SupportActivity; the tab index comes
                    // from the "index" query parameter.
                    EventBus.getDefault().post(new TabSelectEvent(NumberUtils.parseInt(uri.getQueryParameter("index"))));

                } else if (TextUtils.equals(host, HOST_WINDOW_CLOSE)) {
                    // Closes only the top fragment, and only when the context is a
                    // SupportActivity; otherwise nothing happens, but the result is still true.
                    if (context instanceof SupportActivity) {
                        ((SupportActivity) context).pop();
                    }

                } else if (TextUtils.equals(host, HOST_LOGIN) && TextUtils.equals(pathString, PATH_VIEW)) {
                    postFragment(LoginFragment.newInstance());
                } else if (TextUtils.equals(host + "/" + pathString, HOST_SETTING)) {
                    postFragment(SettingFragment.newInstance(TabMineFragment.TAB_MINE));
                } else if (TextUtils.equals(host, HOST_MY) && TextUtils.equals(pathString, HOST_ORDER)) {
                    postFragment(OrderTabListFragment.newInstance(NumberUtils.parseInt(uri.getQueryParameter("index"))));
                } else if (TextUtils.equals(host, HOST_ADDRESS) && TextUtils.equals(pathString, PATH_MANAGER)) {
                    postFragment(SelectAddressFragment.newInstance(""));

                } else if (TextUtils.equals(host, HOST_CATEGORY) && TextUtils.equals(pathString, PATH_DETAIL)) {
                    // "cid" and "title" are passed as read and are null when absent from the link.
                    postFragment(GoodsTabListFragment.newInstanceWithTitle(uri.getQueryParameter("cid"), uri.getQueryParameter("title")));
                } else if (TextUtils.equals(host, HOST_PRODUCT) && TextUtils.equals(pathString, PATH_DETAIL)) {
                    // Reads "id", the parameter buildProductUrl writes; the goods host below reads
                    // "goodsId" instead.
                    postFragment(ProductDetailTabFragment.newInstance(uri.getQueryParameter("id")));
                } else if (TextUtils.equals(host, HOST_GOODS) && TextUtils.equals(pathString, PATH_DETAIL)) {
                    postFragment(ProductDetailTabFragment.newInstance(uri.getQueryParameter("goodsId")));
                } else if (TextUtils.equals(host, HOST_PERSONAL) && TextUtils.equals(pathString, PATH_CENTER)) {
                    postFragment(ModifyUserInfoFragment.newInstance(TabMineFragment.TAB_MINE));
                } else if (TextUtils.equals(host, HOST_PERSONAL) && TextUtils.equals(pathString, PATH_BIND_PHONE)) {
                    postFragment(BindPhoneFragment.newInstance());

                } else if (TextUtils.equals(host, HOST_COUPON) && TextUtils.equals(pathString, PATH_CENTER)) {
                    postFragment(CouponFragment.newInstance(false, null, ""));

                } else if (TextUtils.equals(host, HOST_RECHARGE) && TextUtils.equals(pathString, PATH_CENTER)) {
                    postFragment(RechargeOrPayFragment.newRechargeInstance(RechargeOrPayFragment.TYPE_RECHARGE, true));
                } else if (TextUtils.equals(host, HOST_ORDER) && TextUtils.equals(pathString, PATH_PAY)) {
                    // The amount string goes into the pay entity unchanged; no number parsing
                    // happens here.
                    String orderId = uri.getQueryParameter("orderId");
                    String amount = uri.getQueryParameter("amount");
                    PayInfoEntityForOrder orderInfo = new PayInfoEntityForOrder();
                    orderInfo.setAllprice(amount);
                    orderInfo.setOrderid(orderId);
                    postFragment(RechargeOrPayFragment.newPayInstance(orderInfo));

                } else if (TextUtils.equals(host, HOST_ORDER) && TextUtils.equals(pathString, PATH_CANCEL)) {
                    String orderId = uri.getQueryParameter("orderId");
                    // The cancel request runs only when the user confirms, and cancelling the
                    // dialog does nothing; the listener captures orderId and context for later.
                    new ConfirmDialog(context, "确认取消订单？", new ActionSheetListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            new OrderRequest(context).cancelOrder(orderId);
                        }
                    }).show();


                } else if (TextUtils.equals(host, HOST_ORDER) && TextUtils.equals(pathString, PATH_DETAIL)) {
                    postFragment(OrderDetailFragment.newInstance(uri.getQueryParameter("orderId")));
                } else if (TextUtils.equals(host, HOST_ORDER) && TextUtils.equals(pathString, PATH_REVIEW)) {
                    String orderId = uri.getQueryParameter("orderId");
                    String pid  = uri.getQueryParameter("pid");
                    String sku  = uri.getQueryParameter("sku");
                    // The comment screen gets a BillsItemBean assembled from only the orderId, pid
                    // and sku query parameters.
                    BillsItemBean item  = new BillsItemBean();
                    item.setOrderId(orderId);
                    item.setpId(pid);
                    item.setSku(sku);
                    postFragment(WriteCommentFragment.newInstance(item));

                } else if (TextUtils.equals(host, HOST_ORDER) && TextUtils.equals(pathString, PATH_COMPLETE)) {
                    String orderId = uri.getQueryParameter("orderId");
                    // Same confirm-first pattern as cancel, sending completeOrder only on confirm.
                    new ConfirmDialog(context, "确认收货？", new ActionSheetListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            new OrderRequest(context).completeOrder(orderId);
                        }
                    }).show();
                }
            }
        }

        return result;
    }

    /**
     * Fragments are not opened here; they are posted as an EventMessage on the default EventBus
     * for a subscriber to show.
     */
    private static void postFragment(BaseFragment fragment) {
        EventBus.getDefault().post(new EventMessage(fragment));
    }

    /**
     * Returns null instead of letting any exception from Uri.parse propagate; dispatchScheme
     * treats null as a bad link and shows a toast.
     */
    public static Uri parseUriSafely(String uriString) {
        Uri uri;
        try {
            uri = Uri.parse(uriString);
        } catch (Exception e) {
            uri = null;
        }
        return uri;
    }

    public static String buildJumpUrl(String host, String path, Map<String, String> map) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(SCHEME);
        uriBuilder.authority(host);
        uriBuilder.path(path);

        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        LogUtils.log("buildJumpUrl:" + uriBuilder.toString());
        return uriBuilder.toString();
    }

    public static String buildProductUrl(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return buildJumpUrl(HOST_PRODUCT, PATH_DETAIL, map);
    }
}
