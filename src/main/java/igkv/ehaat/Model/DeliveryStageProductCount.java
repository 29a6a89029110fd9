/*
 * Pairs a stage name and numeric stage ID with a product count, and every value passes through
 * unchanged.
 */
package igkv.ehaat.Model;

public class DeliveryStageProductCount {
    public String stageName;
    public int productCount,stageID;

    /**
     * The two int arguments come count first, then stage ID. Swapping them compiles and silently
     * mixes the values.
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
