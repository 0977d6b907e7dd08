/*
 * Shows a searchable list of Italian Valentine's Day phrases, lets the user share a tapped phrase
 * as plain text through another app, and adds banner, interstitial and Presage ads around this.
 * The fixed array listview_names holds every phrase, while array_sort holds the subset now
 * visible; the search box's text watcher rebuilds it, and bsAdapter reads it on every call. After
 * each filter pass AppendList installs a new adapter so the list redraws. A tap reads the phrase
 * at the same position in array_sort, shares it, and shows a preloaded interstitial before
 * requesting the next one. onCreate must create the interstitial and start Presage before the
 * click handlers and onResume use them.
 */
package frasi.dolci.romantiche;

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

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

public class SValentino extends ListActivity{
	
	private ListView lv;
	private String itemValue;
	/**
	 * The phrases currently shown, in their original order. The adapter and the click handler both
	 * index into this same list, so a tapped position always maps to the phrase drawn at that row.
	 */
	private ArrayList<String> array_sort;
	ListView listView;
	/**
	 * Trimmed length of the search text, recomputed on every keystroke before the filter loop
	 * reads it.
	 */
	int textlength = 0;
	private EditText et;
	
	/**
	 * The complete set of phrases, never modified. Every filter pass scans this array rather than
	 * array_sort, so deleting search text brings earlier matches back.
	 */
	private String[] listview_names = new String[] {
			
			
			/*1*/
			"Auguri, buon San Valentino amore mio, "
			+"oggi è la tua festa, ti amo e ti voglio sempre con me amore mio. "
			+"Sei la mia luce.",
			
			/*2*/
			"Milioni di stelle sono in cielo, tu sei quella più lucente "
			+"che brilla nel mio cuore. Buon San Valentino amore.",
			
			/*3*/
			"Era un giorno qualunque e senza sole, quando improvvisamente sollevai lo sguardo "
			+"e incontrai un sorriso che ancora oggi mi illumina e mi scalda il cuore. "
			+"E così, da allora, sei diventato il mio fornitore ufficiale di energia elettrica "
			+"e di riscaldamento. Buon S. Valentino, amore!",
			
			/*4*/
			"Un solo giorno per la festa degli innamorati? A me non basterebbe un anno intero per dirti "
			+"quanto ti amo e festeggiare il nostro amore! Buon San Valentino!",
			
			/*5*/
			"Il mattino è già spuntato ed un messaggero alato, con un arco tra le mani, "
			+"scaglia frecce tra gli umani. Anche io ne fui colpito, ma più tardi ti incontrai, "
			+"e di amarti ho capito. Ora il mio sogno più ambito è che duri all’infinito. "
			+"Buon S. Valentino!",
			
			/*6*/
			"Buon San Valentino amore, stringimi forte, voglio sentirmi prigioniera tra le tue braccia! Ti amo da impazzire!",
			
			/*7*/
			"Mi auguri di poter trascorrere altri cento, mille San Valentino insieme a te amore mio. Buona festa degli innamorati tesoro mio.",
			
			/*8*/
			"Tesoro sei solo tu il mio “San Valentino”, quello che vivranno gli altri sarà semplicemente una brutta copia del nostro amore!",
			
			/*9*/
			"Ci siamo innamorati proprio in questo giorno, ed è proprio nel giorno di San Valentino che ti prometto amore eterno!",
			
			/*10*/
			"Oggi, 14 febbraio, cogliamo l’occasione per ringraziare San Valentino di regalarci questi momenti di infinita dolcezza. Auguri tesoro!",
			
			/*11*/
			"Con allegria e sinfonia oggi ti urlo ti amo alla follia e che rimanga nel tuo cuore questo fervido amore che rimangano tante emozioni da trasmettere ai cuori.. Buon San Valentino mio dolce cioccolatino!",
			
			/*12*/
			"L'anima, il cuore, l'amore, la gioia, il calore, la passione, la canzone più dolce,"
			+" la sensazione più incredibile, l'emozione più fantastica. "
			+"Sei solo tu! Buon San Valentino.",
			
			/*13*/
			"Da quando sei con me ogni giorno è un “San Valentino” fantastico, augurii!",
			
			/*14*/
			"Si informa la spett. destinataria di avere libero accesso presso il mio cuore e di non poterne "
			+"uscire mai più inoltre si informa che l'amerò per sempre. Distinti Saluti e Felice San Valentino.",
			
			/*15*/
			"Amore mio in questo giorno di San Valentino ti penso più del solito, siamo distanti e"
			+" non ti posso abbracciare e dire quanto ti amo però ti mando un grande bacio grande come"
			+" tutto l'universo....",
			
			/*16*/
			"Sei tu... con quello sguardo profondo e ammaliante che mi cattura e mi salva in un "
			+"istante...il Mio Meraviglioso Mondo Incantato!!"
			+"Felice San Valentino Amore mio.",
			
			/*17*/
			"Vorrei stare seduto con te sulla spiaggia, così avrei il mare di fronte, "
			+"in cielo sopra e accanto a me il Paradiso... Tu! Auguri di buon San Valentino,"
			+" stupore e meraviglia dei miei occhi!",
			
			/*18*/
			"Ebbene si, ci eravamo ripromessi di non ignorare la festa degli innamorati visto che"
			+" ci amiamo da matti ogni giorno, ma poi ho pensato che avrei avuto un motivo in più"
			+" per regalarti un fiore, quindi buon San Valentino Amore...",
			
			/*19*/
			"Un brindisi sentito ed un bacio appassionato,per un San Valentino da vero innamorato!"
			+" Tanti auguri tesoro.",
			
			/*20*/
			"Oggi voglio farti un regalo con il cuore, quindi ti dono tutto il mio amore."
			+" Buon San Valentino tesoro!",
			
			/*21*/
			"Quest'anno non ti regalerò niente per la festa degli innamorati, ti ho già donato la cosa più "
			+"preziosa che avevo, il mio cuore! Buon San Valentino tesoro.",
			
			/*22*/
			"Buona festa degli innamorati tesoro mio... ops, oggi non è il 14 febbraio è vero,"
			+" ma da quando sto con te è come se fosse San"
			+" Valentino ogni giorno amore mio!",
			
			/*23*/
			"I miei San Valentino sono 365 ogni anno... perché ogni giorno vissuto con te è"
			+" un giorno d'amore... grazie di esistere solo per me...",
			
			/*24*/
			"Sai amore oggi per me è un giorno importante, non solo perché è San Valentino"
			+" e c'è aria d'amore, ma anche perché a rendere gioioso ogni istante,"
			+" ogni momento della mia vita ci sei tu, mio unico, grande amore...",
			
			/*25*/
			"Era un giorno qualunque e senza sole, quando improvvisamente sollevai lo sguardo"
			+" e incontrai un sorriso che illuminò il mio mondo con una luce fortissima e accecante."
			+" Eri tu, buon San valentino amore mio!",
			
			/*26*/
			"Ti amo più della mia stessa vita e questo giorno per me è il più speciale del mondo"
			+" e sai perchè? Perché lo passerò tutto il giorno con te, la mia anima gemella!"
			+" Buon San Valentino amore mio!",
			
			/*27*/
			"Buongiorno amore oggi è San Valentino e anche se so che, come gli altri anni, non riceverò"
			+" fiori, cuori o pupazzi, so anche che il tuo amore è quello che mi dimostri ogni giorno "
			+"che passi insieme a me. Ti amo amore!",
			
			/*28*/
			"In questo giorno, dove vedo neve e ghiaccio intorno a me, il mio cuore si scioglie al "
			+"pensiero che tra poco ti vedrò per prometterci ancora un nuovo anno di amore da trascorrere"
			+" insieme. Ti amo più che mai. Auguri di Buon S. Valentino!",
			
			/*29*/
			"Stringi le mie mani, guardami negli occhi e dimmi che mi ami. Solo allora un angioletto "
			+"biondo apparirà, e una freccia scaglierà, per comunicarci che mai nessuno ci separerà. "
			+"Buon S. Valentino!",
			
			/*30*/
			"Mi è bastato vederti da lontano per capire che sei dolcissimo, mi è bastato vederti"
			+" da lontano per capire che sei bellissimo, mi è bastato vederti da vicino per capire"
			+" che da lontano non ci vedo proprio!Buon San Valentino Amoree",
			/*31*/
			"Se avessi cercato la perfezione, avrei trovato la monotonia di una vita sempre uguale,"
			+" ma ho cercato l'amore imboccando la strada dell'incertezza e ho trovato te, la persona"
			+" più importante della mia vita..Buon San Valentino",
			/*32*/
			"Amore, quant'è bello vedere il tuo sorriso, sprofondare nei tuoi abbracci, perdermi in te"
			+" in momenti solo nostri. Amore, quant'è bello scrivere e sognare di noi, stringerti le mani "
			+"e sentire i tuoi brividi, toccare con la punta delle dita il tuo cuore e sentirne il battito. "
			+"Non posso fare più a meno di te. Ti amo..Buon San Valentino",
			/*33*/
			"Non ci sono canzoni d'amore più belle o frasi d'amore più belle di quelle che si dicono alla"
			+" persona amata, mentre la si guarda negli occhi un attimo prima di baciarla. Ti amo, amore mio..Buon San Valentino",
			/*34*/
			"Ho la sicurezza del tuo amore come la notte che cede il posto al giorno e il tramonto che ne "
			+"spegne le luci. E poi un'altra alba, e un'altra ancora, per sempre... Auguri, amore mio. Ti amo!Buon San Valentino",
			/*35*/
			"La tua anima è dolce, il tuo sorriso sincero, il tuo sguardo vero. Amami fino all'ultimo "
			+"respiro, perché senza tutto questo non potrei vivere. Sei la mia luce... Buon San Valentino",
			/*36*/
			"Non esiste rimedio all’amore se non amare di più... Buon San Valentino Amore",
			/*37*/
			"Se tu non mi ami, non importa, sono in grado di amare per tutti e due..Buon San Valentino Amore",
			/*38*/
			"L'amore è l'elemento in cui viviamo. Senza di esso vegetiamo appena... Buon San Valentino Amore",
			/*39*/
			"Amo non solo essere amato, ma anche sentirmelo dire...Buon San Valentino Amore",
			/*40*/
			"Siamo angeli con un'ala sola, solo restando abbracciati possiamo volare...Buon San Valentino Amore Mio",
			/*41*/
			"Una parola ci libera da tutto il peso ed il dolore della vita: quella parola è: Amore..Buon San Valentino"

			
			
			
		};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amore);
		// Keeps the soft keyboard closed when the screen opens, even though the layout has a
		// search box; it appears only when the user taps the box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The context must be set before start is called, and both run here before onResume asks
		// Presage for an ad.
		Presage.getInstance().setContext(getBaseContext());
		Presage.getInstance().start();
				
		// one launch in five also opens the PRO screen
		int i = (int) (Math.random() * 5) + 1;
		// Math.random() gives a value in [0, 1), so multiplying by 5 and truncating yields 0 to 4,
		// and adding 1 gives 1 to 5. Only the value 1 opens PRO, for example a random value of
		// 0.13 gives 0.65, which truncates to 0 and becomes 1.
		if (i == 1){
		Intent intent = new Intent(this, PRO.class);
		startActivity(intent);	
		}
		
		//here we are adding an InterstitialAd (full page ad)
				 interstitial = new InterstitialAd(this);
				    // Created here rather than at first use because both the list click handler
				    // and buttonOnClickSponsor call isLoaded on this field and would fail on null.
				    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				    // Create ad request.
				    AdRequest adRequest2 = new AdRequest.Builder().build();

				    // Begin loading your interstitial.
				    interstitial.loadAd(adRequest2);
		
		et = (EditText) findViewById(R.id.EditText01);
		
		lv = (ListView) findViewById(android.R.id.list);

		// Starts with every phrase so the full list shows before any typing. Arrays.asList returns
		// a fixed-size list, so copying it into an ArrayList is what lets the watcher call clear
		// and add.
		array_sort = new ArrayList<String>(Arrays.asList(listview_names));

		// ListActivity binds the adapter to the view with id android.R.id.list, the same view held
		// in lv.
		setListAdapter(new bsAdapter(this));
		
		
		
		// filters the list by the text typed in the search box
		et.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// With an empty or all-space box the length is 0 and contains("") is true for
				// every phrase, so the whole list comes back.
				textlength = et.getText().toString().trim().length();
				// Cleared in place rather than replaced, because the adapter reads the array_sort
				// field directly.
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++) {
					// Phrases shorter than the typed text cannot contain it, so they are skipped
					// before the contains check. This uses the trimmed length: "amore " counts as 5
					// characters, the length of the "amore" that gets searched.
					if (textlength <= listview_names[i].length()) {
						// Both sides are lowercased, so "Amore" matches "amore". Only the search
						// text is trimmed, so inner spaces still count: "mio amore" must appear
						// with that exact spacing.
						if (listview_names[i].toLowerCase().contains(
								et.getText().toString().toLowerCase().trim())) {
							array_sort.add(listview_names[i]);
						}
					}

				}
				// Runs once per keystroke after array_sort has been fully rebuilt.
				AppendList(array_sort);
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()

	    {

	         @Override

	         public void onItemClick(AdapterView<?> parent, View view,

	                 int position, long id)

	         {

	             // The toast and the share both read array_sort at the tapped position, which
	             // matches the row shown because getView reads the same list.
	             Toast.makeText(getApplicationContext(),

	                     array_sort.get(position),

	                     Toast.LENGTH_SHORT).show();

	             String itemValue = array_sort.get(position);
	             
	             // ACTION_SEND with type text/plain and the phrase as EXTRA_TEXT. Wrapping it in
	             // createChooser makes the system offer a list of apps on each tap instead of
	             // reusing one default.
	             Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	             sharingIntent.setType("text/plain");
	             sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
	             startActivity(Intent.createChooser(sharingIntent, "Share via"));
	             
	             // The interstitial is shown only if loading has finished. Otherwise nothing is
	             // shown and the tap still shares.
	             if (interstitial.isLoaded()) {
	            	    interstitial.show();
	            	}
	             
	             
	             
	             // A loaded interstitial can be shown once, so a new request is made after every
	             // tap to have one ready for the next.
	             AdRequest adRequest2 = new AdRequest.Builder().build();
	             interstitial.loadAd(adRequest2);

	          }

		

	    });
		
	}

	/**
	 * Each method reads the outer activity's array_sort at call time, so the row count and text
	 * follow whatever the last filter pass left there.
	 */
	public class bsAdapter extends BaseAdapter {

		Activity cntx;

		public bsAdapter(Activity context) {
			this.cntx = context;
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
			// Ids are positions in the filtered list, so the same phrase gets a different id after
			// the filter changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = cntx.getLayoutInflater();
			// Inflates a new search_list_item row on every call and fills its title view with the
			// phrase at this position.
			convertView = inflater.inflate(R.layout.search_list_item, null);
			TextView tv = (TextView) convertView.findViewById(R.id.title);
			tv.setText(array_sort.get(position));

			return convertView;
		}

	}

	/**
	 * Installs a fresh adapter over array_sort, which makes the list redraw with the current
	 * filter result.
	 */
	public void AppendList(ArrayList<String> str) {

		setListAdapter(new bsAdapter(this));
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		// Runs on every resume, including the first one after onCreate, so Presage is asked for an
		// interstitial each time the screen comes back to the foreground. The handler only logs
		// each outcome under the tag PRESAGE.
		Presage.getInstance().adToServe("interstitial",
        new IADHandler() 
		{
            public void onAdNotFound() 
            {
        		Log.i("PRESAGE", "ad not found");
            }
            public void onAdFound() 
            {                
        		Log.i("PRESAGE", "ad found");
            }
            public void onAdClosed() 
            {                
        		Log.i("PRESAGE", "ad closed");
            }
		});

	}
	private InterstitialAd interstitial;
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	/**
	 * Opens url in whatever activity handles ACTION_VIEW for it, then shows the interstitial if
	 * one is loaded. Unlike the list click, it requests no new ad afterwards, so the next ad comes
	 * from a later list tap.
	 */
	public void buttonOnClickSponsor(View v) {
	    /** Creating the intent object with url */
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
	    /** Starting the activity that handles the URL intent. */
	    startActivity(browserIntent);
	    if (interstitial.isLoaded()) {
	    	    interstitial.show();
	    
	    }
	}

}
