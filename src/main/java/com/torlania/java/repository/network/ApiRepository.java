/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method binds one
 * relative path and verb to a request body, path segments, query parameters or a header, and
 * returns an unexecuted Call typed to its response model. Retrofit builds the implementation at
 * runtime as a dynamic proxy and resolves every path against the base URL of the Retrofit instance
 * that creates it. Nothing is sent until a caller executes or enqueues the Call, and each Call
 * runs only once, so a retry needs clone(). The interface holds no state beyond shared path
 * constants.
 */
package com.torlania.java.repository.network;

import androidx.annotation.Keep;

import com.torlania.java.models.BaseResponse;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.certificate.ModelCertificateDownload;
import com.torlania.java.models.certificate.ModelCertificateRequest;
import com.torlania.java.models.certificate.ModelCertificateStatus;
import com.torlania.java.models.course.ModelCourseNew;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceModel;
import com.torlania.java.models.course.coursepricing.ModelSingleCoursePriceResponse;
import com.torlania.java.models.course.description.ModelDescriptionData;
import com.torlania.java.models.course.index.ModelCourseSyncResponse;
import com.torlania.java.models.course.index.ModelParamsCourseSync;
import com.torlania.java.models.discount.ModelTriggerNotification;
import com.torlania.java.models.getstarted.ModelLanguageSimilarResponse;
import com.torlania.java.models.language.ModelLanguageResponse;
import com.torlania.java.models.language.ModelOnlyLanguageResponse;
import com.torlania.java.models.language.ModelProgramResponse;
import com.torlania.java.models.pro.ModelBillingResponse;
import com.torlania.java.models.pro.ModelPaymentFailureRequest;
import com.torlania.java.models.pro.billing.PromoStatusResponse;
import com.torlania.java.models.pro.billing.SpecialTriggerDiscount;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.models.progresssync.SyncToServer;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.settings.ModelNeedHelp;
import com.torlania.java.models.signup.LoginResponse;
import com.torlania.java.models.signup.LoginSyncResponse;
import com.torlania.java.models.signup.ModelLogin;
import com.torlania.java.models.signup.ModelRecoverCode;
import com.torlania.java.models.signup.ModelRecoverPassInitiate;
import com.torlania.java.models.signup.ModelRecoverPassword;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.models.signup.ModelSocialLogin;
import com.torlania.java.models.signup.RecoverCodeResponse;
import com.torlania.java.models.signup.RecoverInitiateResponse;
import com.torlania.java.models.signup.UpdateContactRequest;
import com.torlania.java.models.signup.UpdateDetails;
import com.torlania.java.models.signup.VerifyOtpRequest;

import retrofit2.Call;

import app.course.ui.FeedbackRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import app.onboarding.CourseCategories;

@Keep
public interface ApiRepository {

    /**
     * Fields in an interface are implicitly public static final, which makes these compile-time
     * constants usable as annotation values below. The paths have no leading slash, so Retrofit
     * appends them to the base URL's path instead of replacing that path.
     */
    String API_SIGN_UP_EMAIL = "v2/api/auth/signup";
    String API_SING_UP_SOCIAL = "v3/api/auth/social";

    String API_LANGUAGES_V2 = "v2/api/course/courseListing";
    String API_LANGUAGE_V2 = "v2/api/course/courseListing/{language_id}";
    String API_LANGUAGE_BUNDLE_V2 = "v2/api/course/courseListing/bundle/{language_id}";
    String API_SYNC_COURSE = "v1/api/course/sync";
    /**
     * The same path serves two verbs: syncFromServer reads progress with GET and syncToServer
     * writes it with POST.
     */
    String API_SYNC_UPDATE = "v1/api/course/status";
    String API_LOGIN = "v2/api/auth/signin";
    String API_SPECIAL_DISCOUNT = "v2/api/trigger/specialdiscount";
    String API_LANGUAGES_SIMILAR = "v2/api/language/similarlangauges";
    String API_ADD_FEEDBACK = "v2/api/feedback/addFeedback";
    String API_CHECK_PAYMENT_DETAILS = "v2/api/subscriptionPayment/check-payment-details";
    String API_ADD_PAYMENT_DETAILS = "v2/api/subscriptionPayment/addPaymentDetails";

    String API_GET_DESCRIPTION = "v2/api/course/getDescription/{language_id}";
    String API_VERIFY_OTP = "v1/api/college/auth/verifyOTP";
    String API_UPDATE_CONTACT = "v2/api/auth/updateContact";
    String API_CERTIFICATE_SAMPLE = "v1/api/userCertificate/sample/certificate";
    String API_CERTIFICATE_CREATE = "v1/api/userCertificate/createusercertificate";
    String API_CERTIFICATE_STATUS = "v1/api/userCertificate/coursestatus/{user_id}/{language_id}";
    String API_ALL_COURSE_NEW = "v3/api/course/fetch";
    String API_PRO_STATUS = "v1/api/auth/pro/status/{user_id}";
    String API_NEED_HELP = "v2/api/auth/help";
    String API_PAYMENT_FAILURE = "v2/api/auth/payment-failure";
    String API_RECOVER_INITIATE = "v1/api/auth/recover/initiate";
    String API_RECOVER_PASSWORD = "v1/api/auth/recover/password";
    String API_RECOVER_CODE = "v1/api/auth/recover/code";
    String API_INTRO_COURSE = "v3/api/course/intro";
    String API_UPDATE_DETAILS = "v2/api/auth/updateDetails";
    String API_TRIGGER_NOTIFICATION = "v1/api/trigger/notification";

    String API_TOP_COURSE = "v1/api/course/new-course-listing";

    String API_PROGRAMS = "v2/api/programs/fetch";
    String API_EXTRA_DATA = "v3/api/billing/extradata";

    /**
     * These two language-specific lifetime-offer paths differ only by the extra v2 segment, and
     * each is bound to a different overload below.
     */
    String API_LIFETIME_OFFER_INDI_APP_ID = "v2/api/billing/v2/lifetimeoffer/{language_id}";
    String API_LIFETIME_OFFER_INDI_APP = "v2/api/billing/lifetimeoffer/{language_id}";
    String API_LIFETIME_OFFER = "v2/api/billing/lifetimeoffer";
    String API_INDIVIDUAL_COURSE_ACTIVATE = "v1/api/subscription/course/activate";
    String API_INDIVIDUAL_COURSE_PLAN = "v1/api/subscription/course/getPlans/in";
    /**
     * The trailing slash is kept when the path is resolved, so the request goes to
     * .../getPopularLanguage/ with nothing after it.
     */
    String API_GET_POPULAR_LANGUAGE = "v2/api/course/getPopularLanguage/";


    /**
     * Java picks between this overload and the next by the static type of the first argument. An
     * int reaches this path, so (12, true) requests
     * v2/api/billing/v2/lifetimeoffer/12?trial_period=true, while the String "12" reaches
     * v2/api/billing/lifetimeoffer/12.
     */
    @GET(API_LIFETIME_OFFER_INDI_APP_ID)
    Call<ModelBillingResponse> fetchBillingLifetimeOfferIndiApp(@Path("language_id") int language_id,
                                                                @Query("trial_period") boolean is_trial_period);

    @GET(API_LIFETIME_OFFER_INDI_APP)
    Call<ModelBillingResponse> fetchBillingLifetimeOfferIndiApp(@Path("language_id") String language_id,
                                                                @Query("trial_period") boolean is_trial_period);

    /**
     * Returns the same billing model without a language segment; the boolean is written into the
     * query as the text true or false.
     */
    @GET(API_LIFETIME_OFFER)
    Call<ModelBillingResponse> fetchBillingLifetimeOffer(@Query("trial_period") boolean is_trial_period);


    /**
     * Email sign-up, social sign-up, login and updateDetails all parse their reply as
     * LoginResponse, so a change to that model affects all four calls.
     */
    @POST(API_SIGN_UP_EMAIL)
    Call<LoginResponse> signUpViaEmail(@Body ModelSignUpEmail modelSignUpEmail);

    @POST(API_SING_UP_SOCIAL)
    Call<LoginResponse> signUpSocial(@Body ModelSocialLogin modelSocialLogin);

    @POST(API_SYNC_COURSE)
    Call<ModelCourseSyncResponse> syncAllCourse(@Body ModelParamsCourseSync modelParamsCourseSync);

    @POST(API_LOGIN)
    Call<LoginResponse> login(@Body ModelLogin modelLogin);

    /**
     * Query values are appended in declaration order; client "x" with version 30 gives
     * ?client=x&version=30.
     */
    @GET(API_SPECIAL_DISCOUNT)
    Call<SpecialTriggerDiscount> specialTriggerDiscount(@Query("client") String client,
                                                        @Query("version") int version);

    @GET(API_LANGUAGES_V2)
    Call<ModelLanguageResponse> fetchLanguages();

    @GET(API_LANGUAGES_SIMILAR)
    Call<ModelLanguageSimilarResponse> fetchSimilarLanguages(@Query("languageId") int language_id);

    @GET(API_LANGUAGE_V2)
    Call<ModelLanguageResponse> fetchLanguageById(@Path("language_id") int language_id);

    @GET(API_LANGUAGE_BUNDLE_V2)
    Call<ModelLanguageResponse> fetchLanguageBundleById(@Path("language_id") int language_id,
                                                        @Query("bundleName") String bundle_name);

    /**
     * This is the only method in the interface that takes the Authorization header as an argument.
     * The key is sent as given, and a null value makes Retrofit leave the header out.
     */
    @GET(API_SYNC_UPDATE)
    Call<LoginSyncResponse> syncFromServer(@Header("Authorization") String authKey);

    @POST(API_SYNC_UPDATE)
    Call<SyncToServer> syncToServer(@Body RequestSyncProgress requestSyncProgress);

    @POST(API_ADD_FEEDBACK)
    Call<BaseResponse> addFeedback(@Body FeedbackRequest feedbackRequest);

    @POST(API_CHECK_PAYMENT_DETAILS)
    Call<BaseResponse> checkPaymentDetails(@Body ModelPaymentDetails modelPaymentDetails);

    @POST(API_ADD_PAYMENT_DETAILS)
    Call<BaseResponse> addPaymentDetails(@Body ModelPaymentDetails modelPaymentDetails);

    @GET
    Call<ResponseBody> downloadReference(@Url String url);

    /**
     * The int fills the {language_id} placeholder whatever the parameter itself is called.
     */
    @GET(API_GET_DESCRIPTION)
    Call<ModelDescriptionData> getDescriptionAndIndex(@Path("language_id") int user_id);

    @POST(API_VERIFY_OTP)
    Call<BaseResponse> verifyOTP(@Body VerifyOtpRequest verifyOtpRequest);

    @POST(API_UPDATE_CONTACT)
    Call<BaseResponse> updateContact(@Body UpdateContactRequest updateContactRequest);

    /**
     * Returns the raw response bytes rather than a parsed model, unlike createCertificate, which
     * maps the same request's reply to ModelCertificateDownload.
     */
    @POST(API_CERTIFICATE_SAMPLE)
    Call<ResponseBody> createSampleCertificate(@Body ModelCertificateRequest modelCertificateRequest);

    @POST(API_CERTIFICATE_CREATE)
    Call<ModelCertificateDownload> createCertificate(@Body ModelCertificateRequest modelCertificateRequest);

    /**
     * Path values are URL-encoded, so a user_id containing a slash is sent as %2F rather than as
     * an extra segment. User "u1", language 5 and quiz_status 1 give
     * v1/api/userCertificate/coursestatus/u1/5?quiz_status=1.
     */
    @GET(API_CERTIFICATE_STATUS)
    Call<ModelCertificateStatus> checkCertificateStatus(@Path("user_id") String user_id,
                                                        @Path("language_id") int language_id,
                                                        @Query("quiz_status") int quiz_status);

    /**
     * The course selection travels as a single query value that the caller formats; Retrofit
     * encodes it but never splits or joins it.
     */
    @GET(API_ALL_COURSE_NEW)
    Call<ModelCourseNew> fetchAllCourseNew(@Query("courses") String course_params);

    @GET(API_PRO_STATUS)
    Call<PromoStatusResponse> checkPromoStatus(@Path("user_id") String user_id);

    @POST(API_NEED_HELP)
    Call<BaseResponse> needHelp(@Body ModelNeedHelp modelNeedHelp);

    @POST(API_PAYMENT_FAILURE)
    Call<BaseResponse> paymentFailure(@Body ModelPaymentFailureRequest modelPaymentFailureRequest);

    /**
     * Each recovery step posts its own request model. The initiate and code steps get their own
     * response types, while the final password step returns BaseResponse.
     */
    @POST(API_RECOVER_INITIATE)
    Call<RecoverInitiateResponse> recoverPasswordInitiate(@Body ModelRecoverPassInitiate modelRecoverPassInitiate);

    @POST(API_RECOVER_CODE)
    Call<RecoverCodeResponse> recoverPasswordCode(@Body ModelRecoverCode modelRecoverCode);


    @POST(API_RECOVER_PASSWORD)
    Call<BaseResponse> recoverPassword(@Body ModelRecoverPassword modelRecoverPassword);


    @GET(API_INTRO_COURSE)
    Call<ModelSubtopic> getIntroCourse();

    @POST(API_UPDATE_DETAILS)
    Call<LoginResponse> updateDetails(@Body UpdateDetails updateDetails);

    @POST(API_TRIGGER_NOTIFICATION)
    Call<BaseResponse> triggerNotification(@Body ModelTriggerNotification modelTriggerNotification);

    @GET(API_TOP_COURSE)
    Call<CourseCategories> getTopCourse();

    /**
     * All four parameters are Strings, so a null one is dropped from the query instead of being
     * sent as the text null.
     */
    @GET(API_PROGRAMS)
    Call<ModelProgramResponse> fetchPrograms(@Query("client") String client,
                                             @Query("version") String version, @Query("language_id") String languageId, @Query("user_id") String userId);


    @GET(API_GET_POPULAR_LANGUAGE)
    Call<ModelOnlyLanguageResponse> fetchPopularLanguages();

    @GET(API_EXTRA_DATA)
    Call<ExtraProData> extraProData(@Query("client") String client,
                                    @Query("currency_code") String currency_code);


    /**
     * Plan lookup and activation both parse replies as ModelSingleCoursePriceResponse. Activation
     * reuses the ModelPaymentDetails body also posted to the check and add payment-details
     * endpoints.
     */
    @GET(API_INDIVIDUAL_COURSE_PLAN)
    Call<ModelSingleCoursePriceResponse> getIndividualCoursePricing(@Query("client") String client,
                                                                 @Query("language_id") int language_id);

    @POST(API_INDIVIDUAL_COURSE_ACTIVATE)
    Call<ModelSingleCoursePriceResponse> individualCourseActivate(@Body ModelPaymentDetails modelPaymentDetails);


}
