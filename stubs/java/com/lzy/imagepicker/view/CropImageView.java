// Stand-in for ImagePicker's CropImageView, of which only the crop frame's Style is used.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
