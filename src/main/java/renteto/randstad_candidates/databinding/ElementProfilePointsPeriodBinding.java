/*
 * Binds the element_profile_points_period layout: a ConstraintLayout root and one
 * CustomTextViewComponent holding the period title. inflate builds the tree and then calls bind,
 * which finds the title view or throws a NullPointerException that names its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class ElementProfilePointsPeriodBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent profileActionListPeriodTitle;

  private ElementProfilePointsPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent profileActionListPeriodTitle) {
    this.rootView = rootView;
    this.profileActionListPeriodTitle = profileActionListPeriodTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfilePointsPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the inflated root, and the parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.element_profile_points_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProfilePointsPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_action_list_period_title;
      // The lookup result is typed as CustomTextViewComponent by the declared variable; a null
      // result sends control to the error path.
      CustomTextViewComponent profileActionListPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileActionListPeriodTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new ElementProfilePointsPeriodBinding((ConstraintLayout) rootView,
          profileActionListPeriodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
