/*
 * Creates four static fields of type a once, when the class is first initialized. Each one is
 * built from a fixed int, one AgreeItemContent companion value and false. In order they hold the
 * top spacer, the not-ready text, the bottom spacer and the agreement text.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree;

public abstract class AgreeComposableSingletons {
    public static final androidx.compose.runtime.internal.a lambda1;
    public static final androidx.compose.runtime.internal.a lambda2;
    public static final androidx.compose.runtime.internal.a lambda3;
    public static final androidx.compose.runtime.internal.a lambda4;

    static {
        AgreeItemContent agreeItemContent = AgreeItemContent.Companion.getTopSpacer();
        lambda1 = new androidx.compose.runtime.internal.a(231463940, agreeItemContent, false);
        lambda2 = new androidx.compose.runtime.internal.a(362694893, AgreeItemContent.Companion.getNotReadyText(), false);
        lambda3 = new androidx.compose.runtime.internal.a(-1294413364, AgreeItemContent.Companion.getBottomSpacer(), false);
        lambda4 = new androidx.compose.runtime.internal.a(1343445675, AgreeItemContent.Companion.getAgreementText(), false);
    }
}
