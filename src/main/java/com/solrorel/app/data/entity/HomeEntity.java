/*
 * Home screen payload: a region description, banner and channel entries, goods lists and two
 * direct-train lists. Each setter stores the given list as is, and each getter returns that same
 * list, so changes made to a returned list are seen by every holder of this entity.
 */
package com.solrorel.app.data.entity;

import com.solrorel.app.data.entity.home.GoodsListEntity;

import java.util.List;

/**
 * Home screen data. The lists are null until set, so check them before iterating. banner,
 * directTrain and directTrainBig all hold IdNamePicUrlBean items.
 */
public class HomeEntity extends BaseEntity {

    /**
     * Read-only here: no setter is declared for regionDesc.
     */
    private String regionDesc;

    private List<IdNamePicUrlBean> banner;

    private List<IdNamePicUrlBean> channel;

    /**
     * Unlike the other lists, goodsList holds GoodsListEntity items from the home package.
     */
    private List<GoodsListEntity> goodsList;

    private List<IdNamePicUrlBean> directTrain;

    private List<IdNamePicUrlBean> directTrainBig;

    public String getRegionDesc() {
        return regionDesc;
    }

    public List<IdNamePicUrlBean> getDirectTrain() {
        return directTrain;
    }

    public void setDirectTrain(List<IdNamePicUrlBean> directTrain) {
        this.directTrain = directTrain;
    }

    public List<IdNamePicUrlBean> getBanner() {
        return banner;
    }

    public void setBanner(List<IdNamePicUrlBean> banner) {
        this.banner = banner;
    }

    public void setDirectTrainBig(List<IdNamePicUrlBean> directTrainBig) {
        this.directTrainBig = directTrainBig;
    }

    public List<IdNamePicUrlBean> getDirectTrainBig() {
        return directTrainBig;
    }

    public List<IdNamePicUrlBean> getChannel() {
        return channel;
    }

    public void setChannel(List<IdNamePicUrlBean> channel) {
        this.channel = channel;
    }

    public List<GoodsListEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListEntity> goodsList) {
        this.goodsList = goodsList;
    }

}
