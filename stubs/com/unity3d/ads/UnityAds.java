// Stand-in for the Unity Ads SDK, which no registry here serves: a plain ad service that is ready
// once initialized and whose shown ad is at once over, told to every added listener on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
	
	public enum FinishState { COMPLETED }
	
	public enum UnityAdsError {}
	
	private static final List<IUnityAdsListener> listeners = new ArrayList<>();
	private static boolean initialized;
	
	private UnityAds() {
	}
	
	public static void addListener(IUnityAdsListener listener) {
		listeners.add(listener);
	}
	
	public static void removeListener(IUnityAdsListener listener) {
		listeners.remove(listener);
	}
	
	public static void initialize(Activity activity, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
		initialized = true;
	}
	
	public static boolean isReady(String placementId) {
		return initialized;
	}
	
	public static void show(Activity activity, final String placementId) {
		final List<IUnityAdsListener> told = new ArrayList<>(listeners);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (IUnityAdsListener listener : told) {
					listener.onUnityAdsStart(placementId);
					listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
				}
			}
		});
	}
}
