/*
 * Binds views from TabMineFragment's layout into its fields and sends clicks on thirteen views to
 * its onBtnClick, then undoes all of it in unbind. The constructor lets the base binding bind the
 * inherited views first, then looks up each id in source, and a missing id or wrong type fails
 * with the quoted description. Each clickable view is also kept in a private field here so unbind
 * can detach its listener. unbind may run only once, because the target reference doubles as the
 * bound flag.
 */
package com.solrorel.app.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorel.app.R;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment_ViewBinding;
import com.solrorel.app.ui.view.QTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TabMineFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
  /**
   * Bound fragment; unbind sets it to null, and that is how a second unbind is detected.
   */
  private TabMineFragment target;

  /**
   * Views that carry click listeners, kept so unbind can still reach them. Eleven of the thirteen
   * have no matching field in the fragment.
   */
  private View telBtnView;
  private View loginBtnView;
  private View orderBtnView;
  private View couponLayoutView;
  private View waitPayLayoutView;
  private View waitSendLayoutView;
  private View sendingLayoutView;
  private View waitCommentLayoutView;
  private View balanceLayoutView;
  private View afterSaleBtnView;
  private View addressBtnView;
  private View moreBtnView;
  private View collectBtnView;

  /**
   * Must run on the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    // The parent binding runs first, so base-class view fields are set before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // telBtn is both a field and a click target, so the view is found once, cast to QTextView and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.telBtn, "field 'telBtn' and method 'onBtnClick'");
    target.telBtn = Utils.castView(view, R.id.telBtn, "field 'telBtn'", QTextView.class);
    telBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before its posted reset
    // has run on the main thread, so a fast double tap reaches onBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target calls the same onBtnClick with the clicked view, so the fragment must
        // tell them apart by view id.
        target.onBtnClick(v);
      }
    });
    // Display-only view: it is found and cast in one step, and no listener is attached.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onBtnClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // Counter text views for the order-state and coupon entries; unbind clears each of them.
    target.countWaitPayTv = Utils.findRequiredViewAsType(source, R.id.text_waitting_pay_count, "field 'countWaitPayTv'", TextView.class);
    target.countWaitDeliveryTv = Utils.findRequiredViewAsType(source, R.id.text_waitting_delivery_count, "field 'countWaitDeliveryTv'", TextView.class);
    target.countSendingTv = Utils.findRequiredViewAsType(source, R.id.text_sending_count, "field 'countSendingTv'", TextView.class);
    target.countWaitCommentTv = Utils.findRequiredViewAsType(source, R.id.waiting_comment_count, "field 'countWaitCommentTv'", TextView.class);
    target.countCouponTv = Utils.findRequiredViewAsType(source, R.id.text_discount_coupon, "field 'countCouponTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    // If the view at headIv is not a RoundedImageView, the cast fails with the "field 'headIv'"
    // description.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", RoundedImageView.class);
    // From here on the views are click-only: nothing is assigned on the fragment, only the
    // listener and the private reference.
    view = Utils.findRequiredView(source, R.id.orderBtn, "method 'onBtnClick'");
    orderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponLayout, "method 'onBtnClick'");
    couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_waitting_pay, "method 'onBtnClick'");
    waitPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_waitting_send, "method 'onBtnClick'");
    waitSendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendingLyt, "method 'onBtnClick'");
    sendingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitCommentLyt, "method 'onBtnClick'");
    waitCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_balance, "method 'onBtnClick'");
    balanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressBtn, "method 'onBtnClick'");
    addressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.afterSaleBtn, "method 'onBtnClick'");
    afterSaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreBtn, "method 'onBtnClick'");
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectBtn, "method 'onBtnClick'");
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TabMineFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references, so the fragment must not use these fields after
    // unbind.
    target.telBtn = null;
    target.phoneTv = null;
    target.loginBtn = null;
    target.countWaitPayTv = null;
    target.countWaitDeliveryTv = null;
    target.countSendingTv = null;
    target.countWaitCommentTv = null;
    target.countCouponTv = null;
    target.balanceTv = null;
    target.headIv = null;

    // Each listener is removed before its reference is dropped, because every listener holds the
    // fragment as its target.
    telBtnView.setOnClickListener(null);
    telBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    waitPayLayoutView.setOnClickListener(null);
    waitPayLayoutView = null;
    waitSendLayoutView.setOnClickListener(null);
    waitSendLayoutView = null;
    sendingLayoutView.setOnClickListener(null);
    sendingLayoutView = null;
    waitCommentLayoutView.setOnClickListener(null);
    waitCommentLayoutView = null;
    balanceLayoutView.setOnClickListener(null);
    balanceLayoutView = null;
    addressBtnView.setOnClickListener(null);
    addressBtnView = null;
    afterSaleBtnView.setOnClickListener(null);
    afterSaleBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;

    // The base binding is cleared last, which reverses the order used in the constructor.
    super.unbind();
  }
}
