package valvadex.ai_astedondy.Frasi_WhatsApp;

/**
 * The start of this app: the MainActivity of frasi.dolci.romantiche, with this app's screens.
 */
public class MainActivity extends frasi.dolci.romantiche.MainActivity {

	public MainActivity() {
		super(new String[] {"Amore", "Buonanotte", "Buongiorno", "Pasqua", "San Valentino", "Stati", "Amicizia"},
				new Class<?>[] {Amore.class, Buonanotte.class, Buongiorno.class, Pasqua.class, SValentino.class, Stati.class, SecondActivity.class});
	}
}
