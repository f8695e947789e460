// Stand-in for RongCloud IM (io.rong.imlib.model): what a message carries (text or location).
package io.rong.imlib.model;

public abstract class MessageContent {
}
