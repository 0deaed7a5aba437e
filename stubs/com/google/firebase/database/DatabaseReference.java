// Stand-in for Firebase Realtime Database, which no registry here serves. The database is a JSON file
// named by the system property firebase.database (none: an empty database); a listener gets the
// children under its reference's path once, on the main thread, unless it is removed before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
	
	private final String path;
	private final List<ChildEventListener> listening = new ArrayList<>();
	
	DatabaseReference(String path) {
		this.path = path;
	}
	
	public ChildEventListener addChildEventListener(final ChildEventListener listener) {
		final String file = System.getProperty("firebase.database");
		listening.add(listener);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!listening.contains(listener)) {
					return;
				}
				Map<String, Object> node;
				try {
					node = file == null ? new HashMap<String, Object>() : read(file);
				} catch (IOException | JSONException e) {
					listener.onCancelled(new DatabaseError());
					return;
				}
				String previous = null;
				for (Map.Entry<String, Object> child : new TreeMap<>(node).entrySet()) {
					listener.onChildAdded(new DataSnapshot(child.getValue()), previous);
					previous = child.getKey();
				}
			}
		});
		return listener;
	}
	
	public void removeEventListener(ChildEventListener listener) {
		listening.remove(listener);
	}
	
	/** The object at this reference's path in the file; an empty one where nothing stands there. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> read(String file) throws IOException, JSONException {
		Object node = toValue(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")));
		for (String part : path.split("/")) {
			node = node instanceof Map ? ((Map<String, Object>) node).get(part) : null;
		}
		return node instanceof Map ? (Map<String, Object>) node : new HashMap<String, Object>();
	}
	
	private static Object toValue(Object json) throws JSONException {
		if (json instanceof JSONObject) {
			JSONObject object = (JSONObject) json;
			HashMap<String, Object> map = new HashMap<>();
			for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
				String key = keys.next();
				map.put(key, toValue(object.get(key)));
			}
			return map;
		}
		return json == JSONObject.NULL ? null : json;
	}
}
