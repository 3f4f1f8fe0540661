/*
 * A ViewModel that holds one observable city string for the home screen. The constructor creates
 * the LiveData, so getCityData returns a usable holder from the start.
 */
package com.gardavex.H540914F9.liancheng.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeFragmentViewModel extends ViewModel {

    private MutableLiveData<String> cityData;

    public HomeFragmentViewModel() {
        this.cityData = new MutableLiveData<>();
    }

    public MutableLiveData<String> getCityData() {
        return cityData;
    }


    /**
     * This swaps the holder object, so observers attached to the old LiveData get no values posted
     * to the new one.
     */
    public void setCityData(MutableLiveData<String> cityData) {
        this.cityData = cityData;
    }
}
