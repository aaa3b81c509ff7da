/*
 * Binds a card layout whose CardView root holds a ConstraintLayout with an icon and three
 * CustomTextViewComponent children used as title, value and button. inflate creates the tree from
 * the main offers card layout and passes it to bind. bind searches the five children in order and
 * builds the holder only once all of them are found. getRoot returns the CardView, so callers can
 * place the whole card.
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

public final class RandstadMainOffersCardViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout filterTypeCardView;

  @NonNull
  public final CustomTextViewComponent mainOffersButton;

  @NonNull
  public final ImageView mainOffersIcon;

  @NonNull
  public final CustomTextViewComponent mainOffersTitle;

  @NonNull
  public final CustomTextViewComponent mainOffersValue;

  private RandstadMainOffersCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout filterTypeCardView,
      @NonNull CustomTextViewComponent mainOffersButton, @NonNull ImageView mainOffersIcon,
      @NonNull CustomTextViewComponent mainOffersTitle,
      @NonNull CustomTextViewComponent mainOffersValue) {
    this.rootView = rootView;
    this.filterTypeCardView = filterTypeCardView;
    this.mainOffersButton = mainOffersButton;
    this.mainOffersIcon = mainOffersIcon;
    this.mainOffersTitle = mainOffersTitle;
    this.mainOffersValue = mainOffersValue;
  }

  /**
   * Returns the same CardView that bind received, cast when the holder was built.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadMainOffersCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the flag in control of attachment;
    // attachToParent true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.randstad_main_offers_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadMainOffersCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the ConstraintLayout is a searched child and not the root, so the layout must hold a
      // ConstraintLayout with this ID somewhere below the CardView.
      id = R.id.filter_type_card_view;
      ConstraintLayout filterTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeCardView == null) {
        break missingId;
      }

      // The button is typed as CustomTextViewComponent, so a view with this ID of any other class
      // fails the assignment with ClassCastException.
      id = R.id.main_offers_button;
      CustomTextViewComponent mainOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (mainOffersButton == null) {
        break missingId;
      }

      id = R.id.main_offers_icon;
      ImageView mainOffersIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainOffersIcon == null) {
        break missingId;
      }

      id = R.id.main_offers_title;
      CustomTextViewComponent mainOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainOffersTitle == null) {
        break missingId;
      }

      id = R.id.main_offers_value;
      CustomTextViewComponent mainOffersValue = ViewBindings.findChildViewById(rootView, id);
      if (mainOffersValue == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found; in a tree with both
      // faults, the missing child is therefore reported before the wrong root type.
      return new RandstadMainOffersCardViewBinding((CardView) rootView, filterTypeCardView,
          mainOffersButton, mainOffersIcon, mainOffersTitle, mainOffersValue);
    }
    // id holds the first absent ID; for example, with the filter container and button present but
    // the icon missing, the message names main_offers_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
