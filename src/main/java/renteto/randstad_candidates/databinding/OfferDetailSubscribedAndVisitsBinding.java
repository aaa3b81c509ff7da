/*
 * Holds the views of a small offer detail block, bound from an already inflated ConstraintLayout
 * root. The block has the labels offerDetailInscribedLabel and offerDetailViewsLabel and a
 * publisher icon. bind resolves the three children under that root and constructs the binding only
 * when each is found.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class OfferDetailSubscribedAndVisitsBinding {
  private final ConstraintLayout rootView;

  public final CustomTextView offerDetailInscribedLabel;

  public final ImageView offerDetailPublisherIcon;

  /**
   * Refers to the same object as rootView.
   */
  public final ConstraintLayout offerDetailSubscribedAndVisits;

  public final CustomTextView offerDetailViewsLabel;

  private OfferDetailSubscribedAndVisitsBinding(ConstraintLayout rootView,
      CustomTextView offerDetailInscribedLabel,
      ImageView offerDetailPublisherIcon,
      ConstraintLayout offerDetailSubscribedAndVisits,
      CustomTextView offerDetailViewsLabel) {
    this.rootView = rootView;
    this.offerDetailInscribedLabel = offerDetailInscribedLabel;
    this.offerDetailPublisherIcon = offerDetailPublisherIcon;
    this.offerDetailSubscribedAndVisits = offerDetailSubscribedAndVisits;
    this.offerDetailViewsLabel = offerDetailViewsLabel;
  }

  /**
   * The inscribed label and publisher icon are checked before the ConstraintLayout cast, and the
   * views label after it. With a root that is not a ConstraintLayout, a missing first or second
   * child gives NullPointerException, but a missing views label is hidden behind
   * ClassCastException.
   */
  public static OfferDetailSubscribedAndVisitsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailInscribedLabel;
      CustomTextView offerDetailInscribedLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInscribedLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_publisher_icon;
      ImageView offerDetailPublisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailPublisherIcon == null) {
        break missingId;
      }

      ConstraintLayout offerDetailSubscribedAndVisits = (ConstraintLayout) rootView;

      id = R.id.offerDetailViewsLabel;
      CustomTextView offerDetailViewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailViewsLabel == null) {
        break missingId;
      }

      return new OfferDetailSubscribedAndVisitsBinding((ConstraintLayout) rootView,
          offerDetailInscribedLabel, offerDetailPublisherIcon, offerDetailSubscribedAndVisits,
          offerDetailViewsLabel);
    }
    // id holds the last id tried, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
