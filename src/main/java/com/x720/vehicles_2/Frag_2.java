/*
 * Shows the price and detail fields of one vehicle. The "pos" extra indexes a 19-entry block of
 * allveh, and g / 19 picks the matching line of the web array. Entries 5 to 12, 17 and 18 fill
 * text views, long texts get a smaller style, and two dollar figures are derived from entry 5.
 * Some fields switch to "N/D" depending on the type in entry 17 or on entry 10.
 */
package com.x720.vehicles_2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Frag_2 extends Fragment {
				
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = inflater.inflate(R.layout.frag_2, container, false);
	    
	    Intent fromMain = getActivity().getIntent();
		String pos = fromMain.getStringExtra("pos");
		String poslist [] = getResources().getStringArray(R.array.allveh);
		String list[] = new String[19];
		String web[] = getResources().getStringArray(R.array.web);
		Integer g = Integer.parseInt(pos);
		
 		
		for(int i = 0; i<19;i++){
			list[i]=poslist[g+i];
		}
	    
	    TextView t1 = (TextView) view.findViewById(R.id.textView11);
	    TextView t2 = (TextView) view.findViewById(R.id.textView12);
	    TextView t3 = (TextView) view.findViewById(R.id.textView13);
	    TextView t4 = (TextView) view.findViewById(R.id.textView14);
	    TextView t5 = (TextView) view.findViewById(R.id.textView15);
	    TextView t6 = (TextView) view.findViewById(R.id.textView16);
	    TextView t7 = (TextView) view.findViewById(R.id.textView18);
	    TextView t8 = (TextView) view.findViewById(R.id.textView17);
	    TextView t9 = (TextView) view.findViewById(R.id.textView19);
	    TextView t10 = (TextView) view.findViewById(R.id.textView20);
	    TextView t11 = (TextView) view.findViewById(R.id.textView22);
	    TextView t12 = (TextView) view.findViewById(R.id.textView24);
	    TextView t13 = (TextView) view.findViewById(R.id.textView27);
	    
	    t1.setText("$"+list[5]);
	    t2.setText(list[6]);
	    t3.setText(list[7]);
	    t4.setText(list[8]);
	    t5.setText(list[9]);
	    t6.setText(list[10]);
	    t7.setText("$"+list[11]);
	    t8.setText(list[12]);
	    t9.setText(list[17]);
	    t10.setText(list[18]);
	    t13.setText(web[g/19]);
	    if(t10.length()>20){
	    	t10.setTextAppearance(getActivity(), android.R.style.TextAppearance_Small);
	    	t10.setTextColor(Color.WHITE);
	    	t10.setPadding(0, 12, 0, 12);
	    }
	    // Checks run in order, so later ones override earlier ones. A 25-character text gets
	    // Medium, then Small with 12 px vertical padding, and past 30 characters the padding is
	    // removed. The color is set after the appearance so the style does not replace it.
	    if(t13.length()>15){
	    	t13.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
	    }
	    if(t13.length()>20){
	    	t13.setTextAppearance(getActivity(), android.R.style.TextAppearance_Small);
	    	t13.setTextColor(Color.WHITE);
	    	t13.setPadding(0, 12, 0, 12);
	    }if(t13.length()>30){
	    	t13.setPadding(0, 0, 0, 0);
	    }
	    if(t10.length()>30){
	    	t10.setPadding(0, 0, 0, 0);
	    }
	    
	    
	    // Integer division truncates before the multiplication by ten: an entry 5 of "1000" gives
	    // 1000/80 = 12, so t11 shows "$120" and t12 shows "$12". Entry 5 must be plain digits.
	    t11.setText("$"+Integer.toString(Integer.parseInt(list[5])/80*10));
	    t12.setText("$"+Integer.toString(Integer.parseInt(list[5])/80));
	    
	    switch (list[17]){
			case("BOAT"):
			case("HELI"):
			case("SUBMARINE"):
			case("PLANE"):
			case("UNDEFINED"):
			case("BICYCLE"):t11.setText("N/D");
							t12.setText("N/D");
							t7.setText("N/D");break;	
		}
	    
	    // Runs after the switch, so a "true" entry 10 forces t11 to N/D for any type while t12
	    // keeps its value.
	    if((Boolean.parseBoolean(list[10]))==true){
	    	t11.setText("N/D");
	    }
	   
		
	    return view;
	}
}
