/*
 * Holds a single flagship id String, set at construction and changeable later through its setter,
 * with no other state.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

public class Jump2Workingabroad {
    private String flagShipId;

    public Jump2Workingabroad(String flagShipId) {
        this.flagShipId = flagShipId;
    }

    public String getFlagShipId() {
        return flagShipId;
    }

    public void setFlagShipId(String flagShipId) {
        this.flagShipId = flagShipId;
    }
}
