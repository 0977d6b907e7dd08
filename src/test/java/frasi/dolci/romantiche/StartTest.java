/*
 * Builds each app's MainActivity from the packages in ScreensTest.APPS, checks its row titles,
 * taps every row and opens the screen from the intent it starts. A second test clicks the button
 * of each listed package's PRO screen and checks the store address.
 */
package frasi.dolci.romantiche;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each app's launcher entry, and the PRO screen that the screens open. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Maps a screen's simple class name to its title in the main list, such as SValentino to "San
	 * Valentino"; a name missing here gives null and fails the comparison.
	 */
	private static final Map<String, String> NAMES = Map.of("Amore", "Amore", "Buonanotte", "Buonanotte",
			"Buongiorno", "Buongiorno", "Compleanno", "Compleanno", "Pasqua", "Pasqua", "SValentino", "San Valentino",
			"Scuse", "Scuse", "Stati", "Stati", "Vita", "Vita", "SecondActivity", "Amicizia");

	@Test
	public void eachAppListsItsScreensAndATapOpensThatScreen() throws Exception {
		for (String[] app : ScreensTest.APPS) {
			ListActivity main = (ListActivity) Robolectric
					.buildActivity(Class.forName(app[0] + ".MainActivity").asSubclass(Activity.class)).setup().get();
			ListAdapter adapter = main.getListAdapter();
			List<String> expected = new ArrayList<>();
			List<String> shown = new ArrayList<>();
			for (int i = 1; i < app.length; i++) {
				expected.add(NAMES.get(app[i]));
				// Row i - 1 belongs to app[i], because app[0] holds the package.
				shown.add((String) adapter.getItem(i - 1));
			}
			assertEquals(expected, shown);
			// The count check catches rows beyond those in the table.
			assertEquals(expected.size(), adapter.getCount());

			for (int i = 1; i < app.length; i++) {
				main.getListView().performItemClick(null, i - 1, i - 1);
				Intent started = shadowOf(main).getNextStartedActivity();
				assertEquals(app[0] + "." + app[i], started.getComponent().getClassName());
				Class<? extends ListActivity> screenClass = Class.forName(app[0] + "." + app[i]).asSubclass(ListActivity.class);
				// The screen is built from the very intent the tap started.
				ListActivity screen = Robolectric.buildActivity(screenClass, started).setup().get();
				assertEquals(ScreensTest.phrasesOf(screenClass).size(), screen.getListAdapter().getCount());
			}
		}
	}

	@Test
	public void proShowsItsTextAndItsButtonOpensTheStorePage() throws Exception {
		// it.lorbeto.buongiornoamoremio is left out; ScreensTest expects its screens never to
		// start a PRO screen.
		for (String pkg : new String[] {"frasi.dolci.romantiche", "it.calrodor.buongiorno_amore",
				"it.zaltenor.buongiorno_amore", "valvadex.ai_astedondy.Frasi_WhatsApp"}) {
			Activity pro = Robolectric.buildActivity(Class.forName(pkg + ".PRO").asSubclass(Activity.class)).setup().get();
			assertEquals(pro.getString(R.string.pro_text), ((TextView) pro.findViewById(R.id.pro_text)).getText().toString());
			pro.findViewById(R.id.pro_button).performClick();
			Intent store = shadowOf(pro).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			// The store id is the PRO class's own package plus ".pro", so each subclass gives its
			// own address.
			assertEquals("market://details?id=" + pkg + ".pro", store.getDataString());
		}
	}
}
