/*
 * Pairs each screen constant with a fixed camelCase string held in screen. The constants are
 * grouped by flow: business funding, homepage, location, replacement and return. Code should match
 * on screen and not on the constant name, because the two often differ.
 */
package uk.co.lorrolio.telriro.analytics

enum class TrackingScreenName(val screen: String) {
    /**
     * The strings in this funding group drop the BUSINESS_FUNDING prefix, so OVERVIEW maps to
     * "overview" alone.
     */
    BUSINESS_FUNDING_OVERVIEW("overview"),
    BUSINESS_FUNDING_VERIFICATION("verification"),
    BUSINESS_FUNDING_OPEN_BANKING("openBanking"),
    BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_TYPE("openBankingAccountType"),
    BUSINESS_FUNDING_OPEN_BANKING_PERMISSION("openBankingPermission"),
    BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_SELECTION("openBankingAccountSelection"),
    BUSINESS_FUNDING_OPEN_BANKING_ACCOUNT_SELECTION_ERROR("openBankingAccountSelectionError"),
    BUSINESS_FUNDING_OPEN_BANKING_FAIL("openBankingFail"),
    BUSINESS_FUNDING_OPEN_BANKING_SUCCESS("openBankingSuccess"),
    BUSINESS_FUNDING_FILE_TABLE("fileTable"),
    BUSINESS_FUNDING_APPLICATION_SUBMITTED("applicationSubmitted"),
    BUSINESS_FUNDING_PERMISSION("permission"),
    BUSINESS_FUNDING_CONTRACT("contract"),
    BUSINESS_FUNDING_CONTRACT_MULTIPLE("contractMultipleOwners"),
    BUSINESS_FUNDING_OFFER_AGREED("offerAgreed"),
    BUSINESS_FUNDING_FUNDED("funded"),
    BUSINESS_FUNDING_APPLICATION_FAIL("applicationFail"),
    BUSINESS_FUNDING_OFFERS("offers"),

    HOMEPAGE("homepage"),
    HOMEPAGE_LIST("homepageList"),
    HOMEPAGE_NO_PERMISSIONS("noPermissions"),

    LOCATION_PICKER("locationPicker"),
    LOCATION_SWITCHER("locationSwitcher"),

    /**
     * The strings here use "DorvoNex" where the constant names say CARD_MACHINE, so search by the
     * string when tracing a reported screen.
     */
    REPLACEMENT_SELECT_CARD_MACHINE("selectDorvoNex"),
    REPLACEMENT_SELECT_TRADING_LOCATION("selectTradingLocation"),
    REPLACEMENT_RETURN_CARD_MACHINE("returnDorvoNex"),
    REPLACEMENT_CONFIRM_REPLACEMENT("confirmReplacement"),
    REPLACEMENT_CONFIRMED("replacementConfirmed"),
    REPLACEMENT_ORDER_ERROR("orderError"),
    REPLACEMENT_RETURN_ERROR("returnError"),
    /**
     * This string is the same as the one for RETURN_PACKAGING_INSTRUCTIONS, so the string alone
     * cannot tell the two apart.
     */
    REPLACEMENT_RETURN_INSTRUCTIONS("returnInstructions"),
    REPLACEMENT_SELECT_COLLECTION_ADDRESS("selectCollectionAddress"),
    REPLACEMENT_SELECT_DELIVERY_ADDRESS("selectDeliveryAddress"),
    REPLACEMENT_SELECT_COLLECTION_DATE("selectCollectionDate"),
    REPLACEMENT_SELECT_COURIER("selectCourier"),
    REPLACEMENT_SELECT_COLLECTION_CONTACT("selectCollectionContact"),
    REPLACEMENT_SELECT_DELIVERY_CONTACT("selectDeliveryContact"),
    REPLACEMENT_NO_COURIERS_AVAILABLE("noCouriersAvailable"),
    /**
     * The constant is spelled PACKAGINE while its string reads "packagingInstructions".
     */
    REPLACEMENT_PACKAGINE_INSTRUCTIONS("packagingInstructions"),
    REPLACEMENT_DAMAGE_TYPE("damageType"),

    RETURN_PACKAGING_INSTRUCTIONS("returnInstructions"),
    RETURN_SELECT_DROP_OFF_DATE("selectDropOffDate"),
    RETURN_SELECT_DROP_OFF_CONTACT("selectDropOffContact"),
    RETURN_SELECT_DROP_OFF_COURIER("selectDropOffCourier")
}
