package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

/**
 * The next-steps screen's view model is the DocuSign one that the DI root builds.
 */
typealias NextStepsViewModel = DocuSignViewModel
