/*
 * Binds the day-detail item card, keeping its CardView root and eight child views: an edit icon
 * and text views for in, out and pause values with their titles. inflate creates the card from its
 * layout and forwards it to bind, while bind can also be called on a card inflated elsewhere. An
 * instance exists only once all eight ids have been found under the root, so none of the public
 * fields is ever null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailItemBinding implements ViewBinding {
  /**
   * Private, and returned typed as CardView by getRoot.
   */
  @NonNull private final CardView rootView;

  /**
   * ElementNewsletterDayDetailWorkDayItemBinding binds this same icon id, but each binding
   * searches only its own root, so neither sees the other's view.
   */
  @NonNull public final ImageView newsDayDetailScreenIconEdit;

  @NonNull public final CustomTextView newsDayDetailScreenInContent;

  @NonNull public final CustomTextView newsDayDetailScreenInTitle;

  @NonNull public final CustomTextView newsDayDetailScreenOutContent;

  @NonNull public final CustomTextView newsDayDetailScreenOutTitle;

  @NonNull public final CustomTextView newsDayDetailScreenPauseContent;

  @NonNull public final CustomTextView newsDayDetailScreenPauseTitle;

  @NonNull public final CustomTextView newsDayDetailScreenSinginTitle;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check.
   */
  private ElementNewsletterDayDetailItemBinding(@NonNull CardView rootView,
      @NonNull ImageView newsDayDetailScreenIconEdit,
      @NonNull CustomTextView newsDayDetailScreenInContent,
      @NonNull CustomTextView newsDayDetailScreenInTitle,
      @NonNull CustomTextView newsDayDetailScreenOutContent,
      @NonNull CustomTextView newsDayDetailScreenOutTitle,
      @NonNull CustomTextView newsDayDetailScreenPauseContent,
      @NonNull CustomTextView newsDayDetailScreenPauseTitle,
      @NonNull CustomTextView newsDayDetailScreenSinginTitle) {
    this.rootView = rootView;
    this.newsDayDetailScreenIconEdit = newsDayDetailScreenIconEdit;
    this.newsDayDetailScreenInContent = newsDayDetailScreenInContent;
    this.newsDayDetailScreenInTitle = newsDayDetailScreenInTitle;
    this.newsDayDetailScreenOutContent = newsDayDetailScreenOutContent;
    this.newsDayDetailScreenOutTitle = newsDayDetailScreenOutTitle;
    this.newsDayDetailScreenPauseContent = newsDayDetailScreenPauseContent;
    this.newsDayDetailScreenPauseTitle = newsDayDetailScreenPauseTitle;
    this.newsDayDetailScreenSinginTitle = newsDayDetailScreenSinginTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout params
    // while still returning the card itself, which bind requires as its root.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on a null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailItemBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds the id of the view that was not found.
    int id;
    // A break from this block skips construction and reaches the throw; when all eight views are
    // found, the method returns from inside the block.
    missingId: {
      id = R.id.news_day_detail_screen_icon_edit;
      ImageView newsDayDetailScreenIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenIconEdit == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_in_content;
      CustomTextView newsDayDetailScreenInContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenInContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_in_title;
      CustomTextView newsDayDetailScreenInTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenInTitle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_out_content;
      CustomTextView newsDayDetailScreenOutContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenOutContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_out_title;
      CustomTextView newsDayDetailScreenOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenOutTitle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_pause_content;
      CustomTextView newsDayDetailScreenPauseContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenPauseContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_pause_title;
      CustomTextView newsDayDetailScreenPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenPauseTitle == null) {
        break missingId;
      }

      // Example: a card whose layout lacks news_day_detail_screen_singin_title passes the first
      // seven checks and breaks here with id set to that resource, so the exception message ends
      // with that id's full name.
      id = R.id.news_day_detail_screen_singin_title;
      CustomTextView newsDayDetailScreenSinginTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenSinginTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even after every child lookup has
      // succeeded.
      return new ElementNewsletterDayDetailItemBinding((CardView) rootView,
          newsDayDetailScreenIconEdit, newsDayDetailScreenInContent, newsDayDetailScreenInTitle,
          newsDayDetailScreenOutContent, newsDayDetailScreenOutTitle,
          newsDayDetailScreenPauseContent, newsDayDetailScreenPauseTitle,
          newsDayDetailScreenSinginTitle);
    }
    // Converts the id into its package:type/entry name for the message; an id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
