/*
 * Describes one step of a delivery's progress as five strings: an action ID and title, plus a
 * stage title, date and ID. Values are stored and returned as given, with no parsing of the IDs or
 * the date.
 */
package igkv.obtetix.Model;

public class DeliveryProgress {

    public String stage_title;
    public String stage_date;
    public String stage_id;
    public String action_title;
    public String action_id;

    /**
     * All five parameters are Strings in the order action_id, action_title, stage_title,
     * stage_date, stage_id, so a swapped pair compiles without warning.
     */
    public DeliveryProgress(String action_id,String action_title,String stage_title, String stage_date, String stage_id) {
        this.action_id = action_id;
        this.action_title = action_title;
        this.stage_title = stage_title;
        this.stage_date = stage_date;
        this.stage_id = stage_id;
    }

    public String getAction_id() {
        return action_id;
    }

    public String getAction_title() {
        return action_title;
    }

    public String getStage_date() {
        return stage_date;
    }

    public String getStage_id() {
        return stage_id;
    }

    public String getStage_title() {
        return stage_title;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public void setStage_date(String stage_date) {
        this.stage_date = stage_date;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public void setStage_title(String stage_title) {
        this.stage_title = stage_title;
    }
}
