package frasi.dolci.romantiche;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Tells of the PRO version, which the screens open on top of themselves on about one launch in
 * five. The PRO screens of the other packages extend this one, so the store page is named after
 * the package of the screen that was started.
 */
public class PRO extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pro);
	}

	/**
	 * Opens the PRO version's page in the store, the way buttonOnClickSponsor opens its url.
	 */
	public void buttonOnClickPro(View v) {
		String url = "market://details?id=" + getClass().getPackage().getName() + ".pro";
		Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(storeIntent);
	}
}
