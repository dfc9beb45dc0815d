/*
 * Turns a list of parsed feed items into list rows. Each row shows only the item's title, in the
 * TextView of layout_row_news.
 */
package net.welretor.radikal.ui.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import at.theengine.android.simple_rss2_android.RSSItem;

import java.util.ArrayList;

import net.welretor.radikal.R;

public class CategoriesAdapter extends ArrayAdapter<RSSItem> {

	Context context;
	/**
	 * getView reads each row's item from this field by position, so it must hold the list the
	 * ListView is showing.
	 */
	ArrayList<RSSItem> itemsArrayList;

	public CategoriesAdapter(Context context,
			ArrayList<RSSItem> itemsArrayList) {
		super(context, R.layout.layout_row_news, itemsArrayList);

		this.context = context;
		this.itemsArrayList = itemsArrayList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Assign the layout that is going to repeat
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call, and convertView is ignored. attachToRoot is false
		// so that the ListView itself attaches the returned view.
		View rowView = mInflater.inflate(R.layout.layout_row_news, parent,
				false);

		if (rowView != null) {
			
			RSSItem rssItem = itemsArrayList.get(position);
		
			TextView titleText = rowView
					.findViewById(R.id.textView);
			titleText.setText(rssItem.getTitle());

		}

		return rowView;
	}
}
