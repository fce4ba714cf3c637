/*
 * Lists week days with radio buttons inside a dialog owned by the caller. Tapping a day saves its
 * name and ID to preferences, tells the caller through WeekInterface, closes that dialog and
 * confirms with a toast. The saved name also marks the checked row the next time the list is
 * shown.
 */
package com.elrenor.socialguardian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.WeekInterface;
import com.elrenor.socialguardian.model.WeekModel;

import java.util.List;

public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekHolder> {
    List<WeekModel> weekModelList;
    Context context;
    AlertDialog dialogNotification;
    WeekInterface weekInterface;
    /**
     * Position tapped during this adapter's lifetime, with -1 meaning none yet, so at first only
     * the saved preference decides which button is checked.
     */
    int lastSelectedPosition = -1;

    public WeekAdapter(Context context, List<WeekModel> weekModelList, AlertDialog dialogNotification, WeekInterface weekInterface) {
        this.context = context;
        this.weekModelList = weekModelList;
        this.dialogNotification = dialogNotification;
        this.weekInterface = weekInterface;
    }

    @Override
    public WeekHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new WeekHolder(view);
    }

    @Override
    public void onBindViewHolder(WeekHolder holder, final int position) {
        final WeekModel weekModel =  weekModelList.get(position);
        holder.tvWeekName.setText(weekModel.getWname());
        // The radio is set on every bind because holders are recycled. A row is checked if it was
        // tapped here or if its name equals the saved day name.
        holder.rbWeek.setChecked(lastSelectedPosition == position);

        if (Utils.getPrefrence(context,Utils.NOTIFICATION_W_DAYN).equals(weekModel.getWname())){
            holder.rbWeek.setChecked(true);

        }
        holder.rbWeek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lastSelectedPosition = position;
                Utils.setPrefrence(context,Utils.NOTIFICATION_W_DAYN,weekModel.getWname());
                // The day ID is saved as text, so an ID of 3 is stored as "3".
                Utils.setPrefrence(context,Utils.NOTIFICATION_DAY,String.valueOf(weekModel.getID()));
                // Rebinds so that the tapped row shows as checked before the dialog closes.
                notifyDataSetChanged();
                weekInterface.showWeekName();
                dialogNotification.dismiss();
                Toast.makeText(context, "You have selected "+weekModel.getWname(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return weekModelList.size();
    }

    class WeekHolder extends RecyclerView.ViewHolder {
        RadioButton rbWeek;
        TextView tvWeekName;

        public WeekHolder(View itemView) {
            super(itemView);
            tvWeekName =  itemView.findViewById(R.id.tvWeekName);
            rbWeek =  itemView.findViewById(R.id.rbWeek);

        }
    }


}
