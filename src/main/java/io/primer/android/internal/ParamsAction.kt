/*
 * Action carrying billing-address params, serialized through the static FACTORY built from
 * ParamsActionFactory.
 */
package io.primer.android.internal

class ParamsAction(val params: SetBillingAddressRequestParams) : BaseAction() {

    companion object {
        @JvmField
        val FACTORY: Serializer<ParamsAction> = ParamsActionFactory()
    }
}
