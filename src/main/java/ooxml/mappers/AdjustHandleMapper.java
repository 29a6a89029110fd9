/*
 * Maps one OOXML or Apache POI value to another: it wraps a polar adjust handle, reads paragraph,
 * run, table border and cell margin properties, converts a length to points, maps an underline
 * enum, or hands back a space-after getter as a Supplier. Each shared static instance fixes kind
 * once, and apply switches on it and casts its argument to the type that case needs, so the wrong
 * type throws ClassCastException. Because Function is used raw, callers get an Object back and
 * must cast it.
 */
package ooxml.mappers;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFAdjustHandlePolar;
import org.apache.poi.xddf.usermodel.text.UnderlineType;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class AdjustHandleMapper implements Function {
    public static final AdjustHandleMapper polarAdjustHandle = new AdjustHandleMapper(0);
    public static final AdjustHandleMapper isSetHangingPunct = new AdjustHandleMapper(1);
    public static final AdjustHandleMapper toPoints = new AdjustHandleMapper(2);
    public static final AdjustHandleMapper getCs = new AdjustHandleMapper(3);
    public static final AdjustHandleMapper underlineType = new AdjustHandleMapper(4);
    public static final AdjustHandleMapper getSolidFill = new AdjustHandleMapper(5);
    public static final AdjustHandleMapper spaceAfterGetter = new AdjustHandleMapper(6);
    public static final AdjustHandleMapper getBottom = new AdjustHandleMapper(7);
    public static final AdjustHandleMapper isSetRight = new AdjustHandleMapper(8);
    // Selects which conversion apply performs
    public final int kind;

    public AdjustHandleMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFAdjustHandlePolar((CTPolarAdjustHandle)o);
			}
			case 1: {
				return ((CTTextParagraphProperties)o).isSetHangingPunct();
			}
			case 2: {
				// Unboxes an Integer, so null throws NullPointerException; the value is taken as
				// EMUs, for example 12700 becomes 1.0 point.
				return Units.toPoints((int)o);
			}
			case 3: {
				return ((CTTextCharacterProperties)o).getCs();
			}
			case 4: {
				return UnderlineType.valueOf((STTextUnderlineType.Enum)o);
			}
			case 5: {
				return ((CTTextCharacterProperties)o).getSolidFill();
			}
			case 6: {
				// Returns the getter itself, not its value, so the read happens each time the
				// Supplier is called.
				return (Supplier<CTTextSpacing>) ((CTTextParagraphProperties)o)::getSpcAft;
			}
			case 7: {
				return ((CTTblBorders)o).getBottom();
			}
			// Reached for kind 8 and for any other value outside 0 to 7.
			default: {
				return ((CTTblCellMar)o).isSetRight();
			}
		}
	}
}
