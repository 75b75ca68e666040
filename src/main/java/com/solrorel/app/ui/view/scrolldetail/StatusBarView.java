/*
 * Plain View subclass with the two standard constructors and no behaviour of its own.
 */
package com.solrorel.app.ui.view.scrolldetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }

}
