/*
 * Asks the server to create a Stripe SetupIntent for a store and payment method, and returns the
 * reply with its status and client_secret. createRequest sets only the store and payment method.
 * requestRaw then sets the session token, the return URL from the injected Constants and the fixed
 * usage "on_session" before sending, overwriting whatever the caller put in those three fields. A
 * reply that fails the version check yields null instead of a Response, and the session token is
 * then not refreshed.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCCreateStripeSetupIntent extends UseCase<UCCreateStripeSetupIntent.Request, UCCreateStripeSetupIntent.Response> {
  /**
   * Public constant holding a next-action type string; the J* holder classes below declare no
   * fields, so nothing from those parts of the reply is kept on them.
   */
  public static final String NEXT_ACTION_REDIRECT_TO_URL = "redirect_to_url";

  public static final class JPaymentMethodOptionsCard {
  }

  public static final class JPaymentMethodOptions {
  }

  public static final class JMetaData {
  }

  public static final class JNextActionRedirectToURL {
  }

  public static final class JNextAction {
  }

  public static final class JSetupIntent {
    public String status;
    public String client_secret;
  }

  public static final class Result extends BaseResult {
    public JSetupIntent setupIntent;
  }

  public static final class Response extends BaseResponse {
    public Result result;
  }

  public static final class Request {
    public String paymentMethod;
    public String usage;
    public String stripeReturnURL;

    public int storeId;
    public String sessionToken;
  }

  @Inject
  StoreCache storeCache;
  @Inject
  PaymentsMethodsCache paymentsMethodsCache;
  @Inject
  Constants constants;

  public UCCreateStripeSetupIntent(UseCaseDependencies dependencies) {
    super(dependencies, "createStripeSetupIntent.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Response> requestRaw(Request request) {
    request.sessionToken = sessionLazy.get().getSessionToken();
    // Relies on the inject call in the constructor having already set constants.
    request.stripeReturnURL = constants.STRIPE_RETURN_URL;
    request.usage = "on_session";

    debugRequest(request);
    return api.createStripeSetupIntent(runtimeUrl(), request).map(result -> {
      debugResponse(result);

      if(weNeedNewerVersion(result)) {
        return null;
      }

      updateSessionToken(result);

      // The status is not checked here, so a reply with a false status still reaches the caller,
      // which must read result.result itself.
      return result;
    });
  }

  public static Request createRequest(int storeId, String stripePaymentMethodIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.paymentMethod = stripePaymentMethodIdentifier;

    return request;
  }
}
