/*
 * Bundles the views of the impulse level-up screen into one object whose public final fields give
 * direct, typed access. The inflate overloads create the view tree from
 * R.layout.activity_impulse_level_up and route it to bind. bind looks up twelve children by id in
 * a fixed sequence and casts the root to CoordinatorLayout before building the object.
 * Construction happens only after all twelve lookups succeed; the first missing id ends the
 * process with an exception. Callers set getRoot as the content and work with the card, the close
 * icon, the texts and the four recycler lists through the fields.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadcard.RandstadProfileCard;
import renteto.randstad.components.randstadimpulsefeatures.RandstadImpulseFeaturesRecyclerView;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityImpulseLevelUpBinding {
  /**
   * Root of the inflated layout, private so callers reach it only through getRoot as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Four fields share the RandstadImpulseFeaturesRecyclerView type: bronze, silver, gold and
   * platinum; each has a CustomTextView title field, and only the id bind uses tells them apart.
   */
  @NonNull
  public final RandstadImpulseFeaturesRecyclerView impulseToolListBronzeList;

  @NonNull
  public final CustomTextView impulseToolListBronzeTitle;

  @NonNull
  public final RandstadProfileCard impulseToolListCard;

  @NonNull
  public final ImageView impulseToolListCloseIcon;

  @NonNull
  public final CustomTextView impulseToolListDescription;

  @NonNull
  public final RandstadImpulseFeaturesRecyclerView impulseToolListGoldList;

  @NonNull
  public final CustomTextView impulseToolListGoldTitle;

  @NonNull
  public final RandstadImpulseFeaturesRecyclerView impulseToolListPlatinumList;

  @NonNull
  public final CustomTextView impulseToolListPlatinumTitle;

  @NonNull
  public final RandstadImpulseFeaturesRecyclerView impulseToolListSilverList;

  @NonNull
  public final CustomTextView impulseToolListSilverTitle;

  @NonNull
  public final CustomTextView impulseToolListTitle;

  /**
   * Private so that an instance can be created only by bind, after every view has been found.
   */
  private ActivityImpulseLevelUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RandstadImpulseFeaturesRecyclerView impulseToolListBronzeList,
      @NonNull CustomTextView impulseToolListBronzeTitle,
      @NonNull RandstadProfileCard impulseToolListCard, @NonNull ImageView impulseToolListCloseIcon,
      @NonNull CustomTextView impulseToolListDescription,
      @NonNull RandstadImpulseFeaturesRecyclerView impulseToolListGoldList,
      @NonNull CustomTextView impulseToolListGoldTitle,
      @NonNull RandstadImpulseFeaturesRecyclerView impulseToolListPlatinumList,
      @NonNull CustomTextView impulseToolListPlatinumTitle,
      @NonNull RandstadImpulseFeaturesRecyclerView impulseToolListSilverList,
      @NonNull CustomTextView impulseToolListSilverTitle,
      @NonNull CustomTextView impulseToolListTitle) {
    this.rootView = rootView;
    this.impulseToolListBronzeList = impulseToolListBronzeList;
    this.impulseToolListBronzeTitle = impulseToolListBronzeTitle;
    this.impulseToolListCard = impulseToolListCard;
    this.impulseToolListCloseIcon = impulseToolListCloseIcon;
    this.impulseToolListDescription = impulseToolListDescription;
    this.impulseToolListGoldList = impulseToolListGoldList;
    this.impulseToolListGoldTitle = impulseToolListGoldTitle;
    this.impulseToolListPlatinumList = impulseToolListPlatinumList;
    this.impulseToolListPlatinumTitle = impulseToolListPlatinumTitle;
    this.impulseToolListSilverList = impulseToolListSilverList;
    this.impulseToolListSilverTitle = impulseToolListSilverTitle;
    this.impulseToolListTitle = impulseToolListTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImpulseLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImpulseLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root by hand, so bind
    // always receives the layout's root and not the parent container.
    View root = inflater.inflate(R.layout.activity_impulse_level_up, parent, false);
    // If this is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImpulseLevelUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are missing the error names the
    // earliest one: with both impulse_tool_list_gold_title and impulse_tool_list_title absent, the
    // reported id is gold_title.
    missingId: {
      id = R.id.impulse_tool_list_bronze_list;
      // findChildViewById searches below rootView, so the lookup does not match the root's own id.
      RandstadImpulseFeaturesRecyclerView impulseToolListBronzeList = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListBronzeList == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_bronze_title;
      CustomTextView impulseToolListBronzeTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListBronzeTitle == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_card;
      RandstadProfileCard impulseToolListCard = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListCard == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_close_icon;
      ImageView impulseToolListCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListCloseIcon == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_description;
      CustomTextView impulseToolListDescription = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListDescription == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_gold_list;
      RandstadImpulseFeaturesRecyclerView impulseToolListGoldList = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListGoldList == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_gold_title;
      CustomTextView impulseToolListGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListGoldTitle == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_platinum_list;
      RandstadImpulseFeaturesRecyclerView impulseToolListPlatinumList = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListPlatinumList == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_platinum_title;
      CustomTextView impulseToolListPlatinumTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListPlatinumTitle == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_silver_list;
      RandstadImpulseFeaturesRecyclerView impulseToolListSilverList = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListSilverList == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_silver_title;
      CustomTextView impulseToolListSilverTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListSilverTitle == null) {
        break missingId;
      }

      id = R.id.impulse_tool_list_title;
      CustomTextView impulseToolListTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseToolListTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the layout's
      // root to be a CoordinatorLayout.
      return new ActivityImpulseLevelUpBinding((CoordinatorLayout) rootView,
          impulseToolListBronzeList, impulseToolListBronzeTitle, impulseToolListCard,
          impulseToolListCloseIcon, impulseToolListDescription, impulseToolListGoldList,
          impulseToolListGoldTitle, impulseToolListPlatinumList, impulseToolListPlatinumTitle,
          impulseToolListSilverList, impulseToolListSilverTitle, impulseToolListTitle);
    }
    // getResourceName gives a full name such as package:id/impulse_tool_list_card, which is more
    // useful in the message than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces a layout and binding mismatch at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
