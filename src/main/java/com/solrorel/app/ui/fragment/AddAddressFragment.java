/*
 * Form for creating or editing a delivery address. An AddressBean given to newInstance is read
 * back in parseArguments as editAddress; when one is present, lazyLoad shows the delete button and
 * fills the form. Tapping the area field opens SelectAreaFragment for a result, and
 * onFragmentResult merges the picked area into editAddress. Submit validates the inputs and sends
 * them to AddressApi, while finishWithResult hands editAddress back to the caller and pops this
 * fragment.
 */
package com.solrorel.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solrorel.app.R;
import com.solrorel.app.constant.RequestCodes;
import com.lorrora.android.toolkit.common.LogUtils;
import com.solrorel.app.data.entity.AddressBean;
import com.solrorel.app.data.request.AddressApi;
import com.solrorel.app.ui.dialog.ActionSheetListener;
import com.solrorel.app.ui.dialog.ConfirmDialog;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.util.ValidatorUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

/**
 * 收货地址
 */
public class AddAddressFragment extends BaseFragment{

    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.nameEdt)
    EditText nameEdt;
    @BindView(R.id.telEdt)
    EditText telEdt;
    @BindView(R.id.homeNumEdt)
    EditText homeNumEdt;
    @BindView(R.id.radioMan)
    RadioButton radioMan;
    @BindView(R.id.radioGirl)
    RadioButton radioGirl;
    @BindView(R.id.labelRadioGroup)
    RadioGroup labelRadioGroup;
    @BindView(R.id.deleteBtn)
    View deleteBtn;

    private AddressApi presenter;
    /**
     * Label sent with the address. It starts as "家" and then follows the label radio group.
     */
    String label = "家";

    /**
     * areaId and addressId stay 0 for a new address until an area is picked or fillForm runs.
     * addressId is the id passed to both save and delete.
     */
    int areaId;
    int addressId;
    PoiInfo poiInfo;
    /**
     * The address being edited, or the bean returned by area selection when the form started
     * empty. Its coordinates and aliases are what submit sends.
     */
    AddressBean editAddress;
    double latitude , longitude;

    public static AddAddressFragment newInstance(AddressBean bean) {
        Bundle args = new Bundle();
        // The key "entity" is read back by parseArguments; a null bean means a new address.
        args.putSerializable("entity",bean);
        AddAddressFragment fragment = new AddAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.submitBtn,R.id.areaTv,R.id.deleteBtn})
    public void onBtnClick(View view){
        switch (view.getId()){
            case R.id.deleteBtn:
                new ConfirmDialog(getActivity(), "确定删除吗？", new ActionSheetListener() {
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onConfirm() {
                        // The delete button is only shown when editing, so addressId here comes
                        // from fillForm.
                        presenter.deleteAddress(addressId);
                    }
                }).show();

                break;

            case R.id.areaTv:
                hideSoftInput();
                // Request code 1 is not checked in onFragmentResult: any successful result
                // carrying an entity is treated as an area pick.
                startForResult(SelectAreaFragment.newInstance(""),1);
                break;

            case R.id.submitBtn:
                if(checkInput()) {
                    String name = nameEdt.getText().toString().trim();
                    String phone = telEdt.getText().toString().trim();
                    String aliases = "";
                    // 1 for the man radio and 0 otherwise, matching fillForm, which checks
                    // radioMan only when sex is 1.
                    int sex = radioMan.isChecked() ? 1 : 0;
                    String detail = homeNumEdt.getText().toString().trim();

                    // Coordinates and aliases come from editAddress, which after an area pick
                    // carries that area's values. Without editAddress, the fields keep what they
                    // held and aliases is sent empty.
                    if(editAddress!=null) {
                        latitude = editAddress.getLatitude();
                        longitude = editAddress.getLongitude();
                        aliases = editAddress.getAliases();
                    }

                    setProgressVisible(true);

                    presenter.saveAddress(addressId,name,phone,sex,areaId,detail,aliases,label,longitude,latitude);
                    hideSoftInput();
                }
                break;
        }
    }

    /**
     * Checks name, phone, area and house number in that order, and toasts only the first failure.
     * Returns true only when all four pass.
     */
    private boolean checkInput() {
        if(TextUtils.isEmpty(nameEdt.getText())) {
            ToastUtils.showToast(getActivity(),"输入联系人");
        } else if(!ValidatorUtils.isPhoneNumber(telEdt.getText().toString())) {
            ToastUtils.showToast(getActivity(),"输入正确的收货人手机号码");
        }else if(TextUtils.isEmpty(areaTv.getText())){
            ToastUtils.showToast(getActivity(),"请选择小区/大厦");
        }else if(TextUtils.isEmpty(homeNumEdt.getText())){
            ToastUtils.showToast(getActivity(),"请输入门牌号");
        }
        else {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddressApi(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_address;
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // editAddress is null when newInstance was given null.
        editAddress = (AddressBean) bundle.getSerializable("entity");
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("添加地址");
        setBackVisible(true);

        // Maps each label radio id to the label text sent on submit, and hides the keyboard on
        // every change.
        labelRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.label0:
                        label = "家";
                        break;

                    case R.id.label1:
                        label = "公司";
                        break;

                    case R.id.label2:
                        label = "其他";
                        break;
                }
                hideSoftInput();
            }
        });
    }

    private void fillForm(AddressBean bean) {

        nameEdt.setText(bean.getName());
        telEdt.setText(bean.getPhone());
        homeNumEdt.setText(bean.getAreaDetail());
        areaTv.setText(bean.getAliases());
        areaId=bean.getAreaId();

        // Any sex value other than 1 selects radioGirl.
        if(bean.getSex()!=1)
            radioGirl.setChecked(true);
        else
            radioMan.setChecked(true);

        // Checks the label radio whose trimmed text equals the stored remark. Every child of the
        // group is cast to RadioButton. If none matches, no radio is changed, but label still
        // holds the remark.
        label = bean.getRemark().trim();
        for(int i=0;i<labelRadioGroup.getChildCount();i++) {
            String text = ((RadioButton)labelRadioGroup.getChildAt(i)).getText().toString().trim();
            LogUtils.log("label" + text + TextUtils.equals(text,label));
            if(TextUtils.equals(label,text)) {
                ((RadioButton)labelRadioGroup.getChildAt(i)).setChecked(true);
                LogUtils.log("setChecked" + i);
            }

        }

        latitude = bean.getLatitude();
        longitude = bean.getLongitude();
        addressId = bean.getId();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Only an address being edited gets the delete button and a filled form.
        if(editAddress!=null) {
            deleteBtn.setVisibility(View.VISIBLE);
            fillForm(editAddress);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
        super.onFragmentResult(requestCode, resultCode, result);

        // When editing, only the area and coordinate fields of the returned bean are copied, so
        // name, phone and id are kept. Otherwise the returned bean itself becomes editAddress.
        if(resultCode == RequestCodes.RESULT_SUCCESS && result!=null) {
            AddressBean addr = (AddressBean) result.getSerializable("entity");
            if(addr!=null) {
                areaId = addr.getAreaId();
                areaTv.setText(addr.getAliases());

                if(editAddress!=null) {
                    editAddress.setAreaId(addr.getAreaId());
                    editAddress.setAreaName(addr.getAreaName());
                    editAddress.setAreaDetail(addr.getAreaDetail());
                    editAddress.setAliases(addr.getAliases());
                    editAddress.setLatitude(addr.getLatitude());
                    editAddress.setLongitude(addr.getLongitude());
                }else
                    editAddress = addr;
            }
        }
    }

    /**
     * Sends editAddress back under "entity" with RESULT_SUCCESS, then pops this fragment.
     */
    public void finishWithResult() {
        Bundle result = new Bundle();
        result.putSerializable("entity",editAddress);
        setFragmentResult(RequestCodes.RESULT_SUCCESS,result);
        pop();
    }
}
