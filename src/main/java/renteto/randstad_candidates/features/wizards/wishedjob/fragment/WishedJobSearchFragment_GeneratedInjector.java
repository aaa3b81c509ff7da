package renteto.randstad_candidates.features.wizards.wishedjob.fragment;

public interface WishedJobSearchFragment_GeneratedInjector {
  /**
   * Implemented by the component that supplies this fragment's presenter.
   */
  void injectWishedJobSearchFragment(WishedJobSearchFragment wishedJobSearchFragment);
}
