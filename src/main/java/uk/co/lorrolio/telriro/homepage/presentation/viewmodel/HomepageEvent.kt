package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

/**
 * The one-off events of the homepage: the navigations its handlers post.
 */
typealias HomepageEvent = homepage.state.Navigation
