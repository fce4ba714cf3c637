/*
 * Binds schedule records into list rows, showing only entries flagged as templates and collapsing
 * every other entry to zero size. Each row shows the schedule name, a count of its blocking
 * conditions from Count_condition, and up to three app icons plus an overflow count. The overflow
 * button copies the chosen schedule's fields into stored values through Utils and opens
 * AppBlockActivity1. The switch turns the schedule on or off and saves the whole list back through
 * Utils. Both listeners share one debounce timestamp and check the same ACTIVATE_LEVELS
 * preference, falling back to dialogShow when the action is not allowed.
 */
package com.elrenor.socialguardian.Schedule_2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Schedule_2.AppBlockActivity1;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ScheduleTempListAdapter1 extends RecyclerView.Adapter<ScheduleTempListAdapter1.ScheduleHolder> {

    Activity context;
    /**
     * Backing list shared with the caller; the switch listener changes its entries in place and
     * persists the entire list, and getItemCount counts every entry, including collapsed
     * non-template ones.
     */
    List<Schedule_Model> scheduleModelList;
    /**
     * Only checked for null: when it is null, the overflow button still stores the edit flag,
     * position and model but copies no other fields and opens nothing.
     */
    FragmentActivity fragmentActivity;
    String selected_txt = "";
    /**
     * Time of the last accepted tap or toggle from elapsedRealtime, shared by every row, so an
     * action within Utils.CLICK_EVENT_DELAY of the previous accepted one is dropped.
     */
    private long mLastClickTime = 0;

    public ScheduleTempListAdapter1(Activity context, List<Schedule_Model> scheduleModelList, FragmentActivity fragmentActivity) {
        this.context = context;
        this.scheduleModelList = scheduleModelList;
        this.fragmentActivity = fragmentActivity;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the root view layout params, which
        // the holder keeps as defaultParams.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_list, parent, false);
        return new ScheduleHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {

        Schedule_Model scheduleModel = scheduleModelList.get(position);
        if (scheduleModel.isTemplate_flag()) {

            holder.itemView.setVisibility(View.VISIBLE);
            // Restores the saved params because a recycled holder may last have been bound to a
            // non-template entry and shrunk to 0 by 0.
            holder.itemView.setLayoutParams(holder.defaultParams);
            holder.tvScheduleName.setText(scheduleModel.getScheduleName());
            // The switch listener below reuses this same resolved list to decide whether enabling
            // is allowed.
            List<Appdata> appdata = Utils.Selected_Block_App(context, scheduleModel.getBlockedList());
            // Detaching the old listener first keeps setChecked from firing a listener left over
            // from an earlier binding of this recycled holder.
            holder.swOnOff.setOnCheckedChangeListener(null);
            holder.swOnOff.setChecked(scheduleModel.isKswitch());
            // Example: a schedule with a non-empty Wi-Fi list, a non-empty time list and a
            // launch-day string shows "3 blocking conditions".
            holder.tvApplyCondition.setText(Count_condition(scheduleModel, holder.tvApplyCondition) + " blocking conditions");
            Drawable drawable;
            // All icon slots start hidden so a recycled row does not keep icons from its previous
            // schedule; ivApp5 stays hidden in every branch.
            holder.ivApp5.setVisibility(View.GONE);
            holder.ivApp1.setVisibility(View.GONE);
            holder.ivApp2.setVisibility(View.GONE);
            holder.ivApp3.setVisibility(View.GONE);
            holder.ivApp4.setVisibility(View.GONE);
            if (Utils.IsNotNull(appdata)) {
                try {
                    if (appdata.size() != 0) {
                        holder.ivApp5.setVisibility(View.GONE);
                        // The first three apps get an icon, the rest are shown as a "+n" count
                        for (int i = 0; i < appdata.size(); i++) {

                            if (i == 0) {
                                // getApplicationIcon throws for a package that is not installed;
                                // the catch below then ends the loop, so later slots stay hidden.
                                drawable = context.getPackageManager().getApplicationIcon(appdata.get(0).getPackageName());
                                holder.ivApp1.setImageDrawable(drawable);
                                holder.ivApp1.setVisibility(View.VISIBLE);
                            } else if (i == 1) {
                                drawable = context.getPackageManager().getApplicationIcon(appdata.get(1).getPackageName());
                                holder.ivApp2.setImageDrawable(drawable);
                                holder.ivApp2.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                drawable = context.getPackageManager().getApplicationIcon(appdata.get(2).getPackageName());
                                holder.ivApp3.setImageDrawable(drawable);
                                holder.ivApp3.setVisibility(View.VISIBLE);
                            } else {
                                // Every index from 3 up writes the same text, so for 5 apps the
                                // row shows three icons and "+2".
                                holder.ivApp4.setVisibility(View.VISIBLE);
                                int count = appdata.size() - 3;
                                holder.ivApp4.setText("+" + count);

                            }
                        }
                    } else {
                        holder.ivApp5.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.ivApp5.setVisibility(View.GONE);
            }

            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the debounce shared with the switch: a tap soon after any accepted
                    // action anywhere in the adapter is ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // An empty preference counts the same as "false", so editing is allowed until
                    // ACTIVATE_LEVELS holds some other value.
                    if (Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("false") || Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("")) {
                        // Only a schedule that is switched off can be edited; an active one only
                        // gets a toast.
                        if (!scheduleModelList.get(position).isKswitch()) {
                            // The edit flag, position and model are stored before the null check,
                            // so they are written even when no editor is opened.
                            Utils.setPrefrence(context, Utils.SCHEDULE_FLAG, "edit");
                            Utils.setPrefrence_int(context, Utils.SCHEDULE_POSTION, position);
                            Schedule_Model schedule_model = scheduleModelList.get(position);
                            Utils.setSchedule_Model_only(context, schedule_model);


                            if (fragmentActivity != null) {
                                // Copies each condition of the schedule into its own stored key
                                // through Utils before the editor is started.
                                Utils.setMapModel(context, scheduleModelList.get(position).getMapModel());
                                Utils.saveWifiData(context, scheduleModelList.get(position).getWifiList());

                                Utils.setPrefrence_long(context, Utils.LAUNCH_TIME, scheduleModelList.get(position).getLaunch_time());
                                Utils.setPrefrence(context, Utils.OLD_LAUNCH_TIME, scheduleModelList.get(position).getLaunch_time_string());
                                Utils.setPrefrence_long(context, Utils.USAGE_TIME, scheduleModelList.get(position).getUsage_time());
                                Utils.setPrefrence(context, Utils.OLD_USAGE_DAY, scheduleModelList.get(position).getUsage_day_string());

                                Utils.setPrefrence_long(context, Utils.LAUNCH_DAY, scheduleModelList.get(position).getLaunch_day());
                                Utils.setPrefrence_long(context, Utils.USAGE_DAY, scheduleModelList.get(position).getUsage_day());

                                Utils.setPrefrence(context, Utils.OLD_USAGE_DAY, scheduleModelList.get(position).getUsage_day_string());
                                Utils.setPrefrence(context, Utils.OLD_LAUNCH_DAY, scheduleModelList.get(position).getLaunch_day_string());
                                Utils.setPrefrence(context, Utils.USAGE_TIME_DAY_HOUR, scheduleModelList.get(position).getUsage_time_day_hour());
                                Utils.setPrefrence(context, Utils.OLD_USAGE_TIME, scheduleModelList.get(position).getUsage_time_string());

                                Utils.setPrefrence_boolean(context, Utils.SCHEDULE_FIRST, true);
                                List<Appdata> blockedList = scheduleModelList.get(position).getBlockedList();
                                Utils.setBlockList(context, blockedList);
                                Utils.setPrefrence(context, Utils.SCHEDULE_NAME, scheduleModelList.get(position).getScheduleName());
                                Utils.setActive_Time_Model_List(context, scheduleModelList.get(position).getTime_modelList());

                                Intent intent = new Intent(context, AppBlockActivity1.class);
                                context.startActivity(intent);
                                // Finishing the host activity removes this list screen from the
                                // back stack once the editor is launched.
                                context.finish();
                            }
                        } else {
                            Toast.makeText(context, " Disable schedule first ", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dialogShow();
                    }
                }

            });

            holder.swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Same shared debounce as the overflow button, checked before anything is
                    // saved.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // With ACTIVATE_LEVELS "false" or empty, toggling is permitted as long as the
                    // schedule has selected apps.
                    if (Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("false") || Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("")) {
                        if (Utils.IsNotNull(appdata)) {
                            if (appdata.size() != 0) {
                                // A rewarded ad is started unless PAYMENT_CONFIRMATION or
                                // TWO_DAY_FREE is set; the toggle is saved right after, without
                                // waiting on the ad.
                                if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)) {
                                    RewardedAdManager rewardedAdManager = new RewardedAdManager(context);
                                    rewardedAdManager.showRewardedVideoAd();
                                }
                                long currentDay_Long = Calendar.getInstance().getTimeInMillis();
                                // Only turning on stamps create_time with the current wall-clock
                                // millis; turning off keeps the previous stamp.
                                if (b) {
                                    scheduleModelList.get(position).setCreate_time(currentDay_Long);
                                }
                                scheduleModelList.get(position).setKswitch(b);
                                // Persists the whole list, not just this entry, so every
                                // schedule's current state is written together.
                                Utils.setSchedule_Model(context, scheduleModelList);
                            } else {
                                // Flips the switch back because a schedule with no selected apps
                                // cannot be enabled.
                                holder.swOnOff.setChecked(false);
                                Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            holder.swOnOff.setChecked(false);
                            Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // With ACTIVATE_LEVELS set, toggling is still allowed when LL_A_SCHEDULE
                        // is "true" in any letter case, using the same app check and saving as
                        // above.
                        if (Utils.getPrefrence(context, Utils.LL_A_SCHEDULE).equalsIgnoreCase("true")) {
                            if (Utils.IsNotNull(appdata)) {
                                if (appdata.size() != 0) {
                                    if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)) {
                                        RewardedAdManager rewardedAdManager = new RewardedAdManager(context);
                                        rewardedAdManager.showRewardedVideoAd();
                                    }
                                    long currentDay_Long = Calendar.getInstance().getTimeInMillis();
                                    if (b) {
                                        scheduleModelList.get(position).setCreate_time(currentDay_Long);
                                    }
                                    scheduleModelList.get(position).setKswitch(b);
                                    Utils.setSchedule_Model(context, scheduleModelList);
                                } else {
                                    holder.swOnOff.setChecked(false);
                                    Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                holder.swOnOff.setChecked(false);
                                Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Otherwise the switch is reset to the value captured at binding time
                            // and the dialog is shown instead of saving.
                            holder.swOnOff.setChecked(scheduleModel.isKswitch());
                            dialogShow();
                        }
                    }
                }
            });


        } else {
            // Non-template entries stay in the adapter but are hidden and given 0 by 0 params so
            // they take no space in the list.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    /**
     * Adds one for each kind of condition present: a non-empty Wi-Fi list, a map range passing
     * Utils.IsNotNull, a non-empty time list, a usage day or time string, and a launch-day string,
     * so the result runs from 0 to 5 as text. The Wi-Fi list, time list and map model are read
     * directly, so they must be non-null.
     */
    public String Count_condition(Schedule_Model model, TextView view) {
        int count;
        if (model.getWifiList().size() != 0) {
            count = 1;
        } else {
            count = 0;
        }
        if (Utils.IsNotNull(model.getMapModel().getRange())) {
            count = count + 1;
        }
        if (model.getTime_modelList().size() != 0) {
            count = count + 1;
        }
        // Either usage string alone adds one, and having both still adds only one.
        if (Utils.IsNotNull(model.getUsage_day_string()) && Utils.IsNotNull(model.getUsage_time_string()) || Utils.IsNotNull(model.getUsage_day_string()) || Utils.IsNotNull(model.getUsage_time_string())) {
            count = count + 1;
        }
        if (Utils.IsNotNull(model.getLaunch_day_string())) {
            count = count + 1;
        }
        return String.valueOf(count);
    }

    @Override
    public int getItemCount() {
        return scheduleModelList.size();
    }

    class ScheduleHolder extends RecyclerView.ViewHolder {

        SwitchCompat swOnOff;
        /**
         * ivApp4 and ivApp5 are text views; ivApp4 carries the "+n" overflow count.
         */
        TextView tvScheduleName, ivApp4, ivApp5, tvApplyCondition;
        RecyclerView rvData;
        ImageView ivMore;
        CircleImageView ivApp1, ivApp2, ivApp3;
        LinearLayout lv_main_layout;
        ViewGroup.LayoutParams defaultParams;

        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            // Captured once per holder, before any binding can replace the params with 0 by 0
            // ones.
            defaultParams = itemView.getLayoutParams();
            swOnOff = itemView.findViewById(R.id.swOnOff);
            tvScheduleName = itemView.findViewById(R.id.tvScheduleName);
            tvApplyCondition = itemView.findViewById(R.id.tvApplyCondition);
            rvData = itemView.findViewById(R.id.rvData);
            ivMore = itemView.findViewById(R.id.ivMore);
            ivApp1 = itemView.findViewById(R.id.ivApp1);
            ivApp2 = itemView.findViewById(R.id.ivApp2);
            ivApp3 = itemView.findViewById(R.id.ivApp3);
            ivApp4 = itemView.findViewById(R.id.ivApp4);
            ivApp5 = itemView.findViewById(R.id.ivApp5);
            lv_main_layout = itemView.findViewById(R.id.lv_main_layout);
        }

    }

    /**
     * Both buttons of this dialog only dismiss it, so showing it never changes a schedule.
     */
    void dialogShow() {

        View v = LayoutInflater.from(context).inflate(R.layout.edit_schedule_block_item, null);
        final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        // A transparent window background lets the inflated layout's own background define how the
        // dialog looks; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(v);
        TextView tvSet = v.findViewById(R.id.tvSet);
        TextView tvCancel = v.findViewById(R.id.tvCancel);
        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveDialog.dismiss();
            }
        });
        saveDialog.show();

    }
}
