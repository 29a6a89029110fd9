/*
 * Holds one name and value pair describing a product, with an int ID. The constructor sets them
 * once, and setters can change them later.
 */
package igkv.ehaat.Model;

// ProductSpecification Class is used for Showing Specification of a Product

public class ProductSpecification {

    public String specificationName;
    public String specificationValue;
    public int specificationID;

    /**
     * The name comes before the value. Both are Strings, so swapping them compiles and puts the
     * value in the name's place.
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
