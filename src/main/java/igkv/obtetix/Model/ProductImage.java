/*
 * Wraps one image name string and implements Serializable, so an instance and its String field can
 * go through Java object serialization.
 */
package igkv.obtetix.Model;

import java.io.Serializable;

public class ProductImage implements Serializable {
    public String imageName;

    public ProductImage(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
