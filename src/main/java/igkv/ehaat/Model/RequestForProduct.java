/*
 * Holds one buyer's request to a farmer: product name, quantity, photo link, item ID, farmer
 * address and name, request date and status. The constructor fills every field, and getters and
 * setters read or replace single ones with no validation.
 */
package igkv.ehaat.Model;

// RequestForProduct Class we are using for Showing The Request of buyer with Seller

public class RequestForProduct {

    public String productName;
    /**
     * The quantity is text, so any unit or decimal mark the caller wrote stays inside it.
     */
    public String quantity;
    public String farmerAddress;
    public String farmerName;
    public String requestDate;
    public String requestStatus;
    public String photoUrl;
    /**
     * The only numeric field of the record.
     */
    public int itemID;

    /**
     * The photo URL and item ID come third and fourth, ahead of the farmer fields, which differs
     * from the field order. The seven String arguments can be swapped without a compile error.
     */
    public RequestForProduct(String productName, String quantity,String photoUrl,int itemID, String farmerAddress, String farmerName, String requestDate, String requestStatus) {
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
