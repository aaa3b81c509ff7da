/*
 * Gives typed, non-null handles to the skills display layout: an add button, a fragment container
 * and a collapsed toolbar. Unlike the CV display holders, the root here is a ConstraintLayout.
 * Both inflate overloads end in bind, which finds the three children in order and throws on the
 * first one absent. Every instance comes from bind, so all fields are non-null.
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

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileDisplaySkillsBinding {
  /**
   * Typed as ConstraintLayout; bind casts to it, so this holder cannot wrap a tree with a
   * RelativeLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton profileSkillsAddButton;

  @NonNull
  public final FrameLayout profileSkillsDisplayContainerFragment;

  @NonNull
  public final RandstadCollapsedToolbar profileSkillsToolbar;

  private ActivityProfileDisplaySkillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton profileSkillsAddButton,
      @NonNull FrameLayout profileSkillsDisplayContainerFragment,
      @NonNull RandstadCollapsedToolbar profileSkillsToolbar) {
    this.rootView = rootView;
    this.profileSkillsAddButton = profileSkillsAddButton;
    this.profileSkillsDisplayContainerFragment = profileSkillsDisplayContainerFragment;
    this.profileSkillsToolbar = profileSkillsToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDisplaySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because false is passed. addView runs only when asked and needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityProfileDisplaySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_display_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three checks run add button, container, toolbar. For example, a missing toolbar leaves id
   * at R.id.profile_skills_toolbar when the block exits.
   */
  @NonNull
  public static ActivityProfileDisplaySkillsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_skills_add_button;
      CustomButton profileSkillsAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileSkillsAddButton == null) {
        break missingId;
      }

      id = R.id.profile_skills_display_container_fragment;
      FrameLayout profileSkillsDisplayContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileSkillsDisplayContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_skills_toolbar;
      RandstadCollapsedToolbar profileSkillsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSkillsToolbar == null) {
        break missingId;
      }

      return new ActivityProfileDisplaySkillsBinding((ConstraintLayout) rootView,
          profileSkillsAddButton, profileSkillsDisplayContainerFragment, profileSkillsToolbar);
    }
    // The failing id's resource name is put into the exception text so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
