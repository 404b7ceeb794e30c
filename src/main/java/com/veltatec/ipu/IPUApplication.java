/*
 * Sets up process-wide state when the app starts. It initialises the helper library and push
 * service, picks one of three server environments from the app's display name, and derives the
 * request URLs and crash-reporting id from that choice. The static fields written on RequestUrls
 * and AppSet are shared with request code, so they must be set before any request is made.
 */
package com.veltatec.ipu;

import android.app.Application;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.set.Log;
import com.tencent.bugly.crashreport.CrashReport;

public class IPUApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		AppSet.initEnvironment(this, true);
		
//		JPUSH
		JPushInterface.setDebugMode(true); 
		JPushInterface.init(this);     		// 初始化 JPush
		
		// The name is compared ignoring case, so "ipu" also selects type 0, and any name other
		// than the two listed falls to type 2.
		if (getResources().getString(R.string.app_name).equalsIgnoreCase("IPU")) {
			AppSet.releaseType = 0;
			Log.e("IPUApplication", "正式环境");
		} else if (getResources().getString(R.string.app_name).equalsIgnoreCase("IPU-real")) {
			AppSet.releaseType = 1;
			Log.e("IPUApplication", "仿真Real环境");
		} else {
			AppSet.releaseType = 2;
			Log.e("IPUApplication", "qa环境");
		}

		switch (AppSet.releaseType) {
		case 0:
			RequestUrls.hostIp = "https://prod.host.example";
			RequestUrls.authority = "com.veltatec.ipu.fileprovider";
			AppSet.buglyAppId = "YOUR_BUGLY_APP_ID_PROD";
			break;
		case 1:
			RequestUrls.hostIp = "http://staging.host.example:8038";
			RequestUrls.authority = "com.veltatec.ipu.real.fileprovider";
			AppSet.buglyAppId = "YOUR_BUGLY_APP_ID_REAL";
			break;
		case 2:
			RequestUrls.hostIp = "http://203.0.113.10:8008";
			RequestUrls.authority = "com.veltatec.ipu.qa.fileprovider";
			AppSet.buglyAppId = "YOUR_BUGLY_APP_ID_QA";
			break;
		default:
			break;
		}
		// A setting points the app at a server on this machine; without it the hosts above stay.
		RequestUrls.hostIp = System.getProperty("ipu.host", RequestUrls.hostIp);
		// Built after the optional override so every endpoint follows the final host.
		RequestUrls.hostUrl = RequestUrls.hostIp + "/ipu/scfs/mobileService/AppServicePortal?";
		RequestUrls.fileUrl = RequestUrls.hostIp + "/ipu/scfs/FileUploadServlet?";
		RequestUrls.certUrl = RequestUrls.hostIp + "/ipu/scfs/mobileService/DLCertPortal?";

		// Runs after the switch so it receives the chosen environment's id.
		CrashReport.initCrashReport(getApplicationContext(), AppSet.buglyAppId, true);

		try {
			// An exception here is only printed, so startup continues.
			new WebView(this).destroy();
		}catch (Exception e){
			e.printStackTrace();
		}

	}

}
