/*
 * Shows a searchable list of Italian good-night messages that the user can share as plain text,
 * with several ad sources running around it. onCreate starts the ad code, opens the PRO screen
 * about one launch in five, and binds the list to array_sort, which starts as a full copy of
 * listview_names. Each edit in the search box rebuilds array_sort from listview_names and installs
 * a new bsAdapter. A tap reads the same array_sort index to build a share intent. onResume asks
 * Presage for an interstitial, and the sponsor button opens a web link and then shows the Google
 * interstitial if one has loaded.
 */
package it.calrodor.buongiorno_amore;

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
 * Extending ListActivity is what lets setListAdapter fill the view with the id android.R.id.list,
 * which is also the ListView that onCreate looks up into lv.
 */
public class Buonanotte extends ListActivity {
	
	/**
	 * The same ListView that setListAdapter fills; the click listener is attached to it, so
	 * positions it reports match the current adapter.
	 */
	private ListView lv;
	/**
	 * The search box whose text drives the filter; onTextChanged reads it directly instead of
	 * using the CharSequence argument.
	 */
	private EditText et;
	ListView listView;
	private String itemValue;
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	/**
	 * Google interstitial, loaded in onCreate and shown only from buttonOnClickSponsor; onCreate's
	 * local MMInterstitial of the same name shadows it there, so the field is reached through
	 * this.interstitial.
	 */
	private InterstitialAd interstitial;

	/**
	 * Fixed source for every search: the filter always scans this whole array and copies matches
	 * into array_sort, and nothing writes back to it. Some texts appear twice, and each copy
	 * becomes its own row when it matches.
	 */
	private String[] listview_names = new String[]{
			"Sdraiati dolcemente socchiudi gli occhi e dolcemente addormentati non aver paura di sentirti sola o parlato con un piccolo angelo e gli o detto di starti vicino  di scaldarti se sentirai freddo e di farti sognare un immenso prato verde con bellissimi cavalli che corrono nel vento portando con se il tuo dolcissimo sorriso ovunque loro andranno... ",
			"La notte non faccio altro che pensare a te, ti sogno sempre e prima di andare a dormire ti penso sempre, sei una stella e stanotte di sicuro brillerai per me... notte amore mio ",
			"Stanotte il cielo è tutto blu..c'è solo una stella che brilla fortissimo...è meravigliosa stupenda...è una stella che mi fa amare...una stella che mi fa provare delle emozioni fortissimi...una stella che mi manca da morire... è lontana ma nei miei pensieri è sempre vicina a me...questa stella sei tu amore mio!!! ",
			"Buona notte a te che mi fai Sognare, a te che mi fai sperare, a te che mi fai provare sensazioni immense come l'amore che provo per te... a te mio dolce amore buona notte ",
			"Su nel cielo una stellina piano piano si avvicina,se dal buio ai paura, ti protegge con premura, per qualcuno 6 un tesoro.........buonanotte e sogni d'oro...... ",
			"Buonanotte a te mio dolce cucciolo che dolci pensieri ti accompagnino nell'oblio della notte e dolci sogni curino il  tuo sonno e che ogni tuo più recondito desiderio in esso si avveri. io sarei con te al tuo fianco finch\u00e8\u00a8 il profumo del mattino    non mi desterà dal sogno di averti vicino. Destati o mio dolce amore e muta in realtà ogni pensiero sognato affinch\u00e8\u00a8 la mia pelle si vesta solo del tuo profumo... ",
			"Il mare mi ha detto ti amo. La neve mi ha detto ho freddo. Il sole mi ha detto sei nel mio cuore. La luna mi ha detto ecco la notte. Le stelle mi hanno detto sei la mia vita. La notte mi ha detto Buona notte amore mio. E nel mio sogno ci sei tu. Buona notte angelo mio. ",
			"La notte non faccio altro che pensare a te, ti sogno sempre e prima di andare a dormire ti penso sempre, sei una stella e stanotte di sicuro brillerai per me... notte amore mio ",
			"Buonanotte a tutti coloro che sanno cosa sia sognare, perchè nel sonno possano realizzarsi i loro desideri! ",
			"Buonanotte e che lo splendore della luna ti diriga verso sogni sereni...ti voglio bene  ",
			"Spero che la luna e le stelle ti cullino fino al sorgere del sole... buona notte ",
			"Buona notte amore mio... sta notte volerai come gli angeli sulle nuvole perchè tu sei il più bello e il più  importante di tutti gli angeli...  ",
			"Guarda il cielo questa notte, e pensami... pensa a quell'unica volta che abbiamo provato quell'intenso sentimento d'amicizia... e spero con questo di riuscire a regalarti una notte dolce e serena...: ",
			"Se è vero che le stelle sono i baci che il sole manda alla luna,lascia che stasera sia io a mandarti la stella più bella per augurarti una dolcissima Buonanotte! ",
			"Un Bacio mentre dormi perchè i tuoi sogni siano più dolci ",
			"Ora ho sonno mi abbraccio il cuscino..& tu.. chiudi gli occhi & pensa ke il mio cuscino 6 tu.. ",
			"Spero di incontrarti in un sogno stanotte... per sentire il brivido dei tuoi respiri.. per assaporare il tuo dolce profumo.. Buonanotte!  ",
			"Sicuramente a quest'ora starai gia dormendo tesoro... chissà chi starai sognando.. bè di certo non me... comunque buonanotte e sogni d'oro ",
			"La luna ha molti significati ma ne ha uno in particolare:coccolare le persone speciali come TE.. Buona Notte..  ",
			"Stasera ho guardato il cielo e mi sono spaventato... poi mi è tornato in mente il tuo sguardo... mi ero dimenticato che hai rubato tutte le stelle per nasconderle nei tuoi occhi... sogni d'oro ",
			"Ho invitato questa notte a raccogliere le stelle + belle per cullarti in un sonno dolcissimo, sogna amore miol e cose + belle ke il tuo cuore desidera.  ",
			"bacini per te di BUONANOTTE: uno sulla fronte per diventare il tuo pensiero... e due sugli occhi.. per diventare il tuo più bel sogno di questa notte... ",
			"Guarda il cielo questa notte, e pensami... pensa a quando hai provato immense emozioni quando mi hai conosciuto.. spero con questo di riuscire a regalarti una notte dolce e serena...: sogni d'oro! ",
			"Sta sera affacciati alla finestra, afferra la stella più grande e chiudila nel tuo cuore. Io mi addormenterò sognando di essere quella stella per farti compagnia tutta la notte.  ",
			"Se stasera entrerà un angelo nella tua stanza non aver paura l'ho mandato io per darti la buona notte. ",
			"Buonanotte dolce fata se in questa notte stellata sarai una stella cadente non perderti nell'immensità del cielo, ma cadi tra le mie braccia perchè per te il mio cuore sarà sempre aperto.  ",
			"il sole tramonta ogni giorno, i giorni passano senza arrestare il tempo e il tempo scorre veloce, ma non riuscirà mai a far morire l'amore che provo per te... notte a tutte le stelle che leggono queste quattro righe scritte con il cuore... ",
			"Che la stella più bella che da la vita all'anima del cielo... possa illuminare i tuoi sogni e accompagnarli fino all'alba di un nuovo domani.. ",
			"Notte al mio dolce tesoro, che è lontana da me e non so quando potrò stringerla... manderò il mio angelo affinchè la scaldi con il mio amore e la protegga con le sue ali... ma sopratutto nel mio cuore ci sarà sempre un posto dove troverà tutto l'affetto di cui ha bisogno... ti amo tesoro... ",
			"buonanotte a tutte le stelle che leggeranno questo messaggio, e che come me credono nei sogni, notte a chi mi ha portato via il cuore e che mi ha fatto capire cosa vuol dire amare... ",
			"vorrei essere una farfalla x volare da te è dirti che 6 speciale, per poi scivolare lentamente sul tuo viso per darti il bacio della buona notte ",
			"ti voglio dedicare la stella più bella e luminosa della galassia e spero che ti possa far sognare proprio come tu fai con me!  ",
			"se senti un rumorino provenire da sotto il tuo cuscino, non allarmarti, e' solo il mio cuore che batte x te! buona notte  ",
			"Prima di chiudere i tuoi occhi... Guarda lassù nel cielo.. e tra le stelle scegline una pensando a me.. dalle il mio nome e pensa che lei è lì per illuminare i tuoi occhi.. il tuo viso.. il tuo cuore, per rendere felice intensa e luminosa la tua vita. Lei è lì per farti capire che per te ci sono sempre.. lei è lì.. proprio come me. BUONANOTTE!! !!! ",
			"Buonanotte!!... mia dolce stella, che caduta dal cielo dolcemente ti sei posata nei miei pensieri ",
			"Vorrei essere un pensiero per accompagnarti durante il giorno. Vorrei essere un sogno per stare con te tutta la notte: buonanotte amore mio. ",
			"Stanotte spero di incontrarti nei miei sogni per tenerti stretto tra le mie braccia... ricordati che la notte è l'unico momento in cui tutti i pensieri si concentrano su una persona sola e quella sei tu... tre bacini per te... uno sulla fronte per diventare il tuo pensiero... e due sugli occhi per diventare il tuo più bel sogno di questa notte... ora dormi piccolo dormi che un angioletto veglierà su di te... ti voglio bene ",
			"5 bacini della buonanotte,uno in fronte x essere nei tuoi pensieri,due sugli occhi x essere nei tuoi sogni,uno sulla punta del naso x poter sentire il tuo respiro e uno sulle labbra x assaggiare il calore. ",
			"aspettando che la notte ti abbracci in un lungo sogno , con il cielo stellato e una stella cadente , ti rivelo il mio amore per te come un desiderio che diventi realtà... buona notte e sogni d'oro  ",
			"buonanotte dolce amore mio... anche stanotte, prima di addormentarmi penserò a te...a quanto sei bello e a quanto ti voglio bene... sarà una notte speciale.... xkè staremo insieme... nei nostri sogni.  ",
			"E' arrivato un angioletto che ti dice: vai a letto! se del buio hai paura lui ti abbraccia con premura... ha capelli giallo oro... buona notte e sogni d'oro ",
			"BUONANOTTE!!... Ti aspetto nei miei sogni stanotte... vieni a prendermi... sono sempre li ad aspettarti... ",
			"DAI!!... apri le tue ali e vola nei miei sogni... è li che ti aspetterò... NOTTE  ",
			"Prenderò una manciata di stelle e le attaccherò nella tua stanza... ti porgerò la luna, catturerò un raggio di sole... farò tutto questo per evidenziare quanto tengo a te.. e per farti capire che per non perderti farei questo ed altro! buonanotte amore mio...  ",
			"Amore, ti auguro una notte piena di sogni e speranze. Vorrei essere lì vicino a te per vedere il tuo dolce viso addormentato sfiorare le lenzuola e sprofondare teneramente nel soffice cuscino. ",
			"Mi immagino mentre dormi,serena,distesa indifesa, e dalla finestra entra un raggio di luna che accarezza dolcemente il tuo viso... sei bellissima! ho pensato, questa notte cerchero il tuo viso tra i miei sogni,e quando lo avrò finalmente trovato,al primo soffio di vento volerò da te solo per dirti:buonanotte... ",
			"Mando una buonanotte a speciale ad ognuno di voi, a tutte le persone a cui voglio bene e a tutte le persone che ogni giorno mi regalano tanto.. sperando che questa notte sia per voi piena di sogni.. ",
			"Buonanotte amore mio, sei come una nuvola di zucchero filato: dolce e soffice da affondarci dentro.  ",
			"Vorrei una cosa che non si puo' comprare,ma che si puo' soltanto desiderare... un tuo abbraccio in questo preciso momento per farmi addormentare... buonanotte ",
			"Il mio bacio corre tra le nuvole portato fino a posarsi sul tuo cuscino dove ti aspetterà x sussurrarti......buonanotte!  ",
			"In questa notte buia e senza luna,vorrei che fossi tu la stella che mi illumina. ",
			"Apri la finestra e fissa una stella, non quella, l'altra più a destra, impallidisce davanti alla tua bellezza, sogni d'argento, quelli d'oro li farò io a sognare te..  ",
			"Amoruccio ti auguro buona notte,veglierò sui tuoi sogni come un angelo,e come tale ti avvolgerò tra le mie ali,pronto a scaldarti con il calore del mio amore... ",
			"Buonanotte, buonanotte! Il riposo e la pace che scenderanno nel tuo cuore siano soavi come quelli che sono nel mio petto. ",
			"Quando dormo, ti sogno sempre. Sfido io che mi piace dormire!  ",
			"Questa notte cercherò il tuo viso fra i miei sogni e…quando l’avrò trovato…con un soffio di vento volerò da te e dolcemente ti darò la buonanotte…  ",
			"Buona notte stella mia... spero di non doverti mai veder cadere... perche il mio desiderio si e gia avverato quando ti ho conosciuto..  ",
			"Buonanotte mio raggio di luna, ci vediamo nel mio sogno bello...anke se il mio sogno bello 6 tu!  ",
			"Amoruccio ti auguro buona notte,veglierò sui tuoi sogni come un angelo,e come tale ti avvolgerò tra le mie ali,pronto a scaldarti con il calore del mio amore... ",
			"Auguro una dolce buona notte ad una stella che brilla anche quando il cielo è cupo! ",
			"Voglio agurarti una buona notte speciale che ti faccia sognare e che da me ti faccia arrivare. ",
			"Ogni sera al tramonto guardo dalla finestra e penso alle cose belle che mi circondano, e ogni volta nei miei pensieri prevale il tuo nome. Buonanotte ",
			"Buonanotte a chi mi ha regalato momenti magici.. Spero che la favola continui perché questo cuore ha ancora tanto da dare... ",
			"Se stai dormendo mio grande angelo azzuro,mi dispiace di averti svegliato.ma dovevo dirti una cosa urgente,sei la persona piu fantastica che esiste sulla faccia della terra!  ",
			"Questa notte, prima di addormentarti, dai uno sguardo alla luna; le ho lasciato un bacio per te e un sogno: Vorrei averti qui!",
			"Buonanotte! questo è il momento più bello della giornata: quando mi addormento e sogno di poter stare con te!! baci!!  ",
			"Buonanotte amore mio, sei il sogno più bello della mia vita da cui spero di non svegliarmi mai più.  ",
			"Buona notte e che il mio Angelo lasci il mio cuscino per questa notte e venga a vegliare sulla tua anima ....  ",
			"Ti do il bacio più grande, per farti fare i sogni più belli, e per farti svegliare con i baci più dolci che tu abbia mai ricevuto.. ",
			"Che le stelle ti regalino un sorriso e che la luna ti sussurri che per me sei davvero importante... dolce notte ",
			"Buonanotte amore mio, a volte mi chiedo come riuscirò domani ad amarti un po' più di oggi. Poi penso a te, a come sei e tutto mi appare chiaro. ",
			"Buonanotte amore mio, non importa se non riesco a ricordare i sogni della notte precedente. Il sogno più bello che potrei fare non supererebbe mai quello che tu mi stai facendo vivere. Ti amo, di più. ",
			"Buonanotte piccola stella brillante nel cielo! Che una nuvola ti stringa con un tenero abbraccio, e ti culli fino al mattino. ",
			"Buonanotte amore mio, porterò nei miei sogni il ricordo di un tuo sguardo e di un tuo sorriso. Solo così sarò sicuro che sognerò il Paradiso.  ",
			"BUONANOTTE al più dolce degli amori, BUONANOTTE alla stella perchè brilla nel cielo dei miei sogni, BUONANOTTE a ki mi ha regalato momenti magici... spero che la favola continui perchè questo cuore ha ancora tanto da dare, perchè i nostri corpi si cercano, perchè i nostri sguardi si parlano... SOGNI D'ORO. I LOVE YOU FOREVER...  ",
			"Angelo mio spero di incontrarti in un sogno, non sarà bello come il giorno che ti ho incontrato, ma sarà speciale lo stesso. ",
			"Buona notte a te che penso e mi chiedo se la mia vita senza te abbia un senso. ",
			"Ti dico buona notte guardando il cielo stellato e ringraziandolo che quel giorno io ti abbia incontrato! ",
			"Stanotte la luce delle stelle rischiarerà i tuoi pensieri...sogni d'oro piccola mia...io sarò lì vicino a te, dove la pace e la quiete regnano sovrane. Ti amo...notte! ",
			"E' scesa la sera e le stelle in cielo splendono per ricordarti quanti baci vorrei darti tesoro per augurarti la buona notte... Sogni d'oro... baci baci baci... ",
			"Se i miei occhi si chiudono è per trovarti in sogno... Buona Notte Amore Mio. ",
			"Buonanotte amore mio, ho paura a stringerti tra le braccia, ho paura che tu non possa essere reale, che io tenti di abbracciare un sogno.  ",
			"Chiudi gli occhi amore, che la notte ti coccoli fino al mattino. ",
			"Amore.. domattina quando ti svegli.. sorridi e mandami un bacio.. ed io al mio risveglio saprò che è una giornata che vale la pena di esser vissuta.... notte  ",
			"Un piccolo bacio.. per una notte piena di bei sogni.. ! Notte amore mio! ",
			"Ti auguro una splendida notte affinchè tu faccia sogni d'oro e dolcemente entrerò nei tuoi sogni..  ",
			"BUONANOTTE TESORUCCIO!! mi addormenterò pensando hai tuoi dolci occhi che mi guardano nel sonno... ",
			"Sai questa notte volero' in cielo, e mi siedero' sulla nuvola dell'amore che mi portera' li da te, ti guardero' mentre dormi... accarezzero' i tuoi capelli e bacero' dolcemente le tue labbra e poi con questo splendido ricordo volero' via... sogni d'oro...  ",
			"Guardavo la luna, ad un tratto m'è parso di vederla cadere dal cielo ed ho avuto paura di restare al buio x sempre chiuso nella mia solitudine. d'improvviso, aguzzando lo sguardo, ho visto un angelo che la sorreggeva: quella eri tu che diventando luce mi facevi compagnia. Ciao amore mio. Buonanotte. ",
			"Vorrei viaggiare con te su in alto nel cielo, e riempirti di baci fino a svegliarti e farti vivere il sogno più bello della tua vita : La Nostra Storia. ",
			"Buona notte dolce fata se in questa notte stellata sarai una stella cadente non perderti nell'immensità del cielo ma cadi tra le mie braccia perchè per te il mio cuore sarà sempre aperto.  ",
			"Vorrei che sempre mi sfiorasse la dolce sensazione di vivere i miei desiderati sogni ,Vorrei però che mi succedesse stando abbracciato tra le tue calde braccia….. ",
			"Nel silenzio della notte urlo scuarcia gola il tuo nome, per far in modo che anche le stelle sappiano che ti amo ",
			"Miliardi di stelle non riescono ad illuminare la notte. Tu, da sola, fai splendere la mia vita!! ",
			"Ogni notte nel cielo una stella si spenge, e tu che piano piano assumi le sue caratteristiche..Splendezza, lucentezza. Presto il cielo sarà vuoto ma ancora prima sarai tu a brillare a loro posto. ",
			"Al mio amore una buonanotte speciale perchè purtroppo non straremo insieme,spero che il vento ti porti questo sms ma soprattutto il calore del mio amore!  ",
			"Nei miei pensieri di sempre ci sei tu che accarezzi l'attimo, che sfiori il mio essere e assapori la mia vita........notte Amore mio !  ",
			"Notte amore, sognami stanotte, ma domani…abbracciami per la vita  ",
			"Questa notte,prima di addormentarti guarda la stella più luminosa e' a lei che ho chiesto di darti la buona notte...  ",
			"Tutto nella vita svanisce o si dimentica ma ci sono cose che niente e nessuno potrà mai cancellare dal prorpio cuore tu per me fai parte di esse!!!! buona notte e sogni d'oro angelo mio. ",
			"BUONANOTTE e sogni d'argento, perchè quelli d'oro li farò io sognando te.. ",
			"Buonanotte piccolo frammento di luna che hai colpito il mio cuore che innamorandosi di te non ti dimenticherà più. ",
			"Ti mando tante dolci coccole e un super abbraccio per augurarti tanti sogni belli con me al tuo fianco!!! ",
			"Ieri sera ho mandato un angelo per proteggere i tuoi sogni....ma dopo qualche ora è tornato e mi ha detto :un angelo non può proteggere un altro angelo.  ",
			"Oggi un'angelo sopra la nuvola mi ha chiesto:qual'è il tuo desiderio per oggi?gli ho risposto:abbi cura della persona che legge questo messaggio..... ",
			"Tutte le sere, prima di andare a letto guardo le tue foto; ti accarezzo, ti bacio dolcemente e ti auguro una notte serena ",
			"La notte e' fatta per dormire e mi soffermo a guardare le stelle che mi sembrano così distanti, ma solo nell'attimo in cui ti penso riesco di poterle raggiungere... ",
			"Amore mio..da quando sei entrata nella mia vita, Ogni notte per me è una buona notte..  ",
			"Buonanotte alla stella che brilla nel cielo dei miei sogni... Sogni d’oro dal tuo cucciolo ",
			"Tu sei tutto quello che la vita mi ha dato di più bello, sei il mio sogno avverato, e ora dormendo ti terro con me anche nella notte. . . perchè tu sei la mia vita, e dalla propria vita non ci si stacca mai, buonanotte amore mio. . . ",
			"Vorrei trasformarmi in vento, e mentre stai dormendo accarezzare i tuoi capelli e accompagnarti nei tuoi sogni, buonanotte amore mio "
	};


	/**
	 * The list currently on screen. bsAdapter reads its size and rows, and the click listener
	 * indexes it by position, so the adapter and the clicks both depend on this one list being
	 * rebuilt in place.
	 */
	private ArrayList<String> array_sort;
	/**
	 * Trimmed length of the current search text, recomputed on every change and used to skip
	 * entries too short to contain the query.
	 */
	int textlength=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, or the ad view, search box
		// and list would not be found.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amore);
		
		// The SDK is initialised before the MMInterstitial is built; the request, ad id and
		// listener are all attached before fetch() runs so the listener is in place when the fetch
		// finishes.
		MMSDK.initialize(this);
		// Declared final so the anonymous listener below can capture it and call display() on the
		// same object that was fetched.
		final MMInterstitial interstitial = new MMInterstitial(this);
		MMRequest request = new MMRequest();
		// The age is passed as a string on the request, the form this setter takes here.
		request.setAge("19");
		interstitial.setApid("YOUR_MM_APID");
		interstitial.setMMRequest(request);
		interstitial.setListener(new RequestListener.RequestListenerImpl(){
			@Override
			public void requestCompleted(final MMAd ad)
			{
				// The ad is shown as soon as the fetch reports completion, with no user action in
				// between, so it can appear over the list right after launch.
				interstitial.display();
			}
		});
		interstitial.fetch();
		// Keeps the keyboard closed when the screen opens even though the layout holds an
		// EditText, so the list stays visible until the user taps the search box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		// One AdRequest is built and reused for both the banner and the interstitial load below.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Loading starts here so that by the time the sponsor button is pressed the ad may be
		// ready; buttonOnClickSponsor checks isLoaded() before showing it.
		this.interstitial = new InterstitialAd(this);
		this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
		this.interstitial.loadAd(adRequest);
						
		// Presage gets its context before start(), and onResume then asks it for an interstitial
		// each time the screen comes back.
		Presage.getInstance().setContext(getBaseContext());
		Presage.getInstance().start();
		
		// Open the PRO screen about one time in five
		double scaled = 5.0 * Math.random();
		// Math.random() is in [0, 1), so scaled is in [0, 5). The cast truncates it to 0..4, and
		// adding 1 gives 1..5 with equal chance. For example, 0.73 * 5 = 3.65, which becomes 3 and
		// then 4. Only a value below 0.2 gives 1.
		int roll = (int) scaled + 1;
		// Only a roll of 1 opens the PRO screen. The roll happens every time onCreate runs, so
		// each new creation of this activity gets a fresh one-in-five chance.
		if(roll == 1)
		{
		Intent intent1 = new Intent(Buonanotte.this, PRO.class);
		startActivity(intent1);
		}

		// These lookups come after setContentView, since both views live in that layout.
		et = (EditText)findViewById(R.id.EditText01);
		lv = (ListView) findViewById(android.R.id.list);
		// Arrays.asList returns a fixed-size list, so it is wrapped in a new ArrayList; otherwise
		// the clear() and add() calls in the filter would throw.
		array_sort = new ArrayList<String>(Arrays.asList(listview_names));
		// The adapter reads array_sort directly, which at this point holds every entry, so the
		// full list shows before anything is typed.
		setListAdapter(new bsAdapter(this));
		et.addTextChangedListener(new TextWatcher() {
			public void  beforeTextChanged (CharSequence s, int start, int count, int after){
			}
			// Runs after each character change and rebuilds the whole result from scratch rather
			// than narrowing the previous result, so deleting characters brings entries back.
			public void  onTextChanged (CharSequence s, int start, int before, int count){
				// Trimming here matches the trim in the contains test, so the length check and the
				// text check use the same query. An empty or all-space query gives 0.
				textlength=et.getText().toString().trim().length();
				// Cleared before the scan so results never pile up across keystrokes; the list is
				// modified in place, the same object the adapter and click listener read.
				array_sort.clear();
				for (int i = 0; i< listview_names.length; i++)
				{
					// textlength is the trimmed length of the typed text, so an entry shorter than
					// what is typed, without the spaces around it, is skipped before the contains
					// test. For example, typing "notte " (5 characters once trimmed) skips any
					// entry under 5 characters.
					if (textlength <= listview_names[i].length()){
						// Both sides are lowercased with the default locale, so the match ignores
						// case, while spaces inside the query are kept. Typing "Buona Notte" finds
						// entries containing "buona notte" but not "buonanotte". With an empty
						// query contains("") is true for every entry, so clearing the box restores
						// the full list in the original order.
						if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) {
							array_sort.add(listview_names[i]);
						}
					}
				}
				// A fresh adapter is installed after the scan; it reads the array_sort field,
				// which now holds only the matches.
				AppendList(array_sort);
			}
			public void afterTextChanged(Editable s) {
			}
		});

		// The listener sits on the ListView itself, and the row position it receives is an index
		// into array_sort, so after a search a tap picks the filtered entry at that position, not
		// the one at that index in listview_names.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The toast shows the full message text before the share sheet opens.
				Toast.makeText(getApplicationContext(),
						array_sort.get(position), Toast.LENGTH_SHORT)
						.show();
				// This local holds the tapped message and shadows the field of the same name; only
				// the local reaches the intent.
				String itemValue = array_sort.get(position);

				
				// An ACTION_SEND intent of type text/plain carries the message as EXTRA_TEXT;
				// wrapping it in createChooser makes the system show the app picker every time
				// with the given title.
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, itemValue);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
	}
	/**
	 * Replaces the list's adapter with a new bsAdapter. The rows come from the array_sort field,
	 * which the caller has already rebuilt, so the list shows the current matches.
	 */
	public void AppendList(ArrayList<String> str){
		setListAdapter(new bsAdapter(this));
	}	
	/**
	 * An inner, non-static class, so every method reads the enclosing activity's array_sort at
	 * call time; count and rows always follow the latest filter result.
	 */
	public class bsAdapter extends BaseAdapter {
		/**
		 * The activity is kept to reach its LayoutInflater when building rows.
		 */
		Activity cntx;

		public bsAdapter(Activity context) {
			cntx = context;
		}

		/**
		 * The row count is the size of the filtered list; zero when nothing matches, which leaves
		 * the list empty.
		 */
		public int getCount() {
			return array_sort.size();
		}

		public Object getItem(int position) {
			return array_sort.get(position);
		}

		/**
		 * The id is simply the position, so it changes whenever filtering changes the list.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new search_list_item row and fills its title TextView with the
			// message at that position.
			View row = cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);
			TextView tv = (TextView) row.findViewById(R.id.title);
			tv.setText(array_sort.get(position));
			return row;
		}
	}
	@Override
	public void onResume() {
		// super.onResume() runs first, as Android requires for lifecycle callbacks, before the ad
		// request.
		super.onResume();
		// The interstitial is requested on every resume, including a return from the share chooser
		// or the PRO screen. The handler only writes each outcome to the log under the tag PRESAGE
		// and takes no other action.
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
	/**
	 * Takes a View, the signature an onClick handler needs. The browser intent is started first,
	 * then the Google interstitial is shown only if it is non-null and has finished loading; if
	 * not, the method ends after opening the link.
	 */
	public void buttonOnClickSponsor(View v) {
        // The fixed url field is parsed into a Uri and handed to ACTION_VIEW, so the system picks
        // an app able to open the web address.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(browserIntent);
	     if(interstitial != null && interstitial.isLoaded()){
	            interstitial.show();
	         }
	}
}
