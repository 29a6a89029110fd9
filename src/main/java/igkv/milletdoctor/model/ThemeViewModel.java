package igkv.milletdoctor.model;

/** A theme of the theme choice: its style number (AppPreferences' theme style) and its picture. */
public class ThemeViewModel {
    /**
     * A number held as text, so compare it as a String, not as an int.
     */
    private final String style;
    private final int image;

    public ThemeViewModel(String style, int image) {
        this.style = style;
        this.image = image;
    }

    public String getStyle() {
        return style;
    }

    public int getImage() {
        return image;
    }
}
