package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

/**
 * The generated component is cast to this type and then to FragmentComponent, so it must implement
 * both.
 */
public interface PriveDexListComponent {
}
