package renteto.randstad_candidates.features.profile.cvprofilepush;

/**
 * Hilt's component implements this to fill the injected fields of CvProfilePushScreenActivity.
 */
public interface CvProfilePushScreenActivity_GeneratedInjector {

  /**
   * Activity injection.
   */
  void injectCvProfilePushScreenActivity(CvProfilePushScreenActivity cvProfilePushScreenActivity);
}
