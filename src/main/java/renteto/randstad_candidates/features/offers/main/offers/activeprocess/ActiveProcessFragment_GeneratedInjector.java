package renteto.randstad_candidates.features.offers.main.offers.activeprocess;

/**
 * Single entry point that fills all injected fields of this fragment.
 */
public interface ActiveProcessFragment_GeneratedInjector {
  void injectActiveProcessFragment(ActiveProcessFragment fragment);
}
