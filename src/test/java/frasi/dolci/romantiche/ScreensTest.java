/*
 * Runs the same checks on each phrase screen of each app, one test instance per full class name
 * built from APPS. setUp loads the class by name and reads its phrases by reflection from a bare
 * instance, and each test then builds the screen under Robolectric and compares its list with
 * those phrases. The search tests choose a word with narrowingWord and take the expected rows from
 * holding, so the screen's filter must keep exactly the phrases that contain the word, ignoring
 * case.
 */
package frasi.dolci.romantiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The jobs of every one of the 40 screens, run from the screen's class. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Each row is a package followed by the simple class names of its screens; StartTest also
	 * reads this table and expects each row's screens in the same order as that app's main list.
	 */
	static final String[][] APPS = {
			{"frasi.dolci.romantiche", "Amore", "Buonanotte", "Buongiorno", "Pasqua", "SValentino", "Stati", "Vita", "SecondActivity"},
			{"it.calrodor.buongiorno_amore", "Amore", "Buonanotte", "Buongiorno", "Compleanno", "Pasqua", "SValentino", "Scuse", "Stati", "Vita"},
			{"it.lorbeto.buongiornoamoremio", "Amore", "Buonanotte", "Buongiorno", "Compleanno", "SValentino", "Scuse", "Stati", "Vita"},
			{"it.zaltenor.buongiorno_amore", "Amore", "Buongiorno", "Compleanno", "Pasqua", "SValentino", "Scuse", "Stati", "Vita"},
			{"valvadex.ai_astedondy.Frasi_WhatsApp", "Amore", "Buonanotte", "Buongiorno", "Pasqua", "SValentino", "Stati", "SecondActivity"}};

	/**
	 * The label of each run is the full class name, such as "it.lorbeto.buongiornoamoremio.Vita".
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> screens() {
		List<Object[]> screens = new ArrayList<>();
		for (String[] app : APPS) {
			// Starting at 1 skips the package in app[0], so the first row yields
			// "frasi.dolci.romantiche.Amore" through "frasi.dolci.romantiche.SecondActivity".
			for (int i = 1; i < app.length; i++) {
				screens.add(new Object[] {app[0] + "." + app[i]});
			}
		}
		return screens;
	}

	private final String name;
	private Class<? extends ListActivity> screen;
	private List<String> phrases;

	public ScreensTest(String name) {
		this.name = name;
	}

	@Before
	public void setUp() throws Exception {
		// asSubclass throws ClassCastException if a listed screen is not a ListActivity.
		screen = Class.forName(name).asSubclass(ListActivity.class);
		phrases = phrasesOf(screen);
	}

	/** The screen's own listview_names. */
	static List<String> phrasesOf(Class<?> screen) throws Exception {
		// getDeclaredField finds only a field declared on this very class, not an inherited one.
		java.lang.reflect.Field field = screen.getDeclaredField("listview_names");
		field.setAccessible(true);
		// The instance comes from the no-argument constructor with no lifecycle call, so the array
		// must already be set at construction, not in onCreate.
		return Arrays.asList((String[]) field.get(screen.getDeclaredConstructor().newInstance()));
	}

	private ListActivity open() {
		ListActivity activity = Robolectric.buildActivity(screen).setup().get();
		// Dropping what setup started keeps a PRO screen opened at launch from being taken for the
		// intent a test triggers.
		shadowOf(activity.getApplication()).clearNextStartedActivities();
		return activity;
	}

	/** The title of every row that the list's adapter gives. */
	private static List<String> shown(ListActivity activity) {
		ListAdapter adapter = activity.getListAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter inflate a fresh row, which must hold a TextView
			// with id title.
			android.view.View row = adapter.getView(i, null, activity.getListView());
			rows.add(((android.widget.TextView) row.findViewById(R.id.title)).getText().toString());
		}
		return rows;
	}

	/** A word of the phrases that some of them hold and some don't. */
	private String narrowingWord() {
		for (String phrase : phrases) {
			for (String word : phrase.split("[^A-Za-z]+")) {
				// Splitting on anything but ASCII letters breaks words at accented letters; words
				// under four letters are skipped.
				if (word.length() < 4) {
					continue;
				}
				List<String> hits = holding(word);
				// The kept phrases must not be just the first ones in order: for phrases A, B, C
				// the hits [A, B] are rejected and [A, C] accepted, so the filtered list differs
				// from the full one at some position.
				if (hits.size() > 1 && hits.size() < phrases.size() && !hits.equals(phrases.subList(0, hits.size()))) {
					return word;
				}
			}
		}
		throw new AssertionError("no word narrows " + name);
	}

	private List<String> holding(String word) {
		List<String> hits = new ArrayList<>();
		for (String phrase : phrases) {
			if (phrase.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) {
				hits.add(phrase);
			}
		}
		return hits;
	}

	@Test
	public void opensShowingEveryPhrase() {
		ListActivity activity = open();
		assertEquals(phrases, shown(activity));
	}

	@Test
	public void searchNarrowsIgnoringCaseAndClearingRestores() {
		ListActivity activity = open();
		EditText search = activity.findViewById(R.id.EditText01);
		String word = narrowingWord();
		// Typing the word in upper case checks that the filter ignores case.
		search.setText(word.toUpperCase(Locale.ROOT));
		assertEquals(holding(word), shown(activity));
		search.setText("");
		assertEquals(phrases, shown(activity));
	}

	@Test
	public void tapAfterSearchSharesTheTappedPhrase() {
		ListActivity activity = open();
		String word = narrowingWord();
		((EditText) activity.findViewById(R.id.EditText01)).setText(word);
		List<String> hits = holding(word);
		int position = 0;
		// This stops inside hits, because narrowingWord rejected hits that equal the leading
		// phrases; for hits [A, C] of A, B, C it stops at 1.
		while (hits.get(position).equals(phrases.get(position))) {
			position++;
		}
		ListView list = activity.getListView();
		// Tapping where the filtered row differs from the full list shows that the shared text
		// comes from the filtered rows, not the original array at that index.
		list.performItemClick(null, position, position);

		assertEquals(hits.get(position), ShadowToast.getTextOfLatestToast());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertNotNull(chooser);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(hits.get(position), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sponsorButtonOpensTheUrl() throws Exception {
		ListActivity activity = open();
		java.lang.reflect.Field url = screen.getDeclaredField("url");
		url.setAccessible(true);
		// performClick returns true only when a click listener is attached to the sponsor view.
		assertTrue(activity.findViewById(R.id.sponsor).performClick());
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(url.get(activity), browser.getDataString());
	}

	@Test
	public void proOpensOnSomeLaunchesOnly() {
		// Screens of it.lorbeto.buongiornoamoremio are expected never to start a PRO screen; they
		// get 31 launches, the others up to 200.
		boolean starts = !name.startsWith("it.lorbeto.");
		int launches = starts ? 200 : 31;
		int with = 0;
		int without = 0;
		// The loop ends early once both a launch with PRO and one without have been seen.
		for (int launch = 0; launch < launches && (with == 0 || without == 0); launch++) {
			ListActivity activity = Robolectric.buildActivity(screen).setup().get();
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null && started.getComponent().getClassName().endsWith(".PRO")) {
				// The PRO that opens must be the one in the screen's own package.
				assertEquals(screen.getPackage().getName() + ".PRO", started.getComponent().getClassName());
				with++;
			} else {
				without++;
			}
		}
		assertNotEquals(0, without);
		assertEquals(starts, with > 0);
	}
}
