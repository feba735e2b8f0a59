/*
 * Models the shop-info response as public fields, filled by ImproveShopInfoGetShopInfoCallback.
 * DataBean holds the shop's identity, type, owner, images, region codes, address, coordinates and
 * weekday hours.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.bean;

import java.util.List;

public class ShopInfoBean {

    /**
     * data : 店铺信息
     * msg : 查询成功
     * code : 0
     */

    public DataBean data;
    public String msg;
    public String code;

    public static class DataBean {
        public String shopId;
        public String shopName;
        public String shopTypeCode;
        public String shopTypeName;
        /**
         * A value of 1 shows the hours and qualification sections; as an int it is 0 rather than
         * null when not set.
         */
        public int busiType;
        public String ownerName;
        public String phoneNum;
        public String imageUrl;
        public String busiLicenseImage;
        public String remark;
        public String createUserId;
        public String provinceCode;
        public String province;
        public String cityCode;
        public String city;
        public String areaCode;
        public String area;
        public String address;
        public double longitude;
        public double latitude;
        /**
         * May be null; the load callback checks for that before iterating.
         */
        public List<ShowInfoWeekdayBin> list;
    }
}
