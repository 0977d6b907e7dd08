/*
 * Shows a searchable list of Italian status phrases kept in a fixed array, and lets the user share
 * any phrase through the system share chooser. onCreate sets up the layout, a banner and
 * interstitial ads from several SDKs, and sometimes opens the PRO screen. It then copies every
 * phrase into array_sort and installs bsAdapter, which draws its rows from array_sort. Each edit
 * of the search box rebuilds array_sort from the full array by case-insensitive substring match
 * and installs a fresh adapter. A tap shares the phrase at the tapped position of array_sort, so
 * taps and rows line up only because both read that same list, and onResume asks Presage for an
 * interstitial each time the activity comes to the front.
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
 * As a ListActivity it fills the list with id android.R.id.list inside R.layout.amore through
 * setListAdapter, so the layout must contain a ListView with that id.
 */
public class Stati extends ListActivity {
	
	// Linking the XML and Java files
	private EditText et;
	/**
	 * The same ListView that ListActivity manages; onCreate attaches the item click listener to
	 * it.
	 */
	private ListView lv;
	/**
	 * Current filtered phrases, shared by the adapter, the text watcher and the click listener.
	 * List positions index into this list, not into listview_names, and each text change clears
	 * and refills it.
	 */
	private ArrayList<String> array_sort;
	
	ListView listView;

	/**
	 * Length of the trimmed search text. It is set on each text change.
	 */
	int textlength = 0;

	// string array for storing the names in listview
	private String[] listview_names = new String[] {
		"A volte fingo di non sapere nulla, per sapere fino a dove gli altri mentono",
					"Quando ho visto le foto del mio ex ho ringraziato la vita per aver recuperato la ragione.",
					"Il silenzio autorizza, lo sguardo parla e il sorriso conferma.",
					"Quando il gioco si fa duro, solo i duri iniziano a giocare.",
					"Non ti ricordo mai, perché mai ti dimentico...",
					"Attenzione con le paure, amano rubare i sogni.",
					"Voglio un abbraccio di quelli che senza parole ti fanno sentire che tutto andrà bene.",
					"Che audace che è l'ignoranza!",
					"Chi si alza presto, trova tutto chiuso.",
					"Se parlano male di te, qualcosa la stai facendo bene.",
					"Ho così tanto da dirti che se sto zitto mi escono i sottotitoli.",
					"Prima di indicarmi, pulisciti il dito.",
					"Tutto è possibile quando c'è la voglia.",
					"Ognuno ha la sua storia e ognuno sa quanto pesano e addolorano le proprie ferite.",
					"Status in preparazione per mancanza di immaginazione.",
					"Il problema delle menti chiuse è che hanno sempre la bocca aperta.",
					"Una relazione non ha bisogno di promesse, condizioni o termini, basta solo il desiderio di amarsi e stare insieme.",
					"Il problema di fare continuamente un favore a qualcuno è che quando smetterai di farlo, quello in torto sarai tu.",
					"Se senti di aver incontrato la persona giusta, ma ha già qualcuno, continua per la tua strada e non pensarci troppo su",
					"A volte si vince, a volte si perde, ma si impara sempre.",
					"Ti aspetto come si aspettano i messaggi importanti, come si aspettano i baci, gli abbracci. Ti aspetto con l’ansia, la paura e il cuore in gola. Ti aspetto perchè vale la pena aspettarti. Ancora un po’. Ancora per sempre.",
					"Tu non sapevi restare, io non sapevo andarmene.",
					"Oggi è l'inizio di una nuova canzone: scrivila, cantala e ascoltala seguendo le note dettate dal tuo cuore.",
					"Buongiorno al sole e alla speranza, ai sorrisi e alle parole sincere. Alla vicinanza di un amico su cui poter contare sempre. Buongiorno a quello che abbiamo e a quello che è andato perduto. Buongiorno a tutto ciò che di bello e vero ci porterà questa giornata!",
					"È laggiù lontano dove i tetti delle case fanno da confine con il cielo che succede la magia. C'è un sole che sorge e con lui la speranza che sia un giorno migliore!",
					"Felice giorno a voi donne perché anche la domenica le vostre mani, il vostro cuore e la vostra anima sono infaticabilmente all'opera.",
					"Un altro sole, un altro giorno è nato. Una vita nuova sta iniziando e per le strade della mia città vedo i volti della persone sorridere come a dirmi Buongiorno",
					"L'anima di una persona è nascosta nello sguardo per questo abbiamo paura di farci guardare negli occhi",
					"Ho smesso di farmi domande per paura delle risposte",
					"Ho perso una lacrima in mare, smetterò di amarti solo quando l'avrò ritrovata",
					"Un soldato da solo non ha mai fatto guerra",
					"Il bello del parlare con gli occhi è che non ci sono errori grammaticali. Escono frasi semplicemente perfette!",
					"La vita è come la matematica quando sembra che tutto sia facile probabilmente stai sbagliando qualcosa",
					"Tutti sentono quello che dici. Gli Amici ascoltano, ciò che racconti. I migliori amici sentono anche, ciò che non dici.",
					"Il falso amico è come l'ombra che ti segue finchè dura il sole",
					"L' amicizia reale non è quella che dura tutta la vita, ma quella che non la dimenticherai mai per tutta la vita.",
					"Un amico è come una pietra preziosa anche quando non c'è il sole brillerà sempre dentro il tuo cuore!",
					"Non camminare davanti a me, potrei non seguirti. Non camminare dietro di me, potrei non saperti guidare. Cammina al mio fianco e saremo sempre amici.",
					"La vera amicizia non è schiava del tempo e dello spazio, la distanza materiale non può separarci davvero dagli amici!",
					"L'amore e come un giro sulla ruota panoramica.............inizi il giro arrivi in cima,piano piano scendi e in un istante è finito tutto.......",
					"Gli amici sono come fiocchi di neve ... possono essercene a milioni, possono sembrare tutti uguali ma ognuno è diverso dall'altro, unico e speciale ... proprio come te!!",
					"L'amico è come la candela, ti fa luce quando scende il buio.",
					"In una settimana ci sono sette giorni...In una mano ci sono 5 dita...In un mese ci sono 12 mesi...ma nel mio cuore ci sei solo tu!!",
					"L'amico non è colui che ti fa ridere, ma colui che ti fa piangere con la verità.",
					"Ma il mio vaffanculo più sentito va alla distanza.",
					"La vita a volte sembra il disegno di un pazzo",
					"Ci vogliono 1,073 secondi per dire ‘sei grassa’. Pensa un po’, in 1,073 secondi in cui un individuo apre la bocca e dice una cosa del genere, rovina una vita intera.",
					"Perché il mio cuore si spezza un po’ quando sento il tuo nome.",
					"Il solletico sui fianchi. Le carezze. Le stelle e i desideri. I messaggi che fanno sorridere gli occhi, il cuore, tutto. Gli abbracci improvvisi. Le mani grandi. I baci sul collo. Sulla fronte. Sulle labbra. I sospiri. Il suo profumo. Lui che resta…ecco ciò di cui ho bisogno!!",
					"Regala la tua assenza a chi non da’ valore alla tua presenza.",
					"Chi ama resta",
					"Vedere passare quell’autobus e perderlo, nonostante abbia corso, è stato come vedere me passare davanti a te. Inutile.",
					"Un minuto di silenzio per tutti i messaggi non inviati per paura di dare fastidio♥. ",
					"Solo perché non staremo insieme, non significa che non ti amerò per sempre.",
					"Diventa pesante e stupido .. Stare accanto a qualcuno che nemmeno si accorge della tua presenza.",
					"Perché io sono così, ho sempre la consapevolezza e la sensazione angosciante che quello che faccio non sia mai la cosa giusta.",
					"Non sopporto le persone costruite, le persone false che all'apparenza sono tue 'amiche' e poi sono le prime a girarti le spalle",
					"Che se i nostri professori vedessero il nostro blog di Tumblr magari quei 4 si trasformerebbero in 8, ma è meglio così, siamo scrittori nascosti, noi.",
					"Ho sempre pensato che la cosa peggiore nella vita fosse rimanere soli. Non lo è. E’ di gran lunga peggio stare con persone che ti fanno sentire solo.",
					"Insieme a te  il mondoè migliore, finchè il sole non sorge, la notte vivo come in un sogno.",
					"Non volevo innamorarmi, niente affatto.",
					"Sono stufa delle parole, perché gli uomini con le parole dicono bugie. Dicono: ti amo, dicono: andrà tutto bene, ma poi se ne vanno.",
					"Non farti troppi viaggi mentali. Le aspettative deludono (quasi) sempre. ",
					"Non ti ho amato per noia o per solitudine o per altro. Ti ho amato perché il desiderio di te era più forte di qualsiasi felicità.",
					"La gelosia non è la mancanza di fiducia ma la paura di perdere chi si ama.",
					"Ti amavo così tanto che anche se litigavamo pesantemente, dopo due minuti non riuscivamo a sopportare l'uno la mancanza dell'altro.",
					"Finisce sempre così, prometti di non affezionarti mai e finisci per dedicargli tutte le canzoni, le frasi, le cose belle che vedi in giro.",
					"Non aspettarmi, perché nel tragitto di ritorno alla vita reale,non avrò tempo per fermarmi da te.",
					"Non sono forte, non lo sono mai stata. Ma quando mi abbracci, sento che niente può ferirmi.",
					"Talvolta è meglio perdersi sulla strada di un viaggio impossibile che non partire mai.",
					"Viaggiare e scrivere sono le uniche cose che amo fare davvero. Completano la mia vita, che altrimenti sarebbe vuota e monotona.",
					"A volte devi essere l'eroe di te stesso, perché spesso le persone senza le quali non puoi vivere, possono invece vivere senza di te.",
					"Possiamo passare giornate, mesi interi senza parlarci, poi basta uno sguardo e siamo ancora noi, ci capiamo, basta poco e noi torniamo.",
					"Sai perché non ti dimenticherò mai? Perché mi hai amata quando io ancora non amavo me stessa.",
					"Ho un talento naturale nell'incasinare sempre tutto.",
					"Il panorama della vita è lo stesso, solo che alcuni preferiscono la  calma di una ruota panoramica, altri invece, l’adrenalina  delle montagne russe.",
					"Mi assumo il rischio di risultare banale, scontata e pesante… ma mi manchi, e le giornate come questa hanno un sapore amaro, se non ci sei.",
					"Mi riesce più facile credere agli insulti che ai complimenti.",
					"Ma tu chi sei, che avanzando nel buio della notte, inciampi nei miei più segreti pensieri? — W. Shakespeare ",
					"Abbiamo bisogno di riempire le ferite con le parole, e ricucirle con i sorrisi.",
					"Dopo tutto, quello che spezza il cuore non è tanto notare i cambiamenti in una persona ma ritrovarne i tratti noti.",
					"La musica mi salva ogni giorno.",
					"Dobbiamo solo rassegnarci al fatto che se non torniamo noi dalle persone che se ne sono andate, loro probabilmente, non ritorneranno mai. ",
					"Ma ti prometto che un giorno verrò da te e ti abbraccerò per tutte quelle volte in cui avrei voluto e non ho potuto.",
					"Fa male, vero? Dover piangere in silenzio con la paura che qualcuno ci senta.",
					"Lo so, è difficile da accettare, ma è così. Dobbiamo imparare a perdere, visto che prima o poi perderemo ogni cosa.— Braccialetti Rossi",
					"Ti rendi conto di amarla solo quando la lasci andare — Passenger, Let Her Go",
					"Siamo adolescenti: bambini con sentimenti e paure da adulti.",
					"È un dolore, ma non è proprio un dolore. È una specie di malinconia. Ti viene da piangere, ma non piangi.— Braccialetti Rossi",
					"Fra tutte le cose che amo, tu sei quella che odio di più. Le decisioni del nostro passato sono le fondamenta del nostro presente.",
					"E potrò andare via anche un milione di volte, ma sappi, tornerò sempre da te.",
					"Voci, risate, urla, gente. Ma l'unica cosa che sentiva era il rumore del suo cuore che, lentamente, si spezzava.",
					"Non piango quando sono triste, se fosse così sarei un fiume in piena tutto il giorno, ma quando non ho più forza di trattenere le lacrime.",
					"Eri l'unica persona in grado di farmi sentire in quel modo.",
					"Una volta nel gregge è inutile che abbai: scodinzola.",
					"Otterrai la felicità quando smetterai di aspettare, e sfrutterai al meglio ciò che stai vivendo ora.",
					"Sono la ragazza che ha sempre il cellulare tra le mani, un paio di cuffiette nelle orecchie e un ragazzo nella mente.",
					"Non approfittare mai della pazienza delle persone buone, perché sono le ultime a stancarsi ma le prime a non avere ripensamenti.",
					"E alla fine le frasi che ti piacciono di più e che ti colpiscono sono quelle in cui ti rispecchi.",
					"Alle persone inizi a mancare quando ti vedono felici senza di loro.",
					"C'è una storia dietro ogni persona, una ragione per cui siamo ciò che siamo…Qualcosa nel passato ci ha resi tali e non possiamo cambiare.",
					"Lui era l'unica roccia alla quale lei potesse aggrapparsi.",
					"Non sono le nostre capacità che dimostrano chi siamo davvero, ma le nostre scelte.",
					"Corri quando puoi, cammina quando devi, striscia se serve; ma non mollare mai.",
					"Presta a tutti il tuo orecchio, a pochi la tua voce.— W.Shakespeare",
					"Ed è brutto quando trattieni le lacrime e ingoi tutto il dolore, che si ferma nel petto e ti toglie il respiro.",
					"Una delle migliori sensazioni al mondo è quando abbracci qualcuno e lui ricambia stringendoti più forte.",
					"I bambini sanno qualcosa che la maggior parte della gente ha dimenticato. — Keith Haring",
					"Piacersi è una cosa, desiderarsi è un'altra cosa, amarsi è un altro pianeta proprio. Esserci  è quel che farà la differenza.",
					"Non puoi nasconderti, la vita è un viaggio da compiere altrimenti diventi un passeggero clandestino che si priva di guardarla negli occhi.",
					"Ma un giorno, te lo giuro, noi urleremo ai chilometri che abbiamo vinto.",
					"Per colmare un vuoto devi inserire ciò che l'ha causato. Se lo riempi con altro, aumenterà sempre più. Non si chiude un abisso con l'aria.",
					"Piangendo stava lì, con la pancia stretta nella morsa delle sue piccole e fredde mani, vomitando l'anima, l'unica cosa che le era rimasta.",
					"Ci lamentiamo tanto del fatto che le persone non riescono a vedere il dolore nei nostri occhi, quando noi siamo i primi ad essere ciechi.",
					"È più importante che una donna sia felice che fedele. Una donna felice non tradisce, è sempre fedele: non ha bisogno di nient'altro.",
					"E poi sento la sua voce e tutto prende senso. Le ansie svaniscono e ricomincio a respirare. — Il Segreto Degli Occhi",
					"Prima di rinunciare, dovremmo riflettere sul perché ci abbiamo provato per così tanto tempo. Almeno per vedere se riusciamo a ripensarci.",
					"Sono forte e non mi serve niente. Mi ripeto sempre che sono forte, sono quasi invulnerabile e non mi manca niente. Solo a volte tu.",
					"Ho passato la vita a desiderare che fosse la persona giusta. Il guaio è che una persona non diventa giusta solo perché tu lo desideri.",
					"Mi ero promessa di non lasciarti andare. Poi mi sono ritrovata a vederti andar via.",
					"Quando parlo solitamente balbetto e le frasi che dico non sembrano avere senso; ma quando scrivo, la mia insicurezza svanisce interamente.",
					"La cosa splendida del parlare con gli occhi è che non ci sono errori grammaticali... Gli sguardi sono frasi perfette.",
					"Oggi è un giorno qualunque di tutti quelli che verranno, ma ciò che farai in tutti i giorni che verranno, dipende da ciò che farai oggi.",
					"E mentre tutti i suoi amici ridevano ed erano felici, lei si sentiva sola e triste. Ma nessuno se ne accorse.",
					"Non possiamo tornare indietro. Ecco perché è difficile scegliere e fare la scelta giusta. Finché non si sceglie, tutto resta possibile.",
					"E piangerai finché qualcuno non asciugherà le tue lacrime, ti odierai finché qualcuno non ti amerà per davvero.",
					"Ti dicono di seguire il tuo cuore, ma se il tuo cuore è a pezzi, che pezzo segui?",
					"Un giorno ti renderai conto che c’è gente, come me, che ci tiene davvero a te.",
					"Più dolce sarebbe la morte se il mio ultimo sguardo avesse come orizzonte il tuo volto. E se così fosse, mille volte vorrei nascere per mille volte ancor morire."
	};

	private String itemValue;

	/**
	 * Google interstitial, loaded in onCreate with the banner's request and shown from
	 * buttonOnClickSponsor once it has loaded. It is a different object from the Millennial
	 * interstitial held in a local variable in onCreate.
	 */
	private InterstitialAd interstitial;

	/**
	 * Address that buttonOnClickSponsor opens in a browser.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, because they search this
		// content view.
		setContentView(R.layout.amore);

// Inizializza l'SDK di Millennial
		MMSDK.initialize(this); 

		// Inizializza la nuova interstiziale
		final MMInterstitial interstitial = new MMInterstitial(this);

		// Set targeting options for the interstitlal call (ad age = 19)
		MMRequest request = new MMRequest();
		request.setAge("19");
		interstitial.setApid( "YOUR_APID");
		// Age targeting is put into the request, and the request is attached to the interstitial
		// before fetch is called below.
		interstitial.setMMRequest(request);

		// Implementa il listener dei eventi interstizial
		interstitial.setListener(new RequestListener.RequestListenerImpl() {
			public void requestCompleted(MMAd ad) {
				// Shows the ad as soon as the fetch completes, with no other check, so it appears
				// whenever the response arrives, possibly after the user has started searching.
				interstitial.display();
			}
		});

		// Richiedi l'interstiziale dal server
		interstitial.fetch();

		// tastiera nascosta all'apertura
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		//baner
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// One request object serves both the banner and the Google interstitial loaded below.
		AdRequest adRequest = new AdRequest.Builder().build(); //richiedo nuova pubblicita
		mAdView.loadAd(adRequest);
		// Assigns the field, not the final Millennial local of the same name, so
		// buttonOnClickSponsor later sees this Google interstitial.
		this.interstitial = new InterstitialAd(this);
		this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		this.interstitial.loadAd(adRequest);

//avviare campagna
		Presage.getInstance().setContext(getBaseContext());
		// Presage gets a context before start, and onResume later asks this started instance for
		// an ad.
		Presage.getInstance().start();

		//campagna fine

		//motore per far apparire la finestra del pro
		int roll = 1 + (int) (Math.random() * 5);
		// Math.random() is in [0,1), so roll is 1 to 5 and the PRO screen opens on about 1 launch
		// in 5. For example, 0.19 * 5 = 0.95, which truncates to 0, so roll is 1.
		if (roll == 1) {
			// startActivity does not stop onCreate, so the list setup below still runs and is
			// ready when the user comes back from the PRO screen.
			Intent intent = new Intent(Stati.this, PRO.class);
			startActivity(intent);
		}


		// Linking the XML and Java files
		et = (EditText) findViewById(R.id.EditText01);
		// android.R.id.list is the id ListActivity uses for its list, so lv is the view that
		// setListAdapter fills.
		lv = (ListView) findViewById(android.R.id.list);

		// Copies the names into an ArrayList because Arrays.asList alone gives a fixed-size list,
		// and the clear call in the text watcher would throw on it.
		array_sort = new ArrayList<String>(Arrays.asList(listview_names)); //linking array contents to list

		// The first adapter shows every phrase, since array_sort holds the whole array at this
		// point.
		setListAdapter(new bsAdapter(this));
		// Listening to Edittext Event and send it to function below

		et.addTextChangedListener(new TextWatcher() {
			// Left empty, as is beforeTextChanged below; all filtering happens in onTextChanged.
			public void afterTextChanged(Editable s)  {

			}

			public void beforeTextChanged(CharSequence s, int start, 
										  int count, int after) {
			}

			// Reads the whole text from et instead of the changed range and rebuilds the matches
			// from the full array. Deleting characters therefore widens the results as well as
			// typing narrows them.
			public void onTextChanged(CharSequence s, int start, 
									  int before, int count) {

				// An entry shorter than the typed text cannot contain it, so it is skipped before
				// the substring test. Spaces around the text do not count here, as the match below
				// trims them too. For example, "ciao " has length 4 and matches on "ciao".
				textlength = et.getText().toString().trim().length();
				// Clearing first keeps matches from the previous query out of the new results.
				array_sort.clear();
				for (int i = 0; i < listview_names.length; i++)
				{
					if (textlength <= listview_names[i].length()) {
						// Both sides are lowercased and the query is trimmed, so typing " Chi"
						// finds "Chi ama resta". An empty or all-space query trims to "", which
						// every string contains, so every phrase comes back.
						if((listview_names[i].toLowerCase().contains(
								et.getText().toString().toLowerCase().trim()))|
								(listview_names[i].toLowerCase().contains(
										et.getText().toString().toLowerCase().trim()))) {
							// Matches keep the order of listview_names, because the loop walks the
							// array front to back.
							array_sort.add(listview_names[i]);
						}
					}		
				}

				// Installs a new adapter so the ListView redraws from the refilled array_sort.
				AppendList(array_sort);//Adding Data to ListView
			}
		});
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override public void onItemClick(AdapterView parent, View v, int position, long id) {

				// position indexes the filtered array_sort. For example, with two matches showing,
				// position 1 is the second match, whatever its index in listview_names.
				Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();
				String itemValue = array_sort.get(position);
				// ACTION_SEND with type text/plain and the phrase in EXTRA_TEXT can be handled by
				// any app that takes shared text.
				final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
				sharingIntent.setType("text/plain"); 
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						itemValue); 

				// createChooser makes the system ask which app to use each time, with "Share via"
				// as the title.
				startActivity(Intent.createChooser(sharingIntent, "Share via")); 

			}  });
	}
	//function for making list view with data
	public void AppendList(ArrayList<String> str)
	{

		// The adapter reads array_sort directly, the same list the watcher passes in as str, so a
		// new adapter is enough to show the current matches.
		setListAdapter(new bsAdapter(this));
	}

	public void onResume() {
		// Runs after onCreate and on every return to this activity, so an interstitial is
		// requested each time. The handler below only logs whether one was found or closed.
		super.onResume();

		// richiedo la pubblicità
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

	// Adapter per la lista filtrata
	public class bsAdapter extends BaseAdapter
	{
		/**
		 * Used only for its LayoutInflater in getView.
		 */
		Activity cntx;

		public bsAdapter(Activity context) {

			cntx = context;
		}

		public int getCount() {
			// The count follows array_sort, so it shrinks or grows each time the watcher refills
			// the list.
			return  array_sort.size();
		}

		public Object getItem(int position) {

			// Returns the phrase text itself, taken from the filtered list.
			return array_sort.get(position);
		}

		public long getItemId(int position) {

			// The row id is just the position, so the same phrase gets a different id when
			// filtering moves it.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View row = null;
			LayoutInflater inflater = cntx.getLayoutInflater();
			// Inflates a new row on each call without using convertView. A null parent with
			// attachToRoot false returns the unattached row root, which getView then returns.
			row = inflater.inflate(R.layout.search_list_item, null, false);
			
			TextView tv = (TextView) row.findViewById(R.id.title);
			// The layout is expected to hold a TextView with id title; the phrase at this position
			// of array_sort goes into it.
			tv.setText(array_sort.get(position));
			
			
			return row;

		}

	}
	/**
	 * Its public signature with a single View parameter fits an android:onClick handler in a
	 * layout; nothing in this class calls it.
	 */
	public void buttonOnClickSponsor(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The browser opens first, and the interstitial is shown afterwards over this activity if
		// it is ready.
		startActivity(browserIntent);
		// The isLoaded check skips showing when the ad has not arrived yet or failed to load, so a
		// click then only opens the browser.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
