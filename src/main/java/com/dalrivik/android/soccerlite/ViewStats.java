/*
 * Shows a saved player-statistics HTML page in a full-screen WebView. The extPath preference
 * chooses where to look: when it is unset or empty the page comes from the app's files directory,
 * otherwise from playerstats.html inside the stored path.
 */
package com.dalrivik.android.soccerlite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.Toast;

public class ViewStats extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webby = new WebView(this);
        setContentView(webby); 
        SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
		// The default of "" makes a missing preference take the same branch as an empty one.
		String defaultExtPath=  customSharedPreference.getString("extPath", "");
        if (defaultExtPath.equals("")) {
        	try {
                webby.loadUrl("file:///data/data/com.dalrivik.android.soccerlite/files/playerstats.html");
            } catch (Exception e) {
                Toast.makeText(this, "failed"+ e.toString() , Toast.LENGTH_LONG).show();
            }  
        } else {
        	try {
                webby.loadUrl("file:///" + defaultExtPath + "/playerstats.html");
            } catch (Exception e) {
                Toast.makeText(this, "failed" + e.toString(), Toast.LENGTH_LONG).show();
            }
        }
        
    } 
}
