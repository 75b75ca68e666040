// Stand-in for PickerView's IPickerViewData: an option that names its own text in the picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
