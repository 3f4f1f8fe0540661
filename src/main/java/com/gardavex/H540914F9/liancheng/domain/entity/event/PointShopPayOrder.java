/*
 * Carries no data: no fields, just an empty no-argument constructor.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

public class PointShopPayOrder {
	
	public PointShopPayOrder() {
	}
}
