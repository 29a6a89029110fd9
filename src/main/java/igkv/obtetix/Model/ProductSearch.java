/*
 * Represents one product search result: a string ID, title, photo, description, an int category
 * ID, a sale-or-rent marker, a search tag and a distance. Fields are public and mutable, and
 * values pass through the getters and setters unchanged. This class does no matching on search_tag
 * or ordering by distance itself.
 */
package igkv.obtetix.Model;

public class ProductSearch {

    /**
     * The product ID is a String here, while ProductDetailHome and ProductBasicDetails hold it as
     * an int.
     */
    public String productID;
    public String productTitle;
    public String productPhoto;
    public String description;
    public int category_id;
    public String for_rent_sale;
    public String search_tag;
    /**
     * A string, so comparing distances compares text: "10" sorts before "9".
     */
    public String distance;

    /**
     * Only category_id is an int. The other seven arguments are Strings in field order, so
     * exchanging any two of them compiles.
     */
    public ProductSearch(String productID, String productTitle, String productPhoto, String description, int category_id, String for_rent_sale, String search_tag, String distance) {
        this.productID = productID;
        this.productTitle = productTitle;
        this.productPhoto = productPhoto;
        this.description = description;
        this.category_id = category_id;
        this.for_rent_sale = for_rent_sale;
        this.search_tag = search_tag;
        this.distance = distance;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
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

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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
