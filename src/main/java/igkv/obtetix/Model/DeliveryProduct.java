/*
 * Bundles the values for one delivery entry: product name, photo URL, an int item ID, seller and
 * buyer names and addresses, and the request date and status as text. The object is a mutable
 * holder. Nothing is derived, validated or parsed, so the date and status stay exactly the strings
 * they were given.
 */
package igkv.obtetix.Model;

public class DeliveryProduct {

    public String productName;
    public String photoUrl;
    public int itemID;
    public String sellerName;
    public String sellerAddress;
    public String buyerName;
    public String buyerAddress;
    /**
     * Kept as an unparsed string, so whatever date format the caller supplies is stored as is.
     */
    public String requestDate;
    public String requestStatus;

    /**
     * After itemID the arguments run buyerAddress, buyerName, sellerAddress, sellerName, with each
     * address before its name, which differs from the field order. All four are Strings, so a
     * wrong order compiles and silently puts names into address fields.
     */
    public DeliveryProduct(String productName, String photoUrl, int itemID, String buyerAddress, String buyerName, String sellerAddress, String sellerName, String requestDate, String requestStatus) {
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
