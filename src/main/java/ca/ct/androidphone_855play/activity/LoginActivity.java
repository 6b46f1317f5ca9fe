/*
 * Runs the login screen: on creation it shows a progress dialog and starts ThreadDownload, which
 * opens a server session if no cookie is stored and fetches the server version string. The login
 * button starts ThreadLogin, which sets the server language, posts the credentials, then loads the
 * announcement, table info and timer into the shared AppData. Both threads report their outcome as
 * handler codes (0 success, 1 already logged in, 2 network, 3 data error, 4 bad credentials, 99
 * version). The handler closes the dialog and either opens MainActivity or shows a toast. Five
 * flag buttons switch the locale through setLang, which marks the chosen language by disabling its
 * button.
 */
package ca.ct.androidphone_855play.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import ca.ct.bean.AppData;
import ca.ct.service.DrawLuzi;
import ca.ct.service.impl.DrawLuziBean;
import ca.ct.tools.HttpClient;

import cambodia.ct.phone_855play.R;

import java.io.IOException;
import java.util.Locale;

public class LoginActivity extends Activity implements View.OnClickListener 
{
	/**
	 * One image button per language; the button of the active language is disabled, so exactly one
	 * stays unclickable after setLang.
	 */
	private ImageButton m_en,m_zh,m_hk,m_vi,m_th;
	private Button button;
	private EditText name,password;
	private TextView version;
	/**
	 * Application object shared across activities; it carries the session cookie, HTTP client,
	 * credentials and downloaded data that later screens read.
	 */
	private AppData appData;
	/**
	 * Taken from AppData when one exists, so the same instance survives recreating this activity.
	 */
	private DrawLuzi drawLuzi;
	
	/**
	 * Both flows show this dialog before starting their thread, and the handler dismisses it on
	 * every message. Each thread run ends by sending one message, which closes the dialog.
	 */
	private ProgressDialog mProgressDialog; 
	private Thread downloadThread;
	private Thread loginThread;
	
	/**
	 * Parsed by ThreadDownload from the part of the version reply before the first '#'.
	 */
	private int iVersion;//服务器版本号
	/**
	 * Message code for a finished version check, kept apart from the status codes 0 to 4.
	 */
	final static int VERSION_CHECK=99;
	
	final static int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;
	/**
	 * Created together with the activity on the main thread, so worker-thread messages are handled
	 * where the UI may be touched.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// Dismissed before the switch so that every code, including unknown ones, closes the
			// dialog.
			mProgressDialog.dismiss();
			switch (msg.what) 
			{
				case 0:
					gotoMain();
					break;
				case 1:	
					showToast(getResources().getString(R.string.user_already_login));								
					break;
				// Sent for a failed connect, an IOException while reading the session, a
				// "netError" reply, or any login reply not matched below.
				case 2:
					showToast(getResources().getString(R.string.please_check_network));
					break;
				case 3:
					// Sent when a reply has the wrong shape: a version reply without '#', or table
					// info with fewer than 36 fields.
					showToast(getResources().getString(R.string.date_error)+3);
					break;
				case 4:
					showToast(getResources().getString(R.string.username_password_error));
					break;
				
				case VERSION_CHECK:
					try 
					{
						getVersionCode();
					}
					catch (Exception e) 
					{
						e.printStackTrace();
					} 
					break;
				default:
					break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		button=(Button)findViewById(R.id.btn_Login);
		name=(EditText)findViewById(R.id.name);
		password=(EditText)findViewById(R.id.password);
		version=(TextView)findViewById(R.id.app_id);
		try 
		{
			// The label shows the installed versionName after the localized prefix; a lookup
			// failure is only logged and leaves the layout text.
			version.setText(getResources().getString(R.string.version_txt)+ getVersionName());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		button.setOnClickListener(this);
		appData=(AppData)this.getApplication();
		// The first visit creates the bean and stores it in AppData; later visits reuse it.
		if(appData.getDrawLuzi()==null)
		{
			drawLuzi=new DrawLuziBean();
			appData.setDrawLuzi(drawLuzi);
		}
		else
		{
			drawLuzi=appData.getDrawLuzi();
		}
		// Shown before the thread starts so the handler always has a dialog to dismiss;
		// indeterminate and not cancelable.
		mProgressDialog=ProgressDialog.show(this, getResources().getString(R.string.version_check),
				getResources().getString(R.string.loding), true, false);
		downloadThread=new ThreadDownload();
		downloadThread.start();
		m_en =(ImageButton)findViewById(R.id.l_imgbtn_en);
		m_zh =(ImageButton)findViewById(R.id.l_imgbtn_zh);
		m_hk =(ImageButton)findViewById(R.id.l_imgbtn_hk);
		m_vi =(ImageButton)findViewById(R.id.l_imgbtn_vi);
		m_th =(ImageButton)findViewById(R.id.l_imgbtn_th);
		m_en.setOnClickListener(this);
		m_zh.setOnClickListener(this);
		m_hk.setOnClickListener(this);
		m_vi.setOnClickListener(this);
		m_th.setOnClickListener(this);
		 
		// Only marks a button from the device locale; the resource configuration is left
		// unchanged.
		getDefaultLang();
		
	}
	/**
	 * 多语言切换
	 */
	private void updateLang()
	{
		// Views inflated earlier keep their old text, so each string is set again after the
		// configuration changes.
		button.setText(R.string.login);  
		try 
		{
			version.setText(getResources().getString(R.string.version_txt)+ getVersionName());
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		name.setHint(R.string.user_name);
		password.setHint(R.string.password);
	}
	
	//Choose the default language
	private void getDefaultLang()
	{
		// Locale toString gives forms such as "zh_TW", which disables m_hk; "zh_CN" disables m_zh;
		// an unmatched value such as "fr_FR" falls back to m_en.
		String sLang=Locale.getDefault().toString();
		
		Log.i("Lang",sLang);
		if(sLang.startsWith("zh"))
		{
			if(sLang.startsWith("zh_HK")||sLang.startsWith("zh_TW"))
				m_hk.setEnabled(false);
			else 
				m_zh.setEnabled(false);
		}
		else if(sLang.startsWith("en"))
			m_en.setEnabled(false);
		else if(sLang.startsWith("vi"))
			m_vi.setEnabled(false);
		else if(sLang.startsWith("th"))
			m_th.setEnabled(false);
		else
			m_en.setEnabled(false);
		
	}
	/*
	 * 0:English;
	 * 1:简体中文
	 * 2:繁体中文
	 * 3：vi
	 * 4：th
	 * */
	public void setLang(int lang)
	{
		// Re-enables every button first so that only the one chosen below ends up disabled.
		setEnableLng();
		Resources resources = getResources();
		Configuration config = resources.getConfiguration(); 
		DisplayMetrics dm = resources.getDisplayMetrics();
		switch (lang) 
		{
		case 0://English
			m_en.setEnabled(false);
			config.locale = Locale.ENGLISH;
			break;
		case 1:  
			m_zh.setEnabled(false);
			config.locale = Locale.SIMPLIFIED_CHINESE;
			break;
		case 2:  
			m_hk.setEnabled(false);
			config.locale = Locale.TRADITIONAL_CHINESE;
			break; 
		case 3:
			m_vi.setEnabled(false);
			config.locale = new Locale("vi", "VN");//Vietnamese
			break;
		case 4:
			m_th.setEnabled(false);
			config.locale = new Locale("th", "TH");//Thailand
			break;
		// Code 5 and any unknown code behave like code 0 (English).
		case 5:
			m_en.setEnabled(false);
			config.locale = Locale.ENGLISH;
			break;
		default:
			m_en.setEnabled(false);
			config.locale = Locale.ENGLISH;
			break;
		}
		// Applies the new locale to this Resources object; updateLang then reloads the visible
		// strings from it.
		resources.updateConfiguration(config, dm);
		updateLang();
	}
	private void setEnableLng()
	{
		m_en.setEnabled(true);
		m_zh.setEnabled(true);
		m_hk.setEnabled(true);
		m_vi.setEnabled(true);
		m_th.setEnabled(true);
	}
	/**
	 * Looks up this app's own package with no extra flags and returns its display version string.
	 */
	private String getVersionName() throws Exception
	 {
	 //获取packagemanager的实例
	 PackageManager packageManager = getPackageManager();
	 PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);  
	 String version = packInfo.versionName;  
	 return version;  
	 } 
	/**
	 * Same lookup as getVersionName, returning the integer versionCode instead.
	 */
	private int getVersionCode() throws Exception
	 {
	 //获取packagemanager的实例
	 PackageManager packageManager = getPackageManager();
	 PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);  
	 int version = packInfo.versionCode;  
	 return version;  
	 } 
	@Override
	protected void onDestroy() 
	{
			// Closing the dialog keeps its window from outliving the activity; the worker threads
			// keep their own AppData reference.
			mProgressDialog.dismiss();
			drawLuzi=null;
			appData=null;
			super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.login, menu);
		return true;
	}
	@Override
	public void onClick(View v) 
	{
		// The five flag buttons map to setLang codes 0 to 4; the login button validates input and
		// starts ThreadLogin.
		switch(v.getId()) 
		{
			case R.id.l_imgbtn_en://english
				this.setLang(0);
				break;
			case R.id.l_imgbtn_zh://simple chinese
				this.setLang(1);
				break;
			case R.id.l_imgbtn_hk://traditional chinese
				this.setLang(2);
				break;
			case R.id.l_imgbtn_vi://vietnam
				this.setLang(3);
				break;
			case R.id.l_imgbtn_th://thailand
				this.setLang(4);
				break;
			
			case R.id.btn_Login:
				// Trimmed values are stored in AppData before validation because ThreadLogin reads
				// the credentials from there, not from the fields.
				appData.setUserName(name.getText().toString().trim());
				appData.setUserPassword(password.getText().toString().trim());
				//判断用户名是否为空
				if(appData.getUserName()==null||appData.getUserName().length()==0)
				{
					// A name that is empty after trimming stops here with a toast, and no thread
					// is started.
					showToast(getResources().getString(R.string.please_input_name));
					break;
				}
				//判断密码是否为空
				if(appData.getUserPassword()==null||appData.getUserPassword().length()==0)
				{
					showToast(getResources().getString(R.string.please_input_password));
					break;
				}
				
				// Assigned to the field so that the handler's dismiss closes this new dialog.
				mProgressDialog=ProgressDialog.show(this, getResources().getString(R.string.please_wait),
						getResources().getString(R.string.loding), true, false);
			    InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				// A new thread per click; the non-cancelable dialog blocks further taps until the
				// handler runs.
				loginThread=new ThreadLogin();
				loginThread.start();
				
				break;
		}
	}
	//登陆进入主界面
	public void gotoMain()
	{
		//进入主应用界面
		Intent intent=new Intent(this,MainActivity.class);
		// This activity is not finished, so it stays beneath MainActivity on the back stack.
		startActivity(intent);
		this.overridePendingTransition(R.anim.zoomin, R.anim.zoomout); 
	}
	
	@SuppressLint("ShowToast")
	public void showToast(String strMessage)
	{
		// Uses the application context and centers the toast on screen for the long duration.
		Toast toast=Toast.makeText(this.getApplicationContext(),strMessage, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0); 
		toast.show();
	}
	//检测线程
	public class ThreadDownload extends Thread
	{
		//onDestroy clears the activity's field while this thread may still run
		private final AppData appData=LoginActivity.this.appData;
		/**
		 * Runs off the main thread and touches the UI only through handler messages.
		 */
		@Override
		public void run() 
		{
			// A session is opened only when no cookie is stored: connect by POST, read the body,
			// then keep the session id as the cookie.
			if(appData.getCookie() == null || appData.getCookie().equals(""))
			{
				appData.setHttpClient(new HttpClient("http://www.demosite.example/index.jsp",appData.getCookie()));				
				if (!appData.getHttpClient().connect("POST"))
				{
					handler.sendEmptyMessage(2);
					return ;
				}
				else
				{
					try
					{
						appData.getHttpClient().getBodyString("UTF-8");
						appData.setCookie(appData.getHttpClient().getSessionId());
					}
					catch (IOException e) 
					{
						e.printStackTrace();
						handler.sendEmptyMessage(2);
						return ;
					}
				}
			}
			//请求检查版本
			String languageParams="website=demosite_iphone";
			// Uses the same client, so the request carries the session just opened or already
			// stored.
			String strRes =appData.getHttpClient().sendPost("http://www.demosite.example/ipad/getMobileVersion.jsp",languageParams);
			if (strRes.equals("netError")) {
				handler.sendEmptyMessage(2);
			} else {
				//设置服务器上的版本信息
				Log.v("检测版品", strRes);
				// For example, "12#x" sets iVersion to 12, stores "x" as the APK URL and sends
				// code 99; a reply without '#' sends code 3.
				String[] ver=strRes.split("#");
				if(ver.length>1)
				{
					iVersion=Integer.parseInt(ver[0]);
					appData.setApkUrl(ver[1]);
					handler.sendEmptyMessage(VERSION_CHECK);
				}
				else
					handler.sendEmptyMessage(3);
			}		
		}
		
	}
	//登录线程
	public class ThreadLogin extends Thread
	{
		/**
		 * Keeps its own AppData reference for the same reason as ThreadDownload.
		 */
		private final AppData appData=LoginActivity.this.appData;
		@Override
		public void run() 
		{
			// The session setup below matches ThreadDownload, so either thread can be first to
			// create the session.
			String strRes;
			//初始化cookie
			if(appData.getCookie() == null || appData.getCookie().equals(""))
			{
				appData.setHttpClient(new HttpClient("http://www.demosite.example/index.jsp",appData.getCookie()));				
				if (!appData.getHttpClient().connect("POST"))
				{
					handler.sendEmptyMessage(2);
					return ;
				}
				else
				{
					try {
						appData.getHttpClient().getBodyString("UTF-8");
						appData.setCookie(appData.getHttpClient().getSessionId());
					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(2);
						return ;
					}
				}
			}
			//请求更改语言
			String languageParams="param=lang&lng=0";
			// Asks the server to set language 0; any reply other than "OK" ends the run with code
			// 2.
			strRes =appData.getHttpClient().sendPost("http://www.demosite.example/updateOnlineUser.jsp",languageParams);
			Log.i("我的信息", "修改语言返回的信息22222："+strRes);
			if (!strRes.equals("OK")) {
				handler.sendEmptyMessage(2);
				return ;
			} else {
				// Credentials are URI-encoded, so a password "a b&c" is sent as "a%20b%26c" and
				// cannot split the parameters.
				String loginParams="language=0&sUserId="+Uri.encode(appData.getUserName())+"&sUserPassword="+Uri.encode(appData.getUserPassword());
				strRes =appData.getHttpClient().sendPost("http://www.demosite.example/ipad/ipadVerify.jsp",loginParams);
				Log.i("我的信息", "登陆返回的信息"+strRes);
				//登陆出错
				if(strRes.startsWith("User Already Login"))
				{
					// Both refusals clear the cookie, so the next attempt opens a new session
					// first.
					handler.sendEmptyMessage(1);
					appData.setCookie("");
					return;
				}
				//用户名密码不正确
				if (strRes.startsWith("Username password error")){
					handler.sendEmptyMessage(4);
					appData.setCookie("");
					return;
				}
					
				if(!strRes.startsWith("LoginOK"))
					handler.sendEmptyMessage(2);
				else
				{
					//get announcement from server
					String annoucementParams="GameType=11&lng=1&Usid="+appData.getUserName();
					// The same parameters, including the user name, are sent again below for the
					// table info.
					strRes =appData.getHttpClient().sendPost("http://www.demosite.example/Casino/gameGG.jsp",annoucementParams);
					if (strRes.equals("netError")){
						handler.sendEmptyMessage(2);
						return;
					}
					// The split is on the literal text "Results=ok|"; "Results=ok|Welcome" stores
					// "Welcome", and a reply without the marker stores an empty announcement.
					String[] ann=strRes.split("Results=ok\\|");
					if(ann.length>1)
						appData.setAnnouncement(ann[1]);
					else
						appData.setAnnouncement("");
					//get table infos
					strRes =appData.getHttpClient().sendPost("http://www.demosite.example/Casino/select_tb_info.jsp",annoucementParams);
					if (strRes.equals("netError")){
						handler.sendEmptyMessage(2);
						return;
					}
					// Table fields are separated by '^'; at least 36 are required before the whole
					// reply is passed to splitTableInfo.
					String[] tableInfo=strRes.split("\\^");
					if(tableInfo.length<36)
						handler.sendEmptyMessage(3);
					else
					{
						appData.splitTableInfo(strRes);
						//get timer from server
						strRes =appData.getHttpClient().sendPost("http://www.demosite.example/Casino/select_Timer.jsp","");
						if (strRes.equals("netError")){
							handler.sendEmptyMessage(2);
							return;
						}
						// Code 0 is sent only after all four replies succeed, and the handler then
						// opens MainActivity.
						appData.splitTimer(strRes);
						handler.sendEmptyMessage(0);
					}
				}
			}			
		}
	}
}
