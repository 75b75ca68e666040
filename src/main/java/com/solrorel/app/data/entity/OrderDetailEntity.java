/*
 * Describes one order for its detail screen: code, status, times, remark, the billed goods, the
 * action buttons, and nested delivery and payment blocks. Every field has only a getter, so
 * nothing in these classes changes a value once the instance is built, and a field absent from the
 * data stays null or 0.
 */
package com.solrorel.app.data.entity;

import com.solrorel.app.data.entity.order.BillsItemBean;
import com.solrorel.app.data.entity.order.ButtonBean;

import java.util.List;

/**
 * Prices are kept as the strings the server sends; they are only shown.
 */
public class OrderDetailEntity extends BaseEntity {
    private String orderCode;
    /**
     * status is the numeric state and statusStr its display text; they are held separately and
     * nothing here ties one to the other.
     */
    private int status;
    private String statusStr;
    private String time;
    private String remark;
    private String shipTime;
    /**
     * The getters return these lists and nested objects as they are, so a caller changing a list
     * changes this order, and each may be null.
     */
    private List<BillsItemBean> bills;
    private List<ButtonBean> buttonList;
    private DistributionInfoBean distributionInfo;
    private PaymentInfoBean paymentInfo;

    public String getOrderCode() {
        return orderCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTime() {
        return time;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipTime() {
        return shipTime;
    }

    public List<BillsItemBean> getBills() {
        return bills;
    }

    public List<ButtonBean> getButtonList() {
        return buttonList;
    }

    public DistributionInfoBean getDistributionInfo() {
        return distributionInfo;
    }

    public PaymentInfoBean getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Delivery contact and address, with the area part kept apart from the street address.
     */
    public static class DistributionInfoBean extends BaseEntity {
        private String name;
        private String phone;
        private String addressArea;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddressArea() {
            return addressArea;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * All five amounts stay strings, so any sum or comparison has to parse them first.
     */
    public static class PaymentInfoBean extends BaseEntity {
        private String totalPrice;
        private String orderPrice;
        private String freight;
        private String returnPrice;
        private String amount;

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getFreight() {
            return freight;
        }

        public String getReturnPrice() {
            return returnPrice;
        }

        public String getAmount() {
            return amount;
        }
    }
}
