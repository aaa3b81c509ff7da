/*
 * Wraps one inflated progress-card layout and exposes its progress indicator, its progress value
 * text, four badge icons and four matching label texts as typed, non-null fields. Callers either
 * use inflate, which creates the layout and hands its root to bind, or call bind on a root they
 * already hold. bind resolves each required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name, so a returned binding never holds a
 * null view. The root must be a ConstraintLayout, and the same root object is also exposed as the
 * progress-bar constraint-layout field.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadProfileCardProgressBarComponentBinding implements ViewBinding {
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

  @NonNull
  public final LinearProgressIndicator randstadProfileCardProgressBar;

  /**
   * Not a child lookup: bind fills it with the root itself, so changes made through this field
   * apply to the whole card.
   */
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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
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
   * Returns the root typed as ConstraintLayout, narrowing the View of the ViewBinding contract so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the card layout and binds it; parent must be non-null whenever attachToParent is
   * true, because it is then dereferenced to add the view.
   */
  @NonNull
  public static RandstadProfileCardProgressBarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; the add happens below only when asked, and bind runs in both
    // cases.
    View root = inflater.inflate(R.layout.randstad_profile_card_progress_bar_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree: rootView must be a ConstraintLayout and contain all ten required
   * children, otherwise a ClassCastException or NullPointerException is thrown and no binding is
   * returned.
   */
  @NonNull
  public static RandstadProfileCardProgressBarComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    // Labelled block: any missing view breaks out of it to the throw below, while the success path
    // returns from inside, so the code after the block runs only on failure.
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

      // The root is cast, not looked up, and this happens before the progress value lookup; a root
      // of another type fails here with ClassCastException instead of the missing-view error.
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

      return new RandstadProfileCardProgressBarComponentBinding((ConstraintLayout) rootView,
          randstadProfileBronzeText, randstadProfileCardBadgeIconBronze,
          randstadProfileCardBadgeIconGold, randstadProfileCardBadgeIconPlatinum,
          randstadProfileCardBadgeIconSilver, randstadProfileCardProgressBar,
          randstadProfileCardProgressBarConstraintLayout, randstadProfileCardProgressValue,
          randstadProfileGoldText, randstadProfilePlatinumText, randstadProfileSilverText);
    }
    // Example: if the bronze text, bronze icon and gold icon are found but the platinum icon
    // lookup returns null, id still holds the platinum icon's id, so its resource name is the one
    // reported and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
