/*
 * Bottom sheet for choosing one strict-mode condition: timer, PIN, battery charge or a schedule.
 * The choice is kept as string flags through Utils preferences. onResume repaints every row from
 * those flags. onClick repaints the rows at once so the tapped one looks selected, then after 400
 * ms opens the matching setup activity, notifies BatteryClick, or asks for confirmation in
 * chargeCondition. Only the strict schedule row, the plain schedule row and a confirmed charge
 * save write the condition flags here; the timer and PIN rows write none. Payment confirmation
 * decides which of the two schedule rows is visible.
 */
package com.elrenor.socialguardian.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elrenor.socialguardian.PurchaseActivity;
import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.interfaces.BatteryClick;
import com.elrenor.socialguardian.strickmode.AddPinActivity;
import com.elrenor.socialguardian.strickmode.AddTimeActivity;

import java.util.Objects;

/**
 * A row is shown selected with its tick visible, a highlight icon and the btn_stricmode_selected
 * background. It is shown unselected with the tick gone, a red or plain icon and the stickness_bg
 * background.
 */
public class SDialogConditions extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Ticks pair with rows as follows: ivTick1 with PIN, ivTick2 with charge, ivTick3 with strict
     * schedule and ivTick4 with timer. ivPlay is the timer icon and ivSPlay the strict schedule
     * icon.
     */
    ImageView ivPlay, ivPin, ivCharge, ivSPlay, ivTick1, ivTick2, ivTick3, ivTick4;
    LinearLayout llTimer, llCharge, llPin, llSchedule, llScheduleStric;
    /**
     * Notified after the strict schedule row is chosen or the charge condition is saved. It comes
     * from the one-argument constructor or, failing that, from a parent fragment in onCreate.
     */
    BatteryClick batteryClick;
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by all rows. A second tap on any row
     * within Utils.CLICK_EVENT_DELAY of it is dropped without moving the stamp.
     */
    private long mLastClickTime = 0;

    /**
     * Needed when the framework recreates the fragment. batteryClick then stays null until
     * onCreate looks for it on a parent fragment.
     */
    public SDialogConditions() {
    }

    public SDialogConditions(BatteryClick batteryClick) {
        this.batteryClick = batteryClick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the frameless style and
        // bottom-sheet theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomSheetDialogTheme);
        // Falls back to the parent fragment only when no callback was passed in, so a callback
        // given to the constructor wins.
        if (batteryClick == null && getParentFragment() instanceof BatteryClick) {
            batteryClick = (BatteryClick) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_conditions, container, false);
        ivCharge = view.findViewById(R.id.ivCharge);
        ivPin = view.findViewById(R.id.ivPin);
        ivSPlay = view.findViewById(R.id.ivSPlay);
        ivTick1 = view.findViewById(R.id.ivTick1);
        ivTick2 = view.findViewById(R.id.ivTick2);
        ivTick4 = view.findViewById(R.id.ivTick4);
        ivTick3 = view.findViewById(R.id.ivTick3);
        ivPlay = view.findViewById(R.id.ivPlay);
        llSchedule = view.findViewById(R.id.llSchedule);
        llTimer = view.findViewById(R.id.llTimer);
        llPin = view.findViewById(R.id.llPin);
        llCharge = view.findViewById(R.id.llCharge);
        llScheduleStric = view.findViewById(R.id.llScheduleStric);

        // All five rows send taps to this class's onClick, which tells them apart by view id.
        llCharge.setOnClickListener(this);
        llPin.setOnClickListener(this);
        llSchedule.setOnClickListener(this);
        llTimer.setOnClickListener(this);
        llScheduleStric.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the sheet comes back to the foreground, for example after
        // PurchaseActivity closes. Flags are compared with the literal "true", so any other stored
        // value shows the row unselected.
        if (getActivity() != null) {

            if (Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO).equals("true")) {
                ivTick3.setVisibility(View.VISIBLE);
                ivSPlay.setImageResource(R.drawable.ic_schedule_strict_sele);
                llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivTick3.setVisibility(View.GONE);
                ivSPlay.setImageResource(R.drawable.ic_schedule_strict);
                llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            }

            if (Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO).equals("true")) {
                ivTick1.setVisibility(View.VISIBLE);
                ivPin.setImageResource(R.drawable.t_pin_green);
                llPin.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivTick1.setVisibility(View.GONE);
                ivPin.setImageResource(R.drawable.ic_pin_red);
                llPin.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            }

            if (Utils.getPrefrence(getActivity(), Utils.BAT_CHARGE).equals("true")) {
                ivTick2.setVisibility(View.VISIBLE);
                ivCharge.setImageResource(R.drawable.ic_charge);
                llCharge.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivTick2.setVisibility(View.GONE);
                ivCharge.setImageResource(R.drawable.ic_charge_red);
                llCharge.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));
            }

            if (Utils.getPrefrence(getActivity(), Utils.LL_A_TIME).equals("true")) {
                ivTick4.setVisibility(View.VISIBLE);
                ivPlay.setImageResource(R.drawable.ic_k_timer);
                llTimer.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
            } else {
                ivTick4.setVisibility(View.GONE);
                ivPlay.setImageResource(R.drawable.ic_timer_red);
                llTimer.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));
            }

            // Without payment confirmation only the plain schedule row, which leads to purchase,
            // is visible. Once payment is confirmed it is swapped for the strict schedule row,
            // whose look is then set again from LL_A_SCHEDULE, replacing the earlier ivTick3 and
            // ivSPlay setting.
            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION)) {
                llSchedule.setVisibility(View.VISIBLE);
                llScheduleStric.setVisibility(View.GONE);
            } else {
                llSchedule.setVisibility(View.GONE);
                llScheduleStric.setVisibility(View.VISIBLE);

                if (Utils.getPrefrence(getActivity(), Utils.LL_A_SCHEDULE).equals("true")) {
                    ivTick3.setVisibility(View.VISIBLE);
                    ivSPlay.setImageResource(R.drawable.ic_schedule_strict_sele);
                    llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));
                } else {
                    ivTick3.setVisibility(View.GONE);
                    ivSPlay.setImageResource(R.drawable.ic_schedule_strict);
                    llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));
                }

            }

        }

    }

    /**
     * Each row applies the shared tap throttle, then repaints the four selectable rows so only the
     * tapped one looks selected. The follow-up is posted 400 ms later so the selection is visible
     * before the sheet closes or the next screen opens. The plain schedule row is the exception:
     * it repaints nothing and opens purchase at once.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.llScheduleStric) {

            // Example: with CLICK_EVENT_DELAY at 1000 ms, a tap at 5200 ms after one accepted at
            // 4500 ms is dropped, because 700 < 1000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // Sets this row's flag and clears the other three condition flags plus PIN_CHANGE, so
            // afterwards only LL_A_SCHEDULE reads "true".
            Utils.setPrefrence(getActivity(), Utils.LL_A_SCHEDULE, "true");

            Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE, "");
            Utils.setPrefrence(getActivity(), Utils.BAT_CHARGE, "false");
            Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE_BO, "false");
            Utils.setPrefrence(getActivity(), Utils.LL_A_TIME, "false");

            ivTick3.setVisibility(View.VISIBLE);
            ivSPlay.setImageResource(R.drawable.ic_schedule_strict_sele);
            llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

            ivTick4.setVisibility(View.GONE);
            ivPlay.setImageResource(R.drawable.ic_timer_red);
            llTimer.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            ivTick1.setVisibility(View.GONE);
            ivPin.setImageResource(R.drawable.ic_pin_red);
            llPin.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            ivTick2.setVisibility(View.GONE);
            ivCharge.setImageResource(R.drawable.ic_charge_red);
            llCharge.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            // new Handler() binds to the calling thread's looper, the main thread for a click, so
            // the runnable touches the callback and the dialog on the UI thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    batteryClick.batteryMethod();
                    dismiss();
                }
            }, 400);

        } else if (view.getId() == R.id.llSchedule) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // LL_A_SCHEDULE is set before leaving for purchase and the sheet stays open. The
            // other conditions are cleared as for the strict schedule row, so if payment is
            // confirmed, the next onResume shows the schedule row as the one selected.
            Utils.setPrefrence(getActivity(), Utils.LL_A_SCHEDULE, "true");
            Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE, "");
            Utils.setPrefrence(getActivity(), Utils.BAT_CHARGE, "false");
            Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE_BO, "false");
            Utils.setPrefrence(getActivity(), Utils.LL_A_TIME, "false");

            Intent intent = new Intent(getActivity(), PurchaseActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.llTimer) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // This row writes no preferences. It only repaints, then opens AddTimeActivity and
            // dismisses the sheet, so the stored flags are unchanged when that activity starts.
            ivTick3.setVisibility(View.GONE);
            ivSPlay.setImageResource(R.drawable.ic_schedule_strict);
            llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            ivTick4.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.drawable.ic_k_timer);
            llTimer.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

            ivTick1.setVisibility(View.GONE);
            ivPin.setImageResource(R.drawable.ic_pin_red);
            llPin.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            ivTick2.setVisibility(View.GONE);
            ivCharge.setImageResource(R.drawable.ic_charge_red);
            llCharge.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getActivity(), AddTimeActivity.class);
                    startActivity(intent);
                    dismiss();
                }
            }, 400);

        }

        // Starts a new if chain instead of continuing the else-if above. View ids differ, so at
        // most one branch across both chains runs per tap. Here the throttle sits inside the
        // activity check, so a tap while detached is ignored without stamping the time.
        if (view.getId() == R.id.llPin) {

            if (getActivity() != null) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                ivTick3.setVisibility(View.GONE);
                ivSPlay.setImageResource(R.drawable.ic_schedule_strict);
                llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

                ivTick1.setVisibility(View.VISIBLE);
                ivPin.setImageResource(R.drawable.t_pin_green);
                llPin.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

                ivTick2.setVisibility(View.GONE);
                ivCharge.setImageResource(R.drawable.ic_charge_red);
                llCharge.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

                ivTick4.setVisibility(View.GONE);
                ivPlay.setImageResource(R.drawable.ic_timer_red);
                llTimer.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(), AddPinActivity.class);
                        startActivity(intent);
                        dismiss();
                    }
                }, 400);

            }

        } else if (view.getId() == R.id.llCharge) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // The repaint happens before confirmation. If the user then cancels, no flag is
            // written and the sheet is dismissed, so this selection is not kept.
            ivTick3.setVisibility(View.GONE);
            ivSPlay.setImageResource(R.drawable.ic_schedule_strict);
            llScheduleStric.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            ivTick2.setVisibility(View.VISIBLE);
            ivCharge.setImageResource(R.drawable.ic_charge);
            llCharge.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.btn_stricmode_selected));

            ivTick1.setVisibility(View.GONE);
            ivPin.setImageResource(R.drawable.ic_pin_red);
            llPin.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            ivTick4.setVisibility(View.GONE);
            ivPlay.setImageResource(R.drawable.ic_timer_red);
            llTimer.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.stickness_bg));

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the delay. chargeCondition does nothing if the
                    // fragment has lost its activity by then.
                    chargeCondition();
                }
            }, 400);

        }

    }

    /**
     * Builds a confirmation dialog from save_time_dialog1. Save makes BAT_CHARGE the only "true"
     * condition flag, clears PIN_CHANGE, notifies batteryClick and closes both the dialog and the
     * sheet. Cancel closes both without writing anything.
     */
    private void chargeCondition() {

        if (getActivity() != null) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.save_time_dialog1, null);

            final AlertDialog saveDialog = new AlertDialog.Builder(getActivity()).create();
            // The window's own background is made transparent so only the inflated layout's
            // drawing shows. requireNonNull turns a missing window into an immediate
            // NullPointerException here.
            Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            saveDialog.setView(dialogView);
            TextView tvSet = dialogView.findViewById(R.id.tvSet);
            TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
            TextView at_title = dialogView.findViewById(R.id.at_title);

            at_title.setText("Are you sure you want to save?");
            tvSet.setText("Save");

            tvSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE, "");
                    Utils.setPrefrence(getActivity(), Utils.BAT_CHARGE, "true");

                    Utils.setPrefrence(getActivity(), Utils.PIN_CHANGE_BO, "false");
                    Utils.setPrefrence(getActivity(), Utils.LL_A_TIME, "false");
                    Utils.setPrefrence(getActivity(), Utils.LL_A_SCHEDULE, "false");

                    // The flags are written before the callback, so they are already stored when
                    // batteryMethod runs.
                    batteryClick.batteryMethod();
                    saveDialog.dismiss();
                    dismiss();


                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDialog.dismiss();
                    dismiss();
                }
            });

            saveDialog.show();
        }

    }

}
