package renteto.randstad_candidates.features.offers.main.home;

/**
 * Single entry point that fills all injected fields of the given fragment.
 */
public interface MainNewHomeFragment_GeneratedInjector {
  void injectMainNewHomeFragment(MainNewHomeFragment fragment);
}
