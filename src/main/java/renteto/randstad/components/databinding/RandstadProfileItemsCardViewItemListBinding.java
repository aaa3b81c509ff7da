/*
 * Binds a layout that pairs a ConstraintLayout root with a RecyclerView. bind takes the root as
 * filterTypeListLayout and finds the recycler by id. If the recycler is absent, it throws a
 * NullPointerException naming that id instead of returning a binding.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;

public final class RandstadProfileItemsCardViewItemListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind, so it is the same object as the private root field.
   */
  @NonNull
  public final ConstraintLayout filterTypeListLayout;

  @NonNull
  public final RecyclerView profileItemsRecycler;

  private RandstadProfileItemsCardViewItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterTypeListLayout,
      @NonNull RecyclerView profileItemsRecycler) {
    this.rootView = rootView;
    this.filterTypeListLayout = filterTypeListLayout;
    this.profileItemsRecycler = profileItemsRecycler;
  }

  @NonNull
  public static RandstadProfileItemsCardViewItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_profile_items_card_view_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileItemsCardViewItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException before the recycler is looked up.
      ConstraintLayout filterTypeListLayout = (ConstraintLayout) rootView;

      id = R.id.profile_items_recycler;
      RecyclerView profileItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileItemsRecycler == null) {
        break missingId;
      }

      return new RandstadProfileItemsCardViewItemListBinding((ConstraintLayout) rootView,
          filterTypeListLayout, profileItemsRecycler);
    }
    // Reachable only when the recycler lookup fails, so id here is always the recycler's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
