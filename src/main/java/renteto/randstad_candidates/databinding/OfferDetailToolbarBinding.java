/*
 * Binds an offer detail toolbar found under a Toolbar root. It has back and share ImageButtons, a
 * LottieAnimationView for favorite, and a title text. bind looks up the four children, then casts
 * the root, and either returns the binding or throws, naming the first absent id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class OfferDetailToolbarBinding {
  private final Toolbar rootView;

  public final ImageButton offerDetailBack;

  public final LottieAnimationView offerDetailFavorite;

  public final ImageButton offerDetailShare;

  public final CustomTextView offerDetailToolbarTitle;

  /**
   * Same Toolbar object as rootView, exposed publicly under this name.
   */
  public final Toolbar offerSearchListToolbar;

  private OfferDetailToolbarBinding(Toolbar rootView,
      ImageButton offerDetailBack, LottieAnimationView offerDetailFavorite,
      ImageButton offerDetailShare, CustomTextView offerDetailToolbarTitle,
      Toolbar offerSearchListToolbar) {
    this.rootView = rootView;
    this.offerDetailBack = offerDetailBack;
    this.offerDetailFavorite = offerDetailFavorite;
    this.offerDetailShare = offerDetailShare;
    this.offerDetailToolbarTitle = offerDetailToolbarTitle;
    this.offerSearchListToolbar = offerSearchListToolbar;
  }

  /**
   * rootView must be an androidx Toolbar, not the platform android.widget.Toolbar. The cast runs
   * after all four lookups, so it fails with ClassCastException only when every child exists.
   */
  public static OfferDetailToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailBack;
      ImageButton offerDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailBack == null) {
        break missingId;
      }

      // Typed as LottieAnimationView through the generic lookup. A view with this id but of
      // another class therefore fails here with ClassCastException instead of the missing-view
      // error.
      id = R.id.offer_detail_favorite;
      LottieAnimationView offerDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailFavorite == null) {
        break missingId;
      }

      id = R.id.offerDetailShare;
      ImageButton offerDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailShare == null) {
        break missingId;
      }

      id = R.id.offerDetailToolbarTitle;
      CustomTextView offerDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailToolbarTitle == null) {
        break missingId;
      }

      Toolbar offerSearchListToolbar = (Toolbar) rootView;

      return new OfferDetailToolbarBinding((Toolbar) rootView, offerDetailBack, offerDetailFavorite,
          offerDetailShare, offerDetailToolbarTitle, offerSearchListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
