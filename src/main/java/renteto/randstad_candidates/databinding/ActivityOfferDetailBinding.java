/*
 * Holds typed references to the views of the offer detail layout so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which can also be handed a tree that is
 * already inflated. bind finds each required view by its resource ID in a fixed order and passes
 * them all to the private constructor. Three entries are included sub-layouts, and each is wrapped
 * in its own binding object instead of being stored as a bare view. If any required view is
 * absent, bind stops at that view and throws, so no binding is ever built with a null field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomExpandableTextView;
import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.features.customs.OfferDetailInfoView;

public final class ActivityOfferDetailBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Nested binding made by OfferDetailHeaderBinding.bind on the view found under
   * offer_detail_header, so that sub-layout's children are reached through this object and not
   * through fields here.
   */
  @NonNull
  public final OfferDetailHeaderBinding offerDetailHeader;

  @NonNull
  public final OfferDetailInfoView offerDetailInfoView;

  @NonNull
  public final CustomExpandableTextView offerDetailIntroText;

  @NonNull
  public final CoordinatorLayout offerDetailMainContent;

  @NonNull
  public final LinearLayout offerDetailMainLinear;

  @NonNull
  public final CustomExpandableTextView offerDetailOurClientText;

  @NonNull
  public final CustomTextView offerDetailOurClientTextLabel;

  @NonNull
  public final CustomTextView offerDetailRequirementsLabel;

  @NonNull
  public final CustomExpandableTextView offerDetailRequirementsText;

  @NonNull
  public final CustomTextView offerDetailRscLabel;

  @NonNull
  public final CustomExpandableTextView offerDetailRscText;

  @NonNull
  public final CustomButton offerDetailSignUp;

  /**
   * Nested binding over the view with ID offer_detail_subscribed_and_visits, built the same way as
   * offerDetailHeader and carrying its own fields for that sub-layout.
   */
  @NonNull
  public final OfferDetailSubscribedAndVisitsBinding offerDetailSubscribedAndVisits;

  /**
   * Nested binding for the toolbar sub-layout, wrapped the same way as the header.
   */
  @NonNull
  public final OfferDetailToolbarBinding offerDetailToolbar;

  @NonNull
  public final CustomTextView offerDetailWhyRandstadLabel;

  @NonNull
  public final CustomExpandableTextView offerDetailWhyRandstadText;

  @NonNull
  public final CustomTextView offerDetailYourBenefitsLabel;

  @NonNull
  public final CustomExpandableTextView offerDetailYourBenefitsText;

  @NonNull
  public final CustomTextView offerDetailYourFunctionsLabel;

  @NonNull
  public final CustomExpandableTextView offerDetailYourFunctionsText;

  private ActivityOfferDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull OfferDetailHeaderBinding offerDetailHeader,
      @NonNull OfferDetailInfoView offerDetailInfoView,
      @NonNull CustomExpandableTextView offerDetailIntroText,
      @NonNull CoordinatorLayout offerDetailMainContent,
      @NonNull LinearLayout offerDetailMainLinear,
      @NonNull CustomExpandableTextView offerDetailOurClientText,
      @NonNull CustomTextView offerDetailOurClientTextLabel,
      @NonNull CustomTextView offerDetailRequirementsLabel,
      @NonNull CustomExpandableTextView offerDetailRequirementsText,
      @NonNull CustomTextView offerDetailRscLabel,
      @NonNull CustomExpandableTextView offerDetailRscText,
      @NonNull CustomButton offerDetailSignUp,
      @NonNull OfferDetailSubscribedAndVisitsBinding offerDetailSubscribedAndVisits,
      @NonNull OfferDetailToolbarBinding offerDetailToolbar,
      @NonNull CustomTextView offerDetailWhyRandstadLabel,
      @NonNull CustomExpandableTextView offerDetailWhyRandstadText,
      @NonNull CustomTextView offerDetailYourBenefitsLabel,
      @NonNull CustomExpandableTextView offerDetailYourBenefitsText,
      @NonNull CustomTextView offerDetailYourFunctionsLabel,
      @NonNull CustomExpandableTextView offerDetailYourFunctionsText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedScroll = nestedScroll;
    this.offerDetailHeader = offerDetailHeader;
    this.offerDetailInfoView = offerDetailInfoView;
    this.offerDetailIntroText = offerDetailIntroText;
    this.offerDetailMainContent = offerDetailMainContent;
    this.offerDetailMainLinear = offerDetailMainLinear;
    this.offerDetailOurClientText = offerDetailOurClientText;
    this.offerDetailOurClientTextLabel = offerDetailOurClientTextLabel;
    this.offerDetailRequirementsLabel = offerDetailRequirementsLabel;
    this.offerDetailRequirementsText = offerDetailRequirementsText;
    this.offerDetailRscLabel = offerDetailRscLabel;
    this.offerDetailRscText = offerDetailRscText;
    this.offerDetailSignUp = offerDetailSignUp;
    this.offerDetailSubscribedAndVisits = offerDetailSubscribedAndVisits;
    this.offerDetailToolbar = offerDetailToolbar;
    this.offerDetailWhyRandstadLabel = offerDetailWhyRandstadLabel;
    this.offerDetailWhyRandstadText = offerDetailWhyRandstadText;
    this.offerDetailYourBenefitsLabel = offerDetailYourBenefitsLabel;
    this.offerDetailYourBenefitsText = offerDetailYourBenefitsText;
    this.offerDetailYourFunctionsLabel = offerDetailYourFunctionsLabel;
    this.offerDetailYourFunctionsText = offerDetailYourFunctionsText;
  }

  /**
   * Returns the view that was passed to bind, already cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * layout params, because no container exists to create them.
   */
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. A null parent with false behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted, so the call returns the
    // layout's own root and not parent. parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_offer_detail, parent, false);
    // Adds the root as the last child of parent, after inflation, so the returned view stays the
    // layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes this throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required view. rootView itself must be a
   * RelativeLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks out to the error path below, and
    // full success returns from inside the block.
    missingId: {
      // Checks run top to bottom, so when several views are missing only the first in this order
      // is reported.
      id = R.id.appbar;
      // ViewBindings.findChildViewById returns null when no descendant has the ID; the result type
      // comes from the assignment.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.offer_detail_header;
      // The included header is fetched as a plain View and then wrapped by its own binding, whose
      // bind may throw for views inside the header.
      View offerDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailHeader == null) {
        break missingId;
      }
      OfferDetailHeaderBinding binding_offerDetailHeader = OfferDetailHeaderBinding.bind(offerDetailHeader);

      id = R.id.offer_detail_info_view;
      OfferDetailInfoView offerDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoView == null) {
        break missingId;
      }

      id = R.id.offer_detail_intro_text;
      CustomExpandableTextView offerDetailIntroText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailIntroText == null) {
        break missingId;
      }

      id = R.id.offer_detail_main_content;
      CoordinatorLayout offerDetailMainContent = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailMainContent == null) {
        break missingId;
      }

      id = R.id.offer_detail_main_linear;
      LinearLayout offerDetailMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailMainLinear == null) {
        break missingId;
      }

      id = R.id.offer_detail_our_client_text;
      CustomExpandableTextView offerDetailOurClientText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailOurClientText == null) {
        break missingId;
      }

      id = R.id.offer_detail_our_client_text_label;
      CustomTextView offerDetailOurClientTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailOurClientTextLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_requirements_label;
      CustomTextView offerDetailRequirementsLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailRequirementsLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_requirements_text;
      CustomExpandableTextView offerDetailRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailRequirementsText == null) {
        break missingId;
      }

      id = R.id.offer_detail_rsc_label;
      CustomTextView offerDetailRscLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailRscLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_rsc_text;
      CustomExpandableTextView offerDetailRscText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailRscText == null) {
        break missingId;
      }

      id = R.id.offerDetailSignUp;
      CustomButton offerDetailSignUp = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailSignUp == null) {
        break missingId;
      }

      id = R.id.offer_detail_subscribed_and_visits;
      // Same wrapping as the header. A missing view here reports
      // offer_detail_subscribed_and_visits, and anything inside it is left to the nested bind.
      View offerDetailSubscribedAndVisits = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailSubscribedAndVisits == null) {
        break missingId;
      }
      OfferDetailSubscribedAndVisitsBinding binding_offerDetailSubscribedAndVisits = OfferDetailSubscribedAndVisitsBinding.bind(offerDetailSubscribedAndVisits);

      id = R.id.offer_detail_toolbar;
      View offerDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailToolbar == null) {
        break missingId;
      }
      OfferDetailToolbarBinding binding_offerDetailToolbar = OfferDetailToolbarBinding.bind(offerDetailToolbar);

      id = R.id.offer_detail_why_randstad_label;
      CustomTextView offerDetailWhyRandstadLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailWhyRandstadLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_why_randstad_text;
      CustomExpandableTextView offerDetailWhyRandstadText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailWhyRandstadText == null) {
        break missingId;
      }

      id = R.id.offer_detail_your_benefits_label;
      CustomTextView offerDetailYourBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailYourBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_your_benefits_text;
      CustomExpandableTextView offerDetailYourBenefitsText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailYourBenefitsText == null) {
        break missingId;
      }

      id = R.id.offer_detail_your_functions_label;
      CustomTextView offerDetailYourFunctionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailYourFunctionsLabel == null) {
        break missingId;
      }

      id = R.id.offer_detail_your_functions_text;
      CustomExpandableTextView offerDetailYourFunctionsText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailYourFunctionsText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded; the nested bindings go in place
      // of the raw included views.
      return new ActivityOfferDetailBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
          nestedScroll, binding_offerDetailHeader, offerDetailInfoView, offerDetailIntroText,
          offerDetailMainContent, offerDetailMainLinear, offerDetailOurClientText,
          offerDetailOurClientTextLabel, offerDetailRequirementsLabel, offerDetailRequirementsText,
          offerDetailRscLabel, offerDetailRscText, offerDetailSignUp, binding_offerDetailSubscribedAndVisits,
          binding_offerDetailToolbar, offerDetailWhyRandstadLabel, offerDetailWhyRandstadText,
          offerDetailYourBenefitsLabel, offerDetailYourBenefitsText, offerDetailYourFunctionsLabel,
          offerDetailYourFunctionsText);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full
    // package:type/entry name, so a missing appbar gives a name ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the exception message points straight at
    // the XML entry that has to exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
