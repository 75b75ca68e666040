/*
 * Holds one order or cart line (ids, order code, product type, name, picture, string prices, sku,
 * unit, counts, status, weight, buy limit and a selection flag) and moves it between components as
 * a Parcelable. writeToParcel and the Parcel constructor must read and write every field in the
 * same order and with the same types. Prices stay as strings, and getPriceFloat turns price into a
 * float through FloatParser.
 */
package com.solrorel.app.data.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrorel.app.data.entity.BaseEntity;
import com.solrorel.app.helper.FloatParser;

public class BillsItemBean extends BaseEntity implements Parcelable {

    /**
     * Prices, weight and ids are kept as strings exactly as received. Only price has a numeric
     * accessor.
     */
    private String id;
    private String pId;
    private String orderCode;
    private int productType;
    private String shopCarColorKey;
    private String name;
    private String pic;
    private String price;
    private String sku;
    private String skuValue;
    private String originalPrice;
    private String unit;
    private String totalPrice;
    private int count;
    private int status;
    private String weight;
    private int maxBuyCount;

    private String orderId;

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * A selection flag that defaults to false. It is carried through the parcel as one byte, so it
     * survives passing between components.
     */
    private boolean selected = false;

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getProductType() {
        return productType;
    }

    public String getShopCarColorKey() {
        return shopCarColorKey;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Delegates all parsing of the price string to FloatParser.parseFloatOrFraction. Any handling
     * of null or badly formatted text comes from that method.
     */
    public float getPriceFloat() {
        return FloatParser.parseFloatOrFraction(price);
    }

    public String getSku() {
        return sku;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public String getWeight() {
        return weight;
    }

    public int getMaxBuyCount() {
        return maxBuyCount;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns the same static CREATOR instance that the Parcelable machinery uses.
     */
    public static Creator<BillsItemBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves every string null, every int 0 and selected false until the setters are called.
     */
    public BillsItemBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. For example, moving the count
     * read above totalPrice would read a string slot as an int and shift every later field.
     */
    protected BillsItemBean(Parcel in) {
        id = in.readString();
        pId = in.readString();
        orderCode = in.readString();
        productType = in.readInt();
        shopCarColorKey = in.readString();
        name = in.readString();
        pic = in.readString();
        price = in.readString();
        sku = in.readString();
        skuValue = in.readString();
        originalPrice = in.readString();
        unit = in.readString();
        totalPrice = in.readString();
        count = in.readInt();
        status = in.readInt();
        weight = in.readString();
        maxBuyCount = in.readInt();
        orderId = in.readString();
        // Any nonzero byte means true; writeToParcel only writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public static final Creator<BillsItemBean> CREATOR = new Creator<BillsItemBean>() {
        @Override
        public BillsItemBean createFromParcel(Parcel in) {
            return new BillsItemBean(in);
        }

        @Override
        public BillsItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the parcel code fills
            // it.
            return new BillsItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write order here is the contract for the Parcel constructor: 18 values, ending with the
     * selected byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are interleaved here in the same sequence the Parcel constructor reads
        // them, so adding a field means adding it at the same position in both methods.
        dest.writeString(id);
        dest.writeString(pId);
        dest.writeString(orderCode);
        dest.writeInt(productType);
        dest.writeString(shopCarColorKey);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(price);
        dest.writeString(sku);
        dest.writeString(skuValue);
        dest.writeString(originalPrice);
        dest.writeString(unit);
        dest.writeString(totalPrice);
        dest.writeInt(count);
        dest.writeInt(status);
        dest.writeString(weight);
        dest.writeInt(maxBuyCount);
        dest.writeString(orderId);
        // Booleans go into a Parcel as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
