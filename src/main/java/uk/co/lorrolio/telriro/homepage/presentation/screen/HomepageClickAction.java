/*
 * Turns a one-argument callback and a captured ProductItem into a no-argument action: invoke
 * passes the item to the callback and returns Unit. Both branches of the switch run the same call,
 * so the value of kind never changes the result.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.homepage.ProductItem;

public final class HomepageClickAction
implements Function0<Object> {
    public final int kind;
    public final Function1 onClick;
    public final ProductItem item;

    public HomepageClickAction(Function1 oneArgAction, ProductItem productItem, int kind) {
        this.kind = kind;
        this.onClick = oneArgAction;
        this.item = productItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
            }
            default: {
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
