/*
 * Holds one category as three public fields with plain getters and setters. Nothing is checked, so
 * null or empty text is kept as given.
 */
package igkv.ehaat.Model;

public class CategoryHome {

    public String categoryPhoto;
    public int categoryID;
    public String categoryName;

    /**
     * The photo comes first and the name last. Both are Strings, so swapping them still compiles.
     */
    public CategoryHome(String categoryPhoto, int categoryID, String categoryName) {
        this.categoryPhoto = categoryPhoto;
        this.categoryID = categoryID;
        this.categoryName = categoryName;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryPhoto() {
        return categoryPhoto;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPhoto(String categoryPhoto) {
        this.categoryPhoto = categoryPhoto;
    }
}
