/*
 * Gives typed access to the views of the favourite-offer card, including a Lottie animation view,
 * so callers can fill in and animate a card without calling findViewById. inflate builds
 * R.layout.favourite_offers_card_view and hands the root to bind. bind can also be used on its own
 * with an already inflated view. It resolves nine required children in a fixed order and builds
 * the binding only when all of them exist. A missing child ends the search at once with a
 * NullPointerException that carries the resource name of that ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FavouriteOffersCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView elementOfferLocation;

  @NonNull
  public final CustomTextView elementOfferPublishedDate;

  @NonNull
  public final ImageView elementOfferPublisher;

  @NonNull
  public final CustomTextView elementOfferSalaryRange;

  @NonNull
  public final CustomTextView elementOfferTitle;

  @NonNull
  public final ImageView elementOfferUserFavorite;

  @NonNull
  public final LinearLayout elementsOfferInfo;

  @NonNull
  public final CardView favouriteOffersCardView;

  /**
   * Typed as LottieAnimationView, so the view found under R.id.offerFavoriteAnimation must be that
   * class or bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView offerFavoriteAnimation;

  private FavouriteOffersCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView elementOfferLocation,
      @NonNull CustomTextView elementOfferPublishedDate, @NonNull ImageView elementOfferPublisher,
      @NonNull CustomTextView elementOfferSalaryRange, @NonNull CustomTextView elementOfferTitle,
      @NonNull ImageView elementOfferUserFavorite, @NonNull LinearLayout elementsOfferInfo,
      @NonNull CardView favouriteOffersCardView,
      @NonNull LottieAnimationView offerFavoriteAnimation) {
    this.rootView = rootView;
    this.elementOfferLocation = elementOfferLocation;
    this.elementOfferPublishedDate = elementOfferPublishedDate;
    this.elementOfferPublisher = elementOfferPublisher;
    this.elementOfferSalaryRange = elementOfferSalaryRange;
    this.elementOfferTitle = elementOfferTitle;
    this.elementOfferUserFavorite = elementOfferUserFavorite;
    this.elementsOfferInfo = elementsOfferInfo;
    this.favouriteOffersCardView = favouriteOffersCardView;
    this.offerFavoriteAnimation = offerFavoriteAnimation;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteOffersCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: with true, inflate would return parent, and bind would then
    // search parent instead of the card's RelativeLayout root.
    View root = inflater.inflate(R.layout.favourite_offers_card_view, parent, false);
    // Adding the view by hand keeps the card root as the value passed to bind whether or not it is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteOffersCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup; only the return inside it
    // produces a binding.
    missingId: {
      id = R.id.elementOfferLocation;
      CustomTextView elementOfferLocation = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferLocation == null) {
        break missingId;
      }

      id = R.id.elementOfferPublishedDate;
      CustomTextView elementOfferPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferPublishedDate == null) {
        break missingId;
      }

      // Unlike most IDs here this one is snake_case, so the field name elementOfferPublisher does
      // not match the layout ID text when searching the resources.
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

      id = R.id.elementsOfferInfo;
      LinearLayout elementsOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (elementsOfferInfo == null) {
        break missingId;
      }

      // The card view is looked up as a child, so it must sit below the root; the root itself is
      // not matched by this search.
      id = R.id.favourite_offers_card_view;
      CardView favouriteOffersCardView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteOffersCardView == null) {
        break missingId;
      }

      id = R.id.offerFavoriteAnimation;
      LottieAnimationView offerFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (offerFavoriteAnimation == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children were found, so a root that is not a
      // RelativeLayout fails late with ClassCastException.
      return new FavouriteOffersCardViewBinding((RelativeLayout) rootView, elementOfferLocation,
          elementOfferPublishedDate, elementOfferPublisher, elementOfferSalaryRange,
          elementOfferTitle, elementOfferUserFavorite, elementsOfferInfo, favouriteOffersCardView,
          offerFavoriteAnimation);
    }
    // getResourceName returns the full "package:type/entry" form; for example, with
    // elementOfferTitle absent the text ends in ":id/elementOfferTitle", and any views after it
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
