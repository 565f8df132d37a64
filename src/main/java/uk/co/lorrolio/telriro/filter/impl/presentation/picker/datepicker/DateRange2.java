/*
 * Immutable value holding a titled range between two long bounds and a preset id, compared field
 * by field.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker;

import app.dispatch2.CommonUtils;

import presentation.ui.text.StringResource;

public final class DateRange2 {
    public final StringResource title;
    public final long from;
    public final long to;
    public final String presetId;

    public DateRange2(StringResource title, long from, long to, String presetId) {
        this.title = title;
        this.from = from;
        this.to = to;
        this.presetId = presetId;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are checked in declaration order and the first mismatch returns false; title and
        // presetId are dereferenced, so both must be non-null.
        if (this == o) return true;
        if (!(o instanceof DateRange2))
            return false;
        else {
            DateRange2 dateRange2 = (DateRange2) o;
            if (!this.title.equals(dateRange2.title))
                return false;
            else if (this.from != dateRange2.from)
                return false;
            else if (this.to != dateRange2.to)
                return false;
            else
                return this.presetId.equals(dateRange2.presetId);
        }
    }

    @Override
    public final int hashCode() {
        // Only title.resId enters the hash, then from and to are folded in through c_2.f with 31
        // each time, and presetId's hash is added last.
        int result = Integer.hashCode(this.title.resId) * 31;
        result = androidx.compose.animation.c_2.f(this.from, result, 31);
        result = androidx.compose.animation.c_2.f(this.to, result, 31);
        return this.presetId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output starts with Range( and labels each field in order; presetId and the closing
        // parenthesis go through CommonUtils.appendTwoStrings.
        StringBuilder sb = new StringBuilder("Range(title=");
        sb.append(this.title).append(", from=").append(this.from).append(", to=").append(this.to)
                .append(", presetId=");
        return CommonUtils.appendTwoStrings(sb, this.presetId, ")");
    }
}
