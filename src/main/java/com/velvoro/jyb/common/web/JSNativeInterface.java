/*
 * Bridges a WebView page to native features: closing the browser screen, reporting connectivity,
 * opening documents, giving the login record to the app's own pages, and sharing a web link to
 * WeChat. A share from the page first shows the dialog built by WXDialog on the UI thread. That
 * dialog's buttons call share, which fetches the thumbnail through getImageStream and
 * readInputStream and then sends the request. The stored context is cast to Activity for UI-thread
 * work, so it must be an Activity.
 */
package com.velvoro.jyb.common.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvoro.jyb.AppConfig;
import com.velvoro.jyb.AppManager;
import com.velvoro.jyb.common.activity.BrowserActivity;
import com.velvoro.jyb.common.utils.FileUtils;
import com.velvoro.jyb.common.utils.NetUtils;
import com.velvoro.jyb.common.utils.PrefUtils;
import com.velvoro.jyb.common.utils.TencentUtil;
import com.velvoro.jyb.common.utils.ToastUtils;
import com.velvoro.jyb.common.utils.UiGoto;
import com.velvoro.jyb.policy.Utils.PolicyUiGoto;
import com.velvoro.jyb.user.entity.LoginEntity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class JSNativeInterface {
	private Context mContext;
	/**
	 * Replaced by a new API instance on each share call, built with the app id that call passes.
	 */
	private  IWXAPI wxApi;
	/** The address of the page in the bridged WebView, set as each page starts. */
	private volatile String mPageUrl;

	/**
	 * The context must be an Activity: the share-dialog and PDF methods cast it to post work to
	 * the UI thread.
	 */
	public JSNativeInterface(Context context) {
		this.mContext = context;
	}

	public void setPageUrl(String url) {
		this.mPageUrl = url;
	}


	@android.webkit.JavascriptInterface
	public void jsCloseNative() {
		// Finishes BrowserActivity through AppManager, not through the stored context.
		AppManager.getInstance().finishActivity(BrowserActivity.class);
	}

	/**
	 * 检测本地方法
	 *
	 * @return
	 */
	@android.webkit.JavascriptInterface
	public String jsCheckNative() {
		// 返回"Android"表示支持，用于前端判断
		return "Android";
	}

	@android.webkit.JavascriptInterface
	public void jsH5back() {
	}

	@android.webkit.JavascriptInterface
	public boolean jsNetIsConnected() {
		// Gives the page NetUtils.isConn's answer for this context.
		return NetUtils.isConn(mContext);
	}

	@android.webkit.JavascriptInterface
	public void jsShareTitleContentThumbImageShareUrl(String title, String desc, String imgUrl, String targetUrl) {
		System.out.println("#############jsShareWindow()-->title:" + title + ", desc:" + desc + ", imgUrl:" + imgUrl
				+ ", targetUrl:" + targetUrl);

		// Copies the four page values into the entity that the dialog's buttons later pass to
		// share.
		ShareContent content = new ShareContent();
		content.Title = title;
		content.Description = desc;
		content.Url = targetUrl;
		content.imgUrl = imgUrl;
		// Bridge calls come on the JavaScript thread; the dialog is built on the UI thread.
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog goes into WXDialog's static field because its button listeners
				// dismiss it through that field, so it is assigned before it is shown.
				WXDialog.weixinDialog = WXDialog.createWeixinDialog(mContext,content);
				WXDialog.weixinDialog.show();
			}
		});
	}


	@android.webkit.JavascriptInterface
	public void share(final int flag, String WX_APP_ID, String Title, String Description,String Url,String imgUrl){
		// Without WeChat installed, only a toast is shown and nothing is sent.
		if (!TencentUtil.isWeixinAvilible(mContext)) {
			ToastUtils.showShort(mContext, "请下载微信应用软件进行分享 ");
		} else {
			wxApi=WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
			System.out.println("Url:"+Url);
			// 初始化一个WXWebpageObject对象
			WXWebpageObject webpage = new WXWebpageObject();
			// 填写网页的url
			webpage.webpageUrl = Url;
			// 用WXWebpageObject对象初始化一个WXMediaMessage对象
			WXMediaMessage msg = new WXMediaMessage(webpage);
			// 填写网页标题、描述、位图
			msg.title = Title;
			msg.description = Description;
			// Any failure while fetching or decoding is caught, and the message is still sent
			// without a thumbnail. This includes a download error, or a missing body, where data
			// is null and data.length throws.
			try {
				byte[] data =  getImageStream(imgUrl);
				System.out.println("data.length:"+data.length);

				Bitmap thumb = BitmapFactory.decodeByteArray(data, 0, data.length);
				msg.setThumbImage(thumb);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The current time in milliseconds serves as the transaction id.
			req.transaction = String.valueOf(System.currentTimeMillis());
			// transaction字段用于唯一标识一个请求
			req.message = msg;
			// Flag 0 targets a chat session; every other value, including the 1 the dialog passes,
			// targets the timeline.
			req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
			// 调用api接口发送数据到微信
			wxApi.sendReq(req);
		}

	}


	/**
	 * Reads the stream to its end in 1024-byte chunks and returns all bytes; a 2500-byte body, for
	 * example, is read as 1024, 1024 and 452 bytes. The stream is not closed here; the caller
	 * closes it. available() is only printed and does not bound the read.
	 */
	public static byte[] readInputStream(InputStream inputStream) throws IOException {  
		  
		
	    byte[] buffer = new byte[1024];
	    int len = 0;
	     System.out.println("inputStream.available():"+inputStream.available()); 
	   
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();  
	    while((len = inputStream.read(buffer)) != -1) {
	        bos.write(buffer, 0, len);
	    }
	    bos.close();  
	    return bos.toByteArray();  
	} 
 	

	/**
	 * Get image from newwork
	 * @param path The path of image
	 * @return byte[]
	 * @throws IOException
	 */
	private static byte[] getImageStream(String path) throws IOException{
		

	   System.out.println("ImagePath:"+path);
		// A new client per call, sent with a desktop browser User-Agent; its connection manager is
		// shut down before returning.
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(path);
		httpget.setHeader("User-Agent","Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.0.3) Gecko/2008092417 Firefox/3.0.3");
		HttpResponse response = httpclient.execute(httpget);
		HttpEntity entity = response.getEntity();
		byte[] data = null;
		// With no response entity the method returns null.
		if(entity!=null){
			InputStream inputStream = entity.getContent();
		     data = readInputStream(inputStream);
		     inputStream.close();
		}
		httpclient.getConnectionManager().shutdown();
		return data;
		
	}
	@android.webkit.JavascriptInterface
	public void jsOpenPDF(final String title,final String pdfUrl) {
		 // Any exception, including a ClassCastException when the context is not an Activity, is
		 // caught and ignored, so the page receives no error.
		 try {
			 Activity activity = (Activity)mContext;
			 if(activity != null){
				 activity.runOnUiThread(new Runnable() {
					 @Override
					 public void run() {
						 // A null or empty URL does nothing. URLs accepted by FileUtils.isPDFEnd
						 // open in the policy document screen, and all others open in the in-app
						 // browser.
						 if(!TextUtils.isEmpty(pdfUrl)){
							 if (FileUtils.isPDFEnd(pdfUrl)){
								 PolicyUiGoto.gotoClausesAndNotice(mContext,pdfUrl,title);
							 }else{
								 UiGoto.gotoBrowser(mContext, pdfUrl, title);
							 }
						 }
					 }
				 });
			 }
		 }catch (Exception e){
		 }
	}

	@android.webkit.JavascriptInterface
	public String jsTakeUserInfo() {
		// The login goes only to the app's own pages.
		if (mPageUrl == null || !mPageUrl.startsWith(AppConfig.BASE_HOST_URL)) {
			// A null page URL, as before any page has started, also yields null.
			return null;
		}
		LoginEntity loginEntity = PrefUtils.getInstance(mContext).getLoginInfo();
		// Adds the OS release, such as Android9 for release 9, and the device model before the
		// record is serialized to JSON.
		loginEntity.setSystemVersion("Android"+android.os.Build.VERSION.RELEASE);
		loginEntity.setDeviceVersion(android.os.Build.MODEL);
		Gson gson = new Gson();
		return gson.toJson(loginEntity);
	}

}
