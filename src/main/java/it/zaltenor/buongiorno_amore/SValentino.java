/*
 * Shows a fixed list of Italian Valentine's Day messages that the user can filter by typing and
 * share by tapping, with banner, interstitial and Presage ads around it. onCreate sets up
 * analytics and ads, sometimes opens the PRO screen, and fills array_sort with every message. The
 * text watcher rebuilds array_sort from listview_names on each edit, then gives the list a new
 * bsAdapter, which reads array_sort live. The click listener indexes the same array_sort, so a
 * tapped row maps to the text it shows. onResume asks Presage for an interstitial, which relies on
 * onCreate having already started Presage.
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

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

public class SValentino extends ListActivity {
	
	/**
	 * Static, so each onCreate replaces the shared instance for every SValentino instance.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	private InterstitialAd interstitial;
	private EditText et;
	private ListView lv;
	/**
	 * Holds the trimmed length of the latest search text, written on every text change.
	 */
	int textlength=0;
	private String itemValue;
	ListView listView;
	/**
	 * The filtered view of listview_names, shared by the text watcher, the click listener and
	 * bsAdapter. Each of them must see the same contents so that a row position means the same
	 * entry everywhere.
	 */
	private ArrayList<String> array_sort;
	/**
	 * Target of the sponsor button, opened in a browser by buttonOnClickSponsor.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=AFFILIATE_ID&a_bid=BANNER_ID";
	/**
	 * Master list of messages, never modified. Each search filters from it, so deleting the search
	 * text brings back every entry.
	 */
	private String[] listview_names = new String[] { 
		    "Auguri, buon San Valentino amore mio, oggi è la tua festa, ti amo e ti voglio sempre con me amore mio. Sei la mia luce.",
		    "Milioni di stelle sono in cielo, tu sei quella più lucente che brilla nel mio cuore. Buon San Valentino amore.", 
		    "Era un giorno qualunque e senza sole, quando improvvisamente sollevai lo sguardo e incontrai un sorriso che ancora oggi mi illumina e mi scalda il cuore. E così, da allora, sei diventato il mio fornitore ufficiale di energia elettrica e di riscaldamento. Buon S. Valentino, amore!",
		    "Un solo giorno per la festa degli innamorati? A me non basterebbe un anno intero per dirti quanto ti amo e festeggiare il nostro amore! Buon San Valentino!",
		    "Il mattino è già spuntato ed un messaggero alato, con un arco tra le mani, scaglia frecce tra gli umani. Anche io ne fui colpito, ma più tardi ti incontrai, e di amarti ho capito. Ora il mio sogno più ambito è che duri all’infinito. Buon S. Valentino!",
		    "Buon San Valentino amore, stringimi forte, voglio sentirmi prigioniera tra le tue braccia! Ti amo da impazzire!",
		    "Mi auguri di poter trascorrere altri cento, mille San Valentino insieme a te amore mio. Buona festa degli innamorati tesoro mio.",
		    "Tesoro sei solo tu il mio “San Valentino”, quello che vivranno gli altri sarà semplicemente una brutta copia del nostro amore!",
		    "Ci siamo innamorati proprio in questo giorno, ed è proprio nel giorno di San Valentino che ti prometto amore eterno!",
		    "Oggi, 14 febbraio, cogliamo l’occasione per ringraziare San Valentino di regalarci questi momenti di infinita dolcezza. Auguri tesoro!",
		    "Con allegria e sinfonia oggi ti urlo ti amo alla follia e che rimanga nel tuo cuore questo fervido amore che rimangano tante emozioni da trasmettere ai cuori.. Buon San Valentino mio dolce cioccolatino!",
		    "L'anima, il cuore, l'amore, la gioia, il calore, la passione, la canzone più dolce, la sensazione più incredibile, l'emozione più fantastica. Sei solo tu! Buon San Valentino.",
		    "Da quando sei con me ogni giorno è un “San Valentino” fantastico, augurii!",
		    "Si informa la spett. destinataria di avere libero accesso presso il mio cuore e di non poterne uscire mai più inoltre si informa che l'amerò per sempre. Distinti Saluti e Felice San Valentino.",
		    "Amore mio in questo giorno di San Valentino ti penso più del solito, siamo distanti e non ti posso abbracciare e dire quanto ti amo però ti mando un grande bacio grande come tutto l'universo....",
		    "Sei tu... con quello sguardo profondo e ammaliante che mi cattura e mi salva in un istante...il Mio Meraviglioso Mondo Incantato!!Felice San Valentino Amore mio.",
		    "Vorrei stare seduto con te sulla spiaggia, così avrei il mare di fronte, in cielo sopra e accanto a me il Paradiso... Tu! Auguri di buon San Valentino, stupore e meraviglia dei miei occhi!",
		    "Ebbene si, ci eravamo ripromessi di non ignorare la festa degli innamorati visto che ci amiamo da matti ogni giorno, ma poi ho pensato che avrei avuto un motivo in più per regalarti un fiore, quindi buon San Valentino Amore...",
		    "Un brindisi sentito ed un bacio appassionato,per un San Valentino da vero innamorato! Tanti auguri tesoro.",
		    "Oggi voglio farti un regalo con il cuore, quindi ti dono tutto il mio amore. Buon San Valentino tesoro!",
		    "Quest'anno non ti regalerò niente per la festa degli innamorati, ti ho già donato la cosa più preziosa che avevo, il mio cuore! Buon San Valentino tesoro.",
		    "Buona festa degli innamorati tesoro mio... ops, oggi non è il 14 febbraio è vero, ma da quando sto con te è come se fosse San Valentino ogni giorno amore mio!",
		    "I miei San Valentino sono 365 ogni anno... perché ogni giorno vissuto con te è un giorno d'amore... grazie di esistere solo per me...",
		    "Sai amore oggi per me è un giorno importante, non solo perché è San Valentino e c'è aria d'amore, ma anche perché a rendere gioioso ogni istante, ogni momento della mia vita ci sei tu, mio unico, grande amore...",
		    "Era un giorno qualunque e senza sole, quando improvvisamente sollevai lo sguardo e incontrai un sorriso che illuminò il mio mondo con una luce fortissima e accecante. Eri tu, buon San valentino amore mio!",
		    "Ti amo più della mia stessa vita e questo giorno per me è il più speciale del mondo e sai perchè? Perché lo passerò tutto il giorno con te, la mia anima gemella! Buon San Valentino amore mio!",
		    "Buongiorno amore oggi è San Valentino e anche se so che, come gli altri anni, non riceverò fiori, cuori o pupazzi, so anche che il tuo amore è quello che mi dimostri ogni giorno che passi insieme a me. Ti amo amore!",
		    "In questo giorno, dove vedo neve e ghiaccio intorno a me, il mio cuore si scioglie al pensiero che tra poco ti vedrò per prometterci ancora un nuovo anno di amore da trascorrere insieme. Ti amo più che mai. Auguri di Buon S. Valentino!",
		    "Stringi le mie mani, guardami negli occhi e dimmi che mi ami. Solo allora un angioletto biondo apparirà, e una freccia scaglierà, per comunicarci che mai nessuno ci separerà. Buon S. Valentino!",
		    "Mi è bastato vederti da lontano per capire che sei dolcissimo, mi è bastato vederti da lontano per capire che sei bellissimo, mi è bastato vederti da vicino per capire che da lontano non ci vedo proprio!Buon San Valentino Amoree",
		    "Se avessi cercato la perfezione, avrei trovato la monotonia di una vita sempre uguale, ma ho cercato l'amore imboccando la strada dell'incertezza e ho trovato te, la persona più importante della mia vita..Buon San Valentino",
		    "Amore, quant'è bello vedere il tuo sorriso, sprofondare nei tuoi abbracci, perdermi in te in momenti solo nostri. Amore, quant'è bello scrivere e sognare di noi, stringerti le mani e sentire i tuoi brividi, toccare con la punta delle dita il tuo cuore e sentirne il battito. Non posso fare più a meno di te. Ti amo..Buon San Valentino", 
		    "Non ci sono canzoni d'amore più belle o frasi d'amore più belle di quelle che si dicono alla persona amata, mentre la si guarda negli occhi un attimo prima di baciarla. Ti amo, amore mio..Buon San Valentino", 
		    "Ho la sicurezza del tuo amore come la notte che cede il posto al giorno e il tramonto che ne spegne le luci. E poi un'altra alba, e un'altra ancora, per sempre... Auguri, amore mio. Ti amo!Buon San Valentino", 
		    "La tua anima è dolce, il tuo sorriso sincero, il tuo sguardo vero. Amami fino all'ultimo respiro, perché senza tutto questo non potrei vivere. Sei la mia luce... Buon San Valentino", 
		    "Non esiste rimedio all’amore se non amare di più... Buon San Valentino Amore", 
		    "Se tu non mi ami, non importa, sono in grado di amare per tutti e due..Buon San Valentino Amore", 
		    "L'amore è l'elemento in cui viviamo. Senza di esso vegetiamo appena... Buon San Valentino Amore", 
		    "Amo non solo essere amato, ma anche sentirmelo dire...Buon San Valentino Amore", 
		    "Siamo angeli con un'ala sola, solo restando abbracciati possiamo volare...Buon San Valentino Amore Mio", 
		    "Una parola ci libera da tutto il peso ed il dolore della vita: quella parola è: Amore..Buon San Valentino",
	         };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amore);
		analytics = GoogleAnalytics.getInstance(this);
		// Hits are queued on the device and sent every 1800 seconds, i.e. every 30 minutes,
		// instead of immediately.
		analytics.setLocalDispatchPeriod(1800);
		tracker = analytics.newTracker("UA-XXXXXXXX-X");
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		// Keeps the soft keyboard closed when the screen opens, so the list is visible until the
		// user taps the search box.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Presage needs a context and start() here, before onResume calls adToServe. onCreate
		// always runs before onResume, so this order holds.
		Presage.getInstance().setContext(getBaseContext());
		Presage.getInstance().start();
		// Roughly one launch in five opens the PRO screen
		int aNumber = (int)(5*Math.random()) + 1;
		    // Math.random() is in [0, 1), so 5 times it truncates to 0..4 and the +1 gives 1..5.
		    // For example, 0.13 becomes 0.65, then 0, then 1, which opens PRO. This screen still
		    // finishes onCreate underneath.
		    if (aNumber == 1){
		    	Intent intent = new Intent(this, PRO.class);
		        startActivity(intent);
			}
		// The interstitial starts loading now, so it may be ready by the first tap or sponsor
		// click. It is only shown once isLoaded() is true.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		et = (EditText) findViewById(R.id.EditText01);
        lv = (ListView) findViewById(android.R.id.list);
        // A mutable copy is required: Arrays.asList returns a fixed-size list, and the
        // array_sort.clear() in the watcher would throw on it.
        array_sort=new ArrayList<String>(Arrays.asList(listview_names));
        // The adapter reads array_sort directly, so it starts with all entries.
        setListAdapter( new bsAdapter( this ) );
        et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// This is the trimmed length of the typed text. Entries shorter than it are skipped
				// before the substring test.
				textlength = et.getText().toString().trim().length();
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++)
				{
				     // A query longer than an entry could never be its substring, so this check
				     // only skips entries early. It does not change which entries match.
				     if (textlength <= listview_names[i].length())
				     { 
				 // Both sides are lowercased, so "STELLE" matches the second message. The query is
				 // trimmed, so input that is empty or only spaces becomes "", which every entry
				 // contains, and the full list comes back.
				 if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
				 { 
				     array_sort.add(listview_names[i]);
				 }
				 }
				     }
				// A new bsAdapter over the refilled array_sort makes the ListView redraw with only
				// the matching rows.
				AppendList(array_sort);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		}); 
        
        // position refers to the current filtered array_sort, not to listview_names. Row 0 after a
        // search is the first match, not the first message.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// The Toast shows the text being shared, before the chooser opens.
				Toast.makeText(getApplicationContext(),
                        array_sort.get(position), Toast.LENGTH_SHORT)
                        .show();
                String itemValue = array_sort.get(position);
                Intent sharingIntent = new Intent(
			            android.content.Intent.ACTION_SEND);
			    sharingIntent.setType("text/plain");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
			    // The chooser lets the user pick any app that accepts plain text, titled "Share
			    // via".
			    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                // If no ad has loaded yet, no interstitial appears and sharing goes ahead anyway.
                if (interstitial.isLoaded()) {
                	interstitial.show();
                }
                // A new request is made after each tap so that a later tap can show a fresh
                // interstitial.
                AdRequest adRequest = new AdRequest.Builder().build();
        		interstitial.loadAd(adRequest);
	}

		});	
	}
	/**
	 * Called by the text watcher after array_sort is refilled, and replaces the list's adapter.
	 */
	public void AppendList( ArrayList<String> sortedNames )
    {
        setListAdapter( new bsAdapter( this ) );
    }
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after onCreate and each return from the
		// share chooser or browser. The handlers only log what happened with the ad.
		Presage.getInstance().adToServe(
		        "interstitial",
		        new IADHandler() {
		            @Override
		            public void onAdNotFound() {
		                //Ad could not be found
		                Log.i("PRESAGE", "ad not found");
		            }
		            @Override
		            public void onAdFound() {
		                //Ad has been found and is ready to be displayed
		                Log.i("PRESAGE", "ad found");
		            }
		            @Override
		            public void onAdClosed() {
		                //Ad just closed
		                Log.i("PRESAGE", "ad closed");
		            }
		        }
		    );
		}	
	/**
	 * Public and takes a View, matching the form Android needs for a click handler declared in a
	 * layout. It opens url in whatever app handles ACTION_VIEW.
	 */
	public void buttonOnClickSponsor(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
		// Shows the interstitial if one is ready. Unlike the item click, no new ad is requested
		// here.
		if (interstitial.isLoaded()) {
	      interstitial.show();
		}
	}
	/**
	 * An inner class, so it reads the enclosing activity's array_sort on every call instead of
	 * holding its own copy.
	 */
	public class bsAdapter extends BaseAdapter {
		/**
		 * Used only for its layout inflater in getView.
		 */
		Activity cntx;
		
		public bsAdapter( Activity c ) 
		{
			cntx = c;
		}
		
		@Override
		public int getCount() {
			// When a search matches nothing, this is zero and the list is empty.
			return array_sort.size();
		}

		@Override
		public Object getItem(int position) {
			return array_sort.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is just the row's position in the current filtered list.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// A new row is inflated on every call from search_list_item, with the message placed
			// in its title view.
			row = cntx.getLayoutInflater().inflate( R.layout.search_list_item, null);
			TextView tv = (TextView) row.findViewById(R.id.title);
			// Reads the same position the click listener uses, so the displayed text and the
			// shared text always agree.
			tv.setText(array_sort.get(position));
			
			return row;
		}
	}
}
