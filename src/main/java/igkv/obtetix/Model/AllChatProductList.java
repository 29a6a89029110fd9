/*
 * Holds one product entry as four strings: an ID, a title, a photo reference and a chat count.
 * Values change in place through the public fields or the setters. Nothing is parsed or checked,
 * so the count is text rather than a number.
 */
package igkv.obtetix.Model;

public class AllChatProductList {

    public String productID;
    public String chatCount;
    public String productTitle;
    public String productPhoto;


    /**
     * Arguments come in the order count, ID, title, photo, which is not the field order, so
     * callers must pass chatCount first.
     */
    public AllChatProductList(String chatCount, String productID, String productTitle, String productPhoto) {
        this.chatCount = chatCount;
        this.productID = productID;
        this.productTitle = productTitle;
        this.productPhoto = productPhoto;
    }

    public String getChatCount() {
        return chatCount;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setChatCount(String chatCount) {
        this.chatCount = chatCount;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }
}
