/*
 * Lists only the template schedules from a shared list of Schedule_Model objects as RecyclerView
 * rows, and collapses every other entry to zero size instead of removing it. Each bind fills in
 * the name, the number of configured blocking conditions from Count_condition, and up to three
 * blocked-app icons plus an overflow count, then attaches the row, more-button and switch
 * listeners. Tapping a disabled row, or choosing edit from the more menu, stores the schedule and
 * its position through Utils and then replaces R.id.container with a ScheduleFragment. The switch
 * writes its state into the shared list and saves the whole list through Utils.setSchedule_Model,
 * so the listeners change scheduleModelList in place at the position captured when the row was
 * bound.
 */
package com.elrenor.socialguardian.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.fragments.ScheduleFragment;
import com.elrenor.socialguardian.model.Appdata;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ScheduleTempListAdapter extends RecyclerView.Adapter<ScheduleTempListAdapter.ScheduleHolder> {
    /**
     * Used for preferences, the package manager, dialogs and toasts. fragmentActivity may be null;
     * an edit tap then still stores the schedule but opens no fragment.
     */
    Activity context;
    List<Schedule_Model> scheduleModelList;
    FragmentActivity fragmentActivity;

    String selected_txt="";

    public ScheduleTempListAdapter(Activity context, List<Schedule_Model> scheduleModelList, FragmentActivity fragmentActivity) {
        this.context = context;
        this.scheduleModelList = scheduleModelList;
        this.fragmentActivity = fragmentActivity;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_list, parent, false);
        return new ScheduleHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, @SuppressLint("RecyclerView") int position) {
        Schedule_Model scheduleModel = scheduleModelList.get(position);

        // Non-template entries stay in the adapter so that positions keep matching
        // scheduleModelList; they are hidden in the else branch below.
        if (scheduleModel.isTemplate_flag()) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Restores the inflated layout params, because a recycled holder may last have shown a
            // non-template row that was shrunk to 0x0.
            holder.itemView.setLayoutParams(holder.baseParams);
            holder.tvScheduleName.setText(scheduleModel.getScheduleName());
            // The switch listener below also reads this list, and enabling is refused when it is
            // null or empty.
            List<Appdata> selected_app = Utils.Selected_Block_App(context, scheduleModel.getBlockedList());

            // Detaching the listener first keeps setChecked from firing the listener left by this
            // holder's previous bind. That listener would save the list, and might show an ad, for
            // the wrong schedule.
            holder.swOnOff.setOnCheckedChangeListener(null);
            holder.swOnOff.setChecked(scheduleModel.isKswitch());
            // Produces text such as "3 blocking conditions".
            holder.tvApplyCondition.setText(Count_condition(scheduleModel, holder.tvApplyCondition) + " blocking conditions");

            // Every icon slot is hidden first so that a recycled row does not keep icons from a
            // schedule that had more apps.
            holder.ivApp5.setVisibility(View.GONE);
            holder.ivApp1.setVisibility(View.GONE);
            holder.ivApp2.setVisibility(View.GONE);
            holder.ivApp3.setVisibility(View.GONE);
            holder.ivApp4.setVisibility(View.GONE);

            if (Utils.IsNotNull(selected_app)) {
                try {
                    if (selected_app.size() != 0) {
                        holder.ivApp5.setVisibility(View.GONE);
                        // The first three apps fill ivApp1 to ivApp3. Each index from 3 upward
                        // writes the same "+N" into ivApp4, where N is the size minus 3, so five
                        // apps show three icons and "+2".
                        for (int a = 0; a < selected_app.size(); a++) {
                            if (a == 0) {
                                // Throws NameNotFoundException for a package that is no longer
                                // installed. The catch below only logs it.
                                Drawable icon = context.getPackageManager().getApplicationIcon(selected_app.get(0).getPackageName());
                                holder.ivApp1.setImageDrawable(icon);
                                holder.ivApp1.setVisibility(View.VISIBLE);
                            } else if (a == 1) {
                                Drawable icon = context.getPackageManager().getApplicationIcon(selected_app.get(1).getPackageName());
                                holder.ivApp2.setImageDrawable(icon);
                                holder.ivApp2.setVisibility(View.VISIBLE);
                            } else if (a == 2) {
                                Drawable icon = context.getPackageManager().getApplicationIcon(selected_app.get(2).getPackageName());
                                holder.ivApp3.setImageDrawable(icon);
                                holder.ivApp3.setVisibility(View.VISIBLE);
                            } else {
                                holder.ivApp4.setVisibility(View.VISIBLE);
                                int size = selected_app.size() - 3;
                                holder.ivApp4.setText("+" + size);
                            }
                        }

                    } else {
                        holder.ivApp5.setVisibility(View.GONE);


                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                holder.ivApp5.setVisibility(View.GONE);


            }

            // A row opens for editing only while its schedule is switched off; otherwise a toast
            // asks the user to disable it first.
            holder.lv_main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!scheduleModelList.get(position).isKswitch()) {
                        // The edit flag, the position and the schedule itself are stored through
                        // Utils before ScheduleFragment is created.
                        Utils.setPrefrence(context, Utils.SCHEDULE_FLAG,"edit");
                        Utils.setPrefrence_int(context, Utils.SCHEDULE_POSTION, position);
                        Schedule_Model schedule_model = scheduleModelList.get(position);
                        Utils.setSchedule_Model_only(context, schedule_model);
                        if (fragmentActivity != null) {
                            Fragment fragment = new ScheduleFragment();
                            FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container, fragment);
                            // The replace goes on the back stack, so pressing back returns to this
                            // list.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    }else {
                        Toast.makeText(context, " Disable schedule first ", Toast.LENGTH_SHORT).show();

                    }


                }
            });
            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When the ACTIVATE_LEVELS preference holds anything other than "false" or an
                    // empty value, only the informational dialog from dialogShow opens and no edit
                    // menu is offered.
                    if (!Utils.getPrefrence(context,Utils.ACTIVATE_LEVELS).equals("false")&&!Utils.getPrefrence(context,Utils.ACTIVATE_LEVELS).equals("")) {
                        dialogShow();

                    } else {
                        selected_txt="";
                        // The edit menu has the same rule as a row tap: it is available only for a
                        // schedule that is switched off.
                        if (!scheduleModelList.get(position).isKswitch()) {
                            View dialog_delete_edit = LayoutInflater.from(context).inflate(R.layout.edit_delete_dialog, null);
                            final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                            // Makes the window background transparent so that only the inflated
                            // layout's own background shows around the dialog.
                            Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            saveDialog.setView(dialog_delete_edit);


                            LinearLayout lv_edit = dialog_delete_edit.findViewById(R.id.lv_edit);
                            LinearLayout lv_delete = dialog_delete_edit.findViewById(R.id.lv_delete);
                            // Only the edit entry is visible in this menu.
                            lv_delete.setVisibility(View.GONE);

                            lv_edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Closes the menu first, then performs the same storing and
                                    // fragment replace as a direct row tap.
                                    saveDialog.dismiss();

                                    Utils.setPrefrence(context, Utils.SCHEDULE_FLAG,"edit");
                                    Utils.setPrefrence_int(context, Utils.SCHEDULE_POSTION, position);
                                    Schedule_Model schedule_model = scheduleModelList.get(position);

                                    Utils.setSchedule_Model_only(context, schedule_model);
                                    if (fragmentActivity != null) {
                                        Fragment fragment = new ScheduleFragment();
                                        FragmentTransaction fragmentTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.container, fragment);
                                        fragmentTransaction.addToBackStack(null);
                                        fragmentTransaction.commit();
                                    }


                                    lv_edit.setBackground(context.getResources().getDrawable(R.drawable.btn_pin));
                                    lv_delete.setBackgroundColor(context.getColor(R.color.trans_color));


                                }
                            });
                            lv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    saveDialog.dismiss();

                                    View dialog_save_time = LayoutInflater.from(context).inflate(R.layout.save_time_dialog1, null);
                                    final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                                    Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    saveDialog.setView(dialog_save_time);

                                    TextView tvSet = dialog_save_time.findViewById(R.id.tvSet);
                                    TextView tvCancel = dialog_save_time.findViewById(R.id.tvCancel);
                                    TextView title = dialog_save_time.findViewById(R.id.at_title);
                                    title.setText("Are you sure you want to delete?");
                                    tvSet.setText("Yes");

                                    tvSet.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            saveDialog.dismiss();

                                            scheduleModelList.remove(position);
                                            Utils.setSchedule_Model(context, scheduleModelList);
                                            notifyDataSetChanged();


                                            lv_delete.setBackground(context.getResources().getDrawable(R.drawable.btn_pin));
                                            lv_edit.setBackgroundColor(context.getColor(R.color.trans_color));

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
                            });

                            saveDialog.show();
                        } else {
                            Toast.makeText(context, " Disable schedule first ", Toast.LENGTH_SHORT).show();
                        }


                    }
                }
            });
            // Runs only on user toggles, because the listener is attached after the programmatic
            // setChecked above.
            holder.swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (Utils.IsNotNull(selected_app)) {
                        if (selected_app.size() != 0) {
                            // A rewarded ad is shown when neither the PAYMENT_CONFIRMATION nor the
                            // TWO_DAY_FREE preference is true. The toggle is applied right away
                            // and does not wait for the ad.
                            if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION)&&!Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)){
                                RewardedAdManager rewardedAdManager=new RewardedAdManager(context);
                                rewardedAdManager.showRewardedVideoAd();
                            }
                            long timeInMillis = Calendar.getInstance().getTimeInMillis();
                            if (isChecked) {
                                // Create_time is stamped only when the schedule is turned on;
                                // turning it off keeps the earlier time.
                                scheduleModelList.get(position).setCreate_time(timeInMillis);
                            }

                            scheduleModelList.get(position).setKswitch(isChecked);
                            // The whole list is persisted, not just the entry that changed.
                            Utils.setSchedule_Model(context, scheduleModelList);
                        } else {
                            // With no blocked apps selected, the switch is turned back off and the
                            // schedule model is left unchanged.
                            holder.swOnOff.setChecked(false);
                            Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        holder.swOnOff.setChecked(false);
                        Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Zero-size layout params make the hidden row take no space; visibility GONE alone
            // would leave it in the RecyclerView's layout.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }


    }

    /**
     * Counts each configured category once, up to five: Wi-Fi list, map range, time list, usage
     * day or time, and launch day. For example, a schedule with one Wi-Fi entry, two time entries
     * and a launch day string returns "3".
     */
    public String Count_condition(Schedule_Model schedule_model, TextView tvApplyCondition) {
        int count = 0;
        if (schedule_model.getWifiList().size() != 0) {
            count++;
        }
        if (Utils.IsNotNull(schedule_model.getMapModel().getRange())) {
            count++;
        }
        if (schedule_model.getTime_modelList().size() != 0) {
            count++;
        }
        // This adds one when either the usage day or the usage time passes Utils.IsNotNull, and it
        // adds one only, even when both pass.
        if (Utils.IsNotNull(schedule_model.getUsage_day_string()) && Utils.IsNotNull(schedule_model.getUsage_time_string()) || Utils.IsNotNull(schedule_model.getUsage_day_string()) || Utils.IsNotNull(schedule_model.getUsage_time_string())) {
            count++;
        }
        if (Utils.IsNotNull(schedule_model.getLaunch_day_string())) {
            count++;
        }
        String condition = String.valueOf(count);
        return condition;
    }

    @Override
    public int getItemCount() {
        // The count includes the hidden non-template entries, which are bound as collapsed rows.
        return scheduleModelList.size();
    }

    class ScheduleHolder extends RecyclerView.ViewHolder {

        SwitchCompat swOnOff;
        TextView tvScheduleName, tvApplyCondition;
        RecyclerView rvData;

        ImageView ivMore;
        CircleImageView ivApp1, ivApp2, ivApp3;
        /**
         * ivApp4 is a text view that shows the "+N" overflow count; the bind code always leaves
         * ivApp5 hidden.
         */
        TextView ivApp4, ivApp5;

        LinearLayout lv_main_layout;
        /**
         * Captured from the freshly inflated view. Inflating with the parent gives it RecyclerView
         * layout params, which onBindViewHolder puts back to undo a collapse.
         */
        ViewGroup.LayoutParams baseParams;

        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);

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
            baseParams = itemView.getLayoutParams();


        }
    }

    /**
     * Shows a layout-only dialog in which both buttons simply dismiss it; it changes no schedule
     * state.
     */
    void dialogShow() {
        View dialog_design_schedule_block = LayoutInflater.from(context).inflate(R.layout.edit_schedule_block_item, null);
        final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(dialog_design_schedule_block);

        TextView tvSet = dialog_design_schedule_block.findViewById(R.id.tvSet);
        TextView tvCancel = dialog_design_schedule_block.findViewById(R.id.tvCancel);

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
