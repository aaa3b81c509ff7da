package renteto.randstad_candidates.features.impulse.features.content360.main.fragment;

/** Generated injector for {@link MainContent360Fragment}. Do not use directly. */
public interface MainContent360Fragment_GeneratedInjector {

  /**
   * The generated component implements this to populate the fragment's injected fields.
   */
  void injectMainContent360Fragment(MainContent360Fragment mainContent360Fragment);
}
