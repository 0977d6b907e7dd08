package it.calrodor.buongiorno_amore;

/**
 * The start of this app: the MainActivity of frasi.dolci.romantiche, with this app's screens.
 */
public class MainActivity extends frasi.dolci.romantiche.MainActivity {

	public MainActivity() {
		super(new String[] {"Amore", "Buonanotte", "Buongiorno", "Compleanno", "Pasqua", "San Valentino", "Scuse", "Stati", "Vita"},
				new Class<?>[] {Amore.class, Buonanotte.class, Buongiorno.class, Compleanno.class, Pasqua.class, SValentino.class, Scuse.class, Stati.class, Vita.class});
	}
}
