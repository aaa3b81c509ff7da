/*
 * Holds typed references to the five child views of the activity_newsletter_contracts layout,
 * under a RelativeLayout root. The inflate overloads load the layout and pass the fresh tree to
 * bind. bind looks up each ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. The binding keeps no other state, and its fields point into that one
 * tree.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;
import renteto.randstad_candidates.features.newsletters.dashboard.components.monthresume.MonthResumeComponent;

public final class ActivityNewsletterContractsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar lastContractToolbar;

  @NonNull
  public final ImageView mainToolbarCloseIcon;

  /**
   * Looked up by ID like any other view. The layout must declare this ID with a
   * MonthResumeComponent, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final MonthResumeComponent newsletterLastContractsResume;

  @NonNull
  public final CustomTextView newsletterLastTitle;

  @NonNull
  public final CustomTextView newsletterPreviousMonthTitle;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ActivityNewsletterContractsBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar lastContractToolbar, @NonNull ImageView mainToolbarCloseIcon,
      @NonNull MonthResumeComponent newsletterLastContractsResume,
      @NonNull CustomTextView newsletterLastTitle,
      @NonNull CustomTextView newsletterPreviousMonthTitle) {
    this.rootView = rootView;
    this.lastContractToolbar = lastContractToolbar;
    this.mainToolbarCloseIcon = mainToolbarCloseIcon;
    this.newsletterLastContractsResume = newsletterLastContractsResume;
    this.newsletterLastTitle = newsletterLastTitle;
    this.newsletterPreviousMonthTitle = newsletterPreviousMonthTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the layout_* attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_newsletter_contracts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterContractsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so after a break id holds the one that was missing.
    missingId: {
      id = R.id.last_contract_toolbar;
      Toolbar lastContractToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lastContractToolbar == null) {
        break missingId;
      }

      // The same ID name appears in the comments binding, but lookups are scoped to this rootView,
      // so the two never clash.
      id = R.id.main_toolbar_close_icon;
      ImageView mainToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarCloseIcon == null) {
        break missingId;
      }

      id = R.id.newsletter_last_contracts_resume;
      MonthResumeComponent newsletterLastContractsResume = ViewBindings.findChildViewById(rootView, id);
      if (newsletterLastContractsResume == null) {
        break missingId;
      }

      id = R.id.newsletter_last_title;
      CustomTextView newsletterLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterLastTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_previous_month_title;
      CustomTextView newsletterPreviousMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterPreviousMonthTitle == null) {
        break missingId;
      }

      return new ActivityNewsletterContractsBinding((RelativeLayout) rootView, lastContractToolbar,
          mainToolbarCloseIcon, newsletterLastContractsResume, newsletterLastTitle,
          newsletterPreviousMonthTitle);
    }
    // Example: if only newsletter_previous_month_title is absent, every earlier check passes and
    // id holds R.id.newsletter_previous_month_title when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
