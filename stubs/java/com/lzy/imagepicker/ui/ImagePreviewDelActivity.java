// Stand-in for ImagePicker's ImagePreviewDelActivity: pages through images, deletes them, and returns those left.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewDelActivity extends Activity {

    /** true: view only, without the delete button. */
    private static final String EXTRA_HIDDEN_DEL = "extra_hidden_del";

    private ArrayList<ImageItem> images;
    private ViewPager viewPager;
    private TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (images == null) {
            images = new ArrayList<>();
        }
        titleTv = new TextView(this);
        Button deleteBtn = new Button(this);
        deleteBtn.setText("删除");
        deleteBtn.setVisibility(getIntent().getBooleanExtra(EXTRA_HIDDEN_DEL, false) ? View.GONE : View.VISIBLE);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is deleted at once, whereas ImagePicker's preview first asks for
                // confirmation in a dialog.
                images.remove(viewPager.getCurrentItem());
                if (images.isEmpty()) {
                    onBackPressed();
                } else {
                    viewPager.getAdapter().notifyDataSetChanged();
                    updateTitle();
                }
            }
        });
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // This is a plain ImageView without pinch zoom, whereas ImagePicker's preview
                // pages can be zoomed.
                ImageView imageView = new ImageView(ImagePreviewDelActivity.this);
                container.addView(imageView);
                ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this,
                        images.get(position).path, imageView, getResources().getDisplayMetrics().widthPixels,
                        getResources().getDisplayMetrics().heightPixels);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // Pages are rebuilt after a delete.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0), false);

        LinearLayout bar = new LinearLayout(this);
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(deleteBtn);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateTitle();
    }

    private void updateTitle() {
        titleTv.setText((viewPager.getCurrentItem() + 1) + "/" + images.size());
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, data);
        finish();
    }
}
