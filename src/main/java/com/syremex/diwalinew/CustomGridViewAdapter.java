/*
 * Fills a grid from a list of Item objects: each row shows the item's bitmap and the string at the
 * same index in labels, so the text comes from the array, not from the item.
 */
package com.syremex.diwalinew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds row i of the grid to item i's picture and labels[i].
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	int layoutResourceId;
	String[] labels;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data, String[] labels) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.labels = labels;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Reuses a recycled row when one is given. labels needs at least as many entries as data,
		// or labels[position] throws.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(getItem(position).image);
		((TextView) row.findViewById(R.id.item_text)).setText(labels[position]);
		return row;
	}
}
