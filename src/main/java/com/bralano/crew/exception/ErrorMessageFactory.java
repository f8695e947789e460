package com.bralano.crew.exception;

import android.content.Context;

import com.bralano.crew.R;
import com.bralano.data.exception.NetworkConnectionException;
import com.bralano.data.exception.ResponseException;

/**
 * Turns an exception into a message a user can read.
 */
public class ErrorMessageFactory {

    private ErrorMessageFactory() {
    }

    /**
     * No connection gives its own message, a server error the server's message, anything else a
     * generic one.
     */
    public static String create(Context context, Exception exception) {
        if (exception instanceof NetworkConnectionException) {
            return context.getString(R.string.exception_message_no_connection);
        } else if (exception instanceof ResponseException && exception.getMessage() != null) {
            return exception.getMessage();
        }
        return context.getString(R.string.exception_message_generic);
    }
}
