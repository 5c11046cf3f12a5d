/*
 * Follows the same flow as UCUpdateStripePaymentMethod but works with Stripe source identifiers.
 * The factories set which source to attach, detach, or both. requestRaw adds the session token and
 * returns the reply, or null if the version check fails. Unlike that class, Result carries an
 * Error with a type and a code, and the code can be passed to getErrorMessage to get display text.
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

public class UCUpdateStripeSource extends UseCase<UCUpdateStripeSource.Request, UCUpdateStripeSource.Response> {
  /**
   * Either field may be null; getErrorMessage accepts a null code and returns the generic message
   * for it.
   */
  public static final class Error {
    public String type, code;
  }

  public static final class Result extends BaseResult {
    public Error error;
  }

  public static final class Response extends BaseResponse {
    public Result result;
  }

  public static final class Request {
    public int storeId;
    public String sourceIdentifier;
    public String detachSourceIdentifier;

    public String sessionToken;
  }

  @Inject
  StoreCache storeCache;
  @Inject
  PaymentsMethodsCache paymentsMethodsCache;

  public UCUpdateStripeSource(UseCaseDependencies dependencies) {
    super(dependencies, "updateStripeSource.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Response> requestRaw(Request request) {
    request.sessionToken = sessionLazy.get().getSessionToken();

    debugRequest(request);
    return api.updateStripeSource(runtimeUrl(), request).map(result -> {
      debugResponse(result);

      // Returns before updateSessionToken, so a reply that fails the check leaves the stored token
      // unchanged.
      if (weNeedNewerVersion(result)) {
        return null;
      }

      updateSessionToken(result);

      // Neither the status nor the error is inspected here; a reply that carries an error still
      // comes back as a normal Response.
      return result;
    });
  }

  public static Request createAddCardRequest(int storeId, String sourceIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.sourceIdentifier = sourceIdentifier;

    return request;
  }

  /**
   * The previous source goes into detachSourceIdentifier, so one request names both the new source
   * and the one to detach.
   */
  public static Request createUpdateCardRequest(int storeId, String currentSourceIdentifier, String previousSourceIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.sourceIdentifier = currentSourceIdentifier;
    request.detachSourceIdentifier = previousSourceIdentifier;

    return request;
  }

  /**
   * Only detachSourceIdentifier is set; sourceIdentifier stays null.
   */
  public static Request createDeleteCardRequest(int storeId, String sourceIdentifier) {
    Request request = new Request();
    request.storeId = storeId;
    request.detachSourceIdentifier = sourceIdentifier;

    return request;
  }

  /**
   * Same table as UCUpdateStripePaymentMethod.getErrorMessage. For example, "incorrect_zip" gives
   * the billing-address text, while null or "processing_error" gives the generic fallback.
   */
  public static String getErrorMessage(String errorCode) {
    if (errorCode != null) {
      switch (errorCode) {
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
