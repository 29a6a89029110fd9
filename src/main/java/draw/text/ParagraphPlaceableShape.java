/*
 * Adapts a DrawTextParagraph to PlaceableShape by borrowing the anchor and sheet of the
 * paragraph's parent shape. Flips read as false, rotation as zero and the parent as null, and
 * every setter does nothing.
 */
package draw.text;

import java.awt.geom.Rectangle2D;

import org.apache.poi.sl.draw.DrawTextParagraph;
import org.apache.poi.sl.usermodel.PlaceableShape;
import org.apache.poi.sl.usermodel.ShapeContainer;
import org.apache.poi.sl.usermodel.Sheet;

public class ParagraphPlaceableShape implements PlaceableShape {
    public final DrawTextParagraph paragraph;

    public ParagraphPlaceableShape(final DrawTextParagraph textParagraph) {
        this.paragraph = textParagraph;
    }

    @Override
    public Rectangle2D getAnchor() {
        // Reads through paragraph.paragraph to the parent shape on each call, so the anchor
        // follows any later change to that shape.
        return this.paragraph.paragraph.getParentShape().getAnchor();
    }

    /**
     * Left empty: the anchor belongs to the parent shape and cannot be set here.
     */
    @Override
    public void setAnchor(Rectangle2D rectangle2D) {

    }

    @Override
    public boolean getFlipHorizontal() {
        return false;
    }

    @Override
    public void setFlipHorizontal(boolean b) {

    }

    @Override
    public boolean getFlipVertical() {
        return false;
    }

    @Override
    public void setFlipVertical(boolean b) {

    }

    @Override
    public double getRotation() {
        return 0.0d;
    }

    @Override
    public void setRotation(double v) {

    }

    @Override
    public ShapeContainer<?, ?> getParent() {
        return null;
    }

    @Override
    public Sheet<?, ?> getSheet() {
        return this.paragraph.paragraph.getParentShape().getSheet();
    }
}
