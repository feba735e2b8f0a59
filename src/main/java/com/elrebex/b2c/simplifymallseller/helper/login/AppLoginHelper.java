/*
 * Runs the carrier one-key login for a seller. fastLogin checks that the SDK can verify on the
 * current network, applies a full-screen portrait auth page and starts loginAuth. On code 6000 the
 * returned content is posted as loginToken to the fast phone-number login endpoint, and a
 * successful reply is stored through AccountManager before the caller gets onSuccess. with and
 * callBack must be called before fastLogin or showFastRegistDialog, because both read the static
 * context and callback that these setters fill, and every user of the single instance shares them.
 * A separate dialog lets the caller choose between two registration routes.
 */
package com.elrebex.b2c.simplifymallseller.helper.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.b2c.simplifymallseller.bean.LoginBean;
import com.elrebex.b2c.simplifymallseller.bean.LoginBin;
import com.elrebex.b2c.simplifymallseller.callback.JsonCallback;
import com.elrebex.b2c.simplifymallseller.manager.AccountManager;
import com.elrebex.b2c.simplifymallseller.network.APIACCOUNT;
import com.elrebex.b2c.simplifymallseller.network.RespCode;
import com.elrebex.b2c.simplifymallseller.ui.activity.SelectLoginWayActivity;
import com.elrebex.commonutils.logcat.LoggerUtil;
import com.elrebex.commonutils.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 一键登录帮助类
 */

public class AppLoginHelper {

    private AppLoginHelper() {
    }

    /**
     * Holder-class singleton: the instance is created when getInstance first touches
     * SingletonHolder, and class loading ensures it is created only once without a lock.
     */
    private static class SingletonHolder {
        private static AppLoginHelper util = new AppLoginHelper();
    }

    public static AppLoginHelper getInstance() {
        return SingletonHolder.util;
    }

    /**
     * Static, so each with or callBack call replaces the context and callback for every caller of
     * the singleton, and the stored Context is held until it is replaced.
     */
    private static Context mContext;
    private static FastLoginCallBack mCallBack;

    public AppLoginHelper with(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public AppLoginHelper callBack(FastLoginCallBack mCallBack) {
        this.mCallBack = mCallBack;
        return this;
    }

    /**
     * Events reported by fastLogin and login. onStart can fire when the auth page opens and again
     * when the login request starts, and onFinish can likewise fire for both stages of one
     * attempt.
     */
    public interface FastLoginCallBack {
        void onStart();
        void onSuccess(LoginBean body);
        void onCancel();
        void onFailed();
        void onFinish();
    }

    /**
     * When verification is unavailable it returns this without calling any callback, so the caller
     * only sees a toast. Otherwise callBack must already be set, since onStart is called without a
     * null check.
     */
    public AppLoginHelper fastLogin() {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mContext);
        if (!verifyEnable) {
            ToastUtils.normal("当前网络环境不支持认证");
            return this;
        }
        mCallBack.onStart();
        //自定义授权的UI界面
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig());
        JVerificationInterface.loginAuth(mContext, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // onFinish runs first for every result code, before the branch chooses between
                // login, failure and cancel.
                if (mCallBack != null)
                    mCallBack.onFinish();
                Log.e("信息", "onResult: code=" + code + ",operator=" + operator);
                String result = "operator=" + operator + ",code=" + code +
                        "\ncontent=" + content;
                // Only code 6000 goes on to the server, and content is then passed as the login
                // token.
                if (code == 6000) {
                    Log.d("", "code=" + code + " ,operator=" + operator);
                    login(content);
                } else if (code == 6001) {
                    if (mCallBack != null) {
                        ToastUtils.normal("信息获取失败");
                        mCallBack.onFailed();
                    }

                } else if (code == 6002) {
                    if (mCallBack != null) {
                        mCallBack.onCancel();
                        Log.d("", "code=" + code + ", message=" + content);

                    }

                } else {
                    // Any code other than 6000, 6001 and 6002 is reported as a failure with its
                    // own toast.
                    if (mCallBack != null) {
                        ToastUtils.normal("一键登录信息获取失败");
                        mCallBack.onFailed();
                    }

                }
            }
        });
        return this;
    }


    /**
     * 设置全屏竖屏设置
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {


        // Offsets and sizes are fixed numbers, and the image settings pass resource names as
        // strings rather than resource ids.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();

        uiConfigBuilder.setSloganTextColor(0xFFD0D0D9);
        uiConfigBuilder.setLogoOffsetY(103);
        uiConfigBuilder.setNumFieldOffsetY(190);
        uiConfigBuilder.setPrivacyState(true);
        uiConfigBuilder.setLogoImgPath("yundian_logo_start_sml");
        uiConfigBuilder.setNavTransparent(true);
        uiConfigBuilder.setNavReturnImgPath("nav_ic_back_black"); //设置返回按钮图标
        uiConfigBuilder.setCheckedImgPath(null);//选中的协议选框
        uiConfigBuilder.setNumberColor(0xFF222328);
        uiConfigBuilder.setLogBtnImgPath("shape_fast_loginbtn");
        uiConfigBuilder.setLogBtnTextColor(Color.WHITE);
        uiConfigBuilder.setLogBtnText("一键登录");
        uiConfigBuilder.setLogBtnOffsetY(255);
        uiConfigBuilder.setLogBtnWidth(300);
        uiConfigBuilder.setLogBtnHeight(45);
        uiConfigBuilder.setAppPrivacyColor(0xFFBBBCC5 ,0xFF8998FF );
        //协议内容直接隐藏了，不显示
        uiConfigBuilder.setPrivacyText("登录即同意《", "", "", "》并授权示例应用获取本机号码");
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        uiConfigBuilder.setPrivacyTextSize(12);
        RelativeLayout.LayoutParams layoutParamPhoneLogin = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamPhoneLogin.setMargins(0, dp2Pix(mContext, 360), 0,
                0);
        layoutParamPhoneLogin.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamPhoneLogin.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        return uiConfigBuilder.build();
    }

    /**
     * Posts the token as the JSON object {"loginToken": token}. A JSONException only prints its
     * trace, and the request still goes out with whatever the object holds.
     */
    private void login(String token) {
        JSONObject bean = new JSONObject();
        try {
            bean.put("loginToken", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // OkGo may resend the request up to 3 times on a network failure, and tag(this) files it
        // under the singleton instance.
        OkGo.<LoginBean>post(APIACCOUNT.getFastPhoneNumLoginUrl())
                .tag(this)//
                .retryCount(3)//
                .upJson(bean.toString())//
                .execute(new JsonCallback<LoginBean>(LoginBean.class) {
                    @Override
                    public void onSuccess(Response<LoginBean> response) {
                        LoginBean body = response.body();
                        // A null body ends here with no toast, no onSuccess and no onFailed; the
                        // request's onFinish still follows.
                        if (body == null) {
                            return;

                        }
                        String code = body.getCode();
                        LoginBin data = body.getData();

                        // Both a success code and a data block are needed, so a success code with
                        // null data falls through to the failure toast.
                        if (RespCode.isSuccess(code) && data != null) {
                            ToastUtils.normal("登录成功");
                            String token = data.getToken();
                            // A missing token is stored as an empty string, so userLogin never
                            // receives null.
                            if (token == null)
                                token = "";
                            AccountManager.INSTANCE.userLogin(data, token);
                            mCallBack.onSuccess(body);

                        } else {
                            ToastUtils.normal("登录失败：" + body.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<LoginBean, ? extends Request> request) {
                        super.onStart(request);
                        mCallBack.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mCallBack.onFinish();
                    }

                    // A request error reports failure and also starts SelectLoginWayActivity from
                    // mContext, taking the user to the other login choices.
                    @Override
                    public void onError(Response<LoginBean> response) {
                        super.onError(response);
                        ToastUtils.normal("网络出问题了");
                        mCallBack.onFailed();
                        mContext.startActivity(new Intent(mContext, SelectLoginWayActivity.class));

                    }
                });
    }

    /**
     * Rounds to the nearest pixel: 360 dp at density 2.75 gives 990 + 0.5, which truncates to 990.
     * If the resources cannot be read, it returns the dp value unscaled.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5F);
        } catch (Exception e) {
            return (int) dp;
        }
    }

    /**
     * Needs a context already set by with. The dialog is not cancelable, so back or an outside tap
     * does not close it and the user must press one of the two buttons, each of which forwards to
     * callBack.
     */
    public void showFastRegistDialog(String mobile, SelectRegistWayCallBack callBack) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(mContext);
        normalDialog.setIcon(R.drawable.login_logo_text_wy);
        normalDialog.setCancelable(false);
        normalDialog.setTitle("请选择");
        normalDialog.setMessage("您未注册，请选择注册方式");
        normalDialog.setPositiveButton("物业公司注册",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.registProperty();
                    }
                });
        normalDialog.setNegativeButton("物业员工注册",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.registPropStuff();
                    }
                });
        // 显示
        normalDialog.show();
    }

    public interface SelectRegistWayCallBack {
        void registProperty();
        void registPropStuff();
    }

    /**
     * 判断当前终端是否可以进行一键登录
     */
    public boolean isSuportVerification(Context context) {

        // Uses the passed context instead of mContext, so it can run before with. Unlike
        // fastLogin, it only logs when verification is unavailable.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(context);
        if (!verifyEnable) {
            LoggerUtil.d("当前网络环境不支持认证");
            return false;
        }
        return verifyEnable;
    }
}
