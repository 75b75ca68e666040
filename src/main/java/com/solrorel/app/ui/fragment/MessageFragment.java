/*
 * Lists notification messages in pages and opens each message's url on tap, first asking the
 * MessageRequest presenter to mark it read. The list is refreshed every time the fragment resumes,
 * and load-more requests the page at pageIndex. markAsRead updates one row's read flag in place,
 * found by message id.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.MessageBean;
import com.solrorel.app.data.request.MessageRequest;
import com.solrorel.app.helper.UrlJumpHelper;
import com.solrorel.app.ui.adapter.MessageListAdapter;
import com.solrorel.app.ui.decoration.SpaceItemDecoration;
import com.solrorel.app.ui.fragment.base.BaseRecyclerFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 消息中心
 */

public class MessageFragment extends BaseRecyclerFragment{

    private MessageRequest presenter;

    /**
     * Added as an item touch listener in setupRecyclerView, so taps on rows arrive here.
     */
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            MessageBean item = (MessageBean) adapter.getItem(position);
            //跳转到指定地址
            presenter.markMessageRead(item.getId());
            UrlJumpHelper.dispatchUrl(getActivity(), item.getUrl());
        }
    };
    
    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MessageRequest(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh_recycler_view;
    }

    @Override
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager( new LinearLayoutManager(this.getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration());
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("");
        setBackVisible(true);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new MessageListAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume rather than once lazily reloads the list each time the user
        // comes back from a page opened by a tap.
        refresh();
    }

    @Override
    public void onDataLoaded(List result) {
        // Results go straight to showData; unlike CollectFragment, the list's visibility is not
        // changed here.
        showData(result);
    }

    public void markAsRead(int messageId) {
        // Linear scan by id. Only the first match gets its flag set to "1" and is redrawn with
        // notifyItemChanged, and an id that is not in the list changes nothing.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((MessageBean) adapter.getData().get(i)).getId() == messageId) {
                ((MessageBean) adapter.getData().get(i)).setIsRead("1");
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMessages(pageIndex);
    }
}
