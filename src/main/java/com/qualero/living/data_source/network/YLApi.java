/*
 * Declares the Retrofit service through which the app reaches its backend: every method is a
 * form-encoded POST to a script path resolved against the base URL of the Retrofit instance that
 * builds this interface. Several scripts back more than one method, and those methods differ in
 * the "action" value the caller passes and in the extra fields they add. This is true of
 * places.php, products.php, account.php, addresses.php, about.php, artists.php and orders.php.
 * Most calls also carry device_id, token and language, which callers must supply from their own
 * stored session state. Each method only returns a Call; nothing is sent until the caller runs
 * execute or enqueue on it, and a Call that has run must be cloned to send again.
 */
package com.qualero.living.data_source.network;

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

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime from these annotations. The type parameter of
 * each returned Call decides which model the response body is converted into, using the converter
 * installed on the Retrofit builder.
 */
public interface YLApi {

    /**
     * Only the action field is sent, with no device, token or language, so this call does not
     * depend on any session.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("app-version.php")
    Call<GetVersion> requestAndroidVersion(
            @Field("action") String action
    );

    /**
     * First of three places.php lookups that share one script. This one adds no id, so only
     * action, language and app_key tell countries apart from the city and area calls.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("places.php")
    Call<Countries> countriesRequest(
            @Field("action") String action,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("places.php")
    Call<Cities> citiesRequest(
            @Field("action") String action,
            @Field("country_id") Integer countryId,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    /**
     * Narrows by both ids. With countryId 3 and cityId 12, the body carries
     * country_id=3&city_id=12 next to action, language and app_key. A null for either id drops
     * that key.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("places.php")
    Call<Area> areasRequest(
            @Field("action") String action,
            @Field("country_id") Integer countryId,
            @Field("city_id") Integer cityId,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    /**
     * encoded = true on country_code makes Retrofit insert the value without percent-encoding it,
     * so the caller must pass it already encoded. A raw "+44" would be read by a form decoder as "
     * 44", while "%2B44" arrives as "+44". smsActivationType is a primitive int, so it is always
     * sent, 0 included.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("login.php")
    Call<Login> loginRequest(
            @Field("device_id") String deviceId,
            @Field("player_id") String playerId,
            @Field("mobile") String mobile,
            @Field("language") String language,
            @Field("sms_activation_type") int smsActivationType,
            @Field("firebase_uid") String firebaseUid,
            @Field(value = "country_code", encoded = true) String countryCode,
            @Field("device_name") String deviceName,
            @Field("sms_hash_code") String smsHashCode
    );

    /**
     * All fields are Strings, so any null one is omitted from the body. The token field is sent
     * here even though loginRequest sends none.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("activation.php")
    Call<Activation> activateRequest(
            @Field("action") String action,
            @Field("activation_code") String code,
            @Field("device_id") String deviceId,
            @Field("token") String token,
            @Field("language") String language
    );

    // Security

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("account.php")
    Call<Logout> logoutRequest(
            @Field("action") String action,
            @Field("language") String language,
            @Field("device_id") String deviceId,
            @Field("token") String authToken
    );

    /**
     * Shares account.php with logout and profile editing. The action value and the added reason
     * field distinguish it, and it sends no language field.
     */
    @FormUrlEncoded
    @POST("account.php")
    Call<AccountTermination> deleteAccountRequest(
            @Field("action") String action,
            @Field("reason") String reason,
            @Field("device_id") String deviceId,
            @Field("token") String authToken
    );

    // Dashboard

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("main.php")
    Call<Main> mainRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey,
            @Field("player_id") String playerId
    );

    /**
     * parentId is boxed: passing null omits parent_id entirely, which is a different body from
     * sending a concrete id such as 0.
     */
    @FormUrlEncoded
    @POST("products.php")
    Call<SectionModel> sectionRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey,
            @Field("parent_id") Integer parentId
    );

    /**
     * Sends the same fields as getArtistRequest on artists.php. Only the caller's action value and
     * the response model, ArtistSectionModel, differ.
     */
    @FormUrlEncoded
    @POST("artists.php")
    Call<ArtistSectionModel> getArtistSectionsRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    /**
     * All three filters and the page are boxed, so each null one is dropped. Passing only brandId
     * 7 and page 2 yields brand_id=7&page=2 with no section_id or artist_id keys.
     */
    @FormUrlEncoded
    @POST("products.php")
    Call<Product> productRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey,
            @Field("section_id") Integer sectionId,
            @Field("brand_id") Integer brandId,
            @Field("artist_id") Integer artistId,
            @Field("page") Integer page
    );

    /**
     * Takes the same optional filters as productRequest, each omitted when null, plus a keyword.
     * It has no page field, so the request carries no page number.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("products.php")
    Call<Product> searchProductRequest(
            @Field("action") String action,
            @Field("keyword") String keyword,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey,
            @Field("section_id") Integer sectionId,
            @Field("brand_id") Integer brandId,
            @Field("artist_id") Integer artistId
    );

    /**
     * The JSONArray is turned into one string field and then form-encoded. By default that string
     * is its JSON text from toString, unless a string converter for it is registered. The whole
     * product list therefore travels as a single products value. currency_id is a primitive and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("products.php")
    Call<ProductAvailability> checkAvailabilityRequest(
            @Field("action") String action,
            @Field("products") JSONArray productsModelList,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("currency_id") int currencyId
    );

    /**
     * productId is a primitive int, so there is no null case to omit: 0 would go out as
     * product_id=0.
     */
    @FormUrlEncoded
    @POST("products.php")
    Call<ProductInfoResponse> getProductInfo(
            @Field("action") String action,
            @Field("product_id") int productId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    // Artist

    @FormUrlEncoded
    @POST("artists.php")
    Call<ArtistModel> getArtistRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    /**
     * artistId is a primitive and always sent. The other fields match the artist list call on the
     * same script.
     */
    @FormUrlEncoded
    @POST("artists.php")
    Call<ArtistDetailsModel> getArtistDetailsRequest(
            @Field("action") String action,
            @Field("artist_id") int artistId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    // Brand

    @FormUrlEncoded
    @POST("brands.php")
    Call<BrandModel> getBrandRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey,
            @Field("page") int pageNumber
    );

    /**
     * Mirrors getArtistDetailsRequest on brands.php. brand_id is a primitive and is always present
     * in the body.
     */
    @FormUrlEncoded
    @POST("brands.php")
    Call<BrandDetailsModel> getBrandDetailsRequest(
            @Field("action") String action,
            @Field("brand_id") int brandId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );


    // Story

    @FormUrlEncoded
    @POST("about.php")
    Call<StoryModel> getStoryRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    /**
     * Shares about.php with getStoryRequest and aboutRequest. The integer page_id selects the
     * entry, and it is always sent.
     */
    @FormUrlEncoded
    @POST("about.php")
    Call<StoryInfoResponse> getStoryInfoRequest(
            @Field("action") String action,
            @Field("page_id") int pageId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app_key") String appKey
    );

    /**
     * Sends only action and language, with no device or token fields. The response is read into
     * About.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("about.php")
    Call<About> aboutRequest(
            @Field("action") String action,
            @Field("language") String language
    );

    // Profile

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("account.php")
    Call<EditProfile> editProfileRequest(
            @Field("action") String action,
            @Field("name") String name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("language") String language,
            @Field("device_id") String deviceId,
            @Field("token") String authToken
    );

    /**
     * Subject, message and phone name are separate fields. Form encoding percent-escapes spaces
     * and non-ASCII text, so the caller passes plain, unescaped strings.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("contacts.php")
    Call<SendEmail> sendEmailRequest(
            @Field("action") String action,
            @Field("client_message_subject") String clientMessageSubject,
            @Field("client_message") String clientMessage,
            @Field("client_phone_name") String clientPhoneName,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language
    );

    // Address

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("addresses.php")
    Call<Address> addressRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language
    );

    /**
     * Latitude and longitude are boxed Doubles. A null one is omitted, so an address can be sent
     * without coordinates. A set value goes out in its string form, for example 24.7 becomes
     * latitude=24.7. areaId, countryId and cityId behave the same way.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("addresses.php")
    Call<AddAddress> addAddressRequest(
            @Field("action") String action,
            @Field("area_id") Integer areaId,
            @Field("mobile") String mobile,
            @Field("country_id") Integer countryId,
            @Field("city_id") Integer cityId,
            @Field("description") String description,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude
    );

    /**
     * Names the address by address_id and resends the editable fields. Any boxed field left null
     * is dropped from the body rather than sent blank, so the request carries only the values the
     * caller provides.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("addresses.php")
    Call<EditAddress> editAddressRequest(
            @Field("action") String action,
            @Field("address_id") Integer addressId,
            @Field("mobile") String mobile,
            @Field("country_id") Integer countryId,
            @Field("city_id") Integer cityId,
            @Field("description") String description,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude,
            @Field("language") String language,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("area_id") Integer areaId
    );

    /**
     * Only the address id plus session fields are sent. A null addressId would leave address_id
     * out of the body entirely.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("addresses.php")
    Call<RemoveAddress> removeAddressRequest(
            @Field("action") String action,
            @Field("address_id") Integer addressId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language
    );

    // Payment

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("payment.php")
    Call<PaymentRequest> getPaymentRequest(
            @Field("action") String action,
            @Field("address_id") int addressId,
            @Field("language") String language,
            @Field("device_id") String deviceId,
            @Field("token") String authToken
    );

    /**
     * items is form-encoded as a single string, the same way as the products list in
     * checkAvailabilityRequest. addressId and paymentId are primitives and always sent. voucher,
     * notes and paymentAccountId are Strings and are omitted when null.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("orders.php")
    Call<AddOrder> addOrderRequest(
            @Field("action") String action,
            @Field("address_id") int addressId,
            @Field("notes") String notes,
            @Field("voucher") String voucher,
            @Field("payment_id") int paymentId,
            @Field("payment_account_id") String paymentAccountId,
            @Field("items") JSONArray items,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("player_id") String playerId
    );

    /**
     * Targets an existing order by its primitive order_id and supplies a new payment_id. The
     * transfer, voucher and account fields are Strings that drop out when null. Unlike the other
     * orders.php calls here, no language field is sent.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("orders.php")
    Call<ChangePayment> changePaymentRequest(
            @Field("action") String action,
            @Field("order_id") int orderId,
            @Field("payment_id") int paymentId,
            @Field("transfer_number") String transferNumber,
            @Field("transfer_company") String transferCompany,
            @Field("voucher") String voucher,
            @Field("payment_account_id") String paymentAccountId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken
    );

    /**
     * Pairs the order id with the caller's code string. Both the int order_id and the code travel
     * with the usual session fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("orders.php")
    Call<ConfirmPaymentRequest> sendConfirmPaymentRequest(
            @Field("action") String action,
            @Field("order_id") int orderId,
            @Field("code") String code,
            @Field("language") String language,
            @Field("device_id") String deviceId,
            @Field("token") String authToken
    );

    // Order

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("orders.php")
    Call<Order> orderRequest(
            @Field("action") String action,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("page") int pageNumber
    );

    /**
     * order_id is a primitive, so every request names an order, even when the value is 0.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("orders.php")
    Call<OrderDetails> orderDetailsRequest(
            @Field("action") String action,
            @Field("order_id") int orderId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language
    );

    /**
     * The keys app-type and app-version use hyphens where other keys use underscores. They are
     * sent exactly as written, so any code that reads these keys must match that spelling. appType
     * is a primitive and is always present.
     */
    @FormUrlEncoded
    @POST("orders.php")
    Call<CancelOrder> requestCancelOrder(
            @Field("action") String action,
            @Field("order_id") int orderId,
            @Field("device_id") String deviceId,
            @Field("token") String authToken,
            @Field("language") String language,
            @Field("app-type") int appType,
            @Field("app-version") String appVersion,
            @Field("device_name") String deviceName
    );
}
