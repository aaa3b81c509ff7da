/*
 * Binds the fragment_main_impulse layout, whose root is a CoordinatorLayout, to sixteen typed
 * child references plus the root. inflate builds the view tree and hands it to bind. bind walks
 * the sixteen IDs in the order written and throws at the first one that is absent; otherwise it
 * wraps the included empty-state layout in its own binding before building the holder. Because the
 * holder is built only after every check, each public field of an instance is non-null.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadimpulsefeatures.RandstadImpulseFeaturesRecyclerView;
import renteto.randstad.components.randstadtoolbar.impulse.RandstadImpulseCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.impulse.RandstadImpulseToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentMainImpulseBinding {
  /**
   * The layout's top-level view, returned by getRoot; every field below is one of its descendants.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both tool lists use this recycler type and differ only by their IDs.
   */
  @NonNull
  public final RandstadImpulseFeaturesRecyclerView availableToolsList;

  @NonNull
  public final CustomTextView availableToolsTitle;

  @NonNull
  public final RandstadImpulseFeaturesRecyclerView blockedToolsList;

  @NonNull
  public final CustomTextView blockedToolsTitle;

  @NonNull
  public final CustomButton impulseAccountHomeLogin;

  @NonNull
  public final AppBarLayout impulseAppBarLayout;

  @NonNull
  public final RandstadImpulseCollapsableToolbar impulseCollapsingToolbar;

  /**
   * Held as a nested binding rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final ElementImpulseEmptyBinding impulseEmptyLayout;

  @NonNull
  public final CustomTextView impulseIntroductionDescription;

  @NonNull
  public final ImageView impulseIntroductionIcon;

  @NonNull
  public final CustomTextView impulseIntroductionTitle;

  @NonNull
  public final CustomTextView impulseProfileLevelDescription;

  /**
   * A scroll container found among the root's descendants, separate from the CoordinatorLayout
   * root.
   */
  @NonNull
  public final NestedScrollView impulseScrollView;

  @NonNull
  public final LinearLayout impulseToolListLayout;

  @NonNull
  public final CustomButton levelUpButton;

  @NonNull
  public final RandstadImpulseToolbar randstadImpulseToolbar;

  /**
   * Only bind calls this constructor, passing values it has already checked against null.
   */
  private FragmentMainImpulseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RandstadImpulseFeaturesRecyclerView availableToolsList,
      @NonNull CustomTextView availableToolsTitle,
      @NonNull RandstadImpulseFeaturesRecyclerView blockedToolsList,
      @NonNull CustomTextView blockedToolsTitle, @NonNull CustomButton impulseAccountHomeLogin,
      @NonNull AppBarLayout impulseAppBarLayout,
      @NonNull RandstadImpulseCollapsableToolbar impulseCollapsingToolbar,
      @NonNull ElementImpulseEmptyBinding impulseEmptyLayout,
      @NonNull CustomTextView impulseIntroductionDescription, @NonNull ImageView impulseIntroductionIcon,
      @NonNull CustomTextView impulseIntroductionTitle,
      @NonNull CustomTextView impulseProfileLevelDescription,
      @NonNull NestedScrollView impulseScrollView, @NonNull LinearLayout impulseToolListLayout,
      @NonNull CustomButton levelUpButton, @NonNull RandstadImpulseToolbar randstadImpulseToolbar) {
    this.rootView = rootView;
    this.availableToolsList = availableToolsList;
    this.availableToolsTitle = availableToolsTitle;
    this.blockedToolsList = blockedToolsList;
    this.blockedToolsTitle = blockedToolsTitle;
    this.impulseAccountHomeLogin = impulseAccountHomeLogin;
    this.impulseAppBarLayout = impulseAppBarLayout;
    this.impulseCollapsingToolbar = impulseCollapsingToolbar;
    this.impulseEmptyLayout = impulseEmptyLayout;
    this.impulseIntroductionDescription = impulseIntroductionDescription;
    this.impulseIntroductionIcon = impulseIntroductionIcon;
    this.impulseIntroductionTitle = impulseIntroductionTitle;
    this.impulseProfileLevelDescription = impulseProfileLevelDescription;
    this.impulseScrollView = impulseScrollView;
    this.impulseToolListLayout = impulseToolListLayout;
    this.levelUpButton = levelUpButton;
    this.randstadImpulseToolbar = randstadImpulseToolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainImpulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the root's layout params; attaching, when asked for, is a separate
    // addView, so bind still receives the inflated layout's root.
    View root = inflater.inflate(R.layout.fragment_main_impulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainImpulseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up and outlives the labeled block, which is how the failure path
    // knows which view was missing.
    int id;
    // Any null lookup breaks out of this block and skips past the return to the throw; falling
    // through to the return means all sixteen IDs were found.
    missingId: {
      id = R.id.available_tools_list;
      RandstadImpulseFeaturesRecyclerView availableToolsList = ViewBindings.findChildViewById(rootView, id);
      if (availableToolsList == null) {
        break missingId;
      }

      id = R.id.available_tools_title;
      CustomTextView availableToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableToolsTitle == null) {
        break missingId;
      }

      id = R.id.blocked_tools_list;
      RandstadImpulseFeaturesRecyclerView blockedToolsList = ViewBindings.findChildViewById(rootView, id);
      if (blockedToolsList == null) {
        break missingId;
      }

      id = R.id.blocked_tools_title;
      CustomTextView blockedToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockedToolsTitle == null) {
        break missingId;
      }

      id = R.id.impulse_account_home_login;
      CustomButton impulseAccountHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (impulseAccountHomeLogin == null) {
        break missingId;
      }

      id = R.id.impulse_app_bar_layout;
      AppBarLayout impulseAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (impulseAppBarLayout == null) {
        break missingId;
      }

      id = R.id.impulse_collapsing_toolbar;
      // The collapsing toolbar and the app bar are separate lookups; nothing here checks that one
      // contains the other.
      RandstadImpulseCollapsableToolbar impulseCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (impulseCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.impulse_empty_layout;
      // The included empty layout is fetched as a plain View and bound through its own class right
      // away, so that bind runs before the remaining eight IDs are checked.
      View impulseEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (impulseEmptyLayout == null) {
        break missingId;
      }
      ElementImpulseEmptyBinding binding_impulseEmptyLayout = ElementImpulseEmptyBinding.bind(impulseEmptyLayout);

      // From here the lookups go back to the outer root, not inside the included layout.
      id = R.id.impulse_introduction_description;
      CustomTextView impulseIntroductionDescription = ViewBindings.findChildViewById(rootView, id);
      if (impulseIntroductionDescription == null) {
        break missingId;
      }

      id = R.id.impulse_introduction_icon;
      ImageView impulseIntroductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (impulseIntroductionIcon == null) {
        break missingId;
      }

      id = R.id.impulse_introduction_title;
      CustomTextView impulseIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.impulse_profile_level_description;
      CustomTextView impulseProfileLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (impulseProfileLevelDescription == null) {
        break missingId;
      }

      id = R.id.impulse_scroll_view;
      NestedScrollView impulseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (impulseScrollView == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_layout;
      LinearLayout impulseToolListLayout = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListLayout == null) {
        break missingId;
      }

      // Example: if only this button were absent, the first fourteen lookups and the nested bind
      // succeed, then the break leaves id at R.id.level_up_button and the message names it.
      id = R.id.level_up_button;
      CustomButton levelUpButton = ViewBindings.findChildViewById(rootView, id);
      if (levelUpButton == null) {
        break missingId;
      }

      // Last of the sixteen lookups; when it succeeds, control reaches the return below.
      id = R.id.randstad_impulse_toolbar;
      RandstadImpulseToolbar randstadImpulseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (randstadImpulseToolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the last step, so a root of another type throws
      // ClassCastException even when every child was present.
      return new FragmentMainImpulseBinding((CoordinatorLayout) rootView, availableToolsList,
          availableToolsTitle, blockedToolsList, blockedToolsTitle, impulseAccountHomeLogin,
          impulseAppBarLayout, impulseCollapsingToolbar, binding_impulseEmptyLayout,
          impulseIntroductionDescription, impulseIntroductionIcon, impulseIntroductionTitle,
          impulseProfileLevelDescription, impulseScrollView, impulseToolListLayout, levelUpButton,
          randstadImpulseToolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name, which is added to the
    // end of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
