package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CityPicker library (not served): a dialog listing the cities of the app's asset
 * china_city_data.json (provinces, each with a cityList), headed by the located city. On show it
 * asks the listener to locate (onLocate); locateComplete puts the answer on top. Tapping a city
 * reports onPick(its position in the list, the city); closing the dialog otherwise reports
 * onCancel.
 */
public class CityPicker {

    /** The state that locateComplete receives when the location succeeded. */
    private static final int LOCATE_SUCCESS = 132;

    private final Fragment fragment;
    private boolean animation;
    private OnPickListener listener;
    private final List<City> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private CityPicker(Fragment fragment) {
        this.fragment = fragment;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment);
    }

    public CityPicker enableAnimation(boolean enable) {
        animation = enable;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Context context = fragment.requireContext();
        cities.clear();
        cities.add(null);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        adapter.add("定位中…");
        try (Reader reader = new InputStreamReader(context.getAssets().open("china_city_data.json"), StandardCharsets.UTF_8)) {
            for (JsonElement province : JsonParser.parseReader(reader).getAsJsonArray()) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cityList")) {
                    String name = city.getAsJsonObject().get("name").getAsString();
                    cities.add(new City(name));
                    adapter.add(name);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("china_city_data.json", e);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("选择城市")
                .setAdapter(adapter, null)
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();
        // taps are handled here so that the located row does nothing until a city is known
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            City city = cities.get(position);
            if (city != null) {
                dialog.dismiss();
                listener.onPick(position, city);
            }
        });
        if (!animation) {
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.show();
        listener.onLocate();
    }

    public void locateComplete(LocatedCity city, int state) {
        if (adapter == null) {
            return;
        }
        boolean located = state == LOCATE_SUCCESS && city != null && city.getName() != null;
        cities.set(0, located ? city : null);
        adapter.remove(adapter.getItem(0));
        adapter.insert(located ? "当前定位：" + city.getName() : "定位失败", 0);
    }
}
