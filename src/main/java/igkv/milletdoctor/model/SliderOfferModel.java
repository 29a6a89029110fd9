package igkv.milletdoctor.model;

/** One E-Haat sale or Custom Hiring rent offer of the home tab's offer rows (cached as Gson JSON). */
public class SliderOfferModel {
    private final int id;
    /**
     * Gson stores fields by name, including id and dateTime. Renaming any field stops offers
     * already cached from being read back.
     */
    private final String title, image, price, dateTime;

    public SliderOfferModel(int id, String title, String image, String price, String dateTime) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.price = price;
        this.dateTime = dateTime;
    }

    public String getImage() {
        return image;
    }

    public String getTitleText() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
