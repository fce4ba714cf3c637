/*
 * Shows a list of saved blocking schedules as rows: each row has its name, a count of active
 * conditions, an on/off switch, up to three app icons and a "+N" overflow label. Rows whose model
 * is flagged as a template are bound but collapsed to zero size, so the list keeps its indexes
 * while hiding them. The switch and the more-menu change the shared schedule list in place and
 * write the whole list back through Utils.setSchedule_Model. Edit stores the chosen schedule in
 * preferences before opening ScheduleFragment, which is expected to read it from there.
 */
package com.elrenor.socialguardian.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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

public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ScheduleHolder> {
    /**
     * Used for preferences, package-manager icon lookups, dialogs and toasts, so it must be an
     * Activity and not an application context.
     */
    Activity context;
    /**
     * Host used only to swap in ScheduleFragment on edit; when it is null, edit still saves the
     * preferences but does not navigate.
     */
    FragmentActivity fragmentActivity;
    /**
     * The same list the caller passed in, not a copy: delete and the switch mutate it and then
     * persist all of it.
     */
    List<Schedule_Model> scheduleModelList;
    String selected_txt = "";

    public ScheduleListAdapter(Activity context, List<Schedule_Model> scheduleModelList, FragmentActivity fragmentActivity) {
        this.context = context;
        this.scheduleModelList = scheduleModelList;
        this.fragmentActivity = fragmentActivity;
    }


    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_schedule_list, parent, false);
        ScheduleHolder scheduleHolder = new ScheduleHolder(view);
        return scheduleHolder;
    }

    @Override
    public void onBindViewHolder(ScheduleHolder holder, @SuppressLint("RecyclerView") int position) {
        Schedule_Model model = scheduleModelList.get(position);
        if (!model.isTemplate_flag()) {
            holder.itemView.setVisibility(View.VISIBLE);
            // A holder last used for a template row still has 0x0 params, so the params captured
            // at creation are put back before the row is shown again.
            holder.itemView.setLayoutParams(holder.defaultParams);
            holder.tvScheduleName.setText(model.getScheduleName());
            List<Appdata> appdataList = Utils.Selected_Block_App(context, model.getBlockedList());
            // Detach the listener of a recycled holder so setChecked does not update another schedule
            holder.swOnOff.setOnCheckedChangeListener(null);
            // The new listener is attached further down, after this call, so setting the saved
            // state here does not trigger the ad or a save.
            holder.swOnOff.setChecked(model.isKswitch());
            holder.tvApplyCondition.setText(Count_condition(model, holder.tvApplyCondition) + " blocking conditions");
            // All four slots are hidden first because a recycled holder may still show icons from
            // a schedule with more apps.
            holder.ivApp1.setVisibility(View.GONE);
            holder.ivApp2.setVisibility(View.GONE);
            holder.ivApp3.setVisibility(View.GONE);
            holder.ivApp4.setVisibility(View.GONE);

            if (Utils.IsNotNull(appdataList)) {
                try {
                    // The first three apps fill the three icon slots, and any index from 3 up
                    // shows the overflow label instead. For example, with 5 apps the label reads
                    // "+2" (5 - 3). It is rewritten with the same value on each extra pass.
                    for (int i = 0; i < appdataList.size(); i++) {
                        if (i == 0) {
                            Drawable iconDrawable = context.getPackageManager().getApplicationIcon(appdataList.get(0).getPackageName());
                            holder.ivApp1.setImageDrawable(iconDrawable);
                            holder.ivApp1.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            Drawable iconDrawable = context.getPackageManager().getApplicationIcon(appdataList.get(1).getPackageName());
                            holder.ivApp2.setImageDrawable(iconDrawable);
                            holder.ivApp2.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            Drawable iconDrawable = context.getPackageManager().getApplicationIcon(appdataList.get(2).getPackageName());
                            holder.ivApp3.setImageDrawable(iconDrawable);
                            holder.ivApp3.setVisibility(View.VISIBLE);
                        } else {
                            holder.ivApp4.setVisibility(View.VISIBLE);
                            int abc = appdataList.size() - 3;
                            holder.ivApp4.setText("+" + abc);
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When this preference holds any value other than "false" or empty, only the
                    // informational dialog is shown and the edit/delete menu is not opened.
                    if (!Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("false") && !Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("")) {
                        dialogShow();
                        return;
                    }

                    selected_txt = "";
                    // Edit and delete are offered only while the schedule is switched off; an
                    // active schedule gets a toast instead.
                    if (!scheduleModelList.get(position).isKswitch()) {
                        LayoutInflater li = LayoutInflater.from(context);
                        View dialogView = li.inflate(R.layout.edit_delete_dialog, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        AlertDialog saveDialog = builder.create();
                        // The window background is made transparent so that the custom layout's
                        // own shape and background are what the user sees.
                        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        saveDialog.setView(dialogView);

                        TextView tvSet = dialogView.findViewById(R.id.tvSet);
                        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
                        LinearLayout lv_edit = dialogView.findViewById(R.id.lv_edit);
                        LinearLayout lv_delete = dialogView.findViewById(R.id.lv_delete);

                        lv_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                saveDialog.dismiss();
                                // The flag, the position and the model are stored in preferences
                                // before navigating, which is how ScheduleFragment learns which
                                // schedule it is editing.
                                Utils.setPrefrence(context, Utils.SCHEDULE_FLAG, "edit");
                                Utils.setPrefrence_int(context, Utils.SCHEDULE_POSTION, position);
                                Schedule_Model model1 = scheduleModelList.get(position);
                                Utils.setSchedule_Model_only(context, model1);
                                if (fragmentActivity != null) {
                                    Fragment fragment = new ScheduleFragment();
                                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.replace(R.id.container, fragment);
                                    // Added to the back stack so that Back returns to this list
                                    // instead of leaving the activity.
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                }
                                lv_edit.setBackground(context.getResources().getDrawable(R.drawable.btn_pin));
                                lv_delete.setBackgroundColor(context.getColor(R.color.trans_color));
                            }
                        });

                       lv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                               saveDialog.dismiss();
                               LayoutInflater li = LayoutInflater.from(context);
                               // Reuses the time-save dialog layout as a delete confirmation by
                               // replacing its title and its confirm label.
                               View dialogView = li.inflate(R.layout.save_time_dialog1, null);
                               AlertDialog.Builder builder = new AlertDialog.Builder(context);

                               AlertDialog saveDialog = builder.create();
                               Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                               saveDialog.setView(dialogView);

                               TextView tvSet = dialogView.findViewById(R.id.tvSet);
                               TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
                               TextView at_title = dialogView.findViewById(R.id.at_title);
                               at_title.setText("Are you sure you want to delete?");
                               tvSet.setText("Yes");

                                tvSet.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        saveDialog.dismiss();
                                        // Removes the item by the position captured at bind time,
                                        // saves the shortened list, then refreshes every row,
                                        // because the positions of all later rows shift down by
                                        // one.
                                        scheduleModelList.remove(position);
                                        Utils.setSchedule_Model(context, scheduleModelList);
                                        notifyDataSetChanged();
                                        lv_delete.setBackground(context.getResources().getDrawable(R.drawable.btn_pin));
                                        lv_edit.setBackgroundColor(context.getColor(R.color.trans_color));

                                    }
                                });
                               tvCancel.setOnClickListener(new View.OnClickListener() {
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
            });

            holder.swOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // An ad is shown only when neither the payment flag nor the free-period flag
                    // is true. The switch change below is saved either way, without waiting for
                    // the ad.
                    if (!Utils.getPrefrenc_boolean(context, Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(context, Utils.TWO_DAY_FREE)) {
                        RewardedAdManager rewardedAdManager = new RewardedAdManager(context);
                        rewardedAdManager.showRewardedVideoAd();
                    }
                    Calendar calendar = Calendar.getInstance();
                    long timeInMillis = calendar.getTimeInMillis();
                    // Only switching on stamps the current time; switching off keeps the earlier
                    // create time.
                    if (isChecked) {
                        scheduleModelList.get(position).setCreate_time(timeInMillis);
                    }
                    scheduleModelList.get(position).setKswitch(isChecked);
                    Utils.setSchedule_Model(context, scheduleModelList);
                }
            });

        } else {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    /**
     * Adds one for each kind of condition that is set, giving a value from 0 to 5. For example, a
     * schedule with one Wi-Fi entry, one time slot and only a usage day set gives "3". The
     * textView argument is not read.
     */
    public String Count_condition(Schedule_Model model, TextView textView) {
        int con = 0;
        if (model.getWifiList().size() != 0) {
            con = con + 1;
        }
        // A location condition counts when its map model has a range value set.
        if (Utils.IsNotNull(model.getMapModel().getRange())) {
            con = con + 1;
        }
        if (model.getTime_modelList().size() != 0) {
            con = con + 1;
        }

        // Usage limits count only once, whether a day value, a time value or both are present.
        if (Utils.IsNotNull(model.getUsage_day_string()) && Utils.IsNotNull(model.getUsage_time_string())) {
            con = con + 1;
        } else if (Utils.IsNotNull(model.getUsage_day_string())) {
            con = con + 1;
        } else if (Utils.IsNotNull(model.getUsage_time_string())) {
            con = con + 1;
        }

        if (Utils.IsNotNull(model.getLaunch_day_string())) {
            con = con + 1;
        }
        return String.valueOf(con);
    }

    @Override
    public int getItemCount() {
        // Counts template rows too; they are bound and then hidden rather than removed from the
        // list.
        return scheduleModelList.size();
    }


    /**
     * Informational dialog shown in place of the edit/delete menu. Its two buttons both only close
     * it.
     */
    void dialogShow() {
        LayoutInflater li = LayoutInflater.from(context);
        View dialogView = li.inflate(R.layout.edit_schedule_block_item, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        AlertDialog saveDialog = builder.create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(dialogView);

        TextView tvSet = dialogView.findViewById(R.id.tvSet);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);

        tvSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDialog.dismiss();
            }
        });
        saveDialog.show();
    }


    /**
     * Caches the row's views once per inflated row so that binding does not repeat the lookups.
     */
    class ScheduleHolder extends RecyclerView.ViewHolder {
        SwitchCompat swOnOff;
        /**
         * ivApp4 is a TextView despite its name, because it holds the "+N" count of apps beyond
         * the first three.
         */
        TextView tvScheduleName, tvApplyCondition, ivApp4;
        RecyclerView rvData;
        ImageView ivMore;
        CircleImageView ivApp1, ivApp2, ivApp3;
        ViewGroup.LayoutParams defaultParams;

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
            // These are the params from inflating with the parent but without attaching, kept so
            // that rows collapsed for templates can be restored on reuse.
            defaultParams = itemView.getLayoutParams();
        }
    }

}
