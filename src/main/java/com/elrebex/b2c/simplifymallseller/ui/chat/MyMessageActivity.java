/*
 * Shows the locally stored system messages, newest first, in a pull-to-refresh list, and lets the
 * user open, mark read or delete them. loadData is the single refresh path: it reloads the list
 * from JpushMessageDealHelper, sorts it, hands it to the adapter and switches the empty-state
 * view. Marking, deleting, pull-to-refresh and each event from the helper's observable all end by
 * calling loadData, so the screen always redraws from the helper's data rather than editing rows
 * in place. The subscription is opened in initData and disposed in onDestroy.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elrebex.b2c.simplifymallseller.R;
import com.elrebex.b2c.simplifymallseller.base.BaseActivity;
import com.elrebex.b2c.simplifymallseller.entity.SystemMsgEntity;
import com.elrebex.b2c.simplifymallseller.helper.message.JPushMsgUserOpenHelper;
import com.elrebex.b2c.simplifymallseller.helper.message.JpushMessageDealHelper;
import com.elrebex.commonuimoudle.custom.liststatusview.CustomPageStatusView;
import com.elrebex.commonuimoudle.custom.liststatusview.PageStatus;
import com.elrebex.commonuimoudle.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 系统消息列表
 */
public class MyMessageActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    TextView textTitle;
    RelativeLayout rlBack;
    TextView btnMore;
    RecyclerView rvMessage;
    SmartRefreshLayout srl;
    /**
     * Holds the rows currently shown; loadData replaces it and sorts it before giving it to the
     * adapter, so an adapter position is also an index into this list.
     */
    private List<SystemMsgEntity> systemMsgEntitiesList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Set in onSubscribe and disposed in onDestroy so the helper's observable stops calling
     * loadData after the screen is gone.
     */
    private Disposable disposable;
    private CustomPageStatusView pageStatusView;

    void findViews() {
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        textTitle = (TextView) findViewById(R.id.text_title);
        rvMessage = (RecyclerView) findViewById(R.id.rv_message);
        srl = (SmartRefreshLayout) findViewById(R.id.srl);
        btnMore = (TextView) findViewById(R.id.btn_more);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        srl.setOnRefreshListener(this);

        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Marks the row read before reading it back from the adapter; loadData rebuilds the
            // list in the same order, so the position still points at the same message.
            markMsg(position);
            SystemMsgEntity systemMsgEntity = myAdapter.getData().get(position);
            JPushMsgUserOpenHelper.pushRouter(ctx(), systemMsgEntity.getTargetCode(), systemMsgEntity.getTargetId());

        });

        myAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            new MessageDialog.Builder(MyMessageActivity.this)
                    .setMessage("你确定要删除本消息么？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(dialog -> delteMsg(position)).show();
            return true;
        });
    }

    private void markMsg(int pos) {
        // Looks up by position in the list that loadData last set, which is the same order the
        // adapter shows.
        SystemMsgEntity systemMsgEntity = systemMsgEntitiesList.get(pos);
        JpushMessageDealHelper.getIntace().markMsgRead(systemMsgEntity);
        loadData();
    }

    /**
     * Marks every shown message read one by one, then reloads once at the end instead of after
     * each message.
     */
    private void markAllRead() {
        for (SystemMsgEntity systemMsgEntity : systemMsgEntitiesList) {
            JpushMessageDealHelper.getIntace().markMsgRead(systemMsgEntity);
        }
        loadData();
    }

    private void delteMsg(int pos) {
        SystemMsgEntity systemMsgEntity = systemMsgEntitiesList.get(pos);
        JpushMessageDealHelper.getIntace().removeConverssation(systemMsgEntity);
        loadData();
    }


    @Override
    public void initData() {
        findViews();
        pageStatusView = new CustomPageStatusView(this);
        // Swaps the no-data picture inside the status view; the null checks keep this safe if that
        // layout lacks either view.
        ViewGroup vp = (ViewGroup) pageStatusView.findViewById(R.id.rl_layout_emptydata_view);
        if (vp != null) {
            ImageView iv = (ImageView) vp.findViewById(R.id.iv_icon_nodata);
            if (iv != null) {
                iv.setImageResource(R.drawable.img_wushuju_yellow_big);
            }
        }

        btnMore.setVisibility(View.VISIBLE);
        btnMore.setText("全部已读");
        textTitle.setText("系统消息");
        initRefreshStyle(this, srl);
        // Only pull-to-refresh is used, which is why onLoadMore has no body.
        srl.setEnableLoadMore(false);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter(R.layout.item_message1, systemMsgEntitiesList);
        rvMessage.setAdapter(myAdapter);
        // The adapter shows pageStatusView whenever it has no rows, and loadData also sets which
        // status that view displays.
        myAdapter.setEmptyView(pageStatusView);


        // Subscribes before the first load so a message arriving from this point on triggers
        // another loadData.
        registeSmy();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisteSmy();
    }

    private void loadData() {

        systemMsgEntitiesList = JpushMessageDealHelper.getIntace().loadAllSysConversationList();
        sortByCreateTime();
        myAdapter.setList(systemMsgEntitiesList);

        // An empty or missing list shows the no-data status; any rows show the normal list.
        if (myAdapter.getData() == null || myAdapter.getData().size() == 0) {
            pageStatusView.showStatusView(PageStatus.PAGE_STATUS_NO_DATA);
        } else {
            pageStatusView.showStatusView(PageStatus.PAGE_STATUS_NORMAL);
        }

    }


    private void sortByCreateTime() {
        // Compares o2 to o1, which gives descending order by create time, so the newest message
        // lands at position 0.
        Collections.sort(systemMsgEntitiesList, (o1, o2) -> o2.getMsgCreateTime().compareTo(o1.getMsgCreateTime()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_more:
                markAllRead();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void registeSmy() {
        JpushMessageDealHelper.getIntace().getObservable().subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

                disposable = d;
            }

            @Override
            public void onNext(String s) {
                loadData();
            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * If onSubscribe never ran, disposable is null and the NullPointerException is caught here
     * instead of crashing onDestroy.
     */
    private void unRegisteSmy() {
        try {
            disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh spinner first, then reloads from the helper.
        srl.finishRefresh();
        loadData();
    }

    public class MyAdapter extends BaseQuickAdapter<SystemMsgEntity, BaseViewHolder> {


        public MyAdapter(int layoutResId, List<SystemMsgEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SystemMsgEntity item) {
            helper.setText(R.id.tv_tittle, item.getNotificationTitle())
                    .setText(R.id.tv_desc, item.getNotificationContent() + " 详情》")
                    .setText(R.id.tv_date, item.getMsgCreateTime());


            // Both branches set visibility and colour because row views are reused; INVISIBLE
            // keeps the indicator's space so read and unread rows line up.
            ImageView ivMessageIsread = helper.getView(R.id.iv_message_isread);
            TextView tvDesc = helper.getView(R.id.tv_desc);
            if (!item.isRead()) {
                ivMessageIsread.setVisibility(View.VISIBLE);
                tvDesc.setTextColor(getResources().getColor(R.color.color_text_666666));
            } else {
                ivMessageIsread.setVisibility(View.INVISIBLE);
                tvDesc.setTextColor(getResources().getColor(R.color.color_text_a8a8a8));
            }
        }
    }

}
