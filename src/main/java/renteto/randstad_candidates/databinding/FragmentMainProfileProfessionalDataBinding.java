/*
 * Inflates or wraps the professional-data profile layout and exposes its views as typed final
 * fields. Both inflate overloads delegate to bind. bind looks up each required child by id in a
 * fixed order: the career-goal editor, the career-goal rows, then the professional-profile editor
 * and rows. It throws on the first one absent and otherwise passes all the views to the private
 * constructor. The root must be a LinearLayout and doubles as profileCareerGoalsContainer.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView;

public final class FragmentMainProfileProfessionalDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RandstadFormSectionDisplayView profileCareerGoalEdit;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child
   * id.
   */
  @NonNull
  public final LinearLayout profileCareerGoalsContainer;

  @NonNull
  public final RandstadFormDataDisplayView profileCareerGoalsDesiredPosition;

  @NonNull
  public final RandstadFormDataDisplayView profileCareerGoalsDesiredSalary;

  @NonNull
  public final RandstadFormDataDisplayView profileCareerGoalsLookingFor;

  @NonNull
  public final RandstadFormSectionDisplayView profileProfessionalProfileEdit;

  @NonNull
  public final RandstadFormDataDisplayView profileProfessionalProfileHandicap;

  /**
   * The only CustomTextViewComponent in this binding; like the display-view fields, it must be
   * present or bind throws.
   */
  @NonNull
  public final CustomTextViewComponent profileProfessionalProfileHandicapFilename;

  @NonNull
  public final RandstadFormDataDisplayView profileProfessionalProfileProfile;

  @NonNull
  public final RandstadFormDataDisplayView profileProfessionalProfileSummary;

  /**
   * Private so that only bind builds instances. Several parameters share the
   * RandstadFormDataDisplayView type, so reordering them here without changing the call in bind
   * would compile but assign views to the wrong fields.
   */
  private FragmentMainProfileProfessionalDataBinding(@NonNull LinearLayout rootView,
      @NonNull RandstadFormSectionDisplayView profileCareerGoalEdit,
      @NonNull LinearLayout profileCareerGoalsContainer,
      @NonNull RandstadFormDataDisplayView profileCareerGoalsDesiredPosition,
      @NonNull RandstadFormDataDisplayView profileCareerGoalsDesiredSalary,
      @NonNull RandstadFormDataDisplayView profileCareerGoalsLookingFor,
      @NonNull RandstadFormSectionDisplayView profileProfessionalProfileEdit,
      @NonNull RandstadFormDataDisplayView profileProfessionalProfileHandicap,
      @NonNull CustomTextViewComponent profileProfessionalProfileHandicapFilename,
      @NonNull RandstadFormDataDisplayView profileProfessionalProfileProfile,
      @NonNull RandstadFormDataDisplayView profileProfessionalProfileSummary) {
    this.rootView = rootView;
    this.profileCareerGoalEdit = profileCareerGoalEdit;
    this.profileCareerGoalsContainer = profileCareerGoalsContainer;
    this.profileCareerGoalsDesiredPosition = profileCareerGoalsDesiredPosition;
    this.profileCareerGoalsDesiredSalary = profileCareerGoalsDesiredSalary;
    this.profileCareerGoalsLookingFor = profileCareerGoalsLookingFor;
    this.profileProfessionalProfileEdit = profileProfessionalProfileEdit;
    this.profileProfessionalProfileHandicap = profileProfessionalProfileHandicap;
    this.profileProfessionalProfileHandicapFilename = profileProfessionalProfileHandicapFilename;
    this.profileProfessionalProfileProfile = profileProfessionalProfileProfile;
    this.profileProfessionalProfileSummary = profileProfessionalProfileSummary;
  }

  /**
   * Returns the top-level LinearLayout, identical to profileCareerGoalsContainer.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfileProfessionalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_main_profile_professional_data, using parent only for layout params,
   * attaches the root by hand when asked, then binds. attachToParent set to true with a null
   * parent fails at addView; if bind throws afterwards, the root stays attached.
   */
  @NonNull
  public static FragmentMainProfileProfessionalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profile_professional_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfileProfessionalDataBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Any missing view breaks to the throw after this block; the success path returns from within
    // it, so the code after the block is reached only on failure.
    missingId: {
      id = R.id.profile_career_goal_edit;
      // findChildViewById returns null when no descendant of rootView has the id, which is what
      // each check below tests.
      RandstadFormSectionDisplayView profileCareerGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalEdit == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the container; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout profileCareerGoalsContainer = (LinearLayout) rootView;

      id = R.id.profile_career_goals_desired_position;
      RandstadFormDataDisplayView profileCareerGoalsDesiredPosition = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsDesiredPosition == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_desired_salary;
      RandstadFormDataDisplayView profileCareerGoalsDesiredSalary = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsDesiredSalary == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_looking_for;
      RandstadFormDataDisplayView profileCareerGoalsLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsLookingFor == null) {
        break missingId;
      }

      id = R.id.profile_professional_profile_edit;
      RandstadFormSectionDisplayView profileProfessionalProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileProfessionalProfileEdit == null) {
        break missingId;
      }

      id = R.id.profile_professional_profile_handicap;
      RandstadFormDataDisplayView profileProfessionalProfileHandicap = ViewBindings.findChildViewById(rootView, id);
      if (profileProfessionalProfileHandicap == null) {
        break missingId;
      }

      // Example: if every earlier view resolves but the filename text view is absent, the break
      // leaves id equal to R.id.profile_professional_profile_handicap_filename, the message names
      // that resource, and the profile and summary rows are never searched.
      id = R.id.profile_professional_profile_handicap_filename;
      CustomTextViewComponent profileProfessionalProfileHandicapFilename = ViewBindings.findChildViewById(rootView, id);
      if (profileProfessionalProfileHandicapFilename == null) {
        break missingId;
      }

      id = R.id.profile_professional_profile_profile;
      RandstadFormDataDisplayView profileProfessionalProfileProfile = ViewBindings.findChildViewById(rootView, id);
      if (profileProfessionalProfileProfile == null) {
        break missingId;
      }

      id = R.id.profile_professional_profile_summary;
      RandstadFormDataDisplayView profileProfessionalProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (profileProfessionalProfileSummary == null) {
        break missingId;
      }

      // Every lookup succeeded; the arguments follow the constructor's parameter order, with the
      // root cast again for the private rootView field.
      return new FragmentMainProfileProfessionalDataBinding((LinearLayout) rootView,
          profileCareerGoalEdit, profileCareerGoalsContainer, profileCareerGoalsDesiredPosition,
          profileCareerGoalsDesiredSalary, profileCareerGoalsLookingFor,
          profileProfessionalProfileEdit, profileProfessionalProfileHandicap,
          profileProfessionalProfileHandicapFilename, profileProfessionalProfileProfile,
          profileProfessionalProfileSummary);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
