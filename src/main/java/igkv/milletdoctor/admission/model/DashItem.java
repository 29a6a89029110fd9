/*
 * Holds one dashboard entry as an id, a display name and an image string, each public and also
 * reachable through a getter and setter.
 */
package igkv.milletdoctor.admission.model;

public class DashItem {

    public String id;
    public String name;
    /**
     * Kept as plain text; nothing here resolves or checks it.
     */
    public String image;

    public DashItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
