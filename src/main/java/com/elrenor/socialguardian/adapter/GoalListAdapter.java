/*
 * Lists saved goals by name, each with the icon of its first blocked app, and drives the edit and
 * delete flow from each row's more button. When the ACTIVATE_LEVELS preference is "false" or
 * empty, the button opens an edit/delete dialog. Edit copies the goal's fields into preferences
 * and opens Goal_Activity. Delete asks for confirmation, removes the goal, saves the remaining
 * list through Utils.setGoal_Model and toggles the empty-state views that Goal_List_Activity holds
 * statically. Any other value of that preference shows a dialog whose buttons only close it.
 */
package com.elrenor.socialguardian.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.goal_base.Goal_Activity;
import com.elrenor.socialguardian.goal_base.Goal_List_Activity;
import com.elrenor.socialguardian.interfaces.Websiteinterfaces;
import com.elrenor.socialguardian.model.Goal_Base_Model;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoalListAdapter extends RecyclerView.Adapter<GoalListAdapter.ScheduleHolder> {
    Activity context;
    List<Goal_Base_Model> websiteData = new ArrayList<>();
    Websiteinterfaces websiteinterfaces;
    String selected_txt = "";
    /**
     * Time of the last accepted more-button tap. It is shared by every row, so two quick taps on
     * different rows also count as a double tap.
     */
    private long mLastClickTime = 0;


    public GoalListAdapter(Activity context, List<Goal_Base_Model> websiteData, Websiteinterfaces websiteinterfaces) {
        this.context = context;
        this.websiteData = websiteData;
        this.websiteinterfaces = websiteinterfaces;
    }

    @NonNull
    @Override
    public GoalListAdapter.ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_goal_list, parent, false);
        return new GoalListAdapter.ScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoalListAdapter.ScheduleHolder holder, final int position) {
        Goal_Base_Model data = websiteData.get(position);
        holder.tvwebsiteName.setText(data.getName());
        // The URL line and the on/off switch are hidden on each bind; goal rows use only the name
        // and the icon.
        holder.tv_websiteurl.setVisibility(View.GONE);
        holder.swOnOff.setVisibility(View.GONE);

        Drawable iconBlocked = null;
        try {
            // Takes the icon from the first entry of getSingle_app_bock. With no entry, or an
            // uninstalled package, the row shows no icon.
            if (!data.getSingle_app_bock().isEmpty()) {
                iconBlocked = this.context.getPackageManager().getApplicationIcon(data.getSingle_app_bock().get(0).getPackageName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            iconBlocked = null;
        }
        holder.iv_block_app.setImageDrawable(iconBlocked);


        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come within Utils.CLICK_EVENT_DELAY ms of the last accepted
                // one, so a double tap opens one dialog, not two. elapsedRealtime is used because
                // clock adjustments do not change it.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Editing is allowed only when ACTIVATE_LEVELS reads "false" or ""; any other
                // value shows the dialog from dialogShow instead.
                if (Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("false") || Utils.getPrefrence(context, Utils.ACTIVATE_LEVELS).equals("")) {
                    selected_txt = "";
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View dialogLayout = inflater.inflate(R.layout.edit_delete_dialog1, null);
                    final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame. requireNonNull throws if the dialog has
                    // no window.
                    Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    saveDialog.setView(dialogLayout);

                    LinearLayout lv_edit = dialogLayout.findViewById(R.id.lv_edit);
                    LinearLayout lv_delete = dialogLayout.findViewById(R.id.lv_delete);

                    lv_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Edit hands the goal to Goal_Activity through preferences rather than
                            // intent extras. GOAL_FLAG marks edit mode and GOAL_POSTION records
                            // the list index. The app lists, time models and usage values are
                            // copied in so the editor starts from the saved goal.
                            Utils.setPrefrence(context, Utils.GOAL_FLAG, "edit");
                            Utils.setPrefrence_int(context, Utils.GOAL_POSTION, position);

                            Utils.setBlockList_Goal(context, data.getSingle_app_bock());
                            Utils.setBlockList_Goal_Increase(context, data.getMultiple_app_use());
                            Utils.setActive_Time_Model_List(context, data.getTime_modelList());
                            Utils.setPrefrence_long(context, Utils.USAGE_TIME_GOAL, data.getUsage_day());
                            Utils.setPrefrence(context, Utils.OLD_USAGE_TIME_GOAL, data.getUsage_day_string());
                            Utils.setPrefrence(context, Utils.USAGE_TIME_DAY_HOUR_GOAL, data.getUsage_time_day_hour());

                            context.startActivity(new Intent(context, Goal_Activity.class));

                            saveDialog.dismiss();
                        }
                    });

                    lv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closes the edit/delete dialog before building the confirmation. The
                            // inner saveDialog shadows the outer one, so each listener below
                            // dismisses only the confirmation.
                            saveDialog.dismiss();
                            LayoutInflater inflater = LayoutInflater.from(context);
                            View dialogLayout = inflater.inflate(R.layout.save_time_dialog_goal, null);
                            final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
                            Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            saveDialog.setView(dialogLayout);
                            TextView tvSet = dialogLayout.findViewById(R.id.tvSet);
                            TextView tvCancel = dialogLayout.findViewById(R.id.tvCancel);
                            TextView at_title = dialogLayout.findViewById(R.id.at_title);
                            at_title.setText("Are you sure you want to delete?");

                            tvSet.setText("Yes");
                            tvSet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removes by the position captured at bind time, then saves
                                    // the whole remaining list. notifyDataSetChanged rebinds every
                                    // row, so each row's listeners get the row's new position
                                    // after the shift. Example: deleting index 1 of three goals
                                    // leaves two, and the former index 2 is rebound as index 1.
                                    websiteData.remove(position);
                                    Utils.setGoal_Model(context, websiteData);
                                    notifyDataSetChanged();
                                    saveDialog.dismiss();
                                    // Goal_List_Activity's views are reached statically, so that
                                    // activity must have set llNoScheduleIcon and rv_website
                                    // before a delete. With no goals left, the empty-state icon
                                    // replaces the list.
                                    if (websiteData.isEmpty()) {
                                        Goal_List_Activity.llNoScheduleIcon.setVisibility(View.VISIBLE);
                                        Goal_List_Activity.rv_website.setVisibility(View.GONE);
                                    } else {
                                        Goal_List_Activity.llNoScheduleIcon.setVisibility(View.GONE);
                                        Goal_List_Activity.rv_website.setVisibility(View.VISIBLE);
                                    }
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
                    dialogShow();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return websiteData.size();
    }

    /**
     * Shown when ACTIVATE_LEVELS holds any value other than "false" or the empty string. Both
     * buttons only dismiss it, so the goal is left unchanged.
     */
    void dialogShow() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.edit_schedule_block_item, null);
        final AlertDialog saveDialog = new AlertDialog.Builder(context).create();
        Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setView(dialogLayout);
        TextView tvSet = dialogLayout.findViewById(R.id.tvSet);
        TextView tvCancel = dialogLayout.findViewById(R.id.tvCancel);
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
     * Holds the row views; swOnOff and tv_websiteurl are looked up but hidden in every bind.
     */
    class ScheduleHolder extends RecyclerView.ViewHolder {
        TextView tvwebsiteName, tv_websiteurl;
        SwitchCompat swOnOff;
        ImageView ivMore;
        CircleImageView iv_block_app;


        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            swOnOff = itemView.findViewById(R.id.swOnOff);
            tvwebsiteName = itemView.findViewById(R.id.tvwebsiteName);
            tv_websiteurl = itemView.findViewById(R.id.tv_websiteurl);
            ivMore = itemView.findViewById(R.id.ivMore);
            iv_block_app = itemView.findViewById(R.id.iv_block_app);
        }
    }
}
