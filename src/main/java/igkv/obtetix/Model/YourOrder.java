/*
 * Stores one order row as received: nine strings given once to the constructor and read back
 * through one getter each. There is no parsing or checking, so whoever reads the dates, quantity
 * and delivered flag must interpret them.
 */
package igkv.obtetix.Model;

/**
 * One order placed by the user, as listed in "Your orders". All values are kept as the server's
 * text.
 */
public class YourOrder {

    /**
     * Quantity and unit are separate strings, so whoever displays them joins them.
     */
    public String quantity;
    public String unit;
    public String Delivery_Main_ID;
    public String Product_Title;
    public String Order_Date;
    /**
     * The delivered flag in whatever text form the server sends; this class does not interpret it.
     */
    public String Is_Delivered;
    public String Delivery_Date;
    public String Expected_Delivery_date;
    public String Image_Path;

    /**
     * Nine String parameters in the declared field order; a swapped pair compiles without
     * complaint.
     */
    public YourOrder(String quantity, String unit, String Delivery_Main_ID, String Product_Title, String Order_Date, String Is_Delivered, String Delivery_Date, String Expected_Delivery_date, String Image_Path) {
        this.quantity = quantity;
        this.unit = unit;
        this.Delivery_Main_ID = Delivery_Main_ID;
        this.Product_Title = Product_Title;
        this.Order_Date = Order_Date;
        this.Is_Delivered = Is_Delivered;
        this.Delivery_Date = Delivery_Date;
        this.Expected_Delivery_date = Expected_Delivery_date;
        this.Image_Path = Image_Path;
    }

    public String getDelivery_Date() {
        return Delivery_Date;
    }

    public String getDelivery_Main_ID() {
        return Delivery_Main_ID;
    }

    public String getExpected_Delivery_date() {
        return Expected_Delivery_date;
    }

    public String getImage_Path() {
        return Image_Path;
    }

    public String getIs_Delivered() {
        return Is_Delivered;
    }

    public String getOrder_Date() {
        return Order_Date;
    }

    public String getProduct_Title() {
        return Product_Title;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit() {
        return unit;
    }
}
