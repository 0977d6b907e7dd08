/*
 * Shows a fixed set of Italian good-morning messages in a list, filters it live as the user types,
 * and shares a tapped message through the system share chooser. onCreate sets up analytics, a
 * banner ad, the Presage SDK and an interstitial ad. It then copies listview_names into array_sort
 * and binds a bsAdapter, which reads array_sort directly. Each keystroke refills array_sort in
 * place and installs a fresh adapter through AppendList. Item clicks index array_sort by position,
 * so a clicked row always maps to the currently filtered list. After a share or sponsor click, a
 * loaded interstitial is shown.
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

public class Buongiorno extends ListActivity {
  /**
   * Static, so each onCreate replaces the instance and tracker held here.
   */
  public static GoogleAnalytics analytics;
  public static Tracker tracker;

	/**
	 * Opened in the browser by buttonOnClickSponsor; parsed into a Uri on every click.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	private EditText et;
	/**
	 * Master list that is never modified; the filter always rescans it, so clearing the search
	 * text brings every entry back.
	 */
	private String[] listview_names = {						 
			 "Con un dolce e un caffè il tuo risveglio è sempre bello per me. Buongiorno amore mio.", 
			 "Auguro a te buongiorno amore mio, il caldo del caffè e un bacio dolce come il miele. Grazie di esistere.",
			 "Ricorda sempre che sei il motivo per cui vivo, buongiorno grande amore <3",
			 "Buongiorno amore, la mattina quando mi sveglio, rimango li a guardarti fino a quando apri i tuoi occhi blu, è come se mi tuffassi nel profondo del mare, quando mi baci, le tue labbra sanno di zucchero, è il momento più bello, svegliarsi con te al mio fianco. Buongiorno principessa. Ti amo.",
			 "Buongiorno amore mio, quel tuo bacio sulla mia bocca, il mio risveglio è dolce come il miele e caldo come il caffè.",			 
			 "Buongiorno mio grande amore ,vorrei svegliarmi con te al mio fianco per riempirti di baci, ti amo.",
			 "Buongiorno mio grande amore ,vorrei svegliarmi con te accanto per riempirti di baci. Ti amo.",
			 "Buongiorno mio grande amore ,vorrei svegliarmi con te accanto per riempirti di baci, ti amo.",
			 "Buongiorno piccolo raggio di sole, spero che anche oggi potrai illuminare la mia vita.",
			 "Il buongiorno si vede dal tuo sorriso...",
			 "Buongiorno meraviglioso amore mio! Oggi seguirò il sole che mi porterà dritta da te anche se siamo lontani.",
			 "Con un caffè mi hai svegliata e con un bacio mi hai detto buongiorno, amore mio senza di te non posso vivere.",
			 "Buongiorno amore mio, è bello il risveglio al mattino sapendo che tu esisti e sentirsi amato da te mi fa affrontare la giornata con il sorriso sulle labbra, da un senso a ogni giorno della mia vita. Grazie di esistere, ma sopratutto grazie per avermi aperto le porte del tuo cuore ..ti amo.",
			 "l mattino è un buon risveglio se accanto a me ci sei tu, con baci e fiori mi rendi felice, con tutto il tuo amore. Buongiorno!", 
			 "Con una rosa blu mi svegli la mattina, grazie amore che ogni giorno sei vicino a me.",
			 "Vorrei svegliarmi la mattina con il canto del gallo, e il dolce cinguettio degli uccellini, poterti abbracciare da dietro e sussurrarti dolcemente...buongiorno amore mio, anche oggi io mi prenderò cura di te perché ti amo e non smetterò mai di farlo.",
			 "Buongiorno a te che sei qui con me al mio risveglio, buongiorno amore che scaldi sempre il mio cuore, buongiorno a te che mi svegli la mattina con una carezza e un bel sorriso.",
			 "Buongiorno a te mio grande amore, che con i tuoi baci mi rendi felice, buongiorno a te amore mio che mi dai la forza dentro al mio cuore per continuare a vivere.",
			 "Nei miei lunghi risvegli del mattino ci sei tu a darmi la forza per andare avanti, non esiste un buon giorno senza te accanto, il sapore del Buongiorno è sulle tue labbra ,la luce che vedo è nei tuoi occhi, buongiorno amore mio!",
			 "Buongiorno amore mio! Il sole è appena sorto ed è subito giunto da te per svegliarti dolcemente. Ti auguro una giornata positiva, felice e splendida, proprio come te. Ti amo tantissimo.",
			 "Buongiorno tesoro, vorrei essere con te per assaporare insieme l’inizio di questo nuovo giorno. Tu sei il mio ultimo pensiero della notte ed il primo del mattino. A presto gioia." ,
			 "Un giorno nuovo è arrivato, insieme a te tutto è perfetto, ti amo amore mio, ogni raggio di sole che scalda il mio cuore è per te mio amore.",			
			 "Buongiorno a te amore mio...sei bellissima, nOn esiste ancora niente CHe io possa paragonare a te ...sei un grande tesoro dal valore inestimabile...",
			 "Buongiorno piccolo raggio di sole, al tuo risveglio si mostra davanti a me un mondo pieno d'amore e il calor tuo mi colma l'animo e il cuore.",
			 "Buongiorno mio raggio di sole e buona giornata..mi manchi amore mio e le giornate senza di te sono vuote!!! Desidero tanto tenerti stretto tra le mie braccia e baciare le tue sensuali, calde e morbide labbra! Ti AMO!!!",
			 "Ogni tuo bacio o sorriso che mi dai mi riempi di gioia, colori tutte le mie giornate, buongiorno amore mio.",			
			 "Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa.",
			 "Sei la mia poesia più suggestiva...buona giornata mio adorato.", 
			 "Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa!",
			 "Buongiorno mia piccola stella, tu che hai saputo illuminare il mio cammino cosi come hai illuminato il mio cuore . Ti amo",
			 "Un dolce buongiorno al mio dolce tesoro, che questo nuovo giorno possa riempirti di nuove emozioni come quelle che il mio cuore prova per te!", 
			 "Buongiorno alle persone sole, a chi non ha nessuno..a chi vorrebbe amore...una carezza...sentirsi dire ti voglio bene...queste frasi son per te...amico mio..", 
			 "Buongiorno mio adorabile amore, ti amo tanto!",
			 "Buongiorno al mio primo pensiero, buongiorno al mio primo raggio di sole, buongiorno al mio dolce amore....", 
			 "Un buongiorno alla mia piccola principessa...100 anni insieme!!", 
			 "Buongiorno amore mio...sapere che ci sei e ci sarai sempre, che le nostre vite ci legheranno all'infinito in un amore unico, speciale, fa di te la donna che amo. Dolci baci.",
			 "Vorrei essere un pulcino per non dirti pio pio, Ma buongiorno amore mio..",
			 "Buon risveglio a te che ogni mattino sei il mio primo pensiero, buongiorno amore ti voglio tanto bene come tutte le stelle che illuminano il cielo.",			
			 "Stamane il sole è sorto con la presunzione di essere più luminoso di te... ma non c'è competizione!!! Buongiorno principessa mia, ti amo!",
			 "Buongiorno amore mio, stai tranquillo, io sono qui vicino al tuo cuore che batte forte per il mio grande amore.", 
			 "Buongiorno amore, ben svegliato! Un nuovo giorno è ora arrivato. Ti porti calore e serenità, uniti al mio amore in gran quantità. Vorrei esser lì a scaldare il tuo cuore e a baciare il tuo viso per darti il sapore, di quei nostri baci che tu ben conosci, e per dirti amor mio, ma quanto mi piaci!", 
			 "La notte è passata e mi ha fatto sognare, adesso è giorno tu fammi vivere...", "Buongiorno amore, il sole caldo sta riscaldando il mio corpo ma non il mio cuore, quello solo il tuo sorriso sa scaldarlo e il tuo amore.",
			 "Anche se la notte è buia e tenebrosa, tu sei la mia stella più grande che illumina il cammino per portarmi al tuo cuore. Ti amo cucciola, buona giornata.",
			 "Il modo migliore per iniziare una buona giornata è: AUGURARTELA!",
			 "Oggi il sole splende fuori e dentro di me perché io ti sento più vicino che mai!! Amore, volevo solo augurarti una buona giornata è volevo dirti che ti amo da morire......non mi dimenticherò mai di te!! Ti amo cuccioletto mio...", 
			 "Il sole illumina la terra... come i tuoi occhi illuminano il mio cuore... buongiorno dolcezza!", 
			 "Sai quand'è un Buongiorno? Quando i raggi del sole svegliano i miei occhi e il tuo pensiero sveglia il mio cuore."};
	private InterstitialAd interstitial;
	/**
	 * The same list object is kept for the activity's life: it is cleared and refilled in place,
	 * and both the adapter and the click handler read this field.
	 */
	private ArrayList<String> array_sort;			//array that will hold values to display
	private String itemValue;
	
	/**
	 * Written by onTextChanged on each keystroke and compared against entry lengths in the filter
	 * loop.
	 */
	int textlength = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.amore);
		
		analytics = GoogleAnalytics.getInstance(this);
		// The dispatch period is in seconds, so queued hits are sent in batches every 30 minutes.
		analytics.setLocalDispatchPeriod(1800);
		tracker = analytics.newTracker("UA-00000000-0"); // Replace with actual tracker/property Id
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);			//blocks auto keyboard popup on activity start

		AdView mAdView = (AdView) findViewById(R.id.adView);			//admob banner ad
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		/* prepare for a presage interstitial ad */
		Presage.getInstance().setContext(getBaseContext());
		// start runs in onCreate, which the lifecycle calls before onResume, so the SDK already
		// has its context when onResume asks for an ad.
		Presage.getInstance().start();
		
		/* create the interstitial */
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		/* Create ad request. */
		adRequest = new AdRequest.Builder().build();
		/* Begin loading your interstitial. */
		interstitial.loadAd(adRequest);
		
		et = (EditText) findViewById(R.id.EditText01);					//new edit text
		// android.R.id.list is the ListView that ListActivity binds to setListAdapter, so the
		// click listener and the adapter act on the same view.
		lv = (ListView)findViewById(android.R.id.list); 
		// Copied into a new ArrayList because the list from Arrays.asList is fixed-size and its
		// clear() would throw UnsupportedOperationException; the copy also leaves listview_names
		// untouched.
		array_sort = new ArrayList<String>(Arrays.asList(listview_names));		
		setListAdapter(new bsAdapter(this));
		
		et.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				 // textlength is the trimmed length of the typed text, as the contains test below
				 // uses the trimmed text. Typing "sole   " gives 4 here and searches for "sole".
				 textlength = et.getText().toString().trim().length();				                
                 // Emptied before the scan, so entries that matched an earlier query drop out when
                 // the query changes.
                 array_sort.clear();                   
                     for (int i = 0; i < listview_names.length; i++)   {
                         // Skips entries shorter than the query, which could not contain it
                         // anyway. With an empty query textlength is 0, and contains("") is true,
                         // so every entry is added.
                         if (textlength <= listview_names[i].length() ) {                        	 
	                         // Case-insensitive substring match using the default locale: typing
	                         // "SOLE" matches "Buongiorno piccolo raggio di sole...".
	                         if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) {
	                         array_sort.add(listview_names[i]);
                        }   }  }
                     // The new adapter reads the array_sort field itself, so the list it shows is
                     // the one just refilled above.
                     AppendList(array_sort);
			}

		});

		lv.setOnItemClickListener( new AdapterView.OnItemClickListener() {
    		@Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
    		 	// The position comes from the adapter, which takes its rows from array_sort, so
    		 	// the same index picks the tapped text here.
    		 	Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();            
                String itemValue = array_sort.get(position);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    			sharingIntent.setType("text/plain");
    			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
    			// The chooser lets the user pick the app that receives the message as plain text.
    			startActivity(Intent.createChooser(sharingIntent, "Share via"));
    			/* If an interstitial is loaded then show it. */
				if (interstitial.isLoaded()) {
					// Skipped when no interstitial has finished loading. Either way a new request
					// follows, so a later click can have one ready.
					interstitial.show();
				}
				/* Get ad request object. */
				AdRequest adRequest = new AdRequest.Builder().build();
				/* Begin loading your interstitial. */
				interstitial.loadAd(adRequest);
            }
		});
	}

	/**
	 * Replaces the adapter instead of notifying the old one; the list view then rebuilds every
	 * visible row from array_sort.
	 */
	public void AppendList(ArrayList<String> str) {          				
    	setListAdapter(new bsAdapter(this));
    }
			 
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume, including the return from the share chooser or the browser. The
		// handler only logs each outcome.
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
	 * Takes a View parameter, the form a layout onClick method needs. Unlike the item click, this
	 * does not request a new interstitial, so after one is shown it stays unloaded until the next
	 * item click loads another.
	 */
	public void buttonOnClickSponsor(View v) {
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(browserIntent);
	    /* If an interstitial is loaded then show it. */
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Inner class, so it reads the activity's current array_sort on every call; its count and rows
	 * follow the latest filter.
	 */
	public class  bsAdapter extends BaseAdapter{
		Activity cntx;

		public bsAdapter(Activity context){
			cntx=context;
		}

		@Override
		public int getCount() {
			return array_sort.size();
		}

		@Override
		public Object getItem(int position) {
			return array_sort.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are plain positions, so they change whenever the filter changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {			
		    LayoutInflater inflator=cntx.getLayoutInflater();
		    View row=null;			
			// A new row is inflated on every call and convertView is ignored. Passing a null
			// parent means the root layout parameters of the row layout are not applied.
			row=inflator.inflate(R.layout.search_list_item, null);
			TextView tv=(TextView) row.findViewById(R.id.title);
			tv.setText(array_sort.get(position));
			return row;
		}
	}
	
	ListView listView;
	/**
	 * Set in onCreate to the activity's list and used to attach the item click listener.
	 */
	private ListView lv;
}
