/*
 * Gives typed access to a layout with a ConstraintLayout root whose single required child is a
 * RecyclerView. inflate creates the tree and calls bind, which finds that child and throws with
 * its resource name if it is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class FragmentProfilePointsActionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetProfileRecyclerView;

  private FragmentProfilePointsActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetProfileRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetProfileRecyclerView = bottomSheetProfileRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePointsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_points_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePointsActionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that the throw below can name the missing view.
    missingId: {
      id = R.id.bottom_sheet_profile_recycler_view;
      RecyclerView bottomSheetProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetProfileRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a root of another type fails here
      // with ClassCastException.
      return new FragmentProfilePointsActionsBinding((ConstraintLayout) rootView,
          bottomSheetProfileRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
