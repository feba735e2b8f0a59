/*
 * Holds a parsed dictionary lookup response: a message, a status code and a list of entries. Each
 * entry carries an id, a display value, a category, a status and a code. The fields are public and
 * mutable, so a JSON mapper can fill them by name.
 */
package com.elrebex.b2c.simplifymallseller.ui.shop.bean;

import java.util.List;

public class Dictionary_bean {

    /**
     * data : {"dictionaryList":[{"dicId":1,"value":"支付宝","valueCategory":"payType","status":1,"code":"1"},{"dicId":2,"value":"微信","valueCategory":"payType","status":1,"code":"2"},{"dicId":3,"value":"银行卡","valueCategory":"payType","status":1,"code":"3"},{"dicId":4,"value":"比特币","valueCategory":"payType","status":1,"code":"4"},{"dicId":5,"value":"柜台","valueCategory":"payType","status":1,"code":"5"}]}
     * msg : 查询成功
     * code : 0
     */

    public DataBean data;
    public String msg;
    /**
     * Kept as a String, so a check for "0" must use string equality.
     */
    public String code;

    public static class DataBean {
        public List<DictionaryListBean> dictionaryList;

        public static class DictionaryListBean {
            /**
             * dicId : 1
             * value : 支付宝
             * valueCategory : payType
             * status : 1
             * code : 1
             */

            public int dicId;
            public String value;
            public String valueCategory;
            public int status;
            public String code;
        }
    }
}
