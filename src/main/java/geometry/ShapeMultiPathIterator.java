package geometry;

import com.graphbuilder.curve.ShapeMultiPath;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

/**
 * Reads the basis vectors and winding rule of the given path; nothing is kept, so the iterator
 * holds no state of its own.
 */
public class ShapeMultiPathIterator implements PathIterator {

    public ShapeMultiPathIterator(ShapeMultiPath msp, AffineTransform at) {
        
        // NOT USED
        int[] d = msp.getBasisVectors();
        int x = d[0];
        int y = d[1];
        
        // NOT USED
        int rule = msp.getWindingRule();
        
    }

}
