/*
 * A frame layout that inflates one empty-state view and shows it with one of two messages, no data
 * or load or network error, or hides it. The public show methods all go through showStatusView,
 * which records the status for getPageStatus and sets the text and visibility. The view starts
 * hidden in the NORMAL status.
 */
package com.elrebex.commonuimoudle.custom.liststatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrebex.commonuimoudle.R;

/**
 * 列表空数据 / 加载失败 时显示的页面
 */
public class CustomPageStatusView extends FrameLayout {
    private final View emptyView;
    private final TextView tvNoData;
    private PageStatus pageStatus = PageStatus.PAGE_STATUS_NORMAL;

    public CustomPageStatusView(Context context) {
        this(context, null);
    }

    public CustomPageStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.custom_page_status_view, this, true);
        emptyView = findViewById(R.id.rl_layout_emptydata_view);
        tvNoData = findViewById(R.id.tv_nodata);
        showStatusView(PageStatus.PAGE_STATUS_NORMAL);
    }

    public PageStatus getPageStatus() {
        return pageStatus;
    }

    /** 加载中：不显示空数据页 */
    public void showLoading() {
        // Loading shares the NORMAL status, so getPageStatus cannot tell loading apart from
        // normal.
        showStatusView(PageStatus.PAGE_STATUS_NORMAL);
    }

    public void showNoData() {
        showStatusView(PageStatus.PAGE_STATUS_NO_DATA);
    }

    public void showLoadOrNetworkError() {
        showStatusView(PageStatus.PAGE_STATUS_LOAD_OR_NETWORK_ERROR);
    }

    public void showStatusView(PageStatus status) {
        pageStatus = status;
        switch (status) {
            case PAGE_STATUS_NO_DATA:
                // One TextView serves both visible states; only its text changes.
                tvNoData.setText(R.string.common_no_data);
                emptyView.setVisibility(VISIBLE);
                break;
            case PAGE_STATUS_LOAD_OR_NETWORK_ERROR:
                tvNoData.setText(R.string.common_load_error);
                emptyView.setVisibility(VISIBLE);
                break;
            // NORMAL hides the empty view and leaves the last text in place.
            default:
                emptyView.setVisibility(GONE);
                break;
        }
    }
}
