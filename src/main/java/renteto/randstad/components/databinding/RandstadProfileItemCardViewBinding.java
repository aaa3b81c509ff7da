/*
 * Binds the profile item card layout: a CardView root holding an inner ConstraintLayout, an icon
 * and a title label. inflate builds the tree and passes the root to bind, which resolves the three
 * children by id, in that order, and wraps them together with the root. getRoot returns the
 * CardView, and a missing child makes bind throw a NullPointerException naming its id.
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

public final class RandstadProfileItemCardViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An inner ConstraintLayout found by id, distinct from the CardView root that getRoot returns.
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

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_profile_item_card_view_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileItemCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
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

      // All three children were found; the root is cast to CardView only now, so a root of another
      // type throws ClassCastException after the lookups pass.
      return new RandstadProfileItemCardViewBinding((CardView) rootView, profileItemCardView,
          profileItemIcon, profileItemTitle);
    }
    // id holds the first failed lookup. With the inner layout and the icon present but the title
    // absent, it is the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
