package renteto.randstad_candidates.features.base;

/**
 * Component entry point for filling the fields declared on BaseActivity.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
