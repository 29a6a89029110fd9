/*
 * One name-value pair describing a product, with an int specification ID. Name and value are both
 * free text, and the value is neither typed nor parsed.
 */
package igkv.obtetix.Model;

public class ProductSpecification {

    public String specificationName;
    public String specificationValue;
    public int specificationID;

    /**
     * Takes name, value, then ID. Name and value are both Strings, so reversing them compiles and
     * swaps label and content.
     */
    public ProductSpecification(String specificationName, String specificationValue, int specificationID) {
        this.specificationName = specificationName;
        this.specificationValue = specificationValue;
        this.specificationID = specificationID;
    }

    public int getSpecificationID() {
        return specificationID;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getSpecificationValue() {
        return specificationValue;
    }

    public void setSpecificationID(int specificationID) {
        this.specificationID = specificationID;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public void setSpecificationValue(String specificationValue) {
        this.specificationValue = specificationValue;
    }
}
