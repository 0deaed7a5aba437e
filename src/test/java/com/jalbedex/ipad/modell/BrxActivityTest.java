package com.jalbedex.ipad.modell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrxActivityTest {
	
	static final String[] EDITIONS = {"com.tencent.ig", "com.pubg.krmobile", "com.vng.pubgmobile", "com.rekoo.pubgm", "com.tencent.iglite"};
	private static final String CHILD = "{\"f\": {\"c1\": {\"saf\": \"saf\", %s}}}";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/** The ad stand-in keeps its listeners for the whole run, as the ad service does: each test starts without them. */
	@SuppressWarnings("unchecked")
	static void forgetAdListeners() throws Exception {
		Field listeners = UnityAds.class.getDeclaredField("listeners");
		listeners.setAccessible(true);
		((List<Object>) listeners.get(null)).clear();
	}
	
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	static String config(String edition) {
		return "/storage/emulated/0/Android/data/" + edition + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/config/UserEngine.ini";
	}
	
	@Before
	public void setUp() throws Exception {
		forgetAdListeners();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
	
	@After
	public void tearDown() {
		System.clearProperty("firebase.database");
		for (String edition : EDITIONS) {
			new File(config(edition)).delete();
		}
	}
	
	private BrxActivity open() {
		BrxActivity activity = Robolectric.buildActivity(BrxActivity.class).setup().get();
		idle();
		return activity;
	}
	
	private void database(String json) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		System.setProperty("firebase.database", file.getPath());
	}
	
	/** Lets BrxActivity's timers (10 ms, 300 ms) run and their posts reach the main thread. */
	private static void waitForTimer() throws InterruptedException {
		Thread.sleep(700);
		idle();
	}
	
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	static String viewed(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}
	
	private static int colour(View view) {
		return ((GradientDrawable) ((RippleDrawable) view.getBackground()).getDrawable(0)).getColor().getDefaultColor();
	}
	
	/** The drawer slides as it is drawn: lets the time pass and draws the screen. */
	private static void settle(Activity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
		idle();
	}
	
	private static void clickDialog(Dialog dialog, int button) {
		dialog.findViewById(button).performClick();
		idle();
	}
	
	@Test
	public void opensAfterThePermissionAnswerWithWelcomeDialog() throws Exception {
		database(String.format(CHILD, "\"youtube_url\": \"https://video.example/yt\""));
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		BrxActivity activity = Robolectric.buildActivity(BrxActivity.class).setup().get();
		assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
		idle();
		assertNull(ShadowDialog.getLatestDialog());
		
		activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
		idle();
		assertEquals("https://video.example/watch", prefs("s").getString("youtube_url", ""));
		assertEquals("1", prefs("s").getString("gl", ""));
		assertEquals("START", ((Button) activity.findViewById(R.id.button5)).getText().toString());
		View drawer = activity.findViewById(R.id._nav_view);
		assertEquals("More of our apps", ((TextView) drawer.findViewById(R.id.textview2)).getText().toString());
		Dialog welcome = ShadowDialog.getLatestDialog();
		assertTrue(welcome.isShowing());
		clickDialog(welcome, R.id.okay_button);
		assertFalse(welcome.isShowing());
		assertEquals(prefs("urlt").getString("youtube", ""), viewed(activity));
	}
	
	@Test
	public void welcomeDialogCancelOnlyCloses() {
		BrxActivity activity = open();
		Dialog welcome = ShadowDialog.getLatestDialog();
		clickDialog(welcome, R.id.cancel_button);
		assertFalse(welcome.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	@Config(qualifiers = "ar")
	public void arabicLocaleGetsArabicLabelsAndTheFont() {
		BrxActivity activity = open();
		Button global = activity.findViewById(R.id.button4);
		assertEquals("عالمية", global.getText().toString());
		assertEquals("تشغيل", ((Button) activity.findViewById(R.id.button5)).getText().toString());
		assertNotEquals(((Button) activity.findViewById(R.id.button8)).getTypeface(), global.getTypeface());
		TextView rate = activity.findViewById(R.id._nav_view).findViewById(R.id.textview1);
		assertNotEquals("Rate the app please", rate.getText().toString());
		
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		TextView choose = start.findViewById(R.id.textview1);
		assertNotEquals("Choose version", choose.getText().toString());
		assertNotEquals(new TextView(start).getTypeface(), choose.getTypeface());
	}
	
	@Test
	public void eachEditionButtonFlipsItsPrefAndColour() {
		BrxActivity activity = open();
		int[] buttons = {R.id.button4, R.id.button3, R.id.button2, R.id.button1};
		String[] keys = {"gl", "kr", "vn", "re"};
		for (int index = 0; index < buttons.length; index++) {
			View button = activity.findViewById(buttons[index]);
			button.performClick();
			assertEquals("0", prefs("s").getString(keys[index], ""));
			assertEquals(Color.parseColor("#76FF03"), colour(button));
			button.performClick();
			assertEquals("1", prefs("s").getString(keys[index], ""));
			assertEquals(Color.parseColor("#FFFF0000"), colour(button));
		}
		View lite = activity.findViewById(R.id.button10);
		lite.performClick();
		assertEquals("0", prefs("s").getString("lite", ""));
		assertEquals(Color.parseColor("#76FF03"), colour(lite));
		lite.performClick();
		assertEquals("1", prefs("s").getString("lite", ""));
		assertEquals(Color.parseColor("#FFFF0000"), colour(lite));
		assertEquals("1", prefs("s").getString("vn", ""));
	}
	
	@Test
	public void startWithAnEditionWritesItsConfigAfterTheAdAndOpensStartActivity() throws Exception {
		BrxActivity activity = open();
		activity.findViewById(R.id.button3).performClick();
		activity.findViewById(R.id.button10).performClick();
		idle();
		activity.findViewById(R.id.button5).performClick();
		assertFalse(new File(config("com.pubg.krmobile")).exists());
		idle();
		String written = new String(Files.readAllBytes(new File(config("com.pubg.krmobile")).toPath()), StandardCharsets.UTF_8);
		assertTrue(written.startsWith("[/Script/Engine.LocalPlayer]\n"));
		assertTrue(new File(config("com.tencent.iglite")).exists());
		assertFalse(new File(config("com.tencent.ig")).exists());
		assertFalse(new File(config("com.vng.pubgmobile")).exists());
		assertEquals("تم التفعيل", ShadowToast.getTextOfLatestToast());
		assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void startWithNothingChosenTurnsRedAndAsksForAnEdition() {
		BrxActivity activity = open();
		Button start = activity.findViewById(R.id.button5);
		start.performClick();
		idle();
		assertEquals(Color.RED, start.getCurrentTextColor());
		assertEquals("يرجا اختيار النسخة", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(config("com.tencent.iglite")).exists());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void stopDeletesEveryEditionsConfig() {
		BrxActivity activity = open();
		for (String edition : EDITIONS) {
			FileUtil.writeFile(config(edition), "x");
		}
		activity.findViewById(R.id.button9).performClick();
		for (String edition : EDITIONS) {
			assertFalse(edition, new File(config(edition)).exists());
		}
		assertEquals("تم الايقاف", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void linksOpenTheirPages() {
		BrxActivity activity = open();
		View drawer = activity.findViewById(R.id._nav_view);
		activity.findViewById(R.id.imageview1).performClick();
		assertEquals(prefs("s").getString("youtube_url", ""), viewed(activity));
		activity.findViewById(R.id.imageview2).performClick();
		assertEquals(prefs("s").getString("telegram_url", ""), viewed(activity));
		drawer.findViewById(R.id.imageview5).performClick();
		assertEquals(prefs("s").getString("facebook_url", ""), viewed(activity));
		drawer.findViewById(R.id.imageview6).performClick();
		assertEquals(prefs("s").getString("insta_url", ""), viewed(activity));
		drawer.findViewById(R.id.linear8).performClick();
		assertTrue(viewed(activity).startsWith("https://play.google.com/store/apps/developer"));
	}
	
	@Test
	public void menuOpensTheDrawerAndBackClosesItFirst() {
		BrxActivity activity = open();
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		activity.findViewById(R.id.button8).performClick();
		settle(activity);
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		activity.onBackPressed();
		settle(activity);
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void lowRatingsApologiseAndHighOnesOpenTheStore() {
		BrxActivity activity = open();
		RatingBar rating = activity.findViewById(R.id._nav_view).findViewById(R.id.ratingbar1);
		rating.setRating(2);
		assertEquals("انا اسف لان التطبيق لم يعجبك", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		rating.setRating(3.5f);
		assertEquals(prefs("s").getString("no", ""), viewed(activity));
		assertEquals("انا سعيد لان التطبيق اعجبك", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void remoteSettingsAreStoredShownAndOfferTheOptionalUpdate() throws Exception {
		database(String.format(CHILD, "\"Title\": \"Hello\", \"youtube\": \"https://video.example/new\", \"Update URL\": \"https://store.example/u\", \"telegram_url\": \"https://chat.example/new\", \"Optional update\": \"https://store.example/opt\""));
		BrxActivity activity = open();
		assertEquals("https://video.example/new", prefs("urlt").getString("youtube", ""));
		assertEquals("https://store.example/u", prefs("urlt").getString("Update URL", ""));
		assertEquals("https://chat.example/new", prefs("s").getString("telegram_url", ""));
		clickDialog(ShadowDialog.getLatestDialog(), R.id.okay_button);
		assertEquals("https://store.example/opt", viewed(activity));
		waitForTimer();
		assertEquals("Hello", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
	}
	
	@Test
	public void updateFlagFromTheDatabaseGoesToNetActivity() throws Exception {
		database(String.format(CHILD, "\"تحديث v1_2\": \"yes\""));
		BrxActivity activity = open();
		waitForTimer();
		assertEquals(NetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void rateDialogShowsOnTheEighthLaunchOnly() throws Exception {
		database(String.format(CHILD, "\"youtube_url\": \"https://video.example/yt\""));
		BrxActivity activity = null;
		for (int launch = 1; launch <= 8; launch++) {
			activity = open();
			assertEquals("launch " + launch, launch == 8 ? launch + 1 : launch, ShadowDialog.getShownDialogs().size());
		}
		assertEquals("1", prefs("s").getString("nog", ""));
		assertEquals("https://video.example/yt", prefs("s").getString("youtube_url", ""));
		clickDialog(ShadowDialog.getLatestDialog(), R.id.okay_button);
		assertEquals(prefs("s").getString("no", ""), viewed(activity));
	}
	
	@Test
	public void unreadableDatabaseLeavesTheDefaults() throws Exception {
		database("{not json");
		BrxActivity activity = open();
		assertEquals("https://video.example/watch", prefs("urlt").getString("youtube", ""));
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void noNetworkOpensNeeActivityAndCloses() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		BrxActivity activity = open();
		assertEquals(NeeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		waitForTimer();
		assertTrue(activity.isFinishing());
	}
}
