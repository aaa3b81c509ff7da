/*
 * Binds the element_profile_points_action_section layout: a ConstraintLayout root holding two
 * ImageViews, two CustomTextViewComponents and a nested ConstraintLayout. inflate creates the tree
 * and delegates to bind. bind resolves the five children one at a time in a fixed order and builds
 * the binding only when all of them are present. The first absent child ends the search and
 * becomes the id in the error, so the order of the checks decides which id gets reported.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class ElementProfilePointsActionSectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileActionListCardButton;

  @NonNull
  public final ImageView profileActionListCardCheck;

  @NonNull
  public final CustomTextViewComponent profileActionListCardPoints;

  @NonNull
  public final CustomTextViewComponent profileActionListCardTitle;

  /**
   * A nested ConstraintLayout found by its own id; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileActionListCardView;

  private ElementProfilePointsActionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileActionListCardButton, @NonNull ImageView profileActionListCardCheck,
      @NonNull CustomTextViewComponent profileActionListCardPoints,
      @NonNull CustomTextViewComponent profileActionListCardTitle,
      @NonNull ConstraintLayout profileActionListCardView) {
    this.rootView = rootView;
    this.profileActionListCardButton = profileActionListCardButton;
    this.profileActionListCardCheck = profileActionListCardCheck;
    this.profileActionListCardPoints = profileActionListCardPoints;
    this.profileActionListCardTitle = profileActionListCardTitle;
    this.profileActionListCardView = profileActionListCardView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfilePointsActionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the section's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.element_profile_points_action_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProfilePointsActionSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so only the id of the failing step survives. For
    // example, if both points and title are absent, the block breaks at points and the message
    // names profile_action_list_card_points, never the title.
    missingId: {
      id = R.id.profile_action_list_card_button;
      ImageView profileActionListCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileActionListCardButton == null) {
        break missingId;
      }

      id = R.id.profile_action_list_card_check;
      ImageView profileActionListCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (profileActionListCardCheck == null) {
        break missingId;
      }

      id = R.id.profile_action_list_card_points;
      CustomTextViewComponent profileActionListCardPoints = ViewBindings.findChildViewById(rootView, id);
      if (profileActionListCardPoints == null) {
        break missingId;
      }

      id = R.id.profile_action_list_card_title;
      CustomTextViewComponent profileActionListCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileActionListCardTitle == null) {
        break missingId;
      }

      id = R.id.profile_action_list_card_view;
      ConstraintLayout profileActionListCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileActionListCardView == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null, so every public field of
      // the new binding is non-null.
      return new ElementProfilePointsActionSectionBinding((ConstraintLayout) rootView,
          profileActionListCardButton, profileActionListCardCheck, profileActionListCardPoints,
          profileActionListCardTitle, profileActionListCardView);
    }
    // The numeric id is turned into its resource name so that the exception text shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
