/*
 * Binds a ConstraintLayout root holding one RecyclerView for subcategories. inflate builds the
 * tree from the multi-select item list layout and passes it to bind. bind checks the RecyclerView
 * and reuses the root as a second field.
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

public final class RandstadMultiSelectCardViewItemListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView multiSelectSubcategoriesRecycler;

  @NonNull
  public final ConstraintLayout planDayPendingShiftCardView;

  private RandstadMultiSelectCardViewItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView multiSelectSubcategoriesRecycler,
      @NonNull ConstraintLayout planDayPendingShiftCardView) {
    this.rootView = rootView;
    this.multiSelectSubcategoriesRecycler = multiSelectSubcategoriesRecycler;
    this.planDayPendingShiftCardView = planDayPendingShiftCardView;
  }

  @NonNull
  public static RandstadMultiSelectCardViewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added to it only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.randstad_multi_select_card_view_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadMultiSelectCardViewItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup, so it is the only ID the exception below can ever name.
      id = R.id.multi_select_subcategories_recycler;
      RecyclerView multiSelectSubcategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectSubcategoriesRecycler == null) {
        break missingId;
      }

      // The root doubles as this field, so it and rootView are one object; a root of another type
      // throws ClassCastException here.
      ConstraintLayout planDayPendingShiftCardView = (ConstraintLayout) rootView;

      return new RandstadMultiSelectCardViewItemListBinding((ConstraintLayout) rootView,
          multiSelectSubcategoriesRecycler, planDayPendingShiftCardView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
