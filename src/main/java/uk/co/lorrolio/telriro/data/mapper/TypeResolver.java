/*
 * Holds three collaborators and returns each one unchanged from a getter. The parent and converter
 * also go to the TypedValueHolder constructor. The parent is not stored as a field in this class.
 */
package uk.co.lorrolio.telriro.data.mapper;

import com.google.android.gms.measurement.internal.C_2;
import com.google.android.gms.measurement.internal.y_2;

import dateformat.DateFormatter;

import app.support.core.TypedValueHolder;

public final class TypeResolver extends TypedValueHolder {
    public final y_2 source;
    public final DateFormatter converter;
    public final com.google.mlkit.common.sdkinternal.b_2 cache;

    public TypeResolver(
        final y_2 source,
        final DateFormatter converter,
        final com.google.mlkit.common.sdkinternal.b_2 cache,
        final C_2 parent
    ) {
        // converter is passed to the superclass and also stored in this.converter.
        super(parent, converter);
        this.source = source;
        this.converter = converter;
        this.cache = cache;
    }

    // The three helpers under the names the pending transfers list reads them by.
    public final y_2 getCurrencyTypeMapper() {
        return source;
    }

    /**
     * Returns the third constructor argument, cache, not converter; the date formatter comes from
     * getDateFormatter.
     */
    public final com.google.mlkit.common.sdkinternal.b_2 getCurrencyFormatter() {
        return cache;
    }

    public final DateFormatter getDateFormatter() {
        return converter;
    }
}
