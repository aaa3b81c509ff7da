package renteto.randstad_candidates.features.impulse.main;

/**
 * Entry point through which the component fills the injected fields of a MainImpulseFragment.
 */
public interface MainImpulseFragment_GeneratedInjector {
  void injectMainImpulseFragment(MainImpulseFragment mainImpulseFragment);
}
