/*
 * Shared Function instances, each holding one kind, that wrap OOXML drawing objects for POI or
 * read and create their parts: a connection site, complex-script font and solid-fill wrappers,
 * hanging punctuation, spacing and bookmark flags, a space-after creator, a new bottom border and
 * the right cell margin. apply switches on kind and casts its argument to the type that case
 * needs, so a mismatch throws ClassCastException. Results come back as Object through the raw
 * Function type.
 */
package ooxml.mappers;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontGroup;
import org.apache.poi.xddf.usermodel.XDDFConnectionSite;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.apache.poi.xddf.usermodel.text.XDDFFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class ConnectionSiteMapper implements Function {
    public static final ConnectionSiteMapper connectionSite = new ConnectionSiteMapper(0);
    public static final ConnectionSiteMapper getHangingPunct = new ConnectionSiteMapper(1);
    public static final ConnectionSiteMapper isSetSpc = new ConnectionSiteMapper(2);
    public static final ConnectionSiteMapper complexScriptFont = new ConnectionSiteMapper(3);
    public static final ConnectionSiteMapper isSetBmk = new ConnectionSiteMapper(4);
    public static final ConnectionSiteMapper solidFillProperties = new ConnectionSiteMapper(5);
    public static final ConnectionSiteMapper spaceAfterCreator = new ConnectionSiteMapper(6);
    public static final ConnectionSiteMapper addNewBottom = new ConnectionSiteMapper(7);
    public static final ConnectionSiteMapper getRight = new ConnectionSiteMapper(8);
    // Selects which conversion apply performs
    public final int kind;

    public ConnectionSiteMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFConnectionSite((CTConnectionSite)o);
			}
			case 1: {
				return ((CTTextParagraphProperties)o).getHangingPunct();
			}
			case 2: {
				return ((CTTextCharacterProperties)o).isSetSpc();
			}
			case 3: {
				// The font group is fixed to complex script by the kind alone, whatever the font's
				// content.
				return new XDDFFont(FontGroup.COMPLEX_SCRIPT, (CTTextFont)o);
			}
			case 4: {
				return ((CTTextCharacterProperties)o).isSetBmk();
			}
			case 5: {
				return new XDDFSolidFillProperties((CTSolidColorFillProperties)o);
			}
			case 6: {
				// Returns the method reference without running it, so no space-after element is
				// added until the Supplier is called, and each call runs addNewSpcAft again.
				return (Supplier<CTTextSpacing>) ((CTTextParagraphProperties)o)::addNewSpcAft;
			}
			case 7: {
				// Unlike the read cases, this changes the argument by adding a bottom border
				// element to it.
				return ((CTTblBorders)o).addNewBottom();
			}
			// Also reached for any kind above 7.
			default: {
				return ((CTTblCellMar)o).getRight();
			}
		}
	}
}
