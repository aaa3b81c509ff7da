/*
 * Binds the profile item card, whose root is a CardView holding an inner ConstraintLayout, an icon
 * and a title text. bind looks up the inner layout, then the icon, then the title, and throws a
 * NullPointerException naming the first one missing; only when all three are found is the root
 * cast to CardView and the binding built.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadProfileItemCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A looked-up child below the root, not the root itself; the root is the CardView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout profileItemCardView;

  @NonNull
  public final ImageView profileItemIcon;

  @NonNull
  public final CustomTextViewComponent profileItemTitle;

  private RandstadProfileItemCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout profileItemCardView, @NonNull ImageView profileItemIcon,
      @NonNull CustomTextViewComponent profileItemTitle) {
    this.rootView = rootView;
    this.profileItemCardView = profileItemCardView;
    this.profileItemIcon = profileItemIcon;
    this.profileItemTitle = profileItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; when attachToParent is true the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.randstad_profile_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileItemCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    missingId: {
      id = R.id.profile_item_card_view;
      ConstraintLayout profileItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileItemCardView == null) {
        break missingId;
      }

      id = R.id.profile_item_icon;
      ImageView profileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileItemIcon == null) {
        break missingId;
      }

      id = R.id.profile_item_title;
      CustomTextViewComponent profileItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTitle == null) {
        break missingId;
      }

      // The cast to CardView comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new RandstadProfileItemCardViewBinding((CardView) rootView, profileItemCardView,
          profileItemIcon, profileItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
