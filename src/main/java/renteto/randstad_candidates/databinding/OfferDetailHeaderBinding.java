/*
 * Collects the views of an offer detail header from an already inflated RelativeLayout root: a
 * title, a linear container, and location and salary values. bind looks them up one by one and
 * builds the binding only when all four are found. Otherwise it throws, naming the absent id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class OfferDetailHeaderBinding {
  private final RelativeLayout rootView;

  public final CustomTextView offerDetailTitle;

  public final LinearLayout offerDetailTitleLinear;

  public final CustomTextView offerDetailTitleLocationValue;

  public final CustomTextView offerDetailTitleSalaryValue;

  /**
   * Same object as the private rootView, because both are the root handed to bind.
   */
  public final RelativeLayout offerSearchListHeaderContainer;

  private OfferDetailHeaderBinding(RelativeLayout rootView,
      CustomTextView offerDetailTitle, LinearLayout offerDetailTitleLinear,
      CustomTextView offerDetailTitleLocationValue,
      CustomTextView offerDetailTitleSalaryValue,
      RelativeLayout offerSearchListHeaderContainer) {
    this.rootView = rootView;
    this.offerDetailTitle = offerDetailTitle;
    this.offerDetailTitleLinear = offerDetailTitleLinear;
    this.offerDetailTitleLocationValue = offerDetailTitleLocationValue;
    this.offerDetailTitleSalaryValue = offerDetailTitleSalaryValue;
    this.offerSearchListHeaderContainer = offerSearchListHeaderContainer;
  }

  /**
   * The four lookups run before the RelativeLayout cast. A root of another type with all children
   * present therefore fails with ClassCastException, while a missing child is reported first as
   * NullPointerException.
   */
  public static OfferDetailHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.offerDetailTitle;
      CustomTextView offerDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTitle == null) {
        break missingId;
      }

      id = R.id.offerDetailTitleLinear;
      LinearLayout offerDetailTitleLinear = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTitleLinear == null) {
        break missingId;
      }

      id = R.id.offerDetailTitleLocationValue;
      CustomTextView offerDetailTitleLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTitleLocationValue == null) {
        break missingId;
      }

      id = R.id.offerDetailTitleSalaryValue;
      CustomTextView offerDetailTitleSalaryValue = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTitleSalaryValue == null) {
        break missingId;
      }

      RelativeLayout offerSearchListHeaderContainer = (RelativeLayout) rootView;

      return new OfferDetailHeaderBinding((RelativeLayout) rootView, offerDetailTitle,
          offerDetailTitleLinear, offerDetailTitleLocationValue, offerDetailTitleSalaryValue,
          offerSearchListHeaderContainer);
    }
    // getResourceName turns the failed id into its full name in package:id/entry form. The message
    // then shows, for example, offerDetailTitleSalaryValue when that view was the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
