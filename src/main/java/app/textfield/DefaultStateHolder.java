package app.textfield;

import androidx.compose.runtime.U0_2;

import app.util.ProviderFactory;

public abstract class DefaultStateHolder {
    public static final U0_2 defaultValue;

    static {
        // Built once during static initialisation, so every user shares this defaultValue.
        ProviderFactory model = new ProviderFactory(1);
        defaultValue = new U0_2(model);
    }
}
