/*
 * Describes one dashboard row by an id, a view type, header text and an int header image, and is
 * Serializable. The only constructor sets all four fields, and setters can replace any of them
 * afterwards.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class MainDashboardModel implements Serializable {
    private int id;
    private int ViewType;
    private String headerText;
    private int headerImage;

    public MainDashboardModel(int id, int viewType, String headerText, int headerImage) {
        this.id = id;
        // The field is ViewType with a capital V, so the name differs from the parameter viewType
        // and the assignment needs no this qualifier.
        ViewType = viewType;
        this.headerText = headerText;
        this.headerImage = headerImage;
    }

    public int getHeaderImage() {
        return headerImage;
    }

    public String getHeaderText() {
        return headerText;
    }

    public int getId() {
        return id;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setHeaderImage(int headerImage) {
        this.headerImage = headerImage;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
