package com.solrorel.app.ui.dialog;

/**
 * The two answers of a ConfirmDialog.
 */
public interface ActionSheetListener {
    void onCancel();

    void onConfirm();
}
