/*
 * Ad setting with appid, guanggaoweiId, data and name matching JSON keys; with no setters, it is
 * filled reflectively, as Gson does.
 */
package com.ixvonor.allai.http.bean;

public class AdSettingBean {
	private String appid;
	private String guanggaoweiId;
	private String data;
	private String name;

	public String getAppid() {
		return appid;
	}

	public String getGuanggaoweiId() {
		return guanggaoweiId;
	}

	public String getData() {
		return data;
	}

	public String getName() {
		return name;
	}
}
