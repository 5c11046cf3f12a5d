/*
 * Routes tokenization outcomes in a 3DS flow by the client token's intent, which is read again on
 * every call. When the intent is "3DS_AUTHENTICATION", a success resumes the payment and an error
 * is resolved as a PAYMENT_RESUME error. Otherwise a success is posted as a tokenization result.
 * An error is also posted as a tokenization result, built from the stored payment method
 * descriptor with authentication marked skipped. So outside the authentication intent, a failure
 * still reaches the post-tokenization path.
 */
package io.primer.android.internal

import io.primer.android.threeds.data.models.ResponseCode
import kotlinx.coroutines.CoroutineDispatcher

internal class ThreeDsInteractor(
    private val threeDsServiceRepository: ThreeDsServiceRepository,
    private val threeDsRepository: ThreeDsRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val clientTokenRepository: ClientTokenRepository,
    private val threeDsAppUrlRepository: ThreeDsAppUrlRepository,
    private val threeDsConfigurationRepository: ThreeDsConfigurationRepository,
    private val postTokenizationEventResolver: PostTokenizationEventResolver,
    private val resumeEventResolver: ResumeEventResolver,
    private val baseErrorEventResolver: BaseErrorEventResolver,
    private val logger: Logger,
    private val dispatcher: CoroutineDispatcher
) : ThreeDsInteractorContract {

    fun handleTokenizationSuccess(
        accessToken: AccessToken,
        paymentMethodTokenId: String
    ) {
        // Exact string comparison, so any other intent, including null, falls through to
        // post-tokenization.
        if (clientTokenRepository.getTokenIntent() == "3DS_AUTHENTICATION") {
            resumeEventResolver.resume(accessToken.paymentInstrumentType, paymentMethodTokenId)
        } else {
            postTokenizationEventResolver.postTokenization(accessToken)
        }
    }

    private fun handleTokenizationError(error: Throwable) {
        if (clientTokenRepository.getTokenIntent() == "3DS_AUTHENTICATION") {
            baseErrorEventResolver.resolve(
                error,
                PrimerSessionIntentRequestType.PAYMENT_RESUME
            )
        } else {
            // The error is not thrown on. It becomes part of the token passed to the
            // post-tokenization resolver.
            postTokenizationEventResolver.postTokenization(
                paymentMethodRepository.getPaymentMethodDescriptor().let {
                    // Copies each descriptor field unchanged and replaces only the authentication
                    // details: response SKIPPED, reason "CLIENT_ERROR", and the error's message,
                    // or an empty string when it has none.
                    AccessToken(
                        it.token,
                        it.paymentInstrumentType,
                        it.paymentMethodName,
                        it.paymentInstrumentData,
                        it.vaultData,
                        AuthenticationDetailsResponse(
                            ResponseCode.SKIPPED,
                            "CLIENT_ERROR",
                            error.message.orEmpty(),
                            "",
                            false
                        ),
                        it.isFromVault,
                        it.analyticsId,
                        it.tokenType
                    )
                }
            )
        }
    }
}
