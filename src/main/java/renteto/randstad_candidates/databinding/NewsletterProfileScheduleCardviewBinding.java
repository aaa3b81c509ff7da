/*
 * Binds a schedule card rooted in a RelativeLayout and exposes two text views, a header and a
 * client name, together with the root. bind treats the root as the container and looks up the
 * header before the client name. It builds the binding only when both are found and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterProfileScheduleCardviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsletterScheduleContainer;

  @NonNull
  public final CustomTextView newsletterScheduleDetailFromHeader;

  @NonNull
  public final CustomTextView newsletterYourScheduleClientName;

  private NewsletterProfileScheduleCardviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsletterScheduleContainer,
      @NonNull CustomTextView newsletterScheduleDetailFromHeader,
      @NonNull CustomTextView newsletterYourScheduleClientName) {
    this.rootView = rootView;
    this.newsletterScheduleContainer = newsletterScheduleContainer;
    this.newsletterScheduleDetailFromHeader = newsletterScheduleDetailFromHeader;
    this.newsletterYourScheduleClientName = newsletterYourScheduleClientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterProfileScheduleCardviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Container and root are the same object. A root that is not a RelativeLayout fails with a
      // ClassCastException here, before either child is looked up.
      RelativeLayout newsletterScheduleContainer = (RelativeLayout) rootView;

      id = R.id.newsletter_schedule_detail_from_header;
      CustomTextView newsletterScheduleDetailFromHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsletterScheduleDetailFromHeader == null) {
        break missingId;
      }

      // Searched only when the header was found. If this view is the only one missing, id holds
      // newsletter_your_schedule_client_name when the break runs.
      id = R.id.newsletter_your_schedule_client_name;
      CustomTextView newsletterYourScheduleClientName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterYourScheduleClientName == null) {
        break missingId;
      }

      return new NewsletterProfileScheduleCardviewBinding((RelativeLayout) rootView,
          newsletterScheduleContainer, newsletterScheduleDetailFromHeader,
          newsletterYourScheduleClientName);
    }
    // The break lands here with id set to the first lookup that returned null. getResourceName
    // turns that id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
