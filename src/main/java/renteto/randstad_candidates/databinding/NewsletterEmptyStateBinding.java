/*
 * Wraps the newsletter_empty_state layout: a LinearLayout root holding a description, an icon and
 * a title, each required and found by id. inflate builds the tree and passes the root to bind.
 * bind checks the three ids in the order description, icon, title, and throws on the first that is
 * missing. When all three are found, it returns a binding whose fields are all non-null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

/** Holds the views of newsletter_empty_state. */
public final class NewsletterEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView newsletterEmptyDesc;

  /**
   * The only non-text view here; a view of another type under this id throws ClassCastException in
   * bind instead of being reported as missing.
   */
  @NonNull
  public final ImageView newsletterEmptyIcon;

  @NonNull
  public final CustomTextView newsletterEmptyTitle;

  private NewsletterEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView newsletterEmptyDesc, @NonNull ImageView newsletterEmptyIcon, @NonNull CustomTextView newsletterEmptyTitle) {
    this.rootView = rootView;
    this.newsletterEmptyDesc = newsletterEmptyDesc;
    this.newsletterEmptyIcon = newsletterEmptyIcon;
    this.newsletterEmptyTitle = newsletterEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsletterEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsletterEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so the new root comes back; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.newsletter_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsletterEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId:
    {
      // Checks run in the order description, icon, title; if the icon and the title are both
      // absent, only newsletter_empty_icon is reported.
      id = R.id.newsletter_empty_desc;
      CustomTextView newsletterEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyDesc == null) {
        break missingId;
      }
      id = R.id.newsletter_empty_icon;
      ImageView newsletterEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyIcon == null) {
        break missingId;
      }
      id = R.id.newsletter_empty_title;
      CustomTextView newsletterEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterEmptyTitle == null) {
        break missingId;
      }
      // Reached only after all three lookups succeed; the root must be a LinearLayout, or this
      // cast throws.
      return new NewsletterEmptyStateBinding((LinearLayout) rootView, newsletterEmptyDesc, newsletterEmptyIcon, newsletterEmptyTitle);
    }
    // getResourceName turns the id into "package:type/entry" form, e.g.
    // "<package>:id/newsletter_empty_title", which the NullPointerException message carries.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
