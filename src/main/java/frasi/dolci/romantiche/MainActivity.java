package frasi.dolci.romantiche;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start of the app: it lists the screens by name, and a tap opens the screen of that row. The
 * other apps' MainActivity extends this one with their own screens.
 */
public class MainActivity extends ListActivity {

	private final String[] names;
	private final Class<?>[] screens;

	public MainActivity() {
		this(new String[] {"Amore", "Buonanotte", "Buongiorno", "Pasqua", "San Valentino", "Stati", "Vita", "Amicizia"},
				new Class<?>[] {Amore.class, Buonanotte.class, Buongiorno.class, Pasqua.class, SValentino.class, Stati.class, Vita.class, SecondActivity.class});
	}

	/** For the other apps: their screens' names, and the screens in the same order. */
	protected MainActivity(String[] names, Class<?>[] screens) {
		this.names = names;
		this.screens = screens;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		startActivity(new Intent(this, screens[position]));
	}
}
