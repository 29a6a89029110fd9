/*
 * Holds one chat message for display: its text, time, sender name, a Chat_Status and an int flag.
 * SELF (0) and OTHER (1) are the two values defined for that flag. The class is Serializable, so
 * it can be written as a whole object.
 */
package igkv.ehaat.Chat.Model;

import igkv.obtetix.Chat.Chat_Status;

import java.io.Serializable;

public class ChatMessage implements Serializable {

    public int getIsSelf() {
        return isSelf;
    }

    /**
     * Any int is accepted here. Nothing in this class limits the value to SELF or OTHER.
     */
    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }


    public int isSelf;
    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String messageText;


    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String messageTime;


    public static final int SELF = 0;
    public static final int OTHER = 1;
    public String senderName;


    public ChatMessage() {

    }
    public String getSender_name() {
        return senderName;
    }

    public void setSender_name(String text) {
        this.senderName = text;
    }




    public Chat_Status getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(Chat_Status messageStatus) {
        this.messageStatus = messageStatus;
    }

    public Chat_Status messageStatus;



}
