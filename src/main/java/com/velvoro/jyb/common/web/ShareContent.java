/*
 * Carries the title, description, link and thumbnail URL for one WeChat share.
 */
package com.velvoro.jyb.common.web;

/**
 * 微信分享实体类
 */
public class ShareContent {

	public String Title;
	public String Description;
	public String Url;
	public String imgUrl;
}
