/*
 * Holds the summary of one product: photo link, name, price, numeric ID, sale-or-rent text, unit,
 * availability and distance. All eight values come from the constructor and are read or replaced
 * through plain accessors with no checks.
 */
package igkv.ehaat.Model;

public class ProductDetailHome {
    public String productPhotoUrl;
    public String productName;
    /**
     * The price is a String here, so it carries whatever formatting the caller passed.
     */
    public String productPrice;
    public int productID;
    public String forRentSale;
    public String displayUnit;
    public String isAvailable;
    /**
     * Text, not a number, and never parsed here.
     */
    public String distance;

    /**
     * The int ID sits fourth, between the price and the sale-or-rent value, whereas in
     * ProductBasicDetails it comes first. The seven String arguments around it can be swapped
     * without a compile error.
     */
    public ProductDetailHome(String productPhotoUrl, String productName, String productPrice, int productID, String forRentSale, String displayUnit, String isAvailable, String distance) {
        this.productPhotoUrl = productPhotoUrl;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productID = productID;
        this.forRentSale = forRentSale;
        this.displayUnit = displayUnit;
        this.isAvailable = isAvailable;
        this.distance = distance;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public String getDistance() {
        return distance;
    }

    public String getForRentSale() {
        return forRentSale;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public int getProductID() {
        return productID;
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

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setForRentSale(String forRentSale) {
        this.forRentSale = forRentSale;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setProductID(int productID) {
        this.productID = productID;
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
}
