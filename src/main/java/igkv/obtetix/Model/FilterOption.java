/*
 * Pairs an option's ID with its display text, both held as strings.
 */
package igkv.obtetix.Model;

public class FilterOption {

    public String optionText;
    public String optionID;

    /**
     * The ID is the first argument, the reverse of the field order, and both are Strings.
     */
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
