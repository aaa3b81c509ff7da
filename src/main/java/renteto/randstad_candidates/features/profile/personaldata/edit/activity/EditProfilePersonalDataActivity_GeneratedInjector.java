package renteto.randstad_candidates.features.profile.personaldata.edit.activity;

/**
 * The component is cast to this type in inject() so that it can fill the activity's fields.
 */
public interface EditProfilePersonalDataActivity_GeneratedInjector {
  void injectEditProfilePersonalDataActivity(
      EditProfilePersonalDataActivity editProfilePersonalDataActivity);
}
