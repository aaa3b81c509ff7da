package renteto.randstad_candidates.features.magnet.features.clips.activity;

/**
 * The Hilt component is cast to this type to fill a ClipsPlayerActivity's fields.
 */
public interface ClipsPlayerActivity_GeneratedInjector {
  void injectClipsPlayerActivity(ClipsPlayerActivity clipsPlayerActivity);
}
