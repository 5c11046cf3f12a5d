/*
 * Launches the native iPay88 screen with parameters from the intent's "LAUNCHER_PARAMS" extra,
 * turns its result into a dispatched payment result, then finishes. The result callback is
 * registered at construction and routes through handleResult, which uses the injected dispatcher
 * and error reporter.
 */
package io.primer.android.components.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.primer.android.internal.CancelledException
import io.primer.android.internal.PaymentResult
import io.primer.android.internal.PrimerBaseActivity
import io.primer.android.internal.PrimerSessionStore
import io.primer.android.internal.RequestType
import io.primer.android.internal.ResultDispatcherImpl
import io.primer.ipay88.api.ui.IPay88LauncherParams
import io.primer.ipay88.api.ui.NativeIPay88Activity
import kotlin.Lazy
import org.koin.android.ext.android.inject

internal class HeadlessActivity : PrimerBaseActivity() {

    companion object {
        private fun handleResult(activity: HeadlessActivity, result: ActivityResult) {
            // Result codes other than RESULT_OK and 1234 dispatch nothing, but the activity still
            // finishes.
            when (result.resultCode) {
                Activity.RESULT_OK -> activity.resultDispatcherLazy.value.dispatch(
                    paymentResult = PaymentResult(error = null)
                )
                1234 -> {
                    val error: Exception =
                        result.data?.extras?.getSerializable("ERROR") as Exception
                    // For code 1234, the serialized error is reported under I_PAY88 first, and the
                    // payment is then dispatched as cancelled.
                    activity.errorReporterLazy.value.reportError(
                        error, RequestType.I_PAY88
                    )
                    activity.resultDispatcherLazy.value.dispatch(
                        paymentResult = PaymentResult(
                            error = CancelledException()
                        )
                    )
                }
            }
            activity.finish()
        }
    }

    /**
     * Koin resolves both dependencies only when their value is first read, which happens inside
     * handleResult.
     */
    private val errorReporterLazy: Lazy<PrimerSessionStore> = inject()

    private val resultDispatcherLazy: Lazy<ResultDispatcherImpl> = inject()

    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Registration runs during construction because the Activity Result API requires launchers to
     * be registered before the activity reaches STARTED, and registering later throws.
     */
    init {
        this.launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleResult(this, result) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params: IPay88LauncherParams =
            intent.getSerializableExtra("LAUNCHER_PARAMS") as IPay88LauncherParams
        // Launching only on a fresh start keeps a recreated activity from opening a second iPay88
        // screen. It gets the pending result through the registered launcher instead.
        if (savedInstanceState == null) {
            launcher.launch(NativeIPay88Activity.getLaunchIntent(this, params))
        }
    }
}
