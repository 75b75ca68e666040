/*
 * Lets the user edit their profile: a nickname field, a pair of gender radio buttons, a birthday
 * chosen on a date wheel, and an avatar picked and cropped through the shared ImagePicker. The
 * entity given to newInstance is read back in parseArguments, and findViews copies it into the
 * views through bindUserInfo before it builds both pickers. The title bar's save action sends
 * gender, birthday and nickname through ProfilePresenter. A new avatar is shown and uploaded on
 * its own from onActivityResult as soon as it is chosen.
 */
package com.solrorel.app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.solrorel.app.R;
import com.solrorel.app.data.entity.UserInfoEntity;
import com.solrorel.app.data.request.ProfilePresenter;
import com.solrorel.app.helper.Base64Utils;
import com.solrorel.app.helper.BannerUtils;
import com.solrorel.app.ui.adapter.picker.PicassoImageLoader;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.solrorel.app.ui.view.QLabeledEditText;
import com.solrorel.app.ui.view.QTextView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;
import com.talrolin.lib.toolkit.image.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ModifyUserInfoFragment extends BaseFragment {
    @BindView(R.id.birthdayTv)
    QTextView birthdayTv;
    @BindView(R.id.headIv)
    RoundedImageView headIv;
    @BindView(R.id.nicknameEdt)
    QLabeledEditText nicknameEdt;
    @BindView(R.id.boy)
    RadioButton man;
    @BindView(R.id.girl)
    RadioButton woman;

    /**
     * Holds the items returned by the last pick; only the first one is shown and uploaded.
     */
    ArrayList<ImageItem> selectedImages = null;


    TimePickerView timePicker;
    UserInfoEntity userInfo;
    private ProfilePresenter presenter;

    //1.创建并初始化这个fragment，并根据业务传递参数

    public static ModifyUserInfoFragment newInstance(UserInfoEntity userInfo) {

        // The entity is stored as a Serializable under "userInfo", the same key parseArguments
        // reads it back from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", userInfo);

        ModifyUserInfoFragment fragment = new ModifyUserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick({R.id.headLayout, R.id.birthdayTv})
    public void onBtnClick(View view) {
        // Request code 100 is the value onActivityResult checks before it accepts the picked
        // images. ImagePicker.getInstance() is shared, so the limit of one is set again right
        // before each launch rather than left to initImagePicker alone.
        switch (view.getId()) {
            case R.id.headLayout: {
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
            break;
            case R.id.birthdayTv:
                // timePicker is built only by initTimePicker, which findViews calls, so this
                // relies on findViews having run first.
                timePicker.show();
                break;

        }
    }

    //3.要使用presenter，需要在这个方法里面初始化
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before findViews wires up the save action that calls it.
        presenter = new ProfilePresenter(this);
    }

    //4.从上个控制器传递过来的参数，需要在这里解析

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // If nothing was stored under this key the field is null, and bindUserInfo then leaves the
        // views unfilled.
        userInfo = (UserInfoEntity) bundle.getSerializable("userInfo");

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_user_info;
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("个人信息");
        setBackVisible(true);
        setTitleBarAction("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideSoftInput();
                // Gender is sent as "1" when the boy button is checked and "0" otherwise. The
                // birthday is whatever text the picker last wrote, which may be empty, and the
                // nickname is trimmed.
                presenter.updateUserInfo(man.isChecked() ? "1" : "0", birthdayTv.getCharSequence(), nicknameEdt.getText().toString().trim());
            }
        });

        bindUserInfo();
        initTimePicker();
        initImagePicker();
    }

    /**
     * Copies the entity into the views; with a null entity nothing is filled and neither radio
     * button is checked.
     */
    private void bindUserInfo() {
        if (userInfo != null) {
            ImageLoader.load(getActivity(), BannerUtils.absoluteUrl(userInfo.getPortrait())).placeholder(R.drawable.img_user_photo_login).into(headIv);
            nicknameEdt.setText(userInfo.getNickName());
            // A null birthday is shown as an empty string, so the save action then sends empty
            // text.
            birthdayTv.setCharSequence(userInfo.getBirthday() == null ? "" : userInfo.getBirthday());
            // Only sex "1" checks the boy button; null or any other value checks the girl button.
            if (TextUtils.equals("1", userInfo.getSex())) {
                man.setChecked(true);
            } else {
                woman.setChecked(true);
            }
        }
    }

    private void initTimePicker() {
        //时间选择器

        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the earliest day that can be picked is the first of
        // February seventy years before the current year, and the latest is now.
        startDate.set(now.get(Calendar.YEAR) - 70, 1, 1);


        // A chosen date goes to birthdayTv as yyyy-MM-dd text; it reaches the server only when the
        // save action runs.
        timePicker = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                birthdayTv.setCharSequence(formatDate(date));
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, now)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the OnTimeSelectListener above with the wheel's
                                // date, so the text updates before the dialog closes; the cancel
                                // icon only dismisses.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false)
                .setDividerColor(getActivity().getResources().getColor(R.color.green))
                .build();
    }


    /**
     * Month and day are padded to two digits, so the ninth day of the third month ends in -03-09.
     */
    private String formatDate(Date date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }


    //配置头像选择：单张、矩形裁剪
    private void initImagePicker() {
        // Sets up the shared picker: camera allowed, one image at a time, a rectangular 800 by 800
        // crop frame, and the crop saved as a 1000 by 1000 pixel image.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Only results of the avatar request started in onBtnClick are handled, and only when
            // the picker returned items along with non-null data.
            if (requestCode == 100) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (!ListUtils.isEmpty(selectedImages)) {
                    // The local file is shown at once, before the upload, so the new avatar
                    // appears while the request is still pending.
                    Picasso.with(getActivity())
                            .load(Uri.fromFile(new File(selectedImages.get(0).path)))
                            .placeholder(R.drawable.img_user_photo_not_login)
                            .fit()
                            .centerInside()
                            .noFade()
                            .into(headIv);
                    try {
                        // The file is sent as Base64 text. If reading it fails, no upload is made
                        // and the user is told.
                        presenter.updateUserFace(Base64Utils.readFileAsBase64(selectedImages.get(0).path));
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(getActivity(), "图片读取失败");
                    }
                }

            }
        }
    }
}
