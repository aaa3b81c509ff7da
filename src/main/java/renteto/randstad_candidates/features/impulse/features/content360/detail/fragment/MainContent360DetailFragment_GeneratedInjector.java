package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment;

/** Generated injector for {@link MainContent360DetailFragment}. Do not use directly. */
public interface MainContent360DetailFragment_GeneratedInjector {

  /**
   * The generated component implements this and calls it to fill the fragment's injected fields.
   */
  void injectMainContent360DetailFragment(MainContent360DetailFragment mainContent360DetailFragment);
}
