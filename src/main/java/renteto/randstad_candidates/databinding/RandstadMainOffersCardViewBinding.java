/*
 * Binds a card layout whose CardView root holds a ConstraintLayout, an icon, and title, value and
 * button text views. Unlike the other bindings here, the inner ConstraintLayout is found by id
 * rather than taken from the root. All five children must be present, or bind throws naming the
 * first absent one in lookup order. inflate creates the layout and passes its root to bind.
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

public final class RandstadMainOffersCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child found by id below the card, not the root itself.
   */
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so parent only provides layout parameters. attachToParent
   * set to true then adds the view, which needs a non-null parent.
   */
  @NonNull
  public static RandstadMainOffersCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_main_offers_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root. The cast happens only at construction, so a wrong root type throws
   * ClassCastException after every child lookup has passed.
   */
  @NonNull
  public static RandstadMainOffersCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is container, button, icon, title, value. For example, with icon and value
      // both absent, id holds the icon's id at the break.
      id = R.id.filter_type_card_view;
      ConstraintLayout filterTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeCardView == null) {
        break missingId;
      }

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

      return new RandstadMainOffersCardViewBinding((CardView) rootView, filterTypeCardView,
          mainOffersButton, mainOffersIcon, mainOffersTitle, mainOffersValue);
    }
    // Reached only through a break. The stored id is turned into its package:type/entry name to
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
