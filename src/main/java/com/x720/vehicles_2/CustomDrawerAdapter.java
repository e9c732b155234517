/*
 * Turns a list of DrawerItem values into rows of a layout chosen by the caller. Each row shows the
 * item's icon and name, and a mark that is visible only when the item is flagged new.
 */
package com.x720.vehicles_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CustomDrawerAdapter extends ArrayAdapter<DrawerItem> {

	private int layoutResID;

	public CustomDrawerAdapter(Context context, int layoutResourceID, List<DrawerItem> listItems) {
		super(context, layoutResourceID, listItems);
		this.layoutResID = layoutResourceID;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if(view == null){
			// A new row is inflated only when no recycled row is passed in. Passing false leaves
			// it unattached so the list can add it itself.
			view = LayoutInflater.from(getContext()).inflate(layoutResID, parent, false);
		}
		DrawerItem item = getItem(position);
		((ImageView) view.findViewById(R.id.icon)).setImageResource(item.getImgResID());
		((TextView) view.findViewById(R.id.name)).setText(item.getItemName());
		// GONE is set explicitly on non-new items, so a recycled row that once showed the mark
		// loses it, along with the space it took.
		view.findViewById(R.id.mark).setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
		return view;
	}
}
