/*
 * Runs the strict-mode settings screen: the user picks a strictness level and a deactivation
 * method, then turns strict mode on or tries to turn it off. All state lives in Utils preferences,
 * including LEVELS, ACTIVATE_LEVELS and the four method flags BAT_CHARGE, PIN_CHANGE_BO, LL_A_TIME
 * and LL_A_SCHEDULE. onResume and the dialog callbacks re-read those keys to decide which rows and
 * labels are shown. Activation saves the flag, asks for device admin, may set a timer end time,
 * and may show a rewarded ad. Deactivation is refused or allowed depending on which method flag is
 * set.
 */
package com.elrenor.socialguardian.fragments;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.elrenor.socialguardian.R;
import com.elrenor.socialguardian.Utils;
import com.elrenor.socialguardian.dialogs.DialogPinRefresh;
import com.elrenor.socialguardian.dialogs.LevelsDialog;
import com.elrenor.socialguardian.dialogs.SDialogConditions;
import com.elrenor.socialguardian.interfaces.BatteryClick;
import com.elrenor.socialguardian.interfaces.DeactivateClicks;
import com.elrenor.socialguardian.interfaces.LevelsClick;
import com.elrenor.socialguardian.model.Schedule_Model;
import com.elrenor.socialguardian.otherClass.RewardedAdManager;
import com.elrenor.socialguardian.receivers.MyDeviceAdminReceiver;

import java.util.List;

/**
 * Child dialogs are built with this fragment as their argument, so they can call back through
 * setLevels, deactivateData or batteryMethod after changing preferences.
 */
public class SecureFragment extends Fragment implements LevelsClick, DeactivateClicks, BatteryClick, View.OnClickListener, RewardedAdManager.RewardedAdCallback {
    TextView tvEditStrict, tvEditDeactivate;
    AppCompatButton btnActivate;
    LinearLayout llLevels1,llLevels2,llLevels3,llLevels4;
    LinearLayout llChargeDevice, llPinChange, llTimer, llScheduleStric;
    DevicePolicyManager mDevicePolicyManager;
    ComponentName mComponentName;
    List<Schedule_Model> scheduleModelList;
    /**
     * Scratch flag for conditionApply, which resets it to true before each scan; it stays true
     * only when no schedule in scheduleModelList has its switch on.
     */
    boolean sFlag = true;

    /**
     * One timestamp is shared by the three debounced views, so a tap on any of them within
     * CLICK_EVENT_DELAY of the last accepted tap on another is ignored as well.
     */
    private long mLastClickTime = 0;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getActivity()!=null) {
            // These are fetched once per fragment creation and deviceActivate relies on them; if
            // no activity is attached at this point, they stay null.
            mDevicePolicyManager =(DevicePolicyManager)getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);
            mComponentName=new ComponentName(getActivity(), MyDeviceAdminReceiver.class);
        }
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_secure, container, false);
        // The schedule list is loaded only when the view is created, not on resume, and
        // conditionApply scans this loaded copy.
        scheduleModelList = Utils.getSchedule_Model(getActivity());
        tvEditStrict = view.findViewById(R.id.tvEditStrict);
        tvEditDeactivate = view.findViewById(R.id.tvEditDeactivate);
        btnActivate = view.findViewById(R.id.btnActivate);
        llLevels1 = view.findViewById(R.id.llLevels1);
        llLevels2 = view.findViewById(R.id.llLevels2);
        llLevels3 = view.findViewById(R.id.llLevels3);
        llLevels4 = view.findViewById(R.id.llLevels4);
        llChargeDevice = view.findViewById(R.id.llChargeDevice);
        llPinChange = view.findViewById(R.id.llPinChange);
        llTimer = view.findViewById(R.id.llTimer);
        llScheduleStric = view.findViewById(R.id.llScheduleStric);

        // Only these five views get the fragment as listener; the level rows, the charge row and
        // the schedule row are display-only here.
        btnActivate.setOnClickListener(this);
        tvEditDeactivate.setOnClickListener(this);
        tvEditStrict.setOnClickListener(this);
        llPinChange.setOnClickListener(this);
        llTimer.setOnClickListener(this);

        Utils.setPrefrence_boolean(getActivity(), Utils.ON_BACK_EVENT, true);

        return view;
    }


    private void DialogDeActivate() {
        if (getActivity() != null) {
            DialogPinRefresh dialog = new DialogPinRefresh(this);
            dialog.show(getChildFragmentManager(), "dialog");
        }
    }

    /**
     * Puts the screen back into the inactive state and saves ACTIVATE_LEVELS as "false". Unlike
     * the inactive branch of changeActivate, it labels both edit links "Edit" rather than
     * "Select".
     */
    private void deactvateButtons() {
        btnActivate.setText("Activate");
        tvEditStrict.setVisibility(View.VISIBLE);
        tvEditDeactivate.setVisibility(View.VISIBLE);
        tvEditStrict.setText("Edit");
        tvEditDeactivate.setText("Edit");
        Utils.setPrefrence(getActivity(), Utils.ACTIVATE_LEVELS, "false");
        Toast.makeText(getActivity(), "Deactivate Successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null) {
            // The level rows and the deactivation-method rows are refreshed 100 ms later on the
            // main-thread Handler, while changeActivate updates the button and edit links at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callSelectedLevels();
                }
            }, 100);
            deactivationMethod();
            changeActivate();
        }
    }

    private void changeActivate() {
        if(getActivity() != null) {
            // An active mode hides both edit links, so the level and the method cannot be changed
            // until strict mode is turned off.
            if (Utils.getPrefrence(getActivity(), Utils.ACTIVATE_LEVELS).equals("true")) {
                btnActivate.setText("Deactivate");
                tvEditStrict.setVisibility(View.GONE);
                tvEditDeactivate.setVisibility(View.GONE);
                tvEditStrict.setText("Edit");
                tvEditDeactivate.setText("Edit");
            } else {
                btnActivate.setText("Activate");
                tvEditStrict.setVisibility(View.VISIBLE);
                tvEditDeactivate.setVisibility(View.VISIBLE);
                tvEditStrict.setText("Select");
                tvEditDeactivate.setText("Select");
            }
        }
    }

    /**
     * Shows at most one method row after 100 ms, checked in priority order: charge, PIN, timer,
     * then schedule. For example, if BAT_CHARGE and LL_A_TIME are both "true", only the charge row
     * appears.
     */
    private void deactivationMethod() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment can be detached during the 100 ms delay, so the activity is checked
                // again inside the runnable.
                if (getActivity() != null) {
                    if (Utils.getPrefrence(getActivity(), Utils.BAT_CHARGE).equals("true")) {
                        llChargeDevice.setVisibility(View.VISIBLE);
                        llPinChange.setVisibility(View.GONE);
                        llTimer.setVisibility(View.GONE);
                        llScheduleStric.setVisibility(View.GONE);
                    } else if (Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO).equals("true")) {
                        llChargeDevice.setVisibility(View.GONE);
                        llPinChange.setVisibility(View.VISIBLE);
                        llTimer.setVisibility(View.GONE);
                        llScheduleStric.setVisibility(View.GONE);
                    } else if (Utils.getPrefrence(getActivity(), Utils.LL_A_TIME).equals("true")) {
                        llTimer.setVisibility(View.VISIBLE);
                        llChargeDevice.setVisibility(View.GONE);
                        llPinChange.setVisibility(View.GONE);
                        llScheduleStric.setVisibility(View.GONE);
                    } else if (Utils.getPrefrence(getActivity(), Utils.LL_A_SCHEDULE).equals("true") && Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION)) {
                        llTimer.setVisibility(View.GONE);
                        llChargeDevice.setVisibility(View.GONE);
                        llPinChange.setVisibility(View.GONE);
                        llScheduleStric.setVisibility(View.VISIBLE);
                    } else {
                        llChargeDevice.setVisibility(View.GONE);
                        llPinChange.setVisibility(View.GONE);
                        llTimer.setVisibility(View.GONE);
                        llScheduleStric.setVisibility(View.GONE);
                    }
                }
            }
        }, 100);
    }

    /**
     * LEVELS must hold exactly "Levels1" to "Levels4" to show the matching row. Any other value
     * hides all four rows and also hides btnActivate, so activation cannot start without a stored
     * level.
     */
    private void callSelectedLevels() {
        if (getActivity() != null) {
            if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels1")) {
                llLevels1.setVisibility(View.VISIBLE);
                llLevels2.setVisibility(View.GONE);
                llLevels3.setVisibility(View.GONE);
                llLevels4.setVisibility(View.GONE);
                btnActivate.setVisibility(View.VISIBLE);
            } else if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels2")) {
                llLevels1.setVisibility(View.GONE);
                llLevels2.setVisibility(View.VISIBLE);
                llLevels3.setVisibility(View.GONE);
                llLevels4.setVisibility(View.GONE);
                btnActivate.setVisibility(View.VISIBLE);
            } else if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels3")) {
                llLevels1.setVisibility(View.GONE);
                llLevels2.setVisibility(View.GONE);
                llLevels3.setVisibility(View.VISIBLE);
                llLevels4.setVisibility(View.GONE);
                btnActivate.setVisibility(View.VISIBLE);
            } else if (Utils.getPrefrence(getActivity(), Utils.LEVELS).equals("Levels4")) {
                llLevels1.setVisibility(View.GONE);
                llLevels2.setVisibility(View.GONE);
                llLevels3.setVisibility(View.GONE);
                llLevels4.setVisibility(View.VISIBLE);
                btnActivate.setVisibility(View.VISIBLE);
            } else {
                llLevels1.setVisibility(View.GONE);
                llLevels2.setVisibility(View.GONE);
                llLevels3.setVisibility(View.GONE);
                llLevels4.setVisibility(View.GONE);
                btnActivate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setLevels(String levels) {
        if (getActivity() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callSelectedLevels();
                }
            }, 100);
        }
    }

    private void levelsDialog(){
        if (getActivity() != null) {
            LevelsDialog dialog = new LevelsDialog(this);
            dialog.show(getChildFragmentManager(), "levels");
        }
    }

    /**
     * The system admin request is started only when the admin component is not active yet; request
     * code 0 is matched in onActivityResult. conditionApply has already saved ACTIVATE_LEVELS as
     * "true" before this call, so the mode stays on even if the user declines.
     */
    private void deviceActivate() {
        if(!mDevicePolicyManager.isAdminActive(mComponentName)){
            Intent i = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            i.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,mComponentName);
            i.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,getActivity().getResources().getString(R.string.activate_message));
            startActivityForResult(i,0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only request code 0, the device-admin request, is handled. A RESULT_OK shows a toast,
        // and any other result does nothing.
        switch (requestCode) {
            case 0:
                if (resultCode == getActivity().RESULT_OK)
                    Toast.makeText(getActivity(), "Already Activated", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deactivateData() {
        if (getActivity() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeActivate();
                }
            }, 100);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnActivate) {
            if (getActivity() != null) {
                // Debounce: a tap arriving less than CLICK_EVENT_DELAY ms after the last accepted
                // one is dropped without updating mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                conditionApply();
            }
        } else if (v.getId() == R.id.tvEditDeactivate) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                SDialogConditions conditionDialog = new SDialogConditions(this);
                conditionDialog.show(getChildFragmentManager(), "Conditions");
            }
        } else if (v.getId() == R.id.tvEditStrict) {
            if (getActivity() != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < Utils.CLICK_EVENT_DELAY){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                levelsDialog();
            }
        } else if (v.getId() == R.id.llPinChange) {
        } else if (v.getId() == R.id.llTimer) {

        }
    }

    /**
     * The checks run in order. First a level must be stored, then at least one method flag must be
     * "true". After that, the button text decides whether this tap activates or tries to
     * deactivate. On deactivation, charge and timer only show a toast, PIN opens the PIN dialog,
     * and schedule deactivates only when no schedule switch is on.
     */
    private void conditionApply() {
        if (!Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.LEVELS))) {
            Toast.makeText(getActivity(), "Select Strictness Level", Toast.LENGTH_SHORT).show();
        } else if (!(Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.BAT_CHARGE)) && Utils.getPrefrence(getActivity(), Utils.BAT_CHARGE).equals("true")) && !(Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO)) && Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO).equals("true")) && !(Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.LL_A_TIME)) && Utils.getPrefrence(getActivity(), Utils.LL_A_TIME).equals("true")) && !(Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.LL_A_SCHEDULE)) && Utils.getPrefrence(getActivity(), Utils.LL_A_SCHEDULE).equals("true"))) {
            Toast.makeText(getActivity(), "Select Deactivation Method", Toast.LENGTH_SHORT).show();
        } else if (btnActivate.getText().toString().trim().equals("Activate")){
            tvEditStrict.setVisibility(View.GONE);
            tvEditDeactivate.setVisibility(View.GONE);
            btnActivate.setText("Deactivate");
            Utils.setPrefrence(getActivity(), Utils.ACTIVATE_LEVELS, "true");
            Utils.setPrefrence_boolean(getActivity(), Utils.FIRST_TIME_STRICT_MODE, true);
            deviceActivate();
            if(Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.LL_A_TIME)) && Utils.getPrefrence(getActivity(), Utils.LL_A_TIME).equals("true")) {
                // The timer end time is built from the stored HOUR_ADD and MINUTE_ADD longs, added
                // to the current time, and saved as a string under LL_A_CTIME.
                String time = Utils.addMinutesToCurrentTime(Utils.getPrefrenc_long(getActivity(), Utils.HOUR_ADD), Utils.getPrefrenc_long(getActivity(), Utils.MINUTE_ADD));
                Utils.setPrefrence(getActivity(), Utils.LL_A_CTIME, time);
            }
            // Show a rewarded ad on activation unless payment is confirmed or the two-day free period applies
            if (!Utils.getPrefrenc_boolean(getActivity(), Utils.PAYMENT_CONFIRMATION) && !Utils.getPrefrenc_boolean(getActivity(), Utils.TWO_DAY_FREE)) {
                RewardedAdManager rewardedAdManager = new RewardedAdManager(getActivity());
                rewardedAdManager.showRewardedVideoAd();
            }
            Toast.makeText(getActivity(), "Activate Successfully", Toast.LENGTH_SHORT).show();
        } else if (Utils.getPrefrence(getActivity(), Utils.BAT_CHARGE).equals("true")) {
            // PlugInControlReceiver ends strict mode once the device is charging.
            Toast.makeText(getActivity(), "Please charge the device to deactivate!", Toast.LENGTH_SHORT).show();
        } else if (Utils.getPrefrence(getActivity(), Utils.LL_A_TIME).equals("true")) {
            // Block_Service ends strict mode once the LL_A_CTIME end time has passed.
            Toast.makeText(getActivity(), "Please wait until the timer ends!", Toast.LENGTH_SHORT).show();
        } else if (Utils.IsNotNull(Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO))){
            if (Utils.getPrefrence(getActivity(), Utils.PIN_CHANGE_BO).equals("true")) {
                DialogDeActivate();
            } else {
                if (Utils.getPrefrence(getActivity(), Utils.LL_A_SCHEDULE).equals("true")) {
                    sFlag = true;
                    // A single schedule with isKswitch true is enough to block deactivation; the
                    // loop stops at the first one.
                    for (int i = 0; i < scheduleModelList.size(); i++) {
                        if (scheduleModelList.get(i).isKswitch()) {
                            sFlag = false;
                            break;
                        }
                    }
                    if (sFlag) {
                        // Clearing LL_A_SCHEDULE also deselects the schedule method.
                        // deactvateButtons then writes ACTIVATE_LEVELS "false" again and shows the
                        // success toast.
                        Utils.setPrefrence(getActivity(), Utils.LL_A_SCHEDULE, "false");
                        Utils.setPrefrence(getActivity(), Utils.ACTIVATE_LEVELS, "false");
                        deactvateButtons();
                    } else {
                        Toast.makeText(getActivity(), "Please disable the activate scheduling first!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    deactvateButtons();
                }
            }

        } else {
            deactvateButtons();
        }
    }

    @Override
    public void batteryMethod() {
        deactivationMethod();
    }

    @Override
    public void onRewardedAdCompleted() {
        // No action needed after the rewarded ad.
    }
}
