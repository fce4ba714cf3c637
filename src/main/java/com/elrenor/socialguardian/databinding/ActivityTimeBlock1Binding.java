/*
 * Binds the seventeen views of the activity_time_block1 layout under a LinearLayout root: a
 * SwitchCompat, two ImageViews, four LinearLayout containers, a RecyclerView and nine TextViews,
 * seven of them one per weekday. inflate creates the layout from a LayoutInflater and passes its
 * root to bind. bind looks each view up by id and builds the instance only after all of them are
 * found. A missing view stops the lookups and raises a NullPointerException carrying that view's
 * resource name, so a partly filled binding is never returned.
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

public final class ActivityTimeBlock1Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same object that was passed to bind, so every
   * bound field is a descendant of it.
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

  /**
   * The weekday TextViews are declared alphabetically, Friday through Wednesday, not in week
   * order. The constructor and the call in bind follow that same order.
   */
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
   * Private, so bind is its only caller and a binding never holds a null view. The argument order
   * must match the call in bind. Because many parameters share the type TextView, swapping two of
   * them would still compile and would silently bind the wrong views.
   */
  private ActivityTimeBlock1Binding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching. The returned root has
   * no parent, and its layout_ attributes have no parent to turn them into LayoutParams.
   */
  @NonNull
  public static ActivityTimeBlock1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBlock1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root. With true it
    // would return parent, and bind would search from there and cast the wrong view. Adding the
    // root afterwards gives the same attachment. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_time_block1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBlock1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are checked one at a time in the listed order, and the block exits at the first miss
    // with id still set to it. Example: if a layout lacked tv_monday and tv_type, the exit happens
    // at tv_monday with id equal to R.id.tv_monday, and tv_type is never checked. Reordering the
    // lookups changes which missing view is reported, not whether binding fails.
    missingId: {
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

      // Reached only after every one of the seventeen lookups returns a view. The cast to
      // LinearLayout throws ClassCastException for a root of any other type.
      return new ActivityTimeBlock1Binding((LinearLayout) rootView, allDayLongSwitch,
          allDayLongTv, ivAddTime, ivBack, layoutRepete, llScheduleTimeList, lvRepeat, lvSchedules,
          rvScheduleTimeList, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday,
          tvType, tvWednesday);
    }
    // The id left from the failed lookup becomes its full resource name. Its entry part is the
    // layout's id, such as lv_repeat or layout_repete, rather than the field name, which helps
    // match the message to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
