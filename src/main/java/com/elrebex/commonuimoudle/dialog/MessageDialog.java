/*
 * Builds a centered, scale-animated message dialog with an optional title, a message, and cancel
 * and confirm buttons, using BaseDialog.Builder's chained setters. The constructor looks up the
 * views once and registers both buttons with the shared onClick. onClick optionally dismisses,
 * then routes the click to OnListener by comparing the clicked view. The title stays hidden until
 * setTitle gets non-empty text. Empty cancel text hides both the cancel button and the divider
 * line.
 */
package com.elrebex.commonuimoudle.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elrebex.commonuimoudle.R;
import com.elrebex.commonuimoudle.action.ClickAction;
import com.elrebex.commonuimoudle.base.BaseDialog;

/**
 * 消息对话框：标题（可无）、内容、取消与确定按钮
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements ClickAction {

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.message_dialog);
            setGravity(Gravity.CENTER);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mTitleView = findViewById(R.id.tv_message_dialog_title);
            mMessageView = findViewById(R.id.tv_message_dialog_message);
            mCancelView = findViewById(R.id.tv_message_dialog_cancel);
            mLineView = findViewById(R.id.v_message_dialog_line);
            mConfirmView = findViewById(R.id.tv_message_dialog_confirm);
            // Hidden by default, so a dialog built without setTitle shows no empty title area.
            mTitleView.setVisibility(View.GONE);

            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        /** 取消按钮文字，为空时不显示取消按钮 */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            mLineView.setVisibility(visibility);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /** 点击按钮后是否自动关闭 */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Dismissal happens before the listener check, so with auto-dismiss on, the dialog
            // closes even when no listener is set. With it off, closing is left to the listener,
            // which receives the dialog.
            if (mAutoDismiss) dismiss();
            if (mListener == null) return;
            // Only the two registered buttons reach a listener method; any other view falls
            // through.
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * onCancel has an empty default body, so only onConfirm is abstract and a Java lambda can
     * implement this interface.
     */
    public interface OnListener {

        /** 点击确定 */
        void onConfirm(BaseDialog dialog);

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
