package com.garrevio.whitelabel.util

import android.widget.Toast
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.contextstack.ContextStack
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.logic.usecases.UCCreateStripeSubscription
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StripeSubscriptionsHelper @Inject constructor(
  private val ucGetStripeCustomer           : UCGetStripeCustomer,
  private val ucCreateStripeSubscription    : UCCreateStripeSubscription,
  private val storeCache                    : StoreCache,
  private val businessProfile               : BusinessProfile,
  private val ordersCache                   : OrdersCache,
  private val progressStack                 : ProgressStack,
  private val contextStack                  : ContextStack<ActivityBase>
) {

  @Volatile
  var stripePaymentIntentClientSecret: String? = null
  @Volatile
  var stripeSubscriptionId: String? = null
  @Volatile
  var stripeCustomerId: String? = null
  @Volatile
  var stripePaymentMethodId: String? = null


  // special fields
  @Volatile
  var SCAVerificationInProgress = false


  private val PROGRESS_STACK_TAG = "creatingSubscription"

  //region Public Functions
  companion object {
    // Legacy status values are mapped to their current names:
    // requires_source_action -> requires_action, requires_source -> requires_payment_method.
    @JvmStatic
    fun getPaymentIntentStatusFromStringWithLegacySupport(rawStatus: String): StripeIntent.Status? {
      // Names arrive still wrapped in JSON quotes, so the quotes are part of the match. Any other
      // value is matched, without its quotes, against the status codes first, then goes to valueOf,
      // which throws IllegalArgumentException unless it is an exact enum constant name.
      return when (rawStatus) {
        "\"succeeded\""             -> StripeIntent.Status.Succeeded
        "\"requires_source\""       -> StripeIntent.Status.RequiresPaymentMethod
        "\"requires_source_action\"" -> StripeIntent.Status.RequiresAction

        else -> StripeIntent.Status.values().firstOrNull { it.code == rawStatus.trim('"') }
          ?: StripeIntent.Status.valueOf(rawStatus)
      }
    }
  }

  /**
   * The client secret and the SCA flag are left unchanged here; only the ids from the last
   * subscription are cleared.
   */
  fun resetFieldsFor3DS() {
    stripeSubscriptionId = null
    stripeCustomerId = null
    stripePaymentMethodId = null
  }

  /**
   * @param paymentIntentId nullify if you want to use stripePaymentIntentClientSecret instead.
   */
  fun getStripeCustomerAndCreateSubscription(
    paymentIntentId: String?,
    onSubscriptionCreated: (UCCreateStripeSubscription.Response) -> Unit = {}
  ) {
    // An explicit paymentIntentId wins over the stored client secret; with neither set this throws
    // before any progress entry is added.
    val paymentMethod = paymentIntentId ?: stripePaymentIntentClientSecret ?: throw IllegalArgumentException(
      "paymentMethod seems to be null. Please make sure that is set when calling createSubscription or stripePaymentIntentClientSecret is set beforehand."
    )

    progressStack.add("Creating subscription, please wait...", PROGRESS_STACK_TAG)

    val task = ucGetStripeCustomer.requestAsync(UCGetStripeCustomer.createRequest(
      storeCache.selectedStore.storeId,
      false,
      false
    ))

    //region single wrap
    task.subscribe({
      val response = it

      // When the customer has saved payment methods, the subscription is created only if one of
      // them has the same id as paymentMethod and carries a customer id. Otherwise the progress
      // entry is removed and a message is shown.
      if (response?.result?.stripePaymentMethods != null) {
        val stripePaymentMethods: List<PaymentMethod?>? = response.result?.stripePaymentMethods?.map { paymentMethodJSONObj ->
          try {
            // Entries that fail to parse become null here and then pass through
            // PaymentMethod.fromJson as null.
            JSONObject(paymentMethodJSONObj.toString())
          } catch (e: JSONException) {
            null
          }
        }?.map { paymentMethodJSONObj -> PaymentMethod.fromJson(paymentMethodJSONObj) }

        val foundPaymentMethodInList = stripePaymentMethods?.firstOrNull { pm -> pm?.id == paymentMethod }
        val customerId = foundPaymentMethodInList?.customerId

        if (foundPaymentMethodInList?.id != null && customerId != null) {
          continueWithCreatingSubscription(paymentMethod, customerId, onSubscriptionCreated)
        } else {
          progressStack.remove(PROGRESS_STACK_TAG)
          contextStack.queue().submit { act ->
            Toast.makeText(act, "Ups, failed to obtain customer details.", Toast.LENGTH_LONG).show()
          }
        }

      } else if (response?.result?.customer != null) {
        val customer = response.result!!.customer!!
        continueWithCreatingSubscription(paymentMethod, customer.id, onSubscriptionCreated)

      } else {
        // Every path that does not reach continueWithCreatingSubscription must remove the tag
        // itself, because that call is what removes it on success.
        progressStack.remove(PROGRESS_STACK_TAG)
        contextStack.queue().submit { act ->
          Toast.makeText(act, "Ups, failed to obtain customer details.", Toast.LENGTH_LONG).show()
        }
      }
    }, true, {
      // The error callback also clears the progress entry, so a failed request does not leave the
      // wait message showing.
      progressStack.remove(PROGRESS_STACK_TAG)
    })
    //endregion single wrap
  }
  //endregion Public Functions

  //region Private Functions
  private fun continueWithCreatingSubscription(
    paymentMethod: String,
    stripeCustomerId: String,
    onSubscriptionCreated: (UCCreateStripeSubscription.Response) -> Unit
  ) {
    val task = ucCreateStripeSubscription.requestAsync(UCCreateStripeSubscription.Request(
      businessProfile.businessId,
      ordersCache.freshOrderId ?: -1,
      stripeCustomerId,  // customer id/token
      paymentMethod
    ))

    //region single wrap
    task.subscribe({
      val response = it
      progressStack.remove(PROGRESS_STACK_TAG)

      // The customer and payment method ids are stored only when the server reports success. A
      // false or missing status drops the callback without any message.
      if (response.result?.status == true) {
        this.stripeCustomerId = stripeCustomerId
        this.stripePaymentMethodId = paymentMethod

        onSubscriptionCreated(response)
      }

    }, true, {
      progressStack.remove(PROGRESS_STACK_TAG)
    })
    //endregion single wrap
  }
  //endregion Private Functions

}
