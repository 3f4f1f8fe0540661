/*
 * Shows the device's current city as the screen title, using the location service that the
 * application object shares. onStart registers the listener, chooses the location options from the
 * "from" extra and starts the service. onStop reverses these steps in the opposite order, so
 * updates arrive only while the screen is visible.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.utils.LocationService;
import com.gardavex.H540914F9.liancheng.utils.base.BaseActivity;

public class MyCityLocationActivity extends BaseActivity {
  private LocationService locationService;
  /**
   * Each location fix replaces the title with the reported city name.
   */
  private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
      String city = bdLocation.getCity();
      setTitle(city);
    }
  };
  @Override
  protected void onCreateBinding() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_city_location);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    // Returns true for every item, including ones this screen does not handle.
    return true;
  }

  @Override
  public void onStop() {
    locationService.unregisterListener(mListener);
    locationService.stop();
    super.onStop();
  }
  @Override
  public void onStart() {
    super.onStart();
    // The service belongs to the application, so this screen's listener must be removed in onStop
    // or the service keeps calling back into the stopped screen.
    locationService = ((CLApplication) getApplication()).locationService;
    //注册监听
    locationService.registerListener(mListener);
    // 0, also the default, selects the default option and 1 selects getOption. Any other value
    // leaves the service's current option unchanged.
    int type = getIntent().getIntExtra("from", 0);
    if (type == 0) {
      locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    } else if (type == 1) {
      locationService.setLocationOption(locationService.getOption());
    }
    locationService.start();
  }
  private void initView() {
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }
}
