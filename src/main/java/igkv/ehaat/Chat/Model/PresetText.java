/*
 * Holds one preset message: an int id, the text to show and the text to send. The constructor sets
 * all three, in that order.
 */
package igkv.ehaat.Chat.Model;

public class PresetText {


    public int textId;
    public String textShow;
    public String textSend;

    public int getText_id() {
        return textId;
    }

    public void setText_id(int text) {
        this.textId = text;
    }


    public String getText_show() {
        return textShow;
    }

    public void setText_show(String text) {
        this.textShow = text;
    }

    public String getText_send() {
        return textSend;
    }

    public void setText_send(String text) {
        this.textSend = text;
    }


    public PresetText(int id, String text, String send) {
        this.textId = id;
        this.textShow = text;
        this.textSend = send;

    }



}
