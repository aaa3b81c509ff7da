package renteto.randstad_candidates.features.screeningquestions.context.first;

/**
 * Fills the injected fields of the given fragment instance.
 */
public interface SqContextFirstFragment_GeneratedInjector {
  void injectSqContextFirstFragment(SqContextFirstFragment sqContextFirstFragment);
}
