package com.solrorel.app.data.entity.order;

import com.solrorel.app.data.entity.BaseEntity;

import java.util.List;

/**
 * A product review. pic holds the thumbnails and bigPic the full pictures, in the same order.
 */
public class ProductCommentBean extends BaseEntity {
    private String userName;
    private String portrait;
    private String createTime;
    private String content;
    private List<String> pic;
    private List<String> bigPic;

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic() {
        return pic;
    }

    public List<String> getBigPic() {
        return bigPic;
    }
}
