/*
 * Gives typed access to the nine views of the hour-comment layout, held in final fields next to
 * the root. Callers either use inflate, which builds the view tree and passes it to bind, or call
 * bind on a tree they already have. bind looks up every field by id and runs the private
 * constructor only after all lookups succeed, so a returned binding never holds a null view. A
 * layout missing any of these ids makes bind throw instead of returning.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterHourCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton addNewsletterCommentBtn;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final CustomTextView hourCommentEditCounter;

  @NonNull
  public final CustomEditText hourCommentEditText;

  @NonNull
  public final ImageView newsletterCommentImage;

  @NonNull
  public final CustomTextView newsletterHourCommentText;

  @NonNull
  public final CustomTextView newsletterHourCommentTitle;

  @NonNull
  public final ScrollView newsletterOtherAbsencesScrollView;

  @NonNull
  public final CustomTextView textNewsletterComment;

  private FragmentNewsletterHourCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton addNewsletterCommentBtn, @NonNull RelativeLayout commentContainer,
      @NonNull CustomTextView hourCommentEditCounter, @NonNull CustomEditText hourCommentEditText,
      @NonNull ImageView newsletterCommentImage, @NonNull CustomTextView newsletterHourCommentText,
      @NonNull CustomTextView newsletterHourCommentTitle,
      @NonNull ScrollView newsletterOtherAbsencesScrollView,
      @NonNull CustomTextView textNewsletterComment) {
    this.rootView = rootView;
    this.addNewsletterCommentBtn = addNewsletterCommentBtn;
    this.commentContainer = commentContainer;
    this.hourCommentEditCounter = hourCommentEditCounter;
    this.hourCommentEditText = hourCommentEditText;
    this.newsletterCommentImage = newsletterCommentImage;
    this.newsletterHourCommentText = newsletterHourCommentText;
    this.newsletterHourCommentTitle = newsletterHourCommentTitle;
    this.newsletterOtherAbsencesScrollView = newsletterOtherAbsencesScrollView;
    this.textNewsletterComment = textNewsletterComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind; every public field points into this same tree.
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterHourCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets LayoutInflater size the root from the parent's
    // layout params without adding it; adding is done below only on request, and with
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_newsletter_hour_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterHourCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; the
    // order of checks decides which one is reported, e.g. with both comment_container and
    // text_newsletter_comment absent the message names comment_container.
    missingId: {
      id = R.id.add_newsletter_comment_btn;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root view itself, returning null when nothing matches.
      CustomButton addNewsletterCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewsletterCommentBtn == null) {
        break missingId;
      }

      id = R.id.comment_container;
      RelativeLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.hour_comment_edit_counter;
      CustomTextView hourCommentEditCounter = ViewBindings.findChildViewById(rootView, id);
      if (hourCommentEditCounter == null) {
        break missingId;
      }

      id = R.id.hour_comment_edit_text;
      CustomEditText hourCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (hourCommentEditText == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_image;
      ImageView newsletterCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentImage == null) {
        break missingId;
      }

      id = R.id.newsletter_hour_comment_text;
      CustomTextView newsletterHourCommentText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterHourCommentText == null) {
        break missingId;
      }

      id = R.id.newsletter_hour_comment_title;
      CustomTextView newsletterHourCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterHourCommentTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_other_absences_scroll_view;
      ScrollView newsletterOtherAbsencesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOtherAbsencesScrollView == null) {
        break missingId;
      }

      id = R.id.text_newsletter_comment;
      CustomTextView textNewsletterComment = ViewBindings.findChildViewById(rootView, id);
      if (textNewsletterComment == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentNewsletterHourCommentBinding((RelativeLayout) rootView,
          addNewsletterCommentBtn, commentContainer, hourCommentEditCounter, hourCommentEditText,
          newsletterCommentImage, newsletterHourCommentText, newsletterHourCommentTitle,
          newsletterOtherAbsencesScrollView, textNewsletterComment);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate nor bind ever hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
