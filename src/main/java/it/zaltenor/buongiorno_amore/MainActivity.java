package it.zaltenor.buongiorno_amore;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start of the app: it lists the screens by name, and a tap opens the screen of that row.
 */
public class MainActivity extends ListActivity {

	private String[] names = {"Amore", "Buongiorno", "Compleanno", "Pasqua", "San Valentino", "Scuse", "Stati", "Vita"};
	private Class<?>[] screens = {Amore.class, Buongiorno.class, Compleanno.class, Pasqua.class, SValentino.class, Scuse.class, Stati.class, Vita.class};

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
