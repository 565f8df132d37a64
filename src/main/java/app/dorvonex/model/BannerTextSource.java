/*
 * Abstract source of a banner's title, subtitle and icon name, all as plain strings.
 */
package app.dorvonex.model;

public abstract class BannerTextSource {
    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract String getIconName();
}
