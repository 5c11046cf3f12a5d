// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ResumeRepository(val sdkSessionRepository: SdkSessionRepository) {
    val interactor = Interactor()

    class Interactor {
        /** The request, once, for the resume collector to act on. */
        fun load(request: ResumeRequest): Flow<ResumeRequest> = flowOf(request)
    }
}
