/*
 * Immutable value for one return status banner, holding a title and subtitle as string resources
 * plus an integer icon. Two instances are equal when both resources and the icon match.
 */
package app.dorvonex.model;

import presentation.ui.text.StringResource;

public final class ReturnStatusBannerItemEntity {

    public final StringResource title;
    public final StringResource subtitle;
    public final int icon;

    /**
     * The constructor does no null checks, but equals and hashCode dereference title and subtitle,
     * so a null in either fails there.
     */
    public ReturnStatusBannerItemEntity(StringResource title, StringResource subtitle, int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReturnStatusBannerItemEntity)) return false;
        ReturnStatusBannerItemEntity that = (ReturnStatusBannerItemEntity) other;
        // Resources are compared with their own equals, while hashCode below uses only their resId
        // fields.
        if (!title.equals(that.title)) return false;
        if (!subtitle.equals(that.subtitle)) return false;
        return icon == that.icon;
    }

    @Override
    public int hashCode() {
        // The title's resId is the starting seed, the subtitle's resId is folded in through the
        // helper, and the icon is added last.
        int result = Integer.hashCode(title.resId) * 31;
        result = androidx.compose.animation.c_2.c(subtitle.resId, result, 31);
        return Integer.hashCode(icon) + result;
    }

    @Override
    public String toString() {
        return "ReturnStatusBannerItemEntity(title=" + title + ", subtitle=" + subtitle + ", icon=" + icon + ")";
    }
}
