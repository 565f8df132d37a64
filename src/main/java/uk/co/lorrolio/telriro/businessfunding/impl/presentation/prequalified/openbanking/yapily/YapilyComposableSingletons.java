package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily;

public abstract class YapilyComposableSingletons {
    /**
     * Each holder pairs a fixed key with one YapilyAboutComposable instance and is built once,
     * when the class loads.
     */
    public static final androidx.compose.runtime.internal.a aboutSharingComposable = new androidx.compose.runtime.internal.a(1597441800, YapilyAboutComposable.ABOUT_SHARING, false);
    public static final androidx.compose.runtime.internal.a aboutAuthorisationComposable = new androidx.compose.runtime.internal.a(-187618496, YapilyAboutComposable.ABOUT_AUTHORISATION, false);

    static {
        // These two holders are created during class load but are not stored in any field.
        new androidx.compose.runtime.internal.a(-1078414212, YapilyAboutComposable.ABOUT_AUTHORISATION_ALT, false);
        new androidx.compose.runtime.internal.a(-841098521, YapilyAboutComposable.ABOUT_SHARING_ALT, false);
    }
}
