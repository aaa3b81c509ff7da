package renteto.randstad_candidates.features.commons.businessidfilter;

/**
 * Hilt component entry point that injects a BusinessIdFilterActivity.
 */
public interface BusinessIdFilterActivity_GeneratedInjector {
  void injectBusinessIdFilterActivity(BusinessIdFilterActivity businessIdFilterActivity);
}
