/*
 * Holds an item, a value and an image URL, all as strings.
 */
package igkv.obtetix.Model;

public class SpinnerWithImageModel {

    /**
     * These "" defaults are assigned before the constructor body runs and are then overwritten by
     * it. Passing null for any argument therefore leaves that field null rather than empty.
     */
    public String item="";
    public String value="";
    public String image_url="";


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
