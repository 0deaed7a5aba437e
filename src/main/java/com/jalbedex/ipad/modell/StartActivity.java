/*
 * Presents a start screen whose five buttons each open one other installed app, sometimes after a
 * Unity video ad. onCreate binds the views, initializes Firebase, registers the ad listener and
 * styles the buttons. A tap on a button either shows the ad and records a short code in
 * editionToLaunch, or launches the app at once when no ad is ready. When the ad ends, the listener
 * reads that code to choose the app to start, so the click handlers and the listener share
 * editionToLaunch. The listener is removed in onDestroy, and some small helpers marked deprecated
 * follow.
 */
package com.jalbedex.ipad.modell;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout linear2;
	private LinearLayout linear8;
	private LinearLayout linear3;
	private Button button1;
	private LinearLayout linear4;
	private Button button2;
	private LinearLayout linear5;
	private Button button3;
	private LinearLayout linear6;
	private Button button4;
	private LinearLayout linear9;
	private Button button5;
	private LinearLayout linear7;
	private TextView textview1;
	
	private TimerTask t;
	private String saf = "";
	/**
	 * Code of the app chosen when an ad was shown; empty until the first such tap, and read only
	 * by onUnityAdsFinish.
	 */
	private String editionToLaunch = "";
	private Boolean testMode = true;
	private String unityGameID = "YOUR_UNITY_GAME_ID";
	/**
	 * Placement id passed both to UnityAds.isReady and UnityAds.show, so the readiness check and
	 * the ad shown refer to the same placement.
	 */
	private String placementVideo = "video";
	private Intent intent = new Intent();
	private UnityAdsListener adsListener = new UnityAdsListener();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, since findViewById returns null without it and
		// the listener setup on the buttons would then fail.
		setContentView(R.layout.start);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// initializeLogic runs last because it styles and relabels the buttons that initialize has
		// just looked up.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear2 = findViewById(R.id.linear2);
		linear8 = findViewById(R.id.linear8);
		linear3 = findViewById(R.id.linear3);
		button1 = findViewById(R.id.button1);
		linear4 = findViewById(R.id.linear4);
		button2 = findViewById(R.id.button2);
		linear5 = findViewById(R.id.linear5);
		button3 = findViewById(R.id.button3);
		linear6 = findViewById(R.id.linear6);
		button4 = findViewById(R.id.button4);
		linear9 = findViewById(R.id.linear9);
		button5 = findViewById(R.id.button5);
		linear7 = findViewById(R.id.linear7);
		textview1 = findViewById(R.id.textview1);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only when an ad can be shown is the choice stored in editionToLaunch; the game then
				// starts from onUnityAdsFinish, not here. Otherwise the game starts at once, with
				// no ad.
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(StartActivity.this, placementVideo);
					editionToLaunch = "gl";
				}
				else {
					// getLaunchIntentForPackage returns null when the package is not installed, so
					// the tap then does nothing.
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.tencent.ig");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				saf = "a";
			}
		});
		
		// The remaining four buttons follow button1's pattern, each with its own package name and
		// its own code for editionToLaunch; a new button needs a matching branch in
		// onUnityAdsFinish.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(StartActivity.this, placementVideo);
					editionToLaunch = "kr";
				}
				else {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.pubg.krmobile");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				saf = "a";
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(StartActivity.this, placementVideo);
					editionToLaunch = "vn";
				}
				else {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.vng.pubgmobile");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				saf = "a";
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(StartActivity.this, placementVideo);
					editionToLaunch = "re";
				}
				else {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.rekoo.pubgm");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				saf = "a";
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(StartActivity.this, placementVideo);
					editionToLaunch = "li";
				}
				else {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.tencent.iglite");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				saf = "a";
			}
		});
	}
	
	private void initializeLogic() {
		// The listener is added before initialize so that no finish callback for an ad shown from
		// this screen is missed.
		UnityAds.addListener(adsListener);
		// The third argument turns test mode off as a literal, and the fourth turns off the SDK's
		// per-placement load mode.
		UnityAds.initialize(this, unityGameID, false, false);
		// Each button gets a 50-pixel corner radius, no elevation, an opaque red fill and a ripple
		// on touch.
		_setBackground(button1, 50, 0, "#FFFF0000", true);
		_setBackground(button2, 50, 0, "#FFFF0000", true);
		_setBackground(button3, 50, 0, "#FFFF0000", true);
		_setBackground(button4, 50, 0, "#FFFF0000", true);
		_setBackground(button5, 50, 0, "#FFFF0000", true);
		// When the device's display language name equals this Arabic name, the labels from the
		// layout are kept and only a font from assets is applied; any other language gets the
		// English labels below.
		if (Locale.getDefault().getDisplayLanguage().equals("العربية")) {
			button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
		}
		else {
			textview1.setText("Choose version");
			button1.setText("Global");
			button2.setText("Korean");
			button3.setText("Vietnamese");
			button4.setText("Rekoo");
			button5.setText("Lite");
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the listener stops later ad callbacks from reaching this destroyed activity and
		// calling startActivity on it.
		UnityAds.removeListener(adsListener);
	}
	
	private class UnityAdsListener implements IUnityAdsListener { 
		
		@Override
		public void onUnityAdsReady(final String _placementId) { 
		} 
		
		@Override
		public void onUnityAdsStart(final String _placementId) { 
		} 
		
		/**
		 * This runs for every FinishState, so a skipped or failed ad still starts the chosen game.
		 * An empty editionToLaunch launches nothing.
		 */
		@Override
		public void onUnityAdsFinish(final String _placementId, final UnityAds.FinishState _result) { 
			try {
				//After the ad, launch the game version chosen before it was shown.
				if (editionToLaunch.equals("gl")) {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.tencent.ig");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				if (editionToLaunch.equals("kr")) {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.pubg.krmobile");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				if (editionToLaunch.equals("vn")) {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.vng.pubgmobile");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				if (editionToLaunch.equals("re")) {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.rekoo.pubgm");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
				if (editionToLaunch.equals("li")) {
					Intent _launch = getPackageManager().getLaunchIntentForPackage("com.tencent.iglite");
					if (_launch != null) {
						startActivity(_launch);
					}
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		} 
		
		@Override
		public void onUnityAdsError(final UnityAds.UnityAdsError _error, final String _errorMessage) { 
		} 
	};
	
	/**
	 * Builds a rounded background of one solid color; radius and elevation are truncated to int,
	 * so 50.7 becomes 50. Color.parseColor throws IllegalArgumentException on a malformed color
	 * string.
	 */
	public void _setBackground (final View _view, final double _radius, final double _elevation, final String _color, final boolean _ripple) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _s = new android.graphics.drawable.GradientDrawable();
			_s.setColor(Color.parseColor(_color));
			_s.setCornerRadius((int)_radius);
			_view.setElevation((int)_elevation);
			// A single empty state set matches every view state, so the ripple is always white.
			android.content.res.ColorStateList _cs = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor("#ffffff")});
			// The fill drawable is also the ripple's content, and with no mask the ripple is
			// bounded by that content; the view is made clickable so the ripple can show.
			android.graphics.drawable.RippleDrawable _rd = new android.graphics.drawable.RippleDrawable (_cs, _s, null); _view.setClickable(true);
			_view.setBackground(_rd);
		}
		else { android.graphics.drawable.GradientDrawable _s = new android.graphics.drawable.GradientDrawable();
			_s.setColor(Color.parseColor(_color));
			_s.setCornerRadius((int)_radius);
			_view.setBackground(_s);
			_view.setElevation((int)_elevation);
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, in pixels relative to the
		// window, not the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: with min 1 and max 6, nextInt(6) yields 0 to 5, shifted to 1
		// to 6. If max is below min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose value is true are kept, as their list positions: with {0: true, 2:
		// false, 3: true} the result is [0.0, 3.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display density: 10 at
		// density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// The width and height are those of the current display metrics, so they swap when the
		// screen rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
