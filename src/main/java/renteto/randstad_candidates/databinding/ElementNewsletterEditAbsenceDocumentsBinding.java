/*
 * Wraps an already inflated card-rooted view and exposes six CustomTextViews and one RecyclerView
 * as public final fields. bind is the only way in. It looks the seven children up by id in a fixed
 * order, documents title first and time-out title last, and passes them to the private constructor
 * only when every lookup found a view. Otherwise it throws a NullPointerException naming the first
 * missing id. getRoot then returns the same view that was passed to bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterEditAbsenceDocumentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView newsDayDetailScreenDocumentsTitle;

  @NonNull
  public final RecyclerView newsEditAbsenceDocumentsList;

  @NonNull
  public final CustomTextView newsEditAbsenceDurationTitle;

  @NonNull
  public final CustomTextView newsEditAbsenceTimeInContent;

  @NonNull
  public final CustomTextView newsEditAbsenceTimeInTitle;

  @NonNull
  public final CustomTextView newsEditAbsenceTimeOutContent;

  @NonNull
  public final CustomTextView newsEditAbsenceTimeOutTitle;

  /**
   * Takes views already checked by bind; the parameter order must match the argument order at the
   * return in bind, since six share the CustomTextView type and a swap would still compile.
   */
  private ElementNewsletterEditAbsenceDocumentsBinding(@NonNull CardView rootView,
      @NonNull CustomTextView newsDayDetailScreenDocumentsTitle,
      @NonNull RecyclerView newsEditAbsenceDocumentsList,
      @NonNull CustomTextView newsEditAbsenceDurationTitle,
      @NonNull CustomTextView newsEditAbsenceTimeInContent,
      @NonNull CustomTextView newsEditAbsenceTimeInTitle,
      @NonNull CustomTextView newsEditAbsenceTimeOutContent,
      @NonNull CustomTextView newsEditAbsenceTimeOutTitle) {
    this.rootView = rootView;
    this.newsDayDetailScreenDocumentsTitle = newsDayDetailScreenDocumentsTitle;
    this.newsEditAbsenceDocumentsList = newsEditAbsenceDocumentsList;
    this.newsEditAbsenceDurationTitle = newsEditAbsenceDurationTitle;
    this.newsEditAbsenceTimeInContent = newsEditAbsenceTimeInContent;
    this.newsEditAbsenceTimeInTitle = newsEditAbsenceTimeInTitle;
    this.newsEditAbsenceTimeOutContent = newsEditAbsenceTimeOutContent;
    this.newsEditAbsenceTimeOutTitle = newsEditAbsenceTimeOutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must come from a layout with a CardView root and all seven ids beneath it; the method
   * adds nothing to the view tree.
   */
  @NonNull
  public static ElementNewsletterEditAbsenceDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: if time-in content and time-out title are both absent, the first three lookups
    // succeed, the fourth breaks out, and the message names only
    // id/news_edit_absence_time_in_content.
    missingId: {
      id = R.id.news_day_detail_screen_documents_title;
      CustomTextView newsDayDetailScreenDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.news_edit_absence_documents_list;
      RecyclerView newsEditAbsenceDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (newsEditAbsenceDocumentsList == null) {
        break missingId;
      }

      id = R.id.news_edit_absence_duration_title;
      CustomTextView newsEditAbsenceDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsEditAbsenceDurationTitle == null) {
        break missingId;
      }

      id = R.id.news_edit_absence_time_in_content;
      CustomTextView newsEditAbsenceTimeInContent = ViewBindings.findChildViewById(rootView, id);
      if (newsEditAbsenceTimeInContent == null) {
        break missingId;
      }

      id = R.id.news_edit_absence_time_in_title;
      CustomTextView newsEditAbsenceTimeInTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsEditAbsenceTimeInTitle == null) {
        break missingId;
      }

      id = R.id.news_edit_absence_time_out_content;
      CustomTextView newsEditAbsenceTimeOutContent = ViewBindings.findChildViewById(rootView, id);
      if (newsEditAbsenceTimeOutContent == null) {
        break missingId;
      }

      id = R.id.news_edit_absence_time_out_title;
      CustomTextView newsEditAbsenceTimeOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsEditAbsenceTimeOutTitle == null) {
        break missingId;
      }

      // The root is cast only once all seven children are found, so a missing child is reported
      // ahead of a ClassCastException from a non-CardView root.
      return new ElementNewsletterEditAbsenceDocumentsBinding((CardView) rootView,
          newsDayDetailScreenDocumentsTitle, newsEditAbsenceDocumentsList,
          newsEditAbsenceDurationTitle, newsEditAbsenceTimeInContent, newsEditAbsenceTimeInTitle,
          newsEditAbsenceTimeOutContent, newsEditAbsenceTimeOutTitle);
    }
    // getResourceName returns the full package:type/entry name for the id that was current at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
