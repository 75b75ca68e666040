package com.solrorel.app.data.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Delivery days, each with its hours and their minutes. showPicker is a client flag and is not
 * read from the response.
 */
public class PostDateEntity extends BaseEntity {
    private int shipTypeId;
    private List<DatetimeBean> datetime;
    private transient boolean showPicker;

    public int getShipTypeId() {
        return shipTypeId;
    }

    public List<DatetimeBean> getDatetime() {
        return datetime;
    }

    public boolean isShowPicker() {
        return showPicker;
    }

    public void setShowPicker(boolean showPicker) {
        this.showPicker = showPicker;
    }

    public static class DatetimeBean extends BaseEntity implements IPickerViewData {
        private String date;
        private List<TimeBean> time;

        /**
         * The day label shown in the picker.
         */
        @Override
        public String getPickerViewText() {
            return date;
        }

        public List<TimeBean> getTime() {
            return time;
        }
    }

    public static class TimeBean extends BaseEntity {
        private String hour;
        private List<String> minute;

        public String getHour() {
            return hour;
        }

        public List<String> getMinute() {
            return minute;
        }
    }
}
