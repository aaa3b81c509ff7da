package renteto.randstad_candidates.features.base;

/**
 * Component entry point for injecting a BaseFragment's fields.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
