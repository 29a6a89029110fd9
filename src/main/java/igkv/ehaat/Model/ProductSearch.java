/*
 * Holds one search suggestion entry: product ID, title, photo, category name and numeric category
 * ID, sale-or-rent text and a search tag. The constructor sets all of them, and plain accessors
 * expose each one.
 */
package igkv.ehaat.Model;

// ProductSearch Class is used for ProductSearchSuggestion in Searching Box

public class ProductSearch {
    /**
     * The product ID is a String while the category ID is an int, so the two cannot be compared
     * directly.
     */
    public String productID;
    public String productTitle;
    public String productPhoto;
    public String category;
    /**
     * Stored alongside the category text, and nothing keeps the two in agreement if only one is
     * changed.
     */
    public int category_id;
    public String for_rent_sale;
    public String search_tag;

    /**
     * The category ID is the fifth argument. The six String arguments around it keep their
     * positions only by convention, and a swap still compiles.
     */
    public ProductSearch(String productID, String productTitle, String productPhoto, String category, int category_id, String for_rent_sale, String search_tag) {
        this.productID = productID;
        this.productTitle = productTitle;
        this.productPhoto = productPhoto;
        this.category = category;
        this.category_id = category_id;
        this.for_rent_sale = for_rent_sale;
        this.search_tag = search_tag;
    }

    public String getCategory() {
        return category;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getFor_rent_sale() {
        return for_rent_sale;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getSearch_tag() {
        return search_tag;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setFor_rent_sale(String for_rent_sale) {
        this.for_rent_sale = for_rent_sale;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setSearch_tag(String search_tag) {
        this.search_tag = search_tag;
    }
}
