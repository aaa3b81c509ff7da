/*
 * Binds the views of the plan-day shift detail screen layout to typed, null-checked fields, so
 * callers can read each widget directly instead of searching by ID. Views can arrive by two
 * routes. Either inflate creates the layout tree and hands it to bind, or a caller passes an
 * existing tree straight to bind. bind looks up each required child in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws with the resource name of the
 * first ID it could not find. The finished object holds only final references and keeps no other
 * state.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadMap;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Holds one final reference per bound view plus the layout root. An instance can only be obtained
 * through bind, directly or via inflate, which is why the constructor is private.
 */
public final class ActivityPlanDayShiftDetailBinding implements ViewBinding {

  /**
   * Root of the bound layout, returned by getRoot. The same object is also exposed publicly as
   * mainContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not looked up by ID: bind fills this with the layout root itself, so it is the same
   * RelativeLayout instance as rootView.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RelativeLayout planDayMainLayout;

  @NonNull
  public final CustomButton planDayShiftDetailButtonDualBottom;

  @NonNull
  public final LinearLayout planDayShiftDetailButtonDualContainer;

  @NonNull
  public final CustomButton planDayShiftDetailButtonDualTop;

  @NonNull
  public final RelativeLayout planDayShiftDetailClientContainer;

  @NonNull
  public final ImageView planDayShiftDetailClientIcon;

  @NonNull
  public final ImageView planDayShiftDetailCommentIcon;

  @NonNull
  public final RelativeLayout planDayShiftDetailCommentsContainer;

  @NonNull
  public final RelativeLayout planDayShiftDetailDateContainer;

  @NonNull
  public final ImageView planDayShiftDetailDateIcon;

  @NonNull
  public final RelativeLayout planDayShiftDetailDepartmentContainer;

  @NonNull
  public final ImageView planDayShiftDetailDepartmentIcon;

  @NonNull
  public final ConstraintLayout planDayShiftDetailLabelContainer;

  @NonNull
  public final RelativeLayout planDayShiftDetailMultiShiftContainer;

  @NonNull
  public final LinearLayout planDayShiftDetailMultiShiftRepeatContainer;

  @NonNull
  public final ImageView planDayShiftDetailOpenShiftIcon;

  @NonNull
  public final RelativeLayout planDayShiftDetailPositionContainer;

  @NonNull
  public final ImageView planDayShiftDetailPositionIcon;

  @NonNull
  public final ScrollView planDayShiftDetailScroll;

  @NonNull
  public final CustomTextView planDayShiftDetailStatusLabel;

  @NonNull
  public final Toolbar planDayShiftDetailToolbar;

  @NonNull
  public final CustomTextView planDayShiftSubtitleClient;

  @NonNull
  public final CustomTextView planDayShiftSubtitleComment;

  @NonNull
  public final CustomTextView planDayShiftSubtitleDate;

  @NonNull
  public final CustomTextView planDayShiftSubtitleDepartment;

  @NonNull
  public final CustomTextView planDayShiftSubtitlePosition;

  @NonNull
  public final CustomTextView planDayShiftTitleClient;

  @NonNull
  public final CustomTextView planDayShiftTitleComment;

  @NonNull
  public final CustomTextView planDayShiftTitleDate;

  @NonNull
  public final CustomTextView planDayShiftTitleDepartment;

  @NonNull
  public final CustomTextView planDayShiftTitlePosition;

  @NonNull
  public final CustomTextView profileEditToolbarTitle;

  @NonNull
  public final RandstadMap randstadMap;

  /**
   * Private so that no instance exists without bind's null checks having passed. It only stores
   * its arguments, and each parameter's position must match the argument order in bind's return
   * statement. Because many parameters share a type, swapping two adjacent ones would still
   * compile but bind the wrong widget.
   */
  private ActivityPlanDayShiftDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout mainContent,
      @NonNull RelativeLayout mapContainer, @NonNull RelativeLayout planDayMainLayout,
      @NonNull CustomButton planDayShiftDetailButtonDualBottom,
      @NonNull LinearLayout planDayShiftDetailButtonDualContainer,
      @NonNull CustomButton planDayShiftDetailButtonDualTop,
      @NonNull RelativeLayout planDayShiftDetailClientContainer,
      @NonNull ImageView planDayShiftDetailClientIcon,
      @NonNull ImageView planDayShiftDetailCommentIcon,
      @NonNull RelativeLayout planDayShiftDetailCommentsContainer,
      @NonNull RelativeLayout planDayShiftDetailDateContainer,
      @NonNull ImageView planDayShiftDetailDateIcon,
      @NonNull RelativeLayout planDayShiftDetailDepartmentContainer,
      @NonNull ImageView planDayShiftDetailDepartmentIcon,
      @NonNull ConstraintLayout planDayShiftDetailLabelContainer,
      @NonNull RelativeLayout planDayShiftDetailMultiShiftContainer,
      @NonNull LinearLayout planDayShiftDetailMultiShiftRepeatContainer,
      @NonNull ImageView planDayShiftDetailOpenShiftIcon,
      @NonNull RelativeLayout planDayShiftDetailPositionContainer,
      @NonNull ImageView planDayShiftDetailPositionIcon, @NonNull ScrollView planDayShiftDetailScroll,
      @NonNull CustomTextView planDayShiftDetailStatusLabel,
      @NonNull Toolbar planDayShiftDetailToolbar, @NonNull CustomTextView planDayShiftSubtitleClient,
      @NonNull CustomTextView planDayShiftSubtitleComment,
      @NonNull CustomTextView planDayShiftSubtitleDate,
      @NonNull CustomTextView planDayShiftSubtitleDepartment,
      @NonNull CustomTextView planDayShiftSubtitlePosition,
      @NonNull CustomTextView planDayShiftTitleClient,
      @NonNull CustomTextView planDayShiftTitleComment,
      @NonNull CustomTextView planDayShiftTitleDate,
      @NonNull CustomTextView planDayShiftTitleDepartment,
      @NonNull CustomTextView planDayShiftTitlePosition,
      @NonNull CustomTextView profileEditToolbarTitle, @NonNull RandstadMap randstadMap) {
    // Plain field assignments with no validation, since bind has already rejected any missing view
    // before reaching this constructor.
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainContent = mainContent;
    this.mapContainer = mapContainer;
    this.planDayMainLayout = planDayMainLayout;
    this.planDayShiftDetailButtonDualBottom = planDayShiftDetailButtonDualBottom;
    this.planDayShiftDetailButtonDualContainer = planDayShiftDetailButtonDualContainer;
    this.planDayShiftDetailButtonDualTop = planDayShiftDetailButtonDualTop;
    this.planDayShiftDetailClientContainer = planDayShiftDetailClientContainer;
    this.planDayShiftDetailClientIcon = planDayShiftDetailClientIcon;
    this.planDayShiftDetailCommentIcon = planDayShiftDetailCommentIcon;
    this.planDayShiftDetailCommentsContainer = planDayShiftDetailCommentsContainer;
    this.planDayShiftDetailDateContainer = planDayShiftDetailDateContainer;
    this.planDayShiftDetailDateIcon = planDayShiftDetailDateIcon;
    this.planDayShiftDetailDepartmentContainer = planDayShiftDetailDepartmentContainer;
    this.planDayShiftDetailDepartmentIcon = planDayShiftDetailDepartmentIcon;
    this.planDayShiftDetailLabelContainer = planDayShiftDetailLabelContainer;
    this.planDayShiftDetailMultiShiftContainer = planDayShiftDetailMultiShiftContainer;
    this.planDayShiftDetailMultiShiftRepeatContainer = planDayShiftDetailMultiShiftRepeatContainer;
    this.planDayShiftDetailOpenShiftIcon = planDayShiftDetailOpenShiftIcon;
    this.planDayShiftDetailPositionContainer = planDayShiftDetailPositionContainer;
    this.planDayShiftDetailPositionIcon = planDayShiftDetailPositionIcon;
    this.planDayShiftDetailScroll = planDayShiftDetailScroll;
    this.planDayShiftDetailStatusLabel = planDayShiftDetailStatusLabel;
    this.planDayShiftDetailToolbar = planDayShiftDetailToolbar;
    this.planDayShiftSubtitleClient = planDayShiftSubtitleClient;
    this.planDayShiftSubtitleComment = planDayShiftSubtitleComment;
    this.planDayShiftSubtitleDate = planDayShiftSubtitleDate;
    this.planDayShiftSubtitleDepartment = planDayShiftSubtitleDepartment;
    this.planDayShiftSubtitlePosition = planDayShiftSubtitlePosition;
    this.planDayShiftTitleClient = planDayShiftTitleClient;
    this.planDayShiftTitleComment = planDayShiftTitleComment;
    this.planDayShiftTitleDate = planDayShiftTitleDate;
    this.planDayShiftTitleDepartment = planDayShiftTitleDepartment;
    this.planDayShiftTitlePosition = planDayShiftTitlePosition;
    this.profileEditToolbarTitle = profileEditToolbarTitle;
    this.randstadMap = randstadMap;
  }

  /**
   * Satisfies ViewBinding by returning the root narrowed to RelativeLayout. Callers such as an
   * activity can pass it straight to setContentView without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating a detached tree: no parent and no attachment. The new root gets no
   * layout params from any parent.
   */
  @NonNull
  public static ActivityPlanDayShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When attachToParent is false, parent is only used by the inflater to produce layout
   * params for the root, and the tree is left unattached.
   */
  @NonNull
  public static ActivityPlanDayShiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. LayoutInflater returns the parent
    // rather than the inflated root when asked to attach, and bind needs the layout's own root.
    // Attachment is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_plan_day_shift_detail, parent, false);
    // Adds the root only after inflation, so the view is attached exactly once. The root keeps the
    // layout params the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as an externally supplied one. A
    // layout missing any required ID therefore fails here with the same exception.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be a RelativeLayout; any other root type fails
   * with a ClassCastException at the root casts. Each lookup searches below rootView, and each
   * assignment casts to the declared widget class. A view whose ID matches but whose class differs
   * therefore also throws a ClassCastException rather than being skipped.
   */
  @NonNull
  public static ActivityPlanDayShiftDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message needs.
    int id;
    // Labelled block used as a single failure exit. Any missing view breaks out to the code after
    // the block, and the normal path leaves only through the return inside it.
    missingId: {
      // Each step sets id before the lookup so a break always leaves id pointing at the view just
      // searched for. If, say, the toolbar lookup is the first to return null, id equals
      // R.id.plan_day_shift_detail_toolbar when control reaches the error message.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is reused as mainContent. A
      // non-RelativeLayout root throws a ClassCastException at this line, before any later lookup
      // runs.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // Lookups continue in a fixed sequence, and only the first absent ID is reported. A layout
      // missing both the map container and the map view reports only the map container.
      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_main_layout;
      RelativeLayout planDayMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDayMainLayout == null) {
        break missingId;
      }

      // The two CustomButton lookups rely on the cast in the generic lookup. A plain Button
      // carrying this ID would not be accepted and would throw a ClassCastException.
      id = R.id.plan_day_shift_detail_button_dual_bottom;
      CustomButton planDayShiftDetailButtonDualBottom = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailButtonDualBottom == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_button_dual_container;
      LinearLayout planDayShiftDetailButtonDualContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailButtonDualContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_button_dual_top;
      CustomButton planDayShiftDetailButtonDualTop = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailButtonDualTop == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_client_container;
      RelativeLayout planDayShiftDetailClientContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailClientContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_client_icon;
      ImageView planDayShiftDetailClientIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailClientIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_comment_icon;
      ImageView planDayShiftDetailCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailCommentIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_comments_container;
      RelativeLayout planDayShiftDetailCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailCommentsContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_date_container;
      RelativeLayout planDayShiftDetailDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailDateContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_date_icon;
      ImageView planDayShiftDetailDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailDateIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_department_container;
      RelativeLayout planDayShiftDetailDepartmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailDepartmentContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_department_icon;
      ImageView planDayShiftDetailDepartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailDepartmentIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_label_container;
      ConstraintLayout planDayShiftDetailLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailLabelContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_multi_shift_container;
      RelativeLayout planDayShiftDetailMultiShiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailMultiShiftContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_multi_shift_repeat_container;
      LinearLayout planDayShiftDetailMultiShiftRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailMultiShiftRepeatContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_open_shift_icon;
      ImageView planDayShiftDetailOpenShiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailOpenShiftIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_position_container;
      RelativeLayout planDayShiftDetailPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailPositionContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_position_icon;
      ImageView planDayShiftDetailPositionIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailPositionIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_scroll;
      ScrollView planDayShiftDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailScroll == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_detail_status_label;
      CustomTextView planDayShiftDetailStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailStatusLabel == null) {
        break missingId;
      }

      // Bound as the AndroidX Toolbar, so the layout must use that class or a subclass for this
      // ID, not the platform android.widget.Toolbar.
      id = R.id.plan_day_shift_detail_toolbar;
      Toolbar planDayShiftDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftDetailToolbar == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_subtitle_client;
      CustomTextView planDayShiftSubtitleClient = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftSubtitleClient == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_subtitle_comment;
      CustomTextView planDayShiftSubtitleComment = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftSubtitleComment == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_subtitle_date;
      CustomTextView planDayShiftSubtitleDate = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftSubtitleDate == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_subtitle_department;
      CustomTextView planDayShiftSubtitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftSubtitleDepartment == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_subtitle_position;
      CustomTextView planDayShiftSubtitlePosition = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftSubtitlePosition == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_title_client;
      CustomTextView planDayShiftTitleClient = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftTitleClient == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_title_comment;
      CustomTextView planDayShiftTitleComment = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftTitleComment == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_title_date;
      CustomTextView planDayShiftTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftTitleDate == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_title_department;
      CustomTextView planDayShiftTitleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftTitleDepartment == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_title_position;
      CustomTextView planDayShiftTitlePosition = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftTitlePosition == null) {
        break missingId;
      }

      id = R.id.profile_edit_toolbar_title;
      CustomTextView profileEditToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileEditToolbarTitle == null) {
        break missingId;
      }

      // Last required lookup; RandstadMap is the app's own view type. Once this check passes,
      // every required view has been found.
      id = R.id.randstad_map;
      RandstadMap randstadMap = ViewBindings.findChildViewById(rootView, id);
      if (randstadMap == null) {
        break missingId;
      }

      // Root cast happens again here for the rootView field. The same object is passed as both the
      // root and mainContent, so the two fields always refer to one instance.
      return new ActivityPlanDayShiftDetailBinding((RelativeLayout) rootView, appbar, mainContent,
          mapContainer, planDayMainLayout, planDayShiftDetailButtonDualBottom,
          planDayShiftDetailButtonDualContainer, planDayShiftDetailButtonDualTop,
          planDayShiftDetailClientContainer, planDayShiftDetailClientIcon,
          planDayShiftDetailCommentIcon, planDayShiftDetailCommentsContainer,
          planDayShiftDetailDateContainer, planDayShiftDetailDateIcon,
          planDayShiftDetailDepartmentContainer, planDayShiftDetailDepartmentIcon,
          planDayShiftDetailLabelContainer, planDayShiftDetailMultiShiftContainer,
          planDayShiftDetailMultiShiftRepeatContainer, planDayShiftDetailOpenShiftIcon,
          planDayShiftDetailPositionContainer, planDayShiftDetailPositionIcon,
          planDayShiftDetailScroll, planDayShiftDetailStatusLabel, planDayShiftDetailToolbar,
          planDayShiftSubtitleClient, planDayShiftSubtitleComment, planDayShiftSubtitleDate,
          planDayShiftSubtitleDepartment, planDayShiftSubtitlePosition, planDayShiftTitleClient,
          planDayShiftTitleComment, planDayShiftTitleDate, planDayShiftTitleDepartment,
          planDayShiftTitlePosition, profileEditToolbarTitle, randstadMap);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full name in package:type/entry form, which is more useful in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException because the missing view would otherwise surface later as
    // a null field. Failing here names the exact ID instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
