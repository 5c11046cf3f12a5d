/*
 * Fetches the Stripe customer for a store and turns its saved payment methods into StripeCard
 * objects. requestRaw adds the session token, sends the request and keeps the reply only when it
 * passes the version check and its status is true; otherwise it yields null. The reply carries
 * payment methods as raw JSON objects, which convertResult re-parses with the Stripe SDK's
 * PaymentMethod.fromJson before wrapping each in a StripeCard. The J* classes mirror customer and
 * source objects, and convertSourcesData wraps JSourcesData entries the same way.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.google.gson.JsonObject;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.StripeCard;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.stripe.android.model.PaymentMethod;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;

public class UCGetStripeCustomer extends UseCase<UCGetStripeCustomer.Request, UCGetStripeCustomer.Response> {
  public static final class JMetaData {

  }

  public static final class JCardChecks {
  }

  public static final class JCard3DSecureUsage {
  }

  /**
   * Boxed Integers, so an expiry that is absent can stay null instead of becoming 0.
   */
  public static final class JCard {
    public Integer exp_year;
    public Integer exp_month;
    public String last4;
    public String brand;
  }

  public static final class JBillingDetailsAddress {
    public String country;
    public String line1;
    public String postal_code;
  }

  public static final class JBillingDetails {
    public JBillingDetailsAddress address;
  }

  public static final class JSubscriptionData {
  }

  public static final class JSubscriptions {
    public JSubscriptionData[] data;
    public boolean has_more;
    public int total_count;
    public String url;
    public String object;
  }

  public static final class JSourcesDataCard {
    public String country;
    public String three_d_secure;
    public String address_zip_check;
    public String name;
    public String cvc_check;
    public String brand;
    public String address_line1_check;
    public String fingerprint;
    public String tokenization_method;
    public String dynamic_last4;
    public String funding;
    public String last4;
    public int exp_month;
    public int exp_year;
    public boolean card_automatically_updated;
  }

  public static final class JSourcesDataOwnerAddress {
    public String postal_code;
    public String line1;
    public String country;
    public String state;
    public String city;
    public String line2;
  }

  public static final class JSourcesDataOwner {
    public String verified_phone;
    public String verified_address;
    public String email;
    public String verified_email;
    public String name;
    public JSourcesDataOwnerAddress address;
    public String phone;
    public String verified_name;
  }

  public static final class JSourcesDataMetadata {
  }

  public static final class JSourcesData {
    public String usage;
    public String amount;
    public boolean livemode;
    public int created;
    public String currency;
    public String flow;
    public String statement_descriptor;
    public String type;
    public String customer;
    public String object;
    public String id;
    public JSourcesDataCard card;
    public String client_secret;
    public JSourcesDataMetadata[] metadata;
    public String status;
    public JSourcesDataOwner owner;
  }

  public static final class JSources {
    public JSourcesData[] data;
    public boolean has_more;
    public int total_count;
    public String url;
    public String object;
  }

  public static final class JCustomerMetaData {
    public String contact_no;
    public String first_name;
    public String hungrrr_id;
    public String last_name;
  }

  public static final class JCustomer {
    public String id;
    public String shipping;
    public JSources sources;
    public double account_balance;
    public String description;
    public int created;
    public boolean delinquent;
    public String discount;
    public String invoice_prefix;
    public boolean livemode;
    public String email;
    public JCustomerMetaData metadata;
    public String currency;
    public String default_source;
    public JSubscriptions subscriptions;
    public String object;
  }

  public static final class Result extends BaseResult {
    /**
     * Left as raw JSON objects; convertResult hands each one to the Stripe SDK parser.
     */
    public JsonObject[] stripePaymentMethods;
    public RawCustomer customer;
    public String selectedSource;
    public String currency;
  }

  public static final class RawCustomer {
    public String id;
  }

  public static final class Response extends BaseResponse {
    public Result result;
  }

  public static final class Request {
    public int storeId;
    public String sessionToken;
    /**
     * Boxed Booleans: createRequest only ever sets them to true, so each holds either true or
     * null, never false.
     */
    public Boolean client3DSecure2Enabled;
    public Boolean returnSelectedSource;
  }

  @Inject
  StoreCache storeCache;

  public UCGetStripeCustomer(UseCaseDependencies dependencies) {
    super(dependencies, "getStripeCustomer.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Response> requestRaw(Request request) {
    request.sessionToken = sessionLazy.get().getSessionToken();

    debugRequest(request);
    return api.getStripeCustomer(runtimeUrl(), request).map(result -> {
      debugResponse(result);

      // Returns before updateSessionToken, so the stored token is only refreshed from replies that
      // pass the version check.
      if(weNeedNewerVersion(result)) {
        return null;
      }

      updateSessionToken(result);

      // A failed version check and a false status both map to null, so callers must check for null
      // before reading the result.
      if(result.result.status) {
        return result;
      }
      else {
        return null;
      }
    });
  }

  /**
   * Returns null both when stripePaymentMethods is null and when it is empty, never an empty
   * array. Each Gson JsonObject is turned into text and parsed again as an org.json JSONObject,
   * because PaymentMethod.fromJson takes that type. The list keeps one entry per input, in the
   * same order.
   */
  public static StripeCard[] convertResult(Result result) {
    if(result.stripePaymentMethods != null && result.stripePaymentMethods.length > 0) {
      List<PaymentMethod> paymentMethods = Arrays.stream(result.stripePaymentMethods).map((JsonObject json) -> {
        try {
          return PaymentMethod.fromJson(new JSONObject(json.toString()));
        }
        catch (JSONException ignore) {
          return null;
        }
      }).collect(Collectors.toList());

      // Converts the parsed list to an array of the same length and order, then wraps each
      // element.
      return convertPaymentMethods(paymentMethods.toArray(new PaymentMethod[paymentMethods.toArray(new PaymentMethod[0]).length]));
    }

    return null;
  }

  /**
   * Builds one StripeCard per element, keeping index order; a zero-length array gives a
   * zero-length result, and a null array throws when data.length is read.
   */
  public static StripeCard[] convertPaymentMethods(PaymentMethod[] data) {
    StripeCard[] result = new StripeCard[data.length];
    for(int i = 0; i < data.length; i++) {
      result[i] = new StripeCard(data[i]);
    }

    return result;
  }

  /**
   * Same mapping as convertPaymentMethods, but from JSourcesData entries, using StripeCard's other
   * constructor.
   */
  public static StripeCard[] convertSourcesData(JSourcesData[] data) {
    StripeCard[] result = new StripeCard[data.length];
    for(int i = 0; i < data.length; i++) {
      result[i] = new StripeCard(data[i]);
    }

    return result;
  }

  /**
   * Shorthand that leaves both optional flags null.
   */
  public static Request createRequest(Integer storeId) {
    return createRequest(storeId, false, false);
  }

  /**
   * storeId is unboxed into the int field, so a null storeId throws NullPointerException. Example:
   * (5, true, false) sets client3DSecure2Enabled to true and leaves returnSelectedSource null.
   */
  public static Request createRequest(Integer storeId, boolean include3DSecureV2Flag, boolean returnSelectedSource) {
    Request request = new Request();
    request.storeId = storeId;

    if(include3DSecureV2Flag) {
      request.client3DSecure2Enabled = true;
    }

    if(returnSelectedSource) {
      request.returnSelectedSource = true;
    }

    return request;
  }
}
