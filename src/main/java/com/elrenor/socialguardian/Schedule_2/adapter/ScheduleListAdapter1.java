/*
 * Shows a list of Schedule_Model entries as RecyclerView rows and handles the edit, delete and
 * on/off actions on each row. A row shows the schedule name, a count of its blocking conditions,
 * up to three app icons with a "+N" counter, an on/off switch and a menu button; rows whose
 * template flag is set are collapsed to zero size instead. The menu opens an edit/delete dialog.
 * Edit copies the schedule's fields into preferences and opens AppBlockActivity1, and delete
 * removes the entry and saves the list. The switch flips the entry's active state and saves the
 * whole list. A single mLastClickTime field debounces the menu button and the switch across all
 * rows.
 */
package com.elrenor.socialguardian.Schedule_2.adapter;

import static com.elrenor.socialguardian.Utils.*;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * The adapter keeps the caller's list reference and changes it directly, through remove and
 * setters, before writing it back through Utils, so the caller sees those changes too.
 */
public class ScheduleListAdapter1 extends RecyclerView.Adapter<ScheduleListAdapter1.ScheduleHolder> {
    Activity context;
    /**
     * Only the edit action reads this: when it is null, edit stores the mode, position and model
     * but launches nothing.
     */
    FragmentActivity fragmentActivity;
    List<Schedule_Model> scheduleModelList;
    String selected_txt = "";

    public ScheduleListAdapter1(Activity context, List<Schedule_Model> scheduleModelList, FragmentActivity fragmentActivity) {
        this.context = context;
        this.scheduleModelList = scheduleModelList;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root layout params are generated, and the holder saves them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_list, parent, false);
        return new ScheduleHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(ScheduleHolder holder, int position) {
        // Template rows stay in the list and are counted, but are hidden by the else branch at the
        // end of this method.
        Schedule_Model model = scheduleModelList.get(position);
        if (!model.isTemplate_flag()) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Restores the params saved when the holder was built, because a recycled holder may
            // last have been collapsed to 0x0 for a template row.
            holder.itemView.setLayoutParams(holder.rowLayoutParams);
            holder.tvScheduleName.setText(model.getScheduleName());
            List<Appdata> appdata = Utils.Selected_Block_App(context, model.getBlockedList());
            // The old listener is removed before setChecked so the programmatic change does not
            // run the previous binding's listener, which would save a state for whatever row that
            // binding captured.
            holder.swOnOff.setOnCheckedChangeListener(null);
            holder.swOnOff.setChecked(model.isKswitch());
            // All four slots are hidden first, so a recycled row never keeps icons or a counter
            // from the schedule it showed before.
            holder.ivApp1.setVisibility(View.GONE);
            holder.ivApp2.setVisibility(View.GONE);
            holder.ivApp3.setVisibility(View.GONE);
            holder.ivApp4.setVisibility(View.GONE);

            // Count_condition returns the count as a string, so the row reads for example "3
            // blocking conditions".
            holder.tvApplyCondition.setText(Count_condition(model, holder.tvApplyCondition) + " blocking conditions");

            if (IsNotNull(appdata)) {
                // getApplicationIcon throws when a package is not installed; the catch ends the
                // whole loop, so the slots for that package and every later one stay hidden.
                try {

                    // Indexes 0 to 2 fill the three icon slots, and every index from 3 on writes
                    // the same counter; with 5 apps, indexes 3 and 4 both set "+2" (5 - 3), and
                    // with 3 or fewer apps the counter stays hidden.
                    for (int j = 0; j < appdata.size(); j++) {
                        if (j == 0) {

                            Drawable drawable = context.getPackageManager()
                                    .getApplicationIcon(appdata.get(0).getPackageName());
                            holder.ivApp1.setImageDrawable(drawable);

                            holder.ivApp1.setVisibility(View.VISIBLE);
                        } else if (j == 1) {
                            Drawable drawable = context.getPackageManager()
                                    .getApplicationIcon(appdata.get(1).getPackageName());
                            holder.ivApp2.setImageDrawable(drawable);

                            holder.ivApp2.setVisibility(View.VISIBLE);
                        } else if (j == 2) {
                            Drawable drawable = context.getPackageManager()
                                    .getApplicationIcon(appdata.get(2).getPackageName());
                            holder.ivApp3.setImageDrawable(drawable);

                            holder.ivApp3.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivApp4.setVisibility(View.VISIBLE);
                            int more = appdata.size() - 3;
                            holder.ivApp4.setText("+" + more);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The timestamp is shared by the menu buttons and switches of all rows, so a
                    // tap within CLICK_EVENT_DELAY of the last accepted tap anywhere in the list
                    // is ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Any ACTIVATE_LEVELS value other than "false" or empty blocks editing and
                    // deleting and shows the information dialog instead.
                    if (!getPrefrence(context, ACTIVATE_LEVELS).equals("false") && !getPrefrence(context, ACTIVATE_LEVELS).equals("")) {
                        dialogShow();

                    } else {
                        selected_txt = "";
                        // Only a switched-off schedule can be edited or deleted; an active one
                        // gets a toast.
                        if (!scheduleModelList.get(position).isKswitch()) {
                            View view1 = LayoutInflater.from(context).inflate(R.layout.edit_delete_dialog, null);

                            AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                            // The transparent window background lets the inflated layout's own
                            // shape show; requireNonNull throws if the dialog has no window.
                            Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            saveDialog.setView(view1);

                            TextView setButton = view1.findViewById(R.id.tvSet);
                            TextView cancelButton = view1.findViewById(R.id.tvCancel);
                            LinearLayout lv_edit = view1.findViewById(R.id.lv_edit);
                            LinearLayout lv_delete = view1.findViewById(R.id.lv_delete);
                            lv_edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    saveDialog.dismiss();
                                    // position is the value captured when this row was bound, so
                                    // the stored index and the model read next both refer to that
                                    // slot.
                                    setPrefrence(context, SCHEDULE_FLAG, "edit");
                                    setPrefrence_int(context, SCHEDULE_POSTION, position);

                                    Schedule_Model model1 = scheduleModelList.get(position);
                                    Utils.setSchedule_Model_only(context, model1);

                                    if (fragmentActivity != null) {
                                        // Each condition of the schedule is copied into its own
                                        // preference key before the activity starts, so these
                                        // writes must come before startActivity.
                                        setPrefrence(context, SCHEDULE_NAME, scheduleModelList.get(position).getScheduleName());
                                        Utils.setMapModel(context, scheduleModelList.get(position).getMapModel());

                                        Utils.saveWifiData(context, scheduleModelList.get(position).getWifiList());
                                        Utils.setPrefrence_long(context, LAUNCH_TIME, scheduleModelList.get(position).getLaunch_time());
                                        Utils.setPrefrence(context, OLD_LAUNCH_TIME, scheduleModelList.get(position).getLaunch_time_string());

                                        Utils.setPrefrence_long(context, USAGE_TIME, scheduleModelList.get(position).getUsage_time());
                                        Utils.setPrefrence(context, OLD_USAGE_DAY, scheduleModelList.get(position).getUsage_day_string());

                                        Utils.setPrefrence_long(context, LAUNCH_DAY, scheduleModelList.get(position).getLaunch_day());

                                        Utils.setPrefrence_long(context, USAGE_DAY, scheduleModelList.get(position).getUsage_day());
                                        Utils.setPrefrence(context, OLD_USAGE_DAY, scheduleModelList.get(position).getUsage_day_string());

                                        Utils.setPrefrence(context, OLD_LAUNCH_DAY, scheduleModelList.get(position).getLaunch_day_string());

                                        Utils.setPrefrence(context, USAGE_TIME_DAY_HOUR, scheduleModelList.get(position).getUsage_time_day_hour());
                                        Utils.setPrefrence(context, OLD_USAGE_TIME, scheduleModelList.get(position).getUsage_time_string());

                                        Utils.setPrefrence_boolean(context, SCHEDULE_FIRST, true);
                                        List<Appdata> appdata1 = scheduleModelList.get(position).getBlockedList();
                                        Utils.setBlockList(context, appdata1);
                                        Utils.setActive_Time_Model_List(context, scheduleModelList.get(position).getTime_modelList());
                                        Intent intent = new Intent(context, AppBlockActivity1.class);
                                        context.startActivity(intent);
                                        // finish() takes the hosting activity off the back stack,
                                        // so Back from AppBlockActivity1 does not return to this
                                        // list.
                                        context.finish();
                                    }

                                    // These highlight the chosen option; when fragmentActivity was
                                    // non-null the activity has already been asked to finish.
                                    lv_edit.setBackground(context.getDrawable(R.drawable.btn_pin));
                                    lv_delete.setBackgroundColor(context.getColor(R.color.trans_color));

                                }
                            });
                            lv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    saveDialog.dismiss();
                                    // The confirmation replaces the menu dialog; its local view1
                                    // and saveDialog shadow the outer ones, so the dismiss calls
                                    // below close the confirmation.
                                    View view1 = LayoutInflater.from(context).inflate(R.layout.save_time_dialog1, null);

                                    AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                                    Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    saveDialog.setView(view1);

                                    TextView setButton = view1.findViewById(R.id.tvSet);
                                    TextView cancelButton = view1.findViewById(R.id.tvCancel);
                                    TextView at_title = view1.findViewById(R.id.at_title);
                                    at_title.setText("Are you sure you want to delete?");
                                    setButton.setText("Yes");
                                    setButton.setOnClickListener(new View.OnClickListener() {
                                        @SuppressLint("NotifyDataSetChanged")
                                        @Override
                                        public void onClick(View view) {
                                            saveDialog.dismiss();
                                            // Removes by the bound position, writes the whole list
                                            // back, then rebinds every row with a full refresh, so
                                            // each row's listeners capture its new position.
                                            scheduleModelList.remove(position);
                                            Utils.setSchedule_Model(context, scheduleModelList);
                                            notifyDataSetChanged();
                                            lv_delete.setBackground(context.getDrawable(R.drawable.btn_pin));
                                            lv_edit.setBackgroundColor(context.getColor(R.color.trans_color));
                                        }
                                    });

                                    cancelButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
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

            holder.swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A debounced toggle is undone by resetting the switch to the stored state, so
                    // the screen does not disagree with the saved model.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                        compoundButton.setChecked(scheduleModelList.get(position).isKswitch());
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // With levels off, the toggle is always accepted; the rewarded ad is shown
                    // only when neither PAYMENT_CONFIRMATION nor TWO_DAY_FREE is true.
                    if (getPrefrence(context, ACTIVATE_LEVELS).equals("false") || getPrefrence(context, ACTIVATE_LEVELS).equals("")) {
                        if (!getPrefrenc_boolean(context, PAYMENT_CONFIRMATION) && !getPrefrenc_boolean(context, TWO_DAY_FREE)) {
                            RewardedAdManager rewardedAdManager = new RewardedAdManager(context);
                            rewardedAdManager.showRewardedVideoAd();
                        }

                        // Epoch milliseconds; create_time is stamped only when switching on, so
                        // switching off keeps the last start time.
                        long time = Calendar.getInstance().getTimeInMillis();
                        if (b) {
                            scheduleModelList.get(position).setCreate_time(time);
                        }
                        scheduleModelList.get(position).setKswitch(b);
                        // The whole list is saved, not only this entry, so any other unsaved
                        // changes to the list are written too.
                        setSchedule_Model(context, scheduleModelList);
                    } else {
                        // With levels on, toggling needs LL_A_SCHEDULE to be "true" in any letter
                        // case, and the schedule needs at least one resolved blocked app;
                        // otherwise the switch is forced off with a toast.
                        if (getPrefrence(context, LL_A_SCHEDULE).equalsIgnoreCase("true")) {
                            if (IsNotNull(appdata)) {
                                if (appdata.size() != 0) {
                                    if (!getPrefrenc_boolean(context, PAYMENT_CONFIRMATION) && !getPrefrenc_boolean(context, TWO_DAY_FREE)) {
                                        RewardedAdManager rewardedAdManager = new RewardedAdManager(context);
                                        rewardedAdManager.showRewardedVideoAd();
                                    }

                                    // Same steps as the levels-off branch: stamp the create time
                                    // when switching on, store the new state, save the list.
                                    long time = Calendar.getInstance().getTimeInMillis();
                                    if (b) {
                                        scheduleModelList.get(position).setCreate_time(time);
                                    }
                                    scheduleModelList.get(position).setKswitch(b);
                                    setSchedule_Model(context, scheduleModelList);
                                } else {
                                    holder.swOnOff.setChecked(false);
                                    Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                holder.swOnOff.setChecked(false);
                                Toast.makeText(context, "First Select App in Schedule", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // Any other LL_A_SCHEDULE value puts the switch back to the model's
                            // state and shows the information dialog.
                            holder.swOnOff.setChecked(model.isKswitch());
                            dialogShow();
                        }
                    }
                }
            });
        } else {
            holder.itemView.setVisibility(View.GONE);
            // Zero-size params hide the template row without removing it, which keeps adapter
            // positions equal to list indexes.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    /**
     * Counts condition categories, at most five: a non-empty Wi-Fi list, a map range, a non-empty
     * time list, a usage setting and a launch day. For example, a schedule with two Wi-Fi entries
     * plus both usage day and usage time set gives 1 + 1 = 2.
     */
    public String Count_condition(Schedule_Model model, TextView textView) {
        int count = 0;
        // The first check assigns 1 instead of adding, which is only equal because count is still
        // 0 here.
        if (model.getWifiList().size() != 0) {
            count = 1;
        }
        if (IsNotNull(model.getMapModel().getRange())) {
            count = count + 1;
        }
        if (model.getTime_modelList().size() != 0) {
            count = count + 1;
        }

        // All three branches add one, so usage day and usage time set together still count as a
        // single condition.
        if (IsNotNull(model.getUsage_day_string()) && IsNotNull(model.getUsage_time_string())) {
            count = count + 1;
        } else if (IsNotNull(model.getUsage_day_string())) {
            count = count + 1;
        } else if (IsNotNull(model.getUsage_time_string())) {
            count = count + 1;
        }

        if (IsNotNull(model.getLaunch_day_string())) {
            count = count + 1;
        }

        return String.valueOf(count);
    }

    @Override
    public int getItemCount() {
        // Includes template rows, which are bound but collapsed, so this can be larger than the
        // number of visible rows.
        return scheduleModelList.size();
    }

    /**
     * A single field for the whole adapter, not one per row; it is set only when an action gets
     * past the debounce check.
     */
    private long mLastClickTime = 0;

    /**
     * Information-only dialog: both buttons just dismiss it and nothing else is changed.
     */
    void dialogShow() {
        View v = LayoutInflater.from(context).inflate(R.layout.edit_schedule_block_item, null);
        AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        saveDialog.setView(v);
        TextView setButton = v.findViewById(R.id.tvSet);
        TextView cancelButton = v.findViewById(R.id.tvCancel);

        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });
        saveDialog.show();

    }


    /**
     * Caches the row's views once per holder, so binding does no findViewById calls; ivApp4 is a
     * TextView that holds the "+N" counter.
     */
    class ScheduleHolder extends RecyclerView.ViewHolder {
        TextView tvScheduleName, tvApplyCondition, ivApp4;
        SwitchCompat swOnOff;
        RecyclerView rvData;
        ImageView ivMore;
        CircleImageView ivApp1, ivApp2, ivApp3;
        ViewGroup.LayoutParams rowLayoutParams;

        public ScheduleHolder(View itemView) {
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
            // Saved right after inflation, before any bind can collapse the row; the template
            // branch assigns a new params object instead of changing this one, so the saved params
            // stay intact for later restores.
            rowLayoutParams = itemView.getLayoutParams();

        }
    }
}
