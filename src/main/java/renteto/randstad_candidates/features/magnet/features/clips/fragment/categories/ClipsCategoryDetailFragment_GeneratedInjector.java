package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

/**
 * Injects the category detail fragment's dependencies, including its presenter.
 */
public interface ClipsCategoryDetailFragment_GeneratedInjector {
  void injectClipsCategoryDetailFragment(ClipsCategoryDetailFragment clipsCategoryDetailFragment);
}
