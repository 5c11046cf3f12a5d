package io.primer.android.components.manager.raw

import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import io.primer.android.data.payments.configure.PrimerInitializationData
import io.primer.android.domain.error.models.PrimerError

/**
 * Manages raw data collected through a custom UI: configure the manager, set the collected
 * raw data and submit it.
 */
interface PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
    /**
     * List of required input element types to collect data for.
     */
    val requiredInputElementTypes: List<PrimerInputElementType>

    /**
     * Sets the raw data collected from the user.
     *
     * @param rawData Raw data to be set.
     */
    fun setRawData(rawData: PrimerRawData)

    /**
     * A completion block that is called to communicate that the PrimerHeadlessUniversalCheckout
     * initialization was performed (configured) successfully, or erred.
     *
     * @param completion Completion block for result or error.
     */
    fun configure(completion: (PrimerInitializationData?, PrimerError?) -> Unit)

    /**
     * Submits the raw data that has been set.
     */
    fun submit()

    /**
     * Set raw data manager callbacks listener
     *
     * @param listener Listener.
     */
    fun setManagerListener(listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener)

    /**
     * Clean up
     */
    fun cleanup()
}
