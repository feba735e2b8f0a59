/*
 * Turns a JPush notification that the user opened into a screen. dealWithUserOpenMsg parses the
 * big-text JSON into PushMessageCommonBean, dealStartAct takes its targetCode and targetId, and
 * pushRouter picks the activity. targetId is a comma list. The five shop-operator codes open
 * MainActivity with its second item, while downShopGoods opens a goods preview or
 * GangBoardActivity depending on the current shop. Unknown codes and ids with fewer than two items
 * start nothing.
 */
package com.elrebex.b2c.simplifymallseller.helper.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;

import com.google.gson.Gson;
import com.elrebex.b2c.simplifymallseller.entity.bean.jpushmessage.PushMessageCommonBean;
import com.elrebex.b2c.simplifymallseller.manager.AccountManager;
import com.elrebex.b2c.simplifymallseller.ui.activity.GangBoardActivity;
import com.elrebex.b2c.simplifymallseller.ui.activity.MainActivity;
import com.elrebex.b2c.simplifymallseller.ui.shop.activity.GoodsPreviewByIdActivity;
import com.elrebex.commonutils.logcat.LoggerUtil;

/**
 * 功能描述：处理用户点击打开的推送消息
 */
public class JPushMsgUserOpenHelper {

    private JPushMsgUserOpenHelper() {

    }

    private static class SingletonHolder {
        private static JPushMsgUserOpenHelper helper = new JPushMsgUserOpenHelper();
    }

    public static JPushMsgUserOpenHelper getInstance() {
        return SingletonHolder.helper;
    }

    /**
     * Created on first use and reused for later messages.
     */
    private Gson gson;

    /**
     * Any parse failure, including null JSON or a missing content block, is caught and logged, so
     * a bad notification opens nothing.
     */
    public void dealWithUserOpenMsg(Context context, NotificationMessage notificationMessage) {
        try {
            String title = notificationMessage.notificationTitle;
            String msgContent = notificationMessage.notificationContent;
            String messageJson = notificationMessage.notificationBigText;
            TextUtils.isEmpty(title);
            if (gson == null) {
                gson = new Gson();
            }
            PushMessageCommonBean pushMessageCommonBean = gson.fromJson(messageJson, PushMessageCommonBean.class);
            PushMessageCommonBean.ContentBean content = pushMessageCommonBean.getContent();
            LoggerUtil.e("---------------content-------------------");
            LoggerUtil.e(content.toString());
            dealStartAct(context,content);
        } catch (Exception e) {
            LoggerUtil.e("ContentValuesUnexpected: extras is not a valid json", e);

        }
    }

    private void dealStartAct(Context context, PushMessageCommonBean.ContentBean content) {
        if (content==null)
            return;
        String targetId = content.getTargetId();
        String targetCode = content.getTargetCode();
        if (targetCode==null){
            return;
        }
        pushRouter(context, targetCode, targetId);
    }

    /**
     * A non-Activity context such as a receiver needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     * setFlags replaces any flags the intent already had.
     */
    private static void startAct(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    public static void pushRouter(Context context,  String targetCode, String targetId  ) {
        if (TextUtils.isEmpty(targetCode)){
            return;
        }
        if (targetId==null)
            targetId="";
        // Example: targetId "12,34" splits into args ["12","34"]. A null or empty targetId becomes
        // [""], which has length 1, so no case below starts anything.
        String []args= targetId.split(",");

        switch (targetCode) {
            // In the shop-operator cases, args[1] is sent as shopId and args[0] is not read.
            case "shopOperator":
                if (null != args && args.length >= 2) {
                    Intent intent = new Intent(context, MainActivity.class)
                            .putExtra("shopId", args[1])
                            .putExtra("shopOperator", "targetCode");
                    startAct(context, intent);
                }
                break;
            case "passShopOperator":
                //TODO 商家操作人已通过入驻申请
                if (null != args && args.length >= 2) {
                    Intent intent = new Intent(context, MainActivity.class)
                            .putExtra("shopId", args[1])
                            .putExtra("shopOperator", "targetCode");
                    startAct(context, intent);
                }
                break;
            case "downShopOperator":
                //TODO 商家操作人下架申请已通过入驻申请
                if (null != args && args.length >= 2) {
                    Intent intent = new Intent(context, MainActivity.class)
                            .putExtra("shopId", args[1])
                            .putExtra("shopOperator", "targetCode");
                    startAct(context, intent);
                }
                break;
            case "enabledShopOperator":
                if (null != args && args.length >= 2) {
                    Intent intent = new Intent(context, MainActivity.class)
                            .putExtra("shopId", args[1])
                            .putExtra("shopOperator", "targetCode");
                    startAct(context, intent);
                }
                break;
            case "disableShopOperator":
                //TODO 商家被禁用
                if (null != args && args.length >= 2) {
                    Intent intent = new Intent(context, MainActivity.class)
                            .putExtra("shopId", args[1])
                            .putExtra("shopOperator", "targetCode");
                    startAct(context, intent);
                }
                break;
            case "downShopGoods":
                //TODO  商品下架
                if (null != args && args.length >= 2) {
                    // Here args[0] is compared with the signed-in shop and args[1] is the goods
                    // id. With "12,34" and current shop 12, the preview of goods 34 opens; with
                    // any other shop, GangBoardActivity opens with goodsId 34.
                    String shopId = args[0];
                    if (shopId.equals(AccountManager.getShopId())){
                        //如果和当前是同一个商家，就打开
                        GoodsPreviewByIdActivity.Companion.start(context, args[1]);
                    }else {
                        Intent intent = new Intent(context, GangBoardActivity.class)
                                .putExtra("goodsId", args[1]);
                        startAct(context, intent);
                    }

                }
                break;

            // Unrecognised codes are ignored.
            default:
                break;
        }
    }
}
