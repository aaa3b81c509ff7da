package renteto.randstad_candidates.features.magnet.features.referencecheck.activity;

/**
 * Hilt's component implements this to set the fields of a ReferenceCheckActivity.
 */
public interface ReferenceCheckActivity_GeneratedInjector {
  void injectReferenceCheckActivity(ReferenceCheckActivity referenceCheckActivity);
}
