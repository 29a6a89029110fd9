/*
 * Shared Function instances, each holding a kind, that wrap a geometry guide for POI, convert an
 * int to points, test an int for being positive, read strike, East Asian font and baseline from
 * run properties, return a space-before getter, and read table border and cell margin parts. apply
 * switches on kind and casts its argument without checking, so a wrong type throws
 * ClassCastException and a null passed to an int case throws NullPointerException.
 */
package ooxml.mappers;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFGeometryGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class GeometryGuideMapper implements Function {
    public static final GeometryGuideMapper geometryGuide = new GeometryGuideMapper(0);
    public static final GeometryGuideMapper toPoints = new GeometryGuideMapper(1);
    public static final GeometryGuideMapper isSetStrike = new GeometryGuideMapper(2);
    public static final GeometryGuideMapper getEa = new GeometryGuideMapper(3);
    public static final GeometryGuideMapper getBaseline = new GeometryGuideMapper(4);
    public static final GeometryGuideMapper isPositive = new GeometryGuideMapper(5);
    public static final GeometryGuideMapper spaceBeforeGetter = new GeometryGuideMapper(6);
    public static final GeometryGuideMapper isSetInsideH = new GeometryGuideMapper(7);
    public static final GeometryGuideMapper getTop = new GeometryGuideMapper(8);
    // Selects which conversion apply performs
    public final int kind;

    public GeometryGuideMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFGeometryGuide((CTGeomGuide)o);
			}
			case 1: {
				// Takes the value as EMUs; for example 25400 becomes 2.0 points.
				return Units.toPoints((int)o);
			}
			case 2: {
				return ((CTTextCharacterProperties)o).isSetStrike();
			}
			case 3: {
				return ((CTTextCharacterProperties)o).getEa();
			}
			case 4: {
				return ((CTTextCharacterProperties)o).getBaseline();
			}
			case 5: {
				// Strictly greater than zero, so 0 gives false.
				return (int)o > 0;
			}
			case 6: {
				// The Supplier reads space-before when it is called, not when this returns.
				return (Supplier<CTTextSpacing>) ((CTTextParagraphProperties)o)::getSpcBef;
			}
			case 7: {
				return ((CTTblBorders)o).isSetInsideH();
			}
			default: {
				return ((CTTblCellMar)o).getTop();
			}
		}
	}
}
