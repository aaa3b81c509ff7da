/*
 * Binds the alert card layout. Under a ConstraintLayout root it holds a CardView with an inner
 * ConstraintLayout, two icons, an info LinearLayout, a RandstadTags view, a title and a container
 * LinearLayout. Only the three-argument inflate exists, so a caller must name a parent (or null)
 * and the attach flag. bind does the eight lookups and returns a binding only if all succeed.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtag.RandstadTags;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class AlertCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alertCardView;

  /**
   * A separate object from rootView. This ConstraintLayout is found by id among the root's
   * descendants, while the root itself is never looked up.
   */
  @NonNull
  public final ConstraintLayout alertCardViewContainer;

  @NonNull
  public final ImageView alertDeleteIcon;

  @NonNull
  public final ImageView alertImpulseIcon;

  @NonNull
  public final LinearLayout alertInfoLinear;

  @NonNull
  public final RandstadTags alertNewOffersTag;

  @NonNull
  public final CustomTextView alertTitle;

  /**
   * Resolved through the plain id R.id.container. The search is confined to descendants of this
   * card's root, so only a view inside this layout can match.
   */
  @NonNull
  public final LinearLayout container;

  private AlertCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView alertCardView,
      @NonNull ConstraintLayout alertCardViewContainer, @NonNull ImageView alertDeleteIcon,
      @NonNull ImageView alertImpulseIcon, @NonNull LinearLayout alertInfoLinear,
      @NonNull RandstadTags alertNewOffersTag, @NonNull CustomTextView alertTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.alertCardView = alertCardView;
    this.alertCardViewContainer = alertCardViewContainer;
    this.alertDeleteIcon = alertDeleteIcon;
    this.alertImpulseIcon = alertImpulseIcon;
    this.alertInfoLinear = alertInfoLinear;
    this.alertNewOffersTag = alertNewOffersTag;
    this.alertTitle = alertTitle;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of the layout root. Inflating
    // unattached and then calling addView keeps one path in which bind always gets the card's own
    // root.
    View root = inflater.inflate(R.layout.alert_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_card_view;
      CardView alertCardView = ViewBindings.findChildViewById(rootView, id);
      if (alertCardView == null) {
        break missingId;
      }

      id = R.id.alert_card_view_container;
      ConstraintLayout alertCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertCardViewContainer == null) {
        break missingId;
      }

      id = R.id.alert_delete_icon;
      ImageView alertDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertDeleteIcon == null) {
        break missingId;
      }

      id = R.id.alert_impulse_icon;
      ImageView alertImpulseIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertImpulseIcon == null) {
        break missingId;
      }

      id = R.id.alert_info_linear;
      LinearLayout alertInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (alertInfoLinear == null) {
        break missingId;
      }

      id = R.id.alert_new_offers_tag;
      RandstadTags alertNewOffersTag = ViewBindings.findChildViewById(rootView, id);
      if (alertNewOffersTag == null) {
        break missingId;
      }

      id = R.id.alert_title;
      CustomTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // This is the eighth and last lookup, so a missing container is reported only when all seven
      // earlier views were found.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new AlertCardViewBinding((ConstraintLayout) rootView, alertCardView,
          alertCardViewContainer, alertDeleteIcon, alertImpulseIcon, alertInfoLinear,
          alertNewOffersTag, alertTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
