/*
 * Shows one after-sale service order whose number arrives in the fragment arguments. onCreate
 * creates the AfterSaleApi presenter, parseArguments stores the number, and lazyLoad asks the
 * presenter to load that order's detail.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.solrorel.app.R;
import com.solrorel.app.data.request.AfterSaleApi;
import com.solrorel.app.ui.fragment.base.BaseFragment;

/**
 * 售后服务单详情
 */
public class AfterSaleDetailFragment extends BaseFragment {

    private AfterSaleApi presenter;

    /**
     * Reads as 0 if the arguments have no "serviceNo" entry.
     */
    private int serviceNo;

    public static AfterSaleDetailFragment newInstance(int serviceNo) {
        Bundle args = new Bundle();
        args.putInt("serviceNo", serviceNo);
        AfterSaleDetailFragment fragment = new AfterSaleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because lazyLoad uses it, so it must exist before the first load.
        presenter = new AfterSaleApi(this);
    }

    @Override
    public void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        serviceNo = arguments.getInt("serviceNo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_after_sale_detail;
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("服务单详情");
        setBackVisible(true);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Sends the number stored by parseArguments; if that never ran, the request goes out with
        // 0.
        presenter.loadAfterSaleDetail(serviceNo);
    }
}
