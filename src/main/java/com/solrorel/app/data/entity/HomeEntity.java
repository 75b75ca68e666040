package com.solrorel.app.data.entity;

import com.solrorel.app.data.entity.home.BannerEntity;
import com.solrorel.app.data.entity.home.ChannelEntity;
import com.solrorel.app.data.entity.home.goodsListEntity;

import java.util.List;

/**
 * Home screen data. The lists are null until set, so check them before iterating. banner,
 * directTrain and directTrainBig all hold BannerEntity items.
 */
public class HomeEntity extends BaseEntity {

    private String regionDesc;

    private List<BannerEntity> banner;

    private List<ChannelEntity> channel;

    private List<goodsListEntity> goodsList;

    private List<BannerEntity> directTrain;

    private List<BannerEntity> directTrainBig;

    public String getRegionDesc() {
        return regionDesc;
    }

    public List<BannerEntity> getDirectTrain() {
        return directTrain;
    }

    public void setDirectTrain(List<BannerEntity> directTrain) {
        this.directTrain = directTrain;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public void setDirectTrainBig(List<BannerEntity> directTrainBig) {
        this.directTrainBig = directTrainBig;
    }

    public List<BannerEntity> getDirectTrainBig() {
        return directTrainBig;
    }

    public List<ChannelEntity> getChannel() {
        return channel;
    }

    public void setChannel(List<ChannelEntity> channel) {
        this.channel = channel;
    }

    public List<goodsListEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<goodsListEntity> goodsList) {
        this.goodsList = goodsList;
    }

}
