/*
 * Shows a list of Italian birthday wishes that narrows as the user types, and shares a tapped wish
 * as plain text through the system chooser. The list, the item click handler and the custom
 * adapter all read one shared list, array_sort, which holds the visible subset in source order.
 * Each keystroke rebuilds that list from the full text array and installs a fresh adapter.
 * onCreate sets up analytics, a banner ad, the Presage SDK and an interstitial ad. The
 * interstitial is shown after a share or a sponsor click whenever it has finished loading, and
 * onResume asks Presage for an ad each time the activity returns to the foreground.
 */
package it.lorbeto.buongiornoamoremio;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

public class Compleanno extends ListActivity {
	
	/**
	 * These are static, so every instance of this activity shares them, and each onCreate replaces
	 * them with a new tracker.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	
	/**
	 * Holds the currently visible wishes. getCount, getItem, getView and the click handler all
	 * index it by the same position, so it must always match what the adapter displays.
	 */
	private ArrayList<String> array_sort;
	private EditText et;
	private ListView lv;
	
	/**
	 * Created and first loaded in onCreate. The click handler and the sponsor button use it, so
	 * they rely on onCreate having run first.
	 */
	private InterstitialAd interstitial;
	
	ListView listView;
	
	/**
	 * Opened in the browser by buttonOnClickSponsor.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	
	/**
	 * The full set of wishes, never modified. Every search runs over this whole array rather than
	 * over the last result, so deleting characters from the query widens the list again. Some
	 * texts appear more than once, and each copy is matched and shown as its own row.
	 */
	private String[] listview_names = new String[] {
"Una candelina non far\u00e0 altro che illuminare ancora di pi\u00f9 il tuo viso... quel tuo sorriso, quei tuoi occhi che mi hanno fatto innamorare. Tanti auguri amore mio. ",
"Amore mio, auguri per i tuoi 22 anni, ti amo amore mio, sei il mio pensiero fisso. ",
"Il tempo passa, ma sembra essersi dimenticato di te, ed ha lasciato intatta la tua originaria bellezza, tanti complimenti al tempo per la sua gradita decisione di trascurarti.Tutto il tuo stupendo e meraviglioso essere... in una sola, stupenda meravigliosa parola..Buon Compleanno. ",
"Buon compleanno piccola mia. Ho voglia di vederti, mi manchi, oggi festeggiamo 11 anni di vita passata insieme. Amore ti aspetto a braccia aperte. paolo ",
"Ti auguro un giorno dai mille colori per te che sei il mio pi\u00f9 grande amore, ti auguro un giorno bellissimo come i tuoi occhi che mi hanno fatto innamorare. ",
"Tu amore delicato come una rosa, bello come il mare, mi hai fatto innamorare come il sole che scalda il mio cuore, tanti auguri. ",
"Buon compleanno amore dolcissimo! Tanti auguri per la tua festa dalla persona che ti ama alla follia. Ti mando un bacio grande e ti stringo forte fra le mie braccia. A presto! ",
"Un augurio unico e speciale per il tuo compleanno! Per questa giornata cos\u00ec speciale ti mando un mondo di baci e tanti ma tanti abbracci. Ti amo ",
"Oggi \u00e8 il giorno del tuo compleanno: la barba cresce, i capelli bianchi si moltiplicano, la vecchiaia si fa sentire. Comunque ti auguro tante belle cose nella tua vita, in ricambio alla tua generosit\u00e0. Tanti auguri amico mio!! ",
"Buon compleanno amore MIO......tanti tantissimi auguri\u2764...ti voglio un mondo di bene ... ",
"Hey, stai diventando vecchio! Auguroni di cuore! ",
"Auguri di cuore mia cara nipote voglio riempirti di baci, di gioia e felicit\u00e0 per i tuoi anni! Auguri dalla tua zia. ",
"Lo so che non ti piace ricevere auguri per il tuo compleanno, Lo so che fai finta che sia un giorno qualunque . Per me no. Dal risveglio ti penso e il mio cuore festeggia per te. ",
"Piccola principessa gli anni aumentano, ma non invecchia mai la tua bellezza, sei sempre stupenda e splendente...tantissimi auguri di buon compleanno mia dolce regina. Ti amo e sar\u00e0 per sempre!!! ",
"Oggi un fiore risboccia... il pi\u00f9 bel fiore mai visto, il pi\u00f9 colorato, il mio fiore... auguri... ",
"TI AUGURO uno splendido compleanno... dalla tua sorellina tanti auguri... ",
"Un altro anno con te \u00e8 passato piccola cucciola mia... mi sembra ancora di sognare... tanti auguri!! ",
"Cara la mia mammina che oggi compie un anno in pi\u00f9, un anno che rimarr\u00e0 sempre nel mio cuore. AUGURI. ",
"Un anno fa venivi al mondo, con il tuo arrivo ci hai riempito di gioia, hai fortificato ancora di pi\u00f9 il nostro rapporto. Oggi accendiamo la prima candelina, auguri amore mio. ",
"Oggi hai l'et\u00e0 del giudizio. Finalmente puoi capire quanto ti amo. ",
"Per i tuoi splendidi 20 anni, ti auguriamo che fioriscano come le rose di quello splendido mese in cui sei nata. ",
"Tanti auguri amore mio, ogni anno \u00e8 sempre emozionante festeggiare il tuo compleanno, ti amo! ",
"Auguri al mio amore, l'uomo pi\u00f9 dolce e sensibile del mondo.. questo uomo che mi fa ogni giorno pi\u00f9 innamorata, auguri di tutto cuore, grazie di tutto dolce amore mio, sei fantastico.. Ti amo. ",
"Cucciolotto mio, ti auguro un mondo di auguri e che in questo giorno cosi speciale tutti i tuoi sogni si avverino! ",
"I migliori auguri per il tuo compleanno! Divertiti e festeggia questa data importante. buon compleanno! ",
"Tantissimo auguri speciali, ad una persona specialissima! Ii voglio tantissimo bene! ",
"Tanti auguri di compleanno. Ti faccio un grande augurio e spero che oggi sia una bellissima giornata, ricca di sorprese e gioia. ",
"Oggi festeggiamo il tuo compleanno. Ti auguriamo di trascorrere un giorno lieto e divertente. Buon compleanno e tanti auguri! ",
"Ti auguro buon compleanno amore mio, che sei la maga del mio cuore. Il tuo pi\u00f9 bel incantesimo l'hai riservato a me, mi hai fatto innamorare e questo sar\u00e0 per sempre. ",
"Tanti auguri di buon compleanno amore mio, sono felice con te e per te, ti amo!! Auguri!!! ",
"Tantissimo auguri speciali, ad una persona specialissima! Ii voglio tantissimo bene! ",
"Tanti auguri di compleanno. Ti faccio un grande augurio e spero che oggi sia una bellissima giornata, ricca di sorprese e gioia. ",
"Oggi festeggiamo il tuo compleanno. Ti auguriamo di trascorrere un giorno lieto e divertente. Buon compleanno e tanti auguri! ",
"Ti auguro buon compleanno amore mio, che sei la maga del mio cuore. Il tuo pi\u00f9 bel incantesimo l'hai riservato a me, mi hai fatto innamorare e questo sar\u00e0 per sempre. ",
"Tanti auguri di buon compleanno amore mio, sono felice con te e per te, ti amo!! Auguri!!! ",
"Auguri che la felicit\u00e0 ti sorrida sempre, una stella da lass\u00f9 veglier\u00e0 sempre su di te. Auguri!!! ",
"Amore mio da quando sei entrato nella mia vita tutto \u00e8 cambiato, \u00e8 il giorno pi\u00f9 bello della tua vita... si sei nato tu... tu che sei il ragazzo della mia vita, che amo di pi\u00f9, grazie a te ho scoperto emozioni nuove... grazie di tutto dolce amore mio ora goditi questo meraviglioso giorno spero che sar\u00e0 fantastico..tanti auguri cuore mio buon compleanno dolce vita mia. ",
"Sei la stella che mi illumina nelle notti pi\u00f9 buie... sei il sole che mi scalda anche nelle giornate pi\u00f9 fredde... sei la persona che mi ha fatto perdere la testa e che mi fa battere il cuore ogni volta che stiamo insieme... sei la mia vita tesoro... grazie di esistere... mi auguro di trascorrere insieme a te altri 2500 di questi giorni... tantissimi auguri mia anima gemella! ",
"In questo giorno speciale amore vorrei poter regalarti tutta la felicita del mondo, AUGURI di cuore! ",
"Tantissimi auguri di buon compleanno, spero che questo giorno per te sia il pi\u00f9 bello. Ciao e ancora auguri e auguri! ",
"Amore mio oggi \u00e8 un giorno speciale, goditi questo momento al meglio perch\u00e8 te lo meriti. Buon compleanno amore! ",
"Il giorno del compleanno \u00e8 sempre un giorno particolare, emozionante, infiniti auguri per te, persona speciale. ",
"Ad una donna speciale che compie i suoi meravigliosi anni, un uomo che l'ha conosciuta molto profondemente e la porta sempre nel suo cuore, le augura tanta felicit\u00e0 e benessere per una lunga vita. Auguri! ",
"Ti auguro 12 mesi di felicit\u00e0, 52 weekend di serenit\u00e0, 365 giorni d'amore, 8760 ore di pace, 527600 minuti di successo, 31536000 secondi d'amicizia. Buon compleanno! ",
"Quando nascesti tu nasceva il sole. Oggi la gioia di rinnovarti gli Auguri di Buon Compleanno, festeggiando con te il dono pi\u00f9 bello della vita. ",
"Tutto il tuo stupendo e meraviglioso essere... in una sola, stupenda meravigliosa parola... Amore! Buon compleanno amore mio. ",
"Amore mio oggi \u00e8 un giorno bellissimo, \u00e8 il tuo compleanno e ti auguro che vada nel migliore dei modi! Tanti auguri tesoro! ",
"E anche questo compleanno \u00e8 arrivato, ma il tuo sorriso e la dolcezza non cancellano la bellezza. Auguri di cuore! ",
"Alcuni... tanti... tantissimi... immensi... AUGURI... tesorino mio! Buon compleanno! ",
"I tuoi anni come la bellezza di un fiore, fragili ma inestimabili, una bellissima persona come te, si merita un compleanno da favola! Auguri! ",
"Buon Compleanno amore mio, oggi diventi pi\u00f9 vecchia... non sono bravo con le parole ma ti voglio dire che ti amo da morire come il primo giorno, grazie d'esistere! ",
"E' passato un altro anno ed \u00e8 di nuovo il tuo compleanno, ti auguro di viverlo nel modo migliore perch\u00e8 te lo meriti! ",
"Il tempo passa, ma sembra essersi dimenticato di te ed ha lasciato intatta la tua originaria bellezza. Tantissimi auguri di un sereno compleanno e tanti complimenti al tempo per la sua gradita decisione di trscurarti! ",
"Tanti auguri amica mia. Stai crescendo e il tuo dolce animo da bambina sta svanendo, ma ti prego non dimenticarti di me. Non far svanire tutto quello che abbiamo passato insieme! ",
"Ti auguro che tuoi sogni si realizzino, ma che la tua vita sia ancora piu bella del sogno! grazie per i momenti belli passati insieme, i ricordi, le emozioni speciali... sono quelli che nessuno pu\u00f2 cancellare a nessuno, neanche a noi stessi, buon compleanno! "
}; 
	
private String itemValue;
/**
 * Trimmed length of the query from the most recent keystroke.
 */
int textlength=0;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// The layout must be set before any findViewById call below, or those calls find no views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amore);
		
		analytics = GoogleAnalytics.getInstance(this);
		   // Google Analytics takes this period in seconds, so queued hits are sent every 30
		   // minutes.
		   analytics.setLocalDispatchPeriod(1800);
		   tracker = analytics.newTracker("UA-XXXXXXXX-X");
		   tracker.enableExceptionReporting(true);
		   tracker.enableAdvertisingIdCollection(true);
		   tracker.enableAutoActivityTracking(true);
		
		// Keeps the keyboard hidden when the screen opens, leaving the list in view until the user
		// taps the search field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		////////////////// ADMOB ///////////////////
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();                   
		mAdView.loadAd(adRequest);
		
		/////////////////// PRESAGE /////////////////
		Presage.getInstance().setContext(getBaseContext());
	    // The context is set before start() is called.
	    Presage.getInstance().start();
	    // Loading starts here so the ad may already be ready by the first tap. Later code checks
	    // isLoaded() before showing it.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    
	    // Create ad request.
	    adRequest = new AdRequest.Builder().build();
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
			
		  et = (EditText) findViewById(R.id.EditText01);
		  lv = (ListView) findViewById(android.R.id.list);
		  // Starts as a copy of every wish, so the full list shows before any typing. The copy is
		  // wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, and
		  // clear() on that would throw UnsupportedOperationException.
		  array_sort = new ArrayList<String>(Arrays.asList(listview_names));
		  
		  // The adapter is bound only after array_sort has been filled, since it reads that list
		  // directly.
		  setListAdapter(new bsAdapter(this));
		
		
		// Only onTextChanged does any work. The other two callbacks are required by TextWatcher
		// and left empty.
		et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				// The length is taken after trim(), as the match below uses the trimmed query.
				// Trailing spaces therefore do not count here: "auguri   " has length 6.
				textlength = et.getText().toString().trim().length();
                // The visible list is emptied on every keystroke and rebuilt from scratch below.
                array_sort.clear();
                for (int i = 0; i < listview_names.length; i++)
                {
                    // An entry shorter than the query cannot contain it, so the substring test is
                    // skipped. For example, a 10-character query is never tested against a
                    // 5-character entry.
                    if (textlength <= listview_names[i].length()) 
                    {
                        // This is a case-insensitive substring test. For example, typing "AMORE "
                        // becomes "amore" and matches "Amore mio oggi...". An empty or all-space
                        // query is contained in every string, so the full list comes back.
                        if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) 
                        {
                            array_sort.add(listview_names[i]);
                            }
                    
                     }
                      }
                 // Installs a new adapter so the ListView redraws from the rebuilt array_sort.
                 AppendList(array_sort);
							
				
			}
		});
		

		
		
		

		// lv is the android.R.id.list view that ListActivity binds the adapter to. The clicked
		// position therefore indexes array_sort directly.
		lv.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The toast echoes the chosen text before the chooser opens.
				Toast.makeText(getApplicationContext(),
						array_sort.get(position), Toast.LENGTH_SHORT)
						.show();
				 
				 String itemValue = array_sort.get(position);
				 // ACTION_SEND with type text/plain carries the wish in EXTRA_TEXT. createChooser
				 // makes Android show the app picker every time, instead of reusing a default app.
				 Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				 sharingIntent.setType("text/plain");
				 sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);

				 startActivity(Intent.createChooser(sharingIntent, "Share via"));
				 
				 // The interstitial shows only if its load has finished. Otherwise this step is
				 // skipped without notice.
				 if (interstitial.isLoaded()) {
					    interstitial.show();
					  }	  
					  // Create ad request.
					  AdRequest adRequest = new AdRequest.Builder().build();
					 
					  // Begin loading your interstitial.
					  interstitial.loadAd(adRequest);
				
			}
		});
		
		}
	
	/**
	 * The list passed in is not read. The new bsAdapter reads the array_sort field itself, so
	 * callers must update that field before calling this method.
	 */
	public void AppendList(ArrayList<String> str)
	{
	  setListAdapter(new bsAdapter(this));
		
	}
	
	 /**
	  * Runs after onCreate and again each time the activity returns to the foreground, for example
	  * after the share chooser closes. Presage is therefore asked for an interstitial on every
	  * resume.
	  */
	 @Override
	 public void onResume() 
	 {
		 super.onResume();
		 // The handler only logs each outcome. The screen's behaviour does not depend on whether
		 // an ad is found.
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
	 
	 ///////// AFFILAITION /////////
	 
	 
	 public void buttonOnClickSponsor(View v){    	

 				// ACTION_VIEW with the parsed url hands the link to whichever app handles it,
 				// usually a browser.
 				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(browserIntent);
				
				
				
				   // No new load is requested here. Reloading happens only after a list tap.
				   if (interstitial.isLoaded()) {
					    interstitial.show();
					  }	  

			}
	 
	 
		
	///////////////////////////////// ADAPTER PERSONALIZZATO PER LISTA !!! ////////////////////////////
		public class bsAdapter extends BaseAdapter {
		     /**
		      * Used only to obtain a LayoutInflater in getView.
		      */
		     Activity cntx;
		    
		     public bsAdapter(Activity context) {
		         cntx=context; 
		     }

		     public int getCount() {
		         return array_sort.size();
		     }

		     public Object getItem(int position) {
		         return array_sort.get(position);
		     }

		     /**
		      * The row id is simply the position in the filtered list, so ids change whenever the
		      * filter changes.
		      */
		     public long getItemId(int position) {
		         return position;
		     }

		     /**
		      * A new row view is inflated on every call, and convertView is not reused.
		      */
		     public View getView(final int position, View convertView, ViewGroup parent) {
		         LayoutInflater inflator;
		         View rowView;
		         inflator = cntx.getLayoutInflater();
		         rowView = inflator.inflate(R.layout.search_list_item, null);
		         TextView tv = (TextView) rowView.findViewById(R.id.title);
		         // The row text comes from the same array_sort index that the click handler uses,
		         // which keeps the shown text and the shared text in step.
		         tv.setText(array_sort.get(position));
		         return rowView;
		     }

	}
	
	

}
