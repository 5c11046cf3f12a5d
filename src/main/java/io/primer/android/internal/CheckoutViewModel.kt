/*
 * Keeps the checkout screen's state for one session object and exposes it through LiveData.
 * setSession swaps that session, clears loading and result state and republishes its items.
 * updateSessionField writes a field into the session and refreshes the selected types, and the
 * items only when asked to. hasInputValue and the items list read from the current session, and
 * buildOrderJson reads the order settings from the config. While no session is set, hasInputValue
 * returns false and updateSessionField does nothing.
 */
package io.primer.android.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import io.primer.android.data.settings.internal.PrimerConfig
import kotlinx.coroutines.launch
import org.json.JSONObject

class CheckoutViewModel(
    private val model: HttpClient,
    private val config: PrimerConfig,
    private val tokenizationInteractor: TokenizationInteractor,
    private val apayaSessionInteractor: ApayaSessionInteractor,
    private val paypalOrderInfoInteractor: PaypalOrderInfoInteractor,
    private val asyncPaymentMethodDeeplinkInteractor: AsyncPaymentMethodDeeplinkInteractor,
    private val klarnaDeeplinkInteractor: KlarnaDeeplinkInteractor,
) : ViewModel(), CheckoutViewActions {
    /**
     * Null means no active session: setSession then publishes an empty item list,
     * updateSessionField ignores input and hasInputValue answers false.
     */
    private var session: BaseViewModel? = null
    private val isLoading = MutableLiveData(false)
    private val statusLiveData = MutableLiveData<Any>()
    private val sessionLiveData = MutableLiveData<BaseViewModel>()
    val resultTypeLiveData = MutableLiveData(ResultType.NONE)
    private val errorLiveData = MutableLiveData<Void>()
    private val successLiveData = MutableLiveData<Void>()
    private val itemsLiveData = MutableLiveData<List<Any>>(listOf())
    private val selectedTypesLiveData = MutableLiveData<Set<PrimerInputElementType>>(setOf())
    private val paymentMethodTypeLiveData = MutableLiveData<String>()

    val paymentMethodTypeState: LiveData<String> = paymentMethodTypeLiveData

    private val tokenLiveData = MutableLiveData<Void>()
    private val redirectLiveData = MutableLiveData<Void>()
    private val deeplinkLiveData = MutableLiveData<Void>()
    private val apayaLiveData = MutableLiveData<Void>()
    private val paypalLiveData = MutableLiveData<Void>()
    private val klarnaLiveData = MutableLiveData<Void>()
    private val asyncLiveData = MutableLiveData<Void>()
    private val submitLiveData = MutableLiveData<Void>()
    @JvmField
    val resumeLiveData = MutableLiveData<ResumeEvent>()
    private val cancelLiveData = MutableLiveData<Void>()
    private val validationLiveData = MutableLiveData<Void>()
    val validationState: LiveData<Void> = validationLiveData
    @JvmField
    val checkoutUnitLiveData = MutableLiveData<Unit>()
    fun onPayerInfoCollected() = paypalLiveData.postValue(null)
    internal fun resumeKlarnaPayment(id: String, returnUrl: String, klarna: Klarna) = klarnaLiveData.postValue(null)

    /**
     * Every update here uses postValue, so it may be called from any thread, but observers get the
     * values later on the main thread rather than at once.
     */
    fun setSession(session: BaseViewModel?) {
        this.session = session
        isLoading.postValue(false)
        resultTypeLiveData.postValue(ResultType.NONE)
        session?.let {
            itemsLiveData.postValue(session.items())
        } ?: itemsLiveData.postValue(listOf())
    }

    fun launchSession() {
        viewModelScope.launch { }
    }

    /**
     * Assigns LiveData.value directly, so it must be called on the main thread.
     */
    fun updateSessionField(key: String, value: String, isNetworkSensitive: Boolean) {
        session?.let {
            it.setInputValue(key, value)

            // Items are rebuilt only for network-sensitive fields, so editing any other field
            // keeps the current item list.
            if (isNetworkSensitive) itemsLiveData.value = it.items()

            // Selected types are refreshed on every edit, whether or not the items were rebuilt.
            selectedTypesLiveData.value = it.selectedTypes()
        }
    }

    fun setPaymentMethodType(paymentMethodType: String) {
        paymentMethodTypeLiveData.postValue(paymentMethodType)
    }

    fun buildOrderJson(): JSONObject = JSONObject().apply {
        val countryCode = config.settings.order.countryCode
        val currencyCode = config.settings.currency
        // toLanguageTag gives a BCP 47 tag, for example "en-US" for a US English locale.
        val localeCode = config.settings.locale.toLanguageTag()

        put("countryCode", countryCode)
        put("currencyCode", currencyCode)
        put("localeCode", localeCode)
    }

    /**
     * Returns false without a session or when the field key is absent.
     */
    fun hasInputValue(inputType: PrimerInputElementType): Boolean {
        return session?.run {
            if (inputValues().has(inputType.field)) {
                // A String counts only when not blank, so "  " gives false. Any other value counts
                // when non-null, so a key stored with null gives false.
                when (val inputValue = inputValues()[inputType.field]) {
                    is String -> inputValue.isNotBlank()
                    else -> inputValue != null
                }
            } else {
                false
            }
        } ?: false
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
