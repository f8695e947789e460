// Stand-in for RongCloud IM's conversation list (io.rong.imkit.fragment): one row per conversation
// (newest first) with its title from the app's providers and its last message; a tap opens it in
// the app's conversation screen.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends Fragment {

    private final List<Conversation> mConversations = new ArrayList<>();
    private final List<Map<String, String>> mRows = new ArrayList<>();
    private SimpleAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ListView list = new ListView(getContext());
        // Rows carry only the title and the last message's text; RongCloud's own conversation list
        // also shows each conversation's portrait, time and unread count.
        mAdapter = new SimpleAdapter(getContext(), mRows, android.R.layout.simple_list_item_2,
                new String[]{"title", "last"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = mConversations.get(position);
            RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                    conversation.getTargetId(), mRows.get(position).get("title"));
        });
        TextView empty = new TextView(getContext());
        empty.setText("No conversations");
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mConversations.clear();
        mConversations.addAll(RongIMClient.getInstance().getConversationList());
        mRows.clear();
        for (Conversation conversation : mConversations) {
            final Map<String, String> row = new HashMap<>();
            row.put("title", conversation.getTargetId());
            row.put("last", conversation.getLatestMessage() == null ? ""
                    : ConversationFragment.describe(conversation.getLatestMessage().getContent()));
            mRows.add(row);
            RongIM.getInstance().getConversationInfo(conversation.getConversationType(), conversation.getTargetId(),
                    (name, portraitUri) -> {
                        row.put("title", name);
                        mAdapter.notifyDataSetChanged();
                    });
        }
        mAdapter.notifyDataSetChanged();
    }
}
