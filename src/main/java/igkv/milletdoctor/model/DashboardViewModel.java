/*
 * Describes one dashboard item by an id, an int image value and a weather flag. It is
 * Serializable, and with no empty constructor every instance needs all three values up front.
 */
package igkv.milletdoctor.model;

import java.io.Serializable;

public class DashboardViewModel implements Serializable {
    private int id;
    private int image;
    private boolean isWeather;

    public DashboardViewModel(int id, int image, boolean isWeather) {
        this.id = id;
        this.image = image;
        this.isWeather = isWeather;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public boolean isWeather() {
        return isWeather;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setWeather(boolean weather) {
        isWeather = weather;
    }
}
