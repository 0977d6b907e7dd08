/*
 * Shows a searchable list of Italian Valentine's Day phrases and lets the user share a tapped
 * phrase through the system share chooser, with ads placed around it. The fixed phrase array is
 * copied into array_sort, and the custom adapter reads that list directly. Each edit in the search
 * box rebuilds array_sort and installs a fresh adapter. A tap on a row takes the phrase at the
 * same position in array_sort and sends it as plain text. Banner, interstitial and Presage ads are
 * started in onCreate, and the interstitial is shown after a share or a sponsor tap.
 */
package valvadex.ai_astedondy.Frasi_WhatsApp;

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

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

public class SValentino extends ListActivity {
    /**
     * Search box whose text drives the filter in onTextChanged.
     */
    private EditText et;
    /**
     * The ListActivity's own list (android.R.id.list), so the adapter set with setListAdapter and
     * the click listener below act on the same view.
     */
    private ListView lv;
    private InterstitialAd interstitial;
    /**
     * Current filtered phrases, shared by the TextWatcher, the adapter and the click listener. A
     * row position in the list is always an index into this list, so it must be changed only
     * together with a new adapter.
     */
    private ArrayList<String> array_sort;
    private String itemValue;
    /**
     * Trimmed length of the last query, written on each text change and read by the length check
     * in the filter loop.
     */
    int textlength = 0;
    
    ListView listView;
   
    /**
     * Address opened in the browser by buttonOnClickSponsor.
     */
    private String url = "http://www.sponsor.example/aff/scripts/click.php?a_aid=AFFILIATE_ID&a_bid=BANNER_ID";
    
    /**
     * Source phrases, never modified. The filter copies from here in array order, so results keep
     * this order.
     */
    private String[] listview_names = {
    		"Auguri, buon San Valentino amore mio, "+
    		"oggi è la tua festa, ti amo e ti voglio "+
    		"sempre con me amore mio. Sei la mia luce.",
        	
    		"Milioni di stelle sono in cielo, tu sei quella più lucente che brilla nel mio cuore. Buon San Valentino amore.",
    		
    		"Era un giorno qualunque e senza sole, quando improvvisamente sollevai lo sguardo e "+
    		"incontrai un sorriso che ancora oggi mi illumina e mi scalda il cuore. "+
    		"E così, da allora, sei diventato il mio fornitore ufficiale di "+
    		"energia elettrica e di riscaldamento. Buon S. Valentino, amore!",
    		
    		"Un solo giorno per la festa degli innamorati? A me non basterebbe un anno intero per dirti quanto ti amo e festeggiare il nostro amore! Buon San Valentino!",
    		    		
    		"Il mattino è già spuntato ed un messaggero alato, " +
    		"con un arco tra le mani, scaglia frecce tra gli umani. " +
		    "Anche io ne fui colpito, ma più tardi ti incontrai, " +
		    "e di amarti ho capito. Ora il mio sogno più ambito è " +
		    "che duri all’infinito. Buon S. Valentino!",
		    
		    "Buon San Valentino amore, stringimi forte, voglio sentirmi prigioniera tra le tue braccia! Ti amo da impazzire!",
		    
		    "Mi auguri di poter trascorrere altri cento, mille San Valentino insieme a te amore mio. Buona festa degli innamorati tesoro mio.",
		    
		    "Tesoro sei solo tu il mio “San Valentino”, quello che vivranno gli altri sarà semplicemente una brutta copia del nostro amore!",
		    
		    "Ci siamo innamorati proprio in questo giorno, ed è proprio nel giorno di San Valentino che ti prometto amore eterno!",
		    
		    "Oggi, 14 febbraio, cogliamo l’occasione per ringraziare San Valentino di regalarci questi momenti di infinita dolcezza. Auguri tesoro!",
		    
		    "Con allegria e sinfonia oggi ti urlo ti amo alla follia e che rimanga nel tuo cuore questo fervido amore che rimangano tante emozioni da trasmettere ai cuori.. Buon San Valentino mio dolce cioccolatino!",
		    
		    "L'anima, il cuore, l'amore, la gioia, il calore, la passione, la canzone più dolce, la sensazione più incredibile, l'emozione più fantastica. Sei solo tu! Buon San Valentino.",
		    
		    "Da quando sei con me ogni giorno è un “San Valentino” fantastico, augurii!",
		    
		    "Si informa la spett. destinataria di avere libero accesso presso il mio cuore e di non poterne uscire mai più inoltre si informa che l'amerò per sempre. Distinti Saluti e Felice San Valentino.",
		    
		    "Amore mio in questo giorno di San Valentino ti penso più del solito, " +
		    "siamo distanti e non ti posso abbracciare e dire quanto ti amo però ti mando un grande bacio grande come tutto l'universo....",
		    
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
		    
		    "Una parola ci libera da tutto il peso ed il dolore della vita: quella parola è: Amore..Buon San Valentino"
		    
        };
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must contain adView, EditText01, a list with android.R.id.list and
            // whatever view calls buttonOnClickSponsor.
            setContentView(R.layout.amore);
            // Keeps the soft keyboard closed when the screen opens, even though the search box
            // could take focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            
           // Pubblicità Admob Banner
            AdView mAdView = (AdView) findViewById(R.id.adView);
    		AdRequest adRequest = new AdRequest.Builder().build();
    		// Loads the banner once per creation of the activity; it is not reloaded afterwards.
    		mAdView.loadAd(adRequest);
    		
    		// Pubblicità Presage 
    	    Presage.getInstance().setContext(getBaseContext());
    	    // setContext is called before start so Presage has a context when it begins.
    	    Presage.getInstance().start();
    		
    		// Apre la schermata PRO una volta su cinque
    		int roll = (int) (5 * Math.random() + 1);
    		if (roll == 1) {
    			 Intent intent = new Intent(SValentino.this, PRO.class);
    			startActivity(intent);
    		}
    		
           //Pubblicità Admob FullScreen
    		interstitial = new InterstitialAd(this);
    	    // The interstitial is loaded here so it may be ready by the first share; isLoaded is
    	    // checked before each show.
    	    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	    AdRequest adRequest2 = new AdRequest.Builder().build();
    	    interstitial.loadAd(adRequest2);
       	   	
       	   	et = (EditText) findViewById(R.id.EditText01);
       	  	lv = (ListView) findViewById(android.R.id.list);
       	 	// Wraps the array in a new ArrayList because the list returned by Arrays.asList is
       	 	// fixed-size, and the clear() in onTextChanged would throw on it. Starting with every
       	 	// phrase shows the full list before anything is typed.
       	 	array_sort = new ArrayList<String>(Arrays.asList(listview_names));
       	 	
       	   	
       	 	// The adapter holds no copy; it reads array_sort on every call.
       	 	setListAdapter(new bsAdapter(this));   // Lo inizializza
       	 	
       	   
       	 	et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) { } //unused here   
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {   }

            
            public void onTextChanged(CharSequence s, int start, int before, int count) {
           	
            	// textlength is the trimmed typed length, as the match below uses the trimmed
            	// query. A phrase shorter than that cannot contain it and is skipped.
            	textlength = et.getText().toString().trim().length();
                // Emptied before the refill so earlier matches do not stay or appear twice.
                array_sort.clear();
                
                for (int i = 0; i < listview_names.length; i++)
                {
                    // Skips phrases shorter than the trimmed query, since they cannot contain it.
                    if (textlength <= listview_names[i].length()) 
                    {
                        // The match ignores case by lowercasing both sides, so "AMORE" matches
                        // "amore mio". An empty or all-blank query trims to "", and contains("")
                        // is true, so every phrase returns.
                        if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
                        {
                            array_sort.add(listview_names[i]);
                        }
                    }
                }
                // Rebinds the list after array_sort has been rebuilt, so the shown rows match the
                // new matches.
                AppendList(array_sort);
            }
   	     	});
            
   	            
            // Clicks are handled on lv, which is the list bound to the adapter, so position refers
            // to the rows now shown.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    // position indexes array_sort, which is the list the current adapter renders,
                    // so the toast and the shared text are the phrase on the tapped row.
                    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                            // When clicked, show a toast with the selected phrase
                            Toast.makeText(getApplicationContext(),
                                            array_sort.get(position), Toast.LENGTH_SHORT).show();
                            
                            String itemValue = array_sort.get(position);
                            //condividi la tua frase
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            // Plain-text type, so the chooser offers the apps that accept
                            // ACTION_SEND with text.
                            sharingIntent.setType("text/plain");
                           
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
                            // Wrapping the intent in createChooser lets the user pick the target
                            // app from the system chooser.
                            startActivity(Intent.createChooser(sharingIntent, "Share via"));
                            
                            
                            // Mostra la Pubblicità Admob FullScreen
                            if (interstitial.isLoaded()) {
                            	interstitial.show();
                            }
                            
                            // Starts a new load after each tap, so a later tap can show an
                            // interstitial.
                            AdRequest adRequest2 = new AdRequest.Builder().build();
                            interstitial.loadAd(adRequest2);
                            
                           
                    }
            });            
    }

    
     // Aggiornamento della lista Adapter
    
    public void AppendList(ArrayList<String> str)
    {
    	// A new adapter is set so the ListView redraws from the current contents of array_sort.
    	setListAdapter(new bsAdapter(this));
    }

    @Override
	public void onResume() {
	    // Runs on every return to the activity, so Presage is asked for an interstitial each time,
	    // including the first display after onCreate.
	    super.onResume();
	    //Inizia la Pubblicità Interstitial quando è richiesta.
	    Presage.getInstance().adToServe("interstitial", new IADHandler()
	    {
	      @Override
	      public void onAdNotFound()
	      {
	        Log.i("PRESAGE", "ad not found");
	      }
	 
	      @Override
	      public void onAdFound()
	      {
	        Log.i("PRESAGE", "ad found");
	      }
	 
	      @Override
	      public void onAdClosed()
	      {
	        Log.i("PRESAGE", "ad closed");
	      }
	    });
    }
     

// custom BaseAdapter
   
    public class bsAdapter extends BaseAdapter {

            /**
             * Activity used only to reach its LayoutInflater in getView.
             */
            Activity cntx; 

            /**
             * Takes the activity, which getView needs for inflating rows.
             */
            public bsAdapter(Activity context) 
            // invoked by the activity
            {
                    cntx=context;
            } 

            /**
             * Reads the size live, so after a filter the count matches the rebuilt array_sort.
             */
            public int getCount() {
                    // return the number of records 
                    return array_sort.size();
            }

            /**
             * Returns the phrase string at that position in the filtered list.
             */
            public Object getItem(int position) {
                    // return the datarecord of the specified position
                    return array_sort.get(position);
            }

            /**
             * No stable ids exist, so the row position itself serves as the id.
             */
            public long getItemId(int position) {
                    // returns the position as the row id
                    return position;
            }

            /**
             * Inflates a search_list_item row for each call and puts the phrase at that position
             * of array_sort into its title view.
             */
            public View getView(int position, View convertView, ViewGroup parent) {
                    // renders the list item record in specified position
                	View row=cntx.getLayoutInflater().inflate(R.layout.search_list_item,null);
                	
                  //  make the contents
                	TextView tv=(TextView)row.findViewById(R.id.title);  
                    // Reads array_sort at render time, so it must not shrink without a new adapter
                    // being set, or a position could go out of range.
                    tv.setText(array_sort.get(position));
                    
                    
                    return row;
            }

    	}

    
    // Pubblicità Sponsor on Click
    
    public void buttonOnClickSponsor(View v) {
	    // Opens the sponsor address in whichever app handles ACTION_VIEW for that address.
	    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(browserIntent);
	    
	    //Admob Interstitial Pop-Up Pubblicità.
        if (interstitial.isLoaded()) {
        	interstitial.show();
        }
	}  
}
