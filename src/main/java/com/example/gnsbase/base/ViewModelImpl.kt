/*
 * Each instance owns exactly one UIChangeLiveData, created with the view model, and getUC() hands
 * back that same object every time.
 */
package com.example.gnsbase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Holds the UI events that the base screens observe: loading dialogs, finish and back.
 */
open class ViewModelImpl(application: Application) : AndroidViewModel(application) {

    private val uc = UIChangeLiveData()

    fun getUC(): UIChangeLiveData = uc

    /**
     * This override is public and does nothing beyond the superclass call.
     */
    public override fun onCleared() {
        super.onCleared()
    }

    class UIChangeLiveData {
        val showDialogEvent = MutableLiveData<String>()
        val showDialogEvent2 = MutableLiveData<String>()
        /**
         * The Void? events carry no data. Observers react to the change itself, and the value set
         * is null.
         */
        val dismissDialogEvent = MutableLiveData<Void?>()
        val finishEvent = MutableLiveData<Void?>()
        val onBackPressedEvent = MutableLiveData<Void?>()
    }
}
