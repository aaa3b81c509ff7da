/*
 * Holds typed references to the views of the daily-hours report screen, whose root is a
 * ScrollView. inflate builds the view tree from its layout and passes the root to bind. bind finds
 * each required child by id and creates the holder through the private constructor only when all
 * seven are present. If any lookup fails, bind throws at once and names the first id it could not
 * find, so a returned object never has a null field. Callers read the public final fields to reach
 * the buttons, the three time views and the texts, and use getRoot as the view to show.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.newsletter.NewsletterReportTimeView;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterReportDailyHoursBinding implements ViewBinding {
  /**
   * Kept with its concrete ScrollView type so getRoot can return it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton newsletterReportDailyHoursButtonCancel;

  @NonNull
  public final CustomButton newsletterReportDailyHoursButtonSave;

  @NonNull
  public final NewsletterReportTimeView newsletterReportDailyHoursEntryTextView;

  @NonNull
  public final NewsletterReportTimeView newsletterReportDailyHoursExitTextView;

  @NonNull
  public final NewsletterReportTimeView newsletterReportDailyHoursPauseTextView;

  @NonNull
  public final CustomTextView newsletterReportDailyHoursText;

  @NonNull
  public final CustomTextView newsletterReportDailyHoursTitle;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentNewsletterReportDailyHoursBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton newsletterReportDailyHoursButtonCancel,
      @NonNull CustomButton newsletterReportDailyHoursButtonSave,
      @NonNull NewsletterReportTimeView newsletterReportDailyHoursEntryTextView,
      @NonNull NewsletterReportTimeView newsletterReportDailyHoursExitTextView,
      @NonNull NewsletterReportTimeView newsletterReportDailyHoursPauseTextView,
      @NonNull CustomTextView newsletterReportDailyHoursText,
      @NonNull CustomTextView newsletterReportDailyHoursTitle) {
    this.rootView = rootView;
    this.newsletterReportDailyHoursButtonCancel = newsletterReportDailyHoursButtonCancel;
    this.newsletterReportDailyHoursButtonSave = newsletterReportDailyHoursButtonSave;
    this.newsletterReportDailyHoursEntryTextView = newsletterReportDailyHoursEntryTextView;
    this.newsletterReportDailyHoursExitTextView = newsletterReportDailyHoursExitTextView;
    this.newsletterReportDailyHoursPauseTextView = newsletterReportDailyHoursPauseTextView;
    this.newsletterReportDailyHoursText = newsletterReportDailyHoursText;
    this.newsletterReportDailyHoursTitle = newsletterReportDailyHoursTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates the view tree and its holder in one call; the returned binding's getRoot is the
   * inflated root, never parent.
   */
  @NonNull
  public static FragmentNewsletterReportDailyHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to parent, while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_newsletter_report_daily_hours, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a ScrollView, or the cast before
   * the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentNewsletterReportDailyHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labelled block before the return, so the code after the
    // block runs only on failure, with id still set to the lookup that failed.
    missingId: {
      id = R.id.newsletter_report_daily_hours_button_cancel;
      // findChildViewById searches the views below rootView; its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException rather than
      // yielding null.
      CustomButton newsletterReportDailyHoursButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursButtonCancel == null) {
        break missingId;
      }

      id = R.id.newsletter_report_daily_hours_button_save;
      CustomButton newsletterReportDailyHoursButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursButtonSave == null) {
        break missingId;
      }

      id = R.id.newsletter_report_daily_hours_entry_text_view;
      NewsletterReportTimeView newsletterReportDailyHoursEntryTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursEntryTextView == null) {
        break missingId;
      }

      id = R.id.newsletter_report_daily_hours_exit_text_view;
      NewsletterReportTimeView newsletterReportDailyHoursExitTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursExitTextView == null) {
        break missingId;
      }

      id = R.id.newsletter_report_daily_hours_pause_text_view;
      NewsletterReportTimeView newsletterReportDailyHoursPauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursPauseTextView == null) {
        break missingId;
      }

      id = R.id.newsletter_report_daily_hours_text;
      CustomTextView newsletterReportDailyHoursText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursText == null) {
        break missingId;
      }

      id = R.id.newsletter_report_daily_hours_title;
      CustomTextView newsletterReportDailyHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterReportDailyHoursTitle == null) {
        break missingId;
      }

      return new FragmentNewsletterReportDailyHoursBinding((ScrollView) rootView,
          newsletterReportDailyHoursButtonCancel, newsletterReportDailyHoursButtonSave,
          newsletterReportDailyHoursEntryTextView, newsletterReportDailyHoursExitTextView,
          newsletterReportDailyHoursPauseTextView, newsletterReportDailyHoursText,
          newsletterReportDailyHoursTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
