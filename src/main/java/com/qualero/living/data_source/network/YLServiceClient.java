/*
 * Wraps a Retrofit-generated YLApi so that each public method starts one asynchronous HTTP request
 * and returns a MutableLiveData that later receives the decoded response, or null. Every request
 * method calls the static create(), which builds a fresh OkHttpClient and Retrofit instance from
 * the static BASE_URL. BASE_URL must therefore be set before the first request, and any later
 * change applies from the next call on. A network interceptor installed by create() rewrites the
 * caching headers of every network response. Retrofit invokes exactly one of onResponse or
 * onFailure per enqueued call, so each returned LiveData is posted exactly one value.
 */
package com.qualero.living.data_source.network;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.onesignal.OneSignal;
import com.qualero.living.data_source.network.about.About;
import com.qualero.living.data_source.network.account.AccountTermination;
import com.qualero.living.data_source.network.activation.Activation;
import com.qualero.living.data_source.network.addAddress.AddAddress;
import com.qualero.living.data_source.network.addOrder.AddOrder;
import com.qualero.living.data_source.network.address.Address;
import com.qualero.living.data_source.network.android_version.GetVersion;
import com.qualero.living.data_source.network.areas.Area;
import com.qualero.living.data_source.network.artist.ArtistDetailsModel;
import com.qualero.living.data_source.network.artist.ArtistModel;
import com.qualero.living.data_source.network.artist.ArtistSectionModel;
import com.qualero.living.data_source.network.brand.BrandDetailsModel;
import com.qualero.living.data_source.network.brand.BrandModel;
import com.qualero.living.data_source.network.city.Cities;
import com.qualero.living.data_source.network.contact.SendEmail;
import com.qualero.living.data_source.network.country.Countries;
import com.qualero.living.data_source.network.editAddress.EditAddress;
import com.qualero.living.data_source.network.login.Login;
import com.qualero.living.data_source.network.logout.Logout;
import com.qualero.living.data_source.network.main.Main;
import com.qualero.living.data_source.network.order.CancelOrder;
import com.qualero.living.data_source.network.order.Order;
import com.qualero.living.data_source.network.orderDetails.OrderDetails;
import com.qualero.living.data_source.network.payment.ChangePayment;
import com.qualero.living.data_source.network.payment.ConfirmPaymentRequest;
import com.qualero.living.data_source.network.payment.PaymentRequest;
import com.qualero.living.data_source.network.product.Product;
import com.qualero.living.data_source.network.productInfoResponse.ProductInfoResponse;
import com.qualero.living.data_source.network.product_availability.ProductAvailability;
import com.qualero.living.data_source.network.profile.EditProfile;
import com.qualero.living.data_source.network.removeAddress.RemoveAddress;
import com.qualero.living.data_source.network.section.SectionModel;
import com.qualero.living.data_source.network.story.StoryModel;
import com.qualero.living.data_source.network.storyInfo.StoryInfoResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The request methods are instance methods, but they read only static fields and call the static
 * create(). Any instance therefore behaves exactly like any other, and none keeps state between
 * calls.
 */
public class YLServiceClient {

    /**
     * create() reads this on every request and passes it to Retrofit.Builder.baseUrl, which throws
     * on null and rejects a URL whose path does not end in "/". It must hold such a URL before any
     * request method runs, or the exception is thrown inside that method before it can return a
     * LiveData. Because the field is public and non-final, assigning a new value redirects every
     * request started afterwards.
     */
    public static String BASE_URL;
    /**
     * Holds a URL in the form BASE_URL needs, including the trailing slash after the versioned
     * path. Requests in this class go to it only once it has been assigned to BASE_URL, because
     * create() reads BASE_URL alone.
     */
    public static String BASE_URL_Test = "https://api.example/connect-client/v1/";

    /**
     * Tag for the Log.i lines that some request methods write when the server answers with a
     * non-2xx status. Transport failures in onFailure are never logged.
     */
    private static String TAG = "GourmetServiceClientTag";


    /**
     * Builds a new client on every call: a logging interceptor, the caching network interceptor
     * and fixed timeouts go into an OkHttpClient, which Retrofit combines with BASE_URL and a Gson
     * converter. Nothing is kept between calls, so every public method gets its own OkHttpClient,
     * each with its own connection pool by default. BASE_URL is read at the moment each request
     * starts.
     */
    private static YLApi create() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // At level NONE the interceptor passes traffic through and writes nothing. Raising the
        // level to BASIC, HEADERS or BODY would print every request, since every request method
        // builds its client here.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Timeouts are in seconds: connecting may take up to 160, each read may wait up to 150
        // between bytes, and the call timeout caps the whole exchange at 150. A call whose
        // connection is still pending at 150 s is therefore cut off and reported through onFailure
        // before the 160 s connect limit is reached. The application interceptor runs once per
        // call, while the network interceptor runs once per network response, including each
        // redirect hop.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(160, TimeUnit.SECONDS)
                .readTimeout(150, TimeUnit.SECONDS)
                .callTimeout(150, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(networkInterceptor())
                .build();

        // GsonConverterFactory maps JSON bodies onto the model type named in each Callback. A body
        // Gson cannot parse is reported to onFailure rather than onResponse, so it also ends as a
        // posted null.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Returns a proxy implementing YLApi. Each method call on it yields a new Call that sends
        // nothing until enqueue is invoked on it.
        return retrofit.create(YLApi.class);
    }


    /**
     * These fields name the headers that the network interceptor strips and rewrites. They are
     * public and non-final, so reassigning one changes which header is replaced from the next
     * response on.
     */
    public static String HEADER_CACHE = "Cache-Control";
    public static String HEADER_PRAGMA = "Pragma";

    // Replaces the server's caching headers so responses may be cached for 118 seconds.
    private static Interceptor networkInterceptor() {
        // The lambda runs once for every response that actually comes from the network. It
        // receives the chain for that exchange and must return a Response, which here is the
        // rebuilt copy.
        return chain -> {
            // The request goes out unchanged, and only the returned response is altered. Its
            // headers are therefore replaced after the server has sent them but before the Gson
            // converter and the callbacks see the response.
            final Response originalResponse = chain.proceed(chain.request());

            // toString renders this as the header value "max-age=118". For example, a response
            // received at second 0 counts as fresh until second 118 and as stale from then on.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(118, TimeUnit.SECONDS)
                    .build();

            return originalResponse.newBuilder().removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE)
                    .header(HEADER_CACHE, cacheControl.toString())
                    .build();
        };
    }

    /**
     * Passes every argument to YLApi.loginRequest in the same order and, unlike every other
     * request method here, adds no fixed action string. The LiveData comes back empty and
     * immediately; it later holds the Login body, or null when the status is not 2xx or the call
     * failed outright.
     */
    public MutableLiveData<Login> loginRequest(String device_id, String player_id, String mobile,
                                               String language, int sms_activation_type, String firebase_uid,
                                               String country_code, String device_name, String sms_hash_code) {
        MutableLiveData<Login> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().loginRequest(device_id, player_id, mobile, language, sms_activation_type, firebase_uid,
                country_code, device_name, sms_hash_code)
                .enqueue(new Callback<Login>() {

                    @Override
                    public void onResponse(Call<Login> call, retrofit2.Response<Login> response) {
                        // isSuccessful is true only for status codes 200 to 299. Even then body()
                        // can be null for a response without content, such as 204, so observers
                        // have to null-check in every case.
                        if (response.isSuccessful()) {
                            // Retrofit on Android runs this callback on the main thread, but
                            // postValue still defers delivery to a later main-thread message.
                            // Observers are notified after this method returns, not inside it.
                            mutableLiveData.postValue(response.body());
                        } else {
                            // A non-2xx reply and a transport failure both end as null, so
                            // observers cannot tell them apart. The server's error payload in
                            // response.errorBody() is never read.
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Main Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Login> call, Throwable t) {
                        // Reached on I/O errors, timeouts, cancellation and bodies that Gson could
                        // not convert. The Throwable is dropped without being logged.
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Puts the fixed action "logout" in front of the caller's language, device id and token.
     * Nothing local is cleared here; the LiveData only reports the server's Logout body, or null.
     */
    public MutableLiveData<Logout> logoutRequest(String language, String device_id, String token) {
        MutableLiveData<Logout> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().logoutRequest("logout", language, device_id, token)
                .enqueue(new Callback<Logout>() {

                    @Override
                    public void onResponse(Call<Logout> call, retrofit2.Response<Logout> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Main Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Logout> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends the action "get_main" together with a player id that the caller must supply.
     * addOrderRequest, by contrast, reads its player id from OneSignal itself.
     */
    public MutableLiveData<Main> mainRequest(String device_id, String token, String language, String app_key, String mPlayerId) {
        MutableLiveData<Main> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().mainRequest("get_main", device_id, token, language, app_key, mPlayerId)
                .enqueue(new Callback<Main>() {

                    @Override
                    public void onResponse(Call<Main> call, retrofit2.Response<Main> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Main Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Main> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * The section, brand and artist filters and the page number are boxed Integers, so callers may
     * pass null for any of them. The int parameters used by other methods here cannot take null.
     * The literal "get_all" is also sent by addressRequest, getPaymentRequest and getBrandRequest,
     * each through a different YLApi method.
     */
    public MutableLiveData<Product> productRequest(String device_id, String token, String language,
                                                   String app_key, Integer section_id, Integer brand_id,
                                                   Integer artist_id, Integer page) {
        MutableLiveData<Product> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().productRequest("get_all", device_id, token, language, app_key, section_id, brand_id, artist_id, page)
                .enqueue(new Callback<Product>() {

                    @Override
                    public void onResponse(Call<Product> call, retrofit2.Response<Product> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Product Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Product> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * parent_id is a boxed Integer and may be null. The same "get_sections" literal is sent by
     * getArtistSectionRequest through a different YLApi method and decodes into a different model.
     */
    public MutableLiveData<SectionModel> sectionRequest(String device_id, String token, String language,
                                                        String app_key, Integer parent_id) {
        MutableLiveData<SectionModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().sectionRequest("get_sections", device_id, token, language, app_key, parent_id)
                .enqueue(new Callback<SectionModel>() {

                    @Override
                    public void onResponse(Call<SectionModel> call, retrofit2.Response<SectionModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Product Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<SectionModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * The keyword comes first both here and in the YLApi call, followed by the same three filters
     * as productRequest. Unlike productRequest, there is no page argument.
     */
    public MutableLiveData<Product> searchProductRequest(String keyword, String device_id, String token, String language,
                                                         String app_key, Integer section_id, Integer brand_id, Integer artist_id) {
        MutableLiveData<Product> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().searchProductRequest("get_search", keyword, device_id, token, language, app_key
                , section_id, brand_id, artist_id)
                .enqueue(new Callback<Product>() {

                    @Override
                    public void onResponse(Call<Product> call, retrofit2.Response<Product> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Product Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Product> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Forwards the code the user entered, with the device id, token and language, under
     * "check_activation". A non-2xx status posts null here without writing a log line.
     */
    public MutableLiveData<Activation> activateRequest(String activation_code, String device_id, String token, String language) {
        MutableLiveData<Activation> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().activateRequest("check_activation", activation_code, device_id, token, language)
                .enqueue(new Callback<Activation>() {

                    @Override
                    public void onResponse(Call<Activation> call, retrofit2.Response<Activation> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<Activation> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends the edited name, mobile number and email in one request under "edit_profile". The
     * LiveData holds the EditProfile body, or null on a non-2xx status or failure.
     */
    public MutableLiveData<EditProfile> editProfileRequest(String name, String mobile, String email, String language,
                                                           String device_id, String token) {
        MutableLiveData<EditProfile> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().editProfileRequest("edit_profile", name, mobile, email, language, device_id, token)
                .enqueue(new Callback<EditProfile>() {

                    @Override
                    public void onResponse(Call<EditProfile> call, retrofit2.Response<EditProfile> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "edit Profile Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<EditProfile> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Takes only a language and sends no device id or token. "get_info" is also used by
     * getAppConfigRequest and by the brand and artist detail requests, each through its own YLApi
     * method.
     */
    public MutableLiveData<About> aboutRequest(String language) {
        MutableLiveData<About> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().aboutRequest("get_info", language)
                .enqueue(new Callback<About>() {

                    @Override
                    public void onResponse(Call<About> call, retrofit2.Response<About> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "getAddress Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<About> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Lists addresses for the device and token given. It shares the "get_all" literal with the
     * product, payment, brand and artist list requests.
     */
    public MutableLiveData<Address> addressRequest(String device_id, String token, String language) {
        MutableLiveData<Address> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().addressRequest("get_all", device_id, token, language)
                .enqueue(new Callback<Address>() {

                    @Override
                    public void onResponse(Call<Address> call, retrofit2.Response<Address> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "getAddress Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Address> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * area_id is the last parameter here and a boxed Integer, as are latitude and longitude, so
     * all three may be null. The arguments go to YLApi in the same order as the signature.
     */
    public MutableLiveData<EditAddress> editAddressRequest(Integer address_id, String mobile, Integer country_id, Integer city_id, String description,
                                                           Double latitude, Double longitude, String language, String device_id,
                                                           String token, Integer area_id) {
        MutableLiveData<EditAddress> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().editAddressRequest("edit_address", address_id, mobile, country_id, city_id, description
                , latitude, longitude, language, device_id, token, area_id)
                .enqueue(new Callback<EditAddress>() {

                    @Override
                    public void onResponse(Call<EditAddress> call, retrofit2.Response<EditAddress> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<EditAddress> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Differs from editAddressRequest in two ways. area_id comes first and is a primitive int, so
     * it cannot be null. device_id, token and language also sit between description and the
     * coordinates. Callers moving between the two methods cannot assume the same argument order.
     */
    public MutableLiveData<AddAddress> addAddressRequest(int area_id, String mobile, Integer country_id, Integer city_id, String description,
                                                         String device_id, String token, String language, Double latitude, Double longitude) {
        MutableLiveData<AddAddress> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().addAddressRequest("add_address", area_id, mobile, country_id, city_id, description, device_id, token, language
                , latitude, longitude)
                .enqueue(new Callback<AddAddress>() {

                    @Override
                    public void onResponse(Call<AddAddress> call, retrofit2.Response<AddAddress> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<AddAddress> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Deletes the address with the given id under "remove_address". A non-2xx status posts null
     * without logging, just as a failure does.
     */
    public MutableLiveData<RemoveAddress> removeAddressRequest(Integer address_id, String device_id, String token, String language) {
        MutableLiveData<RemoveAddress> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().removeAddressRequest("remove_address", address_id, device_id, token, language)
                .enqueue(new Callback<RemoveAddress>() {

                    @Override
                    public void onResponse(Call<RemoveAddress> call, retrofit2.Response<RemoveAddress> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<RemoveAddress> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Authenticates with app_key rather than a device token. Together with citiesRequest and
     * areasRequest, it forms a chain in which each level needs the ids chosen at the level above.
     */
    public MutableLiveData<Countries> countriesRequest(String language, String app_key) {
        MutableLiveData<Countries> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().countriesRequest("get_countries", language, app_key)
                .enqueue(new Callback<Countries>() {

                    @Override
                    public void onResponse(Call<Countries> call, retrofit2.Response<Countries> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<Countries> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Requires a country_id, usually one taken from a countriesRequest result. A null Integer is
     * passed through unchanged.
     */
    public MutableLiveData<Cities> citiesRequest(Integer country_id, String language, String app_key) {
        MutableLiveData<Cities> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().citiesRequest("get_cities", country_id, language, app_key)
                .enqueue(new Callback<Cities>() {

                    @Override
                    public void onResponse(Call<Cities> call, retrofit2.Response<Cities> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<Cities> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Requires both country_id and city_id, so it depends on the choices already made from
     * countriesRequest and citiesRequest.
     */
    public MutableLiveData<Area> areasRequest(Integer country_id, Integer city_id, String language, String app_key) {
        MutableLiveData<Area> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().areasRequest("get_areas", country_id, city_id, language, app_key)
                .enqueue(new Callback<Area>() {

                    @Override
                    public void onResponse(Call<Area> call, retrofit2.Response<Area> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<Area> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends the subject, message text and phone name entered by the user under "send_email",
     * authenticated by device id and token.
     */
    public MutableLiveData<SendEmail> sendEmailRequest(String client_message_subject, String client_message, String client_phone_name, String device_id, String token, String language) {
        MutableLiveData<SendEmail> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().sendEmailRequest("send_email", client_message_subject, client_message, client_phone_name, device_id, token, language)
                .enqueue(new Callback<SendEmail>() {

                    @Override
                    public void onResponse(Call<SendEmail> call, retrofit2.Response<SendEmail> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                        }

                    }

                    @Override
                    public void onFailure(Call<SendEmail> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }


    /**
     * The signature takes language first, but the YLApi call receives address_id before language.
     * Callers follow this method's order, and the swap happens only here.
     */
    public MutableLiveData<PaymentRequest> getPaymentRequest(String language, int address_id, String device_id, String token) {
        MutableLiveData<PaymentRequest> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getPaymentRequest("get_all", address_id, language, device_id, token)
                .enqueue(new Callback<PaymentRequest>() {

                    @Override
                    public void onResponse(Call<PaymentRequest> call, retrofit2.Response<PaymentRequest> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "getPayment Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentRequest> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Forwards to YLApi.sendConfirmPaymentRequest under the action "SendConfirmPayment". order_id
     * is a primitive int and cannot be null.
     */
    public MutableLiveData<ConfirmPaymentRequest> confirmPaymentRequest(int order_id, String code, String language, String device_id, String token) {
        MutableLiveData<ConfirmPaymentRequest> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().sendConfirmPaymentRequest("SendConfirmPayment", order_id, code, language, device_id, token)
                .enqueue(new Callback<ConfirmPaymentRequest>() {

                    @Override
                    public void onResponse(Call<ConfirmPaymentRequest> call, retrofit2.Response<ConfirmPaymentRequest> response) {

                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "send Payment Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmPaymentRequest> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }


    /**
     * Reads the OneSignal push subscription id before building the request and sends it as the
     * last argument. The order itself is described by the address, notes, voucher, payment
     * account, items array and payment method.
     */
    public MutableLiveData<AddOrder> addOrderRequest(int address_id, String notes, String voucher, String payment_account_id,
                                                     JSONArray items, Integer payment_id,
                                                     String device_id, String token, String language) {
        // Stays at this initial value when the push subscription is null or when reading it
        // throws. The order request is sent either way.
        String playId = "";
        try {
            // getUser() and getPushSubscription() are called again on the next line. Between this
            // check and that read, the id comes from a second lookup.
            if (OneSignal.getUser().getPushSubscription() != null) {
                playId = OneSignal.getUser().getPushSubscription().getId();
            }
        } catch (Exception e) {
        }
        MutableLiveData<AddOrder> mutableLiveData = new MutableLiveData<>();

        // payment_id is passed before payment_account_id here, the reverse of their order in this
        // method's signature. playId is appended after language.
        YLServiceClient.create().addOrderRequest("add_order", address_id, notes, voucher, payment_id, payment_account_id, items,
                device_id, token, language, playId)
                .enqueue(new Callback<AddOrder>() {

                    @Override
                    public void onResponse(Call<AddOrder> call, retrofit2.Response<AddOrder> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Product Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrder> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * page is a primitive int and is passed as given to fetch one page of earlier orders.
     */
    public MutableLiveData<Order> orderRequest(String device_id, String token, String language, int page) {
        MutableLiveData<Order> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().orderRequest("get_previous_orders", device_id, token, language, page)
                .enqueue(new Callback<Order>() {

                    @Override
                    public void onResponse(Call<Order> call, retrofit2.Response<Order> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Orders Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<Order> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }


    /**
     * Passes the action literal "get_order_detials" exactly as written, with the order id first.
     * Changing its spelling changes the value the server receives.
     */
    public MutableLiveData<OrderDetails> orderDetailsRequest(int order_id, String device_id, String token, String language) {
        MutableLiveData<OrderDetails> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().orderDetailsRequest("get_order_detials", order_id, device_id, token, language)
                .enqueue(new Callback<OrderDetails>() {

                    @Override
                    public void onResponse(Call<OrderDetails> call, retrofit2.Response<OrderDetails> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Orders Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetails> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Passes the fixed value 2 between language and app_version, so callers cannot choose it. The
     * app version and device name come from the caller.
     */
    public MutableLiveData<CancelOrder> cancelOrderRequest(int order_id, String device_id, String token, String language
            , String app_version, String device_name) {
        MutableLiveData<CancelOrder> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().requestCancelOrder("cancel_order", order_id, device_id, token, language, 2, app_version, device_name)
                .enqueue(new Callback<CancelOrder>() {

                    @Override
                    public void onResponse(Call<CancelOrder> call, retrofit2.Response<CancelOrder> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Orders Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<CancelOrder> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * The signature places purchase_code and payment_account_id last, but the YLApi call receives
     * them before device_id and token. Like getPaymentRequest, this method performs the
     * reordering.
     */
    public MutableLiveData<ChangePayment> changePaymentRequest(int order_id, int payment_id, String transfer_number,
                                                               String transfer_company, String device_id, String token,
                                                               String purchase_code, String payment_account_id) {
        MutableLiveData<ChangePayment> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().changePaymentRequest("add_payment_info", order_id, payment_id, transfer_number,
                transfer_company, purchase_code, payment_account_id, device_id, token)
                .enqueue(new Callback<ChangePayment>() {

                    @Override
                    public void onResponse(Call<ChangePayment> call, retrofit2.Response<ChangePayment> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "Orders Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePayment> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Takes no arguments and sends no device id, token or language. It calls
     * YLApi.requestAndroidVersion with "get_info" and decodes a GetVersion, so it depends only on
     * BASE_URL being set.
     */
    public MutableLiveData<GetVersion> getAppConfigRequest() {
        MutableLiveData<GetVersion> mutableLiveData = new MutableLiveData<>();
        YLServiceClient.create().requestAndroidVersion("get_info")
                .enqueue(new Callback<GetVersion>() {

                    @Override
                    public void onResponse(Call<GetVersion> call, retrofit2.Response<GetVersion> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "getVersion Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<GetVersion> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends the user's reason with the device id and token under "account_termination". Unlike
     * most authenticated requests here, it passes no language.
     */
    public MutableLiveData<AccountTermination> deleteAccountRequest(String mReasonStr, String mDeviceID, String mToken) {
        MutableLiveData<AccountTermination> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().deleteAccountRequest("account_termination", mReasonStr, mDeviceID, mToken)
                .enqueue(new Callback<AccountTermination>() {

                    @Override
                    public void onResponse(Call<AccountTermination> call, retrofit2.Response<AccountTermination> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(null);
                            Log.i(TAG, "deleteAccountRequest Null ALL");
                        }
                    }

                    @Override
                    public void onFailure(Call<AccountTermination> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * products is sent as a JSONArray, and currencyId is a primitive int.
     */
    public MutableLiveData<ProductAvailability> checkAvailabilityRequest(JSONArray products, String deviceId,
                                                                         String token, String language, int currencyId) {
        MutableLiveData<ProductAvailability> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().checkAvailabilityRequest("check_availability", products, deviceId,
                token, language, currencyId)
                .enqueue(new Callback<ProductAvailability>() {

                    @Override
                    public void onResponse(Call<ProductAvailability> call, retrofit2.Response<ProductAvailability> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            // For a non-2xx response, Retrofit's body() returns null, so this
                            // branch posts null just as the other methods do. The error payload
                            // stays in errorBody(), which is never read. Every method from here to
                            // the end of the class follows this same pattern.
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductAvailability> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Fetches one page of brands. page is a primitive int, and the literal "get_all" is shared
     * with the other list requests.
     */
    public MutableLiveData<BrandModel> getBrandRequest(String deviceId, String token, String language, String appKey, int page) {
        MutableLiveData<BrandModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getBrandRequest("get_all", deviceId,
                token, language, appKey, page)
                .enqueue(new Callback<BrandModel>() {

                    @Override
                    public void onResponse(Call<BrandModel> call, retrofit2.Response<BrandModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BrandModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends "get_info" with the brand id first. A non-2xx status yields a null body, as in
     * checkAvailabilityRequest.
     */
    public MutableLiveData<BrandDetailsModel> getBrandDetailsRequest(int brandId, String deviceId, String token, String language, String appKey) {
        MutableLiveData<BrandDetailsModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getBrandDetailsRequest("get_info", brandId, deviceId,
                token, language, appKey)
                .enqueue(new Callback<BrandDetailsModel>() {

                    @Override
                    public void onResponse(Call<BrandDetailsModel> call, retrofit2.Response<BrandDetailsModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BrandDetailsModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Lists artists under "get_all". Unlike getBrandRequest, it takes no page number.
     */
    public MutableLiveData<ArtistModel> getArtistRequest(String deviceId, String token, String language, String appKey) {
        MutableLiveData<ArtistModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getArtistRequest("get_all", deviceId,
                token, language, appKey)
                .enqueue(new Callback<ArtistModel>() {

                    @Override
                    public void onResponse(Call<ArtistModel> call, retrofit2.Response<ArtistModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArtistModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Requests artist sections under "get_sections" through YLApi.getArtistSectionsRequest. The
     * result is an ArtistSectionModel, not the SectionModel returned by sectionRequest.
     */
    public MutableLiveData<ArtistSectionModel> getArtistSectionRequest(String deviceId, String token, String language, String appKey) {
        MutableLiveData<ArtistSectionModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getArtistSectionsRequest("get_sections", deviceId,
                token, language, appKey)
                .enqueue(new Callback<ArtistSectionModel>() {

                    @Override
                    public void onResponse(Call<ArtistSectionModel> call, retrofit2.Response<ArtistSectionModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArtistSectionModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends "get_info" with the artist id first and decodes an ArtistDetailsModel.
     */
    public MutableLiveData<ArtistDetailsModel> getArtistDetailsRequest(int artistId, String deviceId, String token, String language, String appKey) {
        MutableLiveData<ArtistDetailsModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getArtistDetailsRequest("get_info", artistId, deviceId,
                token, language, appKey)
                .enqueue(new Callback<ArtistDetailsModel>() {

                    @Override
                    public void onResponse(Call<ArtistDetailsModel> call, retrofit2.Response<ArtistDetailsModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArtistDetailsModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }



    /**
     * Requests all stories under "get_stories", authenticated by device id, token and app key.
     */
    public MutableLiveData<StoryModel> getStoryRequest(String deviceId, String token, String language, String appKey) {
        MutableLiveData<StoryModel> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getStoryRequest("get_stories", deviceId,
                token, language, appKey)
                .enqueue(new Callback<StoryModel>() {

                    @Override
                    public void onResponse(Call<StoryModel> call, retrofit2.Response<StoryModel> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<StoryModel> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }

    /**
     * Sends "get_page_info" with the story id through getStoryInfoRequest. The language parameter
     * is named lang but fills the same position as language in the other requests.
     */
    public MutableLiveData<StoryInfoResponse> getStoryInfo(int storyId, String deviceId, String token, String lang, String appKey) {
        MutableLiveData<StoryInfoResponse> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getStoryInfoRequest("get_page_info", storyId, deviceId, token, lang, appKey)
                .enqueue(new Callback<StoryInfoResponse>() {

                    @Override
                    public void onResponse(Call<StoryInfoResponse> call, retrofit2.Response<StoryInfoResponse> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<StoryInfoResponse> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }



    /**
     * Sends "get_product_info" with the item id through YLApi.getProductInfo and decodes a
     * ProductInfoResponse. A non-2xx status posts the null body, as in checkAvailabilityRequest.
     */
    public MutableLiveData<ProductInfoResponse> getProductInfo(int itmId, String deviceId, String token, String lang, String appKey) {
        MutableLiveData<ProductInfoResponse> mutableLiveData = new MutableLiveData<>();

        YLServiceClient.create().getProductInfo("get_product_info", itmId, deviceId, token, lang, appKey)
                .enqueue(new Callback<ProductInfoResponse>() {

                    @Override
                    public void onResponse(Call<ProductInfoResponse> call, retrofit2.Response<ProductInfoResponse> response) {
                        if (response.isSuccessful()) {
                            mutableLiveData.postValue(response.body());
                        } else {
                            mutableLiveData.postValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ProductInfoResponse> call, Throwable t) {
                        mutableLiveData.postValue(null);
                    }

                });
        return mutableLiveData;
    }


}
