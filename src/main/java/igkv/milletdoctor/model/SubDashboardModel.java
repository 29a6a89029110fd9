/*
 * Carries one sub-dashboard entry: an id, two int view-type codes, header text, title text and an
 * int header image value. The constructor sets all six fields together, and each field has its own
 * getter and setter. Because the class is Serializable, a whole entry can be passed wherever Java
 * serialization is used.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class SubDashboardModel implements Serializable
{
    private int id;
    /**
     * ViewType and HeaderViewType start with a capital letter, so the lowercase parameter names
     * don't shadow them, and the constructor and setters can assign them without this.
     */
    private int ViewType;
    private int HeaderViewType;
    private String headerText;
    private String titleText;
    /**
     * headerImage is an int, not a path or URL string; this class only stores it and returns it.
     */
    private int headerImage;

    public SubDashboardModel(int id, int viewType, int headerViewType, String headerText, String titleText, int headerImage)
    {
        this.id = id;
        ViewType = viewType;
        HeaderViewType = headerViewType;
        this.headerText = headerText;
        this.titleText = titleText;
        this.headerImage = headerImage;
    }

    public int getHeaderImage() {
        return headerImage;
    }

    public String getHeaderText() {
        return headerText;
    }

    public int getHeaderViewType() {
        return HeaderViewType;
    }

    public int getId() {
        return id;
    }

    public String getTitleText() {
        return titleText;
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

    public void setHeaderViewType(int headerViewType) {
        HeaderViewType = headerViewType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }
}
