/*
 * Holds one product feedback entry as strings: product and farmer IDs, the farmer's name, state,
 * district, block and village, mobile number, created date, profile photo, a review and a comment.
 * getFarmerAddress joins the four location fields into one line. Changing any of those fields
 * through a setter therefore changes the next address it returns.
 */
package igkv.obtetix.Model;

public class ProductPopularity {

    public String product_ID;
    public String farmer_ID;
    public String farmer_name;
    public String state_name;
    public String district_name;
    public String block_name;
    public String village;
    public String mobile_number;
    public String created_date;
    public String profile_photo;
    /**
     * Held as text, and nothing here converts it to a number.
     */
    public String review;
    public String comment;

    /**
     * Twelve String parameters in field order. Because every one is a String, a swapped pair such
     * as review and comment compiles and stores the values in the wrong fields.
     */
    public ProductPopularity(String product_ID, String farmer_ID, String farmer_name, String state_name, String district_name, String block_name, String village, String mobile_number, String created_date, String profile_photo, String review, String comment) {
        this.product_ID = product_ID;
        this.farmer_ID = farmer_ID;
        this.farmer_name = farmer_name;
        this.state_name = state_name;
        this.district_name = district_name;
        this.block_name = block_name;
        this.village = village;
        this.mobile_number = mobile_number;
        this.created_date = created_date;
        this.profile_photo = profile_photo;
        this.review = review;
        this.comment = comment;
    }

    public String getBlock_name() {
        return block_name;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getDistrict_name() {
        return district_name;
    }

    /**
     * Builds the address from the getters in the order village, block, district, state. Village
     * "A", block "B", district "C" and state "D" give "A, B,  C, D", with two spaces after the
     * block's comma. A null part is not skipped: concatenation turns it into the text null, so a
     * missing village gives "null, B,  C, D".
     */
    public String getFarmerAddress() {
        return getVillage()+", "+getBlock_name()+",  "+getDistrict_name()+", "+getState_name();
    }

    public String getFarmer_ID() {
        return farmer_ID;
    }

    public String getFarmer_name() {
        return farmer_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getProduct_ID() {
        return product_ID;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public String getReview() {
        return review;
    }

    public String getState_name() {
        return state_name;
    }

    public String getVillage() {
        return village;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setFarmer_ID(String farmer_ID) {
        this.farmer_ID = farmer_ID;
    }

    public void setFarmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setProduct_ID(String product_ID) {
        this.product_ID = product_ID;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
