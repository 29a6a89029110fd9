/*
 * Carries one comment on a product as public fields. The nine-argument constructor sets them once,
 * and matching getters and setters read or replace them. Because the fields are public, they can
 * also be written directly, so a getter returns whatever was last assigned by either route. No
 * value is checked or converted.
 */
package igkv.ehaat.Model;

// CommentsForProduct Class for All Comments and reviews detail of any perticular Product

public class CommentsForProduct {

    public int comment_id;
    public int product_id;
    /**
     * Stored as a float, so a value such as 3.5 keeps its fraction.
     */
    public float review_count;
    /**
     * The farmer ID is a String, while the comment and product IDs are ints.
     */
    public String farmer_id;
    public String farmer_name;
    public String review_date;
    public String farmer_photo;
    /**
     * An int rather than a boolean, and the code puts no limit on its range.
     */
    public int liked;
    public String comment;

    /**
     * Parameters follow field order. The four String arguments from farmer_id to farmer_photo sit
     * side by side, so any swap among them compiles without error and stores the values in the
     * wrong fields.
     */
    public CommentsForProduct(int comment_id, int product_id, float review_count, String farmer_id, String farmer_name, String review_date, String farmer_photo, int liked, String comment) {
        this.comment_id = comment_id;
        this.product_id = product_id;
        this.review_count = review_count;
        this.farmer_id = farmer_id;
        this.farmer_name = farmer_name;
        this.review_date = review_date;
        this.farmer_photo = farmer_photo;
        this.liked = liked;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public int getComment_id() {
        return comment_id;
    }

    public String getFarmer_id() {
        return farmer_id;
    }

    public String getFarmer_name() {
        return farmer_name;
    }

    public String getFarmer_photo() {
        return farmer_photo;
    }

    public int getLiked() {
        return liked;
    }

    public int getProduct_id() {
        return product_id;
    }

    public float getReview_count() {
        return review_count;
    }

    public String getReview_date() {
        return review_date;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setFarmer_id(String farmer_id) {
        this.farmer_id = farmer_id;
    }

    public void setFarmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    public void setFarmer_photo(String farmer_photo) {
        this.farmer_photo = farmer_photo;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setReview_count(float review_count) {
        this.review_count = review_count;
    }

    public void setReview_date(String review_date) {
        this.review_date = review_date;
    }
}
