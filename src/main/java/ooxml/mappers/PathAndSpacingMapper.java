/*
 * Shared Function instances, each holding a kind, that wrap a 2D path for POI, read default tab
 * size and baseline data from paragraph and run properties, scale an int by one hundredth, return
 * a line-spacing getter, or add an inside vertical border. apply switches on kind and casts its
 * argument, so the wrong type throws ClassCastException.
 */
package ooxml.mappers;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.poi.xddf.usermodel.XDDFPath;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class PathAndSpacingMapper implements Function {
    public static final PathAndSpacingMapper path = new PathAndSpacingMapper(0);
    public static final PathAndSpacingMapper getDefTabSz = new PathAndSpacingMapper(1);
    public static final PathAndSpacingMapper fromHundredths = new PathAndSpacingMapper(2);
    public static final PathAndSpacingMapper isSetEa = new PathAndSpacingMapper(3);
    public static final PathAndSpacingMapper isSetBaseline = new PathAndSpacingMapper(4);
    public static final PathAndSpacingMapper getBaseline = new PathAndSpacingMapper(5);
    public static final PathAndSpacingMapper lineSpacingGetter = new PathAndSpacingMapper(6);
    public static final PathAndSpacingMapper addNewInsideV = new PathAndSpacingMapper(7);
    // Selects which conversion apply performs
    public final int kind;

    public PathAndSpacingMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFPath((CTPath2D)o);
			}
			case 1: {
				return ((CTTextParagraphProperties)o).getDefTabSz();
			}
			case 2: {
				// Scales to a double by 0.01, for example 2500 becomes 25.0; a null input throws
				// on unboxing.
				return (int)o * 0.01;
			}
			case 3: {
				return ((CTTextCharacterProperties)o).isSetEa();
			}
			case 4: {
				return ((CTTextCharacterProperties)o).isSetBaseline();
			}
			case 5: {
				return ((CTTextCharacterProperties)o).getBaseline();
			}
			case 6: {
				// The Supplier reads line spacing when it is called, not when this returns.
				return (Supplier<CTTextSpacing>) ((CTTextParagraphProperties)o)::getLnSpc;
			}
			default: {
				// Kind 7 and any unlisted value land here; the call adds an element to the
				// argument.
				return ((CTTblBorders)o).addNewInsideV();
			}
		}
	}
}
