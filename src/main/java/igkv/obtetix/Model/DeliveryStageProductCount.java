/*
 * Pairs a stage name and int stage ID with an int product count for that stage, held in public
 * mutable fields.
 */
package igkv.obtetix.Model;

public class DeliveryStageProductCount {

    public String stageName;
    public int productCount;
    public int stageID;

    /**
     * The count sits between the name and the ID. Both are ints, so swapping them compiles but
     * stores each value in the other's field.
     */
    public DeliveryStageProductCount(String stageName, int productCount, int stageID) {
        this.stageName = stageName;
        this.productCount = productCount;
        this.stageID = stageID;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getStageID() {
        return stageID;
    }

    public String getStageName() {
        return stageName;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setStageID(int stageID) {
        this.stageID = stageID;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
