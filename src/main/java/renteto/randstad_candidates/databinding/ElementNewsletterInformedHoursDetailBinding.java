/*
 * Binds a card-rooted layout with two CustomTextViews, a label and an hour text, into public final
 * fields. inflate builds R.layout.element_newsletter_informed_hours_detail and passes the root to
 * bind. bind finds the label first and the text second, then builds the holder or throws a
 * NullPointerException naming the missing id.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterInformedHoursDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView newsletterDayDetailCheckInInformedHourTextLabel;

  @NonNull
  public final CustomTextView newsletterDayDetailInformedHourText;

  /**
   * Both views are CustomTextView, so the argument order in bind is the only thing keeping label
   * and text in the right fields.
   */
  private ElementNewsletterInformedHoursDetailBinding(@NonNull CardView rootView,
      @NonNull CustomTextView newsletterDayDetailCheckInInformedHourTextLabel,
      @NonNull CustomTextView newsletterDayDetailInformedHourText) {
    this.rootView = rootView;
    this.newsletterDayDetailCheckInInformedHourTextLabel = newsletterDayDetailCheckInInformedHourTextLabel;
    this.newsletterDayDetailInformedHourText = newsletterDayDetailInformedHourText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterInformedHoursDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; attaching here would
    // return parent instead.
    View root = inflater.inflate(R.layout.element_newsletter_informed_hours_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterInformedHoursDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // With the label missing, the text is never searched for, so the message names
    // id/newsletter_day_detail_check_in_informed_hour_text_label even when both are absent.
    missingId: {
      id = R.id.newsletter_day_detail_check_in_informed_hour_text_label;
      CustomTextView newsletterDayDetailCheckInInformedHourTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailCheckInInformedHourTextLabel == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_informed_hour_text;
      CustomTextView newsletterDayDetailInformedHourText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailInformedHourText == null) {
        break missingId;
      }

      return new ElementNewsletterInformedHoursDetailBinding((CardView) rootView,
          newsletterDayDetailCheckInInformedHourTextLabel, newsletterDayDetailInformedHourText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
