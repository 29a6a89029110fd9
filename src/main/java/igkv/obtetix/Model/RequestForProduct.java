/*
 * Describes one request for a product: product name, requested quantity, photo URL, an int item
 * ID, the farmer's name and address, and the request date and status. Quantity, date and status
 * are strings stored as given. This class does no counting or date handling and does not check
 * status changes. Every field is public and mutable.
 */
package igkv.obtetix.Model;

public class RequestForProduct {

    public String productName;
    /**
     * Kept as a string, so a value such as 2.5, or one carrying units, passes through unchecked.
     */
    public String quantity;
    public String photoUrl;
    public int itemID;
    public String farmerName;
    public String farmerAddress;
    public String requestDate;
    public String requestStatus;

    /**
     * After itemID the address comes before the name, although the fields declare the name first.
     * Both are Strings, so the wrong order compiles silently.
     */
    public RequestForProduct(String productName, String quantity, String photoUrl, int itemID,String farmerAddress, String farmerName, String requestDate, String requestStatus) {
        this.productName = productName;
        this.quantity = quantity;
        this.photoUrl = photoUrl;
        this.itemID = itemID;
        this.farmerAddress = farmerAddress;
        this.farmerName = farmerName;
        this.requestDate = requestDate;
        this.requestStatus = requestStatus;
    }

    public String getFarmerAddress() {
        return farmerAddress;
    }

    public String getFarmerName() {
        return farmerName;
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

    public String getQuantity() {
        return quantity;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setFarmerAddress(String farmerAddress) {
        this.farmerAddress = farmerAddress;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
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

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
