/*
 * Holds a repository and a localized label source, and offers a static helper that turns a filter
 * name and its selected values into TrackingFilterValue entries for analytics.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper;

import app.analytics.events.TrackingFilterValue;

import data.Repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.labels.LocalizedLabels;

public final class FilterMapper {
    public static final FilterMapperCompanion Companion = new FilterMapperCompanion();
    public final Repository repository;
    public final LocalizedLabels stringProvider;

    public FilterMapper(Repository repository, LocalizedLabels labels) {
        this.repository = repository;
        this.stringProvider = labels;
    }

    /**
     * Maps each selected value to a tracking filter value, or to a single "All" entry when nothing is selected.
     */
    public static List buildFilterItems(String name, ArrayList values) {
        List result;
        if (values.isEmpty()) {
            result = androidx.camera.core.c_2.c(new TrackingFilterValue(name, "All"));
        } else {
            // The list is presized to the input size, and 10 is only the fallback for an unknown
            // size. For example, name "type" with values a, b, c yields three entries in the same
            // order.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            // Every element must be a String, or the loop throws ClassCastException. A null list
            // fails earlier, at isEmpty.
            for (String value : (ArrayList<String>) values) {
                items.add(new TrackingFilterValue(name, value));
            }
            result = items;
        }
        return result;
    }
}
