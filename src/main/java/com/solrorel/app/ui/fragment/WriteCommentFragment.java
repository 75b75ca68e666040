/*
 * Lets the user rate a purchased item, write text and attach up to five images, then submits the
 * review through WriteCommentPresenter. Images come back from the picker and preview activities in
 * onActivityResult and are kept in selectedImages, the list the grid adapter shows. With images,
 * submit uploads them one at a time: uploadImage sends one file, and onObjectLoaded stores its
 * returned url and name and starts the next index. After the last upload, the joined names and
 * paths are sent with the review. Without images, the review is sent directly.
 */
package com.solrorel.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.AddImageEntity;
import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.request.WriteCommentPresenter;
import com.solrorel.app.helper.Base64Utils;
import com.solrorel.app.ui.adapter.picker.ImagePickerAdapter;
import com.solrorel.app.ui.adapter.picker.PicassoImageLoader;
import com.solrorel.app.ui.fragment.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.talrolin.lib.toolkit.util.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public class WriteCommentFragment extends BaseFragment implements ImagePickerAdapter.OnImageItemClickListener {

    /**
     * Position onBtnImageItemClick treats as the add-image cell; any other position opens the
     * preview.
     */
    public static final int ADD_IMAGE_POSITION = -1;
    /**
     * Request codes that onActivityResult matches to tell picker results from preview results.
     */
    public static final int PICK_IMAGE_REQUEST = 100;
    public static final int PREVIEW_IMAGE_REQUEST = 101;
    private WriteCommentPresenter presenter;
    @BindView(R.id.recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.rbStarShow)
    RatingBar rbStarShow;
    @BindView(R.id.contentEdt)
    EditText contentEdt;
    private BillsItemBean billsItem;
    private ImagePickerAdapter imageAdapter;
    private ArrayList<ImageItem> selectedImages;
    /**
     * Image cap, used by the adapter and the picker; when the picker opens, the images already
     * chosen are subtracted from it.
     */
    private int maxImageCount = 5;
    /**
     * Last list returned by an activity result; only onActivityResult reads it.
     */
    ArrayList<ImageItem> pickedImages = null;

    public static WriteCommentFragment newInstance(BillsItemBean billsItemBean) {

        Bundle args = new Bundle();
        args.putSerializable("entity", billsItemBean);
        WriteCommentFragment fragment = new WriteCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        billsItem = (BillsItemBean) arguments.getSerializable("entity");
        // The inherited argument field gets the item id only when a serialized item was passed.
        if (billsItem != null) argument = billsItem.getId();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_comment;
    }

    @Override
    public void findViews() {
        super.findViews();
        setTitle("写评价");
        setBackVisible(true);
        // The presenter is created here, so submitting and upload replies depend on findViews
        // having run.
        presenter = new WriteCommentPresenter(this);
        rbStarShow.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Keeps the rating at one star or more: a drag down to 0 is reset to 1.
                if (rating < 1) ratingBar.setRating(1);
            }
        });
        configImagePicker();
        initRecyclerView();
    }

    private void configImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay for later uses of it;
        // openImageGrid overwrites the select limit set here.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is 800 by 800, and the cropped output is saved at 1000 by 1000.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void initRecyclerView() {
        // The adapter gets this same list instance; later code changes it in place and passes it
        // back through setData.
        selectedImages = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(getActivity(), selectedImages, maxImageCount);
        imageAdapter.setOnItemClickListener(this);
        // Images are laid out in a four-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onBtnImageItemClick(View view, int position) {
        // The delete button removes the image at its position; other clicks either add images or
        // open the preview.
        if (view.getId() == R.id.deleteBtn) {
            selectedImages.remove(position);
            imageAdapter.setData(selectedImages);
        } else {
            switch (position) {
                case ADD_IMAGE_POSITION:
                    openImageGrid();
                    break;
                default:
                    Intent intent = new Intent(getActivity(), ImagePreviewDelActivity.class);
                    // Passes the adapter's current list. The edited list comes back as
                    // "extra_image_items" and is handled under RESULT_CODE_BACK in
                    // onActivityResult.
                    intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getData());
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, PREVIEW_IMAGE_REQUEST);
                    break;
            }

        }
    }

    @OnClick(R.id.submitBtn)
    public void onBtnClick(View v) {
        // Text shorter than two characters blocks submit and shows the field's hint as the toast;
        // for example, a single character stops here.
        if (contentEdt.length() < 2) {
            ToastUtils.showToast(getActivity(), contentEdt.getHint().toString());
        } else if (ListUtils.isEmpty(selectedImages)) {
            setProgressVisible(true);
            // The int cast drops the fraction of the rating, so 3.5 stars is sent as 3.
            presenter.submitReview(billsItem.getOrderId(), (int) rbStarShow.getRating(), contentEdt.getText().toString().trim(), billsItem.getSku(), billsItem.getpId());
        } else {
            setProgressVisible(true);
            // Starts the upload chain at the first image; the review is sent only after the last
            // reply arrives.
            uploadImage(0);
        }
    }

    private void uploadImage(int index) {
        // Ends the chain when the list is empty or the index is past its end.
        if (ListUtils.isEmpty(selectedImages) || index >= selectedImages.size())
            return;
        try {
            // Reads the whole file as a Base64 string and sends its index with it, so the reply
            // can be matched back to the same image.
            presenter.uploadReviewImage(index, Base64Utils.readFileAsBase64(selectedImages.get(index).path));
        } catch (IOException e) {
            // A read failure hides the progress and stops the chain, so no later image is uploaded
            // and no review is sent.
            e.printStackTrace();
            setProgressVisible(false);
            ToastUtils.showToast(getActivity(), "图片读取失败");
        }
    }

    @Override
    public void onObjectLoaded(Serializable serializable) {
        super.onObjectLoaded(serializable);
        // Only upload replies are handled here; any other loaded object goes only to the base
        // class.
        if (serializable instanceof AddImageEntity) {
            int index = ((AddImageEntity) serializable).index;
            // Ignores a reply whose index no longer fits the list.
            if (index >= selectedImages.size()) return;
            selectedImages.get(index).url = ((AddImageEntity) serializable).getPath();
            selectedImages.get(index).name = ((AddImageEntity) serializable).getNames();
            // Uploads run in sequence: the reply for index i starts index i+1, and the last reply
            // goes on to submit.
            if (index < selectedImages.size() - 1) uploadImage(index + 1);
            else {
                // Names and urls are joined with "|" in list order; three images give "n0|n1|n2"
                // and "u0|u1|u2".
                String names = "";
                String paths = "";
                for (int i = 0; i < selectedImages.size(); i++) {
                    if (i != 0) {
                        names = names + "|";
                        paths = paths + "|";
                    }
                    names = names + selectedImages.get(i).name;
                    paths = paths + selectedImages.get(i).url;
                }
                presenter.submitReviewWithImages(billsItem.getOrderId(), (int) rbStarShow.getRating(), contentEdt.getText().toString().trim(), billsItem.getSku(), billsItem.getpId(), names, paths);
            }
        }
    }

    private void openImageGrid() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Limits the picker to the free slots: with 2 images chosen and a cap of 5, at most 3 more
        // can be picked.
        imagePicker.setSelectLimit(maxImageCount - selectedImages.size());
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private void takePhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxImageCount - selectedImages.size());
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    // 1004: 从图片选择页返回结果；1005: 从预览页返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are added to the current list. Preview results replace the whole list
        // with the one the preview returned.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == PICK_IMAGE_REQUEST) {
                pickedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (pickedImages != null) {
                    selectedImages.addAll(pickedImages);
                    imageAdapter.setData(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == PREVIEW_IMAGE_REQUEST) {
                pickedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (pickedImages != null) {
                    selectedImages.clear();
                    selectedImages.addAll(pickedImages);
                    imageAdapter.setData(selectedImages);
                }
            }
        }
    }
}
