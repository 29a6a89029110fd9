/*
 * Pairs an item text with a value, both Strings.
 */
package igkv.ehaat.Model;

public class SpinnerModel {
    /**
     * The empty-string defaults never survive, because the only constructor overwrites both
     * fields. Null arguments therefore give null fields.
     */
    public String item = "";
    public String value = "";

    public SpinnerModel(String item, String value) {
        this.item = item;
        this.value = value;
    }

    public String getItem() {
        return item;
    }

    public String getValue() {
        return value;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
