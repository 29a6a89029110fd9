/*
 * Holds one wishlist entry: product name, amount, price, category, quantity, photo URL, int item
 * and product IDs, a sale-or-rent marker and a unit name. Amount, price and quantity are separate
 * strings, and nothing here derives one from the others. Keeping them consistent is up to whoever
 * sets them.
 */
package igkv.obtetix.Model;

public class Wishlist {

    public String productName;
    public String amount;
    public String price;
    public String category;
    public String quantity;
    public String photoUrl;
    /**
     * itemID and productID are independent, and each setter changes one without touching the
     * other.
     */
    public int itemID;
    public int productID;
    /**
     * Spelled farRentSale here, while ProductDetailHome uses forRentSale. The getter and setter
     * keep this spelling.
     */
    public String farRentSale;
    public String unitName;

    /**
     * Takes ten arguments in field order. itemID and productID are adjacent ints, so passing them
     * reversed compiles but stores each in the other's field.
     */
    public Wishlist(String productName, String amount, String price, String category, String quantity, String photoUrl, int itemID, int productID, String farRentSale, String unitName) {
        this.productName = productName;
        this.amount = amount;
        this.price = price;
        this.category = category;
        this.quantity = quantity;
        this.photoUrl = photoUrl;
        this.itemID = itemID;
        this.productID = productID;
        this.farRentSale = farRentSale;
        this.unitName = unitName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getFarRentSale() {
        return farRentSale;
    }

    public int getItemID() {
        return itemID;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFarRentSale(String farRentSale) {
        this.farRentSale = farRentSale;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
