/*
 * Shows a list of addresses, either for managing them or for choosing one, depending on whether
 * the fragment argument is empty. Loading goes through AddressApi. With an empty argument it pages
 * the whole address list, and otherwise it loads addresses by the ids in the argument. Results
 * come back through onObjectLoaded, which builds a list grouped under headers, or through
 * onDataLoaded. In choose mode, tapping a usable address returns it as the fragment result and
 * pops this fragment. The fragment stays registered with EventBus from onCreate to onDestroy and
 * reloads whenever an ADDRESS event arrives.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.constant.RequestCodes;
import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.AddressListEntity;
import com.solrorel.app.data.request.AddressApi;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.ui.adapter.AddressAdapter;
import com.solrorel.app.ui.decoration.DividerItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talrolin.lib.toolkit.util.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAddressFragment extends BaseRecyclerFragment {

    public static SelectAddressFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("",id);
        SelectAddressFragment fragment = new SelectAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }
	
	/**
	 * This defaults to false, which means choose mode, and only findViews sets it to true.
	 */
	private boolean manageMode;//管理模式，用来区分地址选择模式
	private AddressApi addressApi;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onLoadMoreRequested needs this instance, so it must be created before any load starts.
		addressApi = new AddressApi(this);
		// This is paired with the unregister in onDestroy, so onResultEvent receives events only
		// while the fragment exists.
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	@Override
	public void parseArguments(Bundle bd) {
		super.parseArguments(bd);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_select_address;
	}

	@Override
	public void findViews() {
		super.findViews();
		// An empty argument means there are no ids to choose from, so the screen becomes address
		// management.
		if(TextUtils.isEmpty(argument)){
			manageMode = true;
			setTitle("地址管理");
		}else {
			setTitle("选择地址");
		}
		setBackVisible(true);
	}
	
	@Override
	protected void setupRecyclerView() {
		super.setupRecyclerView();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.addItemDecoration(new DividerItemDecoration(true));
		// itemClickListener is set in a field initializer, so it already exists when this runs
		// during view setup.
		mRecyclerView.addOnItemTouchListener(itemClickListener);
	}

	@Override
	protected void lazyLoad() {
		// Posting delays the refresh indicator to a later main-thread pass, while the load itself
		// starts right away.
		rootView.post(new Runnable() {
			@Override
			public void run() {
				setRefreshing(true);
			}
		});
		
		refresh();
	}

	@Override
	protected BaseQuickAdapter createAdapter() {
		// The adapter starts with no data, and showData fills it once a load returns.
		return new AddressAdapter(null);
	}

	@Override
	public void onObjectLoaded(Serializable data) {
		super.onObjectLoaded(data);
		// The result is flattened into one list of header rows and addresses. For example, 2
		// in-range and 1 out-of-range address give 5 rows: a header, 2 items, a header, 1 item. An
		// empty group gets no header, so two empty groups give an empty list.
		if(data instanceof  AddressListEntity){
			AddressListEntity entity = (AddressListEntity) data;
			List<AddressBean> list = new ArrayList<>();
			if(!ListUtils.isEmpty(entity.getInside())){
				list.add(new AddressBean(true,"可用地址"));
				list.addAll(entity.getInside());
			}
			if(!ListUtils.isEmpty(entity.getOutside())){
				list.add(new AddressBean(true,"*以下地址超出配送范围"));
				// Marking these as unusable makes a click in choose mode ignore them.
				for (int i = 0; i < entity.getOutside().size(); i++) {
					entity.getOutside().get(i).setUsable(false);
				}
				list.addAll(entity.getOutside());
			}
			ensureAdapter(false);
			showData(list);
		}
	}

	@Override
	public void onDataLoaded(List list) {
		showData(list);
	}
	
	@Override
	public void onLoadMoreRequested() {
		// This is the same test as in findViews: manage mode loads by page, and choose mode loads
		// the given ids in a single request.
		if(TextUtils.isEmpty(argument)){
			addressApi.loadAddressList(pageIndex);
		}else {
			addressApi.loadAddressesByIds(argument);
		}
	}
	
	private OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
			AddressBean item = (AddressBean) adapter.getItem(position);
			if(manageMode){
				startForResult(AddAddressFragment.newInstance(item), 1);
			}else {
				if (item.isUsable()) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("entity", item);
					// The chosen address travels under the key "entity" with request code ADDRESS,
					// and the fragment then closes itself.
					setFragmentResult(RequestCodes.ADDRESS, bundle);
					pop();
				}
			}
		}
		
		@Override
		public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			super.onItemChildClick(adapter, view, position);
			AddressBean item = (AddressBean) adapter.getItem(position);
			// A child-view click always opens the editor, whatever the mode.
			startForResult(AddAddressFragment.newInstance(item), 1);
		}
	};
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onResultEvent(MessageEvent event){
		// Other event codes are ignored. Any ADDRESS event reloads the list, including changes
		// made in the editor.
		if(event.requestCode == RequestCodes.ADDRESS){
			refresh();
		}
	}
	
	@OnClick(R.id.addBtn)
	public void onBtnClick(View view){
		// With a null address the editor opens for a new entry; the list picks up the addition
		// only through the ADDRESS event.
		startFragment(AddAddressFragment.newInstance(null));
	}
}
