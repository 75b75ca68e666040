/*
 * Launch screen. On a first run it shows a four-page guide pager. Otherwise it requests ad info
 * and loads the first ad's picture into adIv; when the picture arrives, it shows a skip button and
 * starts a three-second countdown. The ad request, a failed picture, the skip button, the
 * countdown and a tap on the ad all end in goMain, which opens MainActivity. goMain passes the ad
 * URL on only when the ad was tapped. The countdown is cancelled in goMain and in onDestroy, so it
 * cannot fire after the screen is gone.
 */
package com.solrorel.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.api.network.params.ApiRequest;
import com.solrorel.app.data.api.network.params.Method;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.helper.GuidePageHelper;
import com.solrorel.app.ui.adapter.GuidePagerAdapter;
import com.talrolin.lib.toolkit.util.ListUtils;
import com.talrolin.lib.toolkit.network.NetworkCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.RequestBody;

public class StartUpAct extends SupportActivity {


    @BindView(R.id.adIv)
    ImageView adIv;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.goHome)
    TextView goHome;

    /**
     * This holds the first entry of the ad reply and is null until that reply arrives.
     */
    IdNamePicUrlBean adBean;


    @OnClick({R.id.adIv, R.id.goHome})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.adIv:
                // A tap on the ad is ignored while there is no ad or it has no URL, and the
                // countdown keeps running.
                if (adBean != null && !TextUtils.isEmpty(adBean.getUrl())) {
                    // adUrl is set before goMain so that it travels as the "ad" extra.
                    adUrl = adBean.getUrl();
                    goMain();
                }

                break;
            case R.id.goHome:
                goMain();
                break;
        }
    }

    /**
     * This stays null unless the ad was tapped, so the skip button and the timeout open the main
     * screen without an extra.
     */
    String adUrl;


    /**
     * Cancel the timer first, so its onFinish cannot call goMain again after the activity has
     * moved on. Once the user has left with back, a late ad reply or timer opens nothing.
     */
    public void goMain() {
        countDownTimer.cancel();
        if (isFinishing()) return;
        Intent intent = new Intent(this, MainActivity.class);
        if (!TextUtils.isEmpty(adUrl)) {
            intent.putExtra("ad", adUrl);
        }

        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);

        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this);

        // The guide path starts neither the ad request nor the countdown.
        if(GuidePageHelper.shouldShowGuide()) {
            showGuide();
        } else {
            fetchAd();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling goMain on a destroyed activity.
        countDownTimer.cancel();
    }



    protected void fetchAd() {

        // The target is kept in a field so it stays reachable while Picasso loads the image.
        adTarget = new ImageTarget(adIv);
        
        RequestBody body = new ApiRequest(Method.getAdInfo)
                .addParam("type", 1)
                .buildRequestBody();
        ApiServiceManager.getApi().getIdNamePicUrlList(body)
                .enqueue(new NetworkCallback<CodeDataMsg<List<IdNamePicUrlBean>>>() {
                    @Override
                    public void onSuccess(String tag, CodeDataMsg<List<IdNamePicUrlBean>> result) {
                        // Only the first ad is used; an empty list goes straight to the main
                        // screen.
                        if (!ListUtils.isEmpty(result.getData())) {

                            adBean = result.getData().get(0);
                            // A missing ad or an empty picture URL also leaves at once, so the
                            // skip button never shows.
                            if (adBean != null && !TextUtils.isEmpty(adBean.getPic())) {
                                Picasso.with(StartUpAct.this)
                                        .load(adBean.getPic())
                                        .into(adTarget);
                            }else {
                                goMain();
                            }

                        } else {
                            goMain();
                        }
                    }

                    @Override
                    public void onError(String tag, Throwable error) {
                        goMain();
                    }

                    @Override
                    public void onFinish(String tag) {
                    }
                });
    }

    ImageTarget adTarget;

    private void showSkipButton() {
        // The visibility check makes this run once per screen, so a second bitmap callback cannot
        // restart the timer.
        if (goHome != null && goHome.getVisibility() != View.VISIBLE) {
            goHome.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
    }

    class ImageTarget implements Target {
        ImageView imageView;

        public ImageTarget(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            // The skip button and countdown appear only after the picture has loaded.
            showSkipButton();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // On failure, the splash background is set and the screen leaves at once.
            imageView.setBackgroundResource(R.drawable.splash_bg);
            StartUpAct.this.goMain();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }


    /**
     * This runs 3000 ms in total and ticks about every second. Integer division truncates, so 2500
     * ms remaining shows as 2s on the label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (goHome != null) {
                goHome.setText("跳过" + (millisUntilFinished / 1000) + "s");
            }
        }

        @Override
        public void onFinish() {
            // A timeout leaves the same way as pressing skip, with no ad URL unless the ad was
            // tapped.
            StartUpAct.this.goMain();
        }
    };

    private void showGuide() {
        // The four guide images are shown in this order.
        List<Integer> ids = Arrays.asList(R.drawable.guide_1, R.drawable.guide_2,
                R.drawable.guide_3,R.drawable.guide_4);
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(ids,this);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setVisibility(View.VISIBLE);
    }
}
