/*
 * Binds the views of the fragment_newsletter_predefined_detail layout to typed final fields, so
 * callers can reach them without doing their own lookups. inflate builds the layout from a
 * LayoutInflater, can add it to a parent, and passes the new root to bind; bind can also be called
 * on a root inflated elsewhere. bind looks up fourteen child views by id in a fixed order and
 * calls the private constructor only after every one is found, so an instance never holds a null
 * view. If the root lacks any of those ids, bind throws a NullPointerException that names the id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.newsletter.NewsletterReportConceptView;
import renteto.randstad_candidates.customs.newsletter.NewsletterReportTimeView;
import renteto.randstad_candidates.features.customs.CustomAvailabilityItem;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterPredefinedDetailBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot; it is a RelativeLayout because
   * bind casts the root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a child view that bind found under its layout id; the fields are
   * final and set once in the constructor, so they point at the same views for the whole life of
   * this binding.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CustomTextView newsletterDetailPredefinedExplanationName;

  @NonNull
  public final RecyclerView newsletterDetailPredefinedRecycle;

  @NonNull
  public final CustomTextView newsletterDetailPredefinedTitle;

  @NonNull
  public final Toolbar newsletterDetailPredefinedToolbar;

  @NonNull
  public final CustomButton newsletterDetailSaveButton;

  @NonNull
  public final AppCompatImageView newsletterDontWorkCheck;

  @NonNull
  public final RelativeLayout newsletterDontWorkCheckContainer;

  @NonNull
  public final CustomTextView newsletterDontWorkCheckText;

  @NonNull
  public final NewsletterReportTimeView predefinedBeghour;

  @NonNull
  public final NewsletterReportConceptView predefinedBreakhours;

  @NonNull
  public final NewsletterReportTimeView predefinedEndhour;

  @NonNull
  public final NestedScrollView predefinedNestedScroll;

  @NonNull
  public final CustomAvailabilityItem weekAvailabilityItem;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentNewsletterPredefinedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraint,
      @NonNull CustomTextView newsletterDetailPredefinedExplanationName,
      @NonNull RecyclerView newsletterDetailPredefinedRecycle,
      @NonNull CustomTextView newsletterDetailPredefinedTitle,
      @NonNull Toolbar newsletterDetailPredefinedToolbar,
      @NonNull CustomButton newsletterDetailSaveButton,
      @NonNull AppCompatImageView newsletterDontWorkCheck,
      @NonNull RelativeLayout newsletterDontWorkCheckContainer,
      @NonNull CustomTextView newsletterDontWorkCheckText,
      @NonNull NewsletterReportTimeView predefinedBeghour,
      @NonNull NewsletterReportConceptView predefinedBreakhours,
      @NonNull NewsletterReportTimeView predefinedEndhour,
      @NonNull NestedScrollView predefinedNestedScroll,
      @NonNull CustomAvailabilityItem weekAvailabilityItem) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.newsletterDetailPredefinedExplanationName = newsletterDetailPredefinedExplanationName;
    this.newsletterDetailPredefinedRecycle = newsletterDetailPredefinedRecycle;
    this.newsletterDetailPredefinedTitle = newsletterDetailPredefinedTitle;
    this.newsletterDetailPredefinedToolbar = newsletterDetailPredefinedToolbar;
    this.newsletterDetailSaveButton = newsletterDetailSaveButton;
    this.newsletterDontWorkCheck = newsletterDontWorkCheck;
    this.newsletterDontWorkCheckContainer = newsletterDontWorkCheckContainer;
    this.newsletterDontWorkCheckText = newsletterDontWorkCheckText;
    this.predefinedBeghour = predefinedBeghour;
    this.predefinedBreakhours = predefinedBreakhours;
    this.predefinedEndhour = predefinedEndhour;
    this.predefinedNestedScroll = predefinedNestedScroll;
    this.weekAvailabilityItem = weekAvailabilityItem;
  }

  /**
   * Returns the view given to bind, so after inflate it is the freshly inflated layout root,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterPredefinedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. Parent is
    // still passed so the root gets layout params from it. The attach is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_newsletter_predefined_detail, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterPredefinedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a null result breaks out, id still names
    // the view that was not found. Views are checked in this order, so when several are missing
    // only the first one in the list is reported.
    missingId: {
      id = R.id.constraint;
      // findChildViewById returns null when no view with that id exists under rootView. The result
      // is cast to the declared type, so a view that has the id but a different class raises
      // ClassCastException instead.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.newsletter_detail_predefined_explanation_name;
      CustomTextView newsletterDetailPredefinedExplanationName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDetailPredefinedExplanationName == null) {
        break missingId;
      }

      id = R.id.newsletter_detail_predefined_recycle;
      RecyclerView newsletterDetailPredefinedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDetailPredefinedRecycle == null) {
        break missingId;
      }

      id = R.id.newsletter_detail_predefined_title;
      CustomTextView newsletterDetailPredefinedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDetailPredefinedTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_detail_predefined_toolbar;
      Toolbar newsletterDetailPredefinedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDetailPredefinedToolbar == null) {
        break missingId;
      }

      id = R.id.newsletter_detail_save_button;
      CustomButton newsletterDetailSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDetailSaveButton == null) {
        break missingId;
      }

      id = R.id.newsletter_dont_work_check;
      AppCompatImageView newsletterDontWorkCheck = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDontWorkCheck == null) {
        break missingId;
      }

      id = R.id.newsletter_dont_work_check_container;
      RelativeLayout newsletterDontWorkCheckContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDontWorkCheckContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_dont_work_check_text;
      CustomTextView newsletterDontWorkCheckText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDontWorkCheckText == null) {
        break missingId;
      }

      id = R.id.predefined_beghour;
      NewsletterReportTimeView predefinedBeghour = ViewBindings.findChildViewById(rootView, id);
      if (predefinedBeghour == null) {
        break missingId;
      }

      id = R.id.predefined_breakhours;
      NewsletterReportConceptView predefinedBreakhours = ViewBindings.findChildViewById(rootView, id);
      if (predefinedBreakhours == null) {
        break missingId;
      }

      id = R.id.predefined_endhour;
      NewsletterReportTimeView predefinedEndhour = ViewBindings.findChildViewById(rootView, id);
      if (predefinedEndhour == null) {
        break missingId;
      }

      id = R.id.predefined_nested_scroll;
      NestedScrollView predefinedNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (predefinedNestedScroll == null) {
        break missingId;
      }

      id = R.id.week_availability_item;
      CustomAvailabilityItem weekAvailabilityItem = ViewBindings.findChildViewById(rootView, id);
      if (weekAvailabilityItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the root is a
      // RelativeLayout; any other root type throws ClassCastException here, even though every
      // child was found.
      return new FragmentNewsletterPredefinedDetailBinding((RelativeLayout) rootView, constraint,
          newsletterDetailPredefinedExplanationName, newsletterDetailPredefinedRecycle,
          newsletterDetailPredefinedTitle, newsletterDetailPredefinedToolbar,
          newsletterDetailSaveButton, newsletterDontWorkCheck, newsletterDontWorkCheckContainer,
          newsletterDontWorkCheckText, predefinedBeghour, predefinedBreakhours, predefinedEndhour,
          predefinedNestedScroll, weekAvailabilityItem);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing toolbar gives
    // a message ending in id/newsletter_detail_predefined_toolbar, prefixed by the resource
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
