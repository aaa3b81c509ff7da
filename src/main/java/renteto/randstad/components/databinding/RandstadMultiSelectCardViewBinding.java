/*
 * Binds an expandable category card: a CardView root containing a ConstraintLayout with an icon, a
 * category title, an item count, an expand button and a RecyclerView of subcategories. inflate
 * builds the tree from the multi-select card layout and passes it to bind. bind resolves the six
 * children in a fixed order, throwing for the first one it cannot find. getRoot exposes the
 * CardView for placement, while the public fields give direct access to each part.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadMultiSelectCardViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set once in the constructor and never null after bind succeeds, as are all the public fields
   * here.
   */
  @NonNull
  public final ImageView multiSelectCardExpandButton;

  @NonNull
  public final CustomTextViewComponent multiSelectCardItemCount;

  @NonNull
  public final ConstraintLayout multiSelectCardView;

  @NonNull
  public final CustomTextViewComponent multiSelectCardViewCategoryTitle;

  @NonNull
  public final ImageView multiSelectCardViewIcon;

  @NonNull
  public final RecyclerView multiSelectCardViewRecyclerSubcategories;

  private RandstadMultiSelectCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView multiSelectCardExpandButton,
      @NonNull CustomTextViewComponent multiSelectCardItemCount,
      @NonNull ConstraintLayout multiSelectCardView,
      @NonNull CustomTextViewComponent multiSelectCardViewCategoryTitle,
      @NonNull ImageView multiSelectCardViewIcon,
      @NonNull RecyclerView multiSelectCardViewRecyclerSubcategories) {
    this.rootView = rootView;
    this.multiSelectCardExpandButton = multiSelectCardExpandButton;
    this.multiSelectCardItemCount = multiSelectCardItemCount;
    this.multiSelectCardView = multiSelectCardView;
    this.multiSelectCardViewCategoryTitle = multiSelectCardViewCategoryTitle;
    this.multiSelectCardViewIcon = multiSelectCardViewIcon;
    this.multiSelectCardViewRecyclerSubcategories = multiSelectCardViewRecyclerSubcategories;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadMultiSelectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching happens below and only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.randstad_multi_select_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadMultiSelectCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the error path below the block, carrying the ID just tried in
    // id.
    missingId: {
      // Children are looked up in this order, so for a layout missing both the expand button and
      // the recycler, the expand button's ID is the one reported.
      id = R.id.multi_select_card_expand_button;
      ImageView multiSelectCardExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardExpandButton == null) {
        break missingId;
      }

      id = R.id.multi_select_card_item_count;
      CustomTextViewComponent multiSelectCardItemCount = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardItemCount == null) {
        break missingId;
      }

      // The inner ConstraintLayout is a searched child; the root is a CardView, so the root is not
      // cast to ConstraintLayout anywhere in this binding.
      id = R.id.multi_select_card_view;
      ConstraintLayout multiSelectCardView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardView == null) {
        break missingId;
      }

      id = R.id.multi_select_card_view_category_title;
      CustomTextViewComponent multiSelectCardViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardViewCategoryTitle == null) {
        break missingId;
      }

      id = R.id.multi_select_card_view_icon;
      ImageView multiSelectCardViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardViewIcon == null) {
        break missingId;
      }

      // Only the RecyclerView is bound here; its adapter and layout manager are not set by this
      // class and must be supplied by the caller before items can appear.
      id = R.id.multi_select_card_view_recycler_subcategories;
      RecyclerView multiSelectCardViewRecyclerSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardViewRecyclerSubcategories == null) {
        break missingId;
      }

      // The CardView cast of the root comes last, so a root of another type throws
      // ClassCastException only once all six children have been found.
      return new RandstadMultiSelectCardViewBinding((CardView) rootView,
          multiSelectCardExpandButton, multiSelectCardItemCount, multiSelectCardView,
          multiSelectCardViewCategoryTitle, multiSelectCardViewIcon,
          multiSelectCardViewRecyclerSubcategories);
    }
    // getResourceName gives the package:type/entry name of the missing ID so that the exception
    // text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
