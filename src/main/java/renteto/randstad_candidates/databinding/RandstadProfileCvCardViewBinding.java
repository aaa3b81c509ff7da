/*
 * Binds the CV card layout, whose root is a CardView, exposing a number value text and a section
 * title text alongside the card itself. bind looks up the two texts by id in that order, and the
 * card field receives the root, so a returned binding has all three; a missing text raises a
 * NullPointerException naming its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadProfileCvCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextViewComponent mainCvNumberValue;

  @NonNull
  public final CardView mainCvSectionCard;

  @NonNull
  public final CustomTextViewComponent mainCvSectionTitle;

  private RandstadProfileCvCardViewBinding(@NonNull CardView rootView,
      @NonNull CustomTextViewComponent mainCvNumberValue, @NonNull CardView mainCvSectionCard,
      @NonNull CustomTextViewComponent mainCvSectionTitle) {
    this.rootView = rootView;
    this.mainCvNumberValue = mainCvNumberValue;
    this.mainCvSectionCard = mainCvSectionCard;
    this.mainCvSectionTitle = mainCvSectionTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileCvCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; when attachToParent is true it must be non-null
    // because the view is then added to it explicitly.
    View root = inflater.inflate(R.layout.randstad_profile_cv_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileCvCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    missingId: {
      id = R.id.main_cv_number_value;
      CustomTextViewComponent mainCvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mainCvNumberValue == null) {
        break missingId;
      }

      // The card field is the root cast to CardView, set between the two lookups; a root of
      // another type fails here, after the number value has already been found.
      CardView mainCvSectionCard = (CardView) rootView;

      id = R.id.main_cv_section_title;
      CustomTextViewComponent mainCvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCvSectionTitle == null) {
        break missingId;
      }

      return new RandstadProfileCvCardViewBinding((CardView) rootView, mainCvNumberValue,
          mainCvSectionCard, mainCvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
