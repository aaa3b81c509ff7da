/*
 * Binds the CV card layout and exposes its number value label, its section title label and the
 * card itself through public final fields. bind looks up the two labels by id and uses the root
 * CardView as the card field; a missing label makes it throw a NullPointerException naming that
 * id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadProfileCvCardViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextViewComponent mainCvNumberValue;

  /**
   * The root view of the layout, so it is the same object as the private root field.
   */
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

  @NonNull
  public static RandstadProfileCvCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_profile_cv_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileCvCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.main_cv_number_value;
      CustomTextViewComponent mainCvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mainCvNumberValue == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing number value is reported before a
      // non-CardView root raises ClassCastException.
      CardView mainCvSectionCard = (CardView) rootView;

      id = R.id.main_cv_section_title;
      CustomTextViewComponent mainCvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCvSectionTitle == null) {
        break missingId;
      }

      return new RandstadProfileCvCardViewBinding((CardView) rootView, mainCvNumberValue,
          mainCvSectionCard, mainCvSectionTitle);
    }
    // If the number value is found but the title is not, id is the section title's id when its
    // name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
