package renteto.randstad_candidates.features.screeningquestions.context.middle;

/**
 * Fills the injected fields of the given fragment instance.
 */
public interface SqContextMiddleFragment_GeneratedInjector {
  void injectSqContextMiddleFragment(SqContextMiddleFragment sqContextMiddleFragment);
}
