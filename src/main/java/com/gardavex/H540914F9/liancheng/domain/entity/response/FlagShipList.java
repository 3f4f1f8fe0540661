package com.gardavex.H540914F9.liancheng.domain.entity.response;

/**
 * The flagship shops of flagship/lists: the same reply as Flagship, so FlagShipList.ResultBean is
 * Flagship.ResultBean.
 */
public class FlagShipList extends Flagship {
}
