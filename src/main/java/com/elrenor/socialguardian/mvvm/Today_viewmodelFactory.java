/*
 * Lets ViewModelProvider construct Today_viewmodel with a repository passed in from outside, and
 * every created view model shares it.
 */
package com.elrenor.socialguardian.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class Today_viewmodelFactory implements ViewModelProvider.Factory {

    Today_Repository todayRepository;

    public Today_viewmodelFactory(Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // A request for ViewModel itself also passes; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(Today_viewmodel.class)) {
            return (T) new Today_viewmodel(todayRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
