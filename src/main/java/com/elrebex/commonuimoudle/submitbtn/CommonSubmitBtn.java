/*
 * TextView used as a submit button with enabled, disabled and loading states. setBtnStatus records
 * the state, enables the view only for the enabled state, and swaps in the text configured for
 * that state. State texts need to be set through the chained setters before the status changes, or
 * the current label stays.
 */
package com.elrebex.commonuimoudle.submitbtn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提交按钮: 可用 / 不可用 / 提交中三种状态, 每种状态显示各自的文字
 */
public class CommonSubmitBtn extends AppCompatTextView {

    public enum BtnStatus {
        BTN_STATUS_ENABLE, BTN_STATUS_UNENABLE, BTN_STATUS_LOADING
    }

    private CharSequence loadingText;//提交中文字
    private CharSequence btnTextEnable;//可用时文字
    private CharSequence btnTextUnEnable;//不可用时文字
    private BtnStatus btnStatus = BtnStatus.BTN_STATUS_ENABLE;

    public CommonSubmitBtn(Context context) {
        this(context, null);
    }

    public CommonSubmitBtn(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CommonSubmitBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonSubmitBtn setLoadingText(CharSequence text) {
        loadingText = text;
        return this;
    }

    public CommonSubmitBtn setBtnTextEnable(CharSequence text) {
        btnTextEnable = text;
        return this;
    }

    public CommonSubmitBtn setBtnTextUnEnable(CharSequence text) {
        btnTextUnEnable = text;
        return this;
    }

    public BtnStatus getBtnStatus() {
        return btnStatus;
    }

    public CommonSubmitBtn setBtnStatus(BtnStatus status) {
        btnStatus = status;
        CharSequence text;
        switch (status) {
            case BTN_STATUS_ENABLE:
                text = btnTextEnable;
                break;
            case BTN_STATUS_UNENABLE:
                text = btnTextUnEnable;
                break;
            // The default branch covers BTN_STATUS_LOADING, so loading also disables the view
            // through the check below.
            default:
                text = loadingText;
                break;
        }
        setEnabled(status == BtnStatus.BTN_STATUS_ENABLE);
        // A null text for a state leaves the current label in place, while the enabled flag still
        // changes.
        if (text != null) {
            setText(text);
        }
        return this;
    }
}
