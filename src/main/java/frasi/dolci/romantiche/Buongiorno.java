/*
 * Shows a searchable list of Italian good-morning phrases, shares the tapped one through the
 * system share sheet, and loads several ad formats around it. onCreate starts the ad SDKs,
 * sometimes opens the PRO screen, copies the fixed phrase array into the mutable array_sort and
 * attaches the adapter. After that, the text watcher rebuilds array_sort on every keystroke and
 * swaps in a new adapter. The adapter, the click listener and the filter all read that one
 * array_sort field, so list positions always refer to what the list currently shows. onResume
 * requests an extra interstitial each time the screen comes back, and buttonOnClickSponsor opens a
 * web page and then shows the interstitial loaded in onCreate.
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
 * A ListActivity, so its list view has the id android.R.id.list, and setListAdapter fills that
 * same view that lv refers to.
 */
public class Buongiorno extends ListActivity {


	/**
	 * Interstitial created and loaded in onCreate and shown only from buttonOnClickSponsor; the
	 * one shown right after fetch is a separate local variable.
	 */
	private InterstitialAd interstitial ;
	private String itemValue;
	ListView listView;

	/**
	 * Address opened in the browser by buttonOnClickSponsor.
	 */
	private String url="http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
	private EditText et;
    private ListView lv;
    /**
     * Master copy of every phrase, in display order; the filter only reads it and rebuilds
     * array_sort from it, so clearing the search brings back the full list.
     */
    private String[] listview_names = {
            "Un giorno tu ti sveglierai e vedrai una bella giornata. Ci sarà il sole, e tutto sarà nuovo, cambiato, limpido. Quello che prima ti sembrava impossibile diventerà semplice, normale.",
            "Per iniziare la giornata scelgo un caffè, per continuarla, un sorriso.",
            "Vivi ogni giorno come se fosse ogni giorno. Né il primo né l'ultimo. L'unico. ",
            "E' un giorno nuovo: se devi fare qualcosa, mettici impegno; se non devi fare nulla, mettici stile.",
            "Ogni mattino vi è data la facoltà di scegliere come agire, fare, essere. Sii il meglio di ciò che sei!",
            "È proibito piangere senza imparare, svegliarti la mattina senza sapere che fare, avere paura dei tuoi ricordi.",
            "Ogni nuovo mattino, uscirò per le strade cercando i colori.",
            "Il giorno inizia e finisce comunque, senza il nostro consenso. Non siamo padroni del tempo, solo padroni di dargli un senso.Buongiorno!",
            "Ogni giorno è l'inizio di qualcosa di bello. Buongiorno",
            "Ho imparato che non è quello che ho nella mia vita, ma che ho nella mia vita che conta. Buongiorno e Buona giornata.",
            "..Buon giorno a te cucciolo mio, che mi rendi felice e mi migliori ogni giorno..Le mie giornate sono belle e piena di gioia e allegria :) grz di cuore amour :*",
            "Ogni mattina quando mi sveglio, la prima cosa che sento è dolore, ma dimmi: perché non sei con me?",
            "Sono andata a letto senza un tuo saluto, anche se ti ho pensato. Ti mando un caro e caldo bacio, per augurarti Buon Giorno.",
            "Un altro giorno ah! Che bello! La prima cosa che devo fare è augurarti una bella giornata, la seconda che mi pensi come lo faccio io. ",
            "Apri le finestre e aspetta un mio bacio che insieme al sole ti riscaldi il viso.",
            "In questo momento so che stai dormendo... i miei baci ti sfioreranno in sogno e domani ti daranno un dolce buon giorno, dolce come te!",
            "Buongiorno amore ti auguro che questa giornata inizi con armonia, prosegua con felicità e finisca con amore.",
            "Se fossi libera mi sveglierei al mattino con la calma nel cuore..",
            "Buongiorno cavallina mia…",
            "Buon giorno a tutto il MONDO!!!!XD XD XD",
            "Dicendo BuonGiorno strappo un sorriso a tutto il MONDO!!!!! XD",
            "La vita è come una foto:se sorridi:)viene MEGLIO! Buongiorno a tutti voi",
            "Buongiorno<3",
            "Vado avanti senza rimpianti e me ne frego di tutti quanti, buongiorno gente",
            "Buongiorno amica mia, preparati in fretta, questo è il giorno che abbiamo deciso di dedicarci e dobbiamo viverlo appieno! Arrivo, a dopo.",
            "Buongiorno vita mia, mi raccomando, non perderti d'animo e fa che questa giornata sia più produttiva e gratificante della precedente.",
            "Buongiorno mio dolce cucciolo del mio cuore, spero che anche oggi ti sia svegliato con il consueto buonumore",
            "Auguro un meraviglioso buongiorno al raggio di sole che mi sveglia la mattina accarezzandomi dolcemente il viso, tu!",
            "Inizia una nuova settimana che voglio dedicare a te, augurandomi possa essere più produttiva e divertente della scorsa... Buongiorno cucciolo!",
            "E cosa potrebbe esserci di meglio che cominciare la giornata con un tuo dolce sorriso? Buongiorno vita mia!",
            "Ancor prima di svegliarmi so già che sarà una giornata meravigliosa e piena di brio, perchè la trascorrerò accanto all'amore mio. Buongiornissimo!",
            "Ma che buongiorno sarebbe se non fossero i tuoi occhi a darmelo ogni mattina?",
            "Buongiorno mio piccolo amore, sperando che stanotte tu mi abbia sognata, ti auguro una splendida giornata!",
            "E come ogni mattina, sono i tuoi dolci occhioni ad augurarmi il buongiorno, e la giornata non potrebbe cominciare meglio!",
            "E come un fiore che la mattina al primo sole sboccia mostrando i suoi meravigliosi petali, tu apri gli occhi e riempi le mie giornate di infinita dolcezza. Buongiorno amore mio.",
            "E' bellissimo svegliarsi la mattina con il dolce pensiero di dover prendere subito il telefono per augurarti un meraviglioso buongiorno!",
            "Drin drin, la sveglia biricchina ci sveglia la mattina, d'accordo col galletto ci butta giù dal letto! Buongiorno per tutti!",
            "Apri gli occhi e guarda il cielo, c'è scritto il mio buongiorno per te illuminato dal sole",
            "Con il caffè sul comodino ho lasciato un dolce messaggio d'amore per augurarti un buongiorno con tutto il mio cuore, amore.",
            "Buon giorno mio raggio di sole, sei la ragione per cui al mattino io mi sveglio sempre con un sorriso e con la certezza che anche oggi sarà una splendida giornata insieme a te!",
            "Una carezza, un tuo sorriso, due chiacchiere davanti ad una tazzina di caffè e so già che la mia giornata sarà meravigliosa amore mio. Buondì!",
            "Ben risvegliata amore mio, anche oggi sarà un buon giorno grazie alla tua presenza nella mia vita!",
            "Buongiorno a te amore mio, non esiste niente che io possa paragonare a te e alla tua bellezza, sei il mio tesoro più grande e non smetterò mai di ringraziarti per avermi aperto le porte del tuo cuore.",
            "Ti auguro di trascorrere una bellissima giornata, ricca di incontri interessanti e di situazioni emozionanti...",
            "Non c'è bisogno che tu mia dia il buongiorno perchè lo è gia, e lo è ogni giorno da quando ho avuto la fortuna di conoscerti!",
            "Buongiorno raggio di sole, la tua voce, una carezza, il tuo sorriso... sono proprio quello che ci vuole per avere la certezza che anche oggi sarà una bellissima giornata!",
            "Aprire gli occhi, guardarti mentre ancora stai dormendo e sapere che anche questa giornata sarà meravigliosa perchè ho te accanto! Buongiorno tesoro",
            "Buongiorno tesoro mio, dopo una dolcissima notte passata a sognarti non vedevo l'ora di poterti riparlare.",
            "Buongiorno e ben svegliata mia piccola principessa, sei pronta per trascorrere una strepitosa giornata insieme?",
            "Buongiorno amore mio, ormai sei diventato il motivo per cui mi sveglio felice la mattina e tutti i miei dubbi e le mie incertezza svaniscono con un tuo dolce sorriso.",
            "Ogni mattino mi sveglio ed il mio sguardo incontra subito il tuo tenero sorriso che con dolcezza infinita mi da il buongiorno.",
            "E anche stamattina ho aperto gli occhi ed ho subito pensato a te, al tuo sorriso, alla tua dolcezza... Buongiorno stellina mia!",
            "Buongiorno dolce ed incantevole creatura, la luce della tua radiosa bellezza illuminerà anche questa giornata.",
            "Il primo risveglio insieme a te luce dei miei occhi, un giorno da ricordare e un buongiorno amore da festeggiare!",
            "Ti mando, mio tesoro, un buongiorno con un sorriso, per augurarti un giorno speciale...da PARADISO.... ",
            "L'Amicizia è un sentimento molto complesso, è una disponibilità senza scambio, basata soprattutto sull'affinità caratteriale, ancora più bella quando è condivisa.",
            "Un caloroso e dolcissimo buongiorno alla persona più importante della mia vita. Una donna con grandi valori e con un cuore puro e pieno di sincerità. Tu amore mio.",
            "BUONGIORNO PRINCIPESSAA",
            "Puoi superare tutto tranne il vecchietto in panda",
            "Oggi il Sole splende più che mai, oggi ho una nuova speranza di riconquistarti. Oggi ti ripeto che ti amo, finchè non lo senti nel cuore te lo ripeto, sei la vita mia!",
            "Buon giorno piccolo grande amore mio, spero che i tuoi sogni siano stati i più belli mai desiderati...",
            "Mia principessa...il tuo principe ti augura un buongiorno immenso...come immenso è il suo amore per te... ",
            "Buon giorno amore... la tua presenza mi illumina di sole il cuore...",
            "Che il tuo giorno sia perfetto con il grande progetto di stare con te sempre più stretto...buongiorno amore... ",
            "Ecco che la mia stella si risveglia, ed io, suo cavaliere le do il buongiorno.. TI AMO PICCOLA MIA. ",
            "Buongiorno amore con tre parole: tiamo tiamo tiamo... ",
            "Ti amo dal primo raggio di sole del mattino fino all'ultimo pensiero della notte.",
            "E' l'alba, un fiore ancora chiuso aspetta che i primi raggi di sole lo riscaldino per aprirsi ad una nuova e meravigliosa giornata, buongiorno amore mio.",
            "Sei il primo pensiero che mi accoglie e mi sveglia al mattino, continui il sogno mentre vivo.",
            "Buongiorno con un fiore, per ricordarti che, senza di te, il nostro amore muore... ",
            "I tuoi occhi sono azzurri come l'acqua cristallina del mare, la tua voce è come una melodia sonora e quando la sento mi incanto, buongiorno amore mio!",
            "Buongiorno cucciola...sei soddisfatta della notte passata insieme?...vedo che sorridi in silenzio..è un sì? sì è un sì...chi tace acconsente...",
            "Un dolce buongiorno al mio dolce tesoro, che questo nuovo giorno possa riempirti di nuove emozioni come quelle che il mio cuore prova per te!",
            "Buongiorno mia piccola stella, tu che hai saputo illuminare il mio cammino cosi come hai illuminato il mio cuore . Ti amo",
            "Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa!",
            "Il sole illumina la terra... come i tuoi occhi illuminano il mio cuore... buongiorno dolcezza!",
            "Oggi il sole splende fuori e dentro di me perché io ti sento più vicino che mai!! Amore, volevo solo augurarti una buona giornata è volevo dirti che ti amo da morire......non mi dimenticherò mai di te!! Ti amo cucciolotto mio...",
            "Sai quand'è un Buongiorno? Quando i raggi del sole svegliano i miei occhi e il tuo pensiero sveglia il mio cuore.",
            "Buongiorno a tutte le persone che si amano e che si vogliono bene, perché sono persone privilegiate e di nobile natura. Come te mia carissima e dolce amica del cuore . Ciao TVB",
            "Il sole sta sorgendo, sta salutando con l'immaginazione la luna che sta andando a dormire, entrambi non si possono mai incontrare, ma sanno che si amano, così il sole pieno di calore abbraccia la terra per svegliarla e dare un grande buongiorno con tutto l'affetto possibile. ",
            "Il buongiorno si vede dal mattino perchè appena mi alzo penso a te ...la giornata per me diventa meravigliosa ... tu sei il mio pensiero più bello, che rende felice le mie giornate. Ti Amo o mio tesoro.",
            "Buongiorno, stordente incantesimo; sono rimasti nella mia mente i fumi della tua bellezza, l'eco dei tuoi dolci sussurri.",
            "Appena sveglio tu sei la prima gioia dei miei occhi e... il buongiorno si vede dal mattino...guardami amore...e sarà un buongiorno anche per te...",
            "Come è bello il risveglio della mattina , alzarsi e salutare a tutti con un buongiorno , ti fa sentire viva, carica di energia. Aprire gli occhi e vedere la luce con i nostri occhi ancor un pò assonnati. Ma quel buongiorno detto ti ricarica per incominciare la giornata. Buongiorno a tutti!",
            "Buongiorno mio adorabile principe azzurro, ti auguro di passare una bellissima giornata piena d'amore, ti penso giorno e notte amore mio, buona giornata! ",
            "Buongiorno a tutti",
            "Buongiorno piccolo mio ... mi sei mancato questa notte ... TI AMO",
            "Un buongiorno con un fiore per dirti che senza te, il nostro amore muore..."
        };
    /**
     * Entries currently shown; the adapter, the click handler and the filter all index this list,
     * so it must stay in step with the adapter.
     */
    private ArrayList<String> array_sort;
    /**
     * Trimmed length of the search text, refreshed on each change and used to skip phrases too
     * short to contain it.
     */
    int textlength = 0;
    
    /**
     * Order matters: the layout must be set before any findViewById call, and the SDKs are started
     * before the list is wired up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amore);
       
        
        // The SDK is initialised before the MMInterstitial below is created and fetched.
        MMSDK.initialize(this);
     // Create the interstitial.
    
        final MMInterstitial interstitial = new MMInterstitial(this);
        
     // Prepare the ad with a request.
        MMRequest request = new MMRequest();
     // set the age of the user if known. This is optional
        request.setAge("19");

     // Assign the interstitial your APID
        interstitial.setApid("YOUR_APID");

     // Assign the interstitial your request data
        interstitial.setMMRequest(request);

     // Assign a listener to handle events
        interstitial.setListener(new RequestListener.RequestListenerImpl(){

         // Called once the fetch finishes, so this interstitial appears as soon as it is ready and
         // is not kept for later.
         @Override
         public void requestCompleted(MMAd mmAd) {
          interstitial.display();
         }

        });

     // Fetch your ad.
        interstitial.fetch();
        
        // Keeps the keyboard hidden on entry even though the search EditText is on screen, so the
        // list is visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    AdView mAdView = (AdView) findViewById(R.id.adView);
   // One request object serves both the banner and the field interstitial.
   AdRequest adRequest = new AdRequest.Builder().build();
   mAdView.loadAd(adRequest);
   // Loading starts here but finishes later, which is why buttonOnClickSponsor checks isLoaded
   // before showing it.
   this.interstitial = new InterstitialAd(this);
   this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
   this.interstitial.loadAd(adRequest);


   


        // Presage is a singleton: the context is set and start is called here, before onResume
        // asks the same instance for an ad.
        Presage p = Presage.getInstance();
       p.setContext(getBaseContext());
       p.start();
        
       // Opens the PRO screen about one time in five
       int ran=1+(int) (Math.random() * 5);
       // Math.random is in [0,1), so ran is 1 to 5; for example 0.17 gives 0.85, then 0, then 1,
       // and the PRO screen opens, while 0.43 gives 2.15, then 2, then 3, and it does not.
       if (ran==1){
           Intent intent = new Intent(this, PRO.class);
                startActivity(intent);   
       }  

        // The list is built from array_sort, which starts as every phrase in order.
        et = (EditText)findViewById(R.id.EditText01);
 lv = (ListView) findViewById(android.R.id.list);
 // Arrays.asList returns a fixed-size list, so it is wrapped in an ArrayList; otherwise the clear
 // and add calls in the filter would throw UnsupportedOperationException.
 array_sort= new ArrayList<String>(Arrays.asList(listview_names));

 // The adapter holds no data of its own; it reads array_sort on each call.
 setListAdapter(new bsAdapter(this));
        // The filter runs in onTextChanged, so it reacts to typing, deleting and pasting alike.
        et.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Counts the trimmed text, the same text the match below uses.
          textlength = et.getText().toString().trim().length();
          // The list is rebuilt from scratch each time rather than narrowed, so deleting
          // characters widens the results again.
          array_sort.clear();
          for (int i = 0; i < listview_names.length; i++)
          {
           // A phrase shorter than the trimmed query cannot contain it; for example "Buongiorno<3"
           // has 12 characters and is skipped once the query is 13 long.
           if (textlength <= listview_names[i].length()) { 
       // Matching is a case-insensitive substring test on the trimmed query: typing " CAFFÈ "
       // becomes "caffè" and matches the second phrase. An empty or all-space query is contained
       // in every phrase, so the full list returns.
       if(listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim()))
            {
          array_sort.add(listview_names[i]);
            }
       }
          }
       // Installs a new adapter over the just-rebuilt array_sort so the list redraws with the
       // filtered rows.
       AppendList(array_sort);
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int before, int count) {
          }

         @Override
         public void afterTextChanged(Editable s) {
         }
        });
        
        
        // The listener is set on lv, which is the same list view that setListAdapter fills.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
   
   @SuppressWarnings({ "rawtypes", "unchecked" })
   @Override
   public void onItemClick(AdapterView parent, View view, int position,
     long id) {
    // position comes from the current adapter, so it indexes the filtered array_sort, not
    // listview_names; tapping the first row of a filtered list shares the first match.
    Toast.makeText(getApplicationContext(), array_sort.get(position),
      Toast.LENGTH_SHORT).show();
    // This local shadows the itemValue field; only the local is put into the share intent.
    String itemValue=array_sort.get(position);

       //Creo l'Intent
       Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

       //Definisco il Tipo di Dati da condividere
       sharingIntent.setType("text/plain");

       //Inserisco il Testo
       sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,itemValue);

       //Chiamo l'activity
       startActivity(Intent.createChooser(sharingIntent, "Share via"));
    
   }
  });
       }
       /**
        * Builds a fresh adapter that reads the shared array_sort field, which the filter has just
        * refilled before calling this.
        */
       public void AppendList(ArrayList<String> str)
       {
        setListAdapter(new bsAdapter(this));
       }
       
       /**
        * Runs after onCreate and on every return to the screen, so an interstitial is requested
        * each time the activity comes to the front.
        */
       @Override
       public void onResume() {
           super.onResume();

           // Presage was started in onCreate; the handler only logs each outcome and does not
           // change the screen or the list.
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
        * Opens url in whatever app handles ACTION_VIEW for that address, then shows the
        * interstitial over this screen if it has finished loading.
        */
       public void buttonOnClickSponsor(View v){
           Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
           startActivity(browserIntent);
           // Showing only after isLoaded returns true avoids calling show while the load started
           // in onCreate is still in progress.
           if (interstitial != null && interstitial.isLoaded()) {
               interstitial.show();
           }
  }


    
    /**
     * An inner non-static class, so it reads the enclosing activity's array_sort directly; the
     * view it builds is only as current as that list.
     */
    public class bsAdapter extends BaseAdapter{
        
        /**
         * Activity used only to get a LayoutInflater for the rows.
         */
        Activity cntx;
       
        public bsAdapter(Activity context) { 
           super();
              this.cntx = context;
        }
        /**
         * The row count follows array_sort, so after filtering the list shows only the matches,
         * and it shows none when nothing matches.
         */
        public int getCount() {
           return  array_sort.size();
          }
 
          /**
           * Returns the phrase string at that position in the current filtered list.
           */
          public Object getItem(int position) {
           return  array_sort.get(position);
          }
 
          /**
           * The row position doubles as the id, so ids change when the filter changes.
           */
          public long getItemId(int position) {
           return position;
          }
 
          /**
           * Each call inflates a new search_list_item row and puts the phrase at that position
           * into its title TextView; convertView is not reused.
           */
          public View getView(int position, View convertView, ViewGroup parent) {
           //inflate the layout for each list row
           View row = cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);
           //get the child views inside the search_list_item layout
           TextView tv = (TextView) row.findViewById(R.id.title);
           //set the value from array list
          tv.setText(array_sort.get(position));
           //return the view for each row to be displayed
           return row;
          }
        }




     
}
