/*
 * Sends a quantity change for a basket item, or for an existing line, to the server and emits
 * whether it succeeded. The caller's Request is copied into an ApiRequest together with the
 * session token, the device id, the previous-order flag and two 0/1 flags taken from the store's
 * current order method. Option selections held in a SparseArray are converted into a HashMap for
 * serialization. On success the shared Basket is replaced from the reply; on failure only the
 * insufficient-stock message shows a dialog, and false is emitted in every failure case.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketChangeItemQuantity
    extends UseCase<UCBasketChangeItemQuantity.Request, Boolean> {

  @Inject
  Basket basket;

  @Inject
  StoreCache storeCache;

  @Inject
  UserDetailsCache userDetailsCache;

  /**
   * Injection runs in the constructor, so basket, storeCache and userDetailsCache are set before
   * requestRaw runs.
   */
  public UCBasketChangeItemQuantity(UseCaseDependencies dependencies) {
    super(dependencies, "changeItemBasketQuantity.json");
    DI.getAppComponent().inject(this);
  }

  @Override
  public Single<Boolean> requestRaw(final Request input) {

    ApiRequest req = new ApiRequest();

    // The session is read through the lazy handle from UseCase, not through an injected field.
    req.sessionToken = sessionLazy.get().getSessionToken();
    req.deviceIdentifier = constants.DEVICE_ID;
    req.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered();

    req.itemId = input.itemId;
    req.quantityChange = input.quantityChange;
    req.sizeId = input.sizeId;
    req.basketLineId = input.lineId;
    req.instructions = input.instructions;
    req.addAsReward = input.addAsReward;
    req.weekday = input.weekday;
    req.weekdaysQuantity = input.weekdaysQuantity;
    // Flag is 1 only when the order method is ROOM_ORDER; a null order method gives 0.
    req.isTableOrderToRoom =
        storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.ROOM_ORDER ? 1 : 0;
    // Same rule for CUSTOM_PLACE_ORDER; at most one of the two flags can be 1, since the order
    // method has a single value.
    req.isTableOrderToCusomPlace =
        storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.CUSTOM_PLACE_ORDER
            ? 1
            : 0;

    // With no options the map stays null, and the key is left out of the request.
    if (input.options != null) {

      final int n = input.options.size();

      req.options = new HashMap<>(n);

      for (int i = 0; i < n; i++) {

        // Copies entry by entry in index order; the int[] arrays are put in by reference, not
        // copied. For example, SparseArray {4:[10,11]} becomes a HashMap with 4 mapped to the same
        // [10,11] array.
        final int optionId = input.options.keyAt(i);
        final int[] valueIds = input.options.valueAt(i);

        req.options.put(optionId, valueIds);
      }
    }

    debugRequest(req);
    return api.basketChangeItemQuantity(runtimeUrl(), req).map(response -> {
      debugResponse(response);
      // A required app update stops here without touching the token or the basket.
      if (weNeedNewerVersion(response))
        return false;
      // The token is saved before the status check, so failed changes still keep the server's
      // newest token.
      updateSessionToken(response);
      if (response.result.status) {
        basket.setFromJson(response.result.basket);
        return true;
      } else {
        // Compares with the constant on the left, so a null message is handled and simply gives no
        // dialog.
        if (SimpleBasketResponse.MSG_INSUFFICIENT_STOCK.equals(response.result.message)) {
          contextStack.submitDialog(
              DialogAction.getInstance(Integer.valueOf(R.string.basket_dialog_insufficient_stock_title),
                  Integer.valueOf(R.string.basket_dialog_insufficient_stock_body)));
        }
        return false;
      }
    });

  }

  /**
   * Wire body for the request; package-private fields are still serialized by Gson.
   */
  public static final class ApiRequest {
    String deviceIdentifier;
    String orderChannel = "android";
    public boolean orderPlacedPreviously;
    public String sessionToken;
    int quantityChange;
    public int itemId;
    public Integer sizeId;
    public HashMap<Integer, int[]> options;
    public int addAsReward;
    Integer basketLineId;
    public String instructions;
    public Integer weekday;
    public HashMap<String, Integer> weekdaysQuantity;

    @SerializedName("is_table_order_to_room")
    public int isTableOrderToRoom;
    /**
     * The JSON key is spelled "is_table_order_to_customplace", which differs from the field name.
     */
    @SerializedName("is_table_order_to_customplace")
    public int isTableOrderToCusomPlace;
  }

  /**
   * Caller-facing input; itemId and quantityChange are fixed at construction, and the optional
   * fields stay null unless the caller sets them.
   */
  public static final class Request {
    public final int itemId;
    public final int quantityChange;
    public Integer sizeId = null;
    public SparseArray<int[]> options = null;
    public Integer lineId = null;
    public String instructions = null;
    public int addAsReward;

    public Integer weekday;
    public HashMap<String, Integer> weekdaysQuantity;

    /**
     * Defaults addAsReward to 0; use the three-argument constructor to pass another value.
     */
    public Request(int itemId, int quantityChange) {
      this.itemId = itemId;
      this.quantityChange = quantityChange;
      this.addAsReward = 0;
    }

    public Request(int itemId, int quantityChange, int addAsReward) {
      this.itemId = itemId;
      this.quantityChange = quantityChange;
      this.addAsReward = addAsReward;
    }
  }

}
