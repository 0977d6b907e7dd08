package valvadex.ai_astedondy.Frasi_WhatsApp;

/**
 * The PRO screen of this app: the one of frasi.dolci.romantiche, with this package's store page.
 */
public class PRO extends frasi.dolci.romantiche.PRO {
}
