/*
 * Shows one vehicle's stats. It reads the "pos" extra from the hosting activity's intent as the
 * index of the vehicle's first entry in the allveh array, copies that 19-entry block, and fills
 * the layout from it. Entry 0 is the title and the search term. Entries 1 to 4 drive four progress
 * bars and their scaled text, and entries 13 to 16 decide which of four labels show. The image is
 * picked from the same index.
 */
package com.x720.vehicles_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Frag_1 extends Fragment {
	
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = inflater.inflate(R.layout.frag_1, container, false);
	    TextView txt = (TextView) view.findViewById(R.id.textView1);
		
		Intent fromMain = getActivity().getIntent();
		String pos = fromMain.getStringExtra("pos");
		final String poslist [] = getResources().getStringArray(R.array.allveh);
		final String list[] = new String[19];
		// pos must be a decimal string or parseInt throws, and poslist must hold at least g + 19
		// entries for the copy below. With pos "38", entries 38 to 56 are copied and the image is
		// veh0 + 2.
		final Integer g = Integer.parseInt(pos);
			
		// each vehicle occupies 19 consecutive entries in the array
		for(int i = 0; i<19;i++){
			list[i]=poslist[g+i];
		}
		
		txt.setText(list[0]);
		
		ImageView img = (ImageView) view.findViewById(R.id.imageView1);
		// vehicle images are consecutive drawable ids, one per vehicle
       	img.setImageResource(R.drawable.veh0+(g/19));
       	
       	ProgressBar pb1 = (ProgressBar) view.findViewById(R.id.progressBar1);
       	ProgressBar pb2 = (ProgressBar) view.findViewById(R.id.progressBar2);
       	ProgressBar pb3 = (ProgressBar) view.findViewById(R.id.progressBar3);
       	ProgressBar pb4 = (ProgressBar) view.findViewById(R.id.progressBar4);
       	
       	pb1.setProgress(Integer.parseInt(list[1]));
       	pb2.setProgress(Integer.parseInt(list[2]));
       	pb3.setProgress(Integer.parseInt(list[3]));
       	pb4.setProgress(Integer.parseInt(list[4]));
       	
       	
       	TextView t1 = (TextView) view.findViewById(R.id.textView5);
       	TextView t2 = (TextView) view.findViewById(R.id.textView7);
       	TextView t3 = (TextView) view.findViewById(R.id.textView9);
       	TextView t4 = (TextView) view.findViewById(R.id.textView11);

       	// Every label starts hidden and becomes visible only if its flag parses as "true" in any
       	// letter case. Note the pairing: t2, t3 and t4 follow entries 13, 14 and 15, and t1
       	// follows entry 16.
       	t1.setVisibility(View.GONE);
       	t2.setVisibility(View.GONE);
       	t3.setVisibility(View.GONE);
       	t4.setVisibility(View.GONE);
       	
       	
			if(Boolean.parseBoolean(list[13])==true){
				t2.setVisibility(View.VISIBLE);
			}			
			
			if(Boolean.parseBoolean(list[14])==true){
				t3.setVisibility(View.VISIBLE);
			}
			
			if(Boolean.parseBoolean(list[15])==true){
				t4.setVisibility(View.VISIBLE);
			}
			
			if(Boolean.parseBoolean(list[16])==true){
				t1.setVisibility(View.VISIBLE);
			}
			
			TextView v1 = (TextView) view.findViewById(R.id.textView4);
			TextView v2 = (TextView) view.findViewById(R.id.textView6);
			TextView v3 = (TextView) view.findViewById(R.id.textView8);
			TextView v4 = (TextView) view.findViewById(R.id.textView10);
			
			// Each value is the raw entry divided by one million, so "45000000" gives "45.0 /
			// 100". Entries 1 to 4 must parse both as int (above) and as double.
			v1.setText(Double.toString(Double.parseDouble(list[1])/1000000)+" / 100");
			v2.setText(Double.toString(Double.parseDouble(list[2])/1000000)+" / 100");
			v3.setText(Double.toString(Double.parseDouble(list[3])/1000000)+" / 100");
			v4.setText(Double.toString(Double.parseDouble(list[4])/1000000)+" / 100");
       	
       	Button button = (Button) view.findViewById(R.id.button1);
        	
       	button.setOnClickListener(new View.OnClickListener()
        {
        	@Override
        	public void onClick(View view)
        	{
        		// The vehicle name is appended as is after a fixed query prefix.
        		String url = "https://www.google.it/search?site=imghp&tbm=isch&q=%20gta%205%20"+list[0];
        	
        		Intent i = new Intent(Intent.ACTION_VIEW);
        		i.setData(Uri.parse(url));
        		startActivity(i);
        	}
        });
		
	    return view;
	}

}
