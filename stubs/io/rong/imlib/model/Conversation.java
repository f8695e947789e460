// Stand-in for RongCloud IM (io.rong.imlib.model): a chat with one user or one group, and its
// latest message (null once its messages are cleared).
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP
    }

    private final ConversationType mConversationType;
    private final String mTargetId;
    private final Message mLatestMessage;

    public Conversation(ConversationType conversationType, String targetId, Message latestMessage) {
        mConversationType = conversationType;
        mTargetId = targetId;
        mLatestMessage = latestMessage;
    }

    public ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Message getLatestMessage() {
        return mLatestMessage;
    }
}
