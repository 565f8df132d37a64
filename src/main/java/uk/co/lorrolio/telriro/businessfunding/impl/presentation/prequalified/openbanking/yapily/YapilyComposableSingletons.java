/*
 * Creates ComposableLambdaImpl wrappers once, when the class is first loaded, around the four
 * YapilyAboutComposable constants, each with its own integer key; only the sharing and
 * authorisation wrappers are kept in public fields for reuse.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily;

public abstract class YapilyComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl aboutSharingComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1597441800, false, YapilyAboutComposable.ABOUT_SHARING);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl aboutAuthorisationComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-187618496, false, YapilyAboutComposable.ABOUT_AUTHORISATION);

    static {
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-1078414212, false, YapilyAboutComposable.ABOUT_AUTHORISATION_ALT);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-841098521, false, YapilyAboutComposable.ABOUT_SHARING_ALT);
    }
}
