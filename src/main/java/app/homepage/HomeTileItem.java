/*
 * Base for home list tiles. It stores a display label and a tracking tag, while each subclass
 * reports its own position.
 */
package app.homepage;

import presentation.ui.text.StringResource;

public abstract class HomeTileItem implements HomeItem {
    public final StringResource label;
    public final String trackingTag;

    public HomeTileItem(StringResource label, String trackingTag) {
        this.label = label;
        this.trackingTag = trackingTag;
    }

    public abstract int getPosition();
}
