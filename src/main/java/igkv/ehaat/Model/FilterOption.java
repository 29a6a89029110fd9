/*
 * Holds one filter choice as an ID and a display text, both Strings, with plain accessors.
 */
package igkv.ehaat.Model;

// FilterOption is used for The Filter Options
public class FilterOption {
    /**
     * The ID is text, not a number, and is stored exactly as given.
     */
    public String optionID,optionText;

    public FilterOption(String optionID, String optionText) {
        this.optionID = optionID;
        this.optionText = optionText;
    }

    public String getOptionID() {
        return optionID;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionID(String optionID) {
        this.optionID = optionID;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }
}
