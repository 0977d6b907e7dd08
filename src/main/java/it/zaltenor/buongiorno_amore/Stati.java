/*
 * Shows a fixed list of Italian status phrases that can be searched, and shares the phrase the
 * user taps. onCreate sets up analytics, a banner ad, two interstitials and Presage, and has a
 * one-in-five chance of opening PRO. It then wires an edit field whose text changes rebuild
 * array_sort, the filtered list. The bsAdapter and the item click listener both read that same
 * list by position, so the rows shown and the phrase shared stay in step. onResume asks Presage
 * for an interstitial on every resume. buttonOnClickSponsor opens url and shows the AdMob
 * interstitial if it has finished loading.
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

/**
 * A ListActivity, so setListAdapter and the list behaviour work on the ListView with id
 * android.R.id.list inside the R.layout.amore content view.
 */
public class Stati extends ListActivity {

    /**
     * Search field; its trimmed, lowercased text is the filter applied to listview_names on every
     * change.
     */
    private EditText et;
    ListView listView;
    private ListView lv;

    int textlength = 0;
    /**
     * Static fields, so every Stati instance shares one GoogleAnalytics and one Tracker, and each
     * onCreate replaces them.
     */
    public static GoogleAnalytics analytics;
    public static Tracker tracker;
    /**
     * AdMob interstitial used only by buttonOnClickSponsor; onCreate also declares a local
     * MMInterstitial with the same name, which hides this field inside onCreate and its listeners.
     */
    private InterstitialAd interstitial;
    private String itemValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain EditText01, adView and a ListView with id android.R.id.list,
        // because the findViewById casts below and ListActivity depend on them.
        setContentView(R.layout.amore);


        analytics = GoogleAnalytics.getInstance(this);
        // Local hits are batched and sent every 1800 seconds, which is 30 minutes, instead of at
        // the default interval.
        analytics.setLocalDispatchPeriod(1800);

        tracker = analytics.newTracker("YOUR_TRACKING_ID");
        // Turns on uncaught exception reports, advertising ID collection and automatic screen
        // tracking for this tracker; only the last one records activity starts without explicit
        // hit calls.
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

        // The MM SDK is initialized before the MMInterstitial is built; the click listener later
        // fetches and displays that interstitial.
        MMSDK.initialize(this);
        final MMInterstitial interstitial = new MMInterstitial(this);


        // Keeps the soft keyboard hidden when the window gains focus, so the search field does not
        // raise it as soon as the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        AdView mAdView = (AdView) findViewById(R.id.adView);

        // A single AdRequest is built once and reused for the banner and for the AdMob
        // interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Loading starts here, and isLoaded in buttonOnClickSponsor reports whether it has
        // finished, so a tap that comes too early shows nothing.
        this.interstitial.loadAd(adRequest);

        Presage.getInstance().setContext(this.getBaseContext());
        // The base context is given to Presage before start, and onResume relies on that when it
        // calls adToServe.
        Presage.getInstance().start();

        //Random Pro
        int aNumber = (int) (Math.random() * 5) + 1;
        // Math.random() is in [0, 1), so the product is in [0, 5), the cast gives 0 to 4 and
        // adding 1 gives 1 to 5; only the value 1 opens PRO, so each onCreate has a 20% chance,
        // and setup still runs below.
        if (aNumber == 1) {
            Intent intent = new Intent(this, PRO.class);
            this.startActivity(intent);
        }

        et = (EditText) findViewById(R.id.EditText01);
        // Same ListView that ListActivity manages; it is looked up only so the item click listener
        // can be attached to it.
        lv = (ListView) findViewById(android.R.id.list);

        // The names are copied into a new ArrayList because the list from Arrays.asList has a
        // fixed size, and the clear() and add() calls in the watcher would throw
        // UnsupportedOperationException on it. Before any typing, every phrase is listed.
        array_sort = new ArrayList(Arrays.asList(listview_names));
        // The adapter holds no copy of the data and reads the array_sort field on each call, so
        // array_sort must be assigned before this line.
        this.setListAdapter(new bsAdapter(this));


        // Filtering happens in onTextChanged, once for each edit; the other two callbacks are
        // required by TextWatcher and do nothing.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The shared textlength field gets the trimmed length, so leading and trailing
                // spaces never lengthen the filter.
                textlength = et.getText().toString().trim().length();
                // The filtered list is emptied and rebuilt from the full listview_names each time,
                // so deleting characters widens the results again and entries are never added
                // twice.
                array_sort.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    // The length check and the match on the next line both use the trimmed text.
                    // For example, typing "sole" plus two spaces gives a length of 4, and "sole" is
                    // matched. With empty text the length is 0 and contains("") is true, so every
                    // entry is added back.
                    if (textlength <= listview_names[i].length()) {
                        if (listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) {
                            array_sort.add(listview_names[i]);
                        }
                    }
                }
                // The list and the adapter point to the same ArrayList, so rebuilding the adapter
                // refreshes the ListView with the new contents.
                AppendList(array_sort);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


       // position indexes the filtered array_sort, because that is what the adapter shows. After a
       // search for "sole", position 0 is the first phrase containing "sole", not
       // listview_names[0].
       lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                // The chosen phrase is shown briefly in a toast before the share chooser opens.
                Toast.makeText(getApplicationContext(),
                        array_sort.get(position), Toast.LENGTH_SHORT).show();

                // This local String holds the tapped phrase and hides the itemValue field of the
                // same name.
                String itemValue = array_sort.get(position);

                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
                // ACTION_SEND with type text/plain and the phrase in EXTRA_TEXT, wrapped in a
                // chooser, lets the user pick any app that accepts plain text every time instead
                // of a saved default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

                // Every tap configures the shared MMInterstitial again with a new MMRequest, the
                // apid and a listener, and then fetches; display happens only in requestCompleted,
                // so no ad shows when the fetch does not finish.
                final MMRequest request = new MMRequest();
                request.setAge("19");
                interstitial.setApid("YOUR_APID");
                interstitial.setMMRequest(request);
                interstitial.setListener(new RequestListener.RequestListenerImpl() {
                    @Override
                    public void requestCompleted(MMAd ad) {
                        // Here interstitial is the final MMInterstitial local from onCreate,
                        // captured by the anonymous classes, not the AdMob field.
                        interstitial.display();
                    }
                });
                interstitial.fetch();
            }

        });



    }

    /**
     * A new bsAdapter replaces the current one, and its getCount and getView read the array_sort
     * field, which is the list the watcher passes in, so the view shows the latest filter result.
     */
    public void AppendList(ArrayList<String> str) {
        this.setListAdapter(new bsAdapter(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // A Presage interstitial is requested on every resume, including the first one right after
        // onCreate; the handler only writes the outcome to the log under the tag PRESAGE.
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
     * The filtered phrases shown in the list. It is null until onCreate assigns it, and it is
     * shared by the watcher, the adapter and the click listener.
     */
    ArrayList<String> array_sort;

    /**
     * The adapter is an inner class, not static, so it reaches the enclosing activity's array_sort
     * directly and sees each clear and add the watcher makes.
     */
    public class bsAdapter extends BaseAdapter {

        /**
         * The activity passed in, used only to get its LayoutInflater for rows.
         */
        Activity cntx;

        public bsAdapter(Activity context) {

            cntx = context;

        }

        @Override
        public int getCount() {
            // The count follows the current filtered list, so it is 0 when nothing matches, and
            // the ListView then draws no rows.
            return array_sort.size();
        }

        @Override
        public Object getItem(int position) {

            return array_sort.get(position);
        }

        @Override
        public long getItemId(int position) {

            // The ID is just the position in the current filtered list, so the same phrase can
            // have different IDs from one search to the next.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = cntx.getLayoutInflater();
            // A new row is inflated from search_list_item on every call and convertView is not
            // reused; the title TextView in it gets the phrase at that position.
            View row = inflater.inflate(R.layout.search_list_item, null);
            TextView tv = (TextView) row.findViewById(R.id.title);
            tv.setText(array_sort.get(position));

            return row;
        }
    }

    private String[] listview_names = new String[]{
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
            "Ti aspetto come si aspettano i messaggi importanti, come si aspettano i baci, gli abbracci. Ti aspetto con l\u2019ansia, la paura e il cuore in gola. Ti aspetto perchè vale la pena aspettarti. Ancora un po\u2019. Ancora per sempre.",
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
            "Ci vogliono 1,073 secondi per dire \u2018sei grassa\u2019. Pensa un po\u2019, in 1,073 secondi in cui un individuo apre la bocca e dice una cosa del genere, rovina una vita intera.",
            "Perché il mio cuore si spezza un po\u2019 quando sento il tuo nome.",
            "Il solletico sui fianchi. Le carezze. Le stelle e i desideri. I messaggi che fanno sorridere gli occhi, il cuore, tutto. Gli abbracci improvvisi. Le mani grandi. I baci sul collo. Sulla fronte. Sulle labbra. I sospiri. Il suo profumo. Lui che resta\u2026ecco ciò di cui ho bisogno!!",
            "Regala la tua assenza a chi non da\u2019 valore alla tua presenza.",
            "Chi ama resta",
            "Vedere passare quell\u2019autobus e perderlo, nonostante abbia corso, è stato come vedere me passare davanti a te. Inutile.",
            "Un minuto di silenzio per tutti i messaggi non inviati per paura di dare fastidio♥. ",
            "Solo perché non staremo insieme, non significa che non ti amerò per sempre.",
            "Diventa pesante e stupido .. Stare accanto a qualcuno che nemmeno si accorge della tua presenza.",
            "Perché io sono così, ho sempre la consapevolezza e la sensazione angosciante che quello che faccio non sia mai la cosa giusta.",
            "Non sopporto le persone costruite, le persone false che all'apparenza sono tue 'amiche' e poi sono le prime a girarti le spalle",
            "Che se i nostri professori vedessero il nostro blog di Tumblr magari quei 4 si trasformerebbero in 8, ma è meglio così, siamo scrittori nascosti, noi.",
            "Ho sempre pensato che la cosa peggiore nella vita fosse rimanere soli. Non lo è. E\u2019 di gran lunga peggio stare con persone che ti fanno sentire solo.",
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
            "Il panorama della vita è lo stesso, solo che alcuni preferiscono la  calma di una ruota panoramica, altri invece, l\u2019adrenalina  delle montagne russe.",
            "Mi assumo il rischio di risultare banale, scontata e pesante… ma mi manchi, e le giornate come questa hanno un sapore amaro, se non ci sei.",
            "Mi riesce più facile credere agli insulti che ai complimenti.",
            "Ma tu chi sei, che avanzando nel buio della notte, inciampi nei miei più segreti pensieri? \u2014 W. Shakespeare ",
            "Abbiamo bisogno di riempire le ferite con le parole, e ricucirle con i sorrisi.",
            "Dopo tutto, quello che spezza il cuore non è tanto notare i cambiamenti in una persona ma ritrovarne i tratti noti.",
            "La musica mi salva ogni giorno.",
            "Dobbiamo solo rassegnarci al fatto che se non torniamo noi dalle persone che se ne sono andate, loro probabilmente, non ritorneranno mai. ",
            "Ma ti prometto che un giorno verrò da te e ti abbraccerò per tutte quelle volte in cui avrei voluto e non ho potuto.",
            "Fa male, vero? Dover piangere in silenzio con la paura che qualcuno ci senta.",
            "Lo so, è difficile da accettare, ma è così. Dobbiamo imparare a perdere, visto che prima o poi perderemo ogni cosa.\u2014 Braccialetti Rossi",
            "Ti rendi conto di amarla solo quando la lasci andare \u2014 Passenger, Let Her Go",
            "Siamo adolescenti: bambini con sentimenti e paure da adulti.",
            "È un dolore, ma non è proprio un dolore. È una specie di malinconia. Ti viene da piangere, ma non piangi.\u2014 Braccialetti Rossi",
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
            "Presta a tutti il tuo orecchio, a pochi la tua voce.\u2014 W.Shakespeare",
            "Ed è brutto quando trattieni le lacrime e ingoi tutto il dolore, che si ferma nel petto e ti toglie il respiro.",
            "Una delle migliori sensazioni al mondo è quando abbracci qualcuno e lui ricambia stringendoti più forte.",
            "I bambini sanno qualcosa che la maggior parte della gente ha dimenticato. \u2014 Keith Haring",
            "Piacersi è una cosa, desiderarsi è un'altra cosa, amarsi è un altro pianeta proprio. Esserci  è quel che farà la differenza.",
            "Non puoi nasconderti, la vita è un viaggio da compiere altrimenti diventi un passeggero clandestino che si priva di guardarla negli occhi.",
            "Ma un giorno, te lo giuro, noi urleremo ai chilometri che abbiamo vinto.",
            "Per colmare un vuoto devi inserire ciò che l'ha causato. Se lo riempi con altro, aumenterà sempre più. Non si chiude un abisso con l'aria.",
            "Piangendo stava lì, con la pancia stretta nella morsa delle sue piccole e fredde mani, vomitando l'anima, l'unica cosa che le era rimasta.",
            "Ci lamentiamo tanto del fatto che le persone non riescono a vedere il dolore nei nostri occhi, quando noi siamo i primi ad essere ciechi.",
            "È più importante che una donna sia felice che fedele. Una donna felice non tradisce, è sempre fedele: non ha bisogno di nient'altro.",
            "E poi sento la sua voce e tutto prende senso. Le ansie svaniscono e ricomincio a respirare. \u2014 Il Segreto Degli Occhi",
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
            "Un giorno ti renderai conto che c\u2019è gente, come me, che ci tiene davvero a te.",
            "Più dolce sarebbe la morte se il mio ultimo sguardo avesse come orizzonte il tuo volto. E se così fosse, mille volte vorrei nascere per mille volte ancor morire."

    };

    /**
     * Public, void and taking one View: this is the signature Android requires for a click handler
     * named in a layout's onClick attribute.
     */
    public void buttonOnClickSponsor(View v) {

        // url is parsed into a Uri and opened with ACTION_VIEW, which goes to whatever activity
        // handles that link, before the interstitial check below.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);

        // the AdMob interstitial loaded in onCreate
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }

    }


    /**
     * Sponsor link opened by buttonOnClickSponsor; it is set in a field initializer, so it is
     * ready before any click.
     */
    private String url = "http://www.monetizziamo.com/aff/scripts/click.php?a_aid=YOUR_AFFILIATE_ID&a_bid=YOUR_BANNER_ID";
}
