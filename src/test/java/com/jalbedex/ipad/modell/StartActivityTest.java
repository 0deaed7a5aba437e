package com.jalbedex.ipad.modell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	
	private StartActivity activity;
	
	@Before
	public void setUp() throws Exception {
		BrxActivityTest.forgetAdListeners();
		activity = Robolectric.buildActivity(StartActivity.class).setup().get();
	}
	
	private static void install(String edition) {
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName main = new ComponentName(edition, edition + ".Main");
		packages.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, launcher);
	}
	
	@Test
	public void tappingAnInstalledEditionLaunchesItAfterTheAd() {
		assertEquals("Choose version", ((TextView) activity.findViewById(R.id.textview1)).getText().toString());
		assertEquals("Korean", ((TextView) activity.findViewById(R.id.button2)).getText().toString());
		install("com.pubg.krmobile");
		activity.findViewById(R.id.button2).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		BrxActivityTest.idle();
		assertEquals("com.pubg.krmobile", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}
	
	@Test
	public void aDestroyedScreenLaunchesNothingAfterLaterAds() {
		install("com.tencent.ig");
		install("com.pubg.krmobile");
		ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
		first.get().findViewById(R.id.button1).performClick();
		BrxActivityTest.idle();
		assertEquals("com.tencent.ig", shadowOf(first.get()).getNextStartedActivity().getComponent().getPackageName());
		first.pause().stop().destroy();
		activity.findViewById(R.id.button2).performClick();
		BrxActivityTest.idle();
		assertEquals("com.pubg.krmobile", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	public void tappingAnEditionThatIsNotInstalledDoesNothing() {
		install("com.pubg.krmobile");
		activity.findViewById(R.id.button1).performClick();
		BrxActivityTest.idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
