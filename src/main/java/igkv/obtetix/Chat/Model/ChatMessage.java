/*
 * Serializable holder for one chat message, with the sender flag, text, time string, status and
 * sender name kept as public fields and matching getters and setters that check nothing.
 */
package igkv.obtetix.Chat.Model;

import igkv.obtetix.Chat.Chat_Status;

import java.io.Serializable;

public class ChatMessage implements Serializable {
    public static final int SELF  = 0;
    public static final int OTHER = 1;

    public int is_self;
    public String messageText;
    public String messageTime;
    /**
     * Java serialization of a ChatMessage throws NotSerializableException unless this Chat_Status
     * value is itself serializable or null.
     */
    public Chat_Status messageStatus;
    public String sender_name;


    public int getIsSelf() {
        return is_self;
    }

    public Chat_Status getMessageStatus() {
        return messageStatus;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getSender_name() { return sender_name; }

    public void setIsSelf(int is_self) {
        this.is_self = is_self;
    }

    public void setMessageStatus(Chat_Status messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
}
