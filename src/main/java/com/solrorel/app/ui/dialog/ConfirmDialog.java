/*
 * Shows a titleless dialog with a message and two buttons, and reports which one was tapped.
 */
package com.solrorel.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrorel.app.R;

/**
 * Asks a yes/no question. Either button closes the dialog and tells the listener.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private final ActionSheetListener listener;

    public ConfirmDialog(Context context, String message, ActionSheetListener listener) {
        super(context);
        this.listener = listener;
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.messageTv)).setText(message);
        findViewById(R.id.cancelBtn).setOnClickListener(this);
        findViewById(R.id.confirmBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, on both buttons.
        dismiss();
        if (v.getId() == R.id.confirmBtn) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
