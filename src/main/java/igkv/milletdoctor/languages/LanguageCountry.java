package igkv.milletdoctor.languages;

import android.content.Context;

/**
 * A language code with an optional country code, as chosen on the login screen.
 */
public class LanguageCountry {
    private final String language;
    private final String country;

    public LanguageCountry(Context context, String language) {
        // Country "" means the language alone, with no region.
        this(context, language, "");
    }

    public LanguageCountry(Context context, String language, String country) {
        this.language = language;
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }
}
