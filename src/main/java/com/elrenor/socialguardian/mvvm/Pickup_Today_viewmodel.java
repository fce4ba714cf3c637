/*
 * Runs the three Pickup_Today_Repository chart builders on new background threads and hands the
 * day, week or month BarModel to the view through LiveData. Each period keeps its own
 * MutableLiveData field. The getter returns that field immediately, before the work is done.
 * Calling a getter again reuses the same field.
 */
package com.elrenor.socialguardian.mvvm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.List;

public class Pickup_Today_viewmodel extends ViewModel {

    Pickup_Today_Repository todayRepository;
    MutableLiveData<BarModel> mutableLiveData = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_weak = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_month = new MutableLiveData<>();

    public Pickup_Today_viewmodel(Pickup_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    /**
     * Every call starts its own thread and nothing cancels the previous one, so two calls close
     * together can finish in either order; observers keep whichever result is posted last.
     */
    public LiveData<BarModel> get_Pickup_Today_chartdata(int selectedAppIndex, List<Integer> months, List<Integer> days,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Pickup_Today_chart_data(selectedAppIndex, months, days,context);
            mutableLiveData.postValue(barModel);
        });
        thread.start();
        return mutableLiveData;
    }

    public LiveData<BarModel> get_Pickup_Weak_chartdata(int selectedAppIndex, List<Date[]> month,Context context) {

        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Pickup_Weak_chart_data(selectedAppIndex, month,context);
            mutableLiveData_weak.postValue(barModel);
        });
        thread.start();
        return mutableLiveData_weak;
    }

    public LiveData<BarModel> get_Pickup_month_chartdata(int selectedAppIndex, List<Integer> months, Context context) {
        Thread thread = new Thread(() -> {
            BarModel barModel = todayRepository.get_Pickup_month_chart_data(selectedAppIndex,months,context);
            mutableLiveData_month.postValue(barModel);
        });
        thread.start();
        return mutableLiveData_month;
    }
}
