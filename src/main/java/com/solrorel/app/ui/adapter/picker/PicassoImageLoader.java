/*
 * Loads a picture from a local file path into an ImageView through Picasso, scaled to fit inside
 * the requested width and height. A placeholder shows while it loads, and there is no fade-in.
 * clearMemoryCache does nothing.
 */
package com.solrorel.app.ui.adapter.picker;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Picasso.with(activity).load(Uri.fromFile(new File(path))).placeholder(R.mipmap.default_image).resize(width, height).centerInside().noFade().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
