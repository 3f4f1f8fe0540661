/*
 * Has no fields or methods, only an empty public constructor.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.event;

public class Jump2YiJianFanKui {
	
	public Jump2YiJianFanKui() {
	}
}
