package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

/**
 * Composable lambda singleton used by the verification choice screen.
 */
public abstract class VerificationChoiceLambdas {
    /**
     * Static, so every use shares this one wrapper around BaseScaffoldContent.INSTANCE.
     */
    public static final androidx.compose.runtime.internal.a composableLambda = new androidx.compose.runtime.internal.a(292724935, BaseScaffoldContent.INSTANCE, false);
}
