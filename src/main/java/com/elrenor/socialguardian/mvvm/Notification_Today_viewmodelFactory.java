/*
 * Lets ViewModelProvider build Notification_Today_viewmodel with a repository supplied from
 * outside, so every view model this factory creates shares the one repository passed to its
 * constructor.
 */
package com.elrenor.socialguardian.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class Notification_Today_viewmodelFactory implements ViewModelProvider.Factory {

    Notification_Today_Repository todayRepository;

    public Notification_Today_viewmodelFactory(Notification_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also accepts a request for ViewModel itself; any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(Notification_Today_viewmodel.class)) {
            return (T) new Notification_Today_viewmodel(todayRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
