/*
 * Holds one delivery address in two forms: the region ids of province, city and county, and the
 * texts shown on screen. No field here is derived from another. A caller that changes the region
 * ids must also set areaStr and wholeAddress itself, or the shown text will describe the old area.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * A delivery address; passed as a Serializable extra and on LiveEventBus "address". isDefault is
 * 0/1; areaStr is province, city and county as text; wholeAddress is the full address line.
 */
public class UserAddressEntity implements Serializable {

    private String id;
    private String deliveryUserName;
    private String deliveryUserPhone;
    /**
     * Each level of the region tree has its own id string. They are set independently, and nothing
     * here checks that the city lies in the province or the county in the city.
     */
    private String provinceId;
    private String cityId;
    private String countyId;
    private String areaStr;
    private String address;
    private String wholeAddress;
    /**
     * A primitive int: 1 marks the default address, and an answer without the field reads as 0, so
     * the address is not the default.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeliveryUserName() {
        return deliveryUserName;
    }

    public void setDeliveryUserName(String deliveryUserName) {
        this.deliveryUserName = deliveryUserName;
    }

    public String getDeliveryUserPhone() {
        return deliveryUserPhone;
    }

    public void setDeliveryUserPhone(String deliveryUserPhone) {
        this.deliveryUserPhone = deliveryUserPhone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWholeAddress() {
        return wholeAddress;
    }

    public void setWholeAddress(String wholeAddress) {
        this.wholeAddress = wholeAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
