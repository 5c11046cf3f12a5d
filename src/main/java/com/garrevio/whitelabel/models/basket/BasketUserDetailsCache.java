/*
 * Holds the user's billing contact details and a separate delivery address for the basket, filled
 * from login responses, basket JSON or an accepted address request, and read back through getters.
 * Each setter overwrites a whole group of fields, so the source applied last wins for the fields
 * it covers. The has* checks decide whether enough is filled in: user details need eight fields,
 * delivery needs three, and the second address line is required by neither.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;

public class BasketUserDetailsCache {

    /**
     * Starts as null, unlike the other fields, which start as empty strings, so hasUserDetails is
     * false on a new instance.
     */
    private String email;

    private String firstName = "";
    private String lastName = "";

    private String addressLine1 = "";
    private String addressLine2 = "";
    private String town = "";
    private String postcode = "";
    private String country = "";

    private String telephone = "";

    private String deliveryAddress1 = "";
    private String deliveryAddress2 = "";
    private String deliveryTown = "";
    private String deliveryPostcode = "";


    /**
     * Sets every field to null rather than back to "", so getters return null afterwards and every
     * has* check reports false.
     */
    public void clear() {
        email = null;
        firstName = null;
        lastName = null;
        addressLine1 = null;
        addressLine2 = null;
        town = null;
        postcode = null;
        country = null;
        telephone = null;

        deliveryAddress1 = null;
        deliveryAddress2 = null;
        deliveryTown = null;
        deliveryPostcode = null;
    }


    /**
     * Takes the email from the argument rather than from billingDetails, and leaves the four
     * delivery fields as they were.
     */
    public void setDetailsFromLoginCall(String userEmail, JBasket.JBillingDetails billingDetails) {
        email = userEmail;
        firstName = billingDetails.firstName;
        lastName = billingDetails.lastName;
        addressLine1 = billingDetails.addressLine1;
        addressLine2 = billingDetails.addressLine2;
        town = billingDetails.town;
        postcode = billingDetails.postcode;
        telephone = billingDetails.telephone;
        country = billingDetails.country;
    }


    /**
     * All eight fields must be non-null and non-empty; addressLine2 is not checked, and a
     * whitespace-only value such as " " still counts as set here.
     */
    public boolean hasUserDetails(){
        return isSet(email)
                && isSet(firstName)
                && isSet(lastName)
                && isSet(addressLine1)
                && isSet(town)
                && isSet(postcode)
                && isSet(country)
                && isSet(telephone);
    }

    /**
     * deliveryAddress2 is optional, in the same way addressLine2 is for hasUserDetails.
     */
    public boolean hasDeliveryDetails() {
        return isSet(deliveryAddress1)
                && isSet(deliveryTown)
                && isSet(deliveryPostcode);
    }

    public boolean hasBillingAddress() {
        if (isSetBilling(addressLine1) && isSetBilling(town) && isSetBilling(postcode)){
           return true;
        } else {
            return false;
        }
    }

    /**
     * Only values shorter than two characters are trimmed, so " " becomes "" and is reported
     * unset, while "A" stays "A" and is reported set.
     */
    public boolean isSetBilling(String s) {
        if (s != null && s.length() < 2) {
            s = s.trim();
        }
        if (s == null || s.isEmpty()){
            return false;
        } else {
            return true;
        }
    }

    public boolean isSet(String value) {
        return value != null && !value.isEmpty();
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getFirstName() {
        return firstName;
    }

    public synchronized String getLastName() {
        return lastName;
    }

    /**
     * Returns null unless both parts are non-empty; for "Ann" and "Lee" the result is "Ann Lee".
     */
    public synchronized String getFullName() {
        if (firstName == null || firstName.isEmpty()
                || lastName == null || lastName.isEmpty()
                ) {
            return null;
        } else {
            return firstName + " " + lastName;
        }
    }

    public synchronized String getAddressLine1() {
        return addressLine1;
    }

    public synchronized String getAddressLine2() {
        return addressLine2;
    }

    public synchronized String getTown() {
        return town;
    }

    public synchronized String getPostcode() {
        return postcode;
    }

    public synchronized String getCountry() {
        return country;
    }

    public synchronized String getTelephone() {
        return telephone;
    }

    public synchronized String getDeliveryAddress1() {
        return deliveryAddress1;
    }

    public synchronized String getDeliveryAddress2() {
        return deliveryAddress2;
    }

    public synchronized String getDeliveryTown() {
        return deliveryTown;
    }

    public synchronized String getDeliveryPostcode() {
        return deliveryPostcode;
    }

    /**
     * Replaces only the billing address lines, town and postcode; names, telephone, country and
     * email keep their values.
     */
    public synchronized void setBillingDetails(String newAddressLine1, String newAddressLine2, String newTown, String newPostcode) {
        addressLine1 = newAddressLine1;
        addressLine2 = newAddressLine2;
        town = newTown;
        postcode = newPostcode;
    }

    /**
     * Unlike setDetailsFromLoginCall, the email here comes from the JSON itself; delivery fields
     * are untouched.
     */
    public synchronized void setBillingDetailsFromJSON(JBasket.JBillingDetails billingDetails)
    {
        firstName = billingDetails.firstName;
        lastName = billingDetails.lastName;
        addressLine1 = billingDetails.addressLine1;
        addressLine2 = billingDetails.addressLine2;
        town = billingDetails.town;
        postcode = billingDetails.postcode;
        telephone = billingDetails.telephone;
        country = billingDetails.country;
        email = billingDetails.email;
    }

    public synchronized void setDeliveryDetailsFromJSON(JBasket.JDeliveryDetails deliveryDetails)
    {
        deliveryAddress1 = deliveryDetails.addressLine1;
        deliveryAddress2 = deliveryDetails.addressLine2;
        deliveryTown = deliveryDetails.town;
        deliveryPostcode = deliveryDetails.postcode;
    }

    /**
     * The only setter that replaces all thirteen fields, billing and delivery together.
     */
    public synchronized void setFromAcceptedRequest(UCBasketSetAddress.Request addressDetails) {
        firstName = addressDetails.firstName;
        lastName = addressDetails.lastName;
        addressLine1 = addressDetails.addressLine1;
        addressLine2 = addressDetails.addressLine2;
        town = addressDetails.town;
        postcode = addressDetails.postcode;
        country = addressDetails.country;
        telephone = addressDetails.telephone;
        email = addressDetails.email;

        deliveryAddress1 = addressDetails.deliveryAddressLine1;
        deliveryAddress2 = addressDetails.deliveryAddressLine2;
        deliveryTown = addressDetails.deliveryTown;
        deliveryPostcode = addressDetails.deliveryPostcode;
    }

    /**
     * A null or empty first line, town or postcode passed here makes hasDeliveryDetails return
     * false.
     */
    public synchronized void setDeliveryAddressDetails(String address1, String address2, String newTown, String newPostcode) {
        deliveryAddress1 = address1;
        deliveryAddress2 = address2;
        deliveryTown = newTown;
        deliveryPostcode = newPostcode;
    }
}
