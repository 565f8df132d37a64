/*
 * Defines string-valued remote configuration entries, each pairing the key it is read under with a
 * title and explanation for flag settings and a string default. Through FeatureFlagSetting each
 * constant supplies its key and defaultValue.
 */
package uk.co.lorrolio.telriro.featureflags

import flags.FeatureFlagSetting

/**
 * Remote configuration values, each with its key, a title and explanation for the flag settings,
 * and the value used by default.
 */
enum class AppConfig(override val key: String, val title: String, val explanation: String, override val defaultValue: String) :
    FeatureFlagSetting {
    CONFIG_MINIMUM_VERSION(
        key = "config_minimum_version",
        title = "Config Minimum Version",
        explanation = "Checks minimum version code for android for force update",
        defaultValue = "94",
    ),

    AA_TEST(
        key = "feature_aa_test",
        title = "AA test",
        explanation = "For data team to check LD bucketing work as expected",
        defaultValue = "",
    ),

    /**
     * Shares its title and explanation with AA_TEST, so only the key tells the two apart.
     */
    AA_TEST_CTO(
        key = "feature_aa_test_cto",
        title = "AA test",
        explanation = "For data team to check LD bucketing work as expected",
        defaultValue = "",
    ),

    /**
     * The key differs from the constant's name, so renaming the constant leaves the remote key
     * unchanged.
     */
    UPDATE_SUPERVISOR_CODE(
        key = "feature_edit_supervisor_code_card_machine",
        title = "Update supervisor code",
        explanation = "Feature flag to toggle the update card machine supervisor code feature",
        defaultValue = "",
    ),
}
