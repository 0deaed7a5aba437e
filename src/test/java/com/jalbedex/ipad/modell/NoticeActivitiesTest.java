package com.jalbedex.ipad.modell;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivitiesTest {
	
	@Test
	public void netActivityButtonOpensTheStoredUpdateLink() {
		RuntimeEnvironment.getApplication().getSharedPreferences("urlt", Context.MODE_PRIVATE).edit().putString("Update URL", "https://store.example/update").commit();
		NetActivity activity = Robolectric.buildActivity(NetActivity.class).setup().get();
		activity.findViewById(R.id.button1).performClick();
		assertEquals("https://store.example/update", BrxActivityTest.viewed(activity));
	}
	
	@Test
	public void neeActivityTellsThereIsNoConnection() {
		NeeActivity activity = Robolectric.buildActivity(NeeActivity.class).setup().get();
		ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("لا يوجد اتصال بالإنترنت", ((TextView) screen.getChildAt(0)).getText().toString());
	}
}
