// Stand-in for RongCloud IM (io.rong.imlib): the chat client, with no chat server. connect takes the
// user id from the IM token that the app's server issued ("im-<user id>-<16 hex digits>"); for the
// connected user it keeps, in memory, the messages that user sends, per conversation (type + target
// id), and the list of conversations. Before any connect, sending fails and the lists are empty.
// Results reach the callbacks on the main thread.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RongIMClient {

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        PARAMETER_ERROR("Missing conversation type or target id"),
        TOKEN_INCORRECT("Token not issued by the app's server"),
        NOT_CONNECTED("Not connected");

        private final String mMessage;

        ErrorCode(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }

    /** One user's messages and conversations, by conversation key. */
    private static final class Store {
        final Map<String, List<Message>> messages = new HashMap<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
    }

    private static final Pattern TOKEN = Pattern.compile("im-(.+)-[0-9a-f]{16}");
    private static final RongIMClient sInstance = new RongIMClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Store> mStores = new HashMap<>();
    private Store mStore; // the connected user's; null before any connect

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /** Connects as the user whose IM token this is; the callback gets the user id. */
    public static void connect(String token, ResultCallback<String> callback) {
        Matcher matcher = TOKEN.matcher(token == null ? "" : token);
        String userId = matcher.matches() ? matcher.group(1) : null;
        if (userId != null) {
            synchronized (sInstance) {
                if (!sInstance.mStores.containsKey(userId)) {
                    sInstance.mStores.put(userId, new Store());
                }
                sInstance.mStore = sInstance.mStores.get(userId);
            }
        }
        sInstance.answer(callback, userId, userId == null ? ErrorCode.TOKEN_INCORRECT : null);
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            ResultCallback<Message> callback) {
        Message message = null;
        ErrorCode error = check(type, targetId);
        if (error == null) {
            message = new Message(content, System.currentTimeMillis());
            synchronized (this) {
                String key = key(type, targetId);
                if (!mStore.messages.containsKey(key)) {
                    mStore.messages.put(key, new ArrayList<>());
                }
                mStore.messages.get(key).add(message);
                mStore.conversations.put(key, new Conversation(type, targetId, message));
            }
        }
        answer(callback, message, error);
    }

    /** The messages of one conversation, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = mStore == null ? null : mStore.messages.get(key(type, targetId));
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** The conversations, the one with the newest message first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = mStore == null ? new ArrayList<>() : new ArrayList<>(mStore.conversations.values());
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ErrorCode error = check(type, targetId);
        if (error == null) {
            synchronized (this) {
                mStore.conversations.remove(key(type, targetId));
            }
        }
        answer(callback, true, error);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ErrorCode error = check(type, targetId);
        if (error == null) {
            synchronized (this) {
                String key = key(type, targetId);
                mStore.messages.remove(key);
                if (mStore.conversations.containsKey(key)) {
                    mStore.conversations.put(key, new Conversation(type, targetId, null));
                }
            }
        }
        answer(callback, true, error);
    }

    private synchronized ErrorCode check(Conversation.ConversationType type, String targetId) {
        if (mStore == null) {
            return ErrorCode.NOT_CONNECTED;
        }
        return type != null && !TextUtils.isEmpty(targetId) ? null : ErrorCode.PARAMETER_ERROR;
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
