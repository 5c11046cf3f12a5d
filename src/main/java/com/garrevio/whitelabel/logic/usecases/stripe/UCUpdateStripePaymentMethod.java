/*
 * Attaches, replaces or detaches a Stripe payment method for a store, and maps Stripe card error
 * codes to text shown to the user. The three factories differ only in which identifier fields they
 * set. requestRaw then adds the session token, sends the request and returns the reply whole, or
 * null when the version check fails. The session token is refreshed from the reply only after that
 * check.
 */
package com.garrevio.whitelabel.logic.usecases.stripe;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCUpdateStripePaymentMethod extends UseCase<UCUpdateStripePaymentMethod.Request, UCUpdateStripePaymentMethod.Response> {
  public static final class Response extends BaseResponse {
    public Result result;
  }

  public static final class Request {
    public int storeId;
    /**
     * Method to attach; stays null in delete requests.
     */
    public String paymentMethodIdentifier;
    /**
     * Method to detach; stays null in add requests and is set together with
     * paymentMethodIdentifier only by createUpdateCardRequest.
     */
    public String detachPaymentMethodIdentifier;

    public String sessionToken;
  }

  public static final class Result extends BaseResult {
  }

  @Inject
  StoreCache storeCache;
  @Inject
  PaymentsMethodsCache paymentsMethodsCache;

  public UCUpdateStripePaymentMethod(UseCaseDependencies dependencies) {
    super(dependencies, "updateStripePaymentMethod.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Response> requestRaw(Request request) {
    request.sessionToken = sessionLazy.get().getSessionToken();

    debugRequest(request);
    return api.updateStripePaymentMethod(runtimeUrl(), request).map(result -> {
      debugResponse(result);

      if(weNeedNewerVersion(result)) {
        return null;
      }

      updateSessionToken(result);

      // The reply's status is not checked here; callers read it from result.result.
      return result;
    });
  }

  public static Request createAddCardRequest(int storeId, String paymentMethodIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.paymentMethodIdentifier = paymentMethodIdentifier;

    return request;
  }

  /**
   * The previous identifier goes into the detach field, so one request names both the new method
   * and the one to detach.
   */
  public static Request createUpdateCardRequest(int storeId, String currentPaymentMethodIdentifier, String previousPaymentMethodIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.paymentMethodIdentifier = currentPaymentMethodIdentifier;
    request.detachPaymentMethodIdentifier = previousPaymentMethodIdentifier;

    return request;
  }

  public static Request createDeleteCardRequest(int storeId, String paymentMethodIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.detachPaymentMethodIdentifier = paymentMethodIdentifier;

    return request;
  }

  /**
   * A null code, or any code not listed (for example "expired_card"), reaches the generic message
   * at the end. For example, "invalid_expiry_year" returns the expiry-date text. A String switch
   * matches with equals, so matching is exact and case-sensitive.
   */
  public static String getErrorMessage(String errorCode) {
    if(errorCode != null) {
      switch (errorCode) {
        // Stacked labels with no statement between them share the message below.
        case "incorrect_number":
        case "invalid_number":
          return "The card number is invalid.";

        case "invalid_expiry_month": // Fall through
        case "invalid_expiry_year":
          return "The expiry date is invalid.";

        case "invalid_cvc":
          return "The security code is invalid.";

        case "incorrect_zip":
          return "The billing address is not compatible with this card. Please review address.";

        case "card_declined":
          return "The card was declined.";
      }
    }

    return "An issue was detected whilst trying to associate your card details.";
  }
}
