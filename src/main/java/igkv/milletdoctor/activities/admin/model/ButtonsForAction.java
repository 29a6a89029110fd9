/*
 * Holds a numeric id paired with a display name, editable through the public fields or the
 * setters, and Serializable so it can travel through standard Java serialization.
 */
package igkv.milletdoctor.activities.admin.model;

import java.io.Serializable;

public class ButtonsForAction implements Serializable {
    public int id;
    public String name;

    public ButtonsForAction(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
