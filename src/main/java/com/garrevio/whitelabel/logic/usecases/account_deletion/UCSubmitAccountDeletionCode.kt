/*
 * Sends the user-entered code and the current session token to the api's submitAccountDeletionCode
 * call, then emits the parsed Response. Each Response goes to updateSessionToken inside map, so
 * that step runs only when the call succeeds and before any subscriber sees the result.
 */
package com.garrevio.whitelabel.logic.usecases.account_deletion

import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class UCSubmitAccountDeletionCode @Inject constructor(
    useCaseDependencies: UseCaseDependencies
) : UseCase<String, UCSubmitAccountDeletionCode.Response>(useCaseDependencies, "submitForgetMemberCode.json") {

    /**
     * The String request is the code itself; sessionLazy is read when requestRaw is called, so the
     * token sent is whatever the session holds at that moment.
     */
    override fun requestRaw(request: String): Single<Response> {
        return api.submitAccountDeletionCode(
            runtimeUrl(), Request(request, sessionLazy.get().sessionToken)
        ).map { response ->
            updateSessionToken(response)
            return@map response
        }
    }

    class Response : BaseResponse() {
        /**
         * Stays null unless the response body fills it; the private setter leaves callers
         * read-only access.
         */
        var result: Result? = null
            private set
    }

    data class Result(
        val status: Boolean = false,
        val iterableUserId: String?,
        val message: String?
    )

    /**
     * sessionToken defaults to null, but requestRaw always passes the session's value.
     */
    data class Request(
        val code: String,
        val sessionToken: String? = null
    )
}
