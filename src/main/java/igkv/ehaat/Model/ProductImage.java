/*
 * Wraps a single image name in a Serializable object, so Java serialization can write it together
 * with its one field.
 */
package igkv.ehaat.Model;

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
