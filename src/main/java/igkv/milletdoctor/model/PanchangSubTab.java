package igkv.milletdoctor.model;

/** One Panchang sub-tab tile: its id (the dialog it opens), title and image. */
public class PanchangSubTab {
    private final int id;
    private final String name;
    private final int image;

    /**
     * All fields are final, so a tile never changes after it is built.
     */
    public PanchangSubTab(int id, String name, int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public int getImage() { return image; }
}
