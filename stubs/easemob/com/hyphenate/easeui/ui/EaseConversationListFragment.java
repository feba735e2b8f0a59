// Stand-in for EaseUI's com.hyphenate.easeui.ui.EaseConversationListFragment: the logged-in user's conversations, newest first.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    protected ListView conversationListView;
    protected ConversationListAdapter listAdapter;

    private final EMMessageListener messageListener = messages -> refreshList();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds a bare ListView in code; EaseUI's fragment inflates its own layout resource.
        conversationListView = new ListView(requireContext());
        conversationListView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listAdapter = new ConversationListAdapter();
        conversationListView.setAdapter(listAdapter);
        conversationListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position));
        return conversationListView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshList();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    /** a row was tapped: the app opens the chat */
    public void onItemClick(View view, int position) {
    }

    public void refreshList() {
        if (listAdapter != null) listAdapter.setConversations(loadConversationList());
    }

    /** conversations with messages, the latest message first */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (c.getLastMessage() != null) list.add(c);
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }

    public static class ConversationListAdapter extends BaseAdapter {
        private final List<EMConversation> conversations = new ArrayList<>();

        void setConversations(List<EMConversation> list) {
            conversations.clear();
            conversations.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row;
            if (convertView instanceof LinearLayout) {
                row = (LinearLayout) convertView;
            } else {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.addView(new TextView(context));
                row.addView(new TextView(context));
            }
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            ((TextView) row.getChildAt(0)).setText(conversation.conversationId() + (unread > 0 ? " (" + unread + ")" : ""));
            ((TextView) row.getChildAt(1)).setText(last == null ? "" : last.getBody().toString());
            return row;
        }
    }
}
