package com.solrorel.app.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Edit field of a labelled form row; the label is the row's own text view.
 */
public class QLabeledEditText extends AppCompatEditText {

    public QLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
