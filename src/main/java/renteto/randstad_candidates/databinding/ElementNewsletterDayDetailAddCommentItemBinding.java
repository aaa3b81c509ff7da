/*
 * Binds the element_newsletter_day_detail_add_comment_item layout, whose root is a RelativeLayout,
 * to typed fields. inflate creates the root and passes it to bind. bind finds the comment button,
 * container, text and title by id and throws a NullPointerException if any of them is absent. The
 * card field is not looked up like the others: it is the root itself.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailAddCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView newsDayDetailAddCommentButton;

  /**
   * Same object as rootView and as the result of getRoot(), so a change made through one shows
   * through the others.
   */
  @NonNull
  public final RelativeLayout newsDayDetailCommentCardview;

  @NonNull
  public final ConstraintLayout newsDayDetailCommentContainer;

  @NonNull
  public final CustomTextView newsDayDetailCommentText;

  @NonNull
  public final CustomTextView newsDayDetailCommentTitle;

  private ElementNewsletterDayDetailAddCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView newsDayDetailAddCommentButton,
      @NonNull RelativeLayout newsDayDetailCommentCardview,
      @NonNull ConstraintLayout newsDayDetailCommentContainer,
      @NonNull CustomTextView newsDayDetailCommentText,
      @NonNull CustomTextView newsDayDetailCommentTitle) {
    this.rootView = rootView;
    this.newsDayDetailAddCommentButton = newsDayDetailAddCommentButton;
    this.newsDayDetailCommentCardview = newsDayDetailCommentCardview;
    this.newsDayDetailCommentContainer = newsDayDetailCommentContainer;
    this.newsDayDetailCommentText = newsDayDetailCommentText;
    this.newsDayDetailCommentTitle = newsDayDetailCommentTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailAddCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_add_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailAddCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The button is checked first, so if it and the container are both missing the message names
      // the button.
      id = R.id.news_day_detail_add_comment_button;
      CustomTextView newsDayDetailAddCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailAddCommentButton == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it has no null check and sets no id. If
      // the root is not a RelativeLayout, a ClassCastException is thrown here, after the button
      // lookup but before the container is checked.
      RelativeLayout newsDayDetailCommentCardview = (RelativeLayout) rootView;

      id = R.id.news_day_detail_comment_container;
      ConstraintLayout newsDayDetailCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentContainer == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_text;
      CustomTextView newsDayDetailCommentText = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentText == null) {
        break missingId;
      }

      id = R.id.news_day_detail_comment_title;
      CustomTextView newsDayDetailCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailCommentTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as the card field.
      return new ElementNewsletterDayDetailAddCommentItemBinding((RelativeLayout) rootView,
          newsDayDetailAddCommentButton, newsDayDetailCommentCardview,
          newsDayDetailCommentContainer, newsDayDetailCommentText, newsDayDetailCommentTitle);
    }
    // id names the last lookup that failed and never the card, because the card has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
