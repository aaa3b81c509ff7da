/*
 * Binds the activity_settings_notifications layout: a RelativeLayout root and six required
 * children, among them a RecyclerView, a save button and a collapsed toolbar. inflate creates the
 * views, and bind resolves each id in declaration order. It builds the object when all six are
 * present and otherwise throws a NullPointerException with the first missing id's resource name.
 * The private constructor means only bind produces instances.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivitySettingsNotificationsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton communicationsSaveButton;

  @NonNull
  public final RandstadCollapsedToolbar profileSettingsNotificationsToolbar;

  @NonNull
  public final CustomTextView settingDescription;

  /**
   * Typed LinearLayout, so bind accepts any LinearLayout or subclass under setting_text and throws
   * ClassCastException for other view classes.
   */
  @NonNull
  public final LinearLayout settingText;

  @NonNull
  public final CustomTextView settingTitle;

  @NonNull
  public final RecyclerView settingsNotificationsRecycler;

  /**
   * settingDescription and settingTitle share the CustomTextView type, so only their positions in
   * bind's call keep them apart; swapping them still compiles.
   */
  private ActivitySettingsNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton communicationsSaveButton,
      @NonNull RandstadCollapsedToolbar profileSettingsNotificationsToolbar,
      @NonNull CustomTextView settingDescription, @NonNull LinearLayout settingText,
      @NonNull CustomTextView settingTitle,
      @NonNull RecyclerView settingsNotificationsRecycler) {
    this.rootView = rootView;
    this.communicationsSaveButton = communicationsSaveButton;
    this.profileSettingsNotificationsToolbar = profileSettingsNotificationsToolbar;
    this.settingDescription = settingDescription;
    this.settingText = settingText;
    this.settingTitle = settingTitle;
    this.settingsNotificationsRecycler = settingsNotificationsRecycler;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes have no container to
    // produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes the inflater return the layout root itself. addView below
    // attaches it when asked, and needs parent non-null in that case.
    View root = inflater.inflate(R.layout.activity_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The save button is checked first, and when several views are absent the reported one is
      // the earliest in this sequence.
      id = R.id.communications_save_button;
      CustomButton communicationsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationsSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_settings_notifications_toolbar;
      RandstadCollapsedToolbar profileSettingsNotificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNotificationsToolbar == null) {
        break missingId;
      }

      id = R.id.setting_description;
      CustomTextView settingDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingDescription == null) {
        break missingId;
      }

      id = R.id.setting_text;
      LinearLayout settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.setting_title;
      CustomTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.settings_notifications_recycler;
      RecyclerView settingsNotificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsRecycler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups; a root of another class
      // throws ClassCastException here.
      return new ActivitySettingsNotificationsBinding((RelativeLayout) rootView,
          communicationsSaveButton, profileSettingsNotificationsToolbar, settingDescription,
          settingText, settingTitle, settingsNotificationsRecycler);
    }
    // For example, if setting_text and settings_notifications_recycler are both missing,
    // setting_text is named, as the fourth check exits the block before the sixth runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
