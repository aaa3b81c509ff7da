/*
 * Binds the newsletter day detail screen, a ConstraintLayout root holding a toolbar, a scroll
 * view, a recycler list, a bottom button with a warning row, a confirm container and several
 * status and title texts. inflate produces the view tree and defers to bind. bind resolves
 * fourteen child ids in a fixed order and also uses the root itself as the details layout. It then
 * calls the private constructor or throws, naming the first id not found, and callers read the
 * public final fields afterwards.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterDayDetailBinding implements ViewBinding {
  /**
   * Same object as newsletterDayDetailsLayout; both come from casting the view passed to bind, so
   * changes through either reference affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView newsletterDayDetailCompletedMessage;

  @NonNull
  public final LinearLayout newsletterDayDetailConfirmContainer;

  @NonNull
  public final CustomButton newsletterDayDetailScreenBottomButton;

  @NonNull
  public final LinearLayout newsletterDayDetailScreenBottomButtonWarning;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenBottomButtonWarningText;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenClientName;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenDayStatus;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenDayStatusTitle;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager, so
   * whoever uses the binding must attach them.
   */
  @NonNull
  public final RecyclerView newsletterDayDetailScreenRecycle;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenTitleStatus;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenTitleToday;

  @NonNull
  public final CustomTextView newsletterDayDetailScreenToday;

  @NonNull
  public final ScrollView newsletterDayDetailScrollview;

  /**
   * Not a separate child: bind assigns the cast root here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout newsletterDayDetailsLayout;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class for this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar newsletterDayDetailsToolbar;

  private FragmentNewsletterDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView newsletterDayDetailCompletedMessage,
      @NonNull LinearLayout newsletterDayDetailConfirmContainer,
      @NonNull CustomButton newsletterDayDetailScreenBottomButton,
      @NonNull LinearLayout newsletterDayDetailScreenBottomButtonWarning,
      @NonNull CustomTextView newsletterDayDetailScreenBottomButtonWarningText,
      @NonNull CustomTextView newsletterDayDetailScreenClientName,
      @NonNull CustomTextView newsletterDayDetailScreenDayStatus,
      @NonNull CustomTextView newsletterDayDetailScreenDayStatusTitle,
      @NonNull RecyclerView newsletterDayDetailScreenRecycle,
      @NonNull CustomTextView newsletterDayDetailScreenTitleStatus,
      @NonNull CustomTextView newsletterDayDetailScreenTitleToday,
      @NonNull CustomTextView newsletterDayDetailScreenToday,
      @NonNull ScrollView newsletterDayDetailScrollview,
      @NonNull ConstraintLayout newsletterDayDetailsLayout,
      @NonNull Toolbar newsletterDayDetailsToolbar) {
    this.rootView = rootView;
    this.newsletterDayDetailCompletedMessage = newsletterDayDetailCompletedMessage;
    this.newsletterDayDetailConfirmContainer = newsletterDayDetailConfirmContainer;
    this.newsletterDayDetailScreenBottomButton = newsletterDayDetailScreenBottomButton;
    this.newsletterDayDetailScreenBottomButtonWarning = newsletterDayDetailScreenBottomButtonWarning;
    this.newsletterDayDetailScreenBottomButtonWarningText = newsletterDayDetailScreenBottomButtonWarningText;
    this.newsletterDayDetailScreenClientName = newsletterDayDetailScreenClientName;
    this.newsletterDayDetailScreenDayStatus = newsletterDayDetailScreenDayStatus;
    this.newsletterDayDetailScreenDayStatusTitle = newsletterDayDetailScreenDayStatusTitle;
    this.newsletterDayDetailScreenRecycle = newsletterDayDetailScreenRecycle;
    this.newsletterDayDetailScreenTitleStatus = newsletterDayDetailScreenTitleStatus;
    this.newsletterDayDetailScreenTitleToday = newsletterDayDetailScreenTitleToday;
    this.newsletterDayDetailScreenToday = newsletterDayDetailScreenToday;
    this.newsletterDayDetailScrollview = newsletterDayDetailScrollview;
    this.newsletterDayDetailsLayout = newsletterDayDetailsLayout;
    this.newsletterDayDetailsToolbar = newsletterDayDetailsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here. Inflation uses parent for layout params but never attaches,
   * and the root is added manually when attachToParent is true, so parent must be non-null in that
   * case or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentNewsletterDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newsletter_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterDayDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, so a break carries that id out of the block; with
    // fourteen lookups in this order, a layout lacking both the client name and the toolbar
    // reports the client name, because it is checked sixth and the toolbar last.
    missingId: {
      id = R.id.newsletter_day_detail_completed_message;
      CustomTextView newsletterDayDetailCompletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailCompletedMessage == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_confirm_container;
      LinearLayout newsletterDayDetailConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailConfirmContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_bottom_button;
      CustomButton newsletterDayDetailScreenBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenBottomButton == null) {
        break missingId;
      }

      // The warning row and its text are separate required lookups, checked row first, so a layout
      // with the row but without the text still fails, at the text step.
      id = R.id.newsletter_day_detail_screen_bottom_button_warning;
      LinearLayout newsletterDayDetailScreenBottomButtonWarning = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenBottomButtonWarning == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_bottom_button_warning_text;
      CustomTextView newsletterDayDetailScreenBottomButtonWarningText = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenBottomButtonWarningText == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_client_name;
      CustomTextView newsletterDayDetailScreenClientName = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenClientName == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_day_status;
      CustomTextView newsletterDayDetailScreenDayStatus = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenDayStatus == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_day_status_title;
      CustomTextView newsletterDayDetailScreenDayStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenDayStatusTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_recycle;
      RecyclerView newsletterDayDetailScreenRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenRecycle == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_title_status;
      CustomTextView newsletterDayDetailScreenTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenTitleStatus == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_title_today;
      CustomTextView newsletterDayDetailScreenTitleToday = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenTitleToday == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_screen_today;
      CustomTextView newsletterDayDetailScreenToday = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScreenToday == null) {
        break missingId;
      }

      id = R.id.newsletter_day_detail_scrollview;
      ScrollView newsletterDayDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailScrollview == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id still holds the scroll view id here; no
      // break can happen before the toolbar step rewrites id, so that leftover value is never
      // reported.
      ConstraintLayout newsletterDayDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.newsletter_day_details_toolbar;
      Toolbar newsletterDayDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterDayDetailsToolbar == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded; the root is cast again here to the same
      // type as the alias above, so both references end up identical.
      return new FragmentNewsletterDayDetailBinding((ConstraintLayout) rootView,
          newsletterDayDetailCompletedMessage, newsletterDayDetailConfirmContainer,
          newsletterDayDetailScreenBottomButton, newsletterDayDetailScreenBottomButtonWarning,
          newsletterDayDetailScreenBottomButtonWarningText, newsletterDayDetailScreenClientName,
          newsletterDayDetailScreenDayStatus, newsletterDayDetailScreenDayStatusTitle,
          newsletterDayDetailScreenRecycle, newsletterDayDetailScreenTitleStatus,
          newsletterDayDetailScreenTitleToday, newsletterDayDetailScreenToday,
          newsletterDayDetailScrollview, newsletterDayDetailsLayout, newsletterDayDetailsToolbar);
    }
    // Resolves the numeric id to its resource name, so the thrown message names the first absent
    // view, for example a name ending in newsletter_day_detail_screen_recycle when only the list
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
