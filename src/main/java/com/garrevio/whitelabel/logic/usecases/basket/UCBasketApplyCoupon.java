/*
 * Sends a coupon code to the server and turns the reply into a Boolean. On success the shared
 * Basket is replaced from the returned JBasket and true is emitted. On failure the server's
 * message code is mapped to a localized title and body, shown through the context stack as a
 * dialog, and false is emitted. The session token is refreshed from every reply that passes the
 * version check, whether or not the coupon was accepted. Dependencies are injected in the
 * constructor, so the fields are set before any request is built.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketApplyCoupon extends UseCase<String, Boolean> {

  @Inject
  WhitelabelApp app;

  @Inject
  Basket basket;

  @Inject
  Session session;

  @Inject
  StoreCache storeCache;

  @Inject
  BusinessProfile businessProfile;

  @Inject
  UserDetailsCache userDetailsCache;

  /**
   * Server message codes that the switch in requestRaw recognises; a code not listed here gives no
   * dialog.
   */
  private static final String INVALID_TIME = "INVALID_TIME";
  private static final String INVALID_ZONE = "INVALID_ZONE";
  private static final String MIN_SPEND_NOT_MET = "MIN_SPEND_NOT_MET";
  private static final String ALREADY_USED_FOR_THIS_DEVICE = "ALREADY_USED_FOR_THIS_DEVICE";
  private static final String NOT_NEW_CUSTOMER = "NOT_NEW_CUSTOMER";
  private static final String FOR_COLLECTION_ONLY = "FOR_COLLECTION_ONLY";
  private static final String USED_ON_DEVICE_WITH_THIS_COUPON =
      "USED_ON_DEVICE_WITH_THIS_COUPON";
  private static final String NO_ITEM_CORRESPONDENCE = "NO_ITEM_CORRESPONDENCE";
  private static final String NO_REDEMPTIONS_LEFT = "NO_REDEMPTIONS_LEFT";
  private static final String INVALID_DAY = "INVALID_DAY";
  private static final String REFER_FRIEND_CODE = "REFER_FRIEND_CODE";
  private static final String CODE_EXPIRED = "CODE_EXPIRED";
  private static final String NO_PRODUCTS_MATCHED = "NO_PRODUCTS_MATCHED";
  private static final String CODE_NOT_RECOGNISED = "CODE_NOT_RECOGNISED";
  private static final String NOT_SELECTED_STORE_COMPATIBLE = "NOT_SELECTED_STORE_COMPATIBLE";

  /**
   * The file name is handed to UseCase, and injection runs at once so that requestRaw can rely on
   * the fields.
   */
  public UCBasketApplyCoupon(UseCaseDependencies dependencies) {
    super(dependencies, "applyCoupon.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Boolean> requestRaw(String couponCode) {
    // Builds the request body from the code, the device id, the current session token and whether
    // the user has ordered before.
    Request request = new Request();
    request.couponCode = couponCode;
    request.deviceIdentifier = constants.DEVICE_ID;
    request.sessionToken = session.getSessionToken();
    request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();

    debugRequest(request);
    return api.basketApplyCoupon(runtimeUrl(), request).map(response -> {
      debugResponse(response);
      // When a newer app version is required the reply stops here: the token is not updated and
      // the basket is left untouched.
      if (weNeedNewerVersion(response))
        return false;
      // Runs before the status check, so a rejected coupon still stores the token the server sent
      // back.
      updateSessionToken(response);
      if (response.result.status) {
        // Replaces the whole shared basket from the server's copy, so totals and discounts reflect
        // the applied coupon.
        basket.setFromJson(response.result.basket);

        return true;
      } else {

        final String message = response.result.message;
        // A null or empty message skips the dialog entirely and the call still emits false.
        if (message != null && message.length() > 0) {
          String title = null;
          String msg = null;
          switch (message) {
            case ALREADY_USED_FOR_THIS_DEVICE: {
              title = app.getString(R.string.basket_coupon_already_used_title);
              msg = app.getString(R.string.basket_coupon_already_used_body);
              break;
            }
            case CODE_NOT_RECOGNISED: {
              title = app.getString(R.string.basket_coupon_code_not_recognised_title);
              msg = app.getString(R.string.basket_coupon_code_not_recognised_body);
              break;
            }
            case CODE_EXPIRED: {
              title = app.getString(R.string.basket_coupon_code_expired_title);
              msg = app.getString(R.string.basket_coupon_code_expired_body);
              break;
            }
            case FOR_COLLECTION_ONLY: {
              title = app.getString(R.string.basket_coupon_for_collection_only_title);
              msg = app.getString(R.string.basket_coupon_for_collection_only_body);
              break;
            }
            case INVALID_DAY: {
              title = app.getString(R.string.basket_coupon_invalid_day_title);
              msg = app.getString(R.string.basket_coupon_invalid_day_body);
              break;
            }
            case INVALID_TIME: {
              title = app.getString(R.string.basket_coupon_invalid_time_title);
              msg = app.getString(R.string.basket_coupon_invalid_time_body);
              break;
            }
            case INVALID_ZONE: {
              title = app.getString(R.string.basket_coupon_invalid_zone_title);
              msg = app.getString(R.string.basket_coupon_invalid_zone_body);
              break;
            }
            case MIN_SPEND_NOT_MET: {
              title = app.getString(R.string.basket_coupon_min_spend_not_met_title);
              // Reads min_spend from the failed-coupon block of the reply and formats it as a
              // price for the body text. If the reply has no coupon block, this line throws.
              final String minSpend = PriceFormatter.format(1.0 * response.result.coupon.min_spend);
              msg = app.getString(R.string.basket_coupon_min_spend_not_met_body, minSpend);
              break;
            }
            case NO_ITEM_CORRESPONDENCE: {
              title = app.getString(R.string.basket_coupon_no_item_correspondence_title);
              msg = app.getString(R.string.basket_coupon_no_item_correspondence_body);
              break;
            }
            // Reuses the NO_ITEM_CORRESPONDENCE strings, so both codes show the same dialog.
            case NO_PRODUCTS_MATCHED: {
              title = app.getString(R.string.basket_coupon_no_item_correspondence_title);
              msg = app.getString(R.string.basket_coupon_no_item_correspondence_body);
              break;
            }
            case NO_REDEMPTIONS_LEFT: {
              title = app.getString(R.string.basket_coupon_no_redemptions_left_title);
              msg = app.getString(R.string.basket_coupon_no_redemptions_left_body);
              break;
            }
            case REFER_FRIEND_CODE: {
              title = app.getString(R.string.basket_coupon_refer_friend_error_title);
              // The body text is filled in with the business's loyalty points name.
              msg = app.getString(R.string.basket_coupon_refer_friend_error_body,
                  businessProfile.loyaltyPointsName);
              break;
            }
            case NOT_NEW_CUSTOMER: {
              title = app.getString(R.string.basket_coupon_not_new_customer_title);
              msg = app.getString(R.string.basket_coupon_not_new_customer_body);
              break;
            }
            case NOT_SELECTED_STORE_COMPATIBLE: {
              title = app.getString(R.string.basket_coupon_not_compatible_with_selected_store_title);
              msg = app.getString(R.string.basket_coupon_not_compatible_with_selected_store_body,
                  app.getString(this.businessProfile.getStoreNamePerNameModel(false)));
              break;
            }
            case USED_ON_DEVICE_WITH_THIS_COUPON: {
              title = app.getString(R.string.basket_coupon_code_used_on_device_title);
              msg = app.getString(R.string.basket_coupon_code_used_on_device_body);
              break;
            }
          }
          // The title is set only when a case matched, so an unknown code gives false with no
          // dialog.
          if (title != null) {
            contextStack.submitDialog(DialogAction.getInstance(title, msg));
          }
        }
        return false;
      }
    });
  }

  /**
   * Gson serializes the package-private fields too, because it reads fields by reflection
   * regardless of access; orderChannel is always "android".
   */
  public static final class Request {
    String couponCode;
    String deviceIdentifier;
    String orderChannel = "android";
    public String sessionToken;
    public boolean orderPlacedPreviously;
  }

  public static final class Response extends BaseResponse {

    public Result result;
  }

  /**
   * status and message come from BaseResult; coupon is filled only as far as the reply carries it
   * and is read only for MIN_SPEND_NOT_MET.
   */
  public static final class Result extends BaseResult {
    public JBasket basket;
    JFailedCoupon coupon;
  }

  static final class JFailedCoupon {
    double min_spend;
  }
}
