/*
 * Gives typed access to the eleven views of the month-comment layout, whose root is a
 * RelativeLayout. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and then delegates to bind; bind can also be called directly on a tree built elsewhere.
 * bind resolves the views in a fixed order, stops at the first id it cannot find and reports that
 * id in a NullPointerException. The constructor is private and runs only once every lookup has
 * succeeded, so no field of a returned binding is null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterMonthCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView availabilityScroll;

  /**
   * Required like every other field; a layout without this Space makes bind throw even though the
   * field may never be used.
   */
  @NonNull
  public final Space availabilityWelcomeSpace;

  @NonNull
  public final CustomButton newsletterCommentContinueButton;

  @NonNull
  public final CustomTextView newsletterCommentEditCounter;

  @NonNull
  public final LinearLayout newsletterCommentFooter;

  @NonNull
  public final CustomButton newsletterCommentNotNowButton;

  @NonNull
  public final CustomEditText newsletterMonthAnswerField;

  @NonNull
  public final CustomTextView newsletterMonthAnswerTitle;

  @NonNull
  public final CustomTextView newsletterMonthDesc;

  @NonNull
  public final ImageView newsletterMonthImage;

  @NonNull
  public final CustomTextView newsletterMonthTitle;

  /**
   * Called from bind alone, after all eleven views are known to be present.
   */
  private FragmentNewsletterMonthCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView availabilityScroll, @NonNull Space availabilityWelcomeSpace,
      @NonNull CustomButton newsletterCommentContinueButton,
      @NonNull CustomTextView newsletterCommentEditCounter,
      @NonNull LinearLayout newsletterCommentFooter,
      @NonNull CustomButton newsletterCommentNotNowButton,
      @NonNull CustomEditText newsletterMonthAnswerField,
      @NonNull CustomTextView newsletterMonthAnswerTitle,
      @NonNull CustomTextView newsletterMonthDesc, @NonNull ImageView newsletterMonthImage,
      @NonNull CustomTextView newsletterMonthTitle) {
    this.rootView = rootView;
    this.availabilityScroll = availabilityScroll;
    this.availabilityWelcomeSpace = availabilityWelcomeSpace;
    this.newsletterCommentContinueButton = newsletterCommentContinueButton;
    this.newsletterCommentEditCounter = newsletterCommentEditCounter;
    this.newsletterCommentFooter = newsletterCommentFooter;
    this.newsletterCommentNotNowButton = newsletterCommentNotNowButton;
    this.newsletterMonthAnswerField = newsletterMonthAnswerField;
    this.newsletterMonthAnswerTitle = newsletterMonthAnswerTitle;
    this.newsletterMonthDesc = newsletterMonthDesc;
    this.newsletterMonthImage = newsletterMonthImage;
    this.newsletterMonthTitle = newsletterMonthTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, so callers add or remove this view rather than any of the
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterMonthCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the view is attached in the next
    // step if asked, and a null parent with attachToParent true makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newsletter_month_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups act on the view that now sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterMonthCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so a break carries the failing id out; e.g. if
    // newsletter_comment_footer is missing, the four earlier lookups pass and the fifth breaks
    // with id set to R.id.newsletter_comment_footer.
    missingId: {
      // This id is written in camelCase unlike the rest, so renaming views in the layout must keep
      // this exact resource name for the lookup to match.
      id = R.id.availabilityScroll;
      // findChildViewById searches below the root only, so none of these ids may sit on the root
      // view itself.
      ScrollView availabilityScroll = ViewBindings.findChildViewById(rootView, id);
      if (availabilityScroll == null) {
        break missingId;
      }

      id = R.id.availability_welcome_space;
      Space availabilityWelcomeSpace = ViewBindings.findChildViewById(rootView, id);
      if (availabilityWelcomeSpace == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_continue_button;
      CustomButton newsletterCommentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentContinueButton == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_edit_counter;
      CustomTextView newsletterCommentEditCounter = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentEditCounter == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_footer;
      LinearLayout newsletterCommentFooter = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentFooter == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_not_now_button;
      CustomButton newsletterCommentNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentNotNowButton == null) {
        break missingId;
      }

      id = R.id.newsletter_month_answer_field;
      CustomEditText newsletterMonthAnswerField = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthAnswerField == null) {
        break missingId;
      }

      id = R.id.newsletter_month_answer_title;
      CustomTextView newsletterMonthAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthAnswerTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_month_desc;
      CustomTextView newsletterMonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthDesc == null) {
        break missingId;
      }

      id = R.id.newsletter_month_image;
      ImageView newsletterMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthImage == null) {
        break missingId;
      }

      id = R.id.newsletter_month_title;
      CustomTextView newsletterMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterMonthTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all lookups, so a root of another type that has
      // all eleven ids fails here with ClassCastException.
      return new FragmentNewsletterMonthCommentBinding((RelativeLayout) rootView,
          availabilityScroll, availabilityWelcomeSpace, newsletterCommentContinueButton,
          newsletterCommentEditCounter, newsletterCommentFooter, newsletterCommentNotNowButton,
          newsletterMonthAnswerField, newsletterMonthAnswerTitle, newsletterMonthDesc,
          newsletterMonthImage, newsletterMonthTitle);
    }
    // Resolves the id left by the break into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception; there is no partial binding or null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
