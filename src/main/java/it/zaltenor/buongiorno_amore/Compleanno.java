/*
 * Shows a searchable list of Italian birthday-wish phrases and lets the user share the tapped
 * phrase through the system share sheet. Typing in the text field rebuilds the shared filtered
 * list, array_sort, which the inner adapter reads for every row. The same array_sort is indexed by
 * the click listener, so the shared phrase matches the row shown. onCreate also sets up analytics
 * and several ad SDKs, and about one launch in five opens the PRO activity. onResume asks Presage
 * for an interstitial, and the sponsor button opens a browser page and then shows the loaded AdMob
 * interstitial.
 */
package it.zaltenor.buongiorno_amore;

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

/**
 * Extends ListActivity, so setListAdapter binds the adapter to the view with id android.R.id.list,
 * the same ListView held in lv.
 */
public class Compleanno extends ListActivity {
	/**
	 * Static fields, reassigned on every onCreate, so all instances of this activity share the
	 * most recent tracker and analytics objects.
	 */
	public static   Tracker tracker;
    public static   GoogleAnalytics analytics;
    private ListView lv;
	/**
	 * The filtered phrases currently on screen; getCount, getItem, getView and the click handler
	 * all index this list, so it must be rebuilt before the adapter is replaced.
	 */
	private ArrayList<String> array_sort;
	private EditText et;
	private String itemValue;
	ListView listView;
	private InterstitialAd interstitial;
	/**
	 * Page opened by buttonOnClickSponsor through an ACTION_VIEW intent.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	/**
	 * Source phrases, never modified; filtering always starts again from this full array, so
	 * deleting characters widens the results again.
	 */
	private String[] listview_names = { 

			
			"Una candelina non farà altro che illuminare ancora di più " +
	    		"il tuo viso... quel tuo sorriso, quei tuoi occhi che mi " +
	    		"hanno fatto innamorare. Tanti auguri amore mio. ",		    		
	    		
				"Amore mio, auguri per i tuoi 22 anni, ti amo amore mio, sei il mio pensiero fisso. ",
				"Il tempo passa, ma sembra essersi dimenticato di te, ed ha lasciato intatta la tua " +
	    		"originaria bellezza, tanti complimenti al tempo per la sua gradita decisione di " +
	    		"trascurarti.Tutto il tuo stupendo e meraviglioso essere... in una sola, stupenda meravigliosa parola..Buon Compleanno. ",
				"Buon compleanno piccola mia. Ho voglia di vederti, mi manchi, oggi festeggiamo 11 anni di vita passata insieme." +
	    		" Amore ti aspetto a braccia aperte. luca ",
	    		"Ti auguro un giorno dai mille colori per te che sei il mio più grande amore, ti auguro un" +
	    		" giorno bellissimo come i tuoi occhi che mi hanno fatto innamorare. ",
	    		"Tu amore delicato come una rosa, bello come il " +
	    		"mare, mi hai fatto innamorare come il sole che" +
	    		" scalda il mio cuore, tanti auguri. ",
	    		"Buon compleanno amore dolcissimo! Tanti auguri per la tua festa dalla persona che ti ama alla follia. Ti mando un bacio grande e ti stringo forte fra le mie braccia. A presto! ",
	    		"Un augurio unico e speciale per il tuo compleanno! Per questa giornata così speciale ti mando un mondo di baci e tanti ma tanti abbracci. Ti amo ",
	    		"Oggi è il giorno del tuo compleanno: la barba cresce, i capelli bianchi si moltiplicano, la vecchiaia si fa sentire. Comunque ti auguro tante belle cose nella tua vita, in ricambio alla tua generosità. Tanti auguri amico mio!! ",
	    		"Buon compleanno amore MIO......tanti tantissimi auguri❤...ti voglio un mondo di bene ... ",
	    		"Hey, stai diventando vecchio! Auguroni di cuore! ",
	    		"Auguri di cuore mia cara nipote voglio riempirti di baci, di gioia e felicità per i tuoi anni! Auguri dalla tua zia. ",
	    		"Lo so che non ti piace ricevere auguri per il tuo compleanno, Lo so che fai finta che sia un giorno qualunque . Per me no. Dal risveglio ti penso e il mio cuore festeggia per te. ",
	    		"Piccola principessa gli anni aumentano, ma non invecchia mai la tua bellezza, sei sempre stupenda e splendente...tantissimi auguri di buon compleanno mia dolce regina. Ti amo e sarà per sempre!!! ",
	    		"Oggi un fiore risboccia... il più bel fiore mai visto, il più colorato, il mio fiore... auguri... ",
	    		"TI AUGURO uno splendido compleanno... dalla tua sorellina tanti auguri... ",
	    		"Un altro anno con te è passato piccola cucciola mia... mi sembra ancora di sognare... tanti auguri!! ",
	    		"Cara la mia mammina che oggi compie un anno in più, un anno che rimarrà sempre nel mio cuore. AUGURI. ",
	    		"Un anno fa venivi al mondo, con il tuo arrivo ci hai riempito di gioia, hai fortificato ancora di più il nostro rapporto. Oggi accendiamo la prima candelina, auguri amore mio. ",
	    		"Oggi hai l'età del giudizio. Finalmente puoi capire quanto ti amo. ",
	    		"Per i tuoi splendidi 20 anni, ti auguriamo che fioriscano come le rose di quello splendido mese in cui sei nata. ",	    		
				"Tanti auguri amore mio, ogni anno è sempre emozionante festeggiare il tuo compleanno, ti amo! ",
	    		 "Auguri al mio amore, l'uomo più dolce e sensibile del mondo.. questo uomo che mi fa ogni giorno più innamorata, auguri di tutto cuore, grazie di tutto dolce amore mio, sei fantastico.. Ti amo. ",
	    		 "Cucciolotto mio, ti auguro un mondo di auguri e che in questo giorno cosi speciale tutti i tuoi sogni si avverino! ",
	    		 "I migliori auguri per il tuo compleanno! Divertiti e festeggia questa data importante. buon compleanno! ",
	    		 "Tantissimo auguri speciali, ad una persona specialissima! Ii voglio tantissimo bene! ",
	    		 "Tanti auguri di compleanno. Ti faccio un grande augurio e spero che oggi sia una bellissima giornata, ricca di sorprese e gioia. ",
				 "Oggi festeggiamo il tuo compleanno. Ti auguriamo di trascorrere un giorno lieto e divertente. Buon compleanno e tanti auguri! ",
				 "Ti auguro buon compleanno amore mio, che sei la maga del mio cuore. Il tuo più bel incantesimo l'hai riservato a me, mi hai fatto innamorare e questo sarà per sempre. ",
				 "Tanti auguri di buon compleanno amore mio, sono felice con te e per te, ti amo!! Auguri!!! ",
	    		 "Tantissimo auguri speciali, ad una persona specialissima! Ii voglio tantissimo bene! ",
	    		 "Tanti auguri di compleanno. Ti faccio un grande augurio e spero che oggi sia una bellissima giornata, ricca di sorprese e gioia. ",
				 "Oggi festeggiamo il tuo compleanno. Ti auguriamo di trascorrere un giorno lieto e divertente. Buon compleanno e tanti auguri! ",
				 "Ti auguro buon compleanno amore mio, che sei la maga del mio cuore. Il tuo più bel incantesimo l'hai riservato a me, mi hai fatto innamorare e questo sarà per sempre. ",
				 "Tanti auguri di buon compleanno amore mio, sono felice con te e per te, ti amo!! Auguri!!! ",
	    		 "Auguri che la felicità ti sorrida sempre, una stella da lassù veglierà sempre su di te. Auguri!!! ",
				 "Amore mio da quando sei entrato nella mia vita tutto è cambiato, è il giorno più bello della tua vita... si sei nato tu... tu che sei il ragazzo della mia vita, che amo di più, grazie a te ho scoperto emozioni nuove... grazie di tutto dolce amore mio ora goditi questo meraviglioso giorno spero che sarà fantastico..tanti auguri cuore mio buon compleanno dolce vita mia. ",
	    		 "Sei la stella che mi illumina nelle notti più buie... sei il sole che mi scalda anche nelle giornate più fredde... sei la persona che mi ha fatto perdere la testa e che mi fa battere il cuore ogni volta che stiamo insieme... sei la mia vita tesoro... grazie di esistere... mi auguro di trascorrere insieme a te altri 2500 di questi giorni... tantissimi auguri mia anima gemella! ",
				 "In questo giorno speciale amore vorrei poter regalarti tutta la felicita del mondo, AUGURI di cuore! ",
				 "Tantissimi auguri di buon compleanno, spero che questo giorno per te sia il più bello. Ciao e ancora auguri e auguri! ",
				 "Amore mio oggi è un giorno speciale, goditi questo momento al meglio perchè te lo meriti. Buon compleanno amore! ",
				 "Il giorno del compleanno è sempre un giorno particolare, emozionante, infiniti auguri per te, persona speciale. ",
				 "Ad una donna speciale che compie i suoi meravigliosi anni, un uomo che l'ha conosciuta molto profondemente e la porta sempre nel suo cuore, le augura tanta felicità e benessere per una lunga vita. Auguri! ",
				 "Ti auguro 12 mesi di felicità, 52 weekend di serenità, 365 giorni d'amore, 8760 ore di pace, 527600 minuti di successo, 31536000 secondi d'amicizia. Buon compleanno! ",
	    		 "Quando nascesti tu nasceva il sole. Oggi la gioia di rinnovarti gli Auguri di Buon Compleanno, festeggiando con te il dono più bello della vita. ",
				 "Tutto il tuo stupendo e meraviglioso essere... in una sola, stupenda meravigliosa parola... Amore! Buon compleanno amore mio. ",
				 "Amore mio oggi è un giorno bellissimo, è il tuo compleanno e ti auguro che vada nel migliore dei modi! Tanti auguri tesoro! ",
				 "E anche questo compleanno è arrivato, ma il tuo sorriso e la dolcezza non cancellano la bellezza. Auguri di cuore! ",
				 "Alcuni... tanti... tantissimi... immensi... AUGURI... tesorino mio! Buon compleanno! ",
				 "I tuoi anni come la bellezza di un fiore, fragili ma inestimabili, una bellissima persona come te, si merita un compleanno da favola! Auguri! ",
				 "Buon Compleanno amore mio, oggi diventi più vecchia... non sono bravo con le parole ma ti voglio dire che ti amo da morire come il primo giorno, grazie d'esistere! ",
				 "E' passato un altro anno ed è di nuovo il tuo compleanno, ti auguro di viverlo nel modo migliore perchè te lo meriti! ",
				 "Il tempo passa, ma sembra essersi dimenticato di te ed ha lasciato intatta la tua originaria bellezza. Tantissimi auguri di un sereno compleanno e tanti complimenti al tempo per la sua gradita decisione di trscurarti! ",
				 "Tanti auguri amica mia. Stai crescendo e il tuo dolce animo da bambina sta svanendo, ma ti prego non dimenticarti di me. Non far svanire tutto quello che abbiamo passato insieme! ",
				 "Ti auguro che tuoi sogni si realizzino, ma che la tua vita sia ancora piu bella del sogno! grazie per i momenti belli passati insieme, i ricordi, le emozioni speciali... sono quelli che nessuno può cancellare a nessuno, neanche a noi stessi, buon compleanno! ",
				};

	/**
	 * Trimmed length of the search text, written by onTextChanged and only read inside that same
	 * pass.
	 */
	int textlength = 0;

	/**
	 * Builds the screen, starts the SDKs and wires the search field and list clicks;
	 * setContentView must run before any findViewById call below.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Mettiamo in risalto tracker ed analytics.
		setContentView(R.layout.amore);
		
		  	 	   // The dispatch period is in seconds, so queued hits are sent about every 30
		  	 	   // minutes (1800 s).
		  	 	   analytics = GoogleAnalytics.getInstance(this);
		  	       analytics.setLocalDispatchPeriod(1800);
		  	 		     
		  	       // The tracker enables exception reporting, advertising-id collection and
		  	       // automatic screen tracking for activities.
		  	       tracker = analytics.newTracker("UA-XXXXXXXX-X"); // Replace with actual tracker/property Id
		  	       tracker.enableExceptionReporting(true);
		  	       tracker.enableAdvertisingIdCollection(true);
		  	       tracker.enableAutoActivityTracking(true);  
	     
		// The MM SDK is initialised before the local MMInterstitial is built; that local is the
		// interstitial the click listener later captures, not the AdMob field of the same name.
		MMSDK.initialize(this);
		  MMInterstitial interstitial = new MMInterstitial(this);
		// nascondiamo la softkeyboard
		   getWindow().setSoftInputMode(
			        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		   // The single AdRequest is reused for both the banner and the AdMob interstitial; the
		   // interstitial is only loaded here and is shown later in buttonOnClickSponsor.
		   AdView mAdView = (AdView) findViewById(R.id.adView);
			   AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				this.interstitial = new InterstitialAd(this);
				this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				this.interstitial.loadAd(adRequest);
			
				// Presage gets the base context and is started here so that the adToServe call in
				// onResume has a running instance.
				Presage.getInstance().setContext(getBaseContext());//start Presage
				Presage.getInstance().start();	
				// Math.random() is in [0,1), so 1 + 5*random is in [1,6) and truncates to 1
				// through 5; only 1 opens PRO, about one launch in five.
				int aNumber = (int) (1 + 5*Math.random());
				if(aNumber==1){
				Intent intent=new Intent(this, PRO.class);
				startActivity(intent);}
				
		et = (EditText) findViewById(R.id.EditText01);
		lv = (ListView) findViewById(android.R.id.list);
		// Starts with every phrase visible, copied into a mutable list so it can later be cleared
		// and refilled.
		array_sort = new ArrayList<String>(Arrays.asList(listview_names));
		setListAdapter(new bsAdapter(this));
		// Only onTextChanged does work; the other two callbacks are required by TextWatcher and
		// left empty.
		et.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The trimmed length is compared against each phrase, and the search uses the same
				// trimmed text. Typing "ciao" plus three spaces gives 4, so a 5-character phrase
				// containing "ciao" is kept.
				textlength = et.getText().toString().trim().length();
				// Cleared in place rather than replaced, because the adapter and click listener
				// read this same list object.
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++) {
					// This length check keeps only phrases at least as long as the query. The
					// contains check then does the real match, so the length check rejects nothing
					// that could match.
					if (textlength <= listview_names[i].length()) {
						// Both sides are lower-cased, so "AUGURI" matches "auguri". An empty or
						// all-space query trims to "", which every string contains, so all phrases
						// return.
						if (listview_names[i].toLowerCase().contains(
								et.getText().toString().toLowerCase().trim())){ 
							array_sort.add(listview_names[i]);
					    }
					}
				}
				// Installs a new adapter so the ListView redraws from the refilled array_sort.
				AppendList(array_sort);
			}
			
		});
				
		//   Codice usato per inviare frase con click sull'elemento selezionato  //
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		     // position comes from the filtered list shown, so array_sort.get(position) is the
		     // exact text the user tapped.
		     @Override
		     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		     // Stampa il messaggio nel Toast quando viene schiacciato sull'item corretto.
		     Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();
		    						   
		    // Invia il messaggio di testo schiacciato verso l'altra app.
			 String itemValue = array_sort.get(position);
			 // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that
			 // accepts shared text.
			 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			 sharingIntent.setType("text/plain");
			 sharingIntent.putExtra(Intent.EXTRA_TEXT, itemValue);
			 // Compleanno.this is needed because inside the anonymous listener, this refers to the
			 // listener rather than the activity.
			 Compleanno.this.startActivity(Intent.createChooser(sharingIntent, "Share via"));
			  
			  // Create a request object
			  MMRequest request1 = new MMRequest();

			  // Fill it out with your targeting parameters
			  request1.setAge("19");
			 
			  // Each click sets the ad placement, request and listener again on the same
			  // MMInterstitial captured from onCreate, then fetches a new ad.
			  interstitial.setApid("YOUR_APID");

			  interstitial.setMMRequest(request1);
			  // display runs only after the fetch succeeds, so a failed request shows nothing.
			  interstitial.setListener(new RequestListener.RequestListenerImpl() {
			      @Override
			      public void requestCompleted(MMAd mmAd) {
			    	  interstitial.display();
			      }
			  });
			  
			  // The fetch is asynchronous; the share chooser has already been started by this
			  // point, so the ad may appear over it.
			  interstitial.fetch();
		    }
		});
	}

	/**
	 * Replaces the list adapter with a fresh bsAdapter; the displayed rows come from array_sort,
	 * which the caller has just refilled.
	 */
	public void AppendList(ArrayList<String> str) {
		setListAdapter(new bsAdapter(Compleanno.this));
	}

	/**
	 * Adapter over the activity's array_sort; as an inner class it always sees the current
	 * contents rather than a copy.
	 */
	public class bsAdapter extends BaseAdapter {
		Activity cntx;

		public bsAdapter(Activity context) {
			cntx = context;
		}

		@Override
		public int getCount() {
			// Size changes with every keystroke, and ListView calls this on each redraw after a
			// new adapter is set.
			return array_sort.size();
		}

		@Override
		public Object getItem(int position) {
			return array_sort.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every call inflates a new row from search_list_item and ignores convertView, so no
			// row view is reused.
			View row = cntx.getLayoutInflater().inflate(
					R.layout.search_list_item, null);
			TextView tv = (TextView) row.findViewById(R.id.title);
			tv.setText(array_sort.get(position));
			return row;
		}

	}
	/**
	 * Runs on every return to the foreground, so an interstitial is requested each time, not only
	 * on first launch.
	 */
	@Override
    public void onResume() {
        super.onResume();
        // The handler's callbacks only write to the log under the PRESAGE tag; whether an ad was
        // found does not change anything on screen.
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
	
	/**
	 * Handler for the sponsor button, presumably bound in the layout, since nothing in this class
	 * registers it; the browser intent is started first.
	 */
	public void buttonOnClickSponsor(View v) {
		  	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		  	    startActivity(browserIntent);
		  	    // The interstitial is shown only if the load from onCreate has finished; if it is
		  	    // still loading or has failed, nothing appears. isLoaded is checked because show
		  	    // on an unloaded ad does nothing useful.
		  	    if (interstitial != null && interstitial.isLoaded()) {
		  	    	interstitial.show();
		  	    }
		  	}
}
