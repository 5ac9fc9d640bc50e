/*
 * Holds a tile's bitmap and title in package-visible fields set by the constructor.
 */
package com.syremex.diwalinew;

import android.graphics.Bitmap;

/**
 * One tile of the Splash grid: its picture and its name.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
