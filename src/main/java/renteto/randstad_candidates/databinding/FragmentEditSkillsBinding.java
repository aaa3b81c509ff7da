/*
 * Binds the fragment_edit_skills layout to typed view fields. inflate creates the view tree and
 * passes its root to bind. bind finds five children by ID: a RandstadTextInputField with its
 * CustomButton, a CustomTextViewComponent title, a RecyclerView and the LinearLayout around it.
 * The ConstraintLayout root is exposed both through getRoot and as profileEditSkillsContainer.
 * Binding throws a NullPointerException naming the first ID it cannot find, so an instance always
 * has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.forms.edit.randstadtextinput.RandstadTextInputField;

/**
 * Fields are public, final and non-null, set once by the private constructor, so callers read them
 * without null checks.
 */
public final class FragmentEditSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RandstadTextInputField editSkillsFormAdd;

  @NonNull
  public final CustomButton editSkillsFormAddButton;

  @NonNull
  public final CustomTextViewComponent editSkillsInformedTitle;

  @NonNull
  public final RecyclerView editSkillsList;

  @NonNull
  public final LinearLayout editSkillsListContainer;

  @NonNull
  public final ConstraintLayout profileEditSkillsContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentEditSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RandstadTextInputField editSkillsFormAdd,
      @NonNull CustomButton editSkillsFormAddButton,
      @NonNull CustomTextViewComponent editSkillsInformedTitle,
      @NonNull RecyclerView editSkillsList, @NonNull LinearLayout editSkillsListContainer,
      @NonNull ConstraintLayout profileEditSkillsContainer) {
    this.rootView = rootView;
    this.editSkillsFormAdd = editSkillsFormAdd;
    this.editSkillsFormAddButton = editSkillsFormAddButton;
    this.editSkillsInformedTitle = editSkillsInformedTitle;
    this.editSkillsList = editSkillsList;
    this.editSkillsListContainer = editSkillsListContainer;
    this.profileEditSkillsContainer = profileEditSkillsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root receives no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent is used only to build
    // layout params. A true attachToParent then requires a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSkillsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried. The lookups run in field
    // order, so with several views missing, the first one in this sequence is reported.
    missingId: {
      id = R.id.edit_skills_form_add;
      RandstadTextInputField editSkillsFormAdd = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsFormAdd == null) {
        break missingId;
      }

      id = R.id.edit_skills_form_add_button;
      CustomButton editSkillsFormAddButton = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsFormAddButton == null) {
        break missingId;
      }

      id = R.id.edit_skills_informed_title;
      CustomTextViewComponent editSkillsInformedTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsInformedTitle == null) {
        break missingId;
      }

      // The RecyclerView and its LinearLayout container are bound separately. The list can be
      // given its adapter while the container's visibility is handled on its own.
      id = R.id.edit_skills_list;
      RecyclerView editSkillsList = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsList == null) {
        break missingId;
      }

      id = R.id.edit_skills_list_container;
      LinearLayout editSkillsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsListContainer == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it is the same object
      // getRoot returns.
      ConstraintLayout profileEditSkillsContainer = (ConstraintLayout) rootView;

      // Both ConstraintLayout casts require the layout root to be that type; another root type
      // throws ClassCastException instead of a missing-ID error.
      return new FragmentEditSkillsBinding((ConstraintLayout) rootView, editSkillsFormAdd,
          editSkillsFormAddButton, editSkillsInformedTitle, editSkillsList, editSkillsListContainer,
          profileEditSkillsContainer);
    }
    // Reached only after a break, so id is the failed lookup's ID; getResourceName converts it to
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
