/*
 * Drives a ViewPager of guide pages, one page for each drawable resource id in the list.
 * instantiateItem inflates a page, sets its image, adds it to the container and tags it with its
 * position. destroyItem later finds that child by its tag and removes it. Only the last page wires
 * its enter button, which saves the current version code through GuidePageHelper and then calls
 * goMain on the owning StartUpAct.
 */
package com.solrorel.app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrorel.app.R;
import com.solrorel.app.StartUpAct;
import com.solrorel.app.helper.GuidePageHelper;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    private List<Integer> imageResIds;
    private LayoutInflater inflater;
    StartUpAct activity;

    public GuidePagerAdapter(List<Integer> imageResIds, StartUpAct activity) {
        this.imageResIds = imageResIds;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing.
        return imageResIds == null ? 0 : imageResIds.size();
    }

    public Integer getImageResId(int position) {
        return imageResIds == null ? null : imageResIds.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



    /**
     * Inflates with a null parent, so the page is attached only by the explicit addView below.
     * With an empty list, the view is returned without being added or tagged.
     */
    public View createPageView(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.guide_pager_item_layout, null);
        if (imageResIds.size() != 0) {
            int resId = getImageResId(position);
            // An id of zero or below is skipped, which leaves the layout's own image.
            if (resId > 0) {
                ((ImageView) view.findViewById(R.id.image)).setImageResource(resId);
            }
            // With 4 images, only position 3 gets the enter-button listener.
            if (position == imageResIds.size() - 1) {
                view.findViewById(R.id.rlBtnEnterBg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GuidePageHelper.saveCurrentVersionCode();
                        activity.goMain();
                    }
                });
            }
            container.addView(view);
            // the position tag lets destroyItem find this page again
            view.setTag(position);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Walks the container's children because the pager keeps several pages attached at once.
        // It matches a child by the Integer position tag set in createPageView, not by the object
        // argument.
        int childCount = container.getChildCount();
        View view;
        for (int i = 0; i < childCount; i++) {
            view = container.getChildAt(i);
            if (view == null) {
                continue;
            }
            if ( view.getTag() != null && view.getTag() instanceof Integer && ((Integer)view.getTag()) == position) {
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(null);
                }
                container.removeView(view);
            }
        }

    }

    /**
     * The View overload only clears the bitmap when the container itself is an ImageView. It
     * removes nothing.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        if (container instanceof ImageView) {
            ((ImageView) container).setImageBitmap(null);
        }
    }

    /**
     * The returned object is the page view itself, which is why isViewFromObject can compare by
     * identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

}
