package com.gardavex.H540914F9.liancheng.domain.entity.event;

/**
 * @ClassName Jump2FlagShipService
 * @Description 跳转旗舰服务
 **/
public class Jump2FlagShipService {
	
	/**
	 * Carries no data; the event type itself is the whole message.
	 */
	public Jump2FlagShipService() {
	}
}
