/*
 * Holds typed references to the views of the main offers screen, so callers look up each view only
 * once. inflate builds the view tree from R.layout.fragment_main_offers and hands its root to
 * bind. bind resolves eight child ids in a fixed order, wraps the job-search card view in its own
 * binding type, and passes the results to the private constructor. bind either returns a binding
 * whose public fields are all non-null or throws. The root must be a CoordinatorLayout, because
 * bind casts it to that type.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadofferscard.RandstadOffersRecyclerView;
import renteto.randstad.components.randstadtoolbar.filter.RandstadFilterCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.filter.RandstadFilterToolbar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentMainOffersBinding {

  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView notificationScrollView;

  @NonNull
  public final RandstadFilterToolbar notificationsFilterToolbar;

  /**
   * A nested binding rather than a plain view, so the card's own children are reached through this
   * object. Its bind has already checked them by the time this field is set.
   */
  @NonNull
  public final FragmentMainOffersJobSearchCertificateBinding offersActiveJobSearchCard;

  @NonNull
  public final AppBarLayout offersAppBarLayout;

  @NonNull
  public final RandstadFilterCollapsableToolbar offersCollapsingToolbar;

  @NonNull
  public final RandstadOffersRecyclerView offersList;

  @NonNull
  public final CustomTextView offersSubtitle;

  @NonNull
  public final CustomTextView offersTitle;

  private FragmentMainOffersBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final NestedScrollView notificationScrollView,
      @NonNull final RandstadFilterToolbar notificationsFilterToolbar,
      @NonNull final FragmentMainOffersJobSearchCertificateBinding offersActiveJobSearchCard,
      @NonNull final AppBarLayout offersAppBarLayout,
      @NonNull final RandstadFilterCollapsableToolbar offersCollapsingToolbar,
      @NonNull final RandstadOffersRecyclerView offersList,
      @NonNull final CustomTextView offersSubtitle,
      @NonNull final CustomTextView offersTitle) {
    this.rootView = rootView;
    this.notificationScrollView = notificationScrollView;
    this.notificationsFilterToolbar = notificationsFilterToolbar;
    this.offersActiveJobSearchCard = offersActiveJobSearchCard;
    this.offersAppBarLayout = offersAppBarLayout;
    this.offersCollapsingToolbar = offersCollapsingToolbar;
    this.offersList = offersList;
    this.offersSubtitle = offersSubtitle;
    this.offersTitle = offersTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that LayoutInflater returns the new layout root instead of
   * parent, while parent can still supply layout params. The root is added to parent by hand only
   * when attachToParent is true. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentMainOffersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final var root = inflater.inflate(R.layout.fragment_main_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOffersBinding bind(@NonNull final View rootView) {
    // Set before each lookup, so after a break it holds the first id that was not found.
    int id;
    // Any missing child view breaks out to the error below.
    missingId:
    {
      id = R.id.notification_scroll_view;
      NestedScrollView notificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notificationScrollView == null) {
        break missingId;
      }

      id = R.id.notifications_filter_toolbar;
      RandstadFilterToolbar notificationsFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsFilterToolbar == null) {
        break missingId;
      }

      id = R.id.offers_active_job_search_card;
      View offersActiveJobSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (offersActiveJobSearchCard == null) {
        break missingId;
      }
      // The card is bound as soon as its view is found. An exception from the nested bind
      // therefore propagates before the app bar, toolbar, list and texts are checked.
      FragmentMainOffersJobSearchCertificateBinding offersActiveJobSearchCardBinding = FragmentMainOffersJobSearchCertificateBinding.bind(offersActiveJobSearchCard);

      id = R.id.offers_app_bar_layout;
      AppBarLayout offersAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersAppBarLayout == null) {
        break missingId;
      }

      id = R.id.offers_collapsing_toolbar;
      RandstadFilterCollapsableToolbar offersCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offersCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.offers_list;
      RandstadOffersRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.offers_subtitle;
      CustomTextView offersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offersSubtitle == null) {
        break missingId;
      }

      id = R.id.offers_title;
      CustomTextView offersTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentMainOffersBinding((CoordinatorLayout) rootView, notificationScrollView,
          notificationsFilterToolbar, offersActiveJobSearchCardBinding, offersAppBarLayout,
          offersCollapsingToolbar, offersList, offersSubtitle, offersTitle);
    }
    // getResourceName turns the int id into its full resource name. For example, if the offers
    // list is missing, id still holds R.id.offers_list, and the message ends in id/offers_list.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
