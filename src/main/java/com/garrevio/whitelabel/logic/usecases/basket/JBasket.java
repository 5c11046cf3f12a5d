/*
 * Models the basket JSON that the server returns, as plain Gson-mapped types with public fields
 * and no behaviour of their own. The root type carries the cost totals and flags, and points to
 * the nested types for lines, discounts, surcharges, delivery, loyalty, coupon, billing and
 * recommendations. Fields take their JSON key from their own name unless @SerializedName gives
 * another key, which is why snake_case and camelCase names sit side by side. The only logic is in
 * JOptionValues.Adapter, which converts a map of option id to chosen value ids to and from a JSON
 * object with decimal string keys and integer array values.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JBasket {
  public JLine[] lines;
  public JBasketDiscount[] discounts;
  public JBasketMissedDiscount[] missedDiscounts;
  public JDeliveryInformation delivery;
  public JLoyaltyPoints loyaltyPoints;
  public JCoupon coupon;
  public JSurcharge surcharges;
  public JBillingDetails billingDetails;
  public JDeliveryDetails deliveryDetails;
  /**
   * Plain doubles default to 0.0 when the key is absent, so a missing total reads the same as a
   * zero total.
   */
  public double cost_subtotal;
  public double cost_total;

  /**
   * Boxed, so an absent or null key leaves null and callers can tell "no tip set" apart from a tip
   * of zero.
   */
  @SerializedName("tip_percentage") public Double tipPercentage;

  @SerializedName("tip_amount") public Double tipAmount;

  public boolean hasSubscription;

  public double members_discount;
  public String members_discount_description;
  public boolean basket_item_removed;

  @SerializedName("delivery_address_used_coupon_removed")
  public boolean deliveryAddressUsedCouponRemoved;

  public String subscriptionType;
  public boolean unsavedSubscriptionUpdate;

  public JCheckoutConflict[] checkoutConflicts;
  @SerializedName("store_pause_message")
  public String storePauseMessage;
  public int menuGroupId;
  public int store_id;

  public JPaymentGatewaySurcharge[] paymentGatewaySurcharges;

  public JRecommendations recommendations;

  /**
   * One basket line; pricePaid, unitPrice and quantity are stored as sent, and nothing here
   * derives one from the others.
   */
  public static final class JLine {
    public int id;
    public boolean timeSaleRestriction;

    public int itemId;
    public int sizeId;
    public int quantity;
    public double unitPrice;
    public String shortDescription;
    public String[] arrayDescription;
    public String size;
    public boolean allowSubstitution;
    public String compatibleMethods;
    public String customerInstructions;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds, such as a map,
     * list, string or Double.
     */
    public Object reward;

    @SerializedName("epos_code") public String eposCode;
    public JOptionValues optionValues;
    /**
     * Boxed so that lines without a weekday stay null rather than reading as 0.
     */
    public Integer weekday;
    public double pricePaid;
  }

  public static final class JSurcharge {
    public JSurchargeLine[] lines;
    public double cost;
  }

  public static final class JSurchargeLine {
    public int type_id;
    public String name;
    public boolean can_remove;
    public boolean removed;
    public double cost;
  }

  public static final class JDeliveryInformation {
    public String order_method;
    public String delivery_name;
    public double delivery_cost;
    public double delivery_min_spend;
    public int delivery_time;

    public int delivery_available;
    public int build_time;
    public int deliveryDistanceMetres;
    public double driverTip;
  }

  public static final class JLoyaltyPoints {
    public int loyaltyPoints;
    public String loyaltyPointsName;
    public double pointsToCurrencyRatio;
    public String loyaltySystem;
    public double currencyToPointsRatio;

    public int accumulatedPoints;
    public double minimumBasketValue;

    public int maximumPointsSpend;
    public int minimumPointsSpend;

    public double loyaltyReferRewardAccumulated;
    public int pointsToBeEarned;
    public double deductCost;
  }

  public static final class JCoupon {
    public String code;

    public String name;
    public double deductCost;
  }

  public static final class JBillingDetails {
    public String addressLine1;
    public String addressLine2;
    public String town;
    public String postcode;
    public String country;
    public String firstName;
    public String lastName;
    public String email;
    public String telephone;
  }

  public static final class JDeliveryDetails {
    public String addressLine1;
    public String addressLine2;
    public String town;
    public String postcode;
  }

  public static final class JBasketDiscount {
    @SerializedName("discount_amount")
    public double discountAmount;
    @SerializedName("discount_id")
    public int discountId;
    @SerializedName("discount_name")
    public String discountName;
    @SerializedName("discount_type")
    public String discountType;

  }

  public static final class JBasketMissedDiscount {
    public int id;
    public String name;
    /**
     * Boxed Integer array, so a JSON null element becomes a null entry and not 0.
     */
    public Integer[] lineIds;
  }

  public static final class JPaymentGatewaySurcharge {
    public String name;
    public double cost;
    public String code;
  }

  public static final class JCheckoutConflict {
    public String message;
    public Integer[] lineIds;
  }

  public static final class JRecommendations {
    public UCItemGetCategories.JItem[] items;
    public UCItemGetCategories.JImagePath[] imagePaths;
    public UCItemGetCategories.JImagePath[] markerImagePaths;
  }

  /**
   * Map from option id to the selected value ids; it needs the Adapter below, because Gson's
   * default map handling would not build this subclass from numeric-string keys.
   */
  public static final class JOptionValues extends HashMap<Integer, int[]> {

    public static final class Adapter extends TypeAdapter<JOptionValues> {

      @Override
      public void write(JsonWriter jsonWriter, JOptionValues jOptionValues) throws IOException {
        jsonWriter.beginObject();

        if (jOptionValues != null) {
          for (Map.Entry<Integer, int[]> entry : jOptionValues.entrySet()) {
            jsonWriter.name(String.valueOf(entry.getKey()));
            jsonWriter.beginArray();
            for (int i : entry.getValue())
              jsonWriter.value(i);

            jsonWriter.endArray();
          }
        }

        jsonWriter.endObject();
      }

      @Override
      public JOptionValues read(JsonReader jsonReader) throws IOException {

        // JSON null is consumed and returned as a null map, which keeps this asymmetric with
        // write, where null becomes {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }

        // One scratch list is reused for every key and cleared at the top of each pass, so values
        // never leak from one key into the next.
        ArrayList<Integer> valueArrayList = new ArrayList<>(20);
        JOptionValues values = new JOptionValues();

        int s;

        jsonReader.beginObject();

        while (jsonReader.peek() != JsonToken.END_OBJECT) {

          valueArrayList.clear();
          // Keys must be decimal integers; a key such as "a" makes parseInt throw
          // NumberFormatException.
          s = Integer.parseInt(jsonReader.nextName());

          jsonReader.beginArray();
          // Reads numbers until the first token that is not a number; if that token is not the
          // array end (a string, for instance), endArray throws. A fractional number makes nextInt
          // throw.
          while (jsonReader.peek() == JsonToken.NUMBER) {
            valueArrayList.add(jsonReader.nextInt());
          }
          jsonReader.endArray();

          // Copies the boxed list into a fresh int[] of exact size, so each key owns its own
          // array; {"3":[7,9]} gives an array of length 2.
          int n = valueArrayList.size();
          int[] array = new int[n];
          for (int i = 0; i < n; i++)
            array[i] = valueArrayList.get(i);

          // A key repeated in the JSON overwrites the earlier entry, so the last occurrence wins.
          values.put(s, array);

        }

        jsonReader.endObject();

        return values;
      }
    }
  }

}
