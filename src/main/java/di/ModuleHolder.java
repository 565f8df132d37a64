package di;

/**
 * A component whose bindings a SwitchingProvider builds: the view-model component
 * (AppProvidersComponent) or a fragment's component (TelriroComponentImpl). SwitchingProvider
 * casts it to the component its id belongs to.
 */
public interface ModuleHolder {
}
