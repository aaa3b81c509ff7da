/*
 * Wraps the profile-card progress layout: inflate builds the view tree from its layout resource
 * and hands the root to bind, which finds each required child once and stores it in a public final
 * field. Callers then reach the four badge icons, the four bronze, silver, gold and platinum
 * labels, the progress indicator and its value label directly, with no further lookups. The root
 * doubles as the container field, so the private root and the public container refer to one
 * ConstraintLayout. A layout lacking any required id makes bind throw a NullPointerException
 * naming that id, so a partly filled binding is never returned.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

/**
 * Instances come only from bind, since the constructor is private, so every field is set once and
 * is non-null after a successful bind.
 */
public final class RandstadProfileCardProgressBarComponentBinding {
  /**
   * Same object as the public container field, because bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadProfileBronzeText;

  @NonNull
  public final ImageView randstadProfileCardBadgeIconBronze;

  @NonNull
  public final ImageView randstadProfileCardBadgeIconGold;

  @NonNull
  public final ImageView randstadProfileCardBadgeIconPlatinum;

  @NonNull
  public final ImageView randstadProfileCardBadgeIconSilver;

  /**
   * Typed as the Material LinearProgressIndicator; if the view under this id is of another class,
   * the assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearProgressIndicator randstadProfileCardProgressBar;

  @NonNull
  public final ConstraintLayout randstadProfileCardProgressBarConstraintLayout;

  @NonNull
  public final CustomTextViewComponent randstadProfileCardProgressValue;

  @NonNull
  public final CustomTextViewComponent randstadProfileGoldText;

  @NonNull
  public final CustomTextViewComponent randstadProfilePlatinumText;

  @NonNull
  public final CustomTextViewComponent randstadProfileSilverText;

  /**
   * Only stores the references; all lookups and type checks happen in bind before this is called.
   */
  private RandstadProfileCardProgressBarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadProfileBronzeText,
      @NonNull ImageView randstadProfileCardBadgeIconBronze,
      @NonNull ImageView randstadProfileCardBadgeIconGold,
      @NonNull ImageView randstadProfileCardBadgeIconPlatinum,
      @NonNull ImageView randstadProfileCardBadgeIconSilver,
      @NonNull LinearProgressIndicator randstadProfileCardProgressBar,
      @NonNull ConstraintLayout randstadProfileCardProgressBarConstraintLayout,
      @NonNull CustomTextViewComponent randstadProfileCardProgressValue,
      @NonNull CustomTextViewComponent randstadProfileGoldText,
      @NonNull CustomTextViewComponent randstadProfilePlatinumText,
      @NonNull CustomTextViewComponent randstadProfileSilverText) {
    this.rootView = rootView;
    this.randstadProfileBronzeText = randstadProfileBronzeText;
    this.randstadProfileCardBadgeIconBronze = randstadProfileCardBadgeIconBronze;
    this.randstadProfileCardBadgeIconGold = randstadProfileCardBadgeIconGold;
    this.randstadProfileCardBadgeIconPlatinum = randstadProfileCardBadgeIconPlatinum;
    this.randstadProfileCardBadgeIconSilver = randstadProfileCardBadgeIconSilver;
    this.randstadProfileCardProgressBar = randstadProfileCardProgressBar;
    this.randstadProfileCardProgressBarConstraintLayout = randstadProfileCardProgressBarConstraintLayout;
    this.randstadProfileCardProgressValue = randstadProfileCardProgressValue;
    this.randstadProfileGoldText = randstadProfileGoldText;
    this.randstadProfilePlatinumText = randstadProfilePlatinumText;
    this.randstadProfileSilverText = randstadProfileSilverText;
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * addView is called on it; when false, parent may be null and only lends its layout parameters.
   */
  @NonNull
  public static RandstadProfileCardProgressBarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout's own
    // root rather than parent; attaching is done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.randstad_profile_card_progress_bar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree that is already inflated; rootView must be a ConstraintLayout that holds
   * every id looked up below.
   */
  @NonNull
  public static RandstadProfileCardProgressBarComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.randstad_profile_bronze_text;
      CustomTextViewComponent randstadProfileBronzeText = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileBronzeText == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_badge_icon_bronze;
      ImageView randstadProfileCardBadgeIconBronze = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardBadgeIconBronze == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_badge_icon_gold;
      ImageView randstadProfileCardBadgeIconGold = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardBadgeIconGold == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_badge_icon_platinum;
      ImageView randstadProfileCardBadgeIconPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardBadgeIconPlatinum == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_badge_icon_silver;
      ImageView randstadProfileCardBadgeIconSilver = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardBadgeIconSilver == null) {
        break missingId;
      }

      id = R.id.randstad_profile_card_progress_bar;
      LinearProgressIndicator randstadProfileCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardProgressBar == null) {
        break missingId;
      }

      // The root serves as this field, so no lookup is made. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, but only after the six lookups above succeed, because
      // a missing id breaks out first.
      ConstraintLayout randstadProfileCardProgressBarConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.randstad_profile_card_progress_value;
      CustomTextViewComponent randstadProfileCardProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCardProgressValue == null) {
        break missingId;
      }

      id = R.id.randstad_profile_gold_text;
      CustomTextViewComponent randstadProfileGoldText = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileGoldText == null) {
        break missingId;
      }

      id = R.id.randstad_profile_platinum_text;
      CustomTextViewComponent randstadProfilePlatinumText = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfilePlatinumText == null) {
        break missingId;
      }

      id = R.id.randstad_profile_silver_text;
      CustomTextViewComponent randstadProfileSilverText = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileSilverText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast again for the private
      // root field.
      return new RandstadProfileCardProgressBarComponentBinding((ConstraintLayout) rootView, randstadProfileBronzeText, randstadProfileCardBadgeIconBronze, randstadProfileCardBadgeIconGold, randstadProfileCardBadgeIconPlatinum, randstadProfileCardBadgeIconSilver, randstadProfileCardProgressBar, randstadProfileCardProgressBarConstraintLayout, randstadProfileCardProgressValue, randstadProfileGoldText, randstadProfilePlatinumText, randstadProfileSilverText);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, if
    // every view up to the gold badge icon is found but that icon is absent, the name resolved
    // here is the gold icon's id, in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type here, so a caller that wants to recover must catch
    // it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
