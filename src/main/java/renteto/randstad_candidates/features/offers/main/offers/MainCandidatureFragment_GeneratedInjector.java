package renteto.randstad_candidates.features.offers.main.offers;

/**
 * Single entry point that fills all injected fields of this fragment.
 */
public interface MainCandidatureFragment_GeneratedInjector {
  void injectMainCandidatureFragment(MainCandidatureFragment fragment);
}
