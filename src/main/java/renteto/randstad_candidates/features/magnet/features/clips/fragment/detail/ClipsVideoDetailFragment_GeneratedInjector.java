package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail;

public interface ClipsVideoDetailFragment_GeneratedInjector {
  /**
   * Injects the video detail fragment's dependencies, including its presenter.
   */
  void injectClipsVideoDetailFragment(ClipsVideoDetailFragment clipsVideoDetailFragment);
}
