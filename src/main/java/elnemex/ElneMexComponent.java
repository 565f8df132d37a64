package elnemex;

/**
 * The fragment component as Hilt_ElneMexFragment takes it (TelriroComponentImpl implements it). Declares no methods.
 */
public interface ElneMexComponent {
}
