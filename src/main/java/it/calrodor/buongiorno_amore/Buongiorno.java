/*
 * Shows a searchable list of fixed Italian good-morning messages and lets the user share any of
 * them as plain text, with ads and analytics set up around it. onCreate starts analytics and the
 * ad SDKs, sometimes opens another screen, then binds the list to array_sort through bsAdapter.
 * Each edit to the search field rebuilds array_sort from listview_names and installs a new
 * adapter, so the adapter, the filter and the click handler all share that one list. A tap shares
 * the entry at the tapped position of array_sort and then requests a video interstitial.
 */
package it.calrodor.buongiorno_amore;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

public class Buongiorno extends ListActivity {

	/**
	 * Address opened in the browser by buttonOnClickSponsor.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID"; 
	/**
	 * AdMob interstitial loaded in onCreate; buttonOnClickSponsor shows it only once it has
	 * loaded.
	 */
	private InterstitialAd interstitial;
	/**
	 * Static, so the instance and tracker created in the latest onCreate stay reachable from
	 * anywhere in the process.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;


	private EditText et;
	private ListView lv;
	/**
	 * Entries currently shown, in listview_names order; the adapter, the filter and the item click
	 * handler all read this same list, so list positions always index into it.
	 */
	private ArrayList<String> array_sort;
	/**
	 * Trimmed length of the search text, updated on every keystroke and compared against each
	 * entry's length.
	 */
	int textlength=0;
	private String itemValue;
	ListView listView;

	/**
	 * Full message set the filter always searches; it is never changed, and array_sort starts as a
	 * copy of it.
	 */
	private String[] listview_names={
			"Con un dolce e un caffè il tuo risveglio è sempre bello per me. Buongiorno amore mio.",
			"Auguro a te buongiorno amore mio, il caldo del caffè e un bacio dolce come il miele. Grazie di esistere.",
			"Ricorda sempre che sei il motivo per cui vivo, buongiorno grande amore <3",
			"Buongiorno amore, la mattina quando mi sveglio, rimango li a guardarti fino a quando apri i tuoi occhi blu, è come se mi tuffassi nel profondo del mare, quando mi baci, le tue labbra sanno di zucchero, è il momento più bello, svegliarsi con te al mio fianco. Buongiorno principessa. Ti amo."
					,"Buongiorno amore mio, quel tuo bacio sulla mia bocca, il mio risveglio è dolce come il miele e caldo come il caffè."
					,"Buongiorno mio grande amore ,vorrei svegliarmi con te al mio fianco per riempirti di baci, ti amo."
					,"Buongiorno mio grande amore ,vorrei svegliarmi con te accanto per riempirti di baci. Ti amo."
					,"Buongiorno mio grande amore ,vorrei svegliarmi con te accanto per riempirti di baci, ti amo."
					,"Buongiorno piccolo raggio di sole, spero che anche oggi potrai illuminare la mia vita."
					,"Il buongiorno si vede dal tuo sorriso..."
					,"Buongiorno meraviglioso amore mio! Oggi seguirò il sole che mi porterà dritta da te anche se siamo lontani."
					,"Con un caffè mi hai svegliata e con un bacio mi hai detto buongiorno, amore mio senza di te non posso vivere."
					,"Buongiorno amore mio, è bello il risveglio al mattino sapendo che tu esisti e sentirsi amato da te mi fa affrontare la giornata con il sorriso sulle labbra, da un senso a ogni giorno della mia vita. Grazie di esistere, ma sopratutto grazie per avermi aperto le porte del tuo cuore ..ti amo."
					,"l mattino è un buon risveglio se accanto a me ci sei tu, con baci e fiori mi rendi felice, con tutto il tuo amore. Buongiorno!"
					,"Con una rosa blu mi svegli la mattina, grazie amore che ogni giorno sei vicino a me."
					,"Vorrei svegliarmi la mattina con il canto del gallo, e il dolce cinguettio degli uccellini, poterti abbracciare da dietro e sussurrarti dolcemente...buongiorno amore mio, anche oggi io mi prenderò cura di te perché ti amo e non smetterò mai di farlo."
					,"Buongiorno a te che sei qui con me al mio risveglio, buongiorno amore che scaldi sempre il mio cuore, buongiorno a te che mi svegli la mattina con una carezza e un bel sorriso."
					,"Buongiorno a te mio grande amore, che con i tuoi baci mi rendi felice, buongiorno a te amore mio che mi dai la forza dentro al mio cuore per continuare a vivere."
					,"Nei miei lunghi risvegli del mattino ci sei tu a darmi la forza per andare avanti, non esiste un buon giorno senza te accanto, il sapore del Buongiorno è sulle tue labbra ,la luce che vedo è nei tuoi occhi, buongiorno amore mio!"
					,"Buongiorno amore mio! Il sole è appena sorto ed è subito giunto da te per svegliarti dolcemente. Ti auguro una giornata positiva, felice e splendida, proprio come te. Ti amo tantissimo."
					,"Buongiorno tesoro, vorrei essere con te per assaporare insieme l’inizio di questo nuovo giorno. Tu sei il mio ultimo pensiero della notte ed il primo del mattino. A presto gioia."
					,"Un giorno nuovo è arrivato, insieme a te tutto è perfetto, ti amo amore mio, ogni raggio di sole che scalda il mio cuore è per te mio amore."
					,"Buongiorno a te amore mio...sei bellissima, nOn esiste ancora niente CHe io possa paragonare a te ...sei un grande tesoro dal valore inestimabile..."
					,"Buongiorno piccolo raggio di sole, al tuo risveglio si mostra davanti a me un mondo pieno d'amore e il calor tuo mi colma l'animo e il cuore."
					,"Buongiorno mio raggio di sole e buona giornata..mi manchi amore mio e le giornate senza di te sono vuote!!! Desidero tanto tenerti stretto tra le mie braccia e baciare le tue sensuali, calde e morbide labbra! Ti AMO!!!"
					,"Ogni tuo bacio o sorriso che mi dai mi riempi di gioia, colori tutte le mie giornate, buongiorno amore mio."
					,"Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa."
					,"Sei la mia poesia più suggestiva...buona giornata mio adorato."
					,"Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa!"
					,"Buongiorno mia piccola stella, tu che hai saputo illuminare il mio cammino cosi come hai illuminato il mio cuore . Ti amo"
					,"Un dolce buongiorno al mio dolce tesoro, che questo nuovo giorno possa riempirti di nuove emozioni come quelle che il mio cuore prova per te!"
					,"Buongiorno alle persone sole, a chi non ha nessuno..a chi vorrebbe amore...una carezza...sentirsi dire ti voglio bene...queste frasi son per te...amico mio.."
					,"Buongiorno mio adorabile amore, ti amo tanto!"
					,"Buongiorno al mio primo pensiero, buongiorno al mio primo raggio di sole, buongiorno al mio dolce amore...."
					,"Un buongiorno alla mia piccola principessa...100 anni insieme!!"
					,"Buongiorno amore mio...sapere che ci sei e ci sarai sempre, che le nostre vite ci legheranno all'infinito in un amore unico, speciale, fa di te la donna che amo. Dolci baci."
					,"Vorrei essere un pulcino per non dirti pio pio, Ma buongiorno amore mio.."
					,"Buon risveglio a te che ogni mattino sei il mio primo pensiero, buongiorno amore ti voglio tanto bene come tutte le stelle che illuminano il cielo."
					,"Stamane il sole è sorto con la presunzione di essere più luminoso di te... ma non c'è competizione!!! Buongiorno principessa mia, ti amo!"
					,"Buongiorno amore mio, stai tranquillo, io sono qui vicino al tuo cuore che batte forte per il mio grande amore."
					,"Buongiorno amore, ben svegliato! Un nuovo giorno è ora arrivato. Ti porti calore e serenità, uniti al mio amore in gran quantità. Vorrei esser lì a scaldare il tuo cuore e a baciare il tuo viso per darti il sapore, di quei nostri baci che tu ben conosci, e per dirti amor mio, ma quanto mi piaci!"
					,"La notte è passata e mi ha fatto sognare, adesso è giorno tu fammi vivere..."
					,"Buongiorno amore, il sole caldo sta riscaldando il mio corpo ma non il mio cuore, quello solo il tuo sorriso sa scaldarlo e il tuo amore."
					,"Anche se la notte è buia e tenebrosa, tu sei la mia stella più grande che illumina il cammino per portarmi al tuo cuore. Ti amo cucciola, buona giornata."
					,"Il modo migliore per iniziare una buona giornata è: AUGURARTELA!"
					,"Oggi il sole splende fuori e dentro di me perché io ti sento più vicino che mai!! Amore, volevo solo augurarti una buona giornata è volevo dirti che ti amo da morire......non mi dimenticherò mai di te!! Ti amo cuccioletto mio..."
					,"Il sole illumina la terra... come i tuoi occhi illuminano il mio cuore... buongiorno dolcezza!"
					,"Sai quand'è un Buongiorno? Quando i raggi del sole svegliano i miei occhi e il tuo pensiero sveglia il mio cuore."
			};

	/**
	 * Setup order matters here: the layout must be set before any findViewById, and array_sort
	 * must exist before the adapter that reads it is installed.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amore);

		analytics = GoogleAnalytics.getInstance(this);
		// The dispatch period is in seconds, so queued hits are sent every 30 minutes.
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		
		
		MMSDK.initialize(this);
        // Declared final so the anonymous click listener can capture it; inside that listener,
        // interstitial means this Millennial Media object, not the AdMob field.
        final MMInterstitial interstitial = new MMInterstitial(this);
        

		// Keeps the keyboard from opening when the screen appears, even though the layout holds
		// the search field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Vaisualizza la pubblicità con Google Admob 
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// One request object serves both the banner and the interstitial load below.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		this.interstitial = new InterstitialAd(this);
		this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
		this.interstitial.loadAd(adRequest);


		// Presage
		Presage.getInstance().setContext(getBaseContext());
		// The context must be set before start, and start runs here before onResume asks for an
		// ad.
		Presage.getInstance().start();


		//Crea un numero random per generare la aparizione di un banner nella App
		int aNumber = (int)(Math.random()*5 + 1); 

		// Math.random() is in [0,1), so aNumber runs from 1 to 5 and this branch runs about one
		// launch in five; e.g. 0.15 gives 1.75, cast to 1, which opens PRO on top of this screen.
		if (aNumber==1){

			// instanzio l'intent che porta all'Activity improvvisamente
			Intent intent = new Intent(this, PRO.class);
			// faccio partire l'activity
			startActivity(intent);
		}
		//Fine random
		
		//Creo l'edittext sull'activity amore

		et = (EditText) findViewById(R.id.EditText01);

		// The ListActivity's own list view; the click listener is attached to it, while
		// setListAdapter fills the same view.
		lv = (ListView) findViewById(android.R.id.list);


		// Wrapped in a new ArrayList because Arrays.asList gives a fixed-size list, and clear() in
		// the filter would fail on it.
		array_sort= new ArrayList<String>(Arrays.asList(listview_names));
		setListAdapter(new bsAdapter(this));


		et.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// An empty or all-space field gives length 0, and contains("") is true for every
				// entry, so clearing the search restores all messages.
				textlength = et.getText().toString().trim().length();
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++)
				{
					// Entries shorter than the typed text cannot contain it, so they are skipped
					// before the substring test. The length is taken after trimming, so trailing
					// spaces in the field do not count here.
					if (textlength <= listview_names[i].length())
					{
						// The match ignores case on both sides; e.g. typing " Sole " checks each
						// entry for "sole" and keeps "Buongiorno piccolo raggio di sole, ...".
						if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
							array_sort.add(listview_names[i]);
					}
				}
				// Called even when nothing matches, so the list then shows empty.
				AppendList(array_sort);
			}
		});


		// The position i comes from the adapter, which reads array_sort, so it picks the entry
		// visible at that row after filtering.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
				// Mostro il toast con il termine che abbiamo premuto
				Toast.makeText(getApplicationContext(), array_sort.get(i),
						Toast.LENGTH_SHORT).show();
				// prendiamo la stringa corrispondente all'indice scelto
				String itemValue = array_sort.get(i);
				// Abilito il condividi con altre applicazioni
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
				// The chooser lets the user pick the app that receives the message as EXTRA_TEXT.
				startActivity(Intent.createChooser(sharingIntent,"Share via"));
				
				//Video Interstitial sulla schermata Amore se clicchi il testo
				
				MMRequest request = new MMRequest();
                // The age is passed as a string.
                request.setAge("19");
                
                interstitial.setApid("YOUR_MM_APID");
                interstitial.setMMRequest(request);
                // The ad is shown only from this callback, once the fetch below completes; a
                // failed request shows nothing. Each tap sets a new listener and fetches again.
                interstitial.setListener(new RequestListener.RequestListenerImpl() {
                        public void requestCompleted(MMAd mmAd) {
                                interstitial.display();
                        }
                });
                // fine video interstial sulla schermata amore

				interstitial.fetch();
				
			}
			
						
		});
		
	}

	/**
	 * Installs a fresh adapter, which reads the shared array_sort directly, so the list redraws
	 * with whatever the filter just left there.
	 */
	public void AppendList(ArrayList<String> str)
	{
		setListAdapter(new bsAdapter(this));
	}



	/**
	 * Inner class, so every method reads the enclosing activity's array_sort at call time instead
	 * of a copy taken when the adapter was built.
	 */
	public class bsAdapter extends BaseAdapter {

		/**
		 * Activity used only to reach its layout inflater for each row.
		 */
		Activity cntx;

		public bsAdapter(Activity context) {

			cntx=context;
		}

		@Override
		public int getCount() {
			// The row count follows array_sort, so it changes with each filter run.
			return array_sort.size();
		}

		@Override
		public Object getItem(int position) {
			return array_sort.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is just the row position within the current filtered list.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Builds a new row from search_list_item on every call, with no parent attached.
			View v=cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);

			TextView tv=(TextView)v.findViewById(R.id.title);
			// Sets the row title to the entry at this position in the current array_sort.
			tv.setText(array_sort.get(position));


			return v;
		}

	}

	// Presage

	@Override
	public void onResume() {
		super.onResume();
		// Asks Presage for an interstitial each time the screen resumes; the handler only logs
		// what happens.
		Presage.getInstance().adToServe("interstitial", new IADHandler() {
			@Override
			public void onAdNotFound() {
				Log.i("PRESAGE", "ad not found");
			}
			@Override
			public void onAdFound() {
				Log.i("PRESAGE", "ad found");
			}
			@Override
			public void onAdClosed() {
				Log.i("PRESAGE", "ad closed");
			}

		});
	}

	// Apre il link dello sponsor e mostra l'interstitial Admob se caricato
	public void buttonOnClickSponsor(View v) {
		// Opens url in whatever app handles ACTION_VIEW for it, usually the browser.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		startActivity(browserIntent);
		// Checks null and isLoaded together, so nothing is shown while the AdMob interstitial is
		// still loading or failed to load.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}


}
