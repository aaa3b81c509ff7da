/*
 * Holds typed references to the views of the experience form layout, so callers need no manual
 * lookups. inflate builds the layout and passes its root to bind. bind casts the root to the form
 * type and looks up nine required children by id in a fixed order. It then either returns one
 * immutable holder of all references or throws, naming the first id it could not find. getRoot
 * hands back that same root so it can be placed on a screen.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.ui.components.commons.RandstadForm;
import renteto.randstad_candidates.ui.components.forms.edit.randstaddateinput.RandstadDateInputField;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextAreaInputField;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentProfileExperienceFormBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind sets it to the same object as editFragmentExperienceForm,
   * because both come from casting the one root view.
   */
  @NonNull
  private final RandstadForm rootView;

  @NonNull
  public final RandstadForm editFragmentExperienceForm;

  /**
   * Found by id under the root; like every child field, it is never null once construction
   * succeeds, since bind rejects a missing view before calling the constructor.
   */
  @NonNull
  public final CustomSwitch profileExperienceFormActualJob;

  @NonNull
  public final RandstadTextInputField profileExperienceFormCompany;

  @NonNull
  public final RandstadDateInputField profileExperienceFormDateFrom;

  @NonNull
  public final RandstadDateInputField profileExperienceFormDateTo;

  @NonNull
  public final RandstadTextAreaInputField profileExperienceFormExtract;

  /**
   * Container row of the no-experience header; its switch and title are looked up by their own ids
   * from the root, so each is reachable directly without walking this row's children.
   */
  @NonNull
  public final LinearLayout profileExperienceFormNoExperienceHeader;

  @NonNull
  public final CustomSwitch profileExperienceFormNoExperienceHeaderSwitch;

  @NonNull
  public final CustomTextView profileExperienceFormNoExperienceHeaderTitle;

  @NonNull
  public final RandstadTextInputField profileExperienceFormPosition;

  /**
   * Private, so instances come only from bind, which passes every argument already checked for
   * null; all fields are final, so a binding never changes once built.
   */
  private FragmentProfileExperienceFormBinding(@NonNull RandstadForm rootView,
      @NonNull RandstadForm editFragmentExperienceForm,
      @NonNull CustomSwitch profileExperienceFormActualJob,
      @NonNull RandstadTextInputField profileExperienceFormCompany,
      @NonNull RandstadDateInputField profileExperienceFormDateFrom,
      @NonNull RandstadDateInputField profileExperienceFormDateTo,
      @NonNull RandstadTextAreaInputField profileExperienceFormExtract,
      @NonNull LinearLayout profileExperienceFormNoExperienceHeader,
      @NonNull CustomSwitch profileExperienceFormNoExperienceHeaderSwitch,
      @NonNull CustomTextView profileExperienceFormNoExperienceHeaderTitle,
      @NonNull RandstadTextInputField profileExperienceFormPosition) {
    this.rootView = rootView;
    this.editFragmentExperienceForm = editFragmentExperienceForm;
    this.profileExperienceFormActualJob = profileExperienceFormActualJob;
    this.profileExperienceFormCompany = profileExperienceFormCompany;
    this.profileExperienceFormDateFrom = profileExperienceFormDateFrom;
    this.profileExperienceFormDateTo = profileExperienceFormDateTo;
    this.profileExperienceFormExtract = profileExperienceFormExtract;
    this.profileExperienceFormNoExperienceHeader = profileExperienceFormNoExperienceHeader;
    this.profileExperienceFormNoExperienceHeaderSwitch = profileExperienceFormNoExperienceHeaderSwitch;
    this.profileExperienceFormNoExperienceHeaderTitle = profileExperienceFormNoExperienceHeaderTitle;
    this.profileExperienceFormPosition = profileExperienceFormPosition;
  }

  /**
   * Returns the root typed as the form class rather than plain View, so form methods are usable on
   * it without a cast.
   */
  @Override
  @NonNull
  public RandstadForm getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout
   * parameters; the view is then added by hand when attachToParent is true, which requires a
   * non-null parent. Because the result goes through bind, a layout missing any required id throws
   * here as well.
   */
  @NonNull
  public static FragmentProfileExperienceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_experience_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileExperienceFormBinding bind(@NonNull View rootView) {
    // The root itself must be the form type; any other root fails here with a ClassCastException
    // before any child is looked up.
    RandstadForm editFragmentExperienceForm = (RandstadForm) rootView;

    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return; checks run top to
    // bottom, so if both company and position were absent, the message would name company because
    // it is checked first.
    missingId: {
      id = R.id.profile_experience_form_actual_job;
      // The lookup searches the root's children and their subtrees, not the root view itself.
      CustomSwitch profileExperienceFormActualJob = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormActualJob == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_company;
      RandstadTextInputField profileExperienceFormCompany = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormCompany == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_date_from;
      RandstadDateInputField profileExperienceFormDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormDateFrom == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_date_to;
      RandstadDateInputField profileExperienceFormDateTo = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormDateTo == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_extract;
      RandstadTextAreaInputField profileExperienceFormExtract = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormExtract == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_no_experience_header;
      LinearLayout profileExperienceFormNoExperienceHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormNoExperienceHeader == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_no_experience_header_switch;
      CustomSwitch profileExperienceFormNoExperienceHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormNoExperienceHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_no_experience_header_title;
      CustomTextView profileExperienceFormNoExperienceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormNoExperienceHeaderTitle == null) {
        break missingId;
      }

      id = R.id.profile_experience_form_position;
      RandstadTextInputField profileExperienceFormPosition = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceFormPosition == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is passed twice, once for the
      // private root field and once for the public form field.
      return new FragmentProfileExperienceFormBinding((RandstadForm) rootView, editFragmentExperienceForm,
          profileExperienceFormActualJob, profileExperienceFormCompany, profileExperienceFormDateFrom,
          profileExperienceFormDateTo, profileExperienceFormExtract, profileExperienceFormNoExperienceHeader,
          profileExperienceFormNoExperienceHeaderSwitch, profileExperienceFormNoExperienceHeaderTitle,
          profileExperienceFormPosition);
    }
    // Turns the numeric id into its full resource name, so the message reads as a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so a layout that drops or
    // renames one of these ids fails as soon as it is bound, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
