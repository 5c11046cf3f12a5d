// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal;

import io.primer.android.domain.error.models.PrimerError;

/** An error raised inside a flow, with a description, a diagnostics id and what is shown of it. */
public abstract class CountingFlowError extends RuntimeException {
    protected CountingFlowError(Throwable cause) {
        super(cause);
    }

    public abstract String getDescription();

    public abstract String getDiagnosticsId();

    public abstract PrimerError getExposedError$primer_sdk_android_release();
}
