/*
 * Wraps a basket reply whose Result adds the updated JBasket, an invite status, a message detail,
 * a refer-friend code and a member id to BaseResult; MSG_INSUFFICIENT_STOCK is the failure message
 * that UCBasketChangeItemQuantity compares against.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;

public class SimpleBasketResponse extends BaseResponse {

  public static final String MSG_INSUFFICIENT_STOCK = "INSUFFICIENT_STOCK";

  public Result result;

  public static final class Result extends BaseResult {
    public JBasket basket;
    public String inviteVerificationStatus;
    @SerializedName("message_detail")
    public String messageDetail;
    @SerializedName("refer_friend_code")
    public String referFriendCode;
    @SerializedName("member_id")
    public String memberId;
  }

}
