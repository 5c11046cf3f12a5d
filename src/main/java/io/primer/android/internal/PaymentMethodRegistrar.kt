/*
 * Turns each payment method config in a configuration result into a descriptor, first checking the
 * client session settings that the method type needs. A config that fails a check yields a
 * Throwable instead of a descriptor; it is reported through the registry's error reporter and
 * dropped, so one bad config does not block the others. The surviving descriptors are registered
 * against the context's registration target: only the one matching the intent in standalone mode,
 * otherwise all of them. Finally every descriptor goes to PaymentMethodsSaver together with the
 * full config list, and its save result is returned.
 */
package io.primer.android.internal

import io.primer.android.data.configuration.models.CountryCode
import io.primer.android.data.configuration.models.PaymentMethodType

import java.util.Currency

import kotlin.math.pow

/** Builds payment method descriptors from the configuration, registers them and saves them */
internal class PaymentMethodRegistrar(
    private val registrationContext: ClientSessionProvider
) {
    /**
     * Called as registrar(configResult); each branch below evaluates to either a descriptor or a
     * Throwable, and the outer when sorts the two apart, so validation failures are returned
     * values rather than thrown exceptions.
     */
    suspend operator fun invoke(configResult: PaymentInstrument): Any? {
        val config = registrationContext.config
        val registry = registrationContext.paymentMethodRegistry
        // mapNotNull keeps configList order and drops every config whose branch produced a
        // Throwable, so descriptors can be shorter than configList.
        val descriptors =
            configResult.configList.mapNotNull { methodConfig ->
                when (
                    val result =
                        with(registry.mapper) {
                            // Inside with(registry.mapper), settings is resolved in the mapper's
                            // scope, and every check below reads the client session from it.
                            val paymentMethodType = methodConfig.type
                            // implementationType picks the path: PAYMENT_METHOD_SDK gets per-type
                            // validation, NATIVE_UI gets a generic descriptor with no checks, and
                            // UNKNOWN is rejected.
                            when (methodConfig.implementationType) {
                                RedirectType.PAYMENT_METHOD_SDK -> {
                                    // Types not listed here fall through to a generic
                                    // PaymentMethodDescriptorFor, while UNKNOWN is rejected
                                    // explicitly.
                                    when (PaymentMethodType.safeValueOf(paymentMethodType)) {
                                        PaymentMethodType.PAYMENT_CARD -> PaymentCardMethod()
                                        PaymentMethodType.KLARNA, PaymentMethodType.PRIMER_TEST_KLARNA -> {
                                            // When no title is configured, the web view title
                                            // falls back to "Klarna".
                                            val klarnaOptions = settings.paymentMethodOptions.klarnaOptions
                                            KlarnaMethod(
                                                paymentMethodType,
                                                klarnaOptions.recurringPaymentDescription,
                                                webViewTitle = klarnaOptions.webViewTitle ?: "Klarna"
                                            ).let {
                                                // The test Klarna type skips the dependency probe
                                                // and is always kept.
                                                if (paymentMethodType == PaymentMethodType.PRIMER_TEST_KLARNA.name) {
                                                    it
                                                } else {
                                                    try {
                                                        // If this method doesn't throw, it means the needed class exists and dependency is not missing.
                                                        Class.forName("io.primer.android.klarna.NativeKlarnaActivity")
                                                        it
                                                    } catch (e: ClassNotFoundException) {
                                                        // The exception is returned, not thrown, so this
                                                        // config becomes a reported, dropped entry rather
                                                        // than a crash.
                                                        IllegalStateException(
                                                            "WARNING!\n" +
                                                                "Klarna configuration has been found but " +
                                                                "dependency 'io.primer:klarna-android' is missing. Add " +
                                                                "`io.primer:klarna-android'" +
                                                                " in your project so you can perform payments with Klarna."
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // Each return@run leaves only this run block, making the
                                        // Exception its value; it does not return from invoke.
                                        PaymentMethodType.GOOGLE_PAY -> run {
                                            val amount = try {
                                                // currentAmount can throw IllegalArgumentException;
                                                // its message is kept as the failure message.
                                                settings.currentAmount
                                            } catch (e: IllegalArgumentException) {
                                                return@run Exception(e.message)
                                            }
                                            // A zero amount is rejected before the country and
                                            // currency checks run.
                                            if (amount == 0) {
                                                return@run Exception("Amount is zero")
                                            }
                                            // The country code is required because it is turned
                                            // into a string for the descriptor below.
                                            if (settings.order.countryCode == null) {
                                                return@run Exception("Country code is null")
                                            }
                                            val currency = try {
                                                // Currency.getInstance throws
                                                // IllegalArgumentException for a code that is not a
                                                // known ISO 4217 currency, which is turned into a
                                                // failure.
                                                Currency.getInstance(settings.currency)
                                            } catch (e: IllegalArgumentException) {
                                                return@run Exception(e.message)
                                            }
                                            // The amount is converted from minor units by dividing
                                            // by 10 to the currency's fraction digits: 1999 in USD
                                            // (2 digits) becomes 19.99 and the string "19.99",
                                            // while 500 in JPY (0 digits) becomes "500.0".
                                            GooglePayMethod(
                                                settings.paymentMethodOptions.googlePayOptions.merchantName,
                                                (
                                                    settings.currentAmount /
                                                        10.0.pow(currency.defaultFractionDigits)
                                                ).toString(),
                                                settings.order.countryCode.toString(),
                                                currency.currencyCode,
                                                settings.paymentMethodOptions.googlePayOptions.allowedCardNetworks,
                                                settings.paymentMethodOptions.googlePayOptions.buttonStyle,
                                                settings.paymentMethodOptions.googlePayOptions.captureBillingAddress
                                            )
                                        }
                                        PaymentMethodType.PAYPAL, PaymentMethodType.PRIMER_TEST_PAYPAL -> {
                                            // The test PayPal type skips the amount and currency
                                            // checks.
                                            if (paymentMethodType == PaymentMethodType.PRIMER_TEST_PAYPAL.name) {
                                                PayPalMethod(paymentMethodType)
                                            } else run {
                                                // Performs the same amount and currency checks as
                                                // Google Pay, but with no country code check.
                                                val amount = try {
                                                    settings.currentAmount
                                                } catch (e: IllegalArgumentException) {
                                                    return@run Exception(e.message)
                                                }
                                                if (amount == 0) {
                                                    return@run Exception("Amount is zero")
                                                }
                                                // The resolved currency is discarded here; the call
                                                // serves only to reject an invalid currency code.
                                                try {
                                                    Currency.getInstance(settings.currency)
                                                } catch (e: IllegalArgumentException) {
                                                    return@run Exception(e.message)
                                                }
                                                PayPalMethod(paymentMethodType)
                                            }
                                        }
                                        // Business name and address are required. Customer fields
                                        // are all optional and passed as found, with null parts of
                                        // the address left null.
                                        PaymentMethodType.GOCARDLESS -> {
                                            val goCardlessOptions = settings.paymentMethodOptions.goCardlessOptions
                                            when {
                                                // Checks run in order, so when both business fields
                                                // are missing only the name error is reported. The
                                                // customer name is built with "" for each null part,
                                                // so a customer with no first or last name yields a
                                                // single space.
                                                goCardlessOptions.businessName == null ->
                                                    Exception("Business name is null")
                                                goCardlessOptions.businessAddress == null ->
                                                    Exception("Business address is null")
                                                else -> GoCardlessMethod(
                                                    goCardlessOptions.businessName,
                                                    goCardlessOptions.businessAddress,
                                                    "${settings.customer.firstName ?: ""} ${settings.customer.lastName ?: ""}",
                                                    settings.customer.emailAddress,
                                                    settings.customer.address?.addressLine1,
                                                    settings.customer.address?.addressLine2,
                                                    settings.customer.address?.city,
                                                    null,
                                                    settings.customer.address?.countryCode?.name,
                                                    settings.customer.address?.postalCode
                                                )
                                            }
                                        }
                                        // When no title is configured, the web view title falls
                                        // back to "Pay by mobile".
                                        PaymentMethodType.APAYA -> ApayaMethod(
                                            webViewTitle = settings.paymentMethodOptions.apayaOptions.webViewTitle
                                                ?: "Pay by mobile"
                                        )
                                        // A missing iPay88 dependency returns at once. Otherwise
                                        // every session check below runs and all failures are
                                        // reported together.
                                        PaymentMethodType.IPAY88_CARD -> run {
                                            // The descriptor is built first but returned only if
                                            // no check fails.
                                            val descriptor = PaymentMethodDescriptorFor(paymentMethodType)
                                            try {
                                                // If this method doesn't throw, it means the needed class exists and dependency is not missing.
                                                Class.forName("io.primer.ipay88.api.ui.NativeIPay88Activity")
                                            } catch (e: ClassNotFoundException) {
                                                return@run IllegalStateException(
                                                    "WARNING!\n" +
                                                        "iPay88 card configuration has been found but " +
                                                        "dependency 'io.primer:ipay88-android' is missing. Add " +
                                                        "`io.primer:ipa88-android'" +
                                                        " in your project so you can perform payments with iPay88."
                                                )
                                            }
                                            // Collects every invalid client session value before reporting them together.
                                            val errors = mutableListOf<String>()
                                            // A failed amount read is recorded and the amount set
                                            // to 0, so the zero check below adds a second message
                                            // for the same field.
                                            val amount = try {
                                                settings.currentAmount
                                            } catch (e: IllegalArgumentException) {
                                                errors.add(e.message.toString())
                                                0
                                            }
                                            if (amount == 0) {
                                                errors.add(
                                                    "Invalid client session value for 'amount' with value '0' | \n" +
                                                        "Check if you have provided a valid value for 'amount' in your client session."
                                                )
                                            }
                                            try {
                                                // The currency must resolve to MYR; a code that does
                                                // not resolve adds the exception's message instead
                                                // of the MYR message.
                                                if (Currency.getInstance(settings.currency).currencyCode != "MYR") {
                                                    errors.add(
                                                        (
                                                            "\n                    Invalid client session value for 'currency' with value '" +
                                                                settings.currency +
                                                                "' | \n                    Allowed values are [MYR].\n                    "
                                                        ).trimIndent()
                                                    )
                                                }
                                            } catch (e: IllegalArgumentException) {
                                                errors.add(e.message.toString())
                                            }
                                            // Only MY passes, so a null country code also fails,
                                            // and the message then shows 'null'.
                                            if (settings.order.countryCode != CountryCode.MY) {
                                                errors.add(
                                                    (
                                                        "\n                Invalid client session value for 'countryCode' with value\n                 '" +
                                                            settings.order.countryCode +
                                                            "' |  Allowed values are [MY].\n                "
                                                    ).trimIndent()
                                                )
                                            }
                                            // Names and descriptions are collected from all line
                                            // items so they can be tested as a whole.
                                            val lineItemNames = settings.order.lineItems.map { it.name }
                                            val lineItemDescriptions = settings.order.lineItems.map { it.description }
                                            // This fails only when every name and every
                                            // description is null or blank, so one item named
                                            // "Shirt" is enough; an empty lineItems list fails,
                                            // since all is true on an empty list.
                                            if (lineItemNames.all { it.isNullOrBlank() } &&
                                                lineItemDescriptions.all { it.isNullOrBlank() }
                                            ) {
                                                errors.add(
                                                    "Invalid client session value for 'order.lineItems.name' or \n" +
                                                        "'order.lineItems.description' with value 'null' | \n" +
                                                        "Check if you have provided a valid value for 'order.lineItems.name' or \n" +
                                                        "'order.lineItems.description' in your client session.\""
                                                )
                                            }
                                            // The first name, last name and email address must
                                            // each be non-blank, and each one adds its own
                                            // message.
                                            if (settings.customer.firstName.isNullOrBlank()) {
                                                errors.add(
                                                    (
                                                        "\n                Invalid client session value for 'customer.firstName' with value \n                '" +
                                                            settings.customer.firstName +
                                                            "' | \n                Check if you have provided a valid value for 'customer.firstName' in your client session.\"\n                "
                                                    ).trimIndent()
                                                )
                                            }
                                            if (settings.customer.lastName.isNullOrBlank()) {
                                                errors.add(
                                                    (
                                                        "\n                Invalid client session value for 'customer.lastName' with value \n                '" +
                                                            settings.customer.lastName +
                                                            "' | \n                Check if you have provided a valid value for 'customer.lastName' in your client session.\"\n                "
                                                    ).trimIndent()
                                                )
                                            }
                                            if (settings.customer.emailAddress.isNullOrBlank()) {
                                                errors.add(
                                                    (
                                                        "\n                Invalid client session value for 'customer.emailAddress' with value \n                '" +
                                                            settings.customer.emailAddress +
                                                            "' | \n                Check if you have provided a valid value for 'customer.emailAddress' in your client session.\"\n                "
                                                    ).trimIndent()
                                                )
                                            }
                                            // All collected messages are joined with newlines into
                                            // one Exception, so the error reporter receives them
                                            // as a single report.
                                            if (errors.isNotEmpty()) {
                                                Exception(errors.joinToString("\n"))
                                            } else {
                                                descriptor
                                            }
                                        }
                                        // An UNKNOWN type is rejected rather than given a generic
                                        // descriptor.
                                        PaymentMethodType.UNKNOWN -> Exception("Unknown payment method, can't register.")
                                        else -> PaymentMethodDescriptorFor(paymentMethodType)
                                    }
                                }
                                // Native UI methods get a generic descriptor with no session
                                // validation.
                                RedirectType.NATIVE_UI -> PaymentMethodDescriptorFor(paymentMethodType)
                                // An unknown implementation type is rejected, and the message
                                // includes the type.
                                RedirectType.UNKNOWN -> Exception(
                                    "Unknown payment method " +
                                        "implementation " +
                                        "${methodConfig.implementationType}, can't register."
                                )
                            }
                        }
                ) {
                    is Throwable -> {
                        // The report names the config type and the failure message; a null message
                        // leaves the text ending in a space.
                        registry.errorReporter.report(
                            "Invalid config for ${methodConfig.type} ${result.message ?: ""}"
                        )
                        // Null here is what lets mapNotNull drop the failed config.
                        null
                    }

                    else -> result as PaymentMethodDescriptor
                }
            }

        // In standalone mode only the descriptor for the intent's payment method is registered,
        // but all descriptors are still saved below.
        if (config.isStandalonePaymentMethod()) {
            descriptors.find {
                // Known types match by descriptor class and any other type matches by type string;
                // find takes the first match, so a KLARNA intent also accepts a KlarnaMethod built
                // for PRIMER_TEST_KLARNA, and the same holds for PayPal.
                when (config.intent.paymentMethod) {
                    PaymentMethodType.KLARNA.name -> it is KlarnaMethod
                    PaymentMethodType.GOOGLE_PAY.name -> it is GooglePayMethod
                    PaymentMethodType.PAYPAL.name -> it is PayPalMethod
                    PaymentMethodType.PAYMENT_CARD.name -> it is PaymentCardMethod
                    PaymentMethodType.GOCARDLESS.name -> it is GoCardlessMethod
                    PaymentMethodType.APAYA.name -> it is ApayaMethod
                    else -> it.type == config.intent.paymentMethod
                }
            }?.let {
                // If no descriptor matches, nothing is registered and the method continues to
                // saving.
                registrationContext.register(registrationContext.registrationTarget, it, configResult)
            }
        } else {
            // Without a standalone intent, descriptors are registered one by one in configList
            // order.
            descriptors.forEach { descriptor ->
                registrationContext.register(registrationContext.registrationTarget, descriptor, configResult)
            }
        }
        // Saving receives the descriptors that passed validation but the full configList,
        // including configs that failed, and its result becomes invoke's return value.
        return PaymentMethodsSaver(
            config,
            descriptors,
            registrationContext.configRepository,
            registrationContext.configService
        ).save(configResult.configList)
    }
}
