/*
 * Binds the filter types list layout: a ConstraintLayout root that also serves as
 * filterTypeListLayout, plus a RecyclerView. inflate creates the tree from its layout resource,
 * attaches it only when requested, and delegates to bind. bind throws a NullPointerException
 * naming the recycler's id if the layout lacks it.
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

public final class RandstadFilterTypesCardViewItemListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterTypeListLayout;

  @NonNull
  public final RecyclerView filterTypesRecycler;

  private RandstadFilterTypesCardViewItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterTypeListLayout,
      @NonNull RecyclerView filterTypesRecycler) {
    this.rootView = rootView;
    this.filterTypeListLayout = filterTypeListLayout;
    this.filterTypesRecycler = filterTypesRecycler;
  }

  @NonNull
  public static RandstadFilterTypesCardViewItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it
    // while returning the new root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.randstad_filter_types_card_view_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFilterTypesCardViewItemListBinding bind(@NonNull View rootView) {
    ConstraintLayout filterTypeListLayout = (ConstraintLayout) rootView;

    RecyclerView filterTypesRecycler = ViewBindings.findChildViewById(rootView, R.id.filter_types_recycler);
    // A missing recycler fails here with its resource name, since no binding is built without it.
    if (filterTypesRecycler == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.filter_types_recycler);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RandstadFilterTypesCardViewItemListBinding((ConstraintLayout) rootView,
        filterTypeListLayout, filterTypesRecycler);
  }
}
