/*
 * Binds element_check_in_list, a ConstraintLayout whose one required child is a
 * CheckInDetailCardView with id check_in_card_view. inflate builds the tree and calls bind. bind
 * returns the binding with that card exposed, or throws an exception naming the id when the card
 * is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.profile.checkin.checkindisplay.CheckInDetailCardView;

public final class ElementCheckInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckInDetailCardView checkInCardView;

  private ElementCheckInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckInDetailCardView checkInCardView) {
    this.rootView = rootView;
    this.checkInCardView = checkInCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.element_check_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCheckInListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches under rootView for the custom card view type; id is assigned only on
      // the failing branch, the only path that reads it.
      CheckInDetailCardView checkInCardView = ViewBindings.findChildViewById(rootView, R.id.check_in_card_view);
      if (checkInCardView == null) {
        id = R.id.check_in_card_view;
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ElementCheckInListBinding((ConstraintLayout) rootView, checkInCardView);
    }
    // The exception text ends with the full resource name of check_in_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
