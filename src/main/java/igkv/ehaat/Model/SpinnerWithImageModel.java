/*
 * An item and value pair with an image URL as a third String, each reachable by getter and setter.
 */
package igkv.ehaat.Model;

public class SpinnerWithImageModel {
    public String item = "";
    public String value = "";
    public String image_url = "";

    /**
     * Overwrites all three empty-string defaults, so passing null leaves a field null rather than
     * empty.
     */
    public SpinnerWithImageModel(String item, String value, String image_url) {
        this.item = item;
        this.value = value;
        this.image_url = image_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getItem() {
        return item;
    }

    public String getValue() {
        return value;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
