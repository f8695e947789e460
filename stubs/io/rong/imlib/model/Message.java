// Stand-in for RongCloud IM (io.rong.imlib.model): one message of a conversation, sent by this user.
package io.rong.imlib.model;

public class Message {
    private final MessageContent mContent;
    private final long mSentTime;

    public Message(MessageContent content, long sentTime) {
        mContent = content;
        mSentTime = sentTime;
    }

    public MessageContent getContent() {
        return mContent;
    }

    public long getSentTime() {
        return mSentTime;
    }
}
