// Stand-in for PickerView's BasePickerView: shows a picker's wheels (NumberPickers) in a bottom dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Holds one Dialog per picker and pins its window to the bottom at full width. The wheelRow,
 * withTitleBar and setItems helpers build and refill the wheels that subclasses lay out.
 */
public class BasePickerView {

    protected final Context context;
    private final Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
        // This stub always uses a Dialog, whereas PickerView by default adds the picker over the
        // activity's content view and uses a dialog only in dialog mode.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void setContentView(View view) {
        view.setBackgroundColor(Color.WHITE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * The default layout: cancel, title and submit over the wheels. Submit runs onSubmit, then both close.
     */
    protected View withTitleBar(View wheels, String title, int cancelColor, int submitColor, final Runnable onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消", cancelColor, 0);
        TextView titleView = barText(title, Color.BLACK, 1);
        TextView submit = barText("确定", submitColor, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit.run();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView);
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        return root;
    }

    private TextView barText(String text, int color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        view.setLayoutParams(new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /**
     * Fills wheels with new wheels, side by side in a row between two lines of dividerColor.
     */
    protected LinearLayout wheelRow(NumberPicker[] wheels, int textSizeSp, int dividerColor) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Below API 29 this stub ignores textSizeSp, because NumberPicker has no setTextSize
            // there. PickerView applies its content text size on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        block.addView(divider(dividerColor));
        block.addView(row);
        block.addView(divider(dividerColor));
        return block;
    }

    private View divider(int color) {
        View line = new View(context);
        line.setBackgroundColor(color);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /**
     * Shows texts in the wheel and selects index, kept inside the list. An empty list hides the wheel.
     */
    protected static void setItems(NumberPicker wheel, String[] texts, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.length - 1, 0));
        wheel.setDisplayedValues(texts.length == 0 ? new String[]{""} : texts);
        wheel.setValue(Math.max(0, Math.min(index, texts.length - 1)));
        wheel.setVisibility(texts.length == 0 ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
