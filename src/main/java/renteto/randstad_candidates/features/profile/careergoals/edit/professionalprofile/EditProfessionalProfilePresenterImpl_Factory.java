/*
 * Creates EditProfessionalProfilePresenterImpl for the component. get() and newInstance() both
 * return a new presenter on every call; it is built without arguments, and member injection fills
 * it afterwards.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.professionalprofile;

import javax.inject.Provider;

public final class EditProfessionalProfilePresenterImpl_Factory implements Provider {
  @Override
  public EditProfessionalProfilePresenterImpl get() {
    return newInstance();
  }

  public static EditProfessionalProfilePresenterImpl newInstance() {
    return new EditProfessionalProfilePresenterImpl();
  }
}
