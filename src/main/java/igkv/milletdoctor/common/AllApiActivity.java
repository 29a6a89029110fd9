package igkv.milletdoctor.common;

import android.os.Handler;
import android.os.Looper;

import igkv.milletdoctor.api.Api;
import igkv.milletdoctor.db_config.config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Crop Doctor web service: the Retrofit Api and the URLs of the calls made with Volley.
 */
public class AllApiActivity {
    public static final String GET_FROM_LOGIN_VALUE_URL = config.CROP_DOCTOR + "getFromLogin";
    public static final String GET_APPOINTMENT_LIST_URL = config.CROP_DOCTOR + "getAppointmentList";
    public static final String GET_ADMISSION_NEWS_URL = config.CROP_DOCTOR + "getAdmissionNews";
    public static final String GET_ADMISSION_NOTIFICATION_URL = config.CROP_DOCTOR + "getAdmissionNotification";
    public static final String GET_SAVE_COMPLAIN_URL = config.CROP_DOCTOR + "SaveComplain";
    private static AllApiActivity instance;
    private final Api api;

    private AllApiActivity() {
        // Replies are handed to the main thread, as Retrofit does by default on a device.
        api = new Retrofit.Builder().baseUrl(config.CROP_DOCTOR).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    public static synchronized AllApiActivity getInstance() {
        if (instance == null) instance = new AllApiActivity();
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
