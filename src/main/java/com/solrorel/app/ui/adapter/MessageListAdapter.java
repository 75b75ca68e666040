/*
 * Binds each message to a list row through convert and bindMessage, showing its title, content and
 * time, plus a dot while it is unread.
 */
package com.solrorel.app.ui.adapter;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageBean> {

    public MessageListAdapter(List<MessageBean> datas) {
        super(R.layout.item_message, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(BaseViewHolder helper, MessageBean data) {
        // Concatenating with an empty string turns a null field into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.titleTv, ""+ data.getTitle());
        helper.setText(R.id.contentTv, "" + data.getContent());
        helper.setText(R.id.timeTv, "" + data.getTime());
        // The dot is visible only while isIsRead is false.
        helper.setVisible(R.id.pointIv, !data.isIsRead());
    }

}
