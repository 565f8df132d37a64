package cardorder;

/**
 * A screen interface of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface CardOrderUiCallbacks {
}
