package renteto.randstad_candidates.features.profile.cv.video.activity;

/**
 * The activity's component is cast to this type so its fields can be injected.
 */
public interface ProfileVideoMainActivity_GeneratedInjector {
  void injectProfileVideoMainActivity(ProfileVideoMainActivity profileVideoMainActivity);
}
