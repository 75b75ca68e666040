/*
 * Holds two region lists, hot cities and supported cities, with getters only; each is null until
 * assigned. The class is Serializable so it can be passed whole.
 */
package com.solrorel.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class SupportRegionListEntity implements Serializable {

    private List<RegionBean> hotCity;

    private List<RegionBean> suppCity;

    public List<RegionBean> getHotCity() {
        return hotCity;
    }

    public List<RegionBean> getSuppCity() {
        return suppCity;
    }

}
