/*
 * Opens a one-to-one or group chat, provided the IM client is ready. goChatActivity is the entry
 * point: it normalizes chatType, rejects an empty IM id, caches the profiles of both the friend
 * and the current user, and starts this activity with the ids as extras. On create, initListener
 * reads those extras into the toolbar, then initeaseui checks the target id, app login, IM login
 * and connection in turn. Only when all of these pass does it add a ChatFragment with the same
 * extras. The menu button then opens group details or the friend's detail page, depending on
 * chatType.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.b2c.simplifymallseller.base.BaseActivity;
import com.elrebex.b2c.simplifymallseller.manager.AccountManager;
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity;
import com.elrebex.b2c.simplifymallseller.ui.chat.cache.UserCacheManager;
import com.elrebex.commonutils.toast.ToastUtils;

/**
 * 环信单聊入口
 */
public class PrivateChatActivity extends BaseActivity {

    TextView toolbarTitle;
    TextView toolbarTitleRight;
    Toolbar toolbar;
    FrameLayout container;
    //活动消息界面的容器
    FrameLayout activityPrivateChat;
    ImageView ivMenu;

    private String toChatUsername;
    private String userName;


    void findViews() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitleRight = (TextView) findViewById(R.id.toolbar_title_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        container = (FrameLayout) findViewById(R.id.container);
        activityPrivateChat = (FrameLayout) findViewById(R.id.activity_private_chat);
        ivMenu = (ImageView) findViewById(R.id.iv_menu);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_private_chat;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoStatusBarDarkModeEnable(true)
                .navigationBarColor(R.color.white)
                .autoNavigationBarDarkModeEnable(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    private void initeaseui() {

        String userId = getIntent().getStringExtra("userId");
        // Every failed check shows a toast, finishes this screen and returns, so the fragment is
        // added only after all four checks pass; the two login failures also open the login
        // screen, while the offline case does not.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.normalShortWithoutIcon("对方信息获取失败，请您联系管理员");
            finishAct();
            return;
        }

        if (!AccountManager.isLogin()) {
            ToastUtils.normalShortWithoutIcon("您还未登录，请登录");
            startAct(SelectLoginWayActivity.class);
            finishAct();
            return;
        }

        if (TextUtils.isEmpty((EMClient.getInstance().getCurrentUser()))) {
            ToastUtils.normalShortWithoutIcon("登录失效，请您重新登录");
            startAct(SelectLoginWayActivity.class);
            finishAct();
            return;
        }

        if (!EMClient.getInstance().isConnected()) {
            ToastUtils.normalShortWithoutIcon("您已掉线，请您检查网络后重试");
            finishAct();
            return;
        }

        ChatFragment chatFragment = new ChatFragment();
        // Passes the whole intent bundle on, so the fragment gets the same chatType, userId,
        // userName and fromUserId extras that goChatActivity put there.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        ivMenu.setVisibility(View.VISIBLE);

    }


    boolean isGroup() {
        // A missing extra reads as 0, so only chatType 2 counts as a group; goChatActivity stores
        // 1 to 3.
        return getIntent().getIntExtra("chatType", 0) == 2;
    }

    @Override
    public void initListener() {
        findViews();
        // Read before initeaseui validates userId, so these may be null; toChatUsername is later
        // sent as either a group id or a friend's IM id, depending on isGroup.
        toChatUsername = getIntent().getExtras().getString("userId");
        userName = getIntent().getExtras().getString("userName");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");

        toolbarTitle.setText(userName);


        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        initeaseui();

        ivMenu.setOnClickListener(v -> {

            if (isGroup()) {
                try {
                    Intent intent = new Intent();
                    intent.setClass(ctx(), GroupMsgDetailActivity.class);
                    intent.putExtra("groupId", toChatUsername);
                    intent.putExtra("groupName", userName);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(ctx(), ChatDetailActivity.class);
                intent.putExtra("huanXinId", toChatUsername);
                startActivity(intent);
            }

        });
    }


    @Override
    public void initData() {

    }


    /**
     * 统一聊天界面进入入口，会保存好友及当前用户的信息
     *
     * @param chatType        聊天类型，2 为群聊，超出 1~3 时按 1 处理
     * @param firendHuanxinId 好友的环信ID
     * @param firendNickName  好友的昵称
     * @param firendUserId    好友在平台的用户ID
     * @param headUrl         好友的头像地址
     */
    public static void goChatActivity(Context context, String firendHuanxinId, String firendNickName, String firendUserId, String headUrl, int chatType, ChatCallback callback) {

        // Out-of-range types fall back to one-to-one: 0 or 5 becomes 1, while 2 stays 2 and opens
        // a group chat.
        if (chatType <= 0 || chatType > 3) chatType = 1;
        if (TextUtils.isEmpty(firendHuanxinId)) {
            Log.e("huanxin", "环信账号为空" + firendHuanxinId);
            ToastUtils.errorShortWithoutIcon("好友状态异常");
            // Reports the empty id through the optional callback with code 404 and returns before
            // any caching or navigation.
            if (callback != null) callback.onError(404, "环信账号为空");
            return;
        }

        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.putExtra("chatType", chatType);
        intent.putExtra("userId", firendHuanxinId);
        intent.putExtra("userName", firendNickName);
        intent.putExtra("fromUserId", AccountManager.getAccountUserInfo_orgUserId());

        // Both profiles are cached before startActivity, so entries for both sides are in
        // UserCacheManager when the chat opens.
        UserCacheManager.save(firendHuanxinId
                , firendUserId
                , firendNickName
                , headUrl);

        UserCacheManager.save(
                AccountManager.getAccountUserInfo_huanxinId()
                , AccountManager.getAccountUserInfo_orgUserId()
                , AccountManager.getAccountUserInfo_nickName()
                , AccountManager.getAccountUserInfo_headImageUrl()
        );

        context.startActivity(intent);

    }


    /**
     * Lets callers of goChatActivity hear about the outcome; the shown code calls only onError,
     * with code 404 when the IM id is empty.
     */
    public interface ChatCallback {

        void onError(int code, String msg);

        void onSuccess(int code, String msg);
    }
}
