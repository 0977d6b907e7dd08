/*
 * Shows a searchable list of Italian good-night messages and lets the user share the tapped one as
 * plain text. The message array stays fixed, while array_sort is a mutable copy that holds the
 * rows now shown. The text watcher rebuilds array_sort on every edit, AppendList installs a fresh
 * bsAdapter that reads it, and the item-click handler indexes it by row position. onCreate also
 * starts several ad SDKs: an interstitial shown once its fetch completes, a banner, a second
 * interstitial kept for the sponsor button, and an ad service whose interstitial is requested on
 * each onResume. buttonOnClickSponsor opens the sponsor address in a browser, then shows the kept
 * interstitial if it has loaded.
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
 * Extends ListActivity, so setListAdapter feeds the ListView whose id is android.R.id.list. The
 * search filter, the adapter and the click handler all act on that one list.
 */
public class Buonanotte extends ListActivity {
 
	/**
	 * Search box. Its trimmed, lowercased text is the query applied to every message on each
	 * change.
	 */
	private EditText et;
	/**
	 * The rows now on screen, in the same relative order as listview_names. The filter, bsAdapter
	 * and the click listener all share this one list, so a row's position is its index here. It
	 * must stay mutable, because the filter clears and refills it.
	 */
	private ArrayList<String> array_sort;

	/**
	 * The activity's ListView, looked up by android.R.id.list so the click listener is attached to
	 * the same view that setListAdapter fills.
	 */
	private ListView lv;
    private String itemValue;
    ListView listView;
    /**
     * Master list of messages. Nothing ever modifies it, so each filter pass can start over from
     * the full set. Some texts appear twice; when they match, both copies show as separate rows.
     */
    private String[] listview_names =  
        {
    		"Sdraiati dolcemente socchiudi gli occhi e dolcemente addormentati non aver paura di sentirti sola o parlato con un piccolo angelo e gli o detto di starti vicino  di scaldarti se sentirai freddo e di farti sognare un immenso prato verde con bellissimi cavalli che corrono nel vento portando con se il tuo dolcissimo sorriso ovunque loro andranno... ",
    	    "La notte non faccio altro che pensare a te, ti sogno sempre e prima di andare a dormire ti penso sempre, sei una stella e stanotte di sicuro brillerai per me... notte amore mio ",
    	    "Stanotte il cielo è tutto blu..c'è solo una stella che brilla fortissimo...è meravigliosa stupenda...è una stella che mi fa amare...una stella che mi fa provare delle emozioni fortissimi...una stella che mi manca da morire... è lontana ma nei miei pensieri è sempre vicina a me...questa stella sei tu amore mio!!! ",
    	    "Buona notte a te che mi fai Sognare, a te che mi fai sperare, a te che mi fai provare sensazioni immense come l'amore che provo per te... a te mio dolce amore buona notte ",
    	    "Su nel cielo una stellina piano piano si avvicina,se dal buio ai paura, ti protegge con premura, per qualcuno 6 un tesoro.........buonanotte e sogni d'oro...... ",
    	    "Buonanotte a te mio dolce cucciolo che dolci pensieri ti accompagnino nell'oblio della notte e dolci sogni curino il  tuo sonno e che ogni tuo più recondito desiderio in esso si avveri. io sarei con te al tuo fianco finchè\u00a8 il profumo del mattino    non mi desterà dal sogno di averti vicino. Destati o mio dolce amore e muta in realtà ogni pensiero sognato affinchè\u00a8 la mia pelle si vesta solo del tuo profumo... ",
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
     * Length of the trimmed query from the latest text change.
     */
    int textlength = 0;
    
    /**
     * Wires the screen in a fixed order: content view first, so the findViewById calls can
     * resolve; then the ads; then the search box, the list and its adapter; then the listeners.
     * All listeners read array_sort, so it is created before any of them can fire.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amore);
        
        // Initializes the SDK before the interstitial and its request are built from it below.
        MMSDK.initialize(this);
        // This local shadows the interstitial field for the rest of onCreate. Later uses of the
        // plain name inside onCreate mean this object, and this.interstitial means the field.
        MMInterstitial interstitial = new MMInterstitial(this);
        MMRequest request = new MMRequest();
        
        request.setAge("19");
       
        interstitial.setApid("YOUR_APID");
        interstitial.setMMRequest(request);
        // The listener is attached before fetch is called, so the completion callback is
        // registered before any request runs. The ad is displayed only after its request
        // completes.
        interstitial.setListener(new RequestListener.RequestListenerImpl() {
            @Override
            public void requestCompleted(MMAd ad) {
               interstitial.display();
            }
        });
        interstitial.fetch();
        
        // Keeps the soft keyboard hidden when the window first takes focus, even though the search
        // box is on screen. The list stays visible until the user taps the box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		 // The banner view comes from the layout and is loaded with a freshly built request. The
		 // same request is reused for the interstitial held in the field.
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);
		 // this.interstitial is the field, not the local declared above. It is only loaded here,
		 // and it is shown later by buttonOnClickSponsor if loading has finished.
		 this.interstitial = new InterstitialAd(this);
		 this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		 this.interstitial.loadAd(adRequest);
        
        // Gives the ad service the base context and then starts it. Each onResume afterwards asks
        // it for an interstitial.
        Presage.getInstance().setContext(getBaseContext());

        Presage.getInstance().start();
        
        
	    et = (EditText) findViewById(R.id.EditText01);
        // ListActivity expects its content view to hold a ListView with the id android.R.id.list,
        // which is why this id is used rather than an app-defined one.
        lv = (ListView)findViewById(android.R.id.list);

        // Copies the array into an ArrayList. Arrays.asList alone returns a fixed-size list, on
        // which the clear and add calls in the filter would throw. Starting from the full copy
        // makes the first adapter show every message.
        array_sort = new ArrayList<String>(Arrays.asList(listview_names));
       
         
        // The adapter keeps no data of its own. It reads array_sort on each call, so the list
        // shows whatever array_sort holds at draw time.
        setListAdapter(new bsAdapter(this));
         
         
        // The filter runs in onTextChanged. The before and after callbacks are empty, so each edit
        // causes one rebuild.
        et.addTextChangedListener(new TextWatcher() {

            // Reads the query from et rather than from s; both hold the same text at this point.
            // Typing, deleting and pasting all pass through here, so deleting characters widens
            // the results again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	// Measured on the trimmed text. With "ciao  " this is 4, so entries shorter than 4
            	// characters are skipped, as only "ciao" is searched for.
            	textlength = et.getText().toString().trim().length();
            	      	// The rows are rebuilt from scratch against the master array. Matches are
            	      	// not narrowed from the previous result, which is why removing characters
            	      	// brings rows back.
            	      	array_sort.clear();
            	        // Walks the master array in index order, so matching rows keep their
            	        // original relative order, repeats included.
            	        for (int i = 0; i < listview_names.length; i++)
            	        {
            	            // Only entries at least as long as the trimmed query reach the
            	            // substring test. For example, a 10-character query is never tested
            	            // against a 9-character entry.
            	            if (textlength <= listview_names[i].length())
            	            {
            	                // Case-insensitive substring match on the trimmed query. For
            	                // example, typing "  Luna " searches for "luna" and keeps "La luna
            	                // ha molti significati..." and any other entry that contains
            	                // "luna" in any case. An empty or blank query trims to "", which
            	                // every string contains, so all entries that pass the length check
            	                // (all of them, since the length is 0) are kept.
            	                if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
            	                	array_sort.add(listview_names[i]);
            	            }
            	        }
            	        // Installs a new adapter so the ListView redraws from the refilled
            	        // array_sort. When nothing matches, getCount returns 0 and the list is
            	        // empty.
            	        AppendList(array_sort);

            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });
            
        // Tapping a row shows its text briefly and then offers to share it. The position i indexes
        // array_sort, the same list the adapter draws from, so the text matches the tapped row
        // even after filtering.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
             Toast toast = Toast.makeText(getApplicationContext(), array_sort.get(i), Toast.LENGTH_SHORT);
             toast.show(); // Duration defines how long toasts remain onscreen. Use Toast.LENGTH_LONG for longer durations.
             
             // This local shadows the itemValue field, and only the local is used here.
             String itemValue    = array_sort.get(i);
             // creating an intent to share the selected message
         	// via message, mail, chat, etc:
         	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
         	// A plain-text ACTION_SEND carries the message in EXTRA_TEXT. Wrapping it in a chooser
         	// makes the system list every app that accepts plain text, so the user picks a target
         	// each time.
         	sharingIntent.setType("text/plain");
         	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
         	startActivity(Intent.createChooser(sharingIntent, "Share via")); // "Share via" is dialog title here
            }
           });
                 
    }
	

 
    /**
     * Replaces the list adapter with a new bsAdapter bound to this activity. The new adapter reads
     * array_sort directly, so the view shows the list's current contents. The str argument is not
     * read.
     */
    public void  AppendList(ArrayList<String> str)
    {
    	setListAdapter(new bsAdapter(this));

    }
 
    /**
     * Adapter over the outer activity's array_sort. Counts, items and row texts come live from
     * that list, so any change to array_sort shows up once the ListView redraws, for example after
     * AppendList sets a new adapter.
     */
    public class bsAdapter extends BaseAdapter {
    	/**
    	 * Kept only so getView can reach the activity's LayoutInflater.
    	 */
    	Activity cntx;
    	
    	public bsAdapter(Activity context) //call me as bsAdapter(this) inside list activity or bsAdapter(Activity)in others 
    	{
    	cntx = context;
    	}

        /**
         * Size of the current filtered list. It is 0 when no message matches the query.
         */
        public int getCount() {
            return array_sort.size();
        }
 
        /**
         * Returns the message string at that position in the filtered list, not its index in the
         * master array.
         */
        public Object getItem(int i) {
            return array_sort.get(i);
        }
 
        /**
         * Each row's id is its position. The click listener uses only the position, never this id.
         */
        public long getItemId(int i) {
            return i;
        }

        /**
         * Builds the row for one position by inflating search_list_item and setting its title
         * TextView to the message at that index in array_sort.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

        	LayoutInflater i = cntx.getLayoutInflater();
            // Inflates a new row on every call, without a parent. With a null parent, the row
            // root's layout_ attributes from the XML are not applied.
            View row = i.inflate(R.layout.search_list_item,null);
             
            TextView tv = (TextView) row.findViewById(R.id.title);
            // position is an index into array_sort, which is valid because getCount reports that
            // list's size.
            tv.setText(array_sort.get(position));
            
            return row;
        }
    }
    
    /**
     * Runs every time the activity returns to the foreground, not only after onCreate, so an
     * interstitial is requested on each resume.
     */
    public void onResume() {
        super.onResume();

        // The handler only logs each outcome under the tag PRESAGE. It changes no state, and the
        // screen behaves the same whether or not an ad is found.
        Presage.getInstance().adToServe("interstitial", new IADHandler() {
            @Override
            public void onAdNotFound() {
                Log.i("PRESAGE","ad not found");
            }

            @Override
            public void onAdFound() {
                Log.i("PRESAGE","ad found");
            }

            @Override
            public void onAdClosed() {
                Log.i("PRESAGE","ad closed");
            }
        });
    }

	
	/**
	 * Loaded in onCreate and read only by buttonOnClickSponsor. It stays null if the button
	 * handler somehow runs before onCreate has assigned it, which is why the handler checks for
	 * null.
	 */
	private InterstitialAd interstitial;

	/**
	 * Address opened by the sponsor button through an ACTION_VIEW intent.
	 */
	private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID"; 
	
	/**
	 * Has the public void method(View) shape that a layout's android:onClick attribute requires. v
	 * is not read.
	 */
	public void buttonOnClickSponsor(View v) {
        // The browser intent is started first, so the sponsor page opens whether or not an ad is
        // ready.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
		// Shows the interstitial only when it exists and has finished loading. Otherwise nothing
		// more happens after the browser opens, and no reload is requested here.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
			}
    }
    
}
