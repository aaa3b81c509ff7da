/*
 * Binds the shift detail screen's views to PlanDayShiftDetailActivity's fields through Butter
 * Knife, and routes the two stacked action buttons to the activity's click handlers. The
 * constructor finds every view by id under source, casts each to its declared type, and keeps the
 * two button views so their listeners can be detached later. unbind() clears the activity's fields
 * and those listeners. It works only once and must follow construction.
 */
package renteto.randstad_candidates.features.planday.shift.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.MapViewHandler;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class PlanDayShiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() nulls this, so a repeated call is caught.
   */
  private PlanDayShiftDetailActivity target;

  /**
   * The top button view is kept separately from target.dualTopButton because unbind() clears that
   * field before detaching the listener.
   */
  private View viewDualTop;

  private View viewDualBottom;

  public PlanDayShiftDetailActivity_ViewBinding(final PlanDayShiftDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each of the two clickable buttons: the view is found untyped, cast into the
    // field, saved, then given a listener.
    View view;
    // If source lacks the id, the lookup throws IllegalStateException with the quoted field
    // description, and a view of another class fails the same way. The activity therefore never
    // gets a null or wrongly typed view from this constructor.
    target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_toolbar, "field 'homeToolbar'", Toolbar.class);
    target.homeToolbarTitle = Utils.findRequiredViewAsType(source, R.id.profile_edit_toolbar_title, "field 'homeToolbarTitle'", CustomTextView.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.plan_day_main_layout, "field 'mainLinear'", RelativeLayout.class);
    target.dualContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_button_dual_container, "field 'dualContainer'", LinearLayout.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.plan_day_shift_detail_button_dual_top, "field 'dualTopButton' and method 'onClickDualTopButton'");
    target.dualTopButton = Utils.castView(view, R.id.plan_day_shift_detail_button_dual_top, "field 'dualTopButton'", CustomButton.class);
    viewDualTop = view;
    // Debounced, so a rapid double tap runs onClickDualTopButton once. The anonymous listener
    // holds target, which keeps the activity reachable from this view until unbind() clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDualTopButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_day_shift_detail_button_dual_bottom, "field 'dualBottomButton' and method 'onClickDualBottomButton'");
    target.dualBottomButton = Utils.castView(view, R.id.plan_day_shift_detail_button_dual_bottom, "field 'dualBottomButton'", CustomButton.class);
    viewDualBottom = view;
    // Same wiring for the bottom button. The two listeners are independent, and what each one does
    // is decided by the activity's handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDualBottomButton();
      }
    });
    // The remaining views are only looked up and stored. None of them gets a listener here, so any
    // click handling for them lies with the activity.
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_date_container, "field 'dateContainer'", RelativeLayout.class);
    target.multiShiftContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_multi_shift_container, "field 'multiShiftContainer'", RelativeLayout.class);
    target.multiShiftRepeatContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_multi_shift_repeat_container, "field 'multiShiftRepeatContainer'", LinearLayout.class);
    target.shiftStatusLabel = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_status_label, "field 'shiftStatusLabel'", CustomTextView.class);
    target.openShiftIcon = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_open_shift_icon, "field 'openShiftIcon'", ImageView.class);
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_title_date, "field 'titleDate'", CustomTextView.class);
    target.subtitleDate = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_subtitle_date, "field 'subtitleDate'", CustomTextView.class);
    target.departmentContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_department_container, "field 'departmentContainer'", RelativeLayout.class);
    target.titleDepartment = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_title_department, "field 'titleDepartment'", CustomTextView.class);
    target.subtitleDepartment = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_subtitle_department, "field 'subtitleDepartment'", CustomTextView.class);
    target.positionContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_position_container, "field 'positionContainer'", RelativeLayout.class);
    target.titlePosition = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_title_position, "field 'titlePosition'", CustomTextView.class);
    target.subtitlePosition = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_subtitle_position, "field 'subtitlePosition'", CustomTextView.class);
    target.clientContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_client_container, "field 'clientContainer'", RelativeLayout.class);
    target.titleClient = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_title_client, "field 'titleClient'", CustomTextView.class);
    target.subtitleClient = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_subtitle_client, "field 'subtitleClient'", CustomTextView.class);
    target.commentsContainer = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_detail_comments_container, "field 'commentsContainer'", RelativeLayout.class);
    target.titleComment = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_title_comment, "field 'titleComment'", CustomTextView.class);
    target.subtitleComment = Utils.findRequiredViewAsType(source, R.id.plan_day_shift_subtitle_comment, "field 'subtitleComment'", CustomTextView.class);
    // The map view is bound like any other required view, so the layout must contain randstad_map
    // as a MapViewHandler or construction fails.
    target.randstadMap = Utils.findRequiredViewAsType(source, R.id.randstad_map, "field 'randstadMap'", MapViewHandler.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanDayShiftDetailActivity target = this.target;
    // Checking the saved target first makes unbind() throw on a second call instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here so the activity holds no views after
    // unbinding. A field added to the constructor needs a matching line here.
    target.homeToolbar = null;
    target.homeToolbarTitle = null;
    target.mainLinear = null;
    target.dualContainer = null;
    target.dualTopButton = null;
    target.dualBottomButton = null;
    target.dateContainer = null;
    target.multiShiftContainer = null;
    target.multiShiftRepeatContainer = null;
    target.shiftStatusLabel = null;
    target.openShiftIcon = null;
    target.titleDate = null;
    target.subtitleDate = null;
    target.departmentContainer = null;
    target.titleDepartment = null;
    target.subtitleDepartment = null;
    target.positionContainer = null;
    target.titlePosition = null;
    target.subtitlePosition = null;
    target.clientContainer = null;
    target.titleClient = null;
    target.subtitleClient = null;
    target.commentsContainer = null;
    target.titleComment = null;
    target.subtitleComment = null;
    target.randstadMap = null;
    target.mapContainer = null;

    // Detaching the listeners removes the views' references to the activity through the captured
    // target. The saved views are then dropped as well.
    viewDualTop.setOnClickListener(null);
    viewDualTop = null;
    viewDualBottom.setOnClickListener(null);
    viewDualBottom = null;
  }
}
