/*
 * A mutable record of a category's int ID, name and photo reference, with getters and setters that
 * read and write the public fields directly.
 */
package igkv.obtetix.Model;

public class CategoryHome {

    public int categoryID;
    public String categoryName;
    public String categoryPhoto;

    /**
     * The photo comes first and the ID second, so calls must follow this order rather than the
     * field order.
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
