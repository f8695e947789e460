// Stand-in for RongCloud IM (io.rong.imlib): the chat client, with no chat server. It keeps, in
// memory, the messages this user sends, per conversation (type + target id), and the list of
// conversations. Results reach the callbacks on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        PARAMETER_ERROR("Missing conversation type or target id"),
        TOKEN_INCORRECT("Empty token");

        private final String mMessage;

        ErrorCode(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }

    private static final RongIMClient sInstance = new RongIMClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Message>> mMessages = new HashMap<>();
    private final Map<String, Conversation> mConversations = new LinkedHashMap<>();

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /** Connects with the user's IM token; the callback gets the token back. */
    public static void connect(String token, ResultCallback<String> callback) {
        sInstance.answer(callback, token, TextUtils.isEmpty(token) ? ErrorCode.TOKEN_INCORRECT : null);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            ResultCallback<Message> callback) {
        Message message = null;
        if (valid(type, targetId)) {
            message = new Message(type, targetId, content, System.currentTimeMillis());
            synchronized (this) {
                String key = key(type, targetId);
                if (!mMessages.containsKey(key)) {
                    mMessages.put(key, new ArrayList<>());
                }
                mMessages.get(key).add(message);
                mConversations.put(key, new Conversation(type, targetId, message));
            }
        }
        answer(callback, message, message == null ? ErrorCode.PARAMETER_ERROR : null);
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = mMessages.get(key(type, targetId));
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** The conversations, the one with the newest message first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(mConversations.values());
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean valid = valid(type, targetId);
        if (valid) {
            synchronized (this) {
                mConversations.remove(key(type, targetId));
            }
        }
        answer(callback, true, valid ? null : ErrorCode.PARAMETER_ERROR);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean valid = valid(type, targetId);
        if (valid) {
            synchronized (this) {
                String key = key(type, targetId);
                mMessages.remove(key);
                if (mConversations.containsKey(key)) {
                    mConversations.put(key, new Conversation(type, targetId, null));
                }
            }
        }
        answer(callback, true, valid ? null : ErrorCode.PARAMETER_ERROR);
    }

    private static boolean valid(Conversation.ConversationType type, String targetId) {
        return type != null && !TextUtils.isEmpty(targetId);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private static long time(Conversation conversation) {
        return conversation.getLatestMessage() == null ? 0 : conversation.getLatestMessage().getSentTime();
    }

    private <T> void answer(final ResultCallback<T> callback, final T result, final ErrorCode error) {
        if (callback != null) {
            mMainHandler.post(() -> {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(error);
                }
            });
        }
    }
}
