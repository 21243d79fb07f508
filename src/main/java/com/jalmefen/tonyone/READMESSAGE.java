/*
 * Shows a book one page at a time in a TextView, reading page N's text from raw resource aN and
 * keeping the current page in imageNumber. On creation STANLEY takes a bracketed code out of the
 * "datitle" extra, maps it to a section's first page (or to the "daPage" extra for code 101) and
 * calls READIT; the left and right buttons then step imageNumber by one and call READIT again.
 * READIT keeps the page within 1..152 and caps it at 19 unless the "userPin" preference in
 * "MyAppPrefX" holds the unlock value. It then renders the page and its heading, and STOREIT saves
 * the page as "bookMark" in the same preferences. MOVEIT hands the current page to READMESSAGE_D
 * and closes this screen, while GET, convertInputStreamToString and HttpAsyncTask fetch a URL off
 * the main thread and turn replies marked "error##" or "success##" into a toast or the txt2 field.
 */
package com.jalmefen.tonyone;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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

public class READMESSAGE extends Activity{
	
	String MYURL = "www.bookhost.example/content/android";
	String DURL = "";
	/**
	 * Page body; section-opening pages and page 148 go through Html.fromHtml so their markup is
	 * rendered, while the other pages are set as raw strings and any tags in them would show as
	 * text.
	 */
	TextView textViewToChange;
	WebView browser;
	Intent intent;
	/**
	 * Value of the "datitle" extra with spaces turned into underscores; STANLEY reads the chapter
	 * code from between its square brackets.
	 */
	String fisher = "";
	String name_stuff = "";
	/**
	 * Chapter code cut from fisher; it stays empty when parsing fails, which leaves imageNumber at
	 * its starting value.
	 */
	String LV = "";
	/**
	 * Text of the most recently read page; the past-the-end branch of READIT redisplays it instead
	 * of reading a file.
	 */
	String dafile = "";
	/**
	 * Inputs to ALERTIT, which reads them when it builds the dialog, so each caller assigns both
	 * just before calling it.
	 */
	String alertBody = "";
	String alertTitle = "";
	TextView da_title_of; 
	/**
	 * Current page, shared by STANLEY, the navigation handlers, READIT and STOREIT; READIT pulls
	 * values outside 1..152 back into range and the lock can lower it to 18, so after a render it
	 * may differ from what the caller set. Starting at 1 means an unrecognised chapter code opens
	 * the introduction.
	 */
	int imageNumber = 1;
	ScrollView SCROLLER_ID;
	String cNum = ""; 
	String daC = "";
	Bitmap b;
	String daChapters = "<html><body><br><br><font color=red>"+daC+"</font><br><br>"+cNum+"</body></html>";
	/**
	 * Progress dialog created by VIEWMESSAGE or LOADCOM; HttpAsyncTask.onPostExecute dismisses
	 * whatever this field holds, so one of them must run before the task is executed.
	 */
	ProgressDialog dialog;
	EditText edt = null;
	String xyz = "";
	int postedOr = 1;
	 /**
	  * Reply text of the last "success##" response, with the marker removed.
	  */
	 String txt2;
	 String specialchars = " [ ^ § £ € ¥ ¤ ¿ ¡ ~ ] or Backslash";
	/**
	 * onPause, onStop and onDestroy only call the base Activity; the current page reaches storage
	 * through STOREIT, which READIT calls on each render.
	 */
	@Override
	protected void onPause()
	{
	 super.onPause();
	}
	@Override
	    protected void onStop()
	    {
	        super.onStop();
	    }
	@Override
	protected void onDestroy()
	{
	 super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		// Must come before setContentView; Android throws if a window feature is requested after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.readmessage);
		
		// R.layout.readmessage has to provide these three ids, and the lookups have to finish
		// before STANLEY runs, because READIT writes the heading and body and STOREIT scrolls the
		// ScrollView.
		textViewToChange = findViewById(R.id.readmessage_webkit);
		
		da_title_of = findViewById(R.id.da_title_of);
		
		SCROLLER_ID = findViewById(R.id.SCROLLER_ID);
		
		
		STANLEY();
	
	
	}	
	
	/**
	 * Shows an indeterminate, cancelable loading dialog and keeps it in the dialog field so a
	 * later onPostExecute can dismiss it.
	 */
	public void VIEWMESSAGE()
	{
		 dialog = new ProgressDialog(this);
		 dialog.setMessage("Loading Page!\nPlease Wait...");
		 dialog.setIndeterminate(true);
		 dialog.setCancelable(true);
		 dialog.show();	
		
	}
	
	/**
	 * Turns the launch extras into a starting page, renders it and scrolls to the top. The intent
	 * must carry extras with a "datitle" string; both are dereferenced before the try block
	 * starts.
	 */
	public void STANLEY()
	{
	 Bundle bundle = getIntent().getExtras();
	 // Only spaces are replaced, so the square brackets the parser looks for are left intact.
	 fisher = bundle.getString("datitle").replace(' ', '_');
	
		
		try
		{
			// the chapter code is written between square brackets in the title
			int openIndex = fisher.trim().indexOf("[");
			int closeIndex = fisher.trim().indexOf("]");
           // Example: "Intro_[3]" has "[" at 6 and "]" at 8, so substring(7, 8) gives "3" and the
           // chain below picks page 43. If "]" is missing or comes before "[", substring throws,
           // the toast appears and LV stays empty.
           LV = fisher.trim().substring(openIndex+1, closeIndex);
		}catch(Exception ew){
			
			Toast.makeText(getBaseContext(), "Message format error. Please contact system Administrator.", Toast.LENGTH_SHORT).show();
		}	
		
		// Each code maps to the first page of a section, and these numbers must match the pages in
		// READIT that show a section alert: "0" is the intro at page 1, "1" page 2, "2" page 19,
		// up to "10" for the questions at page 143. A code not listed leaves imageNumber
		// unchanged.
		if(LV.equals("0"))
		{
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
			// "101" means: open the page passed in "daPage"
			imageNumber = bundle.getInt("daPage");
		}
	
	// For code "101" the page came from "daPage"; Bundle.getInt gives 0 when that key is absent,
	// and READIT treats 0 as below the first page, showing page 1 with a toast and a vibration.
	READIT();
	
	SCROLLER_ID.smoothScrollTo(0, 0);	
		
	}
	
	/**
	 * Shows a one-button dialog titled alertTitle with body alertBody and the launcher icon; the
	 * OK listener is empty because AlertDialog buttons dismiss the dialog on their own.
	 */
	public void ALERTIT()
	{
		AlertDialog alertDialog = new AlertDialog.Builder(READMESSAGE.this).create();
	     	    alertDialog.setTitle(alertTitle);
	 	         alertDialog.setMessage(alertBody);
	 	         alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							} });
	 	        alertDialog.setIcon(R.drawable.ic_launcher);
	 	         alertDialog.show();
	}
	
	/**
	 * Renders page imageNumber in a fixed order: the lock check may lower the page to 19, the
	 * range checks fix values below 1 or above 152, and one branch of the chain reads R.raw.a<N>
	 * and sets the " <section>, Page N" heading and the body. STOREIT then saves the page as the
	 * bookmark. Section starts (1, 2, 19, 43, 61, 69, 95, 114, 125, 135, 143) also pop an alert
	 * naming the section.
	 */
	public void READIT()
	{
		if(imageNumber > 19){
			// pages after 19 follow the same unlock rule as page 19
			SharedPreferences unlockSettings = getSharedPreferences("MyAppPrefX", 0);
			// Without the unlock value in "userPin", every page above 19 becomes 19, so the
			// page-19 branch is the single place that handles a locked reader. Example: code "3"
			// asks for page 43, which becomes 19 here and then 18 in the page-19 branch.
			if(!unlockSettings.getString("userPin", "Not Available").equals("PAGEMAKER")){
				imageNumber = 19;
			}
		}
		
		// Below the first page: reached by pressing left on page 1 or by a daPage of 0 or less.
		// Page 1 is redisplayed with a "Chapter 1" heading instead of "Introduction" and without
		// the section alert, and the device vibrates for 500 ms.
		if(imageNumber < 1){
			
			imageNumber = 1;
			Toast.makeText(getBaseContext(), "Oops! Cannot go beyond the FIRST Page.", Toast.LENGTH_SHORT).show();
			
			dafile = readTextFile(this, R.raw.a1);
			da_title_of.setText(" Chapter 1"+", Page 1");
			textViewToChange.setText(Html.fromHtml(""+dafile+""));
			
			Vibrator myVib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		     myVib.vibrate(500);
					 
		}else if(imageNumber == 1){
			// Opening page of the introduction; the alert is shown before the text is loaded and
			// stays over the page until OK is tapped.
			alertTitle = "Intro";
			alertBody = "Introduction";
			ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a1);
			da_title_of.setText(" Introduction"+", Page 1");
			textViewToChange.setText(Html.fromHtml(""+dafile+""));
		
			
	    }else if(imageNumber == 2){
	    	   // Chapter 1 starts on page 2 and, like every section start, gets an alert and HTML
	    	   // rendering; pages 3 to 18 below are plain text.
	    	   alertTitle = "Chapter 1";
			 alertBody = "Constitutions";
			 ALERTIT();
			     
	    	dafile = readTextFile(this, R.raw.a2);
	    	da_title_of.setText(" Chapter 1"+", Page 2");
	    	textViewToChange.setText(Html.fromHtml(""+dafile+""));
	    	
	    	
	    }else if(imageNumber == 3){
			// Plain pages differ only in the resource, heading and page number; adding a page
			// means adding a raw file and a branch here and, if it opens a section, updating
			// STANLEY's code table.
			dafile = readTextFile(this, R.raw.a3);
			da_title_of.setText(" Chapter 1"+", Page 3");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 4){
			dafile = readTextFile(this, R.raw.a4);
			da_title_of.setText(" Chapter 1"+", Page 4");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 5){
			dafile = readTextFile(this, R.raw.a5);
			da_title_of.setText(" Chapter 1"+", Page 5");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 6){
			dafile = readTextFile(this, R.raw.a6);
			da_title_of.setText(" Chapter 1"+", Page 6");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 7){
			dafile = readTextFile(this, R.raw.a7);
			da_title_of.setText(" Chapter 1"+", Page 7");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 8){
			dafile = readTextFile(this, R.raw.a8);
			da_title_of.setText(" Chapter 1"+", Page 8");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 9){
			dafile = readTextFile(this, R.raw.a9);
			da_title_of.setText(" Chapter 1"+", Page 9");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 10){
			dafile = readTextFile(this, R.raw.a10);
			da_title_of.setText(" Chapter 1"+", Page 10");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 11){
			dafile = readTextFile(this, R.raw.a11);
			da_title_of.setText(" Chapter 1"+", Page 11");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 12){
			dafile = readTextFile(this, R.raw.a12);
			da_title_of.setText(" Chapter 1"+", Page 12");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 13){
			dafile = readTextFile(this, R.raw.a13);
			da_title_of.setText(" Chapter 1"+", Page 13");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 14){
			dafile = readTextFile(this, R.raw.a14);
			da_title_of.setText(" Chapter 1"+", Page 14");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 15){
			
			dafile = readTextFile(this, R.raw.a15);
			da_title_of.setText(" Chapter 1"+", Page 15");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 16){
			dafile = readTextFile(this, R.raw.a16);
			da_title_of.setText(" Chapter 1"+", Page 16");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 17){
			dafile = readTextFile(this, R.raw.a17);
			da_title_of.setText(" Chapter 1"+", Page 17");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 18){
			dafile = readTextFile(this, R.raw.a18);
			da_title_of.setText(" Chapter 1"+", Page 18");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 19){
	    	
	    	// chapter 2 onwards is only readable once the app is unlocked
	    	SharedPreferences settings = getSharedPreferences("MyAppPrefX", 0);
			// "Not Available" is the default when "userPin" was never written, so the next test
			// separates a first visit to the locked page from later ones.
			String userName = settings.getString("userPin", "Not Available");
			
			if (userName.equals("PAGEMAKER")) {
				
				// Unlocked: chapter 2 opens with its alert and HTML rendering like the other
				// section starts.
				alertTitle = "Chapter 2";
				 alertBody = "Nigerian Constitutions";
				 ALERTIT();
					       
			   dafile = readTextFile(this, R.raw.a19);
			   da_title_of.setText(" Chapter 2"+", Page 19");
			   textViewToChange.setText(Html.fromHtml(dafile));
			
			}else if (userName.equals("Not Available")) {

			// Builds a code from the clock: the millisecond count as a decimal string minus its
			// first two digits, prefixed with "61". Example: "1234567890123" becomes "34567890123"
			// and then "6134567890123".
			long millis = System.currentTimeMillis();	
			String daRoot = String.valueOf(millis);
			int rootLength =  daRoot.length();
	       String daSecCode = daRoot.substring(2, rootLength);
			 String secCode = "61"+daSecCode;
			 
			  // The code goes into both "userPin" and "SECCODE"; because "userPin" is no longer
			  // "Not Available", later locked visits take the final else and keep this code.
			  // commit writes synchronously before OPEN starts.
			  SharedPreferences.Editor editor = settings.edit();
			  editor.putString("userPin", secCode);
			  editor.putString("SECCODE", secCode);
			  editor.commit();
			  
			  // Moving back to 18 keeps the reader one page before the lock, so right leads here
			  // again and left goes to 17; the body text is not replaced, so whatever was shown
			  // stays on screen.
			  imageNumber = 18;
				// A duration of 0 is Toast.LENGTH_SHORT.
				Toast.makeText(getBaseContext(), "Unlock this App to continue.", 0).show();

				 // OPEN is started on top without finishing this activity, so returning from it
				 // shows this screen again.
				 intent = new Intent(READMESSAGE.this, OPEN.class);
					startActivity(intent);	
					
			}else {
				// A code exists but is not the unlock value: redirect the same way without
				// generating a new code.
				imageNumber = 18;
				Toast.makeText(getBaseContext(), "Unlock this App to continue.", 0).show();

				 intent = new Intent(READMESSAGE.this, OPEN.class);
					startActivity(intent);	
			}
			         
	    }else if(imageNumber == 20){
			// Pages 20 onward are reached only with the unlock value stored, since READIT's first
			// step caps locked readers at 19.
			dafile = readTextFile(this, R.raw.a20);
			da_title_of.setText(" Chapter 2"+", Page 20");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 21){
			dafile = readTextFile(this, R.raw.a21);
			da_title_of.setText(" Chapter 2"+", Page 21");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 22){
			dafile = readTextFile(this, R.raw.a22);
			da_title_of.setText(" Chapter 2"+", Page 22");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 23){
			dafile = readTextFile(this, R.raw.a23);
			da_title_of.setText(" Chapter 2"+", Page 23");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 24){
			dafile = readTextFile(this, R.raw.a24);
			da_title_of.setText(" Chapter 2"+", Page 24");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 25){
			dafile = readTextFile(this, R.raw.a25);
			da_title_of.setText(" Chapter 2"+", Page 25");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 26){
			dafile = readTextFile(this, R.raw.a26);
			da_title_of.setText(" Chapter 2"+", Page 26");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 27){
			dafile = readTextFile(this, R.raw.a27);
			da_title_of.setText(" Chapter 2"+", Page 27");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 28){
			dafile = readTextFile(this, R.raw.a28);
			da_title_of.setText(" Chapter 2"+", Page 28");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 29){
			dafile = readTextFile(this, R.raw.a29);
			da_title_of.setText(" Chapter 2"+", Page 29");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 30){
			dafile = readTextFile(this, R.raw.a30);
			da_title_of.setText(" Chapter 2"+", Page 30");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 31){
			dafile = readTextFile(this, R.raw.a31);
			da_title_of.setText(" Chapter 2"+", Page 31");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 32){
			dafile = readTextFile(this, R.raw.a32);
			da_title_of.setText(" Chapter 2"+", Page 32");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 33){
			dafile = readTextFile(this, R.raw.a33);
			da_title_of.setText(" Chapter 2"+", Page 33");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 34){
			dafile = readTextFile(this, R.raw.a34);
			da_title_of.setText(" Chapter 2"+", Page 34");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 35){
			dafile = readTextFile(this, R.raw.a35);
			da_title_of.setText(" Chapter 2"+", Page 35");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 36){
			dafile = readTextFile(this, R.raw.a36);
			da_title_of.setText(" Chapter 2"+", Page 36");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 37){
			
			dafile = readTextFile(this, R.raw.a37);
			da_title_of.setText(" Chapter 2"+", Page 37");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 38){
			dafile = readTextFile(this, R.raw.a38);
			da_title_of.setText(" Chapter 2"+", Page 38");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 39){
			dafile = readTextFile(this, R.raw.a39);
			da_title_of.setText(" Chapter 2"+", Page 39");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 40){
			dafile = readTextFile(this, R.raw.a40);
			da_title_of.setText(" Chapter 2"+", Page 40");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 41){
			dafile = readTextFile(this, R.raw.a41);
			da_title_of.setText(" Chapter 2"+", Page 41");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 42){
			dafile = readTextFile(this, R.raw.a42);
			da_title_of.setText(" Chapter 2"+", Page 42");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 43){
	    	   // Section start: the alert fields are set before ALERTIT reads them, and the text
	    	   // goes through Html.fromHtml. Pages 61, 69, 95, 114, 125, 135 and 143 follow the
	    	   // same pattern, and each must equal the page STANLEY assigns to its code.
	    	   alertTitle = "Chapter 3";
			 alertBody = "The Federal System of Govt";
			 ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a43);
			da_title_of.setText(" Chapter 3"+", Page 43");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 44){
			dafile = readTextFile(this, R.raw.a44);
			da_title_of.setText(" Chapter 3"+", Page 44");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 45){
			dafile = readTextFile(this, R.raw.a45);
			da_title_of.setText(" Chapter 3"+", Page 45");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 46){
			dafile = readTextFile(this, R.raw.a46);
			da_title_of.setText(" Chapter 3"+", Page 46");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 47){
			dafile = readTextFile(this, R.raw.a47);
			da_title_of.setText(" Chapter 3"+", Page 47");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 48){
			dafile = readTextFile(this, R.raw.a48);
			da_title_of.setText(" Chapter 3"+", Page 48");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 49){
			dafile = readTextFile(this, R.raw.a49);
			da_title_of.setText(" Chapter 3"+", Page 49");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 50){
			
			dafile = readTextFile(this, R.raw.a50);
			da_title_of.setText(" Chapter 3"+", Page 50");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 51){
			dafile = readTextFile(this, R.raw.a51);
			da_title_of.setText(" Chapter 3"+", Page 51");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 52){
			dafile = readTextFile(this, R.raw.a52);
			da_title_of.setText(" Chapter 3"+", Page 52");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 53){
			dafile = readTextFile(this, R.raw.a53);
			da_title_of.setText(" Chapter 3"+", Page 53");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 54){
			dafile = readTextFile(this, R.raw.a54);
			da_title_of.setText(" Chapter 3"+", Page 54");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 55){
			dafile = readTextFile(this, R.raw.a55);
			da_title_of.setText(" Chapter 3"+", Page 55");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 56){
			dafile = readTextFile(this, R.raw.a56);
			da_title_of.setText(" Chapter 3"+", Page 56");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 57){
			dafile = readTextFile(this, R.raw.a57);
			da_title_of.setText(" Chapter 3"+", Page 57");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 58){
			
			dafile = readTextFile(this, R.raw.a58);
			da_title_of.setText(" Chapter 3"+", Page 58");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 59){
			dafile = readTextFile(this, R.raw.a59);
			da_title_of.setText(" Chapter 3"+", Page 59");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 60){
			dafile = readTextFile(this, R.raw.a60);
			da_title_of.setText(" Chapter 3"+", Page 60");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 61){
	    	   alertTitle = "Chapter 4";
			 alertBody = "Nigerian Citizenship";
			 ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a61);
			da_title_of.setText(" Chapter 4"+", Page 61");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 62){
	    	
			dafile = readTextFile(this, R.raw.a62);
			da_title_of.setText(" Chapter 4"+", Page 62");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 63){
	    	
			dafile = readTextFile(this, R.raw.a63);
			da_title_of.setText(" Chapter 4"+", Page 63");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 64){
			dafile = readTextFile(this, R.raw.a64);
			da_title_of.setText(" Chapter 4"+", Page 64");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 65){
			dafile = readTextFile(this, R.raw.a65);
			da_title_of.setText(" Chapter 4"+", Page 65");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 66){
			dafile = readTextFile(this, R.raw.a66);
			da_title_of.setText(" Chapter 4"+", Page 66");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 67){
			dafile = readTextFile(this, R.raw.a67);
			da_title_of.setText(" Chapter 4"+", Page 67");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 68){
			dafile = readTextFile(this, R.raw.a68);
			da_title_of.setText(" Chapter 4"+", Page 68");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 69){
			 alertTitle = "Chapter 5";
			 alertBody = "Govt, Political Parties & Elections";
			 ALERTIT();
			     
	    	dafile = readTextFile(this, R.raw.a69);
			da_title_of.setText(" Chapter 5"+", Page 69");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 70){
			dafile = readTextFile(this, R.raw.a70);
			da_title_of.setText(" Chapter 5"+", Page 70");
			textViewToChange.setText(dafile);
		
	    }else if(imageNumber == 71){
			dafile = readTextFile(this, R.raw.a71);
			da_title_of.setText(" Chapter 5"+", Page 71");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 72){
			dafile = readTextFile(this, R.raw.a72);
			da_title_of.setText(" Chapter 5"+", Page 72");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 73){
			dafile = readTextFile(this, R.raw.a73);
			da_title_of.setText(" Chapter 5"+", Page 73");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 74){
			dafile = readTextFile(this, R.raw.a74);
			da_title_of.setText(" Chapter 5"+", Page 74");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 75){
			dafile = readTextFile(this, R.raw.a75);
			da_title_of.setText(" Chapter 5"+", Page 75");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 76){
			dafile = readTextFile(this, R.raw.a76);
			da_title_of.setText(" Chapter 5"+", Page 76");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 77){
			dafile = readTextFile(this, R.raw.a77);
			da_title_of.setText(" Chapter 5"+", Page 77");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 78){
			dafile = readTextFile(this, R.raw.a78);
			da_title_of.setText(" Chapter 5"+", Page 78");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 79){
			dafile = readTextFile(this, R.raw.a79);
			da_title_of.setText(" Chapter 5"+", Page 79");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 80){
			dafile = readTextFile(this, R.raw.a80);
			da_title_of.setText(" Chapter 5"+", Page 80");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 81){
			dafile = readTextFile(this, R.raw.a81);
			da_title_of.setText(" Chapter 5"+", Page 81");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 82){
			dafile = readTextFile(this, R.raw.a82);
			da_title_of.setText(" Chapter 5"+", Page 82");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 83){
			dafile = readTextFile(this, R.raw.a83);
			da_title_of.setText(" Chapter 5"+", Page 83");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 84){
			dafile = readTextFile(this, R.raw.a84);
			da_title_of.setText(" Chapter 5"+", Page 84");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 85){
			dafile = readTextFile(this, R.raw.a85);
			da_title_of.setText(" Chapter 5"+", Page 85");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 86){
			dafile = readTextFile(this, R.raw.a86);
			da_title_of.setText(" Chapter 5"+", Page 86");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 87){
			dafile = readTextFile(this, R.raw.a87);
			da_title_of.setText(" Chapter 5"+", Page 87");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 88){
			dafile = readTextFile(this, R.raw.a88);
			da_title_of.setText(" Chapter 5"+", Page 88");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 89){
			dafile = readTextFile(this, R.raw.a89);
			da_title_of.setText(" Chapter 5"+", Page 89");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 90){
			dafile = readTextFile(this, R.raw.a90);
			da_title_of.setText(" Chapter 5"+", Page 90");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 91){
			dafile = readTextFile(this, R.raw.a91);
			da_title_of.setText(" Chapter 5"+", Page 91");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 92){
			dafile = readTextFile(this, R.raw.a92);
			da_title_of.setText(" Chapter 5"+", Page 92");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 93){
			dafile = readTextFile(this, R.raw.a93);
			da_title_of.setText(" Chapter 5"+", Page 93");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 94){
			dafile = readTextFile(this, R.raw.a94);
			da_title_of.setText(" Chapter 5"+", Page 94");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 95){
	    	   alertTitle = "Chapter 6";
			 alertBody = "Arms of Government";
			 ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a95);
			da_title_of.setText(" Chapter 6"+", Page 95");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 96){
			
			dafile = readTextFile(this, R.raw.a96);
			da_title_of.setText(" Chapter 6"+", Page 96");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 97){
			dafile = readTextFile(this, R.raw.a97);
			da_title_of.setText(" Chapter 6"+", Page 97");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 98){
			dafile = readTextFile(this, R.raw.a98);
			da_title_of.setText(" Chapter 6"+", Page 98");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 99){
			dafile = readTextFile(this, R.raw.a99);
			da_title_of.setText(" Chapter 6"+", Page 99");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 100){
			dafile = readTextFile(this, R.raw.a100);
			da_title_of.setText(" Chapter 6"+", Page 100");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 101){
			dafile = readTextFile(this, R.raw.a101);
			da_title_of.setText(" Chapter 6"+", Page 101");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 102){
			dafile = readTextFile(this, R.raw.a102);
			da_title_of.setText(" Chapter 6"+", Page 102");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 103){
			dafile = readTextFile(this, R.raw.a103);
			da_title_of.setText(" Chapter 6"+", Page 103");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 104){
			dafile = readTextFile(this, R.raw.a104);
			da_title_of.setText(" Chapter 6"+", Page 104");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 105){
			dafile = readTextFile(this, R.raw.a105);
			da_title_of.setText(" Chapter 6"+", Page 105");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 106){
			dafile = readTextFile(this, R.raw.a106);
			da_title_of.setText(" Chapter 6"+", Page 106");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 107){
			dafile = readTextFile(this, R.raw.a107);
			da_title_of.setText(" Chapter 6"+", Page 107");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 108){
			dafile = readTextFile(this, R.raw.a108);
			da_title_of.setText(" Chapter 6"+", Page 108");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 109){
			dafile = readTextFile(this, R.raw.a109);
			da_title_of.setText(" Chapter 6"+", Page 109");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 110){
			dafile = readTextFile(this, R.raw.a110);
			da_title_of.setText(" Chapter 6"+", Page 110");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 111){
			dafile = readTextFile(this, R.raw.a111);
			da_title_of.setText(" Chapter 6"+", Page 111");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 112){
			dafile = readTextFile(this, R.raw.a112);
			da_title_of.setText(" Chapter 6"+", Page 112");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 113){
			dafile = readTextFile(this, R.raw.a113);
			da_title_of.setText(" Chapter 6"+", Page 113");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 114){
			  alertTitle = "Chapter 7";
			 alertBody = "Constituted Authority";
			 ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a114);
			da_title_of.setText(" Chapter 7"+", Page 114");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 115){
			dafile = readTextFile(this, R.raw.a115);
			da_title_of.setText(" Chapter 7"+", Page 115");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 116){
			dafile = readTextFile(this, R.raw.a116);
			da_title_of.setText(" Chapter 7"+", Page 116");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 117){
			dafile = readTextFile(this, R.raw.a117);
			da_title_of.setText(" Chapter 7"+", Page 117");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 118){
			dafile = readTextFile(this, R.raw.a118);
			da_title_of.setText(" Chapter 7"+", Page 118");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 119){
			dafile = readTextFile(this, R.raw.a119);
			da_title_of.setText(" Chapter 7"+", Page 119");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 120){
			dafile = readTextFile(this, R.raw.a120);
			da_title_of.setText(" Chapter 7"+", Page 120");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 121){
			dafile = readTextFile(this, R.raw.a121);
			da_title_of.setText(" Chapter 7"+", Page 121");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 122){
			dafile = readTextFile(this, R.raw.a122);
			da_title_of.setText(" Chapter 7"+", Page 122");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 123){
			dafile = readTextFile(this, R.raw.a123);
			da_title_of.setText(" Chapter 7"+", Page 123");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 124){
			dafile = readTextFile(this, R.raw.a124);
			da_title_of.setText(" Chapter 7"+", Page 124");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 125){
	    	  alertTitle = "Chapter 8";
			 alertBody = "Nat. ID & Nat. Ethics";
			 ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a125);
			da_title_of.setText(" Chapter 8"+", Page 125");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 126){
			dafile = readTextFile(this, R.raw.a126);
			da_title_of.setText(" Chapter 8"+", Page 126");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 127){
			dafile = readTextFile(this, R.raw.a127);
			da_title_of.setText(" Chapter 8"+", Page 127");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 128){
			dafile = readTextFile(this, R.raw.a128);
			da_title_of.setText(" Chapter 8"+", Page 128");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 129){
			dafile = readTextFile(this, R.raw.a129);
			da_title_of.setText(" Chapter 8"+", Page 129");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 130){
			dafile = readTextFile(this, R.raw.a130);
			da_title_of.setText(" Chapter 8"+", Page 130");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 131){
			dafile = readTextFile(this, R.raw.a131);
			da_title_of.setText(" Chapter 8"+", Page 131");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 132){
			dafile = readTextFile(this, R.raw.a132);
			da_title_of.setText(" Chapter 8"+", Page 132");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 133){
			dafile = readTextFile(this, R.raw.a133);
			da_title_of.setText(" Chapter 8"+", Page 133");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 134){
			dafile = readTextFile(this, R.raw.a134);
			da_title_of.setText(" Chapter 8"+", Page 134");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 135){
	    	   alertTitle = "Chapter 9";
			 alertBody = "The Environment";
			 ALERTIT();
			     
			dafile = readTextFile(this, R.raw.a135);
			da_title_of.setText(" Chapter 9"+", Page 135");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 136){
			dafile = readTextFile(this, R.raw.a136);
			da_title_of.setText(" Chapter 9"+", Page 136");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 137){
			dafile = readTextFile(this, R.raw.a137);
			da_title_of.setText(" Chapter 9"+", Page 137");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 138){
			dafile = readTextFile(this, R.raw.a138);
			da_title_of.setText(" Chapter 9"+", Page 138");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 139){
			dafile = readTextFile(this, R.raw.a139);
			da_title_of.setText(" Chapter 9"+", Page 139");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 140){
			dafile = readTextFile(this, R.raw.a140);
			da_title_of.setText(" Chapter 9"+", Page 140");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 141){
			dafile = readTextFile(this, R.raw.a141);
			da_title_of.setText(" Chapter 9"+", Page 141");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 142){
			dafile = readTextFile(this, R.raw.a142);
			da_title_of.setText(" Chapter 9"+", Page 142");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 143){
	    	  alertTitle = "- Q -";
			 alertBody = "Practice Questions";
			 ALERTIT();
			     
	    	dafile = readTextFile(this, R.raw.a143);
			// The practice questions run from page 143 to 147 under a "Questions" heading.
			da_title_of.setText(" Questions"+", Page 143");
			textViewToChange.setText(Html.fromHtml(dafile));
				
	    }else if(imageNumber == 144){
			dafile = readTextFile(this, R.raw.a144);
			da_title_of.setText(" Questions"+", Page 144");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 145){
			dafile = readTextFile(this, R.raw.a145);
			da_title_of.setText(" Questions"+", Page 145");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 146){
			dafile = readTextFile(this, R.raw.a146);
			da_title_of.setText(" Questions"+", Page 146");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 147){
			dafile = readTextFile(this, R.raw.a147);
			da_title_of.setText(" Questions"+", Page 147");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 148){
			dafile = readTextFile(this, R.raw.a148);
			// The references section starts at page 148; it is rendered as HTML but, unlike the
			// other section starts, shows no alert and has no STANLEY code.
			da_title_of.setText(" References"+", Page 148");
			textViewToChange.setText(Html.fromHtml(dafile));
			
	    }else if(imageNumber == 149){
			dafile = readTextFile(this, R.raw.a149);
			da_title_of.setText(" References"+", Page 149");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 150){
			dafile = readTextFile(this, R.raw.a150);
			da_title_of.setText(" References"+", Page 150");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 151){
			dafile = readTextFile(this, R.raw.a151);
			da_title_of.setText(" References"+", Page 151");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber == 152){
			dafile = readTextFile(this, R.raw.a152);
			da_title_of.setText(" References"+", Page 152");
			textViewToChange.setText(dafile);
			
	    }else if(imageNumber > 152){
			// Past the end: clamp to 152 and keep the text still held in dafile, which after a
			// right press on page 152 is that page's text, then vibrate for 500 ms.
			imageNumber = 152;
			Toast.makeText(getBaseContext(), "Last Page! End of the Book.", Toast.LENGTH_LONG).show();
			da_title_of.setText(" References"+", Page 152");
			textViewToChange.setText(dafile);	
			Vibrator myVib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		     myVib.vibrate(500);
			
	    }
		
		try
		{
			// Saving the bookmark is wrapped so a preferences failure cannot stop the page from
			// showing; the catch still scrolls to the top, which STOREIT would otherwise have
			// done.
			STOREIT();
		}catch(Exception ee){
			SCROLLER_ID.smoothScrollTo(0, 0);
		}
		
	}
	
	/**
	 * Saves imageNumber under "bookMark" in "MyAppPrefX" and scrolls to the top; MODE_PRIVATE is
	 * 0, so this is the same file READIT uses for the lock. The default 100 only selects the first
	 * branch, and both branches end with the current page stored. Example: stored 42, now on 43,
	 * takes the else branch, removes the key in one commit and writes 43 in a second.
	 */
	public void STOREIT()
	{
			 SharedPreferences settings = getSharedPreferences("MyAppPrefX", MODE_PRIVATE);
			
			int daOldValue = settings.getInt("bookMark", 100);		
			
			if(daOldValue == 100){
				
				 SharedPreferences.Editor editor = settings.edit();
				  editor.putInt("bookMark", imageNumber);		  
				  editor.commit();
				
			}else{	
			
			 SharedPreferences.Editor editor = settings.edit();
			  editor.remove("bookMark");	  
			  editor.commit();
				  
				 SharedPreferences.Editor editor2 = settings.edit();
				  editor2.putInt("bookMark", imageNumber);		  
				  editor2.commit();
			}
			
			SCROLLER_ID.smoothScrollTo(0, 0);
		
	}
	
	 public void daLeft(View v){
	    	// Click handler for the left button (the View parameter matches the onClick handler
	    	// signature); READIT fixes a result of 0.
	    	imageNumber = imageNumber - 1;
	    	READIT();
	    	
	    }
	    
	    public void daRight(View v){
	    	// Click handler for the right button; READIT caps the result at 152, or at 19 for a
	    	// locked reader.
	    	imageNumber = imageNumber + 1;
	    	READIT();
	    	
	    }
	    
	           
	    public void daImage(View v){
	    	
	    	MOVEIT();
	    	
	    }
	    
	    /**
	     * Starts READMESSAGE_D with the same extras STANLEY reads: title "[101]" parses to code
	     * "101" here, which takes the page from "daPage", so the current page travels with it.
	     * finish() removes this activity, so back does not return to it.
	     */
	    public void MOVEIT()
	    {
	    	Toast.makeText(getBaseContext(), "Switching to Dark Mode...", Toast.LENGTH_SHORT
							).show();	

	    	 Intent i = new Intent(getApplicationContext(), READMESSAGE_D.class);
				Bundle bundle = new Bundle(); 
				bundle.putString("datitle", "[101]");
				bundle.putInt("daPage", imageNumber);
				i.putExtras(bundle);
				startActivity(i);
				finish();  	
	    }
	 
	    /**
	     * Reads a raw resource as text line by line. readLine strips each line ending and one '\n'
	     * is appended per line, so "a\r\nb" becomes "a\nb\n". Returns null if reading fails;
	     * closing the BufferedReader in finally also closes the resource stream.
	     */
	    public static String readTextFile(READMESSAGE activity, int da_file) {

		    InputStream inputStream = activity.getResources().openRawResource(da_file);
		     
		    InputStreamReader inputreader = new InputStreamReader(inputStream);
		    BufferedReader buffreader = new BufferedReader(inputreader);
		    String line;
		    StringBuilder text = new StringBuilder();
		     
		    try {
		        while (( line = buffreader.readLine()) != null) {
		            text.append(line);
		            text.append('\n');
		        }
		    } catch (IOException e) {
		        return null;
		    } finally {
		        // Close failures are ignored, so the text already read is still returned.
		        try { buffreader.close(); } catch (IOException e) { }
		    }
		     
		    return text.toString();
		}
	    
	  
	    /**
	     * Performs a blocking HTTP GET and returns the body as one string; it must run off the
	     * main thread, which HttpAsyncTask does. Any exception is swallowed and the starting
	     * "error##" message is returned, so callers get a string tagged for onPostExecute rather
	     * than an exception.
	     */
	    public static String GET(String url){
				        
	    	String result = "error##Unable to Connect... Check your internet Connection.";
			 InputStream inputStream = null;
	         
	         try {	        	  	
	        	//set time out
	        	HttpParams httpParams = new BasicHttpParams();
	 	        // Up to 10 s to obtain a connection from the connection manager, 30 s to connect,
	 	        // and 30 s of socket inactivity while reading.
	 	        ConnManagerParams.setTimeout(httpParams, 10000);
	 	        HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
	 	        HttpConnectionParams.setSoTimeout(httpParams, 30000);
		        
				// create HttpClient
				HttpClient httpclient = new DefaultHttpClient(httpParams);
	
				// make GET request to the given URL
				HttpResponse httpResponse = httpclient.execute(new HttpGet(url));	
				
				// receive response as inputStream
				inputStream = httpResponse.getEntity().getContent();
	
				// convert inputstream to string
				if(inputStream != null)
					result = convertInputStreamToString(inputStream);
				else
					result = "error##Cannot Connect... Check your internet Connection.";
	
			} catch (Exception e) { }
	         
				return result;
	        
			}
	        
	           
		    /**
		     * Joins the lines of the stream with no separator, so "a\nb" arrives as "ab"; unlike
		     * readTextFile, line breaks are lost. It closes the stream, and an IOException passes
		     * to GET, which then returns its error text.
		     */
		    private static String convertInputStreamToString(InputStream inputStream) throws IOException{
		        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
		        String line = "";
		        String result = "";
		        while((line = bufferedReader.readLine()) != null)
		            result += line;
	
		        inputStream.close();
		        return result;
		
		    }
		    
		    /**
		     * True only when an active network exists and reports itself connected; no active
		     * network gives null and therefore false.
		     */
		    public boolean isConnected(){
		        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
		        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		        if (networkInfo != null && networkInfo.isConnected()) 
		            return true;
		        else
		            return false;   
		    }

		    /**
		     * Same dialog as VIEWMESSAGE with a posting message; it replaces the dialog field,
		     * which onPostExecute later dismisses.
		     */
		    public void LOADCOM()
			{
				 dialog = new ProgressDialog(this);
				 dialog.setMessage("Posting Comment!\nPlease Wait...");
				 dialog.setIndeterminate(true);
				 dialog.setCancelable(true);
				 dialog.show();		
													
			}
			    
			    
			/**
			 * Fetches urls[0] with GET on a background thread and reports on the UI thread. As an
			 * inner class it uses the activity's dialog, txt2 and context; only the first URL
			 * passed to execute is used.
			 */
			public class HttpAsyncTask extends AsyncTask<String, Void, String> {
			  
			    /**
			     * Shows a "Done!" dialog with the given text; the parameter hides the activity
			     * field of the same name.
			     */
			    public void SHOWME(String xyz)
				{
					AlertDialog alertDialog = new AlertDialog.Builder(READMESSAGE.this).create();
					     	    alertDialog.setTitle("Done!");
					 	         alertDialog.setMessage(xyz);
					 	         alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
									} });
					 	         alertDialog.show();
				}
			
			    @Override
			        protected String doInBackground(String... urls) {
			   
			            // Runs on the worker thread; the returned string is handed to
			            // onPostExecute.
			            return GET(urls[0]); 
			        }
			        // onPostExecute displays the results of the AsyncTask.
			        @Override
			    
			        protected void onPostExecute(String result) {
			            
			            // Dismissed before the reply is inspected, so the loading dialog closes in
			            // every outcome; the field must hold a dialog created earlier.
			            dialog.dismiss();
			        	
			        	// A blank body after trimming gets a generic toast.
			        	if(result.trim().equals(""))
						{
			        		Toast.makeText(getBaseContext(), "Unable to Load. Check your internet connection." , Toast.LENGTH_SHORT).show();
						}
						else
						{
							 // "error##" is looked for first, so a reply containing both markers
							 // is treated as an error.
							 if(result.trim().indexOf("error##") >=0)
							    {
								 try
									{
									int errorIndex =  result.trim().indexOf("error##");
									// Everything from the marker to the end is kept, then the
									// marker is dropped: "x error##Server busy" shows "Server
									// busy".
									String message = result.trim().substring(errorIndex,result.trim().length());
									
									Toast.makeText(getBaseContext(), message.replace("error##", "") , Toast.LENGTH_SHORT).show();
				       		
				       		}catch(Exception we){}
			            	   
			               }
							 else if(result.trim().indexOf("success##") >=0)
							    {
								 // Only the trimmed body minus "success##" is kept in txt2;
								 // nothing is shown here, and a reply with neither marker is
								 // ignored.
								 txt2 = result.trim();
			            	   txt2 = txt2.replace("success##", "");
							    }
						
						
			        }
			    
			    }
	}
			
}
