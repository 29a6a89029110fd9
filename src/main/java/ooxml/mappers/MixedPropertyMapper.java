/*
 * Shared Function instances, each tied to a kind, that wrap a geometry guide, check paragraph
 * space-after and read run strike, build an East Asian font wrapper, test an int for being
 * negative, read the inside horizontal border, or add a top cell margin. apply switches on kind
 * and casts without checking, so the caller must pass the type that kind expects or a
 * ClassCastException follows.
 */
package ooxml.mappers;

import java.util.function.Function;

import org.apache.poi.common.usermodel.fonts.FontGroup;
import org.apache.poi.xddf.usermodel.XDDFGeometryGuide;
import org.apache.poi.xddf.usermodel.text.XDDFFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class MixedPropertyMapper implements Function {
    public static final MixedPropertyMapper geometryGuide = new MixedPropertyMapper(0);
    public static final MixedPropertyMapper isSetSpcAft = new MixedPropertyMapper(1);
    public static final MixedPropertyMapper getStrike = new MixedPropertyMapper(2);
    public static final MixedPropertyMapper eastAsianFont = new MixedPropertyMapper(3);
    public static final MixedPropertyMapper isNegative = new MixedPropertyMapper(4);
    public static final MixedPropertyMapper getInsideH = new MixedPropertyMapper(5);
    public static final MixedPropertyMapper addNewTop = new MixedPropertyMapper(6);
    // Selects which conversion apply performs
    public final int kind;

    public MixedPropertyMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFGeometryGuide((CTGeomGuide)o);
			}
			case 1: {
				return ((CTTextParagraphProperties)o).isSetSpcAft();
			}
			case 2: {
				return ((CTTextCharacterProperties)o).getStrike();
			}
			case 3: {
				return new XDDFFont(FontGroup.EAST_ASIAN, (CTTextFont)o);
			}
			case 4: {
				// Strictly below zero, so 0 gives false; a null Integer throws on unboxing.
				return (int)o < 0;
			}
			case 5: {
				return ((CTTblBorders)o).getInsideH();
			}
			default: {
				// Kind 6 and any other unlisted value fall through to here, and the call adds a
				// top margin element to the argument.
				return ((CTTblCellMar)o).addNewTop();
			}
		}
	}
}
