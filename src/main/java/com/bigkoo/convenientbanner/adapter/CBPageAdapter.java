/*
 * Pages a list of items through a PagerAdapter, building each page from a holder made by the
 * supplied creator. When looping is on, it reports 300 times the data size, and toRealPosition
 * maps each pager position back into the list by modulo. After each update, finishUpdate moves a
 * pager that has reached either end to the pager's own first or last item. finishUpdate reads the
 * pager set by setViewPager, so that call must come before the pager first updates.
 */
package com.bigkoo.convenientbanner.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.R;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.List;

public class CBPageAdapter<T>  extends PagerAdapter {

    protected CBViewHolderCreator holderCreator;
    protected List<T> mDatas;
    private boolean canLoop = true;

    public CBPageAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas;
    }

    /**
     * Example: with 5 items, pager position 1234 gives 1234 % 5 = 4. An empty list returns 0
     * instead of dividing by zero.
     */
    public int toRealPosition(int position) {
        int dataSize = getRealCount();
        if (dataSize == 0 ) {
            return 0;
        }
        return  position % dataSize;
    }

    /**
     * With 5 items and looping on, getCount reports 1500 pages.
     */
    private final int MULTIPLE_COUNT = 300;

    // When looping, the page count is multiplied so the pager can keep scrolling
    @Override
    public int getCount() {
        return canLoop ?  getRealCount() * MULTIPLE_COUNT :  getRealCount();
    }

    public int getRealCount(){
        return mDatas == null ? 0 : mDatas.size();
    }


    private CBLoopViewPager viewPager;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A null view is always passed, so each page gets a new holder and view; nothing is
        // recycled here.
        int realPosition = toRealPosition(position);
        View view = getView(realPosition, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This works because instantiateItem returned the view itself as the page key, which
        // isViewFromObject also relies on.
        container.removeView((View) object);
    }


    @Override
    public void finishUpdate(ViewGroup container) {

        // With 5 looping items (1500 pages), position 0 or 1499 jumps without animation to
        // getFristItem or getLastItem. Any other position is set to itself.
        int position = viewPager.getCurrentItem();

        if (position == 0) {
            position = viewPager.getFristItem();
        } else if (position == getCount() - 1) {
            position = viewPager.getLastItem();
        }
        try {
            viewPager.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * A new view stores its holder under R.id.cb_item_tag, and a reused view reads it back from
     * there.
     */
    public View getView(int position, View view, ViewGroup container) {
        Holder holder = null;
        if (view == null) {
            holder= (Holder) holderCreator.createHolder();
            view= holder.createView(container.getContext());
            view.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (Holder) view.getTag(R.id.cb_item_tag);
        }
        // A null or empty list leaves the view unbound, because mDatas.get would throw.
        if (mDatas != null && !mDatas.isEmpty()) {
            holder.UpdateUI(container.getContext(), position, mDatas.get(position));
        }
        return view;
    }

    public void setCanLoop(boolean canLoop) {
        // Only the field changes; getCount uses the new value the next time the pager asks.
        this.canLoop = canLoop;
    }

    public void setViewPager(CBLoopViewPager viewPager){
        this.viewPager = viewPager;
    }
}
