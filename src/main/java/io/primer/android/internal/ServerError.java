/*
 * Error for a server status code that carries a readable description, a diagnostics id and a
 * PrimerError built from that id, which getExposedError returns.
 */
package io.primer.android.internal;

import java.util.UUID;

import io.primer.android.domain.error.models.PrimerError;

/**
 * Server error with a status code.
 *
 */
public final class ServerError extends CountingFlowError {

    public final int statusCode;
    public final String description;
    public final String diagnosticsId;
    public final ExposedServerError exposedError;

    /**
     * Constructor.
     *
     * @param statusCode    received
     * @param diagnosticsId diagnostics id, or null to generate one
     */
    public ServerError(final int statusCode, final String diagnosticsId) {
        super(null);
        this.statusCode = statusCode;
        // Relies on statusCode being set on the line above; status 503 gives the text Server error
        // [503].
        this.description = "Server error [" + getStatusCode() + ']';
        // A null id is replaced by a random UUID string, so every instance has a non-null id.
        this.diagnosticsId = (diagnosticsId != null) ? diagnosticsId : UUID.randomUUID().toString();
        // Must follow the id assignment, or the exposed error would be built with null.
        this.exposedError = new ExposedServerError(getDiagnosticsId());
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDiagnosticsId() {
        return diagnosticsId;
    }

    @Override
    public PrimerError getExposedError$primer_sdk_android_release() {
        return exposedError;
    }
}
