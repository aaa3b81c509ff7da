package renteto.randstad_candidates.features.magnet.features.clips.activity;

/**
 * The Hilt component is cast to this type to fill a ClipsActivity's fields.
 */
public interface ClipsActivity_GeneratedInjector {
  void injectClipsActivity(ClipsActivity clipsActivity);
}
