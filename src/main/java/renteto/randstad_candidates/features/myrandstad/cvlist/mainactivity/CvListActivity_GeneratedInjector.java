package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity;

/**
 * The activity's component is cast to this interface to fill CvListActivity's fields.
 */
public interface CvListActivity_GeneratedInjector {
  void injectCvListActivity(CvListActivity cvListActivity);
}
