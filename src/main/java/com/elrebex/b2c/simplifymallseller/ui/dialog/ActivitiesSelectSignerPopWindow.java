/*
 * Popup menu offering three signer filters: all, signed and not signed. The constructor inflates
 * and measures the menu layout and wires each option to onClick, which calls the matching
 * ClickCallBack method and then dismisses the popup.
 */
package com.elrebex.b2c.simplifymallseller.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrebex.b2c.simplifymallseller.R;

public class ActivitiesSelectSignerPopWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private View view;
    private ClickCallBack callBack;
    private TextView tvAll;
    private TextView tvHasSigned;
    private TextView tvHasNotSigned;

    public ActivitiesSelectSignerPopWindow(Context context, ClickCallBack callBack) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, callBack);
    }

    /**
     * The weight parameter is used as the popup width; the two-argument constructor passes
     * WRAP_CONTENT for both sizes.
     */
    public ActivitiesSelectSignerPopWindow(Context context, int weight, int height, ClickCallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.setWidth(weight);
        this.setHeight(height);
        // Focusable plus outside-touchable lets a touch outside the menu dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // A fully transparent, non-null background keeps outside-touch dismissal working without
        // drawing anything behind the layout.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        view = LayoutInflater.from(context).inflate(R.layout.layout_acitivies_select_menu, null);
        this.setContentView(view);
        // Measuring with UNSPECIFIED specs gives the content its natural size, so its measured
        // width and height can be read before the popup is shown.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        tvAll = view.findViewById(R.id.tv_all);
        tvHasSigned = view.findViewById(R.id.tv_has_signed);
        tvHasNotSigned = view.findViewById(R.id.tv_has_not_signed);

        tvAll.setOnClickListener(this);
        tvHasSigned.setOnClickListener(this);
        tvHasNotSigned.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_all:
                callBack.allCallBack();
                break;
            case R.id.tv_has_signed:
                callBack.hasSignedCallBack();
                break;
            case R.id.tv_has_not_signed:
                callBack.hasNotSignedCallBack();
                break;
        }
        // Reached after every click, so the popup closes even for an id outside the three cases.
        dismiss();
    }

    public interface ClickCallBack {
        void allCallBack();

        void hasSignedCallBack();

        void hasNotSignedCallBack();

    }
}
