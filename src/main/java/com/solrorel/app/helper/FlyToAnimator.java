/*
 * Plays a short animation of a picture copy flying to a target view, then calls the listener once
 * the copy is gone.
 */
package com.solrorel.app.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 加入购物车动画：商品图片飞向购物车图标
 */
public class FlyToAnimator {

    public interface FlyEndListener {
        void onFlyFinished();
    }

    /**
     * A copy of from's picture flies over the window to to and shrinks. Without an activity or
     * either view, the listener is called at once.
     */
    public static void playFlyAnimation(Context context, ImageView from, ImageView to, final FlyEndListener listener) {
        if (!(context instanceof Activity) || from == null || to == null) {
            listener.onFlyFinished();
            return;
        }
        // The copy goes on the decor view so it can cross the whole window above the page.
        final ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        final ImageView flyView = new ImageView(context);
        flyView.setImageDrawable(from.getDrawable());
        // The copy takes from's current size, so from must already be laid out for the copy to
        // show.
        root.addView(flyView, new FrameLayout.LayoutParams(from.getWidth(), from.getHeight()));
        int[] start = new int[2];
        int[] end = new int[2];
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        flyView.setX(start[0]);
        flyView.setY(start[1]);
        // The copy keeps its full size and shrinks around its centre, so its corner is offset to
        // centre it on to. Example: to at x 100 and 40 wide, from 120 wide, gives 100 + (40 - 120)
        // / 2 = 60, putting the copy's centre at 120, the middle of to.
        flyView.animate()
                .x(end[0] + (to.getWidth() - from.getWidth()) / 2f)
                .y(end[1] + (to.getHeight() - from.getHeight()) / 2f)
                .scaleX(0.1f).scaleY(0.1f)
                .setDuration(600)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        root.removeView(flyView);
                        listener.onFlyFinished();
                    }
                });
    }
}
