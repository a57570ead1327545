/*
 * Lets the user pick a province and then a city, and returns both to the caller. initData loads
 * the provinces, selects the first and loads its cities, which selects the first city. Tapping a
 * province reloads the cities for it. Tapping a city, or submitting a search, changes the shown
 * city list and the selection. OK returns the pair only when both are chosen.
 */
package com.bellebex.youyifws.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.Area;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.AreaAdapter;
import com.bellebex.youyifws.ui.adapter.AreaAdapter2;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectedAreaActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private AreaAdapter2 provinceAdapter;
    private AreaAdapter cityAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Null until the province list loads.
     */
    private Area selectedProvince;
    /**
     * Null until a city list loads, and reset to null when a city request returns nothing.
     */
    private Area selectedCity;
    private List<Area> provinces = new ArrayList<Area>();
    /**
     * The last full city list from the server. A search filters this list and never changes it.
     */
    private List<Area> cities = new ArrayList<Area>();
    /**
     * The list the city adapter currently shows, either full or filtered. onItemClick reads from
     * it, so a tapped position matches the row on screen.
     */
    private List<Area> shownCities = new ArrayList<Area>();

    @Override
    protected void initViews() {
        this.setupViews();
    }

    @Override
    protected void initData() {
        this.loadProvinces();
    }

    private void setupViews() {
        TopView topView = (TopView) findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setOkSubmitOnclick(this);

        ListView provinceList = (ListView) findViewById(R.id.father_list);
        ListView cityList = (ListView) findViewById(R.id.son_list);
        provinceList.setOnItemClickListener(this);
        cityList.setOnItemClickListener(this);

        // Adapters start with the empty lists and no selection (-1); the loaded lists replace them
        // later through updateAreas / updateData.
        this.provinceAdapter = new AreaAdapter2(this, provinces, -1);
        this.cityAdapter = new AreaAdapter(this, cities, -1);

        provinceList.setAdapter(this.provinceAdapter);
        cityList.setAdapter(this.cityAdapter);

        etSearch.setOnEditorActionListener((v, actionId, event) -> SelectedAreaActivity.this.onSearchAction(v, actionId, event));

    }

    /**
     * Acts only on the keyboard search action. A blank query, after trimming, restores the full
     * city list and selects its first entry. Any other query filters the list. Every path returns
     * false, so the editor's default action handling still runs.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtils.isEmpty(etSearch.getText().toString().trim())) {
                if (this.cities != null && this.cities.size() > 0) {
                    this.cityAdapter.updateData(this.cities, 0);
                    this.shownCities = this.cities;
                    this.selectedCity = this.cities.get(0);
                }
                return false;
            }
            this.filterCities(etSearch.getText().toString().trim());
            return false;
        }
        return false;
    }

    /**
     * Keeps the cities whose name contains the query, case-sensitive and in server order. For "an"
     * over ["Xian", "Hefei"], only "Xian" is shown and selected at index 0. With no match the list
     * is emptied but selectedCity keeps its earlier value.
     */
    private void filterCities(String name) {
        List<Area> cityList = new ArrayList<>();
        for (Area area : cities) {
            if (area.getAreaName().contains(name)) {
                cityList.add(area);
            }
        }
        this.cityAdapter.updateData(cityList, 0);
        this.shownCities = cityList;
        if (cityList.size() > 0) {
            selectedCity = cityList.get(0);
        }
    }

    private void loadProvinces() {
        NetWorks.getAllProvince(this, null, new NorrovanObserver<Area>(this, false) {

            @Override
            public void onComplete(List<Area> data) {
                SelectedAreaActivity.this.provinces = data;
                // On an empty reply the province adapter is not updated and no city request is
                // made.
                if (SelectedAreaActivity.this.provinces == null || SelectedAreaActivity.this.provinces.size() == 0) {
                    return;
                }
                SelectedAreaActivity.this.provinceAdapter.updateAreas(SelectedAreaActivity.this.provinces, 0);
                selectedProvince = SelectedAreaActivity.this.provinces.get(0);
                // Cities load only after provinces, because loadCities reads selectedProvince.
                SelectedAreaActivity.this.loadCities();
            }
        });
    }

    private void loadCities() {
        Map<String, Object> pairs = new HashMap<>();
        // The code of the current province is the only filter on the city request.
        pairs.put("provinceCode", selectedProvince.getAreaCode());

        NetWorks.queryAllCity(this, pairs, new NorrovanObserver<Area>(this, false) {

            @Override
            public void onComplete(List<Area> data) {
                SelectedAreaActivity.this.cities = data;
                // An empty city result keeps the previous city rows on screen but clears the selection.
                if (cities == null || cities.size() == 0) {
                    selectedCity = null;
                    shownCities = new ArrayList<Area>();
                    return;
                }
                SelectedAreaActivity.this.cityAdapter.updateData(SelectedAreaActivity.this.cities, 0);
                shownCities = cities;
                selectedCity = cities.get(0);
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.ok_submit:
                // The result is set only when both choices exist. finish runs either way, so an
                // incomplete pick reaches the caller with no result set. The bundle carries both
                // Area objects and type "1".
                if (selectedProvince != null && selectedCity != null) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectedProvince", selectedProvince);
                    bundle.putSerializable("selectedCity", selectedCity);
                    bundle.putString("type", "1");
                    intent.putExtras(bundle);
                    this.setResult(Activity.RESULT_OK, intent);

                }
                this.finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent list's id tells which column was tapped. The size checks ignore positions
        // past the current data.
        if (parent.getId() == R.id.father_list) {
            if (provinces.size() > position) {
                this.provinceAdapter.setSelectedIndex(position);
                selectedProvince = provinces.get(position);
                // The new city list replaces any search filter, and the search text is not applied
                // again.
                loadCities();
            }
        } else if (parent.getId() == R.id.son_list) {
            if (shownCities.size() > position) {
                this.selectedCity = shownCities.get(position);
                this.cityAdapter.setSelectedPosition(position);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_area;
    }


}
