/*
 * Callback through which the region adapters report the region that was tapped.
 */
package com.solrorel.app.ui.adapter.region;

import com.solrorel.app.data.entity.RegionBean;

public interface RegionSelectListener {

    void onRegionSelected(RegionBean key);
}
