/*
 * Shows a centered dialog with a title and a text box for a rejection reason, and hands the
 * trimmed text to a registered callback. The constructor stores the title, and onCreate inflates
 * the layout, binds the views, wires the buttons and only then applies that title. Confirm checks
 * the text, calls back and closes; Cancel only closes. A live counter under the box shows the
 * current length against 30.
 */
package com.elrebex.b2c.simplifymallseller.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.commonutils.editutils.InputFilterHelper;
import com.elrebex.commonutils.toast.ToastUtils;

/**
 * 驳回原因输入弹窗
 */

public class DialogRejectExamineRemark extends Dialog {

    private final Context mContext;

    /**
     * Set through SetOnSelectCallBack; while it is null, Confirm with valid text neither reports
     * the text nor closes the dialog.
     */
    private OnClickCallBack mOnClickCallBack;

    public static final int TYPE_PATROL_TYPE = 200;//凭借巡查备注
    public static final int TYPE_VISIT_VERTYDY = 300;//拜访审核驳回

    private TextView tvTitle;

    private TextView tvCancle;

    private TextView tvWordCount;

    private TextView tvConfirm;

    private EditText etRemark;

    private String mTitle;


    public interface OnClickCallBack {
        void onCallClick(String remark);
    }

    public DialogRejectExamineRemark(Context context,String title) {
        super(context, R.style.SecurityPatrolDialog);//dialog评定义主题样式
        mContext = context;
        mTitle=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_reject_examine);//dialog布局文件
        tvTitle = findViewById(R.id.tv_title);
        tvCancle = findViewById(R.id.tv_cancle);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvWordCount=findViewById(R.id.tv_word_count);
        etRemark = findViewById(R.id.et_remark);
        InputFilterHelper.setFilterOnlyChinese(etRemark);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;//居中
        mWindow.setAttributes(lp);
        // Listeners are attached only after every view is bound, because they read these fields.
        initListener();
        initData();
    }

    private void initListener() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are dropped before checking, so input made only of
                // spaces counts as empty.
                String reMark=etRemark.getText().toString().trim();
                if (!TextUtils.isEmpty(reMark)) {
                    // Length is counted in chars after trimming: "好" fails with 1, and "好的" passes
                    // with 2.
                    if (reMark.length()<2){
                        ToastUtils.normal("驳回原因至少输入两个字");
                        return;
                    }
                    if (mOnClickCallBack!=null) {
                        mOnClickCallBack.onCallClick(reMark);
                        dismiss();
                    }
                }else {
                    ToastUtils.normal("请输入驳回原因");
                }
            }
        });

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed text, so spaces count here even though Confirm trims them;
                // the /30 is only shown beside the number.
                int count=etRemark.getText().toString().length();
                tvWordCount.setText(count+"/30");
            }
        });

    }

    private void initData() {
        tvTitle.setText(mTitle);//标题
    }


    /**
     * Must be called before the user taps Confirm; a later call replaces the earlier callback.
     */
    public void SetOnSelectCallBack(OnClickCallBack callBack) {
        mOnClickCallBack = callBack;
    }

    // 生成指定颜色的提问SpannableString.
    private CharSequence showTextWithColor(String msg, int color) {
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xFFFD5056);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Splits at the first colon and keeps the colon in the first span: for "原因:abc" end is 3,
        // so 0–3 gets the fixed color and 3–6 gets the given one; with no colon, indexOf gives -1,
        // end becomes 0, and the whole string gets the given color.
        int end = msg.indexOf(":") + 1;
        spannableString.setSpan(blueSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, end, msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
