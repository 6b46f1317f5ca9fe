/*
 * Holds the server addresses the app talks to, each built by joining DOMAIN with an optional path
 * segment and a page name. It also has two static slots that other code can fill with activity
 * instances and read back later. Nothing needs to be called in any order. The fields are read
 * directly.
 */
package ca.ct.tools;

import ca.ct.androidphone_855play.activity.BxBaccaratActivity;
import ca.ct.androidphone_855play.activity.BxBetActivity;

/**
 * Every String field here is a compile-time constant, so Java copies its value into each class
 * that uses it, and changing one means recompiling those callers too.
 */
public class WebSiteUrl {
	
	/**
	 * HEADER has the same value as DOMAIN, but the URL fields below are built from DOMAIN, so
	 * editing HEADER alone does not move any of them.
	 */
	public static final String HEADER = "http://www.sample-casino.example/";
	public static final String Tag = "AndroidPhone_855play";
	/**
	 * None of the URL fields in this class are built from HEADER_TEST. Pointing them at this host
	 * means changing DOMAIN.
	 */
	public static final String HEADER_TEST = "http://203.0.113.10:8084/";
	public static final String DOMAIN = "http://www.sample-casino.example/";
	/**
	 * DOMAIN, MOBILE and PROJECT each end in a slash, so joining them gives clean paths: LOGIN_URL
	 * becomes DOMAIN followed by "ipad/ipadVerify.jsp".
	 */
	public static final String MOBILE = "ipad/";
	public static final String PROJECT = "Casino/";
	
	public static final String INDEX = DOMAIN + "index.jsp";
	
	public static final String ANNOUNCEMENT_URL = DOMAIN + PROJECT + "gameGG.jsp";
	public static final String LOGIN_URL = DOMAIN + MOBILE + "ipadVerify.jsp";
	public static final String LOGOUT_URL = DOMAIN + "Header.jsp";
	public static final String COUNTDOWN_URL = DOMAIN + PROJECT + "select_Timer.jsp";
	public static final String LANGUAGE_URL = DOMAIN + "updateOnlineUser.jsp";
	/**
	 * Each pair differs only in bCash=true versus bCash=false. The part after "#" is a page
	 * fragment, which the browser keeps and does not send to the server.
	 */
	public static final String RULES_URL = DOMAIN + "default.jsp?bCash=true#RulesRegulation";
	public static final String RULES_URL_CREDIT = DOMAIN + "default.jsp?bCash=false#RulesRegulation";
	public static final String ABOUT_URL = DOMAIN + "default.jsp?bCash=true#AboutUs";
	public static final String ABOUT_URL_CREDIT = DOMAIN + "default.jsp?bCash=false#AboutUs";
	public static final String CONTACT_URL = DOMAIN + "default.jsp?bCash=true#ContactUs";
	public static final String CONTACT_URL_CREDIT = DOMAIN + "default.jsp?bCash=false#ContactUs";
	
	/**
	 * Each game prefix (BJL, SD, LP, SB, FT, LH) follows the same four pages: state, bet,
	 * bet_money and won_money under PROJECT.
	 */
	public static final String BJL_TABLE_STATUS_URL = DOMAIN + PROJECT + "bjl_state.jsp";
	public static final String BJL_BET_URL = DOMAIN + PROJECT + "bjl_bet.jsp";
	public static final String BJL_BET_MONEY_URL = DOMAIN + PROJECT + "bjl_bet_money.jsp";
	public static final String BJL_WON_MONEY_URL = DOMAIN + PROJECT + "bjl_won_money.jsp";
	
	public static final String SD_TABLE_STATUS_URL = DOMAIN + PROJECT + "sedie_state.jsp";
	public static final String SD_BET_URL = DOMAIN + PROJECT + "sedie_bet.jsp";
	public static final String SD_BET_MONEY_URL = DOMAIN + PROJECT + "sedie_bet_money.jsp";
	public static final String SD_WON_MONEY_URL = DOMAIN + PROJECT + "sedie_won_money.jsp";
	
	public static final String LP_TABLE_STATUS_URL = DOMAIN + PROJECT + "lp_state.jsp";
	public static final String LP_BET_URL = DOMAIN + PROJECT + "lp_bet.jsp";
	public static final String LP_BET_MONEY_URL = DOMAIN + PROJECT + "lp_bet_money.jsp";
	public static final String LP_WON_MONEY_URL = DOMAIN + PROJECT + "lp_won_money.jsp";
	
	public static final String SB_TABLE_STATUS_URL = DOMAIN + PROJECT + "sb_state.jsp";
	public static final String SB_BET_URL = DOMAIN + PROJECT + "sb_bet.jsp";
	public static final String SB_BET_MONEY_URL = DOMAIN + PROJECT + "sb_bet_money.jsp";
	public static final String SB_WON_MONEY_URL = DOMAIN + PROJECT + "sb_won_money.jsp";
	
	public static final String BJL_BX_TABLE_STATUS_URL = DOMAIN + PROJECT + "bx_bjl_state.jsp";	//(For Bx)
	public static final String BJL_BX_BET_URL = DOMAIN + PROJECT + "bjl_bet_bx.jsp";
	/**
	 * The two Bx bet URLs name different pages, bjl_bet_bx.jsp and bjl_bxbet.jsp, so callers must
	 * pick the one they mean.
	 */
	public static final String BJL_BX_BET_URL2 = DOMAIN + PROJECT + "bjl_bxbet.jsp";				//(For Bx)
	public static final String BJL_BX_BET_MONEY_URL = DOMAIN + PROJECT + "bjl_bxbet_money.jsp";		//(For Bx)
	
	public static final String SD_LUZI_URL = DOMAIN + PROJECT + "sedie_luzi.jsp";
	public static final String LP_LUZI_URL = DOMAIN + PROJECT + "lp_luzi.jsp";
	/**
	 * The BJL page name has no game prefix, unlike the other luzi pages.
	 */
	public static final String BJL_LUZI_URL = DOMAIN + PROJECT + "luzi.jsp";
	public static final String BJL_BX_LUZI_URL = DOMAIN + PROJECT + "luzi_bx.jsp";
	public static final String SB_LUZI_URL = DOMAIN + PROJECT + "sb_luzi.jsp";
	public static final String FT_LUZI_URL = DOMAIN + PROJECT + "ft_luzi.jsp";
	public static final String LH_LUZI_URL = DOMAIN + PROJECT + "lh_luzi.jsp";
	
	public static final String FT_TABLE_STATUS_URL = DOMAIN + PROJECT + "ft_state.jsp";
	public static final String FT_BET_URL = DOMAIN + PROJECT + "ft_bet.jsp";
	public static final String FT_BET_MONEY_URL = DOMAIN + PROJECT + "ft_bet_money.jsp";
	public static final String FT_WON_MONEY_URL = DOMAIN + PROJECT + "ft_won_money.jsp";
	
	public static final String LH_TABLE_STATUS_URL = DOMAIN + PROJECT + "lh_state.jsp";
	public static final String LH_BET_URL = DOMAIN + PROJECT + "lh_bet.jsp";
	public static final String LH_BET_MONEY_URL = DOMAIN + PROJECT + "lh_bet_money.jsp";
	public static final String LH_WON_MONEY_URL = DOMAIN + PROJECT + "lh_won_money.jsp";
	
	public static final String REPORT_URL = DOMAIN + PROJECT + "report.jsp";
	
	public static final String TABLEINFO_URL = DOMAIN + PROJECT +  "select_tb_info.jsp";
	
	public static final String CHECK_VERSION = DOMAIN + MOBILE +  "getMobileVersion.jsp";
	
	/**
	 * This path writes "Mobile/" literally instead of using the MOBILE constant ("ipad/"), so it
	 * points under a different folder.
	 */
	public static final String SPORT_3G_URL = DOMAIN + "Mobile/ASCSport.jsp";
	
	public static final String SPORT_BALANCE = DOMAIN + "TransferBalance_Asc_logout.jsp";
	
	/**
	 * Neither this field nor BxBetClass is final, and both start as null. Readers must check for
	 * null until some code assigns an instance, and the value is shared by the whole process.
	 */
	public static BxBaccaratActivity IBacccarat = null;
	
	public static BxBetActivity BxBetClass = null;
}
