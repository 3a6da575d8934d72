package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province, city or county of the bundled city.json, as the area picker shows it.
 */
public class RegionEntity implements Serializable {

    private String id;
    private String name;
    private List<RegionEntity> cityList;
    private List<RegionEntity> countyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<RegionEntity> getCityList() {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        return cityList;
    }

    public void setCityList(List<RegionEntity> cityList) {
        this.cityList = cityList;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<RegionEntity> getCountyList() {
        if (countyList == null) {
            countyList = new ArrayList<>();
        }
        return countyList;
    }

    public void setCountyList(List<RegionEntity> countyList) {
        this.countyList = countyList;
    }

    /**
     * The picker shows an item by its text, which is the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
