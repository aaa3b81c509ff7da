/*
 * Binds the offers list layout, whose ConstraintLayout root holds a RecyclerView. inflate creates
 * the layout and forwards its root to bind. bind checks for the single required child and returns
 * a holder with final fields, or throws naming the missing id.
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

public final class RandstadOffersCardViewItemListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterTypeListLayout;

  @NonNull
  public final RecyclerView mainOffersElementsRecycler;

  private RandstadOffersCardViewItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterTypeListLayout,
      @NonNull RecyclerView mainOffersElementsRecycler) {
    this.rootView = rootView;
    this.filterTypeListLayout = filterTypeListLayout;
    this.mainOffersElementsRecycler = mainOffersElementsRecycler;
  }

  @NonNull
  public static RandstadOffersCardViewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.randstad_offers_card_view_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadOffersCardViewItemListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another class fails with ClassCastException
    // even when the recycler exists.
    ConstraintLayout filterTypeListLayout = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.main_offers_elements_recycler;
      RecyclerView mainOffersElementsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainOffersElementsRecycler == null) {
        break missingId;
      }

      return new RandstadOffersCardViewItemListBinding((ConstraintLayout) rootView,
          filterTypeListLayout, mainOffersElementsRecycler);
    }
    // Only reached through the break, so id is main_offers_elements_recycler, the one child looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
