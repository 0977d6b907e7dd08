/*
 * Shows a searchable list of Italian love quotes and lets the user share a tapped quote as plain
 * text, while loading banner and interstitial ads through three ad libraries. onCreate copies the
 * full quote array into array_sort, which is the list the adapter reads. Each keystroke in the
 * search box rebuilds array_sort from the quotes that contain the trimmed, lower-cased query, then
 * sets a new adapter. A tap reads array_sort at the tapped position, so it always refers to the
 * filtered list on screen. The InterstitialAd field loaded in onCreate is shown only from the
 * sponsor button handler, after that handler opens the link in a browser.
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
 * As a ListActivity, it binds its adapter through setListAdapter to the view with id
 * android.R.id.list, which is the same view that lv is looked up by in onCreate.
 */
public class Amore extends ListActivity {
    private ListView lv;
    ListView listView;

    private EditText et;
    /**
     * Holds the quotes currently on screen. The adapter, the click handler and the text watcher
     * all share this one list, so it must be filled before any adapter is set and must change only
     * together with a new adapter.
     */
    private ArrayList<String> array_sort;
    private String itemValue;
    /**
     * Loaded once in onCreate and shown later, only when the sponsor button is pressed and the ad
     * has finished loading.
     */
    private InterstitialAd interstitial;

    /**
     * Opened in the device browser by buttonOnClickSponsor through an ACTION_VIEW intent.
     */
    private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";

    /**
     * Full quote source, never modified. Each search filters from this whole array rather than
     * from the previous result, so deleting characters brings earlier quotes back.
     */
    private String listview_names[] = {
            "L'amore può farti volare alto, ma ricorda che tu sei Icaro e le tue ali sono di cera.",
            "Amami se il tuo cuore batte al mio respiro.",
            "C'e troppo odio in questo mondo fatto di parole d'amore. Aprite i cuori, perché se le parole fanno vivere, l'odio uccide.",
            "Quando amiamo veramente qualcuno, neppure la morte può strapparcelo dal cuore.",
            "Gli uomini che ammiriamo di più nella nostra società sono quelli che costruiscono ponti, grattacieli e imperi. Ma, in realtà, i più coraggiosi e ammirevoli sono quelli che costruiscono l'amore. Perché non esiste impresa più grande e più difficile.",
            "Non ci può essere profondo amore dove non c'è una profonda disobbedienza del cuore.",
            "Siedi e aspetta. Felicità e amore preferiscono la compagnia di chi non li ricerca.",
            "Non gridarlo più al mondo intero, ma sussurramelo infinitamente piano che m'ami ancora.",
            "L'amore è così: ne hai abbastanza e ne vorresti ancora un po', un'ultima volta. L'amore è la forza motrice di tutto, quella forza che muove il mondo. Se ti ama non ti mette al centro del suo mondo, diventi il suo mondo.",
            "L'amore è una passerella in legno traballante, un passaggio obbligato verso l'infinito.",
            "Spoglia prima la mente e poi tutto il resto.",
            "Siamo solo due vite perpendicolari che resteranno sempre parallele.",
            "Ho cercato il tuo volto, l'ho visto in un sogno. Ho sognato una favola, l'ho vista nei tuoi occhi. Ho chiesto al mio cuore dettandomi il tuo nome",
            "Ho guardato in fondo alla tua anima e inspiegabilmente ho visto me stessa. Forse questo è l'amore..",
            "L'amore più bello è quello che nasce dell'anima, perché nessun interesse e nulla lo può sporcare. È un amore raro, ma quando lo incontri lo riconosci subito, perché ti cambia la vita e cambia anche te stesso.",
            "Nel silenzioso abbraccio dei nostri cuori, è emozionante sentire la voce delle nostre anime.",
            "Ti desidero più di ogni cosa al mondo, ed un giorno convincerò il tuo cuore ad aprirsi al mio Amore!",
            "Ma le sento solo io ste campane suonare a festa, o sono io ad essere suonato e sono solo i battiti del mio cuore che impazzisce quando sto con te?",
            "L'amore non deve essere inseguito, l'amore deve essere solo seguito",
            "La vita è un treno. Alcuni di noi viaggiano in un vagone chiamato amore",
            "L'amore è un fuoco che indurisce tutto ciò che non riesce a distruggere.",
            "L'unica cosa importante in questa vita è amarsi ora, perché domani potrebbe essere già tardi!",
            "Quando a spianare la strada del destino è l'amore, nessun ostacolo impedirà il tuo raggiungimento. Se non giungi a destinazione è perché hai voluto semplicemente deviare volontariamente dal tuo corso",
            "Impossibile il trascorrere delle ore, dei minuti, senza che i miei pensieri o le mie emozioni affondino nel profondo della tua anima",
            "In un gesto d'amore appare solo quello che il cuore desidera vedere",
            "Vorrei poter nuotare dentro il tuo mare, pur sapendo che potrei annegare",
            "L'amore non lo potrai mai avere con la forza, ma con gentilezza. L'amore si conquistata dimostrando quello che hai nel cuore, non pretendendolo. L'amore è un sentimento nobile, puro e vero, non è un scatola di cioccolatini.",
            "Lo sai quanto è grande il cuore? Lo racchiudi nel palmo di una mano, ma dentro ci sta tutto l'amore che vuoi",
            "Quando sembrava che le tenebre si fossero impossessate per sempre della mia vita, tu hai riacceso quella luce di cui avevo dimenticato l'intensità e il calore",
            "Una delle cose più belle che la vita possa donarti è una persona che sa ascoltare le tue parole, interpretare i tuoi silenzi e amarti per quello che sei",
            "Non sono una cima in materia, ma credo che il legame chimico più forte sia quello che lega la pelle ad altra pelle",
            "Il tuo sguardo mi ha rubato le parole, il tuo sorriso mi ha fatto capire che non ne avrei avuto più bisogno",
            "L'amore nasce dal profondo del nostro essere e nessuno, nemmeno un fiume in piena, lo può deviare dal suo percorso naturale.",
            "Come la sosta non programmata d'un viaggio vissuto a folle velocità, dove realizzi di quanta bellezza gli occhi siano stati privati sino ad allora, in cui il respiro indugia sulla meraviglia del panorama e la pelle reclama brividi… Questo sei per me!!",
            "Talvolta il cuore ti porta dove non ti porta la mente",
            "Mentre la neve imbianca l'anima, il cuore si innamora di nuovi orizzonti.",
            "A rubarti il cuore sono capaci tutti, a rubarti l'anima qualcuno. Rubare i tuoi pensieri, le tue attenzioni, le tue voglie di sprofondare nei suoi ragionamenti, solo uno",
            "Non so perché quando cammino, gli altri, dietro di me, vedono solo due impronte. Eppure se mi giro, io ne vedo quattro... e senza quelle quattro, non potrei proseguire",
            "L'amore è la più grande droga al mondo. Disintossicarsi, un inquieto susseguirsi di pensieri di momenti felici che portano al crollo più totale, perché saprai di non riviverli mai più... preferisco tuttora essere un alcolizzato",
            "A= amore M= maestoso I= incondizionato C= cortese I= imperfetto Z= zero odio I= interromperlo non si può A=attendere...",
            "Sei il sole che illumina le mie giornate. Ti Amo amore mio.",
            "Sai,ti penso sempre,come si fa a vivere senza essere ricambiati?Non si può!Infatti io resisto solo grazie al fatto che siamo almeno amici pero non resisterò a lungo perche la mia amicizia non può sopportare il mio amore,troppo grande persino per il mondo e non so più dove trattenerlo.Infatti non lo faccio.....SCRIVO PER TE.",
            "L' amore è come una penna indelebile.",
            "I miei giorni più belli nel mondo gli ho vissuti con te!!",
            "Quanto è difficile ignorarti solo io lo so, sono all'inferno e tu sei un angelo al citofono...",
            "Di giorno ti penso di notte ti penso sai una cosa credo di essermi innamorato si si innamorato e vuoi sapere di chi di te ",
            "L'amore è un tatuaggio senza inchiostro",
            "La cosa più importante e che sei qui con me, sempre...¤",
            "Sei il tagliettino sulle labbra che brucia ad ogni sorriso",
            "Da piccolo facevo gli incubi...ho smesso di farli quando è venuto un angelo custode, questo angelo sei tu! TI AMO.",
            "Anche se una stella non è contenta io sono sempre felice quando sei vicino a me!",
            "Non confessai mai il mio amore a parole ma se gli sguardi avessero un linguaggio,anche il più cieco avrebbe capito",
            "Sei carino sei ok sei il ragazzo che vorrei...¤",
            "Eri tutto ma tutto passa",
            "Già dal primo giorno che ti ho visto ho capito che eri unico ed eri fatto per me, siamo fatti per stare insieme. TI AMO.",
            "Il tuo nome e stato scritto a matita per poterti cancellare una volta finita",
            "Non conoscevo la perfezione ma poi tu hai sorriso e tutto mi è apparso chiaro...",
            "L'amore vola nel vento, in un istante di tempo.",
            "C'è chi nasce per sognare e chi per essere sognato.. Io sono nato per sognare e tu sei il mio sogno...",
            "Voglio che il nostro amore sia come il mare, che abbia un inizio ma non una fine!",
            "Non so se vivo pensando a te, o se pensando a te vivo!",
            "Gli angeli sono arrabbiati con me perché prima sognavo loro ed ora sogno... Te!",
            "Il sole illumina le mie mattine ed i tuoi sorrisi alimentano la mia anima...spero tu sia sempre con me per sfamare il mio cuore!",
            "Il mio cuore è un unico battito d'amore all'unisono con il tuo...",
            "Dolci emozioni attraversano la mia anima donandole una paio di ali per arrivare sempre da te",
            "Un sol battito, un sol respiro... io e te, due anime, ma con un unico cuore che batte forte!",
            "Sorrido a te che hai rubato il mio cuore ed al suo posto hai lasciato tanto amore.",
            "Ho tante certezze nella mia vita... ma la mia preferita è che ti amo...TI AMO cucciolo.",
            "Ci sono 24 lettere nell'alfabeto ma ne ho imparate solo 5... TI AMO",
            "Il cuore batte, sempre più forte... sempre più veloce... all'impazzata quando tu sei con me... batte solo per te Amore.",
            "Questa mattina ho scoperto l'elisir della vita eterna... il tuo amore",
            "Pensando ai tuoi occhi, tutto il giorno, mi auguro che domani inizi un altro giorno, sempre con te accanto...Amore mio.",
            "E' la mente che crea il mondo che ci circonda, quando siamo insieme, i miei occhi vedono riflessa la vita, nei tuoi. Sei la migliore scoperta del mondo. Ti Amo.",
            "Lasciami sognare stasera... contare tutte le stelle del firmamento e dichiarare al cielo il mio immenso amore per te. Ti Amo!",
            "Se lo vorrai, cammineremo per sempre insieme oltre i confini dell'universo, perché tu sei il mio unico grande amore!",
            "La vita deve essere fortificata da numerose amicizie. Amare ed essere amati sono le più grandi gioie della vita.",
            "Cerco negli altri quel volto tanto amato, che il paradiso mi ha una volta donato. Non so perché te ne sei andato, ma da quel momento il mio cuore si è fermato!",
            "Amami, perchè senza te niente posso e niente sono.....ti amo da morire!",
            "SEI UNA GOCCIA DI SANGUE...quella goccia di sangue che mi fa vivere, sopravvivere, sei quella goccia di sangue che mi attraversa il corpo e che senza ne morirei.",
            "Tu per me sei solo aria, ma ricorda che senza ciò non si vive...",
            "Ti amo da morire...sei la mia vita...se non ci fossi tu io non so cosa farei...sei la luce della mia vita ..sei tutto ciò che ho di più caro...TI AMO AMORE",
            "Amore mio, con quei bellissimi occhi che mi guardi, che mi tocchi, che mi baci...lo sai che ti amo, sei la sorpresa più bella di ogni mio giorno insieme a te.",
            "Se il sole illumina il cielo tu illumini il mio cuore, ti amo amore!",
            "Con te è come esporsi al sole e sentire il calore da entrambi i lati... ti amo immensamente.",
            "Dirò tutto al sole che con il suo calore giunga nel tuo cuore, dirò tutto al vento che con un soffio arriva da te, dirò tutto alla luna per portarti tanta fortuna amore mio.",
            "Se il cielo sapesse quanto ti amo si vergognerebbe di essere così piccolo....",
            "Ti amo perché sai rendere la fatica semplice e sei il sole che illumina le giornate più buie della mia vita, TI AMO!",
            "Sono come un veliero alla deriva...solo la tua luce mi può indicare la strada per il tuo ",
            "Il cielo è blu se nella mia vita ci sei tu", "Amoree mio ti amo",
            "E poi incontri la persona giusta e tutto ti sembra perfetto e sensato, ed ogni gesto, ogni pensiero, ogni battito, ogni respiro sono per l'altra metà... per te immenso amore mio.",
            "Se non ci fossi tu, qui sempre accanto a me, mi perderei nell'immensità dell'amore che provo per te e niente avrebbe più senso nella mia vita.",
            "Ma come si può arrivare ad essere così innamorati di una persona tanto da averla in mente in ogni istante del giorno e della notte e desiderarla così immensamente? Spiegami amore, come si può?",
            "Non ho il coraggio di dirti quello che il mio cuore prova per te, non ho il coraggio di dirti che ti amo, che la mia mente ti ha disegnato come un meraviglioso angelo disceso dal cielo per portare gioia alla mia anima.",
            "Un sogno svanito di una notte con quel lenzuolo di seta blù, un corpo nudo scivola sul mio letto, le tue forti braccia che avvolgono il mio corpo sopra al tuo, ti amo amore mio.",
            "L' amore non vuol dire VOGLIO MORIRE Ma sentirsi rispondere VENGO CON TE",
            "Sei penetrata nel mio cuore e hai lasciato un segno indelebile che rimarrà con me per sempre.",
            "Con i tuoi baci, ho disegnato il mio cielo stellato...",
            "Amore mio, da quando ti ho vista ho smesso di sognare...IL MIO UNICO SOGNO ORA SEI TU.",
            "Ho nel mio cuore un grande amore, batte forte soltanto per te, dolce cucciolo mio sei entrato a far parte dei miei giorni, una sola sera ed ora stiamo insieme, ci stringiamo forte per difendere il nostro grande amore.",
            "Un giorno l'amore disse all' amicizia, perchè esisti tu se ci sono già io, e l'amicizia rispose, per portare un sorriso dove tu hai lasciato una lacrima..",
            "Amore ti amo !"


    };

    /**
     * Trimmed length of the current search text, recomputed on every text change and used to skip
     * quotes too short to match.
     */
    int textlength = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they look up the ad
        // view, search box and list inside it.
        setContentView(R.layout.amore);

        // The SDK is initialized before the MMInterstitial is created, so the fetch below runs on
        // an initialized SDK.
        MMSDK.initialize(this);

        // This local is a separate object from the interstitial field of the same name, which this
        // method sets further down. It is final so the anonymous listener below can call
        // display() on it.
        final MMInterstitial interstitial = new MMInterstitial(this);
        MMRequest request = new MMRequest();
        request.setAge("19");
        interstitial.setApid("YOUR_MM_APID");
        interstitial.setMMRequest(request);
        // The listener is attached before fetch() is called, so the completion callback is already
        // in place when the request returns.
        interstitial.setListener(new RequestListener.RequestListenerImpl() {
        @Override
        public void requestCompleted(MMAd mmAd) {
            // The interstitial is displayed as soon as its request completes, so it can appear
            // during startup without any user action.
            interstitial.display();
        }
        });
        interstitial.fetch();

        // Keeps the keyboard closed when the screen opens, even though the search box is present,
        // so the list stays visible until the user taps the box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner declared in the layout with a default request that has no targeting
        // set.
        mAdView.loadAd(adRequest);

        // The base context is given to Presage before start(), and onResume later relies on this
        // started instance to request an ad.
        Presage.getInstance().setContext(this.getBaseContext());
        Presage.getInstance().start();

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The this. prefix is needed here because the local MMInterstitial declared above has the
        // same name and would otherwise take precedence.
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.interstitial.loadAd(adRequest1);

        et = (EditText) findViewById(R.id.EditText01);
        lv = (ListView) findViewById(android.R.id.list);

        // Copies the array into a real ArrayList. Arrays.asList alone returns a fixed-size list,
        // and the clear() and add() calls in the text watcher would throw
        // UnsupportedOperationException on it.
        array_sort = new ArrayList<String>(Arrays.asList(listview_names));

        // The adapter reads array_sort directly, so it is set only after array_sort holds every
        // quote. The list therefore starts out unfiltered.
        setListAdapter(new bsAdapter(this));

        et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Rereads the whole box instead of using the s argument, so the result is the same
                // however the text was edited.
                textlength = et.getText().toString().trim().length();
                // The shared list is emptied before the loop refills it, so no match from an
                // earlier query survives into the new result.
                array_sort.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    // A quote shorter than the typed text cannot contain it, so it is skipped
                    // before the substring test. The length here is taken after trim(), so trailing
                    // spaces do not count. For example, "amore  " is 5 characters once trimmed and
                    // rules out quotes shorter than 5, while the match itself looks for "amore".
                    if (textlength <= listview_names[i].length()) {
                        // The match ignores case because both sides are lower-cased. An empty or
                        // all-space query trims to "", and contains("") is true, so every quote
                        // passes. For example, typing "TI AMO" becomes "ti amo", which matches
                        // "Amore ti amo !" but not "Eri tutto ma tutto passa".
                        if (listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) {
                            array_sort.add(listview_names[i]);
                        }
                    }
                }
                // Filling array_sort alone does not redraw the list. This call installs a fresh
                // adapter so the ListView counts and draws the new contents.
                AppendList(array_sort);
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                // The position is an index into the filtered array_sort, which is what the current
                // adapter shows, so the toast text matches the row that was tapped.
                Toast.makeText(getApplicationContext(),
                        array_sort.get(position), Toast.LENGTH_SHORT).show();

                // This local copy of the tapped quote becomes the text sent in the share intent
                // below.
                String itemValue = array_sort.get(position);

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        itemValue);
                // Wrapping the send intent in a chooser asks the user which app receives the text
                // each time, titled "Share via".
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    /**
     * Replaces the list adapter with a new bsAdapter. Since bsAdapter reads the array_sort field,
     * the rows shown are whatever array_sort holds at the time of this call.
     */
    public void AppendList(ArrayList<String> str) {

        setListAdapter(new bsAdapter(this));
    }

    /**
     * Exposes array_sort to the ListView. Count, items and rows all come from that field at the
     * moment the view asks for them, not from a copy taken when the adapter was built.
     */
    public class bsAdapter extends BaseAdapter {
        /**
         * The activity whose layout inflater getView uses to build each row.
         */
        Activity cntx;

        public bsAdapter(Activity context) {
            cntx = context;
        }

        public int getCount() {
            // An empty array_sort gives a count of 0, so a query that matches nothing shows an
            // empty list.
            return array_sort.size();
        }

        public Object getItem(int position) {
            // Returns the quote string at the given position in the filtered list.
            return array_sort.get(position);
        }

        public long getItemId(int position) {
            // Uses the row position as the id, so an id is only meaningful for the current
            // filtered list.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh search_list_item row with no parent on every call and does not
            // reuse convertView. Each row's title is then set from array_sort.
            View row = cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);

            TextView tv = (TextView) row.findViewById(R.id.title);

            // The position comes from the ListView within getCount(), so it stays in range for the
            // current array_sort.
            tv.setText(array_sort.get(position));

            return (row);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks the Presage instance started in onCreate for an interstitial every time the
        // activity comes to the foreground. The three callbacks only write to the log under the
        // PRESAGE tag and do not change any state here.
        Presage.getInstance().adToServe("interstitial", new IADHandler() {
            @Override
            public void onAdNotFound() {
                Log.i("PRESAGE", "ad not found");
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
     * Takes a View argument so it can serve as a click handler. It first opens url in a browser
     * and then shows the interstitial if one is ready.
     */
    public void buttonOnClickSponsor(View v) {
        // Uri.parse turns the url field into the data for an ACTION_VIEW intent, which the system
        // hands to an app that can open it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);

        // the AdMob interstitial loaded in onCreate
        if (interstitial != null && interstitial.isLoaded()) {

            // show() is reached only when the field is non-null and isLoaded() reports a finished
            // load, so nothing is shown while the request from onCreate is still pending or after
            // it has failed.
            interstitial.show();
        }
    }
}
