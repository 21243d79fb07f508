/*
 * Shows a paged book in one activity: each page is a raw text resource from a1 to a152, chosen by
 * the page counter imageNumber and loaded into a TextView under a title label. onCreate binds the
 * views and calls STANLEY, which reads the starting page from the launching intent. READIT then
 * renders that page, keeps the counter within 1 to 152 and calls STOREIT, which saves the page as
 * a bookmark in the MyAppPrefX preferences. daLeft and daRight step the counter and call READIT
 * again, pages past 19 need an unlock value stored under userPin, and MOVEIT hands the current
 * page to READMESSAGE. A nested AsyncTask and static helpers fetch text over HTTP and report a
 * reply tagged error## or success##, dismissing the progress dialog that VIEWMESSAGE or LOADCOM
 * put in the shared dialog field.
 */
package com.jalmefen.tonyone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Reading state lives in instance fields, so the methods pass data through imageNumber, dafile and
 * the alert fields rather than through parameters and return values.
 */
public class READMESSAGE_D extends Activity {
	
	WebView browser;
	/**
	 * da_title_of shows the chapter and page label, and textViewToChange holds the page text,
	 * either set as written or parsed as HTML first.
	 */
	TextView da_title_of, textViewToChange;
	/**
	 * fisher holds the launching title after its spaces become underscores, LV the text found
	 * between its brackets, dafile the text of the page read last, and alertTitle and alertBody
	 * what ALERTIT shows next.
	 */
	String MYURL = "www.app-host.example/GCARD/android", 
		DURL = "", fisher="",name_stuff ="", LV="", dafile="", alertBody = "", 
		alertTitle = ""; 
	/**
	 * Current page; it starts at 1, and this is the page shown when the title yields no known
	 * section. When READIT returns it lies between 1 and 152, except after the unlock prompt,
	 * which sets it to 18.
	 */
	int imageNumber = 1;
	Bitmap bitmap;	 
	/**
	 * Scrolled back to the top after each page change so a new page starts at its first line.
	 */
	ScrollView SCROLLER_ID; 

	 /**
	  * Shared by VIEWMESSAGE, LOADCOM and HttpAsyncTask.onPostExecute, which dismisses whichever
	  * dialog was stored last, so one of those two methods has to run before a task completes.
	  */
	 ProgressDialog dialog;
	 @Override
	    protected void onPause(){
	        super.onPause();
	    }
	    @Override
	    protected void onStop() {
	        super.onStop();
	    }   
	 
	    @Override
	    protected void onDestroy(){
	        super.onDestroy();
	    }
	    /**
	     * Reused to launch OPEN whenever page 19 asks for unlocking.
	     */
	    Intent intent;
	 
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);        
        // The no-title feature has to be requested before setContentView, and the views can be
        // looked up only after the layout is set, so these steps keep this order; STANLEY runs
        // last because it writes into those views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.readmessage_d);        
        
        textViewToChange = findViewById(R.id.readmessage_webkit);
   	 
        
        da_title_of  = findViewById(R.id.da_title_of);        
        SCROLLER_ID = findViewById(R.id.SCROLLER_ID); 
        STANLEY();
 }
	
	public void VIEWMESSAGE(){    
    	// Builds an indeterminate progress dialog that the user may cancel and keeps it in dialog,
    	// so the HTTP task can dismiss it when its reply arrives.
    	dialog = new ProgressDialog(this);
    	dialog.setMessage("Loading Page!\nPlease Wait...");
    	dialog.setIndeterminate(true);
    	dialog.setCancelable(true);
    	dialog.show();
    }	
	
	/**
	 * Derives the starting page from the intent's datitle extra: the text between the first [ and
	 * the first ] selects a section, so "[3]" gives LV "3" and page 43, while "[101]" takes the
	 * page from the daPage extra. If there is no ] or it comes before the [, substring throws, the
	 * error toast appears, LV keeps its old value and the counter is left unchanged.
	 */
	public void STANLEY(){ 
				
        Bundle bundle = getIntent().getExtras();
        fisher = bundle.getString("datitle");
        // Swapping one character for another moves nothing, so the bracket positions stay those of
        // the original title.
        fisher = fisher.replace(' ', '_');
        try{
        // All three calls work on the same trimmed string, so the two indexes and the substring
        // agree with one another.
        int openIndex = fisher.trim().indexOf("[");
    	int closeIndex = fisher.trim().indexOf("]");
    	// For "Chapter_[10]" the indexes are 8 and 11, so substring(9, 11) gives LV "10" and the
    	// chain below picks page 143.
    	LV = fisher.trim().substring(openIndex+1,closeIndex);
        }catch(Exception e){
        	Toast.makeText(getBaseContext(), "Message format error. Please contact system Administrator.",
					Toast.LENGTH_SHORT).show();
        }
    	    	
    	// Map the section index in brackets to its first page; "101" carries the page itself
    	if(LV.equals("0")){
    		imageNumber = 1;
    	}else if(LV.equals("1")){
    		imageNumber = 2;
    	}else if(LV.equals("2")){
    		imageNumber = 19;
    	}else if(LV.equals("3")){
    		imageNumber = 43;
    	}else if(LV.equals("4")){
    		imageNumber = 61;
    	}else if(LV.equals("5")){
    		imageNumber = 69;
    	}else if(LV.equals("6")){
    		imageNumber = 95;
    	}else if(LV.equals("7")){
    		imageNumber = 114;
    	}else if(LV.equals("8")){
    		imageNumber = 125;
    	}else if(LV.equals("9")){
    		imageNumber = 135;
    	}else if(LV.equals("10")){
    		imageNumber = 143;
    	}else if(LV.equals("101")){
    		// getInt gives 0 when daPage is absent, and READIT then raises that to page 1 with the
    		// first-page warning and a vibration.
    		imageNumber = bundle.getInt("daPage");
    	}
    	// READIT renders the page and also corrects the counter, so the final page may differ from
    	// the one chosen above.
    	READIT();
	    // Returns the view to the top of the page just loaded.
	    SCROLLER_ID.smoothScrollTo(0, 0);
	}
	
	 public void ALERTIT (){
	    	// Pops a dialog built from whatever alertTitle and alertBody hold at call time, so
	    	// each chapter branch in READIT sets both fields before calling here.
	    	AlertDialog alertDialog = new AlertDialog.Builder(this).create();  
	          alertDialog.setTitle(alertTitle);  
	          alertDialog.setMessage(alertBody); 
	          // The listener does nothing; pressing OK only closes the dialog.
	          alertDialog.setButton("OK", new DialogInterface.OnClickListener() {  
	        	    public void onClick(DialogInterface dialog, int which) {  
	        	    }  
	        	}); 
	          alertDialog.setIcon(R.drawable.ic_launcher);
	          alertDialog.show();  
	    }
	 
	 private boolean isUnlocked(){
		 // True only when userPin holds the fixed unlock value; a missing key reads as "Not
		 // Available" and counts as locked, and so does a generated pin.
		 SharedPreferences settings = getSharedPreferences("MyAppPrefX", Context.MODE_PRIVATE);
		 return settings.getString("userPin", "Not Available").equals("BLUEHARBOR");
	 }
	 
	 /**
	  * Renders the page in imageNumber and handles the edges. After the lock check, a value under
	  * 1 is raised to 1, values 1 to 152 load resource a<n> with a title naming its chapter
	  * (except page 19 while locked), and values above 152 fall back to 152 with an end-of-book
	  * warning. Chapter first pages also show a heading dialog and parse their text as HTML. Every
	  * path then calls STOREIT.
	  */
	 public void READIT(){
		 // Pages beyond the start of chapter 2 go through the unlock check on page 19
		 if(imageNumber > 19 && !isUnlocked()){
			 // A jump past 19 while locked, such as daPage 60 or a step right from a bookmark,
			 // lands on 19, whose branch below then sends the user to unlock.
			 imageNumber = 19;
		 }
		 
		 // Reached by stepping left from page 1: the counter goes from 0 back to 1 and the a1 text
		 // is loaded again, titled as Chapter 1 rather than Introduction.
		 if(imageNumber < 1){
			 imageNumber = 1;
			 Toast.makeText(getBaseContext(), "Oops! Cannot go beyond the FIRST Page.",
					 Toast.LENGTH_SHORT).show();
			 dafile = readTextFile(READMESSAGE_D.this, R.raw.a1);
			 da_title_of.setText(" Chapter 1, Page 1");  
			 textViewToChange.setText(Html.fromHtml(dafile));
			 Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			 // A half-second buzz, matching the one at the last page, marks that the edge of the
			 // book was hit.
			 vibe.vibrate(500);
     }else if(imageNumber == 1){
    	    // Page 1 shows an Intro heading dialog and renders its resource as HTML, as the other
    	    // chapter first pages do.
    	    alertTitle = "Intro";
    	    alertBody = "Introduction";
    	    ALERTIT ();
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a1);
	        da_title_of.setText(" Introduction, Page 1"); 
	        textViewToChange.setText(Html.fromHtml(dafile));     
     }else if(imageNumber == 2){
    	    alertTitle = "Chapter 1";
    	    alertBody = "Constitutions";
    	    ALERTIT ();
    	    dafile = readTextFile(READMESSAGE_D.this, R.raw.a2);
	        da_title_of.setText(" Chapter 1, Page 2"); 
	        textViewToChange.setText(Html.fromHtml(dafile)); 
     }else if(imageNumber == 3){ 
	        // Pages inside a chapter pass the file text straight to setText, so any markup in
	        // those files is shown as written instead of being parsed.
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a3);
	        da_title_of.setText(" Chapter 1, Page 3"); 
	        textViewToChange.setText(dafile);    
     }else if(imageNumber == 4){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a4);
	        da_title_of.setText(" Chapter 1, Page 4"); 
	        textViewToChange.setText(dafile);   
     }else if(imageNumber == 5){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a5);
	        da_title_of.setText(" Chapter 1, Page 5"); 
	        textViewToChange.setText(dafile);   
     }else if(imageNumber == 6){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a6);
	        da_title_of.setText(" Chapter 1, Page 6"); 
	        textViewToChange.setText(dafile);   
     }else if(imageNumber == 7){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a7);
	        da_title_of.setText(" Chapter 1, Page 7"); 
	        textViewToChange.setText(dafile);   
     }else if(imageNumber == 8){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a8);
	        da_title_of.setText(" Chapter 1, Page 8"); 
	        textViewToChange.setText(dafile);    
     }else if(imageNumber == 9){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a9);
	        da_title_of.setText(" Chapter 1, Page 9"); 
	        textViewToChange.setText(dafile);     
    }else if(imageNumber == 10){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a10);
	        da_title_of.setText(" Chapter 1, Page 10"); 
	        textViewToChange.setText(dafile);      
  }else if(imageNumber == 11){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a11);
	        da_title_of.setText(" Chapter 1, Page 11"); 
	        textViewToChange.setText(dafile);     
 }else if(imageNumber == 12){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a12);
	        da_title_of.setText(" Chapter 1, Page 12"); 
	        textViewToChange.setText(dafile);      
}else if(imageNumber == 13){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a13);
	        da_title_of.setText(" Chapter 1, Page 13"); 
	        textViewToChange.setText(dafile);      
}else if(imageNumber == 14){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a14);
	        da_title_of.setText(" Chapter 1, Page 14"); 
	        textViewToChange.setText(dafile);      
}else if(imageNumber == 15){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a15);
	        da_title_of.setText(" Chapter 1, Page 15"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 16){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a16);
	        da_title_of.setText(" Chapter 1, Page 16"); 
	        textViewToChange.setText(dafile);      
}else if(imageNumber == 17){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a17);
	        da_title_of.setText(" Chapter 1, Page 17"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 18){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a18);
	        da_title_of.setText(" Chapter 1, Page 18"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 19){
	        // Pages from chapter 2 on require the app to be unlocked
	        SharedPreferences settings = getSharedPreferences("MyAppPrefX", Context.MODE_PRIVATE);
	        // Three outcomes: the unlock value opens chapter 2, no stored value creates a pin and
	        // asks for unlocking, and any other value, such as a pin made on an earlier visit,
	        // also asks for unlocking.
	        String userName  = settings.getString("userPin", "Not Available"); 
	        if(userName.equals("BLUEHARBOR")){    	    	     
	    	    alertTitle = "Chapter 2";
			    alertBody = "Nigerian Constitutions";
			    ALERTIT ();
	        	dafile = readTextFile(READMESSAGE_D.this, R.raw.a19);
		        da_title_of.setText(" Chapter 2, Page 19"); 
		        textViewToChange.setText(Html.fromHtml(dafile));	    	   
	        }else if(userName.equals("Not Available")){ 
	    	    // First visit: derive a pin from the current time before asking to unlock
	    	    long millis = System.currentTimeMillis();
	            String millisText = String.valueOf(millis);
	            int millisLength = millisText.length();
	            // The pin is "61" followed by the clock reading without its first two digits: for
	            // 1234567890123 ms it is "61" + "34567890123" = "6134567890123". The same value is
	            // stored under userPin and SECCODE, and commit writes both at once.
	            String pin = "61"+millisText.substring(2, millisLength); 
	            SharedPreferences.Editor editor = settings.edit();
	    		editor.putString("userPin", pin);
	    		editor.putString("SECCODE", pin);
	    		editor.commit();
	    		// Setting the counter to 18 leaves the displayed text as it was, makes STOREIT
	    		// record 18, and makes the next step right come back here to ask again.
	    		imageNumber = 18;
	    		Toast.makeText(getBaseContext(), "Unlock this App to continue.",
	    		    Toast.LENGTH_SHORT).show();
	    		// OPEN is started on top of this activity, which is not finished here and keeps
	    		// its state underneath.
	    		intent = new Intent(this, OPEN.class);
		        startActivity(intent);
	        }else{
	        	// A stored value other than the unlock value gets the same prompt, but the
	        	// existing pin is kept instead of being replaced.
	        	imageNumber = 18;
	        	Toast.makeText(getBaseContext(), "Unlock this App to continue.",
  		    	Toast.LENGTH_SHORT).show();
  			    intent = new Intent(this, OPEN.class);
  		        startActivity(intent);
	        }
}else if(imageNumber == 20){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a20);
	        da_title_of.setText(" Chapter 2, Page 20"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 21){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a21);
	        da_title_of.setText(" Chapter 2, Page 21"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 22){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a22);
	        da_title_of.setText(" Chapter 2, Page 22"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 23){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a23);
	        da_title_of.setText(" Chapter 2, Page 23"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 24){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a24);
	        da_title_of.setText(" Chapter 2, Page 24"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 25){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a25);
	        da_title_of.setText(" Chapter 2, Page 25"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 26){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a26);
	        da_title_of.setText(" Chapter 2, Page 26"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 27){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a27);
	        da_title_of.setText(" Chapter 2, Page 27"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 28){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a28);
	        da_title_of.setText(" Chapter 2, Page 28"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 29){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a29);
	        da_title_of.setText(" Chapter 2, Page 29"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 30){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a30);
	        da_title_of.setText(" Chapter 2, Page 30"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 31){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a31);
	        da_title_of.setText(" Chapter 2, Page 31"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 32){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a32);
	        da_title_of.setText(" Chapter 2, Page 32"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 33){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a33);
	        da_title_of.setText(" Chapter 2, Page 33"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 34){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a34);
	        da_title_of.setText(" Chapter 2, Page 34"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 35){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a35);
	        da_title_of.setText(" Chapter 2, Page 35"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 36){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a36);
	        da_title_of.setText(" Chapter 2, Page 36"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 37){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a37);
	        da_title_of.setText(" Chapter 2, Page 37"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 38){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a38);
	        da_title_of.setText(" Chapter 2, Page 38"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 39){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a39);
	        da_title_of.setText(" Chapter 2, Page 39"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 40){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a40);
	        da_title_of.setText(" Chapter 2, Page 40"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 41){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a41);
	        da_title_of.setText(" Chapter 2, Page 41"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 42){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a42);
	        da_title_of.setText(" Chapter 2, Page 42"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 43){	    	     
    	    // Chapter openers at 43, 61, 69, 95, 114, 125, 135 and 143 are the same pages STANLEY
    	    // maps section indexes 3 to 10 to, and each shows its own heading dialog.
    	    alertTitle = "Chapter 3";
		    alertBody = "The Federal System of Govt";
		    ALERTIT ();
        	dafile = readTextFile(READMESSAGE_D.this, R.raw.a43);
	        da_title_of.setText(" Chapter 3, Page 43"); 
	        textViewToChange.setText(Html.fromHtml(dafile));	              
}else if(imageNumber == 44){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a44);
	        da_title_of.setText(" Chapter 3, Page 44"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 45){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a45);
	        da_title_of.setText(" Chapter 3, Page 45"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 46){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a46);
	        da_title_of.setText(" Chapter 3, Page 46"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 47){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a47);
	        da_title_of.setText(" Chapter 3, Page 47"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 48){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a48);
	        da_title_of.setText(" Chapter 3, Page 48"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 49){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a49);
	        da_title_of.setText(" Chapter 3, Page 49"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 50){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a50);
	        da_title_of.setText(" Chapter 3, Page 50"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 51){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a51);
	        da_title_of.setText(" Chapter 3, Page 51"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 52){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a52);
	        da_title_of.setText(" Chapter 3, Page 52"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 53){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a53);
	        da_title_of.setText(" Chapter 3, Page 53"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 54){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a54);
	        da_title_of.setText(" Chapter 3, Page 54"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 55){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a55);
	        da_title_of.setText(" Chapter 3, Page 55"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 56){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a56);
	        da_title_of.setText(" Chapter 3, Page 56"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 57){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a57);
	        da_title_of.setText(" Chapter 3, Page 57"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 58){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a58);
	        da_title_of.setText(" Chapter 3, Page 58"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 59){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a59);
	        da_title_of.setText(" Chapter 3, Page 59"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 60){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a60);
	        da_title_of.setText(" Chapter 3, Page 60"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 61){	    	     
	    alertTitle = "Chapter 4";
	    alertBody = "Nigerian Citizenship";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a61);
        da_title_of.setText(" Chapter 4, Page 61"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 62){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a62);
	        da_title_of.setText(" Chapter 4, Page 62"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 63){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a63);
	        da_title_of.setText(" Chapter 4, Page 63"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 64){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a64);
	        da_title_of.setText(" Chapter 4, Page 64"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 65){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a65);
	        da_title_of.setText(" Chapter 4, Page 65"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 66){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a66);
	        da_title_of.setText(" Chapter 4, Page 66"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 67){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a67);
	        da_title_of.setText(" Chapter 4, Page 67"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 68){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a68);
	        da_title_of.setText(" Chapter 4, Page 68"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 69){	    	     
	    alertTitle = "Chapter 5";
	    alertBody = "Govt, Political Parties & Elections";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a69);
        da_title_of.setText(" Chapter 5, Page 69"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 70){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a70);
	        da_title_of.setText(" Chapter 5, Page 70"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 71){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a71);
	        da_title_of.setText(" Chapter 5, Page 71"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 72){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a72);
	        da_title_of.setText(" Chapter 5, Page 72"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 73){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a73);
	        da_title_of.setText(" Chapter 5, Page 73"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 74){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a74);
	        da_title_of.setText(" Chapter 5, Page 74"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 75){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a75);
	        da_title_of.setText(" Chapter 5, Page 75"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 76){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a76);
	        da_title_of.setText(" Chapter 5, Page 76"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 77){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a77);
	        da_title_of.setText(" Chapter 5, Page 77"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 78){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a78);
	        da_title_of.setText(" Chapter 5, Page 78"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 79){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a79);
	        da_title_of.setText(" Chapter 5, Page 79"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 80){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a80);
	        da_title_of.setText(" Chapter 5, Page 80"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 81){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a81);
	        da_title_of.setText(" Chapter 5, Page 81"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 82){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a82);
	        da_title_of.setText(" Chapter 5, Page 82"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 83){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a83);
	        da_title_of.setText(" Chapter 5, Page 83"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 84){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a84);
	        da_title_of.setText(" Chapter 5, Page 84"); 
	        textViewToChange.setText(dafile);      
}else if(imageNumber == 85){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a85);
	        da_title_of.setText(" Chapter 5, Page 85"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 86){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a86);
	        da_title_of.setText(" Chapter 5, Page 86"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 87){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a87);
	        da_title_of.setText(" Chapter 5, Page 87"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 88){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a88);
	        da_title_of.setText(" Chapter 5, Page 88"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 89){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a89);
	        da_title_of.setText(" Chapter 5, Page 89"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 90){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a90);
	        da_title_of.setText(" Chapter 5, Page 90"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 91){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a91);
	        da_title_of.setText(" Chapter 5, Page 91"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 92){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a92);
	        da_title_of.setText(" Chapter 5, Page 92"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 93){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a93);
	        da_title_of.setText(" Chapter 5, Page 93"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 94){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a94);
	        da_title_of.setText(" Chapter 5, Page 94"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 95){	    	     
	    alertTitle = "Chapter 6";
	    alertBody = "Arms of Government";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a95);
        da_title_of.setText(" Chapter 6, Page 95"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 96){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a96);
	        da_title_of.setText(" Chapter 6, Page 96"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 97){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a97);
	        da_title_of.setText(" Chapter 6, Page 97"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 98){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a98);
	        da_title_of.setText(" Chapter 6, Page 98"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 99){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a99);
	        da_title_of.setText(" Chapter 6, Page 99"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 100){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a100);
	        da_title_of.setText(" Chapter 6, Page 100"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 101){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a101);
	        da_title_of.setText(" Chapter 6, Page 101"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 102){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a102);
	        da_title_of.setText(" Chapter 6, Page 102"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 103){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a103);
	        da_title_of.setText(" Chapter 6, Page 103"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 104){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a104);
	        da_title_of.setText(" Chapter 6, Page 104"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 105){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a105);
	        da_title_of.setText(" Chapter 6, Page 105"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 106){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a106);
	        da_title_of.setText(" Chapter 6, Page 106"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 107){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a107);
	        da_title_of.setText(" Chapter 6, Page 107"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 108){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a108);
	        da_title_of.setText(" Chapter 6, Page 108"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 109){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a109);
	        da_title_of.setText(" Chapter 6, Page 109"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 110){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a110);
	        da_title_of.setText(" Chapter 6, Page 110"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 111){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a111);
	        da_title_of.setText(" Chapter 6, Page 111"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 112){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a112);
	        da_title_of.setText(" Chapter 6, Page 112"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 113){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a113);
	        da_title_of.setText(" Chapter 6, Page 113"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 114){	    	     
	    alertTitle = "Chapter 7";
	    alertBody = "Constituted Authority";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a114);
        da_title_of.setText(" Chapter 7, Page 114"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 115){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a115);
	        da_title_of.setText(" Chapter 7, Page 115"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 116){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a116);
	        da_title_of.setText(" Chapter 7, Page 116"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 117){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a117);
	        da_title_of.setText(" Chapter 7, Page 117"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 118){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a118);
	        da_title_of.setText(" Chapter 7, Page 118"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 119){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a119);
	        da_title_of.setText(" Chapter 7, Page 119"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 120){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a120);
	        da_title_of.setText(" Chapter 7, Page 120"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 121){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a121);
	        da_title_of.setText(" Chapter 7, Page 121"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 122){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a122);
	        da_title_of.setText(" Chapter 7, Page 122"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 123){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a123);
	        da_title_of.setText(" Chapter 7, Page 123"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 124){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a124);
	        da_title_of.setText(" Chapter 7, Page 124"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 125){	    	     
	    alertTitle = "Chapter 8";
	    alertBody = "Nat. ID & Nat. Ethics";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a125);
        da_title_of.setText(" Chapter 8, Page 125"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 126){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a126);
	        da_title_of.setText(" Chapter 8, Page 126"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 127){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a127);
	        da_title_of.setText(" Chapter 8, Page 127"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 128){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a128);
	        da_title_of.setText(" Chapter 8, Page 128"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 129){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a129);
	        da_title_of.setText(" Chapter 8, Page 129"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 130){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a130);
	        da_title_of.setText(" Chapter 8, Page 130"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 131){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a131);
	        da_title_of.setText(" Chapter 8, Page 131"); 
	        textViewToChange.setText(dafile);     
}else if(imageNumber == 132){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a132);
	        da_title_of.setText(" Chapter 8, Page 132"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 133){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a133);
	        da_title_of.setText(" Chapter 8, Page 133"); 
	        textViewToChange.setText(dafile);    
}else if(imageNumber == 134){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a134);
	        da_title_of.setText(" Chapter 8, Page 134"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 135){	    	     
	    alertTitle = "Chapter 9";
	    alertBody = "The Environment";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a135);
        da_title_of.setText(" Chapter 9, Page 135"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 136){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a136);
	        da_title_of.setText(" Chapter 9, Page 136"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 137){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a137);
	        da_title_of.setText(" Chapter 9, Page 137"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 138){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a138);
	        da_title_of.setText(" Chapter 9, Page 138"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 139){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a139);
	        da_title_of.setText(" Chapter 9, Page 139"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 140){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a140);
	        da_title_of.setText(" Chapter 9, Page 140"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 141){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a141);
	        da_title_of.setText(" Chapter 9, Page 141"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 142){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a142);
	        da_title_of.setText(" Chapter 9, Page 142"); 
	        textViewToChange.setText(dafile);   
}else if(imageNumber == 143){	    	     
	    alertTitle = "- Q -";
	    alertBody = "Practice Questions";
	    ALERTIT ();
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a143);
        da_title_of.setText(" Questions, Page 143"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 144){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a144);
	        da_title_of.setText(" Questions, Page 144"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 145){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a145);
	        da_title_of.setText(" Questions, Page 145"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 146){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a146);
	        da_title_of.setText(" Questions, Page 146"); 
	        textViewToChange.setText(dafile);
}else if(imageNumber == 147){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a147);
	        da_title_of.setText(" Questions, Page 147"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 148){	    	     
    	// The References section starts here with HTML rendering but, unlike the chapter openers,
    	// no heading dialog.
    	dafile = readTextFile(READMESSAGE_D.this, R.raw.a148);
        da_title_of.setText(" References, Page 148"); 
        textViewToChange.setText(Html.fromHtml(dafile));              
}else if(imageNumber == 149){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a149);
	        da_title_of.setText(" References, Page 149"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 150){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a150);
	        da_title_of.setText(" References, Page 150"); 
	        textViewToChange.setText(dafile);  
}else if(imageNumber == 151){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a151);
	        da_title_of.setText(" References, Page 151"); 
	        textViewToChange.setText(dafile); 
}else if(imageNumber == 152){
	        dafile = readTextFile(READMESSAGE_D.this, R.raw.a152);
	        da_title_of.setText(" References, Page 152");
	        textViewToChange.setText(dafile);  
}else if(imageNumber > 152){
				// Reached by stepping right from 152 or by a daPage above 152 while unlocked.
				// dafile is not read again, so after a step from 152 it still holds that page's
				// text, and on a fresh launch it is still the empty string.
				imageNumber = 152;
    	        Toast.makeText(getBaseContext(), "Last Page! End of the Book.",
    		    Toast.LENGTH_LONG).show();
    	        da_title_of.setText(" References, Page 152");
    	        textViewToChange.setText(dafile);
    	        Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    			vibe.vibrate(500);
}


	    // STOREIT runs after every branch; if it throws, the catch still scrolls to the top, as
	    // STOREIT would have done on success.
	    try{
         STOREIT ();
	    }catch(Exception e){
	    SCROLLER_ID.smoothScrollTo(0, 0);
	    }
	 }
	 
 // Save the current page as the bookmark
 public void STOREIT (){
		// Both branches leave bookMark equal to imageNumber. Since 100 doubles as the default for
		// a missing key, a stored bookmark of page 100 takes the first branch, which writes the
		// same result.
		SharedPreferences settings = getSharedPreferences("MyAppPrefX", Context.MODE_PRIVATE);
        int bookMark  = settings.getInt("bookMark", 100);
        if(bookMark == 100){
        	SharedPreferences.Editor editor = settings.edit();
    		editor.putInt("bookMark", imageNumber);
    		editor.commit();
        }else{
         	SharedPreferences.Editor editor = settings.edit();
         	// The remove and the put go through one editor with a commit between them, so the key
         	// is absent for a moment before the new page is committed.
         	editor.remove("bookMark"); 
            editor.commit();
            
    		editor.putInt("bookMark", imageNumber);
    		editor.commit();
    		
        }
       // Scrolls to the top of the page just rendered.
       SCROLLER_ID.smoothScrollTo(0, 0);
}
	 
	 
	 /**
	  * Takes a View so it can serve as a click handler; stepping below page 1 is handled by
	  * READIT's first-page branch.
	  */
	 public void daLeft(View view){
		imageNumber--;
		READIT(); 
	 }
	 /**
	  * A step past 152 is caught by READIT's last branch, and a step past 19 while locked by its
	  * unlock check.
	  */
	 public void daRight(View view){
		imageNumber++;
		READIT();
	 }
	 public void daImage(View view){
		 MOVEIT();
	 }
	 
	 public void MOVEIT(){
			// Passes the current page to READMESSAGE as daPage with the title "[101]", the shape
			// STANLEY reads, then finishes this activity so it does not stay on the back stack.
			Toast.makeText(getBaseContext(), "Switching to Light Mode...",
				 	Toast.LENGTH_SHORT).show();
			Intent i = new Intent(getApplicationContext(), READMESSAGE.class);
		    //Sending data to another Activity	    		    
			Bundle bundle = new Bundle();
			bundle.putString("datitle", "[101]");
			bundle.putInt("daPage", imageNumber);
			i.putExtras(bundle);
			startActivity(i);
			finish();
	 }
	 
	 /**
	  * Reads the raw resource line by line and adds '\n' after each line, so the text always ends
	  * with a newline, and readLine drops carriage returns. Returns null when reading fails. The
	  * reader is closed in every case, and a failure while closing is ignored.
	  */
	 public static String readTextFile(READMESSAGE_D activity, int resId) {
         InputStream inputStream = activity.getResources().openRawResource(resId);
         InputStreamReader inputreader = new InputStreamReader(inputStream);
         BufferedReader bufferedreader = new BufferedReader(inputreader);
         String line;
         StringBuilder stringBuilder = new StringBuilder();
         try {
                 while (( line = bufferedreader.readLine()) != null) {
                         stringBuilder.append(line);
                         stringBuilder.append('\n');
                 }
         } catch (IOException e) {
                 return null;
         } finally {
                 try { bufferedreader.close(); } catch (IOException e) { }
         }
	        return stringBuilder.toString();
	 }
	 
	 /**
	  * Fetches urls[0] with GET on a background thread and interprets the reply on the UI thread.
	  * As an inner class it reaches the activity's dialog and txt2 fields directly.
	  */
	 public class HttpAsyncTask extends AsyncTask<String, Void, String> {
		 
		 public void SHOWME(String result){			 
		      	
			   // Shows the given text in a dialog titled "Done!", with an OK button that only
			   // closes it.
			   AlertDialog alertDialog = new AlertDialog.Builder(READMESSAGE_D.this).create();
		          alertDialog.setTitle("Done!");
		          alertDialog.setMessage(result);                
		          alertDialog.setButton("OK", new DialogInterface.OnClickListener() {  
		        public void onClick(DialogInterface dialog, int which) {  
		         }});                 
		         alertDialog.show();
		 }

	        @Override
	        protected String doInBackground(String... urls) {

	            // Only the first URL passed to execute is fetched; any others are ignored.
	            return GET(urls[0]);
	        }
	        // onPostExecute displays the results of the AsyncTask.
	        @Override
	        protected void onPostExecute(String result) {
	        	// Dismissed before the reply is examined, so the progress dialog closes whatever
	        	// the outcome.
	        	dialog.dismiss();
	        	// An empty reply means the server sent no body; GET's own failures carry an
	        	// error## message instead and fall to the next branch.
	        	if(result.trim().equals("")){
	        	    Toast.makeText(getBaseContext(), "Unable to Load. Check your internet connection.",
			   		 Toast.LENGTH_SHORT).show();
	        	}else if(result.trim().indexOf("error##")>=0){ 
	 	    		try{
	 	    			// Everything from the marker to the end is kept and each marker removed,
	 	    			// so "x error##Bad pin" shows "Bad pin".
	 	    			int errorIndex = result.trim().indexOf("error##");
	 	    			String s = result.trim().substring(errorIndex,result.trim().length());
	    				Toast.makeText(getBaseContext(), s.replace("error##", ""),Toast.LENGTH_SHORT).show();
	    			}catch(Exception e){
	 	    		}
	 	    	}else if(result.trim().indexOf("success##")>=0){
	 	    		// The reply without its marker is kept in txt2; nothing else is done with it
	 	    		// in this method.
	 	    		txt2 = result.trim().replace("success##", "");
	        	}
	        }
	    }
	 
	 /**
	  * Returns the body of a GET request to url as one string, or an error## message. It does not
	  * return null, since any exception before the body is read leaves the preset message in
	  * place.
	  */
	 public static String GET(String url){
	        String result = "error##Unable to Connect... Check your internet Connection.";	       
	        
	        try{
	        	HttpParams httpParams = new BasicHttpParams();
            	// Waits up to 10 s for a connection from the pool, 30 s to connect and 30 s
            	// between reads.
            	ConnManagerParams.setTimeout(httpParams, 10000);
	        	HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		    	HttpConnectionParams.setSoTimeout(httpParams, 30000);
				HttpClient httpclient = new DefaultHttpClient(httpParams);
				HttpResponse httpResponse = httpclient.execute(new HttpGet(url));
				InputStream inputStream = httpResponse.getEntity().getContent();
				if(inputStream != null){
					result = convertInputStreamToString(inputStream);
				}else{
					result = "error##Cannot Connect... Check your internet Connection.";
				}
			}catch(Exception e){
	        	
	        }

	        return result;
    }
	 
	 /**
	  * Joins the lines with no separator, so a body of "a\nb" becomes "ab". The += builds a new
	  * string for every line.
	  */
	 private static String convertInputStreamToString(InputStream inputStream)	  throws IOException{
		    BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
		    String line = "";
		    String result = "";
		    while((line = bufferedReader.readLine()) != null)
		        result += line;
		 
		    inputStream.close();
		    return result;
		}
	 
	 public boolean isConnected(){
		    // True only when there is an active network and it reports itself connected; with no
		    // active network the result is false.
		    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
		    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		    if (networkInfo != null && networkInfo.isConnected()) 
		        return true;
		    else
		        return false;   
	 }
	 
	 public void LOADCOM(){    
    	// Same dialog as VIEWMESSAGE with a posting message, stored in the shared field so
    	// onPostExecute can dismiss it.
    	dialog = new ProgressDialog(this);
    	dialog.setMessage("Posting Comment!\nPlease Wait...");
    	dialog.setIndeterminate(true);
    	dialog.setCancelable(true);
    	dialog.show();
    }
	 
	 /**
	  * daChapters is built once, when the activity object is created and daC and cNum are still
	  * empty, so later assignments to those two fields do not change it.
	  */
	 String txt2, daC = "", cNum = "", daChapters = "<html><body><br><br><font color=red>"+daC+"</font><br><br>"+ cNum +"</body></html>";
	 EditText edt = null;
	 String xyz = "";
	 int postedOr = 1;

	 String specialchars = " [ ^ § £ € ¥ ¤ ¿ ¡ ~ ] or Backslash";
}
