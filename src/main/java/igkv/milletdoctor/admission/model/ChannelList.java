/*
 * Describes one step in a complaint's handling chain as six strings: who passed it on, to whom,
 * the action taken, its date, the reply remark and the channel record id. Implementing
 * Serializable lets an instance be written with Java serialization. Every field is a String, which
 * is itself serializable, so the whole object serializes with no extra code. Fields are public and
 * also have getters and setters over the same values.
 */
package igkv.milletdoctor.admission.model;

import java.io.Serializable;

public class ChannelList implements Serializable {

    public String fromEmpname;
    public String toEmpName;
    public String actionName;

    /**
     * Parameters run from, to, action, date, remark, id; all are Strings, so the compiler will not
     * catch a swapped pair.
     */
    public ChannelList(String fromEmpname, String toEmpName, String actionName, String actionDate, String replyRemark, String complainChannelId) {
        this.fromEmpname = fromEmpname;
        this.toEmpName = toEmpName;
        this.actionName = actionName;
        this.actionDate = actionDate;
        this.replyRemark = replyRemark;
        this.complainChannelId = complainChannelId;
    }

    /**
     * These three fields are declared after the constructor but are set by it just like the first
     * three.
     */
    public String actionDate;
    public String replyRemark;
    public String complainChannelId;

    public String getActionDate() {
        return actionDate;
    }

    public String getActionName() {
        return actionName;
    }

    public String getComplainChannelId() {
        return complainChannelId;
    }

    public String getFromEmpname() {
        return fromEmpname;
    }

    public String getReplyRemark() {
        return replyRemark;
    }

    public String getToEmpName() {
        return toEmpName;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setComplainChannelId(String complainChannelId) {
        this.complainChannelId = complainChannelId;
    }

    public void setFromEmpname(String fromEmpname) {
        this.fromEmpname = fromEmpname;
    }

    public void setReplyRemark(String replyRemark) {
        this.replyRemark = replyRemark;
    }

    public void setToEmpName(String toEmpName) {
        this.toEmpName = toEmpName;
    }
}
