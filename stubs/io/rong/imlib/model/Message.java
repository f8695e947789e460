// Stand-in for RongCloud IM (io.rong.imlib.model): one message of a conversation, sent by this user.
package io.rong.imlib.model;

public class Message {
    private final Conversation.ConversationType mConversationType;
    private final String mTargetId;
    private final MessageContent mContent;
    private final long mSentTime;

    public Message(Conversation.ConversationType conversationType, String targetId, MessageContent content, long sentTime) {
        mConversationType = conversationType;
        mTargetId = targetId;
        mContent = content;
        mSentTime = sentTime;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public long getSentTime() {
        return mSentTime;
    }
}
