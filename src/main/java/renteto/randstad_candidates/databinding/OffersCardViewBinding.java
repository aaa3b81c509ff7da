/*
 * Binds the offer card layout to typed fields. inflate turns the layout resource into a detached
 * view tree, adds it to a parent only when asked, then hands the root to bind. bind looks up
 * eleven required child views by ID, one at a time, in a fixed order. It then either builds an
 * instance holding all of them or throws, naming the first ID it could not find. Callers read the
 * public fields directly instead of searching the tree again.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Holds the views of offers_card_view, each looked up once by bind and exposed as a final field.
 * After bind returns, every field is non-null. The root is kept as a RelativeLayout and returned by getRoot.
 */
public final class OffersCardViewBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView elementOfferLocation;

  @NonNull
  public final ImageView elementOfferNewAlert;

  @NonNull
  public final CustomTextView elementOfferPublishedDate;

  /**
   * Found under R.id.element_offer_publisher, which is spelled in snake_case unlike the other
   * element IDs; bind looks it up by that exact name.
   */
  @NonNull
  public final ImageView elementOfferPublisher;

  @NonNull
  public final CustomTextView elementOfferSalaryRange;

  @NonNull
  public final CustomTextView elementOfferTitle;

  @NonNull
  public final ImageView elementOfferUserFavorite;

  @NonNull
  public final ImageView elementOfferUserSubscribed;

  @NonNull
  public final LinearLayout elementsOfferInfo;

  @NonNull
  public final CardView offerCardView;

  /**
   * Comes from the Lottie library, so its playback methods are Lottie's rather than those of a
   * plain ImageView.
   */
  @NonNull
  public final LottieAnimationView offerFavoriteAnimation;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null here.
   */
  private OffersCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView elementOfferLocation, @NonNull ImageView elementOfferNewAlert,
      @NonNull CustomTextView elementOfferPublishedDate, @NonNull ImageView elementOfferPublisher,
      @NonNull CustomTextView elementOfferSalaryRange, @NonNull CustomTextView elementOfferTitle,
      @NonNull ImageView elementOfferUserFavorite, @NonNull ImageView elementOfferUserSubscribed,
      @NonNull LinearLayout elementsOfferInfo, @NonNull CardView offerCardView,
      @NonNull LottieAnimationView offerFavoriteAnimation) {
    this.rootView = rootView;
    this.elementOfferLocation = elementOfferLocation;
    this.elementOfferNewAlert = elementOfferNewAlert;
    this.elementOfferPublishedDate = elementOfferPublishedDate;
    this.elementOfferPublisher = elementOfferPublisher;
    this.elementOfferSalaryRange = elementOfferSalaryRange;
    this.elementOfferTitle = elementOfferTitle;
    this.elementOfferUserFavorite = elementOfferUserFavorite;
    this.elementOfferUserSubscribed = elementOfferUserSubscribed;
    this.elementsOfferInfo = elementsOfferInfo;
    this.offerCardView = offerCardView;
    this.offerFavoriteAnimation = offerFavoriteAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.offers_card_view, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersCardViewBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so after a break id names exactly the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.elementOfferLocation;
      // A null result means no view with this ID exists under rootView, which is what triggers the
      // break.
      CustomTextView elementOfferLocation = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferLocation == null) {
        break missingId;
      }

      id = R.id.elementOfferNewAlert;
      ImageView elementOfferNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferNewAlert == null) {
        break missingId;
      }

      id = R.id.elementOfferPublishedDate;
      CustomTextView elementOfferPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferPublishedDate == null) {
        break missingId;
      }

      id = R.id.element_offer_publisher;
      ImageView elementOfferPublisher = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferPublisher == null) {
        break missingId;
      }

      id = R.id.elementOfferSalaryRange;
      CustomTextView elementOfferSalaryRange = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferSalaryRange == null) {
        break missingId;
      }

      id = R.id.elementOfferTitle;
      CustomTextView elementOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferTitle == null) {
        break missingId;
      }

      id = R.id.elementOfferUserFavorite;
      ImageView elementOfferUserFavorite = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferUserFavorite == null) {
        break missingId;
      }

      id = R.id.elementOfferUserSubscribed;
      ImageView elementOfferUserSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferUserSubscribed == null) {
        break missingId;
      }

      id = R.id.elementsOfferInfo;
      LinearLayout elementsOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (elementsOfferInfo == null) {
        break missingId;
      }

      id = R.id.offer_card_view;
      CardView offerCardView = ViewBindings.findChildViewById(rootView, id);
      if (offerCardView == null) {
        break missingId;
      }

      id = R.id.offerFavoriteAnimation;
      LottieAnimationView offerFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (offerFavoriteAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // the root of a different layout is passed in.
      return new OffersCardViewBinding((RelativeLayout) rootView, elementOfferLocation,
          elementOfferNewAlert, elementOfferPublishedDate, elementOfferPublisher,
          elementOfferSalaryRange, elementOfferTitle, elementOfferUserFavorite,
          elementOfferUserSubscribed, elementsOfferInfo, offerCardView, offerFavoriteAnimation);
    }
    // Example: if the title view were absent, id would hold R.id.elementOfferTitle and the message
    // would end with its package:id/elementOfferTitle name. When several views are missing, only
    // the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
