/*
 * Shows a searchable list of Italian quotations about life, lets the user share any entry as plain
 * text, and shows ads from several networks around it. onCreate loads a banner and an
 * interstitial, starts Presage, sometimes opens the PRO screen, then binds the fixed quote array
 * to the list through bsAdapter, which reads the shared array_sort list. Each keystroke rebuilds
 * array_sort from the full array and installs a new adapter. Item clicks read array_sort by the
 * same position, so a click always matches the filtered row on screen. Clicks also fetch an
 * MMInterstitial, onResume asks Presage for an interstitial, and buttonOnClickSponsor opens a link
 * and shows the loaded InterstitialAd.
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

/**
 * The class extends ListActivity, which the platform has deprecated; the annotation silences those
 * warnings for the whole class.
 */
@SuppressWarnings("deprecation")
public class Vita extends ListActivity {
	
	public static GoogleAnalytics analytics;
	public static Tracker tracker;
	
	/**
	 * Search field whose text drives the filter in the TextWatcher set up in onCreate.
	 */
	private EditText et;
	 /**
	  * The list with id android.R.id.list, which ListActivity expects in its layout; the item
	  * click listener is set on it.
	  */
	 private ListView lv;
	 ListView listView;

/**
 * Master list of entries. The filter always searches this array, not array_sort, so deleting typed
 * characters widens the results again. The array itself is never modified.
 */
private String[] listview_names = {"La vita è troppo breve per sprecarla a realizzare i sogni degli altri. (Oscar Wilde)",
	"I due giorni più importanti della vita sono quello in cui sei nato e quello in cui capisci perché. (Mark Twain)",
    "Vivere è la cosa più rara al mondo. La maggior parte della gente esiste, ecco tutto. (Oscar Wilde)",
    "È importante aggiungere più vita agli anni, non più anni alla vita. (Anonimo)",
    "La vita è un’enorme tela: rovescia su di essa tutti i colori che puoi. (Danny Kaye)",
    "Ti criticheranno sempre, parleranno male di te e sarà difficile che incontri qualcuno al quale tu possa piacere così come sei! Quindi vivi, fai quello che ti dice il cuore, la vita è come un’opera di teatro, ma non ha prove iniziali: canta, balla, ridi e vivi intensamente ogni giorno della tua vita prima che l’opera finisca priva di applausi. (Charlie Chaplin)",
    "Dai\u00a0a ogni giornata la possibilità di essere la più bella della tua vita. (Mark Twain)",
    "La vita non si misura attraverso il numero di respiri che facciamo, ma attraverso i momenti che ci lasciano senza respiro. (Maya Angelou)",
    "La vita è come un’eco: se non ti piace quello che ti rimanda, devi cambiare il messaggio che invii. (James Joyce)",
    "La vita è breve. Perdona in fretta, bacia lentamente, ama davvero, ridi sempre di gusto e non pentirti mai di qualsiasi cosa ti abbia fatto sorridere, oppure piangere. (Sergio Bambarén)",
    "Diventare l’uomo più ricco del cimitero non ha importanza per me. Quello che conta sul serio è poter dire tutte le sere di avere fatto qualcosa di meraviglioso. (Steve Jobs)",
    "Non si può scegliere il modo di morire. O il giorno. Si può soltanto decidere come vivere. Ora. (John Baez)",
    "Non piangere perché è finita, sorridi perché è accaduto. (Dr. Seuss)",
    "Sogna come se dovessi vivere per sempre. Vivi come se dovessi morire oggi. (James Dean)",
    "Quando sono andato a scuola, mi hanno chiesto cosa volessi diventare da grande. Ho risposto felice. Mi dissero che non avevo capito l’esercizio e io risposi che loro non avevano capito la vita. (John Lennon)",
    "Ricordati che l’uomo non vive altra vita che quella che vive in questo momento, né perde altra vita che quella che perde adesso. (Marco Aurelio)",
    "Ci sono solo due giorni all’anno in cui non puoi fare niente: uno si chiama ieri, l’altro si chiama domani, perciò oggi è il giorno giusto per amare, credere, fare e, principalmente, vivere. (Dalai Lama)",
    "Cosa cerchi? Cerco un attimo che valga una vita. (Casanova)",
    "Si hanno due vite. La seconda comincia il giorno in cui ci si rende conto che non se ne ha che una. (Confucio)",
    "La vita è ciò che ti accade quando sei tutto intento a fare altri piani. (Allen Saunders, attribuito anche a John Lennon)",
    "La vita può essere capita solo all’indietro ma va vissuta in avanti. (Soren Kierkegaard)",
    "La vita non è acquistare e avere, ma dare e essere. (Kevin Kruse)",
    "Tra venti anni non sarete delusi dalle cose che avete fatto… ma da quelle che non avete fatto. Levate dunque l’ancora, abbandonate i porti sicuri, catturate il vento nelle vostre vele. Esplorate. Sognate. Scoprite. (Mark Twain)",
    "Si vive una volta sola. Ma se lo fai bene, una volta è abbastanza. (Mae West)",
    "Balla come se nessuno stesse guardando, ama come se nessuno ti avesse mai ferito, canta come se nessuno stesse ascoltando, vivi come se il paradiso fosse sulla terra. (William W. Purkey)",
    "Possa io fare della mia vita qualcosa di semplice e diritto, come un flauto di canna che il Signore riempie di musica. (Rabindranath Tagore)",
    "La vita è come uno specchio: ti sorride se la guardi sorridendo. (Jim Morrison)",
    "Il tuo tempo è limitato, quindi non sprecarlo vivendo la vita di qualcun altro. Non essere intrappolato dai dogma, che è il vivere dei risultati dei pensieri degli altri. Non lasciare che i rumori delle opinioni altrui soffochino la tua voce interiore. E più importante di tutto, abbi sempre il coraggio di seguire il tuo cuore e le tue intuizioni. Loro in qualche modo sanno cosa vuoi veramente diventare. Tutto il resto è secondario. (Steve Jobs)",
    "Essere ciò che siamo e diventare ciò che siamo capaci di diventare è il solo fine della vita. (Robert Louis Stevenson)",
    "Avremmo bisogno di tre vite: una per sbagliare, una per correggere gli errori, una per riassaporare il tutto. (Alberto Jess)",
    "Se non ti arrampichi, non puoi cadere. Ma vivere tutta la vita sul terreno non ti darà gioia. (Anonimo)",
    "Ogni giorno della vita è unico, ma abbiamo bisogno che accada qualcosa che ci tocchi per ricordarcelo. Non importa se otteniamo dei risultati o meno, se facciamo bella figura o no, in fin dei conti l’essenziale, per la maggior parte di noi, è qualcosa che non si vede, ma si percepisce nel cuore. (Aruki Murakami)",
    "Se siete tanto fortunati da trovare il tipo di vita che vi piace, dovreste anche trovare il coraggio di viverla. (John Irving)",
    "La paura della vita è la principale malattia del ventesimo secolo. (William Lyon Phelps)",
    "Nella vita, ci sono due cose a cui mirare: la prima, ottenere ciò che si desidera; e, subito dopo, goderselo. Solo i più saggi tra gli esseri umani ottengono la seconda. (Logan Pearsall Smith)",
    "C’è un solo tipo di successo: quello di fare della propria vita ciò che si desidera. (Henry David Thoreau)",
    "Ami la vita? Allora non sciupare il tempo, perché è la sostanza di cui la vita è fatta. (Benjamin Franklin)",
    "Chi ha un perché per vivere può sopportare quasi ogni come. (Friedrich Nietzsche)",
    "Ogni essere umano, nel corso della propria esistenza, può adottare due atteggiamenti: costruire o piantare. I costruttori possono passare anni impegnati nel loro compito, ma presto o tardi concludono quello che stavano facendo. Allora si fermano, e restano lì, limitati dalle loro stesse pareti. Quando la costruzione è finita, la vita perde di significato. Quelli che piantano soffrono con le tempeste e le stagioni, raramente riposano.Ma, al contrario di un edificio, il giardino non cessa mai di crescere. Esso richiede l’attenzione del giardiniere, ma, nello stesso tempo, gli permette di vivere come in una grande avventura. (Paulo Coelho)",
    "Ci sono due modi di vivere la vita. Uno è pensare che niente è un miracolo. L’altro è pensare che ogni cosa è un miracolo. (Albert Einstein)",
    "Vivere rimane un’arte che ognuno deve imparare, e che nessuno può insegnare. (Havelock Ellis)",
    "L’unico capolavoro è vivere. (Gilbert Cesbron)",
    "La vita è fatta di rarissimi momenti di grande intensità e di innumerevoli intervalli. La maggior parte degli uomini, però, non conoscendo i momenti magici, finisce col vivere solo gli intervalli. (Friedrich Nietzsche)",
    "Bisogna vivere come si pensa, altrimenti si finirà per pensare come si è vissuto. (Paul Bourget)",
    "Morire non è nulla; non vivere è spaventoso. (Victor Hugo)",
    "Se c’è un peccato contro la vita, è forse non tanto disperarne, quanto sperare in un’altra vita, e sottrarsi all’implacabile grandezza di questa. (Albert Camus)",
    "Un grande atteggiamento diventa un grande giorno che diventa un grande mese che diventa un grande anno che diventa una grande vita. (Mandy Hale)",
    "Il più grande sbaglio nella vita è quello di avere sempre paura di sbagliare. (Elbert Hubbard)",
    "La vita è per il 10% cosa ti accade e per il 90% come reagisci. (Charles Swindoll)",
    "La vita è fatta di giorni che non significano niente e di momenti che significano tutto. (Anonimo)",
    "Ho capito che nella vita ci sono tante vite, per quante volte in vita abbiamo amato. (Evgenij Aleksandrovič Evtušenko)",
    "Ecco il test per scoprire se la tua missione sulla terra è finita. Se sei vivo, non lo è. (Richard Bach)",
    "Le nostre vite cominciano a finire nel giorno in cui non diciamo più nulla sulle cose che contano. (Martin Luther King jr)",
    "Se non decidi della tua vita, qualcun altro deciderà per te. (Leo Buscaglia)",
    "Se ami la vita, la vita ricambia il tuo amore. (Arthur Rubinstein)",
    "La vita mi sembra troppo breve per spenderla ad odiare e a tener conto dei torti altrui. (Charlotte Bronte)",
    "L’unico vero fallimento nella vita è non agire in coerenza con i propri valori. (Buddha)",
    "La vita è un’opportunità, coglila. La vita è bellezza, ammirala. La vita è beatitudine, assaporala. La vita è un sogno, fanne una realtà. La vita è una sfida, affrontala. La vita è un dovere, compilo. La vita è un gioco, giocalo. La vita è preziosa, abbine cura. La vita è una ricchezza, conservala. La vita è amore, godine. La vita è un mistero, scoprilo. La vita è promessa, adempila. La vita è tristezza, superala. La vita è un inno, cantalo. La vita è una lotta, accettala. La vita è un’avventura, rischiala. La vita è felicità, meritala. La vita è la vita, difendila. (Madre Teresa di Calcutta)",
    "Ci sono sempre due scelte nella vita: accettare le condizioni in cui viviamo o assumersi la responsabilità di cambiarle. (Denis Waitley)",
    "Scelgo di vivere per scelta, e non per caso. Scelgo di fare dei cambiamenti, anziché avere delle scuse. Scelgo di essere motivato, non manipolato. Scelgo di essere utile, non usato. Scelgo l’autostima, non l’autocommiserazione. Scelgo di eccellere, non di competere. Scelgo di ascoltare la voce interiore, e non l’opinione casuale della gente. (Eileen Caddy)",
    "Il giorno più bello della tua vita è quello in cui decidi che la tua vita è tua. Nessuna scusa né giustificazioni. Nessuno a cui appoggiarsi, su cui contare o a cui dare la colpa. Il dono è tuo – è un viaggio incredibile e solo tu sei il responsabile della sua qualità. Questo è il giorno in cui la tua vita comincia davvero! (Bob Moawad)",
    "La vita non e’ fatta di cose incredibili, fantastiche. E’ fatta di piccole cose, ma quando non chiedi l’impossibile, quelle piccole cose si trasformano in realtà eccezionali. (Osho)",
    "La vita non è trovare te stesso. La vita è creare te stesso. (George Bernard Shaw)",
    "La vita e i sogni sono fogli di uno stesso libro. Leggerli in ordine è vivere, sfogliarli a caso è sognare. (Arthur Schopenauer)",
    "Stupisco sempre me stesso.E’ l’unica cosa che renda la vita degna di essere vissuta. (Oscar Wilde)",
    "Si vive per anni accanto a un essere umano, senza vederlo. Un giorno ecco che uno alza gli occhi e lo vede. In un attimo, non si sa il perché, non si sa come, qualcosa si rompe una diga fra due acque. E due sorti si mescolano, si confondono, e precipitano. (Boris Pasternak)",
    "La vita è l’arte di dedurre sufficienti conclusioni da un numero insufficiente di premesse. (Samuel Butler)",
    "La vita è come una bicicletta con dieci velocità. La maggior parte di noi ha marce che non userà mai. (Charles Schulz)",
    "La vita è un sogno per il saggio,un gioco per lo stupido,una commedia per il ricco ed una tragedia per il povero. (Sholom Aleichem)",
    "La vita è un’avventura con un inizio deciso da altri, una fine non voluta da noi, e tanti intermezzi scelti a caso dal caso. (Roberto Gervaso)",
    "L’uomo è nato per vivere, non per prepararsi a vivere. (Boris Pasternak)",
    "Apri gli occhi, guardati dentro. Sei soddisfatto della vita che stai vivendo? (Bob Marley)",
    "La vita è fatta di piccole felicità insignificanti, simili a minuscoli fiori. Non è fatta solo di grandi cose, come lo studio, l’amore, i matrimoni, i funerali. Ogni giorno succedono piccole cose, tante da non riuscire a tenerle a mente né a contarle, e tra di esse si nascondono granelli di una felicità appena percepibile, che l’anima respira e grazie alla quale vive. (Banana Yoshimoto)",
    "Sono troppo convinta che la vita sia bella anche quando è brutta che nascere sia il miracolo dei miracoli, vivere: il regalo dei regali. Anche se si tratta d’un regalo molto complicato, molto faticoso, a volte doloroso. (Oriana Fallaci)",
    "Dobbiamo abituarci all’idea che ai più importanti bivi della nostra vita non c’è segnaletica. (Ernest Hemingway)",
    "La vita è un pubblico concerto di violino nel quale voi dovete imparare a suonare lo strumento man mano che suonate. (Samuel Butler)",
    "Accadono cose che sono come domande, passa un minuto oppure anni, e poi la vita risponde. (Alessandro Baricco)",
    "La vita è come una commedia, non importa quanto è lunga, ma come è recitata. (Seneca)",
    "La vita è una grande avventura verso la luce. (Paul Claudel)",
    "Spengiti, spengiti breve candela! La vita non è che un’ombra che cammina, un povero commediante che si pavoneggia e si agita, sulla scena del mondo, per la sua ora, e poi non se ne parla più; una favola raccontata da un idiota, piena di rumore e di furore, che non significa nulla. (William Shakespeare)",
    "Chi vive, quando vive, non si vede: vive. Se uno può vedere la propria vita, è segno che non la sta vivendo più: la subisce, la trascina. (Luigi Pirandello)",
    "La vita è una lunga lezione di umiltà. (James Matthew Barrie)",
    "Se un uomo non ha scoperto qualcosa per cui è disposto a morire non è degno di vivere. (Martin Luther King)",
    "Non sono gli anni che contano nella vita, è la vita che metti in quegli anni. (Abraham Lincoln)",
    "La vita, per la maggior parte degli uomini, è un fastidio che passa senza che se ne accorgano, una cosa triste, costituita da intervalli allegri. (Fernando Pessoa)",
    "La vita è una processione. Chi è lento la trova troppo veloce e si fa da parte; chi è veloce la trova lenta e si fa da parte. (Kahlil Gibran)",
    "Ciascuno di noi nasce con un compito solitario da svolgere e coloro che incontra lo aiutano a compierlo oppure glielo rendono ancora più difficile: sfortunato colui che non sa distinguere gli uni dagli altri. (Christian Bobin)",
    "In questa vita la gente ti amerà. La gente ti odierà. E niente di tutto ciò avrà a che fare con te. (Abraham-Hicks)",
    "Noi siamo come farfalle che battono le ali per un giorno pensando che sia l’eternità. (Carl Sagan)",
    "La vita è troppo povera per non essere anche immortale. (Jorge Luis Borges)",
    "Preferirei essere cenere che polvere. Preferirei che la mia scintilla bruciasse in una vivida fiammata piuttosto che fosse soffocata da arida putredine. Preferirei essere una superba meteora, ogni mio atomo esploso in un magnifico bagliore, piuttosto che un sonnolento e perseverante pianeta. La giusta funzione di un uomo è di vivere, non di esistere. (Jack London)",
    "La vita è un’offensiva diretta contro il meccanismo ripetitivo dell’universo. (Alfred North Whitehead)",
    "La vita è il trattino tra materia e spirito. (Augustus William Hare e Julius Charles Hare)",
    "Temere l’amore è temere la vita, e chi ha paura della vita è già morto per tre quarti. (Bertrand Russell)",
    "La vita è un gioco d’azzardo terribilmente rischioso. Fosse una scommessa, non l’accetteresti. (Tom Stoppard)",
    "La vita è una malattia a trasmissione sessuale e vi è un tasso di mortalità del 100%. (RD Laing)",
    "La vita, ai miei occhi, è solo qualcosa su cui provare la forza dell’anima. (Robert Browning)",
    "La vita è una lingua straniera: tutti gli uomini sbagliano a pronunciarla. (Christopher Morley)",
    "La vita non è così male se hai un sacco di fortuna, un buon fisico, e non troppa immaginazione. (Christopher Isherwood)",
    "La vita è un compromesso tra ciò che il tuo ego vuole fare, ciò che l’esperienza ti dice di fare, e ciò che i tuoi nervi ti fanno fare. (Bruce Crampton)",
    "Tutta l’arte di vivere si trova in un bel mescolarsi di lasciarsi andare e aggrapparsi. (Havelock Ellis)",
    "Chi pondera a lungo prima di fare un passo passerà la sua vita su una gamba sola. (Anthony De Mello)",
    "La vita di una persona consiste in un insieme di avvenimenti di cui l’ultimo potrebbe anche cambiare il senso di tutto l’insieme. (Italo Calvino)",
    "Nella vita tutti noi abbiamo un segreto indicibile, un rimpianto irreversibile, un sogno irraggiungibile e un amore indimenticabile. (Diego Marchi)",
    "La vita non ha l’obbligo di darci quello che ci aspettiamo. (Margareth Mitchell)",
    "Non sappiamo quali saranno i giorni che cambieranno la nostra vita. Probabilmente è meglio così. (Stephen King)",
    "Non aver paura che la vita possa finire. Abbi invece paura che possa non incominciare mai davvero. (John Henry Newman)",
    "La più grande scoperta della mia generazione è che l’uomo può cambiare la propria vita semplicemente cambiando il proprio atteggiamento mentale. (William James)",
    "L’uso migliore della vita è di spenderla per qualcosa che duri più della vita stessa. (William James)",
    "Quando mi troverò davanti a Dio alla fine della mia vita, spero che non avrò sprecato neanche una briciola di talento e potrò dire che ho usato tutto quello che mi ha dato. (Erma Bombeck)",
    "Noi pretendiamo che la vita debba avere un senso: ma la vita ha precisamente il senso che noi stessi siamo disposti ad attribuirle. (Hermann Hesse)",
    "Nessuna cosa vivente deve essere uccisa, non il più piccolo animale o insetto, perché ogni vita è sacra.(Buddha)"};


	 private String itemValue;
	        /**
	         * Length of the trimmed typed text. Entries shorter than it are skipped before the
	         * substring test.
	         */
	        int textlength=0;
	        /**
	         * Rows currently shown. It is created once in onCreate before the first adapter is
	         * set, and afterwards only cleared and refilled in place. Every adapter instance and
	         * the click handler therefore keep reading the same object.
	         */
	        private ArrayList<String> array_sort;  
	 
	 
	    /**
	     * Inner, non-static adapter, so it reads the enclosing activity's array_sort directly
	     * instead of holding its own copy; cntx is used only to get a layout inflater.
	     */
	    public class bsAdapter extends BaseAdapter {
	        Activity cntx;
	 
	        public bsAdapter(Activity context) {
	            super();
	            cntx = context;
	        }
	 
	        /**
	         * The size is read live from array_sort, so the count follows later changes to that
	         * list; with no matches it returns 0 and the list shows no rows.
	         */
	        public int getCount() {
	            return array_sort.size();
	        }
	 
	        public Object getItem(int position) {
	            return array_sort.get(position);
	        }
	 
	        /**
	         * Ids are just positions in the filtered list, so the same entry gets a different id
	         * after each filter change.
	         */
	        public long getItemId(int position) {
	                 return position;
	        }
	 
	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	        		            // Inflates a new search_list_item row on each call and puts the
	        		            // entry at position into its title TextView; the row's layout must
	        		            // contain a view with id title or the cast below gets null.
	        		            LayoutInflater vi = cntx.getLayoutInflater();
	            View row = vi.inflate(R.layout.search_list_item, null);
	            TextView tv = null;
	            tv = (TextView) row.findViewById(R.id.title);
	            tv.setText(array_sort.get(position));
	            return row;
	        }
	    
	}
	    
	    /**
	     * Installing a fresh bsAdapter makes the ListView query count and rows again. The new
	     * adapter reads the field array_sort, not str; the only caller passes that same list.
	     */
	    public void AppendList(ArrayList<String> str){
	                setListAdapter(new bsAdapter(this)); 

	    }
	    
	    
	 
	    @Override
	    public void onCreate(Bundle savedInstanceState){ 
	        super.onCreate(savedInstanceState);
	        // The layout must be set before any findViewById call below; vita must contain
	        // EditText01, adView and the android list id, or those lookups return null.
	        setContentView(R.layout.vita);
	        
	        // The MM SDK is initialized before the MMInterstitial on the next line is created.
	        MMSDK.initialize(this);
	        // Final local so the item click listener can capture it. Inside onCreate the plain
	        // name interstitial refers to this MMInterstitial, while this.interstitial reaches the
	        // InterstitialAd field declared at the bottom of the class.
	        final MMInterstitial interstitial = new MMInterstitial(this);


	        
	        // Keeps the soft keyboard closed when the activity opens; it appears only when the
	        // user taps the search field.
	        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	                        AdView mAdView = (AdView) findViewById(R.id.adView);

	        // One AdRequest with no extra settings serves both the banner and the interstitial
	        // loaded below.
	        AdRequest adRequest = new AdRequest.Builder()

	            .build();

	        

	        mAdView.loadAd(adRequest);
	        // The interstitial starts loading here but is not shown; buttonOnClickSponsor shows it
	        // only after isLoaded reports true.
	        this.interstitial = new InterstitialAd(this);
	        this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
	        this.interstitial.loadAd(adRequest);
	        
	        // Presage gets the base context and is started here, before onResume asks it for an
	        // ad.
	        Presage.getInstance().setContext(getBaseContext());
			Presage.getInstance().start();

			// Opens the PRO screen on roughly one launch in five
			int roll = (int )(Math.random() * 5 + 1);
			
			// Math.random() is in [0, 1), so random*5+1 lies in [1, 6) and the int cast gives 1 to
			// 5. For example, 0.13 gives 1.65, which becomes 1 and opens PRO; 0.5 gives 3.5, which
			// becomes 3 and does not.
			if(roll == 1){
				
				
			// PRO opens on top of this activity, but onCreate keeps running, so the list is ready
			// when the user comes back.
			Intent i = new Intent(this, PRO.class);
			 		    startActivity(i);
			
			}
			
	        // Both views are looked up after setContentView; lv is the same list ListActivity
	        // binds the adapter to.
	        et = (EditText)findViewById(R.id.EditText01);
	        lv = (ListView) findViewById(android.R.id.list);
	 
	        // Create ArrayList from String Array
	        array_sort = new ArrayList<String>(Arrays.asList(listview_names));      
	        // array_sort is filled from the master array first because the adapter's getCount
	        // reads it at once; at start every entry is shown.
	        setListAdapter(new bsAdapter(this));       
	        // The filter runs in onTextChanged, so it reruns on every inserted or deleted
	        // character.
	        et.addTextChangedListener(new TextWatcher() {
	             
	             
	            @Override
	            public void onTextChanged(CharSequence s, int start, final int before, int count) {
	               
	                // The length comes from the trimmed field text, so leading and trailing spaces
	                // do not count; if the field holds only spaces, the length is 0.
	                textlength = et.getText().toString().trim().length();
	                // The list is cleared in place rather than replaced, so the adapter and the
	                // click handler still see the same object.
	                array_sort.clear();
	                // The loop goes over the full array in its original order, so matches keep the
	                // order of listview_names.
	                for (int i = 0; i < listview_names.length; i++)
	                {
	                                // Example: typing "ama" gives length 3, and every entry is at
	                                // least that long, so the length test only excludes entries
	                                // shorter than the query, which could not contain it anyway.
	                                if (textlength <= listview_names[i].length()){
	                                	// The match is case-insensitive and ignores surrounding
	                                	// spaces in the query. Typing " Sogna " becomes "sogna",
	                                	// which is found in the lowercased entry starting "Sogna
	                                	// come se...". An empty query is contained in every
	                                	// string, so clearing the field restores all entries.
	                                	if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())){
	                                        array_sort.add(listview_names[i]);
	                                	}
	                                }
	                }
	                // A new adapter is installed after the list is rebuilt, so the ListView
	                // redraws with the filtered rows.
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
	         
	        // Positions received here index the filtered array_sort, because the rows on screen
	        // come from that same list.
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	 
	            @Override
	            public void onItemClick(AdapterView<?> parent, View view,
	                    int position, long id) {
	    	       // The toast shows the full text of the tapped entry.
	    	       Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();
	    	       // This local shadows the itemValue field; only the local is used for sharing.
	    	       String itemValue = array_sort.get(position);
	        		
	        		 // ACTION_SEND with type text/plain and EXTRA_TEXT lets any app that accepts
	        		 // plain text receive the entry; the chooser shows the "Share via" title.
	        		 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	        		
	        		 sharingIntent.setType("text/plain");
	        		 sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
	        		 startActivity(Intent.createChooser(sharingIntent, "Share via"));
	        		 
	                 // A new MMRequest is built on every click and carries a fixed age value.
	                 MMRequest request = new MMRequest();
	                 request.setAge("19");
	                 // The APID, request and listener are set again on every click before the
	                 // fetch.
	                 interstitial.setApid("YOUR_MM_APID");


	                 interstitial.setMMRequest(request);

	                 // The listener must be in place before fetch(); display() is called only
	                 // after a request completes, so the ad appears once it has arrived.
	                 interstitial.setListener(new RequestListener.RequestListenerImpl() {
	                     @Override
	                     public void requestCompleted(MMAd mmAd) {

	                         interstitial.display();
	                     }
	                 });
	                 // Each item click starts a new fetch on the same MMInterstitial created in
	                 // onCreate.
	                 interstitial.fetch();

	       

	            }
	        });
	         
	    }


		@Override
		public void onResume() {
			super.onResume();
			
			// onResume runs every time the activity comes back to the front, for example after the
			// share chooser or the PRO screen, so the "interstitial" placement is requested each
			// time.
			Presage.getInstance().adToServe("interstitial", new IADHandler() {

				// The handler only logs to the PRESAGE tag; no other state changes in any of its
				// three callbacks.
				@Override
				public void onAdNotFound() {
					// The SDK has not found an ad for the placement
					Log.i("PRESAGE", "ad not found");
				}

				@Override
				public void onAdFound() {
					// The SDK found an ad for the placement
					Log.i("PRESAGE", "ad found");
				}

				@Override
				public void onAdClosed() {
					// The ad has been closed
					Log.i("PRESAGE", "ad closed");
				}
			});
	
		
		}
		
		 /**
		  * Link opened by buttonOnClickSponsor through an ACTION_VIEW intent.
		  */
		 private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=AFFILIATE_ID&a_bid=BANNER_ID";

			/**
			 * The public void method taking a View is the form an XML onClick attribute binds to.
			 * The browser intent starts first, then the interstitial is shown if it is ready.
			 */
			public void buttonOnClickSponsor(View v) {
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		    	startActivity(browserIntent);

					// The field is assigned in onCreate, and the ad is shown only after its load
					// has finished; otherwise the button just opens the link.
					if (interstitial != null && interstitial.isLoaded()) {
						interstitial.show();
					  }

		    }

		/**
		 * The AdMob interstitial is created and loaded in onCreate and read by
		 * buttonOnClickSponsor; in onCreate it is reached through this.interstitial because a
		 * local MMInterstitial has the same name.
		 */
		private InterstitialAd interstitial;


		
	}
