/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each method maps to a POST on a path
 * relative to the Retrofit base URL and returns an unexecuted Call, whose response body the
 * Retrofit converter turns into the named response type. Twelve endpoints send form-url-encoded
 * fields; SaveYoutubeVideo and AddNewNews send multipart parts. A caller gets an implementation
 * from a Retrofit instance, invokes a method, then runs the returned Call once with execute or
 * enqueue.
 */
package igkv.milletdoctor.api;

import igkv.milletdoctor.activities.admin.model.add_news_res.AddNewsRes;
import igkv.milletdoctor.activities.admin.model.delete_news_res.DeleteNewsRes;
import igkv.milletdoctor.activities.crop_variety_related.model.crop_variety_save_res.VarietyDetailSaveRes;
import igkv.milletdoctor.admission.model.get_login_by_otp_res.LoginResultByOtpRes;
import igkv.milletdoctor.admission.model.login_otp_res.LoginOTPResultRes;
import igkv.milletdoctor.admission.model.save_complain_res.SaveComplainRes;
import igkv.milletdoctor.response_model.addBookAppointmentRes.AddBookAppointmentRes;
import igkv.milletdoctor.response_model.add_comment_res.AddCommentRes;
import igkv.milletdoctor.response_model.getLoginSignupRes.LoginSignUpRes;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentListRes;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Api {
    @FormUrlEncoded
    @POST("FarmerLoginGetOTP")
    Call<LoginSignUpRes> getLoginOtp(@Field("mobilenumber") String mobilenumber, @Field("otp") String otp, @Field("hash_key") String hash_key);


    /**
     * Sends the stored and the entered OTP together with device details (serial, release, brand,
     * model, SDK, IMEI, FCM id); GetLoginRegisterByOTP takes the same ten fields in the same order
     * but posts to another path and returns LoginResultByOtpRes, so pick the method whose response
     * model the caller reads.
     */
    @FormUrlEncoded
    @POST("FarmerLoginThroughOTP")
    Call<LoginSignUpRes> getLoginThroughOTP(@Field("mobilenumber") String mobilenumber, @Field("stored_otp") String stored_otp,
                                        @Field("input_otp") String input_otp, @Field("device_serial_no") String device_serial_no,
                                        @Field("release_version") String release_version, @Field("brand") String brand,
                                        @Field("model") String model, @Field("sdk_number") String sdk_number,
                                        @Field("imei_no") String imei_no, @Field("fcm_id") String fcm_id);

    /**
     * All five values travel as plain strings, App_Date and attachment_img included, so the date
     * format and image encoding are whatever the caller produces before the call.
     */
    @FormUrlEncoded
    @POST("addBookAppointment")
    Call<AddBookAppointmentRes> addBookAppointment(@Field("Farmer_Id") String Farmer_Id, @Field("Scientist_Id") String Scientist_Id,
                                                   @Field("Problem_Online") String Problem_Online, @Field("App_Date") String App_Date,
                                                   @Field("attachment_img") String attachment_img);

    /**
     * Annotation order has no effect here; the arguments are positional, so swapping stored_otp
     * and input_otp at a call site silently sends each under the other's key.
     */
    @POST("GetLoginRegisterByOTP")
    @FormUrlEncoded
    Call<LoginResultByOtpRes> GetLoginRegisterByOTP(@Field("mobilenumber") String mobilenumber, @Field("stored_otp") String stored_otp,
                                                   @Field("input_otp") String input_otp, @Field("device_serial_no") String device_serial_no,
                                                   @Field("release_version") String release_version, @Field("brand") String brand,
                                                   @Field("model") String model, @Field("sdk_number") String sdk_number,
                                                   @Field("imei_no") String imei_no, @Field("fcm_id") String fcm_id);

    /**
     * Same three fields as getLoginOtp but a different path and a LoginOTPResultRes reply, whose
     * inner LoginOTPResult carries only Message and Success.
     */
    @POST("GetOTPFarmerLoginReg")
    @FormUrlEncoded
    Call<LoginOTPResultRes> getOTPForLoginReg(@Field("mobilenumber") String mobilenumber, @Field("otp") String otp, @Field("hash_key") String hash_key);


    /**
     * Carries the username and password in the form body together with the language, crop group,
     * crop, variety and detail ids and the value to store; every id is a String, so numeric ids
     * are formatted by the caller.
     */
    @POST("saveCropVarietyDetailValue")
    @FormUrlEncoded
    Call<VarietyDetailSaveRes> saveCropVarietyDetailValue(@Field("username") String username, @Field("password") String password,
                                                          @Field("language_id") String language_id, @Field("crop_group_id") String crop_group_id,
                                                          @Field("crop_id") String crop_id, @Field("Crop_Variety_ID") String Crop_Variety_ID,
                                                          @Field("Crop_Variety_Detail_Id") String Crop_Variety_Detail_Id, @Field("Crop_Variety_Detail_Value_Name") String Crop_Variety_Detail_Value_Name,
                                                          @Field("Created_by") String Created_by);

    /**
     * The reply arrives as SaveComplainRes, whose ComplainResult holds the server's Success and
     * Message strings.
     */
    @POST("saveComplain")
    @FormUrlEncoded
    Call<SaveComplainRes> saveComplain(@Field("Problem_Type_Id") String Problem_Type_Id, @Field("Sub_Problem_Type_Id") String Sub_Problem_Type_Id,
                                       @Field("RegNo") String RegNo, @Field("MobileNo") String MobileNo, @Field("Problem") String Problem);

    /**
     * SaveVisitorRecordAndViewRes is in this package, so it needs no import; a null IP or
     * coordinate argument leaves that key out of the form body.
     */
    @POST("setVisitor")
    @FormUrlEncoded
    Call<SaveVisitorRecordAndViewRes> saveVisitorRecord(@Field("Farmer_Id") String Farmer_Id, @Field("ip_ip4") String ip_ip4, @Field("ip_ip6") String ip_ip6,
                                                        @Field("location_latti") String location_latti, @Field("location_longi") String location_longi,
                                                        @Field("app_name_id") String app_name_id, @Field("datetime") String datetime,
                                                        @Field("crop_id") String crop_id);


    /**
     * Every part is a named RequestBody sent with the content type the caller gave it, so text
     * parts need a text media type; the reply reuses the AddNewsRes model.
     */
    @POST("SaveYoutubeVideo")
    @Multipart
    Call<AddNewsRes> SaveYoutubeVideo(@Part("username") RequestBody username, @Part("password") RequestBody password,
                                           @Part("created_by") RequestBody created_by, @Part("video_title") RequestBody video_title,
                                           @Part("video_id") RequestBody video_id, @Part("DeviceId") RequestBody DeviceId,
                                           @Part("BRAND") RequestBody BRAND, @Part("MODEL") RequestBody MODEL);

    /**
     * The unnamed partsList must hold MultipartBody.Part objects that carry their own names and
     * headers, which lets the caller append any number of extra parts, such as files, after the
     * eleven named text parts.
     */
    @POST("SubmitAddNewNews")
    @Multipart
    Call<AddNewsRes> AddNewNews(@Part("username") RequestBody username, @Part("password") RequestBody password,
                                         @Part("created_by") RequestBody created_by, @Part("news_title_hi") RequestBody news_title_hi,
                                         @Part("news_title_en") RequestBody news_title_en, @Part("news_hi") RequestBody news_hi,
                                         @Part("news_en") RequestBody news_en,@Part("size") RequestBody size,
                                         @Part("DeviceId") RequestBody DeviceId, @Part("BRAND") RequestBody BRAND,
                                         @Part("MODEL") RequestBody MODEL,
                                         @Part List<MultipartBody.Part> partsList);

    /**
     * Shares the DeleteNewsRes reply model with deleteNews, so both outcomes are read the same
     * way.
     */
    @POST("ApprovedRejectNews")
    @FormUrlEncoded
    Call<DeleteNewsRes> ApprovedRejectNews(@Field("username") String username, @Field("password") String password,
                                                     @Field("published_by") String published_by, @Field("news_id") String news_id,
                                                     @Field("publish") String publish);


    /**
     * post_date is sent exactly as the caller formats it; nothing here stamps the time.
     */
    @POST("addNewsComment")
    @FormUrlEncoded
    Call<AddCommentRes> addCommentRes(@Field("news_id") String news_id, @Field("comment") String comment,
                                      @Field("post_by") String post_by, @Field("post_date") String post_date);


    /**
     * The only request with a single field; the comments for one news id come back as
     * NewsCommentListRes.
     */
    @POST("getNewsCommentList")
    @FormUrlEncoded
    Call<NewsCommentListRes> getNewsCommentList(@Field("news_id") String news_id);


    /**
     * Sends the same credential pair as the other admin calls, plus the id of the deleting user
     * and the news id.
     */
    @POST("deleteNews")
    @FormUrlEncoded
    Call<DeleteNewsRes> deleteNews(@Field("username") String username, @Field("password") String password,
                                   @Field("deleted_by") String deleted_by, @Field("news_id") String news_id);
}
