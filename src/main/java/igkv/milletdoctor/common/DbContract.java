package igkv.milletdoctor.common;

/**
 * Ids of the dashboard sections, drawer items and the screens that open them, and the mobile number
 * check of the login and sign-up forms.
 */
public final class DbContract {
    public static final int DASHBOARD = 1;
    public static final int HOME = 2;
    public static final int ASK_EXPERT = 3;
    public static final int PANCHANG = 4;
    public static final int IDENTIFICATION_PROBLEM = 5;
    public static final int MODEL_FORM = 6;
    public static final int NEWS = 7;
    public static final int VIDEO = 8;
    public static final int USEFUL_LINKS = 9;
    public static final int RELATED_APP = 10;
    public static final int IMP_MODULE = 11;
    public static final int CUSTOM_HIRING = 12;
    public static final int E_HAT = 13;
    public static final int FEEDBACK = 14;
    public static final int NEAR_KVKS = 15;
    public static final int WEBSITE = 16;
    public static final int TELL_FRIEND = 17;
    public static final int LIKE_APP = 18;
    public static final int MORE_APP = 19;
    public static final int TWITTER_LINK = 20;
    public static final int FACEBOOK_LINK = 21;
    public static final int LOGOUT = 22;
    // Drawer items of the dashboard for the screens it alone opens.
    public static final int BOOKED_APPOINTMENTS = 23;
    public static final int MACHINES = 24;
    public static final int SCHEMES = 25;
    public static final int POLICY = 26;
    public static final int TEAM_MEMBERS = 27;
    public static final int DATA_SYNC = 28;
    public static final int DATA_CHECK = 29;
    public static final int CROP_VARIETY = 30;
    public static final int WEATHER = 31;
    public static final int AGRO_ADVISORY = 32;
    public static final int ADMIN_ACTIONS = 33;
    public static final int THEME = 34;
    public static final int AGROMET_ADVISORY = 35;
    /** Tab the dashboard opens on, set by the home cards before they switch tabs. */
    public static int TAB_POSITION = 0;

    private DbContract() {
    }

    /** A 10-digit Indian mobile number, starting with 6 to 9. */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("[6-9][0-9]{9}");
    }
}
