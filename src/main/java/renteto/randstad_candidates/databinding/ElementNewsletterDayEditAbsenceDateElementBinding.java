/*
 * Holds the two children of a card-rooted layout, a CustomButton and a CustomTextView, as public
 * final fields. inflate builds R.layout.element_newsletter_day_edit_absence_date_element and hands
 * its root to bind. bind finds both children by id, button first, and either builds the holder or
 * throws a NullPointerException naming the missing id.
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

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayEditAbsenceDateElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton newsDayDetailEditAbsenceDateButton;

  @NonNull
  public final CustomTextView newsDayDetailEditAbsenceDateTitle;

  /**
   * Private, so each instance comes from bind after both lookups returned non-null views.
   */
  private ElementNewsletterDayEditAbsenceDateElementBinding(@NonNull CardView rootView,
      @NonNull CustomButton newsDayDetailEditAbsenceDateButton,
      @NonNull CustomTextView newsDayDetailEditAbsenceDateTitle) {
    this.rootView = rootView;
    this.newsDayDetailEditAbsenceDateButton = newsDayDetailEditAbsenceDateButton;
    this.newsDayDetailEditAbsenceDateTitle = newsDayDetailEditAbsenceDateTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayEditAbsenceDateElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching here would return parent, which
    // bind would then treat as the root and cast to CardView.
    View root = inflater.inflate(R.layout.element_newsletter_day_edit_absence_date_element, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayEditAbsenceDateElementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // If both views are absent, only the button's id is reported, because its lookup runs first
    // and the break skips the rest.
    missingId: {
      id = R.id.news_day_detail_edit_absence_date_button;
      CustomButton newsDayDetailEditAbsenceDateButton = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailEditAbsenceDateButton == null) {
        break missingId;
      }

      id = R.id.news_day_detail_edit_absence_date_title;
      CustomTextView newsDayDetailEditAbsenceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailEditAbsenceDateTitle == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups, so a missing child is reported before a wrong
      // root type would throw ClassCastException.
      return new ElementNewsletterDayEditAbsenceDateElementBinding((CardView) rootView,
          newsDayDetailEditAbsenceDateButton, newsDayDetailEditAbsenceDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
