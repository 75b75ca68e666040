// Stand-in for PickerView's OptionsPickerView: up to three linked option wheels; submit hands back the chosen indexes.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

/**
 * Shows three NumberPicker wheels, one for each level of the nested option lists given to
 * setPicker. Changing the first wheel refills the second and third, and changing the second
 * refills the third, each from index 0. A level with no choices hides its wheel. Submit passes the
 * three wheel indexes and a null view to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        View wheelRow = wheelRow(wheels, builder.contentTextSize, Color.LTGRAY);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showLevel(picker == wheels[0] ? 1 : 2);
            }
        };
        wheels[0].setOnValueChangedListener(relink);
        wheels[1].setOnValueChangedListener(relink);
        setContentView(withTitleBar(wheelRow, builder.title, builder.cancelColor, builder.submitColor, new Runnable() {
            @Override
            public void run() {
                listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), null);
            }
        }));
    }

    /**
     * options2Items.get(i) are the second-level choices under the i-th first-level one, and so on.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setItems(wheels[0], texts(options1Items), 0);
        showLevel(1);
    }

    /** Refills the wheel of this level (and the ones below) for the choices above it. */
    private void showLevel(int level) {
        int option1 = wheels[0].getValue();
        List<?> items = level == 1 ? child(options2Items, option1) : child(child(options3Items, option1), wheels[1].getValue());
        setItems(wheels[level], texts(items), 0);
        if (level == 1) {
            showLevel(2);
        }
    }

    private static <E> E child(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int contentTextSize = 18;
        private int cancelColor = Color.BLUE;
        private int submitColor = Color.BLUE;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
