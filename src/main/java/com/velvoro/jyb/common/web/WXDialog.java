/*
 * Builds the two-button WeChat share dialog. One button shares to a chat and the other to the
 * timeline. Each calls share on a new JSNativeInterface with the stored app id, then dismisses the
 * dialog held in the static field.
 */
package com.velvoro.jyb.common.web;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvoro.jyb.R;
import com.velvoro.jyb.common.utils.DensityUtils;

public class WXDialog {
    /**
     * Set by the caller after creation; both button listeners dismiss whatever dialog this field
     * holds at click time.
     */
    public static Dialog weixinDialog;
    /**
     * App id passed to every share request made from this dialog.
     */
    public static String WX_APP_ID ="YOUR_WX_APP_ID";

    public static Dialog createWeixinDialog(Context context, final ShareContent shareContent){

		// A new bridge for this context; share relies on its context, not on a page URL.
		final JSNativeInterface jScript = new JSNativeInterface(context);
		View weixinContentView = LayoutInflater.from(context).inflate(R.layout.dl_share, null);
		//微信整个dialog
		LinearLayout weixinPopupWindow = (LinearLayout) weixinContentView.findViewById(R.id.weixin_view);
		TextView share2WxFriendBtn = (TextView) weixinContentView.findViewById(R.id.share2WxFriendBtn);
		TextView share2WxCircleBtn = (TextView) weixinContentView.findViewById(R.id.share2WxCircleBtn);

		Dialog weixinDialog = new Dialog(context,R.style.weixin_dialog);
		weixinDialog.setCancelable(true);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The content is 80% of DensityUtils.getScreenWidth, so a width of 1080 gives 864.
		params.width = (int) (DensityUtils.getScreenWidth(context) * 0.8f);
		weixinDialog.setContentView(weixinPopupWindow,params);

		share2WxFriendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jScript.share(0,WX_APP_ID,shareContent.Title,shareContent.Description,shareContent.Url,shareContent.imgUrl);
				WXDialog.weixinDialog.dismiss();
			}
		});

		share2WxCircleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jScript.share(1,WX_APP_ID,shareContent.Title,shareContent.Description,shareContent.Url,shareContent.imgUrl);
				WXDialog.weixinDialog.dismiss();
			}
		});

		return weixinDialog;
    }
}
