/*
 * Lets the user pick an address and hands it back to the calling screen. The address can come from
 * a combined list of the current location, saved history, the user's own addresses and nearby
 * places, or from typing a keyword that runs an AMap POI search. Two RecyclerViews share the
 * screen. mRecyclerView shows either the combined AddressAdapter list or the PoiItemAdapter search
 * results, while mRecyclerViewSupportCity shows hot and supported cities through a vlayout
 * DelegateAdapter, and switchList decides which one is visible. lazyLoad reads history through
 * greenDAO and starts a one-shot location; a successful fix asks AddressApi for a region id, which
 * arrives as a String in onObjectLoaded and leads to showNearby and a nearby POI search. A tapped
 * entry is returned with setFragmentResult (and for the home type also posted on EventBus) before
 * the fragment pops.
 */
package com.solrorel.app.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solrorel.app.R;
import com.solrorel.app.ShopApp;
import com.solrorel.app.constant.RequestCodes;
import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.AddressBeanDao;
import com.solrorel.app.data.entity.RegionBean;
import com.solrorel.app.data.entity.SupportRegionListEntity;
import com.solrorel.app.data.request.AddressApi;
import com.solrorel.app.helper.LocationHelper;
import com.solrorel.app.helper.LoginChecker;
import com.solrorel.app.ui.adapter.AddressAdapter;
import com.solrorel.app.ui.adapter.PoiItemAdapter;
import com.solrorel.app.ui.adapter.search.HotSearchHeaderAdapter;
import com.solrorel.app.ui.adapter.region.HotRegionAdapter;
import com.solrorel.app.ui.adapter.region.RegionAdapter;
import com.solrorel.app.ui.adapter.region.RegionSelectListener;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.solrorel.app.util.DensityUtil;
import com.lorrora.android.toolkit.common.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.talrolin.lib.toolkit.util.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.Query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SelectAreaFragment extends BaseRecyclerFragment {

    /**
     * Last successful location fix. It is set only in locate's callback when the error code is 0,
     * and showNearby reads its coordinates, POI name and address.
     */
    AMapLocation location;

    @BindView(R.id.recy2)
    RecyclerView mRecyclerViewSupportCity;

    /**
     * The back button hides the keyboard, then pops. The city label asks for the supported regions
     * and shows the city list at once, so that list stays empty or stale until onObjectLoaded
     * receives the SupportRegionListEntity.
     */
    @OnClick({R.id.backBtn, R.id.cityTv})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                hideSoftInput();
                pop();
                break;
            case R.id.cityTv:
                addressApi.loadSupportRegions();
                switchList(true);
                break;
        }
    }

    @BindView(R.id.searchEdt)
    EditText searchEdt;
    @BindView(R.id.cityTv)
    TextView cityTv;

    private PoiItemAdapter poiAdapter;
    private AddressAdapter addressAdapter;


    private AddressApi addressApi;
    /**
     * Value read from the "type" argument. HOME_TYPE turns on loading the user's own addresses and
     * posting the picked address on EventBus.
     */
    private String type;

    HotRegionAdapter hotCityAdapter;
    RegionAdapter supportCityAdapter;
    /**
     * The order of this list is the display order in the city list: hot header, hot grid,
     * supported header, supported list.
     */
    List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();


    public static final String HOME_TYPE = "home";

    /**
     * Stores type under the key "type", which parseArguments reads back.
     */
    public static SelectAreaFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SelectAreaFragment fragment = new SelectAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressApi = new AddressApi(this);
        // Starts as an empty region so that setCityName and searchPoi can use it before any fix or
        // selection. Its id stays 0 until onObjectLoaded or a city pick sets it.
        currentRegion = new RegionBean();
    }

    @Override
    public void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        type = arguments.getString("type");
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_area;
    }

    @Override
    public void findViews() {
        super.findViews();
        setBackVisible(true);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new async search with the whole text, including an
                // empty string. Each callback replaces the results, so the last callback to arrive
                // decides what is shown.
                searchPoi(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // No adapter is set here; refreshList or the POI listener attaches one later.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
        // One listener serves both adapters, and onSimpleItemClick tells them apart by adapter
        // class.
        mRecyclerView.addOnItemTouchListener(itemClickListener);

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());

        mRecyclerViewSupportCity.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerViewSupportCity.setRecycledViewPool(recycledViewPool);
        // One pool is shared for this list, and it caps how many recycled views it keeps for each
        // of view types 0 to 3.
        recycledViewPool.setMaxRecycledViews(0, 1);
        recycledViewPool.setMaxRecycledViews(1, 10);
        recycledViewPool.setMaxRecycledViews(2, 1);
        recycledViewPool.setMaxRecycledViews(3, 10);
        // With true, the DelegateAdapter keeps each sub-adapter's own view types, which are the
        // ids the pool caps above apply to.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mRecyclerViewSupportCity.setAdapter(delegateAdapter);


        //热门标题
        LinearLayoutHelper headerFixedLayoutHelper = new LinearLayoutHelper(2);
        // The 2 passed to LinearLayoutHelper is its divider height.
        List<String> titleList1 = new ArrayList<>();
        titleList1.add("热门城市");

        HotSearchHeaderAdapter headerAdapter = new HotSearchHeaderAdapter(headerFixedLayoutHelper, titleList1);
        adapterList.add(headerAdapter);

        // A 10 dp gap converted to pixels, used for the hot grid's row gap, column gap and all
        // four margins.
        final int spacing = DensityUtil.dp2px(10.0F);

        //热门城市
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        // Without auto expand, a last row with fewer than 4 cities keeps its cell width instead of
        // stretching to fill the row.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.WHITE);
        gridLayoutHelper.setVGap(spacing);
        gridLayoutHelper.setHGap(spacing);
        gridLayoutHelper.setMargin(spacing, spacing, spacing, spacing);
        // Starts with no items; onObjectLoaded fills it with the hot cities.
        hotCityAdapter = new HotRegionAdapter(gridLayoutHelper, null);
        hotCityAdapter.setListener(regionSelectListener);
        adapterList.add(hotCityAdapter);


        //服务城市标题
        LinearLayoutHelper headerFixedLayoutHelper2 = new LinearLayoutHelper(2);
        List<String> titleList2 = new ArrayList<>();
        titleList2.add("服务城市");

        HotSearchHeaderAdapter headerAdapter2 = new HotSearchHeaderAdapter(headerFixedLayoutHelper2, titleList2);
        adapterList.add(headerAdapter2);


        //支持城市
        LinearLayoutHelper fixedLayoutHelper = new LinearLayoutHelper(2);
        fixedLayoutHelper.setDividerHeight(2);
        supportCityAdapter = new RegionAdapter(fixedLayoutHelper, null);
        // Hot and supported cities share regionSelectListener, so picking from either list has the
        // same effect.
        supportCityAdapter.setListener(regionSelectListener);
        adapterList.add(supportCityAdapter);

        delegateAdapter.setAdapters(adapterList);

        mRecyclerViewSupportCity.requestLayout();

        // Both adapters start with no data. mRecyclerView only gets addressAdapter at the first
        // refreshList.
        poiAdapter = new PoiItemAdapter(null);
        addressAdapter = new AddressAdapter(null);
        // The combined list is built in full locally, and onLoadMoreRequested does nothing.
        addressAdapter.setEnableLoadMore(false);
        if (type == HOME_TYPE) {
        }

    }


    /**
     * Each non-empty section list starts with a header bean followed by its entries. refreshList
     * joins currentList, historyList, myAddressList and nearbyList in that order.
     */
    List<AddressBean> currentList = new ArrayList<>();
    List<AddressBean> historyList = new ArrayList<>();
    List<AddressBean> myAddressList = new ArrayList<>();
    List<AddressBean> nearbyList = new ArrayList<>();

    private AddressBeanDao addressDao;

    /**
     * Its name sets the city for both POI searches, and its id becomes the area id of an address
     * picked from search results.
     */
    private RegionBean currentRegion;

    /**
     * Returns every saved address, newest first by descending _id. It is built once in lazyLoad
     * and reused by loadHistory and saveHistory, so neither may run before lazyLoad.
     */
    private Query<AddressBean> historyQuery;

    @Override
    protected void lazyLoad() {
        currentList.add(new AddressBean(true, "当前地址"));

        addressDao = ShopApp.getInstance().getDaoSession().getAddressBeanDao();
        historyQuery = addressDao.queryBuilder()
                .orderDesc(AddressBeanDao.Properties._id)
                .build();


        // loadHistory calls refreshList, which uses addressAdapter, so setupRecyclerView must
        // already have run.
        loadHistory();
        locate();
        //如果是选择收货地址 就要请求服务器  我的收货地址列表
        if (HOME_TYPE.equals(type) && LoginChecker.isLoggedIn()) {
            addressApi.loadAddressList(pageIndex);
        }
    }

    /**
     * Makes a one-shot location request. On error code 0 it stores the fix, requests the region id
     * for the city name and shows the city name; any other result is only logged. The reLocBtn in
     * the list calls this again.
     */
    private void locate() {
        LocationHelper.getInstance().startLocationOnce(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.log("onLocationChanged：" + aMapLocation);
                if (null != aMapLocation) {
                    LogUtils.log("onLocationChanged:" + aMapLocation.getErrorCode());
                    //errCode等于0代表定位成功
                    if (0 == aMapLocation.getErrorCode()) {
                        location = aMapLocation;
                        // The region id comes back as a String through onObjectLoaded, which then
                        // calls showNearby.
                        addressApi.loadRegionId(aMapLocation.getCity());
                        setCityName(aMapLocation.getCity());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds currentList as the header plus one bean made from the stored fix and the given
     * region id. It then shows the list and searches within 1000 m of the fix, and it relies on
     * location having been set.
     */
    private void showNearby(int regionId) {
        currentList.clear();

        currentList.add(new AddressBean(true, "当前地址"));

        AddressBean currentAddress = new AddressBean();
        currentAddress.setLatitude(location.getLatitude());
        currentAddress.setLongitude(location.getLongitude());
        currentAddress.setAliases(location.getPoiName());
        currentAddress.setAddress(location.getAddress());
        currentAddress.setAreaId(regionId);

        currentList.add(currentAddress);

        // Refreshing before the search shows the current address without waiting for the nearby
        // results.
        refreshList();

        this.searchNearby(new LatLonPoint(location.getLatitude(), location.getLongitude()), regionId);
    }

    //存储历史
    private void saveHistory(AddressBean addressBean) {
        //用选中的地址在数据库表中作为条件去查询，记录数
        Query<AddressBean> query2 = addressDao.queryBuilder()
                .where(AddressBeanDao.Properties.Aliases.eq(addressBean.getAliases()))
                .build();
        // Looks up saved rows with the same alias as the picked address. If there are none, the
        // address is a new history entry; otherwise the old row is replaced.
        List<AddressBean> query2List = query2.list();
        //然后查询的到的记录数作为判断，记录数为0，就插入这条数据
        if (ListUtils.isEmpty(query2List)) {
            //记录数大于等于5条时，删除最后一条，然后再插入
            List<AddressBean> query3List = historyQuery.list();
            // The last entry of the newest-first list is the oldest one. For example, with 5 rows
            // stored, one is deleted and the insert brings the count back to 5, so history holds
            // at most 5 rows.
            if (query3List.size() >= 5) {
                addressDao.delete(query3List.get(query3List.size() - 1));
                // 如果满足条件就删除
            }
            addressDao.insertOrReplace(addressBean);
        } else {
            //否则，说明数据库存在历史记录，需要更新排序
            AddressBean del = query2List.get(0);
            // Only the first row with a matching alias is deleted before the new bean is inserted.
            addressDao.delete(del);
            addressDao.insertOrReplace(addressBean);
        }
    }

    //加载历史搜索
    private void loadHistory() {
        // The header is added even when the table is empty, so the history section then shows just
        // its header.
        List<AddressBean> addressBeans = historyQuery.list();
        //更新历史查询列表
        addressBeans.add(0, new AddressBean(true, "历史搜索"));
        historyList.clear();
        historyList.addAll(addressBeans);
        refreshList();
    }

    /**
     * Builds a fresh combined list on every call. If a keyword search had put poiAdapter on the
     * view, any refresh (including a late nearby result) switches back to the combined list.
     */
    private void refreshList() {
        List<AddressBean> newList = new ArrayList<>();
        newList.addAll(currentList);
        newList.addAll(historyList);
        newList.addAll(myAddressList);
        newList.addAll(nearbyList);

        addressAdapter.setNewData(newList);
        if (mRecyclerView.getAdapter() != addressAdapter) {
            mRecyclerView.setAdapter(addressAdapter);
        }
    }


    /**
     * Stores the name that later searches use. The cityTv null check matters because this runs
     * from a location callback that can arrive after unbind has cleared the field.
     */
    private void setCityName(String cityName) {
        currentRegion.setName(cityName);
        if (cityTv != null) {
            cityTv.setText(cityName);
        }
    }

    /**
     * Searches by keyword with an empty category in the current region's city, asking for the
     * first page of up to 100 results. poiSearchListener handles the results.
     */
    private void searchPoi(String keyword) {
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", currentRegion.getName());
        query.setPageSize(100);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(getActivity(), query);

        poiSearch.setOnPoiSearchListener(poiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    private void searchNearby(LatLonPoint center, int areaId) {

        // Has no keyword, a fixed set of category codes and the current region's city, and
        // setBound below narrows it further.
        PoiSearch.Query query = new PoiSearch.Query("", "100000|120000|190600|190700", currentRegion.getName());
        // 第一个参数是查询关键词，第二个参数是查询类别，第三个参数是查询城市
        query.setPageSize(100);
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(getActivity(), query);
        // Limits results to a 1000 m radius around the fix.
        poiSearch.setBound(new PoiSearch.SearchBound(center, 1000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // nearbyList is replaced only when results are non-empty. An empty or failed result
                // leaves the previous nearby entries in place.
                setProgressVisible(false);
                ArrayList<PoiItem> poiItems = poiResult == null ? null : poiResult.getPois();
                if (!ListUtils.isEmpty(poiItems)) {

                    nearbyList.clear();
                    AddressBean itemHot = new AddressBean(true, "推荐地址");
                    nearbyList.add(itemHot);

                    for (int j = 0; j < poiItems.size(); j++) {
                        LogUtils.log("#####");
                        LogUtils.log(poiItems.get(j).getTitle());
                        LogUtils.log(poiItems.get(j).getAdName());
                        LogUtils.log(poiItems.get(j).getBusinessArea());
                        LogUtils.log(poiItems.get(j).getSnippet());
                        LogUtils.log(poiItems.get(j).getCityName());
                        LogUtils.log(poiItems.get(j).getDirection());
                        LogUtils.log(poiItems.get(j).getParkingType());
                        LogUtils.log(poiItems.get(j).getProvinceName());
                        LogUtils.log(poiItems.get(j).getCityCode());
                        LogUtils.log(poiItems.get(j).getAdCode());

                        LogUtils.log("***************");
                        // Each POI becomes a non-header bean. Its title is the alias, its snippet
                        // serves as both area detail and address, and its area id is the region
                        // passed in.
                        AddressBean poiAddress = new AddressBean(null);
                        poiAddress.setAliases(poiItems.get(j).getTitle());
                        poiAddress.setAreaDetail(poiItems.get(j).getSnippet());
                        poiAddress.setLatitude(poiItems.get(j).getLatLonPoint().getLatitude());
                        poiAddress.setLongitude(poiItems.get(j).getLatLonPoint().getLongitude());
                        poiAddress.setAddress(poiItems.get(j).getSnippet());
                        poiAddress.setAreaId(areaId);

                        nearbyList.add(poiAddress);
                    }
                    refreshList();

                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Handles keyword searches. It swaps poiAdapter onto mRecyclerView, replaces its data with the
     * new results and makes that list visible.
     */
    private PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            // A failed search has no result and leaves the list as it is.
            if (poiResult == null) return;
            ArrayList<PoiItem> poiItems = poiResult.getPois();
            for (int i = 0; i < poiItems.size(); i++) {
                LogUtils.log(poiItems.get(i).getAdName());
            }

            LogUtils.log(poiResult.toString() + "   onGetPoiResult");

            if (mRecyclerView.getAdapter() != poiAdapter) {
                mRecyclerView.setAdapter(poiAdapter);
            }
            poiAdapter.setNewData(poiResult.getPois());
            // Hides the city list, so search results also replace an open city picker.
            switchList(false);

        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };


    @Override
    protected BaseQuickAdapter createAdapter() {
        // No adapter is given to the base class; this fragment sets mRecyclerView's adapter
        // itself.
        return null;
    }

    /**
     * true shows only the city list; false shows only the address or search list.
     */
    private void switchList(boolean city) {
        mRecyclerView.setVisibility(city ? View.GONE : View.VISIBLE);
        mRecyclerViewSupportCity.setVisibility(!city ? View.GONE : View.VISIBLE);
    }

    private RegionSelectListener regionSelectListener = new RegionSelectListener() {
        @Override
        public void onRegionSelected(RegionBean regionBean) {
            //选中了
            currentRegion = regionBean;
            cityTv.setText("" + currentRegion.getName());
            switchList(false);
        }
    };

    @Override
    public void onLoadMoreRequested() {

    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Object object = adapter.getItem(position);
            Bundle bundle = new Bundle();
            AddressBean seletedAddress = null;

            // Entries from AddressAdapter are returned as they are, and header rows are ignored.
            // POI entries are turned into an AddressBean with the current region id and saved to
            // history first.
            if (adapter instanceof AddressAdapter) {
                seletedAddress = (AddressBean) object;
                //点击的是开头，不处理
                if (seletedAddress == null || seletedAddress.isHeader) {
                    return;
                }
            } else if (adapter instanceof PoiItemAdapter && object instanceof PoiItem) {
                seletedAddress = new AddressBean(null);
                seletedAddress.setAreaId(currentRegion.getId());
                seletedAddress.setAliases(((PoiItem) object).getTitle());
                seletedAddress.setAddress(((PoiItem) object).getSnippet());
                seletedAddress.setLatitude(((PoiItem) object).getLatLonPoint().getLatitude());
                seletedAddress.setLongitude(((PoiItem) object).getLatLonPoint().getLongitude());

                saveHistory(seletedAddress);
            }

            bundle.putSerializable("entity", seletedAddress);
            setFragmentResult(RequestCodes.RESULT_OK, bundle);

            hideSoftInput();
            if (HOME_TYPE.equals(type)) {
                // For the home type, the same bean is also posted on EventBus, besides the
                // fragment result.
                EventBus.getDefault().post(seletedAddress);
            }
            pop();
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // edtBtn opens the editor for result with request code 1, which onFragmentResult
            // handles. reLocBtn shows a locating label and runs locate again.
            super.onItemChildClick(adapter, view, position);
            Object object = adapter.getItem(position);
            if (object instanceof AddressBean) {
                if (view.getId() == R.id.edtBtn) {
                    startForResult(AddAddressFragment.newInstance((AddressBean) object), 1);
                }

                if (view.getId() == R.id.reLocBtn) {
                    ((TextView) view).setText("定位中…");
                    locate();
                }
            }

        }
    };

    @Override
    public void onDataLoaded(List list) {
        super.onDataLoaded(list);
        // An empty result is ignored; a non-empty one goes to the base class's ensureAdapter and
        // showData.
        if (!ListUtils.isEmpty(list)) {
            ensureAdapter(false);
            showData(list);
        }
    }

    @Override
    public void onObjectLoaded(Serializable serializable) {
        super.onObjectLoaded(serializable);
        // Two kinds of results arrive here: the supported-region lists for the city picker, or a
        // String region id from loadRegionId.
        if (serializable instanceof SupportRegionListEntity) {
            hotCityAdapter.setItems(((SupportRegionListEntity) serializable).getHotCity());
            supportCityAdapter.setItems(((SupportRegionListEntity) serializable).getSuppCity());
        } else if (serializable instanceof String) {
            int regionId = NumberUtils.parseInt((String) serializable);
            // The id is set only while it is still 0, so a city the user already picked keeps its
            // id. showNearby still uses the located id.
            if (currentRegion.getId() == 0) {
                currentRegion.setId(regionId);
            }
            showNearby(regionId);
        }
    }

    /**
     * Replaces the section with its header followed by the given addresses, which must not be
     * null, then redraws the list.
     */
    public void setMyAddresses(List<AddressBean> addresses) {
        myAddressList.clear();
        myAddressList.add(new AddressBean(true, "我的收货地址"));
        myAddressList.addAll(addresses);
        refreshList();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 1 matches the editor started in onItemChildClick. A successful edit reloads
        // the address list for the home type.
        if (requestCode == 1) {
            if (resultCode == RequestCodes.RESULT_OK) {
                if (HOME_TYPE.equals(type)) {
                    addressApi.loadAddressList(pageIndex);
                }
            }
        }
    }
}
