/*
 * Shows a searchable list of Italian Easter greeting phrases and lets the user share any phrase as
 * plain text, with several ad networks set up around it. onCreate copies the fixed phrase array
 * into the shared array_sort list, binds a bsAdapter that reads that list, and attaches a
 * TextWatcher that refills array_sort as the search text changes. A click on a row reads the same
 * list at the clicked position, starts a share chooser and fetches an MMInterstitial. onResume
 * asks Presage for an interstitial, and buttonOnClickSponsor opens the url field in a browser
 * before showing the Google InterstitialAd if it has loaded.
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
 * A ListActivity whose list view must use the id android.R.id.list, which lv looks up in onCreate.
 */
public class Pasqua extends ListActivity {
	 /**
	  * Sponsor link opened by buttonOnClickSponsor through an ACTION_VIEW intent.
	  */
	 private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";

	private ListView lv;
	private EditText et;
	/**
	 * Trimmed length of the current search text, written by the TextWatcher and read in the same
	 * loop to skip phrases shorter than the query.
	 */
	int textlength=0;
	/**
	 * Google interstitial created and loaded in onCreate and shown only from buttonOnClickSponsor,
	 * which checks null and isLoaded because loading is asynchronous.
	 */
	private InterstitialAd interstitial;
	private String itemValue;
	
	 ListView listView; 

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pasqua);
		
		 // The SDK is initialized before the MMInterstitial below is built from this activity.
		 MMSDK.initialize(this);
			// Declare a MMInterstitial object
	    	 final MMInterstitial interstitial = new MMInterstitial(this);
	     	MMRequest request = new MMRequest();
	     	request.setAge("19");
	     	interstitial.setApid("YOUR_APID");
	     	interstitial.setMMRequest(request);

	     	//banner
	     	 getWindow().setSoftInputMode(
	     		     WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	     		// The banner and the field interstitial share one AdRequest built here.
	     		AdView mAdView = (AdView) findViewById(R.id.adView);
	     		AdRequest adRequest = new AdRequest.Builder().build();
	    	mAdView.loadAd(adRequest);
	    	this.interstitial = new InterstitialAd(this);
	    	this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    	this.interstitial.loadAd(adRequest);
	    	   // Presage is started here, and onCreate always runs before onResume, so the
	    	   // adToServe request in onResume follows this start.
	    	   Presage.getInstance().setContext(getBaseContext());
	    	   Presage.getInstance().start();
	    	   
	    	
	    	   
	    		
	 		// opens the PRO screen about one time in five
	 		double random = Math.random();
	 		// Math.random() gives a value in [0,1), which becomes [1,6) after scaling and adding
	 		// one, and the int cast truncates it. For example 0.13 becomes 1.65, cast to 1, and
	 		// PRO opens. 0.5 becomes 3.5, cast to 3, and nothing happens. Only draws below 0.2
	 		// give 1.
	 		random*=5;
	 		random++;
	 		if ((int)random==1 ) {
	 			  Intent intent = new Intent(this, PRO.class);
	 			  startActivity(intent);
	 		}	
		
		et=(EditText)findViewById(R.id.EditText01);
		lv=(ListView) findViewById(android.R.id.list);
		
		
		// array_sort must be filled before setListAdapter, because the adapter's getCount reads it
		// right away and would fail on a null list. The ArrayList copy keeps listview_names
		// untouched when array_sort is cleared and refilled.
		array_sort=new ArrayList<String>(Arrays.asList(listview_names));
		setListAdapter(new bsAdapter(this));
		
 		
		// Every keystroke rebuilds the visible list from the full phrase array, so deleting
		// characters brings back phrases filtered out earlier.
		et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// For example, typing "  Uovo " trims to "uovo", giving length 4.
				textlength=et.getText().toString().trim().length();
				// Clearing first means array_sort holds only the matches for the current text, in
				// the same order as listview_names.
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++) 
				{
		
					// Phrases shorter than the trimmed typed text are skipped before matching.
					if (textlength<=listview_names[i].length()) {
						// Matching is case-insensitive and uses the trimmed text, so "UOVO"
						// matches "uovo di cioccolato". An empty query has length 0 and every
						// string contains "", so all phrases come back.
						if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
						
							
							array_sort.add(listview_names[i]);
				      }
				}
				
				// Rebinding a new adapter makes the list redraw from the refilled array_sort.
				AppendList(array_sort);
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
			
		});
		
		// position indexes array_sort, which is the list the current adapter shows, so the clicked
		// row's text is the one shared even after filtering.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Shows the full phrase briefly before the share chooser opens.
				Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();
				
							
				
		 	String itemValue =array_sort.get(position);
						
					
					// ACTION_SEND with type text/plain, wrapped in a chooser, lets the user pick
					// any app that accepts plain text.
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_TEXT, itemValue);
					startActivity(Intent.createChooser(sharingIntent, "Share via"));
					
					 // A new listener replaces the earlier one on each click, and it displays the
					 // MMInterstitial only after the request completes.
					 interstitial.setListener(new RequestListener.RequestListenerImpl() {
			             @Override
			             public void requestCompleted(MMAd mmAd) { 
			             	interstitial.display();
			             }
			         });

		     // Fetch the interstitial  
		     interstitial.fetch();
							
				
			}
			});
	}
	
	/**
	 * An instance initializer sets this array before onCreate runs, even though it is declared
	 * below it. It is the fixed source that each filter pass reads from and never changes.
	 */
	private String[] listview_names={
			"Le campane suonano a festa mentre nei cuori impazza la gioia della Resurrezione. Auguri di buona Pasqua!",
			"Ti auguro di trascorrere tanti bei momenti da condividere con le persone a cui vuoi bene! Serena e buona Pasqua!",
			"Incanto di vita che rifiorisce nutrendo l'anima ed il cuore. Auguri di buona Pasqua!",
			"Dolce profumo di primavera, di nuova vita. Nell'aria un vento d'amore, che far\u00e0 sbocciare nuova speranza nei cuori. Buona Pasqua!",
			"Per te un uovo di cioccolato ed una carezza con l'augurio, di cuore, di trascorrere una serena e buona Pasqua.",
			"E' Risorto per regalare ancora una nuova primavera al mondo intero. Buona Santa Pasqua a tutti.",
			"La Pasqua va sentita, vissuta, ed \u00e8 solo quando il cuore entra in dolce sintonia con la mente che i nostri auguri per gli altri si riempiono di significato spirituale. Buona Santa Pasqua a tutti!",
			"Vorrei augurare a tutti una Pasqua che rinnovi la speranza nei cuori e faccia ritrovare il sorriso anche a chi l'ha perso da tempo.",
			"Auguro al mondo intero che la potente luce della Resurrezione possa riaccendere la speranza di una vita migliore anche nei cuori pi\u00f9 provati. Buona Pasqua.",
			"\u00c8 un inizio di primavera ancora freddo e piovoso, il mio augurio per questa Pasqua \u00e8 che possa portare con se il sole della primavera fuori e dentro di voi. Auguri!",
			"Dentro l'uovo di cioccolato quest'anno non troverai niente perch\u00e8 il regalo pi\u00f9 prezioso e bello che ti possa fare lo custodisco nel mio cuore, Buona Pasqua amore.",
			"Auguri di buona Pasqua a tutti quelli che sperano in un mondo migliore e che si rimboccano le maniche per migliorarlo.",
			"Ges\u00f9 \u00e8 risorto e tutto il mondo gioisce per lui. Buona Pasqua, con l'augurio che questa gioia possa accompagnarti per sempre.",
			"Mi auguro che dentro al tuo uovo quest'anno tu possa trovare gioia, serenit\u00e0 e letizia. Buona Pasqua!",
			"Le campane suonano a festa e dentro ai cuori ricolmi di gioia si accende una splendente luce che ci mostra la giusta via. Auguri di buona Pasqua!",
			"Che questa Pasqua, primavera di vita, sia foriera di infinita speranza e letizia per le menti ed i cuori. Buona Pasqua!",
			"Un coniglio piccolino \u00e8 uscito dal cestino per donarti tanti baci e per dirti che gli piaci. Auguri di buona Pasqua a te e ai tuoi cari.",
			"In tempi tristi e cupi possa la speranza essere annientata dalla certezza nella resurrezione di Cristo illuminando il nostro cammino con un sorriso e un abbraccio. Auguri di buona Pasqua!",
			"Che la luce di nostro Signore risorto rischiari le menti e addolcisca i cuori di tutti noi. Auguri di Buona Pasqua!",
			"Che le campane della Santa Pasqua suonino a festa per portare gioia e speranza a tutti voi!",
			"Vorrei, in questi giorni di dolore, essere nei tuoi pensieri per comunicarti che, dopo le nuvole ci sar\u00e0 ancora il sole a risplendere per noi tutti. Buona Pasqua!",
			"Quando ti alzasti dal letto nella tua cucina trovasti un uovo. Era per te, c'era il tuo nome. Quando il bel caminetto fu acceso, da quall' ovetto spunto fuori un pulcino dolce e coccoloso che disse: Auguri di Buona Pasqua!",
			"La Pasqua sinonimo di rinascita possa essere per tutti voi l'inizio di un rinnovamento, come la Primavera. Gli alberi si rivestone mettendo le nuove foglie e sbocciano i fiori in una miriade di forme e di colori che trasformano e rallegrano il paesaggio intorno a noi. Buona Pasqua!",
			"Che questa domenica di Pasqua possa portare pace e serenit\u00e0 a chi soffre e avvolgere con un abbraccio di gioia te ed i tuoi familiari.",
			"Una colomba \u00e8 volata in alto nel cielo per portare pace in tutta la terra, pace anche nel tuo cuore, che questa Pasqua possa portarci un p\u00f2 d'amore.",
			"Un giorno gioioso e un uovo gustoso sar\u00e0 una bellissima festa che ti far\u00e0 girare la testa. Spero che un uovo trovi sul letto, e dato che conosco la tua golosit\u00e0 so che lo mangerai tutto di gi\u00e0.",
			"La Santa Pasqua \u00e8 arrivata, che il miracolo della Resurrezione possa toccare le vostre vite riempiendole di gioia e serenit\u00e0!",
			"Che lo spirito della Santa Pasqua ti aiuti a trovare la gioia nelle piccole cose e ti doni la fede nel Signore che ha dato la vita per la nostra salvezza. Buona Pasqua!",
			"Che la gioia di Cristo risorto scenda nel tuo cuore donandoti nuova speranza, pace e serenit\u00e0. Buona Pasqua!",
			"Che la colomba pasquale, simbolo della pace, volata da No\u00e8 con il ramoscello d'Ulivo nel becco voli per sempre nei nostri cuori per darci pace e serenit\u00e0. Auguri di una buona Pasqua.",
			"La Resurrezione di Ges\u00f9 \u00e8 motivo di gioia per tutti noi. Rendiamoci conto della nostra missione di diffondere questa gioia, di irradiarla ogni giorno della nostra vita dovunque andiamo e qualuque cosa facciamo; prima a noi stessi, poi in famiglia e poi agli altri.",
			"Con l'augurio sincero che il miracolo della Santa Pasqua possa toccare le vostre vite.",
			"Che la gloria di Ges\u00f9 Risorto rinnovi le tue speranze, la tua fede e la tua gioia. Serena Pasqua.",
			"Nessun uovo potrebbe contenerti, perch\u00e8 sei la sorpresa pi\u00f9 grande che ci possa essere. Buona Pasqua.",
			"Che nel Cristo Risorto possa trovare la luce per il tuo cammino... Santa Pasqua!",
			"Quest'anno un uovo di carta al posto di quello di cioccolata, che non contiene una sorpresa tangibile, come le solite sorprese spesso inutili o superflue, ma l'augurio di trovare una sorpresa in ogni giorno della tua vita, una sorpresa d'amore, di pace, di speranza, di gioia e serenit\u00e0, da donare e da realizzare apprezzando ogni attimo, ogni emozione e ogni sentimento che il destino ti ha riservato... Buona Pasqua!",
			"Vorrei trascorrere il giorno di Pasqua insieme a te per festeggiare la Resurrezione di Ges\u00f9 Cristo e quella del mio cuore, salvato dal tuo grande amore. Ti amo!",
			"Dall'uovo di Pasqua \u00e8 uscito un pulcino piccolo, bello e biricchino... \u00e8 arrivato con un nastrino e un bigliettino, e un augurio speciale ti ha portato da parte del tuo angioletto dorato!",
			"Con la gioia dentro al cuore \u00e8 risorto nostro Signore per portare in questo giorno la salvezza a tutto il mondo. Auguri di buona Pasqua.",
			"Un augurio affettuoso affinch\u00e8 la Pace e la Pura Gioia che la Pasqua dona al cuore restino ad illuminare ogni giorno della vostra vita. Buona Pasqua.",
			"Freschezza di parole, luminosit\u00e0 dell'aria, attimi sussurrati da voce rasserenante: \u00e8 Pasqua che ci fa rinascere sperando ancora...",
			"Pasqua giorno di Resurrezione: Auguri a tutti voi che vi sentite stanchi ed affaticati, che il Cristo risorto prendendovi per mano possa farvi sentire tutta la forza del suo AMORE, possa colmare i vostri cuori di pace e donarvi la forza per proseguire il cammino sicuri che domani sar\u00e0 migliore.",
			"Buona pasqua! Che il Cristo Risorto possa donare sempre serenit\u00e0, gioia e speranza a te e a tutti i tuoi cari!",
			"Che nel Cristo Risorto possa trovare la luce per il tuo cammino. Santa Pasqua!",
			"Spero che Ges\u00f9 risorto porti un sorriso sul volto di tutti i bambini del mondo e soprattutto a quei bimbi i cui diritti vengono violati. Auguri di cuore!",
			"La Pasqua sia uno dei momenti di meditazione interiore di pace con se stessi e di ricerca di energia positiva da donare agli altri senza distinzione. Non solo ascoltare ma dare la pace come meglio si \u00e8 capaci di darla.",
			"Dall'uovo di Pasqua \u00e8 uscito un pulcino di gesso arancione col becco turchino. Ha detto: Vado, mi metto in viaggio e porto a tutti un grande messaggio. E volteggiando di qua e di l\u00e0 attraversando paesi e citt\u00e0 ha scritto sui muri, nel cielo e per terra: Viva la pace, abbasso la guerra. Auguri a tutti!",
			"Pasqua la festa di chi crede nella bellezza dei piccoli gesti... e di chi sa che la vita sa stupire oltre ogni aspettativa. Che la gioia pervada il tuo cuore e ti regali felicit\u00e0 inattese...",
			"Auguri di una Pasqua serena che sia per tutti il passaggio dalla morte alla vita, simbolo di cambiamento, di rinascita di una luce che illumina e riscalda l'universo intero; \u00e8 la speranza che ogni uomo possa rinnovarsi, purificarsi e risvegliarsi da uno stato di indiffenza e rassegnazione.",
			"Pensa ad un prato verde, un coniglio bianco e tante uova colorate, pensa ad una colomba e ad un ramoscello d'ulivo, pensa ai colori della Pasqua e al calore del mio augurio per te. Buona Pasqua!!",
			"Mi piacerebbe trovare un modo originale per augurarti Buona pasqua, ma credo che il mio pensiero e il mio affetto sincero bastino. Tanti auguri!!!",
			"L'ulivo \u00e8 il simbolo della pace, non dura un solo giorno ma regna infinitamente tutti gli anni anche nelle vostre case, un Buona Pasqua a tutte le persone del mondo con una pace universale senza limiti e con piena di gioia e felicit\u00e0 per voi.",
			"Nel momento del dolore pi\u00f9 profondo Ges\u00f9 risorge e porta con s\u00e8 la speranza, l'amore e la gioia. Che questa sia anche la tua esperienza. Buona Pasqua!",
			"La luce del Signore Risorto disperda le tenbre del cuore e dello spirito! Vi auguriamo di sentire sempre quella pace di serenit\u00e0. Affettuosi auguri di una Santa Pasqua.",
			"Serene festivit\u00e0 Paquali nell'augurio che ogni giorno sia per tutti noi la resurrezione dei valori umani nei nostri cuori!",
			"Che la colomba della pace porti tanta serenit\u00e0 nei cuori di chi crede e tanta luce per illuminare chi \u00e8 cieco. Buona Pasqua!!!",
			"Nell\u2019uovo di Pasqua che mai ci sar\u00e0? C\u2019\u00e8 forse nascosta la felicit\u00e0? Apritelo piano se no la per l\u00e0. La dolce sorpresa scappare potr\u00e0.",
			"Volevo chiederti scusa se dall' uovo non posso uscire come regalo. Vorr\u00e0 dire che aspetteremo il prossimo sperando in uova molto pi\u00f9 grande!! Buona pasqua.",
			"Che sia un giorno di festa e tanta serenit\u00e0, buona Pasqua a tutti!",
			"I nostri migliori auguri di pace e serenit\u00e0 per questa Santa Pasqua.",
			"Che questo uovo di Pasqua non sia solo sorpresa, ma rappresenti anche: pace, serenit\u00e0, armonia e amore.",
			"Apro l'uovo di cioccolata e... trovo te, il pi\u00f9 bel regalo che potessi ricevere dalla vita! Il tuo sguardo e il tuo sorriso mi riscaldano il cuore e... da quando ti ho accanto per me \u00e8 Pasqua tutti i giorni! Auguri Amore mio....",
			"Nei miei sogni ho immaginato un grande uovo colorato. Per chi era? Per la gente dall'Oriente all'Occidente: pieno, pieno di sorprese destinate ad ogni paese. C'era dentro la saggezza e poi tanta tenerezza, l'altruismo, la bont\u00e0, gioia in grande quantit\u00e0. Tanta pace, tanto amore da riempire ogni cuore. Buona Pasqua!",
			"Tanti auguri di buona Pasqua, mi raccomando per\u00f2... non mangiare troppo cioccolato eh eh.",
			"Tanti auguri di buona Pasqua amore mio... chissa' che sorpresa troverai nel tuo mega uovo!!"
			
			};
	
	/**
	 * Phrases currently shown. onCreate, the TextWatcher, the click listener and bsAdapter all
	 * read or rewrite this same list.
	 */
	ArrayList<String> array_sort;
	
	/**
	 * An inner class, so each method reads the outer activity's array_sort directly rather than
	 * keeping its own copy of the data.
	 */
	public class bsAdapter extends BaseAdapter
	{
		/**
		 * Activity used only to get a LayoutInflater for the rows.
		 */
		Activity cntx;
		
		public bsAdapter(Activity context)
		{
			cntx=context;
		}

		@Override
		public int getCount() {
			// Reads the size live, so the count always matches array_sort's current contents.
			return array_sort.size();
		}

		@Override
		public Object getItem(int position) {
			return array_sort.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Uses the position as the row id, since the phrases carry no ids of their own.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates search_list_item for every call and fills its title TextView with the
			// phrase at that position of array_sort.
			View row=cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);
			TextView tv=(TextView)row.findViewById(R.id.title); 
		    tv.setText(array_sort.get(position)); 
		    
		   
			return row;
		}
	}
	
/**
 * The str argument is not read: a new bsAdapter is bound, and it reads the outer array_sort, which
 * is the same list the TextWatcher passes in.
 */
public void AppendList(ArrayList<String> str)
{
	this.setListAdapter(new bsAdapter(this));
}

	@Override
	public void onResume() {
	    super.onResume();

	    // Runs on every resume, including the first one after onCreate, requesting the
	    // "interstitial" placement. The handler's three callbacks only write to the log under the
	    // tag PRESAGE.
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
	 * Takes a View, the shape of a view click callback. It opens the sponsor link and then shows
	 * the Google interstitial if it is ready.
	 */
	public void buttonOnClickSponsor(View v) {
	      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	startActivity(browserIntent);
	// Uses the interstitial field, since no local variable shadows it here. If the ad has not
	// finished loading, the browser opens alone and no ad is shown.
	if (interstitial != null && interstitial.isLoaded()) { 
      	interstitial.show();
      	
      }
	}
	
	
}
