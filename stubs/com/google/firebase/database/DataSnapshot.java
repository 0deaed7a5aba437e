// Stand-in for Firebase Realtime Database, which no registry here serves: see DatabaseReference.
package com.google.firebase.database;

public class DataSnapshot {
	
	private final Object value;
	
	DataSnapshot(Object value) {
		this.value = value;
	}
	
	/** The value as read: a JSON object is a HashMap. */
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		return (T) value;
	}
}
