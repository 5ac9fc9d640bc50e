/*
 * A full-screen screen that shows a pulsing grid of 16 icon-and-label cells; tapping a cell opens
 * the app-store page for the package at the same index in id, and the button opens DiwaliLive. The
 * icon list in gridArray, the labels array and the id array are three parallel lists: position i
 * in the grid uses gridArray item i and labels entry i when it is drawn, and id entry i when it is
 * tapped. The activity finishes itself in onPause, so it never stays on the back stack once
 * anything covers it.
 */
package com.syremex.diwalinew;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

public class Splash extends Activity implements AdapterView.OnItemClickListener {
	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<>();
	CustomGridViewAdapter customGridAdapter;
	Bitmap boatIcon, shivaIcon, horoscopeIcon, ganeshaIcon, neonAppleIcon, dubaiIcon, usaIcon,pandaIcon,faceChangerIcon,fbStatusIcon,carPrankIcon,photoToVideoIcon,smileyIcon,appSaverIcon,callBlockerIcon,statusIcon;
	/**
	 * 16 entries, passed to the adapter together with gridArray; entry i must describe the icon
	 * added i-th below.
	 */
	String labels[] = {"50000+ Whatsapp Status", " Boat LiveWallpaper","Funny Face Changer","Call Blocker ","  Panda ","Photo To Video Converter","FB Status","Dude, Car Prank","Smiley Pro", "Shiva LiveWallpaper","Chinese Horoscope Wallpaper","Ganesha LiveWallpaper","Neon Apple Live Wallpaper", "Dubai Night LiveWallpaper", "USA Live Wallpaper","App Saver" };
	int positions;
	Button con;
	SQLiteDatabase db;
	Cursor cur1;
	/**
	 * Package names read by onItemClick at the tapped position, 16 entries like the grid; a grid
	 * item added without a matching id would throw ArrayIndexOutOfBoundsException on tap.
	 */
	String id[] = {"com.syremex.statuschanger", "com.syremex.boat","com.dreampower.facechngr","com.dreampower.blockcall","com.syremex.panda","com.dreampower.phototovideo","com.dreampower.facstatus","com.dreampower.dudeprunk","com.syremex.smiles","com.syremex.shiva","com.syremex.chinesshor","com.syremex.balganesha","com.syremex.neonapple","com.syremex.dubai","com.syremex.usflag","com.dreampower.appsaver"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		// Fades the whole grid between half and full opacity: 300 ms each way, reversing forever,
		// so one dim-bright-dim cycle takes 600 ms.
		AlphaAnimation pulse = new AlphaAnimation(0.5f, 1.0f);
		pulse.setInterpolator(new AccelerateInterpolator());
		pulse.setStartOffset(150);
		pulse.setDuration(300);
		pulse.setRepeatCount(Animation.INFINITE);
		pulse.setRepeatMode(Animation.REVERSE);
		findViewById(R.id.gv).startAnimation(pulse);
		// Each icon is decoded once here and kept in a field for the lifetime of the activity.
		statusIcon = BitmapFactory.decodeResource(getResources(),R.drawable.vvv);
		boatIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a1);
		faceChangerIcon = BitmapFactory.decodeResource(getResources(),R.drawable.ab);
		callBlockerIcon = BitmapFactory.decodeResource(getResources(),R.drawable.s1);
		pandaIcon = BitmapFactory.decodeResource(getResources(),R.drawable.aa);
		photoToVideoIcon = BitmapFactory.decodeResource(getResources(),R.drawable.b11);
		fbStatusIcon = BitmapFactory.decodeResource(getResources(),R.drawable.b00);
		carPrankIcon = BitmapFactory.decodeResource(getResources(),R.drawable.b1);
		smileyIcon = BitmapFactory.decodeResource(getResources(),R.drawable.b2);
		shivaIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a2);
		horoscopeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a3);
		ganeshaIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a4);
		neonAppleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a5);
		dubaiIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a6);
		usaIcon = BitmapFactory.decodeResource(getResources(), R.drawable.a7);
		appSaverIcon = BitmapFactory.decodeResource(getResources(), R.drawable.bc);		
		// Insertion order is display order and must match labels and id position for position.
		gridArray.add(new Item(statusIcon, "vvv"));	
		gridArray.add(new Item(boatIcon, "a1"));	
		gridArray.add(new Item(faceChangerIcon, "ab"));
		gridArray.add(new Item(callBlockerIcon, "s1"));
		gridArray.add(new Item(pandaIcon, "aa"));
		gridArray.add(new Item(photoToVideoIcon, "b11"));
		gridArray.add(new Item(fbStatusIcon, "b00"));
		gridArray.add(new Item(carPrankIcon, "b1"));
		gridArray.add(new Item(smileyIcon, "b2"));
		gridArray.add(new Item(shivaIcon, "a2"));
		gridArray.add(new Item(horoscopeIcon, "a3"));
		gridArray.add(new Item(ganeshaIcon, "a4"));
		gridArray.add(new Item(neonAppleIcon, "a5"));
		gridArray.add(new Item(dubaiIcon, "a6"));
		gridArray.add(new Item(usaIcon, "a7"));
		gridArray.add(new Item(appSaverIcon, "bc"));
		// The same view that the pulse animation was started on above.
		gridView = findViewById(R.id.gv);
		gridView.setVerticalScrollBarEnabled(false);
		// Items and labels reach the adapter as separate lists, so reordering one without the
		// other mismatches icons and texts.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray, labels);
		gridView.setAdapter(customGridAdapter);
		gridView.setOnItemClickListener(this);
		con = findViewById(R.id.con);
		con.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starting DiwaliLive pauses this activity, and onPause then finishes it, so Back
				// from DiwaliLive does not come back here.
				startActivity(new Intent(Splash.this, DiwaliLive.class));
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every pause, including Home or screen-off, so returning to the app creates this
		// screen afresh.
		finish();
	}

	// Opens the Play Store page of the app at the clicked grid position
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + this.id[position])));
		} catch (ActivityNotFoundException e) {
			// No app-store app on this device: the tap does nothing.
		}
	}

}
