/*
 * ListView meant to sit inside a scroll container. It is measured tall enough to show every row,
 * so the outer container does the scrolling.
 */
package com.solrorel.app.ui.view.scrolldetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** 
 * 在ScrollView中使用的listview，内容全部显示 
 * 
 */ 
public class NoScrollListView extends ListView {  
  
    public NoScrollListView(Context context) {  
        super(context);  
    }  
  
    public NoScrollListView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
  
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
  
        // An AT_MOST spec with the largest size a spec can hold makes ListView measure and sum the
        // heights of all items instead of capping at the parent's height. The width spec is passed
        // unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(  
        		// MeasureSpec的尺寸只占低30位
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  
        super.onMeasure(widthMeasureSpec, expandSpec);  
    }  
  
}
