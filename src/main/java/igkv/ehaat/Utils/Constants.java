package igkv.ehaat.Utils;

import android.content.Context;

/** E-Haat's service folder: its code appends "MasterService.asmx" and "images/...". */
public class Constants {
    public static String URLS = "https://university.example/";
    public static String WEB_SERVICE_URL = "https://university.example/ehaat/";

    public static String getRoot(Context context) {
        // Delegates to Custom Hiring's Constants, so both modules share the same root.
        return igkv.obtetix.Utils.Constants.getRoot(context);
    }
}
