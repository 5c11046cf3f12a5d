/*
 * Registers a Koin bean definition as a factory and indexes it in the given module by its primary
 * type.
 */
package io.primer.android.internal;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;

public abstract class FactoryBinder {
    public static FactoryInstanceFactory factoryOf(BeanDefinition definition, org.koin.core.module.Module module) {
        // Factory scope: each lookup creates a fresh instance.
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
