package geometry;

import com.graphbuilder.curve.ShapeMultiPath;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

/**
 * Walks the given path through the path's own iterator, which reads its points along the basis
 * vectors and keeps its winding rule; the values read below are not kept.
 */
public class ShapeMultiPathIterator implements PathIterator {

    private final PathIterator iterator;

    public ShapeMultiPathIterator(ShapeMultiPath msp, AffineTransform at) {
        
        // NOT USED
        int[] d = msp.getBasisVectors();
        int x = d[0];
        int y = d[1];
        
        // NOT USED
        int rule = msp.getWindingRule();
        
        iterator = msp.getPathIterator(at);
    }

    @Override
    public int getWindingRule() {
        return iterator.getWindingRule();
    }

    @Override
    public boolean isDone() {
        return iterator.isDone();
    }

    @Override
    public void next() {
        iterator.next();
    }

    @Override
    public int currentSegment(float[] coords) {
        return iterator.currentSegment(coords);
    }

    @Override
    public int currentSegment(double[] coords) {
        return iterator.currentSegment(coords);
    }

}
