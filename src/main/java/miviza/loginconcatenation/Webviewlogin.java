/*
 * Activity that shows a full-screen WebView, loads the login page for the region stored in
 * Logindata, and returns the URL the login flow reaches. It finishes at once when no area is set.
 * Links open inside the same WebView. Any URL containing "key" is recorded as the activity result
 * under the extra "URL". The activity closes only when that URL also contains the configured close
 * URL, or when the close button is tapped.
 */
package miviza.loginconcatenation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

public class Webviewlogin extends Activity {
	WebView web;
	ImageButton closeButton;
	Logindata loginData = new Logindata();	 
	/** Called when the activity is first created. */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// login data is gone when the process was restarted
		if (loginData.getArea() == null) {
			finish();
			return;
		}

		// 隐藏标题栏和标题栏下面的通知栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_webviewlogin);

		// 实例化WebView
		findViews();
		// 获取WebView对象
		WebSettings webset = web.getSettings();
		// 支持java Scripts
		webset.setJavaScriptEnabled(true);

		web.setWebViewClient(new WebViewClient());
		// This client replaces the plain one set on the line above, so only mWebViewClient handles
		// navigation.
		web.setWebViewClient(mWebViewClient);

		// set area URL
		if (loginData.getArea().equals("Taiwan"))
			web.loadUrl(loginData.getTaiwan());
		if (loginData.getArea().equals("Japan"))
			web.loadUrl(loginData.getJapan());
		if (loginData.getArea().equals("Vietnam"))
			web.loadUrl(loginData.getVietnam());
		if (loginData.getArea().equals("Thailand"))
			web.loadUrl(loginData.getThailand());
		if (loginData.getArea().equals("Cambodia"))
			web.loadUrl(loginData.getCambodia());

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	public void findViews() {
		web = findViewById(R.id.snswebview);
		closeButton = findViewById(R.id.closeweb);
	}

	WebViewClient mWebViewClient = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps every navigation inside this WebView.
			view.loadUrl(url);

			// 當網址包含 key 時，將網址作為結果回傳
				if (url.contains("key"))
					{
						Intent sendIntent = new Intent();	
						Bundle sendBundle = new Bundle();
						sendBundle.putString("URL", url);
					
						sendIntent.putExtras(sendBundle);
						// Each matching URL overwrites the previous result, so the caller receives
						// the last one set before the activity finishes. This holds even if the
						// user later leaves through the close button.
						setResult(RESULT_OK, sendIntent);
					// 關閉當前畫面
					if (url.contains(Logindata.getWebcloseUrl()))
						finish();
				}
			return true;
		}

	};

}
