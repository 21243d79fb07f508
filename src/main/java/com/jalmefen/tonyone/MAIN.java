package com.jalmefen.tonyone;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

// The launcher: opens READMESSAGE at the saved bookmark, page 1 when none is saved.
public class MAIN extends Activity{
	
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		
		SharedPreferences settings = getSharedPreferences("MyAppPrefX", MODE_PRIVATE);
		Intent i = new Intent(getApplicationContext(), READMESSAGE.class);
		Bundle bundle = new Bundle();
		bundle.putString("datitle", "[101]");
		bundle.putInt("daPage", settings.getInt("bookMark", 1));
		i.putExtras(bundle);
		startActivity(i);
		finish();
	}
}
