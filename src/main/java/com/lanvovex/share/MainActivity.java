package com.lanvovex.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContext must come before shareButtonSelected, which reads the context and share URL;
		// code 1 opens the Tencent Weibo dialog.
		super.onCreate(savedInstanceState);
        /**
         * just for test the share
         */
        setContentView(R.layout.activity_main);
        
        ((BShareUtil)BShareUtil.getInstance()).setContext(this);
        ((BShareUtil)BShareUtil.getInstance()).shareButtonSelected(1);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	@Override
    protected void onDestroy() {
        super.onDestroy();        
    }

}
