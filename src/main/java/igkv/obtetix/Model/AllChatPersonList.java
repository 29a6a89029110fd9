/*
 * Holds one row of the chat-person list as plain strings, set once through the constructor.
 * Getters expose the chat, name, photo, date, product and mobile fields. The two farmer IDs have
 * no getter and can be read only through the public fields.
 */
package igkv.obtetix.Model;

/**
 * One person who chatted about a product, as listed by getAllChatPersonList.
 */
public class AllChatPersonList {

    public String farmer1Id;
    public String farmer2Id;
    public String farmerName;
    public String chatId;
    public String profilePhoto;
    public String messageDate;
    public String productId;
    public String mobileNumber;

    /**
     * All eight parameters are Strings, so passing them out of the field order compiles without
     * error.
     */
    public AllChatPersonList(String farmer1Id, String farmer2Id, String farmerName, String chatId, String profilePhoto, String messageDate, String productId, String mobileNumber) {
        this.farmer1Id = farmer1Id;
        this.farmer2Id = farmer2Id;
        this.farmerName = farmerName;
        this.chatId = chatId;
        this.profilePhoto = profilePhoto;
        this.messageDate = messageDate;
        this.productId = productId;
        this.mobileNumber = mobileNumber;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProductId() {
        return productId;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }
}
