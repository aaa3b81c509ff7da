/*
 * Gives typed access to the fragment_edit_career_goals layout, whose root is a RandstadForm that
 * is also exposed as editCareerGoalsForm. The children are a title, a speciality text with its own
 * title, a salary spinner, a searching title with a RecyclerView, and a position CustomButton.
 * inflate inflates detached, optionally attaches, and calls bind. bind casts the root to
 * RandstadForm, then resolves the seven children in order and throws a NullPointerException naming
 * the first absent id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class FragmentEditCareerGoalsBinding {
  /**
   * The form at the top of the layout; getRoot returns it, and it is the same instance as
   * editCareerGoalsForm.
   */
  @NonNull
  private final RandstadForm rootView;

  /**
   * Not a child view: bind fills it by casting the root, so any state set on it is visible through
   * getRoot() too.
   */
  @NonNull
  public final RandstadForm editCareerGoalsForm;

  @NonNull
  public final CustomTextViewComponent editCareerGoalsProfileSpeciality;

  @NonNull
  public final CustomTextViewComponent editCareerGoalsProfileSpecialityTitle;

  @NonNull
  public final RandstadSpinnerInputView editCareerGoalsSalarySpinner;

  @NonNull
  public final CustomTextViewComponent editCareerGoalsTitle;

  @NonNull
  public final RecyclerView profileCareerGoalsSearchingRecycler;

  @NonNull
  public final CustomTextViewComponent profileCareerGoalsSearchingTitle;

  @NonNull
  public final CustomButton profileEditCareerGoalsPositionButton;

  private FragmentEditCareerGoalsBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadForm editCareerGoalsForm,
      @NonNull CustomTextViewComponent editCareerGoalsProfileSpeciality,
      @NonNull CustomTextViewComponent editCareerGoalsProfileSpecialityTitle,
      @NonNull RandstadSpinnerInputView editCareerGoalsSalarySpinner,
      @NonNull CustomTextViewComponent editCareerGoalsTitle,
      @NonNull RecyclerView profileCareerGoalsSearchingRecycler,
      @NonNull CustomTextViewComponent profileCareerGoalsSearchingTitle,
      @NonNull CustomButton profileEditCareerGoalsPositionButton) {
    this.rootView = rootView;
    this.editCareerGoalsForm = editCareerGoalsForm;
    this.editCareerGoalsProfileSpeciality = editCareerGoalsProfileSpeciality;
    this.editCareerGoalsProfileSpecialityTitle = editCareerGoalsProfileSpecialityTitle;
    this.editCareerGoalsSalarySpinner = editCareerGoalsSalarySpinner;
    this.editCareerGoalsTitle = editCareerGoalsTitle;
    this.profileCareerGoalsSearchingRecycler = profileCareerGoalsSearchingRecycler;
    this.profileCareerGoalsSearchingTitle = profileCareerGoalsSearchingTitle;
    this.profileEditCareerGoalsPositionButton = profileEditCareerGoalsPositionButton;
  }

  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCareerGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the form itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_edit_career_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCareerGoalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of another type fails with a
      // ClassCastException rather than the missing-view message. No break comes before the first
      // id assignment, so id is always assigned when read after the block.
      RandstadForm editCareerGoalsForm = (RandstadForm) rootView;

      id = R.id.edit_career_goals_profile_speciality;
      CustomTextViewComponent editCareerGoalsProfileSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (editCareerGoalsProfileSpeciality == null) {
        break missingId;
      }

      id = R.id.edit_career_goals_profile_speciality_title;
      CustomTextViewComponent editCareerGoalsProfileSpecialityTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCareerGoalsProfileSpecialityTitle == null) {
        break missingId;
      }

      // The salary spinner is a RandstadSpinnerInputView; if it is absent but both speciality
      // views were found, the error names edit_career_goals_salary_spinner.
      id = R.id.edit_career_goals_salary_spinner;
      RandstadSpinnerInputView editCareerGoalsSalarySpinner = ViewBindings.findChildViewById(rootView, id);
      if (editCareerGoalsSalarySpinner == null) {
        break missingId;
      }

      id = R.id.edit_career_goals_title;
      CustomTextViewComponent editCareerGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCareerGoalsTitle == null) {
        break missingId;
      }

      // The searching RecyclerView is checked before its title, so with both absent only the
      // recycler's id is reported.
      id = R.id.profile_career_goals_searching_recycler;
      RecyclerView profileCareerGoalsSearchingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsSearchingRecycler == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_searching_title;
      CustomTextViewComponent profileCareerGoalsSearchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsSearchingTitle == null) {
        break missingId;
      }

      id = R.id.profile_edit_career_goals_position_button;
      CustomButton profileEditCareerGoalsPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditCareerGoalsPositionButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the layout root and once as editCareerGoalsForm.
      return new FragmentEditCareerGoalsBinding((RandstadForm) rootView, editCareerGoalsForm,
          editCareerGoalsProfileSpeciality, editCareerGoalsProfileSpecialityTitle,
          editCareerGoalsSalarySpinner, editCareerGoalsTitle, profileCareerGoalsSearchingRecycler,
          profileCareerGoalsSearchingTitle, profileEditCareerGoalsPositionButton);
    }
    // getResourceName gives the full name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
