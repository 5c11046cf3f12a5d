/*
 * Sends only the current session token to the api's triggerAccountDeletion call and emits the
 * parsed Response. The same way as for code submission, each successful Response is passed to
 * updateSessionToken inside map before subscribers receive it.
 */
package com.garrevio.whitelabel.logic.usecases.account_deletion

import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCTriggerAccountDeletion @Inject constructor(
    useCaseDependencies: UseCaseDependencies
) : UseCase<Unit, UCTriggerAccountDeletion.Response>(useCaseDependencies, "triggerForgetMemberEmail.json") {

    /**
     * The Unit request carries no data and is never read; the token comes from sessionLazy at the
     * moment this method runs.
     */
    override fun requestRaw(request: Unit?): Single<Response> {
        return api.triggerAccountDeletion(
            runtimeUrl(), Request(sessionLazy.get().sessionToken)
        ).map { response ->
            updateSessionToken(response)
            return@map response
        }
    }

    class Response : BaseResponse() {
        var result: Result? = null
            private set
    }

    data class Result(
        val message: String?,
        val status: Boolean = false,
    )

    /**
     * sessionToken is non-nullable and has no default here, unlike the Request in
     * UCSubmitAccountDeletionCode.
     */
    data class Request(
        val sessionToken: String
    )
}
