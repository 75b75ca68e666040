// Stand-in for ImagePicker's ImageItem: one picked or previewed image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;
    public String path;
    /** Where the app has uploaded the image. */
    public String url;
}
