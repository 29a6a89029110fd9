/*
 * Read-only FontInfo that describes a font by typeface name alone. Charset, family and pitch are
 * fixed at ANSI, Swiss and variable, the index is absent, and every setter throws
 * UnsupportedOperationException.
 */
package draw.text;

import org.apache.poi.common.usermodel.fonts.FontCharset;
import org.apache.poi.common.usermodel.fonts.FontFamily;
import org.apache.poi.common.usermodel.fonts.FontInfo;
import org.apache.poi.common.usermodel.fonts.FontPitch;
import org.apache.poi.util.Internal;

@Internal
public class ConstantFontInfo implements FontInfo {
    
    public final String typeface;

    public ConstantFontInfo(final String typeface) {
        this.typeface = typeface;
    }

    @Override
    public FontCharset getCharset() {
        return FontCharset.ANSI;
    }

    @Override
    public FontFamily getFamily() {
        return FontFamily.FF_SWISS;
    }

    @Override
    public Integer getIndex() {
        // There is no index, so callers get null rather than a number and must check before
        // unboxing to int.
        return null;
    }

    @Override
    public FontPitch getPitch() {
        return FontPitch.VARIABLE;
    }

    @Override
    public String getTypeface() {
        return this.typeface;
    }

    @Override
    public void setCharset(FontCharset fontCharset) {
        verboseThrowError();
    }

    @Override
    public void setFamily(FontFamily fontFamily) {
        verboseThrowError();
    }

    @Override
    public void setIndex(int i) {
        verboseThrowError();
    }

    @Override
    public void setPitch(FontPitch fontPitch) {
        verboseThrowError();
    }

    @Override
    public void setTypeface(String s) {
        verboseThrowError();
    }

    /**
     * All five setters route through here, so every attempt to change the font fails the same way
     * and the instance stays as it was built.
     */
    private void verboseThrowError() {
        throw new UnsupportedOperationException("DrawFontManagers FontInfo can't be changed.");
    }
}
