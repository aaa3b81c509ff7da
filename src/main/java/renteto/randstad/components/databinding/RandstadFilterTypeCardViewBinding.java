/*
 * Binds the filter type card layout, whose root is a CardView holding an inner ConstraintLayout, a
 * clean icon and two CustomTextViewComponent labels for title and value. bind looks up the four
 * children inside a labelled block: each miss records its id and breaks out, and the code after
 * the block turns that id into a NullPointerException. If every lookup succeeds, the binding is
 * returned from inside the block, so the throwing code runs only on failure.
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
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadFilterTypeCardViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout filterTypeCardView;

  @NonNull
  public final ImageView filterTypeCleanIcon;

  @NonNull
  public final CustomTextViewComponent filterTypeTitle;

  @NonNull
  public final CustomTextViewComponent filterTypeValue;

  private RandstadFilterTypeCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout filterTypeCardView, @NonNull ImageView filterTypeCleanIcon,
      @NonNull CustomTextViewComponent filterTypeTitle,
      @NonNull CustomTextViewComponent filterTypeValue) {
    this.rootView = rootView;
    this.filterTypeCardView = filterTypeCardView;
    this.filterTypeCleanIcon = filterTypeCleanIcon;
    this.filterTypeTitle = filterTypeTitle;
    this.filterTypeValue = filterTypeValue;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadFilterTypeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_filter_type_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFilterTypeCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card view, clean icon, title, value and stop at the first null, so
    // if title and value are both absent the message names only the title.
    missingId: {
      ConstraintLayout filterTypeCardView = ViewBindings.findChildViewById(rootView, R.id.filter_type_card_view);
      if (filterTypeCardView == null) {
        id = R.id.filter_type_card_view;
        break missingId;
      }

      ImageView filterTypeCleanIcon = ViewBindings.findChildViewById(rootView, R.id.filter_type_clean_icon);
      if (filterTypeCleanIcon == null) {
        id = R.id.filter_type_clean_icon;
        break missingId;
      }

      CustomTextViewComponent filterTypeTitle = ViewBindings.findChildViewById(rootView, R.id.filter_type_title);
      if (filterTypeTitle == null) {
        id = R.id.filter_type_title;
        break missingId;
      }

      CustomTextViewComponent filterTypeValue = ViewBindings.findChildViewById(rootView, R.id.filter_type_value);
      if (filterTypeValue == null) {
        id = R.id.filter_type_value;
        break missingId;
      }

      // The cast to CardView applies to the root only; the inner card view is a ConstraintLayout
      // child found by id, not the root.
      return new RandstadFilterTypeCardViewBinding((CardView) rootView, filterTypeCardView,
          filterTypeCleanIcon, filterTypeTitle, filterTypeValue);
    }
    // id is always assigned here, since the only way out of the block other than the return is a
    // break that sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
