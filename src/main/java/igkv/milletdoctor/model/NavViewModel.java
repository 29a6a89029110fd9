package igkv.milletdoctor.model;

/**
 * A drawer row: type 1 is an item with id and icon, type 2 a section header with only a title.
 */
public class NavViewModel {
    /**
     * Not final because the header constructor leaves id and icon at 0.
     */
    private int id;
    private int icon;
    private final String title;
    private final int type;

    public NavViewModel(int id, int icon, String title, int type) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    /**
     * For a header (type 2). getId and getIcon return 0 for it.
     */
    public NavViewModel(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
