package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals;

/**
 * Implemented by the component; fills every injectable field of EditCareerGoalsFragment in one
 * call.
 */
public interface EditCareerGoalsFragment_GeneratedInjector {
  void injectEditCareerGoalsFragment(EditCareerGoalsFragment editCareerGoalsFragment);
}
