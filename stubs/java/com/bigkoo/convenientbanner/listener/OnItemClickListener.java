// Stand-in for ConvenientBanner's OnItemClickListener: a tap on a banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position indexes the banner's data list. */
    void onItemClick(int position);
}
