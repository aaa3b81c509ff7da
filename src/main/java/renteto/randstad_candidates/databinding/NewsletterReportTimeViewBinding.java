/*
 * Binds the report time view, whose layout is inflated straight into a given parent so that the
 * parent itself serves as the root. Unlike the detached inflate used elsewhere, the layout's
 * children become children of parent, and bind then finds the two text views beneath it. The root
 * is held as a plain View, so bind never casts it and works with any parent type.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class NewsletterReportTimeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView newsletterReportTimeViewTextView;

  @NonNull
  public final CustomTextView newsletterReportTimeViewTitle;

  private NewsletterReportTimeViewBinding(@NonNull View rootView,
      @NonNull CustomTextView newsletterReportTimeViewTextView,
      @NonNull CustomTextView newsletterReportTimeViewTitle) {
    this.rootView = rootView;
    this.newsletterReportTimeViewTextView = newsletterReportTimeViewTextView;
    this.newsletterReportTimeViewTitle = newsletterReportTimeViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterReportTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout has no root of its own to return; a null parent
    // is rejected at once with an exception naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no flag, inflate attaches the inflated children to parent, which is why
    // parent, not the returned view, is bound next.
    inflater.inflate(R.layout.newsletter_report_time_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsletterReportTimeViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The text view is looked up before the title, so if both are missing only the text view id
      // is reported.
      id = R.id.newsletter_report_time_view_text_view;
      CustomTextView newsletterReportTimeViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportTimeViewTextView == null) {
        break missingId;
      }

      id = R.id.newsletter_report_time_view_title;
      CustomTextView newsletterReportTimeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportTimeViewTitle == null) {
        break missingId;
      }

      return new NewsletterReportTimeViewBinding(rootView, newsletterReportTimeViewTextView,
          newsletterReportTimeViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
