/*
 * Shows the main layout, with its drawer opened on the category names taken from resources. A tap
 * replaces the content frame with a fragment: the last entry gets FragmentTwo, and any other entry
 * gets FragmentOne with the entry's index as a string argument. The drawer then closes.
 */
package com.x720.vehicles_2;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer);
		final ListView list = (ListView) findViewById(R.id.drawer_list);
		final String categories[] = getResources().getStringArray(R.array.categories);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, categories));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Fragment fragment;
				// the last entry is "Report a bug", the others are categories
				if(position == categories.length-1){
					fragment = new FragmentTwo();
				}else{
					fragment = new FragmentOne();
					Bundle args = new Bundle();
					// The index is stored as text, so the second entry puts "1" under
					// FragmentOne.LIST.
					args.putString(FragmentOne.LIST, Integer.toString(position));
					fragment.setArguments(args);
				}
				// replace removes whatever fragment the frame held, so picking again swaps the
				// content instead of stacking it.
				getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
				drawer.closeDrawer(list);
			}
		});
		// Opening the drawer during creation means the categories show before any content fragment
		// exists.
		drawer.openDrawer(list);
	}
}
