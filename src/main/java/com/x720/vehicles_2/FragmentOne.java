package com.x720.vehicles_2;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class FragmentOne extends Fragment {

	public static final String IMAGE_RESOURCE_ID = "iconResourceID";
	public static final String ITEM_NAME = "itemName";
	public static final String LIST = "list";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = inflater.inflate(R.layout.fragment_layout_one, container, false);
	    ArrayList<DrawerItem> dataList = new ArrayList<DrawerItem>();
	    String nws[] = getResources().getStringArray(R.array.nws);
		ListView listView = (ListView) view.findViewById(R.id.listView1);
		// The arguments must hold LIST as a numeric string. Its value selects a category by index
		// in num.
		int category= Integer.parseInt(getArguments().getString(LIST));
		int numlist[] = getResources().getIntArray(R.array.num);
		final String vehlist [] = getResources().getStringArray(R.array.allveh);
		int num = numlist[category];
		// icon is incremented before each use, so a category's first icon is this id plus 1 plus the
		// count of preceding vehicles.
		Integer icon = R.drawable.ic_plusone_tall_off_client;
		Integer preceding = 0;
		final int[] number = new int[numlist[category]];
		// skip the icons and vehicles of the preceding categories
		for(int y = 0; y<category;y++){
			icon = icon + numlist[y];
			preceding = preceding + numlist[y];
		}
		for(int x = 0; x<num;x++){
			// index of the vehicle's first entry; each vehicle has 19 entries
			Integer g = (preceding+x)*19;
			icon = icon+1;
			number[x]=g;
			Boolean isNew = false;
			// An item is marked when its name exactly equals any entry of nws.
			for(int k = 0; k<nws.length;k++){
				if(vehlist[g].compareTo(nws[k])==0){
					isNew=true;
				}
			}
			dataList.add(new DrawerItem(vehlist[g] , icon,isNew));
		}
		CustomDrawerAdapter adapter = new CustomDrawerAdapter(getActivity(), R.layout.list_layout, dataList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent launchNewIntent = new Intent(getActivity(), Stats.class);
				// Example: with 5 preceding vehicles, item 2 sends "133", which is (5+2)*19. It is
				// sent as a string because the reader uses parseInt.
				launchNewIntent.putExtra("pos", Integer.toString(number[position]));
				startActivity(launchNewIntent);
			}
        });
		
		
	    
	    return view;
	}
}
