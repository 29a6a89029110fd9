/*
 * Shared Function instances, one per kind, that wrap a gradient stop for POI, read paragraph
 * space-after and the run error flag, map a strike enum to POI's StrikeType, or add an inside
 * horizontal border. apply switches on kind and casts its argument, so a mismatched type throws
 * ClassCastException.
 */
package ooxml.mappers;

import java.util.function.Function;

import org.apache.poi.xddf.usermodel.XDDFGradientStop;
import org.apache.poi.xddf.usermodel.text.StrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class GradientStopMapper implements Function {
    public static final GradientStopMapper gradientStop = new GradientStopMapper(0);
    public static final GradientStopMapper getSpcAft = new GradientStopMapper(1);
    public static final GradientStopMapper strikeType = new GradientStopMapper(2);
    public static final GradientStopMapper isSetErr = new GradientStopMapper(3);
    public static final GradientStopMapper addNewInsideH = new GradientStopMapper(4);
    // Selects which conversion apply performs
    public final int kind;

    public GradientStopMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFGradientStop((CTGradientStop)o);
			}
			case 1: {
				// Reads the value now, unlike the Supplier-returning space-after getters in the
				// other mappers; it is null when the element is absent.
				return ((CTTextParagraphProperties)o).getSpcAft();
			}
			case 2: {
				return StrikeType.valueOf((STTextStrikeType.Enum)o);
			}
			case 3: {
				return ((CTTextCharacterProperties)o).isSetErr();
			}
			default: {
				// Kind 4 and any unlisted kind land here, and each call adds a border element to
				// the argument.
				return ((CTTblBorders)o).addNewInsideH();
			}
		}
	}
}
