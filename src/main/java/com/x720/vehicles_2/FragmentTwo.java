/*
 * Bug report form: a click sends the typed text as the body of a mail view intent and clears the
 * box, or asks for text when the box is empty.
 */
package com.x720.vehicles_2;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FragmentTwo extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    final View view = inflater.inflate(R.layout.fragment_layout_two, container, false);
	    
	    Button button = (Button) view.findViewById(R.id.button1);
	    
	    button.setOnClickListener(new View.OnClickListener()
	    {
	    	// Looked up once, through the inflated view captured above, because the click's own
	    	// view parameter shadows it.
	    	EditText t = (EditText) view.findViewById(R.id.editText1);
	    	
	        @Override
	        public void onClick(View view) {
	        	CharSequence m = t.getText().toString();
	        			
	        	// Only an empty string is rejected; whitespace alone counts as text.
	        	if(!m.equals("")){
	        	Intent Email = new Intent(Intent.ACTION_VIEW , Uri.parse("mailto:bugreports@mail.example"));
	    		Email.putExtra(Intent.EXTRA_SUBJECT, "Bug found!" );
	    		Email.putExtra(Intent.EXTRA_TEXT, m);
	            startActivity(Email);
	            // The box is cleared and the thanks are shown right after launching, whether or
	            // not mail is actually sent.
	            t.setText("");
	            Toast.makeText(getActivity(), "Thanks for the report",Toast.LENGTH_SHORT).show();
	        	}else{
	        		Toast.makeText(getActivity(), "Please fill the text box",Toast.LENGTH_SHORT).show();
	        	}
	       }
			

	    });
	    
	    return view;
	}
		

}
