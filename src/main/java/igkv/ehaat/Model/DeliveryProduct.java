/*
 * Bundles one record that pairs a buyer and a seller for a product: their names and addresses, the
 * product name, a photo link, a request date and status, and a numeric item ID. The constructor
 * fills every field, and getters and setters read or overwrite single ones. Because the fields are
 * public, direct writes and setter calls change the same state. Dates and statuses stay as text
 * and are never parsed.
 */
package igkv.ehaat.Model;

// DeliveryProduct Class  used for Showing delivery product.... This Product Means the Product Which Buyer Request for Delivery

public class DeliveryProduct {
    /**
     * Eight String fields share one declaration. The constructor assigns all of them, so a field
     * is null only when null is passed.
     */
    public String buyerAddress,
            buyerName,
            productName,
            sellerAddress,
            sellerName,
            requestDate,
            requestStatus,
            photoUrl;

    /**
     * The only numeric field of the record.
     */
    public int itemID;

    /**
     * Argument order is not field order. Product name, photo URL and item ID come first, then
     * buyer address and name, seller address and name, date and status. The eight String arguments
     * can be swapped with no compile error.
     */
    public DeliveryProduct(String productName, String photoUrl, int itemID,String buyerAddress, String buyerName, String sellerAddress, String sellerName, String requestDate, String requestStatus) {
        this.productName = productName;
        this.photoUrl = photoUrl;
        this.itemID = itemID;
        this.buyerAddress = buyerAddress;
        this.buyerName = buyerName;
        this.sellerAddress = sellerAddress;
        this.sellerName = sellerName;
        this.requestDate = requestDate;
        this.requestStatus = requestStatus;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public int getItemID() {
        return itemID;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
