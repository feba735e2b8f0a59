/*
 * Static entry points for looking up and saving chat user profiles by openId. createUser and
 * saveInfo both start an asynchronous lookup through getUserInfoAync and do their work in its
 * callback; config and getUserInfoAync have empty bodies here, so neither callback runs.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.cache;

import android.content.Context;

public class UserWebManager {


    static public void config(Context mContext, String mPlatformKey, String mEncryKey) {


    }

    static public void getUserInfoAync(final String openId, final UserCallback userCallback) {

    }


    static public void createUser(final String AppUid, final String openId, final String nickName, final String avatarUrl) {

        getUserInfoAync(openId, new UserCallback() {
            @Override
            public void onCompleted(UserWebInfo retInfo) {
                // An existing profile means nothing is created; only a null lookup result builds a
                // new one.
                if (retInfo != null) return;

                UserWebInfo new_user = new UserWebInfo();
                new_user.setAppUid(AppUid);
                new_user.setOpenId(openId);
                new_user.setNickName(nickName);
                new_user.setAvatarUrl(avatarUrl);

            }
        });
    }

    /**
     * 修改用户头像和昵称
     */
    static public void saveInfo(final String openId, final String nickName, final String avatarUrl) {


        getUserInfoAync(openId, new UserCallback() {
            @Override
            public void onCompleted(UserWebInfo retInfo) {
                // A missing profile is replaced by a fresh one so the new nickname and avatar are
                // still applied.
                if (retInfo == null) {
                    retInfo = new UserWebInfo();
                }
                retInfo.setNickName(nickName);
                retInfo.setAvatarUrl(avatarUrl);
            }
        });

    }

    public interface UserCallback {
        public void onCompleted(UserWebInfo retInfo);
    }
}
