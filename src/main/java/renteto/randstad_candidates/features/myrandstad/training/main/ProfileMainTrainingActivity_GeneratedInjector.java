package renteto.randstad_candidates.features.myrandstad.training.main;

/**
 * The component is cast to this type to fill the activity's fields.
 */
public interface ProfileMainTrainingActivity_GeneratedInjector {
  void injectProfileMainTrainingActivity(ProfileMainTrainingActivity profileMainTrainingActivity);
}
