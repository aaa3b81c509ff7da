package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

/**
 * Injects the categories fragment's dependencies, including its presenter field.
 */
public interface ClipsCategoriesFragment_GeneratedInjector {
  void injectClipsCategoriesFragment(ClipsCategoriesFragment clipsCategoriesFragment);
}
