/*
 * Holds typed references to the views of the activity_time_block_goal layout, whose root is a
 * LinearLayout. Callers either pass an existing view tree to bind, or let one of the inflate
 * overloads build the tree from R.layout.activity_time_block_goal and hand its root to bind. bind
 * looks up all seventeen child views by id and calls the private constructor only if every one is
 * found, so a returned binding never holds a null view. The object keeps nothing beyond these
 * final references, and the views are looked up once, when bind runs.
 */
package com.elrenor.socialguardian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrenor.socialguardian.R;

/**
 * Instances come only from bind because the constructor is private; the fields are final and
 * public, so callers read views directly instead of calling findViewById.
 */
public final class ActivityTimeBlockGoalBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allDayLongSwitch;

  @NonNull
  public final TextView allDayLongTv;

  @NonNull
  public final ImageView ivAddTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutRepete;

  @NonNull
  public final LinearLayout llScheduleTimeList;

  @NonNull
  public final LinearLayout lvRepeat;

  @NonNull
  public final LinearLayout lvSchedules;

  @NonNull
  public final RecyclerView rvScheduleTimeList;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Only assigns the references; all null checks happen in bind before this runs, which is why
   * every parameter can be marked non-null.
   */
  private ActivityTimeBlockGoalBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allDayLongSwitch, @NonNull TextView allDayLongTv,
      @NonNull ImageView ivAddTime, @NonNull ImageView ivBack, @NonNull LinearLayout layoutRepete,
      @NonNull LinearLayout llScheduleTimeList, @NonNull LinearLayout lvRepeat,
      @NonNull LinearLayout lvSchedules, @NonNull RecyclerView rvScheduleTimeList,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvSaturday,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTuesday,
      @NonNull TextView tvType, @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.allDayLongSwitch = allDayLongSwitch;
    this.allDayLongTv = allDayLongTv;
    this.ivAddTime = ivAddTime;
    this.ivBack = ivBack;
    this.layoutRepete = layoutRepete;
    this.llScheduleTimeList = llScheduleTimeList;
    this.lvRepeat = lvRepeat;
    this.lvSchedules = lvSchedules;
    this.rvScheduleTimeList = rvScheduleTimeList;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvType = tvType;
    this.tvWednesday = tvWednesday;
  }

  /**
   * Satisfies ViewBinding by returning the root view, which is the view that inflate created or
   * that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTimeBlockGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBlockGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the call returns the layout's own root rather than parent, which
    // is what bind needs; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_time_block_goal, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root LinearLayout; the lookups search beneath it, and
   * the cast below throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityTimeBlockGoalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this labelled block with break skips the return, so control reaches the exception
    // code with id still holding the view that was not found.
    missingId: {
      // Each id is stored before its lookup so that after a break, id names the failed view; for
      // example, if all_day_long_tv is absent, the search stops there and the message names that
      // id rather than allDayLongSwitch.
      id = R.id.allDayLongSwitch;
      SwitchCompat allDayLongSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allDayLongSwitch == null) {
        break missingId;
      }

      id = R.id.all_day_long_tv;
      TextView allDayLongTv = ViewBindings.findChildViewById(rootView, id);
      if (allDayLongTv == null) {
        break missingId;
      }

      id = R.id.ivAddTime;
      ImageView ivAddTime = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_repete;
      LinearLayout layoutRepete = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepete == null) {
        break missingId;
      }

      id = R.id.llScheduleTimeList;
      LinearLayout llScheduleTimeList = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleTimeList == null) {
        break missingId;
      }

      id = R.id.lv_repeat;
      LinearLayout lvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lvRepeat == null) {
        break missingId;
      }

      id = R.id.lv_schedules;
      LinearLayout lvSchedules = ViewBindings.findChildViewById(rootView, id);
      if (lvSchedules == null) {
        break missingId;
      }

      id = R.id.rvScheduleTimeList;
      RecyclerView rvScheduleTimeList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleTimeList == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      return new ActivityTimeBlockGoalBinding((LinearLayout) rootView, allDayLongSwitch,
          allDayLongTv, ivAddTime, ivBack, layoutRepete, llScheduleTimeList, lvRepeat, lvSchedules,
          rvScheduleTimeList, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday,
          tvType, tvWednesday);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
