/*
 * Lists the user actions recorded for analytics, each holding its exact string in
 * trackingActionValue. Entries are grouped by prefix for filters, locations, card machines, PCI,
 * funding, spending, and delivery or collection. The strings follow no single pattern: they mix
 * camelCase and snake_case and often differ from the constant's words, so a value must be copied
 * as written rather than derived from the name.
 */
package uk.co.lorrolio.telriro.analytics

enum class TrackingAction(val trackingActionValue: String) {
    /**
     * Filter actions come in SELECTED_, APPLIED_ and RESET_ forms, but not every filter has all
     * three: card scheme, time range and payment method have only applied and reset entries, while
     * location, date range, card machine, status and source have all three.
     */
    SELECTED_LOCATION("selectedLocation"),
    SELECTED_DATE_RANGE("selectedDateRange"),
    /**
     * Card-machine entries here and in APPLIED_CARD_MACHINE, RESET_CARD_MACHINE and
     * LOCATION_CHECKED_LOCATION_CARD_MACHINE record strings built on dorvoNex rather than on the
     * constant's words.
     */
    SELECTED_CARD_MACHINE("selectedDorvoNex"),
    SELECTED_STATUS("selectedStatusFilter"),
    SELECTED_SOURCE("selectedSourceFilter"),
    APPLIED_LOCATION("appliedLocationFilter"),
    APPLIED_DATE_RANGE("appliedDateRangeFilter"),
    APPLIED_CARD_MACHINE("appliedDorvoNex"),
    APPLIED_CARD_SCHEME("appliedCardFilter"),
    APPLIED_TIME_RANGE("appliedTimeRangeFilter"),
    /**
     * APPLIED_STATUS_FILTER and APPLIED_STATUS are separate entries with separate strings, as are
     * RESET_STATUS and RESET_STATUS_FILTER, so swapping one for the other changes what is
     * recorded.
     */
    APPLIED_STATUS_FILTER("appliedStatusFilter"),
    APPLIED_PAYMENT_METHOD("appliedPaymentSourceFilter"),
    APPLIED_STATUS("appliedStatus"),
    APPLIED_SOURCE("appliedSource"),
    RESET_LOCATION("resetLocationFilter"),
    RESET_DATE_RANGE("resetDateRangeFilter"),
    RESET_CARD_SCHEME("resetCardFilter"),
    RESET_TIME_RANGE("resetTimeRangeFilter"),
    RESET_CARD_MACHINE("resetDorvoNexFilter"),
    /**
     * Records resetPaymentSource, without the Filter suffix that its applied counterpart carries.
     */
    RESET_PAYMENT_METHOD("resetPaymentSource"),
    RESET_STATUS("resetStatus"),
    RESET_STATUS_FILTER("resetStatusFilter"),
    RESET_SOURCE("resetSource"),
    /**
     * Location, card-machine info and PCI actions use snake_case strings, except the two
     * LOCATION_CHECKED_ entries, which are camelCase like most of the enum.
     */
    LOCATION_CHOOSE_LOCATION("choose_location"),
    LOCATION_EDIT_LOCATION_INFO("edit_location_info"),
    LOCATION_SAVE_LOCATION_INFO("save_location_info"),
    LOCATION_CHECKED_LOCATION_CARD_MACHINE("checkedLocationDorvoNex"),
    LOCATION_CHECKED_LOCATION_REMOTE_PAYMENTS("checkedLocationRemotePayments"),
    REMOTE_PAYMENT_LOGIN_VIA_WEB("loginViaWeb"),
    REMOTE_PAYMENT_CHECKED_REMOTE_PAYMENT_FAQS("checkedRemotePaymentFAQs"),
    CARD_MACHINE_EDIT_TERMINAL_INFO("edit_terminal_info"),
    CARD_MACHINE_SAVE_TERMINAL_INFO("save_terminal_info"),
    PCI_VIEWED_STATUS("viewed_status"),
    PCI_CLICKED_FAQS("clicked_faqs"),
    PCI_CONTACT_US("contact_us"),
    PCI_DOWNLOADED_PDF_P2PE_MANUAL("downloaded_pdf_P2PEmanual"),
    PCI_DOWNLOADED_PDF_DATA_SECURITY("downloaded_pdf_datasecurity"),
    PCI_STARTED_COMPLIANCE_PROCESS("started_compliance_process"),
    PCI_CONFIRMED_COMPLIANCE("confirmed_compliance"),
    PCI_COMPLETED_COMPLIANCE("completed_compliance"),
    CLICKED_LINK("clickedLink"),
    SELECTED_OPTION("selectedOption"),
    RETURNED_SEARCH_RESULTS("returnedSearchResult"),
    FUNDING_CLICKED_GET_OFFERS("clickedGetOffers"),
    FUNDING_CLICKED_CONTINUE("clickedContinue"),
    FUNDING_CLICKED_BANK_SEARCH_LINK("clickedBankSearchLink"),
    FUNDING_CLICKED_UPLOAD_MANUALLY("clickedUploadBankStatementManually"),
    FUNDING_CLICKED_ACCEPT_AND_CONTINUE("clickedAcceptAndContinue"),
    FUNDING_CLICKED_CANCEL("clickedCancel"),
    /**
     * Records clickedWithADifferentAccount rather than a try-again form, unlike its bank
     * counterpart below.
     */
    FUNDING_CLICKED_TRY_AGAIN_ACCOUNT("clickedWithADifferentAccount"),
    FUNDING_CLICKED_TRY_AGAIN_BANK("clickedTryAgainWithYourBank"),
    FUNDING_CLICKED_CLOSE("clickedClose"),
    FUNDING_CLICKED_SIGN_AGREEMENT("clickedSignAgreement"),
    FUNDING_CLICKED_VIEW_IN_YOULEND("clickedViewInYoulend"),
    FUNDING_CLICKED_PAYMENT_PLAN("clickedPaymentPlan"),
    FUNDING_CLICKED_ACCEPT_OFFER("clickedAcceptOffer"),
    FUNDING_CLICKED_FLEXIBLE_PAYMENT_INFO("clickedFlexiblePaymentInformation"),
    FUNDING_CLICKED_CHOOSE_DIFFERENT_OFFER("clickedChooseADifferentOffer"),
    /**
     * Shares clickedTryAgain with SPENDING_CLICKED_TRY_AGAIN, so the recorded value alone cannot
     * tell the two entries apart; changing one string separates them.
     */
    FUNDING_CLICKED_TRY_AGAIN("clickedTryAgain"),
    /**
     * Shares clickedConfirm with the unprefixed CLICKED_CONFIRM, so both are recorded identically.
     */
    FUNDING_CLICKED_CONFIRM("clickedConfirm"),
    FUNDING_CLICKED_SIGN_CONTRACT("clickedSignContract"),
    FUNDING_CLICKED_AMOUNT_MINUS("clickedAmountMinus"),
    FUNDING_CLICKED_AMOUNT_PLUS("clickedAmountPlus"),
    FUNDING_CLICKED_CANCEL_CONFIRM("clickedCancelConfirm"),
    FUNDING_CLICKED_CANCEL_DISMISS("clickedCancelDismiss"),
    FUNDING_CLICKED_EDIT_OFFER("clickedEditOffer"),
    FUNDING_CLICKED_YAPILY_CONSENT("clickedYapilyConnectConsent"),
    FUNDING_CLICKED_UPLOAD("clickedUpload"),
    OPENED_BOTTOM_MENU_SHEET("openedBottomMenu"),
    CLOSED_BOTTOM_MENU_SHEET("closedBottomMenu"),
    CLICKED_TRACK_PACKAGE("clickedTrackPackage"),
    COPIED_TRACKING_NUMBER("copiedTrackingNumber"),
    SELECTED_LINK("selectedLink"),
    ADDED_QUANTITY("addedQuantity"),
    REMOVED_QUANTITY("removedQuantity"),
    PULL_TO_REFRESH("pullToRefresh"),

    //spending account
    SPENDING_CLICKED_ACTIVATE("clickedActivate"),
    SPENDING_CLICKED_ACTIVATE_CONTINUE("clickedActivateSuccessContinue"),
    SPENDING_CLICKED_SETTINGS_ICON("clickedSettingsIcon"),
    SPENDING_CLICKED_CARD("clickedCard"),
    SPENDING_CLICKED_VIEW_DETAILS("clickedViewDetails"),
    SPENDING_CLICKED_CLOSE_ACCOUNT("clickedCloseAccount"),
    SPENDING_CLICKED_LOST_STOLEN_CARD("clickedLostStolenCard"),
    SPENDING_CLICKED_BACK_TO_SETTINGS("clickedBackToSettings"),
    SPENDING_CLICKED_CONTACT_LINK("clickedCustomerServiceNumber"),
    SPENDING_CLICKED_TRY_AGAIN("clickedTryAgain"),
    SPENDING_CLICKED_DOWNLOAD_PDF("clickedDownloadPDF"),
    SPENDING_CLICKED_SEND_CODE("clickedSendCode"),
    /**
     * Records clickedResentOTP, so search by that value, not by the constant name, when tracing
     * events.
     */
    SPENDING_CLICKED_RESEND_CODE("clickedResentOTP"),
    SPENDING_FREEZE_CARD("clickedTemporarilyFreezeCard"),
    SPENDING_CLICKED_QUICK_ACTIONS("clickedQuickActions"),
    SPENDING_CLICKED_ACTIONS_DOWNLOAD_STATEMENTS("clickedQuickActionsDownloadStatements"),

    /**
     * Most entries from here on cover the contact, date and address steps for collection, drop-off
     * and delivery, each with its own SELECTED_, SAVED_ or CLICKED_CHOOSE_ string.
     */
    CLICKED_NEXT("clickedNext"),
    CLICKED_CONFIRM("clickedConfirm"),
    TICKED_AGREE_BOX("tickedAgreeBox"),
    UN_TICKED_AGREE_BOX("unTickedAgreeBox"),
    CLICKED_CHOOSE_COLLECTION_CONTACT("clickedChooseCollectionContact"),
    CLICKED_CHOOSE_DROP_OFF_CONTACT("clickedChooseDropOffContact"),
    SELECTED_DELIVERY_CONTACT("selectedDeliveryContact"),
    SELECTED_COLLECTION_CONTACT("selectedCollectionContact"),
    SELECTED_DROP_OFF_CONTACT("selectedDropOffContact"),
    SAVED_COLLECTION_CONTACT("savedCollectionContact"),
    SAVED_DROP_OFF_CONTACT("savedDropOffContact"),
    CLICKED_CHOOSE_COLLECTION_DATE("clickedChooseCollectionDate"),
    CLICKED_CHOOSE_DROP_OFF_DATE("clickedChooseDropOffDate"),
    SAVED_COLLECTION_DATE("savedCollectionDate"),
    SAVED_DROP_OFF_DATE("savedDropOffDate"),
    SAVED_DELIVERY_CONTACT("savedDeliveryContact"),
    SELECTED_COLLECTION_ADDRESS("selectedCollectionAddress"),
    SELECTED_DELIVERY_ADDRESS("selectedDeliveryAddress"),
    SAVED_COLLECTION_ADDRESS("savedCollectionAddress"),
    SAVED_DELIVERY_ADDRESS("savedDeliveryAddress"),
    SEARCHED_COLLECTION_ADDRESS("searchedCollectionAddress"),
    SEARCHED_DELIVERY_ADDRESS("searchedDeliveryAddress"),
    TICKED_DAMAGE_TYPE_BOX("tickedDamageTypeBox"),
    /**
     * Its string starts with lowercase untickedDamage, while UN_TICKED_AGREE_BOX records
     * unTickedAgreeBox. The trailing comma after this last entry is legal because no body follows.
     */
    UN_TICKED_DAMAGE_TYPE_BOX("untickedDamageTypeBox"),
}
