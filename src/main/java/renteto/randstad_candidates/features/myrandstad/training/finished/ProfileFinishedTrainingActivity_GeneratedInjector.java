package renteto.randstad_candidates.features.myrandstad.training.finished;

/**
 * The component is cast to this type to fill the activity's fields.
 */
public interface ProfileFinishedTrainingActivity_GeneratedInjector {
  void injectProfileFinishedTrainingActivity(
      ProfileFinishedTrainingActivity profileFinishedTrainingActivity);
}
