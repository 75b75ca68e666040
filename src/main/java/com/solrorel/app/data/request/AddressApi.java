/*
 * Sends address and region requests for one BaseFragment and routes each reply back to it. Every
 * method builds a RequestBody with ApiRequest and enqueues it on the API from
 * ApiServiceManager.getApi(). The reply is handled in a CodeDataCallback bound to the same
 * fragment, which passes the data to onObjectLoaded, onDataLoaded or a method of a specific
 * fragment subclass. Saving or deleting an address also posts an ADDRESS_CHANGED MessageEvent on
 * the default EventBus for its subscribers. The calls are asynchronous and independent of each
 * other, and nothing is kept between them except the fragment.
 */
package com.solrorel.app.data.request;

import com.solrorel.app.constant.RequestCodes;
import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.CodeDataCallback;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.entity.AddressListEntity;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.RegionBean;
import com.solrorel.app.data.entity.SupportRegionListEntity;
import com.solrorel.app.event.MessageEvent;
import com.solrorel.app.ui.fragment.AddAddressFragment;
import com.solrorel.app.ui.fragment.SelectAreaFragment;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.talrolin.lib.toolkit.util.ToastUtils;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddressApi {

    /**
     * Receives every result and is also handed to each CodeDataCallback, so one AddressApi
     * instance serves the single fragment given to its constructor.
     */
    private BaseFragment fragment;

    public AddressApi(BaseFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * pIds is sent as one string. The reply is a single AddressListEntity, so it goes to
     * onObjectLoaded rather than onDataLoaded.
     */
    public void loadAddressesByIds(String pIds) {
        RequestBody requestBody = new ApiRequest(Method.selectAddress)
                .addParam("pIds", pIds)
                .buildRequestBody();
        ApiServiceManager.getApi().getAddressList(requestBody).enqueue(new CodeDataCallback<AddressListEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<AddressListEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }

    /**
     * The id goes into the ApiRequest constructor rather than being added as a named param.
     */
    public void loadAddressList(int id) {
        RequestBody requestBody = new ApiRequest(Method.addressList, id).buildRequestBody();
        ApiServiceManager.getApi().getAddressBeanList(requestBody).enqueue(new CodeDataCallback<List<AddressBean>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<AddressBean>> response) {
                if (isAlive()) {
                    // A SelectAreaFragment receives the list through setMyAddresses, and any other
                    // fragment receives it through onDataLoaded.
                    if (fragment instanceof SelectAreaFragment) {
                        ((SelectAreaFragment) fragment).setMyAddresses(response.getData());
                    } else
                        fragment.onDataLoaded(response.getData());
                }
            }

            // Unauthorized responses are ignored here
            @Override
            public void onUnauthorized(String msg, int errorCode, CodeDataMsg<List<AddressBean>> response) {
            }
        });

    }

    /**
     * Sends id under the key regionId and delivers the returned RegionBean list through
     * onDataLoaded.
     */
    public void loadRegions(int id) {
        RequestBody requestBody = new ApiRequest(Method.getRegionList)
                .addParam("regionId", id)
                .buildRequestBody();
        ApiServiceManager.getApi().getRegions(requestBody).enqueue(new CodeDataCallback<List<RegionBean>>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<List<RegionBean>> response) {
                if (isAlive())
                    fragment.onDataLoaded(response.getData());
            }
        });
    }

    /**
     * Takes no arguments. The SupportRegionListEntity reply is a single object, so it is delivered
     * through onObjectLoaded.
     */
    public void loadSupportRegions() {
        RequestBody requestBody = new ApiRequest(Method.getSupportRegionList).buildRequestBody();
        ApiServiceManager.getApi().getSupportRegions(requestBody).enqueue(new CodeDataCallback<SupportRegionListEntity>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<SupportRegionListEntity> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }

    /**
     * All ten arguments are sent as named params under their own names, in the order given. The
     * doubles and ints are passed through unchanged.
     */
    public void saveAddress(int id, String name, String phone, int sex, int areaId, String areaDetail,
                            String aliases, String remark, double longitude, double latitude) {
        RequestBody requestBody = new ApiRequest(Method.saveAddress)
                .addParam("id", id)
                .addParam("name", name)
                .addParam("phone", phone)
                .addParam("sex", sex)
                .addParam("areaId", areaId)
                .addParam("areaDetail", areaDetail)
                .addParam("aliases", aliases)
                .addParam("remark", remark)
                .addParam("longitude", longitude)
                .addParam("latitude", latitude)
                .buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                // On success, the server's message is shown as a toast and ADDRESS_CHANGED is
                // posted with a null payload. Only an AddAddressFragment is then closed through
                // finishWithResult, and any other caller stays open.
                if (isAlive()) {
                    ToastUtils.showToast(fragment.getActivity(), response.getMessage());
                    EventBus.getDefault().post(new MessageEvent(RequestCodes.ADDRESS_CHANGED, null));
                    if (fragment instanceof AddAddressFragment) {
                        ((AddAddressFragment) fragment).finishWithResult();
                    }
                }
            }
        });
    }

    /**
     * The default address arrives as a single AddressBean and is passed to onObjectLoaded.
     */
    public void loadDefaultAddress() {
        RequestBody requestBody = new ApiRequest(Method.getDefaultAddress).buildRequestBody();
        ApiServiceManager.getApi().getAddress(requestBody).enqueue(new CodeDataCallback<AddressBean>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<AddressBean> response) {
                if (isAlive())
                    fragment.onObjectLoaded(response.getData());
            }
        });
    }

    /**
     * The id is the only param sent. Unlike saveAddress, no toast is shown on success.
     */
    public void deleteAddress(int id) {
        RequestBody requestBody = new ApiRequest(Method.delAddress).addParam("id", id).buildRequestBody();
        ApiServiceManager.getApi().submitAction(requestBody).enqueue(new CodeDataCallback<Object>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<Object> response) {
                // On success, both the ADDRESS_CHANGED post and pop() run only when the caller is
                // an AddAddressFragment. Any other caller sees no event at all.
                if (isAlive()&&fragment instanceof AddAddressFragment){
                    EventBus.getDefault().post(new MessageEvent(RequestCodes.ADDRESS_CHANGED, null));
                    fragment.pop();
                }
            }
        });
    }


    /**
     * Sends name under the key regionName. The reply data is a String, delivered through
     * onObjectLoaded.
     */
    public void loadRegionId(String name) {
        RequestBody requestBody = new ApiRequest(Method.getRegionId)
                .addParam("regionName", name)
                .buildRequestBody();
        ApiServiceManager.getApi().fetchString(requestBody).enqueue(new CodeDataCallback<String>(fragment) {
            @Override
            public void onDataSuccess(String msg, CodeDataMsg<String> response) {
                fragment.onObjectLoaded(response.getData());
            }
        });
    }
}
