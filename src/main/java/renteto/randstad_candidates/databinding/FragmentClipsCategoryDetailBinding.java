/*
 * Gives typed access to the clip category detail screen: a back icon, a toolbar, a header, a title
 * icon with text and description, a resources label with a divider, a list and the container
 * around them. The layout can be inflated with or without a parent, or an existing tree can be
 * handed to bind. bind looks up all ten children in order and builds the binding only if every one
 * is found. Otherwise it throws a NullPointerException naming the first missing ID. The root must
 * be a RelativeLayout, since bind casts it to one.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentClipsCategoryDetailBinding implements ViewBinding {
  /**
   * The inflated root, private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clipsCategoryDetailBack;

  /**
   * A RelativeLayout inside the root, separate from rootView and found by its own ID.
   */
  @NonNull
  public final RelativeLayout clipsCategoryDetailContainer;

  @NonNull
  public final CustomTextView clipsCategoryDetailHeader;

  @NonNull
  public final RecyclerView clipsCategoryDetailRecycler;

  @NonNull
  public final CustomTextView clipsCategoryDetailResources;

  /**
   * Typed as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View clipsCategoryDetailResourcesDivider;

  @NonNull
  public final CustomTextView clipsCategoryDetailTitleDescription;

  @NonNull
  public final ImageView clipsCategoryDetailTitleIcon;

  @NonNull
  public final CustomTextView clipsCategoryDetailTitleText;

  /**
   * appcompat Toolbar rather than the platform one; the layout's view must be of this class.
   */
  @NonNull
  public final Toolbar clipsCategoryDetailToolbar;

  /**
   * Private; bind is the only caller, and it passes views that have all been checked for null.
   */
  private FragmentClipsCategoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clipsCategoryDetailBack,
      @NonNull RelativeLayout clipsCategoryDetailContainer,
      @NonNull CustomTextView clipsCategoryDetailHeader,
      @NonNull RecyclerView clipsCategoryDetailRecycler,
      @NonNull CustomTextView clipsCategoryDetailResources,
      @NonNull View clipsCategoryDetailResourcesDivider,
      @NonNull CustomTextView clipsCategoryDetailTitleDescription,
      @NonNull ImageView clipsCategoryDetailTitleIcon,
      @NonNull CustomTextView clipsCategoryDetailTitleText,
      @NonNull Toolbar clipsCategoryDetailToolbar) {
    this.rootView = rootView;
    this.clipsCategoryDetailBack = clipsCategoryDetailBack;
    this.clipsCategoryDetailContainer = clipsCategoryDetailContainer;
    this.clipsCategoryDetailHeader = clipsCategoryDetailHeader;
    this.clipsCategoryDetailRecycler = clipsCategoryDetailRecycler;
    this.clipsCategoryDetailResources = clipsCategoryDetailResources;
    this.clipsCategoryDetailResourcesDivider = clipsCategoryDetailResourcesDivider;
    this.clipsCategoryDetailTitleDescription = clipsCategoryDetailTitleDescription;
    this.clipsCategoryDetailTitleIcon = clipsCategoryDetailTitleIcon;
    this.clipsCategoryDetailTitleText = clipsCategoryDetailTitleText;
    this.clipsCategoryDetailToolbar = clipsCategoryDetailToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no parent to build layout
   * params from, so the root's layout_ attributes are ignored until it is added to a container.
   */
  @NonNull
  public static FragmentClipsCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipsCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root that bind expects; attaching is done
    // separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clips_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClipsCategoryDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID set for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null. If clips_category_detail_header
    // and clips_category_detail_toolbar are both missing, id is left at
    // clips_category_detail_header and the error names it.
    missingId: {
      id = R.id.clips_category_detail_back;
      ImageView clipsCategoryDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailBack == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_container;
      RelativeLayout clipsCategoryDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailContainer == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_header;
      CustomTextView clipsCategoryDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailHeader == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_recycler;
      // Only the RecyclerView reference is bound here; nothing in this class sets its adapter or
      // layout manager.
      RecyclerView clipsCategoryDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailRecycler == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_resources;
      CustomTextView clipsCategoryDetailResources = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailResources == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_resources_divider;
      // Accepted as any View, so a null result here is the only way this lookup fails.
      View clipsCategoryDetailResourcesDivider = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailResourcesDivider == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_title_description;
      CustomTextView clipsCategoryDetailTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailTitleDescription == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_title_icon;
      ImageView clipsCategoryDetailTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailTitleIcon == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_title_text;
      CustomTextView clipsCategoryDetailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailTitleText == null) {
        break missingId;
      }

      id = R.id.clips_category_detail_toolbar;
      Toolbar clipsCategoryDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clipsCategoryDetailToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentClipsCategoryDetailBinding((RelativeLayout) rootView,
          clipsCategoryDetailBack, clipsCategoryDetailContainer, clipsCategoryDetailHeader,
          clipsCategoryDetailRecycler, clipsCategoryDetailResources,
          clipsCategoryDetailResourcesDivider, clipsCategoryDetailTitleDescription,
          clipsCategoryDetailTitleIcon, clipsCategoryDetailTitleText, clipsCategoryDetailToolbar);
    }
    // Reached only through a break; getResourceName gives the readable name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
