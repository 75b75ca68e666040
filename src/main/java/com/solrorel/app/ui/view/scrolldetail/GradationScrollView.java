/*
 * NestedScrollView that reports each scroll change to one registered listener. It also takes over
 * a touch stream once the finger moves vertically beyond the system touch slop, so vertical drags
 * go to this view rather than to its children. Every constructor calls init, which reads the slop
 * once from ViewConfiguration.
 */
package com.solrorel.app.ui.view.scrolldetail;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 可监听滚动变化并拦截竖直滑动的ScrollView
 *
 */
public class GradationScrollView extends NestedScrollView {

	/**
	 * 滚动接口回调
	 */
	private ScrollViewListener scrollListener = null;

	public GradationScrollView(Context context) {
		super(context);
		init(context);
	}

	public GradationScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GradationScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// With no listener nothing is reported. Setting a listener replaces any earlier one, and
		// passing null stops reports.
		if (scrollListener != null) {
			scrollListener.onScrollChanged(this, x, y, oldx, oldy);
		}
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollListener = scrollViewListener;
	}

	/**
	 * 滚动接口
	 */
	public interface ScrollViewListener {
		void onScrollChanged(GradationScrollView scrollView,
							  int x, int y, int oldx, int oldy);
	}

	private int downX;  
	private int downY;  
	private int touchSlop;

	
	 private void init(Context context) { 
		// Touch slop in pixels, scaled for the device's density.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	
	 @Override  
	 public boolean onInterceptTouchEvent(MotionEvent e) {  
	     int action = e.getAction();  
	     switch (action) {  
	         case MotionEvent.ACTION_DOWN:  
	        	 // Raw screen coordinates keep the reference point fixed even if the view moves
	        	 // during the gesture.
	        	 downX = (int) e.getRawX();  
		         downY = (int) e.getRawY();  
	             break;  
	           
	         case MotionEvent.ACTION_MOVE:  
	             int moveY = (int) e.getRawY();  
	             // With slop 24, a down at y=500 and a move to y=530 differ by 30, so the stream
	             // is intercepted. Horizontal movement is not checked here.
	             if (Math.abs(moveY - downY) > touchSlop) {  
	                  return true;  
	            } 
	     }  
	    // Any event not intercepted above is left to NestedScrollView's own intercept logic.
	    return super.onInterceptTouchEvent(e);  
	}
}
