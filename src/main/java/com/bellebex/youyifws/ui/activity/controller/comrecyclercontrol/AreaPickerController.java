/*
 * Drives a three-level province, city and county picker inside one RecyclerView. One adapter is
 * reused: each level's network load replaces its items and its item-click handler, and the
 * header's three labels show the choices so far. Choosing a county ends the activity with result
 * code 11 and all three Area objects. So does reaching a level with no entries, in which case the
 * upper choice fills the empty levels. The province list is cached, so returning to that level
 * needs no second request.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.Area;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;

import java.util.HashMap;
import java.util.List;

public class AreaPickerController extends BaseRecyclerController {

    private TextView provinceView;
    private TextView cityView;
    private TextView countyView;

    /**
     * Cached after the first successful load; null until then, which makes a province-label click
     * retry the load.
     */
    private List<Area> provinces;

    /**
     * Assigned inside createAdapter during the super constructor; it has no initializer, so that
     * assignment survives.
     */
    private BaseRecyclerViewAdapter adapter;

    /**
     * Selection state for the three levels; finishWithResult sends nothing until all three are
     * non-null.
     */
    private Area selectedProvince;
    private Area selectedCity;
    private Area selectedCounty;

    public AreaPickerController(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        // The request starts at construction, so bindHeader must have created the header labels
        // before the user can tap a province.
        loadProvinces();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new BaseRecyclerViewAdapter<Area, BaseRecyclerViewAdapter.ViewHolder>(context) {

            @Override
            protected void convert(BaseRecyclerViewAdapter.ViewHolder holder, Area area, int position) {
                TextView textView = holder.view.findViewById(R.id.content);
                textView.setText(area.getAreaName());
                // The shared row layout has a bullet icon that this picker hides.
                holder.view.findViewById(R.id.ivBullet).setVisibility(View.GONE);
            }

            @Override
            protected int getLayoutId2() {
                return R.layout.item_recycler_skip;
            }
        };
        return adapter;
    }

    private void loadProvinces() {
        NetWorks.getAllProvince((BaseActivity) context, null, new NorrovanObserver<Area>(context) {

            @Override
            public void onComplete(List<Area> areas) {
                provinces = areas;
                adapter.replaceAll(provinces);
                // Each level installs its own click handler, replacing the previous level's, so a
                // tap always refers to the list on screen.
                adapter.setOnItemClickListener(this::onProvinceSelected);
            }

            private void onProvinceSelected(View view, int position) {
                // Reads the item from the adapter at tap time, which holds the province list while
                // this handler is active.
                selectedProvince = (Area) adapter.getItem(position);
                provinceView.setText(selectedProvince.getAreaName());
                loadCities();
            }
        });
    }

    private void loadCities() {
        // A city list can only be requested once a province is chosen; a city-label tap before
        // that does nothing.
        if (selectedProvince == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("provinceCode", selectedProvince.getAreaCode());
        NetWorks.queryAllCity((BaseActivity) context, params, new NorrovanObserver<Area>(context) {

            @Override
            public void onComplete(List<Area> areas) {
                // Clears any county left from an earlier city, so an empty city list cannot finish
                // with a stale county.
                selectedCounty = null;
                // A province with no cities ends the picker here, with the province standing in
                // for city and county.
                if (handleEmptyList(areas, false)) return;
                cityView.setVisibility(View.VISIBLE);
                adapter.replaceAll(areas);
                adapter.setOnItemClickListener(this::onCitySelected);
            }

            private void onCitySelected(View view, int position) {
                // Resets the county label to its prompt before the county list arrives, so an old
                // name never shows next to a new city.
                countyView.setText("请选择");
                countyView.setVisibility(View.VISIBLE);
                selectedCity = (Area) adapter.getItem(position);
                cityView.setText(selectedCity.getAreaName());
                loadCounties();
            }
        });

    }

    private void loadCounties() {
        if (selectedCity == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("cityCode", selectedCity.getAreaCode());
        NetWorks.queryAllCounty((BaseActivity) context, params, new NorrovanObserver<Area>(context) {

            @Override
            public void onComplete(List<Area> areas) {
                // A city with no counties ends the picker here, with the city reported as the
                // county.
                if (handleEmptyList(areas, true)) return;
                adapter.replaceAll(areas);
                adapter.setOnItemClickListener(this::onCountySelected);
            }

            private void onCountySelected(View view, int position) {
                selectedCounty = (Area) adapter.getItem(position);
                countyView.setText(selectedCounty.getAreaName());
                // A county tap always completes all three levels, so the result is returned
                // immediately.
                finishWithResult();
            }
        });
    }

    /**
     * When isCountyEmpty is false, the province also stands in for the city and county; the city
     * level passes false when a province has no cities.
     */
    private boolean handleEmptyList(List<Area> areas, boolean isCountyEmpty) {
        // Expects a non-null list. Example: province P returns no cities, so city and county both
        // become P and the result carries P three times.
        if (areas.size() == 0) {
            if(isCountyEmpty) {
                selectedCounty = selectedCity;
            } else {
                selectedCity = selectedProvince;
                selectedCounty = selectedProvince;
            }
            finishWithResult();
            return true;
        }
        return false;
    }

    private void finishWithResult() {
        // Guard for the empty-level paths, which may run before every level has a value; without
        // all three, nothing is returned.
        if (selectedProvince == null || selectedCity == null || selectedCounty == null) {
            return;
        }

        Intent i = new Intent();
        Bundle b = new Bundle();
        // The caller reads the three levels under the keys province, city and county; the activity
        // is closed with result code 11.
        b.putSerializable("province", selectedProvince);
        b.putSerializable("city", selectedCity);
        b.putSerializable("county", selectedCounty);
        i.putExtras(b);
        ((RecyclerAutoActivity) context).setResult(11, i);
        ((RecyclerAutoActivity) context).finish();
    }

    @Override
    public void bindHeader(LinearLayout headerContainer) {
        // Inflating with the container as root attaches the title block and returns the container,
        // so the label lookups search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.block_choose_area_title, headerContainer);
        provinceView = view.findViewById(R.id.province);
        cityView = view.findViewById(R.id.city);
        countyView = view.findViewById(R.id.county);
        setClickListeners();
    }

    private void setClickListeners() {
        provinceView.setOnClickListener(this::onProvinceClick);
        cityView.setOnClickListener(this::onCityClick);
        countyView.setOnClickListener(this::onCountyClick);
    }

    private void onProvinceClick(View view) {
        // If the first province load has not finished or failed, the province label retries it
        // instead of showing a list.
        if (provinces == null) {
            loadProvinces();
        } else {
            // Going back to provinces drops the lower choices and hides the county label until a
            // new city is picked.
            selectedCity = null;
            selectedCounty = null;
            countyView.setText("请选择");
            countyView.setVisibility(View.GONE);
            cityView.setText("请选择");
            cityView.setVisibility(View.VISIBLE);
            adapter.replaceAll(provinces);
            adapter.setOnItemClickListener(this::onProvinceItemSelected);
        }
    }

    /**
     * Same behaviour as the handler installed after the first province load; used when the cached
     * list is shown again.
     */
    private void onProvinceItemSelected(View view, int position) {
        selectedProvince = (Area) adapter.getItem(position);
        provinceView.setText(selectedProvince.getAreaName());
        loadCities();
    }

    private void onCityClick(View view) {
        // Reloads cities for the current province, which both shows the city level again and
        // discards the chosen county.
        loadCities();
    }

    private void onCountyClick(View view) {
        // Reloads counties for the current city; does nothing if no city is chosen yet.
        loadCounties();
    }

}
