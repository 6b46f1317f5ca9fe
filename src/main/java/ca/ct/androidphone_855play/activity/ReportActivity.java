/*
 * Shows one server page in a WebView, chosen by AppData's URL index: 0 report, 1 about us, 2
 * contact, 3 rules, 4 sport. For indices 1 to 3, bCash=true is used when the user type is 2.
 * Before loading, the session cookie is written into the WebView cookie store for that same URL. A
 * spinner is shown by handler message 0 when a load is posted and hidden by message 1 when
 * progress reaches 100. Back with no page history, or the Home key, starts a background post of
 * the upper-cased user name and the strEnc value to TransferBalance_Asc_logout.jsp, then finishes
 * the activity.
 */
package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ca.ct.bean.AppData;
import ca.ct.control.HomeWatcher;

import cambodia.ct.phone_855play.R;

public class ReportActivity extends Activity {

	private WebView webview;
	private ProgressDialog pd;
	private Handler handler;
	private AppData appData;
	String cookieString = "";
	private HomeWatcher mHomeWatcher;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		webview =(WebView)this.findViewById(R.id.web_report);
    	appData = (AppData) this.getApplication();
    	cookieString = appData.getCookie() + " domain=" + "http://www.demosite.example/";
    	// Message 0 shows the spinner and message 1 hides it; both run on the main thread.
    	handler=new Handler()
    	{
    		@Override
    		public void handleMessage(Message msg) {	

    			  switch(msg.what)
    			  {
    			  case 0:
    				  if(!Thread.currentThread().isInterrupted())
    		    		   pd.show();
    				  break;
    			  case 1:
    				  if(!Thread.currentThread().isInterrupted())
        		    		   pd.hide();
    				  break;
    			
     			  }
    			  super.handleMessage(msg);
    		}
    	};
    	// init must come first because it creates pd and the clients the load relies on. setCookie
    	// runs before the load so the first request carries the session.
    	init();
    	initHomeWatcher();
    	setCookie();
    	 // Indices outside 0 to 4 load nothing and leave the WebView blank.
    	 switch(appData.getUrlIndex())
    	   {
    	   case 0:
    		   loadurl(webview,"http://www.demosite.example/Casino/report.jsp");
    	   		break;
    	   case 1:
    		   // User type 2 selects bCash=true; every other type gets bCash=false.
    		   if(appData.getUserType()==2)
    			   loadurl(webview,"http://www.demosite.example/default.jsp?bCash=true#AboutUs");
    		   else
    			   loadurl(webview,"http://www.demosite.example/default.jsp?bCash=false#AboutUs");
    		   break;
    	   case 2:
    		   if(appData.getUserType()==2)
    			   loadurl(webview,"http://www.demosite.example/default.jsp?bCash=true#ContactUs");
    		   else
    			   loadurl(webview,"http://www.demosite.example/default.jsp?bCash=false#ContactUs");
    		   break;
    	   case 3:
    		   if(appData.getUserType()==2)
    			   loadurl(webview,"http://www.demosite.example/default.jsp?bCash=true#RulesRegulation");
    		   else
    			   loadurl(webview,"http://www.demosite.example/default.jsp?bCash=false#RulesRegulation");
    		   break;
    	   case 4:
        	    Log.i("我的信息", "进入sport—3G"); 
				loadurl(webview, "http://www.demosite.example/Mobile/ASCSport.jsp");
				break;
	   	}
	}
		
		public void initHomeWatcher() {
			// Watches for the Home key so that leaving the app this way also sends the logout
			// post.
			mHomeWatcher = new HomeWatcher(this);
			mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
				@Override
				public void onHomePressed() {
					// Home key
					mHomeWatcher.stopWatch();
					// The post runs on a new thread, which keeps the HTTP call off the main thread
					// while the activity finishes at once.
					pd.dismiss();
					webview.removeAllViews();
					new Thread(new Runnable() {
						public void run() {
							 // The user name is upper-cased, so "abc" is sent as "ABC".
							 String loginParams = "method=withaw&memberName=" + appData.getUserName().toUpperCase() + 
								"&strEnc=" + appData.getStrEnc() + "&IOS=ipad";
							 appData.getHttpClient().sendPost("http://www.demosite.example/TransferBalance_Asc_logout.jsp", loginParams);
							 Log.e("withaw", "memberName=" + appData.getUserName().toUpperCase());
						}
					}).start();
					
					finish();
				}

				@Override
				public void onHomeLongPressed() {
				}
			});
			mHomeWatcher.startWatch();
		}

    public void setCookie()
    {
    	 // createInstance must run before CookieSyncManager.getInstance is used at the end of this
    	 // method.
    	 CookieSyncManager.createInstance(ReportActivity.this);
    	 CookieManager cookieManager = CookieManager.getInstance();
    	 // Mirrors the URL mapping in onCreate so the cookie is set for exactly the page that gets
    	 // loaded; both lists must change together.
    	 switch(appData.getUrlIndex())
    	   {
    	   	case 0:
        		cookieManager.setCookie("http://www.demosite.example/Casino/report.jsp", cookieString);
        		break;
    	   	case 1:
    	   		if(appData.getUserType()==2)
    	   			cookieManager.setCookie("http://www.demosite.example/default.jsp?bCash=true#AboutUs", cookieString);
    	   		else
    	   			cookieManager.setCookie("http://www.demosite.example/default.jsp?bCash=false#AboutUs", cookieString);
        		break;
    	   	case 2:
    	   		if(appData.getUserType()==2)
    	   			cookieManager.setCookie("http://www.demosite.example/default.jsp?bCash=true#ContactUs", cookieString);
    	   		else
    	   			cookieManager.setCookie("http://www.demosite.example/default.jsp?bCash=false#ContactUs", cookieString);
        		break;
    	   	case 3:
    	   		if(appData.getUserType()==2)
    	   			cookieManager.setCookie("http://www.demosite.example/default.jsp?bCash=true#RulesRegulation", cookieString);
    	   		else
    	   			cookieManager.setCookie("http://www.demosite.example/default.jsp?bCash=false#RulesRegulation", cookieString);
    		    break;
    	  case 4:
	    			cookieManager.setCookie("http://www.demosite.example/Mobile/ASCSport.jsp", cookieString);
	    		 break;
				default:break;
    	   	}
    	 // Flushes the cookies just set so the WebView sees them when loading.
    	 CookieSyncManager.getInstance().sync(); 
    }

	@SuppressLint("SetJavaScriptEnabled")
	public void init() {
		webview = (WebView) findViewById(R.id.web_report);
		
		WebSettings webSettings = webview.getSettings();
		// Server pages need JavaScript.
		webSettings.setJavaScriptEnabled(true);
		// 隐藏滚动条
		webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links are logged, then the web view loads them
				Log.i("AndroidPhone_demosite","shouldOverrideUrlLoading=" + url);
				// Returning false lets the WebView load each clicked link itself.
				return false;
			}
		});
		// 设置维进度条
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// 加载完成之后的行为
				if (progress == 100) {
					// Progress 100 means the page is complete, so message 1 hides the spinner.
					handler.sendEmptyMessage(1);
				}
				super.onProgressChanged(view, progress);
			}
		});
		// Created but not shown; message 0 from loadurl shows it.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pd.setMessage("loading....");
	}
    	
	/* 监听返回键 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first moves through the WebView history; only with no history left does it log out
		// and finish.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
			webview.goBack();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			new Thread(new Runnable() {
				public void run() {
					 String loginParams = "method=withaw&memberName=" + appData.getUserName().toUpperCase() + 
						"&strEnc=" + appData.getStrEnc() + "&IOS=ipad";
					 appData.getHttpClient().sendPost("http://www.demosite.example/TransferBalance_Asc_logout.jsp", loginParams);
					 Log.e("withaw", "memberName=" + appData.getUserName().toUpperCase());
				}
			}).start();
			pd.dismiss();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/** 询问对话框 */
	public void ConfirmExit() {
		// A yes/no dialog: yes finishes the activity, and no only closes the dialog.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("退出");
		ad.setMessage("是否退出软件?");
		ad.setPositiveButton("是",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface i, int j) {
						ReportActivity.this.finish();
					}
				});
		ad.setNegativeButton("否",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface i, int j) {
					}
				});
		ad.show();
	}

	public void loadurl(final WebView view, final String url) {
		// Posting to the view runs the load on the UI thread; message 0 shows the spinner before
		// loading starts.
		view.post(new Runnable() {
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
				view.loadUrl(url);
			}
		});
	}
}
