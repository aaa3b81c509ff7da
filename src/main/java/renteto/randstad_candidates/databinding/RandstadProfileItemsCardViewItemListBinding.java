/*
 * Binds a list layout made of a ConstraintLayout root and a RecyclerView for the profile items.
 * bind exposes the root under filterTypeListLayout and looks up the recycler by id, throwing a
 * NullPointerException that names that id when it is absent; no adapter or layout manager is set
 * here.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class RandstadProfileItemsCardViewItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root kept as its own field; it and getRoot return the same ConstraintLayout.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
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
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of another type fails with
      // ClassCastException before the recycler is searched for.
      ConstraintLayout filterTypeListLayout = (ConstraintLayout) rootView;

      id = R.id.profile_items_recycler;
      RecyclerView profileItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileItemsRecycler == null) {
        break missingId;
      }

      return new RandstadProfileItemsCardViewItemListBinding((ConstraintLayout) rootView,
          filterTypeListLayout, profileItemsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
