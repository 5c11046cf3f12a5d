/*
 * Registers a Koin bean definition as a singleton and indexes it in the given module by its
 * primary type.
 */
package io.primer.android.internal;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;

public abstract class SingleBinder {
    public static SingleInstanceFactory singleOf(BeanDefinition definition, org.koin.core.module.Module module) {
        // Singleton scope: the instance is created once, then returned on every later lookup.
        SingleInstanceFactory factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
