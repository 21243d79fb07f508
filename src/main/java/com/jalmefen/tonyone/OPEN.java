package com.jalmefen.tonyone;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

// The unlock screen: shows the security code that the readers stored under "SECCODE",
// so that the user can quote it. It unlocks nothing.
public class OPEN extends Activity{
	
	TextView da_code;
	
	@Override
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.open);
		
		SharedPreferences settings = getSharedPreferences("MyAppPrefX", MODE_PRIVATE);
		da_code = findViewById(R.id.da_code);
		da_code.setText("Security Code: "+settings.getString("SECCODE", ""));
	}
}
