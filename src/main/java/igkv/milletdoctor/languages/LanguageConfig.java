package igkv.milletdoctor.languages;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The chosen app language ("hi" Hindi or "en" English) and country, kept in prefs; each set applies
 * them to the resources' Configuration locale.
 */
public class LanguageConfig {
    private final Context context;
    private final SharedPreferences prefs;

    public LanguageConfig(Context context) {
        this.context = context;
        // Every instance opens the same prefs file, so a value set through one is read by all.
        this.prefs = context.getSharedPreferences("LanguageConfig", Context.MODE_PRIVATE);
    }

    /** null until a language has been chosen. */
    public String getLanguageValue() {
        return prefs.getString("language", null);
    }

    public String getCountryNameValue() {
        // The default "" builds a Locale with language only and no country.
        return prefs.getString("country", "");
    }

    public void setLanguageValue(String language) {
        prefs.edit().putString("language", language).apply();
        // apply() updates the in-memory prefs at once, so applyLocale already reads the new value
        // while the disk write finishes later.
        applyLocale();
    }

    public void setCountryNameValue(String country) {
        prefs.edit().putString("country", country).apply();
        applyLocale();
    }

    private void applyLocale() {
        // A country set before any language is stored but not applied until a language is set.
        if (getLanguageValue() == null) return;
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(getLanguageValue(), getCountryNameValue()));
        // Only text loaded after this call uses the new locale. Screens already shown keep their
        // text until they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
