// Stand-in for RongCloud IM's conversation view (io.rong.imkit.fragment): the other party's (or the
// group's) name and portrait, the messages of one conversation, a box to send text and, when the
// app set a location provider, a button that sends the current location. The host passes the
// conversation's data URI (rong://<package>/conversation/<private|group>?targetId=ID&title=T).
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Unlike the RongCloud conversation view, which draws each message as a bubble with its sender and
 * updates as messages arrive, this stub lists plain lines of text and reloads the stored history
 * only in onResume and after a send succeeds.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType mType;
    private String mTargetId;
    private ArrayAdapter<String> mAdapter;
    private TextView mName;
    private ImageView mPortrait;

    public void setUri(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable("uri", uri);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getArguments().getParcelable("uri");
        mType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        mTargetId = uri.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mPortrait = new ImageView(getContext());
        header.addView(mPortrait, size, size);
        mName = new TextView(getContext());
        mName.setText(mTargetId);
        mName.setPadding(size / 4, 0, 0, 0);
        header.addView(mName);
        root.addView(header);

        ListView list = new ListView(getContext());
        list.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(mAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        input.setHint("Message");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                input.setText("");
                send(TextMessage.obtain(text));
            }
        });
        inputRow.addView(send);
        final RongIM.LocationProvider locationProvider = RongIM.getInstance().getLocationProvider();
        if (locationProvider != null) {
            Button location = new Button(getContext());
            location.setText("Location");
            location.setOnClickListener(v -> locationProvider.onStartLocation(getContext(), this::send));
            inputRow.addView(location);
        }
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showMessages();
        RongIM.getInstance().getConversationInfo(mType, mTargetId, (name, portraitUri) -> {
            if (isAdded()) {
                mName.setText(name);
                if (portraitUri != null) {
                    Glide.with(this).load(portraitUri).into(mPortrait);
                }
            }
        });
    }

    private void send(MessageContent content) {
        RongIMClient.getInstance().sendMessage(mType, mTargetId, content, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (isAdded()) {
                    showMessages();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (isAdded()) {
                    Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showMessages() {
        mAdapter.clear();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(mType, mTargetId)) {
            // Every line is labelled as this user's own, and content other than text or a location
            // shows as nothing after the label.
            mAdapter.add("Me: " + describe(message.getContent()));
        }
    }

    /** One line of text for a message's content. */
    static String describe(MessageContent content) {
        if (content instanceof LocationMessage) {
            LocationMessage location = (LocationMessage) content;
            return "[Location] " + (TextUtils.isEmpty(location.getPoi()) ? "" : location.getPoi() + " ")
                    + "(" + location.getLat() + ", " + location.getLng() + ")";
        }
        return content instanceof TextMessage ? ((TextMessage) content).getContent() : "";
    }
}
