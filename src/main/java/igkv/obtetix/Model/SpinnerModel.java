/*
 * Pairs a display item with a value, both strings.
 */
package igkv.obtetix.Model;

public class SpinnerModel {

    /**
     * The "" initializers run before the constructor body, which then replaces both fields, so a
     * null argument leaves its field null.
     */
    public String item="";
    public String value="";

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
