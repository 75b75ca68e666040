// Stand-in for ConvenientBanner's CBViewHolderCreator: makes a new Holder for each page view.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH> {

    VH createHolder();
}
