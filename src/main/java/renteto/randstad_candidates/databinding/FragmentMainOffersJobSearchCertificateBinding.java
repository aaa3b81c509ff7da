/*
 * Wraps the job-search certificate card, whose root is a ConstraintLayout, with typed fields for
 * its button, icon, subtitle and title. It has no inflate method, so it is built only through bind
 * from a card view that is already inflated, as the offers screen binding does with its included
 * card. bind checks four children in order and either returns a complete instance or throws with
 * the name of the first missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentMainOffersJobSearchCertificateBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contractDataUploadDocumentContainer;

  @NonNull
  public final CustomTextViewComponent jobSearchCertificateButton;

  @NonNull
  public final ImageView jobSearchCertificateIcon;

  @NonNull
  public final CustomTextViewComponent jobSearchCertificateSubtitle;

  @NonNull
  public final CustomTextViewComponent jobSearchCertificateTitle;

  private FragmentMainOffersJobSearchCertificateBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout contractDataUploadDocumentContainer,
      @NonNull final CustomTextViewComponent jobSearchCertificateButton,
      @NonNull final ImageView jobSearchCertificateIcon,
      @NonNull final CustomTextViewComponent jobSearchCertificateSubtitle,
      @NonNull final CustomTextViewComponent jobSearchCertificateTitle) {
    this.rootView = rootView;
    this.contractDataUploadDocumentContainer = contractDataUploadDocumentContainer;
    this.jobSearchCertificateButton = jobSearchCertificateButton;
    this.jobSearchCertificateIcon = jobSearchCertificateIcon;
    this.jobSearchCertificateSubtitle = jobSearchCertificateSubtitle;
    this.jobSearchCertificateTitle = jobSearchCertificateTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOffersJobSearchCertificateBinding bind(@NonNull final View rootView) {
    // The container field is the root view itself, not a child lookup, so it and getRoot return
    // the same object. This cast runs before any id check and throws ClassCastException if the
    // root is another view type.
    final var contractDataUploadDocumentContainer = (ConstraintLayout) rootView;

    // Holds the id being looked up, so a break leaves it naming the child that was absent.
    int id;
    // Any missing child view breaks out to the error below.
    missingId:
    {
      id = R.id.job_search_certificate_button;
      CustomTextViewComponent jobSearchCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchCertificateButton == null) {
        break missingId;
      }

      id = R.id.job_search_certificate_icon;
      ImageView jobSearchCertificateIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchCertificateIcon == null) {
        break missingId;
      }

      id = R.id.job_search_certificate_subtitle;
      CustomTextViewComponent jobSearchCertificateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchCertificateSubtitle == null) {
        break missingId;
      }

      id = R.id.job_search_certificate_title;
      CustomTextViewComponent jobSearchCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchCertificateTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. Both casts yield the object
      // already held in contractDataUploadDocumentContainer.
      return new FragmentMainOffersJobSearchCertificateBinding(
          (ConstraintLayout) rootView, contractDataUploadDocumentContainer, jobSearchCertificateButton,
          jobSearchCertificateIcon, jobSearchCertificateSubtitle, jobSearchCertificateTitle);
    }
    // If only the icon is absent, the button lookup has passed and id holds
    // R.id.job_search_certificate_icon, so the message names that resource.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
