/*
 * Factory contract that builds a BaseViewModel from the config, the initialization data, and the
 * client session and config services.
 */
package io.primer.android.internal;

import io.primer.android.data.payments.configure.PrimerInitializationData;
import io.primer.android.data.settings.internal.PrimerConfig;

public interface PaymentSessionFactory {
    BaseViewModel create(PrimerConfig primerConfig, PrimerInitializationData initializationData,
            ClientSessionService clientSessionService, ConfigService configService);
}
