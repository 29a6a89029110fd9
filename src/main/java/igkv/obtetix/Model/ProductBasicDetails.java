/*
 * Holds the basic details of one product: an int ID, photo URL, name, description, category,
 * subcategory, seller district and block, and several display values. Apart from the ID, every
 * value is a string, including price, unit, distance and the negotiable, sale-or-rent and
 * availability markers. Nothing is parsed, compared or computed here. Instances are mutable
 * through the public fields and the setters.
 */
package igkv.obtetix.Model;

public class ProductBasicDetails {

    public int productId;
    public String productPhotoUrl;
    public String productName;
    public String productDescription;
    public String category;
    public String subCategory;
    public String sellerDistrict;
    public String sellerBlock;
    /**
     * Held as text rather than a boolean, so its value is whatever string the caller passed, with
     * no check narrowing it.
     */
    public String priceNegotiable;
    public String forSaleRent;
    /**
     * The price stays a string, so comparing two prices compares text. For example, "100" sorts
     * before "20".
     */
    public String displayPrice;
    public String displayUnit;
    /**
     * Kept as a string flag rather than a boolean, and no set of allowed values is enforced.
     */
    public String isAvailable;
    /**
     * Also a string, so ordering by it is textual: "10" comes before "9".
     */
    public String distance;

    /**
     * Takes all fourteen values in field order. The thirteen after the ID are all Strings, so the
     * compiler cannot catch two swapped positions, such as displayPrice and displayUnit.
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
