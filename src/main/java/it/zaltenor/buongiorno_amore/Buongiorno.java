/*
 * Shows a fixed list of Italian good-morning phrases, narrows it as the user types into a search
 * box, and hands a tapped phrase to the system share chooser. The filtered list lives in one
 * field. The text watcher rebuilds it, the adapter reads it and the click handler indexes it, so
 * list positions and taps refer to the same entries. onCreate sets up analytics, a banner, two
 * interstitial providers and Presage before it wires the search box and the list. onResume asks
 * Presage for an interstitial each time the screen returns. A sponsor button opens a browser page
 * and shows the AdMob interstitial if one has loaded.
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
 * Extends ListActivity, so the layout must hold a ListView with id android.R.id.list. Both
 * setListAdapter and the lv field target that view.
 */
public class Buongiorno extends ListActivity {

    /**
     * Search box whose text drives the filter.
     */
    private EditText et;

    /**
     * Static, so every instance of this screen shares one analytics instance and tracker, and each
     * onCreate replaces them.
     */
    public static GoogleAnalytics analytics;
    public static Tracker tracker;

    /**
     * The phrases currently shown, in their original order. It starts as a copy of all phrases and
     * is cleared and refilled on each text change.
     */
    private ArrayList<String> array_sort;
    /**
     * Length of the trimmed search text from the last text change, used to skip phrases too short
     * to match.
     */
    int textlength = 0;
    private String itemValue;
    /**
     * Page opened by the sponsor button.
     */
    private String url="http://www.monetizziamo.com/aff/scripts/click.php?a_aid=AFFILIATE_ID&a_bid=BANNER_ID";
    /**
     * AdMob interstitial loaded in onCreate and shown from the sponsor button. Inside onCreate the
     * bare name interstitial means the local Millennial Media object instead.
     */
    private InterstitialAd interstitial;


    /**
     * Source list for the search, never modified, so filtering always starts again from the full
     * set. Duplicate entries stay, and each matching copy is listed.
     */
    private String[] listview_names = {
            "Con un dolce e un caffè il tuo risveglio è sempre bello per me. Buongiorno amore mio.",
            "Auguro a te buongiorno amore mio, il caldo del caffè e un bacio dolce come il miele. Grazie di esistere.",
            "Ricorda sempre che sei il motivo per cui vivo, buongiorno grande amore <3",
            "Buongiorno amore, la mattina quando mi sveglio, rimango li a guardarti fino a quando apri i tuoi occhi blu, è come se mi tuffassi nel profondo del mare, quando mi baci, le tue labbra sanno di zucchero, è il momento più bello, svegliarsi con te al mio fianco. Buongiorno principessa. Ti amo.",
            "Buongiorno amore mio, quel tuo bacio sulla mia bocca, il mio risveglio è dolce come il miele e caldo come il caffè.",
            "Buongiorno mio grande amore ,vorrei svegliarmi con te al mio fianco per riempirti di baci, ti amo.",
            "Buongiorno mio grande amore ,vorrei svegliarmi con te accanto per riempirti di baci. Ti amo.",
            "Buongiorno mio grande amore ,vorrei svegliarmi con te accanto per riempirti di baci, ti amo.",
            "Buongiorno piccolo raggio di sole, spero che anche oggi potrai illuminare la mia vita.",
            "Il buongiorno si vede dal tuo sorriso...",
            "Buongiorno meraviglioso amore mio! Oggi seguirò il sole che mi porterà dritta da te anche se siamo lontani.",
            "Con un caffè mi hai svegliata e con un bacio mi hai detto buongiorno, amore mio senza di te non posso vivere.",
            "Buongiorno amore mio, è bello il risveglio al mattino sapendo che tu esisti e sentirsi amato da te mi fa affrontare la giornata con il sorriso sulle labbra, da un senso a ogni giorno della mia vita. Grazie di esistere, ma sopratutto grazie per avermi aperto le porte del tuo cuore ..ti amo.",
            "l mattino è un buon risveglio se accanto a me ci sei tu, con baci e fiori mi rendi felice, con tutto il tuo amore. Buongiorno!",
            "Con una rosa blu mi svegli la mattina, grazie amore che ogni giorno sei vicino a me.",
            "Vorrei svegliarmi la mattina con il canto del gallo, e il dolce cinguettio degli uccellini, poterti abbracciare da dietro e sussurrarti dolcemente...buongiorno amore mio, anche oggi io mi prenderò cura di te perché ti amo e non smetterò mai di farlo.",
            "Buongiorno a te che sei qui con me al mio risveglio, buongiorno amore che scaldi sempre il mio cuore, buongiorno a te che mi svegli la mattina con una carezza e un bel sorriso.",
            "Buongiorno a te mio grande amore, che con i tuoi baci mi rendi felice, buongiorno a te amore mio che mi dai la forza dentro al mio cuore per continuare a vivere.",
            "Nei miei lunghi risvegli del mattino ci sei tu a darmi la forza per andare avanti, non esiste un buon giorno senza te accanto, il sapore del Buongiorno è sulle tue labbra ,la luce che vedo è nei tuoi occhi, buongiorno amore mio!",
            "Buongiorno amore mio! Il sole è appena sorto ed è subito giunto da te per svegliarti dolcemente. Ti auguro una giornata positiva, felice e splendida, proprio come te. Ti amo tantissimo.",
            "Buongiorno tesoro, vorrei essere con te per assaporare insieme l’inizio di questo nuovo giorno. Tu sei il mio ultimo pensiero della notte ed il primo del mattino. A presto gioia.",
            "Un giorno nuovo è arrivato, insieme a te tutto è perfetto, ti amo amore mio, ogni raggio di sole che scalda il mio cuore è per te mio amore.",
            "Buongiorno a te amore mio...sei bellissima, nOn esiste ancora niente CHe io possa paragonare a te ...sei un grande tesoro dal valore inestimabile...",
            "Buongiorno piccolo raggio di sole, al tuo risveglio si mostra davanti a me un mondo pieno d'amore e il calor tuo mi colma l'animo e il cuore.",
            "Buongiorno mio raggio di sole e buona giornata..mi manchi amore mio e le giornate senza di te sono vuote!!! Desidero tanto tenerti stretto tra le mie braccia e baciare le tue sensuali, calde e morbide labbra! Ti AMO!!!",
            "Ogni tuo bacio o sorriso che mi dai mi riempi di gioia, colori tutte le mie giornate, buongiorno amore mio.",
            "Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa.",
            "Sei la mia poesia più suggestiva...buona giornata mio adorato.",
            "Anche stamani mi sveglio pensandoti e con il desiderio di toccare le tue labbra, ormai sei diventata parte di me, sei la gioia della mia vita...buongiorno principessa!",
            "Buongiorno mia piccola stella, tu che hai saputo illuminare il mio cammino cosi come hai illuminato il mio cuore . Ti amo",
            "Un dolce buongiorno al mio dolce tesoro, che questo nuovo giorno possa riempirti di nuove emozioni come quelle che il mio cuore prova per te!",
            "Buongiorno alle persone sole, a chi non ha nessuno..a chi vorrebbe amore...una carezza...sentirsi dire ti voglio bene...queste frasi son per te...amico mio..",
            "Buongiorno mio adorabile amore, ti amo tanto!",
            "Buongiorno al mio primo pensiero, buongiorno al mio primo raggio di sole, buongiorno al mio dolce amore....",
            "Un buongiorno alla mia piccola principessa...100 anni insieme!!",
            "Buongiorno amore mio...sapere che ci sei e ci sarai sempre, che le nostre vite ci legheranno all'infinito in un amore unico, speciale, fa di te la donna che amo. Dolci baci.",
            "Vorrei essere un pulcino per non dirti pio pio, Ma buongiorno amore mio..",
            "Buon risveglio a te che ogni mattino sei il mio primo pensiero, buongiorno amore ti voglio tanto bene come tutte le stelle che illuminano il cielo.",
            "Stamane il sole è sorto con la presunzione di essere più luminoso di te... ma non c'è competizione!!! Buongiorno principessa mia, ti amo!",
            "Buongiorno amore mio, stai tranquillo, io sono qui vicino al tuo cuore che batte forte per il mio grande amore.",
            "Buongiorno amore, ben svegliato! Un nuovo giorno è ora arrivato. Ti porti calore e serenità, uniti al mio amore in gran quantità. Vorrei esser lì a scaldare il tuo cuore e a baciare il tuo viso per darti il sapore, di quei nostri baci che tu ben conosci, e per dirti amor mio, ma quanto mi piaci!",
            "La notte è passata e mi ha fatto sognare, adesso è giorno tu fammi vivere...",
            "Buongiorno amore, il sole caldo sta riscaldando il mio corpo ma non il mio cuore, quello solo il tuo sorriso sa scaldarlo e il tuo amore.",
            "Anche se la notte è buia e tenebrosa, tu sei la mia stella più grande che illumina il cammino per portarmi al tuo cuore. Ti amo cucciola, buona giornata.",
            "Il modo migliore per iniziare una buona giornata è: AUGURARTELA!",
            "Oggi il sole splende fuori e dentro di me perché io ti sento più vicino che mai!! Amore, volevo solo augurarti una buona giornata è volevo dirti che ti amo da morire......non mi dimenticherò mai di te!! Ti amo cuccioletto mio...",
            "Il sole illumina la terra... come i tuoi occhi illuminano il mio cuore... buongiorno dolcezza!",
            "Sai quand'è un Buongiorno? Quando i raggi del sole svegliano i miei occhi e il tuo pensiero sveglia il mio cuore.",
    };



    /**
     * Method to instantiate the search activity elements
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.amore);

        analytics = GoogleAnalytics.getInstance(this);

        // Queued hits are sent every 1800 seconds, that is every thirty minutes.
        analytics.setLocalDispatchPeriod(1800);

        tracker = analytics.newTracker("UA-00000000-0");

        // Uncaught exceptions, the advertising ID and screen views are reported automatically
        // through this tracker.
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

        // Millennial Media is initialized before the interstitial is built. The final local is
        // captured by the click handler below and shadows the AdMob field of the same name for the
        // rest of this method.
        MMSDK.initialize(this);
        final MMInterstitial interstitial = new MMInterstitial(this);


        // Keeps the keyboard hidden when the screen opens, even though the search box is on it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // One request serves both the banner and the AdMob interstitial. The interstitial starts
        // loading now so it may be ready when the sponsor button is pressed.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.interstitial.loadAd(adRequest);


        // Presage gets the base context and is started here, before onResume requests an ad from
        // it.
        Presage.getInstance().setContext(getBaseContext());
        Presage.getInstance().start();


        // Roughly one launch in five opens the PRO screen
        int aNumber = (int) (5.0 * Math.random()) + 1;


        // Math.random gives a value in [0,1). Times 5 that is [0,5), the cast drops the fraction
        // to 0..4, and +1 gives 1..5. For example 0.13 becomes 0.65, then 0, then 1, which opens
        // PRO, while 0.5 gives 3 and does nothing.
        if (aNumber == 1) {

            Intent intent = new Intent(this, PRO.class);
            // PRO starts on top of this screen, which keeps setting itself up underneath.
            startActivity(intent);
        }

        et = (EditText) findViewById(R.id.EditText01);
        lv = (ListView) findViewById(android.R.id.list);

        // Copying into an ArrayList, rather than keeping the fixed-size Arrays.asList view, lets
        // the filter clear and add to it. Before any typing every phrase is shown.
        array_sort = new ArrayList<String>(Arrays.asList(listview_names));

        setListAdapter(new bsAdapter(this));

        // The watcher filters on each change to the text, and only onTextChanged does any work.
        et.addTextChangedListener(new TextWatcher() {


            // ============= On Text change ====================
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only the trimmed length is stored here. An empty or all-space query gives 0, and
                // since every string contains the empty string, every phrase is kept.
                textlength = et.getText().toString().trim().length();
                // Clearing first means the result reflects only the current text, not earlier
                // keystrokes.
                array_sort.clear();
                for (int i = 0; i < listview_names.length; i++) {
                    // A phrase shorter than the typed text cannot contain it, so it is skipped
                    // before the substring test. The length is of the trimmed text, which the match
                    // also uses, so trailing spaces do not count toward the length.
                    if (textlength <= listview_names[i].length()) {
                        // Both sides are lowercased, so case does not matter. For example typing
                        // "Sole " gives "sole", length 4, and keeps each phrase containing "sole"
                        // in any case, such as the one starting "Buongiorno piccolo raggio di
                        // sole".
                        if (listview_names[i].toLowerCase().contains(et.getText().toString().toLowerCase().trim())) {
                            array_sort.add(listview_names[i]);
                        }
                    }
                }
                // Installs a new adapter, which reads the refilled array_sort directly. AppendList
                // does not read its argument.
                AppendList(array_sort);
            }

            // ============= After text change =========================
            public void afterTextChanged(Editable s) {
            }

            // ============== Before text change =======================
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

        });

        // Share the tapped phrase, then fetch and show an interstitial


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes array_sort, the same list the adapter shows, so the tapped row and
            // the shared text match.
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                Toast.makeText(getApplicationContext(), array_sort.get(position), Toast.LENGTH_SHORT).show();

                String itemValue = array_sort.get(position);


                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, itemValue);
                // The chooser lists apps that accept a plain-text ACTION_SEND, under the literal
                // title "Share via".
                startActivity(Intent.createChooser(sharingIntent, "Share via"));


                // Each tap builds a fresh request and sets a new listener on the same interstitial
                // object, replacing the previous listener.
                MMRequest request = new MMRequest();
                request.setAge("19");
                interstitial.setApid("MM_APID");
                interstitial.setMMRequest(request);
                // Only requestCompleted is overridden, so display is called only once a fetch
                // completes.
                interstitial.setListener(new RequestListener.RequestListenerImpl() {
                    @Override
                    public void requestCompleted(MMAd mmAd) {
                        interstitial.display();
                    }
                });
                // The listener is set before fetch so its completion callback is in place when the
                // request finishes.
                interstitial.fetch();


            }
        });
    }


    ListView listView;
    /**
     * The ListView managed by ListActivity, used here only for attaching the click listener.
     */
    private ListView lv;

    /**
     * BaseAdapter for the listview
     */
    public class bsAdapter extends BaseAdapter {

        /**
         * Activity used to get a layout inflater for each row.
         */
        Activity cntx;

        /**
         * Constructor for BSAdapter- activity to run final XML
         *
         * @param context
         */
        public bsAdapter(Activity context) {
            cntx = context;
        }

        /**
         * Return array list size when list appear
         */
        public int getCount() {
            // Reads the outer activity's array_sort on every call, so a new adapter reflects the
            // latest filter result.
            return array_sort.size();
        }

        public Object getItem(int position) {
            return array_sort.get(position);
        }

        public long getItemId(int position) {
            // Ids are simply positions, so a phrase's id changes whenever filtering moves it.
            return position;
        }

        /**
         * View initialize & put value in text-view
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row from search_list_item and fills its title TextView with
            // the phrase at that position.
            View row = cntx.getLayoutInflater().inflate(R.layout.search_list_item, null);
            TextView tv = (TextView) row.findViewById(R.id.title);
            tv.setText(array_sort.get(position));
            return row;
        }
    }

    /**
     * Method to append list On text change
     * @param str
     */
    public void AppendList(ArrayList<String> str) {
        // Replacing the whole adapter makes the list redraw from array_sort.
        setListAdapter(new bsAdapter(this));
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so Presage is asked
        // for an interstitial each time the screen comes back. The handlers only log the outcome
        // under the PRESAGE tag.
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
     * The View parameter matches the signature Android needs for a method named in a layout
     * onClick attribute. It opens the url field in a browser via ACTION_VIEW.
     */
    public void buttonOnClickSponsor(View v) {

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);

        // Here interstitial is the AdMob field. It is shown only once loaded, so a press before
        // the ad arrives just opens the browser.
        if (interstitial != null && interstitial.isLoaded()){
            interstitial.show();}



    }


}
