/*
 * Shows a searchable list of Italian friendship quotes and lets the user share the one they tap as
 * plain text. onCreate sets up several ad SDKs and may open the PRO screen. It then copies the
 * fixed quote array into array_sort and attaches bsAdapter, which reads array_sort directly. Each
 * edit of the search box rebuilds array_sort from the full array and installs a new adapter, and a
 * tap reads the same filtered list by position, so the row shown at a position is the text shared
 * for it. onResume asks Presage for an interstitial, which relies on onCreate having set its
 * context and started it first; a sponsor button handler opens a fixed link and then the preloaded
 * InterstitialAd.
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
 * A ListActivity, so setListAdapter and the view with id android.R.id.list drive the on-screen
 * list; the layout set in onCreate has to contain a list with that id.
 */
public class SecondActivity extends ListActivity {
  
		/**
		 * Search box whose text filters the list; it is read again on every text change.
		 */
		private EditText et;
		/**
		 * The activity's own list view, found by android.R.id.list, and used here only to attach
		 * the row-click listener.
		 */
		private ListView lv;
		/**
		 * Current filtered quotes, shared by the adapter, the text watcher and the click listener,
		 * so positions in the view are indexes into this list. It starts as a full copy of
		 * listview_names.
		 */
		private ArrayList<String>array_sort ;
		/**
		 * Interstitial loaded in onCreate and shown by the sponsor button. Inside onCreate a local
		 * MMInterstitial has the same name, so there this field is reached only as
		 * this.interstitial.
		 */
		private InterstitialAd interstitial;
	    private String itemValue;

		/**
		 * Link opened by buttonOnClickSponsor through an ACTION_VIEW intent.
		 */
		private String url="http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	    ListView listView;

		/**
		 * Full set of quotes. The filter only reads it and rebuilds array_sort from it, so
		 * clearing the search restores every entry in this order.
		 */
		private String listview_names[]={"Si dice che i buoni amici son come le stelle, anche se non li vedi sai che ci sono.",
	"Se sei da solo, sarò la tua ombra; se vorrai piangere, sarò la tua spalla; se desidererai un abbraccio, " +
	"sarò il tuo cuscino; se hai bisogno di essere felice, io sarò il tuo sorriso; ma in qualsiasi momento avrai " +
	"bisogno di un amico, mi limiterò a essere me stesso",

	"La vera amicizia è come la buona salute, il valore di essa è raramente nota fino a che non la si è persa. " +
	"Spero di rincontrarti in un' altra vita per dimostrarti quanto sei importante per me e non perderti mai più!",

	"Chiunque può farti sorridere o piangere, ma ci vuole una persona speciale per farti sorridere quando hai già le lacrime agli occhi.",

	"Un vero amico è colui che sa vedere la verità e il dolore in te, anche quando riesci ad ingannare tutti gli altri.",
	"Un vero amico è colui che entra quando il resto del mondo esce.",

	"Se tutti i miei amici andassero a saltare da un ponte, non starei a saltare con loro; sarei in fondo al burrone a prenderli uno per uno.",
	"Ti auguro una vita come la matematica, addizionando la gioia, sottraendo i dolori moltiplicando i beni e dividendo " +
	"l'amore con chi ti sta a cuore, uno come me.... Ti Voglio Bene.",

	"L'amicizia è incontro, è dialogo, è cura, è darsi reciprocamente senza aspettarsi mai nulla in cambio.",
	"Amicizia è una parola grossa, ma solo quando sai il vero significato, puoi renderti conto che è VERA!",
	"Ci sono poche persone nella vita che ti fanno sentire bene e su cui puoi contare..",
	"Gli amici sono come dei raggi di sole, che entrano nella tua vita per salvarti dal buio della solitudine.",

	"Un vero amico ascolta la canzone del tuo cuore e te la canta quando te la dimentichi",

	"L’amicizia nasce nel momento in cui una persona dice ad un’altra: “Cosa? Anche tu? Credevo di essere l’unica",
	"Solo i veri amici ti diranno quando il tuo viso è sporco.",

	"L'affermazione più tenera che un amico possa farti è tu mi fai sorridere e, di questi tempi in cui c'è poco da sorridere, è già molto!!",

	"Molte persone entreranno ed usciranno dalla tua vita, ma soltanto i veri amici lasceranno impronte nel tuo cuore.",
	"E se una sera alzassi gli occhi al cielo e non vedessi più le stelle? Ecco cosa sarebbe la mia vita senza la tua amicizia!",
	"Sei un amico, un fratello, una parte di me, l'ala mancante che mi permette di spiccare il volo. Senza te non potrei mai vivere.",
	"Via, si crei l'atmosfera perché alla mia amica più vera voglio dedicare questa frase lusinghiera: Sei la migliore... e sono sincera!",

	"Grazie per essere entrata nella mia vita, grazie a te sono riuscito a superare tanti ostacoli e tu sei riuscita " +
	"a farmi ritornare a sorridere. Ti voglio bene!",

	"Quando penso a te, amica mia, mi sento subito allegra e felice perchè so che il bene che mi vuoi è " +
	"come un inestimabile tesoro.",

	"Sembri me quando ero piccola ma adesso sei grande T.V.B.",
	"A volte un ti voglio bene è più forte di un ti amo, perchè si può amare una persona sola, ma voler bene a tante!",
	"Non so cosa sia questo sentimento che ci lega, ma è forte, così forte da durare nel tempo e superare qualunque difficoltà.",
	"Che ti volevo bene lo sapevi già ma eri al corrente del fatto che per me sei insostituibile come il sole la mattina e la luna la sera?",

	"Quando regali il tuo tempo ad un amico vero non è mai perso perchè l'amicizia ne valorizzerà il ricordo " +
	"ed i momenti condivisi rimarranno nel cuore.",

	"Ma cos'è questo bene che ti voglio? Un sentimento nuovo e mai provato prima per nessuno, non sarà mica " +
	"che mi sono ammalato d'amicizia per te?",

	"Voglio dedicare questa frase alla mia dolce amica del cuore, discreta presenza piena di garbo e di cotanta saggezza.",

	"Come potremmo definire la nostra amicizia? Indistruttibile, inesauribile, insuperabile... insomma, in!",
	"Ti ho conosciuto per caso e, per fortuna, il caso ha deciso che fossi proprio tu a diventare la mia speciale amica del cuore!",

	"Ti dono un mare d'amicizia in modo che tu possa sempre tuffartici dentro quando ne sentirai il bisogno, amico mio!",

	"Non facciamo tragedie solo perchè un litigio ha messo a dura prova la nostra amicizia, sono sicura che ne " +
	"usciremo più forti e più amiche di prima!",

	"L'amicizia, quella vera, dura per sempre, basta sentirla sempre viva nel cuore proprio come la nostra.",
	"Evviva gli amici, soprattutto quelli veri come te, che sanno curare le ferite del cuore anche più profonde!",

	"Tutti pensano a cercare una migliore amica, ma davvero in pochi provano ad esserlo davvero!",

	"L'aiuto di un vero amico è meglio di qualunque medicina, lo puoi prendere al bisogno e non ha effetti collaterali " +
	"se non quello che gli vorrai più bene di prima una volta guarito.",

	"Un sorriso se condiviso con un amico vale molto di più, allontana i cattivi pensieri e ti restituisce la speranza " +
	"che avevi perso. Quindi ridiamo amici miei!",
	"Per te, amico mio, ho voluto stravolgere una citazione d'amicizia molto famosa: dai nemici mi guardi Dio che gli amici li abbraccio io!",
	"I veri amici? Meravigliose stelle del cielo che si illuminano per indicarci la strada quando ci perdiamo!",

	"L'amicizia è come una finestra sul mondo che possiamo aprire quando abbiamo bisogno che " +
	"un raggio di sole illumini e riscaldi la nostra vita.",

	"Il solo pensare di poter contare sempre su di te, fraterno amico mio, mi da la forza di affrontare " +
	"anche le situazioni più burrascose. Grazie di essere sempre e sinceramente al mio fianco",

	"Come le rose anno le spine la nostra amicizia non avrà  mai fine...",

	"Solo se hai amici veri vivi davvero, solo se soffri con loro vivi davvero e se per loro provi un bene immenso " +
	"che non può essere infranto da niente e da nessuno e se hai ancora tante cose da fare, non vale la pena di " +
	"arrendersi, amico mio, continuiamo insieme.",

	"Amica mia sei il mio ossigeno, oramai non ne vale più la pena dirti che sei fondamentale, Oramai tu sei parte di me.",
	"Allora sai dirmi qual'è la formula dell'infinito?? No?? Semplice siamo tu e io!!",
	"Ti voglio tanto bene",
	"Il sole è rotondo, il mare è profondo e tu sei l'amica migliore del mondo",
	"Amica mia,non posso fare a meno di te....",
	"Sei il mio primo pensiero del mattino appena mi sveglio, comunque voglio solo " +
	"augurarti un bellissimo BuonGiorno ti voglio sempre un mondo di bene",
	"L'amicizia fra un uomo e una donna é sempre un poco erotica, anche se inconsciamente.",
	"Il mio cuore è diviso in 2 parti una è del mio grande amore ma quella che ne occupa una grande parte e quella della mia migliore amica",
	"Tantissimi auguri amica mia",
	"Se vedi un angelo senza ali non pensare che sia strano ma pensa che quella persona è solo " +
	"un vero e sincero amico....questo l'ho riconosciuto in te, un'amica sempre " +
	"pronta a capirti e a sostenerti quando serve. Per me quella persona sei tu!! TVB.",
	"Non preoccuparti di perdere i tuoi amici. Chi ti vuole bene resterà con te oltre il tempo è i ricordi!",
	"La tua amicizia è la cosa più importante nella mia via, ti voglio bene.",

	"Poche amicizie sopravviverebbero, se ciascuno sapesse ciò che il suo amico dice di lui in sua assenza, " +
	"benchè parli sinceramente e senza passioni.",
	"Le amicizie non si scelgono a caso ma secondo le passioni che ci dominano.",
	"Quel che rende indissolubili le amicizie e ne raddoppia l'incanto è un sentimento che " +
	"manca all'amore: la sicurezza.",
	"L'amicizia raddoppia le gioie, e divide le angosce a metà.",

	"È sempre doloroso separarsi dalle persone che si conoscono da poco. Si può sopportare l'assenza di " +
	"vecchi amici con animo sereno. Ma perfino una momentanea separazione da qualcuno a cui si " +
	"è appena stati presentati risulta quasi insopportabile.",
	"Il tempo, che rafforza le amicizie, indebolisce l'amore.",
	"Ma in fondo non si hanno degli amici, si hanno soltanto dei complici. E quando la complicità cessa, " +
	"l'amicizia svanisce.",
	"L'uomo ha bisogno di qualcuno che gli voglia bene. Basta una persona sola, purché gli voglia bene davvero, e " +
	"non sto parlando di grandi scene madri.",
	"Nessuna distanza temporale nè spaziale può indebolire l'amicizia di due persone che credono ognuna nel valore dell'altra.",

	"Probabilmente la porta della felicità ha una sola chiave: amarsi per quello che si è.",
	"Il sole è rotondo .Il mare è profondo. TU sei l'amica migliore del mondo.",
	"Un amico non è chi ti regala una rosa ma chi ti leva le spine.",
	"Sei la persona più importante ! il mio primo pensiero al mattino e l'ultimo della sera! sai perchè?  Perchè sei il migliore amico che c'è",
	"Gli amici sono come 600.000 euro dentro un portafoglio se li perdi è un casino",
	"Sei un fiore dove l'ape ha raccolto la tua amicizia e l'ha mandata a me,ti AMO,ti AmO",
	"Quante amiche ho avuto, ricordo i nomi, la fisionomia, il timbro di voce, ma di te ricordo ogni parola, sei l'unica che porto ancora nel cuore.",
	"Ho cercato sul vocabolario la parola amicizia e ho trovato scritto il tuo nome, sei l'amica migliore al 100% T.V.B",

	"Gli amici hanno bisogno uno dell'altro proprio come un fiore ha bisogno della pioggia per aprirsi " +
	"e mostrare la sua bellezza. L'amicizia dovrebbe essere una preziosa carezza di cui non puoi fare a meno.",
	"Vuoi sapere quanto bene ti voglio:allora guarda fuori fissa un " +
	"punto...tutto il resto e il bene ke ti voglio e ke ti vorro sempre",
	"Chi segna insegna",
	"L'amicizia è bella quando è vera e credo proprio di avere trovato te amica mia",

	"Gli amici sono come i diamanti : solo quelli veri durano per sempre.",
	"Amico, ti voglio bene, è un 'volere bene' diverso, perché forse è più dell'amore e meno dell'amare.",
	"L'amicizia è come un castello di sabbia: facile da distruggere...Bello da ricostruire...Stupendo da Rivivere.",
	"L'amicizia è un fiore delicato bisogna accudirlo bene per farlo crescere, ma una volta sbocciato gli sforzi " +
	"fatti verranno ricambiati con un sentimento profondo, sincero ed eterno.T.V.B",

	"Un amico può deluderti e tu puoi deludere un amico, ma quale migliore prova d'amicizia del perdono??",

	"Ti vorrò per sempre bene con tutta l'anima forse ti chiederai perchè non con il cuore.. bhè quando il " +
	"cuore cesserà di battere l'anima vivrà in eterno.",

	"Non so perchè ma darei la vita per te.... però adesso non montarti la testa!!! T v b.",

	"Sei la mia migliore amica da sempre..nei momenti belli e brutti che ho passato fin'ora " +
	"tu ci sei sempre stata ..grazie per la tua carissima amicizia ..ti voglio bene !!",

	"Ti Ho Voluto Bene, Ti Voglio Bene, Ti Vorrò Bene, l'unica cosa che non riesco ad " +
	"immaginare e di perderti..perchè sei la cosa più bella e più " +
	"importante che il mondo potesse donarmi..!!",

	"L'amicizia è una cosa che si coltiva con amore e anche se ci fa soffrire non lasciamocela sfuggire.",

	"La vera amicizia è quella che si dà a una amica nel momento del bisogno, senza pretese, senza ambiguità è falsità.",
	"Amicizia, una parola da gridare e scrivere in maiuscolo se é come la nostra. Tvb amica mia.",
	"L'amicizia vera è come l'aratro che passando nel tuo cuore traccia un solco dove vanno messi i semi che col tempo daranno il frutto della felicità.",

	"L'Amicizia è un sentimento molto complesso, è una disponibilità senza scambio, basata soprattutto sull'affinità caratteriale, ancora più bella quando è condivisa.",

	"Se guardo lassù e non ti vedo è come spegnersi lentamente, il "  +
			      "mio cuore ha bisogno di tè, della tua allegria dei tuoi sorrisi e " +
			      "delle tue strette di mano...mi manchi...",
	              "A= amore M= maestoso I= incondizionato C= cortese I= imperfetto Z= zero odio I= interromperlo non si può A=attendere...",
	              "L'amicizia è come una lanterna che il vento squote ma non si spegne mai....",
	              "L'amicizia è un sentimento che non si può cancellare, l'amicizia è la cosa più bella del mondo perchè non si potrà mai dimenticare.",
	              "Un giorno l'amore disse all' amicizia, perchè esisti tu se ci sono già io, e l'amicizia rispose, per portare un sorriso dove tu hai lasciato una lacrima..",
	              "L'amicizia è come l'universo: infinita!!!",
	              "Se il mare é azzurro ed il cielo é stellato, La nostra amicizia é quella che ho sempre sognato. Ti voglio bene stella ★",
	              "Chi trova un amico trova un tesoro... Beh, io ho trovato te.",
	              "L'amicizia è come una lunghissima corda: infinita.",
	              "vivi come puoi perche come vuoi non puoi",
	              "Ricordati che la vita è come uno specchio che ti sorride solo se glielo " +
			      "mostri il tuo bel sorriso",
	              "l'amicizia è come la nutella!! Che mondo sarebbe senza??"
};
		/**
		 * Length of the trimmed search text, written by the text watcher before each filter pass.
		 */
		int textlength=0;

	/**
	 * Sets up ads, the optional PRO screen, the list and its text and click listeners. The list
	 * wiring must come after setContentView because it looks up views inside R.layout.amore.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        
	    setContentView(R.layout.amore);
	 
	    // The SDK is initialized before any MMInterstitial is built from this activity.
	    MMSDK.initialize(SecondActivity.this);
	 
	    // Declared final so the anonymous listener below can call display on it once fetch
	    // completes.
	    final MMInterstitial interstitial = new MMInterstitial(SecondActivity.this);
	 
	    MMRequest request = new MMRequest();
	 
	    // The request carries an age value and is attached to the interstitial before fetch, so
	    // the fetch sends it.
	    request.setAge("19");
	    interstitial.setApid("YOUR_APID");
	 
	    // Assign the interstitial request object to the MMInterstitial.
	    interstitial.setMMRequest(request);
	 
	    interstitial.setListener(new RequestListener.RequestListenerImpl() {
	 
	    // The fetch operation below will perform a network
	    // request, this is the callback notifying you that
	    // the request is complete.
	 
	    @Override
	    public void requestCompleted(MMAd mmAd)
	    {
	    // The ad is now available and can now be displayed.
	 
	    // Shows the ad.
	    interstitial.display();
	    }
	    });
	 
	    // Call the fetch operation with your interstitial request object.
	    // Doing this will perform a network request for ads, this can
	    // take some time, so wait until a callback to display.
	 
	    interstitial.fetch();
	    
        // Keeps the soft keyboard hidden when the screen opens, even though the search EditText is
        // on it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The banner view in R.layout.amore starts loading as soon as the screen is built.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // One AdRequest is built and reused for both the banner and the InterstitialAd below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // From here, interstitial means the field, not the local MMInterstitial declared above.
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts now so the ad may be ready by the time the sponsor button checks
        // isLoaded.
        this.interstitial.loadAd(adRequest);
   	    // Presage gets its context and is started here, before onResume calls adToServe on the
   	    // same instance.
   	    Presage.getInstance().setContext(getBaseContext());
	    Presage.getInstance().start();
        // Open the PRO screen about one time in five
        double roll = 5 * Math.random() + 1;
        // Math.random() is in [0,1), so roll is in [1,6) and its integer part is 1 to 5 with equal
        // chance. For example, 0.15 gives 1.75, which casts to 1 and opens PRO, while 0.3 gives
        // 2.5, which casts to 2 and does not.
        if ((int) roll == 1) {
        	// PRO is started on top of this activity, and the code below still runs and finishes
        	// this screen's setup.
        	Intent myIntent = new Intent( SecondActivity.this, PRO.class);
             startActivity(myIntent);        	
        }
        
		
		et=(EditText)findViewById(R.id.EditText01);
		lv=(ListView)findViewById(android.R.id.list);
		// A mutable copy is needed because the filter clears and refills array_sort; the
		// fixed-size list from Arrays.asList alone would throw on clear.
		array_sort=new ArrayList<String>(Arrays.asList(listview_names));
		// Rows are taken from array_sort, which holds every quote at this point.
		setListAdapter(new bsAdapter(SecondActivity.this));
		
		et.addTextChangedListener(new TextWatcher() {
			
			// Runs on every edit and rebuilds the whole result from listview_names, so deleting
			// characters widens the result again.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty or all-space search gives 0, which passes the length check for every
				// quote.
				textlength = et.getText().toString().trim().length();
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++)
				{
				// A quote shorter than the typed text cannot contain it, so it is skipped before
				// the substring test. This length is taken after trim(), so trailing spaces do not
				// count here.
				if(textlength <= listview_names[i].length())
				{
				    // Matching ignores case using the default locale and is a plain substring test
				    // on the trimmed text. An empty search matches every quote, since every string
				    // contains the empty string. For example, typing "Sole " tests "sole", which
				    // is found in "Il sole è rotondo...".
				    if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
				    {
				    	// Matches keep their order from listview_names.
				    	array_sort.add(listview_names[i]);
				    }
				}   
				}
				// Installs a fresh adapter so the list view redraws from the rebuilt array_sort;
				// the argument is the same list the adapter already reads.
				AppendList(array_sort);
				}
				
			
		            // Left empty; all filtering happens in onTextChanged.
		            @Override
		            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		     
		            }
		     
		            @Override
		            public void afterTextChanged(Editable s) {
		     
		            }
		        });
		
		// Click event for single list row
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// position counts rows in the filtered view, so it indexes array_sort, not
			// listview_names; after a search, row 0 is the first match.
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				  // The toast shows the chosen quote briefly, and the share chooser opens right
				  // after it.
				  Toast.makeText(getApplicationContext(),
				          array_sort.get(position),
				          Toast.LENGTH_SHORT).show();
				
				
				// selected item
				String itemValue = array_sort.get(position);
				
			    // ACTION_SEND with type text/plain offers apps that accept shared text, and
			    // EXTRA_TEXT carries the quote itself.
			    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			    sharingIntent.setType("text/plain");
			    sharingIntent.putExtra(Intent.EXTRA_TEXT, itemValue);
			    // createChooser makes the system show an app picker titled "Share via" instead of
			    // going straight to a default app.
			    startActivity(Intent.createChooser(sharingIntent, "Share via"));
						}

		});


	}
	/**
	 * This function will be called in run time (Dynamic list)
	 * 
	 * */
	public void AppendList(ArrayList<String>sortedNames) {
		// A new bsAdapter is set instead of notifying the old one. Either way the rows come from
		// array_sort, so sortedNames is not read here.
		setListAdapter(new bsAdapter(SecondActivity.this));
		
	}
	
	/**
	 * Adapter that exposes array_sort, the outer activity's field, as list rows. It holds no copy,
	 * so any change to array_sort shows up once the list redraws.
	 */
	public class bsAdapter extends BaseAdapter
	{
		/**
		 * Activity used only to get a LayoutInflater for the rows.
		 */
		Activity cntx;
		public bsAdapter(Activity context) {
			cntx=context;
			
		}
		@Override
		public int getCount() {
			// The count follows the current filter; it is 0 when nothing matches, which gives an
			// empty list.
			return array_sort.size();
		}
		@Override
		public Object getItem(int position) {
			return array_sort.get(position);
		}
		@Override
		public long getItemId(int position) {
			// The id is the row position, so the same quote gets a different id after filtering.
			return position;
		}

		/**
		 * Each call inflates a new row from search_list_item and puts the quote at position into
		 * its title TextView; convertView is not reused.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View row=null;
			row=cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);
			TextView tv=(TextView)row.findViewById(R.id.title);
			tv.setText(array_sort.get(position));
			return row;
		}
	}
	
	/**
	 * Runs after onCreate on first start and again whenever the activity returns to the front, so
	 * Presage is asked for an interstitial each time.
	 */
	public void onResume() {
	    super.onResume();
	    // The handler only logs each outcome under the tag PRESAGE and changes no state in this
	    // activity.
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

	/*
	 * 
	 * SPONSOR 
	 * 
	 * 
	 */


public void buttonOnClickSponsor(View v)  
{
	// The public method taking a View is the form Android requires for a handler named in a
	// layout's onClick attribute. The sponsor link opens in whichever app handles ACTION_VIEW for
	// that URI, usually a browser.
	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

	startActivity(browserIntent);
    // isLoaded keeps show from being called while the load started in onCreate is still pending or
    // has failed. The ad is shown after the browser intent has been sent.
    if (interstitial != null && interstitial.isLoaded()) {
        interstitial.show();
    }
}


}
