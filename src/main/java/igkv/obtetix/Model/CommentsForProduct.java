/*
 * Carries one comment on a product. It holds the comment and product IDs, a float review value,
 * the commenter's ID, name and photo, a date kept as text, an int liked value and the comment
 * text. Every field is public and mutable, and the getters and setters pass values through without
 * checks.
 */
package igkv.obtetix.Model;

public class CommentsForProduct {

    public int comment_id;
    public int product_id;
    /**
     * Kept as a float, so a fractional value such as 3.5 passes through unchanged.
     */
    public float review_count;
    public String farmer_id;
    public String farmer_name;
    public String review_date;
    public String comment;
    public String farmer_photo;
    /**
     * Held as an int rather than a boolean, and this class puts no limit on its range.
     */
    public int liked;

    /**
     * The comment text is the last argument, after farmer_photo and liked, although it is declared
     * before them. farmer_photo and comment are both Strings, so passing them in each other's
     * place compiles and silently stores the text as the photo.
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
