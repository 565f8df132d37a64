package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute;

/**
 * Navigation callback shared by the two Yapily screens.
 */
public final class YapilyScreenLambda implements Function1 {
    public final int index;
    public final Function1 onNavigate;

    public YapilyScreenLambda(Function1 onNavigate, int index) {
        this.index = index;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object p1) {
        Function1 currentOnNavigate = this.onNavigate;
        // 0 forwards to the about-screen handler, and any other value goes to the consent handler.
        // p1 must be a FundingRoute or the cast throws.
        switch (this.index) {
            case 0: {
                return currentOnNavigate.invoke((FundingRoute) p1);
            }
            default: {
                return currentOnNavigate.invoke((FundingRoute) p1);
            }
        }
    }
}
