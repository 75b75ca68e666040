/*
 * Loads pages of messages and marks single messages read for a MessageFragment, calling back into
 * it only while isAlive() holds. The page index is passed to the ApiRequest constructor rather
 * than added as a named param.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.MessageBean;
import com.solrorel.app.ui.fragment.MessageFragment;

import java.util.List;

import okhttp3.RequestBody;

/**
 * <p/>
 * Message request
 */

public class MessageRequest {

    private MessageFragment view;

    public MessageRequest(MessageFragment view) {
        this.view = view;
    }

    public void loadMessages(int pageIndex) {
        ApiRequest apiRequest = new ApiRequest(Method.messageList, pageIndex);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().getMessages(requestBody).enqueue(new CodeDataCallback<List<MessageBean>>(view) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<List<MessageBean>> data) {
                if (isAlive()) {
                    view.onDataLoaded(data.getData());
                }
            }
        });
    }

    /**
     * id is final because the callback captures it. The fragment's markAsRead gets the same id
     * only after the server accepts the action, so the local read state follows the server result.
     */
    public void markMessageRead(final int id) {
        ApiRequest apiRequest = new ApiRequest(Method.messageMarkRead);
        apiRequest.addParam("id", id);
        RequestBody requestBody = apiRequest.buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(view) {
            @Override
            public void onDataSuccess(String tag, CodeDataMsg<Object> data) {
                if (isAlive()) {
                    view.markAsRead(id);
                }
            }
        });
    }


}
