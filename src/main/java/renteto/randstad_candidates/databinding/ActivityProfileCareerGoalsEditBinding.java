/*
 * Binds the edit form of the career goals screen: a collapsed toolbar, a container, a save button
 * and a scroll view, under a RelativeLayout root. Both inflate overloads end in bind, which looks
 * up the four views in a fixed order. It builds the object only when all of them exist, so every
 * public field is set and non-null for the object's whole lifetime.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfileCareerGoalsEditBinding {
  /**
   * Same view that was passed to bind; getRoot hands it back so a caller can set it as content or
   * add it to a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar profileCareerGoalsEditCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profileCareerGoalsEditContainerFragment;

  @NonNull
  public final CustomButton profileCareerGoalsEditSaveButton;

  @NonNull
  public final NestedScrollView profileCareerGoalsEditScroll;

  private ActivityProfileCareerGoalsEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar profileCareerGoalsEditCollapsedToolbarLayout,
      @NonNull FrameLayout profileCareerGoalsEditContainerFragment,
      @NonNull CustomButton profileCareerGoalsEditSaveButton,
      @NonNull NestedScrollView profileCareerGoalsEditScroll) {
    this.rootView = rootView;
    this.profileCareerGoalsEditCollapsedToolbarLayout = profileCareerGoalsEditCollapsedToolbarLayout;
    this.profileCareerGoalsEditContainerFragment = profileCareerGoalsEditContainerFragment;
    this.profileCareerGoalsEditSaveButton = profileCareerGoalsEditSaveButton;
    this.profileCareerGoalsEditScroll = profileCareerGoalsEditScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCareerGoalsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and its layout_ attributes get no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCareerGoalsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_career_goals_edit, parent, false);
    // Attaching is done by hand rather than by the inflater, so bind always receives the inflated
    // root itself; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCareerGoalsEditBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block, leaving id set to that view's id for the error
    // message below.
    missingId: {
      id = R.id.profile_career_goals_edit_collapsed_toolbar_layout;
      // findChildViewById returns null when no descendant of rootView carries this id, which is
      // what triggers the break.
      RandstadCollapsedToolbar profileCareerGoalsEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_edit_container_fragment;
      FrameLayout profileCareerGoalsEditContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsEditContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_edit_save_button;
      CustomButton profileCareerGoalsEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsEditSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_career_goals_edit_scroll;
      NestedScrollView profileCareerGoalsEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileCareerGoalsEditScroll == null) {
        break missingId;
      }

      return new ActivityProfileCareerGoalsEditBinding((RelativeLayout) rootView,
          profileCareerGoalsEditCollapsedToolbarLayout, profileCareerGoalsEditContainerFragment,
          profileCareerGoalsEditSaveButton, profileCareerGoalsEditScroll);
    }
    // getResourceName converts the numeric id into its resource name, so the message identifies
    // the first missing view in lookup order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
