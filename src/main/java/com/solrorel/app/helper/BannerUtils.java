package com.solrorel.app.helper;

import android.text.TextUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.solrorel.app.data.api.ApiServiceManager;
import com.solrorel.app.data.entity.IdNamePicUrlBean;
import com.solrorel.app.ui.banner.BannerEntityHolder;
import com.solrorel.app.ui.banner.StringBannerHolder;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * 图片地址补全与轮播图设置
 */
public class BannerUtils {

    /**
     * A path without a scheme is taken relative to the server's base url; a full url stays as it
     * is. Empty gives null, which image loads show as the placeholder.
     */
    public static String absoluteUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        HttpUrl url = HttpUrl.parse(ApiServiceManager.getBaseUrl()).resolve(path);
        return url == null ? path : url.toString();
    }

    /**
     * The server serves no separate thumbnail, so this is the picture's absolute url.
     */
    public static String thumbnailUrl(String path) {
        return absoluteUrl(path);
    }

    public static void setupEntityBanner(ConvenientBanner banner, List<IdNamePicUrlBean> banners) {
        banner.setPages(new CBViewHolderCreator<BannerEntityHolder>() {
            @Override
            public BannerEntityHolder createHolder() {
                return new BannerEntityHolder();
            }
        }, banners).startTurning(3000);
    }

    public static void setupStringBanner(ConvenientBanner banner, List<String> pictures) {
        banner.setPages(new CBViewHolderCreator<StringBannerHolder>() {
            @Override
            public StringBannerHolder createHolder() {
                return new StringBannerHolder();
            }
        }, pictures);
    }
}
