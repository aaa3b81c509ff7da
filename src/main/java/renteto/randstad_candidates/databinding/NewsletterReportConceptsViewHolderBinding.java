/*
 * Wraps the concept view-holder layout, exposing its single NewsletterReportConceptView under a
 * RelativeLayout root. inflate creates the view detached from parent, attaches it only when asked,
 * and passes it to bind, which looks up the one child and fails fast if it is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.newsletter.NewsletterReportConceptView;

public final class NewsletterReportConceptsViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewsletterReportConceptView newsletterReportConceptViewHolder;

  private NewsletterReportConceptsViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull NewsletterReportConceptView newsletterReportConceptViewHolder) {
    this.rootView = rootView;
    this.newsletterReportConceptViewHolder = newsletterReportConceptViewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterReportConceptsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's layout params apply without adding the view; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.newsletter_report_concepts_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterReportConceptsViewHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.newsletter_report_concept_view_holder;
      NewsletterReportConceptView newsletterReportConceptViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportConceptViewHolder == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after the child lookup succeeds, so a root of another
      // type surfaces as a ClassCastException rather than as the missing-id error.
      return new NewsletterReportConceptsViewHolderBinding((RelativeLayout) rootView,
          newsletterReportConceptViewHolder);
    }
    // Reached only through the break, with id still set to the concept view id, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
