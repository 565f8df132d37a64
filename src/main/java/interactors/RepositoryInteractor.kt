package interactors

/**
 * The repository wrapper the view-model switching provider hands to the filter picker (over the
 * draft filter values, id 95) and to other screens: one class, download.DelegatingWrapper.
 */
typealias RepositoryInteractor = download.DelegatingWrapper
