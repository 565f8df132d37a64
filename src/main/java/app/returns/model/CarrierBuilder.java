/*
 * Abstract builder with a chainable returnable-flag setter that produces a LocalizedText.
 */
package app.returns.model;

import presentation.ui.text.LocalizedText;

public abstract class CarrierBuilder
{
    public abstract LocalizedText build();

    public abstract boolean isReturnable();

    public abstract CarrierBuilder setReturnable(final boolean returnable);
}
