package com.x720.vehicles_2;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

// Shows Frag_1 and Frag_2, which read the vehicle's "pos" from this activity's intent.
public class Stats extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats);
	}
}
