package com.jalbedex.ipad.modell;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.iid.InstanceIdResult;
import com.sdsmdg.tastytoast.TastyToast;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class BrxActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private Boolean testMode = true;
	private String unityGameID = "YOUR_UNITY_GAME_ID";
	private String placementVideo = "video";
	
	private double st = 0;
	private double gl = 0;
	private double kr = 0;
	private double vn = 0;
	private double re = 0;
	private HashMap<String, Object> map = new HashMap<>();
	private String yn = "";
	private String lite = "";
	
	private Intent intent = new Intent();
	
	private DatabaseReference remoteSettings = _firebase.getReference("f");
	private ChildEventListener _remoteSettings_child_listener;
	private android.animation.ObjectAnimator bounceAnimator = new android.animation.ObjectAnimator();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private ImageView imageview1;
	private LinearLayout linear1;
	private Button button8;
	private LinearLayout linear17;
	private LinearLayout linear14;
	private CollapsingToolbarLayout collapsingtoolbar2;
	private TextView textview1;
	private LinearLayout linear3;
	private LinearLayout linear9;
	private LinearLayout linear15;
	private LinearLayout linear4;
	private LinearLayout linear10;
	private Button button3;
	private LinearLayout linear8;
	private Button button4;
	private Button button1;
	private LinearLayout linear7;
	private Button button2;
	private Button button10;
	private LinearLayout linear18;
	private Button button9;
	private ImageView imageview2;
	private LinearLayout linear5;
	private Button button5;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_linear14;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear6;
	private LinearLayout _drawer_banner;
	private LinearLayout _drawer_linear12;
	private ImageView _drawer_imageview4;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview5;
	private LinearLayout _drawer_linear9;
	private TextView _drawer_textview4;
	private LinearLayout _drawer_linear10;
	private LinearLayout _drawer_linear15;
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview2;
	private ImageView _drawer_imageview5;
	private LinearLayout _drawer_linear16;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview1;
	private RatingBar _drawer_ratingbar1;
	private TimerTask closeTask;
	private TimerTask idleTask;
	private TimerTask cleanupTask;
	
	private SharedPreferences settings;
	private SharedPreferences sh;
	private FirebaseAuth auth;
	private OnCompleteListener<Void> auth_updateEmailListener;
	private OnCompleteListener<Void> auth_updatePasswordListener;
	private OnCompleteListener<Void> auth_emailVerificationSentListener;
	private OnCompleteListener<Void> auth_deleteUserListener;
	private OnCompleteListener<AuthResult> auth_phoneAuthListener;
	private OnCompleteListener<Void> auth_updateProfileListener;
	private OnCompleteListener<AuthResult> auth_googleSignInListener;
	private OnCompleteListener<AuthResult> auth_sign_in_listener;
	private OnCompleteListener<Void> auth_reset_password_listener;
	private OnCompleteListener<AuthResult> auth_create_user_listener;
	private OnCompleteListener instanceId_onCompleteListener;
	private TimerTask updateCheck;
	private SharedPreferences urls;
	private TimerTask op;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.brx);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, @NonNull String[] _permissions, @NonNull int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		if (_requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		_drawer = findViewById(R.id._drawer);
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(BrxActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		collapsingtoolbar2 = findViewById(R.id.collapsingtoolbar2);
		linear1 = findViewById(R.id.linear1);
		button8 = findViewById(R.id.button8);
		linear17 = findViewById(R.id.linear17);
		linear14 = findViewById(R.id.linear14);
		textview1 = findViewById(R.id.textview1);
		linear3 = findViewById(R.id.linear3);
		linear9 = findViewById(R.id.linear9);
		linear15 = findViewById(R.id.linear15);
		linear4 = findViewById(R.id.linear4);
		linear10 = findViewById(R.id.linear10);
		button3 = findViewById(R.id.button3);
		linear8 = findViewById(R.id.linear8);
		button4 = findViewById(R.id.button4);
		button1 = findViewById(R.id.button1);
		linear7 = findViewById(R.id.linear7);
		button2 = findViewById(R.id.button2);
		button10 = findViewById(R.id.button10);
		linear18 = findViewById(R.id.linear18);
		button9 = findViewById(R.id.button9);
		imageview1 = findViewById(R.id.imageview1);
		linear5 = findViewById(R.id.linear5);
		imageview2 = findViewById(R.id.imageview2);
		button5 = findViewById(R.id.button5);
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_linear14 = _nav_view.findViewById(R.id.linear14);
		_drawer_linear2 = _nav_view.findViewById(R.id.linear2);
		_drawer_linear3 = _nav_view.findViewById(R.id.linear3);
		_drawer_linear8 = _nav_view.findViewById(R.id.linear8);
		_drawer_linear5 = _nav_view.findViewById(R.id.linear5);
		_drawer_linear6 = _nav_view.findViewById(R.id.linear6);
		_drawer_banner = _nav_view.findViewById(R.id.banner);
		_drawer_linear12 = _nav_view.findViewById(R.id.linear12);
		_drawer_imageview4 = _nav_view.findViewById(R.id.imageview4);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
		_drawer_linear9 = _nav_view.findViewById(R.id.linear9);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		_drawer_linear10 = _nav_view.findViewById(R.id.linear10);
		_drawer_linear15 = _nav_view.findViewById(R.id.linear15);
		_drawer_imageview2 = _nav_view.findViewById(R.id.imageview2);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_imageview5 = _nav_view.findViewById(R.id.imageview5);
		_drawer_linear16 = _nav_view.findViewById(R.id.linear16);
		_drawer_imageview6 = _nav_view.findViewById(R.id.imageview6);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_ratingbar1 = _nav_view.findViewById(R.id.ratingbar1);
		settings = getSharedPreferences("s", Activity.MODE_PRIVATE);
		sh = getSharedPreferences("sh", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		urls = getSharedPreferences("urlt", Activity.MODE_PRIVATE);
		
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.openDrawer(GravityCompat.START);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
				}
				if (settings.getString("kr", "").equals("1")) {
					_setBackground(button3, 500, 0, "#76FF03", true);
					settings.edit().putString("kr", "0").commit();
				}
				else {
					_setBackground(button3, 500, 0, "#FFFF0000", true);
					settings.edit().putString("kr", "1").commit();
				}
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
				}
				if (settings.getString("gl", "").equals("1")) {
					_setBackground(button4, 500, 0, "#76FF03", true);
					settings.edit().putString("gl", "0").commit();
				}
				else {
					_setBackground(button4, 500, 0, "#FFFF0000", true);
					settings.edit().putString("gl", "1").commit();
				}
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
				}
				if (settings.getString("re", "").equals("1")) {
					_setBackground(button1, 500, 0, "#76FF03", true);
					settings.edit().putString("re", "0").commit();
				}
				else {
					_setBackground(button1, 500, 0, "#FFFF0000", true);
					settings.edit().putString("re", "1").commit();
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
				}
				if (settings.getString("vn", "").equals("1")) {
					_setBackground(button2, 500, 0, "#76FF03", true);
					settings.edit().putString("vn", "0").commit();
				}
				else {
					_setBackground(button2, 500, 0, "#FFFF0000", true);
					settings.edit().putString("vn", "1").commit();
				}
			}
		});
		
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
				}
				if (lite.equals("0")) {
					_setBackground(button10, 500, 0, "#76FF03", true);
					lite = "1";
					settings.edit().putString("lite", "0").commit();
				}
				else {
					lite = "0";
					_setBackground(button10, 500, 0, "#FFFF0000", true);
					settings.edit().putString("lite", "1").commit();
				}
			}
		});
		
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
				}
				FileUtil.deleteFile("/storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
				FileUtil.deleteFile("/storage/emulated/0/Android/data/com.pubg.krmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
				FileUtil.deleteFile("/storage/emulated/0/Android/data/com.vng.pubgmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
				FileUtil.deleteFile("/storage/emulated/0/Android/data/com.rekoo.pubgm/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
				FileUtil.deleteFile("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
				TastyToast.makeText(getApplicationContext(), "تم الايقاف", 1, 3);
			}
		});
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(settings.getString("youtube_url", "")));
				startActivity(intent);
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(settings.getString("telegram_url", "")));
				startActivity(intent);
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (UnityAds.isReady(placementVideo)) {
					UnityAds.show(BrxActivity.this, placementVideo);
					startAfterAd = "s";
				}
				else {
					if ((settings.getString("gl", "").equals("1") || settings.getString("gl", "").equals("")) && (settings.getString("kr", "").equals("1") || settings.getString("kr", "").equals("")) && (settings.getString("vn", "").equals("1") || settings.getString("vn", "").equals("")) && (settings.getString("re", "").equals("1") || settings.getString("re", "").equals(""))) {
						_setBackground(linear5, 500, 0, "#FFFF0000", true);
						button5.setTextColor(Color.RED);
						TastyToast.makeText(getApplicationContext(), "يرجا اختيار النسخة", 1, 4);
					}
					if (settings.getString("gl", "").equals("0")) {
						_setBackground(linear5, 500, 0, "#76FF03", true);
						button5.setTextColor(0xFF76FF03);
						FileUtil.writeFile("/storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
						TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
						intent.setClass(getApplicationContext(), StartActivity.class);
						startActivity(intent);
						finish();
					}
					if (settings.getString("kr", "").equals("0")) {
						_setBackground(linear5, 500, 0, "#76FF03", true);
						button5.setTextColor(0xFF76FF03);
						FileUtil.writeFile("/storage/emulated/0/Android/data/com.pubg.krmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
						TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
						button5.setText("STOP");
						intent.setClass(getApplicationContext(), StartActivity.class);
						startActivity(intent);
						finish();
					}
					if (settings.getString("vn", "").equals("0")) {
						_setBackground(linear5, 500, 0, "#76FF03", true);
						button5.setTextColor(0xFF76FF03);
						FileUtil.writeFile("/storage/emulated/0/Android/data/com.vng.pubgmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
						TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
						button5.setText("STOP");
						intent.setClass(getApplicationContext(), StartActivity.class);
						startActivity(intent);
						finish();
					}
					if (settings.getString("re", "").equals("0")) {
						_setBackground(linear5, 500, 0, "#76FF03", true);
						button5.setTextColor(0xFF76FF03);
						FileUtil.writeFile("/storage/emulated/0/Android/data/com.rekoo.pubgm/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
						TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
						button5.setText("STOP");
						intent.setClass(getApplicationContext(), StartActivity.class);
						startActivity(intent);
						finish();
					}
					settings.edit().putString("b5", button5.getText().toString()).commit();
					idleTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
								}
							});
						}
					};
					_timer.scheduleAtFixedRate(idleTask, 100, 100);
					// Removes the written config files again after 50 seconds
					cleanupTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									idleTask.cancel();
									FileUtil.deleteFile("/storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
									FileUtil.deleteFile("/storage/emulated/0/Android/data/com.pubg.krmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
									FileUtil.deleteFile("/storage/emulated/0/Android/data/com.vng.pubgmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
									FileUtil.deleteFile("/storage/emulated/0/Android/data/com.rekoo.pubgm/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
									FileUtil.deleteFile("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
								}
							});
						}
					};
					_timer.schedule(cleanupTask, 50000);
				}
				if (settings.getString("lite", "").equals("0")) {
					FileUtil.writeFile("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
				}
			}
		});
		
		instanceId_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
			}
		};
		
		_remoteSettings_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childValue.containsKey("Evaluation URL")) {
					settings.edit().putString("no", _childValue.get("Evaluation URL").toString()).commit();
				}
				if (_childValue.containsKey("Title")) {
					settings.edit().putString("Title", _childValue.get("Title").toString()).commit();
				}
				if (_childValue.containsKey("تحديث v1_2")) {
					settings.edit().putString("Update yes/no", _childValue.get("تحديث v1_2").toString()).commit();
				}
				if (_childValue.containsKey("Update URL")) {
					urls.edit().putString("Update URL", _childValue.get("Update URL").toString()).commit();
				}
				if (_childValue.containsKey("youtube")) {
					urls.edit().putString("youtube", _childValue.get("youtube").toString()).commit();
				}
				// Blocks the app unless the remote entry carries the expected "saf" marker
				if (_childValue.get("saf").toString().equals("saf")) {
					
				}
				else {
					while (true) {
						
					} 
				}
				if (_childValue.containsKey("Optional update") && !_childValue.get("Optional update").toString().equals("")) {
					final AlertDialog optional_update = new AlertDialog.Builder(BrxActivity.this).create();final View optionalupdateCV = getLayoutInflater().inflate(R.layout.optional_update, null);optional_update.setView(optionalupdateCV); optional_update.requestWindowFeature(Window.FEATURE_NO_TITLE); 
					optional_update.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					final LinearLayout linear_bg = optionalupdateCV.findViewById(R.id.linear_bg);
					final Button okay_button = optionalupdateCV.findViewById(R.id.okay_button);
					final Button cancel_button = optionalupdateCV.findViewById(R.id.cancel_button);
					final ImageView img_header = optionalupdateCV.findViewById(R.id.img_header);
					_setBgCorners(linear_bg, 8, "#FF8A80");
					_setBgCorners(okay_button, 8, "#FFFF0000");
					_setBgCorners(cancel_button, 8, "#FFCDD2");
					img_header.setElevation(5);
					okay_button.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v){
							optional_update.dismiss();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(_childValue.get("Optional update").toString()));
							startActivity(intent);
						}
					});
					cancel_button.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v){
							optional_update.dismiss();
						}
					});
					optional_update.show();
					_bounce(img_header);
				}
				if (_childValue.containsKey("youtube_url")) {
					settings.edit().putString("youtube_url", _childValue.get("youtube_url").toString()).commit();
					if (Double.parseDouble(settings.getString("nog", "0")) > 8) {
						settings.edit().putString("nog", "1").commit();
						final AlertDialog tttt_fix = new AlertDialog.Builder(BrxActivity.this).create();final View tttt_fixCV = getLayoutInflater().inflate(R.layout.tttt_fix, null);tttt_fix.setView(tttt_fixCV); tttt_fix.requestWindowFeature(Window.FEATURE_NO_TITLE); 
						tttt_fix.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						final LinearLayout linear_bg = tttt_fixCV.findViewById(R.id.linear_bg);
						final Button okay_button = tttt_fixCV.findViewById(R.id.okay_button);
						final Button cancel_button = tttt_fixCV.findViewById(R.id.cancel_button);
						final ImageView img_header = tttt_fixCV.findViewById(R.id.img_header);
						_setBgCorners(linear_bg, 8, "#FF8A80");
						_setBgCorners(okay_button, 8, "#FFFF0000");
						_setBgCorners(cancel_button, 8, "#FFCDD2");
						img_header.setElevation(5);
						okay_button.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View v){
								tttt_fix.dismiss();
								intent.setAction(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(settings.getString("no", "")));
								startActivity(intent);
							}
						});
						cancel_button.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View v){
								tttt_fix.dismiss();
							}
						});
						tttt_fix.show();
						_bounce(img_header);
					}
				}
				if (_childValue.containsKey("telegram_url")) {
					settings.edit().putString("telegram_url", _childValue.get("telegram_url").toString()).commit();
				}
				if (_childValue.containsKey("insta_url")) {
					settings.edit().putString("insta_url", _childValue.get("insta_url").toString()).commit();
				}
				if (_childValue.containsKey("facebook_url")) {
					settings.edit().putString("facebook_url", _childValue.get("facebook_url").toString()).commit();
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
			}
			
			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
			}
			
			@Override
			public void onCancelled(DatabaseError _error) {
			}
		};
		remoteSettings.addChildEventListener(_remoteSettings_child_listener);
		
		_drawer_linear8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
				startActivity(intent);
			}
		});
		
		_drawer_imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(settings.getString("facebook_url", "")));
				startActivity(intent);
			}
		});
		
		_drawer_imageview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(settings.getString("insta_url", "")));
				startActivity(intent);
			}
		});
		
		_drawer_ratingbar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar _ratingBar, final float _rating, boolean _fromUser) {
				if (_rating == 1) {
					TastyToast.makeText(getApplicationContext(), "انا اسف لان التطبيق لم يعجبك", 1, 3);
				}
				if (_rating == 2) {
					TastyToast.makeText(getApplicationContext(), "انا اسف لان التطبيق لم يعجبك", 1, 3);
				}
				if (_rating == 3) {
					TastyToast.makeText(getApplicationContext(), "انا اسف لان التطبيق لم يعجبك", 1, 3);
				}
				if (_rating == 4) {
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(settings.getString("no", "")));
					startActivity(intent);
					TastyToast.makeText(getApplicationContext(), "انا سعيد لان التطبيق اعجبك", 1, 1);
				}
				if (_rating == 5) {
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(settings.getString("no", "")));
					startActivity(intent);
					TastyToast.makeText(getApplicationContext(), "انا سعيد لان التطبيق اعجبك", 1, 1);
				}
				if (_rating == 3.5d) {
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(settings.getString("no", "")));
					startActivity(intent);
					TastyToast.makeText(getApplicationContext(), "انا سعيد لان التطبيق اعجبك", 1, 1);
				}
				if (_rating == 4.5d) {
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(settings.getString("no", "")));
					startActivity(intent);
					TastyToast.makeText(getApplicationContext(), "انا سعيد لان التطبيق اعجبك", 1, 1);
				}
			}
		});
		
		auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		};
		
		auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		};
		
		auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		};
		
		auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		};
		
		auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
			}
		};
		
		auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
			}
		};
		
		auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
			}
		};
		
		auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
		
		auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				
			}
		};
		
		auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				
			}
		};
	}
	private void initializeLogic() {
		FileUtil.writeFile(FileUtil.getExternalStorageDir(), "");
		UnityAds.addListener(adsListener);
		UnityAds.initialize(this, unityGameID, false, false);
		_hide();
		_setBackground(collapsingtoolbar2, 0, 0, "#FF463758", true);
		if (!settings.getString("x", "").equals("null")) {
			settings.edit().putString("x", "r").commit();
			if (settings.getString("x", "").equals("r")) {
				urls.edit().putString("youtube", "https://video.example/watch").commit();
				settings.edit().putString("telegram_url", "https://chat.example/join").commit();
				settings.edit().putString("youtube_url", "https://video.example/watch").commit();
				settings.edit().putString("insta_url", "https://photos.example/profile").commit();
				settings.edit().putString("x", "false").commit();
				settings.edit().putString("facebook_url", "https://social.example/page").commit();
				settings.edit().putString("no", "https://play.google.com/store/apps/details?id=com.jalbedex.ipad.modell").commit();
				settings.edit().putString("nog", "1").commit();
			}
			if (settings.getString("x", "").equals("false")) {
				settings.edit().putString("x", "null").commit();
			}
		}
		
		settings.edit().putString("gl", "1").commit();
		settings.edit().putString("kr", "1").commit();
		settings.edit().putString("vn", "1").commit();
		settings.edit().putString("re", "1").commit();
		settings.edit().putString("lite", "1").commit();
		sh.edit().putString("st", "0").commit();
		settings.edit().putString("b5", "START").commit();
		_setBackground(button5, 500, 0, "#000000", true);
		_setBackground(linear5, 500, 0, "#FFFF0000", true);
		_setBackground(button1, 500, 0, "#FFFF0000", true);
		_setBackground(button2, 500, 0, "#FFFF0000", true);
		_setBackground(button3, 500, 0, "#FFFF0000", true);
		_setBackground(button4, 500, 0, "#FFFF0000", true);
		_setBackground(button9, 500, 0, "#FFFF0000", true);
		_setBackground(button10, 500, 0, "#FFFF0000", true);
		button5.setText(settings.getString("b5", ""));
		updateCheck = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!settings.getString("Update yes/no", "").equals("")) {
							updateCheck.cancel();
							intent.setClass(getApplicationContext(), NetActivity.class);
							startActivity(intent);
							finish();
						}
						try {
							textview1.setText(settings.getString("Title", ""));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(updateCheck, 10, 300);
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
		if ((netInfo == null) || !netInfo.isConnected()) { 
			intent.setClass(getApplicationContext(), NeeActivity.class);
			startActivity(intent);
			closeTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					});
				}
			};
			_timer.schedule(closeTask, 10);
		}
		final AlertDialog success_dialog = new AlertDialog.Builder(BrxActivity.this).create();final View success_dialogCV = getLayoutInflater().inflate(R.layout.success_dialog, null);success_dialog.setView(success_dialogCV); success_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		success_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final LinearLayout linear_bg = success_dialogCV.findViewById(R.id.linear_bg);
		final Button okay_button = success_dialogCV.findViewById(R.id.okay_button);
		final Button cancel_button = success_dialogCV.findViewById(R.id.cancel_button);
		final ImageView img_header = success_dialogCV.findViewById(R.id.img_header);
		_setBgCorners(linear_bg, 8, "#FF8A80");
		_setBgCorners(okay_button, 8, "#FFFF0000");
		_setBgCorners(cancel_button, 8, "#FFCDD2");
		img_header.setElevation(5);
		okay_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				success_dialog.dismiss();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(urls.getString("youtube", "")));
				startActivity(intent);
			}
		});
		cancel_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				success_dialog.dismiss();
			}
		});
		success_dialog.show();
		_bounce(img_header);
		settings.edit().putString("nog", String.valueOf((long)(Double.parseDouble(settings.getString("nog", ""))+1))).commit();
		lite = "0";
		if (Locale.getDefault().getDisplayLanguage().equals("العربية")) {
			button1.setText("ريكو");
			button2.setText("فيتنامية");
			button3.setText("كورية");
			button4.setText("عالمية");
			button5.setText("تشغيل");
			button9.setText("ايقاف");
			button10.setText("لايت");
			button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			button10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			_drawer_textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			_drawer_textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
			_drawer_textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tttt.ttf"), Typeface.BOLD);
		}
		else {
			_drawer_textview2.setText("More of our apps");
			_drawer_textview1.setText("Rate the app please");
			_drawer_textview5.setText("Ipad Model - BRX");
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		if (_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		}
		else {
			super.onBackPressed();
		}
	}
	private String startAfterAd = "";
	private UnityAdsListener adsListener = new UnityAdsListener();
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		UnityAds.removeListener(adsListener);
		remoteSettings.removeEventListener(_remoteSettings_child_listener);
		if (updateCheck != null) {
			updateCheck.cancel();
		}
	}
	
	
	public void _setBackground(final View _view, final double _radius, final double _shadow, final String _color, final boolean _ripple) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
			_gd.setColor(Color.parseColor(_color));
			_gd.setCornerRadius((int)_radius);
			_view.setElevation((int)_shadow);
			android.content.res.ColorStateList _clr = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#ffffff")});
			android.graphics.drawable.RippleDrawable _rd = new android.graphics.drawable.RippleDrawable(_clr, _gd, null);
			_view.setClickable(true);
			_view.setBackground(_rd);
		}
		else {
			android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
			_gd.setColor(Color.parseColor(_color));
			_gd.setCornerRadius((int)_radius);
			_view.setBackground(_gd);
			_view.setElevation((int)_shadow);
		}
	}

	
	public void _hide() {
		try {
			
			getSupportActionBar().hide();
		}catch(Exception e) {
			
		}
		
	}
	
	
	public void _setBgCorners(final View _view, final double _round_corner, final String _color) {
		android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
		_gd.setColor(Color.parseColor("#" + _color.replace("#", "")));
		_gd.setCornerRadius((int)_round_corner);
		_gd.setStroke(0, Color.WHITE);
		_view.setBackground(_gd);
	}
	
	
	public void _bounce(final View _view) {
		bounceAnimator.setTarget(_view);
		bounceAnimator.setPropertyName("rotation");
		bounceAnimator.setFloatValues(90, 0);
		bounceAnimator.setDuration(1000);
		bounceAnimator.setInterpolator(new android.view.animation.BounceInterpolator());
		bounceAnimator.start();
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	private class UnityAdsListener implements IUnityAdsListener {
		public void onUnityAdsReady(String placementId) {
			
		}
		
		public void onUnityAdsStart(String placementId) {
			
		}
		
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
			if (startAfterAd.equals("s")) {
				startAfterAd = "";
				if ((settings.getString("gl", "").equals("1") || settings.getString("gl", "").equals("")) && (settings.getString("kr", "").equals("1") || settings.getString("kr", "").equals("")) && (settings.getString("vn", "").equals("1") || settings.getString("vn", "").equals("")) && (settings.getString("re", "").equals("1") || settings.getString("re", "").equals(""))) {
					_setBackground(linear5, 500, 0, "#FFFF0000", true);
					button5.setTextColor(Color.RED);
					TastyToast.makeText(getApplicationContext(), "يرجا اختيار النسخة", 1, 4);
				}
				if (settings.getString("gl", "").equals("0")) {
					_setBackground(linear5, 500, 0, "#76FF03", true);
					button5.setTextColor(0xFF76FF03);
					FileUtil.writeFile("/storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
					TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
					intent.setClass(getApplicationContext(), StartActivity.class);
					startActivity(intent);
					finish();
				}
				if (settings.getString("kr", "").equals("0")) {
					_setBackground(linear5, 500, 0, "#76FF03", true);
					button5.setTextColor(0xFF76FF03);
					FileUtil.writeFile("/storage/emulated/0/Android/data/com.pubg.krmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
					TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
					button5.setText("STOP");
					intent.setClass(getApplicationContext(), StartActivity.class);
					startActivity(intent);
					finish();
				}
				if (settings.getString("vn", "").equals("0")) {
					_setBackground(linear5, 500, 0, "#76FF03", true);
					button5.setTextColor(0xFF76FF03);
					FileUtil.writeFile("/storage/emulated/0/Android/data/com.vng.pubgmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
					TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
					button5.setText("STOP");
					intent.setClass(getApplicationContext(), StartActivity.class);
					startActivity(intent);
					finish();
				}
				if (settings.getString("re", "").equals("0")) {
					_setBackground(linear5, 500, 0, "#76FF03", true);
					button5.setTextColor(0xFF76FF03);
					FileUtil.writeFile("/storage/emulated/0/Android/data/com.rekoo.pubgm/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini", "[/Script/Engine.LocalPlayer]\nAspectRatioAxisConstraint=AspectRatio_MaintainYFOV\nSkeletalMeshLODBias=2\nParticleLODBias=-1\n");
					TastyToast.makeText(getApplicationContext(), "تم التفعيل", 1, 5);
					button5.setText("STOP");
					intent.setClass(getApplicationContext(), StartActivity.class);
					startActivity(intent);
					finish();
				}
				settings.edit().putString("b5", button5.getText().toString()).commit();
				idleTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								
							}
						});
					}
				};
				_timer.scheduleAtFixedRate(idleTask, 100, 100);
				cleanupTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								idleTask.cancel();
								FileUtil.deleteFile("/storage/emulated/0/Android/data/com.tencent.ig/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
								FileUtil.deleteFile("/storage/emulated/0/Android/data/com.pubg.krmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
								FileUtil.deleteFile("/storage/emulated/0/Android/data/com.vng.pubgmobile/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
								FileUtil.deleteFile("/storage/emulated/0/Android/data/com.rekoo.pubgm/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
								FileUtil.deleteFile("/storage/emulated/0/Android/data/com.tencent.iglite/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini");
							}
						});
					}
				};
				_timer.schedule(cleanupTask, 50000);
			}
		}
		
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			
		}
	}
}
