/*
 * Shows a searchable list of fixed apology messages, where typing in the search box narrows the
 * list and tapping an entry shares its text through the system share chooser. The listview_names
 * array is the fixed source, while array_sort holds the subset now visible. The text watcher
 * refills array_sort and installs a new bsAdapter that reads that same list, and the click handler
 * indexes it by position, so both depend on array_sort matching the screen. onCreate also sets up
 * analytics and several ad SDKs, loads a banner and an interstitial, and may open the PRO screen
 * at random, while onResume and the sponsor button request or show further ads.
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
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

public class Scuse extends ListActivity{

	/**
	 * Messages currently shown. It starts as a copy of every message and is cleared and refilled
	 * on each change to the search text; the adapter and the click handler both read it, so it
	 * must stay in step with the rows on screen.
	 */
	private ArrayList<String> array_sort;

	/**
	 * Trimmed length of the search text, rewritten on each change and used to skip messages too
	 * short to contain it.
	 */
	int textlength=0;
	private EditText et;
	private ListView lv;
    ListView listView;
    /**
     * AdMob interstitial, loaded in onCreate and shown only from the sponsor button. The
     * interstitial used by the item click handler is a different, local object.
     */
    private InterstitialAd interstitial;

	private String itemValue;
	/**
	 * Static, so it holds the tracker made by the most recent onCreate of any instance of this
	 * screen.
	 */
	public static Tracker tracker;

	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	// Apology messages shown in the list
	private String[] listview_names = new String[] 
			{
			"Ti ho incontrato e di te mi sono innamorata, ti ho deluso, ti chiedo ancora scusa, non smetto di soffrire. Mi manchi da morire. ",
			"Lo so che sei arrabbiato con me ed hai tutti i diritti per esserlo, ma devi credermi, io ti voglio ancora un bene assurdo! Sei troppo importante per me! ",
			"Ho sbagliato. Per qualcuno un'errore non vuol dire niente, basta chiedere scusa e tutto passa...anche io credevo che fosse cos\u00ec..questa volta non \u00e8 facile perdonarmi, lo so benissimo...in fondo...tutti sbagliano! Scusa.. ",
			"Scusa se ho perso la chiave del mio cuore e non posso farti uscire... posso dirti soltanto scusa se TI AMO. ",
			"Ciao cucciolo mio...perdonami per tutto quello che ti ho fatto passare, non mi ero accorta che tu non mi vedevi solo come un'amica...ti ho ferito tanto, lo so...ti voglio troppo bene e questo tu lo sai! Sei e resterai sempre il mio migliore amico! ",
			"Aspetter\u00f2 qui per sempre solo per vedere il tuo sorriso...Perch\u00e8 \u00e8 vero che io senza di te sono niente...perdonami amore se non sono la ragazza perfetta...TI AMO. ",
			"Non baster\u00e0 una nuova vita per poter cancellare il male che ti ho fatto! ma nella mia restante vita cercher\u00f2 ogni giorno di donarti un sorriso di cui io stesso ho spento...perdonami! ",
			"Scusami se ho messo in dubbio i tuoi sentimenti, ti amo troppo, non ho mai amato nessuno in questo modo... e questo non ha fatto che farmi diventare geloso e farmi condizionare dagli altri...perdonami se mi sono comportato in questo modo.  ",
			"Non baster\u00e0 una nuova vita per poter cancellare il male che ti ho fatto! ",
			"Amore ti chiedo scusa per averti mentito dicendoti che non ti amavo pi\u00f9... ora ho capito che tu sei la mia vita... ora che tu sei lontano...ti amo ancora, torna da me.... ti prego amore.. ",
			"Scusami amore mio, ho spento il tuo sorriso, la tua anima, ma soprattutto il tuo cuore...SCUSAMI! Ti prego PERDONAMI! ",
			"Scusa, ho esagerato, non sono perfetto e questo gi\u00e0 lo sai, per questo reagisco male cos\u00ec tante volte...ricorda che ti amo, ora e per sempre. ",
			"La base dell'Amore \u00e9 il perdono...senza quello saremmo soli...ricordati ti prego che nessuno \u00e9 perfetto...ti chiedo scusa...ti prego perdonami perch\u00e8 IO TI AMO.. " 					,
			"Ciao amore, sai cosa vuol dire perdere la persona pi\u00f9 importante per me? forse non sai che vorrei dirti che ti amo da morire, ogni giorno e ogni secondo che passa? forse non sai che tu sei l'unica persona che mi illumina il cammino? Tesoro tu sei sempre nei miei pensieri giorno e notte.. e per ci\u00f2 che ho fatto e soprattutto per ci\u00f2 che ho compiuto saprai perdonarmi! " 					,
			"Mi dispiace per il male che ti ho provocato, non era mia intenzione, spero che tu possa capire e ti auguro tutto il bene possibile. Ti chiedo umilmente scusa. " 					,
			"Ciao amore..\u00e8 senza senso la mia vita da quando ti ho lasciato..senza di te niente ha pi\u00f9 senso..mi manchi..ho voglia di riabbracciarti..di stare con te amore..mi manchi..perdonami..ti amo da morire! " 					,
			"Cucciola...perdonami....mi dispiace di averti ferito...non ho mai avuto un'amica pi\u00f9 speciale di te... mi manchi troppo, ritorna da me per favore...non riesco pi\u00f9 a far finta di niente. Chiedo umilmente perdono. " 					,
			"Non volevo finisse cos\u00ec! Ci siamo fatti solo tanto male! Scusami comunque di averti voluto bene! Perdonami! " 					,
			"Scusami tanto amica mia se mi sono separata da te, solo ora capisco che sei importante, perdonami! " 					,
			"Anche se sei lontano sarei sempre nel mio cuore, scusami per tutto quello che ti ho fatto. " 					,
			"Non riesco a non pensarti, sei sempre presente in ogni momento nella mia mente. Una presenza costante che mi accompagna continuamente. Il tuo sorriso, la tua allegria riempono i miei pensieri, ogni cosa intorno a me prende significato. Perdonami..amore.. " 					,
			"Ti chiedo scusa, sono stato un'incoscente, perdonami, senza di te la mia vita non ha un senso. " 					,
			"Perdonami..perdonami se ti ho amata, rispettata e compresa nei momenti difficili, perdonami se ti ho portata sempre nel mio cuore, perdonami se per difenderti ho rischiato la vita, perdona tutti i miei sacrifici fatti nel tuo nome, ed infine perdonami se ho pensato di passare tutta la mia vita con te.. " 					,
			"Dopo un solo mese insieme a te la vita mi apparse meravigliosa e sapere di non poterti dire ti amo e di non poter essere stretta fra le tue braccia mi fa morire dentro perch\u00e8 so che \u00e8 solo colpa mia.........ti prego amore mio......pedonami........ " 					,
			"Scusami amore mio, ogni attimo della mia vita, ogni mio respiro, ogni mio battito sar\u00e0 dedicato a te. " 					,
			"....vorrei dirti tante cose....... ma s\u00f2 che non capiresti, SONO PASSATI TANTI ANNI....troppi. Solo adesso ho trovato il coraggio di venirti a cercare..perdonami. " 					,
			"Scusami se mi sono innamorata di te, se non ho capito che mi stavi solo prendendo in giro, ancora adesso ti penso...penso al male che mi hai fatto quella sera...a quanto sono stata male...sei sparito...nemmeno un saluto... nemmeno una spiegazione...  " 					,
			"Ciao amore mio, scusa se non ti ho detto la verit\u00e0, ho sbagliato e me ne pento. Mi accorgo solo ora quanto sei importante per me. Ti amo perdonami!! " 					,
			"SCUSAMI AMORE!! Se non ti basta puoi rubarmi gli occhi, se non ti basta puoi rubarmi la bocca, se non ti basta puoi rubarmi l'anima...l'unica cosa che non puoi togliermi \u00e8 la vita...perch\u00e8 la mia vita \u00e8 gi\u00e0 tua!!! Scusa ancora amore mio...perdonami perch\u00e8 ogni giorno che passa mi distruggo senza te! Ti amo immensamente! " 					,
			"Ogni lacrima caduta dai miei occhi scuri e profondi \u00e8 per te amore mio, tu il mio unico amore..la mia unica fortuna..la mia ragione di vita..e per una sciocchezza sei scappato da me..io ti amo e ti rivoglio..scusa per ogni gesto sbagliato,scusa per l'amore non dimostrato, ma soprattutto scusa per non essere riuscita a tenerti stretta a me!!!!! " 					,
			"Scusa, voglio dirti solo questo. Mi dispiace tanto non volevo offenderti, sappi che mi manchi, sei tutto per me, perdonami. " 					,
			"Il giorno che ti ho conosciuta \u00e8 stato bellissimo, il giorno che ti ho baciata ero innamorato, il giorno che ti ho sposata ero in paradiso dalla felicit\u00e0... ora per\u00f2 che non sei pi\u00f9 con me, non ce la faccio..mi manchi...non s\u00f2 se riuscirai mai a perdonarmi... scusa..scusa..scusa..Ti Amo..Perdonami " 					,
			"Tu mi hai donato il tuo cuore, ma io stupidamente l'ho buttato, me ne sono pentito. Voglio solo dirti che ti amo. " 					,
			"Oggi \u00e8 il tempo migliore per ricordare i tuoi occhi stanchi di cercarmi, il tuo sorriso accendersi di nuovo, le tue labbra pronunciare un altro nome e non pi\u00f9 il mio. Oggi \u00e8 il momento giusto per lasciarti andare, liberare quel posto nella tua mente. Oggi \u00e8 il tempo giusto per chiederti di perdonarmi di non poterti amare... " 					,
			"Amore mio pu\u00f2 sembrarti strano che proprio io la ragazza della tua vita ti chieda scusa. Ma come puoi vedere lo sto facendo solo per te .....TI AMO e non ti scordar di me. " 					,
			"Dopo 2 mesi oggi ho sbagliato di nuovo..anzi ho sbagliato miliardi di volte, ma le altre volte hai saputo perdonarmi...questa volta ho avuto la sensazione di perderti!! Ti prego non ce la faccio pi\u00f9!! Scusa! Ti amo da morire, la tua piccola! " 					,
			"Scusa se mi sono innamorata di te, non dovevo lo so, ma al cuore non si comanda e tu hai perso la tua occasione per essere finalmente felice. " 					,
			"...Ora che non ci sei pi\u00f9 ho paura...ma sappi che continuer\u00f2 a immaginare le tue braccia che mi stringono e la tua mano che tiene la mia...anche se so che non baster\u00e0 a colmare il vuoto che ho dentro... " 					,
			"SCUSAMI....sono stata una stupida..non capivo l'importanza di un'amicizia...e addesso...ti chiedo solo scusa chiss\u00e0...se un giorno capirai..io spero soltando..in un tuo sorriso..non chiedo altro...amica mia! " 					,
			"Scusa per ogni piccolo gesto che ho fatto nei tuoi confronti...non valeva la pena...scusa.... " 					,
			"Scusa se ti ho fatto soffrire, scusa se ti ho mentito, l'ho fatto per salvare noi, il nostro amore, ti amo sempre di pi\u00f9, ogni attimo della vita, scusa per tutto. " 					,
			"Scusami molto per questo comportamento, non so cosa mi sia successo, sappi che io ti voglio e ti vorr\u00f2 sempre bene. " 					,
			"Un addio..una parola semplice da dire..ma difficile da dimenticare..proprio come per il mio cuore..che non si rassegna alla tua assenza..dimenticarti..e accettare che sei stato il sogno pi\u00f9 bello della mia vita... " 					,
			"Scusa amore mio, scusa se non riesco a dirti quanto ti amo..La nostra amicizia non mi basta pi\u00f9..ti voglio. Perch\u00e8 non ti fai avanti? Perch\u00e8 non mi scrivi almeno tvb? TI AMO..non smetter\u00f2 mai di provare questo sentimento per te. " 					,
			"Scusami se non riesco a perdonarti... Quello che ho passato con te \u00e9 stato un bellissimo sogno... Ma quando mi sveglio e penso a te non penso che a quello che mi hai fatto passare, ma soprattutto mi sono accorta che ho sbagliato su una cosa: lo sai su cosa? A essermi fidata di te! " 					,
			"E' stato un sogno stare con te...ti prego fammi continuare a sognare...TI AMO!!! " 					,
			"Non penso di aver fatto tanti errori...forse l'unico \u00e8 quello di averti amato pi\u00f9 del normale...\u00e8 questo l'unico errore..che alla fine ci ha portato a questo finale.. " 					,
			"Cucciolotto, scusa se ho imparato ad amarti...scusa se ogni tanto sbaglio...scusa se a volte non ti dimostro che ti amo...scusa se mi sono affezionata a te da quando ti ho conosciuto...scusa se ogni volta che litighiamo sto male...scusa se ti amo... " 					,
			"Scusa amore mio...non volevo dirti tutte quelle cose brutte...perdonami...sei il mio angelo caduto dal cielo...ti amo... " 					,
			"Amore mio scusami se mi sono innamorata di te, se in poco tempo sei diventato il centro della mia vita e scusami se adesso non riesco pi\u00f9 a vivere un secondo senza te! Ti amo tantissimo, sei la ragione della mia vita.. " 
		
			};

    public static GoogleAnalytics analytics;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scuse);
        
      
        // Analytics tracker for this screen
        analytics = GoogleAnalytics.getInstance(this);
        // Queues hits locally and sends them every 1800 seconds, which is every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);

        tracker = analytics.newTracker("UA-XXXXXXXX-X");
        // Reports uncaught exceptions, collects the advertising id and logs screen views
        // automatically as activities start.
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);
		// Millennial Media SDK setup
		MMSDK.initialize(this);
		// This local shadows the AdMob interstitial field for the rest of onCreate, so the item
		// click listener below captures this Millennial object, not the field.
		MMInterstitial interstitial = new MMInterstitial(this);
         
         // Keeps the soft keyboard hidden when the screen opens, even though it contains a search
         // box.
         getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        // AdMob banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
    	// One request object serves both the banner load and the interstitial load below.
    	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
    	this.interstitial = new InterstitialAd(this);
    	this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	this.interstitial.loadAd(adRequest);

        // Presage setup
        Presage.getInstance().setContext(getBaseContext());
        // The context is given to Presage before start is called, and onResume relies on this
        // setup when it asks for an ad.
        Presage.getInstance().start();

        // Opens the PRO screen with a one in five chance
        int aNumber = (int) (5 * Math.random() + 1);
        // Math.random() is in [0,1), so the value runs from 1 to 5. For example 0.15 gives 0.75 +
        // 1 = 1.75, cast to 1, which opens PRO, while any value of 0.2 or more gives at least 2.
        if (aNumber == 1)
        {
        	Intent intent = new Intent(this,PRO.class);
        	// startActivity does not block, so onCreate goes on to build the list underneath the
        	// PRO screen.
        	startActivity(intent);
        }
		et =(EditText)findViewById(R.id.EditText01);
		lv = (ListView)findViewById(android.R.id.list); 

		// Copied into an ArrayList because the filter clears and refills it, and a list from
		// Arrays.asList alone cannot change size.
		array_sort = new ArrayList<String>(Arrays.asList(listview_names));
		setListAdapter(new bsAdapter(this));

		et.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// An empty or all-space box gives 0, so every message passes the length check and,
				// with the empty query below, the full list comes back.
				textlength = et.getText().toString().trim().length();
				// Cleared before refilling so matches from the previous text do not linger.
				// Messages are re-added in their original array order.
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i ++)
				{
					// Skips messages shorter than the typed text, since they cannot contain it. The
					// length counts the trimmed text, so trailing spaces do not count: typing "ti "
					// gives 2.
					if (textlength <= listview_names[i].length())
					{
						// Case-insensitive substring test on the trimmed query, with toLowerCase
						// using the device's default locale. For example, typing "SCUSA" matches
						// any message containing "scusa" in any case, and an empty query matches
						// every message because every string contains the empty string.
						if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
						{
							array_sort.add(listview_names[i]);} 

					}
				}
				
				// The argument is the same list the adapter reads, so the replacement adapter
				// shows just the filtered messages.
				AppendList(array_sort);
			         
			}
			public void afterTextChanged(Editable arg0){}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

		});//end TextChangedListener
		/**
		 * Shares the clicked message and requests an interstitial ad.
		 */
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
	            // position indexes array_sort, which lines up with the rows because the current
	            // adapter was built over that same list.
	            Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();
		     String itemValue=array_sort.get(position); 
		     
		     // Share the message as plain text
		     Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		     sharingIntent.setType("text/plain");
		     sharingIntent.putExtra(Intent.EXTRA_TEXT,itemValue);
		     // The chooser lets the user pick any app that accepts plain text. It is started
		     // before the ad fetch below, so the ad request runs while the chooser is open.
		     startActivity(Intent.createChooser(sharingIntent, "Share via"));
		    
			// Millennial Media interstitial
					MMRequest request = new MMRequest();
							
					// Targeting values attached to the ad request; the age is passed as a string.
					request.setAge("19");
					interstitial.setApid("YOUR_MM_APID");
					interstitial.setMMRequest(request);
					
							
					// A fresh listener is set on each tap, replacing the previous one, and the ad
					// is displayed only after the fetch reports completion.
					interstitial.setListener(new RequestListener.RequestListenerImpl()
										{
										@Override
										public void requestCompleted(MMAd ad)
											{
											interstitial.display();
											}
										});
					
					// The fetch runs asynchronously; display happens later in requestCompleted, so
					// each tap can lead to one more ad being shown.
					interstitial.fetch();	
	        } // END OnClick
	    });


	}//end onCreate

	/**
	 * Rebuilds the adapter instead of updating the old one. The new bsAdapter reads the shared
	 * array_sort field, so the str argument only has an effect because it is that same list.
	 */
	public void AppendList(ArrayList<String> str)
	{
		setListAdapter(new bsAdapter(this));
	}
		@Override
		public void onResume() {
		    super.onResume();

		    // Asks Presage for an interstitial each time the screen resumes, including right after
		    // onCreate. The handler only logs which outcome occurred.
		    Presage.getInstance().adToServe("interstitial", new IADHandler() {
		        public void onAdNotFound() {
		            Log.i("PRESAGE", "ad not found");
		        }

		        public void onAdFound() {
		            Log.i("PRESAGE", "ad found");
		        }

		        public void onAdClosed() {
		            Log.i("PRESAGE", "ad closed");
		        }
		    });
		}
    // Opens the sponsor link and shows the AdMob interstitial if loaded
	public void buttonOnClickSponsor(View v) {
		// Opens the affiliate url in whatever app handles a web link, usually a browser.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse((url)));
        startActivity(browserIntent);

        // Shows the AdMob interstitial only if its load from onCreate has finished; if it has not,
        // nothing more happens on this tap.
        if (interstitial != null && interstitial.isLoaded()) {
        	  interstitial.show();
        	}
	}

	/**
	 * Adapter over the enclosing activity's array_sort. As an inner class it reads that field
	 * directly instead of keeping its own copy, so the rows follow the list's contents at the time
	 * each view is drawn.
	 */
	public class bsAdapter extends BaseAdapter 
	{
		/**
		 * Used only to get a layout inflater for the rows.
		 */
		Activity cntx;
		public bsAdapter(Activity context)
		{
			super();
			this.cntx = context;

		}

		public int getCount() {
			// Counts the filtered list, so an empty filter result gives an empty list view.
			return array_sort.size();
		}

		public Object getItem(int position) {
			return array_sort.get(position);
		}

		public long getItemId(int position) {
			// The row position serves as the id, so ids shift whenever the filter changes which
			// messages are shown.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater myInflater = cntx.getLayoutInflater();
			// A fresh row is inflated on every call, with no parent view passed to inflate.
			View row = myInflater.inflate(R.layout.search_list_item, null);	
			TextView tv = (TextView) row.findViewById(R.id.title);
			// Text comes from array_sort at the same position the click handler reads, which keeps
			// the shared message equal to the tapped row.
			tv.setText(array_sort.get(position));
			return row;

		}      
	}//end bsAdapter

}//end ListView class
