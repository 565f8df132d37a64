/*
 * Contract for a displayed return-detail entry: an icon resource id, a title and a description.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

public abstract class ReturnDetailItem {
    public abstract int getIconResId();

    public abstract String getTitle();

    public abstract String getDescription();
}
