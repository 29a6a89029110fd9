/*
 * Holds the basic listing of one product: an int ID and thirteen text fields. These cover the
 * photo link, name, description, category and subcategory, seller district and block, the
 * negotiable and sale-or-rent values, display price and unit, availability and distance. The
 * constructor sets all of them in declaration order, and each has a plain getter and setter.
 * Nothing is parsed or checked, so every value, numeric-looking ones included, stays exactly the
 * text that was passed.
 */
package igkv.ehaat.Model;

// ProductBasicDetails Class is used for Showing basic details of product

public class ProductBasicDetails {

    /**
     * The only int field, since every other detail is a String.
     */
    public int productId;
    public String productPhotoUrl;
    public String productName;
    public String productDescription;
    public String category;
    public String subCategory;
    public String sellerDistrict;
    public String sellerBlock;
    /**
     * Kept as text rather than a boolean, so callers must compare the string value themselves.
     */
    public String priceNegotiable;
    public String forSaleRent;
    /**
     * The price is text, so a value such as 250.00 keeps its formatting, and no arithmetic is
     * possible without parsing it first.
     */
    public String displayPrice;
    public String displayUnit;
    /**
     * A text flag like priceNegotiable, with no set of allowed values enforced.
     */
    public String isAvailable;
    /**
     * Stored as a String, so any unit or rounding is whatever the caller put in, and an empty
     * string is kept as is.
     */
    public String distance;

    /**
     * Takes fourteen arguments in field order, thirteen of them Strings. Two neighbouring text
     * values, such as district and block, can be swapped without any compile error.
     */
    public ProductBasicDetails(int productId, String productPhotoUrl, String productName, String productDescription, String category, String subCategory, String sellerDistrict, String sellerBlock, String priceNegotiable, String forSaleRent, String displayPrice, String displayUnit, String isAvailable, String distance) {
        this.productId = productId;
        this.productPhotoUrl = productPhotoUrl;
        this.productName = productName;
        this.productDescription = productDescription;
        this.category = category;
        this.subCategory = subCategory;
        this.sellerDistrict = sellerDistrict;
        this.sellerBlock = sellerBlock;
        this.priceNegotiable = priceNegotiable;
        this.forSaleRent = forSaleRent;
        this.displayPrice = displayPrice;
        this.displayUnit = displayUnit;
        this.isAvailable = isAvailable;
        this.distance = distance;
    }

    public String getCategory() {
        return category;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public String getDistance() {
        return distance;
    }

    public String getForSaleRent() {
        return forSaleRent;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public String getPriceNegotiable() {
        return priceNegotiable;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhotoUrl() {
        return productPhotoUrl;
    }

    public String getSellerBlock() {
        return sellerBlock;
    }

    public String getSellerDistrict() {
        return sellerDistrict;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setForSaleRent(String forSaleRent) {
        this.forSaleRent = forSaleRent;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setPriceNegotiable(String priceNegotiable) {
        this.priceNegotiable = priceNegotiable;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPhotoUrl(String productPhotoUrl) {
        this.productPhotoUrl = productPhotoUrl;
    }

    public void setSellerBlock(String sellerBlock) {
        this.sellerBlock = sellerBlock;
    }

    public void setSellerDistrict(String sellerDistrict) {
        this.sellerDistrict = sellerDistrict;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
