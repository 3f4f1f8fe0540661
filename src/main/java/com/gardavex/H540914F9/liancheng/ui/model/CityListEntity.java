/*
 * Describes one row of a city list for a multi-item adapter, where getItemType tells the adapter
 * which row layout to use. The five-argument constructor derives that type from the flags it is
 * given, while the one- and two-argument constructors leave it at 0 or take it directly.
 * setItemType can override the type later.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CityListEntity implements MultiItemEntity {
    private Long id;
    private String name;
    /**
     * The row kind returned by getItemType. It stays 0 unless a constructor or setItemType assigns
     * it.
     */
    private int itemType;
    private String pinyin;
    private Boolean isRecentVisit;
    private Boolean isHotCity;
    private Boolean isNow;

    /**
     * Leaves itemType at 0 and every flag null.
     */
    public CityListEntity(String name) {
        this.name = name;
    }

    public CityListEntity(String name, int itemType) {
        this.name = name;
        this.itemType = itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * isHotCity must be non-null, and so must isRecentVisit when isHotCity is false, because both
     * are unboxed by the if tests below.
     */
    public CityListEntity(Long id, String name, String pinyin, Boolean isRecentVisit, Boolean isHotCity) {
        this.name = name;
        this.pinyin = pinyin;
        this.isRecentVisit = isRecentVisit;
        this.isHotCity = isHotCity;
        // The hot flag wins over the recent flag. For example, hot=true with recent=true gives 2,
        // and hot=false with recent=true gives 1.
        if (isHotCity){
            this.itemType = 2;
        }else if (isRecentVisit){
            this.itemType = 1;
        }else if (Boolean.TRUE.equals(isNow)){
            this.itemType =3;
        }else {
            this.itemType = 4;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Boolean getRecentVisit() {
        return isRecentVisit;
    }

    public void setRecentVisit(Boolean recentVisit) {
        isRecentVisit = recentVisit;
    }

    public Boolean getHotCity() {
        return isHotCity;
    }

    public void setHotCity(Boolean hotCity) {
        isHotCity = hotCity;
    }

    public Boolean getNow() {
        return isNow;
    }

    public void setNow(Boolean now) {
        isNow = now;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
