/*
 * Shared Function instances, one per kind, that wrap a dash stop for POI, read the run properties'
 * hyperlink, Latin and error values, read left flags for table borders and cell margins, or return
 * a setter for a header or footer date flag. apply switches on kind and casts its argument,
 * throwing ClassCastException on the wrong type; callers get an Object and must cast it.
 */
package ooxml.mappers;

import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.poi.xddf.usermodel.XDDFDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class DashStopMapper implements Function {
    public static final DashStopMapper dashStop = new DashStopMapper(0);
    public static final DashStopMapper isSetHlinkClick = new DashStopMapper(1);
    public static final DashStopMapper isSetLatin = new DashStopMapper(2);
    public static final DashStopMapper getErr = new DashStopMapper(3);
    public static final DashStopMapper dateSetter = new DashStopMapper(4);
    public static final DashStopMapper bordersIsSetLeft = new DashStopMapper(5);
    public static final DashStopMapper cellMarginIsSetLeft = new DashStopMapper(6);
    // Selects which conversion apply performs
    public final int kind;

    public DashStopMapper(int kind) {
        this.kind = kind;
    }

	@Override
	public final Object apply(final Object o) {
		switch (this.kind) {
			case 0: {
				return new XDDFDashStop((CTDashStop)o);
			}
			case 1: {
				return ((CTTextCharacterProperties)o).isSetHlinkClick();
			}
			case 2: {
				return ((CTTextCharacterProperties)o).isSetLatin();
			}
			case 3: {
				return ((CTTextCharacterProperties)o).getErr();
			}
			case 4: {
				// Returns the setter as a Consumer bound to this header or footer; nothing is set
				// until accept is called.
				return (Consumer<Boolean>) ((CTHeaderFooter)o)::setDt;
			}
			case 5: {
				return ((CTTblBorders)o).isSetLeft();
			}
			// Covers kind 6 and any other unlisted kind.
			default: {
				return ((CTTblCellMar)o).isSetLeft();
			}
		}
	}
}
