/*
 * Holds one static CompositionLocal, built once at class initialization from a ProviderFactory
 * created with argument 1, which serves as its default value provider.
 */
package app.textfield;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import app.util.ProviderFactory;

public abstract class DefaultStateHolder {
    public static final StaticProvidableCompositionLocal defaultValue;

    static {
        ProviderFactory model = new ProviderFactory(1);
        defaultValue = new StaticProvidableCompositionLocal(model);
    }
}
