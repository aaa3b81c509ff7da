/*
 * Exposes the views of the element_test_info layout: a root LinearLayout, one CardView and five
 * text components. inflate creates the layout and defers to bind. bind resolves the card and then
 * the five texts by ID and constructs the binding only if none is missing. On the first absent
 * view it stops and throws with that view's resource name, so the caller never receives a partly
 * filled binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class ElementTestInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView testInfoCardView;

  @NonNull
  public final CustomTextViewComponent testInfoDetail;

  @NonNull
  public final CustomTextViewComponent testInfoLabel;

  @NonNull
  public final CustomTextViewComponent testInfoLink;

  @NonNull
  public final CustomTextViewComponent testInfoName;

  @NonNull
  public final CustomTextViewComponent testInfoType;

  private ElementTestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView testInfoCardView, @NonNull CustomTextViewComponent testInfoDetail,
      @NonNull CustomTextViewComponent testInfoLabel,
      @NonNull CustomTextViewComponent testInfoLink,
      @NonNull CustomTextViewComponent testInfoName,
      @NonNull CustomTextViewComponent testInfoType) {
    this.rootView = rootView;
    this.testInfoCardView = testInfoCardView;
    this.testInfoDetail = testInfoDetail;
    this.testInfoLabel = testInfoLabel;
    this.testInfoLink = testInfoLink;
    this.testInfoName = testInfoName;
    this.testInfoType = testInfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout parameters can be derived from it but attaches nothing.
    // attachToParent then decides whether addView runs, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.element_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When a lookup returns null, the break leaves id on that
    // view. For example, if only test_info_link is absent, the card, detail and label pass and id
    // stays at R.id.test_info_link.
    missingId: {
      id = R.id.test_info_card_view;
      // The typed result comes from a generic method, so a view with this ID that is not a
      // CardView throws ClassCastException here instead of being reported as missing.
      CardView testInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (testInfoCardView == null) {
        break missingId;
      }

      id = R.id.test_info_detail;
      CustomTextViewComponent testInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (testInfoDetail == null) {
        break missingId;
      }

      id = R.id.test_info_label;
      CustomTextViewComponent testInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (testInfoLabel == null) {
        break missingId;
      }

      id = R.id.test_info_link;
      CustomTextViewComponent testInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (testInfoLink == null) {
        break missingId;
      }

      id = R.id.test_info_name;
      CustomTextViewComponent testInfoName = ViewBindings.findChildViewById(rootView, id);
      if (testInfoName == null) {
        break missingId;
      }

      id = R.id.test_info_type;
      CustomTextViewComponent testInfoType = ViewBindings.findChildViewById(rootView, id);
      if (testInfoType == null) {
        break missingId;
      }

      return new ElementTestInfoBinding((LinearLayout) rootView, testInfoCardView, testInfoDetail,
          testInfoLabel, testInfoLink, testInfoName, testInfoType);
    }
    // Only reachable after a break. The message names the resource, for example
    // "...:id/test_info_link", instead of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
