/*
 * Binds the profile skills edit layout into final view fields. Both inflate overloads go through
 * bind. bind requires five children: two text components, a fragment container, a save button and
 * a toolbar. It throws on the first one it cannot find, so a returned binding never holds a null
 * view.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileEditSkillsBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here. A layout with another root
   * type makes bind throw a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent editSkillsSubtitle;

  @NonNull
  public final CustomTextViewComponent editSkillsTitle;

  @NonNull
  public final FrameLayout profileSkillsEditContainerFragment;

  @NonNull
  public final CustomButton profileSkillsSaveButton;

  @NonNull
  public final RandstadCollapsedToolbar profileSkillsToolbar;

  /**
   * Private; bind is the single caller and passes only views it has already checked.
   */
  private ActivityProfileEditSkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent editSkillsSubtitle,
      @NonNull CustomTextViewComponent editSkillsTitle,
      @NonNull FrameLayout profileSkillsEditContainerFragment,
      @NonNull CustomButton profileSkillsSaveButton,
      @NonNull RandstadCollapsedToolbar profileSkillsToolbar) {
    this.rootView = rootView;
    this.editSkillsSubtitle = editSkillsSubtitle;
    this.editSkillsTitle = editSkillsTitle;
    this.profileSkillsEditContainerFragment = profileSkillsEditContainerFragment;
    this.profileSkillsSaveButton = profileSkillsSaveButton;
    this.profileSkillsToolbar = profileSkillsToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no parent layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than parent.
    // Attaching is done below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_profile_edit_skills, parent, false);
    // attachToParent may be true only when parent is non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditSkillsBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is checked first, so if both text components are absent the exception names
    // edit_skills_subtitle and the title is never looked up.
    missingId: {
      id = R.id.edit_skills_subtitle;
      CustomTextViewComponent editSkillsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_skills_title;
      CustomTextViewComponent editSkillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSkillsTitle == null) {
        break missingId;
      }

      id = R.id.profile_skills_edit_container_fragment;
      FrameLayout profileSkillsEditContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileSkillsEditContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_skills_save_button;
      CustomButton profileSkillsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSkillsSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_skills_toolbar;
      RandstadCollapsedToolbar profileSkillsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSkillsToolbar == null) {
        break missingId;
      }

      return new ActivityProfileEditSkillsBinding((ConstraintLayout) rootView, editSkillsSubtitle,
          editSkillsTitle, profileSkillsEditContainerFragment, profileSkillsSaveButton,
          profileSkillsToolbar);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
