package com.bigkoo.convenientbanner.a;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.R;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.List;

public class a<T>  extends PagerAdapter {

    protected CBViewHolderCreator d;
    protected List<T> c;
    private boolean e = true;

    public a(CBViewHolderCreator d, List<T> c) {
        this.d = d;
        this.c = c;
    }

    /**
     * Maps a pager position onto a data index; e.g. 5 items and position 12 give 2. An empty list
     * returns 0 so the modulo never divides by zero.
     */
    public int toRealPosition(int position) {
        int dataSize = getRealCount();
        if (dataSize == 0 ) {
            return 0;
        }
        return  position % dataSize;
    }

    private final int g = 300;

    // When looping, the page count is multiplied so the pager can keep scrolling
    @Override
    public int getCount() {
        // With looping on there are 300 copies of the data, e.g. 5 items give 1500 pages. With
        // looping off it is the plain data size.
        return e ?  getRealCount() * g :  getRealCount();
    }

    public int getRealCount(){
        int  dataSize = c == null ? 0 : c.size();
        return dataSize;
    }


    private CBLoopViewPager f;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        View view = getView(realPosition, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void finishUpdate(ViewGroup container) {

        int position = f.getCurrentItem();

        // At the first or last page of the range, the position is replaced by the pager's own
        // first or last item before it is set again without animation.
        if (position == 0) {
            position = f.getFristItem();
        } else if (position == getCount() - 1) {
            position = f.getLastItem();
        }
        try {
            f.setCurrentItem(position, false);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public View getView(int position, View view, ViewGroup container) {
        Holder holder = null;
        // A new view gets its holder stored under cb_item_tag, so any reused view passed in must
        // already carry that tag.
        if (view == null) {
            holder= (Holder) d.createHolder();
            view= holder.createView(container.getContext());
            view.setTag(R.id.cb_item_tag, holder);
        } else {
            holder = (Holder) view.getTag(R.id.cb_item_tag);
        }
        // A null or empty list leaves the view unbound, because c.get would throw.
        if (c != null && !c.isEmpty()) {
            holder.UpdateUI(container.getContext(), position, c.get(position));
        }
        return view;
    }

    public void setCanLoop(boolean e) {
        this.e = e;
    }

    public void setViewPager(CBLoopViewPager f){
        this.f = f;
    }
}
