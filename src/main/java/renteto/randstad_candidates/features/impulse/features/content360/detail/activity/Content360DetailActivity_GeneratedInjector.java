package renteto.randstad_candidates.features.impulse.features.content360.detail.activity;

/**
 * Component entry point used by Hilt_Content360DetailActivity.
 */
public interface Content360DetailActivity_GeneratedInjector {
  void injectContent360DetailActivity(Content360DetailActivity content360DetailActivity);
}
