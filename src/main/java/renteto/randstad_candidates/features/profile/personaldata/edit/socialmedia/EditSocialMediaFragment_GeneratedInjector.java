package renteto.randstad_candidates.features.profile.personaldata.edit.socialmedia;

/**
 * The component exposes this to fill the fragment's presenter field.
 */
public interface EditSocialMediaFragment_GeneratedInjector {
  void injectEditSocialMediaFragment(EditSocialMediaFragment editSocialMediaFragment);
}
