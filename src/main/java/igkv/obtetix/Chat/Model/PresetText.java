/*
 * Plain holder for one preset text entry: an int id, the text to show and a separate text to send,
 * all set together by the constructor and changeable later through setters.
 */
package igkv.obtetix.Chat.Model;

public class PresetText {

    public int text_id;
    public String text_show;
    public String text_send;

    /**
     * No argument is checked, so null texts are stored as given.
     */
    public PresetText(int text_id, String text_show, String text_send) {
        this.text_id = text_id;
        this.text_show = text_show;
        this.text_send = text_send;
    }

    public int getText_id() {
        return text_id;
    }

    public String getText_send() {
        return text_send;
    }

    public String getText_show() {
        return text_show;
    }

    public void setText_id(int text_id) {
        this.text_id = text_id;
    }

    public void setText_send(String text_send) {
        this.text_send = text_send;
    }

    public void setText_show(String text_show) {
        this.text_show = text_show;
    }
}
