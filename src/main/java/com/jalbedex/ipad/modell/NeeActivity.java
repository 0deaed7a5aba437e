package com.jalbedex.ipad.modell;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NeeActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.nee);
	}
}
