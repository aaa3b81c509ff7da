/*
 * Gives typed access to the twenty required child views of the seasonal-job detail layout, whose
 * root is a ConstraintLayout. inflate produces the tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind checks each view by id in a fixed order and
 * builds the holder only if none is missing; otherwise it throws with the first missing view's
 * resource name. The fields are final, so a holder always refers to the same views it was built
 * with.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtag.RandstadTags;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobInfoCardView;

/**
 * Exposes nine CustomTextViewComponent fields, four SeasonalJobInfoCardView fields, two ImageView
 * fields, two CustomButton fields, and one each of toolbar, LinearLayoutCompat and RandstadTags.
 */
public final class ActivitySeasonalJobDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with expirationText; both are found before any other view in bind.
   */
  @NonNull
  public final ImageView expirationIcon;

  @NonNull
  public final CustomTextViewComponent expirationText;

  @NonNull
  public final RandstadCollapsedToolbar profileSeasonalJobToolbar;

  @NonNull
  public final CustomButton seasonalJobDetailAcceptButton;

  /**
   * One of two plain ImageViews; this class sets no drawable on either.
   */
  @NonNull
  public final ImageView seasonalJobDetailBottomImage;

  /**
   * First of four SeasonalJobInfoCardView fields, alongside duration, location and schedule; bind
   * looks up each of them by its own id.
   */
  @NonNull
  public final SeasonalJobInfoCardView seasonalJobDetailCardViewRetribution;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailCompanyName;

  /**
   * The email, name and phone fields are all CustomTextViewComponent, and bind checks them in that
   * order.
   */
  @NonNull
  public final CustomTextViewComponent seasonalJobDetailContactEmail;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailContactName;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailContactPhone;

  @NonNull
  public final SeasonalJobInfoCardView seasonalJobDetailDuration;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailExpiration;

  /**
   * Exposed as a LinearLayoutCompat container, not a text component, so callers work with the
   * group as a whole.
   */
  @NonNull
  public final LinearLayoutCompat seasonalJobDetailExpiresSoon;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailExtraInfo;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailExtraInfoDetail;

  @NonNull
  public final SeasonalJobInfoCardView seasonalJobDetailLocation;

  @NonNull
  public final CustomTextViewComponent seasonalJobDetailPosition;

  @NonNull
  public final CustomButton seasonalJobDetailRejectButton;

  @NonNull
  public final SeasonalJobInfoCardView seasonalJobDetailSchedule;

  /**
   * The last field and the last view bind checks.
   */
  @NonNull
  public final RandstadTags seasonalJobTag;

  /**
   * Private. It takes the root plus twenty views in the same order bind passes them, so adding or
   * removing a view means changing the field, this parameter list, the assignments and the bind
   * call together.
   */
  private ActivitySeasonalJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expirationIcon, @NonNull CustomTextViewComponent expirationText,
      @NonNull RandstadCollapsedToolbar profileSeasonalJobToolbar,
      @NonNull CustomButton seasonalJobDetailAcceptButton,
      @NonNull ImageView seasonalJobDetailBottomImage,
      @NonNull SeasonalJobInfoCardView seasonalJobDetailCardViewRetribution,
      @NonNull CustomTextViewComponent seasonalJobDetailCompanyName,
      @NonNull CustomTextViewComponent seasonalJobDetailContactEmail,
      @NonNull CustomTextViewComponent seasonalJobDetailContactName,
      @NonNull CustomTextViewComponent seasonalJobDetailContactPhone,
      @NonNull SeasonalJobInfoCardView seasonalJobDetailDuration,
      @NonNull CustomTextViewComponent seasonalJobDetailExpiration,
      @NonNull LinearLayoutCompat seasonalJobDetailExpiresSoon,
      @NonNull CustomTextViewComponent seasonalJobDetailExtraInfo,
      @NonNull CustomTextViewComponent seasonalJobDetailExtraInfoDetail,
      @NonNull SeasonalJobInfoCardView seasonalJobDetailLocation,
      @NonNull CustomTextViewComponent seasonalJobDetailPosition,
      @NonNull CustomButton seasonalJobDetailRejectButton,
      @NonNull SeasonalJobInfoCardView seasonalJobDetailSchedule,
      @NonNull RandstadTags seasonalJobTag) {
    this.rootView = rootView;
    this.expirationIcon = expirationIcon;
    this.expirationText = expirationText;
    this.profileSeasonalJobToolbar = profileSeasonalJobToolbar;
    this.seasonalJobDetailAcceptButton = seasonalJobDetailAcceptButton;
    this.seasonalJobDetailBottomImage = seasonalJobDetailBottomImage;
    this.seasonalJobDetailCardViewRetribution = seasonalJobDetailCardViewRetribution;
    this.seasonalJobDetailCompanyName = seasonalJobDetailCompanyName;
    this.seasonalJobDetailContactEmail = seasonalJobDetailContactEmail;
    this.seasonalJobDetailContactName = seasonalJobDetailContactName;
    this.seasonalJobDetailContactPhone = seasonalJobDetailContactPhone;
    this.seasonalJobDetailDuration = seasonalJobDetailDuration;
    this.seasonalJobDetailExpiration = seasonalJobDetailExpiration;
    this.seasonalJobDetailExpiresSoon = seasonalJobDetailExpiresSoon;
    this.seasonalJobDetailExtraInfo = seasonalJobDetailExtraInfo;
    this.seasonalJobDetailExtraInfoDetail = seasonalJobDetailExtraInfoDetail;
    this.seasonalJobDetailLocation = seasonalJobDetailLocation;
    this.seasonalJobDetailPosition = seasonalJobDetailPosition;
    this.seasonalJobDetailRejectButton = seasonalJobDetailRejectButton;
    this.seasonalJobDetailSchedule = seasonalJobDetailSchedule;
    this.seasonalJobTag = seasonalJobTag;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonalJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonalJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout parameters and the root stays
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_seasonal_job_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any view is checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonalJobDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // These two ids are referenced as R.id.expirationIcon and R.id.expirationText, unlike the
      // underscored ids below, so each must match its layout entry exactly for the lookup to
      // succeed.
      id = R.id.expirationIcon;
      ImageView expirationIcon = ViewBindings.findChildViewById(rootView, id);
      if (expirationIcon == null) {
        break missingId;
      }

      id = R.id.expirationText;
      CustomTextViewComponent expirationText = ViewBindings.findChildViewById(rootView, id);
      if (expirationText == null) {
        break missingId;
      }

      // Every lookup uses ViewBindings.findChildViewById against the same root; a null result at
      // any step ends the block with id still holding that step's resource id.
      id = R.id.profile_seasonal_job_toolbar;
      RandstadCollapsedToolbar profileSeasonalJobToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSeasonalJobToolbar == null) {
        break missingId;
      }

      // The accept button is checked fourth and the reject button eighteenth, so if both are
      // missing the error names only the accept button.
      id = R.id.seasonal_job_detail_accept_button;
      CustomButton seasonalJobDetailAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailAcceptButton == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_bottom_image;
      ImageView seasonalJobDetailBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailBottomImage == null) {
        break missingId;
      }

      // Example: if the first five views are found but this card is absent, id is
      // R.id.seasonal_job_detail_card_view_retribution when the break happens, and the message
      // carries that name.
      id = R.id.seasonal_job_detail_card_view_retribution;
      SeasonalJobInfoCardView seasonalJobDetailCardViewRetribution = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailCardViewRetribution == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_company_name;
      CustomTextViewComponent seasonalJobDetailCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailCompanyName == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_contact_email;
      CustomTextViewComponent seasonalJobDetailContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailContactEmail == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_contact_name;
      CustomTextViewComponent seasonalJobDetailContactName = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailContactName == null) {
        break missingId;
      }

      // After this step all three contact fields are known to be present.
      id = R.id.seasonal_job_detail_contact_phone;
      CustomTextViewComponent seasonalJobDetailContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailContactPhone == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_duration;
      SeasonalJobInfoCardView seasonalJobDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailDuration == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_expiration;
      CustomTextViewComponent seasonalJobDetailExpiration = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailExpiration == null) {
        break missingId;
      }

      // A container type, looked up the same way as the leaf views; a view of a different class
      // under this id is not caught by the null check.
      id = R.id.seasonal_job_detail_expires_soon;
      LinearLayoutCompat seasonalJobDetailExpiresSoon = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailExpiresSoon == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_extra_info;
      CustomTextViewComponent seasonalJobDetailExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailExtraInfo == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_extra_info_detail;
      CustomTextViewComponent seasonalJobDetailExtraInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailExtraInfoDetail == null) {
        break missingId;
      }

      // Location is the third of the four SeasonalJobInfoCardView lookups; schedule is checked
      // later, after position and the reject button.
      id = R.id.seasonal_job_detail_location;
      SeasonalJobInfoCardView seasonalJobDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailLocation == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_position;
      CustomTextViewComponent seasonalJobDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailPosition == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_reject_button;
      CustomButton seasonalJobDetailRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailRejectButton == null) {
        break missingId;
      }

      id = R.id.seasonal_job_detail_schedule;
      SeasonalJobInfoCardView seasonalJobDetailSchedule = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobDetailSchedule == null) {
        break missingId;
      }

      // Twentieth lookup; reaching the return below means every field argument is non-null.
      id = R.id.seasonal_job_tag;
      RandstadTags seasonalJobTag = ViewBindings.findChildViewById(rootView, id);
      if (seasonalJobTag == null) {
        break missingId;
      }

      // The arguments follow field order, and the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySeasonalJobDetailBinding((ConstraintLayout) rootView, expirationIcon,
          expirationText, profileSeasonalJobToolbar, seasonalJobDetailAcceptButton,
          seasonalJobDetailBottomImage, seasonalJobDetailCardViewRetribution,
          seasonalJobDetailCompanyName, seasonalJobDetailContactEmail,
          seasonalJobDetailContactName, seasonalJobDetailContactPhone, seasonalJobDetailDuration,
          seasonalJobDetailExpiration, seasonalJobDetailExpiresSoon, seasonalJobDetailExtraInfo,
          seasonalJobDetailExtraInfoDetail, seasonalJobDetailLocation, seasonalJobDetailPosition,
          seasonalJobDetailRejectButton, seasonalJobDetailSchedule, seasonalJobTag);
    }
    // Turns the remembered id into a "package:id/entry" resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to recover from
    // it have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
