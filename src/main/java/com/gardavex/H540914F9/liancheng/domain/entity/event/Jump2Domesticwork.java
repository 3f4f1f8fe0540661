/*
 * Carries one flagship id as a String, given to the constructor and replaceable through the
 * setter; the type holds nothing else.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

/**
 * @ClassName Jump2Domesticwork
 * @Description 去国内
 **/
public class Jump2Domesticwork {
    private String flagShipId;

    public Jump2Domesticwork(String flagShipId) {
        this.flagShipId = flagShipId;
    }

    public String getFlagShipId() {
        return flagShipId;
    }

    public void setFlagShipId(String flagShipId) {
        this.flagShipId = flagShipId;
    }
}
