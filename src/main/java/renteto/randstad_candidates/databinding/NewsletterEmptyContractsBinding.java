/*
 * Wraps the newsletter_empty_contracts layout: a LinearLayout root with two required children
 * found by id. inflate builds the tree and passes it to bind. bind returns a binding only when
 * both children are present. Otherwise it throws, naming the first id that is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

/** Holds the views of newsletter_empty_contracts. */
public final class NewsletterEmptyContractsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView newsletterEmptyBody;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout newsletterEmptyContractsContainer;

  private NewsletterEmptyContractsBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView newsletterEmptyBody, @NonNull LinearLayout newsletterEmptyContractsContainer) {
    this.rootView = rootView;
    this.newsletterEmptyBody = newsletterEmptyBody;
    this.newsletterEmptyContractsContainer = newsletterEmptyContractsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterEmptyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsletterEmptyContractsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so it returns the new root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.newsletter_empty_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterEmptyContractsBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the throw after the block can name the one that failed.
    int id;
    missingId:
    {
      // Body text is looked up first, so if both views are missing, only newsletter_empty_body is
      // reported.
      id = R.id.newsletter_empty_body;
      CustomTextView newsletterEmptyBody = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyBody == null) {
        break missingId;
      }
      id = R.id.newsletter_empty_contracts_container;
      LinearLayout newsletterEmptyContractsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyContractsContainer == null) {
        break missingId;
      }
      // rootView must be a LinearLayout; any other root throws ClassCastException here, after both
      // lookups.
      return new NewsletterEmptyContractsBinding((LinearLayout) rootView, newsletterEmptyBody, newsletterEmptyContractsContainer);
    }
    // For example, a layout without the container throws "Missing required view with ID:
    // <package>:id/newsletter_empty_contracts_container".
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
