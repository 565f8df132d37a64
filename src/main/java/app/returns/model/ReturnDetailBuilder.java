/*
 * Abstract builder contract that takes a list of ReturnDetailItem entries with a
 * SelectedReturnDetail and produces LocalizedText, either in full through build or partly through
 * buildPartial, while reporting completeness, validity and refundability.
 */
package app.returns.model;

import java.util.ArrayList;
import java.util.List;

import presentation.ui.text.LocalizedText;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailItem;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail;

public abstract class ReturnDetailBuilder
{
    public abstract LocalizedText build();

    public abstract LocalizedText buildPartial();

    public abstract SelectedReturnDetail getDetail();

    public abstract List<ReturnDetailItem> getItems();

    public abstract boolean isComplete();

    public abstract boolean isRefundable();

    public abstract boolean isValid();

    /**
     * Takes the items and the selected detail in one call and returns a builder, so setter calls
     * can be chained.
     */
    public abstract ReturnDetailBuilder setItems(final List<? extends ReturnDetailItem> items, SelectedReturnDetail detail);

    public abstract ReturnDetailBuilder setRefundable(final boolean refundable);
}
