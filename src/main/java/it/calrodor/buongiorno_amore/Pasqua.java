/*
 * Shows a fixed list of Italian Easter greetings that the user can narrow by typing and share by
 * tapping, with analytics and several ad sources started around it. onCreate sets up analytics and
 * ads, copies the greetings into array_sort, and attaches a text watcher that refills array_sort
 * and rebuilds the list adapter. The adapter reads array_sort directly, so the rows shown, the
 * tapped position and the shared text all come from the same list. A tap opens the system share
 * chooser and requests an interstitial. The sponsor button opens a link and may show a preloaded
 * interstitial, and onResume asks a further ad service for an ad.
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
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * ListActivity works with the list view whose id is android.R.id.list; setListAdapter fills that
 * view, and onCreate looks the same view up as lv to attach the click listener.
 */
public class Pasqua extends ListActivity {
    /**
     * Source for the first display and for every filter pass. It is never modified, so array_sort
     * can be rebuilt from it after any clear. Rows appear in this order, and filter results keep
     * it.
     */
    private String[] listview_names = new String[]{
            "Le campane suonano a festa mentre nei cuori impazza la gioia della Resurrezione. Auguri di buona Pasqua!",
            "Ti auguro di trascorrere tanti bei momenti da condividere con le persone a cui vuoi bene! Serena e buona Pasqua!",
            "Incanto di vita che rifiorisce nutrendo l'anima ed il cuore. Auguri di buona Pasqua!",
            "Dolce profumo di primavera, di nuova vita. Nell'aria un vento d'amore, che farà sbocciare nuova speranza nei cuori. Buona Pasqua!",
            "Per te un uovo di cioccolato ed una carezza con l'augurio, di cuore, di trascorrere una serena e buona Pasqua.",
            "E' Risorto per regalare ancora una nuova primavera al mondo intero. Buona Santa Pasqua a tutti.",
            "La Pasqua va sentita, vissuta, ed è solo quando il cuore entra in dolce sintonia con la mente che i nostri auguri per gli altri si riempiono di significato spirituale. Buona Santa Pasqua a tutti!",
            "Vorrei augurare a tutti una Pasqua che rinnovi la speranza nei cuori e faccia ritrovare il sorriso anche a chi l'ha perso da tempo.",
            "Auguro al mondo intero che la potente luce della Resurrezione possa riaccendere la speranza di una vita migliore anche nei cuori più provati. Buona Pasqua.",
            "È un inizio di primavera ancora freddo e piovoso, il mio augurio per questa Pasqua è che possa portare con se il sole della primavera fuori e dentro di voi. Auguri!",
            "Dentro l'uovo di cioccolato quest'anno non troverai niente perchè il regalo più prezioso e bello che ti possa fare lo custodisco nel mio cuore, Buona Pasqua amore.",
            "Auguri di buona Pasqua a tutti quelli che sperano in un mondo migliore e che si rimboccano le maniche per migliorarlo.",
            "Gesù è risorto e tutto il mondo gioisce per lui. Buona Pasqua, con l'augurio che questa gioia possa accompagnarti per sempre.",
            "Mi auguro che dentro al tuo uovo quest'anno tu possa trovare gioia, serenità e letizia. Buona Pasqua!",
            "Le campane suonano a festa e dentro ai cuori ricolmi di gioia si accende una splendente luce che ci mostra la giusta via. Auguri di buona Pasqua!",
            "Che questa Pasqua, primavera di vita, sia foriera di infinita speranza e letizia per le menti ed i cuori. Buona Pasqua!",
            "Un coniglio piccolino è uscito dal cestino per donarti tanti baci e per dirti che gli piaci. Auguri di buona Pasqua a te e ai tuoi cari.",
            "In tempi tristi e cupi possa la speranza essere annientata dalla certezza nella resurrezione di Cristo illuminando il nostro cammino con un sorriso e un abbraccio. Auguri di buona Pasqua!",
            "Che la luce di nostro Signore risorto rischiari le menti e addolcisca i cuori di tutti noi. Auguri di Buona Pasqua!",
            "Che le campane della Santa Pasqua suonino a festa per portare gioia e speranza a tutti voi!",
            "Vorrei, in questi giorni di dolore, essere nei tuoi pensieri per comunicarti che, dopo le nuvole ci sarà ancora il sole a risplendere per noi tutti. Buona Pasqua!",
            "Quando ti alzasti dal letto nella tua cucina trovasti un uovo. Era per te, c'era il tuo nome. Quando il bel caminetto fu acceso, da quall' ovetto spunto fuori un pulcino dolce e coccoloso che disse: Auguri di Buona Pasqua!",
            "La Pasqua sinonimo di rinascita possa essere per tutti voi l'inizio di un rinnovamento, come la Primavera. Gli alberi si rivestone mettendo le nuove foglie e sbocciano i fiori in una miriade di forme e di colori che trasformano e rallegrano il paesaggio intorno a noi. Buona Pasqua!",
            "Che questa domenica di Pasqua possa portare pace e serenità a chi soffre e avvolgere con un abbraccio di gioia te ed i tuoi familiari.",
            "Una colomba è volata in alto nel cielo per portare pace in tutta la terra, pace anche nel tuo cuore, che questa Pasqua possa portarci un pò d'amore.",
            "Un giorno gioioso e un uovo gustoso sarà una bellissima festa che ti farà girare la testa. Spero che un uovo trovi sul letto, e dato che conosco la tua golosità so che lo mangerai tutto di già.",
            "La Santa Pasqua è arrivata, che il miracolo della Resurrezione possa toccare le vostre vite riempiendole di gioia e serenità!",
            "Che lo spirito della Santa Pasqua ti aiuti a trovare la gioia nelle piccole cose e ti doni la fede nel Signore che ha dato la vita per la nostra salvezza. Buona Pasqua!",
            "Che la gioia di Cristo risorto scenda nel tuo cuore donandoti nuova speranza, pace e serenità. Buona Pasqua!",
            "Che la colomba pasquale, simbolo della pace, volata da Noè con il ramoscello d'Ulivo nel becco voli per sempre nei nostri cuori per darci pace e serenità. Auguri di una buona Pasqua.",
            "La Resurrezione di Gesù è motivo di gioia per tutti noi. Rendiamoci conto della nostra missione di diffondere questa gioia, di irradiarla ogni giorno della nostra vita dovunque andiamo e qualuque cosa facciamo; prima a noi stessi, poi in famiglia e poi agli altri.",
            "Con l'augurio sincero che il miracolo della Santa Pasqua possa toccare le vostre vite.",
            "Che la gloria di Gesù Risorto rinnovi le tue speranze, la tua fede e la tua gioia. Serena Pasqua.",
            "Nessun uovo potrebbe contenerti, perchè sei la sorpresa più grande che ci possa essere. Buona Pasqua.",
            "Che nel Cristo Risorto possa trovare la luce per il tuo cammino... Santa Pasqua!",
            "Quest'anno un uovo di carta al posto di quello di cioccolata, che non contiene una sorpresa tangibile, come le solite sorprese spesso inutili o superflue, ma l'augurio di trovare una sorpresa in ogni giorno della tua vita, una sorpresa d'amore, di pace, di speranza, di gioia e serenità, da donare e da realizzare apprezzando ogni attimo, ogni emozione e ogni sentimento che il destino ti ha riservato... Buona Pasqua!",
            "Vorrei trascorrere il giorno di Pasqua insieme a te per festeggiare la Resurrezione di Gesù Cristo e quella del mio cuore, salvato dal tuo grande amore. Ti amo!",
            "Dall'uovo di Pasqua è uscito un pulcino piccolo, bello e biricchino... è arrivato con un nastrino e un bigliettino, e un augurio speciale ti ha portato da parte del tuo angioletto dorato!",
            "Con la gioia dentro al cuore è risorto nostro Signore per portare in questo giorno la salvezza a tutto il mondo. Auguri di buona Pasqua.",
            "Un augurio affettuoso affinchè la Pace e la Pura Gioia che la Pasqua dona al cuore restino ad illuminare ogni giorno della vostra vita. Buona Pasqua.",
            "Freschezza di parole, luminosità dell'aria, attimi sussurrati da voce rasserenante: è Pasqua che ci fa rinascere sperando ancora...",
            "Pasqua giorno di Resurrezione: Auguri a tutti voi che vi sentite stanchi ed affaticati, che il Cristo risorto prendendovi per mano possa farvi sentire tutta la forza del suo AMORE, possa colmare i vostri cuori di pace e donarvi la forza per proseguire il cammino sicuri che domani sarà migliore.",
            "Buona pasqua! Che il Cristo Risorto possa donare sempre serenità, gioia e speranza a te e a tutti i tuoi cari!",
            "Che nel Cristo Risorto possa trovare la luce per il tuo cammino. Santa Pasqua!",
            "Spero che Gesù risorto porti un sorriso sul volto di tutti i bambini del mondo e soprattutto a quei bimbi i cui diritti vengono violati. Auguri di cuore!",
            "La Pasqua sia uno dei momenti di meditazione interiore di pace con se stessi e di ricerca di energia positiva da donare agli altri senza distinzione. Non solo ascoltare ma dare la pace come meglio si è capaci di darla.",
            "Dall'uovo di Pasqua è uscito un pulcino di gesso arancione col becco turchino. Ha detto: Vado, mi metto in viaggio e porto a tutti un grande messaggio. E volteggiando di qua e di là attraversando paesi e città ha scritto sui muri, nel cielo e per terra: Viva la pace, abbasso la guerra. Auguri a tutti!",
            "Pasqua la festa di chi crede nella bellezza dei piccoli gesti... e di chi sa che la vita sa stupire oltre ogni aspettativa. Che la gioia pervada il tuo cuore e ti regali felicità inattese...",
            "Auguri di una Pasqua serena che sia per tutti il passaggio dalla morte alla vita, simbolo di cambiamento, di rinascita di una luce che illumina e riscalda l'universo intero; è la speranza che ogni uomo possa rinnovarsi, purificarsi e risvegliarsi da uno stato di indiffenza e rassegnazione.",
            "Pensa ad un prato verde, un coniglio bianco e tante uova colorate, pensa ad una colomba e ad un ramoscello d'ulivo, pensa ai colori della Pasqua e al calore del mio augurio per te. Buona Pasqua!!",
            "Mi piacerebbe trovare un modo originale per augurarti Buona pasqua, ma credo che il mio pensiero e il mio affetto sincero bastino. Tanti auguri!!!",
            "L'ulivo è il simbolo della pace, non dura un solo giorno ma regna infinitamente tutti gli anni anche nelle vostre case, un Buona Pasqua a tutte le persone del mondo con una pace universale senza limiti e con piena di gioia e felicità per voi.",
            "Nel momento del dolore più profondo Gesù risorge e porta con sè la speranza, l'amore e la gioia. Che questa sia anche la tua esperienza. Buona Pasqua!",
            "La luce del Signore Risorto disperda le tenbre del cuore e dello spirito! Vi auguriamo di sentire sempre quella pace di serenità. Affettuosi auguri di una Santa Pasqua.",
            "Serene festività Paquali nell'augurio che ogni giorno sia per tutti noi la resurrezione dei valori umani nei nostri cuori!",
            "Che la colomba della pace porti tanta serenità nei cuori di chi crede e tanta luce per illuminare chi è cieco. Buona Pasqua!!!",
            "Nell’uovo di Pasqua che mai ci sarà? C’è forse nascosta la felicità? Apritelo piano se no la per là. La dolce sorpresa scappare potrà.",
            "Volevo chiederti scusa se dall' uovo non posso uscire come regalo. Vorrà dire che aspetteremo il prossimo sperando in uova molto più grande!! Buona pasqua.",
            "Che sia un giorno di festa e tanta serenità, buona Pasqua a tutti!",
            "I nostri migliori auguri di pace e serenità per questa Santa Pasqua.",
            "Che questo uovo di Pasqua non sia solo sorpresa, ma rappresenti anche: pace, serenità, armonia e amore.",
            "Apro l'uovo di cioccolata e... trovo te, il più bel regalo che potessi ricevere dalla vita! Il tuo sguardo e il tuo sorriso mi riscaldano il cuore e... da quando ti ho accanto per me è Pasqua tutti i giorni! Auguri Amore mio....",
            "Nei miei sogni ho immaginato un grande uovo colorato. Per chi era? Per la gente dall'Oriente all'Occidente: pieno, pieno di sorprese destinate ad ogni paese. C'era dentro la saggezza e poi tanta tenerezza, l'altruismo, la bontà, gioia in grande quantità. Tanta pace, tanto amore da riempire ogni cuore. Buona Pasqua!",
            "Tanti auguri di buona Pasqua, mi raccomando però... non mangiare troppo cioccolato eh eh.",
            "Tanti auguri di buona Pasqua amore mio... chissa' che sorpresa troverai nel tuo mega uovo!!"

    };
    private EditText et;
    private ListView lv;
    /**
     * The subset currently shown. It starts as a full copy and is cleared and refilled on each
     * text change. bsAdapter and the click handler both index into it, so a row position maps to
     * the string that row shows.
     */
    private ArrayList<String> array_sort;
    /**
     * Written by the text watcher on each change. It holds the trimmed query length, used as a
     * quick lower bound before the substring test.
     */
    int textlength = 0;
    /**
     * The click handler declares its own local variable with this name, so this field is not
     * assigned there.
     */
    private String itemValue;
    ListView listView;

    /**
     * Loaded in onCreate and shown only from buttonOnClickSponsor. Inside onCreate and its
     * listeners, the local MMInterstitial with the same name hides this field.
     */
    private InterstitialAd interstitial;
    /**
     * Target of the browser intent that buttonOnClickSponsor starts.
     */
    private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";

    /**
     * Both fields are static, so each run of onCreate replaces them, and other classes can reach
     * them without a reference to the activity.
     */
    public static Tracker tracker;
    public static GoogleAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasqua);

        // Obtain the shared Analytics object.
        analytics = GoogleAnalytics.getInstance(this);
        // The dispatch period is in seconds, so locally queued hits are sent about every 1800 s,
        // which is every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
        
        // Obtain the tracker
        tracker = analytics.newTracker("UA-XXXXXXXX-X");

        // Enable tracker features.
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        // With auto activity tracking on, the tracker records screen views when activities start,
        // without explicit send calls here.
        tracker.enableAutoActivityTracking(true);
        
        // Millennial Media interstitial
        MMSDK.initialize(this);
        // Declared final so the anonymous click listener and its request listener can capture it.
        // Within onCreate, the name interstitial refers to this object, not to the field.
        final MMInterstitial interstitial = new MMInterstitial(this);
        // Keeps the soft keyboard closed when the screen opens, even though the search field is on
        // it, until the user taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same AdRequest object is reused below for the field interstitial.
        mAdView.loadAd(adRequest);
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        // Loading starts here so that the ad may already be loaded when the sponsor button checks
        // isLoaded.
        this.interstitial.loadAd(adRequest);

        // PRESAGE AD
        Presage.getInstance().setContext(getBaseContext());
        // The context is set before start is called.
        Presage.getInstance().start();

        // Show the PRO screen on roughly one launch in five
        int aNumber = (int) (Math.random() * 5) + 1;
        // Worked example: Math.random() returning 0.13 gives 0.65, which casts to 0; adding 1
        // gives 1, so PRO opens. A return of 0.47 gives 2.35, which casts to 2, giving 3, so it
        // does not. Only values below 0.2 give 1. The list setup below runs either way.
        if (aNumber == 1) {
            Intent intent = new Intent(Pasqua.this, PRO.class);
            startActivity(intent);
        }
        et = (EditText) findViewById(R.id.EditText01);
        lv = (ListView) findViewById(android.R.id.list);

        // Copied into a new ArrayList because the list from Arrays.asList is fixed-size, and the
        // watcher's clear and add calls would throw UnsupportedOperationException on it. With
        // every entry copied, the full list shows before anything is typed.
        array_sort = new ArrayList<String>(Arrays.asList(listview_names));

        // Passing the activity lets the adapter use its layout inflater to build rows.
        setListAdapter(new bsAdapter(Pasqua.this));
        // Only onTextChanged does any work; the other two callbacks are required by TextWatcher
        // and left empty.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Measured from the field itself and trimmed, as the contains test below trims it.
                textlength = et.getText().toString().trim().length();
                // Each change rebuilds the list from listview_names rather than narrowing the
                // previous result, so deleting characters brings entries back.
                array_sort.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    // The length check and the contains test below both use the trimmed input.
                    // Typing "uovo " (5 characters with the space) checks every entry of 4
                    // characters or more for "uovo".
                    if (textlength <= listview_names[i].length()) {
                        // Case is ignored by lowercasing both sides. An empty or all-space field
                        // trims to a zero-length string, which every entry contains, so every
                        // entry returns. Typing "PACE" matches entries containing "pace" or
                        // "Pace".
                        if (listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) {
                            array_sort.add(listview_names[i]);
                        }
                    }
                }
                // A fresh adapter is set after each pass so the list redraws from the refilled
                // array_sort.
                AppendList(array_sort);

            }
        });

        //Item Clickable//
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position is the row index in the current filtered list, so
                // array_sort.get(position) is the text that row displays. The toast shows the same
                // text that is then shared.
                Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();
                String itemValue = array_sort.get(position);
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
                // The chooser lists the apps that accept plain text, under the title "Share via",
                // on every tap.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));


                // This refers to the local MMInterstitial captured from onCreate. Each tap sets a
                // new listener, replacing the one from any earlier tap, before fetch is called.
                interstitial.setListener(new RequestListener.RequestListenerImpl() {
                    @Override
                    public void requestCompleted(MMAd mmAd) {
                        //if the interstitial.fetch() call has succeeded, display the interstitial ad
                        interstitial.display();
                    }
                });
                // display is called only from requestCompleted, so the ad appears only once this
                // request completes.
                interstitial.fetch();
            }

        });

    }

    // Rebuilds the adapter, which reads from array_sort
    public void AppendList(ArrayList<String> str) {
        // Builds a new bsAdapter instead of notifying the old one. The adapter reads array_sort
        // itself, which the text watcher has already refilled, so the argument is not consulted.
        setListAdapter(new bsAdapter(Pasqua.this));
    }


    /**
     * A non-static inner class, so it reads the activity's array_sort field directly rather than
     * holding a copy. getCount, getItem and getView therefore reflect the latest filter pass.
     */
    public class bsAdapter extends BaseAdapter {
        Activity cntx;

        public bsAdapter(Activity context) {
            this.cntx = context;

        }

        @Override
        public int getCount() {
            return array_sort.size();
        }

        @Override
        public Object getItem(int position) {
            return array_sort.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change across filter passes as entries shift
            // position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row is inflated from search_list_item on every call, and convertView is not used.
            // The TextView with id title then receives the string at this position in array_sort.
            View row = cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);
            TextView tv = (TextView) row.findViewById(R.id.title);
            tv.setText(array_sort.get(position));
            return row;
        }

    }

    /**
     * Starts the browser on url first, then shows the field interstitial loaded in onCreate, if it
     * is ready.
     */
    public void buttonOnClickSponsor(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
        // show() is called only when the field is set and its ad has finished loading. The
        // browser intent is started first either way.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onResume() {
        // onResume runs after onCreate on first start and again on every return to this screen, so
        // an interstitial is requested each time. The handler's three callbacks only log the
        // outcome under the PRESAGE tag and change no state.
        super.onResume();

        //ad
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
}
