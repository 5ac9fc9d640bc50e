/*
 * Shows the diwali_live layout as its whole content and keeps no state of its own.
 */
package com.syremex.diwalinew;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that Splash's button opens.
 */
public class DiwaliLive extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.diwali_live);
	}
}
