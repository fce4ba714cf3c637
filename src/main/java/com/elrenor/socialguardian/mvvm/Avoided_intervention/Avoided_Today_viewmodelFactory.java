/*
 * Builds Avoided_Today_viewmodel with the given repository so ViewModelProvider can create it; any
 * other requested class throws IllegalArgumentException.
 */
package com.elrenor.socialguardian.mvvm.Avoided_intervention;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class Avoided_Today_viewmodelFactory implements ViewModelProvider.Factory {



    Avoided_Today_Repository todayRepository;

    public Avoided_Today_viewmodelFactory(Avoided_Today_Repository todayRepository) {
        this.todayRepository = todayRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom also accepts a supertype of the view model, and the cast that follows
        // is unchecked.
        if (modelClass.isAssignableFrom(Avoided_Today_viewmodel.class))
            return (T) new Avoided_Today_viewmodel(todayRepository);

        throw new IllegalArgumentException("Unknown ViewModel class");
    }


}
