package uk.co.lorrolio.telriro;

import dagger.hilt.internal.GeneratedComponent;

/** The application's root component: the one DependencyHolder builds and the Application injects from. */
public interface ApplicationInjector extends GeneratedComponent {
}
