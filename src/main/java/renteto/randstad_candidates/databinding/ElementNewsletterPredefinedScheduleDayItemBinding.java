/*
 * Binds a card-rooted schedule-day item into eleven public final fields: one ConstraintLayout,
 * eight CustomTextViews, one ImageView and one LinearLayout. inflate builds
 * R.layout.element_newsletter_predefined_schedule_day_item, optionally adds it to parent and
 * passes the root to bind. bind looks up the eleven children by id in the order of the constructor
 * parameters, from constraint_list to predefined_linear_list. It calls the constructor only if all
 * were found and otherwise throws a NullPointerException naming the first missing id. Instances
 * keep no state beyond these references.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterPredefinedScheduleDayItemBinding implements ViewBinding {
  /**
   * The item root, cast to CardView in bind and returned by getRoot; the other fields are views
   * found beneath it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found by id below the root, separate from the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintList;

  @NonNull
  public final CustomTextView newsDayPredefinedDontWork;

  @NonNull
  public final CustomTextView newsDayPredefinedEntryContent;

  @NonNull
  public final CustomTextView newsDayPredefinedEntryTitle;

  @NonNull
  public final CustomTextView newsDayPredefinedExitContent;

  @NonNull
  public final ImageView newsDayPredefinedIconEdit;

  @NonNull
  public final CustomTextView newsDayPredefinedOutTitle;

  @NonNull
  public final CustomTextView newsDayPredefinedPauseContent;

  @NonNull
  public final CustomTextView newsDayPredefinedPauseTitle;

  @NonNull
  public final CustomTextView newsDayPredefinedTitle;

  @NonNull
  public final LinearLayout predefinedLinearList;

  /**
   * Eight parameters share the CustomTextView type, so the order here must match the argument
   * order at the return in bind; a swap would compile and put text in the wrong view.
   */
  private ElementNewsletterPredefinedScheduleDayItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintList, @NonNull CustomTextView newsDayPredefinedDontWork,
      @NonNull CustomTextView newsDayPredefinedEntryContent,
      @NonNull CustomTextView newsDayPredefinedEntryTitle,
      @NonNull CustomTextView newsDayPredefinedExitContent,
      @NonNull ImageView newsDayPredefinedIconEdit,
      @NonNull CustomTextView newsDayPredefinedOutTitle,
      @NonNull CustomTextView newsDayPredefinedPauseContent,
      @NonNull CustomTextView newsDayPredefinedPauseTitle,
      @NonNull CustomTextView newsDayPredefinedTitle, @NonNull LinearLayout predefinedLinearList) {
    this.rootView = rootView;
    this.constraintList = constraintList;
    this.newsDayPredefinedDontWork = newsDayPredefinedDontWork;
    this.newsDayPredefinedEntryContent = newsDayPredefinedEntryContent;
    this.newsDayPredefinedEntryTitle = newsDayPredefinedEntryTitle;
    this.newsDayPredefinedExitContent = newsDayPredefinedExitContent;
    this.newsDayPredefinedIconEdit = newsDayPredefinedIconEdit;
    this.newsDayPredefinedOutTitle = newsDayPredefinedOutTitle;
    this.newsDayPredefinedPauseContent = newsDayPredefinedPauseContent;
    this.newsDayPredefinedPauseTitle = newsDayPredefinedPauseTitle;
    this.newsDayPredefinedTitle = newsDayPredefinedTitle;
    this.predefinedLinearList = predefinedLinearList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterPredefinedScheduleDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CardView root; with attachToRoot true the
    // inflater would return parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.element_newsletter_predefined_schedule_day_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from a layout that has a CardView root and all eleven ids beneath it;
   * nothing is added or changed in the tree.
   */
  @NonNull
  public static ElementNewsletterPredefinedScheduleDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if the icon and the pause title are both absent, the first five lookups succeed,
    // the sixth breaks out, and the message names id/news_day_predefined_icon_edit; the pause
    // title is never searched.
    missingId: {
      id = R.id.constraint_list;
      ConstraintLayout constraintList = ViewBindings.findChildViewById(rootView, id);
      if (constraintList == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_dont_work;
      CustomTextView newsDayPredefinedDontWork = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedDontWork == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_entry_content;
      CustomTextView newsDayPredefinedEntryContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedEntryContent == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_entry_title;
      CustomTextView newsDayPredefinedEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedEntryTitle == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_exit_content;
      CustomTextView newsDayPredefinedExitContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedExitContent == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_icon_edit;
      ImageView newsDayPredefinedIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedIconEdit == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_out_title;
      CustomTextView newsDayPredefinedOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedOutTitle == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_pause_content;
      CustomTextView newsDayPredefinedPauseContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedPauseContent == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_pause_title;
      CustomTextView newsDayPredefinedPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedPauseTitle == null) {
        break missingId;
      }

      id = R.id.news_day_predefined_title;
      CustomTextView newsDayPredefinedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayPredefinedTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views were found non-null.
      id = R.id.predefined_linear_list;
      LinearLayout predefinedLinearList = ViewBindings.findChildViewById(rootView, id);
      if (predefinedLinearList == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a missing child is reported ahead of a
      // ClassCastException from a non-CardView root.
      return new ElementNewsletterPredefinedScheduleDayItemBinding((CardView) rootView,
          constraintList, newsDayPredefinedDontWork, newsDayPredefinedEntryContent,
          newsDayPredefinedEntryTitle, newsDayPredefinedExitContent, newsDayPredefinedIconEdit,
          newsDayPredefinedOutTitle, newsDayPredefinedPauseContent, newsDayPredefinedPauseTitle,
          newsDayPredefinedTitle, predefinedLinearList);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
