/*
 * Bottom-sheet dialog for creating buildings, either one at a time by number and alias or in bulk
 * by a total count. The Builder keeps the current mode in btnStatus; the two tab buttons change it
 * and sysnBtnStatus restyles the tabs and shows the matching input panel. Commit validates the
 * inputs of the visible mode, shows a toast and keeps the dialog open on bad input, and otherwise
 * reports the values to OnListener and dismisses.
 */
package com.elrebex.b2c.simplifymallseller.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonuimoudle.action.ClickAction;
import com.elrebex.commonuimoudle.base.BaseDialog;
import com.elrebex.commonutils.toast.ToastUtils;

public class CreateBuildingFastDialog {
    private boolean mAutoDismiss;

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements ClickAction {

        private Context mContext;
        private boolean mAutoDismiss = true;

        private OnListener mListener;

        private TextView btnCreateSingle;
        private TextView btnCreateMultiable;
        private final TextView btnCancel;
        private final TextView btnCommit;

        private final EditText etBuildingNo;
        private final EditText etBuildingAlias;
        private final EditText etBuildingMultiMax;

        private final View rlCteateSingle;
        private final View rlCteateMulitable;

        /**
         * Mode values for btnStatus; any value other than BTN_SINGLE_CREATE is treated as bulk
         * mode.
         */
        private final int BTN_SINGLE_CREATE = 0;
        private final int BTN_MULTIABLE_CREATE = 1;

        private int btnStatus = BTN_SINGLE_CREATE;
        /**
         * When true, single mode rejects an empty alias; by default the alias may be left blank.
         */
        private boolean aliasNeeded = false;

        public Builder(Context context) {
            super(context);
            this.mContext = context;
            setContentView(R.layout.dialog_create_building_fast);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);

            btnCreateSingle = (TextView) findViewById(R.id.btn_create_single);
            btnCreateMultiable = (TextView) findViewById(R.id.btn_create_multiable);
            btnCancel = (TextView) findViewById(R.id.tv_ui_cancel);
            btnCommit = (TextView) findViewById(R.id.btn_commit);

            etBuildingNo = (EditText) findViewById(R.id.et_building_no);
            etBuildingAlias = (EditText) findViewById(R.id.et_building_alias);
            etBuildingMultiMax = (EditText) findViewById(R.id.et_building_multi_max);

            rlCteateSingle = (View) findViewById(R.id.rl_cteate_single);
            rlCteateMulitable = (View) findViewById(R.id.rl_cteate_mulitable);

            // 设置点击监听
            setOnClickListener(btnCreateSingle, btnCreateMultiable, btnCancel, btnCommit);

            // Start in single mode and sync the tabs and panels so the visible panel matches
            // btnStatus before the dialog is shown.
            btnStatus = BTN_SINGLE_CREATE;
            sysnBtnStatus();

            // Goes through the override below; BOTTOM matches neither center case, so the cancel
            // text and bottom animation set above are kept.
            setGravity(Gravity.BOTTOM);
        }

        /**
         * Keeps tab styles and panel visibility in step with btnStatus; call it after every change
         * to btnStatus.
         */
        private void sysnBtnStatus() {
            if (btnStatus == BTN_SINGLE_CREATE) {
                btnCreateSingle.setBackground(getResources().getDrawable(R.drawable.selector_dialog_create_single_btn_pre));
                btnCreateSingle.setTextColor(getResources().getColor(R.color.white));
                btnCreateMultiable.setBackground(getResources().getDrawable(R.drawable.selector_dialog_create_multiable_btn_nor));
                btnCreateMultiable.setTextColor(getResources().getColor(R.color.apptheme));

                // 切换视图
                rlCteateSingle.setVisibility(View.VISIBLE);
                rlCteateMulitable.setVisibility(View.GONE);
            } else {
                btnCreateSingle.setBackground(getResources().getDrawable(R.drawable.selector_dialog_create_single_btn_nor));
                btnCreateSingle.setTextColor(getResources().getColor(R.color.apptheme));
                btnCreateMultiable.setBackground(getResources().getDrawable(R.drawable.selector_dialog_create_multiable_btn_pre));
                btnCreateMultiable.setTextColor(getResources().getColor(R.color.white));

                rlCteateSingle.setVisibility(View.GONE);
                rlCteateMulitable.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Builder setGravity(int gravity) {
            // Exact match only: Gravity.CENTER or CENTER_VERTICAL clears the cancel label text and
            // switches to the scale animation, while a combination such as CENTER | TOP or plain
            // BOTTOM leaves both unchanged.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setCancel((CharSequence) null);
                setAnimStyle(BaseDialog.ANIM_SCALE);
            }
            return super.setGravity(gravity);
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(mContext.getString(id));
        }


        public Builder setCancel(CharSequence text) {
            btnCancel.setText(text);
            return this;
        }


        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            // Only read in the default branch of onClick; cancel always dismisses and commit
            // dismisses only after valid input, whatever this flag says.
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAliasNeeded(boolean aliasNeeded) {
            this.aliasNeeded = aliasNeeded;
            return this;
        }

        public boolean getAliasNeeded() {
            return this.aliasNeeded;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_ui_cancel:
                    // onCancel runs after dismiss() has already been called.
                    dismiss();
                    if (mListener != null) {
                        mListener.onCancel(getDialog());
                    }
                    break;
                case R.id.btn_commit:

                    // Validates only the panel of the current mode; the other panel's fields are
                    // ignored.
                    if (btnStatus == BTN_SINGLE_CREATE) { // 创建楼栋
                        checkCreateBuildingSingleParam();

                    } else {// 创建多个 批量

                        checkCreateBuildingMultiParam();


                    }

                    break;
                case R.id.btn_create_single:
                    // Switching modes keeps whatever was typed in either panel.
                    btnStatus = BTN_SINGLE_CREATE;
                    sysnBtnStatus();
                    break;
                case R.id.btn_create_multiable:
                    btnStatus = BTN_MULTIABLE_CREATE;
                    sysnBtnStatus();
                    break;
                // Any other clicked view closes the dialog only when auto-dismiss is on.
                default:

                    // 自动关闭对话框
                    if (mAutoDismiss) {
                        dismiss();
                    }
                    break;
            }
        }

        /**
         * Building number must parse as a positive int after trimming: "12" passes as 12, while
         * "", "12a", "0", "-3" or a value past Integer.MAX_VALUE each show the same toast and
         * return without dismissing.
         */
        private void checkCreateBuildingSingleParam() {
            String alias = etBuildingAlias.getText().toString().trim();
            String s = etBuildingNo.getText().toString().trim();

            int buildNo;
            try {
                buildNo = Integer.parseInt(s);
            } catch (Exception e) {
                ToastUtils.normal("请输入正确的楼栋名称");
                e.printStackTrace();
                return;
            }

            if (buildNo <= 0) {
                ToastUtils.normal("请输入正确的楼栋名称");
                return;
            }

            // The alias is optional unless aliasNeeded is set; an empty alias is passed on as an
            // empty string.
            if ((alias == null || alias.length() == 0) && aliasNeeded) {
                ToastUtils.normal("请输入楼栋别名");
                return;

            }

            if (mListener != null) {
                mListener.onSingleBuildingCtreate(buildNo, alias);
            }

            // Dismisses even when no listener is set, so valid input is then discarded.
            dismiss();
        }

        /**
         * Same parsing and positivity rules as single mode, applied to the total count, e.g. "5"
         * reports 5 and "0" shows a toast.
         */
        private void checkCreateBuildingMultiParam() {
            String s = etBuildingMultiMax.getText().toString().trim();
            int buildNo;
            try {
                buildNo = Integer.parseInt(s);
            } catch (Exception e) {
                ToastUtils.normal("请输入正确的楼栋总数");
                e.printStackTrace();
                return;
            }

            if (buildNo <= 0) {
                ToastUtils.normal("请输入正确的楼栋总数");
                return;
            }

            if (mListener != null) {
                mListener.onMultiBuildingCtreate(buildNo);
            }
            dismiss();
        }

        private int getScreenHeight() {
            WindowManager manager = getSystemService(WindowManager.class);
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }

        /**
         * 事件监听器
         */
        public interface OnListener {

            /**
             * 点击取消时回调
             */
            void onCancel(BaseDialog dialog);

            /**
             * Receives a positive building number and the trimmed alias, which may be empty when
             * aliasNeeded is false.
             */
            void onSingleBuildingCtreate(int buildNo, String alias);

            /**
             * Receives the positive total count from bulk mode.
             */
            void onMultiBuildingCtreate(int buildingMultiMax);

        }
    }
}
