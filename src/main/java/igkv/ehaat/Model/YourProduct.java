/*
 * Holds one product with its engagement figures. These are the ID, photo link, name, price,
 * description and availability text, plus like, view, wishlist, purchase and chat counts and a
 * fractional review figure. The constructor sets all twelve values in field order, and plain
 * getters and setters expose each one. The counts are stored, not computed, so they change only
 * when a setter or a direct field write replaces them.
 */
package igkv.ehaat.Model;

public class YourProduct {

    public int productId;
    public String productPhotoUrl;
    public String productName;
    /**
     * The price is text while the counts below are numbers, and no conversion happens between
     * them.
     */
    public String productPrice;
    public String productDescription;
    public String availableStatus;
    /**
     * The int counts have no lower bound in code, so negative values are stored like any other.
     */
    public int likeCount;
    public int viewCount;
    /**
     * A float, unlike the other counts, so a value such as 4.5 keeps its fraction.
     */
    public float reviewCount;
    public int wishlistCount;
    public int purchaseCount;
    public int chatCount;

    /**
     * After the six leading values come the like and view counts, the float review figure, then
     * the wishlist, purchase and chat counts. Ints passed in the wrong order still compile.
     */
    public YourProduct(int productId, String productPhotoUrl, String productName, String productPrice, String productDescription, String availableStatus, int likeCount, int viewCount, float reviewCount, int wishlistCount, int purchaseCount, int chatCount) {
        this.productId = productId;
        this.productPhotoUrl = productPhotoUrl;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productDescription = productDescription;
        this.availableStatus = availableStatus;
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.reviewCount = reviewCount;
        this.wishlistCount = wishlistCount;
        this.purchaseCount = purchaseCount;
        this.chatCount = chatCount;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public int getChatCount() {
        return chatCount;
    }

    public int getLikeCount() {
        return likeCount;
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

    public String getProductPrice() {
        return productPrice;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public float getReviewCount() {
        return reviewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getWishlistCount() {
        return wishlistCount;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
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

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setPurchaseCount(int purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setReviewCount(float reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWishlistCount(int wishlistCount) {
        this.wishlistCount = wishlistCount;
    }
}
