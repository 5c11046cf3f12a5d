/*
 * Submits a star rating and comment for an order and reduces the server reply to a Boolean. The
 * caller builds a Request with createRequest. requestRaw then adds the current session token,
 * sends the request through the shared api at runtimeUrl(), and maps the reply. The session token
 * is refreshed from the reply only after the version check passes.
 */
package com.garrevio.whitelabel.logic.usecases.storereview;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCSubmitStoreReview extends UseCase<UCSubmitStoreReview.Request, Boolean> {
  public static final class Response extends BaseResponse {
    public Result result;
  }

  public static final class Request {
    public int orderId;
    public String hash;
    public int starRating;
    public String comment;

    public String sessionToken;
  }

  public static final class Result extends BaseResult {
  }

  @Inject
  UserDetailsCache userDetailsCache;

  public UCSubmitStoreReview(UseCaseDependencies dependencies) {
    super(dependencies, "submitStoreReview.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Boolean> requestRaw(Request request) {
    // Overwrites any token the caller set with the one from the current session at send time.
    request.sessionToken = sessionLazy.get().getSessionToken();
    debugRequest(request);
    return api.submitStoreReview(runtimeUrl(), request).map(result -> {
      debugResponse(result);

      // Returns false here before updateSessionToken runs, so a version mismatch leaves the stored
      // token as it was.
      if (weNeedNewerVersion(result)) {
        return false;
      }

      updateSessionToken(result);

      // A status of false also gives false, so the Boolean alone does not show whether the version
      // check or the server status caused it.
      if (result.result.status) {
        return true;
      }
      else {
        return false;
      }
    });
  }

  /**
   * sessionToken is left null here; requestRaw fills it when the request is sent.
   */
  public static Request createRequest(int orderId, String hash, int starRating, String comment) {
    Request request = new Request();
    request.orderId = orderId;
    request.hash = hash;
    request.starRating = starRating;
    request.comment = comment;

    return request;
  }
}
