/*
 * Loads avoided-intervention chart data for a day, a week or a month off the main thread. Each
 * getter starts a new thread that asks the shared repository for a BarModel and posts it into that
 * period's LiveData. The getter returns that LiveData at once, so callers must observe it rather
 * than read a value from it.
 */
package com.elrenor.socialguardian.mvvm.Avoided_intervention;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrenor.socialguardian.mvvm.BarModel;

import java.util.Date;
import java.util.List;

public class Avoided_Today_viewmodel extends ViewModel {

    Avoided_Today_Repository todayRepository;
    /**
     * Each period has one holder, and every call for that period posts into the same instance, so
     * an observer sees results for any position requested; when several threads post, the latest
     * post is the value that remains.
     */
    MutableLiveData<BarModel> mutableLiveData = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_weak = new MutableLiveData<>();
    MutableLiveData<BarModel> mutableLiveData_month = new MutableLiveData<>();



    public Avoided_Today_viewmodel(Avoided_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }


    public LiveData<BarModel> get_Today_chartdata(int position, List<Integer> dayList, List<Integer> hourList, Context context) {

        Thread thread = new Thread(() -> {

            BarModel model = todayRepository.get_Today_chart_data(position, dayList, hourList, context);
            mutableLiveData.postValue(model);
        });
        thread.start();
        return mutableLiveData;
    }


    public LiveData<BarModel> get_Weak_chartdata(int position, List<Date[]> weekDates, Context context) {

        Thread thread = new Thread(() -> {

            BarModel model = todayRepository.get_Weak_chart_data(position, weekDates, context);
            mutableLiveData_weak.postValue(model);
        });
        thread.start();
        return mutableLiveData_weak;
    }


    public LiveData<BarModel> get_month_chartdata(int position, List<Integer> monthList, Context context) {

        Thread thread = new Thread(() -> {

            BarModel model = todayRepository.get_month_chart_data(position, monthList, context);
            mutableLiveData_month.postValue(model);
        });
        thread.start();
        return mutableLiveData_month;
    }


}
