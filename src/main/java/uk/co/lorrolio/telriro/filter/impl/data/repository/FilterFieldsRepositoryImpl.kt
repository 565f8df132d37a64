/*
 * Builds the form fields for a filter id by running that id's registered factory and mapping each
 * returned FilterConfig to a field. Simple configs become CommonField rows whose options turn into
 * Option or Section entries. Custom choices and date ranges become CustomField entries.
 */
package uk.co.lorrolio.telriro.filter.impl.data.repository

import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import com.google.android.gms.measurement.internal.C_2
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import filter.config.CustomChoice
import filter.config.DateRangeOption
import filter.config.FilterConfig
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SuspendAction
import app.form.field.CommonField
import app.form.field.CustomField
import app.form.field.FilterField
import app.form.field.Option
import app.form.field.Section
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * filterFactories maps each filter id to a suspending action that returns that filter's configs,
 * and an id missing from the map is an error rather than an empty form.
 */
class FilterFieldsRepositoryImpl(
    private val filterFactories: ImmutableMap<String/*FilterId*/, SuspendAction<List<FilterConfig>>>,
    filterMapper: C_2,
    private val performanceTracker: E1_2,
) {
    /** The filter's fields, built once for each collector. */
    fun observeFields(filterId: String): Flow<List<FilterField>> = flow { emit(getFilterFields(filterId)) }

    suspend fun getFilterFields(filterId: String): List<FilterField> {
        // The factory lookup runs inside a FilterFactory performance trace, which is always stopped
        val configs = try {
            C6_2.a(
                performanceTracker,
                PerformanceTrace.FilterFactory,
                mapOf(PerformanceAttribute.FilterId to filterId),
                4,
            )
            // A missing factory throws IllegalArgumentException from inside the try, so the
            // finally block still stops the trace before the exception reaches the caller.
            // Failures thrown by the factory itself pass through the same way.
            filterFactories[filterId]?.execute()
                ?: throw IllegalArgumentException("Filter factory was not found for filterId = $filterId")
        } finally {
            C6_2.b(performanceTracker, PerformanceTrace.FilterFactory, null, null, 6)
        }
        // The output keeps the order and count of the configs, one field per config, and an empty
        // config list gives an empty field list.
        return configs.map {
            // This when is the lambda's value and has no else branch, so it must cover every
            // FilterConfig kind, and a new kind of config needs its own branch here.
            when (it) {
                is SimpleFilterConfig -> {
                    // Every option inherits the config's testTag. A PropertiesOption becomes an
                    // Option with no child options. Any other option becomes a Section with no
                    // icon that is not the default and is always visible.
                    CommonField(
                        id = it.filterId,
                        name = it.displayName,
                        choiceMode = it.choiceMode,
                        options = it.options.map { filterOption ->
                            when (filterOption) {
                                is PropertiesOption -> Option(
                                    id = filterOption.id,
                                    title = filterOption.name,
                                    subTitle = filterOption.subtitle,
                                    icon = filterOption.icon,
                                    isSelected = filterOption.selected,
                                    isEnabled = filterOption.selected,
                                    properties = filterOption.properties,
                                    childOptions = emptySet(),
                                    extraSearchField = filterOption.extraSearchField,
                                    testTag = it.testTag,
                                )

                                else -> Section(
                                    id = filterOption.id,
                                    title = filterOption.name,
                                    subtitle = filterOption.subtitle,
                                    icon = null,
                                    isSelected = filterOption.selected,
                                    isDefault = false,
                                    isVisible = true,
                                    testTag = it.testTag,
                                )
                            }
                        },
                        topMessage = it.topMessage,
                        rowConfig = it.rowConfig,
                        testTag = it.testTag,
                        searchConfig = it.searchConfig,
                        topToggles = it.topTogglesConfig,
                    )
                }

                is CustomChoice -> {
                    CustomField(
                        id = it.id,
                        name = it.name,
                        choiceMode = it.choiceMode,
                        options = it.options.map { option -> C_2.j(option) },
                        testTag = it.testTag,
                        isDateRange = false,
                    )
                }

                is DateRangeOption -> {
                    // A date range field ignores its config's id and choice mode. The id is always
                    // date_range and only one option can be chosen, so two date range configs in
                    // one filter yield two fields with the same id.
                    CustomField(
                        id = "date_range",
                        name = it.name,
                        choiceMode = ChoiceMode.SINGLE,
                        options = it.options.map { option -> C_2.j(option) },
                        testTag = it.testTag,
                        isDateRange = true,
                    )
                }
            }
        }
    }
}
